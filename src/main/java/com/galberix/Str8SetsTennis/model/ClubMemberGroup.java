/*
 * A named group of club members read from JSON; the member list comes from "member_set" and starts
 * empty, so it stays empty rather than null when the key is absent.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ClubMemberGroup {
    @Expose private String name;
    @Expose @SerializedName("member_set") private List<ClubMembershipGroupMember> members = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<ClubMembershipGroupMember> getMembers() {
        return members;
    }
}
