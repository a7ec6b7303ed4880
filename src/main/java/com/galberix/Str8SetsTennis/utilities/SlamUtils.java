/*
 * Static helpers for a tennis grand-slam picks game, in two groups: lookups and counts over
 * tournament, round, match and pick model lists, and view-binding helpers that fill list row
 * cards. The lookups scan a list and return the first element that meets a condition, or null when
 * none does. getPicksMadeForRoundData builds a per-round map of picks made and matches available,
 * and getElite16PicksRemaining sums that map into one count. Each row-card helper first resets its
 * views to placeholder values, then fills them from a SlamMatch, handing per-competitor views to
 * adapterHelperSetupPlayerCommon and score rows to adapterHelperSetMatchScores. No state is kept
 * between calls.
 */
package com.galberix.Str8SetsTennis.utilities;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Pair;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.SlamMatchFutureNoPickRowCardBinding;
import com.galberix.Str8SetsTennis.databinding.SlamMatchPickResultRowCardBinding;
import com.galberix.Str8SetsTennis.databinding.SlamMatchPickRowCardBinding;
import com.galberix.Str8SetsTennis.databinding.SlamMatchSetsPickLayoutBinding;
import com.galberix.Str8SetsTennis.databinding.SpinnerWhiteCircularLayoutBinding;
import com.galberix.Str8SetsTennis.interfaces.ISlamPick;
import com.galberix.Str8SetsTennis.model.SlamCompetitor;
import com.galberix.Str8SetsTennis.model.SlamCompetitorTournament;
import com.galberix.Str8SetsTennis.model.SlamElite16Pick;
import com.galberix.Str8SetsTennis.model.SlamElite16Play;
import com.galberix.Str8SetsTennis.model.SlamMatch;
import com.galberix.Str8SetsTennis.model.SlamPlayerTournament;
import com.galberix.Str8SetsTennis.model.SlamRound;
import com.galberix.Str8SetsTennis.model.SlamTournament;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Every member is static and the class declares no fields, so calls need no instance and can be
 * made in any order.
 */
public class SlamUtils {

    /**
     * Maps a championship key to a logo drawable, falling back to the app logo for unknown keys.
     * Only "ausopen" has a variant for white backgrounds; every other key ignores
     * onWhiteBackground. championship must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    public static int getLogoForChampionship(String championship, boolean onWhiteBackground) {
        int returnResId = R.drawable.ic_str8sets_logo;
        switch (championship) {
            case "ausopen":
                if (onWhiteBackground) {
                    returnResId = R.drawable.ic_slam_logo_au_open_on_white;
                } else {
                    returnResId = R.drawable.ic_slam_logo_au_open;
                }
                break;
            case "french":
                returnResId = R.drawable.ic_slam_logo_french_open;
                break;
            case "wimbledon":
                returnResId = R.drawable.ic_slam_logo_wimbledon;
                break;
            case "uso":
                returnResId = R.drawable.ic_slam_logo_us_open;
                break;
        }
        return returnResId;
    }

    /**
     * Styles a circular spinner binding for a championship and returns the matching spinner item
     * layout. For example, "french" sets the French Open circular background and returns
     * slam_spinner_item_layout_french_open. For any other key the background is left as it was,
     * and the value assigned at the start of the method is returned. The chevron image is set in
     * every case, before the switch.
     */
    public static int setTournamentDropdownColoursForChampionship(Context context, SpinnerWhiteCircularLayoutBinding spinnerWhiteCircularLayoutBinding, String slamChampionship) {
        int returnResId = R.drawable.ic_str8sets_logo;
        // Set the chevron colour - it is always white
        spinnerWhiteCircularLayoutBinding.spinnerWhiteCircularChevron.setImageResource(R.drawable.ic_open_white);
        // Set the background desired - includes border colour
        switch (slamChampionship) {
            case "ausopen":
                spinnerWhiteCircularLayoutBinding.spinnerWhiteCircularLayout.setBackground(AppCompatResources.getDrawable(context, R.drawable.shape_spinner_slam_aus_open_circular));
                returnResId = R.layout.slam_spinner_item_layout_aus_open;
                break;
            case "french":
                spinnerWhiteCircularLayoutBinding.spinnerWhiteCircularLayout.setBackground(AppCompatResources.getDrawable(context, R.drawable.shape_spinner_slam_french_open_circular));
                returnResId = R.layout.slam_spinner_item_layout_french_open;
                break;
            case "wimbledon":
                spinnerWhiteCircularLayoutBinding.spinnerWhiteCircularLayout.setBackground(AppCompatResources.getDrawable(context, R.drawable.shape_spinner_slam_wimbledon_circular));
                returnResId = R.layout.slam_spinner_item_layout_wimbledon;
                break;
            case "uso":
                spinnerWhiteCircularLayoutBinding.spinnerWhiteCircularLayout.setBackground(AppCompatResources.getDrawable(context, R.drawable.shape_spinner_slam_us_open_circular));
                returnResId = R.layout.slam_spinner_item_layout_us_open;
                break;
            default:
                break;
        }
        return returnResId;
    }

    /**
     * Fills the spinner with localized men's and women's singles labels and returns the gender
     * codes in the same order. A selected spinner position therefore indexes straight into the
     * returned array: position 0 gives "M" and position 1 gives "F". Reordering either array
     * without the other breaks this pairing.
     */
    public static String[] populateTournamentTypes(Context context, Spinner thisSpinner, int layout) {
        String[] genderValuesArray = { "M", "F" };
        String[] genderArray = { context.getString(R.string.SlamTournamentTypeMensSingles), context.getString(R.string.SlamTournamentTypeWomensSingles) };
        int layoutUse = layout;
        // A layout of 0 stands for no layout given, and the white circular item layout is used
        // instead.
        if (layoutUse == 0) {
            layoutUse = R.layout.spinner_white_circular_item_layout;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, layoutUse, genderArray);
        thisSpinner.setAdapter(adapter);
        return genderValuesArray;
    }

    /**
     * Reverse of the spinner labels: turns a gender code into its localized tournament type name.
     * Codes other than "M" and "F" give the EmptyString resource. gender must not be null because
     * of the String switch.
     */
    public static String getTournamentTypeNameByGender(Context context, String gender) {
        String returnText = context.getString(R.string.EmptyString);
        switch (gender) {
            case "M":
                returnText = context.getString(R.string.SlamTournamentTypeMensSingles);
                break;
            case "F":
                returnText = context.getString(R.string.SlamTournamentTypeWomensSingles);
                break;
            default:
                break;
        }
        return returnText;
    }

