/*
 * Describes one Slam pick: status strings, points text built with a Context, points won, the
 * winning competitor and set count.
 */
package com.galberix.Str8SetsTennis.interfaces;

import android.content.Context;

import com.galberix.Str8SetsTennis.model.SlamCompetitorTournament;

public interface ISlamPick {
    public String getPickStatus();
    public String getOptionStatus();
    public String getPointsEarnedText(Context context);
    public float getPointsWon();
    public SlamCompetitorTournament getWinner();
    public int getSets();
}
