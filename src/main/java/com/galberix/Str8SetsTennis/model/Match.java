/*
 * Models one match as exchanged with the server through Gson and answers questions about it for
 * display and per-player state. The MatchSide entries at index 0 and 1 act as team 1 and team 2:
 * player lookups, set arrays, scores and team ids are all read from them. The score methods either
 * build aligned score strings from the per-set game arrays or check that a complete score exists.
 * Per-player approval and deletion live in the PlayerMatch list, where the setters update an
 * existing entry or append a new one. ComparatorMatchDate orders matches by parsed start date,
 * latest first.
 */
package com.galberix.Str8SetsTennis.model;

import android.util.Pair;

import com.galberix.Str8SetsTennis.model.reference.MatchFormat;
import com.galberix.Str8SetsTennis.model.reference.MatchSurface;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

public class Match {

    @Expose
    private Long id;

    @Expose
    private Long matchgroup;

    /**
     * The methods below treat index 0 as team 1 and index 1 as team 2.
     */
    @Expose
    @SerializedName("matchside_set")
    private List<MatchSide> matchSideSet = new ArrayList<>();

    @Expose
    private String finish;

    @Expose
    private MatchFormat format; //if blank do it as a singles match

    @Expose
    private MatchSurface surface; //can be null if not set

    @Expose
    private int[] sets;

    @Expose
    private String start;

    @Expose
    private boolean commenced; //has the match started

    @Expose
    private boolean cancelled; //the match has been cancelled

    @Expose
    @SerializedName("team1_ranks")
    private List<Integer> team1Ranks;

	@Expose
    @SerializedName("team2_ranks")
    private List<Integer> team2Ranks;

	@Expose
    private int winner;

    @Expose
    @SerializedName("number_of_sets")
    private int numberOfSets;

    @Expose
    @SerializedName("playermatch_set")
    private List<PlayerMatch> playerMatchSet = new ArrayList<>();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getMatchgroup() {
        return matchgroup;
    }

    public void setMatchgroup(Long matchgroup) {
        this.matchgroup = matchgroup;
    }

