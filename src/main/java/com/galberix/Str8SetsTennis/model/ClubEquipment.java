/*
 * An equipment item with an id and a name, read through Gson; it has no setters.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;

public class ClubEquipment {
    @Expose private long id;
    @Expose private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
