/*
 * Holds one group of team matches, with fields marked @Expose mapped to JSON for Gson and the
 * @SerializedName ones read under the given key. Callers read teams through getTeam1 and getTeam2.
 * These take the first two entries of teamSet and fall back to a placeholder team, so
 * isTeamInMatchGroup and other callers always get a Team object. Teams can also arrive as a raw
 * JSON string through setTeamSetString, which parses it and appends the results to teamSet.
 * isMatchGroupInPast reads dated with the instance's year-month-day format.
 */
package com.galberix.Str8SetsTennis.model;

import android.util.Log;

import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * A group of team matches within a tournament round.
 */
public class MatchGroup{

    @Expose
    private long id;

    @Expose
    private int court;

    @Expose
    private long tournament;

    @Expose
    @SerializedName("team_set")
    private List<Team> teamSet;

    @Expose
    private String dated;

    @Expose
    @SerializedName("match_set")
    private List<Match> matchSet;

    @Expose
    private long tround;

    @Expose
    @SerializedName("club")
    private int clubId;

    @Expose
    @SerializedName("club_name")
    private String clubName;

    @Expose
    private String matchSetString;

    @Expose
    private String teamSetString;

    private String roundText;

    private boolean isNextMatchGroupToPlay;

    /**
     * isMatchGroupInPast parses dated with this pattern, so dated must hold a four-digit year,
     * month and day separated by hyphens.
     */
    private final SimpleDateFormat dateFormat = DateTimeUtils.getSimpleDateFormat("yyyy-MM-dd");

    /**
     * Both lists start empty rather than null, so a fresh group reports no teams instead of
     * throwing; setTeamSet and setMatchSet can still store null.
     */
    public MatchGroup(){
        matchSet = new ArrayList<>();
        teamSet = new ArrayList<>();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getCourt() {
        return court;
    }

    public void setCourt(int court) {
        this.court = court;
    }

    public long getTournament() {
        return tournament;
    }

    public void setTournament(long tournament) {
        this.tournament = tournament;
    }

    public void setTeamSet(List<Team> teamSet) {
        this.teamSet = teamSet;
    }

    public String getDated() {
        return dated;
    }

    public void setDated(String dated) {
        this.dated = dated;
    }

    public List<Match> getMatchSet() {
        return matchSet;
    }

    public void setMatchSet(List<Match> matchSet) {
        this.matchSet = matchSet;
    }

    public long getTround() {
        return tround;
    }

    public void setTround(long tround) {
        this.tround = tround;
    }

    public boolean isNextMatchGroupToPlay() {
        return isNextMatchGroupToPlay;
    }

    public void setIsNextMatchGroupToPlay(boolean isNextMatchGroupToPlay) {
        this.isNextMatchGroupToPlay = isNextMatchGroupToPlay;
    }

    /**
     * A new placeholder named "-" is built on each call, so callers can read a name without
     * checking for null.
     */
    private Team getEmptyTeam() {
        Team team = new Team();
        team.setName("-");
        return team;
    }

    /**
     * Only the first two teams are checked; an absent slot is compared through the placeholder
     * team's id.
     */
    public boolean isTeamInMatchGroup(long id) {
        return(getTeam1().getId() == id || getTeam2().getId() == id);
    }

    /**
     * Team 1 is index 0 of teamSet; a null or empty list yields the placeholder.
     */
    public Team getTeam1(){
        if(teamSet == null || teamSet.isEmpty()) {
            return getEmptyTeam();
        } else {
            return getTeamSet().get(0);
        }
    }

    /**
     * Team 2 is index 1; with a single team listed, getTeam1 returns it and getTeam2 returns the
     * placeholder.
     */
    public Team getTeam2(){
        if(teamSet == null || teamSet.size() < 2) {
            return getEmptyTeam();
        } else {
            return getTeamSet().get(1);
        }
    }

    /**
     * True once the current moment is after the Date that DateTimeUtils parses from dated.
     */
    public boolean isMatchGroupInPast() {
        Date matchDate = DateTimeUtils.getDateFromFormatDate(getDated(), true, dateFormat);
        Date currentDate = new Date();
        return(currentDate.after(matchDate));
    }

    /**
     * getClub/setClub and getClubId/setClubId read and write the same clubId field, so either pair
     * has the same effect.
     */
    public int getClub() {
        return clubId;
    }

    public void setClub(int clubId) {
        this.clubId = clubId;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public String getRoundText() {
        return roundText;
    }

    public void setRoundText(String roundText) {
        this.roundText = roundText;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public String getTeamSetString() {
        return teamSetString;
    }

    /**
     * Keeps the raw string, then parses it as a JSON array of objects that each need an integer
     * "id" and a string "name". Each object is appended to teamSet as a new Team and existing
     * entries are kept, so calling this twice with the same string lists every team twice. For
     * example, [{"id":3,"name":"A"}] adds one Team with id 3 and name A.
     */
    public void setTeamSetString(String teamSetString) {
        this.teamSetString = teamSetString;
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(teamSetString);
            for(int i=0; i<jsonArray.length(); i++) {
                Team team = new Team();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                team.setId(jsonObject.getInt("id"));
                team.setName(jsonObject.getString("name"));
                // setTeamSet may have stored null, so the list is recreated before the first add.
                if(teamSet == null) {
                    teamSet = new ArrayList<>();
                }
                teamSet.add(team);
            }
        } catch (JSONException e) {
            // On malformed JSON or a missing key the error is only logged, and teams appended
            // before the failing entry stay in teamSet.
            Log.e("Str8Sets", "Exception in setTeamSetString()", e);
        }
    }

    public String getMatchSetString() {
        return matchSetString;
    }

    /**
     * Unlike setTeamSetString, this only stores the string and leaves matchSet unchanged.
     */
    public void setMatchSetString(String matchSetString) {
        this.matchSetString = matchSetString;
    }

    public List<Team> getTeamSet() {
        return teamSet;
    }
}
