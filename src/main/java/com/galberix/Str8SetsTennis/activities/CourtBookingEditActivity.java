/*
 * Lets the user edit an existing court booking series and resubmit it to the server. The club, the
 * series and an optional single instance arrive through a sticky event bus event, or come back
 * from the saved-state bundle. They fill a form made of a court spinner, a date/time controller, a
 * booked-persons list, equipment checkboxes and a summary panel. Listeners and callbacks write the
 * chosen court, start time, duration, booking type and people into shared fields, and the submit
 * path reads them back. Submitting first asks the server whether the edit is allowed and what the
 * cost difference is. A non-zero difference is confirmed in a dialog before the edit call, and on
 * success the screen posts a refresh event and finishes.
 */
package com.galberix.Str8SetsTennis.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.CourtBookingPlayerListAdapter;
import com.galberix.Str8SetsTennis.callbacks.CourtBookingBookedPersonCallback;
import com.galberix.Str8SetsTennis.callbacks.CourtBookingDateTimeCallback;
import com.galberix.Str8SetsTennis.callbacks.CourtBookingTimeSlotCallback;
import com.galberix.Str8SetsTennis.callbacks.DialogResultCallback;
import com.galberix.Str8SetsTennis.controls.CourtBookingDateTimeController;
import com.galberix.Str8SetsTennis.databinding.CourtBookingEditLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CourtAvailabilityDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.dialogs.PlayerConnectionsSearchDialog;
import com.galberix.Str8SetsTennis.events.PassToEditCourtBookingEvent;
import com.galberix.Str8SetsTennis.events.RefreshCourtBookingsEvent;
import com.galberix.Str8SetsTennis.local.manage.ClubManager;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.ClubEquipment;
import com.galberix.Str8SetsTennis.model.ClubMember;
import com.galberix.Str8SetsTennis.model.Coach;
import com.galberix.Str8SetsTennis.model.Court;
import com.galberix.Str8SetsTennis.model.CourtBookingAllowed;
import com.galberix.Str8SetsTennis.model.CourtBookingBookedPerson;
import com.galberix.Str8SetsTennis.model.CourtBookingEquipment;
import com.galberix.Str8SetsTennis.model.CourtBookingInstance;
import com.galberix.Str8SetsTennis.model.CourtBookingSeries;
import com.galberix.Str8SetsTennis.model.CourtGroup;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.model.reference.Sport;
import com.galberix.Str8SetsTennis.model.util.MultiSelectItem;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.api.ClubApi;
import com.galberix.Str8SetsTennis.network.api.CoachApi;
import com.galberix.Str8SetsTennis.network.api.CourtBookingApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.thirdparty.controls.wrapLinearLayoutManager.LinearLayoutManager;
import com.galberix.Str8SetsTennis.utilities.CourtBookingUtils;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Activity for one booking series at a time. onCreate must set mClub and mBookingSeriesToEdit
 * before setupForClub and setupForBooking run, because both dereference these fields without null
 * checks.
 */
public class CourtBookingEditActivity extends AppCompatActivity {

    /**
     * Points at this activity. It is used for string resources, for the date/time controller and
     * for the booking-type helpers.
     */
    private Context mContext;
    /**
     * Limit on booked persons. It only takes effect in showOrHideAddPlayerButton, and only for
     * players who are neither admin nor coach, by hiding the add button once the list reaches this
     * size.
     */
    private static final int mMaxPlayersOnBooking = 4;
    /**
     * Role flags derived in setupForBooking from the player's association value. The admin flag
     * also needs the club to grant the admin court booking permission.
     */
    private boolean mPlayerIsClubAdmin = false;
    private boolean mPlayerIsClubCoach = false;
    private boolean mPlayerIsNonMember = false;
    /**
     * Replaced several times by fresh ClubManager lookups. Each time, the association to the
     * player is carried over by hand onto the new object.
     */
    private Club mClub;
    /**
     * Start date and time of the edited booking. setupDateTime sets it from the series start, and
     * the date/time callback or a picked availability slot replaces it later. The summary and the
     * allowed-check read it.
     */
    private Calendar mCalendar;
    /**
     * Court that goes into the allowed-check and the submitted series. The spinner listener,
     * selectCourtFromDropdown, displayCourtSummary and the court-group load can all reassign it.
     */
    private Court mSelectedCourt;
    /**
     * Booking type code taken from the series. A value of "B" blocks adding players, and "C" makes
     * the coach spinner relevant.
     */
    private String mSelectedBookingType;
    /**
     * Filled and emptied by the equipment checkbox listeners. getEquipmentSet turns it into
     * request entries, each with quantity 1.
     */
    private final List<ClubEquipment> mEquipmentSelected = new ArrayList<>();
    /**
     * Backing list of the court spinner. Spinner positions index straight into it, so it must
     * match the adapter built in loadCourtsIntoSelector.
     */
    private List<Court> mCourts;
    private List<Coach> mCoachesAll = new ArrayList<>();
    /**
     * Each pair holds a booking type code first and its display name second. Spinner positions map
     * to this list.
     */
    private List<Pair<String, String>> mCourtBookingTypes;
    private CourtBookingEditLayoutBinding binding;

    // Booked Persons
    private List<CourtBookingBookedPerson> mBookedPersons;
    /**
     * Recycler adapter showing mBookedPersons. Every change to that list is followed by
     * notifyDataSetChanged on it.
     */
    private CourtBookingPlayerListAdapter mAdapterCourtBookingAddPlayer;
    private CourtBookingBookedPersonCallback mBookedPersonCallback;
    /**
     * Search dialog kept after first creation, so later presses reuse the same instance and its
     * callback.
     */
    private PlayerConnectionsSearchDialog mPlayerConnectionSearchDialog;
    /**
     * Series being edited; submission mutates it in place. mBookingInstance, when present, only
     * supplies a fallback court list.
     */
    private CourtBookingSeries mBookingSeriesToEdit;
    private CourtBookingInstance mBookingInstance;
    /**
     * Entry for the app's own player, built in setupBookedPersons. It is added or removed by the
     * playing checkbox and the coach logic.
     */
    private CourtBookingBookedPerson mThisPlayerBookedPerson;

    /**
     * Owns the date/time widgets. It must exist before displayBookingSummary runs, since that
     * method reads its label text.
     */
    private CourtBookingDateTimeController mDateTimeController;
    private CourtBookingDateTimeCallback mDateTimeCallback;
    /**
     * Booking length in minutes. It starts as the series end minus start and is replaced by the
     * callback or an availability slot.
     */
    private int mSelectedMinutes;
    private CourtBookingTimeSlotCallback mCourtBookingTimeSlotCallback;

