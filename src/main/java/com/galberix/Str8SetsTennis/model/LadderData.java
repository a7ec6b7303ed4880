/*
 * Holds one ladder entry's tallies of matches, sets and games won, lost and played, plus points,
 * with each field marked with Gson's @Expose. Beyond the plain getters and setters, it turns the
 * games and sets counts into display strings. A private ratio method returns -1 when nothing was
 * played, -2 when something was won but nothing lost, and otherwise won divided by lost times 100.
 * The string methods map -1 to "-" and -2 to "∞".
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;

import java.util.Locale;

public class LadderData {

    /**
     * Gson uses field names as JSON keys unless configured otherwise, so renaming these
     * capitalised fields can change which JSON keys they match.
     */
    @Expose
    private int Won;
    @Expose
    private int WonGames;
    @Expose
    private int WonMatches;
    @Expose
    private int WonSets;
    @Expose
    private float Points;
    @Expose
    private int Lost;
    @Expose
    private int Played;
    @Expose
    private int PlayedMatches;
    @Expose
    private int LostMatches;
    @Expose
    private int LostSets;
    @Expose
    private int LostGames;
    @Expose
    private int Cancelled;
    @Expose
    private int Drawn;

    public int getWonMatches() {
        return WonMatches;
    }

    public void setWonMatches(int wonMatches) {
        WonMatches = wonMatches;
    }

    public int getWonSets() {
        return WonSets;
    }

    public void setWonSets(int wonSets) {
        WonSets = wonSets;
    }

    public int getLost() {
        return Lost;
    }

    public void setLost(int lost) {
        Lost = lost;
    }

    public int getPlayed() {
        return Played;
    }

    public void setPlayed(int played) {
        Played = played;
    }

    public int getPlayedMatches() {
        return PlayedMatches;
    }

    public void setPlayedMatches(int playedMatches) {
        PlayedMatches = playedMatches;
    }

    public int getWonGames() {
        return WonGames;
    }

    public void setWonGames(int wonGames) {
        WonGames = wonGames;
    }

    public float getPoints() {
        return Points;
    }

    public void setPoints(float points) {
        Points = points;
    }

    public int getWon() {
        return Won;
    }

    public void setWon(int won) {
        Won = won;
    }

    public int getLostMatches() {
        return LostMatches;
    }

    public void setLostMatches(int lostMatches) {
        LostMatches = lostMatches;
    }

    public int getLostSets() {
        return LostSets;
    }

    public void setLostSets(int lostSets) {
        LostSets = lostSets;
    }

    public int getLostGames() {
        return LostGames;
    }

    public void setLostGames(int lostGames) {
        LostGames = lostGames;
    }

    public int getCancelled() {
        return Cancelled;
    }

    public void setCancelled(int cancelled) {
        Cancelled = cancelled;
    }

    public int getDrawn() {
        return Drawn;
    }

    public void setDrawn(int drawn) {
        Drawn = drawn;
    }

    public String getWinningGamesPercentageAsString() {
        double percentage = getWinningGamesPercentage();

        // Exact comparison works because the sentinels come back as literal values, not as
        // computed ratios.
        if (percentage == -2) {
            return "∞";
        } else if (percentage == -1) {
            return "-";
        } else {
            // The int cast truncates: 6 won and 4 lost gives 150.0 and so "150%", while 2 won and
            // 3 lost gives 66.67 and so "66%".
            return ((int) percentage) + "%";
        }
    }

    public String getWinningSetsPercentageAsString() {
        float percentage = getWinningSetsPercentage();

        if (percentage == -2) {
            return "∞";
        } else if (percentage == -1) {
            return "-";
        } else {
            // Unlike the games string, this keeps one decimal and adds no percent sign, so 5 won
            // and 3 lost gives "166.7". The default locale may use a comma as the separator.
            return String.format(Locale.getDefault(), "%.1f", percentage);
        }
    }

    private double getWinningGamesPercentage() {

        // The both-zero test must come first, or an entry with no games at all would be reported
        // as infinity.
        if (LostGames == 0 && WonGames == 0) {
            //no games at all yet! Inconclusive
            return -1;
        } else if (LostGames == 0) {
            //infinity
            return -2;
        } else {
            // LostGames is nonzero here, so the result is a real ratio, widened from float to
            // double.
            return getPercentage(WonGames, LostGames);
        }
    }

    /*
     * returns -1 if inconclusive (no sets played)
     * returns -2 if sets were won but none lost
     * otherwise returns won sets relative to lost sets, times 100
     */
    private float getWinningSetsPercentage() {

        int wonsets = WonSets;

        if (LostSets == 0 && wonsets == 0) {
            //no sets at all yet! Inconclusive
            return -1;

        } else if (LostSets == 0) {
            //we have won some, but have not yet lost any
            return -2;

        } else {
            return getPercentage(wonsets, LostSets);

        }

    }


    private float getPercentage(int numerator, int denominator) {

        if (denominator == 0) {
            //nothing to divide by, return -1 for inconclusive
            return -1;
        }

        // Casting to float before dividing avoids integer division, which would turn 1 won and 3
        // lost into 0 instead of 33.33.
        float number2 = (((float) numerator) / denominator) * 100F;
        return number2;

    }


}