    /**
     * Returns the first tournament whose gender equals slamGender, or null when the list is empty
     * or nothing matches. Objects.equals lets a null slamGender match a tournament whose gender is
     * also null. The list itself must not be null.
     */
    public static SlamTournament getSlamTournamentForGender(List<SlamTournament> slamTournamentList, String slamGender) {
        if (slamTournamentList.isEmpty()) {
            return null;
        }
        // Select the correct slam tournament with the given gendre
        for (SlamTournament slamTournamentIter : slamTournamentList) {
            if (Objects.equals(slamTournamentIter.getGender(), slamGender)) {
                return slamTournamentIter;
            }
        }
        return null;
    }

    /**
     * Same scan as getSlamTournamentForGender but keyed on id. If ids repeat, the first tournament
     * with that id in list order is returned.
     */
    public static SlamTournament getSlamTournamentById(List<SlamTournament> slamTournamentList, long slamTournamentId) {
        if (slamTournamentList.isEmpty()) {
            return null;
        }
        // Select the slam tournament with the given id
        for (SlamTournament slamTournamentIter : slamTournamentList) {
            if (slamTournamentIter.getId() == slamTournamentId) {
                return slamTournamentIter;
            }
        }
        return null;
    }

    /**
     * Looks up each player tournament's full tournament in slamTournamentList by id, checks that
     * tournament's gender, and returns the first player tournament that matches. If a player
     * tournament reached before any match has no counterpart in slamTournamentList, the scan stops
     * there and returns null, even when a later entry would have matched. An empty player list
     * returns null without reading slamTournamentList.
     */
    public static SlamPlayerTournament getSlamPlayerTournamentForGender(List<SlamTournament> slamTournamentList, List<SlamPlayerTournament> slamPlayerTournamentList, String slamGender) {
        if (slamPlayerTournamentList.isEmpty()) {
            return null;
        }
        // Select the correct slam tournament with the given gendre
        for (SlamPlayerTournament slamPlayerTournamentIter : slamPlayerTournamentList) {
            // Gender is read from the tournament found in slamTournamentList rather than from the
            // nested getSlamTournament object, so the list passed in decides the result.
            SlamTournament slamTournamentRelated = SlamUtils.getSlamTournamentById(slamTournamentList, slamPlayerTournamentIter.getSlamTournament().getId());
            if (slamTournamentRelated == null) {
                return null;
            }
            if (Objects.equals(slamTournamentRelated.getGender(), slamGender)) {
                return slamPlayerTournamentIter;
            }
        }
        return null;
    }

    /**
     * Chooses the gender to show first: "M" if any player tournament is men's, else "F" if any is
     * women's, else "M". For example, a list holding only "F" entries gives "F", and an empty list
     * gives "M". Unlike the method above, gender is read from the nested tournament object. The
     * list must not be null.
     */
    public static String getDefaultTournamentGender(List<SlamPlayerTournament> slamPlayerTournamentList) {
        boolean hasMens = false;
        boolean hasWomens = false;
        for (SlamPlayerTournament slamPlayerTournamentIter : slamPlayerTournamentList) {
            // Both checks run for every entry, so a mixed list sets both flags, and the order of
            // the returns below then prefers "M".
            if (Objects.equals(slamPlayerTournamentIter.getSlamTournament().getGender(), "M")) {
                hasMens = true;
            }
            if (Objects.equals(slamPlayerTournamentIter.getSlamTournament().getGender(), "F")) {
                hasWomens = true;
            }
        }
        if (hasMens) {
            return "M";
        }
        if (hasWomens) {
            return "F";
        }
        return "M";      // This is a default
    }

    /**
     * Chooses the round to show. It takes the first round, in list order, that is open for picks.
     * Failing that, it takes round number 1, but only while at least one round has no closing date
     * or a closing date not yet reached. Null is returned for a null or empty list, when every
     * round is closed and past, or when no round has number 1.
     */
    public static SlamRound getCurrentSlamRound(List<SlamRound> slamRoundList) {
        if (slamRoundList == null) {
            return null;
        }
        if (slamRoundList.isEmpty()) {
            return null;
        }
        for (SlamRound slamRoundIter : slamRoundList) {
            // When several rounds are open, list order decides which one is returned.
            if (slamRoundIter.isOpenForPicks()) {
                return slamRoundIter;
            }
        }
        // By default, get the first round
        boolean allRoundsClosed = areAllRoundsClosedAndInPast(slamRoundList);
        for (SlamRound slamRoundIter : slamRoundList) {
            if (allRoundsClosed) {
                continue;
            }
            if (slamRoundIter.getNumber() == 1) {
                return slamRoundIter;
            }
        }
        return null;
    }

    /**
     * True only when every round has a closing date and the current time is at or after it. One
     * round with a null closing date, or with a closing time still ahead, makes the result false.
     * An empty list gives true, since nothing clears the flag. The loop never stops early, so
     * every round's date is converted even after the answer is known.
     */
    public static boolean areAllRoundsClosedAndInPast(List<SlamRound> slamRoundList) {
        Date gmtNow = Calendar.getInstance().getTime();
        boolean allRoundsAreClosedAndInPast = true;
        for (SlamRound slamRoundIter1 : slamRoundList) {
            if (slamRoundIter1.getClosingDate() != null) {
                // The stored stamp is converted through DateTimeUtils before being compared with
                // the current time from Calendar. Equal times count as past: with a closing time t
                // and the time now also t, the check gmtNow >= closing holds and the flag stays
                // true.
                Date closingDate = DateTimeUtils.getDateTimeLocalisedFromGMTStamp(slamRoundIter1.getClosingDate());
                if (!(gmtNow.getTime() >= closingDate.getTime())) {
                    allRoundsAreClosedAndInPast = false;
                }
            } else {
                allRoundsAreClosedAndInPast = false;
            }
        }
        return allRoundsAreClosedAndInPast;
    }

    /**
     * Linear scan that returns the first round whose number equals roundNumber, or null when none
     * does. The list must not be null.
     */
    public static SlamRound getSlamRoundByNumber(List<SlamRound> slamRoundList, long roundNumber) {
        for (SlamRound slamRoundIter1 : slamRoundList) {
            if (slamRoundIter1.getNumber() == roundNumber) {
                return slamRoundIter1;
            }
        }
        return null;
    }

