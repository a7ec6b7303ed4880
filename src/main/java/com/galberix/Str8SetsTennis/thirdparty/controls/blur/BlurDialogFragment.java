/*
 * Shows a dialog over a blurred copy of the activity. When the dialog starts, it draws the decor
 * view into a bitmap, box-blurs it and adds it as a full-size ImageView that fades in, then
 * removes that view on dismiss. Subclasses supply the BlurConfig, whose AsyncPolicy picks between
 * a computation thread and running inline. mBlurTask and mBlurredBackground carry state from start
 * to dismiss.
 */
package com.galberix.Str8SetsTennis.thirdparty.controls.blur;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * A DialogFragment that shows its dialog over a blurred copy of the activity behind it.
 */
public abstract class BlurDialogFragment extends DialogFragment {
    private static final String TAG = "Str8_BlurDialog";

    private Disposable mBlurTask;
    private ImageView mBlurredBackground;

    protected abstract BlurConfig blurConfig();

    // Touching outside the dialog no longer dismisses it.
    protected void disableOnTouchDismiss() {
        requireDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check stops a repeated onStart, e.g. when the app returns to the foreground,
        // from stacking a second overlay.
        if (mBlurTask == null && getActivity() != null) {
            mBlurTask = blurBackground(blurConfig(), (ViewGroup) getActivity().getWindow().getDecorView());
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mBlurTask != null) {
            // Disposing drops a pending async result, so no overlay is added after the dialog has
            // gone.
            mBlurTask.dispose();
            mBlurTask = null;
        }
        if (mBlurredBackground != null && mBlurredBackground.getParent() != null) {
            ((ViewGroup) mBlurredBackground.getParent()).removeView(mBlurredBackground);
        }
        mBlurredBackground = null;
    }

    private Disposable blurBackground(BlurConfig config, ViewGroup decor) {
        // With fallback allowed, a drawable in the overlay color stands in when the snapshot or
        // the blur fails; otherwise failure shows nothing.
        final Drawable fallback = config.mAllowFallback ? new ColorDrawable(config.mOverlayColor) : null;
        final Bitmap snapshot = ViewUtil.drawViewToBitmap(decor, decor.getWidth(), decor.getHeight(), 0, 0,
                config.mDownScaleFactor, config.mOverlayColor);
        if (snapshot == null) {
            showBackground(decor, fallback);
            // An empty disposable still marks the blur as started, so onStart does not retry until
            // dismiss clears it.
            return Disposable.empty();
        }
        // The long cast forces long multiplication; e.g. radius 10 on a 270 by 480 snapshot gives
        // 1,296,000, the work measure the policy judges.
        final long radiusByPixels = (long) config.mRadius * snapshot.getWidth() * snapshot.getHeight();
        Single<Bitmap> blurred = Single.fromCallable(() -> blur(snapshot, config, radiusByPixels));
        // Without this, the callable runs inside subscribe on the calling thread, so the overlay
        // appears before onStart returns.
        if (config.mAsyncPolicy.shouldAsync(true, radiusByPixels)) {
            blurred = blurred.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        }
        return blurred.subscribe(bitmap -> showBackground(decor, new BitmapDrawable(decor.getResources(), bitmap)), e -> {
            Log.e(TAG, "Failed to blur the background: " + e.getMessage());
            showBackground(decor, fallback);
        });
    }

    private void showBackground(ViewGroup decor, Drawable background) {
        if (background == null) {
            return;
        }
        mBlurredBackground = new ImageView(decor.getContext());
        mBlurredBackground.setScaleType(ImageView.ScaleType.FIT_XY);
        mBlurredBackground.setImageDrawable(background);
        mBlurredBackground.setAlpha(0f);
        decor.addView(mBlurredBackground, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewUtil.animateAlpha(mBlurredBackground, 1f, 300, null);
    }

    // Box blur of the given radius, along the rows then along the columns.
    private static Bitmap blur(Bitmap bitmap, BlurConfig config, long radiusByPixels) {
        final long start = SystemClock.elapsedRealtime();
        final int width = bitmap.getWidth(), height = bitmap.getHeight();
        final int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Rows: line l starts at l times width and steps by 1.
        boxBlur(pixels, height, width, 1, width, config.mRadius);
        // Columns: line l starts at offset l and steps by width.
        boxBlur(pixels, width, height, width, 1, config.mRadius);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        final long time = SystemClock.elapsedRealtime() - start;
        // Reports the measured time for this work size, giving the policy data for later
        // decisions.
        config.mAsyncPolicy.putSampleData(true, radiusByPixels, time);
        if (config.mDebug) {
            Log.d(TAG, "Blurred " + width + "x" + height + " radius " + config.mRadius + " in " + time + "ms");
        }
        return bitmap;
    }

    private static void boxBlur(int[] pixels, int lines, int length, int step, int lineStride, int radius) {
        // Each line is copied out first because averages are written back in place; otherwise
        // later windows would read already blurred values.
        final int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            final int base = l * lineStride;
            for (int i = 0; i < length; i++) {
                line[i] = pixels[base + i * step];
            }
            for (int i = 0; i < length; i++) {
                // The window is clipped at line ends, so edge pixels average fewer values, e.g.
                // with radius 10, 11 at i = 0 and 21 mid-line.
                final int from = Math.max(0, i - radius), to = Math.min(length - 1, i + radius), n = to - from + 1;
                int a = 0, r = 0, g = 0, b = 0;
                for (int k = from; k <= to; k++) {
                    // The unsigned shift keeps alpha in 0 to 255 despite the sign bit.
                    a += line[k] >>> 24;
                    r += (line[k] >> 16) & 0xff;
                    g += (line[k] >> 8) & 0xff;
                    b += line[k] & 0xff;
                }
                // Integer division truncates, e.g. red values 10, 11 and 11 give 32 / 3 = 10.
                pixels[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
