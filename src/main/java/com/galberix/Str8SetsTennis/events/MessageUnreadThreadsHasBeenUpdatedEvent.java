package com.galberix.Str8SetsTennis.events;

/**
 * Data-less signal that the set of unread message threads has been updated.
 */
public class MessageUnreadThreadsHasBeenUpdatedEvent {

    public MessageUnreadThreadsHasBeenUpdatedEvent() {

    }
}
