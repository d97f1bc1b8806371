/*
 * Checks JsonProvinces against its loaded data: listing in both sort directions with and without
 * the boolean flag, that the returned list cannot be modified, and lookup by id with its failure
 * case.
 */
package io.pelnorio.phzip.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.pelnorio.phzip.SortDirection;
import io.pelnorio.phzip.model.Province;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class JsonProvincesTest {

    private static List<String> names(List<Province> provinces) {
        return provinces.stream().map(Province::getName).collect(Collectors.toList());
    }

    @Test
    void listsAllProvincesInEachOrder() throws Exception {
        JsonProvinces provinces = new JsonProvinces();
        // With the flag true, Metro Manila leads and the rest follow alphabetically; with false it
        // takes its alphabetical place.
        assertEquals(List.of("Metro Manila", "Batangas", "Bulacan", "Cavite", "Cebu", "Laguna", "Pampanga"),
                names(provinces.getAllProvinces(SortDirection.ASC, true)));
        assertEquals(List.of("Batangas", "Bulacan", "Cavite", "Cebu", "Laguna", "Metro Manila", "Pampanga"),
                names(provinces.getAllProvinces(SortDirection.ASC, false)));
        assertEquals(List.of("Metro Manila", "Pampanga", "Laguna", "Cebu", "Cavite", "Bulacan", "Batangas"),
                names(provinces.getAllProvinces(SortDirection.DESC, true)));
        // Descending with false is the exact reverse of ascending with false, so Metro Manila
        // comes second after Pampanga.
        assertEquals(List.of("Pampanga", "Metro Manila", "Laguna", "Cebu", "Cavite", "Bulacan", "Batangas"),
                names(provinces.getAllProvinces(SortDirection.DESC, false)));
        assertThrows(UnsupportedOperationException.class,
                () -> provinces.getAllProvinces(SortDirection.ASC, true).add(new Province(8)));
        // A null direction is expected to raise UnsupportedOperationException, not
        // NullPointerException.
        assertThrows(UnsupportedOperationException.class, () -> provinces.getAllProvinces(null, true));
    }

    @Test
    void looksUpProvinceById() throws Exception {
        JsonProvinces provinces = new JsonProvinces();
        assertEquals("Cebu", provinces.getProvinceById(5).getName());
        // An unknown id such as 99 is expected to raise IndexOutOfBoundsException rather than
        // return null.
        assertThrows(IndexOutOfBoundsException.class, () -> provinces.getProvinceById(99));
    }
}
