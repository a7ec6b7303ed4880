/*
 * Holds a read-only competitor record from JSON: id, name, last name, country and gender. The name
 * and last_name arrive as separate keys, and no combined name is built here.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlamCompetitor {
    @Expose private long id;
    @Expose private String name;
    @Expose @SerializedName("last_name") private String lastName;
    @Expose private String country;
    @Expose private String gender;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCountry() {
        return country;
    }

    public String getGender() {
        return gender;
    }
}