    /**
     * Builds the view, resolves club and series, then wires up the form. The court-group request
     * in setupForClub is asynchronous, so setupForBooking always finishes first and fills the
     * court spinner with a fallback list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The view binding must be inflated and set as content before any binding field is used
        // below.
        binding = CourtBookingEditLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mContext = this;
        UserInterfaceUtils.setBackgroundResourceForLayout(binding.courtBookingEditBackgroundImage,
                UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("CLUBS"));
        binding.mainToolbarInclude.mainToolbar.setTitle(getResources().getString(R.string.EditCourtBooking));

        // Gives the toolbar a transparent background with white title and icon colours before it
        // is installed as the action bar.
        UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar, R.color.transparent,
                android.R.color.white, android.R.color.white, getBaseContext(), this, false);
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // On recreation, the club and series come back from the bundle. A sticky event found below
        // still overrides them.
        if (savedInstanceState != null) {
            restoreFromSavedInstance(savedInstanceState);
        }

        if (savedInstanceState != null) {
            restoreFromSavedInstance(savedInstanceState);
        }

        // Created here because setupDateTime calls setTime on it and displayBookingSummary clones
        // it. Both would throw on null.
        mCalendar = Calendar.getInstance();
        setupForm();

        // Starts from any club restored from the bundle and is replaced only when a sticky event
        // is present.
        Club theClub = mClub;
        // The sticky event is removed once read, so a later getStickyEvent finds nothing and
        // recreation relies on the saved bundle instead.
        PassToEditCourtBookingEvent passToEditCourtBookingEvent = EventBus.getDefault().getStickyEvent(
                PassToEditCourtBookingEvent.class);
        if (passToEditCourtBookingEvent != null) {
            theClub = passToEditCourtBookingEvent.getClub();
            mBookingSeriesToEdit = passToEditCourtBookingEvent.getCourtBooking();
            mBookingInstance = passToEditCourtBookingEvent.getCourtBookingInstance();
            EventBus.getDefault().removeStickyEvent(PassToEditCourtBookingEvent.class);
        }

        // Without both values the method returns with the main layout still hidden, and nothing
        // else is set up.
        if (theClub == null || mBookingSeriesToEdit == null) {

            Log.e("Str8_EditCourtBooking", "No club or booking passed into court booking edit view (EditCourtBookingActivity)");
            return;
        }
        binding.courtBookingEditWithClubLayout.setVisibility(View.VISIBLE);

        mClub = theClub;
        // Reloads the club from ClubManager by id and copies on the player's association. Any
        // exception is logged, and mClub keeps whatever value it had when the exception was
        // thrown.
        try {
            mClub = ClubManager.getInstance().getClubById(mClub.getId(), true);
            Integer associationToPlayer = User.getAppPlayer().getClubFromAssociationDictionary(mClub.getId()).getAssociationToPlayer();
            mClub.setAssociationToPlayer(associationToPlayer);
        } catch (Exception exception) {
            Log.e("Str8_EditCourtBooking", "Cannot hydrate club with association (EditCourtBookingActivity)");
        }
        if (mClub != null) {
            binding.mainToolbarInclude.mainToolbar.setSubtitle(mClub.getName());
        }

        // setupForClub only starts a network request. Its result lands on the main thread after
        // this method returns, so setupForBooking's synchronous setup always runs first.
        setupForClub();
        setupForBooking();
    }

    /**
     * Hides the soft keyboard on every resume, passing 200 as the second argument to the helper.
     */
    @Override
    public void onResume() {

        super.onResume();
        UserInterfaceUtils.hideKeyboard(this, 200);
    }

