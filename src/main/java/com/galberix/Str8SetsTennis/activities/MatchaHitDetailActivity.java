/*
 * Shows one matcha hit request, taken from a sticky PassMatchaHitDetailsEvent, and lets the app
 * player act on it. The player can accept it with a nominated start time and comment, cancel it as
 * creator (together with any court booking), or withdraw their own acceptance. onCreate maps the
 * hit status to at most one of three flags. setupViewForHitType, setupButton and populateHitView
 * then fill the screen from that shared state, in that order. Actions confirm through
 * CustomAlertDialogFragment where needed and call MatchaApi or CourtBookingApi on an io thread; on
 * success they post RefreshMatchaHitEvent and leave the screen.
 */
package com.galberix.Str8SetsTennis.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.callbacks.DialogResultCallback;
import com.galberix.Str8SetsTennis.controls.RepeatListener;
import com.galberix.Str8SetsTennis.databinding.MatchaHitDetailLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.events.PassMatchaHitDetailsEvent;
import com.galberix.Str8SetsTennis.events.RefreshMatchaHitEvent;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.CourtBookingSeries;
import com.galberix.Str8SetsTennis.model.MatchaHit;
import com.galberix.Str8SetsTennis.model.MatchaHitResponder;
import com.galberix.Str8SetsTennis.model.MatchaHitResponse;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.model.reference.MatchaLevel;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.api.CourtBookingApi;
import com.galberix.Str8SetsTennis.network.api.MatchaApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.MatchaUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Network results are observed on AndroidSchedulers.mainThread(), so every callback below can
 * update binding, toasts and the progress dialog directly.
 */
public class MatchaHitDetailActivity extends AppCompatActivity {

	/**
	 * Hit shown by this screen, set once in onCreate from the sticky event. The other methods
	 * dereference it without a null check, which is why onCreate finishes early when it is
	 * missing.
	 */
	private MatchaHit mMatchaHit;
	/**
	 * The activity itself, kept so that anonymous callbacks and helpers can reach resources and
	 * colours.
	 */
	private Context mContext;
	/**
	 * View binding inflated in onCreate; all view access goes through it.
	 */
	private MatchaHitDetailLayoutBinding binding;

	// How many sub blocks per hour for the timing
	final int minuteBlocksPerHour = 4;
	/**
	 * Minutes per slider step: 60 / 4 = 15. It converts the slider position into the start-time
	 * offset sent on accept.
	 */
	final int minuteBlockDurationMinutes = 60 / minuteBlocksPerHour;

	/**
	 * Set in onCreate: statuses 1 and 2 set isAvailable, 3 and 4 set isPending, 5 and 6 set
	 * isConfirmed. At most one is true. Any other status leaves all three false, so setupButton
	 * keeps the main button invisible and the title stays the plain available text.
	 */
	private boolean isAvailable;
	private boolean isPending;
	private boolean isConfirmed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding must be inflated and set as content before any view below is touched.
		binding = MatchaHitDetailLayoutBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		mContext = this;

		UserInterfaceUtils.setBackgroundResourceForLayout(binding.matchaHitDetailBackgroundImage, UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("MATCHA"));

