package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

// One side of a match being added: its players and set scores
public class MatchToAddMatchSide {
    /**
     * The players go out under the key "player_set", not the field's name.
     */
    @Expose @SerializedName("player_set") private List<MatchToAddPlayer> playerSet;
    @Expose private int[] sets;

    public void setPlayerSet(List<MatchToAddPlayer> playerSet) {
        this.playerSet = playerSet;
    }

    /**
     * The array is kept as passed, so changes to it afterwards reach this side.
     */
    public void setSets(int[] sets) {
        this.sets = sets;
    }
}
