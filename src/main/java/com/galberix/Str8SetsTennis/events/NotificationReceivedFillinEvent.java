package com.galberix.Str8SetsTennis.events;

/**
 * Data-less signal that a fill-in notification was received.
 */
public class NotificationReceivedFillinEvent {

    public NotificationReceivedFillinEvent() {

    }
}
