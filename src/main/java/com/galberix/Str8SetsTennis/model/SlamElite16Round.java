/*
 * Wraps a round's matches, read from slam_match_set; the list is null when the key is absent.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SlamElite16Round {
    @Expose @SerializedName("slam_match_set") private List<SlamMatch> slamMatchSet;

    public List<SlamMatch> getSlamMatchSet() {
        return slamMatchSet;
    }
}
