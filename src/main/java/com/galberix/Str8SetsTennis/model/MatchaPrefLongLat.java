/*
 * Holds one named location preference, mapped to JSON field names through Gson annotations: an id,
 * a name, a matcha_preference number and a longitude/latitude pair. Its helpers build a text key
 * from the name and coordinates, treat the exact point 0,0 as no location, and order entries by
 * name.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class MatchaPrefLongLat {

    @Expose
    private long id;
    @Expose
    private String name;
    @Expose
    @SerializedName("matcha_preference")
    private long matchaPreference;
    @Expose
    @SerializedName("preferred_long")
    private double preferredLong;
    @Expose
    @SerializedName("preferred_lat")
    private double preferredLat;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getMatchaPreference() {
        return matchaPreference;
    }

    public void setMatchaPreference(long matchaPreference) {
        this.matchaPreference = matchaPreference;
    }

    public double getPreferredLong() {
        return preferredLong;
    }

    public void setPreferredLong(double preferredLong) {
        this.preferredLong = preferredLong;
    }

    public double getPreferredLat() {
        return preferredLat;
    }

    public void setPreferredLat(double preferredLat) {
        this.preferredLat = preferredLat;
    }

    /**
     * Joins the name and both coordinates with commas, so Home at 1.5, 2.0 gives "Home,1.5,2.0";
     * two entries give the same key only when all three parts print the same.
     */
    public String getLongLatCompareId() {
       return name + "," + preferredLong + "," + preferredLat;
    }

    /**
     * False only when both coordinates are exactly 0, so an entry with just one zero coordinate
     * still counts as valid.
     */
    public Boolean isValidLocation() {
        return !(preferredLong == 0 && preferredLat == 0);
    }

    /**
     * Orders by name with String.compareTo, which is case-sensitive; when the first entry's name
     * is null, that entry sorts first.
     */
    public static final Comparator<MatchaPrefLongLat> ComparatorLongLat = (matchaPrefLongLatA, matchaPrefLongLatB) -> {

        String name1 = matchaPrefLongLatA.getName();
        String name2 = matchaPrefLongLatB.getName();

        if (name1 == null) return -1;
        if (name2 == null) return 1;

        if (name1.equals(name2)) return 0;

        return name1.compareTo(name2);

    };
}
