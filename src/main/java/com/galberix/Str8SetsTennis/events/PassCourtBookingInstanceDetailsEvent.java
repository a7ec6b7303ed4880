/*
 * Pairs a CourtBookingInstance with a Club, both fixed by the constructor and returned unchanged
 * by their getters.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.CourtBookingInstance;

public class PassCourtBookingInstanceDetailsEvent {

    private final CourtBookingInstance mCourtBooking;
    private final Club mClub;

    /**
     * Neither argument is checked, so a null passes straight through to whoever reads the event.
     */
    public PassCourtBookingInstanceDetailsEvent(CourtBookingInstance courtBooking, Club club){

        mCourtBooking = courtBooking;
        mClub = club;
    }

    public CourtBookingInstance getCourtBookingInstance(){

        return mCourtBooking;

    }

    public Club getClub(){

        return mClub;

    }
}
