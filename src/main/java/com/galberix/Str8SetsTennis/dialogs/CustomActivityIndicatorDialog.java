/*
 * Shows a non-cancelable, indeterminate progress dialog, either as an animated indicator placed
 * near the top of the screen on a transparent background or with the indicator layout hidden. The
 * two factories inflate the binding before the dialog is shown, because onCreate, which runs on
 * the first show, sets that binding as content and builds the animation. show and dismiss then
 * start and stop the animation whenever onCreate has created one.
 */
package com.galberix.Str8SetsTennis.dialogs;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.ActivityIndicatorLayoutBinding;

import java.util.Objects;

public class CustomActivityIndicatorDialog  extends ProgressDialog {
    /**
     * Kept to reach the window service when onCreate measures the screen.
     */
    private final Context context;
    private AnimationDrawable animation;
    /**
     * Read in onCreate to choose between the animated indicator and the hidden layout.
     */
    private boolean hideImage;
    private ActivityIndicatorLayoutBinding binding;

    public CustomActivityIndicatorDialog(Context context) {
        super(context);

        this.context = context;
    }

    public static ProgressDialog getCustomActivityIndicator(Context context){
        CustomActivityIndicatorDialog appProgressDialog = new CustomActivityIndicatorDialog(context);
        appProgressDialog.setIndeterminate(true);
        appProgressDialog.setCancelable(false);
        appProgressDialog.hideImage = false;

        LayoutInflater inflater = LayoutInflater.from(context);
        appProgressDialog.binding = ActivityIndicatorLayoutBinding.inflate(inflater);

        return appProgressDialog;
    }

    /**
     * Same setup as getCustomActivityIndicator except hideImage is true, so onCreate hides the
     * indicator layout and no animation is created.
     */
    public static ProgressDialog getCustomActivityIndicatorNoImage(Context context, ActivityIndicatorLayoutBinding binding){
        CustomActivityIndicatorDialog appProgressDialog = new CustomActivityIndicatorDialog(context);
        appProgressDialog.setIndeterminate(true);
        appProgressDialog.setCancelable(false);
        appProgressDialog.hideImage = true;

        LayoutInflater inflater = LayoutInflater.from(context);
        appProgressDialog.binding = ActivityIndicatorLayoutBinding.inflate(inflater);

        return appProgressDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(this.binding.getRoot());

        if(!hideImage) {
            this.binding.activityIndicatorImageView.setBackgroundResource(R.drawable.activity_indicator_animation);

            // The cast relies on the background just set being an animation-list drawable.
            this.animation = (AnimationDrawable) this.binding.activityIndicatorImageView.getBackground();

            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = Objects.requireNonNull(wm).getDefaultDisplay();// getting the screen size of device
            Point size = new Point();
            display.getSize(size);
            // Places the dialog 10% of the screen height below the top; for a 2000 px tall
            // display, params.y becomes 200.
            int height = size.y;

            if (getWindow() != null) {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.gravity = Gravity.TOP;
                double percent = .1;
                params.y = (int) (height * percent);
            }

            // requireNonNull throws if the dialog has no window at this point.
            Objects.requireNonNull(getWindow()).setGravity(Gravity.TOP);

            //make the dialog background transparent
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        else {
            //hide the activity indicator layout
            this.binding.activityIndicatorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        super.show();
        if(animation != null) {
            animation.start();
        }
    }

    @Override
    public void dismiss() {
        // Exceptions from the base dismiss are ignored, and the animation is stopped either way.
        try {
            super.dismiss();
        }
        catch (Exception e) {
            //ignore exception
        }

        if(animation != null) {
            animation.stop();
        }
    }
}
