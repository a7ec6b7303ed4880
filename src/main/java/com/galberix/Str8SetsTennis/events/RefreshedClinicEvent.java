/*
 * Holds one Event, stored as the clinic and returned unchanged by getClinic.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.Event;

public class RefreshedClinicEvent {

    private final Event mClinic;

    public RefreshedClinicEvent(Event event){

        mClinic = event;
    }

    public Event getClinic(){

        return mClinic;

    }
}
