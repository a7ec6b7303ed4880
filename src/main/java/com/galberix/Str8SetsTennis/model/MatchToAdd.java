/*
 * Request body for adding a match, read and written by Gson: set count, start and finish as plain
 * strings, numeric format and surface codes, cancelled and commenced flags, and a list of match
 * sides. Only numberOfSets and matchsideSet get snake_case keys; the rest take their keys from the
 * field names under Gson's naming policy.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MatchToAdd {

    @Expose
    @SerializedName("number_of_sets")
    private int numberOfSets;

    @Expose
    private String start;

    @Expose
    private String finish;

    /**
     * format and surface are primitive longs, so an unset value reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    @Expose
    private long format;

    @Expose
    private long surface;

    @Expose
    @SerializedName("matchside_set")
    private List<MatchToAddMatchSide> matchsideSet;

    @Expose
    private boolean cancelled;

    @Expose
    private boolean commenced;

    /**
     * Only the side list needs a default, since the primitives start at 0 or false and the strings
     * may stay null.
     */
    public MatchToAdd(){
        matchsideSet = new ArrayList<>();
    }

    public String getFinish() {
        return finish;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public long getFormat() {
        return format;
    }

    public void setFormat(long format) {
        this.format = format;
    }

    public long getSurface() {
        return surface;
    }

    public void setSurface(long surface) {
        this.surface = surface;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public int getNumberOfSets() {
        return numberOfSets;
    }

    public void setNumberOfSets(int numberOfSets) {
        this.numberOfSets = numberOfSets;
    }

    public List<MatchToAddMatchSide> getMatchsideSet() {
        return matchsideSet;
    }

    public void setMatchsideSet(List<MatchToAddMatchSide> matchsideSet) {
        this.matchsideSet = matchsideSet;
    }

    public boolean isCommenced() {
        return commenced;
    }

    public void setCommenced(boolean commenced) {
        this.commenced = commenced;
    }
}
