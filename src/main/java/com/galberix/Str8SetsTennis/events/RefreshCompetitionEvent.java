/*
 * Holds a single Competition set by the constructor and returned unchanged by getTournament, with
 * no null check.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.Competition;

public class RefreshCompetitionEvent {

    private final Competition mCompetition;

    public RefreshCompetitionEvent(Competition competition){

        mCompetition = competition;
    }

    public Competition getTournament(){

        return mCompetition;

    }
}
