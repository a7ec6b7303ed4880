/*
 * Static helpers for several screens: contact filtering and deletion rules, descriptions of
 * scoring parameters, grouping ladder members by rank and tournament rounds by date, count-based
 * status strings, and the set-score entry cards. Score entry works as a pair: showHideSetsLayouts
 * inflates or reveals one card per set with view ids base + 1 … base + n. getScore later finds
 * those same ids to read the two number pickers on each card, so both must be given the same base
 * id and set count. The parameter descriptions read strings through
 * ApplicationManager.getContext(), while the other text helpers use the Context passed in.
 */
package com.galberix.Str8SetsTennis.utilities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.local.manage.CompetitionManager;
import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.Contact;
import com.galberix.Str8SetsTennis.model.Match;
import com.galberix.Str8SetsTennis.model.MatchGroup;
import com.galberix.Str8SetsTennis.model.MatchToAddPlayer;
import com.galberix.Str8SetsTennis.model.Round;
import com.galberix.Str8SetsTennis.model.Sets;
import com.galberix.Str8SetsTennis.model.TeamMember;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.ApplicationManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

import net.simonvt.numberpicker.NumberPicker;

public class Str8SetsUtils {

    //Contact

    //region Filter and delete

    /**
     * Filter a list of contacts by type
     *
     * @param contacts contacts to be filtered
     * @param type     type to filter contacts by
     * @return list of contacts of specified type
     */
    public static List<Contact> getContactsByType(List<Contact> contacts, String type) {

        // A null list gives null rather than an empty list, so callers must check for it. Types
        // are compared ignoring case, so "e" and "E" both match "E".
        if (contacts == null) {
            return null;
        }

        List<Contact> filteredContacts = new ArrayList<>();
        for (int i = 0; i < contacts.size(); i++) {
            Contact selectedContact = contacts.get(i);
            if (selectedContact.getType().equalsIgnoreCase(type)) {
                filteredContacts.add(selectedContact);
            }
        }

        return filteredContacts;
    }

    /**
     * Check if contact can be deleted or not
     * <p>
     * Business rules:
     * "M" contacts can always be deleted, "G" contacts never
     * must always have at least one email contact, and keep the last verified one
     *
     * @param contacts          List of all contacts
     * @param contactToValidate Contact to validate
     * @return True if this contact can be deleted
     */
    public static boolean canDeleteContact(List<Contact> contacts, Contact contactToValidate) {

        if (contactToValidate == null) {
            return false;
        }

        // The type checks come before the list checks, so an "M" contact is deletable and a "G"
        // contact is not even when the contact list is null or empty.
        if (contactToValidate.getType().equalsIgnoreCase("M")) {
            return true;
        }

        if (contactToValidate.getType().equalsIgnoreCase("G")) {
            return false;
        }

        if (contacts == null || contacts.isEmpty()) {
            return false;
        }

        // A contact with no id, or with id 0, is deletable without applying the email rule below.
        if (contactToValidate.getId() == null) {
            return true;
        }

        if (contactToValidate.getId() == 0) {
            return true;
        }

        //cannot delete the last verified email contact
        List<Contact> emailContacts = getContactsByType(contacts, "E");

        // A verified contact can go unless exactly one verified email exists. For example, with
        // emails [verified A, verified B] the count is 2 and the result is true; with only A
        // verified the count is 1 and the result is false. A count of 0 also returns true.
        if (contactToValidate.isVerified()) {
            int numberOfConfirmedEmailContacts = 0;
            for (Contact contact : emailContacts) {
                if (contact.isVerified()) {
                    numberOfConfirmedEmailContacts++;
                }
            }

            return numberOfConfirmedEmailContacts != 1;
        } else {

            //not deletable while there is exactly one email contact
            return emailContacts.size() != 1;
        }
    }

    //endregion

    //Parameter

    //region Descriptions

