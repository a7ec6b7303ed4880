/*
 * Notifies a listener when a person is added to or removed from a court booking, passing the
 * Activity and that booked person.
 */
package com.galberix.Str8SetsTennis.callbacks;

import android.app.Activity;

import com.galberix.Str8SetsTennis.model.CourtBookingBookedPerson;

public interface CourtBookingBookedPersonCallback {
    public void onAddBookedPerson(Activity pa_activity, CourtBookingBookedPerson pi_courtBookingBookedPerson);
    public void onRemoveBookedPerson(Activity pa_activity, CourtBookingBookedPerson pi_courtBookingBookedPerson);
}
