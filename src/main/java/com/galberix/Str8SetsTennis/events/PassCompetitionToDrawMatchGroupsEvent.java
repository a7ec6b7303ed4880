/*
 * Carries one Competition as an event payload, fixed once in the constructor.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.Competition;

public class PassCompetitionToDrawMatchGroupsEvent
{
    private final Competition mCompetition;

    public PassCompetitionToDrawMatchGroupsEvent(Competition competition)
    {
        mCompetition = competition;
    }

    /**
     * Returns the same Competition passed to the constructor, null included, since nothing checks
     * it.
     */
    public Competition getTournament() {
        return mCompetition;
    }
}
