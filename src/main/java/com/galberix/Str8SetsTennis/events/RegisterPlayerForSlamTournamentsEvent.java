/*
 * Wraps a single SlamCompetitorTournament set by the constructor and returned as the same
 * reference by getSlamCompetitorTournament, with no null check.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.SlamCompetitorTournament;

public class RegisterPlayerForSlamTournamentsEvent {

    private final SlamCompetitorTournament mSlamCompetitorTournament;

    public RegisterPlayerForSlamTournamentsEvent( SlamCompetitorTournament slamCompetitorTournament){

        mSlamCompetitorTournament = slamCompetitorTournament;
    }

    public SlamCompetitorTournament getSlamCompetitorTournament(){

        return mSlamCompetitorTournament;
    }


}