    public static String getParameterStringInCaseOfDraw(String parameterValue) {

        String description = "";
        Context context = ApplicationManager.getContext();

        // A null or empty value returns the EmptyString resource. Any value other than "split"
        // (ignoring case) falls through to NoBonusPointsAwarded, so unknown values read as no
        // bonus.
        if (parameterValue == null || parameterValue.isEmpty()) {
            return context.getString(R.string.EmptyString);
        }

        if (parameterValue.equalsIgnoreCase("split")) {
            description = context.getString(R.string.BonusPointsSplit);
        } else {
            description = context.getString(R.string.NoBonusPointsAwarded);
        }

        return description;
    }

    //endregion

    /**
     * Describe the deuce parameter
     *
     * @return sudden death or normal deuce description
     */
    public static String getParameterStringDeuce(String parameterValue) {

        String description;
        Context context = ApplicationManager.getContext();

        if (parameterValue == null || parameterValue.isEmpty()) {
            return context.getString(R.string.EmptyString);
        }

        // Only "suddendeath" (ignoring case) gives the sudden-death text; every other non-empty
        // value is described as normal deuce.
        if (parameterValue.equalsIgnoreCase("suddendeath")) {
            description = context.getString(R.string.SuddenDeathDeuce);
        } else {
            description = context.getString(R.string.NormalDeuce);
        }

        return description;
    }

    //region Scoring Rules

    /**
     * @param parameterValue     Tie Break value to display
     * @param otherTieBreakValue value shown when the tie break is "other"
     * @return <> returns at which games the tiebreak is played</>
     */
    public static String getParameterStringTieBreaker(String parameterValue, String otherTieBreakValue) {

        String description;
        Context context = ApplicationManager.getContext();

        if (parameterValue == null || parameterValue.isEmpty()) {
            return context.getString(R.string.EmptyString);
        }

        // "other" shows the separate otherTieBreakValue, and "standard" gets the fixed six-all
        // text. Any other value is appended as is, e.g. "5-5" gives TieBreakerPlayedAt + " 5-5".
        if (parameterValue.equalsIgnoreCase("other")) {
            description = context.getString(R.string.TieBreakerPlayedAt) + " " + otherTieBreakValue;
        } else if (parameterValue.equalsIgnoreCase("standard")) {
            description = context.getString(R.string.TieBreakerPlayedAtSixSix);
        } else {
            description = context.getString(R.string.TieBreakerPlayedAt) + " " + parameterValue;
        }

        return description;
    }

    //endregion

    //Competition managing

    //region Ladders

    /**
     * get the ladder for the competition
     *
     * @param selectedCompetition currently selected competition
     * @param rankedMembers       ladder members
     * @return treemap of ranks and players
     */
    public static TreeMap<Integer, List<TeamMember>> getPlayerLadder(Competition selectedCompetition, List<TeamMember> rankedMembers) {

        //lookup table for returning the ladder positions keyed by rank
        TreeMap<Integer, List<TeamMember>> playerLadder = new TreeMap<>();

        // Null inputs give an empty map, never null.
        if (selectedCompetition == null || rankedMembers == null) {
            return playerLadder;
        }

        for (TeamMember player : rankedMembers) {

            // Members with ladder order 0 are left off the ladder.
            if (player.getLadderOrder() == 0) {
                continue;
            }

            // Members are grouped by getRank, not by ladder order. Equal ranks share one list in
            // input order, and the TreeMap iterates ranks in ascending order. For example, ranks
            // 1, 2, 2 give {1:[a], 2:[b, c]}.
            int matchRank = player.getRank();

            if (!playerLadder.containsKey(matchRank)) {
                playerLadder.put(matchRank, new ArrayList<>());
            }

            Objects.requireNonNull(playerLadder.get(matchRank)).add(player);
        }

        return playerLadder;
    }

    //endregion

    //region matches and tournaments

