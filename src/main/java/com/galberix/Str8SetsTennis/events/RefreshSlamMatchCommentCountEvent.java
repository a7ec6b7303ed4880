/*
 * Pairs a SlamMatch with a comment count fixed at construction; the count is a separate long, not
 * read from the match, so the two are supplied independently.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.SlamMatch;

public class RefreshSlamMatchCommentCountEvent {

    private final SlamMatch mSlamMatch;
    private final long mCommentCount;

    public RefreshSlamMatchCommentCountEvent(SlamMatch slamMatch, long commentCount){

        mSlamMatch = slamMatch;
        mCommentCount = commentCount;
    }

    public SlamMatch getSlamMatch(){

        return mSlamMatch;

    }

    public long getCommentCount() {
        return mCommentCount;
    }
}
