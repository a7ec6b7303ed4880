/*
 * Drives the main-draw round strip, which has seven indicators for rounds 1 to 4, the
 * quarterfinal, the semifinal and the final. The constructor builds one
 * SlamRoundIndicatorController per round layout, stores it under round numbers 1 to 7 and routes
 * every click on a round's three sub-layouts to onClick with that number. setSlamRounds must be
 * called before any round data is shown: it sorts the rounds, rebuilds the indicators, styles each
 * one as completed, open or future, and then selects one round. onClick clears the selection on
 * all seven indicators, selects the tapped one and reports that round's state flags through the
 * callback.
 */
package com.galberix.Str8SetsTennis.controls;

import android.content.Context;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.callbacks.SlamRoundSelectedCallback;
import com.galberix.Str8SetsTennis.databinding.SlamRoundsIdentifierMainDrawLayoutBinding;
import com.galberix.Str8SetsTennis.model.SlamRound;
import com.galberix.Str8SetsTennis.utilities.SlamUtils;

import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class SlamRoundsIndicatorMainDrawController {

    private final SlamRoundsIdentifierMainDrawLayoutBinding binding;
    private final Context mContext;
    /**
     * Same list object the caller passes to setSlamRounds; it is sorted in place there and read by
     * setupViewWithRounds.
     */
    private List<SlamRound> mSlamRounds;
    private final SlamRoundSelectedCallback mCallback;

    /**
     * Round number (1 to 7) to indicator controller; replaced with a new map each time setupView
     * runs.
     */
    private Map<Integer, SlamRoundIndicatorController> mControllerDic;

    public SlamRoundsIndicatorMainDrawController(Context context, SlamRoundsIdentifierMainDrawLayoutBinding binding, SlamRoundSelectedCallback callback) {
        this.binding = binding;
        mContext = context;
        mCallback = callback;
        setupView();
    }

    /**
     * Creates fresh controllers for all seven layouts, so calling it again in setSlamRounds
     * discards any styling from earlier rounds data.
     */
    private void setupView() {
        SlamRoundIndicatorController R1Controller = new SlamRoundIndicatorController(mContext, mContext.getString(R.string.R1), binding.slamRoundsIdentifierMainDrawLayoutR1Layout);
        SlamRoundIndicatorController R2Controller = new SlamRoundIndicatorController(mContext, mContext.getString(R.string.R2), binding.slamRoundsIdentifierMainDrawLayoutR2Layout);
        SlamRoundIndicatorController R3Controller = new SlamRoundIndicatorController(mContext, mContext.getString(R.string.R3), binding.slamRoundsIdentifierMainDrawLayoutR3Layout);
        SlamRoundIndicatorController R4Controller = new SlamRoundIndicatorController(mContext, mContext.getString(R.string.R4), binding.slamRoundsIdentifierMainDrawLayoutR4Layout);
        SlamRoundIndicatorController RQFController = new SlamRoundIndicatorController(mContext, mContext.getString(R.string.QF), binding.slamRoundsIdentifierMainDrawLayoutRQFLayout);
        SlamRoundIndicatorController RSFController = new SlamRoundIndicatorController(mContext, mContext.getString(R.string.SF), binding.slamRoundsIdentifierMainDrawLayoutRSFLayout);
        SlamRoundIndicatorController RFController = new SlamRoundIndicatorController(mContext, mContext.getString(R.string.F), binding.slamRoundsIdentifierMainDrawLayoutRFLayout);

        mControllerDic = new Hashtable<Integer, SlamRoundIndicatorController>();
        mControllerDic.put(1, R1Controller);
        mControllerDic.put(2, R2Controller);
        mControllerDic.put(3, R3Controller);
        mControllerDic.put(4, R4Controller);
        mControllerDic.put(5, RQFController);
        mControllerDic.put(6, RSFController);
        mControllerDic.put(7, RFController);

        // Each round has completed, current and future sub-layouts; all three get the same
        // listener, so a tap counts whatever state is visible.
        binding.slamRoundsIdentifierMainDrawLayoutR1Layout.slamRoundIdentifierCompletedLayout.setOnClickListener(v -> onClick(1));
        binding.slamRoundsIdentifierMainDrawLayoutR1Layout.slamRoundIdentifierCurrentLayout.setOnClickListener(v -> onClick(1));
        binding.slamRoundsIdentifierMainDrawLayoutR1Layout.slamRoundIdentifierFutureLayout.setOnClickListener(v -> onClick(1));

        binding.slamRoundsIdentifierMainDrawLayoutR2Layout.slamRoundIdentifierCompletedLayout.setOnClickListener(v -> onClick(2));
        binding.slamRoundsIdentifierMainDrawLayoutR2Layout.slamRoundIdentifierCurrentLayout.setOnClickListener(v -> onClick(2));
        binding.slamRoundsIdentifierMainDrawLayoutR2Layout.slamRoundIdentifierFutureLayout.setOnClickListener(v -> onClick(2));

        binding.slamRoundsIdentifierMainDrawLayoutR3Layout.slamRoundIdentifierCompletedLayout.setOnClickListener(v -> onClick(3));
        binding.slamRoundsIdentifierMainDrawLayoutR3Layout.slamRoundIdentifierCurrentLayout.setOnClickListener(v -> onClick(3));
        binding.slamRoundsIdentifierMainDrawLayoutR3Layout.slamRoundIdentifierFutureLayout.setOnClickListener(v -> onClick(3));

        binding.slamRoundsIdentifierMainDrawLayoutR4Layout.slamRoundIdentifierCompletedLayout.setOnClickListener(v -> onClick(4));
        binding.slamRoundsIdentifierMainDrawLayoutR4Layout.slamRoundIdentifierCurrentLayout.setOnClickListener(v -> onClick(4));
        binding.slamRoundsIdentifierMainDrawLayoutR4Layout.slamRoundIdentifierFutureLayout.setOnClickListener(v -> onClick(4));

        binding.slamRoundsIdentifierMainDrawLayoutRQFLayout.slamRoundIdentifierCompletedLayout.setOnClickListener(v -> onClick(5));
        binding.slamRoundsIdentifierMainDrawLayoutRQFLayout.slamRoundIdentifierCurrentLayout.setOnClickListener(v -> onClick(5));
        binding.slamRoundsIdentifierMainDrawLayoutRQFLayout.slamRoundIdentifierFutureLayout.setOnClickListener(v -> onClick(5));

        binding.slamRoundsIdentifierMainDrawLayoutRSFLayout.slamRoundIdentifierCompletedLayout.setOnClickListener(v -> onClick(6));
        binding.slamRoundsIdentifierMainDrawLayoutRSFLayout.slamRoundIdentifierCurrentLayout.setOnClickListener(v -> onClick(6));
        binding.slamRoundsIdentifierMainDrawLayoutRSFLayout.slamRoundIdentifierFutureLayout.setOnClickListener(v -> onClick(6));

        binding.slamRoundsIdentifierMainDrawLayoutRFLayout.slamRoundIdentifierCompletedLayout.setOnClickListener(v -> onClick(7));
        binding.slamRoundsIdentifierMainDrawLayoutRFLayout.slamRoundIdentifierCurrentLayout.setOnClickListener(v -> onClick(7));
        binding.slamRoundsIdentifierMainDrawLayoutRFLayout.slamRoundIdentifierFutureLayout.setOnClickListener(v -> onClick(7));
    }

    /**
     * Relies on mSlamRounds being sorted by number: rounds before the first open one are styled
     * completed and rounds after it future. Example: with round 3 open, rounds 1 and 2 are
     * completed, 3 is open and selected, and 4 to 7 are future.
     */
    private void setupViewWithRounds() {
        boolean isRoundFound = false;
        for (SlamRound slamRound : mSlamRounds) {
            boolean roundIsOpenForPicks = slamRound.isOpenForPicks();

            SlamRoundIndicatorController roundController = mControllerDic.get(slamRound.getNumber());
            // isRoundFound is passed before it is updated, so the open round itself is not treated
            // as future.
            setupRoundDisplay(roundController, roundIsOpenForPicks, isRoundFound);

            if (roundIsOpenForPicks) {
                isRoundFound = true;
            }
        }
    }

    private void setupRoundDisplay(SlamRoundIndicatorController controller, boolean roundOpen, boolean futureRound) {
        // A round whose number is not 1 to 7 has no controller in the map and is skipped.
        if (controller == null) return;

        // The open check comes first, so any open round after the first one is still styled open,
        // not future.
        if (roundOpen) {
            controller.setAsRoundOpenForPicks();
            controller.setAsSelected();
        }
        else if (futureRound) {
            controller.setAsFutureRound();
        }
        else {
            controller.setAsCompletedRound();
        }
    }

    /**
     * Sorting here also reorders the caller's list, because no copy is made.
     */
    public void setSlamRounds(List<SlamRound> slamRounds) {
        mSlamRounds = slamRounds;
        Collections.sort(mSlamRounds, SlamRound.ComparatorSlamRoundByNumber);
        setupView();
        setupViewWithRounds();

        // The first open round in number order becomes the initial selection; returning here skips
        // the fallbacks below.
        for (SlamRound slamRound : mSlamRounds) {
            if (slamRound.isOpenForPicks()) {
                onClick(slamRound.getNumber());
                return;
            }
        }

        // If no round is open, the selection falls back to the final (7) when SlamUtils reports
        // all rounds closed and in the past, and to round 1 otherwise.
        if (SlamUtils.areAllRoundsClosedAndInPast(slamRounds)) {
            onClick(7);
        }
        else {
            onClick(1);
        }
    }

    /**
     * Clears the selection on every indicator before selecting the requested one, so at most one
     * round looks selected. An unknown number leaves none selected and fires no callback.
     */
    private void onClick(int roundNumber) {

        for( Integer roundNum : mControllerDic.keySet() ) {
            SlamRoundIndicatorController controller = mControllerDic.get(roundNum);
            controller.setAsDeselected();
        }

        SlamRoundIndicatorController roundController = mControllerDic.get(roundNumber);

        if (roundController != null) {
            roundController.setAsSelected();
            // Passes the round's completed, open and future flags so the listener can choose what
            // to show for it.
            mCallback.roundOnClick(roundNumber, roundController.isCompletedRound, roundController.isOpenForPicks, roundController.isFutureRound);
        }
    }
}
