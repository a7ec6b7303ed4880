/*
 * Holds a source and a destination player id plus a deleted flag as a plain mutable bean, with no
 * checks on the values.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;

public class PlayerCircleToAdd {

    /**
     * Expose only takes effect when Gson is built to skip unannotated fields.
     */
    @Expose
    private long player_src;
    public long getPlayer_src() {
        return player_src;
    }
    public void setPlayer_src(long player_src) {
        this.player_src = player_src;
    }

    @Expose
    private long player_dst;
    public long getPlayer_dst() {
        return player_dst;
    }
    public void setPlayer_dst(long player_dst) {
        this.player_dst = player_dst;
    }

    /**
     * Defaults to false, as the ids default to zero.
     */
    @Expose
    private boolean deleted;
    public boolean isDeleted() {
        return deleted;
    }
    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

}
