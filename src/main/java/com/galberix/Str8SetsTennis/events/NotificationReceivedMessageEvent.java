package com.galberix.Str8SetsTennis.events;

/**
 * Carries the id of the message thread a received notification refers to.
 */
public class NotificationReceivedMessageEvent {

    private final long mMessageThreadId;

    public NotificationReceivedMessageEvent(long messageThreadId) {

        mMessageThreadId = messageThreadId;
    }

    public long getMessageThreadId() {
        return mMessageThreadId;
    }
}
