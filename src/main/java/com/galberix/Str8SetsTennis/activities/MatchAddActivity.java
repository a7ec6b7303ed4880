/*
 * Records an already played match, with its format, surface, start, duration, set scores and
 * players, and posts it to the server. onCreate wires selection buttons, date and time pickers,
 * two seek bars for duration and number of sets, and three player rows (partner, two opponents)
 * backed by PlayerAndContactUtils. Players are picked from the app player's circle or from phone
 * contacts returned in onActivityResult. submitMatch validates the input and builds a MatchToAdd
 * with the app player's side first. addNewPlayersThenPostMatch then creates any player lacking a
 * server id, one request at a time, before postMatch sends the match. The choices live in fields
 * that are read only at submit time.
 */
package com.galberix.Str8SetsTennis.activities;

import android.app.ProgressDialog;
import android.content.CursorLoader;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.MatchAddLayoutBinding;
import com.galberix.Str8SetsTennis.databinding.PlayerAndContactAddRowCardBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.events.RefreshMatchesEvent;
import com.galberix.Str8SetsTennis.interfaces.IPlayerContact;
import com.galberix.Str8SetsTennis.local.manage.MatchFormatManager;
import com.galberix.Str8SetsTennis.local.manage.MatchSurfaceManager;
import com.galberix.Str8SetsTennis.local.options.GlobalOptions;
import com.galberix.Str8SetsTennis.model.Match;
import com.galberix.Str8SetsTennis.model.MatchToAdd;
import com.galberix.Str8SetsTennis.model.MatchToAddMatchSide;
import com.galberix.Str8SetsTennis.model.MatchToAddPlayer;
import com.galberix.Str8SetsTennis.model.PlayerCircleSrc;
import com.galberix.Str8SetsTennis.model.Sets;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.model.reference.MatchSurface;
import com.galberix.Str8SetsTennis.network.api.MatchApi;
import com.galberix.Str8SetsTennis.network.api.PlayerApi;
import com.galberix.Str8SetsTennis.thirdparty.controls.oVContacts.OVContactsActivity;
import com.galberix.Str8SetsTennis.thirdparty.controls.oVContacts.OVContactsContact;
import com.galberix.Str8SetsTennis.thirdparty.controls.oVContacts.OVContactsHelper;
import com.galberix.Str8SetsTennis.utilities.CoreUtils;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.PlayerAndContactUtils;
import com.galberix.Str8SetsTennis.utilities.Str8SetsUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.IntConsumer;

import org.greenrobot.eventbus.EventBus;

public class MatchAddActivity extends AppCompatActivity {

    /**
     * Base index that Str8SetsUtils uses for the set score views; the same value must be passed
     * when showing the rows and when reading scores back.
     */
    private static final int SETS_VIEW_START_INDEX = 1200;
    /**
     * The sets seek bar gets a max of 4, so one to five sets can be chosen.
     */
    private static final int MAX_NUMBER_OF_SETS = 5;
    /**
     * Duration moves in 15-minute steps: seek bar progress p means (p + 1) * 15 minutes, so
     * progress 0 is 15 minutes.
     */
    private static final int DURATION_STEP_MINUTES = 15;

    private MatchAddLayoutBinding binding;
    private ProgressDialog mProgressDialog;

    /**
     * Only the exact value "doubles" is treated as doubles anywhere in this class.
     */
    private String mFormat = "singles";
    /**
     * Null until a surface is chosen and found; submitMatch refuses to send while it is null.
     */
    private MatchSurface mSurface;
    /**
     * Start of the match; it begins at the current moment and the pickers change only its date or
     * its hour and minute.
     */
    private final Calendar mCalendar = Calendar.getInstance();
    /**
     * Default 90 minutes, which is seek bar progress 90 / 15 - 1 = 5.
     */
    private int mDurationMinutes = 90;
    /**
     * Default two sets, which is seek bar progress 1.
     */
    private int mNumberOfSets = 2;
    /**
     * Returned by showHideSetsLayouts and passed back on the next call, so the helper knows how
     * many set rows were shown last time.
     */
    private int mSetsViewMaxIndex = 0;

