/*
 * Response whose matches key is read into a list of match ids, exposed through getMatchIds.
 */
package com.galberix.Str8SetsTennis.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchIdsResponse {

    @SerializedName("matches")
    @Expose
    private List<Long> matchIds;

    public List<Long> getMatchIds() {
        return this.matchIds;
    }

}
