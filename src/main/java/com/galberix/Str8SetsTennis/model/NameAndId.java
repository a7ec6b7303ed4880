/*
 * Holds an id and name pair read from JSON; only the name is readable.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;

public class NameAndId {
    @Expose private long id;
    @Expose private String name;

    public String getName() {
        return name;
    }
}
