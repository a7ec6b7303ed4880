/*
 * One pick in a bracket game, filled by Gson from its @Expose fields. It implements ISlamPick so
 * shared code can read the winner, set count, points and statuses without knowing the concrete
 * type. The match and the chosen winner arrive as nested objects, but the owning play is
 * referenced only by its id. getPointsEarnedText turns pointsWon into a localized label.
 */
package com.galberix.Str8SetsTennis.model;

import android.content.Context;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.interfaces.ISlamPick;
import com.galberix.Str8SetsTennis.utilities.FormattingUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlamElite16Pick implements ISlamPick {

    @Expose private long id;
    @Expose @SerializedName("slam_match") private SlamMatch slamMatch;
    @Expose private SlamCompetitorTournament winner;
    @Expose @SerializedName("num_sets") private int sets;
    @Expose @SerializedName("points_won") private float pointsWon;
    @Expose @SerializedName("pick_status") private String pickStatus;
    @Expose @SerializedName("option_status") private String optionStatus;
    /**
     * The JSON key sweet_16_play carries only the id of the owning SlamElite16Play, not a nested
     * play object.
     */
    @Expose @SerializedName("sweet_16_play") private long slamElite16PlayId;

    public SlamElite16Pick() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSlamElite16PlayId() {
        return slamElite16PlayId;
    }

    public void setSlamElite16PlayId(long slamElite16PlayId) {
        this.slamElite16PlayId = slamElite16PlayId;
    }

    public SlamMatch getSlamMatch() {
        return slamMatch;
    }

    public void setSlamMatch(SlamMatch slamMatch) {
        this.slamMatch = slamMatch;
    }

    @Override public SlamCompetitorTournament getWinner() {
        return winner;
    }

    public void setWinner(SlamCompetitorTournament winner) {
        this.winner = winner;
    }

    @Override public int getSets() {
        return sets;
    }

    public void setSets(int sets) {
        this.sets = sets;
    }

    @Override public float getPointsWon() {
        return pointsWon;
    }

    public void setPointsWon(float pointsWon) {
        this.pointsWon = pointsWon;
    }

    @Override public String getPickStatus() {
        return pickStatus;
    }

    public void setPickStatus(String pickStatus) {
        this.pickStatus = pickStatus;
    }

    @Override public String getOptionStatus() {
        return optionStatus;
    }

    public void setOptionStatus(String optionStatus) {
        this.optionStatus = optionStatus;
    }

    @Override
    public String getPointsEarnedText(Context context) {
        String earnedText;
        // Exact float comparison: only a value of exactly 1.0 uses the singular R.string.Point,
        // while 0, 0.5 or 2 use R.string.Points. FormattingUtils.roundFloat supplies the number in
        // both cases.
        if (getPointsWon() == 1.0f){
            earnedText = FormattingUtils.roundFloat(getPointsWon()) + " " + context.getString(R.string.Point);
        } else {
            earnedText = FormattingUtils.roundFloat(getPointsWon()) + " " + context.getString(R.string.Points);
        }
        return earnedText;
    }
}