    public String getFinish() {
        return finish;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public MatchFormat getFormat() {
        return format;
    }

    public void setFormat(MatchFormat format) {
        this.format = format;
    }

    public List<MatchSide> getMatchSideSet() {
        return matchSideSet;
    }

    public void setMatchSideSet(List<MatchSide> matchSideSet) {
        this.matchSideSet = matchSideSet;
    }

    public int[] getSets() {
        return sets;
    }

    public void setSets(int[] sets) {
        this.sets = sets;
    }

    public List<PlayerMatch> getPlayerMatchSet() {
        return playerMatchSet;
    }

    public void setPlayerMatchSet(List<PlayerMatch> playerMatchSet) {
        this.playerMatchSet = playerMatchSet;
    }

    public MatchSurface getSurface() {
        return surface;
    }
    public void setSurface(MatchSurface surface) {
        this.surface = surface;
    }
    public String getStart() {
        return start;
    }
    public void setStart(String start) {
        this.start = start;
    }

    public boolean isCommenced() {
        return commenced;
    }

    public void setCommenced(boolean commenced) {
        this.commenced = commenced;
    }



    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
    public int getNumberOfSets() {
        return numberOfSets;
    }

    public void setNumberOfSets(int numberOfSets) {
        this.numberOfSets = numberOfSets;
    }

    /**
     * For a null format or format id 2, the match counts as singles unless both sides list exactly
     * two players, so sides of 2 and 1 players give true. Id 1 is always singles and any other id
     * is not. It reads the player sets of sides 0 and 1, so both must exist.
     */
    public boolean isMatchSingles(){

        if(getFormat() == null || getFormat().getId() == 2){
            return getMatchSideSet().get(0).getPlayerSet().size() != 2 || getMatchSideSet().get(1).getPlayerSet().size() != 2;
        }else
        if(getFormat().getId() == 1){ //singles
            return true;
        }else{
            return false;
        }

    }

    /**
     * Compares side 0's team id with the argument; a missing team on that side counts as no match.
     */
    private boolean isTeamByIdTeam1(long teamIdToCheck){

        MatchSide team1 = matchSideSet.get(0);
        if(team1 != null && team1.getTeam() != null){
            return team1.getTeam().getId() == teamIdToCheck;
        }else {
            return false;
        }
    }



    /**
     * The same check for side 1, which needs the list to hold two sides.
     */
    private boolean isTeamByIdTeam2(long teamIdToCheck){

        MatchSide team2 = matchSideSet.get(1);
        if(team2 != null && team2.getTeam() != null){
            return team2.getTeam().getId() == teamIdToCheck;
        }else {
            return false;
        }
    }

    /**
     * Falls back to id 1 when no surface is set, so callers always receive a number.
     */
    public long getMatchSurfaceId() {
        if (getSurface() == null) {
            return 1;
        } else {
            return getSurface().getId();
        }
    }

    /**
     * Uses the same fallback of 1 when no format is set.
     */
    public long getMatchFormatId() {
        if (getFormat() == null) {
            return 1;
        } else {
            return getFormat().getId();
        }
    }

    /*
     * Return a String String (first = talking team first second = other team)
     */

    public Pair<String, String> getScoreStringPair(){

        //check if any sets entered yet
        if(matchSideSet.get(0).getSets().length == 0 && matchSideSet.get(1).getSets().length == 0){

            // Neither side has any sets yet. Both getSets() arrays are read without a null check,
            // so each side must carry one, even if it is empty.
            return new Pair<>("","");
        }



        String teamCallingScoreString = "";
        String otherTeamString = "";

        //calls and scores for a team
        int talkingArrayCount = matchSideSet.get(0).getSets().length;
        int otherArrayCount = matchSideSet.get(1).getSets().length;

        int[] talkingTeamArray = matchSideSet.get(0).getSets();
        int[] otherTeamArray = matchSideSet.get(1).getSets();


        // Unequal set counts cannot be aligned column by column, so each array is flattened on its
        // own. Arrays.toString gives [6, 4]; cutting the brackets and removing the commas leaves 6
        // 4, shown against, say, 3.
        if(talkingArrayCount != otherArrayCount){

            teamCallingScoreString = Arrays.toString(matchSideSet.get(0).getSets());
            otherTeamString =Arrays.toString(matchSideSet.get(1).getSets());

            teamCallingScoreString = teamCallingScoreString.substring(1, teamCallingScoreString.length() - 1);
            otherTeamString = otherTeamString.substring(1, otherTeamString.length() - 1);
            teamCallingScoreString = teamCallingScoreString.replace(",", "");
            otherTeamString = otherTeamString.replace(",", "");




            return new Pair<>(teamCallingScoreString, otherTeamString);
        }

        String teamCallStringBuilder = "";
        String otherTeamStringBuilder = "";
        // Builds one column per set and pads the shorter number with a leading space so the two
        // rows line up. For example, [6, 7, 10] against [4, 6, 8] gives 6 7 10 and 4 6  8, with
        // every column followed by a space, including the last.
        for(int i = 0; i < talkingTeamArray.length; i++){

            String talkingTeamScore = String.valueOf(talkingTeamArray[i]);
            String otherTeamScore = String.valueOf(otherTeamArray[i]);

            if(talkingTeamScore.length() == otherTeamScore.length()){


                teamCallStringBuilder+= talkingTeamScore;
                otherTeamStringBuilder+= otherTeamScore;

            }else if(talkingTeamScore.length() > otherTeamScore.length()){

                teamCallStringBuilder+= talkingTeamScore;
                //pad other side
                otherTeamStringBuilder+= " " +  otherTeamScore;

            }else{

                otherTeamStringBuilder+= otherTeamScore;
                //pad talking side
                teamCallStringBuilder+= " " + talkingTeamScore;
            }


            //have a space to pad
            teamCallStringBuilder+= " ";
            otherTeamStringBuilder+= " ";

        }


        teamCallingScoreString = teamCallStringBuilder;
        otherTeamString = otherTeamStringBuilder;

        return new Pair<>(teamCallingScoreString, otherTeamString);
    }

    //get the first team player 1
    public Player getTeam1Player1() {

        // These four accessors return null rather than throwing when a side's player list is
        // missing or too short. The team 2 ones still index side 1 after only an emptiness check,
        // so they expect two sides.
        if(matchSideSet == null || matchSideSet.isEmpty() || matchSideSet.get(0).getPlayerSet() == null || matchSideSet.get(0).getPlayerSet().isEmpty()){
            return null;
        }

        return matchSideSet.get(0).getPlayerSet().get(0);
    }

    //get the first team player 2
    public Player getTeam1Player2() {

        if(matchSideSet == null || matchSideSet.isEmpty() || matchSideSet.get(0).getPlayerSet() == null || matchSideSet.get(0).getPlayerSet().size() <= 1){
            return null;
        }

        return matchSideSet.get(0).getPlayerSet().get(1);
    }

    //get the second team player 1
    public Player getTeam2Player1() {

        if(matchSideSet == null || matchSideSet.isEmpty() || matchSideSet.get(1).getPlayerSet() == null || matchSideSet.get(1).getPlayerSet().isEmpty()){
            return null;
        }

        return matchSideSet.get(1).getPlayerSet().get(0);
    }

    //get the second team player 2
    public Player getTeam2Player2() {

        if(matchSideSet == null || matchSideSet.isEmpty() || matchSideSet.get(1).getPlayerSet() == null || matchSideSet.get(1).getPlayerSet().size() <= 1){
            return null;
        }

        return matchSideSet.get(1).getPlayerSet().get(1);
    }
    /*
     * first param returns true if playing in match
     * second param true if we are on team 1
     */
    public Pair<Boolean, Boolean> isPlayerPlayingInMatch(long playerIdToCheck){
        // A player found only on side 1 gives (true, false), and one found nowhere gives (false,
        // false).
        boolean team1 = isPlayerOnTeam1(playerIdToCheck);
        boolean team2 = isPlayerOnTeam2(playerIdToCheck);
        boolean playerPlaying = team1 || team2;
        return new Pair<>(playerPlaying, team1);
    }

    public boolean isPlayerOnTeam1(long playerId){
        // Id 0 is treated as no player and never matches, even if a slot holds a player with id 0.
        if(playerId != 0){
            return (getTeam1Player1() != null && getTeam1Player1().getId() == playerId) || (getTeam1Player2() != null && getTeam1Player2().getId() == playerId);
        }else{
            return false;
        }
    }

    public boolean isPlayerOnTeam2(long playerId){
        if(playerId != 0){
            return (getTeam2Player1() != null && getTeam2Player1().getId() == playerId) || (getTeam2Player2() != null && getTeam2Player2().getId() == playerId);
        }else{
            return false;
        }
    }

    public boolean isMatchApproved(long playerId) {

        // A cancelled match counts as approved for every player, without looking at the
        // PlayerMatch entries.
        if (isCancelled()) {
            return true;

        }

        boolean isApproved = false;

        // The first entry for the player decides; a player with no entry is reported as not
        // approved.
        for (PlayerMatch playerMatch : getPlayerMatchSet()) {
            if (playerMatch.getPlayer() == playerId) {
                isApproved = playerMatch.isApproved() ;
                break;
            }
        }

        return isApproved;
    }

    public void setApprovedForPlayer(long playerId, boolean approved) {

        //update the player's entry, or add one if the player has none yet
        boolean inList = false;
        // Updates only the first matching entry, so any second entry for the same player keeps its
        // old value.
        for (int i = 0; i < getPlayerMatchSet().size(); i++) {
            if (getPlayerMatchSet().get(i).getPlayer() == playerId) {

                getPlayerMatchSet().get(i).setApproved(approved);

                inList = true;
                break;
            }
        }
        if (!inList) {
            // The new entry is tied to this match's id and starts with deleted set to false.
            PlayerMatch playerMatch = getPlayerMatch(playerId, approved, false);
            playerMatchSet.add(playerMatch);
        }
    }


    public boolean isMatchDeleted(long playerId) {

        boolean isDeleted = false;

        // As with approval, the first entry decides and no entry means not deleted; unlike
        // approval, cancellation is not consulted here.
        for (PlayerMatch playerMatch : getPlayerMatchSet()) {

            if (playerMatch.getPlayer() == playerId) {
                isDeleted = playerMatch.isDeleted();
                break;
            }
        }

        return isDeleted;
    }

    public void setDeletedForPlayer(long playerId, boolean deleted) {

        //update the player's entry, or add one if the player has none yet
        boolean inList = false;
        for (int i = 0; i < getPlayerMatchSet().size(); i++) {
            if (getPlayerMatchSet().get(i).getPlayer() == playerId) {

                getPlayerMatchSet().get(i).setDeleted(deleted);

                inList = true;
                break;
            }
        }
        if (!inList) {
            // The new entry starts unapproved and carries only the requested deleted value.
            PlayerMatch playerMatch = getPlayerMatch(playerId, false, deleted);
            playerMatchSet.add(playerMatch);
        }

    }

    public boolean doesMatchHaveScore() {

        // Requires two non-null sides with non-null scores. It rejects a null sets array on either
        // side, zero games on both sides and an empty side 1 array, and it otherwise returns true
        // only when both sides have the same number of sets. Example: scores 2 and 0 with sets [6,
        // 6] and [3, 4] give 12 and 7 games and equal lengths, so true; [6, 6] against [3] gives
        // false.
        if (matchSideSet.isEmpty()) {
            return false;
        }

        if (matchSideSet.get(0) == null) {
            return false;
        }

        if (matchSideSet.get(1) == null) {
            return false;
        }

        if (matchSideSet.get(0).getScore() == null || matchSideSet.get(1).getScore() == null) {
            return false;
        }


        int[] team1Sets = matchSideSet.get(0).getSets();
        int[] team2Sets = matchSideSet.get(1).getSets();
        Integer team1Score = matchSideSet.get(0).getScore();
        Integer team2Score = matchSideSet.get(1).getScore();

        //check the match scores are 0 and 0
        if (team1Score + team2Score == 0) {

            //check if the sets are null

            if (team1Sets == null || team2Sets == null) {
                return false;
            }

        }

        //sets not null
        if (team1Sets != null && team2Sets != null) {

            // Total games decide emptiness, so sets entered as all zeros count as no score.
            int team1TotalGames = getTeam1TotalGames();
            int team2TotalGames = getTeam2TotalGames();

            if (team1TotalGames == 0 && team2TotalGames == 0) {
                return false;
            } else {

                if (team2Sets.length == 0) {
                    return false;
                }

            }

        } else {

            return false;
        }

        //if its the same number of sets length
        return team1Sets.length == team2Sets.length;
    }

    public int getTeam1TotalGames() {

        // Sums side 0's games over all sets, so [6, 3, 7] gives 16; a null or empty array gives 0.
        int[] team1Sets = matchSideSet.get(0).getSets();

        if (team1Sets == null || team1Sets.length == 0) {
            return 0;
        }


        int total = 0;

        for (int set : team1Sets) {
            total += set;
        }

        return total;
    }

    public int getTeam2TotalGames() {

        // The same sum for side 1.
        int[] team1Sets = matchSideSet.get(1).getSets();

        if (team1Sets == null || team1Sets.length == 0) {
            return 0;
        }

        int total = 0;

        for (int set : team1Sets) {
            total += set;
        }

        return total;
    }

    public int getTeam1TotalSets() {

        // Returns side 0's score field as the set total, or 0 when the side or its score is null.
        // The sets array is not counted here.
        if (matchSideSet.get(0) == null) {
            return 0;
        }

        if (matchSideSet.get(0).getScore() == null) {
            return 0;
        }

        return matchSideSet.get(0).getScore();
    }

    public int getTeam2TotalSets() {
        // The same for side 1.
        if (matchSideSet.get(1) == null) {
            return 0;
        }

        if (matchSideSet.get(1).getScore() == null) {
            return 0;
        }

        return matchSideSet.get(1).getScore();

    }

    public String getMatchPlayingTeamsDescription() {

        // Only a match with a non-zero matchgroup gets a description. A null or zero matchgroup,
        // or either side being null, gives an empty string.
        if (matchgroup == null || matchgroup == 0 || matchSideSet.get(0) == null || matchSideSet.get(1) == null) {
            return "";
        }

        Team team1 = matchSideSet.get(0).getTeam();
        Team team2 = matchSideSet.get(1).getTeam();

        // Joins the two team names as A vs. B with side 0 first, so both sides must have a team
        // here.
        return team1.getName() + " vs. " + team2.getName();

    }


    private PlayerMatch getPlayerMatch(long id, boolean approved, boolean deleted) {

        // Builds a new PlayerMatch tied to this match's id and the given player. Both per-player
        // setters use it when no entry exists yet.
        PlayerMatch playerMatch = new PlayerMatch();
        playerMatch.setMatch(this.id);
        playerMatch.setApproved(approved);
        playerMatch.setDeleted(deleted);
        playerMatch.setPlayer(id);

        return playerMatch;
    }

    TreeMap<Long, TeamMember> getAllPlayersInMatchForTeamId(long selectedTeamId) {

        // Keyed by player id, so the TreeMap returns members in ascending id order. A team id of
        // 0, or one found on neither side, yields an empty map.
        TreeMap<Long, TeamMember> allPlayers = new TreeMap<>();

        if (selectedTeamId != 0) {


            // If the team id matches both sides, side 0 is used because it is checked first.
            boolean is_team_1 = isTeamByIdTeam1(selectedTeamId);
            boolean is_team_2 = isTeamByIdTeam2(selectedTeamId);


            Player player1FromMatch = null;
            Player player2FromMatch = null;

            if (is_team_1) {
                 player1FromMatch = getTeam1Player1();
                 player2FromMatch = getTeam1Player2();
            } else if (is_team_2) {
                 player1FromMatch = getTeam2Player1();
                 player2FromMatch = getTeam2Player2();
            }



            // The containsKey checks keep a single member when both slots hold the same player id.
            if(player1FromMatch != null){
                if(!allPlayers.containsKey(player1FromMatch.getId())){
                    TeamMember tm = new TeamMember();
                    tm.setPlayer(player1FromMatch);
                    allPlayers.put(player1FromMatch.getId(), tm);
                }
            }


            if(player2FromMatch != null){
                if(!allPlayers.containsKey(player2FromMatch.getId())){
                    TeamMember tm = new TeamMember();
                    tm.setPlayer(player2FromMatch);
                    allPlayers.put(player2FromMatch.getId(), tm);
                }
            }

        }

        return allPlayers;

    }

	/**
	 * Matches without a start date sort after those with one, and identical start strings compare
	 * equal without being parsed.
	 */
	public static final Comparator<Match> ComparatorMatchDate = (left, right) -> {

        if (left.getStart() == null) {
            return 1;
        }

        if (right.getStart() == null) {
            return -1;
        }

        String leftString = left.getStart();
        String rightString = right.getStart();

        if (leftString.equals(rightString)) {
            return 0;
        }

        Date leftDate = DateTimeUtils.getDateFromDateStamp(left.getStart(), null);
        Date rightDate = DateTimeUtils.getDateFromDateStamp(right.getStart(), null);

        // Returns 1 when left starts at or before right, which places left later, so a sorted list
        // runs from the latest start to the earliest.
        return leftDate.getTime() <= rightDate.getTime() ? 1 : -1;

    };

    public List<Integer> getTeam1Ranks() {
        return team1Ranks;
    }

    public void setTeam1Ranks(List<Integer> team1Ranks) {
        this.team1Ranks = team1Ranks;
    }

    public List<Integer> getTeam2Ranks() {
        return team2Ranks;
    }

    public void setTeam2Ranks(List<Integer> team2Ranks) {
        this.team2Ranks = team2Ranks;
    }

    public int getWinner() {
        return winner;
    }

    public void setWinner(int winner) {
        this.winner = winner;
    }


}
