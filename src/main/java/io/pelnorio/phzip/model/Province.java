/*
 * A province whose identity is its id alone: equals and hashCode both read only id, so name never
 * affects equality or hashing.
 */
package io.pelnorio.phzip.model;

import java.util.Objects;

/**
 * A province, equal to another of the same id.
 */
public class Province {

    private Integer id;
    private String name;

    public Province() {
    }

    public Province(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        // Two provinces with null ids are equal, and a subclass instance can equal a Province.
        return o instanceof Province && Objects.equals(id, ((Province) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
