/*
 * Holds a tournament round with number, start and end dates, kind, open flag and match groups, all
 * mapped to JSON by Gson. tournamentId has no @Expose and is set only through its setter.
 * ComparatorDate orders rounds by date, then number, then id.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Round {
    @Expose private long id;
    @Expose private long number;
    @Expose @SerializedName("start_date") private String startDate;
    @Expose @SerializedName("end_date") private String endDate;
    @Expose private String kind;
    @Expose @SerializedName("is_open") private boolean open;
    private long tournamentId;
    /**
     * Starts as an empty list, so a round read without matchgroup_round_set has no groups rather
     * than null.
     */
    @Expose @SerializedName("matchgroup_round_set") private List<MatchGroup> matchgroupRoundSet = new ArrayList<>();

    // By start date (yyyy-MM-dd), then round number, then id
    public static final Comparator<Round> ComparatorDate = (r1, r2) -> {
        // String.valueOf turns a null date into "null", which avoids a NullPointerException and
        // sorts after digit-led dates. The comparison is lexical, which matches date order for
        // zero-padded year-month-day strings.
        int byDate = String.valueOf(r1.startDate).compareTo(String.valueOf(r2.startDate));
        if (byDate != 0) return byDate;
        // Ties on date fall back to the round number, then the id: rounds numbered 2 and 1 on the
        // same date sort as 1, 2.
        return r1.number != r2.number ? Long.compare(r1.number, r2.number) : Long.compare(r1.id, r2.id);
    };

    public void setId(long id) {
        this.id = id;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setTournamentId(long tournamentId) {
        this.tournamentId = tournamentId;
    }

    public List<MatchGroup> getMatchgroupRoundSet() {
        return matchgroupRoundSet;
    }

    public void setMatchgroupRoundSet(List<MatchGroup> matchgroupRoundSet) {
        this.matchgroupRoundSet = matchgroupRoundSet;
    }
}
