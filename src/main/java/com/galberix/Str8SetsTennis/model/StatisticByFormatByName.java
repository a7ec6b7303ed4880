/*
 * Aggregates match statistics for one named entry, with separate singles and doubles win-loss
 * records plus a head-to-head list for each format. The add methods accumulate counts into the
 * existing records. getHead2HeadWinByPlayerId picks a list by format name and looks up the win
 * count stored for one player in it.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatisticByFormatByName {

    @Expose private long id;
    @Expose private String name;

    /**
     * Both records start as empty objects so the add methods can accumulate without a null check;
     * the setters can replace them.
     */
    @Expose private StatisticWinLoss doubles = new StatisticWinLoss();
    @Expose private StatisticWinLoss singles = new StatisticWinLoss();

    @Expose @SerializedName("h2h_singles") private List<StatisticHeadToHead> singlesHeadToHead;
    @Expose @SerializedName("h2h_doubles") private List<StatisticHeadToHead> doublesHeadToHead;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public StatisticWinLoss getDoubles() {
        return doubles;
    }

    public void setDoubles(StatisticWinLoss doubles) {
        this.doubles = doubles;
    }

    public StatisticWinLoss getSingles() {
        return singles;
    }

    public void setSingles(StatisticWinLoss singles) {
        this.singles = singles;
    }

    public List<StatisticHeadToHead> getSinglesHeadToHead() {
        return singlesHeadToHead;
    }

    public void setSinglesHeadToHead(List<StatisticHeadToHead> singlesHeadToHead) {
        this.singlesHeadToHead = singlesHeadToHead;
    }

    public List<StatisticHeadToHead> getDoublesHeadToHead() {
        return doublesHeadToHead;
    }

    public void setDoublesHeadToHead(List<StatisticHeadToHead> doublesHeadToHead) {
        this.doublesHeadToHead = doublesHeadToHead;
    }

    /**
     * Adds to the existing totals instead of overwriting them: a singles record of 4 wins and 2
     * losses becomes 5 and 2 after addToSingles(1, 0).
     */
    public void addToSingles(long singlesWin, long singlesLoss) {
        singles.setWin(singles.getWin() + singlesWin);
        singles.setLoss(singles.getLoss() + singlesLoss);
    }

    public void addToDoubles(long doublesWin, long doublesLoss) {
        doubles.setWin(doubles.getWin() + doublesWin);
        doubles.setLoss(doubles.getLoss() + doublesLoss);
    }

    //Returns the head-to-head win count stored for the given player in the singles or doubles list
    public long getHead2HeadWinByPlayerId(String type, long playerId) {
        // The type is lowercased before matching, so Singles or DOUBLES both work; any other type
        // returns 0 instead of throwing.
        switch (type.toLowerCase()) {
            case "singles":
                return getWinCountFromList(playerId, getSinglesHeadToHead());
            case "doubles":
                return getWinCountFromList(playerId, getDoublesHeadToHead());
            default:
                return 0;
        }
    }

    /**
     * Returns the win count of the first entry whose player equals playerId, or 0 when the list is
     * null or empty or has no match. Null entries and entries with player 0 are skipped, so asking
     * for player 0 yields 0. With entries {7, 3} then {7, 2}, a lookup of 7 returns 3.
     */
    private long getWinCountFromList(long playerId, List<StatisticHeadToHead> headToHeads)
    {
        if (headToHeads != null && !headToHeads.isEmpty()) {
            for(int i = 0; i < headToHeads.size(); i++) {
                StatisticHeadToHead h2h = headToHeads.get(i);

                if (h2h == null || h2h.getPlayer() == 0) continue;

                if (h2h.getPlayer() == playerId) {
                    return h2h.getWin();
                }
            }
        }

        return 0;
    }


}
