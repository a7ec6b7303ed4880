/*
 * Wires the share layout's email button to open the email-invite dialog. Only one of the two
 * activity fields is set, depending on which constructor ran, and sendEmailInvite takes its
 * FragmentManager from whichever one is not null.
 */
package com.galberix.Str8SetsTennis.controls;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galberix.Str8SetsTennis.databinding.SlamShareLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.SlamShareEmailInviteDialogFragment;

public class SlamShareController {

    private final SlamShareLayoutBinding binding;
    private AppCompatActivity mActivity;
    private FragmentActivity mFragActivity;

    public SlamShareController(SlamShareLayoutBinding binding, AppCompatActivity activity) {
        this.binding = binding;
        mActivity = activity;
        setup();
    }
    public SlamShareController(SlamShareLayoutBinding binding, FragmentActivity activity) {
        this.binding = binding;
        mFragActivity = activity;
        setup();
    }

    private void setup() {
        binding.slamShareLayoutEmailButton.setOnClickListener(v -> sendEmailInvite());
    }

    private void sendEmailInvite() {
        FragmentManager fm;
        // The AppCompatActivity constructor leaves mFragActivity null, and the FragmentActivity
        // constructor leaves mActivity null.
        if (mActivity != null)
            fm = mActivity.getSupportFragmentManager();
        else
            fm = mFragActivity.getSupportFragmentManager();

        FragmentTransaction ft = fm.beginTransaction();

        SlamShareEmailInviteDialogFragment slamShareEmailInviteDialogFragment = SlamShareEmailInviteDialogFragment.newInstance();
        // The dialog is shown through the new transaction with an empty fragment tag.
        slamShareEmailInviteDialogFragment.show(ft, "");
    }
}
