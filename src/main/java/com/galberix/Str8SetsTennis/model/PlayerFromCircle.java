/*
 * Describes a player as sent in circle, thread and comment JSON, and meets IPlayerContact through
 * getPlayerId and getName. It holds the name parts, levels, an optional coach record and a user
 * flag. It also gives two ready-made comparators, one by last name and one by id.
 */
package com.galberix.Str8SetsTennis.model;

import com.galberix.Str8SetsTennis.interfaces.IPlayerContact;
import com.galberix.Str8SetsTennis.model.reference.MatchaLevel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class PlayerFromCircle implements IPlayerContact {

    /**
     * A boxed Long, so getId unboxing it, and getPlayerId and the id comparator through it, throws
     * NullPointerException while the id is unset.
     */
    @Expose
    private Long id;
    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }

    @Expose
    private String country;
    public String getCountry() {
        return country;
    }
    public void setCountry(String country) {
        this.country = country;
    }

    @Expose
    @SerializedName("first_name")
    private String firstName;
    public String getFirstName() {
        return firstName;
    }
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @Expose
    @SerializedName("last_name")
    private String lastName;
    public String getLastName() {
        // Returns "" for a missing last name, which lets the last-name comparator run without a
        // null check.
        if (lastName == null) {
            return "";
        }
        return lastName;
    }
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Expose
    @SerializedName("set_by_owner")
    private boolean setByOwner;
    public boolean isSetByOwner() {
        return setByOwner;
    }
    public void setSetByOwner(boolean setByOwner) {
        this.setByOwner = setByOwner;
    }

    @Expose
    @SerializedName("matcha_level")
    private MatchaLevel matchaLevel;
    public MatchaLevel getMatchaLevel() {
        return matchaLevel;
    }
    public void setMatchaLevel(MatchaLevel matchaLevel) {
        this.matchaLevel = matchaLevel;
    }

    @Expose
    @SerializedName("matcha_doubles_level")
    private MatchaLevel matchaDoublesLevel;
    public MatchaLevel getMatchaDoublesLevel () {
        return matchaDoublesLevel;
    }
    public void setMatchaDoublesLevel (MatchaLevel matchaDoublesLevel) {
        this.matchaDoublesLevel = matchaDoublesLevel;
    }

    @Expose
    private Coach coach;
    public Coach getCoach() {
        return coach;
    }
    public void setCoach(Coach coach) {
        this.coach = coach;
    }

    @Expose
    @SerializedName("is_user")
    private boolean isUser;
    public boolean isUser() {
        return isUser;
    }
    public void setUser(boolean user) {
        isUser = user;
    }




    @Override
    public long getPlayerId() {
        return getId();
    }


    //Convenience:
    @Override
    public String getName() {
        // Reads the fields directly: "Ann" and "Lee" give "Ann Lee", a missing last name gives
        // "Ann", and both missing give null.
        if (lastName == null) {
            return firstName;
        }
        if (firstName == null) {
            return lastName;
        }
        return firstName + " " + lastName;
    }


    public boolean isCoach() {
        // True whenever a coach record is present, whatever it holds.
        return (coach != null);
    }


    //Sorting Comparators:
    public static final Comparator<PlayerFromCircle> ComparatorPlayerFromCircleLastName = new Comparator<PlayerFromCircle>() {

        @Override
        public int compare(PlayerFromCircle m1, PlayerFromCircle m2) {
            // Sorts by last name, A to Z, ignoring case. A missing last name sorts as "", and a
            // pair that includes a null element compares as equal.
            if (m1 != null && m2 != null) {
                return m1.getLastName().compareToIgnoreCase(m2.getLastName());
            }
            return 0;
        }
    };

    public static final Comparator<PlayerFromCircle> ComparatorPlayerFromCircleId = new Comparator<PlayerFromCircle>() {

        @Override
        public int compare(PlayerFromCircle m1, PlayerFromCircle m2) {
            if (m1 != null && m2 != null) {
                // Sorts by id from highest to lowest. Example: m1 with id 3 and m2 with id 10 give
                // 1, so id 10 comes first.
                if (m1.getId() == m2.getId()) {
                    return 0;
                } else if (m1.getId() < m2.getId()) {
                    return 1;
                } else {
                    return -1;
                }
            }
            return 0;
        }
    };




    @Override
    public String toString() {
        return getName();
    }

    public Boolean hasMatchaRanking() {
        // Returns a boxed Boolean that is true when either the singles or the doubles level is
        // present.
        return (matchaLevel != null || matchaDoublesLevel != null);
    }


}
