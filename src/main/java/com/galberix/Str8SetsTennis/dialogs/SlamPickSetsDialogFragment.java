/*
 * Shows a blurred dialog where the user picks how many sets a slam match will last. Men's
 * tournaments offer three, four or five sets and women's offer two or three, chosen by the
 * tournament's gender code. newInstance stores the tournament, the current pick and the callback
 * in fields and raises a static flag, which onDismiss lowers. onCreateView wires each option row
 * to setSetsSelection, then setupForm shows the matching group, marks the preset pick and builds
 * the points text. Saving passes the pick to the callback and closes the dialog, and clearing
 * sends 0 the same way.
 */
package com.galberix.Str8SetsTennis.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.callbacks.SlamPickSetsSelectionCallback;
import com.galberix.Str8SetsTennis.constants.BlurDialogConfigConstants;
import com.galberix.Str8SetsTennis.databinding.SlamPopupPickSetsLayoutBinding;
import com.galberix.Str8SetsTennis.model.SlamTournament;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurConfig;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.BlurDialogFragment;
import com.galberix.Str8SetsTennis.thirdparty.controls.blur.SmartAsyncPolicyHolder;
import com.galberix.Str8SetsTennis.utilities.FormattingUtils;

import java.util.Objects;

public class SlamPickSetsDialogFragment extends BlurDialogFragment {

    /**
     * Shared by all instances and visible to any caller: true from newInstance until onDismiss
     * runs, so it reflects whether a dialog of this kind is open.
     */
    public static boolean slamPickSetsDialogActive = false;

    /**
     * Set only in newInstance, not through the arguments Bundle, so a fragment the system
     * recreates has a null tournament, which setupForm checks for.
     */
    private SlamTournament mSlamTournament;
    /**
     * Holds the current pick, with 0 meaning none; setSetsSelection and clearSelection change it,
     * and saveSetsSelection reports it.
     */
    private int mSetsSelection;
    /**
     * May be null, in which case saving does nothing and the dialog stays open.
     */
    private SlamPickSetsSelectionCallback mCallback;

    /**
     * Assigned in onCreateView; every helper below reads views through it, so none of them may run
     * before that.
     */
    private SlamPopupPickSetsLayoutBinding binding;

