/*
 * Represents a team in a tournament, with its ladder data and ladder order; it extends DBFlow's
 * BaseModel and is filled from server JSON by Gson. Its member list falls back to a local database
 * query when empty. Two comparators sort teams by name or by ladder order, with unranked teams
 * last.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Team extends BaseModel {

    @Expose private long id;
    @Expose private long tournament;
    @Expose private String name;
    @Expose private LadderData ladder;
    @Expose @SerializedName("ladder_order") private int ladderOrder;

    public LadderData getLadder() {
        return ladder;
    }

    public void setLadder(LadderData ladder) {
        this.ladder = ladder;
    }

    @Expose
    @SerializedName("member_set")
    List<TeamMember> memberSet = new ArrayList<>();
    /**
     * Lazy lookup: when the list is null or empty, it is replaced by the TeamMember rows whose
     * team_id equals this team's id. The initial empty list means the first call on a new Team
     * queries, and a team with no stored members queries again on every call.
     */
    public List<TeamMember> getMemberSet() {
        if (memberSet == null || memberSet.isEmpty()) {
            memberSet = SQLite.select()
                    .from(TeamMember.class)
                    .where(TeamMember_Table.team_id.eq(id))
                    .queryList();
        }
        return memberSet;
    }

    //region Getters and Setters
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTournament() {
        return tournament;
    }

    public void setTournament(long tournament) {
        this.tournament = tournament;
    }

    public int getLadderOrder() {
        return ladderOrder;
    }

    public void setLadderOrder(int ladderOrder) {
        this.ladderOrder = ladderOrder;
    }

    public void setMemberSet(List<TeamMember> memberSet) {
        this.memberSet = memberSet;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    //endregion

    @Override
    public String toString() {
        return name;
    }

    /**
     * Case-insensitive name order, so alpha and Beta sort as alpha, then Beta.
     */
    public static final Comparator<Team> ComparatorTeamName = (team1, team2) -> team1.getName().compareToIgnoreCase(team2.getName());

    public static final Comparator<Team> ComparatorTeamRank = (team1, team2) -> {
        int team1Order = team1.getLadderOrder();
        int team2Order = team2.getLadderOrder();

        // An order of 0 counts as unranked and is pushed to the end: orders 3, 0, 1 sort as 1, 3,
        // 0, and two zeros compare as equal.
        if (team1Order == 0) team1Order = Integer.MAX_VALUE;
        if (team2Order == 0) team2Order = Integer.MAX_VALUE;

        return team1Order == team2Order
                ? 0
                : team1Order >= team2Order ? 1 : -1;
    };


}
