/*
 * Describes a sport by its int id and a description read from the JSON key desc; only the id has a
 * setter.
 */
package com.galberix.Str8SetsTennis.model.reference;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sport {
    @Expose
    private int id;
    @Expose
    @SerializedName("desc")
    private String description;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }
}
