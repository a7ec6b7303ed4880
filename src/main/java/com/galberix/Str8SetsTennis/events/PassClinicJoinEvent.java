package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.Event;
import com.galberix.Str8SetsTennis.model.EventJoin;
import com.galberix.Str8SetsTennis.model.EventJoinAdd;
import com.galberix.Str8SetsTennis.model.EventParticipant;
import com.galberix.Str8SetsTennis.model.User;

import java.util.Map;

/**
 * Passes a clinic, the participant and the join details to the join screen, and answers two
 * questions about the app's player. One is whether the participant qualifies for the member rate.
 * The other is whether the player administers the clinic's club. Both answers look the clinic's
 * club up by id in the player's club map, filling the map through its getter when the cached field
 * is empty.
 */
public class PassClinicJoinEvent {

    private final Event mClinic;
    private final String mViewSubText;
    /**
     * Fixed at construction; the participant and join objects can be replaced later through their
     * setters.
     */
    private final boolean isAddSessions;
    private EventParticipant mParticipant;
    private EventJoinAdd mClinicJoinAdd;
    private EventJoin mClinicJoin;

    public PassClinicJoinEvent(Event clinic, boolean addSessions, EventParticipant participant, EventJoin clinicJoin, EventJoinAdd clinicJoinAdd, String viewSubText) {

        mClinic = clinic;
        mViewSubText = viewSubText;
        isAddSessions = addSessions;

        mParticipant = participant;

        mClinicJoinAdd = clinicJoinAdd;

        mClinicJoin = clinicJoin;
    }

    public Event getClinic() {
        return mClinic;
    }

    public EventJoin getClinicJoin() {
        return mClinicJoin;
    }

    public EventJoinAdd getClinicJoinAdd() {
        return mClinicJoinAdd;
    }

    public EventParticipant getParticipant() {
        return mParticipant;
    }

    public void setParticipant(EventParticipant participant) {
        mParticipant = participant;
    }

    public String getViewSubText() {
        return mViewSubText;
    }

    public void setClinicJoin(EventJoin clinicJoin) {
        mClinicJoin = clinicJoin;
    }

    public void setClinicJoinAdd(EventJoinAdd clinicJoinAdd) {
        mClinicJoinAdd = clinicJoinAdd;
    }

    public boolean isAddSessions() {
        return isAddSessions;
    }

    /**
     * A null participant gives false. For the app's own player, the result comes from club
     * membership. For anyone else, only whether a member record is attached counts.
     */
    public boolean participantHasMemberRate() {

        if (mParticipant == null) return false;

        if (mParticipant.getPlayer() != null && mParticipant.getPlayer().getId() == User.getAppPlayer().getId()) {

            // The cached field is read first, and the getter is called only when the field is null
            // or empty.
            Map<?, ?> clubs = User.getAppPlayer().clubsAssociatedToPlayerDictionary;

            if (clubs == null || clubs.isEmpty()) {
                clubs = User.getAppPlayer().getClubsAssociatedToPlayerDictionary();
            }

            //retrieve the club the user is associated to
            Club club = (Club) clubs.get(mClinic.getClub().getId());

            if (club == null || !club.getPlayerIsActiveMember()) {
                return false;
            } else {
                return true;
            }

        } else {

            return mParticipant.getMember() != null;
        }
    }

    /**
     * True only when the player's association code for the clinic's club equals 7. The club passed
     * may be null if it is not in the map.
     */
    public boolean isPlayerClubAdminOfClub() {

        Map<?, ?> clubs = User.getAppPlayer().clubsAssociatedToPlayerDictionary;

        if (clubs == null || clubs.isEmpty()) {
            clubs = User.getAppPlayer().getClubsAssociatedToPlayerDictionary();
        }

        //retrieve the club the user is associated to
        Club club = (Club) clubs.get(mClinic.getClub().getId());

        return User.getAppPlayer().getPlayerAssociationToClub(club) == 7;
    }
}
