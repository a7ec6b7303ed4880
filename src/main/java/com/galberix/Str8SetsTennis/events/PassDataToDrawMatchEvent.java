/*
 * Bundles a Round, a MatchGroup and a tournament id into one object whose three fields are set
 * once in the constructor and only read afterwards.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.MatchGroup;
import com.galberix.Str8SetsTennis.model.Round;

public class PassDataToDrawMatchEvent {

    private final Round mMatchRound;
    private final MatchGroup mMatchGroup;
    /**
     * A primitive long, so unlike the two object fields it can never be null.
     */
    private final long mTournamentId;

    public PassDataToDrawMatchEvent(Round matchRound, MatchGroup matchGroup, long tournamentId){

        mMatchRound = matchRound;
        mMatchGroup = matchGroup;
        mTournamentId = tournamentId;
    }

    public Round getMatchRound() {
        return mMatchRound;
    }

    public MatchGroup getMatchGroup() {
        return mMatchGroup;
    }

    public long getTournamentId() {
        return mTournamentId;
    }
}
