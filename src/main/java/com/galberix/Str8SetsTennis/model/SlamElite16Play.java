/*
 * One player's entry in a tournament's bracket game as Gson reads it. The player and the
 * tournament are referenced only by id, while total points and rank are kept exactly as received.
 * picks_set brings in the nested SlamElite16Pick list, and each pick in it points back to this
 * play through its own play id.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SlamElite16Play {

    @Expose private long id;
    @Expose private long player;
    @Expose @SerializedName("slam_tournament") private long slamTournament;
    @Expose @SerializedName("points_won") private float pointsWon;
    @Expose private long rank;
    @Expose @SerializedName("picks_set") private List<SlamElite16Pick> picksSet;

    public SlamElite16Play() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPlayer() {
        return player;
    }

    public void setPlayer(long player) {
        this.player = player;
    }

    public long getSlamTournament() {
        return slamTournament;
    }

    public void setSlamTournament(long slamTournament) {
        this.slamTournament = slamTournament;
    }

    public float getPointsWon() {
        return pointsWon;
    }

    public void setPointsWon(float pointsWon) {
        this.pointsWon = pointsWon;
    }

    public long getRank() {
        return rank;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public List<SlamElite16Pick> getPicksSet() {
        return picksSet;
    }

    public void setPicksSet(List<SlamElite16Pick> picksSet) {
        this.picksSet = picksSet;
    }

    /**
     * Expects picksSet to have been set, either by Gson from picks_set or through setPicksSet;
     * returns true when the list holds at least one pick.
     */
    public boolean hasPicks(){
        return !picksSet.isEmpty();
    }

}
