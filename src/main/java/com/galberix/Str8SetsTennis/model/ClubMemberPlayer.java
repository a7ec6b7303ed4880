/*
 * Summary of the player linked to a club member, parsed by Gson. It holds the player's name,
 * whether the player is an app user, and the singles and doubles levels as MatchaLevel objects.
 */
package com.galberix.Str8SetsTennis.model;

import com.galberix.Str8SetsTennis.model.reference.MatchaLevel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClubMemberPlayer {

    /**
     * A primitive long, so a missing id in the JSON leaves 0 rather than null.
     */
    @Expose
    public long id;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    /**
     * The JSON key is "is_user", and the getter is getIsUser rather than isUser.
     */
    @Expose
    @SerializedName("is_user")
    private boolean isUser;
    /**
     * Singles and doubles levels are parsed into separate MatchaLevel objects, and either can be
     * null when its key is absent.
     */
    @Expose
    @SerializedName("matcha_level")
    private MatchaLevel matchaLevel;
    @Expose
    @SerializedName("matcha_doubles_level")
    private MatchaLevel matchaDoublesLevel;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public boolean getIsUser() {
        return isUser;
    }

    public void setIsUser(boolean isUser) {
        this.isUser = isUser;
    }

    public MatchaLevel getMatchaLevel() {
        return matchaLevel;
    }

    public void setMatchaLevel(MatchaLevel matchaLevel) {
        this.matchaLevel = matchaLevel;
    }

    public MatchaLevel getMatchaDoublesLevel() {
        return matchaDoublesLevel;
    }

    public void setMatchaDoublesLevel(MatchaLevel matchaDoublesLevel) {
        this.matchaDoublesLevel = matchaDoublesLevel;
    }
}