    // request codes of the phone contact picker are the ids of these rows
    private PlayerAndContactUtils mPartner;
    /**
     * Opponent rows; mOpponent2 is shown and read only in doubles, like mPartner.
     */
    private PlayerAndContactUtils mOpponent1;
    private PlayerAndContactUtils mOpponent2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MatchAddLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        UserInterfaceUtils.setBackgroundResourceForLayout(binding.addMatchBackgroundImage, UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("MATCHES"));
        binding.mainToolbarInclude.mainToolbar.setTitle(getResources().getString(R.string.AddMatch));
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);
        UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar, R.color.toolbarMatches, R.color.toolbarMatchesText, R.color.toolbarMatchesText, this, this, false);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        binding.addMatchSinglesButton.setOnClickListener(view -> selectFormat("singles"));
        binding.addMatchDoublesButton.setOnClickListener(view -> selectFormat("doubles"));

        binding.addMatchClayButton.setOnClickListener(view -> selectSurface(binding.addMatchClayButton, "clay"));
        binding.addMatchHardcourtButton.setOnClickListener(view -> selectSurface(binding.addMatchHardcourtButton, "hard"));
        binding.addMatchGrassButton.setOnClickListener(view -> selectSurface(binding.addMatchGrassButton, "grass"));
        binding.addMatchCarpetButton.setOnClickListener(view -> selectSurface(binding.addMatchCarpetButton, "carpet"));

        binding.addMatchDateButton.setOnClickListener(view -> showDatePicker());
        binding.addMatchDateLabel.setOnClickListener(view -> showDatePicker());
        binding.addMatchTimeButton.setOnClickListener(view -> showTimePicker());
        binding.addMatchTimeLabel.setOnClickListener(view -> showTimePicker());
        // Zeroes the seconds so the start and the derived finish carry no leftover seconds from
        // the current time.
        mCalendar.set(Calendar.SECOND, 0);

        // Max 300 / 15 - 1 = 19 gives durations from 15 to 300 minutes; each change refreshes the
        // labels because the finish time depends on the duration.
        setupSeekBar(binding.addMatchDurationSeek, binding.addMatchDurationIncrement, binding.addMatchDurationDecrement,
                300 / DURATION_STEP_MINUTES - 1, mDurationMinutes / DURATION_STEP_MINUTES - 1, progress -> {
                    mDurationMinutes = (progress + 1) * DURATION_STEP_MINUTES;
                    displayDateTime();
                });
        setupSeekBar(binding.addMatchSetsSeek, binding.addMatchSetsIncrement, binding.addMatchSetsDecrement,
                MAX_NUMBER_OF_SETS - 1, mNumberOfSets - 1, progress -> {
                    mNumberOfSets = progress + 1;
                    binding.addMatchSetsLabel.setText(String.valueOf(mNumberOfSets));
                    // Shows exactly mNumberOfSets set score rows out of the five possible.
                    mSetsViewMaxIndex = Str8SetsUtils.showHideSetsLayouts(this, mNumberOfSets, MAX_NUMBER_OF_SETS, binding.addMatchSetsInsertPoint, SETS_VIEW_START_INDEX, mSetsViewMaxIndex, null);
                });

        // The app player's circle is the one list the player rows offer for autocompletion.
        List<IPlayerContact> circle = new ArrayList<>();
        for (PlayerCircleSrc circleSrc : User.getAppPlayer().getPlayerCircle()) {
            circle.add(circleSrc.getThePlayer());
        }
        List<List<IPlayerContact>> playerLists = new ArrayList<>();
        playerLists.add(circle);
        // The ids 1, 2 and 3 given here are the request codes that onActivityResult maps back to
        // these rows.
        mPartner = setupPlayerRow(binding.addMatchPlayerPlayingWith1, 1, R.string.YourPartner, playerLists);
        mOpponent1 = setupPlayerRow(binding.addMatchPlayerPlayingAgainst1, 2, R.string.Opponent, playerLists);
        mOpponent2 = setupPlayerRow(binding.addMatchPlayerPlayingAgainst2, 3, R.string.SecondOpponent, playerLists);

        binding.addMatchSubmitButton.setOnClickListener(view -> submitMatch());

        // Applies the default format so the doubles-only rows start hidden and the format label is
        // set.
        selectFormat(mFormat);
        displayDateTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        UserInterfaceUtils.hideKeyboard(this, 200);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes other than 1 to 3, a cancelled pick or a missing intent are ignored.
        PlayerAndContactUtils playerRow = requestCode == 1 ? mPartner : requestCode == 2 ? mOpponent1 : requestCode == 3 ? mOpponent2 : null;
        if (playerRow == null || resultCode != RESULT_OK || data == null) {
            return;
        }

        // a phone contact becomes a new player with the contact's name and email
        String lookupKey = data.getStringExtra(OVContactsActivity.LOOKUP_KEY);
        // loadInBackground is called directly, so the contact query runs on the calling thread and
        // returns its cursor here.
        Cursor cursor = ((CursorLoader) OVContactsHelper.getCursorPhone(this, lookupKey)).loadInBackground();
        OVContactsContact contact = OVContactsHelper.getContactInformation(this, lookupKey, cursor);
        // Closed once the contact information has been read from it.
        if (cursor != null) cursor.close();
        // Without a label the contact can fill neither the row's text nor a player name.
        if (contact == null || contact.getContactLabel() == null) {
            UserInterfaceUtils.showToast(getString(R.string.CannotFindPlayer));
            return;
        }
        playerRow.nameAutoComplete.setText(contact.getContactLabel());
        // The row's player becomes one built from the contact's label, names and email, and the
        // email views are refreshed for it.
        playerRow.matchToAddPlayer = Str8SetsUtils.getMatchToAddPlayer(contact.getContactLabel(), contact.getFirstName(), contact.getLastName(), contact.getEmail());
        playerRow.showHideEmailFields();
    }

    /**
     * Builds one player row from its card layout, heading and circle list, with the extra contact
     * views hidden.
     */
    private PlayerAndContactUtils setupPlayerRow(PlayerAndContactAddRowCardBinding rowBinding, int id, int headingId, List<List<IPlayerContact>> playerLists) {
        PlayerAndContactUtils playerRow = new PlayerAndContactUtils(this);
        playerRow.setupPropertiesPlayers(rowBinding.getRoot(), id, getResources().getString(headingId), playerLists);
        playerRow.hideAdditionalContactViews();
        return playerRow;
    }

    /**
     * The plus and minus images move the bar by one step. onChange is also called directly after
     * setProgress, because the bar only reports changes, and an initial value equal to its current
     * progress would otherwise leave the labels and fields unset.
     */
    private void setupSeekBar(SeekBar seekBar, ImageView increment, ImageView decrement, int max, int initial, IntConsumer onChange) {
        seekBar.setMax(max);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                onChange.accept(progress);
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override public void onStopTrackingTouch(SeekBar seekBar) { }
        });
        increment.setOnClickListener(view -> UserInterfaceUtils.fineTuneSeekBar(seekBar, 1));
        decrement.setOnClickListener(view -> UserInterfaceUtils.fineTuneSeekBar(seekBar, -1));
        seekBar.setProgress(initial);
        onChange.accept(initial);
    }

    private void selectFormat(String format) {
        mFormat = format;
        // Any value other than "doubles" counts as singles.
        boolean isDoubles = format.equals("doubles");
        binding.addMatchSinglesButton.setSelected(!isDoubles);
        binding.addMatchDoublesButton.setSelected(isDoubles);
        // Partner and second opponent exist only in doubles; submitMatch also skips them in
        // singles.
        binding.addMatchPlayerPlayingWith1.getRoot().setVisibility(isDoubles ? View.VISIBLE : View.GONE);
        binding.addMatchPlayerPlayingAgainst2.getRoot().setVisibility(isDoubles ? View.VISIBLE : View.GONE);
        binding.addMatchTypeLabel.setText(getResources().getString(isDoubles ? R.string.Doubles : R.string.Singles));
    }

    private void selectSurface(ImageButton button, String surfaceName) {
        // Exactly the tapped surface button ends up selected.
        for (ImageButton surfaceButton : new ImageButton[]{binding.addMatchClayButton, binding.addMatchHardcourtButton, binding.addMatchGrassButton, binding.addMatchCarpetButton}) {
            surfaceButton.setSelected(surfaceButton == button);
        }
        mSurface = MatchSurfaceManager.getInstance().getMatchSurfaceById(surfaceName);
        // If the id is not found, mSurface stays null, the raw name is shown, and submitMatch will
        // still refuse to send.
        binding.addMatchSurfaceLabel.setText(mSurface != null ? mSurface.getName() : surfaceName);
    }

    private void showDatePicker() {
        DatePickerDialog datePicker = DatePickerDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {
            // Only the date changes; the hour and minute already in mCalendar are kept.
            mCalendar.set(year, monthOfYear, dayOfMonth);
            displayDateTime();
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        // a match is added once it has been played
        datePicker.setMaxDate(Calendar.getInstance());
        datePicker.show(getSupportFragmentManager(), "MatchAddDatePicker");
    }

    private void showTimePicker() {
        // The picker opens at the current start time and uses the 24-hour setting from
        // GlobalOptions; the seconds it reports are ignored.
        TimePickerDialog timePicker = TimePickerDialog.newInstance((view, hourOfDay, minute, second) -> {
            mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            mCalendar.set(Calendar.MINUTE, minute);
            displayDateTime();
        }, mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE), 0, GlobalOptions.use24HourTime());
        timePicker.show(getSupportFragmentManager(), "MatchAddTimePicker");
    }

    private void displayDateTime() {
        binding.addMatchDateLabel.setText(DateTimeUtils.getFormattedDateWithDay(this, mCalendar.getTime()));
        binding.addMatchTimeLabel.setText(DateTimeUtils.getFormattedTime(mCalendar));
        binding.addMatchDurationLabel.setText(DateTimeUtils.getDurationStringInHoursAndMinutes(mDurationMinutes, this));
        // The end time is start plus duration, e.g. a start of 18:30 with 90 minutes reads "played
        // until" 20:00.
        binding.addMatchDurationPlayedToTime.setText(getResources().getString(R.string.PlayedUntil) + " " + DateTimeUtils.getFormattedTime(getFinish()));
    }

    private Calendar getFinish() {
        // Cloned so adding the duration never moves the start in mCalendar.
        Calendar finish = (Calendar) mCalendar.clone();
        finish.add(Calendar.MINUTE, mDurationMinutes);
        return finish;
    }

    /**
     * Checks run in order: surface, then no 0-0 set, then each needed player row, stopping at the
     * first that fails; nothing is sent unless all pass.
     */
    private void submitMatch() {
        boolean isDoubles = mFormat.equals("doubles");
        if (mSurface == null) {
            UserInterfaceUtils.showToast(getString(R.string.PleaseSelectASurface));
            return;
        }
        Sets score = Str8SetsUtils.getScore(binding.addMatchSetsInsertPoint, SETS_VIEW_START_INDEX, mNumberOfSets);
        if (Str8SetsUtils.doesMatchHaveZeroZeroSet(score)) {
            UserInterfaceUtils.showToast(getString(R.string.DetectedZeroZeroScore));
            return;
        }
        // Short-circuit evaluation stops at the first row that cannot produce a player; in singles
        // the partner and second opponent are never checked.
        if ((isDoubles && !mPartner.prepareMatchPlayerToAdd(false)) || !mOpponent1.prepareMatchPlayerToAdd(false)
                || (isDoubles && !mOpponent2.prepareMatchPlayerToAdd(false))) {
            return;
        }

        List<MatchToAddPlayer> side1Players = new ArrayList<>();
        // The app player is always first on side 1; in doubles the partner follows, and the second
        // opponent follows the first on side 2.
        side1Players.add(new MatchToAddPlayer(User.getAppPlayer().getId()));
        List<MatchToAddPlayer> side2Players = new ArrayList<>();
        side2Players.add(mOpponent1.matchToAddPlayer);
        if (isDoubles) {
            side1Players.add(mPartner.matchToAddPlayer);
            side2Players.add(mOpponent2.matchToAddPlayer);
        }

        MatchToAdd matchToAdd = new MatchToAdd();
        matchToAdd.setNumberOfSets(mNumberOfSets);
        // Start and finish are both sent as GMT date-times, the finish being start plus the chosen
        // duration.
        matchToAdd.setStart(DateTimeUtils.getDateTimeForServerGMT(mCalendar));
        matchToAdd.setFinish(DateTimeUtils.getDateTimeForServerGMT(getFinish()));
        matchToAdd.setFormat(MatchFormatManager.getInstance().getMatchFormatId(mFormat));
        matchToAdd.setSurface(mSurface.getId());
        // Marked as commenced because only matches already played are added here.
        matchToAdd.setCommenced(true);
        // Side 1 takes the scores read with team2 false and side 2 those read with team2 true.
        matchToAdd.getMatchsideSet().add(getMatchSide(side1Players, false));
        matchToAdd.getMatchsideSet().add(getMatchSide(side2Players, true));

        UserInterfaceUtils.hideKeyboard(this);
        mProgressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(this);
        mProgressDialog.show();

        // sidesPlayers holds the same two list objects that were given to getMatchSide.
        List<List<MatchToAddPlayer>> sidesPlayers = new ArrayList<>();
        sidesPlayers.add(side1Players);
        sidesPlayers.add(side2Players);
        addNewPlayersThenPostMatch(matchToAdd, sidesPlayers);
    }

    /**
     * Takes the set scores for one side from the second part of the pair that
     * Str8SetsUtils.getScore returns.
     */
    private MatchToAddMatchSide getMatchSide(List<MatchToAddPlayer> players, boolean team2) {
        MatchToAddMatchSide matchSide = new MatchToAddMatchSide();
        matchSide.setPlayerSet(players);
        matchSide.setSets(Str8SetsUtils.getScore(binding.addMatchSetsInsertPoint, SETS_VIEW_START_INDEX, mNumberOfSets, team2).second.getSets());
        return matchSide;
    }

    // players who are new to Str8Sets are created first (player/bulk/), then play in the match by their new id
    private void addNewPlayersThenPostMatch(MatchToAdd matchToAdd, List<List<MatchToAddPlayer>> sidesPlayers) {
        // Finds the first player, in side order, whose id is not positive, starts one request for
        // that player and returns. addNewPlayer's success calls back into this method, so new
        // players are created one by one until none remain and the match is posted. For a doubles
        // match with a new partner and a new opponent, that gives: add partner, rescan, add
        // opponent, rescan, post the match.
        for (List<MatchToAddPlayer> sidePlayers : sidesPlayers) {
            for (int i = 0; i < sidePlayers.size(); i++) {
                if (sidePlayers.get(i).getId() <= 0) {
                    addNewPlayer(matchToAdd, sidesPlayers, sidePlayers, i);
                    return;
                }
            }
        }
        postMatch(matchToAdd);
    }

    private void addNewPlayer(MatchToAdd matchToAdd, List<List<MatchToAddPlayer>> sidesPlayers, List<MatchToAddPlayer> sidePlayers, int index) {
        PlayerApi.getAPI().addPlayer(sidePlayers.get(index))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MatchToAddPlayer[]>() {
                    @Override public void onSubscribe(Disposable d) { }

                    @Override
                    public void onSuccess(MatchToAddPlayer[] addedPlayers) {
                        // An empty array or a non-positive id is a failure; calling onError
                        // directly sends it down the same path as a failed request.
                        if (addedPlayers.length == 0 || addedPlayers[0].getId() <= 0) {
                            onError(new IllegalStateException("The new player was not added"));
                            return;
                        }
                        // The entry is replaced by a player carrying only the new server id, so
                        // the next scan passes over it.
                        sidePlayers.set(index, new MatchToAddPlayer(addedPlayers[0].getId()));
                        addNewPlayersThenPostMatch(matchToAdd, sidesPlayers);
                    }

                    @Override
                    public void onError(Throwable e) {
                        submitFailed(e);
                    }
                });
    }

    private void postMatch(MatchToAdd matchToAdd) {
        MatchApi.getAPI().postMatch(matchToAdd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Match>() {
                    @Override public void onSubscribe(Disposable d) { }

                    @Override
                    public void onSuccess(Match match) {
                        mProgressDialog.dismiss();
                        // MatchesFragment adds the match to its list
                        EventBus.getDefault().post(new RefreshMatchesEvent(match));
                        UserInterfaceUtils.showToast(getString(R.string.MatchAdded));
                        // Closes only once the match was posted; every failure leaves the screen
                        // open.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        submitFailed(e);
                    }
                });
    }

    /**
     * Shared by the add-player and post-match requests: it dismisses the dialog and shows the
     * error text obtained from the exception.
     */
    private void submitFailed(Throwable e) {
        mProgressDialog.dismiss();
        Log.e("Str8_MatchAdd", "Failed to add the match: " + e.getMessage());
        UserInterfaceUtils.showToast(getString(R.string.ErrorAddingMatch) + " " + CoreUtils.getHttpExceptionErrorText(e));
    }
}
