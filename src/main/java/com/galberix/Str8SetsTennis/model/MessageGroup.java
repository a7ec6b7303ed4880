/*
 * Plain data holder for a message group, mapped from JSON by Gson: an id, ttype, name, a flag for
 * whether responses are allowed, a player count and a Club, with getters and setters and no logic.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageGroup {

    /**
     * id and numberOfPlayers are boxed Longs and stay null when the JSON lacks them, while the
     * primitive allowResponse reads as false in that case.
     */
    @Expose
    private Long id;
    @Expose
    private String ttype;
    @Expose
    private String name;
    @Expose
    @SerializedName("allow_response")
    private boolean allowResponse;
    @Expose
    @SerializedName("num_players")
    private Long numberOfPlayers;
    @Expose
    private Club club;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTtype() {
        return ttype;
    }

    public void setTtype(String ttype) {
        this.ttype = ttype;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isAllowResponse() {
        return allowResponse;
    }

    public void setAllowResponse(boolean allowResponse) {
        this.allowResponse = allowResponse;
    }

    public Long getNumberOfPlayers() {
        return numberOfPlayers;
    }

    public void setNumberOfPlayers(Long numberOfPlayers) {
        this.numberOfPlayers = numberOfPlayers;
    }

    public Club getClub() {
        return club;
    }

    public void setClub(Club club) {
        this.club = club;
    }

}
