/*
 * Sets up one home-screen menu button, with a heading, an image, a blurred background and a
 * notification badge. The constructor only stores the bindings, the context and the blur source.
 * setup must run before the button is complete. It falls back to the home layout's own background
 * and main view as the blur source when either supplied value is null. The colour and notification
 * methods can be called at any time afterwards.
 */
package com.galberix.Str8SetsTennis.controls;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.HomeLayoutBinding;
import com.galberix.Str8SetsTennis.databinding.HomeMenuButtonBinding;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

public class HomeMenuButtonController {

    private final Context mContext;

    /**
     * Not final, because setup may replace it, together with mWindowBackground, with values taken
     * from the home layout.
     */
    private ViewGroup mBlurViewRoot;

    private Drawable mWindowBackground;

    private final HomeLayoutBinding mHomeBinding;
    private final HomeMenuButtonBinding binding;

    public HomeMenuButtonController(HomeMenuButtonBinding binding, Context context, HomeLayoutBinding homeBinding, Drawable windowBackground, ViewGroup blurViewRoot) {

        mContext = context;
        mBlurViewRoot = blurViewRoot;
        mWindowBackground = windowBackground;
        mHomeBinding = homeBinding;
        this.binding = binding;
    }

    //***************************************************************************************************************************
    public void setup(String heading, Drawable image) {

        // Set the display heading
        binding.homeMenuButtonHeading.setText(heading);

        // Set the display image
        if (image == null) {
            image = ContextCompat.getDrawable(mContext, R.drawable.pic_questionmark_50x50);
        }
        binding.homeMenuButtonImage.setImageDrawable(image);

        // Set the blur background using Home as the parent view
        if (mWindowBackground == null || mBlurViewRoot == null) {
            // Both are replaced together even when only one was null, so the blur root and the
            // background always come from the same source.
            mWindowBackground = mHomeBinding.getRoot().getBackground();
            mBlurViewRoot = mHomeBinding.homeMainView;
        }
        final int overlayColor = mContext.getResources().getColor(R.color.homeButtonBlurOverlay);
        UserInterfaceUtils.setupBlurView(binding.homeMenuButtonBlur, mBlurViewRoot, mWindowBackground, overlayColor, mContext);

    }

    //***************************************************************************************************************************
    public void changeHeaderColour(int color) {
        binding.homeMenuButtonHeading.setTextColor(color);
    }

    //***************************************************************************************************************************
    public void changeBackgroundColor(int color) {
        // Unlike changeHeaderColour, this takes a colour resource id and resolves it through the
        // context's resources.
        binding.homeMenuButtonBackground.setBackgroundColor(mContext.getResources().getColor(color));
    }

    // Enable/Disable the notification count icon
    //***************************************************************************************************************************
    public void updateNotification(int count, String newText) {

        // A count of exactly 0 hides the badge and clears its text. Any other count, including a
        // negative one, shows newText, which the caller formats, for example "3".
        if (count == 0) {
            binding.homeMenuButtonNotification.setVisibility(View.GONE);
            binding.homeMenuButtonNotification.setText(mContext.getString(R.string.EmptyString));
        } else {
            binding.homeMenuButtonNotification.setVisibility(View.VISIBLE);
            binding.homeMenuButtonNotification.setText(newText);
        }
    }
}
