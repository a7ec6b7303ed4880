/*
 * Event carrying a draw page's match groups and date. It records at construction whether that page
 * is in the past.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.MatchGroup;

import java.util.Date;
import java.util.List;

public class DrawMatchPageChangeEvent {
    private final Date mMatchDate;
    private final List<com.galberix.Str8SetsTennis.model.MatchGroup> mMatchGroups;
    private boolean mIsInPast;

    public DrawMatchPageChangeEvent(List<com.galberix.Str8SetsTennis.model.MatchGroup> matchGroups, Date matchDate) {
        mMatchGroups = matchGroups;
        mMatchDate = matchDate;
        // Only the first group's flag is used; a null or empty list leaves it false.
        if (mMatchGroups != null && !mMatchGroups.isEmpty()) {
            mIsInPast = mMatchGroups.get(0).isMatchGroupInPast();
        }
    }

    public Date getMatchDate() {
        return mMatchDate;
    }

    public List<MatchGroup> getMatchGroups() {
        return mMatchGroups;
    }

    public boolean isInPast() {
        return mIsInPast;
    }
}
