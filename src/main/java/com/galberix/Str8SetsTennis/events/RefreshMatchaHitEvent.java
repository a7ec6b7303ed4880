/*
 * Holds one MatchaHit, fixed at construction and returned as the same reference by getMatchaHit.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.MatchaHit;

public class RefreshMatchaHitEvent {

    private final MatchaHit mMatchaHit;

    public RefreshMatchaHitEvent(MatchaHit matchaHit){

        mMatchaHit = matchaHit;
    }

    public MatchaHit getMatchaHit(){

        return mMatchaHit;

    }

}
