/*
 * Shows a competition's rules as a read-only screen. The competition comes from a sticky EventBus
 * event, or from JSON saved in the instance bundle, which replaces it when present. onCreate
 * inflates the binding, resolves the competition, styles the toolbar and the section headings,
 * then fills each text view from the competition's parameters. onSaveInstanceState writes the
 * competition and its parameters under two separate keys, and restoreFromSavedInstance reads both
 * back, attaching the parameters JSON to the rebuilt competition.
 */
package com.galberix.Str8SetsTennis.activities;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.CompetitionRulesLayoutBinding;
import com.galberix.Str8SetsTennis.events.PassCompetitionToRulesEvent;
import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.CompetitionParameters;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.utilities.CoreUtils;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.FormattingUtils;
import com.galberix.Str8SetsTennis.utilities.Str8SetsUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;
import com.google.gson.Gson;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class CompetitionRulesActivity extends AppCompatActivity {

    //region PUBLIC VARIABLES
    //endregion

    //region PRIVATE VARIABLES
    private CompetitionRulesLayoutBinding binding;
    /**
     * Set from the sticky event or the restored bundle; it stays null if neither supplies one.
     */
    private Competition mCompetition;
    //endregion

    //region PUBLIC FUNCTIONS

    //region LIFECYCLE FUNCTIONS
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = CompetitionRulesLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // getStickyEvent returns the last posted event of this type without removing it, so a
        // recreated activity can read the same competition again.
        PassCompetitionToRulesEvent passedTournamentEvent = EventBus.getDefault().getStickyEvent(PassCompetitionToRulesEvent.class);
        if (passedTournamentEvent != null) mCompetition = passedTournamentEvent.getTournament();
        // Runs after the event is read, so a non-empty saved competition overrides the one from
        // the event.
        if (savedInstanceState != null) restoreFromSavedInstance(savedInstanceState);
            //Restore the global variables from the bundle
            UserInterfaceUtils.setBackgroundResourceForLayout(binding.competitionRulesBackgroundImage, UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("COMPETITIONS"));
            //Set the background of the root view

        setSupportActionBar(binding.mainToolbarInclude.mainToolbar); //Set the parents toolbar object to be the action bar (overriding the inbuilt older version)
        setTitle(mCompetition.getName());
        binding.mainToolbarInclude.mainToolbar.setSubtitle(getResources().getString(R.string.CompetitionRules));
        UserInterfaceUtils.setToolbarColourAndBlur(binding.mainToolbarInclude.mainToolbar, R.color.toolbarCompetitionsRules, R.color.toolbarCompetitionsRulesText, R.color.toolbarCompetitionsRulesText, true, R.id.competitionRulesView, this, this, false); //Sets the toolbar colour and blurs the wallpaper

        //WHEN FIRST OPENING THE ACTIVITY HAVING THE BACK BUTTON FOR BACK NAVIGATION VISIBLE ON THE ACTIONBAR
        ActionBar actionBar = getSupportActionBar();
        // The up arrow shown here is handled in onOptionsItemSelected as a back press.
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        setupForm();
        displayTournamentRules();
    }

    @Override
    public void onResume() {
        super.onResume();
        UserInterfaceUtils.hideKeyboard(this, 200);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Gson gson = ApplicationManager.getGsonForLocalStorage();
        // The key "Competition" must match the one read in restoreFromSavedInstance.
        String competitionJson = gson.toJson(mCompetition); //Store the tournament config data
        outState.putString("Competition", competitionJson);

        // Parameters are stored under their own key and reattached on restore through
        // setTournamentParametersJson, rather than relying on them being inside the competition
        // JSON.
        String tournamentParametersJson = gson.toJson(mCompetition.getTournamentParameters()); //Store the tournament parameters data
        outState.putString("CompetitionParameters", tournamentParametersJson);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the up-arrow tap as consumed; any other item falls through to the
        // superclass.
        if (item.getItemId() == android.R.id.home) { //GET THE SPECIFIC ID OF THE BACK BUTTON ITEM IN THE TOOLBAR
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    //endregion

    //endregion

    //region PRIVATE FUNCTIONS

    //region LIFECYCLE FUNCTIONS

    private void restoreFromSavedInstance(Bundle savedInstance){
        Gson gson = ApplicationManager.getGsonForLocalStorage();
        //variables that are retrieved from the saved instance data
        String competitionJson = savedInstance.getString("Competition");
        String tournamentParametersJson = savedInstance.getString("CompetitionParameters");

        // A null or empty entry leaves mCompetition as set from the sticky event.
        if(competitionJson != null && !competitionJson.isEmpty()){
            mCompetition = gson.fromJson(competitionJson, Competition.class);
            // The parameters string goes in unchecked, so a bundle without that key passes null
            // here.
            mCompetition.setTournamentParametersJson(tournamentParametersJson);
        }
    }

    //endregion

    private void setupForm(){
        // Each cast needs the heading view's background to be a GradientDrawable; a different
        // drawable type would throw ClassCastException. All four headings get the same colour.
        GradientDrawable rulesHeadingDateBg = (GradientDrawable) binding.competitionRulesHeadingDates.getBackground();
        rulesHeadingDateBg.setColor(ContextCompat.getColor(this, R.color.str8Green));

        GradientDrawable rulesHeadingLadder = (GradientDrawable) binding.competitionRulesHeadingLadder.getBackground();
        rulesHeadingLadder.setColor(ContextCompat.getColor(this, R.color.str8Green));

        GradientDrawable rulesHeadingScoring = (GradientDrawable) binding.competitionRulesHeadingScoring.getBackground();
        rulesHeadingScoring.setColor(ContextCompat.getColor(this, R.color.str8Green));

        GradientDrawable rulesHeadingTeams = (GradientDrawable) binding.competitionRulesHeadingTeams.getBackground();
        rulesHeadingTeams.setColor(ContextCompat.getColor(this, R.color.str8Green));
    }

    private void displayTournamentRules(){
        // With no competition the fields keep whatever the layout defines.
        if(mCompetition == null) return;
        CompetitionParameters competitionParameters = mCompetition.getTournamentParameters();

        // Start and finish dates are formatted through DateTimeUtils with this context rather than
        // shown raw.
        binding.competitionRulesStartDateText.setText(DateTimeUtils.getFormattedDate(this, mCompetition.getStart()));
        binding.competitionRulesEndDateText.setText(DateTimeUtils.getFormattedDate(this, mCompetition.getFinish()));
        binding.competitionRulesPlayingTimeText.setText(competitionParameters.getTimePlayed());
        binding.competitionRulesDaysPlayedText.setText(CoreUtils.getDaysOfWeek(this, competitionParameters.getDaysOfWeek(), false));
        binding.competitionRulesPlayingFrequencyText.setText(FormattingUtils.getCapitalisedFirstCharacter(competitionParameters.getPlayFrequency()));

        // A null list is treated as "no off days"; any non-null list, including one with a single
        // date, is formatted one date per line.
        if(competitionParameters.getDatesNotPlayed() == null){ //No off days configured for this competition
            binding.competitionRulesOffDaysText.setText(getString(R.string.NoOffDays));
        }
        else {
            String multilineDateString = DateTimeUtils.getMultilineDateStringFromDateArray(this, competitionParameters.getDatesNotPlayed());
            binding.competitionRulesOffDaysText.setText(multilineDateString);
        }

        // Counts are turned into strings first because TextView.setText(int) would treat the
        // number as a string resource ID.
        binding.competitionRulesNumberOfTeamsText.setText(String.valueOf(competitionParameters.getNumberOfTeams()));
        binding.competitionRulesPlayersPerTeamText.setText(String.valueOf(competitionParameters.getNumberOfPlayersPerTeam()));
        binding.competitionRulesSetsUpToText.setText(FormattingUtils.getCapitalisedFirstCharacter(competitionParameters.getSetsUpTo()));
        // Deuce, tie-breaker and draw settings go through Str8SetsUtils, which turns stored
        // parameter values into display text; the tie-breaker also takes the "other" value.
        binding.competitionRulesDeuceText.setText(Str8SetsUtils.getParameterStringDeuce(competitionParameters.getDeuce()));
        binding.competitionRulesTieBreakerText.setText(Str8SetsUtils.getParameterStringTieBreaker(competitionParameters.getTieBreaker(), competitionParameters.getTieBreakerOther()));
        binding.competitionRulesInCaseOfDrawText.setText(Str8SetsUtils.getParameterStringInCaseOfDraw(competitionParameters.getTeamBonusForDraw()));
        // "%.2f" with the default locale turns 3.0 into "3.00", or "3,00" where the locale uses a
        // decimal comma; values are rounded to two places.
        binding.competitionRulesPointsForWinText.setText(String.format(Locale.getDefault(), "%.2f", competitionParameters.getPointsPerWin()));
        // Bonus points per round use the same two-decimal, locale-dependent format as points per
        // win.
        binding.competitionRulesWinningTeamBonusPointsText.setText(String.format(Locale.getDefault(), "%.2f", competitionParameters.getBonusPointsPerRound()));
    }

    //endregion
}