    /**
     * Maps round numbers 1 to 7 onto short labels: 1 to 4 give R1 to R4, 5 gives QF, 6 gives SF
     * and 7 gives F. Any other number, such as 0 or 8, gives the EmptyString resource.
     */
    public static String getRoundAbbvForRoundNumber(Context context, int roundNumber) {
        String abbvRound = context.getString(R.string.EmptyString);
        switch (roundNumber) {
            case 1:
                abbvRound = context.getString(R.string.R1);
                break;
            case 2:
                abbvRound = context.getString(R.string.R2);
                break;
            case 3:
                abbvRound = context.getString(R.string.R3);
                break;
            case 4:
                abbvRound = context.getString(R.string.R4);
                break;
            case 5:
                abbvRound = context.getString(R.string.QF);
                break;
            case 6:
                abbvRound = context.getString(R.string.SF);
                break;
            case 7:
                abbvRound = context.getString(R.string.F);
                break;
            default:
                break;
        }
        return abbvRound;

    }

    // For the current player, need to get the Pick and see if it exists for this match
    public static SlamElite16Pick getElite16PickForMatch(SlamMatch matchToMatch, SlamElite16Play elite16PlayToSearch) {
        if (matchToMatch == null) {
            return null;
        }
        if (elite16PlayToSearch == null) {
            return null;
        }
        for (SlamElite16Pick elite16PickIter : elite16PlayToSearch.getPicksSet()) {
            if (elite16PickIter.getSlamMatch().getId() == matchToMatch.getId()) {
                return elite16PickIter;
            }
        }
        return null;
    }

    /**
     * Builds a map keyed by round number for every round numbered targetRoundNumber or higher;
     * each value is the pair (picks made, matches in round). Example: with target 5, round 5
     * holding 4 matches of which 3 have picks gives 5 -> (3, 4), round 6 with 2 matches and none
     * picked gives 6 -> (0, 2), and round 7 with its 1 match picked gives 7 -> (1, 1). Rounds
     * below the target are left out. A null or empty round list gives null rather than an empty
     * map.
     */
    public static HashMap<Integer, Pair<Integer, Integer>> getPicksMadeForRoundData(List<SlamRound> tournamentRounds, int targetRoundNumber, SlamElite16Play currentSlamElite16Play) {
        if (tournamentRounds == null || tournamentRounds.isEmpty()) {
            return null;
        }
        // Establish the numbers of picks for the round numbers from the target one onwards
        HashMap<Integer, Pair<Integer, Integer>> hmPicksMadeForRound = new HashMap<Integer, Pair<Integer, Integer>>();
        // Iterate through the rounds and calculate how many picks are made in each one
        for (SlamRound slamRoundIter : tournamentRounds) {
            // Rounds need not be sorted, because each round's number is compared with the target
            // on its own.
            if (slamRoundIter.getNumber() >= targetRoundNumber) {
                // Get the number of SLAM matches, the number of matches for which picks have been made, and put in the hashmap
                int numberOfPicksInRound = 0;
                // The match count is the size of the round's match set, so a match counts as
                // available whether or not a pick exists for it.
                int numberOfMatchesInRound = slamRoundIter.getSlamMatchSet().size();
                // Iterate through all the matches in the round and find picks
                for (SlamMatch slamMatchIter : slamRoundIter.getSlamMatchSet()) {
                    // A null currentSlamElite16Play makes every lookup return null, so each round
                    // is recorded with 0 picks but its full match count.
                    SlamElite16Pick slamElite16Pick = SlamUtils.getElite16PickForMatch(slamMatchIter, currentSlamElite16Play);
                    if (slamElite16Pick != null) {
                        numberOfPicksInRound++;
                    }
                }
                // Two rounds sharing a number land on one key, and the later one in the list
                // replaces the earlier one.
                hmPicksMadeForRound.put(slamRoundIter.getNumber(), new Pair<Integer, Integer>(numberOfPicksInRound, numberOfMatchesInRound));
            }
        }
        return hmPicksMadeForRound;
    }

    /**
     * Sums both halves of every pair and returns matches minus picks made. With the map from the
     * example above, picks made total 3 + 0 + 1 = 4 and matches total 4 + 2 + 1 = 7, so 3 picks
     * remain. A null map, as returned when there are no rounds, gives null; an empty map gives 0.
     */
    public static Integer getElite16PicksRemaining(HashMap<Integer, Pair<Integer, Integer>> hmPicksMadeForRound) {
        if (hmPicksMadeForRound == null) {
            return null;
        }
        int picksMadeTotal = 0;
        int totalPicksPossible = 0;
        Collection<Pair<Integer, Integer>> hmPicksMadeForRoundValues = hmPicksMadeForRound.values();
        for (Pair<Integer, Integer> hmValuesIter : hmPicksMadeForRoundValues) {
            picksMadeTotal = picksMadeTotal + hmValuesIter.first;           // First is the number of picks made in each round
            totalPicksPossible = totalPicksPossible + hmValuesIter.second;  // Second is the total number of matches where a pickc could be made for each round
        }
        return totalPicksPossible - picksMadeTotal;
    }

    /**
     * Assembles a multi-line share message in a fixed order: app name heading, tournament
     * description, rank out of player count, score out of available points, then the streak and
     * ELITE16 blocks when they have content, and the website line last. Rank and score pass
     * through ShareUtils.getUnicodeString, while the totals after each slash are appended as they
     * are. slamElite16List must not be null, since isEmpty is called on it.
     */
    public static String getSlamStatusShareText(Context context, SlamTournament slamTournament, SlamPlayerTournament slamPlayerTournament, List<Character> slamStreak, List<List<Character>> slamElite16List) {
        String rank = ShareUtils.getUnicodeString(String.valueOf(slamPlayerTournament.getRank()));
        String myScore = ShareUtils.getUnicodeString(FormattingUtils.roundFloat(slamPlayerTournament.getTotalPoints()));
        String myStreak = ShareUtils.getUnicodeString(slamStreak);
        StringBuilder shareText = new StringBuilder(context.getString(R.string.AppName) + " " + context.getString(R.string.SlamFan) + "\n");
        shareText.append(slamTournament.getDescription()).append(" \uD83C\uDFBE").append("\n\n");
        shareText.append("\uD83C\uDFC5 ").append(context.getString(R.string.RANKING)).append("\n").append(rank).append(" / ").append(slamTournament.getNumberOfPlayers()).append("\n\n");
        shareText.append("\uD83D\uDCAF ").append(context.getString(R.string.SCORE)).append("\n").append(myScore).append(" / ").append(FormattingUtils.roundFloat(slamTournament.getTotalAvailablePoints())).append("\n\n");
        // The streak block, heading included, is skipped when the converted streak text is empty.
        if (!myStreak.isEmpty()) {
            shareText.append("\uD83D\uDD25 ").append(context.getString(R.string.STREAK)).append("\n").append(myStreak).append("\n\n");
        }
        if (!slamElite16List.isEmpty()) {
            shareText.append("\uD83D\uDC4C ").append(context.getString(R.string.ELITE16)).append("\n");
            // Each inner list becomes one line of the block, converted through
            // ShareUtils.getUnicodeString.
            for (List<Character> elite16TrackerIter : slamElite16List) {
                shareText.append(ShareUtils.getUnicodeString(elite16TrackerIter)).append("\n");
            }
        }
        shareText.append("\n").append(context.getString(R.string.Str8SetsWebsite)).append("\n");
        return shareText.toString();
    }