    /**
     * retrieve and populate rounds
     *
     * @param competitionRounds in competition
     */
    public static TreeMap<Round, List<MatchGroup>> getTournamentMatchesByRoundDictionary(List<Round> competitionRounds) {

        // The map is keyed through Round.ComparatorDate, so containsKey and get use that
        // comparator and not equals. Two rounds the comparator treats as equal share one entry,
        // and their match groups build up in the same list.
        TreeMap<Round, List<MatchGroup>> tournamentMatchesByRound = new TreeMap<>(Round.ComparatorDate);

        if (competitionRounds == null || competitionRounds.isEmpty()) {
            return tournamentMatchesByRound;
        }

        for (Round round : competitionRounds) {

            if (round == null) {
                continue;
            }

            //add the rounds to the dictionary
            if (!tournamentMatchesByRound.containsKey(round)) {
                tournamentMatchesByRound.put(round, new ArrayList<>());
            }

            //need to add matches to the round
            for (MatchGroup matchGroup : round.getMatchgroupRoundSet()) {
                Objects.requireNonNull(tournamentMatchesByRound.get(round)).add(matchGroup);
            }
        }

        return tournamentMatchesByRound;
    }

    /**
     * retrieve all active competitions where this player is an organiser
     *
     * @param playerId     player id
     * @param competitions all competitions for this player
     * @return active competitions where this player is an organiser
     */
    public static List<Competition> getActiveTournamentsIsOrganiser(long playerId, List<Competition> competitions) {

        List<Competition> activeCompetitions = new ArrayList<>();
        if (competitions == null || competitions.isEmpty()) {
            return activeCompetitions;
        }

        for (Competition selectedCompetition : competitions) {

            // A competition is kept only if it is current and the player is one of its organisers;
            // both checks must pass.
            if (!selectedCompetition.isCompetitionCurrent()) {
                continue;
            }

            if (selectedCompetition.isPlayerIdCompetitionOrganiser(playerId)) {
                activeCompetitions.add(selectedCompetition);
            }
        }

        return activeCompetitions;
    }

    //endregion

    //UI

    //region Text

    public static String getShowingMatchesByFormatText(Context context, String locationFormat, long matchesCount) {

        String text = "";
        String formatSubText = null;

        // The format is matched in lowercase. Any value other than doubles or singles leaves
        // formatSubText null, and the generic wording is used.
        switch (locationFormat.toLowerCase()) {
            case "doubles":
                formatSubText = context.getString(R.string.LC_doubles);
                break;

            case "singles":
                formatSubText = context.getString(R.string.LC_singles);
                break;
        }

        // A negative count returns Pending before any match wording is built.
        if (matchesCount < 0) {
            return context.getString(R.string.Pending);
        }

        if (matchesCount == 0) {

            if (formatSubText != null) {
                text = context.getString(R.string.No) + " " + formatSubText + " " + context.getString(R.string.LC_matchesFound);
            } else {
                text = context.getString(R.string.NoMatchesFound);
            }
        } else {
            // One match uses LC_match and more use LC_matches. For example, 3 singles gives
            // Showing + " 3 " + singles + " " + LC_matches.
            String showingSubText = context.getString(R.string.LC_match);

            if (matchesCount > 1) {
                showingSubText = context.getString(R.string.LC_matches);
            }

            if (formatSubText != null) {
                text = context.getString(R.string.Showing) + " " + matchesCount + " " + formatSubText + " " + showingSubText;
            } else {
                text = context.getString(R.string.Showing) + " " + matchesCount + " " + showingSubText;
            }
        }

        return text;
    }

    //endregion

    /**Get Surface Drawable for the selected match*/
    public static Drawable getDrawableForMatchSurface(Context context, Match selectedMatch) {

        Drawable matchSurface = null;

        // A missing surface gives a null drawable. Surface names are matched exactly and with
        // case, so an unlisted name also returns null.
        if (selectedMatch.getSurface() == null) {
            return matchSurface;
        }

        String showImageForSurface = selectedMatch.getSurface().getName();

        switch (showImageForSurface) {

            case "Hard":
                matchSurface = ContextCompat.getDrawable(context, R.drawable.ic_court_hardcourt_line);
                break;

            case "Clay":
                matchSurface = ContextCompat.getDrawable(context, R.drawable.ic_court_clay_line);
                break;

            case "Carpet":
                matchSurface = ContextCompat.getDrawable(context, R.drawable.ic_court_carpet_line);
                break;

            case "Grass":
                matchSurface = ContextCompat.getDrawable(context, R.drawable.ic_court_grass_line);
                break;
        }

        return matchSurface;
    }

