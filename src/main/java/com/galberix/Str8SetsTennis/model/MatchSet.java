/*
 * Holds one match's two sides as integer lists, plus a set count and a format string, for Gson;
 * @Expose keeps these fields when a Gson builder drops unannotated ones.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class MatchSet {

    @Expose
    private List<Integer> MatchPlayers1;

    @Expose
    private int MatchNumberOfSets;

    @Expose
    private List<Integer> MatchPlayers2;

    @Expose
    private String MatchPlayFormat;

    /**
     * Both lists start empty so that a new object, or one Gson builds from JSON without these
     * keys, returns an empty list rather than null.
     */
    public MatchSet() {
        MatchPlayers1 = new ArrayList<>();
        MatchPlayers2 = new ArrayList<>();
    }

    public List<Integer> getMatchPlayers1() {
        return MatchPlayers1;
    }

    public void setMatchPlayers1(List<Integer> matchPlayers1) {
        // Stores the caller's list itself, not a copy, so later edits to that list show here.
        MatchPlayers1 = matchPlayers1;
    }

    public int getMatchNumberOfSets() {
        return MatchNumberOfSets;
    }

    public void setMatchNumberOfSets(int matchNumberOfSets) {
        MatchNumberOfSets = matchNumberOfSets;
    }

    public List<Integer> getMatchPlayers2() {
        return MatchPlayers2;
    }

    public void setMatchPlayers2(List<Integer> matchPlayers2) {
        MatchPlayers2 = matchPlayers2;
    }

    public String getMatchPlayFormat() {
        return MatchPlayFormat;
    }

    public void setMatchPlayFormat(String matchPlayFormat) {
        MatchPlayFormat = matchPlayFormat;
    }
}
