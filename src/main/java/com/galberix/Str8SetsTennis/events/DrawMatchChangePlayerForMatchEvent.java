package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.Match;

/**
 * Carries the single Match whose player should be changed.
 */
public class DrawMatchChangePlayerForMatchEvent {

    private final Match mMatch;

    public DrawMatchChangePlayerForMatchEvent(Match match) {

        mMatch = match;
    }

    public Match getMatch() {
        return mMatch;
    }
}
