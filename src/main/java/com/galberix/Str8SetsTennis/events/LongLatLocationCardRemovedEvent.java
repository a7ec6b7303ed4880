package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.MatchaPrefLongLat;

/**
 * Tells listeners which MatchaPrefLongLat location card was removed, carrying that object as
 * given.
 */
public class LongLatLocationCardRemovedEvent {

    private final MatchaPrefLongLat mLongLatLocationRemoved;

    public LongLatLocationCardRemovedEvent(MatchaPrefLongLat longLatLocationRemoved) {

        mLongLatLocationRemoved = longLatLocationRemoved;
    }

    public MatchaPrefLongLat getRemovedLongLatLocation() {
        return mLongLatLocationRemoved;
    }
}
