/*
 * Request body pairing a player id and a slam match id with comment text. Gson writes slamMatch as
 * "slam_match", while player and text keep their field names as JSON keys. Both ids are primitive
 * longs, so an id that was never set is sent as 0.
 */
package com.galberix.Str8SetsTennis.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlamCommentRequest {

    @Expose
    private long player;
    @SerializedName("slam_match")
    @Expose
    private long slamMatch;
    @Expose
    private String text;

    public long getPlayer() {
        return this.player;
    }

    public void setPlayer(long player) {
        this.player = player;
    }

    public long getSlamMatch() {
        return this.slamMatch;
    }

    public void setSlamMatch(long slamMatch) {
        this.slamMatch = slamMatch;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
