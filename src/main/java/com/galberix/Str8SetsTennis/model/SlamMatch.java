/*
 * Holds one tournament match as mapped from JSON by Gson, with every field marked @Expose and
 * snake_case keys renamed through @SerializedName, so "fformat" fills format and "sweet16_pick"
 * fills elite16Pick. Apart from plain accessors, it answers questions about the home and away
 * competitor lists, adds up the set counts, and builds the text shown for the match's comment
 * thread from Android string resources. The helper methods read the lists through their getters
 * and treat a null list the same as an empty one.
 */
package com.galberix.Str8SetsTennis.model;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.model.reference.MatchFormat;
import com.galberix.Str8SetsTennis.utilities.SlamUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SlamMatch {

    @Expose private long id;
    /**
     * Kept as the raw string received, as is end; nothing in this class parses either value.
     */
    @Expose private String start; // TODO: figure out how to parse into java date
    @Expose private String end;
    @Expose private int number;
    @Expose private String status;
    @Expose private String forfeit;
    @Expose @SerializedName("home_side_sets") private int homeSideSets;
    @Expose @SerializedName("away_side_sets") private int awaySideSets;
    /**
     * These arrays are stored and returned by reference, so a caller that changes the returned
     * array changes this match's data.
     */
    @Expose @SerializedName("home_side_games") private int[] homeSideGames;
    @Expose @SerializedName("away_side_games") private int[] awaySideGames;
    @Expose @SerializedName("fformat") private MatchFormat format;
    @Expose private long winner;
    /**
     * Gson leaves either list null when its key is absent from the JSON, which is why every helper
     * below checks for null before iterating.
     */
    @Expose @SerializedName("home_competitor_set") private List<SlamCompetitorTournament> homeCompetitorSet;
    @Expose @SerializedName("away_competitor_set") private List<SlamCompetitorTournament> awayCompetitorSet;
    @Expose @SerializedName("sweet16_pick") private SlamElite16Pick elite16Pick;
    /**
     * Only getMatchCommentLinkText reads this count, and it uses the count to decide whether a
     * suffix is added.
     */
    @Expose @SerializedName("num_comments") private long numberOfComments;

    public SlamMatch() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getForfeit() {
        return forfeit;
    }

    public void setForfeit(String forfeit) {
        this.forfeit = forfeit;
    }

    public int getHomeSideSets() {
        return homeSideSets;
    }

    public void setHomeSideSets(int homeSideSets) {
        this.homeSideSets = homeSideSets;
    }

    public int getAwaySideSets() {
        return awaySideSets;
    }

    public void setAwaySideSets(int awaySideSets) {
        this.awaySideSets = awaySideSets;
    }

    public int[] getHomeSideGames() {
        return homeSideGames;
    }

    public void setHomeSideGames(int[] homeSideGames) {
        this.homeSideGames = homeSideGames;
    }

    public int[] getAwaySideGames() {
        return awaySideGames;
    }

    public void setAwaySideGames(int[] awaySideGames) {
        this.awaySideGames = awaySideGames;
    }

    public long getWinner() {
        return winner;
    }

    public void setWinner(long winner) {
        this.winner = winner;
    }

    public MatchFormat getFormat() {
        return format;
    }

    public void setFormat(MatchFormat format) {
        this.format = format;
    }

    public List<SlamCompetitorTournament> getHomeCompetitorSet() {
        return homeCompetitorSet;
    }

    public void setHomeCompetitorSet(List<SlamCompetitorTournament> homeCompetitorSet) {
        this.homeCompetitorSet = homeCompetitorSet;
    }

    public List<SlamCompetitorTournament> getAwayCompetitorSet() {
        return awayCompetitorSet;
    }

    public void setAwayCompetitorSet(List<SlamCompetitorTournament> awayCompetitorSet) {
        this.awayCompetitorSet = awayCompetitorSet;
    }

    public SlamElite16Pick getElite16Pick() {
        return elite16Pick;
    }

    public void setElite16Pick(SlamElite16Pick elite16Pick) {
        this.elite16Pick = elite16Pick;
    }

    public long getNumberOfComments() {
        return numberOfComments;
    }

    public void setNumberOfComments(long numberOfComments) {
        this.numberOfComments = numberOfComments;
    }

    /**
     * Compares against the id of the nested competitor, not the id of the list entry. Home entries
     * are scanned before away entries, and the method returns at the first match. A null list is
     * skipped, but an entry whose getSlamCompetitor() returns null would throw a
     * NullPointerException.
     */
    public boolean doesMatchContainCompetitorById(long competitorId){
        if (getHomeCompetitorSet() != null) for (SlamCompetitorTournament slamCompetitorTournament : getHomeCompetitorSet()){
            if (slamCompetitorTournament.getSlamCompetitor().getId() == competitorId){
                return true;
            }
        }
        if (getAwayCompetitorSet() != null) for (SlamCompetitorTournament slamCompetitorTournament : getAwayCompetitorSet()){
            if (slamCompetitorTournament.getSlamCompetitor().getId() == competitorId){
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike doesMatchContainCompetitorById, this compares the entry's own id, so winnerPickId
     * must be the id of a SlamCompetitorTournament entry rather than of its competitor.
     */
    public boolean doesMatchContainWinnerPick(long winnerPickId) {
        if (getHomeCompetitorSet() != null) for (SlamCompetitorTournament slamCompetitorTournament : getHomeCompetitorSet()){
            if (slamCompetitorTournament.getId() == winnerPickId){
                return true;
            }
        }
        if (getAwayCompetitorSet() != null) for (SlamCompetitorTournament slamCompetitorTournament : getAwayCompetitorSet()){
            if (slamCompetitorTournament.getId() == winnerPickId){
                return true;
            }
        }
        return false;
    }

    /**
     * For example, 3 home sets and 1 away set give 4.
     */
    public int getTotalSetsPlayed() {
        return getHomeSideSets() + getAwaySideSets();
    }

    /**
     * Returns true only when both sides have at least one entry, so a match with only one side
     * filled in still returns false.
     */
    public boolean doesMatchHaveAllPlayers(){
        if (getAwayCompetitorSet() == null || getHomeCompetitorSet() == null){
            return false;
        }
        return (!getAwayCompetitorSet().isEmpty() && !getHomeCompetitorSet().isEmpty());
    }

    /**
     * Only the first entry of each side is named, so any later entries in a list never appear in
     * the title. The result has the form "<round abbreviation> | <home last name> <VS text> <away
     * last name>". When the away side is empty, the text ends after the VS string and a trailing
     * space.
     */
    public String getMatchCommentTitle(Context context, SlamRound slamRound){
        String commentTitleText;
        String roundAbbreviation = SlamUtils.getRoundAbbvForRoundNumber(context, slamRound.getNumber());
        // an empty name stands in for a side that has no competitor yet
        String homePlayerLastName = getHomeCompetitorSet() != null && !getHomeCompetitorSet().isEmpty() ? getHomeCompetitorSet().get(0).getSlamCompetitor().getLastName() : "";
        String awayPlayerLastName = getAwayCompetitorSet() != null && !getAwayCompetitorSet().isEmpty() ? getAwayCompetitorSet().get(0).getSlamCompetitor().getLastName() : "";
        commentTitleText = roundAbbreviation + " | " + homePlayerLastName + " " + context.getString(R.string.VS) + " " + awayPlayerLastName;
        return commentTitleText;
    }

    public SpannableString getMatchCommentLinkText(Context context){
        SpannableString spannableString = SpannableString.valueOf(context.getString(R.string.Comment_UL));
        // With 5 comments the text becomes "<Comment_UL text> (5)". A count of zero or less leaves
        // the resource text unchanged.
        if (getNumberOfComments() > 0){
            // The concatenation produces a plain String, so any spans from the base text are lost.
            // The underline is set after this step, which lets it cover the appended count as
            // well.
            spannableString = SpannableString.valueOf(spannableString + " (" + getNumberOfComments() + ")");
        }
        // The span runs from 0 to the full length and uses flags 0, so the whole string is
        // underlined.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        return spannableString;
    }
}
