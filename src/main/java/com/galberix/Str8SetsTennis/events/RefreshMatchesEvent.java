/*
 * Wraps a single Match, set once by the constructor and returned by getMatch.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.Match;

public class RefreshMatchesEvent {

    private final Match mMatch;

    public RefreshMatchesEvent(Match match){

        mMatch = match;
    }

    public Match getMatch(){

        return mMatch;

    }

}
