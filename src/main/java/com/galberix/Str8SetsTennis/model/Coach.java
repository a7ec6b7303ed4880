/*
 * Holds a coach as Gson reads and writes it: the coach's Player, their students, their club links
 * and a type string. It also turns the student and club lists into id arrays, checks whether a
 * player is a student, and sorts coaches by last name.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;
import java.util.List;

public class Coach {
    @Expose
    private Long id;
    @Expose
    private Player player;
    @SerializedName("student_set")
    @Expose
    private List<PlayerFromCircle> studentSet;
    @SerializedName("coach_clubs")
    @Expose
    private List<CoachClub> coachClubs;
    /**
     * The JSON key ttype is read into coachType.
     */
    @SerializedName("ttype")
    @Expose
    private String coachType;

    /**
     * Compares the players' last names ignoring case. If either coach or its player is null, it
     * returns 0 and treats the two as equal, so a stable sort such as Collections.sort keeps their
     * relative order.
     */
    public static final Comparator<Coach> ComparatorCoachLastName = (Coach coachLeft, Coach coachRight) -> {
        if(coachLeft != null &&
                coachRight != null &&
                coachLeft.getPlayer() != null &&
                coachRight.getPlayer() != null) {
            return coachLeft.getPlayer().getLastName().compareToIgnoreCase(coachRight.getPlayer().getLastName());
        } else {
            return 0;
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public List<PlayerFromCircle> getStudentSet() {
        return studentSet;
    }

    public void setStudentSet(List<PlayerFromCircle> studentSet) {
        this.studentSet = studentSet;
    }


    public List<CoachClub> getCoachClubs() {
        return coachClubs;
    }

    public void setCoachClubs(List<CoachClub> coachClubs) {
        this.coachClubs = coachClubs;
    }

    public String getCoachType() {
        return coachType;
    }

    public void setCoachType(String coachType) {
        this.coachType = coachType;
    }

    /**
     * A null list gives an empty array; otherwise ids come in list order, so clubs with ids 4 and
     * 9 give {4, 9}.
     */
    public long[] getCoachClubIds() {
        if (coachClubs == null) {
            return new long[] {};
        } else {
            int size = coachClubs.size();
            long[] idArray = new long[size];

            for (int i = 0; i < size; i++) {
                idArray[i] = coachClubs.get(i).getId();
            }

            return idArray;
        }
    }

    /**
     * Same conversion for students: a null list gives an empty array, and ids otherwise follow the
     * list order.
     */
    public long[] getStudentIds() {
        if (studentSet == null) {
            return new long[] {};
        } else {
            int size = studentSet.size();
            long[] idArray = new long[size];

            for (int i = 0; i < size; i++) {
                idArray[i] = studentSet.get(i).getId();
            }

            return idArray;
        }
    }

    /**
     * A linear scan of the students by id. A null or empty list gives false, as does a player who
     * is not in it.
     */
    public boolean isPlayerMyStudent(long playerId) {
        if ((studentSet != null) && !studentSet.isEmpty()) {
            for (PlayerFromCircle playerFromCircle : studentSet) {
                if (playerFromCircle.getId() == playerId) {
                    return true;
                }
            }
        }

        return false;
    }
}
