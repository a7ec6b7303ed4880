/*
 * Collects the details of a new court booking for the app's player at one club and submits it. The
 * club comes from a sticky event, from saved state or from a pick in a club list, and
 * setupFormClubSelected then builds the sport, equipment, date/time, players, type and recurrence
 * controls for it. Most edits to those controls call hideViewsRequiredAfterResult, which hides the
 * cost, summary and submit views, so checkBookingAllowed must run again. Its server answer is kept
 * in mQueryResult and drives the court spinner, cost text and summary. submitCourtBooking asks for
 * confirmation, builds a CourtBookingSeries from mQueryResult plus the current form, posts it, and
 * on success broadcasts a refresh and closes.
 */
package com.galberix.Str8SetsTennis.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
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
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.ClubsListAdapter;
import com.galberix.Str8SetsTennis.adapters.CourtBookingPlayerListAdapter;
import com.galberix.Str8SetsTennis.callbacks.ClubClickedCallback;
import com.galberix.Str8SetsTennis.callbacks.CourtBookingBookedPersonCallback;
import com.galberix.Str8SetsTennis.callbacks.CourtBookingDateTimeCallback;
import com.galberix.Str8SetsTennis.callbacks.CourtBookingTimeSlotCallback;
import com.galberix.Str8SetsTennis.callbacks.DialogDismissedCallback;
import com.galberix.Str8SetsTennis.callbacks.DialogResultCallback;
import com.galberix.Str8SetsTennis.callbacks.NotifyPingCallback;
import com.galberix.Str8SetsTennis.controls.CourtBookingDateTimeController;
import com.galberix.Str8SetsTennis.controls.CreditCardController;
import com.galberix.Str8SetsTennis.databinding.CourtBookingAddLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CourtAvailabilityDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.dialogs.GenericMessageCenteredDialog;
import com.galberix.Str8SetsTennis.dialogs.PlayerConnectionsSearchDialog;
import com.galberix.Str8SetsTennis.events.PassClubToClubDetailsEvent;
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
import com.galberix.Str8SetsTennis.utilities.CardUtilities;
import com.galberix.Str8SetsTennis.utilities.CourtBookingUtils;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.FormattingUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Implements ClubClickedCallback so the club list adapter built in setupFormClubSelectionRequired
 * and onClubClicked can report a tapped club back to this activity.
 */
public class CourtBookingAddActivity extends AppCompatActivity implements ClubClickedCallback {

    /**
     * Cap on booked persons, used only by showOrHideAddPlayerButton and only for players who are
     * neither a club coach nor a permitted club admin.
     */
    private static final int mMaxPlayersOnBooking = 4;
    private Context mContext;
    /**
     * Fragment tag under which showRecurrenceDateCalendar shows the recurrence end date picker.
     */
    private static final String FRAG_TAG_RECURRENCE_DATE_PICKER = "fragment_recurrence_date_picker";
    /**
     * Created once on first use in addPlayerButtonPressed and reused, so it keeps the club and
     * callback it was built with.
     */
    private PlayerConnectionsSearchDialog mPlayerConnectionSearchDialog;
    /**
     * Persons sent with both the allowed query and the submitted series; setupBookedPersons
     * replaces it with a new empty list each time it runs.
     */
    private List<CourtBookingBookedPerson> mBookedPersons;
    private List<Sport> mAvailableSports;
    private Court mSelectedCourt;
    /**
     * Sport id sent with the query, the availability dialog and the series; setupFormClubSelected
     * resets it to 1 for each club.
     */
    private int mSelectedSportId;
    private CourtBookingPlayerListAdapter mAdapterCourtBookingAddPlayer;
    private CourtBookingBookedPersonCallback mBookedPersonCallback;
    /**
     * Set in setupFormClubSelected from the player's association to the club; together with the
     * two flags below it decides which controls are shown and which checks apply.
     */
    private boolean mPlayerIsNonMember = false;
    private boolean mPlayerIsClubAdmin = false;
    private boolean mPlayerIsClubCoach = false;
    /**
     * Created on the first availability dialog and reused; it turns a slot picked in that dialog
     * into a new start time and a court-specific query.
     */
    private CourtBookingTimeSlotCallback mCourtBookingTimeSlotCallback;

    // Booking details
    private Calendar mCalendar;
    /**
     * Booking duration in minutes; the end time sent to the server and shown in the summary is
     * mCalendar plus this value.
     */
    private int mSelectedMinutes;
    private CourtBookingDateTimeController mDateTimeController;
    /**
     * Created once and kept across club changes; the date/time controller calls it on every
     * change, and it clears the shown result.
     */
    private CourtBookingDateTimeCallback mDateTimeCallback;

    // Club based logic
    private RecyclerView mClubsRecyclerView;
    /**
     * Clubs shown in the club list; onClubClicked empties it and keeps only the tapped club.
     */
    private List<Club> mClubsWithCourtBookings;
    private ClubsListAdapter mClubsAdapter;
    private Club mClub;

    // Query and course result of successful query
    private CourtBookingAllowed mQueryResult;
    /**
     * Courts behind the court spinner, in the same order as its items;
     * hideViewsRequiredAfterResult empties it so spinner events do nothing until a new result
     * arrives.
     */
    private List<Court> mCourts;
    /**
     * One-letter booking type key sent with the query and series; "C" is the key that makes the
     * coach spinner and coach checks apply.
     */
    private String mSelectedBookingType;
    /**
     * Value taken from mRecurrenceFilterValues; an empty string means the booking does not repeat.
     */
    private String mSelectedRecurrence;
    /**
     * Filled and emptied by the equipment checkbox listeners; each entry becomes one
     * CourtBookingEquipment with quantity 1.
     */
    private final List<ClubEquipment> mEquipmentSelected = new ArrayList<>();
    private List<Coach> mCoachesAll = new ArrayList<>();
    /**
     * The app player's own booked person entry, kept so the same object can be added and removed
     * when the playing checkbox or booking type changes.
     */
    private CourtBookingBookedPerson mThisPlayerBookedPerson;

    /**
     * Given to the single-club card; when it fires, the chosen club is dropped and the club list
     * is rebuilt.
     */
    private NotifyPingCallback mNotifyPingClubCallback;

    // Recurrence values
    private Calendar mRecurrenceCalendar;
    /**
     * Recurrence end picker state; the month is zero-based as in Calendar.MONTH, and the fields
     * start at today in setupForRecurrence.
     */
    private int mRecurrenceYear;
    private int mRecurrenceMonth;
    private int mRecurrenceDay;
    /**
     * Stays false until a date is picked; a permitted admin who chose a recurrence cannot query or
     * submit while it is false.
     */
    private boolean mRecurrenceDateHasBeenSelected;
    /**
     * Parallel to the recurrence spinner positions, so position n maps to
     * mRecurrenceFilterValues[n].
     */
    private String[] mRecurrenceFilterValues;
    /**
     * Pairs of type key (first) and label (second); the type spinner's positions index straight
     * into this list.
     */
    private List<Pair<String, String>> mCourtBookingTypes;

    private CourtBookingAddLayoutBinding binding;