    /**
     * Generate time elapsed text
     *
     * @return Generate and return the time elapsed text for the selected match
     */
    public static String getDateForMatch(Context context, SimpleDateFormat utcDateFormatter, Match selectedMatch) {

        String updateTimeSubheading = "";

        // The start string is parsed with the caller's formatter, whose pattern and time zone
        // decide how it is read. A null start or a ParseException both fall back to the
        // LC_recently text.
        try {
            if (selectedMatch.getStart() != null) {
                updateTimeSubheading = DateTimeUtils.getTimeElapsedSinceNow(utcDateFormatter.parse(selectedMatch.getStart()));
            } else {
                updateTimeSubheading = context.getResources().getString(R.string.LC_recently);
            }

        } catch (ParseException e) {
            updateTimeSubheading = context.getResources().getString(R.string.LC_recently);
        }

        return updateTimeSubheading;
    }

    /**
     * Same flow as getDateForMatch, with the elapsed-time wording taken from the
     * tournament-specific DateTimeUtils method.
     */
    public static String getDateForMatchInTournament(Context context, SimpleDateFormat utcDateFormatter, Match selectedMatch) {

        String updateTimeSubheading = "";

        try {
            if (selectedMatch.getStart() != null) {
                updateTimeSubheading = DateTimeUtils.getTimeElapsedSinceNowForTournamentMatch(utcDateFormatter.parse(selectedMatch.getStart()));
            } else {
                updateTimeSubheading = context.getResources().getString(R.string.LC_recently);
            }

        } catch (ParseException e) {
            updateTimeSubheading = context.getResources().getString(R.string.LC_recently);
        }

        return updateTimeSubheading;
    }

    //Players

    public static boolean isPlayerInvolvedWithAnyOfTheseMatches(List<Match> matches, long playerId) {

        if (matches == null || matches.isEmpty()) {
            return false;
        }

        for (Match selectedMatch : matches) {
            // isPlayerPlayingInMatch returns a Pair whose first element is cast to Boolean here.
            // The loop stops at the first match that involves the player.
            if ((Boolean) selectedMatch.isPlayerPlayingInMatch(playerId).first) {
                return true;
            }
        }

        return false;
    }

    //region Sets and Scores

    /**
     * Calculate sets won and set of scores based on set scores for each set of this match
     *
     * @return the calculated result for the match
     */
    public static Sets getScore(ViewGroup viewGroup, int cardId, int numberTotalSets) {

        // Reads the pickers once for team 1 and once for team 2. The set-count element of each
        // Pair is not used; sets won are recounted below.
        Pair<Integer, Sets> score1 = getScore(viewGroup, cardId, numberTotalSets, false);
        Pair<Integer, Sets> score2 = getScore(viewGroup, cardId, numberTotalSets, true);
        int[] calculatedScore;
        int[] score1s = score1.second.getSets();
        int[] score2s = score2.second.getSets();

        int count = 0;
        int[] calculatedSetsWon = new int[2];
        int finalSetsCount = score1.second.getSets().length;
        calculatedScore = new int[finalSetsCount * 2];

        // Scores are interleaved as [t1 set1, t2 set1, t1 set2, …]. A drawn set counts for neither
        // team. For example, 6-4, 3-6, 7-5 gives sets [6,4,3,6,7,5] and score [2,1].
        for (int set = 0; set < finalSetsCount; set++) {
            calculatedScore[count] = score1s[set];
            calculatedScore[count + 1] = score2s[set];

            if (score1s[set] > score2s[set]) {
                calculatedSetsWon[0]++;
            }
            if (score1s[set] < score2s[set]) {
                calculatedSetsWon[1]++;
            }
            count += 2;
        }

        Sets matchSets = new Sets();
        matchSets.setSets(calculatedScore);
        matchSets.setScore(calculatedSetsWon);

        return matchSets;
    }