		binding.mainToolbarInclude.mainToolbar.setTitle(getResources().getString(R.string.EmptyString));
		setSupportActionBar(binding.mainToolbarInclude.mainToolbar);
		// Initial white styling only; setupViewForHitType replaces the title and colours once the
		// hit is known.
		UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar, R.color.transparent, android.R.color.white, android.R.color.white, getBaseContext(), this, false);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}

		// The accept panel starts hidden. On an available hit, the first press of the main button
		// reveals it and the second submits it (see mainButtonClicked).
		binding.matchaHitDetailViewAcceptHitLayout.setVisibility(View.GONE);

		// Load the match details from sticky event
		PassMatchaHitDetailsEvent stickyEvent = EventBus.getDefault().getStickyEvent(PassMatchaHitDetailsEvent.class);
		if (stickyEvent != null) {
			mMatchaHit = stickyEvent.getMatchaHit();
			// Statuses 2, 4 and 6 share a flag with 1, 3 and 5 respectively; setupViewForHitType
			// tells them apart only to pick the private title variants.
			switch (mMatchaHit.getHitStatus()) {
				case 1:
				case 2:
					isAvailable = true;
					break;
				case 3:
				case 4:
					isPending = true;
					break;
				case 5:
				case 6:
					isConfirmed = true;
					break;
			}
		}
		// Covers both a missing sticky event and an event carrying no hit. Returning skips the
		// setup calls below, which all dereference mMatchaHit.
		if (mMatchaHit == null) {
			finish();
			return;
		}

		// Order matters: setupViewForHitType resets player slots 3 and 4 to GONE, and
		// populateHitView later reveals them for doubles through setupForRequestedPlayerCount.
		// Swapping these calls would hide slots that had just been revealed.
		setupViewForHitType();
		setupButton();
		populateHitView();

		UserInterfaceUtils.removePaddingForFitsSystemWindows(this);

		binding.matchaHitDetailViewMainButton.setOnClickListener( v -> mainButtonClicked() );
		binding.matchaHitDetailViewWhoPlayer2Cancel.setOnClickListener( v -> cancelPlayer2Clicked() );
	}

	@Override
	public void onResume() {
		super.onResume();
		UserInterfaceUtils.hideKeyboard(this, 200);
	}

	/**
	 * Resets every player slot before the status-specific title, icon and cancel buttons are
	 * applied. Slot 1 (the creator) always shows a tick, slot 2 is visible without one, and slots
	 * 3 and 4 are hidden with their cancel buttons gone.
	 */
	private void setupViewForHitType() {
		binding.matchaHitDetailViewWhoPlayer1Layout.setVisibility(View.VISIBLE);
		binding.matchaHitDetailViewWhoPlayer1Tick.setVisibility(View.VISIBLE);
		binding.matchaHitDetailViewWhoPlayer2Layout.setVisibility(View.VISIBLE);
		binding.matchaHitDetailViewWhoPlayer2Tick.setVisibility(View.INVISIBLE);
		binding.matchaHitDetailViewWhoPlayer2Cancel.setVisibility(View.GONE);
		binding.matchaHitDetailViewWhoPlayer3Layout.setVisibility(View.GONE);
		binding.matchaHitDetailViewWhoPlayer3Tick.setVisibility(View.INVISIBLE);
		binding.matchaHitDetailViewWhoPlayer3Cancel.setVisibility(View.GONE);
		binding.matchaHitDetailViewWhoPlayer4Layout.setVisibility(View.GONE);
		binding.matchaHitDetailViewWhoPlayer4Tick.setVisibility(View.INVISIBLE);
		binding.matchaHitDetailViewWhoPlayer4Cancel.setVisibility(View.GONE);

		int hitStatus = mMatchaHit.getHitStatus();

		// Title and icon default to the available variant and are replaced when pending or
		// confirmed. Status 2, 4 or 6 picks the private string within its group; for example,
		// status 4 gives PendingHitPrivate with the pending icon.
		String titleString = getResources().getString(R.string.AvailableHit);
		if (hitStatus == 2) {
			titleString = getResources().getString(R.string.AvailableHitPrivate);
		}
		binding.matchaHitDetailViewMainImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_matcha_available_line_white));
		if (isPending) {
			titleString = getResources().getString(R.string.PendingHit);
			if (hitStatus == 4) {
				titleString = getResources().getString(R.string.PendingHitPrivate);
			}
			binding.matchaHitDetailViewMainImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_matcha_pending_line_white));
		} else if (isConfirmed) {
			titleString = getResources().getString(R.string.ConfirmedHit);
			if (hitStatus == 6) {
				titleString = getResources().getString(R.string.ConfirmedHitPrivate);
			}
			binding.matchaHitDetailViewMainImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_matcha_confirmed_line_white));
		}

		// The casts require these headings to have GradientDrawable backgrounds; recolouring them
		// green keeps the shape defined in the layout.
		GradientDrawable drawable = (GradientDrawable) binding.matchaHitDetailViewAdditionalInfoHeading.getBackground();
		drawable.setColor(ContextCompat.getColor(mContext, R.color.str8Green));
		GradientDrawable drawable2 = (GradientDrawable) binding.matchaHitDetailViewWhereHeading.getBackground();
		drawable2.setColor(ContextCompat.getColor(mContext, R.color.str8Green));
		GradientDrawable drawable3 = (GradientDrawable) binding.matchaHitDetailViewWhenHeadingLayout.getBackground();
		drawable3.setColor(ContextCompat.getColor(mContext, R.color.str8Green));
		GradientDrawable drawable4 = (GradientDrawable) binding.matchaHitDetailViewWhoHeading.getBackground();
		drawable4.setColor(ContextCompat.getColor(mContext, R.color.str8Green));

		binding.mainToolbarInclude.mainToolbar.setTitle(titleString);
		UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar, R.color.transparent, R.color.headerLightFont, R.color.headerLightFont, this, this, false);

		// A non-creator viewing a confirmed singles hit gets the slot 2 cancel button so they can
		// withdraw.
		if (isConfirmed && !mMatchaHit.isHitCreator() && mMatchaHit.getMatchFormat().getName().equalsIgnoreCase("singles")) {
			binding.matchaHitDetailViewWhoPlayer2Cancel.setVisibility(View.VISIBLE);
		}

		// For non-creators, slot n+2 gets a cancel button when response n (0 to 2) belongs to the
		// app player. For example, being the second responder shows the slot 3 cancel button. A
		// null or empty response set shows none here.
		if (!mMatchaHit.isHitCreator()) {
			List<MatchaHitResponse> responseSet = mMatchaHit.getMatchaHitResponseSet();
			if (responseSet != null && !responseSet.isEmpty()) {
				if (responseSet.get(0).getResponder().getId() == User.getAppPlayer().getId()) {
					binding.matchaHitDetailViewWhoPlayer2Cancel.setVisibility(View.VISIBLE);
				}
				if (responseSet.size() > 1) {
					if (responseSet.get(1).getResponder().getId() == User.getAppPlayer().getId()) {
						binding.matchaHitDetailViewWhoPlayer3Cancel.setVisibility(View.VISIBLE);
					}
				}
				if (responseSet.size() > 2) {
					if (responseSet.get(2).getResponder().getId() == User.getAppPlayer().getId()) {
						binding.matchaHitDetailViewWhoPlayer4Cancel.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}

	/**
	 * Starts invisible and applies the first matching branch. Available shows a green accept
	 * button. A creator's pending or confirmed hit shows a red cancel button only before the start
	 * time. Every other case, including non-creators on pending or confirmed hits, leaves the
	 * button invisible.
	 */
	private void setupButton() {
		binding.matchaHitDetailViewMainButton.setVisibility(View.INVISIBLE);
		if (isAvailable) {
			binding.matchaHitDetailViewMainButton.setVisibility(View.VISIBLE);
			GradientDrawable drawable = (GradientDrawable) binding.matchaHitDetailViewMainButton.getBackground();
			drawable.setColor(ContextCompat.getColor(mContext, R.color.str8Green));
			binding.matchaHitDetailViewMainButton.setText(getResources().getString(R.string.AcceptHitRequest));
		} else if (isPending && mMatchaHit.isHitCreator() && mMatchaHit.isPastStartTime()) {
			binding.matchaHitDetailViewMainButton.setVisibility(View.INVISIBLE);
		} else if (isPending && mMatchaHit.isHitCreator()) {
			binding.matchaHitDetailViewMainButton.setVisibility(View.VISIBLE);
			GradientDrawable drawable = (GradientDrawable) binding.matchaHitDetailViewMainButton.getBackground();
			drawable.setColor(ContextCompat.getColor(mContext, R.color.warningTextRed));
			binding.matchaHitDetailViewMainButton.setText(getResources().getString(R.string.CancelThisHitRequest));
		} else if (isConfirmed && mMatchaHit.isHitCreator() && !mMatchaHit.isPastStartTime()) {
			binding.matchaHitDetailViewMainButton.setVisibility(View.VISIBLE);
			GradientDrawable drawable = (GradientDrawable) binding.matchaHitDetailViewMainButton.getBackground();
			drawable.setColor(ContextCompat.getColor(mContext, R.color.warningTextRed));
			binding.matchaHitDetailViewMainButton.setText(getResources().getString(R.string.CancelThisHitRequest));
		} else if (isConfirmed && mMatchaHit.isHitCreator()) {
			binding.matchaHitDetailViewMainButton.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Both chips are filled from the creator's levels, then the chip for the format not being
	 * played is hidden. Any format name other than singles counts as doubles.
	 */
	private void setupMatchaRankingInformation() {
		MatchaLevel creatorMatchaSinglesLevel = mMatchaHit.getHitCreator().getMatchaLevel();
		MatchaLevel creatorMatchaDoublesLevel = mMatchaHit.getHitCreator().getMatchaDoublesLevel();

		MatchaUtils.setupMatchaRankingHeader( mContext, null, binding.matchaHitDetailViewSinglesRankingChip.getRoot(), null, creatorMatchaSinglesLevel,
			binding.matchaHitDetailViewSinglesImage, 0, null, binding.matchaHitDetailViewDoublesRankingChip.getRoot(), null,
			creatorMatchaDoublesLevel, binding.matchaHitDetailViewDoublesImage, 0, true);

		// Hide the ranking information for the format not being played
		if (mMatchaHit.getMatchFormat().getName().equalsIgnoreCase("singles")) {
			binding.matchaHitDetailViewDoublesImage.setVisibility(View.GONE);
			binding.matchaHitDetailViewDoublesRankingChip.getRoot().setVisibility(View.GONE);
		} else {
			binding.matchaHitDetailViewSinglesImage.setVisibility(View.GONE);
			binding.matchaHitDetailViewSinglesRankingChip.getRoot().setVisibility(View.GONE);
		}
	}

	/**
	 * Fills the sections in order: names and sub heading, player slots (creator or responder
	 * view), ranking chips, date and time, location, costs or court, comments, and finally the
	 * start-time slider.
	 */
	private void populateHitView() {

		// The creator name is shared by the heading and player slot 1; when the app player created
		// the hit, it is prefixed with the You string.
		String creatorName = mMatchaHit.getHitCreator().getFirstName() + " " + mMatchaHit.getHitCreator().getLastName();
		if (mMatchaHit.isHitCreator()) {
			creatorName = getResources().getString(R.string.You) + " (" + creatorName + ")";
		}
		binding.matchaHitDetailViewCreatorHeading.setText(creatorName);
		binding.matchaHitDetailViewWhoPlayer1Name.setText(creatorName);

		// Targeted hits not aimed at the app player name only the first player in the target set.
		if (mMatchaHit.isTargetedHit()) {
			if (mMatchaHit.isTargetedToAppPlayer()) {
				binding.matchaHitDetailViewSubHeading.setText(mContext.getString(R.string.RequestedAHitOfTennisWithYou));
			} else {
				Player targetedPlayer = mMatchaHit.getTargetPlayersSet().get(0);
				String targetedPlayerText = mContext.getString(R.string.RequestedAHitWith) + targetedPlayer.getName();
				binding.matchaHitDetailViewSubHeading.setText(targetedPlayerText);
			}
		} else {
			binding.matchaHitDetailViewSubHeading.setText(mContext.getString(R.string.RequestedAHitOfTennis));
		}

		// The creator's view lists responders from the response set; the other view shows the app
		// player in slot 2 once confirmed.
		if (mMatchaHit.isHitCreator()) {
			setupDisplayUserCreatedHit();
		} else {
			setupDisplayHit();
		}

		// Set ranking information
		setupMatchaRankingInformation();

		Date startDateTime;
		Date endDateTime;
		// Time display
		String agreedStartTime = mMatchaHit.getAgreedStartTime();
		String timeString;

		// If court booking exists - then show booked court and associated time
		if (mMatchaHit.hasCourtBooking()) {
			// Time source priority is a court booking's series start and end, then an agreed start
			// time on its own, then the hit's requested start-to-end range. The date and weekday
			// always come from whichever start is chosen.
			CourtBookingSeries seriesBooking = mMatchaHit.getCourtBookingSeries();
			Date startDate = DateTimeUtils.getDateFromDateStamp(seriesBooking.getStartDate(), null);
			Date endDate = DateTimeUtils.getDateFromDateStamp(seriesBooking.getEndDate(), null);

			binding.matchaHitDetailViewTimeHeadingLabel.setText(mContext.getString(R.string.CourtBooked));

			Calendar startDateTimeCal = Calendar.getInstance();
			startDateTimeCal.setTime(startDate);

			Calendar endDateTimeCal = Calendar.getInstance();
			endDateTimeCal.setTime(endDate);

			displayDate(binding.matchaHitDetailViewDateLabel, startDateTimeCal);
			displayDayOfWeek(binding.matchaHitDetailViewDayOfWeekLabel, startDateTimeCal);

			timeString = DateTimeUtils.getFormattedTime(startDateTimeCal) + " - "
					+ DateTimeUtils.getFormattedTime(endDateTimeCal);
		} else if (agreedStartTime != null && !agreedStartTime.isEmpty()) {	// Agreed start time
			Date startTime = DateTimeUtils.getDateFromDateStamp(mMatchaHit.getAgreedStartTime(), null);
			Calendar startTimeCal = Calendar.getInstance();
			startTimeCal.setTime(startTime);

			displayDate(binding.matchaHitDetailViewDateLabel, startTimeCal);
			displayDayOfWeek(binding.matchaHitDetailViewDayOfWeekLabel, startTimeCal);

			binding.matchaHitDetailViewTimeHeadingLabel.setText(mContext.getString(R.string.AgreedStartTime));
			timeString = DateTimeUtils.getFormattedTime(startTimeCal);
		} else {
			startDateTime = DateTimeUtils.getDateFromDateStamp(mMatchaHit.getStartTime(), null);
			endDateTime = DateTimeUtils.getDateFromDateStamp(mMatchaHit.getEndTime(), null);

			binding.matchaHitDetailViewTimeHeadingLabel.setText(mContext.getString(R.string.StartingTimeRange));

			Calendar startDateTimeCal = Calendar.getInstance();
			startDateTimeCal.setTime(startDateTime);

			Calendar endDateTimeCal = Calendar.getInstance();
			endDateTimeCal.setTime(endDateTime);

			displayDate(binding.matchaHitDetailViewDateLabel, startDateTimeCal);
			displayDayOfWeek(binding.matchaHitDetailViewDayOfWeekLabel, startDateTimeCal);

			timeString = DateTimeUtils.getFormattedTime(startDateTimeCal) + " - "
					+ DateTimeUtils.getFormattedTime(endDateTimeCal);
		}
		binding.matchaHitDetailViewTimeLabel2.setText(timeString);

		// Defaults come from the hit's own club fields; the first entry of getClubs, when present,
		// overrides both.
		String locationName = mMatchaHit.getClubName();
		String streetAddress1 = mMatchaHit.getClubAddress();

		// Populate street address lines 2 and 3 if they are present
		binding.matchaHitDetailViewLocationAddressLabel2.setVisibility(View.GONE);
		binding.matchaHitDetailViewLocationAddressLabel3.setVisibility(View.GONE);

		if (mMatchaHit.getClubs() != null && !mMatchaHit.getClubs().isEmpty()) {
			Club matchaHitClub = mMatchaHit.getClubs().get(0);
			locationName = matchaHitClub.getName();
			streetAddress1 = matchaHitClub.getStreetAddressLine1();

			String streetAddressLine2 = matchaHitClub.getStreetAddressLine2();
			if (streetAddressLine2 != null) {
				binding.matchaHitDetailViewLocationAddressLabel2.setVisibility(View.VISIBLE);
				binding.matchaHitDetailViewLocationAddressLabel2.setText(streetAddressLine2);
			}

			String streetAddressLine3 = matchaHitClub.getStreetAddressLine3();
			if (streetAddressLine3 != null && !streetAddressLine3.trim().isEmpty()) {
				if (streetAddressLine2 != null && !streetAddressLine2.trim().isEmpty()) {
					binding.matchaHitDetailViewLocationAddressLabel3.setVisibility(View.VISIBLE);
					binding.matchaHitDetailViewLocationAddressLabel3.setText(streetAddressLine3);
				} else {
					binding.matchaHitDetailViewLocationAddressLabel2.setVisibility(View.VISIBLE);
					binding.matchaHitDetailViewLocationAddressLabel2.setText(streetAddressLine3);
				}
			}

		}

		binding.matchaHitDetailViewLocationNameLabel.setText(locationName);
		binding.matchaHitDetailViewLocationAddressLabel1.setText(streetAddress1);

		// If we have a court booking then show that specific information - else default to costs of play
		if (mMatchaHit.hasCourtBooking()) {
			// Court bookings hide the costs section and list the booked court names, but only when
			// that string is non-empty. Without a booking the court label is hidden. The costs
			// text is set below either way.
			binding.matchaHitDetailViewCostsText.setVisibility(View.GONE);
			binding.matchaHitDetailViewCostsHeading.setVisibility(View.GONE);

			// Load the court booking information if we have it
			String courtNames = mMatchaHit.getCourtBookingSeries().getCourtNamesFromInstances();
			if (!courtNames.isEmpty()) {
				binding.matchaHitDetailViewLocationCourtLabel.setVisibility(View.VISIBLE);
				binding.matchaHitDetailViewLocationCourtLabel.setText(courtNames);
			}
		} else {
			binding.matchaHitDetailViewCostsText.setVisibility(View.VISIBLE);
			binding.matchaHitDetailViewCostsHeading.setVisibility(View.VISIBLE);
			binding.matchaHitDetailViewLocationCourtLabel.setVisibility(View.GONE);
		}
		binding.matchaHitDetailViewCostsText.setText(mMatchaHit.getCosts());


		binding.matchaHitDetailViewAdditionalCommentsText.setText(mMatchaHit.getComments());

		// Obtain start and end hours of the hit to build the nomination range
		int fromHour = DateTimeUtils.getHourFromDateTimeStamp(mMatchaHit.getStartTime());
		int toHour = DateTimeUtils.getHourFromDateTimeStamp(mMatchaHit.getEndTime());
		int duration = (toHour - fromHour) * minuteBlocksPerHour;

		// The label starts at progress 0, which is the range start on the hour, for example 9:00.
		String fromNominatedTime = getNominatedStartTime(0, fromHour);
		binding.matchaHitDetailViewStartTimeLabel.setText(fromNominatedTime);

		//Show / hide the start time tile based on how long the hit duration exists for
		binding.matchaHitDetailViewStartTimeHeadingLayout.setVisibility(View.VISIBLE);
		// Court-booked hits hide the whole nomination tile. A range of zero whole hours hides only
		// the slider layout and leaves the heading layout visible.
		if (mMatchaHit.hasCourtBooking()) {
			binding.matchaHitDetailViewStartLayout.setVisibility(View.GONE);
			binding.matchaHitDetailViewStartTimeHeadingLayout.setVisibility(View.GONE);
		} else {
			if (duration == 0) {
				binding.matchaHitDetailViewStartLayout.setVisibility(View.GONE);
			} else {
				binding.matchaHitDetailViewStartLayout.setVisibility(View.VISIBLE);
				// Max equals the number of 15-minute blocks, so progress 0..max maps onto
				// fromHour..toHour.
				binding.matchaHitDetailViewStartTimeSeek.setMax(duration);
				binding.matchaHitDetailViewStartTimeSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						// fromHour is captured from the enclosing method. Each change rewrites the
						// label; for example, progress 5 from hour 9 gives 9 + 1 = 10 and 0.25 *
						// 60 = 15, so 10:15.
						String nominatedTime = getNominatedStartTime(progress, fromHour);
						binding.matchaHitDetailViewStartTimeLabel.setText(nominatedTime);
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
					}
				});
				// Passes -1 or +1 to UserInterfaceUtils.fineTuneSeekBar on the start-time slider,
				// one 15-minute block per step.
				binding.matchaHitDetailViewStartTimeDecrement.setOnTouchListener(new RepeatListener(400, 100, v -> UserInterfaceUtils.fineTuneSeekBar(binding.matchaHitDetailViewStartTimeSeek, -1)));
				binding.matchaHitDetailViewStartTimeIncrement.setOnTouchListener(new RepeatListener(400, 100, v -> UserInterfaceUtils.fineTuneSeekBar(binding.matchaHitDetailViewStartTimeSeek, 1)));
			}
		}
	}

	/**
	 * The tick is made INVISIBLE rather than GONE, so it keeps its space in the row when hidden.
	 */
	private void setupPlayer(ImageView whoPlayerTick, TextView whoPlayerName, String displayName, @ColorRes int textColorResourceId, boolean showTick) {
		if (showTick) {
			whoPlayerTick.setVisibility(View.VISIBLE);
		} else {
			whoPlayerTick.setVisibility(View.INVISIBLE);
		}
		setupPlayer(whoPlayerName, displayName, textColorResourceId);
	}

	private void setupPlayer(TextView whoPlayerName, String displayName, @ColorRes int textColorResourceId) {
		whoPlayerName.setVisibility(View.VISIBLE);
		whoPlayerName.setText(displayName);
		// A colour id of 0 or less leaves the current text colour; the confirmed-singles creator
		// view relies on this by passing 0.
		if (textColorResourceId > 0) {
			whoPlayerName.setTextColor(ContextCompat.getColor(mContext, textColorResourceId));
		}
	}

	/**
	 * Builds AwaitingStart, the count, the player word and SquareCloseBracket. A count of 1 picks
	 * LC_player; anything else, including 0 or a negative number, picks LC_players. The tick is
	 * always hidden.
	 */
	private void setupPlayersRequestedOutstanding(ImageView whoPlayerTick, TextView whoPlayerName, int playersRequested, @ColorRes int textColorResourceId) {
		String playersOutstandingString = mContext.getString(R.string.AwaitingStart) + " " + playersRequested;
		if (playersRequested == 1) {
			playersOutstandingString = playersOutstandingString + " " +  mContext.getString(R.string.LC_player);
		} else {
			playersOutstandingString = playersOutstandingString + " " +  mContext.getString(R.string.LC_players);
		}
		playersOutstandingString = playersOutstandingString + mContext.getString(R.string.SquareCloseBracket);
		whoPlayerName.setText(playersOutstandingString);
		whoPlayerName.setTextColor(ContextCompat.getColor(mContext, textColorResourceId));
		whoPlayerTick.setVisibility(View.INVISIBLE);
	}

	/**
	 * Outstanding is requested minus responses so far, with a null set counting as none.
	 * Outstanding of 1 or less reveals slots 3 and 4, exactly 2 reveals slot 3 only, and 3 or more
	 * reveals neither. Example: 3 requested with 1 response gives 2, which shows slot 3.
	 */
	private void setupForRequestedPlayerCount() {

		int playersOutstanding = mMatchaHit.getPlayersRequested() -
			((mMatchaHit.getMatchaHitResponseSet() != null) ? mMatchaHit.getMatchaHitResponseSet().size() : 0);

		if (playersOutstanding <= 1) {
			binding.matchaHitDetailViewWhoPlayer3Layout.setVisibility(View.VISIBLE);
			binding.matchaHitDetailViewWhoPlayer4Layout.setVisibility(View.VISIBLE);
		} else {
			if (playersOutstanding == 2) {
				binding.matchaHitDetailViewWhoPlayer3Layout.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Creator's view of the player slots. Outstanding-player text is green while available, red
	 * while pending and secondary otherwise.
	 */
	private void setupDisplayUserCreatedHit() {
		boolean isSinglesMatchFormat = mMatchaHit.getMatchFormat().getName().equalsIgnoreCase("singles");

		@ColorRes int outstandingPlayerColourResource = R.color.textSecondary;
		if (isAvailable) {
			outstandingPlayerColourResource = R.color.str8Green;
		} else if (isPending) {
			outstandingPlayerColourResource = R.color.matchaPendingRed;
		}

		// Responder comments appear only once the hit is confirmed, and populateResponderComments
		// itself limits them to singles.
		if (isConfirmed) {
			populateResponderComments();
		}

		if (isSinglesMatchFormat) {
			if (isConfirmed) {
				// Confirmed singles dereference the response list without a null check and use its
				// first entry as the slot 2 player. Colour id 0 keeps the default text colour.
				if (mMatchaHit.getMatchaHitResponseSet().get(0) != null) {
					MatchaHitResponse matchaHitResponse = mMatchaHit.getMatchaHitResponseSet().get(0);
					String appUserConfirmedFullName = matchaHitResponse.getResponder().getFirstName() + " " + matchaHitResponse.getResponder().getLastName();
					setupPlayer(binding.matchaHitDetailViewWhoPlayer2Tick, binding.matchaHitDetailViewWhoPlayer2Name, appUserConfirmedFullName, 0, true);
				}
			} else if (isPending) {
				// Pending singles show the awaiting text in red. adjustPlayerForTargetedHit then
				// overrides that text for targeted hits, so it must run after setupPlayer.
				String awaitingResponsePlayerName = getResources().getString(R.string.AwaitingPlayerResponse);
				setupPlayer(binding.matchaHitDetailViewWhoPlayer2Tick, binding.matchaHitDetailViewWhoPlayer2Name, awaitingResponsePlayerName, outstandingPlayerColourResource, false);
				adjustPlayerForTargetedHit(binding.matchaHitDetailViewWhoPlayer2Name, mMatchaHit);
			}
		} else {
			// Doubles: show the requested player slots
			setupForRequestedPlayerCount();
			// Any format other than singles is treated as doubles. setupForRequestedPlayerCount
			// decides which of slots 3 and 4 are visible, while setupDoubles writes text into them
			// regardless.
			binding.matchaHitDetailViewWhoMatchTypeLabel.setText(R.string.Doubles);
			setupDoubles(R.color.textSecondary, outstandingPlayerColourResource);
		}
	}

	/**
	 * Non-creator view. A confirmed singles hit shows the app player's own name with a tick in
	 * slot 2 instead of reading a response. Available or pending singles show the awaiting text,
	 * adjusted for targeted hits.
	 */
	private void setupDisplayHit() {
		boolean isSinglesMatchFormat = mMatchaHit.getMatchFormat().getName().equalsIgnoreCase("singles");

		@ColorRes int outstandingPlayerColourResource = R.color.textSecondary;
		if (isAvailable) {
			outstandingPlayerColourResource = R.color.str8Green;
		} else if (isPending) {
			outstandingPlayerColourResource = R.color.matchaPendingRed;
		}

		if (isSinglesMatchFormat) {

			if (isConfirmed) {
				binding.matchaHitDetailViewWhoPlayer2Tick.setVisibility(View.VISIBLE);
				Player appPlayer = User.getAppPlayer();
				String appUserConfirmedFullName = appPlayer.getName();
				binding.matchaHitDetailViewWhoPlayer2Name.setText(appUserConfirmedFullName);
				populateResponderComments();
			} else {
				String awaitingResponsePlayerName = getResources().getString(R.string.AwaitingPlayerResponse);
				setupPlayer(binding.matchaHitDetailViewWhoPlayer2Tick, binding.matchaHitDetailViewWhoPlayer2Name, awaitingResponsePlayerName, outstandingPlayerColourResource, false);
				adjustPlayerForTargetedHit(binding.matchaHitDetailViewWhoPlayer2Name, mMatchaHit);
			}
		} else {
			// Doubles: show the requested player slots
			setupForRequestedPlayerCount();
			binding.matchaHitDetailViewWhoMatchTypeLabel.setText(R.string.Doubles);
			setupDoubles(R.color.textSecondary, outstandingPlayerColourResource);
		}
	}

	/**
	 * Fills slots 2 to 4 from responses 0 to 2 by index: a present response shows the responder's
	 * full name with a tick, and an absent one shows the outstanding count. Example: 3 requested
	 * with one response gives slot 2 the responder and slots 3 and 4 each the count 2. A null or
	 * empty set fills only slot 2, with the full requested count.
	 */
	private void setupDoubles(@ColorRes int textColorResourceId, @ColorRes int textRequestedColorResourceId) {
		String appUserConfirmedFullName;
		List<MatchaHitResponse> responseSet = mMatchaHit.getMatchaHitResponseSet();
		if (responseSet != null && !responseSet.isEmpty()) {
			if (responseSet.get(0) != null) {
				MatchaHitResponse matchaHitResponse = responseSet.get(0);
				appUserConfirmedFullName = matchaHitResponse.getResponder().getFirstName() + " " + matchaHitResponse.getResponder().getLastName();
				setupPlayer(binding.matchaHitDetailViewWhoPlayer2Tick, binding.matchaHitDetailViewWhoPlayer2Name, appUserConfirmedFullName, textColorResourceId, true);
			} else {
				int playersOutstanding = mMatchaHit.getPlayersRequested();
				setupPlayersRequestedOutstanding(binding.matchaHitDetailViewWhoPlayer2Tick, binding.matchaHitDetailViewWhoPlayer2Name, playersOutstanding, textRequestedColorResourceId);
				adjustPlayerForTargetedHit(binding.matchaHitDetailViewWhoPlayer2Name, mMatchaHit);
			}
			if (responseSet.size() > 1) {
				MatchaHitResponse matchaHitResponse = responseSet.get(1);
				appUserConfirmedFullName = matchaHitResponse.getResponder().getFirstName() + " " + matchaHitResponse.getResponder().getLastName();
				setupPlayer(binding.matchaHitDetailViewWhoPlayer3Tick, binding.matchaHitDetailViewWhoPlayer3Name, appUserConfirmedFullName, textColorResourceId, true);
			} else {
				int playersOutstanding = mMatchaHit.getPlayersRequested() - responseSet.size();
				setupPlayersRequestedOutstanding(binding.matchaHitDetailViewWhoPlayer3Tick, binding.matchaHitDetailViewWhoPlayer3Name, playersOutstanding, textRequestedColorResourceId);
			}
			if (responseSet.size() > 2) {
				MatchaHitResponse matchaHitResponse = responseSet.get(2);
				appUserConfirmedFullName = matchaHitResponse.getResponder().getFirstName() + " " + matchaHitResponse.getResponder().getLastName();
				setupPlayer(binding.matchaHitDetailViewWhoPlayer4Tick, binding.matchaHitDetailViewWhoPlayer4Name, appUserConfirmedFullName, textColorResourceId, true);
			} else {
				int playersOutstanding = mMatchaHit.getPlayersRequested() - responseSet.size();
				setupPlayersRequestedOutstanding(binding.matchaHitDetailViewWhoPlayer4Tick, binding.matchaHitDetailViewWhoPlayer4Name, playersOutstanding, textRequestedColorResourceId);
			}
		} else {
			int playersOutstanding = mMatchaHit.getPlayersRequested();
			setupPlayersRequestedOutstanding(binding.matchaHitDetailViewWhoPlayer2Tick, binding.matchaHitDetailViewWhoPlayer2Name, playersOutstanding, textRequestedColorResourceId);
			adjustPlayerForTargetedHit(binding.matchaHitDetailViewWhoPlayer2Name, mMatchaHit);
		}
	}

	/**
	 * Does nothing for untargeted hits; otherwise it replaces the slot 2 text. It shows
	 * AwaitingYourResponse when the app player is the target, else the first target's name wrapped
	 * in AwaitingStart and AwaitingEnd.
	 */
	private void adjustPlayerForTargetedHit(TextView whoPlayer2NameTextView, MatchaHit matchaHit) {
		if (!matchaHit.isTargetedHit()) {
			return;
		}
		if (matchaHit.isTargetedToAppPlayer()) {
			whoPlayer2NameTextView.setText(mContext.getString(R.string.AwaitingYourResponse));
		} else {
			Player targetedPlayer = matchaHit.getTargetPlayersSet().get(0);
			whoPlayer2NameTextView.setText(mContext.getString(R.string.AwaitingStart) + " " + targetedPlayer.getName() + mContext.getString(R.string.AwaitingEnd));
		}
	}

	/**
	 * Shown only for singles with at least one response. The first response supplies the agreed
	 * start time, the optional comments and the responder's name on the chip. Empty comments hide
	 * the comment text rather than leaving a blank line.
	 */
	private void populateResponderComments() {
		if (mMatchaHit.getMatchaHitResponseSet() != null && !mMatchaHit.getMatchaHitResponseSet().isEmpty() && mMatchaHit.getMatchFormat().getName().equalsIgnoreCase("singles")) {
			MatchaHitResponse matchaHitResponse = mMatchaHit.getMatchaHitResponseSet().get(0);
			binding.matchaHitDetailViewResponderCommentLayout.setVisibility(View.VISIBLE);

			Date agreedTime = DateTimeUtils.getDateFromDateStamp(matchaHitResponse.getStartTime(), null);
			Calendar startDateTimeCal = Calendar.getInstance();
			startDateTimeCal.setTime(agreedTime);
			String timeString = DateTimeUtils.getFormattedTime(startDateTimeCal);

			String agreedTimeText = getResources().getString(R.string.AgreedStartTime) + " " + timeString;
			binding.matchaHitDetailViewResponderAgreedTime.setText(agreedTimeText);

			if (matchaHitResponse.getComments() != null && !matchaHitResponse.getComments().isEmpty()) {
				binding.matchaHitDetailViewResponderComments.setText(matchaHitResponse.getComments());
			} else {
				binding.matchaHitDetailViewResponderComments.setVisibility(View.GONE);
			}

			GradientDrawable chipColour = (GradientDrawable)binding.matchaHitDetailViewResponderChip.getBackground();
			chipColour.setColor(ContextCompat.getColor(ApplicationManager.getContext(), R.color.str8Green));
			String playerName = matchaHitResponse.getResponder().getName() + " " + getResources().getString(R.string.LC_says);
			binding.matchaHitDetailViewResponderChip.setText(playerName);
		}
	}

	/**
	 * Converts slider progress into H:MM from fromHour at 15 minutes per step. Integer division
	 * gives the hour offset and the quarter fraction gives the minutes; for example, progress 6
	 * from 9 gives 9 + 1 = 10 and (1.5 - 1) * 60 = 30, so 10:30. The hour is not zero-padded.
	 */
	private String getNominatedStartTime(int progress, int fromHour) {
		int hourBlocks = progress;
		int hour = fromHour + (int) Math.floor(hourBlocks / minuteBlocksPerHour);
		int minutes = (int) (((hourBlocks / 4.0) - Math.floor(hourBlocks / minuteBlocksPerHour)) * 60.0);
		String minuteString = String.valueOf(minutes);
		// Minutes can only be 0, 15, 30 or 45, so only 0 needs padding, giving 9:00 rather than
		// 9:0.
		if(minutes < 10) {
			minuteString = "0" + minuteString;
		}
		return String.valueOf(hour) + ":" + minuteString;
	}

	/**
	 * Home closes the keyboard and goes back. Every item reports true, whether handled or not.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				UserInterfaceUtils.hideKeyboard(this);
				onBackPressed();
				break;
		}
		return true;
	}

	/**
	 * Calendar.MONTH is zero-based, so January passes 0 to DateTimeUtils.getMonth. The text reads
	 * month, day, comma, year.
	 */
	private void displayDate(TextView textView, Calendar dateToDisplay) {
		String selectedDate = DateTimeUtils.getMonth(dateToDisplay.get(Calendar.MONTH)) + " " + dateToDisplay.get(Calendar.DAY_OF_MONTH) + ", " + dateToDisplay.get(Calendar.YEAR);
		textView.setText(selectedDate);
	}

	/**
	 * Passes the zero-based Calendar month to getDayOfWeek along with the day of month and the
	 * year.
	 */
	private void displayDayOfWeek(TextView textView, Calendar dateToDisplay) {
		int selectedDay = dateToDisplay.get(Calendar.DAY_OF_MONTH);
		int selectedMonth = dateToDisplay.get(Calendar.MONTH);
		int selectedYear = dateToDisplay.get(Calendar.YEAR);
		String selectedDayOfWeek = DateTimeUtils.getDayOfWeek(selectedDay, selectedMonth, selectedYear);
		textView.setText(selectedDayOfWeek);
	}

	/************************************
	 *    Confirmation dialog methods
	 ************************************/

	public void mainButtonClicked() {
		// Available hits take two presses: the first reveals the accept panel and the second
		// submits it. Creators of pending or confirmed hits cancel. All other combinations do
		// nothing.
		if (isAvailable && binding.matchaHitDetailViewAcceptHitLayout.getVisibility() == View.GONE) {
			binding.matchaHitDetailViewAcceptHitLayout.setVisibility(View.VISIBLE);
			return;
		} else if (isAvailable && binding.matchaHitDetailViewAcceptHitLayout.getVisibility() == View.VISIBLE) {
			// Accept a matcha hit request
			acceptHitResponse();
			return;
		} else if (isPending && mMatchaHit.isHitCreator()) {
			cancelHitRequest();
			return;
		} else if (isConfirmed && mMatchaHit.isHitCreator()) {
			cancelHitRequest();
			return;
		}
	}

	/**
	 * Hits with a court booking go through the combined path, so the booking is cancelled before
	 * the hit.
	 */
	private void cancelHitRequest() {
		if (mMatchaHit.hasCourtBooking()) {
			cancelHitRequestAndCourtBooking();
		} else {
			cancelHitRequestOnly();
		}
	}

	/**
	 * Only the creator may cancel. The static customAlertDialogActive flag stops a second alert
	 * opening while one is showing.
	 */
	private void cancelHitRequestOnly() {
		if (!mMatchaHit.isHitCreator() || CustomAlertDialogFragment.customAlertDialogActive) {
			return;
		}

		final Activity activity = this;
		CustomAlertDialogFragment newFrag = CustomAlertDialogFragment.newInstance(
			mContext.getResources().getString(R.string.Cancel),
			mContext.getResources().getString(R.string.Alert_SureCancelHit),
			true, MatchaHitDetailActivity.this, new DialogResultCallback() {
				@Override
				public void clickedYesOrOk() {
					final MatchaApi api = MatchaApi.getAPI();
					// Create the custom progress dialog
					final ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(activity);

					// Show the custom dialog
					progressDialog.show();

					// The request runs on an io thread and reports back on the main thread, where
					// the toast, dialog and navigation calls belong.
					Single<Response<Void>> result = api.cancelMatchaHitRequest(mMatchaHit);

					result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<Void>>() {
						@Override
						public void onSubscribe(Disposable d) {

						}

						@Override
						public void onSuccess(Response<Void> response) {
							// Only 200 or 204 count as success. Other codes and errors show a
							// generic toast and keep the screen open. The progress dialog is
							// dismissed on every path.
							if (response.code() == 200 || response.code() == 204) {
								UserInterfaceUtils.showToast(getString(R.string.MatchaHitCancelled));
								progressDialog.dismiss();
								// RefreshMatchaHitEvent listeners are told to refresh, then this
								// screen closes.
								EventBus.getDefault().post(new RefreshMatchaHitEvent(null));
								onBackPressed();
								return;
							}
							UserInterfaceUtils.showToast(getString(R.string.ErrorCompletingAction));
							progressDialog.dismiss();
						}

						@Override
						public void onError(Throwable e) {
							UserInterfaceUtils.showToast(getString(R.string.ErrorCompletingAction));
							progressDialog.dismiss();
						}
					});
				}

				@Override
				public void clickedNo() {

				}
			}
		);
		newFrag.show(getSupportFragmentManager(), "ALERT");
		// Executes the show transaction immediately, so the dialog is added before this method
		// returns.
		getSupportFragmentManager().executePendingTransactions();
	}

	private void cancelHitRequestAndCourtBooking() {
		// Same creator-only and single-dialog guard as cancelHitRequestOnly.
		if (!mMatchaHit.isHitCreator() || CustomAlertDialogFragment.customAlertDialogActive) {
			return;
		}

		final Activity activity = this;
		CustomAlertDialogFragment newFrag = CustomAlertDialogFragment.newInstance(
			mContext.getResources().getString(R.string.Cancel),
			mContext.getResources().getString(R.string.Alert_SureCancelHitWithCourtBooking),
			true, MatchaHitDetailActivity.this, new DialogResultCallback() {
				@Override
				public void clickedYesOrOk() {
					// Create the custom progress dialog
					final ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(activity);

					// Show the custom dialog
					progressDialog.show();

					// Cancel the court booking
					CourtBookingApi courtBookingApi = CourtBookingApi.getAPI();

					// Then cancel the matcha hit
					MatchaApi api = MatchaApi.getAPI();
					CourtBookingSeries courtBookingSeries = mMatchaHit.getCourtBookingSeries();

					if (courtBookingSeries != null) {
						Single<Response<Void>> cancelCourtBookingResult = courtBookingApi.cancelCourtBookingSeries(courtBookingSeries);
						Single<Response<Void>> cancelHitResult = api.cancelMatchaHitRequest(mMatchaHit);

						// Cancels the court booking series first and only then the hit. A 200, 204
						// or 404 from the booking call switches to the hit cancellation, whose
						// response reaches onSuccess. Any other booking code stops the chain
						// before the hit is cancelled and ends in the failure toast.
						Single<Response<Void>> result = cancelCourtBookingResult.flatMap(response -> {
							if (response.code() == 200 || response.code() == 204 || response.code() == 404) {
								return cancelHitResult;
							} else {
								return null;
							}
						});

						result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<Void>>() {
							@Override
							public void onSubscribe(Disposable d) {

							}

							@Override
							public void onSuccess(Response<Void> response) {
								// Success here means the hit cancellation returned 200 or 204; the
								// booking result was already checked inside flatMap.
								if (response.code() == 200 || response.code() == 204) {
									UserInterfaceUtils.showToast(getString(R.string.MatchaHitAndCourtBookingCancelled));
									progressDialog.dismiss();
									EventBus.getDefault().post(new RefreshMatchaHitEvent(null));
									onBackPressed();
									return;
								}
								UserInterfaceUtils.showToast(getString(R.string.CourtBookingAndMatchaHitCancelledFailure));
								progressDialog.dismiss();
							}

							@Override
							public void onError(Throwable e) {
								UserInterfaceUtils.showToast(getString(R.string.CourtBookingAndMatchaHitCancelledFailure));
								progressDialog.dismiss();
							}
						});
					}
				}

				@Override
				public void clickedNo() {

				}
			}
		);
		newFrag.show(getSupportFragmentManager(), "ALERT");
		getSupportFragmentManager().executePendingTransactions();
	}

	private void cancelHitAcceptance() {
		// Finds the app player's own response by responder id. With a null set, or no matching
		// response, nothing is sent and no progress dialog appears.
		List<MatchaHitResponse> responseSet = mMatchaHit.getMatchaHitResponseSet();
		if (responseSet != null) {
			MatchaHitResponse matchaHitResponse = null;
			for (MatchaHitResponse current : responseSet) {
				if (current.getResponder().getId() == User.getAppPlayer().getId()) {
					matchaHitResponse = current;
					break;
				}
			}

			if (matchaHitResponse == null) {
				return;
			}

			final ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(this);
			progressDialog.show();

			MatchaApi api = MatchaApi.getAPI();
			// Cancels only this player's response, not the hit itself.
			Single<Response<Void>> result = api.cancelMatchaHitAcceptance(matchaHitResponse);
			result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<Void>>() {
				@Override
				public void onSubscribe(Disposable d) {

				}

				@Override
				public void onSuccess(Response<Void> response) {
					if (response.code() == 200 || response.code() == 204) {
						UserInterfaceUtils.showToast(getString(R.string.MatchaHitAcceptCancelled));
						progressDialog.dismiss();
						EventBus.getDefault().post(new RefreshMatchaHitEvent(null));
						onBackPressed();
						return;
					}
					UserInterfaceUtils.showToast(getString(R.string.ErrorCompletingAction));
					progressDialog.dismiss();
				}

				@Override
				public void onError(Throwable e) {
					UserInterfaceUtils.showToast(getString(R.string.ErrorCompletingAction));
					progressDialog.dismiss();
				}
			});
		}
	}

	/**
	 * Builds a response carrying only the app player's id as responder, the typed comment, the hit
	 * id and the nominated start time, then submits it.
	 */
	private void acceptHitResponse() {
		MatchaHitResponder responder = new MatchaHitResponder();
		responder.setId(User.getAppPlayer().getId());

		MatchaHitResponse matchaHitResponse = new MatchaHitResponse();
		matchaHitResponse.setComments(binding.matchaHitDetailViewAcceptHitEnterAdditionalInfoEditText.getText().toString());
		matchaHitResponse.setMatchaHitRequest(mMatchaHit.getId());
		matchaHitResponse.setResponder(responder);
		// Adjust the nominated start time
		Date originalStartTime = DateTimeUtils.getDateFromDateStamp(mMatchaHit.getStartTime(), null);
		Calendar startDateTimeCal = Calendar.getInstance();
		startDateTimeCal.setTime(originalStartTime);
		// The offset is 15 minutes per slider step from the hit's stored start time; for example,
		// progress 6 passes 90 minutes to the server formatter.
		String nominatedTime = DateTimeUtils.getDateTimeForServerLocalNoSeconds(startDateTimeCal, (minuteBlockDurationMinutes * binding.matchaHitDetailViewStartTimeSeek.getProgress()));
		matchaHitResponse.setStartTime(nominatedTime);

		MatchaApi api = MatchaApi.getAPI();

		final ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(this);
		progressDialog.show();

		Single<ApiGenericResponse<MatchaHit>> result = api.acceptMatchaHitRequest(matchaHitResponse);
		result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ApiGenericResponse<MatchaHit>>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onSuccess(ApiGenericResponse<MatchaHit> matchaHitApiGenericResponse) {
				UserInterfaceUtils.showToast(getString(R.string.MatchaHitAccepted));
				progressDialog.dismiss();
				EventBus.getDefault().post(new RefreshMatchaHitEvent(null));
				onBackPressed();
			}

			@Override
			public void onError(Throwable e) {
				UserInterfaceUtils.showToast(getString(R.string.ErrorCompletingAction));
				progressDialog.dismiss();
			}
		});
	}

	/**
	 * Wired only to the slot 2 cancel button. After confirmation, cancelHitAcceptance looks up the
	 * app player's response itself, so the slot pressed does not decide which response is
	 * cancelled.
	 */
	public void cancelPlayer2Clicked() {

		if (CustomAlertDialogFragment.customAlertDialogActive) {
			return;
		}

		CustomAlertDialogFragment newFrag = CustomAlertDialogFragment.newInstance(
			mContext.getResources().getString(R.string.Cancel),
			mContext.getResources().getString(R.string.Alert_SureCancelHitAcceptance),
			true, MatchaHitDetailActivity.this, new DialogResultCallback() {
				@Override
				public void clickedYesOrOk() {
					cancelHitAcceptance();
				}

				@Override
				public void clickedNo() {

				}
			}
		);
		newFrag.show(getSupportFragmentManager(), "ALERT");
		getSupportFragmentManager().executePendingTransactions();
	}

}
