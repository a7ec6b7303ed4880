/*
 * Builds search results by merging players and club members into one list.
 * joinPlayersAndClubMembers first adds one player-only identity per player. It then attaches each
 * member to a matching player identity or appends a member-only one. The getters fall back from
 * player to member data, and convertToBookedPerson turns an identity into a booking entry. The
 * guest flag is set only through setGuest.
 */
package com.galberix.Str8SetsTennis.model;

import com.galberix.Str8SetsTennis.model.reference.MatchaLevel;

import java.util.ArrayList;
import java.util.List;

// A person found by a search: a registered player, a club member, or both joined when the member is that player; or a guest entry
public class PlayerIdentity {
    private Player player;
    private ClubMember clubMember;
    private boolean guest;

    /**
     * Equivalent to joining with no members: one player-only identity per player, in list order,
     * and a null list gives an empty list.
     */
    public static List<PlayerIdentity> convertPlayersToPlayerIdentities(List<Player> players) {
        return joinPlayersAndClubMembers(players, null);
    }

    /**
     * Order is all players first, then member-only identities in member order. Example: players
     * A(id 1) and B(id 2), member m1 linked to player 2 and m2 with no player, gives [A, B+m1,
     * m2].
     */
    public static List<PlayerIdentity> joinPlayersAndClubMembers(List<Player> players, List<ClubMember> members) {
        List<PlayerIdentity> identities = new ArrayList<>();
        if (players != null) {
            for (Player player : players) {
                PlayerIdentity identity = new PlayerIdentity();
                identity.player = player;
                identities.add(identity);
            }
        }
        if (members != null) {
            for (ClubMember member : members) {
                PlayerIdentity identity = null;
                if (member.getPlayer() != null) {
                    for (PlayerIdentity existing : identities) {
                        // Only identities that still have no member qualify, so a player takes at
                        // most one member; a second member linked to the same player becomes its
                        // own member-only entry.
                        if (existing.player != null && existing.clubMember == null && existing.player.getId() == member.getPlayer().getId()) {
                            identity = existing;
                            break;
                        }
                    }
                }
                // No player match was found, or the member has no player, so the member is
                // appended as a member-only identity.
                if (identity == null) {
                    identity = new PlayerIdentity();
                    identities.add(identity);
                }
                identity.clubMember = member;
            }
        }
        return identities;
    }

    /**
     * Copies the player, the member id and the display name. The email comes from the member's
     * first email entry and stays unset when there is no member or the email list is null or
     * empty.
     */
    public CourtBookingBookedPerson convertToBookedPerson() {
        CourtBookingBookedPerson bookedPerson = new CourtBookingBookedPerson();
        bookedPerson.setPlayer(player);
        bookedPerson.setClubMember(getClubMemberId());
        bookedPerson.setFullName(getName());
        if (clubMember != null && clubMember.getEmailSet() != null && !clubMember.getEmailSet().isEmpty()) {
            bookedPerson.setEmail(clubMember.getEmailSet().get(0).getEmail());
        }
        return bookedPerson;
    }

    public Player getPlayer() {
        return player;
    }

    public ClubMember getClubMember() {
        return clubMember;
    }

    public Long getPlayerId() {
        return player != null ? player.getId() : null;
    }

    public Long getClubMemberId() {
        return clubMember != null ? clubMember.getId() : null;
    }

    public Long getClubId() {
        return clubMember != null && clubMember.getClub() != null ? clubMember.getClub().getId() : null;
    }

    /**
     * Returns "" rather than null when no member or club is present, unlike getClubId, which
     * returns null.
     */
    public String getClubName() {
        return clubMember != null && clubMember.getClub() != null ? clubMember.getClub().getName() : "";
    }

    /**
     * The player's name wins over the member's name, and an identity with neither gives "".
     */
    public String getName() {
        if (player != null) return player.getName();
        return clubMember != null ? clubMember.getName() : "";
    }

    /**
     * Levels come only from the player, so a member-only identity returns null.
     */
    public MatchaLevel getMatchaSinglesLevel() {
        return player != null ? player.getMatchaLevel() : null;
    }

    public MatchaLevel getMatchaDoublesLevel() {
        return player != null ? player.getMatchaDoublesLevel() : null;
    }

    public boolean isGuest() {
        return guest;
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
    }
}
