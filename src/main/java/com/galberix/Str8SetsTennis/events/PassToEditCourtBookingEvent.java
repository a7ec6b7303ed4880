/*
 * Carries a Club, a CourtBookingInstance and the CourtBookingSeries taken from that instance, all
 * fixed when the event is built.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.CourtBookingInstance;
import com.galberix.Str8SetsTennis.model.CourtBookingSeries;

public class PassToEditCourtBookingEvent {

    private final Club mClub;
    private final CourtBookingSeries mCourtBookingSeries;
    private final CourtBookingInstance mCourtBookingInstance;

    public PassToEditCourtBookingEvent(Club club, CourtBookingInstance courtBookingInstance){

        mClub = club;
        mCourtBookingInstance = courtBookingInstance;
        // The series is read from the instance during construction, so a null instance throws
        // NullPointerException here, and getCourtBooking keeps returning the series obtained at
        // that moment.
        mCourtBookingSeries = mCourtBookingInstance.getBookingSeries();
    }

    public Club getClub(){

        return mClub;

    }

    public CourtBookingSeries getCourtBooking(){

        return mCourtBookingSeries;

    }

    public CourtBookingInstance getCourtBookingInstance(){

        return mCourtBookingInstance;

    }


}
