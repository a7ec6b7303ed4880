/*
 * One member of a club membership group as read from JSON, with boxed ids that are null when
 * absent and a list of email entries from "email_set". getBestEmail picks one usable address from
 * that list.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClubMembershipGroupMember {
    @Expose private Long id;
    @Expose private Long player;
    @Expose private String name;
    @Expose private String gender;
    @Expose @SerializedName("date_of_birth") private String dateOfBirth;
    @Expose @SerializedName("email_set") private List<ClubMemberEmail> emailSet;

    public Long getId() {
        return id;
    }

    public Long getPlayer() {
        return player;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    // The first non-empty email of the member, or ""
    public String getBestEmail() {
        if (emailSet != null) {
            for (ClubMemberEmail memberEmail : emailSet) {
                // Returns the trimmed value, so " x " gives "x"; entries whose email is null or
                // only spaces are skipped.
                if (memberEmail.getEmail() != null && !memberEmail.getEmail().trim().isEmpty()) return memberEmail.getEmail().trim();
            }
        }
        return "";
    }
}
