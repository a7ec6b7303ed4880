package com.galberix.Str8SetsTennis.events;

/**
 * Reports whether a draw-match player change succeeded, as one boolean given at construction.
 */
public class DrawMatchChangePlayerResultEvent {

    private final boolean mPlayerChangedSuccessfully;

    public DrawMatchChangePlayerResultEvent(boolean playerChangedSuccessfully) {

        mPlayerChangedSuccessfully = playerChangedSuccessfully;
    }

    public boolean getPlayerChangedSuccessfully() {
        return mPlayerChangedSuccessfully;
    }
}
