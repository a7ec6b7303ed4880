/*
 * Holds one side of a match read from JSON: its players, its score, the games won in each set and
 * its team.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MatchSide {
    /**
     * Gson uses the no-arg constructor, so when JSON omits player_set or sets these stay an empty
     * list and an empty array; score stays null.
     */
    @Expose @SerializedName("player_set") private List<Player> playerSet = new ArrayList<>();
    @Expose private Integer score;
    @Expose private int[] sets = new int[0];
    @Expose private Team team;

    public List<Player> getPlayerSet() {
        return playerSet;
    }

    public Integer getScore() {
        return score;
    }

    public int[] getSets() {
        return sets;
    }

    public Team getTeam() {
        return team;
    }
}
