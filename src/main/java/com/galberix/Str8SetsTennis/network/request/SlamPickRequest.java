/*
 * Request body carrying a player id, a slam round id, a winner id and a set count; only slamRound
 * is renamed, to "slam_round".
 */
package com.galberix.Str8SetsTennis.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlamPickRequest {

    @Expose
    private long player;
    @SerializedName("slam_round")
    @Expose
    private long slamRound;
    @Expose
    private long winner;
    /**
     * Unlike the elite16 pick requests, which send "num_sets", this field goes out under the plain
     * key "sets".
     */
    @Expose
    private int sets;

    public long getPlayer() {
        return this.player;
    }

    public void setPlayer(long player) {
        this.player = player;
    }

    public long getSlamRound() {
        return this.slamRound;
    }

    public void setSlamRound(long slamRound) {
        this.slamRound = slamRound;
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
