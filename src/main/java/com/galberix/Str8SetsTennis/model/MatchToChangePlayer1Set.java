/*
 * Wraps one player list under the JSON key player1_set for Gson; the constructor's empty list
 * means getPlayerSet returns empty, not null, when the key is absent.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MatchToChangePlayer1Set {

    @Expose
    @SerializedName("player1_set")
    private List<MatchToAddPlayer> playerSet;

    public MatchToChangePlayer1Set() {
        playerSet = new ArrayList<>();
    }

    public List<MatchToAddPlayer> getPlayerSet() {
        return playerSet;
    }

    public void setPlayerSet(List<MatchToAddPlayer> playerSet) {
        this.playerSet = playerSet;
    }
}
