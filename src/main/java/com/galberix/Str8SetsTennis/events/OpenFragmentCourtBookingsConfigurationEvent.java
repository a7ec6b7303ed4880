package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.Club;

/**
 * Supplies the club and a player id when configuring the court bookings fragment.
 */
public class OpenFragmentCourtBookingsConfigurationEvent
{
    private final Club mClub;
    private final long mPlayerId;

    public OpenFragmentCourtBookingsConfigurationEvent(Club club, long playerId)
    {
        mClub = club;
        mPlayerId = playerId;
    }

    public Club getClub() {
        return mClub;
    }

    public long getPlayerId() {
        return mPlayerId;
    }
}
