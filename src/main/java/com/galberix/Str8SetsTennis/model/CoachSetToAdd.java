/*
 * Gson request body that carries a list of coach ids under the JSON key coach_set.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoachSetToAdd {
    @SerializedName("coach_set")
    @Expose
    private List<Long> coachSet;

    public List<Long> getCoachSet() {
        return coachSet;
    }

    public void setCoachSet(List<Long> coachSet) {
        this.coachSet = coachSet;
    }
}
