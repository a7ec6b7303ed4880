/*
 * Holds one admin entry of a club: the player, access and status strings, and the role kept as raw
 * JSON text. Club matches status against ClubAdminStatusConstants.ACTIVE and checks roles through
 * getAdminRole.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;

public class ClubAdmin extends ClubAdministrator {
    @Expose
    private long id;
    @Expose
    private long club;
    @Expose
    private Player player;
    @Expose
    private String access;
    @Expose
    private String status;
    // the "role" value as JSON text
    @Expose
    private String roleJson;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getClub() {
        return club;
    }

    public void setClub(long club) {
        this.club = club;
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRoleJson() {
        return roleJson;
    }

    public void setRoleJson(String roleJson) {
        this.roleJson = roleJson;
    }

    /**
     * Same text as getRoleJson, except that null becomes "", so Club can call contains on it
     * without a null check.
     */
    public String getAdminRole() {
        return roleJson == null ? "" : roleJson;
    }
}
