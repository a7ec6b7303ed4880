/*
 * Carries a list of Round objects; the list reference is kept as given, not copied, so later
 * changes to it show through getRounds.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.Round;

import java.util.List;

public class RefreshCompetitionRoundsDisplayEvent {

    private final List<Round> mRounds;

    public RefreshCompetitionRoundsDisplayEvent(List<Round> rounds){

        mRounds = rounds;
    }

    public List<Round> getRounds(){

        return mRounds;
    }
}
