/*
 * Shows one court booking occurrence in detail and lets the app player cancel it, cancel its whole
 * recurring series, or take a booked player off it. onCreate takes the booking and club from a
 * sticky event bus event and lets saved instance state override them. It then works out whether
 * the app player is a club admin, fills the screen through setupViewForCourtBooking, and adjusts
 * the cancel buttons through setupButton, which runs second because it overrides button text and
 * visibility set by the first. mCourtBookingInstance and mClub are the state every later step
 * reads, and they are written to the saved state as Gson JSON so the screen can be rebuilt. Each
 * action asks for confirmation in a CustomAlertDialogFragment, then calls CourtBookingApi off the
 * main thread with RxJava while a progress dialog shows, and on a 200 or 204 reply posts
 * RefreshCourtBookingsEvent and leaves the screen.
 */
package com.galberix.Str8SetsTennis.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.ClubEquipmentListAdapter;
import com.galberix.Str8SetsTennis.adapters.CoachIdentityListAdapter;
import com.galberix.Str8SetsTennis.adapters.CourtBookingPlayerListAdapter;
import com.galberix.Str8SetsTennis.callbacks.CourtBookingBookedPersonCallback;
import com.galberix.Str8SetsTennis.callbacks.DialogResultCallback;
import com.galberix.Str8SetsTennis.databinding.CourtBookingDetailLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.events.PassCourtBookingInstanceDetailsEvent;
import com.galberix.Str8SetsTennis.events.RefreshCourtBookingsEvent;
import com.galberix.Str8SetsTennis.local.manage.ClubManager;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.CourtBookingBookedPerson;
import com.galberix.Str8SetsTennis.model.CourtBookingInstance;
import com.galberix.Str8SetsTennis.model.CourtBookingSeries;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.model.reference.MatchaLevel;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.api.CourtBookingApi;
import com.galberix.Str8SetsTennis.thirdparty.controls.wrapLinearLayoutManager.LinearLayoutManager;
import com.galberix.Str8SetsTennis.utilities.CourtBookingUtils;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.MatchaUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Holds the booking and its club for the whole life of the screen; neither is reloaded from the
 * server after onCreate, so what is shown reflects only what was passed in or restored.
 */
public class CourtBookingDetailActivity extends AppCompatActivity {
    //Members
    private CourtBookingDetailLayoutBinding binding;
    /**
     * The occurrence on screen. setupViewForCourtBooking and setupButton dereference it directly,
     * so onCreate needs it from the sticky event or the saved state before they run; only the
     * cancel paths test it for null.
     */
    private CourtBookingInstance mCourtBookingInstance;
    /**
     * Club the booking belongs to, used for the admin check, the sport suffix, the cost summary,
     * the payment line and the booked-player adapter. It is separate from the club looked up by id
     * for the address block.
     */
    private Club mClub;
    private Context mContext;
    /**
     * Set once in onCreate from the app player's association to mClub; when true,
     * setupViewForCourtBooking rewrites the app player's own booked-person association before the
     * list is shown.
     */
    private boolean mPlayerIsClubAdmin = false;
    /**
     * Created lazily the first time booked players are shown and then kept, so the adapter's
     * remove action routes back to removeBookedPersonFromBooking on this activity.
     */
    private CourtBookingBookedPersonCallback mBookedPersonCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Get the context and setup the view.
        binding = CourtBookingDetailLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Kept as a field so the helpers and the anonymous dialog and network callbacks can use
        // the activity as a Context.
        mContext = this;

        //Setup background image.
        @DrawableRes int backgroundImageResourceID = UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("COURT_BOOKINGS");
        UserInterfaceUtils.setBackgroundResourceForLayout(binding.courtBookingDetailBackgroundImage, backgroundImageResourceID);

