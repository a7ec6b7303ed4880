/*
 * Shows a prefixed label with the days, hours and minutes left until a target time, and keeps it
 * current with a CountDownTimer ticking each second. Construction blanks the label, then either
 * starts the timer with the remaining milliseconds or, if the target is not in the future, writes
 * a fixed zero reading. The timer keeps writing to the TextView until it runs out or
 * cancelCountdown stops it.
 */
package com.galberix.Str8SetsTennis.controls;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.galberix.Str8SetsTennis.R;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

//
// Contains the configuration logic to show the time after which picks for rounds will not be able to be saved
// It will show a label of the format: "<prefix> x<days> : y<hours> : z<minutes>"
//

public class SlamRemainingTimeCountdownController {

    private final Date mTargetDateTime;     // The time the round closes
    private final String mPrefixText;       // Accompanying text
    private final TextView mTextView;       // Output Label
    private final Context mContext;
    private CountDownTimer mCountdownTimer = null;
    /**
     * Last text written after the prefix; it is only passed on to populateLabel.
     */
    private String mTextToTarget = "";

    public SlamRemainingTimeCountdownController(Context context, TextView labelTextView, Date targetTime, String prefixText) {

        mContext = context;
        mTextView = labelTextView;
        mPrefixText = prefixText;
        mTargetDateTime = targetTime;

        SetupView();

    }

    private void SetupView() {

        // Blank out the label
        populateLabel(mContext.getString(R.string.EmptyString));

        Date rightNow = Calendar.getInstance().getTime();
        // Difference of two Date.getTime values, so it is in milliseconds, the unit CountDownTimer
        // takes.
        long secondsToMidnight = (mTargetDateTime.getTime() - rightNow.getTime());

        if (secondsToMidnight > 0) {
            startCountdown(secondsToMidnight);
        }    else {
            // A target at or before now gets zero days, hours and minutes, each followed by its
            // abbreviation string, and no timer is created.
            mTextToTarget = "0" + mContext.getString(R.string.SlamRemainingTimeAbbvDays) + " : 0" + mContext.getString(R.string.SlamRemainingTimeAbbvHours) + " : 0" + mContext.getString(R.string.SlamRemainingTimeAbbvMinutes);
            populateLabel(mTextToTarget);
        }
    }

    private void startCountdown(long timeToMidnight) {

        // Start a countdown timer
        mCountdownTimer = new CountDownTimer(timeToMidnight, 1000) {

            public void onTick(long millisUntilFinished) {

                // Floor division splits the time: 90,061,000 ms is 90,061 s and 1,501 minutes,
                // which gives minute 1, 25 hours, hour 1 and days 1.
                long minutes = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) / 60;
                long minute = minutes % 60;
                long hours = minutes / 60;
                long hour = hours % 24;
                long days = hours / 24;

                // Update the output label
                mTextToTarget = days + mContext.getString(R.string.SlamRemainingTimeAbbvDays) + " : " + hour + mContext.getString(R.string.SlamRemainingTimeAbbvHours) + " : " + minute + mContext.getString(R.string.SlamRemainingTimeAbbvMinutes);
                populateLabel(mTextToTarget);

            }

            // Nothing is written at finish, so the label keeps the last tick's reading, which
            // shows 0 minutes once under a minute remains.
            public void onFinish() {}

        }.start();

    }

    public void cancelCountdown(){
        // Does nothing when the target had already passed at construction, since no timer was
        // created then.
        if (mCountdownTimer != null)
        {
            mCountdownTimer.cancel();
        }
    }

    public Date getTargetDateTime(){
        return mTargetDateTime;
    }

    private void populateLabel(String contents) {
        String displayString = mPrefixText + " " + contents;
        mTextView.setText(displayString);
    }
}
