/*
 * Shows, inside a blurred dialog, which courts at one club are free for one sport on one day,
 * loading the data from the court booking API and drawing it through a table controller. onCreate
 * reads the date, time zone, club, sport, slot length and read-only flag from the fragment
 * arguments. onActivityCreated then calls setupForm, which colours the legend chips, builds the
 * heading, shows the date and starts the first query. The back and forward arrows move mCalendar
 * by one day, refresh the label and arrows, and query again. Each new query cancels the previous
 * one, so only the latest day's result fills the table, and closeDialogWithTimeSlot hands a chosen
 * slot to the registered callback and closes the dialog.
 */
package com.galberix.Str8SetsTennis.dialogs;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.callbacks.CourtBookingTimeSlotCallback;
import com.galberix.Str8SetsTennis.constants.BlurDialogConfigConstants;
import com.galberix.Str8SetsTennis.controls.CourtAvailabilityTableController;
import com.galberix.Str8SetsTennis.databinding.CourtAvailabilityLayoutBinding;
import com.galberix.Str8SetsTennis.local.manage.ClubManager;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.CourtBookingAvailabilityCourt;
import com.galberix.Str8SetsTennis.model.CourtBookingParameters;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.model.reference.Sport;
import com.galberix.Str8SetsTennis.network.api.CourtBookingApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.CourtBookingCourtResponse;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurConfig;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurDialogFragment;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.SmartAsyncPolicyHolder;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public class CourtAvailabilityDialog extends BlurDialogFragment
{
    /**
     * The day being shown, which onCreate replaces with the argument instant in the argument time
     * zone. Its time of day is kept while navigating and is later used to pick the hour the table
     * scrolls to.
     */
    private Calendar mCalendar = Calendar.getInstance();
    /**
     * Captured in onActivityCreated and pushed to 23:59 of today in setupForm, then used only as
     * the lower bound for the back arrow.
     */
    private Calendar mCalendarToday;

    private CourtAvailabilityLayoutBinding binding;

    private Context mContext;
    private Club mClub;
    private Long mClubId;
    private String mClubName;
    private Sport mSport;

    /**
     * Year, zero-based month (Calendar.MONTH) and day of month cached by setupForDateTime for the
     * date label.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Slot length handed unchanged to the table controller each time results arrive.
     */
    private int mDurationMinutes;

    /**
     * Switches the heading suffix and the free-chip text, and is passed to the table controller.
     */
    private boolean mIsReadOnly;



    private CourtBookingTimeSlotCallback mCallback;
    /**
     * Static, so it is shared by every instance: newInstance sets it and onDismiss clears it, but
     * creating the dialog with the public constructor leaves it untouched.
     */
    public static boolean courtAvailabilityDialogActive;
    private CourtAvailabilityTableController mTableController;
    /**
     * Subscription of the latest availability request; it is disposed before a new request starts
     * and when the view is destroyed.
     */
    private Disposable mAvailabilityDisposable;

    public CourtAvailabilityDialog()
    {
    }

    /**
     * Sets no arguments, so the caller must attach a bundle with the keys read in onCreate before
     * the fragment is created.
     */
    public static CourtAvailabilityDialog newInstance()
    {
        courtAvailabilityDialogActive = true;
        CourtAvailabilityDialog courtAvailabilityDialog = new CourtAvailabilityDialog();
        courtAvailabilityDialog.setStyle( STYLE_NORMAL, R.style.BlurDialogTheme);

        return courtAvailabilityDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Without arguments only the calendar is set: mClubId stays null, so
        // queryForCourtAvailability does nothing.
        if(getArguments() != null)
        {
            int sportId = getArguments().getInt("sportId");
            // getLong returns a primitive that is boxed here, so mClubId is non-null in this
            // branch, holding 0 when the key is absent.
            mClubId = getArguments().getLong("clubId");
            mClubName = getArguments().getString("clubName");
            mIsReadOnly = getArguments().getBoolean("isReadOnly");

            long timeInMillis = getArguments().getLong("forDateMilli");
            String timeZoneName = getArguments().getString("forDateZone");
            mDurationMinutes = getArguments().getInt("durationMinutes");

            // TimeZone.getTimeZone falls back to GMT for an unrecognised zone name.
            mCalendar = new GregorianCalendar(TimeZone.getTimeZone(timeZoneName));
            mCalendar.setTimeInMillis(timeInMillis);

            if(mClubId != null)
            {
                mClub = ClubManager.getInstance().getClubById(mClubId, true);

                if(mClub != null && mClub.getCourtBookingParameters() != null)
                {
                    // If several sports share the id, the last one wins; if none matches, mSport
                    // stays null.
                    for(Sport sport : mClub.getCourtBookingParameters().getAvailableSports())
                    {
                        if(sport.getId() == sportId)
                        {
                            mSport = sport;
                        }
                    }
                }
                else
                {
                    // without court booking parameters the sport is built from its id alone
                    mSport = new Sport();
                    mSport.setId(sportId);
                }
            }
        }
        else
        {
            mCalendar = Calendar.getInstance();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without a parent, and the root is returned as the dialog content.
        binding = CourtAvailabilityLayoutBinding.inflate(getLayoutInflater());
        RelativeLayout dialogViewRelLayout = binding.getRoot();

        disableOnTouchDismiss();

        binding.courtAvailabilityMainIcon.setOnClickListener(view->
                closeViewTap());

        binding.courtAvailabilityCancel.setOnClickListener(view->
                closeViewTap());

        binding.courtAvailabilityDateBack.setOnClickListener(view->
                dateBackPressed());

        binding.courtAvailabilityDateForward.setOnClickListener(view->
                dateForwardPressed());

        return dialogViewRelLayout;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Disposing also runs the request's doOnDispose, which dismisses that request's progress
        // dialog.
        if(mAvailabilityDisposable != null) mAvailabilityDisposable.dispose();
        binding = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        mCalendarToday = Calendar.getInstance();
        mContext = getContext();

        if(mClubId != null)
        {
            // Read from the manager again here; the onCreate lookup served only to resolve the
            // sport.
            mClub = ClubManager.getInstance().getClubById(mClubId, true);
        }

        setupForm();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        // Cleared before the base class handles the dismissal.
        courtAvailabilityDialogActive = false;
        super.onDismiss(dialog);
    }

    @Override
    protected BlurConfig blurConfig()
    {
        return new BlurConfig.Builder()
                .radius(15).overlayColor(BlurDialogConfigConstants.overlayColor)
                .downScaleFactor(4)
                .asyncPolicy(SmartAsyncPolicyHolder.INSTANCE.smartAsyncPolicy())
                .allowFallback(true)
                .debug(false)
                .build();
    }

    public void setCallback(CourtBookingTimeSlotCallback callback)
    {
        // A null argument is ignored, so an existing callback cannot be cleared through this
        // method.
        if(callback == null) return;
        mCallback = callback;
    }

    private void setupForm()
    {
        // Only hour and minute are changed; seconds and milliseconds keep their capture-time
        // values. Example: if it is now 10:00, the bound becomes today at 23:59.
        mCalendarToday.set(Calendar.HOUR_OF_DAY, 23);
        mCalendarToday.set(Calendar.MINUTE, 59);

        if(mContext != null)
        {
            // Each chip background must be a GradientDrawable shape, or the cast throws.
            GradientDrawable drawable = (GradientDrawable)binding.courtAvailabilityBookedChip.getBackground();
            drawable.setColor(ContextCompat.getColor(mContext, R.color.courtBookingTimeSlotBooked));

            drawable = (GradientDrawable)binding.courtAvailabilityFreeChip.getBackground();
            drawable.setColor(ContextCompat.getColor(mContext, R.color.courtBookingTimeSlotFree));

            drawable = (GradientDrawable)binding.courtAvailabilityClosedChip.getBackground();
            drawable.setColor(ContextCompat.getColor(mContext, R.color.courtBookingTimeSlotClosed));

            drawable = (GradientDrawable)binding.courtAvailabilityNotAvailableChip.getBackground();
            drawable.setColor(ContextCompat.getColor(mContext, R.color.courtBookingTimeSlotNotAvailable));
        }
        else
        {
            binding.courtAvailabilityBookedChip.setVisibility(View.GONE);
            binding.courtAvailabilityFreeChip.setVisibility(View.GONE);
            binding.courtAvailabilityClosedChip.setVisibility(View.GONE);
            binding.courtAvailabilityNotAvailableChip.setVisibility(View.GONE);
        }

        if(mIsReadOnly)
        {
            // The heading is the main text, then the sport description in parentheses, then a
            // suffix; this needs mSport to be non-null.
            String subHeading = getString(R.string.CourtAvailabilityHeadingTextInteractiveMain)
                    + " (" + mSport.getDescription() + ") " + getString(R.string.CourtAvailabilityHeadingTextReadOnly);

            binding.courtAvailabilitySubHeading.setText(subHeading);
            binding.courtAvailabilityFreeChip.setText(getString(R.string.TimeSlotFreeReadOnly));
        }
        else
        {
            String subHeading = getString(R.string.CourtAvailabilityHeadingTextInteractiveMain)
                    + " (" + mSport.getDescription() + ") " + getString(R.string.CourtAvailabilityHeadingTextInteractiveTapToSelect);

            binding.courtAvailabilitySubHeading.setText(subHeading);
            binding.courtAvailabilityFreeChip.setText(getString(R.string.TimeSlotFree));
        }

        binding.courtAvailabilityClubName.setText(mClubName);

        // The date must be set first because the query reads mCalendar. The query is asynchronous
        // and observed on the main thread, so onSuccess cannot run until setupForm has returned
        // and mTableController exists.
        setupForDateTime();
        queryForCourtAvailability();

        Context context = getContext();
        // This indicator is shown and dismissed synchronously around building the table
        // controller.
        ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(context);
        progressDialog.show();

        // Without an activity the controller receives a null fragment manager.
        if(getActivity() != null)
        {
            //we'll set up the table view.
            mTableController = new CourtAvailabilityTableController(this, binding.courtAvailabilityTable, mContext, getActivity(), getActivity().getSupportFragmentManager());
        }
        else
        {
            //we'll set up the table view.
            mTableController = new CourtAvailabilityTableController(this, binding.courtAvailabilityTable, mContext, getActivity(),null);
        }

        progressDialog.dismiss();

    }

    public void closeViewTap()
    {
        dismiss();
    }

    private void setupForDateTime()
    {
        mYear = mCalendar.get(Calendar.YEAR);
        mMonth = mCalendar.get(Calendar.MONTH);
        mDay = mCalendar.get(Calendar.DAY_OF_MONTH);

        // Setting the day of month to the value just read leaves mCalendar's date unchanged.
        mCalendar.set(Calendar.DAY_OF_MONTH, mDay);

        displayDate();
        showOrHideBackArrow();

        boolean canShowNextDay = canShowNextDay();
        binding.courtAvailabilityDateForward.setVisibility(canShowNextDay ? View.VISIBLE : View.INVISIBLE);
    }

    private void displayDate()
    {
        // The label reads day of week, a line break, then month name, day and year; the month is
        // passed zero-based.
        String month = DateTimeUtils.getMonth(mMonth);
        String dayOfWeek = DateTimeUtils.getDayOfWeek(mDay, mMonth, mYear);

        String dateTime = dayOfWeek + "\n" + month + " " + mDay + ", " + mYear;
        binding.courtAvailabilityDateLabel.setText(dateTime);
    }

    private void showOrHideBackArrow()
    {
        // The comparison is by instant. Example: today at 15:00 is before today's 23:59 bound, so
        // the arrow is hidden, while tomorrow at 09:00 is after it, so the arrow shows. Going back
        // therefore stops at today.
        boolean showBackArrow = mCalendar.getTimeInMillis() >= mCalendarToday.getTimeInMillis();
        binding.courtAvailabilityDateBack.setVisibility(showBackArrow ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Decides whether the forward arrow is shown. There is no limit without a club, for a player
     * association value of 7, or without booking parameters.
     */
    private boolean canShowNextDay()
    {
        // without a club there is no advance booking limit to apply
        if(mClub == null)
        {
            return true;
        }
        else if(User.getAppPlayer().getPlayerAssociationToClub(mClub) == 7)
        {
            return true;
        }
        else
        {
            CourtBookingParameters courtBookingParameters = mClub.getCourtBookingParameters();

            if( courtBookingParameters == null)
            {
                return true;
            }

            int advanceBookingDaysLimit = courtBookingParameters.getAdvanceBookingDaysLimit();
            Calendar calendar = Calendar.getInstance();

            // Example: with a limit of 3 on day D, maxDate is D+3 at 23:59:59. Shown day D+2 gives
            // a next day of D+3, which is before maxDate, so the arrow shows. Shown day D+3 gives
            // D+4, so it hides. Forward travel therefore reaches at most D plus the limit.
            calendar.add(Calendar.DATE, advanceBookingDaysLimit);

            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);

            Date maxDate = calendar.getTime();
            // mCalendar is moved forward and straight back, so it is unchanged when the method
            // returns.
            mCalendar.add(Calendar.DATE, 1);
            Date nextDay = mCalendar.getTime();
            mCalendar.add(Calendar.DATE, -1);

            return nextDay.before(maxDate);
        }
    }

    public void dateBackPressed()
    {
        // Neither direction enforces its own bound; only the arrow visibility from
        // setupForDateTime limits navigation.
        mCalendar.add(Calendar.DATE, -1);
        setupForDateTime();
        queryForCourtAvailability();
    }

    public void dateForwardPressed()
    {
        mCalendar.add(Calendar.DATE, 1);
        setupForDateTime();
        queryForCourtAvailability();
    }

    private void queryForCourtAvailability()
    {
        if(mClubId == null) return;

        ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(getContext());
        progressDialog.show();

        if(getActivity() == null) return;

        // Cancelling the previous request dismisses its progress dialog through doOnDispose, so
        // fast taps do not leave several indicators open.
        if(mAvailabilityDisposable != null) mAvailabilityDisposable.dispose();

        // The API receives a Club that carries only the id, with the same instant as both the
        // start and the end of the range.
        Club club = new Club();
        club.setId(mClubId);

        CourtBookingApi
                .getAPI()
                .getCourtAvailability(club, mCalendar.getTime(), mCalendar.getTime())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(progressDialog::dismiss)
                .subscribe(new SingleObserver<ApiGenericResponse<CourtBookingCourtResponse>>()
                {
                    @Override
                    public void onSuccess(ApiGenericResponse<CourtBookingCourtResponse> response)
                    {
                        // If the club was not loaded, the results are dropped and the table stays
                        // as it was.
                        if(mClub == null)
                        {
                            progressDialog.dismiss();
                            return;
                        }

                        // Rows are built from the club's court groups, the shown day, the chosen
                        // sport and the response results.
                        List<CourtBookingAvailabilityCourt> courtBookingAvailabilityList
                                = CourtBookingAvailabilityCourt.getCourtBookingAvailability(mClub,
                                mClub.getCourtGroupSet(), mCalendar.getTime(), mSport, response.getResults());

                        mTableController.setupView(mClub, courtBookingAvailabilityList, mDurationMinutes, mIsReadOnly);

                        // This is the hour of the instant passed in the arguments, because day
                        // navigation keeps the time of day.
                        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);

                        mTableController.scrollToHour(hour);

                        progressDialog.dismiss();

                        // The table is still set up with the empty list before the toast is shown.
                        if (courtBookingAvailabilityList.isEmpty())
                        {
                            String infoText = getString(R.string.CourtBookingNoCourtsAvailableForThisDay);
                            UserInterfaceUtils.showToast(infoText);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        // Stored so the next query or onDestroyView can cancel this request.
                        mAvailabilityDisposable = d;
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        progressDialog.dismiss();

                        // getString throws if the fragment is no longer attached; that case is
                        // swallowed and no toast appears.
                        try
                        {
                            String errorText = getString(R.string.ErrorObtainingCourtAvailability);
                            UserInterfaceUtils.showToast(errorText);
                        }
                        catch(Exception ex)
                        {
                        }
                    }
                });
    }

    public void closeDialogWithTimeSlot(String courtName, long timeSlot, int durationMins)
    {
        // A null court name leaves the dialog open and the callback uncalled.
        if(courtName == null) return;

        // The callback is optional; the dialog is dismissed whether or not one was set.
        if(mCallback != null)
        {
            mCallback.selectedTimeSlot(courtName, timeSlot, durationMins);
        }

        dismiss();
    }
}
