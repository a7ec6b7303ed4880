/*
 * Carries one int count fixed at construction; the class itself does no counting and accepts zero
 * or negative values unchanged.
 */
package com.galberix.Str8SetsTennis.events;

public class RefreshAfterCountdownEvent {

    private final int mCountOfSignalsBeforeRefresh;

    public RefreshAfterCountdownEvent(int countOfSignalsBeforeRefresh){

        mCountOfSignalsBeforeRefresh = countOfSignalsBeforeRefresh;
    }

    public int getCountOfSignalsBeforeRefresh(){

        return mCountOfSignalsBeforeRefresh;

    }
}
