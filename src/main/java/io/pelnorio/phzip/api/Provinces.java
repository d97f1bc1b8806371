/*
 * Contract for reading provinces: listing them in a chosen order, or fetching one by id.
 */
package io.pelnorio.phzip.api;

import io.pelnorio.phzip.SortDirection;
import io.pelnorio.phzip.model.Province;

import java.util.List;

public interface Provinces {
    List<Province> getAllProvinces(SortDirection dir, Boolean capitalFirst);

    Province getProvinceById(Integer provinceId);
}
