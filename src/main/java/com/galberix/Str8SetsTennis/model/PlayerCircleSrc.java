/*
 * Wraps one circle link from JSON, with the linked player under the "player_dst" key, plus a
 * deleted flag and created and modified strings. MessageThread.getMessageTitle reads the player
 * from one of these to name a thread. The name getters fall back to placeholder text with this
 * link's id when the player is missing.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayerCircleSrc {

    @Expose
    private long id;
    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }

    @Expose
    @SerializedName("player_dst") private PlayerFromCircle playerDst;
    public PlayerFromCircle getThePlayer() {
        return playerDst;
    }
    public void setThePlayer(PlayerFromCircle playerDst) {
        this.playerDst = playerDst;
    }

    public long getThePlayerId() {
        // Has no fallback, so the player must be set before this is called, and the same holds for
        // getPlayerId.
        return playerDst.getId();
    }


    @Expose
    private boolean deleted;
    public boolean isDeleted() {
        return deleted;
    }
    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Expose
    private String created;
    public String getCreated() {
        return created;
    }
    public void setCreated(String created) {
        this.created = created;
    }

    @Expose
    private String modified;
    public String getModified() {
        return modified;
    }
    public void setModified(String modified) {
        this.modified = modified;
    }


    //Convenience
    public String getName() {
        if (playerDst == null) {
            // Example: id 4 with no player gives "Player name not defined {4}"; the first and last
            // name getters use "Player not defined" instead.
            return "Player name not defined {" + id + "}";
        }
        return playerDst.getName();
    }
    public String getFirstName() {
        if (playerDst == null) {
            return "Player not defined {" + id + "}";
        }
        return playerDst.getFirstName();
    }
    public String getLastName() {
        if (playerDst == null) {
            return "Player not defined {" + id + "}";
        }
        return playerDst.getLastName();
    }

    public long getPlayerId() {
        return playerDst.getId();
    }

    @Override
    public String toString() {
        return getName();
    }

}
