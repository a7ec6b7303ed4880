package com.galberix.Str8SetsTennis.events;

/**
 * Data-less signal that a message thread has been updated.
 */
public class MessageThreadHasBeenUpdatedEvent {

    public MessageThreadHasBeenUpdatedEvent() {

    }
}
