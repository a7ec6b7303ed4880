package com.galberix.Str8SetsTennis.events;

public class RefreshCourtBookingsEvent {
    //Is posted to trigger a refresh of the court bookings


    public RefreshCourtBookingsEvent(){


    }
}
