/*
 * Ordering choice for sorting, either ascending or descending.
 */
package io.pelnorio.phzip;

public enum SortDirection {
    ASC, DESC;
}
