/*
 * Wraps a single MatchaHit set at construction, and getMatchaHit returns that same reference.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.MatchaHit;

public class PassMatchaHitDetailsEvent {

    private final MatchaHit matchaHit;

    public PassMatchaHitDetailsEvent(MatchaHit matchaHit){

        this.matchaHit = matchaHit;
    }

    public MatchaHit getMatchaHit(){

        return matchaHit;

    }

}
