/*
 * Request body with a single slam round id, sent under the JSON key "slam_round" and defaulting to
 * 0 when unset.
 */
package com.galberix.Str8SetsTennis.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlamElite16RoundRequest {

    @SerializedName("slam_round")
    @Expose
    private long slamRound;

    public long getSlamRound() {
        return this.slamRound;
    }

    public void setSlamRound(long slamRound) {
        this.slamRound = slamRound;
    }

}
