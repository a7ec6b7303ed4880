/*
 * Request body combining a play id, a slam match id, a winner id and a set count; slamMatch is
 * sent as "slam_match" and winner keeps its own name.
 */
package com.galberix.Str8SetsTennis.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlamElite16PickRequest {

    /**
     * The JSON key is "sweet16_play" while the field and its accessors use elite16, so renaming
     * the Java side leaves the key the server receives unchanged.
     */
    @SerializedName("sweet16_play")
    @Expose
    private long elite16Play;
    @SerializedName("slam_match")
    @Expose
    private long slamMatch;
    @Expose
    private long winner;
    /**
     * Sent as "num_sets"; as a primitive int it goes out as 0 when never set.
     */
    @SerializedName("num_sets")
    @Expose
    private int sets;

    public long getElite16Play() {
        return this.elite16Play;
    }

    public void setElite16Play(long elite16Play) {
        this.elite16Play = elite16Play;
    }

    public long getSlamMatch() {
        return this.slamMatch;
    }

    public void setSlamMatch(long slamMatch) {
        this.slamMatch = slamMatch;
    }

    public long getWinner() {
        return this.winner;
    }

    public void setWinner(long winner) {
        this.winner = winner;
    }

    public int getSets() {
        return this.sets;
    }

    public void setSets(int sets) {
        this.sets = sets;
    }

}
