/*
 * Carries one player's standing in a slam tournament as sent by the server: a registration flag,
 * pick points, elite16 points, total points, rank and any prize won. It is a plain Gson data
 * holder with no logic, so every value, the total included, comes from the server and is never
 * recomputed here.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlamPlayerTournament {

    //Server Data
    @Expose private long id;
    @Expose private Player player;
    @Expose @SerializedName("slam_tournament") private SlamTournament slamTournament;
    @Expose private boolean registered;
    @Expose @SerializedName("pick_points") private float pickPoints;
    /**
     * The JSON key is sweet_16_points while the field carries the elite16 name. The SerializedName
     * value, not the field name, decides which key Gson reads, so renaming the field is harmless
     * but changing the key is not.
     */
    @Expose @SerializedName("sweet_16_points") private float elite16Points;
    /**
     * Not derived from the two point fields above; it holds whatever the server sends.
     */
    @Expose @SerializedName("total_points") private float totalPoints;
    @Expose private int rank;
    @Expose @SerializedName("won_prize") private SlamTournamentPrize wonPrize;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public SlamTournament getSlamTournament() {
        return slamTournament;
    }

    public void setSlamTournament(SlamTournament slamTournament) {
        this.slamTournament = slamTournament;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public float getPickPoints() {
        return pickPoints;
    }

    public void setPickPoints(float pickPoints) {
        this.pickPoints = pickPoints;
    }

    public float getElite16Points() {
        return elite16Points;
    }

    public void setElite16Points(float elite16Points) {
        this.elite16Points = elite16Points;
    }

    public float getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(float totalPoints) {
        this.totalPoints = totalPoints;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public SlamTournamentPrize getWonPrize() {
        return wonPrize;
    }

    public void setWonPrize(SlamTournamentPrize wonPrize) {
        this.wonPrize = wonPrize;
    }
}
