/*
 * Immutable settings built through the nested Builder, whose defaults cover anything left unset.
 * The package-private final fields are read directly by BlurDialogFragment when it snapshots,
 * blurs and overlays the activity.
 */
package com.galberix.Str8SetsTennis.thirdparty.controls.blur;

import android.graphics.Color;

/**
 * How a BlurDialogFragment blurs the activity behind its dialog.
 */
public class BlurConfig {
    /**
     * Radius in pixels of the snapshot; the box blur averages up to 2 times the radius plus 1
     * pixels along each line.
     */
    final int mRadius;
    final int mDownScaleFactor;
    final int mOverlayColor;
    final AsyncPolicy mAsyncPolicy;
    final boolean mAllowFallback;
    final boolean mDebug;

    private BlurConfig(Builder builder) {
        mRadius = builder.mRadius;
        mDownScaleFactor = builder.mDownScaleFactor;
        mOverlayColor = builder.mOverlayColor;
        // A null policy is replaced with a SimpleAsyncPolicy, so the fragment calls the policy
        // without a null check.
        mAsyncPolicy = builder.mAsyncPolicy != null ? builder.mAsyncPolicy : new SimpleAsyncPolicy();
        mAllowFallback = builder.mAllowFallback;
        mDebug = builder.mDebug;
    }

    public static class Builder {
        /**
         * Defaults are radius 10, scale-down factor 4, a transparent overlay, fallback allowed and
         * debug off.
         */
        private int mRadius = 10;
        private int mDownScaleFactor = 4;
        private int mOverlayColor = Color.TRANSPARENT;
        private AsyncPolicy mAsyncPolicy;
        private boolean mAllowFallback = true;
        private boolean mDebug;

        public Builder radius(int radius) {
            mRadius = radius;
            return this;
        }

        public Builder downScaleFactor(int downScaleFactor) {
            mDownScaleFactor = downScaleFactor;
            return this;
        }

        public Builder overlayColor(int overlayColor) {
            mOverlayColor = overlayColor;
            return this;
        }

        public Builder asyncPolicy(AsyncPolicy asyncPolicy) {
            mAsyncPolicy = asyncPolicy;
            return this;
        }

        public Builder allowFallback(boolean allowFallback) {
            mAllowFallback = allowFallback;
            return this;
        }

        public Builder debug(boolean debug) {
            mDebug = debug;
            return this;
        }

        public BlurConfig build() {
            return new BlurConfig(this);
        }
    }
}
