/*
 * Wraps one circle link from JSON, with the linked player under the "player_src" key. The name
 * getters fall back to placeholder text that includes this link's id when that player is missing.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayerCircleDst {

    @Expose
    private long id;
    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }

    @Expose
    @SerializedName("player_src") private PlayerFromCircle playerSrc;
    public PlayerFromCircle getThePlayer() {
        return playerSrc;
    }
    public void setThePlayer(PlayerFromCircle playerSrc) {
        this.playerSrc = playerSrc;
    }

    public long getThePlayerId() {
        // Unlike the name getters, this has no fallback: the player must be set.
        return playerSrc.getId();
    }

    //Convenience
    public String getName() {
        if (playerSrc == null) {
            // Example: a link with id 9 and no player gives "Player name not defined {9}".
            return "Player name not defined {" + id + "}";
        }
        return playerSrc.getName();
    }
    public String getFirstName() {
        if (playerSrc == null) {
            return "Player not defined {" + id + "}";
        }
        return playerSrc.getFirstName();
    }
    public String getLastName() {
        if (playerSrc == null) {
            return "Player not defined {" + id + "}";
        }
        return playerSrc.getLastName();
    }

    public long getPlayerId() {
        return playerSrc.getId();
    }

    @Override
    public String toString() {
        // Lists and adapters that call toString show the player's name or the placeholder.
        return getName();
    }

}
