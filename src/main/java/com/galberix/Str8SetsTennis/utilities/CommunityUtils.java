package com.galberix.Str8SetsTennis.utilities;

import com.galberix.Str8SetsTennis.model.Coach;
import com.galberix.Str8SetsTennis.model.PlayerCircleSrc;
import com.galberix.Str8SetsTennis.model.PlayerFromCircle;
import com.galberix.Str8SetsTennis.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Adding some commonly used methods dealing with the community - e.g., a players friends, coaches and students.
 */
public class CommunityUtils {


    /**
     * Concatenates all sources of players in our community on our app, e.g., coaching, circle. Puts into a list
     * and returns. The returned list is ordered by the Player last name alphabetical. Can be empty, but not null.
     *
     * @return A list (maybe empty, but never null) of the players that are currently in this users coaching community.
     */
    public static List<PlayerFromCircle> getListOfPlayersInCommunity() {
        Set<PlayerFromCircle> setFromCircle = new TreeSet<>(PlayerFromCircle.ComparatorPlayerFromCircleId);
        if ( User.getAppPlayer() == null  ) {
            return new ArrayList<>();
        }

        List<PlayerFromCircle> playersFromCircle = new ArrayList<>();
        List<PlayerCircleSrc> circleSrcList = User.getAppPlayer().getPlayerCircle();
        if ( circleSrcList != null ) {
            for (PlayerCircleSrc pcs : circleSrcList) {
                playersFromCircle.add(pcs.getThePlayer());
            }
        }

        // The list stays empty if this user is NOT a coach
        List<PlayerFromCircle> playersFromCoach = new ArrayList<>();
        if ( User.getAppPlayer().isPlayerACoach() ) {
            Coach oneCoach = User.getAppPlayer().getCoach();
            if (oneCoach != null && oneCoach.getStudentSet() != null ) {
                playersFromCoach.addAll(oneCoach.getStudentSet());
            }
        }

        // Make sure the players from circle are also not in the coach list
        playersFromCoach.removeAll(playersFromCircle);

        if ( ! playersFromCircle.isEmpty() ) {
            setFromCircle.addAll(playersFromCircle);
        }

        if ( ! playersFromCoach.isEmpty() ) {
            setFromCircle.addAll(playersFromCoach);
        }

        // reset the values so we can sort by last name
        List<PlayerFromCircle> alphabeticalList = new ArrayList<>(setFromCircle);
        Collections.sort(alphabeticalList, PlayerFromCircle.ComparatorPlayerFromCircleLastName);

        return alphabeticalList;
    }

}