    /**
     * Reads one team's picker value from each card with id cardId + 1 … cardId + numberTotalSets.
     * It counts the sets where that team's value is strictly higher, and returns that count with
     * the per-set values. A zero set count returns a Pair of nulls.
     */
    public static Pair<Integer, Sets> getScore(ViewGroup viewGroup, int cardId, int numberTotalSets, boolean team2) {

        Sets calculatedSet;
        int scoreAmount = 0;
        int[] scoreResult;

        int numberOfScores = numberTotalSets;

        if (numberOfScores == 0) {
            return new Pair<>(null, null);
        }

        scoreResult = new int[numberOfScores];

        for (int selectedSetNumber = 1; selectedSetNumber <= numberOfScores; selectedSetNumber++) {

            ViewGroup card = viewGroup.findViewById(cardId + selectedSetNumber);
            NumberPicker team1SetScoreScrollWheel = card.findViewById(R.id.matchEnterScoreSetTeam1);
            NumberPicker team2SetScoreScrollWheel = card.findViewById(R.id.matchEnterScoreSetTeam2);

            int team1SetScore = team1SetScoreScrollWheel.getValue();
            int team2SetScore = team2SetScoreScrollWheel.getValue();

            if (team2) {
                if (team2SetScore > team1SetScore) {
                    scoreAmount++;
                }

                // Same value as team2SetScore, read again from the picker.
                scoreResult[selectedSetNumber - 1] = team2SetScoreScrollWheel.getValue();
            } else {
                if (team1SetScore > team2SetScore) {
                    scoreAmount++;
                }

                scoreResult[selectedSetNumber - 1] = team1SetScoreScrollWheel.getValue();
            }
        }

        calculatedSet = new Sets();
        calculatedSet.setSets(scoreResult);

        return new Pair<>(scoreAmount, calculatedSet);
    }

    /**
     * Does set score have a 0-0 set?
     *
     * @param sets set scores
     * @return boolean result
     */
    public static boolean doesMatchHaveZeroZeroSet(Sets sets) {

        if (sets == null) {
            return false;
        }

        //get set scores
        int[] setScores = sets.getSets();

        //odd number of scores, have parsed incorrectly
        if ((setScores.length & 1) != 0) {
            return false;
        }

        //for each set, do teams have 0-0
        int index = 0;
        // Walks the pairs two indices at a time. For example, [6,4,0,0] finds 0-0 in the second
        // set and returns true.
        for (int i = 0; i < setScores.length / 2; i++) {

            int team1SetScore = setScores[index];
            int team2SetScore = setScores[index + 1];

            if (team1SetScore == 0 && team2SetScore == 0) {
                return true;
            }

            index += 2;
        }

        return false;
    }

    public static boolean doesMatchHaveZeroZeroSet(Sets newSetScores, Sets incomingSetScores) {

        if (newSetScores == null) {
            return false;
        }

        if (incomingSetScores == null) {
            return false;
        }

        //get set scores
        int[] setScores = newSetScores.getSets();
        int[] incomingSetScoresRaw = incomingSetScores.getSets();

        //different number of scores
        if (setScores.length != incomingSetScoresRaw.length) {
            return false;
        }

        //is any score 0 in both
        for (int i = 0; i < setScores.length; i++) {

            int newSetScore = setScores[i];
            int teamSetScore = incomingSetScoresRaw[i];

            if (newSetScore == 0 && newSetScore == teamSetScore) {
                return true;
            }
        }

        return false;
    }

