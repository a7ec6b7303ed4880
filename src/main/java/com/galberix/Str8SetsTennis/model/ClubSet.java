/*
 * Wraps the list of clubs carried under the JSON key club_set and can flatten it into an array of
 * club ids.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ClubSet {
    @Expose
    @SerializedName(value = "club_set")
    private List<Club> clubSet;

    public ClubSet() {
        clubSet = new ArrayList<>();
    }

    public List<Club> getClubSet() {
        return clubSet;
    }

    public void setClubSet(List<Club> clubSet) {
        this.clubSet = clubSet;
    }

    /**
     * Ids come out in list order, one per club; an empty list gives an empty array.
     */
    public long[] getClubIdsIds() {
        int len = clubSet.size();
        long[] result = new long[len];
        for (int index = 0; index < len; index++) {
            result[index] = clubSet.get(index).getId();
        }
        return result;
    }


}
