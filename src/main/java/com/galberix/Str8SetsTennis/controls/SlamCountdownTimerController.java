/*
 * Shows a live countdown to a target date split into days, hours, minutes and seconds. The
 * constructor works out the milliseconds left and starts an Android CountDownTimer that ticks once
 * a second. Each tick breaks the remaining time into units and writes each unit to its text view,
 * skipping nonzero values that have not changed. cancelCountdown stops the ticks.
 */
package com.galberix.Str8SetsTennis.controls;

import android.os.CountDownTimer;

import com.galberix.Str8SetsTennis.databinding.SlamCountdownTimerLayoutBinding;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class SlamCountdownTimerController {
    private final SlamCountdownTimerLayoutBinding binding;
    private final Date mTargetDateTime;

    /**
     * Last value written for each unit, used to skip redundant setText calls; all start at 0.
     */
    private long mDays, mHours, mMinutes, mSeconds;
    private CountDownTimer mCountdownTimer = null;

    public SlamCountdownTimerController(SlamCountdownTimerLayoutBinding animationBinding, Date targetDate) {
        binding = animationBinding;
        mTargetDateTime = targetDate;

        SetupView();
    }

    private void SetupView() {
        Date now = Calendar.getInstance().getTime();
        // A target already in the past gives a zero or negative duration, for which CountDownTimer
        // finishes at once without any tick.
        long timeDiff = mTargetDateTime.getTime() - now.getTime();

        startCountdown(timeDiff);
    }

    private void startCountdown(final long timeDiff) {
        mCountdownTimer = new CountDownTimer(timeDiff, 1000) {
            @Override
            public void onTick(long timeRemaining) {
                long millis = timeRemaining;
                // The compound divisions shrink seconds in place so each call gets the next unit:
                // 90061000 ms is 90061 s, giving 1 second, 1 minute (1501 % 60), 1 hour (25 % 24)
                // and 1 day.
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
                populateSeconds(seconds % 60);
                populateMinutes((seconds /= 60) % 60);
                populateHours((seconds /= 60) % 24);
                populateDays(seconds / 24);
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    public void cancelCountdown() {
        if (mCountdownTimer != null) {
            mCountdownTimer.cancel();
        }
    }

    private void populateDays(long days) {
        // Unchanged values return early, except 0, which is rewritten on every tick; because the
        // fields start at 0, the first nonzero value is always written.
        if (days == mDays && days != 0) {
            return;
        }

        mDays = days;
        String tValue = ""+days;
        binding.slamCountdownTimerDaysValue.setText(tValue);

    }

    private void populateHours(long hours) {
        if (hours == mHours && hours != 0) {
            return;
        }

        mHours = hours;
        String tValue = ""+hours;
        binding.slamCountdownTimerHoursValue.setText(tValue);

    }

    private void populateMinutes(long minutes) {
        if (minutes == mMinutes && minutes != 0) {
            return;
        }

        mMinutes = minutes;
        String tValue = ""+minutes;
        binding.slamCountdownTimerMinutesValue.setText(tValue);
    }

    private void populateSeconds(long seconds) {
        if (seconds == mSeconds && seconds != 0) {
            return;
        }

        mSeconds = seconds;
        String tValue = ""+seconds;
        binding.slamCountdownTimerSecondsValue.setText(tValue);
    }
}
