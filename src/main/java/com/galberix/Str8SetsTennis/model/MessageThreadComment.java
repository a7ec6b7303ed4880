/*
 * Holds a comment in a message thread. The thread is referenced by its id, the author is a nested
 * PlayerFromCircle, and stamp is kept as the raw string from JSON.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;

public class MessageThreadComment {
    @Expose private long id;
    /**
     * The thread id as a primitive, so it is 0 until set or read from JSON.
     */
    @Expose private long thread;
    @Expose private String text;
    @Expose private String stamp;
    @Expose private PlayerFromCircle player;

    public void setId(long id) {
        this.id = id;
    }

    public long getThread() {
        return thread;
    }

    public void setThread(long thread) {
        this.thread = thread;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getStamp() {
        return stamp;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public PlayerFromCircle getPlayer() {
        return player;
    }

    public void setPlayer(PlayerFromCircle player) {
        this.player = player;
    }
}
