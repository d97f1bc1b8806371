/*
 * Loads province data once from the classpath resource provinces.json into a Country, and keeps
 * its province list as the shared state for every query. Listing copies that list before sorting
 * it case-insensitively by name, so the stored order, with the capital first, stays intact across
 * calls. Each listing is returned as an unmodifiable view. Lookup by id searches the same stored
 * list.
 */
package io.pelnorio.phzip.impl;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.pelnorio.phzip.SortDirection;
import io.pelnorio.phzip.api.Provinces;
import io.pelnorio.phzip.model.Country;
import io.pelnorio.phzip.model.Province;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class JsonProvinces implements Provinces {

    private List<Province> provinces;

    public JsonProvinces() throws IOException {
        ClassLoader classLoader = getClass().getClassLoader();
        InputStream is = classLoader.getResourceAsStream("provinces.json");
        byte[] jsonData = toByteArray(is);
        ObjectMapper objectMapper = new ObjectMapper();
        // Lets a lone JSON value be read where a collection is expected.
        objectMapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
        Country country = objectMapper.readValue(jsonData, Country.class);
        this.provinces = country.getProvinces();
    }

    @Override
    public List<Province> getAllProvinces(SortDirection dir, Boolean capitalFirst) {
        List<Province> provinces = null;
        // comparators
        Comparator<Province> ascendingComparator = new Comparator<Province>() {
            @Override
            public int compare(Province p1, Province p2) {
                return p1.getName().compareToIgnoreCase(p2.getName());
            }
        };
        Comparator<Province> descendingComparator = new Comparator<Province>() {
            @Override
            public int compare(Province p1, Province p2) {
                return p2.getName().compareToIgnoreCase(p1.getName());
            }
        };
        // the capital is the first entry of the loaded list
        if (dir == SortDirection.ASC && capitalFirst) {
            // No sort happens here, so the stored order is returned as it stands.
            provinces = this.provinces;
        } else if (dir == SortDirection.ASC && !capitalFirst) {
            provinces = new ArrayList<>(this.provinces);
            Collections.sort(provinces, ascendingComparator);
        } else if (dir == SortDirection.DESC && capitalFirst) {
            provinces = new ArrayList<>(this.provinces);
            // Taking the capital out before sorting keeps it at index 0. An empty list makes
            // remove(0) throw IndexOutOfBoundsException.
            Province capital = provinces.remove(0);
            Collections.sort(provinces, descendingComparator);
            provinces.add(0, capital);
        } else if (dir == SortDirection.DESC && !capitalFirst) {
            provinces = new ArrayList<>(this.provinces);
            Collections.sort(provinces, descendingComparator);
        } else {
            throw new UnsupportedOperationException();
        }
        return Collections.unmodifiableList(provinces);
    }

    @Override
    public Province getProvinceById(Integer id) {
        // If no element equals the new Province(id) probe, indexOf gives -1 and get throws
        // IndexOutOfBoundsException instead of returning null.
        return this.provinces.get(this.provinces.indexOf(new Province(id)));
    }

    private static byte[] toByteArray(InputStream inputStream) throws IOException {
        // The input stream and the output buffer are both closed when the block exits.
        try (inputStream; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[1000];
            int length;
            // Reads up to 1000 bytes per pass until read returns -1, and appends only the bytes
            // actually read.
            while ((length = inputStream.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, length);
            }
            out.flush();
            return out.toByteArray();
        }
    }
}
