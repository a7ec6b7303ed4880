package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.Club;

/**
 * Tells listeners which Club's card was removed, carrying the removed Club object itself.
 */
public class ClubCardHasBeenRemovedEvent {

    private final Club mClubRemoved;

    public ClubCardHasBeenRemovedEvent(Club clubRemoved) {

        mClubRemoved = clubRemoved;
    }

    public Club getRemovedClub() {
        return mClubRemoved;
    }
}
