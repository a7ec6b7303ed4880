/*
 * Shows a blurred-background dialog congratulating the player on a championship registration.
 * newInstance builds the fragment, keeps the championship, copies its description into the
 * arguments bundle and raises a static flag. onCreateView inflates the layout, disables touch
 * dismissal, wires the button to closeViewTap and fills the text. onDismiss lowers the flag again.
 */
package com.galberix.Str8SetsTennis.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.constants.BlurDialogConfigConstants;
import com.galberix.Str8SetsTennis.databinding.SlamPopupRegistrationDoneLayoutBinding;
import com.galberix.Str8SetsTennis.model.SlamChampionship;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurConfig;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurDialogFragment;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.SmartAsyncPolicyHolder;

public class SlamRegistrationDoneDialogFragment extends BlurDialogFragment {

    /**
     * Static, so one value is shared by every instance. It is true from creation in newInstance
     * until onDismiss runs.
     */
    public static boolean slamRegistrationCongratulationsDialogActive = false;

    private static final String ARG_DESCRIPTION = "description";

    private SlamChampionship mChampionship;

    private SlamPopupRegistrationDoneLayoutBinding binding;

    public static SlamRegistrationDoneDialogFragment newInstance(SlamChampionship slamChampionship) {
        SlamRegistrationDoneDialogFragment dialogFragment = new SlamRegistrationDoneDialogFragment();
        dialogFragment.mChampionship = slamChampionship;
        Bundle args = new Bundle();
        // slamChampionship must be non-null here. The copy in the arguments lets setupForm still
        // find the description after the system recreates the fragment, when mChampionship is null
        // again.
        args.putString(ARG_DESCRIPTION, slamChampionship.getDescription());
        dialogFragment.setArguments(args);

        // Raised when the fragment is built, not when it is shown.
        slamRegistrationCongratulationsDialogActive = true;
        dialogFragment.setStyle(STYLE_NORMAL, R.style.BlurDialogTheme);
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = SlamPopupRegistrationDoneLayoutBinding.inflate(getLayoutInflater());
        LinearLayout rootView = binding.getRoot();

        disableOnTouchDismiss();

        binding.slamPopupRegistrationDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeViewTap();
            }
        });

        setupForm();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDismiss(@NonNull  DialogInterface dialogInterface) {
        // Cleared before calling super, so the flag drops however the dialog goes away, whether
        // through the button or otherwise.
        slamRegistrationCongratulationsDialogActive = false;
        super.onDismiss(dialogInterface);
    }

    @Override
    protected BlurConfig blurConfig() {
        // Blurs with radius 15 over a capture downscaled by a factor of 4, and allows a fallback
        // when blurring is not available.
        return new BlurConfig.Builder()
                .radius(15)
                .overlayColor(BlurDialogConfigConstants.overlayColor)
                .downScaleFactor(4)
                .asyncPolicy(SmartAsyncPolicyHolder.INSTANCE.smartAsyncPolicy())
                .allowFallback(true)
                .debug(false)
                .build();
    }

    private void setupForm() {
        // Prefers the live championship and falls back to the saved argument. If both are missing,
        // null is passed on to the format string.
        String text = mChampionship != null ? mChampionship.getDescription()
                : (getArguments() != null ? getArguments().getString(ARG_DESCRIPTION) : null);
        // The formatted string is parsed as HTML, so any markup in the resource or the description
        // is rendered rather than shown as text.
        Spanned spannedText = Html.fromHtml(getResources().getString(R.string.SlamRegisterCongratulationsText, text));
        binding.slamPopupRegistrationDoneText.setText(spannedText);
    }

    public void closeViewTap() {
        // Dismissing leads to onDismiss, which resets the shared flag.
        dismiss();
    }
}
