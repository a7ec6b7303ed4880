/*
 * Carries a MatchGroup, a tournament id and a Team, all set once by the constructor and returned
 * unchanged.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.MatchGroup;
import com.galberix.Str8SetsTennis.model.Team;

public class PassDataToFillInRequestEvent {

    private final MatchGroup mMatchGroup;
    private final long mTournamentId;
    private final Team mTeam;

    /**
     * The team argument is named winningTeam here but is stored as mTeam, so readers get it only
     * through getTeam.
     */
    public PassDataToFillInRequestEvent(MatchGroup matchGroup, long tournamentId, Team winningTeam){

        mMatchGroup = matchGroup;
        mTournamentId = tournamentId;
        mTeam = winningTeam;
    }

    public MatchGroup getMatchGroup() {
        return mMatchGroup;
    }

    public long getTournamentId() {
        return mTournamentId;
    }

    public Team getTeam() {
        return mTeam;
    }
}
