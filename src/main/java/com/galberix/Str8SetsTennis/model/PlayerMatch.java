/*
 * Links a player to a match with approval and deletion flags, exposed to JSON. match is a nullable
 * Long and may be absent, while player is a primitive long that defaults to 0.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;

public class PlayerMatch {
    @Expose private Long match;
    @Expose private long player;
    @Expose private boolean approved;
    @Expose private boolean deleted;

    public void setMatch(Long match) {
        this.match = match;
    }

    public long getPlayer() {
        return player;
    }

    public void setPlayer(long player) {
        this.player = player;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