    /************************************************************************************************************
     * NEW SLAM ADAPTER HELPER FUNCTIONS
     */

    public static void adapterHelperSetupPlayerCommon(Context context, SlamCompetitorTournament slamCompetitorTournament, SlamCompetitor slamCompetitor, ImageView flagIcon, TextView name, TextView seed) {
        // Defaults
        flagIcon.setBackgroundResource(0);
        // The name and seed are cleared, like the flag background just above, before either branch
        // runs, so nothing from a competitor shown earlier in the same views can remain. With a
        // null competitor or a null competitor-tournament, the name then shows the SlamTBD text
        // instead.
        name.setText(context.getString(R.string.EmptyString));
        seed.setText(context.getString(R.string.EmptyString));
        // Populate values if it exists
        if (slamCompetitor == null || slamCompetitorTournament == null) {
            // INVISIBLE rather than GONE keeps the flag's space, so a TBD row lines up with filled
            // rows, while the seed is taken out of the layout. The name's visibility is not
            // changed in this branch.
            flagIcon.setVisibility(View.INVISIBLE);
            seed.setVisibility(View.GONE);
            name.setText(context.getString(R.string.SlamTBD));
        } else {
            flagIcon.setVisibility(View.VISIBLE);
            name.setVisibility(View.VISIBLE);
            seed.setVisibility(View.VISIBLE);
            // The flag drawable comes from LocationUtils, looked up by the competitor's country
            // code.
            flagIcon.setBackgroundResource(LocationUtils.getFlagForCountryCode(slamCompetitor.getCountry()));
            name.setText(slamCompetitor.getName());
            // A seeding that is null or an empty string counts as unseeded: the seed view is taken
            // out of the layout and cleared.
            if (slamCompetitorTournament.getSeeding() != null && !slamCompetitorTournament.getSeeding().isEmpty()) {
                seed.setVisibility(View.VISIBLE);
                seed.setText(slamCompetitorTournament.getSeeding());
            } else {
                seed.setVisibility(View.GONE);
                seed.setText(context.getString(R.string.EmptyString));
            }
        }

    }

    /**
     * Shows whether this competitor is the user's chosen winner by comparing the pick id with the
     * competitor id. For the chosen competitor the selected icon appears and the sets area becomes
     * visible: it shows the number of sets when pickSelected is above 0, for example 3, and the
     * not-selected state for 0 or below. For the other competitor only the sets area's root
     * visibility and the icon are changed.
     */
    public static void adapterHelperSetPickForCompetitor(Context context, long slamMatchRowAdapterUserPickIdTemp, int pickSelected, SlamCompetitor slamCompetitor, ImageView playerPickIcon, SlamMatchSetsPickLayoutBinding slamMatchSetsPickLayoutBinding) {
        if (slamMatchRowAdapterUserPickIdTemp == slamCompetitor.getId()) {
            playerPickIcon.setBackgroundResource(R.drawable.ic_slam_match_tables_winner_selected);
            slamMatchSetsPickLayoutBinding.getRoot().setVisibility(View.VISIBLE);
            // pickSelected has the number of sets picked, this should be 0 if there is none made
            if (pickSelected > 0) {
                slamMatchSetsPickLayoutBinding.slamMatchSetsPickLayoutNotSelected.setVisibility(View.GONE);
                slamMatchSetsPickLayoutBinding.slamMatchSetsPickLayoutSelectedLayout.setVisibility(View.VISIBLE);
                slamMatchSetsPickLayoutBinding.slamMatchSetsPickLayoutSelectedText.setText(String.valueOf(pickSelected));
            } else {
                slamMatchSetsPickLayoutBinding.slamMatchSetsPickLayoutNotSelected.setVisibility(View.VISIBLE);
                slamMatchSetsPickLayoutBinding.slamMatchSetsPickLayoutSelectedLayout.setVisibility(View.GONE);
                slamMatchSetsPickLayoutBinding.slamMatchSetsPickLayoutSelectedText.setText(context.getString(R.string.EmptyString));
            }
        } else {
            slamMatchSetsPickLayoutBinding.getRoot().setVisibility(View.INVISIBLE);     // This ensures the row heights match
            playerPickIcon.setBackgroundResource(R.drawable.ic_slam_match_tables_winner_deselected);
        }
    }

