/*
 * Wraps a single Club so it can travel as an event payload.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.Club;

public class PassClubToClubDetailsEvent {

    private final Club mClub;

    public PassClubToClubDetailsEvent(Club club) {

        // Stored once and final; a null Club is accepted unchecked.
        mClub = club;
    }

    public Club getClub() {
        return mClub;
    }
}
