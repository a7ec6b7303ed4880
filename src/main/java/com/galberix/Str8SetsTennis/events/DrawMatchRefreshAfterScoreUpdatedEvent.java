package com.galberix.Str8SetsTennis.events;

/**
 * Data-less signal that a score was updated and draw matches should refresh.
 */
public class DrawMatchRefreshAfterScoreUpdatedEvent {

    public DrawMatchRefreshAfterScoreUpdatedEvent() {

    }
}
