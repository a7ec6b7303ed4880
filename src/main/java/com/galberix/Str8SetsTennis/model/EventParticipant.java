/*
 * Holds one person taking part in an event, read from and written to JSON through Gson, where only
 * @Expose fields are mapped and several take snake_case keys. A participant may carry a Player, a
 * ClubMember, or only personal details, and the identifier, lookup helpers and comparator key on
 * whichever of these are present. getParticipantsFromAppPlayer builds the list the app user can
 * enter for themselves and their membership group. hasParticipantWithdrawnFromSession reads the
 * per-session entries, and EventSession relies on it when deciding whether a participant has
 * joined a session.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class EventParticipant {

    @Expose
    private Long id;
    @Expose
    private Player player;
    @Expose
    private ClubMember member;
    @Expose
    private String name;
    @Expose
    private String dob;
    @Expose
    private String email;
    @Expose
    private String gender;
    @SerializedName("created_by")
    @Expose
    private Player createdBy;
    @SerializedName("admin_added")
    @Expose
    private Player adminAdded;
    /**
     * Waitlist entries for this participant. The field starts null and is filled only by
     * deserialization or the setter. EventSession iterates it for participants in a session when
     * looking up and removing waitlist entries.
     */
    @SerializedName("waitlist_set")
    @Expose
    private List<EventWaitlist> waitlistSet = null;
    /**
     * Per-session entries for this participant. hasParticipantWithdrawnFromSession iterates this
     * list directly, so it is expected to be set before that call.
     */
    @SerializedName("sessionparticipant_set")
    @Expose
    private List<EventSessionParticipant> sessionParticipantSet = null;

    /**
     * Sorts the app player's own entry before everyone else, then orders by name.
     * User.getAppPlayer() must be available whenever this comparator is used.
     */
    public final static Comparator<EventParticipant> ComparatorParticipant = (EventParticipant cP1, EventParticipant cP2) -> {

        //the app player comes first
        boolean isAppPlayer1 = cP1.getPlayer() != null && cP1.getPlayer().getId() == User.getAppPlayer().getId();
        boolean isAppPlayer2 = cP2.getPlayer() != null && cP2.getPlayer().getId() == User.getAppPlayer().getId();
        if (isAppPlayer1 != isAppPlayer2) {
            return isAppPlayer1 ? -1 : 1;
        }

        // Null names sort after non-null ones, and two null names compare equal. Otherwise the
        // comparison ignores case, so "bob" against "Alice" puts Alice first.
        if (cP1.getName() == null) return cP2.getName() == null ? 0 : 1;
        if (cP2.getName() == null) return -1;
        return cP1.getName()
                .compareToIgnoreCase(cP2.getName());
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public ClubMember getMember() {
        return member;
    }

    public void setMember(ClubMember member) {
        this.member = member;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Player getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Player createdBy) {
        this.createdBy = createdBy;
    }

    public Player getAdminAdded() {
        return adminAdded;
    }

    public void setAdminAdded(Player adminAdded) {
        this.adminAdded = adminAdded;
    }

    public List<EventWaitlist> getWaitlistSet() {
        return waitlistSet;
    }

    public void setWaitlistSet(List<EventWaitlist> waitlistSet) {
        this.waitlistSet = waitlistSet;
    }

    public List<EventSessionParticipant> getSessionParticipantSet() {
        return sessionParticipantSet;
    }

    public void setSessionParticipantSet(List<EventSessionParticipant> sessionParticipantSet) {
        this.sessionParticipantSet = sessionParticipantSet;
    }

    //identifier built from the player id and member id (if they exist) and the name
    public String getUniqueIdentifier() {

        // Worked examples: player 5, member 12 and name "Ann" give "5_12_Ann". Name only gives
        // "Ann". All three null give "".
        String strId = "";

        if (getPlayer() != null) {
            strId += getPlayer().getId() + "_";
        }

        if (getMember() != null) {
            strId += getMember().getId() + "_";
        }

        if (getName() != null) {
            strId+=getName();
        }

        return strId;
    }

    //builds participants for the app player and the other members of its membership group at the club
    public static List<EventParticipant> getParticipantsFromAppPlayer(Club club) {

        // Other group members are added in group order, each with a new Player or ClubMember that
        // holds only an id. The app player's own entry goes last.
        List<EventParticipant> participants = new ArrayList<>();

        // Requires an app player to be present, since its name and club membership are read
        // directly.
        Player appPlayer = User.getAppPlayer();

        EventParticipant player = new EventParticipant();
        player.setPlayer(appPlayer);
        player.setName(appPlayer.getName());
        player.setEmail(User.getUserBestEmail());
        player.setDob(appPlayer.getDateOfBirth());
        player.setGender(appPlayer.getGender());

        // If the app player has no membership at this club, the result is the app player alone.
        ClubMember member = appPlayer.getClubMemberForClub(club.getId());
        if (null != member) {
            player.setMember(member);

            if (null != member.getGroup()) {

                for (int g = 0; g < member.getGroup().getMembers().size(); g++) {

                    ClubMembershipGroupMember groupMember = member.getGroup().getMembers().get(g);

                    //skip the app player, it is added at the end
                    if (groupMember.getPlayer() != null && groupMember.getPlayer() == appPlayer.getId()) continue;

                    EventParticipant currentParticipant = new EventParticipant();
                    currentParticipant.setName(groupMember.getName());
                    currentParticipant.setEmail(groupMember.getBestEmail());
                    currentParticipant.setGender(groupMember.getGender());
                    currentParticipant.setDob(groupMember.getDateOfBirth());

                    if (groupMember.getPlayer() != null) {
                        Player currentGroupPlayer = new Player();
                        currentGroupPlayer.setId(groupMember.getPlayer());
                        currentParticipant.setPlayer(currentGroupPlayer);
                    }

                    ClubMember currentGroupMember = new ClubMember();
                    currentGroupMember.setId(groupMember.getId());
                    currentParticipant.setMember(currentGroupMember);
                    participants.add(currentParticipant);
                }
            }
        }

        participants.add(player);

        return participants;
    }

    /**
     * Linear scan that returns the first hit, or null when there is none. Participants without a
     * player are skipped.
     */
    public static EventParticipant getParticipantForPlayer(List<EventParticipant> participants, Long playerId) {

        for (EventParticipant participant : participants) {
            if (participant.getPlayer() != null && participant.getPlayer().getId() == playerId) {
                return participant;
            }
        }
        return null;
    }

    /**
     * Uses Objects.equals, so a null memberId matches a member whose id is also null. Returns null
     * when nothing matches.
     */
    public static EventParticipant getParticipantForMember(List<EventParticipant> participants, Long memberId) {

        for (EventParticipant participant : participants) {
            if (participant.getMember() != null && Objects.equals(participant.getMember().getId(), memberId)) {
                return participant;
            }
        }
        return null;
    }

    //a participant has withdrawn from a session unless it has an entry for that session which is not a withdrawal
    public boolean hasParticipantWithdrawnFromSession(EventSession session) {

        //no session, nothing to withdraw from
        if (null == session) return false;

        // Returns false at the first entry for this session that is not a withdrawal. A
        // participant with no entry for the session at all also counts as withdrawn. Example:
        // entries {session 3 withdrawn, session 4 active} give true for session 3 and false for
        // session 4.
        for (EventSessionParticipant participant : getSessionParticipantSet()) {

            if (Objects.equals(participant.getSession(), session.getId()) && !participant.isWithdrawal()) {

                return false;
            }
        }

        return true;
    }


}
