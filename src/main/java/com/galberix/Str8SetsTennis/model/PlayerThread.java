/*
 * Links a player id to a nested MessageThread, with a read_up_to value kept as the raw string from
 * JSON. The id and thread have only getters, so they come from deserialization.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayerThread {
    @Expose private int id;
    @Expose private long player;
    @Expose @SerializedName("read_up_to") private String readUpTo;
    @Expose private MessageThread thread;

    public int getId() {
        return id;
    }

    public long getPlayer() {
        return player;
    }

    public void setPlayer(long player) {
        this.player = player;
    }

    public String getReadUpTo() {
        return readUpTo;
    }

    /**
     * Stored as given; no parsing or format check happens here.
     */
    public void setReadUpTo(String readUpTo) {
        this.readUpTo = readUpTo;
    }

    public MessageThread getThread() {
        return thread;
    }
}
