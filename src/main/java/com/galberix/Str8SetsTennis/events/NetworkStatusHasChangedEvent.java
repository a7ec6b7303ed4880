package com.galberix.Str8SetsTennis.events;

/**
 * Carries the current network connectivity as a boolean. Unlike the other events, its value can be
 * changed after posting through the setter.
 */
public class NetworkStatusHasChangedEvent {

    private boolean mIsNetworkConnected;

    public NetworkStatusHasChangedEvent(boolean isNetworkConnected) {

        mIsNetworkConnected = isNetworkConnected;
    }

    public void setIsNetworkConnected(boolean isNetworkConnected) {

        mIsNetworkConnected = isNetworkConnected;
    }

    public boolean isNetworkConnected() {
        return mIsNetworkConnected;
    }
}
