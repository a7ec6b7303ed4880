package com.galberix.Str8SetsTennis.controls;

import android.content.Context;
import android.util.Pair;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.callbacks.CourtBookingDateTimeCallback;
import com.galberix.Str8SetsTennis.databinding.CourtBookingAddDatetimeLayoutBinding;
import com.galberix.Str8SetsTennis.local.options.GlobalOptions;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.CourtBookingParameters;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

public class CourtBookingDateTimeController {

    private final CourtBookingAddDatetimeLayoutBinding binding;

    private static final String FRAG_TAG_DATE_PICKER = "fragment_booking_date_picker";
    private final FragmentManager mFragmentManager;
    private final boolean mIsClubAdmin;
    private final CourtBookingDateTimeCallback mCallback;
    private final Context mContext;
    private final Club mClub;

    public Calendar mCalendar;           // Used as the real date and time of the booking
    private final Calendar mClosingCalendar;     // Treated as the real closing Date/Time of the club reservation
    /**
     * Cached copy of mCalendar's fields; mMonth is zero-based, as in Calendar.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    private int mParameterAdvanceDays = 0;               // # days in advance a player may book (parameter)
    private int mParameterMinDurationBooking = 30;       // # minutes of minimum booking (parameter)
    private int mParameterMaxDurationForPlayer = 0;      // Max # min of player allowed to book
    private int mSelectedMinutes;           // # minutes ticker.

    private int mDayOpeningHour, mDayOpeningMinute;
    private int mDayClosingHour, mDayClosingMinute;
    private boolean hasHours;

    private boolean courtBookingAddDurationIncrementDisabled;

    public CourtBookingDateTimeController(Club c, boolean isClubUser, Context context,
                                          FragmentManager fragmentManager,
                                          CourtBookingDateTimeCallback callback, CourtBookingAddDatetimeLayoutBinding view) {

        this.binding = view;
        this.mFragmentManager = fragmentManager;
        this.mIsClubAdmin = isClubUser;
        this.mCallback = callback;
        this.mContext = context;
        this.mClub = c;

        // Default Booking Date and Time is right now
        mCalendar = Calendar.getInstance();
        // Holds the current time until getClubClosingTimeForDay sets the booking date and, if
        // known, the closing hour. Checks against it run only when hasHours is true.
        mClosingCalendar = Calendar.getInstance();

        // Setup for Club Parameters if any
        setupForClub();

        // Set booking to the current time + 1 hour, on the hour.
        setupForDateTime(1, true);

        // Setup clicks.
        setupEvents();
    }

    public CourtBookingDateTimeController(Club c, boolean isClubUser, Context context,
                                          FragmentManager fragmentManager,
                                          CourtBookingDateTimeCallback callback, CourtBookingAddDatetimeLayoutBinding view, Calendar calendar) {

        this.binding = view;
        this.mFragmentManager = fragmentManager;
        this.mIsClubAdmin = isClubUser;
        // The caller's Calendar is kept, not copied. setupForDateTime then moves it forward an
        // hour, and the pickers modify it later.
        this.mCalendar = calendar;
        this.mCallback = callback;
        this.mContext = context;
        this.mClub = c;

        mClosingCalendar = Calendar.getInstance();

        // Setup for Club Parameters if any
        setupForClub();

        // Set booking to the passed calendar's time + 1 hour, on the hour.
        setupForDateTime(1, true);

        // Setup clicks.
        setupEvents();
    }

    /**
     * setupForParameters() - Called by outside owning class to setup this controller for passed datetime parameters.
     * @param calendar -
     * @param selectedMinutes -
     */
    public void setupForParameters(Calendar calendar, int selectedMinutes) {
        mCalendar = calendar;
        // Keeps the given minutes. It also resets the duration to the minimum, so mSelectedMinutes
        // must be set after this call.
        setupForDateTime(0, false);

        // Display Duration parameter minutes
        displayForDuration(selectedMinutes);
        // selectedMinutes is not checked against the minimum, the maximum or closing time here.
        mSelectedMinutes = selectedMinutes;

        // Change buttons for Duration if needed for this time.
        setDurationMinusState(selectedMinutes);
        setDurationPlusState(selectedMinutes);
    }

