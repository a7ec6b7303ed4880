/*
 * Models one round of a slam tournament from the server: its start and end as raw strings, number,
 * name, whether picks are open, its matches, closing date and a single pick. It can find the match
 * holding the competitor chosen in that pick, and offers a comparator that orders rounds by
 * number.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;
import java.util.List;

public class SlamRound {

    //Server Data
    @Expose private long id;
    @Expose private String start;
    @Expose private String end;
    @Expose private int number;
    @Expose private String name;
    @Expose @SerializedName("open_for_picks") private boolean openForPicks;
    /**
     * Declared public, so code can read or replace the list directly as well as through the
     * accessors.
     */
    @Expose @SerializedName("slam_match_set") public List<SlamMatch> slamMatchSet;
    @Expose @SerializedName("closing_date") private String closingDate;
    @Expose @SerializedName("slam_pick") private SlamPick slamPick;

    //region Getters
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
    //endregion

    public boolean isOpenForPicks() {
        return openForPicks;
    }

    public void setOpenForPicks(boolean openForPicks) {
        this.openForPicks = openForPicks;
    }

    public List<SlamMatch> getSlamMatchSet() {
        return slamMatchSet;
    }

    public void setSlamMatchSet(List<SlamMatch> slamMatchSet) {
        this.slamMatchSet = slamMatchSet;
    }

    public String getClosingDate() {
        return closingDate;
    }

    public void setClosingDate(String closingDate) {
        this.closingDate = closingDate;
    }

    public SlamPick getSlamPick() {
        return slamPick;
    }

    public void setSlamPick(SlamPick slamPick) {
        this.slamPick = slamPick;
    }

    /**
     * Walks the matches in list order and returns the first one whose
     * doesMatchContainCompetitorById accepts the id of the competitor behind the pick's winner. It
     * returns null when the round has no pick or when no match holds that id.
     */
    public SlamMatch getSlamMatchContainingPickedCompetitor() {

        if (getSlamPick() == null) return null;

        for (SlamMatch slamMatch : getSlamMatchSet()) {
            if (slamMatch.doesMatchContainCompetitorById(getSlamPick().getWinner().getSlamCompetitor().getId())) {
                return slamMatch;
            }
        }


        return null;
    }


    /**
     * Sorts rounds ascending by number; the ints widen to long for Long.compare, so rounds 3, 1, 2
     * come out as 1, 2, 3.
     */
    public static final Comparator<SlamRound> ComparatorSlamRoundByNumber = (i1, i2) -> Long.compare(i1.getNumber(), i2.getNumber());
}
