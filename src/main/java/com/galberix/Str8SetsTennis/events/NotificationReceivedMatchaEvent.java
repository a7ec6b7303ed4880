package com.galberix.Str8SetsTennis.events;

/**
 * Data-less signal that a matcha notification was received.
 */
public class NotificationReceivedMatchaEvent {

    public NotificationReceivedMatchaEvent() {

    }
}
