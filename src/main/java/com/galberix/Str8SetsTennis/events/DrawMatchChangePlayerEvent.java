package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.Match;
import com.galberix.Str8SetsTennis.model.Team;

import java.util.List;

/**
 * Bundles the teams, matches and Competition needed to change a player in a draw match. All three
 * references are stored as given, with no copy made.
 */
public class DrawMatchChangePlayerEvent {

    private final List<Team> mTeams;
    private final List<Match> mMatches;
    private final Competition mCompetition;

    public DrawMatchChangePlayerEvent(List<Team> teams, List<Match> matches, Competition competition) {

        mTeams = teams;
        mMatches = matches;
        mCompetition = competition;
    }

    public List<Team> getTeams() {
        return mTeams;
    }

    public List<Match> getMatches() { return mMatches; }

    /**
     * Returns the Competition passed as the third constructor argument.
     */
    public Competition getTournament() {
        return mCompetition;
    }
}
