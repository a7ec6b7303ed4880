/*
 * Holds another player's profile as read from JSON: name, coach and premium flags, singles and
 * doubles levels and form, format and surface lists, per-surface statistics and skill ratings.
 * getSinglesForm and getDoublesForm never return null. getTotalHeadToHeadMatches totals
 * head-to-head wins over the named surfaces through sumWins.
 */
package com.galberix.Str8SetsTennis.model;

import com.galberix.Str8SetsTennis.model.reference.MatchaLevel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayerProfile {
    @Expose private String name;
    @Expose @SerializedName("is_coach") private boolean coach;
    @Expose @SerializedName("is_premium") private boolean premium;
    @Expose @SerializedName("matcha_level") private MatchaLevel matchaSinglesLevel;
    @Expose @SerializedName("matcha_doubles_level") private MatchaLevel matchaDoublesLevel;
    @Expose @SerializedName("singles_form") private PlayerForm singlesForm;
    @Expose @SerializedName("doubles_form") private PlayerForm doublesForm;
    @Expose @SerializedName("format_set") private List<NameAndId> formatSet;
    @Expose @SerializedName("surface_set") private List<NameAndId> surfaceSet;
    @Expose @SerializedName("per_surface") private List<StatisticByFormatByName> perSurfaceForm;
    @Expose @SerializedName("skills") private List<StatisticPlayerSkill> playerSkills;
    @Expose @SerializedName("my_skill_ratings") private List<StatisticMySkillRatingForPlayer> mySkillRatings;

    public String getName() {
        return name;
    }

    public boolean isCoach() {
        return coach;
    }

    public boolean isPremium() {
        return premium;
    }

    public MatchaLevel getMatchaSinglesLevel() {
        return matchaSinglesLevel;
    }

    public MatchaLevel getMatchaDoublesLevel() {
        return matchaDoublesLevel;
    }

    /**
     * True if either level is present, so a player ranked only in doubles counts.
     */
    public boolean hasMatchaRanking() {
        return matchaSinglesLevel != null || matchaDoublesLevel != null;
    }

    /**
     * A missing form yields a new empty PlayerForm on each call. Its array and strings are null,
     * so callers can skip the object null check but must still check its fields.
     */
    public PlayerForm getSinglesForm() {
        return singlesForm != null ? singlesForm : new PlayerForm();
    }

    public PlayerForm getDoublesForm() {
        return doublesForm != null ? doublesForm : new PlayerForm();
    }

    public List<NameAndId> getFormatSet() {
        return formatSet;
    }

    public List<NameAndId> getSurfaceSet() {
        return surfaceSet;
    }

    public List<StatisticByFormatByName> getPerSurfaceForm() {
        return perSurfaceForm;
    }

    public List<StatisticPlayerSkill> getPlayerSkills() {
        return playerSkills;
    }

    public List<StatisticMySkillRatingForPlayer> getMySkillRatings() {
        return mySkillRatings;
    }

    // Head-to-head matches between the app player and this player: every match has one winner, so the wins add up to the matches
    public long getTotalHeadToHeadMatches() {
        long total = 0;
        // Missing per-surface statistics give 0.
        if (perSurfaceForm == null) return 0;
        for (StatisticByFormatByName surface : perSurfaceForm) {
            // Entries with a null or empty name add nothing. Example: two named surfaces with
            // singles wins 3 and 2 and doubles wins 1 and 0 total 6.
            if (surface.getName() == null || surface.getName().isEmpty()) continue;
            total += sumWins(surface.getSinglesHeadToHead()) + sumWins(surface.getDoublesHeadToHead());
        }
        return total;
    }

    /**
     * A null list or null entries add nothing; each entry's getWin value is summed into a long.
     */
    private static long sumWins(List<StatisticHeadToHead> headToHeads) {
        long wins = 0;
        if (headToHeads != null) {
            for (StatisticHeadToHead h2h : headToHeads) {
                if (h2h != null) wins += h2h.getWin();
            }
        }
        return wins;
    }
}
