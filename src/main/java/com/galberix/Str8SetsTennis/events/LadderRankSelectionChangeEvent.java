/*
 * Event carrying a ladder rank selection as a single unchanging int.
 */
package com.galberix.Str8SetsTennis.events;

public class LadderRankSelectionChangeEvent {
    private final int mRankSelection;

    public LadderRankSelectionChangeEvent(int rankSelection) {
        mRankSelection = rankSelection;
    }

    public int getRankSelection() {
        return mRankSelection;
    }
}
