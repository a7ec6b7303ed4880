/*
 * Request body linking a player id to a slam tournament id, with the tournament written under
 * "slam_tournament". Both are primitive longs, so an unset id is sent as 0.
 */
package com.galberix.Str8SetsTennis.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlamElite16PlayRequest {

    @Expose
    private long player;
    @SerializedName("slam_tournament")
    @Expose
    private long slamTournament;

    public long getPlayer() {
        return this.player;
    }

    public void setPlayer(long player) {
        this.player = player;
    }

    public long getSlamTournament() {
        return this.slamTournament;
    }

    public void setSlamTournament(long slamTournament) {
        this.slamTournament = slamTournament;
    }

}
