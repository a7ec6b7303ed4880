/*
 * Holds a comment text by a player, with fields for a slam match and a slam round and a created
 * value kept as the raw string.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlamComment {
    @Expose private long id;
    @Expose private Player player;
    @Expose @SerializedName("slam_match") private SlamMatch slamMatch;
    /**
     * The round and created value have getters only, so they are filled by deserialization.
     */
    @Expose @SerializedName("slam_round") private SlamRound slamRound;
    @Expose private String text;
    @Expose private String created;

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public SlamMatch getSlamMatch() {
        return slamMatch;
    }

    public void setSlamMatch(SlamMatch slamMatch) {
        this.slamMatch = slamMatch;
    }

    public SlamRound getSlamRound() {
        return slamRound;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCreated() {
        return created;
    }
}
