/*
 * Holds one member of a tournament team as received through Gson and stored through DBFlow,
 * linking a Player to a team id, tournament id, rank and ladder position. The @Expose fields are
 * the serialized ones, and two of them are renamed to snake_case keys. The match-group flags and
 * the replaced player are in-memory state that TeamMember_Table neither writes nor reads. Name and
 * id lookups fall back to empty or zero values when no player is attached, and the two static
 * comparators sort members with unset positions last.
 */
package com.galberix.Str8SetsTennis.model;

import com.galberix.Str8SetsTennis.interfaces.IPlayerContact;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Comparator;

public class TeamMember extends BaseModel implements IPlayerContact {

    @Expose
    private long id;
    @Expose
    private int rank;
    @Expose
    private long team;
    @Expose
    private long tournament;
    @Expose
    @SerializedName("is_organiser")
    private boolean isOrganiser;
    @Expose
    private LadderData ladder;
    @Expose
    private Player player;
    @Expose
    @SerializedName("ladder_order")
    private int ladderOrder;
    @Expose
    private String gender;
    private boolean isPlayingInMatchGroup;
    private boolean isFillinInMatchGroup;
    private Player playerReplaced;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public LadderData getLadder() {
        return ladder;
    }

    public void setLadder(LadderData ladder) {
        this.ladder = ladder;
    }

    public int getLadderOrder() {
        return ladderOrder;
    }

    public void setLadderOrder(int ladderOrder) {
        this.ladderOrder = ladderOrder;
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public long getTournament() {
        return tournament;
    }

    public void setTournament(long tournament) {
        this.tournament = tournament;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public long getTeam() {
        return team;
    }

    public void setTeam(long team) {
        this.team = team;
    }

    public Player getPlayerReplaced() {
        return playerReplaced;
    }

    public void setPlayerReplaced(Player playerReplaced) {
        this.playerReplaced = playerReplaced;
    }

    public boolean isIsPlayingInMatchGroup() {
        return isPlayingInMatchGroup;
    }

    public void setIsPlayingInMatchGroup(boolean isPlayingInMatchGroup) {
        this.isPlayingInMatchGroup = isPlayingInMatchGroup;
    }

    public boolean isIsFillinInMatchGroup() {
        return isFillinInMatchGroup;
    }

    public void setIsFillinInMatchGroup(boolean isFillinInMatchGroup) {
        this.isFillinInMatchGroup = isFillinInMatchGroup;
    }

    public boolean isOrganiser() {
        return isOrganiser;
    }

    public void setOrganiser(boolean is_organiser) {
        this.isOrganiser = is_organiser;
    }

    @Override
    public String toString() {
        // Lists that display members through toString show the player's name, or the numeric id
        // such as "42" when no player is attached.
        if(player != null) {
            return player.getName();
        }
        else{
            return String.valueOf(id);
        }
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    @Override
    public long getPlayerId(){
        // Returns 0 instead of failing when no player is attached.
        if(player == null){
            return 0;
        }else {
            return player.getId();
        }
    }
    @Override
    public String getName(){
        // An empty string lets getNameWithRank and other callers skip null checks when no player
        // is attached.
        if(player == null){
            return "";
        }else {
            return player.getName();
        }
    }
    /**
     * Appends the rank in brackets only for a strict-rank competition and a nonzero rank. Name
     * "Sam" with rank 3 gives "Sam (3)", while rank 0 or a null competition gives just "Sam".
     */
    public String getNameWithRank(Competition competition){
        if(competition == null) {
            return getName();
        }
        String createdName =  getName();
        if(competition.isStrictRank() && getRank() != 0) {
            String rank = Integer.toString(getRank());
            if (!rank.isEmpty()) {
                return createdName + " (" + rank + ")";
            }
        }
        return createdName;

    }

    /**
     * Sorts by rank ascending, with 0 treated as Integer.MAX_VALUE so unranked members go last.
     * Ranks 2, 0, 1 sort as 1, 2, 0, and two unranked members compare equal.
     */
    public static final Comparator<TeamMember> ComparatorTeamMemberRank = (teamMember1, teamMember2) -> {
        //Ascending order
        int rank1 = 0;
        int rank2 = 0;
        if (teamMember1.getRank() != 0) {
            rank1 = teamMember1.getRank();
        } else {
            rank1 = Integer.MAX_VALUE;
        }
        if (teamMember2.getRank() != 0) {
            rank2 = teamMember2.getRank();
        } else {
            rank2 = Integer.MAX_VALUE;
        }
        // Explicit comparison avoids rank1 - rank2, which would overflow once Integer.MAX_VALUE is
        // on one side.
        return rank1 == rank2 ? 0 : rank1 >= rank2 ? 1 : -1;
    };
    /**
     * Same ordering as the rank comparator but on ladderOrder, so a ladder order of 0 is pushed to
     * the end.
     */
    public static final Comparator<TeamMember> ComparatorTeamMemberLadderRank = (teamMember1, teamMember2) -> {
        //Ascending order
        int rank1 = 0;
        int rank2 = 0;
        if (teamMember1.getLadderOrder() != 0) {
            rank1 = teamMember1.getLadderOrder();
        } else {
            rank1 = Integer.MAX_VALUE;
        }
        if (teamMember2.getLadderOrder() != 0) {
            rank2 = teamMember2.getLadderOrder();
        } else {
            rank2 = Integer.MAX_VALUE;
        }
        return rank1 == rank2 ? 0 : rank1 >= rank2 ? 1 : -1;
    };

}
