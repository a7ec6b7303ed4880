/*
 * Wraps a single email string read through Gson.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;

public class ClubMemberEmail {
    @Expose private String email;

    public String getEmail() {
        return email;
    }
}
