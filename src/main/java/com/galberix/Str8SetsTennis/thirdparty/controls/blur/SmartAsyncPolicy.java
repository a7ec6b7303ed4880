package com.galberix.Str8SetsTennis.thirdparty.controls.blur;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.util.Log;
import android.view.Display;

/**
 * A policy that learns the time a blur takes per radius-pixel and goes async when the
 * estimated time of a blur would not fit in one frame of the display.
 */
public class SmartAsyncPolicy implements AsyncPolicy {
    private static final String TAG = "Str8_SmartAsyncPolicy";

    private final boolean mDebug;
    private final float mFrameMillis;
    private double mTotalMillis;
    private double mTotalRadiusByPixels;

    public SmartAsyncPolicy(Context context, boolean debug) {
        mDebug = debug;
        Display display = ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(Display.DEFAULT_DISPLAY);
        mFrameMillis = 1000f / (display != null && display.getRefreshRate() > 0 ? display.getRefreshRate() : 60f);
    }

    @Override
    public synchronized boolean shouldAsync(boolean allPixels, long radiusByPixels) {
        if (mTotalRadiusByPixels == 0) {
            return true;
        }
        double estimatedMillis = mTotalMillis / mTotalRadiusByPixels * radiusByPixels;
        if (mDebug) {
            Log.d(TAG, "estimated blur time " + estimatedMillis + "ms, frame " + mFrameMillis + "ms");
        }
        return estimatedMillis > mFrameMillis;
    }

    @Override
    public synchronized void putSampleData(boolean allPixels, long radius, long time) {
        mTotalMillis += time;
        mTotalRadiusByPixels += radius;
    }
}
