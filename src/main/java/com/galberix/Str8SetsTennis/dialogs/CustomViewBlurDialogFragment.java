/*
 * Shows any layout resource, given by id, in a blurred dialog fragment. The id comes from
 * newInstance or, when the field is still 0, from the "mLayoutId" argument. A static flag is true
 * from newInstance until the dialog is dismissed.
 */
package com.galberix.Str8SetsTennis.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.constants.BlurDialogConfigConstants;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurConfig;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurDialogFragment;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.SmartAsyncPolicyHolder;

public class CustomViewBlurDialogFragment extends BlurDialogFragment {
    public static boolean customViewBlurDialogActive = false;
    private int mViewLayout = 0;

    public static CustomViewBlurDialogFragment newInstance(int viewLayout) {
        CustomViewBlurDialogFragment frag = new CustomViewBlurDialogFragment();
        frag.mViewLayout = viewLayout;
        customViewBlurDialogActive = true;
        frag.setStyle(STYLE_NORMAL, R.style.BlurDialogTheme);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A value of 0 means no layout was set through newInstance; requireArguments throws if the
        // fragment has no arguments bundle.
        if (mViewLayout == 0) {
            final Bundle args = requireArguments();
            mViewLayout = args.getInt("mLayoutId");
        }

        // Inflated with attachToRoot false, so the fragment attaches the view itself.
        return inflater.inflate(mViewLayout, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // Cleared on every dismissal so the flag only reflects an open dialog.
        customViewBlurDialogActive = false;
        super.onDismiss(dialog);
    }

    @Override
    protected BlurConfig blurConfig() {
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
