/*
 * Carries a list of SlamRound objects; the list is stored as passed, not copied, so getRounds
 * returns the sender's own list.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.SlamRound;

import java.util.List;

public class RefreshSlamRoundsDistributeEvent {

    private final List<SlamRound> mRounds;

    public RefreshSlamRoundsDistributeEvent(List<SlamRound> slamRounds){

        mRounds = slamRounds;
    }

    public List<SlamRound> getRounds(){

        return mRounds;
    }
}