    /**
     * Hides cards from selectedBestOf + 1 up to maxSetsCount, then shows or inflates the cards for
     * sets 1 to selectedBestOf. It returns the passed count raised by the number of cards inflated
     * in this call, so callers should store it and pass it back next time. Cards that already
     * exist are only made visible again.
     */
    public static int showHideSetsLayouts(Context context, int selectedBestOf, int maxSetsCount, ViewGroup viewGroup, int cardIdForEnterMatchScorePickers, int numberOfSetsShowingPickers, SwipeRefreshLayout swipeRefreshLayout) {

        //hide unselected numbers of sets
        for (int notSelectedSet = selectedBestOf + 1; notSelectedSet <= maxSetsCount; notSelectedSet++) {
            ViewGroup card = viewGroup.findViewById(cardIdForEnterMatchScorePickers + notSelectedSet);
            if (card != null) {
                card.setVisibility(View.GONE);
            }
        }

        //show/set up selected number of sets, if already there, otherwise inflate more
        int cardId;
        for (int selectedSetNumber = 1; selectedSetNumber <= selectedBestOf; selectedSetNumber++) {

            cardId = cardIdForEnterMatchScorePickers + selectedSetNumber;
            ViewGroup card = viewGroup.findViewById(cardId);

            if (card == null) {

                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with no parent; the layout params are supplied at addView below. The id
                // set here is what later findViewById calls, including getScore, use to find this
                // card.
                View addView = Objects.requireNonNull(layoutInflater).inflate(R.layout.match_enter_score_row_card, null);
                addView.setId(cardId);

                NumberPicker newSetTeam1 = addView.findViewById(R.id.matchEnterScoreSetTeam1);
                NumberPicker newSetTeam2 = addView.findViewById(R.id.matchEnterScoreSetTeam2);

                UserInterfaceUtils.setupSetScoreScrollWheel(newSetTeam1);
                UserInterfaceUtils.setupSetScoreScrollWheel(newSetTeam2);

                newSetTeam1.setOnValueChangedListener((picker, oldVal, newVal) -> {

                    // Stops a fling when the value moves down onto 5 or up onto 7, so a fast
                    // scroll halts at those values. For example, a fling down from 9 stops once
                    // the value reaches 5.
                    if (oldVal > newVal && newVal == 5) {
                        newSetTeam1.getFlingScroller().forceFinished(true);
                    } else if (oldVal < newVal && newVal == 7) {
                        newSetTeam1.getFlingScroller().forceFinished(true);
                    }
                });

                newSetTeam2.setOnValueChangedListener((picker, oldVal, newVal) -> {

                    if (oldVal > newVal && newVal == 5) {
                        newSetTeam2.getFlingScroller().forceFinished(true);
                    } else if (oldVal < newVal && newVal == 7) {
                        newSetTeam2.getFlingScroller().forceFinished(true);
                    }
                });

                if (swipeRefreshLayout != null) {
                    //disable pull to refresh while a picker is being touched or scrolled
                    View.OnTouchListener disableRefreshWhileScrolling = (view, event) -> {
                        // Pull-to-refresh is disabled while a picker sees DOWN or MOVE, so
                        // dragging a picker vertically is not taken as a refresh gesture. Any
                        // other action, such as UP or CANCEL, re-enables it. Returning false lets
                        // the picker still handle the touch.
                        int action = event.getAction() & MotionEvent.ACTION_MASK;
                        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
                            swipeRefreshLayout.setEnabled(true);
                        } else {
                            swipeRefreshLayout.setEnabled(false);
                        }
                        return false;
                    };
                    newSetTeam1.setOnTouchListener(disableRefreshWhileScrolling);
                    newSetTeam2.setOnTouchListener(disableRefreshWhileScrolling);
                }

                //set text on side
                TextView txtSideSetNumber = addView.findViewById(R.id.matchEnterScoreSetNumber);
                // The side label shows the 1-based set number, matching the card's id offset.
                txtSideSetNumber.setText(String.valueOf(selectedSetNumber));

                //add card
                viewGroup.addView(addView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                //update the count
                numberOfSetsShowingPickers++;
            } else {
                card.setVisibility(View.VISIBLE);
            }

        }

        return numberOfSetsShowingPickers;
    }

    //endregion

    //Add Player To Match Splash Dialog

    //region Contact Lists

