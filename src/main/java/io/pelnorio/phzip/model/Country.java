package io.pelnorio.phzip.model;

import java.util.List;

/**
 * The country read from provinces.json, holding its provinces.
 */
public class Country {

    private List<Province> provinces;

    public List<Province> getProvinces() {
        return provinces;
    }
}