    // Events
    private void setupEvents() {
        // Date click
        binding.courtBookingAddDateLabel.setOnClickListener(v -> showDateCalendar());
        binding.courtBookingAddDateButton.setOnClickListener(v -> showDateCalendar());

        // Time click
        binding.courtBookingAddTimeLabel.setOnClickListener(v -> showTimeCalendar());
        binding.courtBookingAddTimeButton.setOnClickListener(v -> showTimeCalendar());

        // Duration stepper clicks
        binding.courtBookingAddDurationDecrement.setOnClickListener(v -> decrementDuration());
        binding.courtBookingAddDurationIncrement.setOnClickListener(v -> incrementDuration());
    }

    // Parameters based on club Court Settings
    private void setupForClub() {

        if (mClub != null) {
            CourtBookingParameters bookingParameters = mClub.getCourtBookingParameters();
            if (bookingParameters != null) {
                // Advance days
                mParameterAdvanceDays = bookingParameters.getAdvanceBookingDaysLimit();
                // Minimum duration for a booking
                mParameterMinDurationBooking = bookingParameters.getMinBookingDuration();

                // Max Duration for a Booking
                int memberMaxDuration = bookingParameters.getMaxBookingDurationMembers();
                int nonMemberMaxDuration = bookingParameters.getMaxBookingDurationNonMembers();
                // Association levels of 3 and above get the member limit; lower levels get the
                // non-member limit.
                mParameterMaxDurationForPlayer = (User.getAppPlayer().getPlayerAssociationToClub(this.mClub) >= 3
                        ? memberMaxDuration : nonMemberMaxDuration);

                // For club admin users - unlimited duration and advance bookings
                if (this.mIsClubAdmin) {
                    // Admin limits are set after the player limits so they override them.
                    mParameterMaxDurationForPlayer = Integer.MAX_VALUE;
                    mParameterAdvanceDays = Integer.MAX_VALUE;
                }

                // UI change for Court Booking Duration Increment stepper button
                binding.courtBookingAddDurationIncrement.setImageDrawable(mParameterMaxDurationForPlayer > mParameterMinDurationBooking
                        ? ContextCompat.getDrawable(mContext, R.drawable.pic_plus_greencircle_50x50)
                        : ContextCompat.getDrawable(mContext, R.drawable.pic_plus_disabledcircle_50x50));
                // UI reset for Court Booking Duration Decrement stepper button
                binding.courtBookingAddDurationDecrement.setImageDrawable(ContextCompat.getDrawable(mContext,
                        R.drawable.pic_minus_disabledcircle_50x50));
            }
        }
    }

    /**
     * plusHH is added with HOUR_OF_DAY, so the date rolls over: 23:40 plus 1 with zeroMM gives
     * 00:00 on the next day. Always resets the duration to the minimum and reloads that day's
     * closing time, so setupForClub must run first.
     */
    private void setupForDateTime(int plusHH, boolean zeroMM) {
        // Setup Date and Times
        mCalendar.add(Calendar.HOUR_OF_DAY, plusHH);          // Booking time offset by plusHH hours.
        mYear = mCalendar.get(Calendar.YEAR);
        mMonth = mCalendar.get(Calendar.MONTH);
        mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        mHour = mCalendar.get(Calendar.HOUR_OF_DAY);
        if (zeroMM) {
            mMinute = 0;                           // no minutes
        } else {
            mMinute = mCalendar.get(Calendar.MINUTE);
        }

        // Set this for the Calendar also.
        mCalendar.set(Calendar.DAY_OF_MONTH, mDay);
        mCalendar.set(Calendar.HOUR_OF_DAY, mHour);
        mCalendar.set(Calendar.MINUTE, mMinute);
        // Seconds and milliseconds are cleared so later comparisons work in whole minutes.
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);

