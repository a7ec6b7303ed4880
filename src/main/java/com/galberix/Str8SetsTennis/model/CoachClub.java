/*
 * Carries a single club id for Gson, with a getter and a setter.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;

public class CoachClub {
    @Expose private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
