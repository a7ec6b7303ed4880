package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;

// A club the player administers; status A approved, V pending approval, P pending payment
public class PlayerClubAdmin {
    @Expose private Club club;
    @Expose private String status;

    public Club getClub() {
        return club;
    }

    public String getStatus() {
        return status;
    }
}
