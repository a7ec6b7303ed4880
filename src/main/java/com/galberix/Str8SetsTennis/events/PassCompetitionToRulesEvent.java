/*
 * Holds one Competition, set once in the constructor and read back unchanged through
 * getTournament, with no null check.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.Competition;

public class PassCompetitionToRulesEvent {

    private final Competition mCompetition;

    public PassCompetitionToRulesEvent(Competition competition){

        mCompetition = competition;
    }

    public Competition getTournament(){

        return mCompetition;

    }
}
