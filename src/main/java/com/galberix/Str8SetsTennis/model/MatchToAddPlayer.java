/*
 * Describes a player to add to a match and is written to JSON under first_name and last_name. It
 * is built either from an id alone or from typed name parts and an email, and the gender is set
 * afterwards.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// A match player: an existing player (id > 0) or a new one by name, email and gender
public class MatchToAddPlayer {
    /**
     * A primitive, so the name-based constructor leaves it 0.
     */
    @Expose private long id;
    @Expose @SerializedName("first_name") private String firstName;
    @Expose @SerializedName("last_name") private String lastName;
    @Expose private String email;
    @Expose private String gender;
    // the name as typed in the form
    private String fullNameFromField;

    public MatchToAddPlayer(long id) {
        this.id = id;
    }

    public MatchToAddPlayer(String fullNameFromField, String firstName, String lastName, String email) {
        this.fullNameFromField = fullNameFromField;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }

    public long getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Returns the raw typed name when present. Otherwise it joins first and last name with a
     * space, treats null as empty and trims: first "Ann" with a null last name gives "Ann", and
     * two nulls give "".
     */
    public String getFullNameFromField() {
        if (fullNameFromField != null) return fullNameFromField;
        return ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
    }
}