    //region Lifecycle Serialization
    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        // Club and series are stored as JSON strings using the local-storage Gson instance. The
        // association is stored apart as an int, 0 when null, so restoreFromSavedInstance can
        // reapply it. If mClub is null, the association line throws and is logged; the strings
        // already put stay in the bundle.
        Gson gson = ApplicationManager.getGsonForLocalStorage();
        try{
            String clubJson = gson.toJson(mClub);
            String courtBookingJson = gson.toJson(mBookingSeriesToEdit);
            outState.putString("Club", clubJson);
            outState.putString("CourtBookingSeries", courtBookingJson);
            outState.putInt("ClubAssociation", mClub.getAssociationToPlayer() != null ? mClub.getAssociationToPlayer() : 0);

        } catch (Exception exception) {
            Log.v("Str8_EditCourtBooking", "onSaveInstanceState() exception: " + exception.getMessage());
        }
    }

    /**
     * Rebuilds mClub and mBookingSeriesToEdit from the bundle. A missing or empty string leaves
     * the matching field as it was.
     */
    private void restoreFromSavedInstance(Bundle savedInstanceState) {

        // === Restore club and court booking

        Gson gson = ApplicationManager.getGsonForLocalStorage();

        String clubDetails = savedInstanceState.getString("Club");
        if (clubDetails != null) {

            if (!clubDetails.isEmpty()) {

                mClub = gson.fromJson(clubDetails, Club.class);
            }
        }

        String bookingSeriesDetails = savedInstanceState.getString("CourtBookingSeries");
        if (bookingSeriesDetails != null) {

            if (!bookingSeriesDetails.isEmpty()) {

                mBookingSeriesToEdit = gson.fromJson(bookingSeriesDetails, CourtBookingSeries.class);
            }
        }

        // Re-generate the club association not serialised
        Integer clubAssociation = savedInstanceState.getInt("ClubAssociation");
        // Swaps the deserialised club for the ClubManager copy and reapplies the saved
        // association. A null mClub or a failed lookup is only logged.
        try {
            mClub = ClubManager.getInstance().getClubById(mClub.getId(), true);
            mClub.setAssociationToPlayer(clubAssociation);
        } catch (Exception exception) {
            Log.e("Str8_EditCourtBooking", "Cannot hydrate club with association (EditCourtBookingActivity) in restoreFromSavedInstance");
        }
    }
    //endregion

    private void setupForm() {

        // Each of these button and header backgrounds must be a GradientDrawable, or the cast
        // throws ClassCastException. Only the fill colour changes, white for the availability
        // button and green for the rest.
        GradientDrawable drawable1 = (GradientDrawable) binding.courtBookingEditViewAvailabilityButton.getBackground();
        drawable1.setColor(ContextCompat.getColor(this, android.R.color.white));

        GradientDrawable drawable2 = (GradientDrawable) binding.courtBookingEditSubmitButton.getBackground();
        drawable2.setColor(ContextCompat.getColor(this, R.color.str8Green));

        GradientDrawable drawable3 = (GradientDrawable) binding.courtBookingEditWhenHeader.getBackground();
        drawable3.setColor(ContextCompat.getColor(this, R.color.str8Green));

        GradientDrawable drawable4 = (GradientDrawable) binding.courtBookingEditBookingSummaryHeading.getBackground();
        drawable4.setColor(ContextCompat.getColor(this, R.color.str8Green));

        GradientDrawable drawable5 = (GradientDrawable) binding.courtBookingEditTypeHeading.getBackground();
        drawable5.setColor(ContextCompat.getColor(this, R.color.str8Green));

        GradientDrawable drawable6 = (GradientDrawable) binding.courtBookingEditPlayersHeading.getBackground();
        drawable6.setColor(ContextCompat.getColor(this, R.color.str8Green));

        GradientDrawable drawable7 = (GradientDrawable) binding.courtBookingEditEquipmentHeading.getBackground();
        drawable7.setColor(ContextCompat.getColor(this, R.color.str8Green));
    }

    // Load the court groups for the facility
    private void setupForClub() {

        // Fetches court groups on the io scheduler and handles the result on the main thread.
        // Errors are ignored, so on failure the spinner keeps the fallback courts from
        // setupForBooking.
        ClubApi.getAPI().getClubCourtGroups(mClub)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApiGenericResponse<CourtGroup>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull ApiGenericResponse<CourtGroup> courtGroupsResponse) {

                        // Null results skip the whole refresh and leave the form as it is.
                        if (courtGroupsResponse.getResults() != null) {
                            try {
                                // Stores the groups on the current club and persists them through
                                // ClubManager, so the reload below includes them.
                                mClub.setCourtGroupSet(courtGroupsResponse.getResults());
                                ClubManager.getInstance().saveClubCourtGroups(mClub.getId(), courtGroupsResponse.getResults());
                                // The association is read before the reload and put back
                                // afterwards, matching how onCreate hydrates the club.
                                Integer associationToPlayer = mClub.getAssociationToPlayer();
                                mClub = ClubManager.getInstance().getClubById(mClub.getId(), true);
                                if (mClub != null) {
                                    mClub.setAssociationToPlayer(associationToPlayer);

                                    // Get the court for the booking
                                    mSelectedCourt = mBookingSeriesToEdit.getCourtSet().get(0); // Before booking, there should be only one

                                    // Load all of the courts
                                    Sport facilitySport = mBookingSeriesToEdit.getSport();
                                    // Bookable courts for the series' sport replace mCourts.
                                    // loadCourtsIntoSelector falls back to the instance's courts
                                    // if this list is null or empty.
                                    mCourts = mClub.getCourtsBookable(facilitySport.getId());
                                    loadCourtsIntoSelector(mCourts, mSelectedCourt.getId());

                                    // Finish setup
                                    displayCourtSummary();
                                }

                            } catch (Exception ignored) {

                            }
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
    }

    private void setupForBooking() {

        // Hide Equipment with a default view of off
        binding.courtBookingEditEquipmentHeading.setVisibility(View.GONE);
        binding.courtBookingEditEquipmentLayout.setVisibility(View.GONE);

        // Setup for equipment if available at the facility
        boolean equipmentEnabledForFacility = mClub.getCourtBookingParameters().hasEquipment();
        if (equipmentEnabledForFacility){

            binding.courtBookingEditEquipmentHeading.setVisibility(View.VISIBLE);
            binding.courtBookingEditEquipmentLayout.setVisibility(View.VISIBLE);

            // Dynamically add the equipment checkboxes
            //TODO handle equipment quantity
            final List<ClubEquipment> equipmentAvailable = mClub.getCourtBookingParameters().getAvailableEquipment();
            final LinearLayout equipmentLayout = binding.courtBookingEditEquipmentLayout;
            // Adds one checkbox per available equipment item. The tag holds the ClubEquipment
            // object, so the shared listener can tell which item changed.
            for (int i = 0; i < equipmentAvailable.size(); i++) {
                CheckBox checkBoxEquipment = new CheckBox(CourtBookingEditActivity.this);
                checkBoxEquipment.setText(equipmentAvailable.get(i).getName());
                checkBoxEquipment.setTag(equipmentAvailable.get(i));
                checkBoxEquipment.setTextColor(ContextCompat.getColor(CourtBookingEditActivity.this, R.color.textSecondary));
                checkBoxEquipment.setTextSize(15);

                // The listener is attached before setChecked below. Pre-booked items therefore
                // fire it and start out in mEquipmentSelected; in the other order they would be
                // missing from the request.
                checkBoxEquipment.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    ClubEquipment selectedEquipment = (ClubEquipment) buttonView.getTag();
                    if (isChecked) {
                        mEquipmentSelected.add(selectedEquipment);
                    } else {
                        // Removal relies on ClubEquipment's equals, and the same tagged object was
                        // added, so the removed entry is the one added.
                        mEquipmentSelected.remove(selectedEquipment);
                    }
                });
                // hasEquipmentBooked returns a count, and any count above zero pre-checks the box.
                checkBoxEquipment.setChecked(mBookingSeriesToEdit.hasEquipmentBooked(equipmentAvailable.get(i)) > 0); // Already selected?
                equipmentLayout.addView(checkBoxEquipment);
            }
        }

        // Must run before any displayBookingSummary call, because that method reads
        // mDateTimeController and mSelectedMinutes.
        setupDateTime();

        // Set player association, club admin & club coach associations to the club
        int playerAssociationToClub = User.getAppPlayer().getPlayerAssociationToClub(mClub);
        mPlayerIsNonMember = playerAssociationToClub <= 2;
        mPlayerIsClubAdmin = playerAssociationToClub == 7;
        // If an admin, check the admin has court booking permission
        if (mPlayerIsClubAdmin) {
            mPlayerIsClubAdmin = mClub.adminHasCourtBookingPermission(User.getAppPlayer().getId());
        }
        mPlayerIsClubCoach = playerAssociationToClub == 4;
        // Seeds the booking type from the series. setupBookingType and the submit path read this
        // field.
        mSelectedBookingType = mBookingSeriesToEdit.getBookingType();

        // Setup booked persons (non-admin players are set to book for themselves)
        setupBookedPersons();

        // Courts - in case one was selected for booking but doesn't appear in the court group selected
        if (mCourts == null || mCourts.isEmpty()) {
            mCourts = mBookingInstance != null ? mBookingInstance.getCourtSet() : mBookingSeriesToEdit.getCourtSet();
            mSelectedCourt = mBookingSeriesToEdit.getCourtSet().get(0);
            loadCourtsIntoSelector(mCourts, mSelectedCourt.getId());
            displayBookingSummary(mSelectedCourt);
            displayCourtSummary();
        }

        // Booking type
        binding.courtBookingEditTypeView.setVisibility(View.GONE);
        binding.courtBookingEditTypeHeading.setVisibility(View.GONE);

        // Spinner positions index mCourts. Passing true means selectCourtFromDropdown only updates
        // mSelectedCourt, since displayBookingSummary has already been called for the chosen
        // court.
        binding.courtBookingEditCourtSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        if (mCourts != null && !mCourts.isEmpty()) {
                            mSelectedCourt = mCourts.get(position);
                            displayBookingSummary(mSelectedCourt);
                            selectCourtFromDropdown(mSelectedCourt.getId(), true);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

        UserInterfaceUtils.removePaddingForFitsSystemWindows(this);

        // Listeners
        binding.courtBookingEditAdminIsPlaying.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (Objects.equals(mSelectedBookingType, "B") && isChecked){
                showBlockingNoPlayersAddWarning();
                binding.courtBookingEditAdminIsPlaying.setChecked(false);
            } else{
                iAmPlayingCheckbox(isChecked);
            }
        });

        // Type "B" bookings only show the warning; every other type opens the player search.
        binding.courtBookingEditPlayerAddButton.setOnClickListener(v -> {
            if (Objects.equals(mSelectedBookingType, "B")){
                showBlockingNoPlayersAddWarning();
            } else{
                addPlayerButtonPressed();
            }
        });

        binding.courtBookingEditViewAvailabilityButton.setOnClickListener(v -> viewAvailabilityButtonPressed());
        // Submit starts the allowed-check rather than the edit itself.
        binding.courtBookingEditSubmitButton.setOnClickListener(v -> callBookingAllowed());
    }

    /*----Toolbar Back----*/
    @Override
    public boolean onOptionsItemSelected(final MenuItem item){

        // The toolbar up arrow hides the keyboard and then behaves like the back button; other
        // items go to the default handling.
        switch (item.getItemId()) {

            case android.R.id.home:
                UserInterfaceUtils.hideKeyboard(this);
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // Date/time selection
    //====================

    private void setupDateTime() {

        // Created once. It only stores the picked date and minutes and does not refresh the
        // summary panel.
        if (mDateTimeCallback == null) {
            mDateTimeCallback = (selectedDate, selectedMinutes) -> {

                mCalendar = selectedDate;
                mSelectedMinutes = selectedMinutes;
            };
        }

        // This local admin flag comes from the association value alone, with no permission check,
        // and only the date/time controller receives it.
        int playerAssociationToClub = User.getAppPlayer().getPlayerAssociationToClub(mClub);
        boolean mPlayerIsClubAdmin = playerAssociationToClub == 7;

        // Both stamps are parsed with a null second argument. A null result would make the setTime
        // or getTime calls below throw.
        Date dateFrom = DateTimeUtils.getDateFromDateStamp(mBookingSeriesToEdit.getStartDate(), null);
        Date dateTo = DateTimeUtils.getDateFromDateStamp(mBookingSeriesToEdit.getEndDate(), null);

        // Calculate duration and convert to minutes
        mCalendar.setTime(dateFrom);
        // Duration comes from the millisecond gap. For example, a 10:00 start and an 11:30 end
        // give 5,400,000 ms, which is 90 minutes.
        long difference = dateTo.getTime() - dateFrom.getTime();
        long durationMinutes = TimeUnit.MILLISECONDS.toMinutes(difference);

        // The controller receives the club, the admin flag, the fragment manager and the callback,
        // and builds its widgets inside the date/time layout.
        mDateTimeController = new CourtBookingDateTimeController(
                mClub, mPlayerIsClubAdmin, mContext, getSupportFragmentManager(),
                mDateTimeCallback, binding.courtBookingEditDateTimeLayout);
        mDateTimeController.setupForParameters(mCalendar, (int) durationMinutes);

        // Cast to int for the field. Durations here are minutes, so the value fits.
        mSelectedMinutes = (int) durationMinutes;
    }

    // Booking type
    //=============

    private void setupBookingTypeLoadCoaches() {

        // Starts from an empty list, so a "C" selection made before the response arrives sees no
        // coaches.
        mCoachesAll = new ArrayList<>(); // Reset the array

        // Load coaches
        CoachApi.getAPI().getClubCoaches(mClub)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApiGenericResponse<Coach>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull ApiGenericResponse<Coach> coachesResponse) {

                        // The response's results replace the list. A single coach is pre-selected
                        // by marking its item selected and passing the list as the selection.
                        mCoachesAll = coachesResponse.getResults();
                        ArrayList<MultiSelectItem> coachesSpinnerItems;
                        if (mCoachesAll.size() == 1) {
                            // Select the coach by default
                            coachesSpinnerItems = getCoachesAllForSpinner(true);
                            binding.courtBookingEditTypeCoachSpinner.setItems(coachesSpinnerItems);
                            binding.courtBookingEditTypeCoachSpinner.setSelection(coachesSpinnerItems);
                        } else {
                            coachesSpinnerItems = getCoachesAllForSpinner(false);
                            binding.courtBookingEditTypeCoachSpinner.setItems(coachesSpinnerItems);
                        }

                        // If player is a coach, default to this coach being selected
                        if (mPlayerIsClubCoach) {
                            ArrayList<MultiSelectItem> selectedItems = new ArrayList<>();
                            for (MultiSelectItem multiSelectItem : coachesSpinnerItems) {
                                if (multiSelectItem.getId() == User.getAppPlayer().getCoach().getId()) {
                                    selectedItems.add(multiSelectItem);
                                    break;
                                }
                            }
                            binding.courtBookingEditTypeCoachSpinner.setSelection(selectedItems);
                            removeThisPlayerFromBooking(); // Coach doesn't want to book
                        }

                        // Runs only after coaches are known, so the "C" branch of the type
                        // listener can test mCoachesAll.
                        setupBookingType();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        // On failure an empty list is used, so picking "C" shows the no-coaches
                        // dialog instead of an empty spinner.
                        mCoachesAll = new ArrayList<>();

                        setupBookingType();
                    }
        });
    }

    private void setupBookingType() {

        // Set the available booking types
        if (mPlayerIsClubAdmin) {
            mCourtBookingTypes = CourtBookingUtils.getCourtBookingTypesKeyValue(mContext, false, true, true, true, true);
        } else if (mPlayerIsClubCoach) {
            mCourtBookingTypes = CourtBookingUtils.getCourtBookingTypesKeyValue(mContext, false, false, false, true, false);
        } else {
            mCourtBookingTypes = CourtBookingUtils.getCourtBookingTypesKeyValue(mContext, false, false, false, false, false);
        }
        // Re-reads the series' type so the initial spinner selection can be matched against it.
        mSelectedBookingType = mBookingSeriesToEdit.getBookingType();

        // If the series' type is not in the offered list, index 0 stays selected. For example, a
        // "C" series shown to a plain player opens on the first offered type.
        int initialSelectionIndex = 0;
        ArrayList<String> bookingTypeNames = new ArrayList<>();
        for (int i = 0; i < mCourtBookingTypes.size(); i++) {
            bookingTypeNames.add(mCourtBookingTypes.get(i).second);
            if (mCourtBookingTypes.get(i).first.equals(mSelectedBookingType)) {
                initialSelectionIndex = i;
            }
        }

        ArrayAdapter<String> type_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, bookingTypeNames);
        type_adapter.setDropDownViewResource(R.layout.spinner_item_layout);
        binding.courtBookingEditTypeSpinner.setAdapter(type_adapter);
        binding.courtBookingEditTypeSpinner.setSelection(initialSelectionIndex);
        // The coach spinner stays hidden until the type listener sees "C".
        binding.courtBookingEditTypeCoachSpinner.setVisibility(View.GONE);

        // Configure listener for the spinner item selection
        binding.courtBookingEditTypeSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        // The code at the chosen position replaces mSelectedBookingType, and that
                        // field is what the allowed-check sends.
                        mSelectedBookingType = mCourtBookingTypes.get(position).first;

                        // "C" shows the coach spinner only when coaches exist; otherwise it warns.
                        // A coach user is taken off the booked persons either way.
                        if (mSelectedBookingType.equals("C")) {
                            if (mCoachesAll.isEmpty()) {
                                showNoCoachesDialog();
                                binding.courtBookingEditTypeCoachSpinner.setVisibility(View.GONE);
                            } else {
                                binding.courtBookingEditTypeCoachSpinner.setVisibility(View.VISIBLE);
                            }

                            // If current player is a coach, they don't want to book
                            if (mPlayerIsClubCoach) {
                                removeThisPlayerFromBooking();
                            }

                        } else {

                            // Remove any selected coaches - spinner invisible
                            binding.courtBookingEditTypeCoachSpinner.setVisibility(View.GONE);

                            // I'm playing if I'm a coach booking normally
                            if (mPlayerIsClubCoach) {
                                addThisPlayerToBooking();
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
    }

    /**
     * Makes one item per coach with the coach's id and player name, all sharing the given selected
     * state. A null coach list yields an empty list.
     */
    private ArrayList<MultiSelectItem> getCoachesAllForSpinner(boolean isSelected) {

        ArrayList<MultiSelectItem> coaches = new ArrayList<>();

        if (mCoachesAll != null) {

            for (Coach coach: mCoachesAll) {
                MultiSelectItem multiSelectItem = new MultiSelectItem();
                multiSelectItem.setId(coach.getId());
                multiSelectItem.setName(coach.getPlayer().getName());
                multiSelectItem.setValue(isSelected);
                coaches.add(multiSelectItem);
            }
        }

        return coaches;
    }

    /**
     * Matches each selected spinner item to a coach by id, keeping selection order. Items with no
     * matching coach are skipped, and no selection yields an empty list.
     */
    private ArrayList<Coach> getSelectedCoachesFromSpinner() {

        ArrayList<MultiSelectItem> selectedItems = binding.courtBookingEditTypeCoachSpinner.getSelectedItems();
        ArrayList<Coach> coaches = new ArrayList<>();

        if (selectedItems == null || selectedItems.isEmpty()) return coaches;

        for (MultiSelectItem multiSelectItem: selectedItems) {
            // Convert to coach
            for (Coach coach: mCoachesAll) {
                if (multiSelectItem.getId() == coach.getId()){
                    coaches.add(coach);
                    break; // Go to the next selected item
                }
            }
        }

        return coaches;
    }

    private void showNoCoachesDialog() {

        // Prepare alert dialog
        String title = getString(R.string.NoCoaches);
        // The dialog has no confirm option and no callback; it is only informative.
        String message = getString(R.string.Alert_BookingNoCoachesRegistered);

        // Display alert dialog
        FragmentManager fm = this.getSupportFragmentManager();
        CustomAlertDialogFragment customAlertDialogFragment = CustomAlertDialogFragment.newInstance(title, message, false, this, null);
        customAlertDialogFragment.show(fm, "ALERT");
        // Forces the dialog transaction to run now, so the fragment is attached before the method
        // returns.
        getSupportFragmentManager().executePendingTransactions();
    }

    // Add player
    //===========

    public void addPlayerButtonPressed() {

        // The dialog's static active flag stops a second search dialog from opening while one is
        // showing.
        if (!PlayerConnectionsSearchDialog.playerConnectionsSearchDialogActive) {

            FragmentTransaction fragmentTransaction = Objects.requireNonNull(this.getSupportFragmentManager().beginTransaction());
            if (mPlayerConnectionSearchDialog == null) {
                // Built once with an empty first argument, the club and the booked-person
                // callback. The callback receives the chosen player.
                mPlayerConnectionSearchDialog = PlayerConnectionsSearchDialog.newInstanceCourtBookingAddPlayer("", mClub, mBookedPersonCallback);
            }
            mPlayerConnectionSearchDialog.show(fragmentTransaction, "KEY_COURT_BOOKING_ADD_PLAYER_SEARCH");
        }
    }

    /**
     * Makes sure the list and the app player's entry exist, then adds the entry once. Both
     * contains and the later remove use the entry class's equals.
     */
    private void addThisPlayerToBooking() {

        // First setup bookedPersons
        if (mBookedPersons == null) mBookedPersons = new ArrayList<>();
        if (mThisPlayerBookedPerson == null) {
            // Only reached if setupBookedPersons never ran. It rebuilds the list from the series
            // and the adapter around it.
            setupBookedPersons();
        }
        if (mBookedPersons.contains(mThisPlayerBookedPerson)){
            return;
        }

        mBookedPersons.add(mThisPlayerBookedPerson);
        mAdapterCourtBookingAddPlayer.notifyDataSetChanged();
    }

    private void showBlockingNoPlayersAddWarning() {

        // Shown when players are added or the playing box is checked on a type "B" booking.
        String title = mContext.getResources().getString(R.string.CannotAddPlayers);
        String message = mContext.getResources().getString(R.string.Alert_CourtBookingBlockingNoPlayersAdd);

        // Display alert dialog
        FragmentManager fm = this.getSupportFragmentManager();
        CustomAlertDialogFragment customAlertDialogFragment = CustomAlertDialogFragment.newInstance(title, message, false, this, null);
        customAlertDialogFragment.show(fm, "ALERT");
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Does nothing to the list if the app player's entry is absent. Unlike the dialog callbacks,
     * it does not update the add button's visibility.
     */
    private void removeThisPlayerFromBooking() {

        mBookedPersons.remove(mThisPlayerBookedPerson);
        mAdapterCourtBookingAddPlayer.notifyDataSetChanged();
    }

    /**
     * Runs from the playing checkbox listener and routes the checked state to add or remove.
     */
    public void iAmPlayingCheckbox(boolean isChecked) {

        if (isChecked) {
            addThisPlayerToBooking();
        } else {
            removeThisPlayerFromBooking();
        }
    }

    //region Players
    private void setupBookedPersons() {

        // Created once. Adding closes the search dialog and skips duplicates, and both add and
        // remove refresh the list and the add button.
        if (mBookedPersonCallback == null) {
            mBookedPersonCallback = new CourtBookingBookedPersonCallback() {

                @Override
                public void onAddBookedPerson(Activity activity, CourtBookingBookedPerson newBookedPerson) {

                    if (mPlayerConnectionSearchDialog != null) {
                        mPlayerConnectionSearchDialog.dismiss();
                    }

                    if (!isBookedPersonsAlreadyOnBooking(newBookedPerson)) {
                        mBookedPersons.add(newBookedPerson);
                        mAdapterCourtBookingAddPlayer.notifyDataSetChanged();
                    }

                    showOrHideAddPlayerButton();
                }

                @Override
                public void onRemoveBookedPerson(Activity activity, CourtBookingBookedPerson bookedPersonToRemove) {

                    if (bookedPersonToRemove != null) {
                        mBookedPersons.remove(bookedPersonToRemove);
                        mAdapterCourtBookingAddPlayer.notifyDataSetChanged();
                    }

                    showOrHideAddPlayerButton();
                }
            };
        }

        // The series' booked-person list becomes the working list. On submit,
        // getCourtBookingSeriesToEdit writes mBookedPersons back into the series.
        mBookedPersons = mBookingSeriesToEdit.getBookedPersonSet();

        // A fresh entry for the app's own player, built locally with the player object and name.
        mThisPlayerBookedPerson = new CourtBookingBookedPerson();
        mThisPlayerBookedPerson.setPlayer(User.getAppPlayer());
        mThisPlayerBookedPerson.setFullName(User.getAppPlayer().getName());

        // Uses the club's association first and falls back to the player's association dictionary.
        // The entry's association stays unset if both are null.
        Integer associationToPlayer = mClub.getAssociationToPlayer();
        if (associationToPlayer == null) {
            Club theMember = User.getAppPlayer().getClubFromAssociationDictionary(mClub.getId());
            if (theMember != null) associationToPlayer = theMember.getAssociationToPlayer();
        }
        if (associationToPlayer != null) {
            mThisPlayerBookedPerson.setAssociationToPlayer(associationToPlayer);
        }

        // Club member id
        ClubMember theMember = User.getAppPlayer().getClubMemberForClub(mClub.getId());
        if (theMember != null) {
            mThisPlayerBookedPerson.setClubMember(theMember.getId());
        }

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(1); // Vertical
        binding.courtBookingEditPlayerRecyclerView.setLayoutManager(linearLayoutManager);
        binding.courtBookingEditPlayerRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter gets the callback so its rows can remove people through
        // onRemoveBookedPerson.
        mAdapterCourtBookingAddPlayer = new CourtBookingPlayerListAdapter(mBookedPersonCallback,
                1, mClub, this);
        mAdapterCourtBookingAddPlayer.setBookedPersons(mBookedPersons);
        binding.courtBookingEditPlayerRecyclerView.setAdapter(mAdapterCourtBookingAddPlayer);

        // Admins see the playing box unchecked. For everyone else it is hidden and checked. On the
        // first run no change listener is attached yet, so these calls do not alter
        // mBookedPersons.
        binding.courtBookingEditAdminIsPlaying.setChecked(false);

        if (mPlayerIsClubAdmin) {
            binding.courtBookingEditAdminIsPlaying.setVisibility(View.VISIBLE);
            binding.courtBookingEditAdminIsPlaying.setChecked(false);
        } else {
            binding.courtBookingEditAdminIsPlaying.setVisibility(View.GONE);
            binding.courtBookingEditAdminIsPlaying.setChecked(true);
        }
    }

    /**
     * For players who are neither coach nor admin, the add button hides at mMaxPlayersOnBooking
     * entries. For example, 4 entries hide it and 3 show it; coaches and admins always see it.
     */
    private void showOrHideAddPlayerButton() {

        if ((!mPlayerIsClubCoach && !mPlayerIsClubAdmin) && mBookedPersons.size() >= mMaxPlayersOnBooking) {
            binding.courtBookingEditPlayerAddButton.setVisibility(View.GONE);
        } else {
            binding.courtBookingEditPlayerAddButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An entry counts as a duplicate if any existing entry has the same player id, an equal club
     * member value, or the same non-empty email. Each test applies only when both sides have the
     * value.
     */
    private boolean isBookedPersonsAlreadyOnBooking(CourtBookingBookedPerson checkBookedPerson) {

        if (mBookedPersons.isEmpty()) {

            return false;
        }

        for (CourtBookingBookedPerson bookedPerson: mBookedPersons) {

            // For example, a new entry with only an email matches an existing entry with that
            // email even if their players differ or are null.
            if (checkBookedPerson.getPlayer() != null && bookedPerson.getPlayer() != null) {
                if (checkBookedPerson.getPlayer().getId() == bookedPerson.getPlayer().getId()) {
                    return true;
                }
            }

            if (checkBookedPerson.getClubMember() != null && bookedPerson.getClubMember() != null) {
                if (checkBookedPerson.getClubMember().equals(bookedPerson.getClubMember())) {
                    return true;
                }
            }

            if (checkBookedPerson.getEmail() != null && !checkBookedPerson.getEmail().isEmpty()){
                if (bookedPerson.getEmail() != null && !bookedPerson.getEmail().isEmpty()) {
                    if (checkBookedPerson.getEmail().equals(bookedPerson.getEmail())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
    //endregion

    // Populate availability time buttons
    //===================================

    public void viewAvailabilityButtonPressed() {

        // The dialog's static active flag stops two availability dialogs from stacking.
        if (!CourtAvailabilityDialog.courtAvailabilityDialogActive) {

            FragmentTransaction fragmentTransaction = Objects.requireNonNull(this.getSupportFragmentManager()).beginTransaction();
            CourtAvailabilityDialog customCourtAvailabilityDialog = CourtAvailabilityDialog.newInstance();

            // Handler when time is selected
            if (mCourtBookingTimeSlotCallback == null) {
                // Created once and reused. The slot stamp is parsed with the pattern shown, and
                // any parse failure is swallowed, leaving date, duration and court unchanged.
                mCourtBookingTimeSlotCallback = (courtSlotSelectedDateStamp, courtInstanceId, durationMinutes) -> {

                    // Establish new selected date/time
                    SimpleDateFormat serverDateFormat = DateTimeUtils.getSimpleDateFormat("yyyy-MM-dd'T'HH:mm");
                    try {
                        Date d = serverDateFormat.parse(courtSlotSelectedDateStamp);
                        Calendar selected = Calendar.getInstance();
                        selected.setTime(Objects.requireNonNull(d));

                        // Updates the date/time widgets to the slot first, then the fields read by
                        // the summary and the submit path.
                        if (mDateTimeController != null) {
                            mDateTimeController.setupForParameters(selected, durationMinutes);
                        }

                        // Preserve the new date/time booking slot
                        mCalendar = selected;
                        mSelectedMinutes = durationMinutes;

                        // Select the slot's court
                        selectCourtFromDropdown(courtInstanceId, false);

                    } catch (Exception ignored) {

                    }
                };
            }

            // The dialog gets the current start as epoch milliseconds plus its time zone id, along
            // with the duration and the series' sport. It opens on the booking as it currently
            // stands.
            Bundle args = new Bundle();
            args.putBoolean("isReadOnly", false);
            args.putLong("clubId", mClub.getId());
            args.putString("clubName", mClub.getName());
            args.putLong("forDateMilli", mCalendar.getTimeInMillis());
            args.putString("forDateZone", mCalendar.getTimeZone().getID());
            args.putInt("durationMinutes", mSelectedMinutes);
            args.putInt("sportId", mBookingSeriesToEdit.getSport().getId());
            customCourtAvailabilityDialog.setArguments(args);

            customCourtAvailabilityDialog.show(fragmentTransaction, "");
            // The callback is attached after show; the dialog calls it when the user picks a slot.
            customCourtAvailabilityDialog.setCallback(mCourtBookingTimeSlotCallback);

        }
    }

    // Book submission
    //================

    private List<CourtBookingEquipment> getEquipmentSet(List<ClubEquipment> equipmentList) {

        // Each selected item becomes one request entry with the same id and quantity 1; no other
        // quantity is ever sent. An empty input returns an empty list.
        List<CourtBookingEquipment> equipmentSet = new ArrayList<>();
        if (equipmentList.isEmpty()) {
            return equipmentSet;
        }
        for(ClubEquipment equipment: equipmentList) {
            CourtBookingEquipment courtBookingEquipment = new CourtBookingEquipment();
            courtBookingEquipment.setId(equipment.getId());
            courtBookingEquipment.setQuantity(1);
            equipmentSet.add(courtBookingEquipment);
        }
        return equipmentSet;
    }

    /**
     * Linear search of mCourts by id. It returns null when mCourts is null or has no matching
     * court.
     */
    private Court getCourtFromAllCourts(long courtId) {

        if (mCourts == null) {
            return null;
        }
        for(Court court: mCourts) {
            if(court.getId() == courtId) {
                return court;
            }
        }
        return null;
    }

    private void displayCourtSummary() {

        // Shows the tick icon and green text before the message is chosen.
        binding.courtBookingEditCourtInfoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pic_tick_20x20, 0, 0, 0);
        binding.courtBookingEditCourtInfoText.setTextColor(ContextCompat.getColor(this, R.color.str8Green));

        // Display court info
        if (mBookingSeriesToEdit.getCourtSet().size() == 1) {
            Court court = getCourtFromAllCourts(mBookingSeriesToEdit.getCourtSet().get(0).getId());
            String desc;
            if (court != null) {
                desc = mContext.getString(R.string.YouBooked) + " " + court.getName() + ". " + mContext.getString(R.string.YouCanChangeBelow);
            } else {
                desc = mContext.getString(R.string.YouBookedCourtShown) + " " +  mContext.getString(R.string.YouCanChangeBelow);
            }
            binding.courtBookingEditCourtInfoText.setText(desc);
            // mSelectedCourt takes the result of the lookup in mCourts.
            mSelectedCourt = court;
        }

    }

    /**
     * Rebuilds the spinner adapter from the courts and selects the given court id. A null id shows
     * the first court in the summary, and an id not in the list leaves the summary unchanged.
     */
    private void loadCourtsIntoSelector(List<Court> courts, Long courtId) {

        // Set the courts, falling back to the booking instance's courts if none are given
        mCourts = (courts != null && !courts.isEmpty()) ? courts : mBookingInstance.getCourtSet();

        ArrayList<String> courtsName = new ArrayList<>();
        // Names are added in list order, so spinner position i is mCourts.get(i).
        for (int i = 0; i < mCourts.size(); i++) {
            courtsName.add(mCourts.get(i).getName());
        }
        ArrayAdapter<String> court_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, courtsName);
        court_adapter.setDropDownViewResource(R.layout.spinner_item_layout);
        binding.courtBookingEditCourtSpinner.setAdapter(court_adapter);

        // Selection
        if (courtId != null) {
            Court selectCourt = null;
            for (Court court: mCourts) {
                // Compares ids with equals, so boxed values are compared by value.
                if (court.getId().equals(courtId)) {
                    selectCourt = court;
                    break;
                }
            }
            if (selectCourt != null) {
                selectCourtFromDropdown(selectCourt.getId(), false);
                displayBookingSummary(selectCourt);
            }

        } else {
            displayBookingSummary(mCourts.get(0)); // Auto-select first court as default for display
        }
    }

    /**
     * Finds the court with the given id and makes it mSelectedCourt. The loop has no break, so if
     * ids repeat, the last match wins.
     */
    private void selectCourtFromDropdown(long courtId, boolean clickedInSpinner) {

        // Select the dropdown by court given an id
        if (mCourts == null || mCourts.isEmpty()) return;

        Court courtFound = null;
        Integer courtFoundIndex = null;
        for (int i = 0; i < mCourts.size(); i++) {
            if (mCourts.get(i).getId() == courtId) {
                courtFoundIndex = i;
                courtFound = mCourts.get(i);
            }
        }

        if (courtFound != null) {

            mSelectedCourt = courtFound;

            // Set dropdown selection if selection was not from spinner
            if (!clickedInSpinner) {
                binding.courtBookingEditCourtSpinner.setSelection(courtFoundIndex);
                displayBookingSummary(mSelectedCourt);
            }
        }
    }

    private void displayBookingSummary(Court court) {

        // Date and time
        String courtTimeLabel = mDateTimeController.getDateLabelText().replace("\n", ", ");
        binding.courtBookingEditBookingSummaryDate.setText(courtTimeLabel);

        // Display selected time
        int selectedMinutes = mSelectedMinutes;
        String timeStartString =  DateTimeUtils.getFormattedTime(mCalendar);

        // The end time is a clone of the start plus the duration, so mCalendar is left unchanged.
        // For example, a 10:00 start with 90 minutes shows "10:00 - 11:30", formatted by the
        // helper.
        Calendar finishTimeCalendar = (Calendar) mCalendar.clone();
        finishTimeCalendar.add(Calendar.MINUTE, selectedMinutes);

        String finishTimeString =  DateTimeUtils.getFormattedTime(finishTimeCalendar);
        String durationString = DateTimeUtils.getDurationStringInHoursAndMinutes(selectedMinutes, mContext);

        String timeText = timeStartString + " - " + finishTimeString;
        binding.courtBookingEditBookingSummaryTime.setText(timeText);
        binding.courtBookingEditBookingSummaryDuration.setText(durationString);

        binding.courtBookingEditBookingSummaryCourt.setText(court.getName());

        // Summary cost
        String bookingCostSummary = CourtBookingUtils.getBookingCostSummary(mContext, mClub, mBookingSeriesToEdit);
        binding.courtBookingEditBookingSummaryCost.setText(bookingCostSummary);
    }

    /**
     * Mutates mBookingSeriesToEdit in place and returns that same object. Start, end and price
     * come from the server's allowed response, and the court set is narrowed to mSelectedCourt.
     */
    private CourtBookingSeries getCourtBookingSeriesToEdit(CourtBookingAllowed courtBookingAllowed) {

        CourtBookingSeries courtBookingSeries = mBookingSeriesToEdit;
        courtBookingSeries.setBookedPersonSet(mBookedPersons);
        courtBookingSeries.setEndDate(courtBookingAllowed.getEnd());
        courtBookingSeries.setStartDate(courtBookingAllowed.getStart());
        courtBookingSeries.setPrice(courtBookingAllowed.getCost());

        List<Court> courts = new ArrayList<>();
        courts.add(mSelectedCourt);
        courtBookingSeries.setCourtSet(courts);

        courtBookingSeries.setRequestedEquipment(getEquipmentSet(mEquipmentSelected));

        // Admin access only
        if (mPlayerIsClubAdmin) {

            if (mSelectedBookingType == null) {
                mSelectedBookingType = mPlayerIsNonMember ? "O" : "P";
            }
            courtBookingSeries.setBookingType(mSelectedBookingType);
            List<Coach> selectedCoaches = mSelectedBookingType.equals("C") ?
                    getSelectedCoachesFromSpinner() : new ArrayList<>();
            courtBookingSeries.setCoachSet(selectedCoaches);
        }
        return courtBookingSeries;
    }

    private void callBookingAllowed() {

        // Plain players must have at least one booked person. Admins and coaches may submit an
        // empty list.
        if (mBookedPersons.isEmpty() && !mPlayerIsClubAdmin && !mPlayerIsClubCoach) {
            //"Please add a player to the court booking."
            UserInterfaceUtils.showToast(getString(R.string.AddPlayerPlease));
            return;
        }

        int selectedMinutes = mSelectedMinutes;
        // Both times are formatted without seconds. The end is the start moved by
        // mSelectedMinutes, for example 10:00 plus 60 minutes gives 11:00.
        String courtBookingStart = DateTimeUtils.getDateTimeForServerLocalNoSeconds(mCalendar);
        String courtBookingEnd = DateTimeUtils.getDateTimeForServerLocalNoSeconds(mCalendar, selectedMinutes);

        // Booking allowed request
        CourtBookingAllowed courtBookingAllowed = new CourtBookingAllowed();
        courtBookingAllowed.setStart(courtBookingStart);
        courtBookingAllowed.setEnd(courtBookingEnd);
        courtBookingAllowed.setBookingType(mSelectedBookingType);

        final List<Court> courts = new ArrayList<>();
        courts.add(mSelectedCourt);
        courtBookingAllowed.setCourtSet(courts);

        courtBookingAllowed.setSport(mBookingSeriesToEdit.getSport());

        // If the app player is on the booking, make them primary and paying when nobody else is
        int i = 0;
        Integer appPlayerIndex = -1;
        boolean bookingHasPayingPlayer = false;
        boolean bookingHasPrimaryPlayer = false;
        for (CourtBookingBookedPerson bp: mBookedPersons) {

            if (bp.getPaying() != null && bp.getPaying()) {
                bookingHasPayingPlayer = true;
            }

            if (bp.getPrimary() != null && bp.getPrimary()) {
                bookingHasPrimaryPlayer = true;
            }

            if (bp.getPlayer() != null) {
                if (bp.getPlayer().getId() == User.getAppPlayer().getId()) {
                    appPlayerIndex = i;
                }
            }
            i++;
        }

        if (appPlayerIndex > -1) {
            if (!bookingHasPrimaryPlayer) {
                mBookedPersons.get(appPlayerIndex).setPrimary(true);
            }
            if (!bookingHasPayingPlayer) {
                mBookedPersons.get(appPlayerIndex).setPaying(true);
            }
        }

        courtBookingAllowed.setBookedPersonSet(mBookedPersons);

        // Booked equipment
        courtBookingAllowed.setEquipmentSet(getEquipmentSet(mEquipmentSelected));

        // Set the series id for editing
        courtBookingAllowed.setSeriesId(mBookingSeriesToEdit.getId());

        // Call booking allowed API endpoint
        final ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(this);
        progressDialog.show();
        CourtBookingApi.getAPI().isCourtBookingAllowed(mClub, courtBookingAllowed)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<Response<CourtBookingAllowed>>() {

                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onSuccess(@NonNull Response<CourtBookingAllowed> courtBookingAllowedResponse) {

                    String rejectionReason = null;
                    CourtBookingAllowed courtBookingAllowedReturned = null;

                    // On a successful response, the recurrence and times from the request are
                    // copied onto the returned object. The series built from it therefore gets the
                    // requested start and end.
                    if (courtBookingAllowedResponse.isSuccessful()) {
                        // Success - true
                        courtBookingAllowedReturned = courtBookingAllowedResponse.body();
                        if (courtBookingAllowedReturned != null) {
                            courtBookingAllowedReturned.setRecurrenceEnd(courtBookingAllowed.getRecurrenceEnd());
                            courtBookingAllowedReturned.setRecurrence(courtBookingAllowed.getRecurrence());
                            courtBookingAllowedReturned.setStart(courtBookingAllowed.getStart());
                            courtBookingAllowedReturned.setEnd(courtBookingAllowed.getEnd());
                        }
                    } else {
                        // Success - false
                        rejectionReason = "";
                        try {
                            JSONObject jsonObject = new JSONObject(Objects.requireNonNull(courtBookingAllowedResponse.errorBody()).string());
                            rejectionReason = jsonObject.getString("reason");
                        } catch (Exception ignored) {

                        }
                    }

                    // The progress dialog closes before anything else is shown.
                    progressDialog.dismiss();

                    // Reselects the court, which also refreshes the summary, on both the accepted
                    // and the rejected path.
                    if (mSelectedCourt != null) {
                        selectCourtFromDropdown(mSelectedCourt.getId(), false);
                    }

                    // A non-null reason, even an empty one, shows the error dialog. Otherwise the
                    // series is built and the cost difference is handled.
                    if (rejectionReason != null) {
                        showErrorDialog(rejectionReason);
                    } else {
                        CourtBookingSeries courtBookingSeries = getCourtBookingSeriesToEdit(courtBookingAllowedReturned);
                        processBookingAllowedResponse(courtBookingAllowedReturned, courtBookingSeries);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {

                    // Network or parsing failures only show a toast; the form stays as it was.
                    progressDialog.dismiss();

                    //"Please review the court booking query."
                    UserInterfaceUtils.showToast(getString(R.string.PleaseReviewCourtBookingQuery));
                }
            });
    }

    /**
     * Branches on the server's cost difference. Zero submits at once, a positive amount asks to
     * confirm payment, and a negative amount asks to confirm a refund.
     */
    public void processBookingAllowedResponse(CourtBookingAllowed courtBookingEditAvailable, CourtBookingSeries courtBookingSeriesNew) {

        // Returns without doing anything while any custom alert dialog is showing, so
        // confirmations do not stack.
        if (CustomAlertDialogFragment.customAlertDialogActive) {
            return;
        }

        if (courtBookingEditAvailable == null) {

            return;
        }

        // Setup new booking request with the exact allowed dates and fees
        courtBookingSeriesNew.setCost(courtBookingEditAvailable.getCostDifference()); // Fee difference
        courtBookingSeriesNew.setPaymentDifferenceHandling("A");
        courtBookingSeriesNew.setPaying(!mPlayerIsClubAdmin);

        // Cost difference is ZERO = no fees
        if (courtBookingEditAvailable.getCostDifference().compareTo(BigDecimal.ZERO) == 0) {

            processCourtBookingEdit(courtBookingSeriesNew);
            return;

        } else if (courtBookingEditAvailable.getCostDifference().compareTo(BigDecimal.ZERO) > 0) {

            // Cost difference is POSITIVE = court fees payable
            processPayment(courtBookingEditAvailable, courtBookingSeriesNew);

        } else if (courtBookingEditAvailable.getCostDifference().compareTo(BigDecimal.ZERO) < 0) {

            // Cost difference is NEGATIVE = court charges to be refunded
            processRefund(courtBookingEditAvailable, courtBookingSeriesNew);
        }
    }

    /**
     * Shows the refund as a positive amount. For example, a difference of -12.50 appears as the
     * uppercased currency code followed by 12.50 between the two message parts. Only the Yes
     * button submits the edit.
     */
    private void processRefund(CourtBookingAllowed courtBookingAllowed, CourtBookingSeries courtBookingSeriesNew) {

        // Title
        String title = mContext.getResources().getString(R.string.SubmitCourtBookingEdit);

        // The currency code is uppercased before it goes into the message.
        String currencyCode = mClub.getCurrency().getCode().toUpperCase();
        BigDecimal adjustedAmount = courtBookingAllowed.getCostDifference().multiply(new BigDecimal(-1)); // Make amount positive
        String currencyWithAmount = " "+ currencyCode + " " + adjustedAmount;

        // Body
        String notificationConfirmBooking = mContext.getResources().getString(R.string.Alert_EditingCourtBookingRefund_01) +
                currencyWithAmount +
                mContext.getResources().getString(R.string.Alert_EditingCourtBookingRefund_02);

        // Display alert dialog
        FragmentManager fm = this.getSupportFragmentManager();
        CustomAlertDialogFragment customAlertDialogFragment = CustomAlertDialogFragment.newInstance(
                title, notificationConfirmBooking, true, this, new DialogResultCallback() {

                    @Override
                    public void clickedYesOrOk() {

                        processCourtBookingEdit(courtBookingSeriesNew);
                    }

                    @Override
                    public void clickedNo() {
                        // Nothing to do
                    }
                });
        customAlertDialogFragment.show(fm, "ALERT");
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Builds the payment confirmation from the paying person on the series. The one-person case is
     * checked first, so a single-person booking always gets that wording even when the payer is
     * the app player.
     */
    private void processPayment(CourtBookingAllowed courtBookingAllowed, CourtBookingSeries courtBookingSeries) {

        // Title
        String title = mContext.getResources().getString(R.string.SubmitCourtBookingEdit);

        String currencyCode = mClub.getCurrency().getCode().toUpperCase();
        String currencyWithAmount = " "+ currencyCode + " " + courtBookingAllowed.getCostDifference();

        // Body
        CourtBookingBookedPerson payingBookedPerson = courtBookingSeries.getPayingPlayerForBooking();
        // Compares the payer's player id with the app player's id to choose between the "you"
        // wording and the wording that names the payer.
        boolean currentPlayerIsPaying = payingBookedPerson.getPlayer().getId() == User.getAppPlayer().getId();
        String notificationConfirmBooking;

        if (courtBookingSeries.getBookedPersonSet().size() == 1) {
            // One player only to pay, it's them
            notificationConfirmBooking = mContext.getResources().getString(R.string.Alert_EditingCourtBookingPayment_01) +
                    currencyWithAmount +
                    mContext.getResources().getString(R.string.Alert_EditingCourtBookingPayment_02_End);

        } else if (currentPlayerIsPaying) {
            // This player needs to pay
            notificationConfirmBooking = mContext.getResources().getString(R.string.Alert_EditingCourtBookingPayment_01) +
                    currencyWithAmount +
                    mContext.getResources().getString(R.string.Alert_EditingCourtBookingPayment_02_You_End);
        } else {
            // Someone else needs to pay
            notificationConfirmBooking = mContext.getResources().getString(R.string.Alert_EditingCourtBookingPayment_01) +
                    currencyWithAmount +
                    mContext.getResources().getString(R.string.Alert_EditingCourtBookingPayment_02) + " " +
                    payingBookedPerson.getFullName() + " " +
                    mContext.getResources().getString(R.string.Alert_EditingCourtBookingPayment_02_End);
        }

        // Display alert dialog
        FragmentManager fm = this.getSupportFragmentManager();
        CustomAlertDialogFragment customAlertDialogFragment = CustomAlertDialogFragment.newInstance(
                title, notificationConfirmBooking, true, this, new DialogResultCallback() {

                    @Override
                    public void clickedYesOrOk() {

                        processCourtBookingEdit(courtBookingSeries);
                    }

                    @Override
                    public void clickedNo() {
                        // Nothing to do
                    }
                });
        customAlertDialogFragment.show(fm, "ALERT");
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Sends the mutated series to the edit endpoint behind a progress dialog. Success ends the
     * screen through showSuccessfulDialog; failure shows a toast and keeps the form open for
     * another try.
     */
    private void processCourtBookingEdit(CourtBookingSeries courtBookingSeries) {

        CourtBookingApi courtBookingsApi = CourtBookingApi.getAPI();
        final ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(this);
        progressDialog.show();
        courtBookingsApi.editCourtBookingSeries(courtBookingSeries)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CourtBookingSeries>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CourtBookingSeries courtBookingSeries) {

                        progressDialog.dismiss();
                        showSuccessfulDialog();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        progressDialog.dismiss();
                        // "Please review the court booking configuration."
                        UserInterfaceUtils.showToast(getString(R.string.PleaseReviewTheCourtBookingConfiguration));
                    }
                });
    }

    // Dialogs
    //========

    private void showSuccessfulDialog() {

        //"Court Booking Successfully Edited"
        UserInterfaceUtils.showToast(getString(R.string.CourtBookingSuccessfullyEdited));

        // Post to refresh pages
        EventBus.getDefault().post(new RefreshCourtBookingsEvent());

        // Closes this screen once the edit has been saved.
        finish();
    }

    /**
     * Appends the server's reason straight onto the alert text. With an empty reason, only the
     * base message shows, with a single OK-style button and no callback.
     */
    private void showErrorDialog(String rejectReason) {

        String title = mContext.getResources().getString(R.string.SubmitCourtBookingEdit);
        String message = mContext.getResources().getString(R.string.Alert_ErrorEditingCourtBooking) + rejectReason;

        // Display alert dialog
        FragmentManager fm = this.getSupportFragmentManager();
        CustomAlertDialogFragment customAlertDialogFragment = CustomAlertDialogFragment.newInstance(title, message, false, this, null);
        customAlertDialogFragment.show(fm, "ALERT");
        getSupportFragmentManager().executePendingTransactions();
    }
}