    /**
     * Builds the screen, restores any saved club, takes a club passed in by sticky event, and then
     * shows either the full form for that club or the club picker before wiring the buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CourtBookingAddLayoutBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        mContext = this;

        // Uses the same background as the clubs section of the app.
        UserInterfaceUtils.setBackgroundResourceForLayout(binding.courtBookingAddBackgroundImage, UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("CLUBS"));

        binding.mainToolbarInclude.mainToolbar.setTitle(getResources().getString(R.string.NewCourtBooking));
        // Makes the toolbar transparent with white text and icons so the background image shows
        // through.
        UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar, R.color.transparent, android.R.color.white, android.R.color.white, getBaseContext(), this, false);
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // On re-creation the saved club JSON and association are reloaded into mClub.
        if (savedInstanceState != null) {
            restoreFromSavedInstance(savedInstanceState);
        }

        if (savedInstanceState != null) {
            restoreFromSavedInstance(savedInstanceState);
        }

        // A placeholder start time; setupDateTime later replaces it with the controller's own
        // calendar.
        mCalendar = Calendar.getInstance();

        // Tints header and button backgrounds once, whichever club path follows.
        setupForm();

        Club club = null;
        // A sticky event lets the launching screen hand over a club; it is removed at once so a
        // later launch does not reuse the same club.
        PassClubToClubDetailsEvent stickyPassClub = EventBus.getDefault().getStickyEvent(PassClubToClubDetailsEvent.class);
        if( stickyPassClub != null) {
            // Get the club for existing details flow
            club = stickyPassClub.getClub();
            // Remove the sticky event
            EventBus.getDefault().removeStickyEvent(PassClubToClubDetailsEvent.class);
        }

        // With a club already known, the club picker is hidden and the form is shown directly.
        if (club != null) {
            binding.courtBookingAddClubSelectLayout.setVisibility(View.GONE);
            binding.courtBookingAddWithClubLayout.setVisibility(View.VISIBLE);

            mClub = club;

            // Load which association this Player has to this club
            try {
                // Replaces the passed club with the locally stored copy and adds the player's
                // association from the player's own dictionary; any failure is only logged and the
                // flow goes on with whatever mClub then holds.
                mClub = ClubManager.getInstance().getClubById(mClub.getId(), true);
                mClub.setAssociationToPlayer(User.getAppPlayer().getClubFromAssociationDictionary(mClub.getId()).getAssociationToPlayer());
            } catch (Exception exc) {
                Log.e("Str8_CourtBooking", "Cannot hydrate club with association (AddCourtBookingActivity)");
            }

            if (mClub != null) {
                binding.mainToolbarInclude.mainToolbar.setSubtitle(mClub.getName());
            }

            // Ready now to allow processing for if player is involved or not
            binding.courtBookingAddAdminIsPlaying.setOnCheckedChangeListener((buttonView, isChecked) -> {
                iAmPlayingCheckbox(isChecked);
            });

            setupFormClubSelected();

        } else {
            // Ready now to allow processing for if player is involved or not
            binding.courtBookingAddAdminIsPlaying.setOnCheckedChangeListener((buttonView, isChecked) -> {
                iAmPlayingCheckbox(isChecked);
            });

            // Without a club the picker decides mClub; setupFormClubSelectionRequired may set it
            // right away when the player has one club.
            mClub = null;
            setupFormClubSelectionRequired();
        }

        UserInterfaceUtils.removePaddingForFitsSystemWindows(this);

        // BUTTON CALLBACKS
        binding.courtBookingAddPlayerAddButton.setOnClickListener(v -> {
            addPlayerButtonPressed();
        });

        // The end label and the button next to it both open the same recurrence end date picker.
        binding.courtBookingAddRecurrenceEndsLabel.setOnClickListener(v ->
                hitDatePress());

        binding.courtBookingAddRecurrenceEndsButton.setOnClickListener(v ->
                hitDatePress());

        binding.courtBookingAddViewAvailabilityButton.setOnClickListener( v -> {
            viewAvailabilityButtonPressed();
        });

        binding.courtBookingAddCheckAllowedButton.setOnClickListener( v -> {
            // Queries without a court, so the server may answer with several possible courts.
            checkBookingAllowed();
        });

        binding.courtBookingAddSubmitButton.setOnClickListener( v -> {
            submitCourtBooking();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides any keyboard left open, after a 200 delay passed to the helper.
        UserInterfaceUtils.hideKeyboard(this, 200);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Gson gson = ApplicationManager.getGsonForLocalStorage();

        try {
            outState.putString("Club", gson.toJson(mClub));

            Integer associationToPlayer;
            if (mClub.getAssociationToPlayer() != null) {
                associationToPlayer = mClub.getAssociationToPlayer();
            } else {
                associationToPlayer = 0;
            }
            outState.putInt("ClubAssociation", associationToPlayer);
        } catch (Exception exc) {
            Log.v("Str8_AddCourtBookingAct", "onSaveInstanceState() exception: " + exc.getMessage());
        }
    }

    /**
     * Rebuilds mClub from the saved JSON, then swaps it for the stored copy with the same id and
     * puts back the saved association. getInt gives 0 when the key is absent, and if there is no
     * club JSON and mClub is null the lookup throws and is only logged.
     */
    private void restoreFromSavedInstance (Bundle state) {
        Gson gson = ApplicationManager.getGsonForLocalStorage();

        String clubJson = state.getString("Club");
        if (clubJson != null && clubJson.isEmpty() == false) {
            mClub = gson.fromJson(clubJson, Club.class);
        }

        // Reset back the club association
        Integer clubAssociationInt = state.getInt("ClubAssociation");

        // Load which association this Player has to this club
        try {
            mClub = ClubManager.getInstance().getClubById(mClub.getId(), true);
            mClub.setAssociationToPlayer(clubAssociationInt);
        } catch (Exception exc) {
            Log.e("Str8_CourtBooking", "Cannot hydrate club with association (AddCourtBookingActivity) in restoreFromSavedInstance");
        }
    }

    /**
     * Sets the fill colour of each header and button; every background here must be a
     * GradientDrawable, or the cast throws.
     */
    private void setupForm() {

        // Buttons and layout options
        GradientDrawable checkDrawable = (GradientDrawable) binding.courtBookingAddCheckAllowedButton.getBackground();
        checkDrawable.setColor(ContextCompat.getColor(this, R.color.str8Green));

        GradientDrawable viewDrawable = (GradientDrawable) binding.courtBookingAddViewAvailabilityButton.getBackground();
        viewDrawable.setColor(ContextCompat.getColor(this, android.R.color.white));

        GradientDrawable submitDrawable = (GradientDrawable) binding.courtBookingAddSubmitButton.getBackground();
        submitDrawable.setColor(ContextCompat.getColor(this, R.color.str8Green));

        GradientDrawable whenHeaderDrawable = (GradientDrawable) binding.courtBookingAddWhenHeader.getBackground();
        whenHeaderDrawable.setColor(ContextCompat.getColor(this, R.color.str8Green));

        GradientDrawable bookingSummaryHeaderDrawable = (GradientDrawable) binding.courtBookingAddBookingSummaryHeading.getBackground();
        bookingSummaryHeaderDrawable.setColor(ContextCompat.getColor(this, R.color.str8Green));

        GradientDrawable whereDrawable = (GradientDrawable) binding.courtBookingAddWhereHeader.getBackground();
        whereDrawable.setColor(ContextCompat.getColor(this, R.color.str8Green));

        GradientDrawable costDrawable = (GradientDrawable) binding.courtBookingAddCostHeading.getBackground();
        costDrawable.setColor(ContextCompat.getColor(this, R.color.str8Green));

        GradientDrawable typeDrawable = (GradientDrawable) binding.courtBookingAddTypeHeading.getBackground();
        typeDrawable.setColor(ContextCompat.getColor(this, R.color.str8Green));

        GradientDrawable playersDrawable = (GradientDrawable) binding.courtBookingAddPlayersHeading.getBackground();
        playersDrawable.setColor(ContextCompat.getColor(this, R.color.str8Green));

        GradientDrawable equipmentDrawable = (GradientDrawable) binding.courtBookingAddEquipmentHeading.getBackground();
        equipmentDrawable.setColor(ContextCompat.getColor(this, R.color.str8Green));

    }

