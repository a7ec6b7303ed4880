/*
 * Holds a player record read from JSON: id, first and last name, and two MatchaLevel values under
 * matcha_level and matcha_doubles_level. getName builds a display name from the name parts.
 */
package com.galberix.Str8SetsTennis.model;

import com.galberix.Str8SetsTennis.model.reference.MatchaLevel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchaHitCreator {
    @Expose private long id;
    @Expose @SerializedName("first_name") private String firstName;
    @Expose @SerializedName("last_name") private String lastName;
    @Expose @SerializedName("matcha_level") private MatchaLevel matchaLevel;
    @Expose @SerializedName("matcha_doubles_level") private MatchaLevel matchaDoublesLevel;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Null parts become empty and the result is trimmed: first null and last "Lee" gives "Lee"
     * rather than "null Lee".
     */
    public String getName() {
        return ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
    }

    public MatchaLevel getMatchaLevel() {
        return matchaLevel;
    }

    public MatchaLevel getMatchaDoublesLevel() {
        return matchaDoublesLevel;
    }
}
