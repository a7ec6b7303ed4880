/*
 * Stores a head-to-head win count against one player id; addToWin increases the stored count by
 * the given amount.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;

public class StatisticHeadToHead {

    @Expose private long player;
    @Expose private long win;

    public long getPlayer() {
        return player;
    }

    public void setPlayer(long player) {
        this.player = player;
    }

    public long getWin() {
        return win;
    }

    public void setWin(long win) {
        this.win = win;
    }

    public void addToWin(long win) {
        setWin(getWin() + win);
    }
}
