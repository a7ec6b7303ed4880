/*
 * Deserializes the JSON array under "matchgroups" into a list of ids. The list stays null when
 * that key is absent, so callers must check before iterating.
 */
package com.galberix.Str8SetsTennis.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchGroupIdsResponse {

    @SerializedName("matchgroups")
    @Expose
    private List<Long> matchGroupIds;

    public List<Long> getMatchGroupIds() {
        return this.matchGroupIds;
    }

    public void setMatchGroupIds(List<Long> matchGroupIds) {
        this.matchGroupIds = matchGroupIds;
    }

}
