/*
 * A person on a court booking, read from and written to JSON: a name, notes, an optional player, a
 * club_member number, and paying and primary flags. associationToPlayer has no @Expose and only
 * changes through its setter.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourtBookingBookedPerson {
    @Expose private Long id;
    @Expose @SerializedName("full_name") private String fullName;
    @Expose private String notes;
    /**
     * Boxed and set to false at creation; a JSON null replaces it with null, so getPaying can
     * return null.
     */
    @Expose private Boolean paying = false;
    /**
     * Same as paying: starts false, but a JSON null leaves it null.
     */
    @Expose private Boolean primary = false;
    @Expose private String email;
    @Expose private Player player;
    /**
     * A number read from "club_member", not a nested object; null when absent.
     */
    @Expose @SerializedName("club_member") private Long clubMember;
    // ClubAssociationConstants code of the person to the booking's club
    private Integer associationToPlayer;

    public Long getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getNotes() {
        return notes;
    }

    public Boolean getPaying() {
        return paying;
    }

    /**
     * Takes a primitive, so a caller cannot put null back into the field.
     */
    public void setPaying(boolean paying) {
        this.paying = paying;
    }

    public Boolean getPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public Long getClubMember() {
        return clubMember;
    }

    public void setClubMember(Long clubMember) {
        this.clubMember = clubMember;
    }

    public Integer getAssociationToPlayer() {
        return associationToPlayer;
    }

    public void setAssociationToPlayer(Integer associationToPlayer) {
        this.associationToPlayer = associationToPlayer;
    }
}