        // Fill the labels with these settings
        displayTime(mMinute);
        displayDate();
        displayForDuration(mParameterMinDurationBooking);
        mSelectedMinutes = mParameterMinDurationBooking;

        // Grab current day's club closing hours
        getClubClosingTimeForDay();
    }

    public int getMinDurationBooking() {
        return mParameterMinDurationBooking;
    }
    public String getDateLabelText() {
        return binding.courtBookingAddDateLabel.getText().toString();
    }

    public void showDateCalendar() {
        DatePickerDialog dpd = DatePickerDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {
            // Setup Calendar instance with new date
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            mCalendar.set(Calendar.MONTH, monthOfYear);
            mCalendar.set(Calendar.YEAR, year);

            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;

            displayDate();
            // Opening hours depend on the day of the week, so a new date needs its closing time
            // reloaded.
            getClubClosingTimeForDay();

            if (mCallback != null)
                mCallback.calendarChanged(mCalendar, mSelectedMinutes);
        },  mYear, mMonth, mDay);

        // Set min date and max date for picker.
        Calendar endDate = Calendar.getInstance();
        // The latest date is 23:59 on the day mParameterAdvanceDays ahead; for example, 7 allows
        // up to the end of the seventh day. The earliest date is now, so today can still be
        // picked.
        endDate.set(Calendar.HOUR_OF_DAY,23);
        endDate.set(Calendar.MINUTE, 59);
        endDate.add(Calendar.DAY_OF_MONTH, mParameterAdvanceDays);
        Calendar minDate = Calendar.getInstance();
        dpd.setMinDate(minDate);
        dpd.setMaxDate(endDate);

        dpd.show(mFragmentManager, FRAG_TAG_DATE_PICKER);
    }

    public void showTimeCalendar() {
        // Time Picker setup
        TimePickerDialog tpd = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, second) -> {
                    // Reset minutes and hour based on the time chosen.
                    mCalendar.set(Calendar.MINUTE, minute);
                    mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);

                    // The cached fields are updated because the closing check and the finish-time
                    // label read them, not mCalendar.
                    mMinute = minute;
                    mHour = hourOfDay;

                    long end = isBookingEndClosingTimeOrGreater(mSelectedMinutes);
                    // Only a booking that runs past closing is shortened; one ending exactly at
                    // closing (end == 0) keeps its duration. Example: closing 22:00, new start
                    // 21:00, 90 minutes selected, minimum 30 gives end 30 and a new duration of
                    // max(30, 60) = 60. The minimum still wins, even if that stays past closing.
                    if (end > 0 && hasHours) {
                        /*
                            If the new start time makes the booking run past the club
                            closing time, reduce the duration accordingly. However, the minimum
                            duration should be equal to {@code mParameterMinDurationBooking}
                         */
                        mSelectedMinutes = Math.max(mParameterMinDurationBooking, mSelectedMinutes - (int) end);
                    }

                    // Update UI for new date/time and callback change
                    displayTime(minute);
                    displayForDuration(mSelectedMinutes);
                    setDurationPlusState(mSelectedMinutes);
                    if (mCallback != null) {
                        mCallback.calendarChanged(mCalendar, mSelectedMinutes);
                    }
                }, mHour, mMinute, 0, GlobalOptions.use24HourTime());

        // For a minimum of 60 or less, the minute step equals the minimum; for example, 30 offers
        // only :00 and :30.
        int interval = (mParameterMinDurationBooking > 60) ? mParameterMinDurationBooking / 60 : mParameterMinDurationBooking;
        tpd.setTimeInterval(1, interval, 60);
        // The picker is limited to opening hours only when that day's hours were found.
        if (hasHours){
            tpd.setMaxTime(mDayClosingHour,mDayClosingMinute,0);
            tpd.setMinTime(mDayOpeningHour,mDayOpeningMinute,0);
        }
        tpd.show(mFragmentManager, FRAG_TAG_DATE_PICKER);
    }

    // UI
    private void displayDate() {
        String month = DateTimeUtils.getMonth(mMonth);

        String s = DateTimeUtils.getDayOfWeek(mDay, mMonth, mYear) + "\n" +
                month + " " + mDay + ", " + mYear;

        binding.courtBookingAddDateLabel.setText(s);
    }

    private void displayTime(int minute) {
        // Get formatted time for Calendar
        Calendar cal = Calendar.getInstance();
        // Uses today's date; only the hour and minute are formatted.
        cal.set(Calendar.HOUR_OF_DAY, mHour);
        cal.set(Calendar.MINUTE, minute);
        String time = DateTimeUtils.getFormattedTime(cal);

        binding.courtBookingAddTimeLabel.setText(time);
    }

    public void decrementDuration() {

        int minutes = mSelectedMinutes;
        minutes = Math.max(0, minutes - mParameterMinDurationBooking);

        // The second test needs at least two minimum steps before a decrement. With a minimum of
        // 30, 60 can drop to 30, but 30 stays unchanged.
        if (minutes >= mParameterMinDurationBooking && mSelectedMinutes - mParameterMinDurationBooking >= mParameterMinDurationBooking) {
            mSelectedMinutes = minutes;                 // New minutes
            displayForDuration(mSelectedMinutes);       // Display
            mCallback.calendarChanged(mCalendar, mSelectedMinutes);

            binding.courtBookingAddDurationIncrement.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_plus_greencircle_50x50));
            courtBookingAddDurationIncrementDisabled = false;
            binding.courtBookingAddDurationDecrement.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_minus_redcircle_50x50));
        }

        setDurationMinusState(minutes);
        setDurationPlusState(minutes);
    }

    public void incrementDuration() {

        int minutes = mSelectedMinutes;
        // Clamped to the player maximum, so with an admin's Integer.MAX_VALUE the sum is not
        // clamped.
        minutes = Math.min(mParameterMaxDurationForPlayer, minutes + mParameterMinDurationBooking);
        if (minutes <= mParameterMaxDurationForPlayer && mSelectedMinutes + mParameterMinDurationBooking <= mParameterMaxDurationForPlayer
                && !courtBookingAddDurationIncrementDisabled) {
            mSelectedMinutes = minutes;                 // New minutes
            displayForDuration(mSelectedMinutes);       // Display
            mCallback.calendarChanged(mCalendar, mSelectedMinutes);

            binding.courtBookingAddDurationIncrement.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_plus_greencircle_50x50));
            courtBookingAddDurationIncrementDisabled = false;
            binding.courtBookingAddDurationDecrement.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_minus_redcircle_50x50));
        }

        setDurationPlusState(minutes);
        setDurationMinusState(minutes);
    }

    /**
     * Starts from enabled, then either limit can disable it.
     * courtBookingAddDurationIncrementDisabled is what actually blocks incrementDuration; the icon
     * only shows it.
     */
    private void setDurationPlusState(int minutes) {
        // Check for plus button disabled state if reached the max bookable minutes per player or
        // crossed the club closing time for the day.
        binding.courtBookingAddDurationIncrement.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_plus_greencircle_50x50));
        courtBookingAddDurationIncrementDisabled = false;

        if (minutes >= mParameterMaxDurationForPlayer) {
            binding.courtBookingAddDurationIncrement.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_plus_disabledcircle_50x50));
            courtBookingAddDurationIncrementDisabled = true;
        }
        if (hasHours) {
            long end = isBookingEndClosingTimeOrGreater(minutes);
            // Uses >= rather than the > of the time picker, so plus is disabled once the booking
            // ends exactly at closing.
            if (end >= 0) {
                binding.courtBookingAddDurationIncrement.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_plus_disabledcircle_50x50));
                courtBookingAddDurationIncrementDisabled = true;
            }
        }
    }

    private void setDurationMinusState(int minutes) {
        // Check for minus button disabled state if reached the minimum duration
        binding.courtBookingAddDurationDecrement.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_minus_redcircle_50x50));

        if (minutes <= mParameterMinDurationBooking) {
            binding.courtBookingAddDurationDecrement.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pic_minus_disabledcircle_50x50));
        }
    }

    private void displayForDuration(int minutes) {
        String durationFormatted = DateTimeUtils.getDurationStringInHoursAndMinutes(minutes, mContext);

        // Set the duration label
        binding.courtBookingAddDurationLabel.setText(durationFormatted);

        // Set the booking will finish time
        Calendar cal = Calendar.getInstance();
        // Only the time of day is shown, so a booking past midnight wraps: 23:00 plus 90 minutes
        // shows 00:30.
        cal.set(Calendar.HOUR_OF_DAY, mHour);
        cal.set(Calendar.MINUTE, mMinute);
        cal.add(Calendar.MINUTE, minutes);           // Add duration
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        String time = mContext.getString(R.string.BookingWillFinish) + " " + DateTimeUtils.getFormattedTime(cal);

        binding.courtBookingAddDurationToPlayToTime.setText(time);
    }

    /**
     * Builds the end from the cached mYear/mMonth/mDay/mHour/mMinute, not from mCalendar, so every
     * path that changes mCalendar must update those fields too. Adding minutes may roll into the
     * next day: 23:00 plus 90 gives 00:30 on the following date, which then compares as later than
     * that day's closing.
     */
    private long isBookingEndClosingTimeOrGreater(int minutesAfterBegin) {

        Calendar startCal = Calendar.getInstance();
        startCal.set(Calendar.DAY_OF_MONTH, mDay);
        startCal.set(Calendar.MONTH, mMonth);
        startCal.set(Calendar.YEAR, mYear);
        startCal.set(Calendar.HOUR_OF_DAY, mHour);
        startCal.set(Calendar.MINUTE, mMinute);
        startCal.add(Calendar.MINUTE, minutesAfterBegin);
        startCal.set(Calendar.SECOND, 0);
        startCal.set(Calendar.MILLISECOND, 0);

        // 0 = booking ends exactly at club closing time
        // > 0 booking ends after closing
        // < 0 booking ends before closing;
        long diffInMinutes = (startCal.getTimeInMillis() - mClosingCalendar.getTimeInMillis()) / 1000 / 60;

        return diffInMinutes;
    }

    private void getClubClosingTimeForDay() {

        // The date always moves to the booking day; hour and minute change only when opening hours
        // exist.
        mClosingCalendar.set(Calendar.DAY_OF_MONTH, mDay);
        mClosingCalendar.set(Calendar.MONTH, mMonth);
        mClosingCalendar.set(Calendar.YEAR, mYear);
        mClosingCalendar.set(Calendar.SECOND, 0);
        mClosingCalendar.set(Calendar.MILLISECOND, 0);

        Pair<int[], int[]> hours = null;
        int dayOfWeek = DateTimeUtils.getDayOfWeekInteger(mDay, mMonth, mYear);

        if (mClub != null)
            hours = DateTimeUtils.getOpeningHoursForDay(mClub.getOpeningHours(), dayOfWeek);

        if (hours != null ) {

            // A malformed hours entry clears hasHours instead of throwing. The exception can only
            // come from the array reads, so mClosingCalendar keeps its earlier hour and minute
            // with the new date.
            try {
                // Open/Close hours & minutes
                mDayOpeningHour = hours.first[0];
                mDayOpeningMinute = hours.first[1];
                mDayClosingHour = hours.second[0];
                mDayClosingMinute = hours.second[1];

                // Reset calendar for new closing hour & minute
                mClosingCalendar.set(Calendar.MINUTE, mDayClosingMinute);
                mClosingCalendar.set(Calendar.HOUR_OF_DAY, mDayClosingHour);
                hasHours = true;
            } catch (Exception exc) {
                hasHours = false;
            }
        } else {
            hasHours = false;
        }
    }
}