    /**
     * Builds the whole form for mClub; it runs from onCreate, from the single-club path and from
     * onClubClicked, and resets sport, equipment, date/time, players, type and recurrence for that
     * club each time.
     */
    private void setupFormClubSelected() {
        binding.courtBookingAddWithClubLayout.setVisibility(View.VISIBLE);
        binding.courtBookingAddWhereRestrictedText.setVisibility(View.GONE);

        // Starts with no query result shown, since none exists for this club yet.
        hideViewsRequiredAfterResult();

        // Credit card
        setupCreditCard();

        // Populate the court groups
        if (mClub != null) {
            // Fetches the club's court groups, saves them on the club and in ClubManager, then
            // reloads the stored club; errors are ignored, so the form goes on without fresh court
            // groups.
            ClubApi
                    .getAPI()
                    .getClubCourtGroups(mClub)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()) // Local storage queries stay off the UI thread
                    .subscribe(new SingleObserver<ApiGenericResponse<CourtGroup>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(ApiGenericResponse<CourtGroup> clubCourtGroups) {
                            if (clubCourtGroups.getResults() != null) {
                                try {
                                    if (mClub == null) {
                                        mClub = ClubManager.getInstance().getClubById(mClub.getId(), true);
                                    }

                                    mClub.setCourtGroupSet(clubCourtGroups.getResults());
                                    ClubManager.getInstance().saveClubCourtGroups(mClub.getId(), clubCourtGroups.getResults());

                                    // The association is held across the reload, since the object
                                    // read back from ClubManager replaces mClub and gets the value
                                    // set again.
                                    Integer associationToPlayer = mClub.getAssociationToPlayer();

                                    mClub = ClubManager.getInstance().getClubById(mClub.getId(), true);
                                    if (mClub != null) {
                                        mClub.setAssociationToPlayer(associationToPlayer);
                                    }
                                } catch (Exception exc) {
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }

        // Default sport select
        mSelectedSportId = 1;
        binding.courtBookingAddSportHeader.setVisibility(View.GONE);
        binding.courtBookingAddSportLayout.setVisibility(View.GONE);

        // Populate all sports available
        if (mClub != null && mClub.getCourtBookingParameters().hasMultipleSports()) {
            binding.courtBookingAddSportHeader.setVisibility(View.VISIBLE);
            binding.courtBookingAddSportLayout.setVisibility(View.VISIBLE);

            // The default spinner position is the index of the sport with id 1, or 0 if none has
            // it; for sport ids [3, 1, 2] the spinner starts at position 1.
            int defaultPosition = 0;
            List<String> sportsSpinnerList = new ArrayList<>();
            mAvailableSports = mClub.getCourtBookingParameters().getAvailableSports();
            for (int index = 0; index < mAvailableSports.size(); index++) {
                sportsSpinnerList.add(mAvailableSports.get(index).getDescription());
                if (mAvailableSports.get(index).getId() == 1) {
                    defaultPosition = index;
                }
            }

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(
                    this,
                    android.R.layout.simple_spinner_item,
                    sportsSpinnerList);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item_layout);
            binding.courtBookingAddSportSpinner.setAdapter(spinnerArrayAdapter);
            binding.courtBookingAddSportSpinner.setSelection(defaultPosition);
            binding.courtBookingAddSportSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Spinner positions match mAvailableSports one to one; a new sport invalidates
                    // the last result, so the result views are hidden.
                    mSelectedSportId = mAvailableSports.get(position).getId();
                    hideViewsRequiredAfterResult();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        // List equipment available
        binding.courtBookingAddEquipmentLayout.removeAllViews();
        mEquipmentSelected.clear();
        binding.courtBookingAddEquipmentHeading.setVisibility(View.GONE);
        binding.courtBookingAddEquipmentLayout.setVisibility(View.GONE);
        if (mClub != null && mClub.getCourtBookingParameters().hasEquipment()) {
            binding.courtBookingAddEquipmentHeading.setVisibility(View.VISIBLE);
            binding.courtBookingAddEquipmentLayout.setVisibility(View.VISIBLE);

            List<ClubEquipment> availableEquipment = mClub.getCourtBookingParameters().getAvailableEquipment();
            LinearLayout linearLayoutEquipment = binding.courtBookingAddEquipmentLayout;

            for (int index = 0; index < availableEquipment.size(); index++) {
                CheckBox checkBoxCurrent = new CheckBox(this);
                checkBoxCurrent.setText(availableEquipment.get(index).getName());
                // The tag carries the equipment object so the listener can read back which item
                // was toggled.
                checkBoxCurrent.setTag(availableEquipment.get(index));
                checkBoxCurrent.setTextColor(ContextCompat.getColor(this, R.color.textSecondary));
                checkBoxCurrent.setTextSize(15);

                // Toggling any item hides the result, because equipment is part of the allowed
                // query; the same tagged object is added and removed, so removal finds it.
                checkBoxCurrent.setOnCheckedChangeListener((checkBox, isChecked) -> {
                    ClubEquipment clubEquipment = (ClubEquipment) checkBoxCurrent.getTag();
                    hideViewsRequiredAfterResult();
                    if (isChecked) {
                        mEquipmentSelected.add(clubEquipment);
                    } else {
                        mEquipmentSelected.remove(clubEquipment);
                    }
                });

                linearLayoutEquipment.addView(checkBoxCurrent);
            }
        }

        binding.courtBookingAddBookingResultView.setVisibility(View.GONE);

        // Date/Time controls
        setupDateTime();

        // Cost based on Club to player association
        String whoText = User.getAppPlayer().getPlayerAssociationToClubString(mContext, mClub);
        binding.courtBookingAddCostWhoText.setText(whoText);

        // Booking type (association 7 = club admin, 4 = club coach, 2 or less = non-member)
        int playerAssociation = User.getAppPlayer().getPlayerAssociationToClub(mClub);
        mPlayerIsNonMember = playerAssociation <= 2;
        mPlayerIsClubAdmin = playerAssociation == 7;
        if (mPlayerIsClubAdmin) {
            // The admin association alone is not enough: the club must also give this admin court
            // booking permission, otherwise the player is handled like any other member.
            mPlayerIsClubAdmin = mClub.adminHasCourtBookingPermission(User.getAppPlayer().getId());
        }

        mPlayerIsClubCoach = playerAssociation == 4;
        // Only fills a default when no type is set; a non-member gets "O", anyone else "P".
        if (mSelectedBookingType == null) {
            mSelectedBookingType = mPlayerIsNonMember ? "O" : "P";
        }

        // Must run after the role flags above, because it reads mPlayerIsClubAdmin to decide
        // whether the player is added automatically.
        setupBookedPersons();

        // The booking type section, and the coach load behind it, exist only for permitted admins
        // and club coaches.
        if (mPlayerIsClubAdmin == false && mPlayerIsClubCoach == false) {
            binding.courtBookingAddTypeView.setVisibility(View.GONE);
            binding.courtBookingAddTypeHeading.setVisibility(View.GONE);
        } else {
            binding.courtBookingAddTypeView.setVisibility(View.VISIBLE);
            binding.courtBookingAddTypeHeading.setVisibility(View.VISIBLE);
            setupBookingTypeLoadCoaches();
        }

        // Picking a court from the result updates the summary and info text; fromDropdown is true
        // so selectCourtFromDropdown does not set the spinner position again. Nothing happens
        // while mCourts is empty.
        binding.courtBookingAddCourtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (mCourts != null && mCourts.isEmpty() == false) {
                    mSelectedCourt = mCourts.get(position);
                    displayBookingSummary(mSelectedCourt);
                    selectCourtFromDropdown(mSelectedCourt.getId(), true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Recurrence starts off with its controls hidden and no end date chosen.
        setupForRecurrence();
    }

    /**
     * Hide the keyboard and go back when the home arrow is pressed
     * @param item The MenuItem selected
     * @return true if the item was handled here
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                UserInterfaceUtils.hideKeyboard(this);
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps one callback for all clubs but builds a new controller per club; the admin flag here
     * is the raw association 7, not the permission-checked mPlayerIsClubAdmin.
     */
    private void setupDateTime() {
        if (mDateTimeCallback == null) {
            // Any date, time or duration change takes the new values and hides the result, so a
            // new query is needed.
            mDateTimeCallback = (calendarSelected, minutesSelected) -> {
                mCalendar = calendarSelected;
                mSelectedMinutes = minutesSelected;
                hideViewsRequiredAfterResult();
            };
        }

        boolean isAdmin = (User.getAppPlayer().getPlayerAssociationToClub(mClub) == 7);
        mDateTimeController = new CourtBookingDateTimeController(
                mClub,
                isAdmin,
                    mContext,
                    getSupportFragmentManager(),
                    mDateTimeCallback,
                    binding.courtBookingAddDateTimeLayout);
        // The controller's calendar and minimum duration become the starting values the query and
        // summary use.
        mCalendar = mDateTimeController.mCalendar;
        mSelectedMinutes = mDateTimeController.getMinDurationBooking();
    }

    public void addPlayerButtonPressed() {
        // The static flag stops a second search dialog from opening while one is already showing.
        if (PlayerConnectionsSearchDialog.playerConnectionsSearchDialogActive == false) {
            FragmentTransaction transaction = Objects.requireNonNull(getSupportFragmentManager().beginTransaction());
            if (mPlayerConnectionSearchDialog == null) {
                // Built only once, so later clicks reuse the dialog with the club and callback
                // from its first creation.
                mPlayerConnectionSearchDialog = PlayerConnectionsSearchDialog.newInstanceCourtBookingAddPlayer("", mClub, mBookedPersonCallback);
            }
            mPlayerConnectionSearchDialog.show(transaction, "KEY_COURT_BOOKING_ADD_PLAYER_SEARCH");
        }
    }

    /**
     * Adds the app player's entry once; contains stops a second copy. When the entry does not
     * exist yet, setupBookedPersons creates it but also replaces the list and the adapter.
     */
    private void addThisPlayerToBooking() {
        if (mBookedPersons == null) {
            mBookedPersons = new ArrayList<>();
        }

        if (mThisPlayerBookedPerson == null) {
            setupBookedPersons();
        }

        if (mBookedPersons.contains(mThisPlayerBookedPerson)) {
            return;
        }

        mBookedPersons.add(mThisPlayerBookedPerson);
        mAdapterCourtBookingAddPlayer.notifyDataSetChanged();
    }

    /**
     * Removes the app player's entry, if present, and refreshes the player list.
     */
    private void removeThisPlayerFromBooking() {
        mBookedPersons.remove(mThisPlayerBookedPerson);
        mAdapterCourtBookingAddPlayer.notifyDataSetChanged();
    }

    /**
     * Driven by the playing checkbox, including the programmatic ticks made in setupBookedPersons.
     */
    public void iAmPlayingCheckbox(boolean isChecked) {
        if (isChecked) {
            addThisPlayerToBooking();
        } else {
            removeThisPlayerFromBooking();
        }
    }

    /**
     * Creates the person callback once, then starts an empty person list, builds the app player's
     * own entry and a new list adapter, and sets the playing checkbox by role.
     */
    private void setupBookedPersons() {

        if (mBookedPersonCallback == null) {
            mBookedPersonCallback = new CourtBookingBookedPersonCallback() {
                @Override
                public void onAddBookedPerson(Activity context, CourtBookingBookedPerson bookedPerson) {
                    // Picking a person closes the search dialog and adds them unless
                    // isBookedPersonsAlreadyOnBooking finds a match.
                    if (mPlayerConnectionSearchDialog != null) {
                        mPlayerConnectionSearchDialog.dismiss();
                    }

                    if (isBookedPersonsAlreadyOnBooking(bookedPerson) == false) {
                        mBookedPersons.add(bookedPerson);
                        mAdapterCourtBookingAddPlayer.notifyDataSetChanged();
                    }
                    // Called after every add or remove so the add button follows the player cap.
                    showOrHideAddPlayerButton();
                }

                @Override
                public void onRemoveBookedPerson(Activity context, CourtBookingBookedPerson bookedPerson) {
                    if (bookedPerson != null) {
                        mBookedPersons.remove(bookedPerson);
                        mAdapterCourtBookingAddPlayer.notifyDataSetChanged();
                    }
                    showOrHideAddPlayerButton();
                }
            };
        }

        // A new list each call, so persons from a previous club are dropped with it.
        mBookedPersons = new ArrayList<>();

        // Booked person entry for this player
        mThisPlayerBookedPerson = new CourtBookingBookedPerson();
        mThisPlayerBookedPerson.setPlayer(User.getAppPlayer());
        mThisPlayerBookedPerson.setFullName(User.getAppPlayer().getName());

        // Takes the association from the club, else from the player's own dictionary, else leaves
        // the entry's association unset.
        Integer associationToPlayer = mClub.getAssociationToPlayer();
        if (associationToPlayer == null) {
            Club clubFromAssociation = User.getAppPlayer().getClubFromAssociationDictionary(mClub.getId());
            if (clubFromAssociation != null) {
                associationToPlayer = clubFromAssociation.getAssociationToPlayer();
            }
        }
        if (associationToPlayer != null) {
            mThisPlayerBookedPerson.setAssociationToPlayer(associationToPlayer);
        }

        // Links the entry to the player's membership at this club when there is one.
        ClubMember thisPlayerClubMember = User.getAppPlayer().getClubMemberForClub(mClub.getId());
        if (thisPlayerClubMember != null) {
            mThisPlayerBookedPerson.setClubMember(thisPlayerClubMember.getId());
        }

        RecyclerView.LayoutManager mLayoutManagerPlayer =
                new LinearLayoutManager(this);

        ((LinearLayoutManager) mLayoutManagerPlayer).setOrientation(LinearLayoutManager.VERTICAL);
        binding.courtBookingAddPlayerRecyclerView.setLayoutManager(mLayoutManagerPlayer);
        binding.courtBookingAddPlayerRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Mode 1: list used while adding a booking
        mAdapterCourtBookingAddPlayer = new CourtBookingPlayerListAdapter(mBookedPersonCallback, 1, mClub, this);
        mAdapterCourtBookingAddPlayer.setBookedPersons(mBookedPersons);
        binding.courtBookingAddPlayerRecyclerView.setAdapter(mAdapterCourtBookingAddPlayer);

        // Unchecked first, so for non-admins the following tick is a real change that fires the
        // listener and adds the player; admins see the checkbox and choose for themselves.
        binding.courtBookingAddAdminIsPlaying.setChecked(false);
        if (mPlayerIsClubAdmin) {
            binding.courtBookingAddAdminIsPlaying.setVisibility(View.VISIBLE);
            binding.courtBookingAddAdminIsPlaying.setChecked(false);
        } else {
            binding.courtBookingAddAdminIsPlaying.setVisibility(View.GONE);
            binding.courtBookingAddAdminIsPlaying.setChecked(true);
        }
    }

    /**
     * Coaches and permitted admins may add any number of persons; others lose the add button at
     * the cap, so 3 persons keep it shown and 4 hide it.
     */
    private void showOrHideAddPlayerButton() {
        if ((mPlayerIsClubCoach || mPlayerIsClubAdmin) || (mBookedPersons.size() < mMaxPlayersOnBooking)) {
            binding.courtBookingAddPlayerAddButton.setVisibility(View.VISIBLE);
        } else {
            binding.courtBookingAddPlayerAddButton.setVisibility(View.GONE);
        }
    }

    /**
     * A person counts as already on the booking when any entry has the same player id, the same
     * club member, or the same non-empty email; one match is enough. An empty list gives false.
     */
    private boolean isBookedPersonsAlreadyOnBooking(CourtBookingBookedPerson compareBookedPerson) {
        if (mBookedPersons.isEmpty()) {
            return false;
        }

        for (CourtBookingBookedPerson bookedPerson : mBookedPersons) {
            if (compareBookedPerson.getPlayer() != null && bookedPerson.getPlayer() != null) {
                if (compareBookedPerson.getPlayer().getId() == bookedPerson.getPlayer().getId()) {
                    return true;
                }
            }

            if (compareBookedPerson.getClubMember() != null && bookedPerson.getClubMember() != null) {
                if (compareBookedPerson.getClubMember().equals(bookedPerson.getClubMember())) {
                    return true;
                }
            }

            if (compareBookedPerson.getEmail() != null && compareBookedPerson.getEmail().isEmpty() == false) {
                if (bookedPerson.getEmail() != null && bookedPerson.getEmail().isEmpty() == false) {
                    if (compareBookedPerson.getEmail().equals(bookedPerson.getEmail())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Loads the club's coaches for the coach spinner, then builds the booking type spinner; on a
     * failed load the type spinner is still built, with no coaches.
     */
    private void setupBookingTypeLoadCoaches() {
        // We have to query for the Coaches of this club
        mCoachesAll = new ArrayList<>();
        CoachApi
                .getAPI()
                .getClubCoaches(mClub)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApiGenericResponse<Coach>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ApiGenericResponse<Coach> response) {
                        mCoachesAll = response.getResults();
                        ArrayList<MultiSelectItem> coachesAll;
                        // With exactly one coach every item starts selected; with more, or none,
                        // nothing is selected.
                        if (mCoachesAll.size() == 1) {
                            coachesAll = getCoachesAllForSpinner(true);
                            binding.courtBookingAddTypeCoachSpinner.setItems(coachesAll);
                            binding.courtBookingAddTypeCoachSpinner.setSelection(coachesAll);
                        } else {
                            coachesAll = getCoachesAllForSpinner(false);
                            binding.courtBookingAddTypeCoachSpinner.setItems(coachesAll);
                        }

                        // A club coach starts with only their own item selected, and their own
                        // player entry is taken off the booking.
                        if (mPlayerIsClubCoach) {
                            ArrayList<MultiSelectItem> thisCoach = new ArrayList<>();
                            for (MultiSelectItem coach : coachesAll) {
                                if (coach.getId() == User.getAppPlayer().getCoach().getId()) {
                                    thisCoach.add(coach);
                                    break;
                                }
                            }
                            binding.courtBookingAddTypeCoachSpinner.setSelection(thisCoach);
                            removeThisPlayerFromBooking();
                        }

                        setupBookingType();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCoachesAll = new ArrayList<>();
                        setupBookingType();
                        return;
                    }
                });
    }

    /**
     * Fills the type spinner from the role, picks the default type and wires the coach spinner and
     * the coach's own player entry to type changes.
     */
    private void setupBookingType() {
        // The role decides which booking types CourtBookingUtils returns.
        if (mPlayerIsClubAdmin) {
            mCourtBookingTypes = CourtBookingUtils.getCourtBookingTypesKeyValue(mContext, false, true, true, true, true);
        } else if (mPlayerIsClubCoach) {
            mCourtBookingTypes = CourtBookingUtils.getCourtBookingTypesKeyValue(mContext, false, false, false, true, false);
        } else {
            mCourtBookingTypes = CourtBookingUtils.getCourtBookingTypesKeyValue(mContext, false, false, false, false, false);
        }

        // Default key: "O" for non-members, "P" otherwise, and "C" for club coaches; the spinner
        // starts at the first entry with that key, or position 0 when none has it.
        mSelectedBookingType = mPlayerIsNonMember ? "O" : "P";
        if (mPlayerIsClubCoach) {
            mSelectedBookingType = "C";
        }

        int defaultPosition = 0;
        List<String> typesSpinnerList = new ArrayList<>();
        for (int index = 0; index < mCourtBookingTypes.size(); index++) {
            typesSpinnerList.add(mCourtBookingTypes.get(index).second);
            if (mCourtBookingTypes.get(index).first.equals(mSelectedBookingType)) {
                defaultPosition = index;
            }
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_spinner_item,
                typesSpinnerList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item_layout);
        binding.courtBookingAddTypeSpinner.setAdapter(spinnerArrayAdapter);
        binding.courtBookingAddTypeSpinner.setSelection(defaultPosition);
        // The coach spinner stays hidden until type "C" is chosen.
        binding.courtBookingAddTypeCoachSpinner.setVisibility(View.GONE);
        binding.courtBookingAddTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // With type "C", an empty coach list shows the no-coaches alert instead of the
                // coach spinner, and a coach's own player entry is removed; any other type hides
                // the coach spinner and puts the coach back on the booking.
                mSelectedBookingType = mCourtBookingTypes.get(position).first;
                if (mSelectedBookingType.equals("C")) {
                    if (mCoachesAll.isEmpty()) {
                        showNoCoachesDialog();
                        binding.courtBookingAddTypeCoachSpinner.setVisibility(View.GONE);
                    } else {
                        binding.courtBookingAddTypeCoachSpinner.setVisibility(View.VISIBLE);
                    }
                    if (mPlayerIsClubCoach) {
                        removeThisPlayerFromBooking();
                    }
                } else {
                    binding.courtBookingAddTypeCoachSpinner.setVisibility(View.GONE);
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
     * Turns each loaded coach into a multi-select item holding the coach id, the coach's player
     * name and the given checked state; a null coach list gives an empty result.
     */
    private ArrayList<MultiSelectItem> getCoachesAllForSpinner(boolean valueSelected) {
        ArrayList<MultiSelectItem> coachesAll = new ArrayList<>();
        if (mCoachesAll != null) {
            for (Coach coach : mCoachesAll) {
                MultiSelectItem item = new MultiSelectItem();
                item.setId(coach.getId());
                item.setName(coach.getPlayer().getName());
                item.setValue(valueSelected);
                coachesAll.add(item);
            }
        }
        return coachesAll;
    }

    /**
     * Maps each selected spinner item back to the loaded Coach with the same id, in selection
     * order; items with no matching coach are skipped.
     */
    private ArrayList<Coach> getSelectedCoachesFromSpinner() {
        ArrayList<MultiSelectItem> itemsSelected = binding.courtBookingAddTypeCoachSpinner.getSelectedItems();
        ArrayList<Coach> coachesSelected = new ArrayList<>();
        if (itemsSelected != null && itemsSelected.isEmpty() == false) {
            for (MultiSelectItem item : itemsSelected) {
                for (Coach coach : mCoachesAll) {
                    if (item.getId() == coach.getId()) {
                        coachesSelected.add(coach);
                        break;
                    }
                }
            }
        }
        return coachesSelected;
    }

    /**
     * Resets recurrence to no repeat with today as the end picker default, and hides the
     * recurrence section.
     */
    private void setupForRecurrence() {
        mRecurrenceCalendar = Calendar.getInstance();
        mRecurrenceYear = Calendar.getInstance().get(Calendar.YEAR);
        mRecurrenceMonth = Calendar.getInstance().get(Calendar.MONTH);
        mRecurrenceDay =  Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        // The returned values line up with the spinner positions, so onItemSelected can index them
        // directly.
        mRecurrenceFilterValues = UserInterfaceUtils.populateCourtBookingFilterSpinner(mContext, binding.courtBookingAddRecurrenceSpinner);
        binding.courtBookingAddRecurrenceSpinner.setSelection(0, false);
        binding.courtBookingAddRecurrenceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mSelectedRecurrence = mRecurrenceFilterValues[position];
                // An empty value means no recurrence, so the end date row is hidden; any other
                // value shows it.
                binding.courtBookingAddRecurrenceEndsLayout.setVisibility(Objects.equals(mSelectedRecurrence, "") ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                mSelectedRecurrence = "";
            }
        });
        mSelectedRecurrence = "";

        binding.courtBookingAddRecurrenceHeader.setVisibility(View.GONE);
        binding.courtBookingAddRecurrenceLayout.setVisibility(View.GONE);
        binding.courtBookingAddRecurrenceEndsLayout.setVisibility(View.GONE);
    }

    /**
     * Opens a date picker at the stored recurrence date, limited from today to one year ahead; a
     * pick updates the calendar, the separate fields and the label, and marks the end date as
     * chosen.
     */
    private void showRecurrenceDateCalendar(TextView recurrenceDateLabel) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> {
                    mRecurrenceCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    mRecurrenceCalendar.set(Calendar.MONTH, monthOfYear);
                    mRecurrenceCalendar.set(Calendar.YEAR, year);

                    // Set the processing variables
                    mRecurrenceYear = year;
                    mRecurrenceMonth = monthOfYear;
                    mRecurrenceDay = dayOfMonth;

                    mRecurrenceDateHasBeenSelected = true;
                    displayDate(recurrenceDateLabel);
                }, mRecurrenceYear, mRecurrenceMonth, mRecurrenceDay);

        datePickerDialog.setMinDate(Calendar.getInstance());

        Calendar maxCal = Calendar.getInstance();
        maxCal.add(Calendar.YEAR, 1);
        datePickerDialog.setMaxDate((maxCal));

        datePickerDialog.show(fragmentManager, FRAG_TAG_RECURRENCE_DATE_PICKER);
    }

    /**
     * Builds a two-line label: the RecurrenceEnds text and weekday, then month name, day and year,
     * using the zero-based month field.
     */
    private void displayDate(TextView recurrenceDateLabel) {
        String monthName = DateTimeUtils.getMonth(mRecurrenceMonth);
        String dayFormatted = DateTimeUtils.getDayOfWeek(mRecurrenceDay, mRecurrenceMonth, mRecurrenceYear);
        String recurrenceEndsText = getString(R.string.RecurrenceEnds) + " " + dayFormatted + "\n" + monthName + " " + mRecurrenceDay + ", " + mRecurrenceYear;
        recurrenceDateLabel.setText(recurrenceEndsText);
        recurrenceDateLabel.setTextColor(ContextCompat.getColor(this, R.color.textPrimary));
    }

    public void hitDatePress() {
        showRecurrenceDateCalendar(binding.courtBookingAddRecurrenceEndsLabel);
    }

    /**
     * Opens the availability dialog for the club with the current start time as epoch millis plus
     * zone id, the duration and the sport; a slot chosen there sets the form's time and queries
     * for that court.
     */
    public void viewAvailabilityButtonPressed() {
        if (mClub != null && CourtAvailabilityDialog.courtAvailabilityDialogActive == false) {
            FragmentTransaction transaction = Objects.requireNonNull(getSupportFragmentManager()).beginTransaction();

            CourtAvailabilityDialog courtBookingDialog = CourtAvailabilityDialog.newInstance();

            if (mCourtBookingTimeSlotCallback == null) {
                // The slot arrives as "yyyy-MM-dd'T'HH:mm"; it becomes the new start, updates the
                // controller's text, and triggers a query limited to the slot's court. A parse
                // failure is swallowed and nothing changes.
                mCourtBookingTimeSlotCallback = (dateString, courtId, durationMinutes) -> {
                    SimpleDateFormat timeZoneFormat = DateTimeUtils.getSimpleDateFormat("yyyy-MM-dd'T'HH:mm");

                    try {
                        Date parsedDate = timeZoneFormat.parse(dateString);

                        Calendar bookingCalendar = Calendar.getInstance();
                        bookingCalendar.setTime(Objects.requireNonNull(parsedDate));

                        // Setup the controller so that correct text is displayed
                        if (mDateTimeController != null) {
                            mDateTimeController.setupForParameters(bookingCalendar, durationMinutes);
                        }

                        // Set the processing calendar
                        mCalendar = bookingCalendar;
                        mSelectedMinutes = durationMinutes;

                        // Check whether the booking is allowed (with Court ID)
                        checkBookingAllowed(courtId);
                    } catch (Exception exception) {

                    }
                };
            }

            Bundle args = new Bundle();
            args.putBoolean("isReadOnly", false);
            args.putLong("clubId", mClub.getId());
            args.putString("clubName", mClub.getName());
            args.putLong("forDateMilli", mCalendar.getTimeInMillis());
            args.putString("forDateZone", mCalendar.getTimeZone().getID());
            args.putInt("durationMinutes", mSelectedMinutes);
            args.putInt("sportId", mSelectedSportId);

            courtBookingDialog.setArguments(args);

            // The callback is set after show; the dialog needs it only when a slot is chosen.
            courtBookingDialog.show(transaction, "");
            courtBookingDialog.setCallback(mCourtBookingTimeSlotCallback);
        }
    }

    /**
     * Public form used by the check button; passing null lets the server choose from all courts.
     */
    public void checkBookingAllowed() {
        checkBookingAllowed(null);
    }
    /**
     * Checks the form, builds a CourtBookingAllowed request from the current state and asks the
     * server whether it can be booked. The checks run in order: at least one person unless admin
     * or coach, a coach chosen for type "C", and a coach's own entry among the chosen coaches.
     */
    private void checkBookingAllowed(Long selectCourt) {
        if (mBookedPersons.isEmpty()) {
            if (mPlayerIsClubAdmin == false && mPlayerIsClubCoach == false) {
                UserInterfaceUtils.showToast(getString(R.string.AddPlayerPlease));
                return;
            }
        }

        if (mSelectedBookingType != null) {
            if (mSelectedBookingType.equals("C") && binding.courtBookingAddTypeCoachSpinner.areAnyItemsSelected() == false) {
                UserInterfaceUtils.showToast(getString(R.string.AddCoachPlease));
                return;
            }
            if (mPlayerIsClubCoach && mSelectedBookingType.equals("C") && binding.courtBookingAddTypeCoachSpinner.isItemSelected(User.getAppPlayer().getCoach().getId()) == false) {
                UserInterfaceUtils.showToast(getString(R.string.AddCoachWhichIsYouPlease));
                return;
            }
        }

        if (mClub == null) {
            return;
        }

        // Start and end go to the server as local times without seconds; the end is the start plus
        // the duration.
        final int selectedMinutes = mSelectedMinutes;

        // Server times as local time without seconds
        String startDate = DateTimeUtils.getDateTimeForServerLocalNoSeconds(mCalendar);
        String endDate = DateTimeUtils.getDateTimeForServerLocalNoSeconds(mCalendar, selectedMinutes);

        final CourtBookingAllowed allowed = new CourtBookingAllowed();
        allowed.setStart(startDate);
        allowed.setEnd(endDate);
        allowed.setBookingType(mSelectedBookingType);

        // An empty court list asks about any court; with a court id only a Court carrying that id
        // is sent.
        List<Court> courts = new ArrayList<>();
        if (selectCourt != null) {
            // Partial court object with only the ID
            Court court = new Court();
            court.setId(selectCourt);
            courts.add(court);
        }
        allowed.setCourtSet(courts);

        // Add the sport
        Sport sport = new Sport();
        sport.setId(mSelectedSportId);
        allowed.setSport(sport);

        // If recurrence is required
        if (mPlayerIsClubAdmin) {
            if (!Objects.equals(mSelectedRecurrence, "") && !mRecurrenceDateHasBeenSelected) {
                UserInterfaceUtils.showToast(getString(R.string.RecurrenceEndDateRequired));
                return;
            } else if (!Objects.equals(mSelectedRecurrence, "")) {
                String recurrenceEnd = DateTimeUtils.getDateForServer(mRecurrenceCalendar);
                allowed.setRecurrence(mSelectedRecurrence);
                allowed.setRecurrenceEnd(recurrenceEnd);
            }
        }

        // Booked Persons
        allowed.setBookedPersonSet(mBookedPersons);

        // List<Coach>
        List<Coach> coachesOnBookingTennis = mSelectedBookingType.equals("C") ? getSelectedCoachesFromSpinner() : new ArrayList<>();
        allowed.setCoachSet(coachesOnBookingTennis);

        // List<CourtBookingEquipment> with just id and quantity
        List<CourtBookingEquipment> equipment = getEquipmentSet(mEquipmentSelected);
        allowed.setEquipmentSet(equipment);

        // Show the activity indicator
        ProgressDialog customActivityIndicator = CustomActivityIndicatorDialog.getCustomActivityIndicator(this);
        customActivityIndicator.show();

        // Query if court booking is allowed
        CourtBookingApi
                .getAPI()
                .isCourtBookingAllowed(mClub, allowed)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<CourtBookingAllowed>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<CourtBookingAllowed> courtBookingAllowedResponse) {
                        String errorMessage = null;

                        // A success body gets the request's start, end and recurrence copied in,
                        // because getCourtBookingSeriesToSubmit reads those values from
                        // mQueryResult.
                        if (courtBookingAllowedResponse.isSuccessful() == true) {
                            mQueryResult = courtBookingAllowedResponse.body();
                            if (mQueryResult != null) {
                                // Copy recurrence and dates from the query
                                mQueryResult.setRecurrenceEnd(allowed.getRecurrenceEnd());
                                mQueryResult.setRecurrence(allowed.getRecurrence());

                                mQueryResult.setStart(allowed.getStart());
                                mQueryResult.setEnd(allowed.getEnd());
                            }
                        } else {
                            // On an HTTP error the message is the "reason" field of the JSON error
                            // body; if that cannot be read it stays empty and the generic
                            // not-allowed text is shown.
                            errorMessage = "";
                            try {
                                JSONObject jObjError = new JSONObject(Objects.requireNonNull(courtBookingAllowedResponse.errorBody()).string());
                                errorMessage = jObjError.getString("reason");
                            } catch (Exception exc) {
                            }
                            mQueryResult = null;
                        }
                        customActivityIndicator.dismiss();
                        displayBookingQueryResult(courtBookingAllowedResponse.isSuccessful(), courtBookingAllowedResponse.body(), errorMessage, selectCourt);

                        // When the query was for one court, the spinner and info text are moved to
                        // that court.
                        if (selectCourt != null) {
                            selectCourtFromDropdown(selectCourt, false);
                        }

                        binding.courtBookingAddBookingResultView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        customActivityIndicator.dismiss();
                        mQueryResult = null;

                        binding.courtBookingAddBookingResultView.setVisibility(View.VISIBLE);
                        UserInterfaceUtils.showToast(getString(R.string.PleaseReviewCourtBookingQuery));
                    }
                });
    }

    /**
     * Each selected equipment item is sent with quantity 1; an empty selection gives an empty
     * list.
     */
    private List<CourtBookingEquipment> getEquipmentSet(List<ClubEquipment> mEquipmentSelected) {
        List<CourtBookingEquipment> equipment = new ArrayList<>();
        if (mEquipmentSelected.isEmpty() == false) {
            for (ClubEquipment clubEquipment : mEquipmentSelected) {
                CourtBookingEquipment courtBookingEquipment = new CourtBookingEquipment();
                courtBookingEquipment.setId(clubEquipment.getId());
                courtBookingEquipment.setQuantity(1);

                equipment.add(courtBookingEquipment);
            }
        }
        return equipment;
    }

    /**
     * Hides every view that depends on the last query and empties mCourts; the submit button goes
     * too, so the user must query again before submitting.
     */
    private void hideViewsRequiredAfterResult() {
        binding.courtBookingAddCourtSpinner.setVisibility(View.GONE);
        binding.courtBookingAddBookingResultView.setVisibility(View.GONE);
        binding.courtBookingAddCostHeading.setVisibility(View.GONE);
        binding.creditCardDisplayWidgetLayout.cardDisplayWidgetMainLayout.setVisibility(View.GONE);
        binding.courtBookingAddCostText.setVisibility(View.GONE);
        binding.courtBookingAddCostLayout.setVisibility(View.GONE);
        binding.courtBookingAddBookingSummaryLayout.setVisibility(View.GONE);
        binding.courtBookingAddBookingSummaryHeading.setVisibility(View.GONE);
        binding.courtBookingAddSubmitButton.setVisibility(View.GONE);
        binding.courtBookingAddBottomsSpacer.setVisibility(View.GONE);

        mCourts = new ArrayList<>();
    }

    /**
     * Redraws the result views from a query answer; a null body counts as not allowed. One court
     * is selected outright and the spinner stays hidden; with more, the spinner lists them and the
     * summary starts on the requested court or the first.
     */
    private void displayBookingQueryResult(boolean isAllowed, CourtBookingAllowed result, String errorMessage, Long selectedCourt) {
        hideViewsRequiredAfterResult();

        if (result == null) {
            isAllowed = false;
        }

        if (isAllowed == true) {
            binding.courtBookingAddCourtInfoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pic_tick_20x20, 0, 0, 0);
            binding.courtBookingAddCourtInfoText.setTextColor(ContextCompat.getColor(this, R.color.str8Green));

            if (result.getCourtSet().size() == 1) {
                Court availableCourt = result.getCourtSet().get(0);

                String availableCourtMessage;
                // The message says a court was found when none was requested, and that the user
                // selected it when the query named a court.
                if (selectedCourt == null) {
                    availableCourtMessage = mContext.getString(R.string.CourtBookingFoundCourt01) + availableCourt.getName() + mContext.getString(R.string.CourtBookingFoundCourt02);
                } else {
                    availableCourtMessage = mContext.getString(R.string.YouSelected) + " " + availableCourt.getName() + " " + mContext.getString(R.string.LC_forThisBooking);
                }
                binding.courtBookingAddCourtInfoText.setText(availableCourtMessage);

                mSelectedCourt = availableCourt;
                displayBookingSummary(availableCourt);
                loadCourtsIntoSelector(null, null);

            } else {
                int availableCourtsCount = result.getCourtSet().size();
                String availableCourtMessage = mContext.getString(R.string.CourtBookingCourtsAllowedTrue01) + " " + availableCourtsCount + " " + mContext.getString(R.string.CourtBookingCourtsAllowedTrue02);
                binding.courtBookingAddCourtInfoText.setText(availableCourtMessage);

                // Load the successful courts
                loadCourtsIntoSelector(result.getCourtSet(), selectedCourt);
            }

            binding.courtBookingAddCostHeading.setVisibility(View.VISIBLE);
            binding.courtBookingAddCostText.setVisibility(View.VISIBLE);
            binding.courtBookingAddCostLayout.setVisibility(View.VISIBLE);

            // Determine cost body text
            if (result.hasCostAssociated()) {
                binding.creditCardDisplayWidgetLayout.cardDisplayWidgetMainLayout.setVisibility(View.VISIBLE);
                displayBookingCostSummary(result);
            } else {
                binding.creditCardDisplayWidgetLayout.cardDisplayWidgetMainLayout.setVisibility(View.GONE);
                binding.courtBookingAddCostText.setText(mContext.getString(R.string.CourtBookingZeroPrice));
            }

            binding.courtBookingAddBookingSummaryHeading.setVisibility(View.VISIBLE);
            binding.courtBookingAddBookingSummaryLayout.setVisibility(View.VISIBLE);
            binding.courtBookingAddSubmitButton.setVisibility(View.VISIBLE);
            binding.courtBookingAddBottomsSpacer.setVisibility(View.VISIBLE);

        } else {
            binding.courtBookingAddCourtInfoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pic_cross_red_20x20, 0, 0, 0);
            binding.courtBookingAddCourtInfoText.setTextColor(ContextCompat.getColor(this, R.color.warningTextRed));

            if (errorMessage != null && errorMessage.isEmpty() == false) {
                String message = mContext.getString(R.string.CourtBookingCourtsAllowedFalseWithReason) + " " + errorMessage;
                binding.courtBookingAddCourtInfoText.setText(message);
            } else {
                binding.courtBookingAddCourtInfoText.setText(mContext.getString(R.string.CourtBookingCourtsAllowedFalse));
            }

            // A refused query leaves the court spinner empty and hidden.
            loadCourtsIntoSelector(null, null);
        }
    }