    public static SlamPickSetsDialogFragment newInstance(SlamTournament slamTournament, int setsSelection, SlamPickSetsSelectionCallback callback) {
        SlamPickSetsDialogFragment dialogFragment = new SlamPickSetsDialogFragment();
        dialogFragment.mSlamTournament = slamTournament;
        dialogFragment.mSetsSelection = setsSelection;
        dialogFragment.mCallback = callback;

        // Raised here, when the instance is built, rather than when it is shown, so it is already
        // true before show is called.
        slamPickSetsDialogActive = true;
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

        binding = SlamPopupPickSetsLayoutBinding.inflate(getLayoutInflater());
        LinearLayout rootView = binding.getRoot();

        disableOnTouchDismiss();

        binding.slamPopupPickSetsSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSetsSelection();
            }
        });

        binding.slamPopupPickSetsClearSelectionLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSelection();
            }
        });

        // Rows in both groups call the same setter with their own icon; the value 3 appears in
        // both groups, and the gender decides which row is visible.
        binding.slamPopupPickSetsLayoutMensSetsThree.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSetsSelection(binding.slamPopupPickSetsLayoutMensSetsThree.slamMatchSetIdentifierIcon, 3);
            }
        });

        binding.slamPopupPickSetsLayoutMensSetsFour.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSetsSelection(binding.slamPopupPickSetsLayoutMensSetsFour.slamMatchSetIdentifierIcon, 4);
            }
        });

        binding.slamPopupPickSetsLayoutMensSetsFive.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSetsSelection(binding.slamPopupPickSetsLayoutMensSetsFive.slamMatchSetIdentifierIcon, 5);
            }
        });

        binding.slamPopupPickSetsLayoutWomensSetsTwo.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSetsSelection(binding.slamPopupPickSetsLayoutWomensSetsTwo.slamMatchSetIdentifierIcon, 2);
            }
        });

        binding.slamPopupPickSetsLayoutWomensSetsThree.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSetsSelection(binding.slamPopupPickSetsLayoutWomensSetsThree.slamMatchSetIdentifierIcon, 3);
            }
        });

        // Runs after all listeners are set and the binding exists, and it may dismiss right away
        // if there is no tournament.
        setupForm();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDismiss(@NonNull  DialogInterface dialogInterface) {
        // Lowered on every dismissal path: the X, save, clear and closeViewTap.
        slamPickSetsDialogActive = false;
        super.onDismiss(dialogInterface);
    }

    @Override
    protected BlurConfig blurConfig() {
        // Passed to the base class to set up the blur behind the dialog; allowFallback(true)
        // permits a fallback when the blur cannot be applied as configured.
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
        // Recreated by the system without the tournament it was given: close
        if (mSlamTournament == null) {
            // Returning here skips setupPointsText, which would otherwise dereference the null
            // tournament.
            dismiss();
            return;
        }

        binding.slamPopupPickSetsLayoutX.setOnClickListener(x -> {
            dismiss();
        });

        // Both groups are hidden first, so a gender other than "M" or "F" shows no options but
        // still gets the points text.
        binding.slamPopupPickSetsLayoutMensSetsLayout.setVisibility(View.GONE);
        binding.slamPopupPickSetsLayoutWomensSetsLayout.setVisibility(View.GONE);

        if (Objects.equals(mSlamTournament.getGender(), "M")) {
            binding.slamPopupPickSetsLayoutMensSetsLayout.setVisibility(View.VISIBLE);

            binding.slamPopupPickSetsLayoutMensSetsThree.slamMatchPickResultRowCardSetsValueText.setText("3");
            binding.slamPopupPickSetsLayoutMensSetsFour.slamMatchPickResultRowCardSetsValueText.setText("4");
            binding.slamPopupPickSetsLayoutMensSetsFive.slamMatchPickResultRowCardSetsValueText.setText("5");

            // The preset is marked only if it is a value this group offers; for example, a men's
            // tournament with a preset of 2 shows no picked icon but keeps 2, so saving unchanged
            // reports 2.
            if (mSetsSelection == 3) {
                setSetsSelection(binding.slamPopupPickSetsLayoutMensSetsThree.slamMatchSetIdentifierIcon, 3);
            } else if (mSetsSelection == 4) {
                setSetsSelection(binding.slamPopupPickSetsLayoutMensSetsFour.slamMatchSetIdentifierIcon, 4);
            } else if (mSetsSelection == 5) {
                setSetsSelection(binding.slamPopupPickSetsLayoutMensSetsFive.slamMatchSetIdentifierIcon, 5);
            }
        } else if (Objects.equals(mSlamTournament.getGender(), "F")) {
            binding.slamPopupPickSetsLayoutWomensSetsLayout.setVisibility(View.VISIBLE);

            binding.slamPopupPickSetsLayoutWomensSetsTwo.slamMatchPickResultRowCardSetsValueText.setText("2");
            binding.slamPopupPickSetsLayoutWomensSetsThree.slamMatchPickResultRowCardSetsValueText.setText("3");

            if (mSetsSelection == 2) {
                setSetsSelection(binding.slamPopupPickSetsLayoutWomensSetsTwo.slamMatchSetIdentifierIcon, 2);
            } else if (mSetsSelection == 3) {
                setSetsSelection(binding.slamPopupPickSetsLayoutWomensSetsThree.slamMatchSetIdentifierIcon, 3);
            }
        }

        setupPointsText();
    }

    private void setupPointsText() {
        // form the win text
        String points = FormattingUtils.roundFloat(mSlamTournament.getCorrectOptionPoints());
        String winText = String.format(getString(R.string.SlamSetsSelectionPointsTextWin), points);

        // Exact float comparisons; a value of 1.0 uses the singular string and 0.0 the "none"
        // string, while any other value, such as 2.5, is rounded and put into the format string.
        if (mSlamTournament.getCorrectOptionPoints() == 1.0f) {
            winText = getString(R.string.SlamSetsSelectionPointsTextWinOne);
        } else if (mSlamTournament.getCorrectOptionPoints() == 0.0f) {
            winText = getString(R.string.SlamSetsSelectionPointsTextWinNone);
        }

        // form the lose text
        points = FormattingUtils.roundFloat(mSlamTournament.getWrongOptionPoints());
        String loseText = String.format(getString(R.string.SlamSetsSelectionPointsTextLose), points);

        if (mSlamTournament.getWrongOptionPoints() == 1.0f) {
            loseText = getString(R.string.SlamSetsSelectionPointsTextLoseOne);
        } else if (mSlamTournament.getWrongOptionPoints() == 0.0f) {
            loseText = getString(R.string.SlamSetsSelectionPointsTextLoseNone);
        }

        // form the final text
        String pointsText = winText + " " + loseText;
        // The win and lose sentences are joined with one space into a single label.
        binding.slamPopupPickSetsLayoutPointsText.setText(pointsText);
    }

    /**
     * Closes the dialog without calling the callback, so the caller's selection is left as it was.
     */
    public void closeViewTap() {
        dismiss();
    }

    /**
     * All five icons are reset whether or not their group is visible, which keeps the reset
     * independent of gender.
     */
    private void resetSetsIcons() {
        binding.slamPopupPickSetsLayoutMensSetsThree.slamMatchSetIdentifierIcon.setBackgroundResource(R.drawable.ic_slam_match_tables_sets_not_picked);
        binding.slamPopupPickSetsLayoutMensSetsFour.slamMatchSetIdentifierIcon.setBackgroundResource(R.drawable.ic_slam_match_tables_sets_not_picked);
        binding.slamPopupPickSetsLayoutMensSetsFive.slamMatchSetIdentifierIcon.setBackgroundResource(R.drawable.ic_slam_match_tables_sets_not_picked);
        binding.slamPopupPickSetsLayoutWomensSetsTwo.slamMatchSetIdentifierIcon.setBackgroundResource(R.drawable.ic_slam_match_tables_sets_not_picked);
        binding.slamPopupPickSetsLayoutWomensSetsThree.slamMatchSetIdentifierIcon.setBackgroundResource(R.drawable.ic_slam_match_tables_sets_not_picked);
    }

    /**
     * Resetting first keeps a single icon marked; tapping 4 after 3 unmarks 3 before marking 4.
     */
    private void setSetsSelection(ImageView imageView, int value) {
        resetSetsIcons();
        mSetsSelection = value;
        imageView.setBackgroundResource(R.drawable.ic_slam_match_tables_sets_picked);
    }

    private void saveSetsSelection() {
        // With no callback the pick is kept and the dialog stays open.
        if (mCallback == null) {
            return;
        }

        mCallback.setsPicked(mSetsSelection);
        dismiss();
    }

    private void clearSelection() {
        // 0 is the "no selection" value; the icons are reset and 0 is reported through the normal
        // save path, which also closes the dialog.
        mSetsSelection = 0;
        resetSetsIcons();
        saveSetsSelection();
    }
}
