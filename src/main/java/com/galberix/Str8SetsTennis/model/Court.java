/*
 * Plain data holder for a court, filled from and written to JSON by Gson. Each field's JSON key
 * comes from @SerializedName, and @Expose marks it for Gson configurations that require the
 * annotation. The class contains no logic apart from getters and setters.
 */
package com.galberix.Str8SetsTennis.model;

import com.galberix.Str8SetsTennis.model.reference.MatchSurface;
import com.galberix.Str8SetsTennis.model.reference.Sport;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Court {

    /*
        Class variables
     */
    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * Boxed Long, so it stays null when the JSON has no "club" key, unlike the primitive fields
     * below.
     */
    @SerializedName("club")
    @Expose
    private Long club;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("surface")
    @Expose
    private MatchSurface surface;
    @SerializedName("access_notes")
    @Expose
    private String accessNotes;
    @SerializedName("notes")
    @Expose
    private String notes;
    /**
     * A primitive int, so a missing "number" key leaves it at 0 rather than null.
     */
    @SerializedName("number")
    @Expose
    private int number;
    /**
     * The three booleans are primitives and read as false when their keys are absent.
     */
    @SerializedName("has_lights")
    @Expose
    private boolean hasLights;
    @SerializedName("bookable")
    @Expose
    private boolean bookable;
    @SerializedName("indoor")
    @Expose
    private boolean indoor;
    /**
     * Typed as the Sport reference type, so Gson must be able to convert the JSON value into it.
     */
    @SerializedName("sport")
    @Expose
    private Sport sport;

    /*
        Class methods
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getClub() {
        return club;
    }

    public void setClub(Long club) {
        this.club = club;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccessNotes() {
        return accessNotes;
    }

    public void setAccessNotes(String accessNotes) {
        this.accessNotes = accessNotes;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public boolean isHasLights() {
        return hasLights;
    }

    public void setHasLights(boolean hasLights) {
        this.hasLights = hasLights;
    }

    public boolean isBookable() {
        return bookable;
    }

    public void setBookable(boolean bookable) {
        this.bookable = bookable;
    }

    public boolean isIndoor() {
        return indoor;
    }

    public void setIndoor(boolean indoor) {
        this.indoor = indoor;
    }

    public MatchSurface getSurface() {
        return surface;
    }

    public void setSurface(MatchSurface surface) {
        this.surface = surface;
    }

    public Sport getSport() {
        return sport;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }
}
