package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.Event;

/**
 * Passes an Event, used as a clinic, to the clinic details view.
 */
public class PassClinicDetailsEvent {

    private final Event mClinic;

    public PassClinicDetailsEvent(Event clinic) {

        mClinic = clinic;
    }

    public Event getClinic() {
        return mClinic;
    }
}