    /**
     * With null, the spinner gets an empty adapter and is hidden. Otherwise it lists the court
     * names in order and the summary shows the court with selectedCourtId, or the first court; for
     * court ids [5, 8], id 8 picks court 8 and id 9 falls back to court 5.
     */
    private void loadCourtsIntoSelector(List<Court> successfulCourts, Long selectedCourtId) {
        if (successfulCourts == null) {
            mCourts = new ArrayList<>();
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, new ArrayList<>());
            dataAdapter.setDropDownViewResource(R.layout.spinner_item_layout);
            binding.courtBookingAddCourtSpinner.setAdapter(dataAdapter);
            binding.courtBookingAddCourtSpinner.setVisibility(View.GONE);

        } else {
            mCourts = successfulCourts;

            List<String> courtSpinnerList = new ArrayList<>();
            for (int index = 0; index < successfulCourts.size(); index++) {
                courtSpinnerList.add(successfulCourts.get(index).getName());
            }

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, courtSpinnerList);
            dataAdapter.setDropDownViewResource(R.layout.spinner_item_layout);
            binding.courtBookingAddCourtSpinner.setAdapter(dataAdapter);

            Court currentCourt = null;
            if (selectedCourtId != null) {
                for (Court court : mCourts) {
                    if (court.getId().equals(selectedCourtId)) {
                        currentCourt = court;
                        break;
                    }
                }

                if (currentCourt == null) {
                    currentCourt = mCourts.get(0);
                }
                displayBookingSummary(currentCourt);
            } else {
                displayBookingSummary(mCourts.get(0));
            }

