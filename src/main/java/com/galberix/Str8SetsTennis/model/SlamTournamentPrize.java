/*
 * Holds one prize of a slam tournament as read by Gson: a name, plus a description taken from the
 * JSON key desc.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlamTournamentPrize {
    @Expose private String name;
    @Expose @SerializedName("desc") private String description;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
