/*
 * Holds one MessageThread, stored by the constructor in a final field and returned as the same
 * reference by getMessageThread.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.MessageThread;

public class PassMessageThreadEvent {

    private final MessageThread mMessageThread;

    public PassMessageThreadEvent(MessageThread messageThread){

        mMessageThread = messageThread;
    }

    public MessageThread getMessageThread(){

        return mMessageThread;

    }
}