            binding.courtBookingAddCourtSpinner.setVisibility(View.VISIBLE);
        }
    }

    private void displayBookingCostSummary(CourtBookingAllowed result) {
        // The cost text is built by CourtBookingUtils from the whole allowed result.
        String costSummary = CourtBookingUtils.getBookingAllowedCostSummary(mContext, result);
        binding.courtBookingAddCostText.setText(costSummary);
    }

    /**
     * Finds the court with courtId in mCourts, keeping the last match, and shows it as selected.
     * Called from code rather than the dropdown, it also moves the spinner and redraws the
     * summary; the dropdown listener already redrew it. With no courts the spinner is hidden.
     */
    private void selectCourtFromDropdown(long courtId, boolean fromDropdown) {

        if (mCourts == null || mCourts.isEmpty()) {
            binding.courtBookingAddCourtSpinner.setVisibility(View.GONE);
            return;
        }

        Court foundCourt = null;
        Integer foundCourtPosition = null;
        for (int index=0; index<mCourts.size(); index++) {
            if (mCourts.get(index).getId() == courtId) {
                foundCourt = mCourts.get(index);
                foundCourtPosition = index;
            }
        }

        if (foundCourt != null) {
            mSelectedCourt = foundCourt;
            if (fromDropdown == false) {
                binding.courtBookingAddCourtSpinner.setSelection(foundCourtPosition);
                displayBookingSummary(mSelectedCourt);
            }

            binding.courtBookingAddCourtInfoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pic_tick_20x20, 0, 0, 0);
            binding.courtBookingAddCourtInfoText.setTextColor(ContextCompat.getColor(this, R.color.str8Green));

            String availableCourtMessage = mContext.getString(R.string.YouSelected) + " " + mSelectedCourt.getName() + " " + mContext.getString(R.string.LC_forThisBooking);
            binding.courtBookingAddCourtInfoText.setText(availableCourtMessage);
        }
    }

    /**
     * Fills the summary from the controller's date text, with line breaks turned into commas, and
     * from mCalendar and mSelectedMinutes. The end time comes from a clone so mCalendar is not
     * moved: a start of 18:30 with 90 minutes shows 18:30 - 20:00.
     */
    private void displayBookingSummary(Court court) {
        String dateLabel = mDateTimeController.getDateLabelText().replace("\n", ", ");
        binding.courtBookingAddBookingSummaryDate.setText(dateLabel);

        int durationMinTotal = mSelectedMinutes;
        String startTime = DateTimeUtils.getFormattedTime(mCalendar);
        Calendar endCalendar = (Calendar) mCalendar.clone();
        endCalendar.add(Calendar.MINUTE, durationMinTotal);
        String endTime = DateTimeUtils.getFormattedTime(endCalendar);

        String durationLabel = DateTimeUtils.getDurationStringInHoursAndMinutes(durationMinTotal, mContext);
        binding.courtBookingAddBookingSummaryTime.setText(startTime + " - " + endTime);
        binding.courtBookingAddBookingSummaryDuration.setText(durationLabel);

        binding.courtBookingAddBookingSummaryCourt.setText(court.getName());

        // Cost summary
        if (mQueryResult != null && mQueryResult.hasCostAssociated()) {
            String costLabel = mContext.getString(R.string.CourtBookingTotalCost) + " " + FormattingUtils.getPriceFormatted(mClub.getCurrency(), mQueryResult.getCost(), false);
            binding.courtBookingAddBookingSummaryCost.setText(costLabel);
        } else {
            binding.courtBookingAddBookingSummaryCost.setText(mContext.getString(R.string.CourtBookingDoesNotRequirePayment));
        }
    }

    private void setupCreditCard() {
        boolean showDeleteIcon = false;
        // The controller binds the card widget on creation with no delete icon; no reference to it
        // is kept.
        new CreditCardController(binding.creditCardDisplayWidgetLayout, this, this, showDeleteIcon);
    }

    /**
     * Builds the series from the form plus mQueryResult, which must be non-null, with
     * mSelectedCourt as its only court. Start, end and price come from the query result, so the
     * series matches what was checked.
     */
    private CourtBookingSeries getCourtBookingSeriesToSubmit() {
        CourtBookingSeries series = new CourtBookingSeries();
        series.setAuthor(User.getAppPlayer().getId());

        Sport sport = new Sport();
        sport.setId(mSelectedSportId);

        series.setSport(sport);
        series.setBookedPersonSet(mBookedPersons);
        series.setName(User.getAppPlayer().getName());
        series.setClub(mClub.getId());

        series.setEndDate(mQueryResult.getEnd());
        series.setStartDate(mQueryResult.getStart());
        series.setPrice(mQueryResult.getCost());

        List<Court> courts = new ArrayList<>();
        courts.add(mSelectedCourt);
        series.setCourtSet(courts);

        // Falls back to the same default type rule as setupFormClubSelected.
        if (mSelectedBookingType == null) {
            mSelectedBookingType = mPlayerIsNonMember ? "O" : "P";
        }
        series.setBookingType(mSelectedBookingType);

        // Only permitted admins send recurrence, and only when one is chosen; the end date comes
        // from mRecurrenceCalendar.
        if (mPlayerIsClubAdmin) {
            if (Objects.equals(mSelectedRecurrence, "") == false) {
                String recurrenceEnd = DateTimeUtils.getDateForServer(mRecurrenceCalendar);
                series.setRecurrence(mSelectedRecurrence);
                series.setRecurrenceEnd(recurrenceEnd);
            }
        }

        List<Coach> coachesOnBooking = mSelectedBookingType.equals("C") ? getSelectedCoachesFromSpinner() : new ArrayList<>();
        series.setCoachSet(coachesOnBooking);

        List<CourtBookingEquipment> requestedEquipment = getEquipmentSet(mEquipmentSelected);
        series.setRequestedEquipment(requestedEquipment);

        return series;
    }

    /**
     * Repeats the form checks, asks for confirmation, then posts the series; a second tap while an
     * alert is open does nothing.
     */
    public void submitCourtBooking() {
        if (CustomAlertDialogFragment.customAlertDialogActive) {
            return;
        }

        if (mBookedPersons.isEmpty()) {
            if (mPlayerIsClubAdmin == false && mPlayerIsClubCoach == false) {
                UserInterfaceUtils.showToast(getString(R.string.AddPlayerPlease));
                return;
            }
        }

        if (mSelectedBookingType != null) {
            if (mSelectedBookingType.equals("C") && binding.courtBookingAddTypeCoachSpinner.areAnyItemsSelected() == false) {
                UserInterfaceUtils.showToast(getString(R.string.AddCoachPlease));
                return;
            }
            if (mPlayerIsClubCoach && mSelectedBookingType.equals("C") && binding.courtBookingAddTypeCoachSpinner.isItemSelected(User.getAppPlayer().getCoach().getId()) == false) {
                UserInterfaceUtils.showToast(getString(R.string.AddCoachWhichIsYouPlease));
                return;
            }
        }

        if (mPlayerIsClubAdmin) {
            if (!Objects.equals(mSelectedRecurrence, "") && !mRecurrenceDateHasBeenSelected) {
                UserInterfaceUtils.showToast(getString(R.string.RecurrenceEndDateRequired));
                return;
            }
        }

        final CourtBookingAddActivity fragActivity = this;

        // Display a system alert
        CustomAlertDialogFragment alertDialogFragment = CustomAlertDialogFragment.newInstance(
                mContext.getResources().getString(R.string.SubmitCourtBooking),
                mContext.getResources().getString(R.string.Alert_SureSubmitCourtBooking),
                true,
                this,
                new DialogResultCallback() {
                    @Override
                    public void clickedYesOrOk() {
                        CourtBookingSeries courtBookingSeries = getCourtBookingSeriesToSubmit();

                        // A card is required only when the price's integer part is above zero;
                        // without one the helper handles the user notice and nothing is posted.
                        if (courtBookingSeries.getPrice().intValue() > 0) {
                            if (CardUtilities.checkAndNotifyNoCard(User.getAppPlayer().getCustomer(), mContext, fragActivity) == false) {
                                return;
                            }
                        }

                        CourtBookingApi api = CourtBookingApi.getAPI();
                        ProgressDialog loadingSpinner = CustomActivityIndicatorDialog.getCustomActivityIndicator(fragActivity);
                        loadingSpinner.show();

                        api
                                .postCourtBookingSeries(courtBookingSeries)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<CourtBookingSeries>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onSuccess(CourtBookingSeries courtBookingSeries) {
                                        loadingSpinner.dismiss();
                                        showSuccessfulDialog();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        loadingSpinner.dismiss();
                                        UserInterfaceUtils.showToast(getString(R.string.PleaseReviewTheCourtBookingConfiguration));
                                    }
                                });
                    }

                    @Override
                    public void clickedNo() { }
                });

        alertDialogFragment.show(getSupportFragmentManager(), "ALERT");
        // Runs the pending transaction so the confirmation dialog is attached straight away.
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Builds the success message from the club name, putting the charged amount first when the
     * booking had a cost, and shows it with a green tick. Any exception from show is only logged,
     * and then the dismiss callback never runs.
     */
    private void showSuccessfulDialog() {
        String titleText = mClub.getName();
        String headerText = getString(R.string.CourtBooking);
        String messageText = getString(R.string.CourtBookingSuccess01) + " " + titleText + ".";
        String extraMessageText = getString(R.string.CourtBookingSuccess02) + " " + titleText + ", " + getString(R.string.CourtBookingSuccess03);

        if (mQueryResult.hasCostAssociated()) {
            String costText = FormattingUtils.getPriceFormatted(mClub.getCurrency(), mQueryResult.getCost(), false);
            String costMessage = getString(R.string.CourtBookingSuccessCharged01) + " " + costText + " " + getString(R.string.CourtBookingSuccessCharged02);
            extraMessageText = costMessage + " " + extraMessageText;
        }

        Drawable greenTick = ContextCompat.getDrawable(this, R.drawable.pic_tick_greencircle_withborder_150x150);

        DialogDismissedCallback dismissCallback = () -> {
            // Force refresh of all booking lists after successful booking creation
            EventBus.getDefault().post(new RefreshCourtBookingsEvent());

            finish();
        };

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Create and show the dialog.
        GenericMessageCenteredDialog messageDialog = GenericMessageCenteredDialog.newInstance(headerText, messageText, extraMessageText, greenTick, dismissCallback);
        try {
            messageDialog.show(ft, "successDialog");
        } catch (Exception exc) {
            Log.v("Str8_AddCourtBookingAct", "showing success dialog exception: " + exc.getMessage());
        }
    }

    /**
     * Plain alert with no callback, shown when type "C" is chosen but the club has no coaches.
     */
    private void showNoCoachesDialog() {
        CustomAlertDialogFragment alertDialogFragment = CustomAlertDialogFragment.newInstance(
                getString(R.string.NoCoaches),
                getString(R.string.Alert_BookingNoCoachesRegistered),
                false,
                this,
                null);

        alertDialogFragment.show(getSupportFragmentManager(), "ALERT");
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Shows the club picker. With more than one club the list lets the player choose; with exactly
     * one that club is chosen and the form is built at once; with none a restriction message
     * replaces the hidden list.
     */
    private void setupFormClubSelectionRequired() {
        if (mNotifyPingClubCallback == null) {
            // Fired from the single-club card: it drops the chosen club and shows the picker
            // again.
            mNotifyPingClubCallback = () -> {
                // Reset the form
                mClub = null;
                setupFormClubSelectionRequired();
            };
        }

        binding.courtBookingAddWhereRestrictedText.setVisibility(View.VISIBLE);
        binding.courtBookingAddClubSelectLayout.setVisibility(View.VISIBLE);
        binding.courtBookingAddWithClubLayout.setVisibility(View.GONE);

        // Setup club card view
        mClubsWithCourtBookings = User.getAppPlayer().getClubsAssociatedToPlayerWithCourtBookings();
        mClubsRecyclerView = binding.courtBookingAddWhereClubsRecyclerViewLayout;

        RecyclerView.LayoutManager mLayoutManagerClubs = new androidx.recyclerview.widget.LinearLayoutManager(this);

        ((androidx.recyclerview.widget.LinearLayoutManager) mLayoutManagerClubs).setOrientation(androidx.recyclerview.widget.LinearLayoutManager.VERTICAL);
        mClubsRecyclerView.setLayoutManager(mLayoutManagerClubs);
        mClubsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mClubsRecyclerView.setVisibility(View.VISIBLE);

        if (mClubsWithCourtBookings.size() > 1) {
            // Mode 6: list of clubs to choose from
            mClubsAdapter = new ClubsListAdapter(mClubsWithCourtBookings,
                    6,
                    this,
                    this);
            mClubsRecyclerView.setAdapter(mClubsAdapter);
            mClubsAdapter.notifyDataSetChanged();
        } else if (mClubsWithCourtBookings.size() == 1) {
            // Mode 7: single selected club
            mClubsAdapter = new ClubsListAdapter(mClubsWithCourtBookings,
                    7,
                    this,
                    this);
            // Only the single-club card gets the reset callback.
            mClubsAdapter.setNotifyPingCallback(mNotifyPingClubCallback);
            mClubsRecyclerView.setAdapter(mClubsAdapter);
            mClubsAdapter.notifyDataSetChanged();

            mClub = mClubsWithCourtBookings.get(0);
            setupFormClubSelected();
        } else {
            binding.courtBookingAddWhereRestrictedText.setText(getString(R.string.CourtBookingClubSelectionRestrictionNoClubs));
            mClubsRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Handles a tap in the club list: it does nothing for a null club or when a club is already
     * chosen, so taps on the single-club card are ignored until the reset callback clears mClub.
     */
    @Override
    public void onClubClicked(Activity context, Club club) {
        if (club == null) {
            return;
        }

        if (mClub != null) {
            return;
        }

        // The list shrinks to the tapped club and is redrawn as a single selected club card with
        // the reset callback.
        mClubsWithCourtBookings.clear();
        mClubsWithCourtBookings.add(club);

        // Mode 7: single selected club
        mClubsAdapter = new ClubsListAdapter(mClubsWithCourtBookings,
                7,
                this,
                this);
        mClubsAdapter.setNotifyPingCallback(mNotifyPingClubCallback);
        mClubsRecyclerView.setAdapter(mClubsAdapter);
        mClubsAdapter.notifyDataSetChanged();

        mClub = club;
        setupFormClubSelected();
    }
}
