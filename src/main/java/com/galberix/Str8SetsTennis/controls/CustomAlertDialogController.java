/*
 * Shows a modal dialog built from a view binding the caller supplies, with a title, a styled
 * message and either a Yes/No button row or a single OK button. The constructor only stores the
 * content. onCreate, which the Dialog runs when it is first shown, installs the binding's root
 * view and fills it in. setDialogResultCallback attaches the button handlers and can be called
 * before the dialog is shown, because the binding's views already exist. Until it is called, the
 * buttons do nothing.
 */
package com.galberix.Str8SetsTennis.controls;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.view.Window;

import com.galberix.Str8SetsTennis.callbacks.DialogResultCallback;
import com.galberix.Str8SetsTennis.databinding.AlertDialogLayoutBinding;

//***********************************************************************
// This is an implementation of a custom modal Dialog
//***********************************************************************

public class CustomAlertDialogController extends Dialog {
    /**
     * Public so callers can reach the inflated views; its root becomes the dialog's content view
     * in onCreate.
     */
    public final AlertDialogLayoutBinding binding;

    private final Spanned mMessage;
    private final String mTitle;
    private final boolean mIsYesNoDialog;


    //******************************************************************************************************
    public CustomAlertDialogController(String title, Spanned message, boolean isYesNoDialog, Activity activity, AlertDialogLayoutBinding binding) {
        super(activity);

        this.binding = binding;

        mIsYesNoDialog = isYesNoDialog;
        mMessage = message;
        mTitle = title;

        // user cannot click on anything other than buttons
        setCanceledOnTouchOutside(false);
    }

    //******************************************************************************************************
    public void setDialogResultCallback(final DialogResultCallback dialogResultCallback) {

        //Wire up button listeners
        binding.alertDialogButtonYes.setOnClickListener(v -> {
            // Each handler dismisses first and then reports, so the callback always sees the
            // dialog already closed; with a null callback the button just closes it. Yes and OK
            // both report clickedYesOrOk, so callers cannot tell them apart.
            dismiss();
            if (dialogResultCallback != null) {
                dialogResultCallback.clickedYesOrOk();
            }
        });

        binding.alertDialogButtonNo.setOnClickListener(v -> {
            dismiss();
            if (dialogResultCallback != null) {
                dialogResultCallback.clickedNo();
            }
        });

        binding.alertDialogButtonOK.setOnClickListener(v -> {
            dismiss();
            if (dialogResultCallback != null) {
                dialogResultCallback.clickedYesOrOk();
            }
        });


    }

    //******************************************************************************************************
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because Android does not allow window features to be
        // requested once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());

        // Set up content
        binding.alertDialogHeaderHeadingText.setText(mTitle);
        binding.alertDialogContentText.setText(mMessage);

        // Show the Yes|No or OK button section
        if (mIsYesNoDialog) {
            binding.alertDialogButtonSectionOK.setVisibility(View.GONE);
            binding.alertDialogButtonSectionYesNo.setVisibility(View.VISIBLE);
        }
        else {
            binding.alertDialogButtonSectionOK.setVisibility(View.VISIBLE);
            binding.alertDialogButtonSectionYesNo.setVisibility(View.GONE);
        }
    }
}