        //Setup toolbar.
        binding.mainToolbarInclude.mainToolbar.setTitle(getResources().getString(R.string.EmptyString));
        // The title starts empty here and is replaced with the booking title later in
        // setupViewForCourtBooking.
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);
        UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar, R.color.transparent, android.R.color.white, android.R.color.white, getBaseContext(), this, false);
        //Set the back action and display the toolbar.
        @Nullable ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Enabling home-as-up makes the toolbar's back arrow arrive in onOptionsItemSelected
            // as android.R.id.home.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        //Check if the current instance has been passed to us via the event bus.
        @Nullable PassCourtBookingInstanceDetailsEvent courtBookingPassedViaEventBus = EventBus.getDefault().getStickyEvent(PassCourtBookingInstanceDetailsEvent.class);
        // The launching screen hands over the booking and club as a sticky event. The event is
        // removed right after it is read, so a later launch of this screen cannot pick up the same
        // booking; when no event is present the fields stay null until the saved state fills them.
        if (courtBookingPassedViaEventBus != null) {
            //Assign it to the global.
            mCourtBookingInstance = courtBookingPassedViaEventBus.getCourtBookingInstance();
            mClub = courtBookingPassedViaEventBus.getClub();
            //Remove the sticky event from the bus.
            EventBus.getDefault().removeStickyEvent(courtBookingPassedViaEventBus);
        }

        //If the activity is restoring from state, get the court booking from that.
        if (savedInstanceState != null) {
            // Runs after the sticky event check, so on recreation the saved JSON replaces any
            // values taken from the bus; when the process was recreated and the bus is empty, this
            // is the only source.
            restoreFromSavedInstance(savedInstanceState);
        }

        //Check if the app player is a club admin or not.
        int appPlayerAssociation = User.getAppPlayer().getPlayerAssociationToClub(mClub);
        // Only the association value 7 sets the admin flag; any other value returned for mClub
        // leaves it false.
        mPlayerIsClubAdmin = (appPlayerAssociation == 7);

        //Setup the Matcha rankings.
        setupMatchaRankingInformation();
        //Setup the view for the booking, and the cancel button.
        setupViewForCourtBooking();
        // setupButton must follow setupViewForCourtBooking, since it overrides the cancel button
        // text and the series button visibility set there according to the app player's cancel
        // rights.
        setupButton();

        UserInterfaceUtils.removePaddingForFitsSystemWindows(this);

        // The action taken on click is decided at click time by cancelCourtBookingButton: it
        // either cancels the occurrence or removes the app player from it.
        binding.courtBookingDetailViewCancelButton.setOnClickListener(
                view -> cancelCourtBookingButton()
        );
        // The series button always goes to the whole-series cancel flow; it is only visible for
        // recurring bookings the app player may cancel.
        binding.courtBookingDetailViewCancelSeriesButton.setOnClickListener(
                view -> cancelCourtBookingSeriesButton()
        );
    }

    @Override
    public void onResume() {
        // Hides the soft keyboard each time the screen comes back to the foreground, not only on
        // first creation.
        super.onResume();
        //Hide the keyboard.
        UserInterfaceUtils.hideKeyboard(this, 200);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both objects are saved as JSON strings using the same Gson instance that
        // restoreFromSavedInstance reads with. A null field is written by Gson as the text null,
        // which restore reads back as a null object.
        super.onSaveInstanceState(outState);

        //Get Gson.
        @NonNull Gson gson = ApplicationManager.getGsonForLocalStorage();

        //Store the club and the court booking.
        outState.putString("Club", gson.toJson(mClub));
        // These key names must match the ones read in restoreFromSavedInstance, otherwise a
        // recreated screen has no booking to show.
        outState.putString("CourtBookingInstance", gson.toJson(mCourtBookingInstance));
    }

    /**
     * This will restore the necessary data from the saved instance.
     *
     * @param savedInstanceState The saved instance bundle.
     */
    private void restoreFromSavedInstance(Bundle savedInstanceState) {
        //Get Gson instance.
        @NonNull Gson gson = ApplicationManager.getGsonForLocalStorage();

        //Retrieve the club.
        @Nullable String savedClubJson = savedInstanceState.getString("Club");
        // A missing or empty string keeps whatever the sticky event set; a stored null text passes
        // this test and Gson turns it back into a null club.
        if(savedClubJson != null && !savedClubJson.isEmpty()) {
            mClub = gson.fromJson(savedClubJson, Club.class);
        }

        //Retrieve the court booking.
        @Nullable String savedCourtBookingJson = savedInstanceState.getString("CourtBookingInstance");
        if(savedCourtBookingJson != null && !savedCourtBookingJson.isEmpty()) {
            // The restored instance is a new object built from JSON, so any earlier changes made
            // to the booked persons on screen are carried only as far as they were serialised.
            mCourtBookingInstance = gson.fromJson(savedCourtBookingJson, CourtBookingInstance.class);
        }
    }

    /**
     * Fills the screen's sections from mCourtBookingInstance and mClub: title, heading colours,
     * creator line, date and time, recurrence, location, court, notes, payment, booked players,
     * booking type and coaches, equipment and cancellation notice. It also sets the cancel buttons
     * for a recurring or single booking, which setupButton may then override.
     */
    private void setupViewForCourtBooking() {
        //Set the toolbar.
        @NonNull String toolbarTitle = mContext.getString(R.string.CourtBooking);
        binding.mainToolbarInclude.mainToolbar.setTitle(toolbarTitle);
        //Change the colour of the headings.
        ((GradientDrawable) binding.courtBookingDetailViewWhenHeadingLayout.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.str8Green));
        ((GradientDrawable) binding.courtBookingDetailViewWhereHeading.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.str8Green));
        ((GradientDrawable) binding.courtBookingDetailViewCourtAccessNotesHeading.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.str8Green));
        ((GradientDrawable) binding.courtBookingDetailViewPaymentHeading.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.str8Green));
        ((GradientDrawable) binding.courtBookingDetailPlayersHeading.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.str8Green));
        ((GradientDrawable) binding.courtBookingDetailViewTypeHeading.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.str8Green));
        ((GradientDrawable) binding.courtBookingDetailViewEquipmentHeading.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.str8Green));

        //Get the booked people.
        @NonNull List<CourtBookingBookedPerson> bookedPersonList = mCourtBookingInstance.getBookingSeries().getBookedPersonSet();

        //Get the creator and set their matcha ranking details.
        @NonNull String creatorDescription;
        @NonNull String creatorSubDescription;
        @NonNull CourtBookingSeries courtBookingSeries = mCourtBookingInstance.getBookingSeries();
        // Three cases choose the creator text. If the app player is the author, it reads You plus
        // their name, with the created-this wording when they are not playing, otherwise have or
        // had depending on whether the occurrence is in the future. If another booked player is
        // the author, their name is used; if the author is not among the booked players, the club
        // admin wording is used.
        if(courtBookingSeries.getAuthor() == User.getAppPlayer().getId()) {
            //Check whether the app player created the booking but isn't a booked person.
            boolean youCreatedButNotPlaying = mCourtBookingInstance.getBookingSeries().didICreateButNotPlaying();
            @NonNull String appPlayerName = User.getAppPlayer().getName();
            creatorDescription = getResources().getString(R.string.You) + " (" + appPlayerName + ")";
            if (youCreatedButNotPlaying) {
                creatorSubDescription = mContext.getString(R.string.CourtBookingCreatedThis);
            } else {
                //Check if it's in the past.
                creatorSubDescription = mCourtBookingInstance.isFuture() ? mContext.getString(R.string.CourtBookingHaveA) : mContext.getString(R.string.CourtBookingHadA);
            }
        } else {
            //Check if the creator is a booked person.
            @Nullable Pair<Player, CourtBookingBookedPerson> isPlayerABookedPerson = courtBookingSeries.isPlayerABookedPerson(courtBookingSeries.getAuthor());
            // isPlayerABookedPerson can return null or a pair without a player; both fall back to
            // the club admin wording.
            if (isPlayerABookedPerson != null && isPlayerABookedPerson.first != null) {
                creatorDescription = isPlayerABookedPerson.first.getName();
                creatorSubDescription = mContext.getString(R.string.CourtBookingCreated);
            } else {
                //Show default creator description.
                creatorDescription = mContext.getString(R.string.AClubAdmin);
                creatorSubDescription = mContext.getString(R.string.CourtBookingCreatedThis);
            }
        }
        //Set the creator and sub description.
        binding.courtBookingDetailViewCreatorHeading.setText(creatorDescription);
        binding.courtBookingDetailViewSubHeading.setText(creatorSubDescription);

        //Set the image.
        binding.courtBookingDetailViewMainImage.setImageDrawable(ContextCompat.getDrawable(ApplicationManager.getContext(), R.drawable.ic_court_line_white));

        //Set the start and end times of the instance.
        @NonNull Date startDate = DateTimeUtils.getDateFromDateStamp(mCourtBookingInstance.getStart(), null);
        // Both stamps are parsed with a null second argument and wrapped in Calendars. The date
        // and weekday labels use only the start, so a booking that ends on the next day still
        // shows its start day.
        @NonNull Date endDate = DateTimeUtils.getDateFromDateStamp(mCourtBookingInstance.getEnd(), null);
        @NonNull Calendar startDateCalendar = Calendar.getInstance();
        startDateCalendar.setTime(startDate);
        @NonNull Calendar endDateCalendar = Calendar.getInstance();
        endDateCalendar.setTime(endDate);
        displayDate(binding.courtBookingDetailViewDateLabel, startDateCalendar);
        displayDayOfWeek(binding.courtBookingDetailViewDayOfWeekLabel, startDateCalendar);
        // The time range reads start then end, each formatted by DateTimeUtils.getFormattedTime
        // and joined with a spaced dash.
        @NonNull String timeString = DateTimeUtils.getFormattedTime(startDateCalendar) + " - " + DateTimeUtils.getFormattedTime(endDateCalendar);
        binding.courtBookingDetailViewTimeLabel.setText(timeString);


        //Setup the recurrence details if there is any.
        if (mCourtBookingInstance.isRecurringBooking()) {
            //Set the recurrence details.
            binding.courtBookingDetailViewRecurrenceLayout.setVisibility(View.VISIBLE);
            // For a recurring occurrence the main button targets only this occurrence and the
            // series button appears; setupButton may hide both again when the app player lacks
            // cancel rights.
            binding.courtBookingDetailViewCancelSeriesButton.setVisibility(View.VISIBLE);
            binding.courtBookingDetailViewCancelButton.setText(mContext.getString(R.string.CourtBookingCancelOccurrence));
            //Set the recurrence text.
            binding.courtBookingDetailViewRecurrenceHeading.setText(CourtBookingUtils.getRecurrenceDescription(mContext, mCourtBookingInstance));
            binding.courtBookingDetailViewRecurrenceStart.setText(CourtBookingUtils.getRecurrenceStartFormatted(mContext, mCourtBookingInstance));
            binding.courtBookingDetailViewRecurrenceEnd.setText(CourtBookingUtils.getRecurrenceEndFormatted(mContext, mCourtBookingInstance));
        } else {
            //Update the cancel button text.
            binding.courtBookingDetailViewCancelButton.setText(mContext.getString(R.string.CourtBookingCancel));
            // A single booking has no series to cancel, so the series button and the recurrence
            // block are hidden.
            binding.courtBookingDetailViewCancelSeriesButton.setVisibility(View.GONE);
            binding.courtBookingDetailViewRecurrenceLayout.setVisibility(View.GONE);
        }

        //Set the location text.
        @NonNull String locationTitle = "";
        // These stay empty when the booking has no club id, so the name and first address labels
        // then show blank text.
        @NonNull String locationTextLine1 = "";
        // Extra address lines start hidden and are shown only when the club supplies them.
        binding.courtBookingDetailViewLocationAddressLabel2.setVisibility(View.GONE);
        binding.courtBookingDetailViewLocationAddressLabel3.setVisibility(View.GONE);
        long clubId = mCourtBookingInstance.getClubId();
        // A club id of zero or less skips the lookup entirely, leaving the name and first address
        // labels visible but empty.
        if (clubId > 0) {
            @Nullable Club club = ClubManager.getInstance().getClubById(clubId, false);
            if (club != null) {
                locationTitle = club.getName();
                //Set the first address line.
                @NonNull String firstAddressLine = club.getStreetAddressLine1();
                locationTextLine1 = firstAddressLine;
                //Set the second address line.
                @Nullable String secondAddressLine = club.getStreetAddressLine2();
                // The second line is shown whenever it is non-null, even when it is only
                // whitespace.
                if(secondAddressLine != null) {
                    binding.courtBookingDetailViewLocationAddressLabel2.setVisibility(View.VISIBLE);
                    binding.courtBookingDetailViewLocationAddressLabel2.setText(secondAddressLine);
                }
                //Set the third address line.
                @Nullable String thirdAddressLine = club.getStreetAddressLine3();
                // A blank third line is never shown. When the third line has text and the second
                // is non-blank, it goes in label 3; otherwise it moves up into label 2. For
                // example, a null second line and a third line X gives label 2 showing X and label
                // 3 hidden.
                if(thirdAddressLine != null && !thirdAddressLine.trim().isEmpty()) {
                    if (secondAddressLine != null && !secondAddressLine.trim().isEmpty()) {
                        binding.courtBookingDetailViewLocationAddressLabel3.setVisibility(View.VISIBLE);
                        binding.courtBookingDetailViewLocationAddressLabel3.setText(thirdAddressLine);
                    } else {
                        binding.courtBookingDetailViewLocationAddressLabel2.setVisibility(View.VISIBLE);
                        binding.courtBookingDetailViewLocationAddressLabel2.setText(thirdAddressLine);
                    }
                }
            } else {
                // When the club id is set but no club is found locally, the name and first address
                // labels are hidden instead of shown blank.
                binding.courtBookingDetailViewLocationNameLabel.setVisibility(View.GONE);
                binding.courtBookingDetailViewLocationAddressLabel1.setVisibility(View.GONE);
            }
        }
        // These run after the branches, so a found club fills the labels and a missing one sets
        // empty text on labels that are hidden or blank.
        binding.courtBookingDetailViewLocationNameLabel.setText(locationTitle);
        binding.courtBookingDetailViewLocationAddressLabel1.setText(locationTextLine1);
        @NonNull String courtName = mCourtBookingInstance.getCourtName();
        String courtNameWithSportSuffix;
        // The sport description is appended only when the club's court booking parameters report
        // more than one sport, so a court named A becomes A followed by the sport description in
        // brackets. If reading mClub, its parameters or the sport throws, the catch still shows
        // the plain court name and then rethrows, so the error stops onCreate.
        try {
            if (mClub.getCourtBookingParameters().hasMultipleSports()) {
                courtNameWithSportSuffix = courtName + " (" + mCourtBookingInstance.getBookingSeries().getSport().getDescription() + ")";
            } else {
                courtNameWithSportSuffix = courtName;
            }
        } catch (Throwable e) {
            //Show the plain court name before the error propagates.
            binding.courtBookingDetailViewLocationCourtLabel.setText(courtName);
            throw e;
        }
        binding.courtBookingDetailViewLocationCourtLabel.setText(courtNameWithSportSuffix);

        //Set the court access notes, general rules and payment summary.
        @NonNull String courtAccessNotes = mCourtBookingInstance.getCourtAccessNotes();
        // Access notes and general rules are shown as given, with no hiding when empty.
        @NonNull String generalRules = mCourtBookingInstance.getNotes();
        binding.courtBookingDetailViewCourtAccessText.setText(courtAccessNotes);
        binding.courtBookingDetailViewGeneralRulesText.setText(generalRules);
        // The cost summary is built by CourtBookingUtils from mClub and the booking series, not
        // from the single occurrence.
        @NonNull String bookingCostSummary = CourtBookingUtils.getBookingCostSummary(mContext, mClub, mCourtBookingInstance.getBookingSeries());
        binding.courtBookingDetailViewPaymentText.setText(bookingCostSummary);
        // The payment line describes the app player's own association to mClub, not that of the
        // booked players.
        @NonNull String playerAssociationToClubString = User.getAppPlayer().getPlayerAssociationToClubString(mContext, mClub);
        binding.courtBookingDetailViewPaymentWho.setText(playerAssociationToClubString);

        //Setup the booked people.
        //Setup the people who are playing on this court.
        if (!bookedPersonList.isEmpty()) {
            //Add the callback and listener for the booked person.
            if (mBookedPersonCallback == null) {
                // Removal from the list is routed to removeBookedPersonFromBooking, which asks for
                // confirmation before calling the server.
                mBookedPersonCallback = new CourtBookingBookedPersonCallback() {
                    @Override
                    public void onRemoveBookedPerson(Activity activity, CourtBookingBookedPerson bookedPerson) {
                        removeBookedPersonFromBooking(bookedPerson);
                    }

                    // Adding players is not offered on this screen, so the add hook is left empty.
                    @Override
                    public void onAddBookedPerson(Activity activity, CourtBookingBookedPerson bookedPerson) {
                        //Do nothing.
                    }
                };
            }
            //Setup the booked people.
            //Check if the current player is a club admin and change the associations.
            if (mPlayerIsClubAdmin) {
                // The loop runs only for a club admin and compares each booked player's id with
                // the app player's id, skipping entries that have no player.
                for (@NonNull CourtBookingBookedPerson bookedPerson : bookedPersonList) {
                    //This is the club admin, change their association to be the admin.
                    if (bookedPerson.getPlayer() != null && bookedPerson.getPlayer().getId() == User.getAppPlayer().getId()) {
                        // Only the app player's own entry changes, taking mClub's association
                        // value; other booked persons keep theirs. The change is made on the same
                        // objects the adapter receives below.
                        bookedPerson.setAssociationToPlayer(mClub.getAssociationToPlayer());
                    }
                }
            }
            // Uses the wrap LinearLayoutManager from the thirdparty controls package rather than
            // the RecyclerView one, set to a vertical list.
            @NonNull LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.courtBookingDetailPlayerRecyclerView.setLayoutManager(layoutManager);
            binding.courtBookingDetailPlayerRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // The adapter gets the callback, mClub and this activity, and is given both the booked
            // persons and the series before it is attached to the list.
            CourtBookingPlayerListAdapter bookingPlayerListAdapter = new CourtBookingPlayerListAdapter(mBookedPersonCallback,
                    2,
                    mClub,
                    this);
            bookingPlayerListAdapter.setBookedPersons(bookedPersonList);
            //Set the current booking.
            bookingPlayerListAdapter.setCourtBookingSeries(mCourtBookingInstance.getBookingSeries());
            binding.courtBookingDetailPlayerRecyclerView.setAdapter(bookingPlayerListAdapter);
        } else {
            // With no booked persons the whole players section, heading included, is hidden.
            binding.courtBookingDetailPlayersHeading.setVisibility(View.GONE);
            binding.courtBookingDetailPlayersLayout.setVisibility(View.GONE);
        }

        //Setup coaching information (if coached).
        binding.courtBookingDetailViewTypeHeading.setVisibility(View.VISIBLE);
        binding.courtBookingDetailViewTypeView.setVisibility(View.VISIBLE);
        // The booking type text is shown for every booking, coached or not.
        binding.courtBookingDetailViewTypeText.setText(CourtBookingUtils.getDescriptionForBookingType(courtBookingSeries.getBookingType(), mContext));
        // The coach list appears only for booking type C with at least one coach on the
        // occurrence; any other type, or an empty coach set, hides it. Coaches come from the
        // occurrence, while the type comes from the series.
        if (courtBookingSeries.getBookingType().equals("C") && !mCourtBookingInstance.getCoachSet().isEmpty()) {
            //Setup the coaches.
            binding.courtBookingDetailViewCoachRecyclerView.setVisibility(View.VISIBLE);
            @NonNull LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.courtBookingDetailViewCoachRecyclerView.setLayoutManager(layoutManager);
            binding.courtBookingDetailViewCoachRecyclerView.setItemAnimator(new DefaultItemAnimator());
            CoachIdentityListAdapter coachListAdapter = new CoachIdentityListAdapter(mCourtBookingInstance.getCoachSet(), this);
            binding.courtBookingDetailViewCoachRecyclerView.setAdapter(coachListAdapter);
        } else {
            binding.courtBookingDetailViewCoachRecyclerView.setVisibility(View.GONE);
        }

        //Setup the available equipment in the view.
        //If there are no Equipments, hide the equipment section that shows any equipment owned by the club.
        binding.courtBookingDetailViewEquipmentHeading.setVisibility(View.GONE);
        binding.courtBookingDetailViewEquipmentView.setVisibility(View.GONE);
        // Equipment is read from the series; a null or empty set leaves the section hidden as set
        // just above.
        if (mCourtBookingInstance.getBookingSeries().getEquipmentSet() != null && !mCourtBookingInstance.getBookingSeries().getEquipmentSet().isEmpty()) {
            binding.courtBookingDetailViewEquipmentHeading.setVisibility(View.VISIBLE);
            binding.courtBookingDetailViewEquipmentView.setVisibility(View.VISIBLE);
            @NonNull LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.courtBookingDetailViewEquipmentRecyclerView.setLayoutManager(layoutManager);
            binding.courtBookingDetailViewEquipmentRecyclerView.setItemAnimator(new DefaultItemAnimator());
            ClubEquipmentListAdapter clubEquipmentListAdapter = new ClubEquipmentListAdapter(mCourtBookingInstance.getBookingSeries().getEquipmentSet());
            binding.courtBookingDetailViewEquipmentRecyclerView.setAdapter(clubEquipmentListAdapter);
        }

        //Display cancellation notice (if any).
        binding.courtBookingDetailCancelNoticeLayout.setVisibility(View.GONE);
        // The notice section is hidden first and shown only when CourtBookingUtils returns
        // non-empty text for this occurrence.
        @NonNull String bookingCancelNoticeText = CourtBookingUtils.getBookingCancelNoticeText(mContext, mCourtBookingInstance);
        if (!bookingCancelNoticeText.isEmpty()) {
            binding.courtBookingDetailCancelNoticeLayout.setVisibility(View.VISIBLE);
            //Set notice text.
            binding.courtBookingDetailViewCancelNoticeText.setText(bookingCancelNoticeText);
        }
    }

    /**
     * Sets up the cancel button and show its text according to the court booking details.
     */
    private void setupButton() {
        // Decides the buttons from two checks. If the occurrence cannot be cancelled at all, both
        // buttons are hidden. If it can and the app player may cancel the series, the red cancel
        // button shows, plus the series button when recurring. Otherwise a booked app player gets
        // a red remove-me button, and anyone else sees no button.
        if (mCourtBookingInstance.canBeCancelled()) {
            //Check if the app player can cancel this booking series.
            if (mCourtBookingInstance.getBookingSeries().canAppPlayerCancelBooking()) {
                // Visibility is set explicitly because setupViewForCourtBooking never shows the
                // main button on its own.
                binding.courtBookingDetailViewCancelButton.setVisibility(View.VISIBLE);
                //Make the cancel series button visible if this booking is recurring.
                if (mCourtBookingInstance.isRecurringBooking()) {
                    // A single booking keeps the series button hidden from
                    // setupViewForCourtBooking, so only the recurring case needs changing here.
                    binding.courtBookingDetailViewCancelSeriesButton.setVisibility(View.VISIBLE);
                }
                ((GradientDrawable) binding.courtBookingDetailViewCancelButton.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.warningTextRed));
                // Repeats the occurrence or single wording chosen earlier so this branch is
                // correct even if the earlier text changes.
                binding.courtBookingDetailViewCancelButton.setText(mCourtBookingInstance.isRecurringBooking() ? getResources().getString(R.string.CourtBookingCancelOccurrence) : getResources().getString(R.string.CourtBookingCancel));
            } else {
                //Hide the cancel series button.
                binding.courtBookingDetailViewCancelSeriesButton.setVisibility(View.GONE);
                //Check if the app player is a booked person.
                @Nullable Pair<Player, CourtBookingBookedPerson> bookedPersonPair = mCourtBookingInstance.getBookingSeries().isPlayerABookedPerson(User.getAppPlayer().getId());
                // Any non-null pair shows the remove-me button; cancelCourtBookingButton later
                // uses the pair's booked person to make the request.
                if (bookedPersonPair != null) {
                    ((GradientDrawable) binding.courtBookingDetailViewCancelButton.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.warningTextRed));
                    binding.courtBookingDetailViewCancelButton.setVisibility(View.VISIBLE);
                    binding.courtBookingDetailViewCancelButton.setText(getResources().getString(R.string.RemoveMeFromThisBooking));
                } else {
                    //Hide the button as the player has no ownership.
                    binding.courtBookingDetailViewCancelButton.setVisibility(View.GONE);
                }
            }
        } else {
            //Hide the button as cancellations are not permitted.
            binding.courtBookingDetailViewCancelButton.setVisibility(View.GONE);
            // Covers occurrences that cannot be cancelled, for example past ones, whatever the app
            // player's rights.
            binding.courtBookingDetailViewCancelSeriesButton.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the singles and doubles ranking chips from the app player's own levels, not from the
     * booking; the null arguments leave those parts of the header unset.
     */
    private void setupMatchaRankingInformation() {
        //Get the app player.
        @NonNull Player appPlayer = User.getAppPlayer();

        //Get the player's matcha details.
        @NonNull MatchaLevel singlesMatchaLevel = appPlayer.getMatchaLevel();
        @NonNull MatchaLevel doublesMatchaLevel = appPlayer.getMatchaDoublesLevel();

        //Use the utils to setup the information.
        MatchaUtils.setupMatchaRankingHeader(mContext, null, binding.courtBookingDetailViewSinglesRankingChip.getRoot(),
                null, singlesMatchaLevel, binding.courtBookingDetailViewSinglesImage, View.VISIBLE, null,
                binding.courtBookingDetailViewDoublesRankingChip.getRoot(), null, doublesMatchaLevel, binding.courtBookingDetailViewDoublesImage, View.VISIBLE, true);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the toolbar back arrow is handled; it hides the keyboard first so it does not stay
        // open over the previous screen.
        if (item.getItemId() == android.R.id.home) {
            //Hide the keyboard.
            UserInterfaceUtils.hideKeyboard(this);
            //Go back to the previous screen.
            onBackPressed();
        }
        // Returns true for every item, so all menu selections are treated as consumed here.
        return true;
    }

    private void displayDate(@NonNull TextView label, @NonNull Calendar date) {
        // Calendar.MONTH is zero-based and is passed as is to DateTimeUtils.getMonth, giving text
        // in the form month name, day of month, comma, year.
        String monthName = DateTimeUtils.getMonth(date.get(Calendar.MONTH));
        String currentDate = monthName + " " + date.get(Calendar.DATE) + ", " + date.get(Calendar.YEAR);
        label.setText(currentDate);
    }

    private void displayDayOfWeek(@NonNull TextView label, @NonNull Calendar date) {
        // Passes the day of month, the zero-based month and the year separately, so the weekday is
        // worked out by DateTimeUtils rather than read from the Calendar.
        label.setText(DateTimeUtils.getDayOfWeek(date.get(Calendar.DATE), date.get(Calendar.MONTH), date.get(Calendar.YEAR)));
    }

    /**
     * Mirrors setupButton: cancel rights send the request to cancelCourtBooking, otherwise the app
     * player's own booked-person entry is removed.
     */
    public void cancelCourtBookingButton() {
        //If the app player can cancel this booking, they cancel it.
        //Else, they simply remove themselves.
        @NonNull CourtBookingSeries courtBookingSeries = mCourtBookingInstance.getBookingSeries();
        if (courtBookingSeries.canAppPlayerCancelBooking()) {
            cancelCourtBooking();
        } else {
            //Find the booked person for the app player and remove them from the booking.
            @Nullable Pair<Player, CourtBookingBookedPerson> bookedPersonPair = courtBookingSeries.isPlayerABookedPerson(User.getAppPlayer().getId());
            // Returns without feedback when the app player is not a booked person; setupButton
            // hides the button in that case, so this is only reached if the data changed.
            if (bookedPersonPair == null) {
                return;
            }
            // The second half of the pair is the booked-person record the remove request needs.
            removeBookedPersonFromBooking(bookedPersonPair.second);
        }
    }

    public void cancelCourtBookingSeriesButton() {
        // Public so the layout listener can reach it; all the work and checks are in
        // cancelCourtBookingSeries.
        cancelCourtBookingSeries();
    }

    private void cancelCourtBooking() {
        // Guards the click path, since onCreate could leave the field null when neither the event
        // nor saved state supplied it.
        if (mCourtBookingInstance == null) {
            return;
        }

        //Create alert to ask if the booking should be removed or not.
        if (!CustomAlertDialogFragment.customAlertDialogActive) {
            // Captured because inside the anonymous callback this refers to the callback, while
            // the progress dialog needs the activity.
            @NonNull Activity activity = this;
            // The request is sent only from the yes button; choosing no does nothing, and no
            // dialog is created while another custom alert is already active.
            CustomAlertDialogFragment alertDialogFragment = CustomAlertDialogFragment.newInstance(mContext.getResources().getString(R.string.Cancel), mContext.getResources().getString(R.string.Alert_SureCancelCourtBooking), true, this, new DialogResultCallback() {
                @Override
                public void clickedYesOrOk() {
                    @NonNull CourtBookingApi courtBookingApi = CourtBookingApi.getAPI();
                    @NonNull ProgressDialog activityIndicator = CustomActivityIndicatorDialog.getCustomActivityIndicator(activity);
                    activityIndicator.show();
                    // subscribeOn keeps the network call off the main thread, and observeOn brings
                    // the result back to it so toasts, dismissing the dialog and closing the
                    // screen run on the UI thread.
                    courtBookingApi.cancelCourtBookingInstance(mCourtBookingInstance).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<Response<Void>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    //Do nothing.
                                }

                                @Override
                                public void onSuccess(Response<Void> voidResponse) {
                                    //Check the response.
                                    if (voidResponse.code() == 200 || voidResponse.code() == 204) {
                                        //The booking has now been cancelled.
                                        UserInterfaceUtils.showToast(getString(R.string.CourtBookingCancelled));
                                        // The progress dialog is dismissed before onBackPressed so
                                        // it does not outlive the activity.
                                        activityIndicator.dismiss();
                                        // Other screens listening for this event reload their
                                        // bookings, then this screen closes because the occurrence
                                        // no longer exists.
                                        EventBus.getDefault().post(new RefreshCourtBookingsEvent());
                                        onBackPressed();
                                    } else {
                                        // Any status other than 200 or 204 is treated as failure;
                                        // the screen stays open so the user can try again.
                                        @NonNull String errorMessage = getString(R.string.CourtBookingCancelledFailure);
                                        UserInterfaceUtils.showToast(errorMessage);
                                        activityIndicator.dismiss();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Transport or parsing errors give the same failure toast as a
                                    // bad status code.
                                    @NonNull String errorMessage = getString(R.string.CourtBookingCancelledFailure);
                                    UserInterfaceUtils.showToast(errorMessage);
                                    //Dismiss the activity indicator.
                                    activityIndicator.dismiss();
                                }
                            });
                }

                @Override
                public void clickedNo() {
                    //Do nothing.
                }
            });
            alertDialogFragment.show(getSupportFragmentManager(), "ALERT");
            // Commits the show transaction at once, so the dialog fragment is added before this
            // method returns rather than on a later pass of the main loop.
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    private void cancelCourtBookingSeries() {
        // Also needs the series, since the whole series is what the request cancels.
        if (mCourtBookingInstance == null || mCourtBookingInstance.getBookingSeries() == null) {
            return;
        }

        //Create alert to ask if the booking series should be removed or not.
        if (!CustomAlertDialogFragment.customAlertDialogActive) {
            // Captured for the progress dialog, since this inside the callback is not the
            // activity.
            @NonNull Activity activity = this;
            CustomAlertDialogFragment alertDialogFragment = CustomAlertDialogFragment.newInstance(mContext.getResources().getString(R.string.Cancel), mContext.getResources().getString(R.string.Alert_SureCancelCourtBookingSeries), true, this, new DialogResultCallback() {
                @Override
                public void clickedYesOrOk() {
                    @NonNull CourtBookingApi courtBookingApi = CourtBookingApi.getAPI();
                    @NonNull ProgressDialog activityIndicator = CustomActivityIndicatorDialog.getCustomActivityIndicator(activity);
                    activityIndicator.show();
                    // Sends the series object, not the occurrence, so every occurrence in it is
                    // cancelled by the one request.
                    courtBookingApi.cancelCourtBookingSeries(mCourtBookingInstance.getBookingSeries()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<Response<Void>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    //Do nothing.
                                }

                                @Override
                                public void onSuccess(Response<Void> voidResponse) {
                                    //Check the response.
                                    if (voidResponse.code() == 200 || voidResponse.code() == 204) {
                                        //The booking series has now been cancelled.
                                        UserInterfaceUtils.showToast(getString(R.string.CourtBookingSeriesCancelled));
                                        activityIndicator.dismiss();
                                        // The same refresh event as a single cancel is posted,
                                        // after which the screen closes.
                                        EventBus.getDefault().post(new RefreshCourtBookingsEvent());
                                        onBackPressed();
                                    } else {
                                        @NonNull String errorMessage = getString(R.string.CourtBookingCancelledFailure);
                                        UserInterfaceUtils.showToast(errorMessage);
                                        activityIndicator.dismiss();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    @NonNull String errorMessage = getString(R.string.CourtBookingCancelledFailure);
                                    UserInterfaceUtils.showToast(errorMessage);
                                    //Dismiss the activity indicator.
                                    activityIndicator.dismiss();
                                }
                            });
                }

                @Override
                public void clickedNo() {
                    //Do nothing.
                }
            });
            alertDialogFragment.show(getSupportFragmentManager(), "ALERT");
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Used both by the adapter for any listed player and by the cancel button for the app player.
     * A null booked person or one without a player returns without showing a dialog.
     */
    private void removeBookedPersonFromBooking(CourtBookingBookedPerson bookedPerson) {
        if (bookedPerson == null || bookedPerson.getPlayer() == null) {
            return;
        }

        //Create alert to ask if the player should be removed or not.
        @NonNull String removeString = mContext.getResources().getString(R.string.Remove);
        @NonNull String alertString = mContext.getResources().getString(R.string.Alert_SureRemovePlayerFromCourtBookingSeries);
        //If the player is the app player, make the alert more explicit.
        if (bookedPerson.getPlayer().getId() == User.getAppPlayer().getId()) {
            alertString = mContext.getResources().getString(R.string.Alert_SureRemoveYouFromCourtBookingSeries);
        }

        // Captured for the progress dialog; unlike the cancel paths, this dialog is shown without
        // testing customAlertDialogActive.
        @NonNull Activity activity = this;
        CustomAlertDialogFragment alertDialogFragment = CustomAlertDialogFragment.newInstance(removeString, alertString, true, this, new DialogResultCallback() {
            @Override
            public void clickedYesOrOk() {
                @NonNull CourtBookingApi courtBookingApi = CourtBookingApi.getAPI();
                @NonNull ProgressDialog activityIndicator = CustomActivityIndicatorDialog.getCustomActivityIndicator(activity);
                activityIndicator.show();
                // Sends only the booked-person record; the occurrence and series are not passed
                // with it.
                courtBookingApi.removePlayerFromCourtBooking(bookedPerson).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Response<Void>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                //Do nothing.
                            }

                            @Override
                            public void onSuccess(Response<Void> voidResponse) {
                                //Check the response.
                                if (voidResponse.code() == 200 || voidResponse.code() == 204) {
                                    //The player has now been removed.
                                    @NonNull String successString = getString(R.string.CourtBookingRemovePlayerSuccess);
                                    UserInterfaceUtils.showToast(successString);
                                    activityIndicator.dismiss();
                                    EventBus.getDefault().post(new RefreshCourtBookingsEvent());
                                    // The screen closes after any successful removal, including
                                    // removing another player, and listeners reload through the
                                    // posted event.
                                    onBackPressed();
                                } else {
                                    //Error
                                    @NonNull String errorMessage = getString(R.string.CourtBookingRemovePlayerFailure);
                                    // A failed status or error keeps the screen open with the
                                    // player still listed.
                                    UserInterfaceUtils.showToast(errorMessage);
                                    activityIndicator.dismiss();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                @NonNull String errorMessage = getString(R.string.CourtBookingRemovePlayerFailure);
                                UserInterfaceUtils.showToast(errorMessage);
                                //Dismiss the activity indicator.
                                activityIndicator.dismiss();
                            }
                        });
            }

            @Override
            public void clickedNo() {
                //Do nothing.
            }
        });
        alertDialogFragment.show(getSupportFragmentManager(), "ALERT");
        // As in the cancel paths, pending fragment transactions run immediately so the dialog is
        // attached before this method returns.
        getSupportFragmentManager().executePendingTransactions();
    }
}
