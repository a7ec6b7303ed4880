/*
 * Wraps one player list under the JSON key player2_set for Gson; the constructor's empty list
 * means getPlayerSet returns empty, not null, when the key is absent.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MatchToChangePlayer2Set {

    @Expose
    @SerializedName("player2_set")
    private List<MatchToAddPlayer> playerSet;

    public MatchToChangePlayer2Set() {
        playerSet = new ArrayList<>();
    }

    public List<MatchToAddPlayer> getPlayerSet() {
        return playerSet;
    }

    public void setPlayerSet(List<MatchToAddPlayer> playerSet) {
        this.playerSet = playerSet;
    }
}
