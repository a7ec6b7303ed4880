/*
 * Per-club options as a Gson object: a club id, an enabled flag and three flags for non-member
 * requests, non-member acceptance and members-only use.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchaClubParameters {

    @Expose
    private Long club;

    @Expose
    private boolean enabled;

    @Expose
    @SerializedName("matchaNonMemberCanRequest")
    private boolean matchaNonMemberCanRequest;

    @Expose
    @SerializedName("matchaNonMemberCanAccept")
    private boolean matchaNonMemberCanAccept;

    @Expose
    @SerializedName("matchaMembersOnly")
    private boolean matchaMembersOnly;

    /**
     * Sets no defaults, so every flag starts false and club starts null.
     */
    public MatchaClubParameters() {
    }

    public Long getClub() {
        return club;
    }

    public void setClub(Long club) {
        this.club = club;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isMatchaNonMemberCanRequest() {
        return matchaNonMemberCanRequest;
    }

    public void setMatchaNonMemberCanRequest(boolean matchaNonMemberCanRequest) {
        this.matchaNonMemberCanRequest = matchaNonMemberCanRequest;
    }

    public boolean isMatchaMembersOnly() {
        return matchaMembersOnly;
    }

    public void setMatchaMembersOnly(boolean matchaMembersOnly) {
        this.matchaMembersOnly = matchaMembersOnly;
    }

    public boolean isMatchaNonMemberCanAccept() {
        return matchaNonMemberCanAccept;
    }

    public void setMatchaNonMemberCanAccept(boolean matchaNonMemberCanAccept) {
        this.matchaNonMemberCanAccept = matchaNonMemberCanAccept;
    }
}
