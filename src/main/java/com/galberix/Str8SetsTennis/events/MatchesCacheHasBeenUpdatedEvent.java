package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.Match;

import java.util.Collections;
import java.util.List;

/**
 * Announces that the match cache was updated, carrying its matches ordered by
 * Match.ComparatorMatchDate.
 */
public class MatchesCacheHasBeenUpdatedEvent {

    private final List<Match> mMatches;

    public MatchesCacheHasBeenUpdatedEvent(List<Match> matches) {

        // Sorts the caller's list in place, so the caller's own list is reordered too; a null list
        // throws here.
        Collections.sort(matches, Match.ComparatorMatchDate);

        mMatches = matches;
    }

    public List<Match> getMatches() {
        return mMatches;
    }
}
