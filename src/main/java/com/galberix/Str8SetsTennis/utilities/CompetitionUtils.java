package com.galberix.Str8SetsTennis.utilities;

import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.MatchGroup;
import com.galberix.Str8SetsTennis.model.Team;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility functions related to the Competition and Match Group Objects.
 */
public class CompetitionUtils {

    public static List<Team> getByeTeamsForDrawMatchGroup(Competition aCompetition, List<MatchGroup> aMatchGroups) {
        List<Team> aList = new ArrayList<>();
        if (aCompetition != null) {
            // Are there any match groups?
            if (aMatchGroups == null || aMatchGroups.isEmpty()) {
                return aCompetition.getTeamSet();
            }

            // There are match groups.
            // For each team in competition, determine if: (1) the team has a match group associated with it, or
            // (2) the team does not have a match group, which indicates the team is on a bye in round one.
            for (Team aTeam : aCompetition.getTeamSet()) {
                boolean matchFound = false;
                for (int j = 0; j < aMatchGroups.size(); j++) {
                    if (aMatchGroups.get(j).isTeamInMatchGroup(aTeam.getId())) {
                        matchFound = true;
                        break;
                    }
                }
                if (!matchFound) {
                    // The team does not have a match group.  It is on a bye.
                    aList.add(aTeam);
                }
            }
        }
        return aList;
    }

}
