/*
 * Plain Gson payload naming a player by id, with id arrays for students and clubs; only fields
 * marked @Expose take part when Gson is set to honour that annotation.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoachToAdd {

    @Expose
    private long player;

    /**
     * The array fields are (de)serialized under snake_case keys and may be null when absent from
     * the JSON.
     */
    @Expose
    @SerializedName("student_set")
    private long[] studentSet;

    @Expose
    @SerializedName("coach_clubs")
    private long[] coachClubs;


    public long getPlayer() {
        return player;
    }

    public void setPlayer(long player) {
        this.player = player;
    }

    public long[] getStudentSet() {
        return studentSet;
    }

    public void setStudentSet(long[] studentSet) {
        this.studentSet = studentSet;
    }

    public long[] getCoachClubs() {
        return coachClubs;
    }

    public void setCoachClubs(long[] coachClubs) {
        this.coachClubs = coachClubs;
    }
}
