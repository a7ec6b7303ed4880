/*
 * Shows a title and an HTML-formatted message in a blurred dialog, optionally as a yes/no
 * question, by building a CustomAlertDialogController over an inflated AlertDialogLayoutBinding
 * and handing it the result callback. Callers create it through a newInstance factory, which sets
 * the fields directly and raises the shared customAlertDialogActive flag. onDismiss lowers that
 * flag. Title, message and yes/no mode are kept across recreation through the saved-state bundle,
 * but the activity and callback are not, which onResume handles.
 */
package com.galberix.Str8SetsTennis.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.callbacks.DialogResultCallback;
import com.galberix.Str8SetsTennis.constants.BlurDialogConfigConstants;
import com.galberix.Str8SetsTennis.controls.CustomAlertDialogController;
import com.galberix.Str8SetsTennis.databinding.AlertDialogLayoutBinding;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurConfig;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurDialogFragment;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.SmartAsyncPolicyHolder;

public class CustomAlertDialogFragment extends BlurDialogFragment {
    private CustomAlertDialogController mDialog;
    private Activity mActivity;
    private boolean mIsYesNoDialog = false;

    private String mTitle;
    private Spanned mMessage;
    private DialogResultCallback mCallback;
    /**
     * Static and public, so one value is shared by every instance: set true in either newInstance
     * and false in onDismiss.
     */
    public static boolean customAlertDialogActive = false;

    public static CustomAlertDialogFragment newInstance(String title, String message, boolean isYesNoDialog, Activity activity, DialogResultCallback dialogCallback) {
        CustomAlertDialogFragment frag = new CustomAlertDialogFragment();
        frag.mActivity = activity;
        frag.mIsYesNoDialog = isYesNoDialog;
        // Parses the message string as HTML into a Spanned, so markup is rendered rather than
        // shown as text.
        frag.mMessage = Html.fromHtml(message);
        frag.mTitle = title;
        frag.mCallback = dialogCallback;

        customAlertDialogActive = true;

        // Applies the blur dialog theme before the fragment is shown.
        frag.setStyle(STYLE_NORMAL, R.style.BlurDialogTheme);
        return frag;
    }

    public static CustomAlertDialogFragment newInstance(String title, Spanned message, boolean isYesNoDialog, Activity activity, DialogResultCallback dialogCallback) {
        CustomAlertDialogFragment frag = new CustomAlertDialogFragment();
        frag.mActivity = activity;
        frag.mIsYesNoDialog = isYesNoDialog;
        // This overload takes already formatted text and stores it unchanged.
        frag.mMessage = message;
        frag.mTitle = title;
        frag.mCallback = dialogCallback;

        customAlertDialogActive = true;

        frag.setStyle(STYLE_NORMAL, R.style.BlurDialogTheme);

        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fragment recreated by the system skips newInstance, so its fields are empty until the
        // saved values are reloaded here.
        if (savedInstanceState != null) {
            restoreFromSavedInstance(savedInstanceState);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // onCreateDialog receives the same bundle, and reloading only reassigns the same
            // fields, so repeating it is harmless.
            restoreFromSavedInstance(savedInstanceState);
        }

        if (mActivity == null) {
            // After recreation the activity field is null, so the host activity from getActivity
            // is used instead.
            mActivity = getActivity();
        }

        AlertDialogLayoutBinding binding;
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        binding = AlertDialogLayoutBinding.inflate(inflater);

        // The controller is itself the Dialog returned, so it owns the bound views and delivers
        // the answer through the callback, which is null after recreation.
        mDialog = new CustomAlertDialogController(mTitle, mMessage, mIsYesNoDialog, mActivity, binding);
        mDialog.setDialogResultCallback(mCallback);

        return mDialog;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        customAlertDialogActive = false;
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A yes/no question recreated by the system has lost its callback, so its answer would go nowhere
        if (mActivity == null || (mIsYesNoDialog && mCallback == null)) {
            this.dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString("DialogTitle", mTitle);
        // A Spanned cannot be put in the bundle directly, so it is stored as HTML text and parsed
        // back in restoreFromSavedInstance.
        savedInstanceState.putString("DialogMessage", Html.toHtml(mMessage));
        savedInstanceState.putBoolean("DialogIsYesNo", mIsYesNoDialog);
    }

    private void restoreFromSavedInstance(Bundle savedInstanceState) {
        mTitle = savedInstanceState.getString("DialogTitle");
        mMessage = Html.fromHtml(savedInstanceState.getString("DialogMessage"));
        mIsYesNoDialog = savedInstanceState.getBoolean("DialogIsYesNo");
    }

    @Override
    protected BlurConfig blurConfig() {
        // Blur radius 15 and downscale factor 4, with fallback allowed and debug output off.
        return new BlurConfig.Builder()
                .radius(15)
                .overlayColor(BlurDialogConfigConstants.overlayColor)
                .downScaleFactor(4)
                .asyncPolicy(SmartAsyncPolicyHolder.INSTANCE.smartAsyncPolicy())
                .allowFallback(true)
                .debug(false)
                .build();
    }
}
