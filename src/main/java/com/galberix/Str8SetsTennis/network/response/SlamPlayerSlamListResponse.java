/*
 * Response pairing a list of SlamPlayerTournament entries from "playerslam_list" with a total
 * count.
 */
package com.galberix.Str8SetsTennis.network.response;

import com.galberix.Str8SetsTennis.model.SlamPlayerTournament;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SlamPlayerSlamListResponse {

    @SerializedName("playerslam_list")
    @Expose
    private List<SlamPlayerTournament> playerSlamList;
    @SerializedName("total_count")
    private int totalCount;

    public List<SlamPlayerTournament> getPlayerSlamList() {
        return this.playerSlamList;
    }

    public void setPlayerSlamList(List<SlamPlayerTournament> playerSlamList) {
        this.playerSlamList = playerSlamList;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}