    /**
     * Writes the games won in each set for home and away into five text views per side. Every view
     * is first cleared and set to normal weight, and sets 3 to 5 are hidden, so a reused row
     * carries nothing over. Sets 1 and 2 are always written, so both games arrays need at least
     * two entries. Set n, for n from 3 to 5, is shown only when getTotalSetsPlayed exceeds n - 1,
     * and then needs an array entry at index n - 1.
     */
    public static void adapterHelperSetMatchScores(Context context, SlamMatch slamMatch, TextView homeSet1Text, TextView homeSet2Text, TextView homeSet3Text, TextView homeSet4Text, TextView homeSet5Text, ImageView homeCompleteTickIcon, TextView awaySet1Text, TextView awaySet2Text, TextView awaySet3Text, TextView awaySet4Text, TextView awaySet5Text, ImageView awayCompleteTickIcon) {
        // Default all to empty string
        homeCompleteTickIcon.setVisibility(View.GONE);
        homeSet1Text.setText(context.getString(R.string.EmptyString));
        homeSet2Text.setText(context.getString(R.string.EmptyString));
        homeSet3Text.setText(context.getString(R.string.EmptyString));
        homeSet4Text.setText(context.getString(R.string.EmptyString));
        homeSet5Text.setText(context.getString(R.string.EmptyString));
        homeSet1Text.setTypeface(null, Typeface.NORMAL);
        homeSet2Text.setTypeface(null, Typeface.NORMAL);
        homeSet3Text.setTypeface(null, Typeface.NORMAL);
        homeSet4Text.setTypeface(null, Typeface.NORMAL);
        homeSet5Text.setTypeface(null, Typeface.NORMAL);
        awayCompleteTickIcon.setVisibility(View.GONE);
        awaySet1Text.setText(context.getString(R.string.EmptyString));
        awaySet2Text.setText(context.getString(R.string.EmptyString));
        awaySet3Text.setText(context.getString(R.string.EmptyString));
        awaySet4Text.setText(context.getString(R.string.EmptyString));
        awaySet5Text.setText(context.getString(R.string.EmptyString));
        awaySet1Text.setTypeface(null, Typeface.NORMAL);
        awaySet2Text.setTypeface(null, Typeface.NORMAL);
        awaySet3Text.setTypeface(null, Typeface.NORMAL);
        awaySet4Text.setTypeface(null, Typeface.NORMAL);
        awaySet5Text.setTypeface(null, Typeface.NORMAL);
        // Do stuff or not based on the number of set that are played for that match
        // Set the label and score texts
        homeSet3Text.setVisibility(View.GONE);
        homeSet4Text.setVisibility(View.GONE);
        homeSet5Text.setVisibility(View.GONE);
        awaySet3Text.setVisibility(View.GONE);
        awaySet4Text.setVisibility(View.GONE);
        awaySet5Text.setVisibility(View.GONE);
        // For example, a value of 4 shows sets 3 and 4 and keeps set 5 hidden, while a value of 2
        // or less shows only the first two sets.
        int totalSetsPlayed = slamMatch.getTotalSetsPlayed();
        // Always populate Set 1 and Set 2
        homeSet1Text.setText(String.valueOf(slamMatch.getHomeSideGames()[0]));
        awaySet1Text.setText(String.valueOf(slamMatch.getAwaySideGames()[0]));
        // Only the side with more games in a set is bolded: home 6 against away 4 bolds the home
        // figure, and a 6-6 tie bolds neither.
        if (slamMatch.getHomeSideGames()[0] > slamMatch.getAwaySideGames()[0]) {
            homeSet1Text.setTypeface(null, Typeface.BOLD);
        } else if (slamMatch.getHomeSideGames()[0] < slamMatch.getAwaySideGames()[0]) {
            awaySet1Text.setTypeface(null, Typeface.BOLD);
        }
        homeSet2Text.setText(String.valueOf(slamMatch.getHomeSideGames()[1]));
        awaySet2Text.setText(String.valueOf(slamMatch.getAwaySideGames()[1]));
        if (slamMatch.getHomeSideGames()[1] > slamMatch.getAwaySideGames()[1]) {
            homeSet2Text.setTypeface(null, Typeface.BOLD);
        } else if (slamMatch.getHomeSideGames()[1] < slamMatch.getAwaySideGames()[1]) {
            awaySet2Text.setTypeface(null, Typeface.BOLD);
        }
        // For Set 3, ie "more than 2 sets played"
        if (totalSetsPlayed > 2) {
            homeSet3Text.setText(String.valueOf(slamMatch.getHomeSideGames()[2]));
            awaySet3Text.setText(String.valueOf(slamMatch.getAwaySideGames()[2]));
            if (slamMatch.getHomeSideGames()[2] > slamMatch.getAwaySideGames()[2]) {
                homeSet3Text.setTypeface(null, Typeface.BOLD);
            } else if (slamMatch.getHomeSideGames()[2] < slamMatch.getAwaySideGames()[2]) {
                awaySet3Text.setTypeface(null, Typeface.BOLD);
            }
            homeSet3Text.setVisibility(View.VISIBLE);
            awaySet3Text.setVisibility(View.VISIBLE);
        }
        // For Set 4, ie "more than 3 sets played"
        if (totalSetsPlayed > 3) {
            homeSet4Text.setText(String.valueOf(slamMatch.getHomeSideGames()[3]));
            awaySet4Text.setText(String.valueOf(slamMatch.getAwaySideGames()[3]));
            if (slamMatch.getHomeSideGames()[3] > slamMatch.getAwaySideGames()[3]) {
                homeSet4Text.setTypeface(null, Typeface.BOLD);
            } else if (slamMatch.getHomeSideGames()[3] < slamMatch.getAwaySideGames()[3]) {
                awaySet4Text.setTypeface(null, Typeface.BOLD);
            }
            homeSet4Text.setVisibility(View.VISIBLE);
            awaySet4Text.setVisibility(View.VISIBLE);
        }
        // For Set 5, ie "more than 4 sets played"
        if (totalSetsPlayed > 4) {
            homeSet5Text.setText(String.valueOf(slamMatch.getHomeSideGames()[4]));
            awaySet5Text.setText(String.valueOf(slamMatch.getAwaySideGames()[4]));
            if (slamMatch.getHomeSideGames()[4] > slamMatch.getAwaySideGames()[4]) {
                homeSet5Text.setTypeface(null, Typeface.BOLD);
            } else if (slamMatch.getHomeSideGames()[4] < slamMatch.getAwaySideGames()[4]) {
                awaySet5Text.setTypeface(null, Typeface.BOLD);
            }
            homeSet5Text.setVisibility(View.VISIBLE);
            awaySet5Text.setVisibility(View.VISIBLE);
        }
        // Sets won tick icon, check it is complete
        if (Objects.equals(slamMatch.getStatus(), "C")) {
            // If it is complete, find out if it was a win or a loss
            if (slamMatch.getWinner() == 1L) {
                // A winner value of 1 marks the home side and 2 the away side; any other value
                // leaves both ticks hidden.
                homeCompleteTickIcon.setVisibility(View.VISIBLE);
            } else if (slamMatch.getWinner() == 2L) {
                awayCompleteTickIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills a result row card for a match, then colours the win, sets and points areas from the
     * user's pick. Player, seed and flag views are reset to TBD and empty placeholders, and the
     * match background to white, before the null check, so a null match leaves a row of
     * placeholders. Competitor views are filled through adapterHelperSetupPlayerCommon and scores
     * through adapterHelperSetMatchScores, with player 1 views taking home values and player 2
     * views away values. A null pick gives a grey, dash-filled state.
     */
    public static void adapterHelperSetupViewMatchCompleteHasPickCommon(Context context, SlamMatchPickResultRowCardBinding slamMatchPickResultRowCardBinding, SlamMatch slamMatch, ISlamPick iSlamPick) {
        // Defaults - for both
        slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardPickPlayersText.setVisibility(View.GONE);
        // Flags start hidden and become visible only when adapterHelperSetupPlayerCommon runs with
        // both objects non-null, so an empty competitor set leaves the flag hidden and the name
        // showing SlamTBD.
        slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer01FlagIcon.setVisibility(View.GONE);
        slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer01FlagIcon.setBackgroundResource(R.drawable.ic_country_flag_none);
        slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer01Name.setText(context.getString(R.string.SlamTBD));
        slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer01Seed.setText(context.getString(R.string.EmptyString));
        slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer02FlagIcon.setVisibility(View.GONE);
        slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer02FlagIcon.setBackgroundResource(R.drawable.ic_country_flag_none);
        slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer02Name.setText(context.getString(R.string.SlamTBD));
        slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer02Seed.setText(context.getString(R.string.EmptyString));
        // Default complete match background is white
        slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardBackground.setBackground(AppCompatResources.getDrawable(context, R.drawable.shape_slam_match_background_white));
        // Now populate the fields like in expected pick
        if (slamMatch == null) {
            // Returning here skips the comment link, the competitors, the scores and the pick
            // colouring, leaving the defaults set above.
            return;
        }
        // Set link info
        slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardCommentLink.setText(slamMatch.getMatchCommentLinkText(context));
        // Setup home competition set
        for (Iterator<SlamCompetitorTournament> iterator = slamMatch.getHomeCompetitorSet().iterator(); iterator.hasNext(); ) {
            SlamCompetitorTournament slamCompetitorTournament = iterator.next();
            SlamUtils.adapterHelperSetupPlayerCommon(context, slamCompetitorTournament, slamCompetitorTournament.getSlamCompetitor(), slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer01FlagIcon, slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer01Name, slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer01Seed);
        }
        // Setup away competition set
        for (Iterator<SlamCompetitorTournament> iterator = slamMatch.getAwayCompetitorSet().iterator(); iterator.hasNext(); ) {
            SlamCompetitorTournament slamCompetitorTournament = iterator.next();
            SlamUtils.adapterHelperSetupPlayerCommon(context, slamCompetitorTournament, slamCompetitorTournament.getSlamCompetitor(), slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer02FlagIcon, slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer02Name, slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer02Seed);
        }
        // Sets
        SlamUtils.adapterHelperSetMatchScores(context, slamMatch
                , slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer01ScoreSet01Games
                , slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer01ScoreSet02Games
                , slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer01ScoreSet03Games
                , slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer01ScoreSet04Games
                , slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer01ScoreSet05Games
                , slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer01ScoreTickIcon
                , slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer02ScoreSet01Games
                , slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer02ScoreSet02Games
                , slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer02ScoreSet03Games
                , slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer02ScoreSet04Games
                , slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer02ScoreSet05Games
                , slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardPlayer02ScoreTickIcon
        );
        //************************ NOW DO THE DIFFERENT STUFF FOR VIEWMATCHCOMPLETEHASPICK
        // Set status colours and text and icons and stuff based on pick and match status
        if (iSlamPick != null) {
            // The pick's own status sets the row background, win icon and win text colour. "C"
            // gives the green background with the win drawable, "W" gives the red background with
            // the fail drawable, and any other value, null included, gives the grey not-picked
            // look.
            if (Objects.equals(iSlamPick.getPickStatus(), "C")) {
                slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.str8Green100));
                slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardWinsIcon.setBackground(AppCompatResources.getDrawable(context, R.drawable.ic_slam_match_tables_win_post_match));
                slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardWinsText.setTextColor(ContextCompat.getColor(context, R.color.str8Green600));
            } else if (Objects.equals(iSlamPick.getPickStatus(), "W")) {
                slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.slamMatchRedLossBackground));
                slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardWinsIcon.setBackground(AppCompatResources.getDrawable(context, R.drawable.ic_slam_match_tables_fail_post_match));
                slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardWinsText.setTextColor(ContextCompat.getColor(context, R.color.slamMatchLossRedText));
            } else {
                slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.slamBackgroundGrey));
                slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardWinsIcon.setBackground(AppCompatResources.getDrawable(context, R.drawable.ic_slam_match_tables_sets_not_picked));
                slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardWinsText.setTextColor(ContextCompat.getColor(context, R.color.slamGreyTextColorNotSelected));
            }
            // The sets area is decided in a fixed order. A pick with 0 sets shows a dash and grey
            // styling whatever its option status. Only a non-zero pick goes on to the option
            // status, where "C" shows the set count in green with the picked drawable, "W" shows
            // it in red, and anything else falls back to the dash.
            if (iSlamPick.getSets() == 0) {
                slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardSetsText.setTextColor(ContextCompat.getColor(context, R.color.slamGreyTextColorNotSelected));
                slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardSets.slamMatchSetIdentifierIcon.setBackground(AppCompatResources.getDrawable(context, R.drawable.ic_slam_match_tables_sets_not_picked));
                slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardSets.slamMatchPickResultRowCardSetsValueText.setText(context.getString(R.string.LAD_Dash));
            } else if (Objects.equals(iSlamPick.getOptionStatus(), "C")) {
                // Now do the SETS
                slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardSetsText.setTextColor(ContextCompat.getColor(context, R.color.str8Green600));
                slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardSets.slamMatchSetIdentifierIcon.setBackground(AppCompatResources.getDrawable(context, R.drawable.ic_slam_match_tables_sets_picked));
                slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardSets.slamMatchPickResultRowCardSetsValueText.setText(String.valueOf(iSlamPick.getSets()));
            } else if (Objects.equals(iSlamPick.getOptionStatus(), "W")) {
                slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardSetsText.setTextColor(ContextCompat.getColor(context, R.color.slamMatchLossRedText));
                slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardSets.slamMatchSetIdentifierIcon.setBackground(AppCompatResources.getDrawable(context, R.drawable.ic_slam_match_tables_sets_red_post_match));
                slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardSets.slamMatchPickResultRowCardSetsValueText.setText(String.valueOf(iSlamPick.getSets()));
            } else {
                slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardSetsText.setTextColor(ContextCompat.getColor(context, R.color.slamGreyTextColorNotSelected));
                slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardSets.slamMatchSetIdentifierIcon.setBackground(AppCompatResources.getDrawable(context, R.drawable.ic_slam_match_tables_sets_not_picked));
                slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardSets.slamMatchPickResultRowCardSetsValueText.setText(context.getString(R.string.LAD_Dash));
            }
            // Now do the Points Earned
            slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardPointsEarnedValue.setText(iSlamPick.getPointsEarnedText(context));
        } else {
            // If there is no pick, still set defaults, based on code above
            slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardSetsText.setTextColor(ContextCompat.getColor(context, R.color.slamGreyTextColorNotSelected));
            // With no pick, every part of the pick section (sets, background, win icon, win text
            // and points) gets the same grey, dash-filled styling that a zero-set pick shows in
            // the sets area.
            slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardSets.slamMatchSetIdentifierIcon.setBackground(AppCompatResources.getDrawable(context, R.drawable.ic_slam_match_tables_sets_not_picked));
            slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardSets.slamMatchPickResultRowCardSetsValueText.setText(context.getString(R.string.LAD_Dash));
            slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.slamBackgroundGrey));
            slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardWinsIcon.setBackground(AppCompatResources.getDrawable(context, R.drawable.ic_slam_match_tables_sets_not_picked));
            slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardWinsText.setTextColor(ContextCompat.getColor(context, R.color.slamGreyTextColorNotSelected));
            slamMatchPickResultRowCardBinding.slamMatchPickResultRowCardPointsEarnedValue.setText(context.getString(R.string.LAD_Dash));
        }
    }

    /**
     * Prepares a row card for a match still open for picks. Both players start as TBD with flags
     * hidden, both sets areas are invisible in the not-selected state, the sets label is invisible
     * and both winner icons are deselected. Competitor details are filled only when
     * doesMatchHaveAllPlayers is true, so a match with one side still unknown stays fully TBD
     * rather than half filled. The user's pick is not read here.
     */
    public static void adapterHelperSetupViewMatchAwaitingPickCommon(Context context, SlamMatchPickRowCardBinding slamMatchPickRowCardBinding, SlamMatch slamMatch) {
        // Setup the rest of the Match layout
        slamMatchPickRowCardBinding.slamMatchPickRowCardPlayer01FlagIcon.setVisibility(View.GONE);
        slamMatchPickRowCardBinding.slamMatchPickRowCardPlayer01FlagIcon.setBackgroundResource(R.drawable.ic_country_flag_none);
        slamMatchPickRowCardBinding.slamMatchPickRowCardPlayer01Name.setText(context.getString(R.string.SlamTBD));
        slamMatchPickRowCardBinding.slamMatchPickRowCardPlayer01Seed.setText(context.getString(R.string.EmptyString));
        slamMatchPickRowCardBinding.slamMatchPickRowCardPlayer02FlagIcon.setVisibility(View.GONE);
        slamMatchPickRowCardBinding.slamMatchPickRowCardPlayer02FlagIcon.setBackgroundResource(R.drawable.ic_country_flag_none);
        slamMatchPickRowCardBinding.slamMatchPickRowCardPlayer02Name.setText(context.getString(R.string.SlamTBD));
        slamMatchPickRowCardBinding.slamMatchPickRowCardPlayer02Seed.setText(context.getString(R.string.EmptyString));
        // Choices
        slamMatchPickRowCardBinding.slamMatchPickRowCardPlayer01SetsLayout.getRoot().setVisibility(View.INVISIBLE);
        slamMatchPickRowCardBinding.slamMatchPickRowCardPlayer01SetsLayout.slamMatchSetsPickLayoutNotSelected.setVisibility(View.VISIBLE);
        slamMatchPickRowCardBinding.slamMatchPickRowCardPlayer01SetsLayout.slamMatchSetsPickLayoutSelectedLayout.setVisibility(View.GONE);
        slamMatchPickRowCardBinding.slamMatchPickRowCardPlayer01SetsLayout.slamMatchSetsPickLayoutSelectedText.setText(context.getString(R.string.EmptyString));
        slamMatchPickRowCardBinding.slamMatchPickRowCardPlayer02SetsLayout.getRoot().setVisibility(View.INVISIBLE);
        slamMatchPickRowCardBinding.slamMatchPickRowCardPlayer02SetsLayout.slamMatchSetsPickLayoutNotSelected.setVisibility(View.VISIBLE);
        slamMatchPickRowCardBinding.slamMatchPickRowCardPlayer02SetsLayout.slamMatchSetsPickLayoutSelectedLayout.setVisibility(View.GONE);
        slamMatchPickRowCardBinding.slamMatchPickRowCardPlayer02SetsLayout.slamMatchSetsPickLayoutSelectedText.setText(context.getString(R.string.EmptyString));
        slamMatchPickRowCardBinding.slamMatchPickRowCardSetsText.setVisibility(View.INVISIBLE);
        slamMatchPickRowCardBinding.slamMatchPickRowCardPlayer01PickIcon.setBackgroundResource(R.drawable.ic_slam_match_tables_winner_deselected);
        slamMatchPickRowCardBinding.slamMatchPickRowCardPlayer02PickIcon.setBackgroundResource(R.drawable.ic_slam_match_tables_winner_deselected);
        // A null match stops here, with both players as TBD and all pick controls in their reset
        // state.
        if (slamMatch == null) {
            return;
        }
        // Make sure all the players are populated with at least 1 player id
        if (slamMatch.doesMatchHaveAllPlayers()) {
            // Should have something in the fields
            for (Iterator<SlamCompetitorTournament> iterator = slamMatch.getHomeCompetitorSet().iterator(); iterator.hasNext(); ) {
                SlamCompetitorTournament slamCompetitorTournament = iterator.next();
                SlamUtils.adapterHelperSetupPlayerCommon(context, slamCompetitorTournament, slamCompetitorTournament.getSlamCompetitor(), slamMatchPickRowCardBinding.slamMatchPickRowCardPlayer01FlagIcon, slamMatchPickRowCardBinding.slamMatchPickRowCardPlayer01Name, slamMatchPickRowCardBinding.slamMatchPickRowCardPlayer01Seed);
            }
            for (Iterator<SlamCompetitorTournament> iterator = slamMatch.getAwayCompetitorSet().iterator(); iterator.hasNext(); ) {
                SlamCompetitorTournament slamCompetitorTournament = iterator.next();
                SlamUtils.adapterHelperSetupPlayerCommon(context, slamCompetitorTournament, slamCompetitorTournament.getSlamCompetitor(), slamMatchPickRowCardBinding.slamMatchPickRowCardPlayer02FlagIcon, slamMatchPickRowCardBinding.slamMatchPickRowCardPlayer02Name, slamMatchPickRowCardBinding.slamMatchPickRowCardPlayer02Seed);
            }
        }
    }

    /**
     * Fills a row for a match that cannot be picked, showing only names, flags and seeds. Unlike
     * the awaiting-pick version, it does not check doesMatchHaveAllPlayers and fills whichever
     * competitor sets have entries, so one side can be filled while the other stays TBD. A null
     * match leaves both sides as TBD.
     */
    public static void adapterHelperSetupViewMatchCannotPickCommon(Context context, SlamMatchFutureNoPickRowCardBinding slamMatchFutureNoPickRowCardBinding, SlamMatch slamMatch) {
        slamMatchFutureNoPickRowCardBinding.slamMatchFutureNoPickRowCardPlayer01FlagIcon.setVisibility(View.GONE);
        slamMatchFutureNoPickRowCardBinding.slamMatchFutureNoPickRowCardPlayer01FlagIcon.setBackgroundResource(R.drawable.ic_country_flag_none);
        slamMatchFutureNoPickRowCardBinding.slamMatchFutureNoPickRowCardPlayer01Name.setText(context.getString(R.string.SlamTBD));
        slamMatchFutureNoPickRowCardBinding.slamMatchFutureNoPickRowCardPlayer01Seed.setText(context.getString(R.string.EmptyString));
        slamMatchFutureNoPickRowCardBinding.slamMatchFutureNoPickRowCardPlayer02FlagIcon.setVisibility(View.GONE);
        slamMatchFutureNoPickRowCardBinding.slamMatchFutureNoPickRowCardPlayer02FlagIcon.setBackgroundResource(R.drawable.ic_country_flag_none);
        slamMatchFutureNoPickRowCardBinding.slamMatchFutureNoPickRowCardPlayer02Name.setText(context.getString(R.string.SlamTBD));
        slamMatchFutureNoPickRowCardBinding.slamMatchFutureNoPickRowCardPlayer02Seed.setText(context.getString(R.string.EmptyString));
        if (slamMatch == null) {
            return;
        }
        // The home set fills the player 1 views and the away set below fills the player 2 views;
        // within each set, the last entry iterated is what remains.
        for (Iterator<SlamCompetitorTournament> iterator = slamMatch.getHomeCompetitorSet().iterator(); iterator.hasNext(); ) {
            SlamCompetitorTournament slamCompetitorTournament = iterator.next();
            SlamUtils.adapterHelperSetupPlayerCommon(context, slamCompetitorTournament, slamCompetitorTournament.getSlamCompetitor(), slamMatchFutureNoPickRowCardBinding.slamMatchFutureNoPickRowCardPlayer01FlagIcon, slamMatchFutureNoPickRowCardBinding.slamMatchFutureNoPickRowCardPlayer01Name, slamMatchFutureNoPickRowCardBinding.slamMatchFutureNoPickRowCardPlayer01Seed);
        }
        for (Iterator<SlamCompetitorTournament> iterator = slamMatch.getAwayCompetitorSet().iterator(); iterator.hasNext(); ) {
            SlamCompetitorTournament slamCompetitorTournament = iterator.next();
            SlamUtils.adapterHelperSetupPlayerCommon(context, slamCompetitorTournament, slamCompetitorTournament.getSlamCompetitor(), slamMatchFutureNoPickRowCardBinding.slamMatchFutureNoPickRowCardPlayer02FlagIcon, slamMatchFutureNoPickRowCardBinding.slamMatchFutureNoPickRowCardPlayer02Name, slamMatchFutureNoPickRowCardBinding.slamMatchFutureNoPickRowCardPlayer02Seed);
        }
    }

    /**
     * Sets the three podium link labels, each underlined along its full length, and bolds the one
     * chosen by podiumPlaceContext: 1 bolds the winners link, 2 second place and 3 third place.
     * Any other value, such as 0, leaves all three underlined and none bold.
     */
    public static void adjustWinnerAndPlaceLinkTextStyle(Context context, int podiumPlaceContext, TextView slamPodiumPlaceLink1View, TextView slamPodiumPlaceLink2View, TextView slamPodiumPlaceLink3View) {
        SpannableString slamPodiumPlaceLink1 = new SpannableString(context.getString(R.string.THEWINNERS));
        SpannableString slamPodiumPlaceLink2 = new SpannableString(context.getString(R.string.SECONDPLACE));
        SpannableString slamPodiumPlaceLink3 = new SpannableString(context.getString(R.string.THIRDPLACE));
        // A single StyleSpan object is enough, because the if-else chain below attaches it to at
        // most one string.
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // Apply underline initially then perhaps bold depending on context
        slamPodiumPlaceLink1.setSpan(new UnderlineSpan(), 0, slamPodiumPlaceLink1.length(), 0);
        slamPodiumPlaceLink2.setSpan(new UnderlineSpan(), 0, slamPodiumPlaceLink2.length(), 0);
        slamPodiumPlaceLink3.setSpan(new UnderlineSpan(), 0, slamPodiumPlaceLink3.length(), 0);
        // Now set the bolds as needed
        if (podiumPlaceContext == 1) {
            slamPodiumPlaceLink1.setSpan(boldSpan, 0, slamPodiumPlaceLink1.length(), 0);
        } else if (podiumPlaceContext == 2) {
            slamPodiumPlaceLink2.setSpan(boldSpan, 0, slamPodiumPlaceLink2.length(), 0);
        } else if (podiumPlaceContext == 3) {
            slamPodiumPlaceLink3.setSpan(boldSpan, 0, slamPodiumPlaceLink3.length(), 0);
        }
        // Now apply the styles and underlines to the textviews
        slamPodiumPlaceLink1View.setText(slamPodiumPlaceLink1);
        slamPodiumPlaceLink2View.setText(slamPodiumPlaceLink2);
        slamPodiumPlaceLink3View.setText(slamPodiumPlaceLink3);
    }

}
