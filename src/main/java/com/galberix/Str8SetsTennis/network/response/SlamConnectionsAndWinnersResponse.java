/*
 * Response holding three lists of SlamPlayerTournament entries: connections, prize winners read
 * from "prize_winners", and winners. All three share one element type, so the JSON key a list
 * arrives under is the only thing that tells them apart. Any list whose key is missing stays null.
 */
package com.galberix.Str8SetsTennis.network.response;

import com.galberix.Str8SetsTennis.model.SlamPlayerTournament;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SlamConnectionsAndWinnersResponse {

    @Expose
    private List<SlamPlayerTournament> connections;
    @SerializedName("prize_winners")
    @Expose
    private List<SlamPlayerTournament> prizeWinners;
    @Expose
    private List<SlamPlayerTournament> winners;

    /**
     * No other constructor is declared, so this explicit no-argument one matches what Java would
     * supply and gives Gson a plain constructor to build instances with.
     */
    public SlamConnectionsAndWinnersResponse() { }

    public List<SlamPlayerTournament> getPrizeWinners() {
        return this.prizeWinners;
    }

    public void setPrizeWinners(List<SlamPlayerTournament> prizeWinners) {
        this.prizeWinners = prizeWinners;
    }

    public List<SlamPlayerTournament> getConnections() {
        return this.connections;
    }

    public void setConnections(List<SlamPlayerTournament> connections) {
        this.connections = connections;
    }

    public List<SlamPlayerTournament> getWinners() {
        return this.winners;
    }

    public void setWinners(List<SlamPlayerTournament> winners) {
        this.winners = winners;
    }

}
