/*
 * Holds one competition as parsed from JSON and stored through DBFlow, and answers membership
 * questions about it. Teams and members arrive in the JSON sets, and the getters refill them from
 * the database by tournament id when they are empty. Player lookups scan the member set to find a
 * TeamMember, then its team id, then the Team. Tournament parameters are kept as JSON text and
 * rebuilt on each read. Two static comparators order lists of competitions: current ones first,
 * then by start date.
 */
package com.galberix.Str8SetsTennis.model;

import android.content.Context;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class Competition extends BaseModel {

    @Expose
    private long id;

    @Expose
    private String finish;

    @Expose
    private String name;

    @Expose
    private String start;

    @Expose
    private String rules;

    @Expose
    @SerializedName("clubs_other")
    private String clubsOther;

    @Expose
    @SerializedName("draw_complete")
    private boolean drawComplete;

    @Expose
    @SerializedName("desc")
    private String description;

    @Expose
    private int sport;

    @Expose
    private boolean published;

    @Expose
    @SerializedName("draw_modified")
    private String drawModified;

    @Expose
    @SerializedName("club_set")
    private List<Club> clubSet = new ArrayList<>();

    private String tournamentParametersJson;


    /**
     * Created on the first call to isCompetitionCurrent and reused afterwards by that instance.
     */
    private SimpleDateFormat mDateStampFormat;

    @Expose
    @SerializedName("team_set")
    List<Team> teamSet = new ArrayList<>();


    @Expose
    @SerializedName("member_set")
    List<TeamMember> memberSet = new ArrayList<>();


    /**
     * A database result that is itself empty leaves the list empty, so the query runs again on
     * every later call.
     */
    public List<Team> getTeamSet() {
        if (teamSet == null || teamSet.isEmpty()) {
            // Only loads from the database if the team set has not been populated.
            teamSet = SQLite.select().from(Team.class).where(Team_Table.tournament_id.eq(this.id)).queryList();
        }
        return teamSet;
    }


    public List<TeamMember> getMemberSet() {
        if (memberSet == null || memberSet.isEmpty()) {
            // Only loads from the database if the member set has not been populated.
            memberSet = SQLite.select().from(TeamMember.class)
                    .where(TeamMember_Table.tournament_id.eq(this.id)).queryList();
        }
        return memberSet;
    }



    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFinish() {
        return finish;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public String getClubsOther() {
        return clubsOther;
    }

    public void setClubsOther(String clubsOther) {
        this.clubsOther = clubsOther;
    }

    public boolean getDrawComplete() {return drawComplete; }

    public void setDrawComplete(boolean drawComplete) { this.drawComplete = drawComplete; }

    public boolean isPublished() {
        return published;
    }

    public boolean isDrawComplete() {
        return drawComplete;
    }

    /**
     * Parses the JSON anew on each call, so each caller gets a fresh object; changes made to it
     * are lost unless passed back through the setter.
     */
    public CompetitionParameters getTournamentParameters() {
        return ApplicationManager.getGsonForLocalStorage().fromJson(tournamentParametersJson, CompetitionParameters.class);
    }

    public void setTournamentParameters(CompetitionParameters tournamentParameters) {
        if (tournamentParameters == null) {
            tournamentParametersJson = "";
        }
        tournamentParametersJson = ApplicationManager.getGsonForLocalStorage().toJson(tournamentParameters, CompetitionParameters.class);
    }

    public String getTournamentParametersJson() {
        return tournamentParametersJson;
    }

    public void setTournamentParametersJson(String tournamentParametersJson) {
        this.tournamentParametersJson = tournamentParametersJson;
    }

    public List<Club> getClubSet() {
        return clubSet;
    }

    public void setClubSet(List<Club> clubSet) {
        this.clubSet = clubSet;
    }

    public boolean getPublished() {
        return published;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    public int getSport() {
        return sport;
    }

    public void setSport(int sport) {
        this.sport = sport;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMemberSet(List<TeamMember> memberSet) {
        this.memberSet = memberSet;
    }

    /**
     * Never returns null, so callers can compare or display it directly.
     */
    public String getDrawModified() {
        if (drawModified == null) {
            return "";
        }
        return drawModified;
    }

    public void setDrawModified(String drawModified) {
        this.drawModified = drawModified;
    }

    /**
     * Teams with tournament 0 are given this competition's id, so setId must run first or they get
     * 0 again. The list is kept by reference and its items are changed in place.
     */
    public void setTeamSet(List<Team> teamSet) {
        if (teamSet != null) {
            for (int i = 0; i < teamSet.size(); i++) {
                if (teamSet.get(i) != null) {
                    if (teamSet.get(i).getTournament() == 0) {
                        teamSet.get(i).setTournament(id);
                    }
                }
            }
        }
        this.teamSet = teamSet;
    }

    @Override
    public String toString() {
        if (name != null) {
            return name;
        } else {
            return String.valueOf(id);
        }
    }

    @Override
    public boolean equals(Object o) {
        try {
            Competition that = (Competition) o;
            if (this.id == that.getId()) {
                return true;
            }
        } catch (Exception ignored) {

        }
        return false;
    }

    /**
     * Each getTournamentParameters call parses the JSON again, so the null check and the read
     * parse it twice.
     */
    public boolean isStrictRank() {
        if (getTournamentParameters() == null) {
            return false;
        }
        return getTournamentParameters().getFillinSameRank();
    }


    /**
     * The first member whose player id matches decides the result, and getMemberSet may query the
     * database first.
     */
    public boolean isPlayerIdCompetitionOrganiser(long playerId) {
        if (playerId == 0) {
            return false;
        }
        List<TeamMember> memberSet = getMemberSet();
        if (memberSet != null && !memberSet.isEmpty()) {
            for (TeamMember teamMember : memberSet) {
                if (teamMember.getPlayer() != null && teamMember.getPlayer().getId() == playerId) {
                    return teamMember.isOrganiser();
                }
            }
        }
        return false;
    }

    public boolean isPlayerIdMemberOfCompetition(long playerId) {
        if (playerId == 0) {
            return false;
        }
        List<TeamMember> memberSet = getMemberSet();
        if (memberSet != null && !memberSet.isEmpty()) {
            for (TeamMember teamMember : memberSet) {
                if (teamMember.getPlayer() != null && teamMember.getPlayer().getId() == playerId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Current means finish is after now minus eight days; a competition that finished 3 days ago
     * is current, one that finished 9 days ago is not. A null or unparsable finish gives false.
     */
    public boolean isCompetitionCurrent() {
        if (mDateStampFormat == null) {
            mDateStampFormat = DateTimeUtils.getSimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        }
        boolean competitionCurrent = false;
        try {
            if (finish != null) {
                Date finishDate = mDateStampFormat.parse(finish);
                Calendar current = Calendar.getInstance();
                current.add(Calendar.DAY_OF_YEAR, -8);
                competitionCurrent = Objects.requireNonNull(finishDate).after(current.getTime());
            }
        } catch (ParseException ignored) {

        }
        return competitionCurrent;
    }

    /**
     * Current competitions sort before past ones; within each group a later start comes first. For
     * starts on the 10th and the 5th, the 10th sorts first (returns -1), and equal starts return
     * 0.
     */
    public static final Comparator<Competition> ComparatorCompetition =
            (competitionOne, competitionTwo) -> {
                boolean thisValue = competitionOne.isCompetitionCurrent();
                boolean thatValue = competitionTwo.isCompetitionCurrent();
                if (thisValue == thatValue) {
                    Date competitionOneDate = DateTimeUtils.getDateFromDateStamp(competitionOne.getStart(), null);
                    Date competitionTwoDate = DateTimeUtils.getDateFromDateStamp(competitionTwo.getStart(), null);
                    if (competitionOneDate.getTime() == competitionTwoDate.getTime()) {
                        return 0;
                    } else if (competitionOneDate.getTime() <= competitionTwoDate.getTime()) {
                        return 1;
                    } else {
                        return -1;
                    }
                } else if (thisValue) {
                    return -1;
                } else {
                    return 1;
                }
            };

    /**
     * Orders by id descending: ids 7 and 3 give 7 first.
     */
    public static final Comparator<Competition> ComparatorCompetitionByID =
            (competitionOne, competitionTwo) -> Long.compare(competitionTwo.getId(), competitionOne.getId());




    /**
     * Reads teamSet and memberSet directly, so no database load happens here. A placeholder team
     * with id -1 and a localized name is returned for id 0, no teams, or no matching team.
     */
    public Team getTeamForPlayerId(Context context, long playerId) {
        Team fillinTeam = new Team();
        fillinTeam.setId(-1);
        fillinTeam.setName(context.getResources().getString(R.string.EmergencyFloatingPlayer));
        if (playerId == 0 || teamSet == null || teamSet.isEmpty()) {
            return fillinTeam;
        }
        // Gives 0 when the player is not found, which then matches only a team whose id is 0.
        long teamId = getTeamIdForPlayerId(playerId);
        for (Team team : teamSet) {
            if (team.getId() == teamId) {
                return team;
            }
        }
        return fillinTeam;
    }

    private long getTeamIdForPlayerId(long playerId) {
        if (memberSet == null || memberSet.isEmpty()) {
            return 0;
        }
        for (TeamMember teamMember : memberSet) {
            if (teamMember.getPlayer() != null && teamMember.getPlayer().getId() == playerId) {
                return teamMember.getTeam();
            }
        }
        return 0;
    }

    /**
     * Scans only the loaded memberSet and returns null when there is no match.
     */
    public TeamMember getTeamMemberForPlayerId(long playerId) {
        if (memberSet == null || memberSet.isEmpty()) {
            return null;
        }
        for (TeamMember teamMember : memberSet) {
            if (teamMember.getPlayer() != null && teamMember.getPlayer().getId() == playerId) {
                return teamMember;
            }
        }
        return null;
    }


    public Team getTeamForTeamId(long teamId) {
        if (teamSet == null || teamSet.isEmpty()) {
            return null;
        }
        for (Team team: teamSet) {
            if (team.getId() == teamId) {
                return team;
            }
        }
        return null;
    }

    /**
     * Clears each member's playing flag, so every call resets state on the shared TeamMember
     * objects before the caller marks them again.
     */
    private List<TeamMember> getTeamMembersForTeamId(long teamId) {
        List<TeamMember> teamMembers = new ArrayList<>();
        if (memberSet == null || memberSet.isEmpty()) {
            return teamMembers;
        }
        for (TeamMember teamMember : memberSet) {
            if (teamMember.getTeam() == teamId) {
                teamMember.setIsPlayingInMatchGroup(false);
                teamMembers.add(teamMember);
            }
        }
        return teamMembers;
    }

    /**
     * Merges the team's own members with everyone who played for that team in the given matches,
     * keyed and sorted by player id. With a null match list every member counts as playing.
     * Otherwise, members seen in a match are flagged playing, and outsiders found in the matches
     * are added as fill-ins.
     */
    public TreeMap<Long, TeamMember> getTeamMembersAndPlayersForTeamId(long teamId, List<Match> matches) {
        TreeMap<Long, TeamMember> allPlayersInTeamSet = new TreeMap<>();
        List<TeamMember> teamMembers =  getTeamMembersForTeamId(teamId);
        for (TeamMember teamMember : teamMembers) {
            if (matches == null) {
                teamMember.setIsPlayingInMatchGroup(true);
            }
            allPlayersInTeamSet.put(teamMember.getPlayerId(), teamMember);
        }
        if (matches != null) {
            for (Match match: matches) {
                TreeMap<Long, TeamMember> allPlayersFromMatch =  match.getAllPlayersInMatchForTeamId(teamId);
                for (Map.Entry<Long, TeamMember> entry: allPlayersFromMatch.entrySet()) {
                    long playerId = entry.getKey();
                    // A team member found in a match keeps its own entry and is only marked as
                    // playing.
                    if (allPlayersInTeamSet.containsKey(playerId)) {
                        Objects.requireNonNull(allPlayersInTeamSet.get(playerId)).setIsPlayingInMatchGroup(true);
                    }
                    // The first match to list an outside player decides which TeamMember object is
                    // kept; later matches find the key and add nothing.
                    if (!allPlayersInTeamSet.containsKey(playerId)) {
                        entry.getValue().setIsFillinInMatchGroup(true);
                        entry.getValue().setIsPlayingInMatchGroup(true);
                        allPlayersInTeamSet.put(playerId, entry.getValue());
                    }
                }
            }
        }
        return allPlayersInTeamSet;
    }

    /**
     * Builds the full merged map, so calling it also resets and sets the playing and fill-in flags
     * on the members involved.
     */
    public boolean isPlayerPlayingInTeamOrMatches(long playerId, long teamId, List<Match> matches) {
        TreeMap<Long, TeamMember> allPlayersInTeamSet = getTeamMembersAndPlayersForTeamId(teamId, matches);
        for (Map.Entry<Long, TeamMember> entry: allPlayersInTeamSet.entrySet()) {
            if (entry.getKey() == playerId) {
                return true;
            }
        }
        return false;
    }


}
