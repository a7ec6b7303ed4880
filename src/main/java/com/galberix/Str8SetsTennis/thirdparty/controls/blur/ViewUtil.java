/*
 * Renders a view into a reduced-size ARGB bitmap, optionally tinted with an overlay colour, and
 * fades a view's alpha with an optional completion callback. The two static helpers share no
 * state.
 */
package com.galberix.Str8SetsTennis.thirdparty.controls.blur;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Some utility methods to work with views.
 */

public final class ViewUtil {

    /**
     * @return A bitmap with drawn view on it, or null if the size is not positive.
     */
    public static Bitmap drawViewToBitmap(View view, int screenWidth, int screenHeight, float offsetX,
                                          float offsetY, int downsampleFactor, int overlayColor) {
        // The factor divides every size and offset below, so it must be positive.
        if (downsampleFactor <= 0) {
            throw new IllegalArgumentException("downSampleFactor must be greater than 0.");
        }

        if(screenWidth > 0 && screenHeight > 0) {
            // The bitmap covers the area left after the offset, divided down: width 1080, offsetX
            // 0 and factor 4 give 270 pixels. The casts truncate, so the result must stay at least
            // 1.
            Bitmap bitmap = Bitmap.createBitmap((int) ((screenWidth - offsetX) / downsampleFactor),
                    (int) ((screenHeight - offsetY) / downsampleFactor),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Translating and then scaling maps a view point x to (x - offsetX) / factor, so the
            // offset region falls outside the bitmap.
            canvas.translate(-offsetX / downsampleFactor, -offsetY / downsampleFactor);
            canvas.scale(1f / downsampleFactor, 1f / downsampleFactor);

            view.draw(canvas);

            // The overlay is painted after the view, so it tints the whole bitmap over the drawn
            // content.
            if (overlayColor != Color.TRANSPARENT) {
                Paint paint = new Paint();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(overlayColor);
                canvas.drawPaint(paint);
            }

            return bitmap;
        }
        return null;
    }

    public static void animateAlpha(View view, float alpha, int time, final Runnable callback) {
        // setListener replaces any listener already on this view's animator, and the callback runs
        // from onAnimationEnd.
        view.animate().alpha(alpha).setDuration(time).setListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                if (callback != null) {
                    callback.run();
                }
            }
        });
    }
}
