/*
 * A dialog fragment with a blurred background that shows a heading, two lines of text and an
 * optional image, and closes when the image or the continue button is tapped. A factory puts the
 * content straight into the fields of a new instance and applies the blur theme. onCreate loads
 * the empty-string resource, onCreateView inflates the binding and wires the taps, and
 * onActivityCreated fills the views, so setupMessage depends on both earlier steps. Both tap paths
 * go through dismiss(), which notifies the optional callback before the base class closes the
 * dialog.
 */
package com.galberix.Str8SetsTennis.dialogs;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.callbacks.DialogDismissedCallback;
import com.galberix.Str8SetsTennis.constants.BlurDialogConfigConstants;
import com.galberix.Str8SetsTennis.databinding.GenericMessagePopupCenteredBinding;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurConfig;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurDialogFragment;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.SmartAsyncPolicyHolder;

public class GenericMessageCenteredDialog extends BlurDialogFragment
{
    /**
     * Stands in for any null heading or text line; it is loaded in onCreate so it is ready before
     * setupMessage runs.
     */
    private String mEmptyString;

    private GenericMessagePopupCenteredBinding binding;

    /**
     * Optional listener; it stays null when the four-argument factory is used, and dismiss then
     * skips the notification.
     */
    private DialogDismissedCallback mCallback;

    /**
     * Content fields are set only by the factories and read once in setupMessage.
     */
    private String heading;
    private String text01;
    private String text02;
    private Drawable image;

    /**
     * Builds the dialog without a dismiss callback; any argument may be null and then shows as
     * empty text or no image.
     */
    public static GenericMessageCenteredDialog newInstance(String heading,
                                                           String text01,
                                                           String text02,
                                                           Drawable image)
    {
        GenericMessageCenteredDialog frag;

        frag = new GenericMessageCenteredDialog();

        frag.image = image;
        frag.heading = heading;
        frag.text01 = text01;
        frag.text02 = text02;

        // Style 0 is the normal dialog style; the theme supplies the blur dialog's appearance.
        frag.setStyle(0, R.style.BlurDialogTheme);

        return frag;
    }

    /**
     * Same as the other factory but also keeps a callback that dismiss will call.
     */
    public static GenericMessageCenteredDialog newInstance(String heading,
                                                           String text01,
                                                           String text02,
                                                           Drawable image,
                                                           DialogDismissedCallback mCallback)
    {
        GenericMessageCenteredDialog frag;

        frag = new GenericMessageCenteredDialog();

        frag.image = image;
        frag.heading = heading;
        frag.text01 = text01;
        frag.text02 = text02;
        frag.mCallback = mCallback;

        frag.setStyle(0, R.style.BlurDialogTheme);

        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Read here rather than in the factory because resources need the fragment to be attached.
        mEmptyString = getResources().getString(R.string.EmptyString);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        RelativeLayout localView;

        // Inflated with the fragment's own inflater, and the root is returned without attaching it
        // to the container.
        binding =
                GenericMessagePopupCenteredBinding.inflate(getLayoutInflater());
        localView = binding.getRoot();

        // prevent tap to de-focus and close
        disableOnTouchDismiss();

        // Tapping the image closes the dialog, just as the continue button does.
        binding.genericMessageCenteredMainImage.setOnClickListener(view ->
                                                                   {
                                                                       closeViewTap();
                                                                   });

        binding.genericMessageCenteredContinueButton.setOnClickListener(view ->
                                                                        {
                                                                            closeViewTap();
                                                                        });

        return (localView);
    }

    /**
     * called to do initial creation details
     *
     * @param savedInstanceState instance passed in
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the binding is already set when the views are filled.
        setupMessage();
    }

    /**
     * The callback fires before the base dismiss, so the caller hears of it while the dialog is
     * still closing.
     */
    @Override
    public void dismiss()
    {
        /*
         * if there is a callback, notify the caller
         */
        if (mCallback != null)
            mCallback.clickedToDismiss();

        super.dismiss();
    }

    /*
     * -------------------- local events and overrides   -------------------- *
     */

    @Override
    protected BlurConfig blurConfig()
    {
        // Blur radius 15 on a view scaled down by a factor of 4, with the shared overlay colour;
        // this is the same configuration HelpDialog uses.
        return new BlurConfig.Builder()
                .radius(15)
                .overlayColor(BlurDialogConfigConstants.overlayColor)
                .downScaleFactor(4)
                .asyncPolicy(SmartAsyncPolicyHolder.INSTANCE
                                     .smartAsyncPolicy())
                .allowFallback(true)
                .debug(false)
                .build();
    }

    /**
     * Shared by both tap listeners; it goes through dismiss so the callback is notified.
     */
    public void closeViewTap()
    {
        dismiss();
    }

    /*
     * -------------------- setup to display initial message    -------------------- *
     */
    private void setupMessage()
    {
        /*
         * display the heading and texts unless no value is provided
         */
        binding.genericMessageCenteredHeading.setText(
                (heading == null ? mEmptyString : heading));
        // Each text view gets the empty string when its value is null, so text from an earlier
        // layout state never remains.
        binding.genericMessageCenteredText01.setText(
                (text01 == null ? mEmptyString : text01));
        binding.genericMessageCenteredText02.setText(
                (text02 == null ? mEmptyString : text02));

        /*
         * if there is an image to display, display it; otherwise clear it
         */
        if (image == null)
        {
            // Setting null explicitly clears any drawable the layout may have set.
            binding.genericMessageCenteredMainImage.setImageDrawable(null);
        } else
        {
            binding.genericMessageCenteredMainImage.setImageDrawable(image);
        }
    }
}
