/*
 * A club newsletter entry read from JSON, with the modified stamp kept as plain text, and a
 * comparator that puts newer entries first by comparing those strings in reverse.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class ClubNewsletter {
    @Expose @SerializedName("club_name") private String clubName;
    @Expose private String title;
    @Expose private String summary;
    @Expose private String url;
    /**
     * A null stamp compares as the text "null", which sorts above any stamp starting with a digit,
     * so such entries come first under the comparator.
     */
    @Expose private String modified;

    // Most recently modified first (ISO stamps sort as text)
    public static final Comparator<ClubNewsletter> ComparatorClubNewsletter = (n1, n2) -> String.valueOf(n2.getModified()).compareTo(String.valueOf(n1.getModified()));

    public String getClubName() {
        return clubName;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getUrl() {
        return url;
    }

    public String getModified() {
        return modified;
    }
}
