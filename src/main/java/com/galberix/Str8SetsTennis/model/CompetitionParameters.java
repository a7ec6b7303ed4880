/*
 * Holds one competition's settings as plain fields that Gson maps to and from JSON, each reached
 * through a getter and setter pair that does no checking or derivation. Fields marked Expose take
 * part when the Gson instance is built to skip unexposed fields. Fields without SerializedName use
 * their own names as JSON keys under Gson's default naming, so keys such as DatesNotPlayed keep
 * their capitals. List getters return the stored list itself, so callers share that state with
 * this object. No order of calls is required.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CompetitionParameters {

    /**
     * Shared constant holding the text "mixed"; nothing in this class reads it, so any comparison
     * against it is made by callers.
     */
    public static final String MIXED = "mixed";

    /**
     * Starts as an empty list, so a freshly built object returns a list rather than null; entries
     * are kept as raw strings and no date parsing happens here.
     */
    @Expose
    private List<String> DatesNotPlayed = new ArrayList<>();

    /**
     * No range is enforced on these integers; whatever the JSON or a caller supplies is kept as
     * is.
     */
    @Expose
    private List<Integer> DaysOfWeek = new ArrayList<>();

    /**
     * Primitive fields like this one read 0 when the JSON omits them, so 0 cannot be told apart
     * from a missing value.
     */
    @Expose
    private int NumberOfRounds;

    @Expose
    private String Deuce;

    @Expose
    private String SetsUpTo;

    @Expose
    private int NumberOfSpareCourts;

    @Expose
    private String CancelledPoints;

    @Expose
    private String PlayFrequency;

    @Expose
    private String TeamBonusForDraw;

    @Expose
    private String TimePlayed;

    /**
     * Points are stored as float, so fractional values such as 0.5 are kept rather than truncated.
     */
    @Expose
    private float PointsPerWin;

    @Expose
    private float NumPlayerPointsSinglesMatch;

    @Expose
    private float NumPlayerPointsDoublesMatch;

    @Expose
    private float BonusPointsPerRound;

    @Expose
    private int NumberOfTeams;

    @Expose
    private String Type;

    @Expose
    private int Surface;  // Play surface

    @Expose
    private String Normalisation;

    @Expose
    private boolean FillinSameRank;

    /**
     * This field has no Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation neither
     * writes nor reads it. Without that setting, its JSON key is match_sets.
     */
    @SerializedName("match_sets")
    private List<MatchSet> matchSets = new ArrayList<>();

    /**
     * SerializedName supplies the snake_case JSON key while the Java name stays camelCase;
     * matchSetsSummary below follows the same pattern.
     */
    @Expose
    @SerializedName("match_sets_imbalanced")
    private List<Integer> matchSetsImbalanced = new ArrayList<>();

    @Expose
    @SerializedName("match_sets_summary")
    private String matchSetsSummary;

    @Expose
    private String TieBreaker;

    @Expose
    private String FixtureType;

    @Expose
    private String TieBreakerOther;

    @Expose
    private int NumberOfPlayersPerTeam;

    @Expose
    private int NumberOfTeamsKnockout;

    @Expose
    private String PlayerGender;

    @Expose
    private int NumberOfCourts;


    /**
     * Getters and setters from here on map one-to-one onto the fields above, with no side effects
     * or derived values.
     */
    public int getNumberOfCourts() {
        return NumberOfCourts;
    }

    public void setNumberOfCourts(int numberOfCourts) {
        NumberOfCourts = numberOfCourts;
    }

    /**
     * Returns the live list, not a copy: adding to the result changes this object and what it
     * later serialises.
     */
    public List<Integer> getMatchSetsImbalanced() {
        return matchSetsImbalanced;
    }

    /**
     * Stores the reference as given; passing null makes the getter return null afterwards instead
     * of an empty list.
     */
    public void setMatchSetsImbalanced(List<Integer> matchSetsImbalanced) {
        this.matchSetsImbalanced = matchSetsImbalanced;
    }

    public String getMatchSetsSummary() {
        return matchSetsSummary;
    }

    public void setMatchSetsSummary(String matchSetsSummary) {
        this.matchSetsSummary = matchSetsSummary;
    }

    public String getTieBreaker() {
        return TieBreaker;
    }

    public void setTieBreaker(String tieBreaker) {
        TieBreaker = tieBreaker;
    }

    public String getTieBreakerOther() {
        return TieBreakerOther;
    }

    public void setTieBreakerOther(String tieBreakerOther) {
        TieBreakerOther = tieBreakerOther;
    }

    public int getNumberOfPlayersPerTeam() {
        return NumberOfPlayersPerTeam;
    }

    public void setNumberOfPlayersPerTeam(int numberOfPlayersPerTeam) {
        NumberOfPlayersPerTeam = numberOfPlayersPerTeam;
    }

    public int getNumberOfTeamsKnockout() {
        return NumberOfTeamsKnockout;
    }

    public void setNumberOfTeamsKnockout(int numberOfTeamsKnockout) {
        NumberOfTeamsKnockout = numberOfTeamsKnockout;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * Same sharing as the other list getters: changes made to the returned list are seen by every
     * holder of this object.
     */
    public List<MatchSet> getMatchSets() {
        return matchSets;
    }

    /**
     * Replaces the whole list reference; whether it is written to JSON still depends on how Gson
     * is configured, because the field lacks Expose.
     */
    public void setMatchSets(List<MatchSet> matchSets) {
        this.matchSets = matchSets;
    }

    public float getNumPlayerPointsDoublesMatch() {
        return NumPlayerPointsDoublesMatch;
    }

    public void setNumPlayerPointsDoublesMatch(float numPlayerPointsDoublesMatch) {
        NumPlayerPointsDoublesMatch = numPlayerPointsDoublesMatch;
    }

    public List<String> getDatesNotPlayed() {
        return DatesNotPlayed;
    }

    public void setDatesNotPlayed(List<String> datesNotPlayed) {
        DatesNotPlayed = datesNotPlayed;
    }

    public float getNumPlayerPointsSinglesMatch() {
        return NumPlayerPointsSinglesMatch;
    }

    public void setNumPlayerPointsSinglesMatch(float numPlayerPointsSinglesMatch) {
        NumPlayerPointsSinglesMatch = numPlayerPointsSinglesMatch;
    }

    public List<Integer> getDaysOfWeek() {
        return DaysOfWeek;
    }

    public void setDaysOfWeek(List<Integer> daysOfWeek) {
        DaysOfWeek = daysOfWeek;
    }

    public float getBonusPointsPerRound() {
        return BonusPointsPerRound;
    }

    public void setBonusPointsPerRound(float bonusPointsPerRound) {
        BonusPointsPerRound = bonusPointsPerRound;
    }

    public int getNumberOfRounds() {
        return NumberOfRounds;
    }

    public void setNumberOfRounds(int numberOfRounds) {
        NumberOfRounds = numberOfRounds;
    }

    public String getDeuce() {
        return Deuce;
    }

    public void setDeuce(String deuce) {
        Deuce = deuce;
    }

    public String getSetsUpTo() {
        return SetsUpTo;
    }

    public void setSetsUpTo(String setsUpTo) {
        SetsUpTo = setsUpTo;
    }

    public int getNumberOfSpareCourts() {
        return NumberOfSpareCourts;
    }

    public void setNumberOfSpareCourts(int numberOfSpareCourts) {
        NumberOfSpareCourts = numberOfSpareCourts;
    }

    public String getCancelledPoints() {
        return CancelledPoints;
    }

    public void setCancelledPoints(String cancelledPoints) {
        CancelledPoints = cancelledPoints;
    }

    public String getPlayFrequency() {
        return PlayFrequency;
    }

    public void setPlayFrequency(String playFrequency) {
        PlayFrequency = playFrequency;
    }

    public String getTeamBonusForDraw() {
        return TeamBonusForDraw;
    }

    public void setTeamBonusForDraw(String teamBonusForDraw) {
        TeamBonusForDraw = teamBonusForDraw;
    }

    public String getTimePlayed() {
        return TimePlayed;
    }

    public void setTimePlayed(String timePlayed) {
        TimePlayed = timePlayed;
    }

    public int getNumberOfTeams() {
        return NumberOfTeams;
    }

    public void setNumberOfTeams(int numberOfTeams) {
        NumberOfTeams = numberOfTeams;
    }

    public int getSurface() {
        return Surface;
    }

    public void setSurface(int surface) {
        Surface = surface;
    }

    public float getPointsPerWin() {
        return PointsPerWin;
    }

    public void setPointsPerWin(float pointsPerWin) {
        PointsPerWin = pointsPerWin;
    }

    public String getNormalisation() {
        return Normalisation;
    }

    public void setNormalisation(String normalisation) {
        Normalisation = normalisation;
    }

    /**
     * Named with a get prefix rather than is; returns false when the JSON never set the field.
     */
    public boolean getFillinSameRank() {
        return FillinSameRank;
    }

    public void setFillinSameRank(boolean fillinSameRank) {
        FillinSameRank = fillinSameRank;
    }

    public String getFixtureType() {
        return FixtureType;
    }

    public void setFixtureType(String fixtureType) {
        FixtureType = fixtureType;
    }

    public String getPlayerGender() {
        return PlayerGender;
    }

    /**
     * Accepts any string, including null, with no check against MIXED or any other value.
     */
    public void setPlayerGender(String playerGender) {
        PlayerGender = playerGender;
    }
}
