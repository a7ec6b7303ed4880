/*
 * The click runs at once on touch-down; the repeat Runnable then reschedules itself on a
 * main-looper Handler until the touch ends. mTouchedView is shared state: onTouch sets it, and the
 * Runnable passes it to the click listener. For example, with intervals 400 and 100, clicks fire
 * at 0, 400, 500, 600 ms and so on, until ACTION_UP or ACTION_CANCEL.
 */
package com.galberix.Str8SetsTennis.controls;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

// Touch listener that clicks once when pressed, then again after initialInterval and every normalInterval while held.
public class RepeatListener implements View.OnTouchListener {
    /**
     * Because the Handler uses the main looper, the repeated clicks run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mInitialInterval;
    private final int mNormalInterval;
    private final View.OnClickListener mClickListener;
    private View mTouchedView;

    private final Runnable mRepeat = new Runnable() {
        @Override
        public void run() {
            // The Runnable queues the next repeat before clicking, so the normal interval is
            // measured from the start of this run.
            mHandler.postDelayed(this, mNormalInterval);
            mClickListener.onClick(mTouchedView);
        }
    };

    public RepeatListener(int initialInterval, int normalInterval, View.OnClickListener clickListener) {
        mInitialInterval = initialInterval;
        mNormalInterval = normalInterval;
        mClickListener = clickListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Clearing any pending repeat first means a new press never leaves two repeat
                // loops running.
                mHandler.removeCallbacks(mRepeat);
                mTouchedView = view;
                view.setPressed(true);
                mClickListener.onClick(view);
                mHandler.postDelayed(mRepeat, mInitialInterval);
                // Returning true claims the gesture, so the later UP or CANCEL events reach this
                // listener.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mHandler.removeCallbacks(mRepeat);
                view.setPressed(false);
                mTouchedView = null;
                return true;
        }
        // Other actions, such as moves, are not consumed, and the repeat keeps running through
        // them.
        return false;
    }
}
