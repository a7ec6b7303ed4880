/*
 * Holds one Competition as an event payload, built the same way as the draw-groups event.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.Competition;

public class PassCompetitionToLadderEvent
{
    private final Competition mCompetition;

    public PassCompetitionToLadderEvent(Competition competition)
    {
        mCompetition = competition;
    }

    /**
     * Hands back the constructor's Competition as is; the field is final.
     */
    public Competition getTournament() {
        return mCompetition;
    }
}
