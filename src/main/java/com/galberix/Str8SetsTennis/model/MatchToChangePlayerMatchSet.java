/*
 * Carries one list of PlayerMatch entries under the JSON key playermatch_set for Gson, starting as
 * an empty list so that getPlayermatchSet returns empty rather than null when nothing was set.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MatchToChangePlayerMatchSet {

    @Expose
    @SerializedName("playermatch_set")
    private List<PlayerMatch> playermatchSet;

    public MatchToChangePlayerMatchSet() {
        playermatchSet = new ArrayList<>();
    }

    public List<PlayerMatch> getPlayermatchSet() {
        return playermatchSet;
    }

    public void setPlayermatchSet(List<PlayerMatch> playermatchSet) {
        this.playermatchSet = playermatchSet;
    }
}
