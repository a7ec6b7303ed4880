/*
 * Pairs an Event, stored as the clinic, with a fetchAll flag; both are set once and returned by
 * getClinic and getFetchAll.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.Event;

public class RefreshClinicEvent {

    private final Event mClinic;
    private final boolean mFetchAll;

    public RefreshClinicEvent(Event event, boolean fetchAll){

        mClinic = event;
        mFetchAll = fetchAll;
    }

    public Event getClinic(){

        return mClinic;

    }

    public boolean getFetchAll(){

        return mFetchAll;

    }

}
