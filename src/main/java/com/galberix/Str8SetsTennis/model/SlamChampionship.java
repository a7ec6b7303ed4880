/*
 * Holds a read-only championship record from JSON: name, a description under key desc, and the
 * list of tournaments under next_slam_tournaments. No setters exist.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SlamChampionship {
    @Expose private long id;
    @Expose private String name;
    @Expose @SerializedName("desc") private String description;
    @Expose @SerializedName("next_slam_tournaments") private List<SlamTournament> nextSlamTournaments;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public List<SlamTournament> getNextSlamTournaments() {
        return nextSlamTournaments;
    }
}