    /**
     * Build a MatchToAddPlayer from the given values
     *
     * @return MatchToAddPlayer
     */
    public static MatchToAddPlayer getMatchToAddPlayer(String sectionToPlayer, String stateTrainingToPlayer, String playerNameToPlayer, String playerEmailToPlayer) {
        // Passes the four values straight to the MatchToAddPlayer constructor in the same order.
        return new MatchToAddPlayer(sectionToPlayer, stateTrainingToPlayer, playerNameToPlayer, playerEmailToPlayer);
    }

    //endregion

    //region Alerts

    public static void displayRequiresPremiumAlert(Context context, FragmentActivity activity, Spanned message) {

        // The static customAlertDialogActive flag stops a second premium alert from being stacked
        // while one is showing. The alert is not cancelable (false) and is added under the "ALERT"
        // tag.
        if (!CustomAlertDialogFragment.customAlertDialogActive) {
            CustomAlertDialogFragment.newInstance(
                    context.getResources().getString(R.string.Str8SetsPremium),
                    message,
                    false,
                    activity,
                    null)
                    .show(activity.getSupportFragmentManager(), "ALERT");
        }
    }

    //endregion

    //region Tournaments

    //returns whether the user is a member of any tournament
    public static boolean isThisPlayerATournamentMember() {

        // Checks every competition held by the CompetitionManager singleton against the current
        // app player's id. A null list returns false, and the loop returns true at the first
        // competition the player belongs to.
        List<Competition> tournams = CompetitionManager.getInstance().getAllCompetitions();

        if (tournams == null) {
            return false;
        }

        for (Competition tournam : tournams) {
            if (tournam.isPlayerIdMemberOfCompetition(User.getAppPlayer().getId())) {
                return true;
            }
        }

        return false;
    }

    //endregion

    //UI

    //region Filter Text

    public static String getShowingCourtBookingsByFilterText(Context context, long courtBookingsCount) {

        String text;

        // Negative counts show Pending, 0 gives No + LC_courtBookingsFound, 1 uses the singular
        // word, and more use the plural. For example, 2 gives Showing + " 2 " + LC_courtBookings.
        if (courtBookingsCount < 0) {
            return context.getString(R.string.Pending);
        }

        if (courtBookingsCount == 0) {
            text = context.getString(R.string.No) + " " + context.getString(R.string.LC_courtBookingsFound);
        } else {
            String showingSubText = context.getString(R.string.LC_courtBooking);

            if (courtBookingsCount > 1) {
                showingSubText = context.getString(R.string.LC_courtBookings);
            }
            text = context.getString(R.string.Showing) + " " + courtBookingsCount + " " + showingSubText;
        }

        return text;
    }

    public static String getShowingClinicsByFilterText(Context context, long clinicsCount) {

        String text = "";
        String showingClinicsText = context.getString(R.string.LC_clinicFound);

        if (clinicsCount < 0) {
            return context.getString(R.string.Pending);
        }

        // Unlike the other filter texts there is no Showing prefix. A count of 1 uses
        // LC_clinicFound and more use LC_clinicsFound, e.g. 3 gives "3 " + LC_clinicsFound.
        if (clinicsCount == 0) {
            text = context.getString(R.string.No) + " " + context.getString(R.string.LC_clinicsFound);
        } else {
            text = clinicsCount + " " + showingClinicsText;
            if (clinicsCount > 1) {
                text = clinicsCount + " " + context.getString(R.string.LC_clinicsFound);
            }
        }

        return text;
    }

    public static String getShowingTransactionsByFilterText(Context context, long transactionCount) {

        String text;

        // Same rules as the court bookings text, using the payment strings: negative shows
        // Pending, 0 shows the none-found text, 1 is singular and more are plural.
        if (transactionCount < 0) {
            return context.getString(R.string.Pending);
        }

        if (transactionCount == 0) {
            text = context.getString(R.string.No) + " " + context.getString(R.string.LC_paymentsFound);
        } else {
            String showingSubText = context.getString(R.string.LC_payment);

            if (transactionCount > 1) {
                showingSubText = context.getString(R.string.LC_payments);
            }
            text = context.getString(R.string.Showing) + " " + transactionCount + " " + showingSubText;
        }

        return text;
    }

    //endregion
}
