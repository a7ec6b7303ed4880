/*
 * Receives two search result lists from the server, club members under "members_found" and players
 * under "players_found". getResults merges them on demand into one PlayerIdentity list. The merge
 * runs on the first call and is cached in results. A later setPlayersFound or setMembersFound is
 * not reflected until setResults replaces the cache or clears it with null.
 */
package com.galberix.Str8SetsTennis.network.response;

import com.galberix.Str8SetsTennis.model.ClubMember;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.PlayerIdentity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayerConnectionsSearchResponse {

    @Expose
    @SerializedName("members_found")
    private List<ClubMember> membersFound;

    @Expose
    @SerializedName("players_found")
    private List<Player> playersFound;

    private List<PlayerIdentity> results;

    public List<ClubMember> getMembersFound() {
        return this.membersFound;
    }

    public void setMembersFound(List<ClubMember> membersFound) {
        this.membersFound = membersFound;
    }

    public List<Player> getPlayersFound() {
        return this.playersFound;
    }

    public void setPlayersFound(List<Player> playersFound) {
        this.playersFound = playersFound;
    }

    /**
     * A null cache triggers the join. If the join itself returns null, every later call repeats
     * it.
     */
    public List<PlayerIdentity> getResults() {
        if (this.results != null) {
            return this.results;
        }
        else {
            this.results = PlayerIdentity.joinPlayersAndClubMembers(this.playersFound, this.membersFound);
        }

        return this.results;
    }

    public void setResults(List<PlayerIdentity> results) {
        this.results = results;
    }

}
