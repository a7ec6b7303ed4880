/*
 * Holds one player's pick for a round of a slam tournament, as filled by Gson from server data:
 * the picked winner, a set count, pick and option status strings and the points earned. Apart from
 * plain accessors, its only logic turns the earned points into display text with a singular or
 * plural label from the app's string resources, as the ISlamPick interface requires.
 */
package com.galberix.Str8SetsTennis.model;

import android.content.Context;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.interfaces.ISlamPick;
import com.galberix.Str8SetsTennis.utilities.FormattingUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlamPick implements ISlamPick {

    //Server Data
    @Expose private long id;
    /**
     * Holds the player as a numeric id, while the round and the winner arrive as nested objects.
     */
    @Expose private long player;
    @Expose @SerializedName("slam_round") private SlamRound slamRound;
    @Expose private SlamCompetitorTournament winner;
    @Expose private int sets;
    /**
     * Both statuses stay as raw strings; nothing here parses or checks them.
     */
    @Expose @SerializedName("pick_status") private String pickStatus;
    @Expose @SerializedName("option_status") private String optionStatus;
    @Expose @SerializedName("points_won") private float pointsWon;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPlayer() {
        return player;
    }

    public void setPlayer(long player) {
        this.player = player;
    }

    public SlamRound getSlamRound() {
        return slamRound;
    }

    public void setSlamRound(SlamRound slamRound) {
        this.slamRound = slamRound;
    }

    @Override
    public SlamCompetitorTournament getWinner() {
        return winner;
    }

    public void setWinner(SlamCompetitorTournament winner) {
        this.winner = winner;
    }

    @Override
    public int getSets() {
        return sets;
    }

    public void setSets(int sets) {
        this.sets = sets;
    }

    @Override
    public String getPickStatus() {
        return pickStatus;
    }

    public void setPickStatus(String pickStatus) {
        this.pickStatus = pickStatus;
    }

    @Override
    public String getOptionStatus() {
        return optionStatus;
    }

    public void setOptionStatus(String optionStatus) {
        this.optionStatus = optionStatus;
    }

    @Override
    public float getPointsWon() {
        return pointsWon;
    }

    public void setPointsWon(float pointsWon) {
        this.pointsWon = pointsWon;
    }

    @Override
    public String getPointsEarnedText(Context context) {
        // Exact float comparison: only a value of exactly 1 takes the singular Point string.
        // Values such as 0, 0.5 or 2 take the Points string. The number is formatted by
        // FormattingUtils.roundFloat either way.
        if (getPointsWon() == 1) {
            return FormattingUtils.roundFloat(getPointsWon()) + " " + context.getString(R.string.Point);
        } else {
            return FormattingUtils.roundFloat(getPointsWon()) + " " + context.getString(R.string.Points);
        }
    }
}
