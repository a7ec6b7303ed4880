package com.galberix.Str8SetsTennis.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.ClubsListAdapter;
import com.galberix.Str8SetsTennis.callbacks.ClubClickedCallback;
import com.galberix.Str8SetsTennis.constants.ClubAssociationConstants;
import com.galberix.Str8SetsTennis.constants.SportConstants;
import com.galberix.Str8SetsTennis.controls.CourtBookingDateTimeController;
import com.galberix.Str8SetsTennis.databinding.MatchaAddHitLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.events.ClubCardHasBeenRemovedEvent;
import com.galberix.Str8SetsTennis.events.OpenAddMatchaHitConfigurationEvent;
import com.galberix.Str8SetsTennis.events.OpenFragmentInBaseActivityEvent;
import com.galberix.Str8SetsTennis.events.PassViewDisplayPropertiesEvent;
import com.galberix.Str8SetsTennis.events.RefreshMatchaHitEvent;
import com.galberix.Str8SetsTennis.fragments.ClubsFragment;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.Court;
import com.galberix.Str8SetsTennis.model.CourtBookingAllowed;
import com.galberix.Str8SetsTennis.model.CourtBookingBookedPerson;
import com.galberix.Str8SetsTennis.model.CourtBookingSeries;
import com.galberix.Str8SetsTennis.model.MatchaHit;
import com.galberix.Str8SetsTennis.model.MatchaHitCreator;
import com.galberix.Str8SetsTennis.model.MatchaPreferences;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.PlayerFromCircle;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.model.reference.MatchFormat;
import com.galberix.Str8SetsTennis.model.reference.Sport;
import com.galberix.Str8SetsTennis.network.api.CourtBookingApi;
import com.galberix.Str8SetsTennis.network.api.MatchaApi;
import com.galberix.Str8SetsTennis.utilities.CardUtilities;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class MatchaAddHitActivity extends AppCompatActivity implements ClubClickedCallback {

    private MatchaAddHitLayoutBinding binding;
    private final List<Club> mClubs = new ArrayList<>();
    private ClubsListAdapter mClubsAdapter;
    private List<PlayerFromCircle> mTargetPlayers = new ArrayList<>();
    private Calendar mDate = Calendar.getInstance();
    private CourtBookingDateTimeController mDateTimeController;
    private int mBookingMinutes;
    private int mPlayersNeeded = 1;
    private final EventBus eventBus = EventBus.getDefault();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MatchaAddHitLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Display properties of the screen that opened this one, and the players of a targeted hit
        PassViewDisplayPropertiesEvent display = eventBus.getStickyEvent(PassViewDisplayPropertiesEvent.class);
        // The configuration is removed so that a later opening without new target players does not
        // reuse these; the display event is only read and stays sticky.
        OpenAddMatchaHitConfigurationEvent configuration = eventBus.removeStickyEvent(OpenAddMatchaHitConfigurationEvent.class);
        if (configuration != null && configuration.getPlayers() != null) {
            mTargetPlayers = configuration.getPlayers();
        }
        // Without a display event, fall back to the Matcha background and a transparent toolbar
        // with white text.
        UserInterfaceUtils.setBackgroundResourceForLayout(binding.matchaArrangeHitBackgroundImage, display != null ? display.getBackgroundDrawableId()
                : UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("MATCHA"));
        binding.mainToolbarInclude.mainToolbar.setTitle(getString(R.string.mainHeadingMatcha));
        if (!mTargetPlayers.isEmpty()) {
            // A targeted hit shows the first target player's name as the subtitle.
            binding.mainToolbarInclude.mainToolbar.setSubtitle(mTargetPlayers.get(0).getName());
        }
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);
        UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar,
                display != null ? display.getToolbarColourId() : R.color.transparent,
                display != null ? display.getToolbarFontColourId() : android.R.color.white,
                display != null ? display.getToolbarSubFontColourId() : android.R.color.white, getBaseContext(), this, false);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
        // Each heading background must be a GradientDrawable, or the cast throws.
        for (View heading : new View[]{binding.matchaArrangeHitWhereHeading, binding.matchaArrangeHitWhenHeading, binding.matchaArrangeHitGenderHeading,
                binding.matchaArrangeHitMatchTypeHeadingLayout, binding.matchaArrangeHitAgeHeading, binding.matchaArrangeHitAdditionalInfoHeading}) {
            ((GradientDrawable) heading.getBackground()).setColor(ContextCompat.getColor(this, R.color.str8Green));
        }

        setupForPreferences();
        setupListeners();
        // EventBus throws when an object registers twice, so registration is guarded.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registered from onCreate to onDestroy, so club-removed events still arrive while another
        // screen such as BaseActivity is on top.
        eventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClubCardHasBeenRemovedEvent event) {
        // Recompute club list visibility and booking availability from mClubs.
        showHideClubs();
    }

    // Start from the player's Matcha preferences
    private void setupForPreferences() {
        MatchaPreferences preferences = User.getAppPlayer().getMatchaPreferences();
        int configMinAge = getResources().getInteger(R.integer.const_matchaPreferenceMinAge);
        int configMaxAge = getResources().getInteger(R.integer.const_matchaPreferenceMaxAge);
        List<MatchFormat> formats = preferences.getMatchFormats();
        // Doubles is preset only when it is the single preferred format; an empty list or several
        // formats give singles.
        setMatchFormat(formats.size() == 1 && formats.get(0).getName().equalsIgnoreCase("doubles"));
        // Any gender other than "M" or "F" selects the unspecified button.
        setGender(preferences.getGender().equalsIgnoreCase("M") ? binding.matchaArrangeHitGenderMaleButton
                : preferences.getGender().equalsIgnoreCase("F") ? binding.matchaArrangeHitGenderFemaleButton : binding.matchaArrangeHitGenderUnspecifiedButton);
        UserInterfaceUtils.setupSeekBars(binding.matchaArrangeHitTimeEarliestSeek, binding.matchaArrangeHitTimeEarliestLabel,
                binding.matchaArrangeHitTimeEarliestIncrement, binding.matchaArrangeHitTimeEarliestDecrement,
                23, 0, preferences.getEarliestStartTime(), true, binding.matchaArrangeHitTimeLatestSeek, false, 1);
        // Latest progress is stored one below the hour: a latest start of 21 is set as progress 20
        // and sent as hour 21 by getHitToSubmit.
        UserInterfaceUtils.setupSeekBars(binding.matchaArrangeHitTimeLatestSeek, binding.matchaArrangeHitTimeLatestLabel,
                binding.matchaArrangeHitTimeLatestIncrement, binding.matchaArrangeHitTimeLatestDecrement,
                24, 1, preferences.getLatestStartTime() - 1, true, binding.matchaArrangeHitTimeEarliestSeek, true, 1);
        // Age progress is the age minus the configured minimum, clamped into range: with a minimum
        // of 18, a preferred 16 is shown as progress 0, which is age 18.
        UserInterfaceUtils.setupSeekBars(binding.matchaArrangeHitAgeMinimumSeek, binding.matchaArrangeHitAgeMinimumLabel,
                binding.matchaArrangeHitAgeMinimumIncrement, binding.matchaArrangeHitAgeMinimumDecrement,
                configMaxAge, configMinAge, Math.max(configMinAge, preferences.getMinAge()) - configMinAge, false,
                binding.matchaArrangeHitAgeMaximumSeek, false, 1);
        UserInterfaceUtils.setupSeekBars(binding.matchaArrangeHitAgeMaximumSeek, binding.matchaArrangeHitAgeMaximumLabel,
                binding.matchaArrangeHitAgeMaximumIncrement, binding.matchaArrangeHitAgeMaximumDecrement,
                configMaxAge, configMinAge, Math.min(configMaxAge, preferences.getMaxAge()) - configMinAge, false,
                binding.matchaArrangeHitAgeMinimumSeek, true, 1);
        displayDate();

        binding.matchaArrangeHitClubsRecyclerViewLayout.setLayoutManager(new LinearLayoutManager(this));
        // mClubs is final and never replaced, so the adapter keeps the same list, and additions
        // are signalled with notifyDataSetChanged.
        mClubsAdapter = new ClubsListAdapter(mClubs, 2, null, this);
        binding.matchaArrangeHitClubsRecyclerViewLayout.setAdapter(mClubsAdapter);
        showHideClubs();
    }

    private void setupListeners() {
        binding.matchaArrangeHitSinglesButton.setOnClickListener(v -> setMatchFormat(false));
        binding.matchaArrangeHitDoublesButton.setOnClickListener(v -> setMatchFormat(true));
        binding.matchaArrangeHitMatchTypePlayersOne.setOnClickListener(v -> setPlayersNeeded(1));
        binding.matchaArrangeHitMatchTypePlayersTwo.setOnClickListener(v -> setPlayersNeeded(2));
        binding.matchaArrangeHitMatchTypePlayersThree.setOnClickListener(v -> setPlayersNeeded(3));
        binding.matchaArrangeHitGenderMaleButton.setOnClickListener(v -> setGender(binding.matchaArrangeHitGenderMaleButton));
        binding.matchaArrangeHitGenderFemaleButton.setOnClickListener(v -> setGender(binding.matchaArrangeHitGenderFemaleButton));
        binding.matchaArrangeHitGenderUnspecifiedButton.setOnClickListener(v -> setGender(binding.matchaArrangeHitGenderUnspecifiedButton));
        binding.matchaArrangeHitAnyAgeTextButton.setOnClickListener(v -> {
            binding.matchaArrangeHitAgeMinimumSeek.setProgress(0);
            binding.matchaArrangeHitAgeMaximumSeek.setProgress(binding.matchaArrangeHitAgeMaximumSeek.getMax());
        });
        binding.matchaArrangeHitAnyTimeTextButton.setOnClickListener(v -> {
            binding.matchaArrangeHitTimeEarliestSeek.setProgress(0);
            // "Any time" runs from hour 0 to latest progress 23, which is sent as hour 24.
            binding.matchaArrangeHitTimeLatestSeek.setProgress(23);
        });
        binding.matchaArrangeHitDateButton.setOnClickListener(v -> showDatePicker());
        binding.matchaArrangeHitDateLabel.setOnClickListener(v -> showDatePicker());
        binding.matchaArrangeHitSearchClubButton.setOnClickListener(v -> searchForClub());
        binding.matchaArrangeHitCourtBookingMakeBookingCheck.setOnCheckedChangeListener((b, checked) -> showHideBooking());
        binding.matchaArrangeHitSubmitButton.setOnClickListener(v -> submitHit());
    }

    private void setMatchFormat(boolean doubles) {
        binding.matchaArrangeHitSinglesButton.setSelected(!doubles);
        binding.matchaArrangeHitDoublesButton.setSelected(doubles);
        binding.matchaArrangeHitMatchTypeLabel.setText(getString(doubles ? R.string.Doubles : R.string.Singles));
        binding.matchaArrangeHitMatchTypePlayerLayout.setVisibility(doubles ? View.VISIBLE : View.GONE);
        // Changing format resets the count: doubles asks for 3 players, singles for 1, dropping
        // any earlier choice.
        setPlayersNeeded(doubles ? 3 : 1);
    }

    private void setPlayersNeeded(int players) {
        mPlayersNeeded = players;
        binding.matchaArrangeHitMatchTypePlayersOne.setSelected(players == 1);
        binding.matchaArrangeHitMatchTypePlayersTwo.setSelected(players == 2);
        binding.matchaArrangeHitMatchTypePlayersThree.setSelected(players == 3);
        binding.matchaArrangeHitMatchTypePlayerCountText.setText(players + " " + getString(players == 1 ? R.string.Player : R.string.Players));
    }

    private void setGender(ImageButton selected) {
        for (ImageButton button : new ImageButton[]{binding.matchaArrangeHitGenderMaleButton, binding.matchaArrangeHitGenderFemaleButton, binding.matchaArrangeHitGenderUnspecifiedButton}) {
            button.setSelected(button == selected);
        }
        binding.matchaArrangeHitGenderText.setText(getString(selected == binding.matchaArrangeHitGenderMaleButton ? R.string.Male
                : selected == binding.matchaArrangeHitGenderFemaleButton ? R.string.Female : R.string.MaleOrFemale));
    }

    private String getSelectedGender() {
        // "U" is sent when neither male nor female is selected.
        return binding.matchaArrangeHitGenderMaleButton.isSelected() ? "M" : binding.matchaArrangeHitGenderFemaleButton.isSelected() ? "F" : "U";
    }

    private void showDatePicker() {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((view, year, month, day) -> {
            // Only year, month and day change; the month is 0-based, in the same form as the
            // Calendar.MONTH value the picker was opened with.
            mDate.set(year, month, day);
            displayDate();
        }, mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        // Past days cannot be picked, so mDate is never before today.
        datePickerDialog.setMinDate(Calendar.getInstance());
        datePickerDialog.show(getSupportFragmentManager(), "fragment_date_picker_name");
    }

    private void displayDate() {
        binding.matchaArrangeHitDateLabel.setText(DateTimeUtils.getFormattedDateWithDay(this, mDate.getTime()));
    }

    // Pick a club in BaseActivity, as Matcha preferences do
    private void searchForClub() {
        ClubsFragment clubsFragment = new ClubsFragment();
        clubsFragment.setShowAddClub(false);
        clubsFragment.setShowNoClubsMessageScreen(false);
        clubsFragment.setClubClickedCallback(this);
        clubsFragment.setClubsAdapter(5);
        // Posted sticky before BaseActivity starts so that it can pick up the clubs fragment when
        // it is created.
        eventBus.postSticky(new OpenFragmentInBaseActivityEvent(clubsFragment, getString(R.string.EmptyString), getString(R.string.EmptyString),
                R.color.transparent, android.R.color.white, android.R.color.white, 0,
                UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("MATCHA"), 0, false));
        ActivityCompat.startActivity(this, new Intent(this, BaseActivity.class), null);
    }

    @Override
    public void onClubClicked(Activity activity, Club club) {
        if (club != null) {
            for (Club existingClub : mClubs) {
                // The same club cannot be added twice; a duplicate only shows a toast.
                if (existingClub.getId() == club.getId()) {
                    UserInterfaceUtils.showToast(getString(R.string.ChooseAnotherClub));
                    club = null;
                    break;
                }
            }
            if (club != null) {
                mClubs.add(club);
                mClubsAdapter.notifyDataSetChanged();
            }
        }
        if (activity != null) {
            // The club picker screen is closed whether or not the club was added.
            activity.finish();
        }
        showHideClubs();
    }

    // A court can be booked with the hit when one club is chosen and the player may book there
    private void showHideClubs() {
        binding.matchaArrangeHitClubsRecyclerViewLayout.setVisibility(mClubs.isEmpty() ? View.GONE : View.VISIBLE);
        // Booking is offered only with exactly one club; adding a second hides the booking section
        // and unchecks it.
        Club club = mClubs.size() == 1 ? mClubs.get(0) : null;
        boolean canBook = club != null && club.isCourtBookingFeatureEnabled()
                && club.isCourtBookingFeatureAvailableForPlayer(User.getAppPlayer().getPlayerAssociationToClub(club));
        binding.matchaArrangeHitCourtBookingLayout.setVisibility(canBook ? View.VISIBLE : View.GONE);
        if (!canBook) {
            // Unchecking changes the check state, which fires its listener and hides the booking
            // layout.
            binding.matchaArrangeHitCourtBookingMakeBookingCheck.setChecked(false);
        } else if (mDateTimeController == null) {
            mDateTimeController = new CourtBookingDateTimeController(club, User.getAppPlayer().getPlayerAssociationToClub(club) == ClubAssociationConstants.ADMIN, this,
                    getSupportFragmentManager(), (calendar, minutes) -> mBookingMinutes = minutes, binding.matchaArrangeHitDateBookingLayout);
            // Until the controller reports a chosen duration, the booking uses its minimum
            // duration.
            mBookingMinutes = mDateTimeController.getMinDurationBooking();
        }
        showHideBooking();
    }

    private void showHideBooking() {
        boolean booking = binding.matchaArrangeHitCourtBookingMakeBookingCheck.isChecked();
        binding.matchaArrangeHitDateBookingLayout.getRoot().setVisibility(booking ? View.VISIBLE : View.GONE);
        binding.matchaArrangeHitDateNoBookingLayout.setVisibility(booking ? View.GONE : View.VISIBLE);
    }

    private MatchaHit getHitToSubmit() {
        Player appPlayer = User.getAppPlayer();
        MatchaHit hit = new MatchaHit();
        MatchaHitCreator creator = new MatchaHitCreator();
        creator.setId(appPlayer.getId());
        hit.setHitCreator(creator);
        boolean doubles = binding.matchaArrangeHitDoublesButton.isSelected();
        MatchFormat format = new MatchFormat();
        format.setId(doubles ? 2 : 1);
        format.setSport(SportConstants.TENNIS);
        format.setName(doubles ? "doubles" : "singles");
        hit.setMatchFormat(format);
        // Each timestamp gets its own clone, so neither call can change mDate or the other call's
        // date.
        hit.setStartTime(DateTimeUtils.getTimeStampFromRange((Calendar) mDate.clone(), binding.matchaArrangeHitTimeEarliestSeek.getProgress()));
        // Undo the one-hour offset of the latest seek bar: progress 20 becomes hour 21, and
        // progress 23 becomes hour 24, the end of the day.
        hit.setEndTime(DateTimeUtils.getTimeStampFromRange((Calendar) mDate.clone(), binding.matchaArrangeHitTimeLatestSeek.getProgress() + 1));
        int minAge = getResources().getInteger(R.integer.const_matchaPreferenceMinAge);
        // Add the configured minimum back to turn progress into an age, the reverse of
        // setupForPreferences.
        hit.setMinAge(String.valueOf(binding.matchaArrangeHitAgeMinimumSeek.getProgress() + minAge));
        hit.setMaxAge(String.valueOf(binding.matchaArrangeHitAgeMaximumSeek.getProgress() + minAge));
        hit.setGender(getSelectedGender());
        hit.setPlayersNeeded(mPlayersNeeded);
        // Players needed and players requested are both sent as the same count.
        hit.setPlayersRequested(mPlayersNeeded);
        // The hit is given mClubs itself, as it stands when submitted.
        hit.setClubs(mClubs);
        hit.setClubName(binding.matchaArrangeHitClubNameEditText.getText().toString().trim());
        hit.setClubAddress(binding.matchaArrangeHitClubAddressEditText.getText().toString().trim());
        hit.setCosts(binding.matchaArrangeHitEnterCostsEditText.getText().toString().trim());
        hit.setComments(binding.matchaArrangeHitEnterAdditionalInfoEditText.getText().toString().trim());
        List<Long> targetIds = new ArrayList<>();
        for (PlayerFromCircle player : mTargetPlayers) {
            targetIds.add(player.getPlayerId());
        }
        hit.setTargetPlayerIds(targetIds);
        return hit;
    }

    private void submitHit() {
        UserInterfaceUtils.hideKeyboard(this);
        MatchaHit hit = getHitToSubmit();
        ProgressDialog pd = CustomActivityIndicatorDialog.getCustomActivityIndicator(this);
        pd.show();
        if (binding.matchaArrangeHitCourtBookingMakeBookingCheck.isChecked()) {
            bookCourtThenPostHit(hit, pd);
        } else {
            postHit(hit, pd);
        }
    }

    // Ask the club for a court at the booking time, book it, then post the hit with the booking
    private void bookCourtThenPostHit(MatchaHit hit, ProgressDialog pd) {
        // The booking box is only left checked while exactly one club is chosen, so index 0 is
        // that club.
        Club club = mClubs.get(0);
        // The booking start comes from the date-time controller, not from mDate or the time seek
        // bars.
        Calendar start = mDateTimeController.mCalendar;
        CourtBookingBookedPerson me = new CourtBookingBookedPerson();
        me.setPlayer(User.getAppPlayer());
        me.setFullName(User.getAppPlayer().getName());
        List<CourtBookingBookedPerson> bookedPersons = new ArrayList<>();
        bookedPersons.add(me);
        Sport sport = new Sport();
        sport.setId(SportConstants.TENNIS);
        CourtBookingAllowed allowed = new CourtBookingAllowed();
        allowed.setStart(DateTimeUtils.getDateTimeForServerLocalNoSeconds(start));
        // The end is the start plus mBookingMinutes, e.g. 10:00 with 60 minutes gives 11:00.
        allowed.setEnd(DateTimeUtils.getDateTimeForServerLocalNoSeconds(start, mBookingMinutes));
        allowed.setBookingType("M");
        allowed.setSport(sport);
        allowed.setCourtSet(new ArrayList<>());
        allowed.setBookedPersonSet(bookedPersons);
        allowed.setCoachSet(new ArrayList<>());
        allowed.setEquipmentSet(new ArrayList<>());
        // With a booking, the hit's window from the time seek bars is replaced by the booking
        // start; the server form has no seconds, so ":00" is added, and end and agreed start equal
        // that start.
        hit.setStartTime(allowed.getStart() + ":00");
        hit.setEndTime(hit.getStartTime());
        hit.setAgreedStartTime(hit.getStartTime());

        CourtBookingApi.getAPI().isCourtBookingAllowed(club, allowed)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Response<CourtBookingAllowed> response) -> {
                    CourtBookingAllowed result = response.body();
                    // An unsuccessful reply, an empty body or no court offered all end in onError,
                    // which dismisses the dialog and asks the player to review the booking
                    // settings.
                    if (!response.isSuccessful() || result == null || result.getCourtSet().isEmpty()) {
                        throw new IllegalStateException("Court booking not allowed");
                    }
                    // When the booking has a cost and the player has no card, stop here so no
                    // series is posted and the hit is not sent.
                    if (result.hasCostAssociated() && !CardUtilities.checkAndNotifyNoCard(User.getAppPlayer().getCustomer(), this, this)) {
                        throw new IllegalStateException("No card for the court booking cost");
                    }
                    CourtBookingSeries series = new CourtBookingSeries();
                    series.setAuthor(User.getAppPlayer().getId());
                    series.setSport(sport);
                    series.setBookedPersonSet(bookedPersons);
                    series.setName(User.getAppPlayer().getName());
                    series.setClub(club.getId());
                    series.setStartDate(allowed.getStart());
                    series.setEndDate(allowed.getEnd());
                    series.setPrice(result.getCost());
                    List<Court> courts = new ArrayList<>();
                    // Only the first court the club offered is booked.
                    courts.add(result.getCourtSet().get(0));
                    series.setCourtSet(courts);
                    series.setBookingType("M");
                    return CourtBookingApi.getAPI().postCourtBookingSeries(series).subscribeOn(Schedulers.io());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CourtBookingSeries>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull CourtBookingSeries series) {
                        // The hit is posted only after the series has been booked, and it carries
                        // that series.
                        hit.setCourtBookingSeries(series);
                        postHit(hit, pd);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Every failure path dismisses the progress dialog before the toast.
                        pd.dismiss();
                        UserInterfaceUtils.showToast(getString(R.string.PleaseReviewTheCourtBookingConfiguration));
                    }
                });
    }

    private void postHit(MatchaHit hit, ProgressDialog pd) {
        MatchaApi.getAPI().postMatchaHitRequest(hit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MatchaHit>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull MatchaHit savedHit) {
                        pd.dismiss();
                        // Not sticky, so only subscribers registered at this moment get the saved
                        // hit.
                        eventBus.post(new RefreshMatchaHitEvent(savedHit));
                        UserInterfaceUtils.showToast(getString(R.string.MatchaHitRequestSent));
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        pd.dismiss();
                        UserInterfaceUtils.showToast(getString(R.string.ErrorCompletingAction));
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            UserInterfaceUtils.hideKeyboard(this);
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
