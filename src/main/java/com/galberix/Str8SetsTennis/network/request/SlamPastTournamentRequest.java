/*
 * Request body that narrows past tournaments by a gender string.
 */
package com.galberix.Str8SetsTennis.network.request;

import com.google.gson.annotations.Expose;

public class SlamPastTournamentRequest {

    @Expose
    private String gender;

    public void setGender(String gender) {
        this.gender = gender;
    }

}
