/*
 * Builds the progress strip for rounds 4 to 7 (R4, QF, SF, F) from four pick-progress controllers
 * kept in mControllerDic by round number. For each such round in mSlamRounds it looks up a (picks
 * made, total picks) pair, shows it in the bubble, marks the round completed when the two match
 * and colours the bar leading to the next round. Tapping either layout of a marker selects it
 * alone and reports the round number through SlamRoundSelectedCallback. setElite16PlayPickData
 * swaps in new pick data and redraws without calling back.
 */
package com.galberix.Str8SetsTennis.controls;

import android.content.Context;
import android.util.Pair;
import android.widget.ImageView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.callbacks.SlamRoundSelectedCallback;
import com.galberix.Str8SetsTennis.databinding.SlamRoundsIdentifierElite16LayoutBinding;
import com.galberix.Str8SetsTennis.model.SlamRound;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SlamRoundsIndicatorElite16Controller {

        /**
         * Round to highlight on the first draw only; later redraws use the number passed to
         * setElite16PlayPickData.
         */
        private final int mShowRoundNumber;
        private final List<SlamRound> mSlamRounds; // Will show only rounds 4 to 7
        private final SlamRoundSelectedCallback mCallback;
        private final Context mContext;
        /**
         * Keys 4 to 7 only; filled in setupView before any click listener or redraw can read it.
         */
        private Map<Integer, SlamRoundIndicatorPickProgressController> mControllerDic;
        /**
         * Pair.first is read as picks made and Pair.second as total picks, as shown in the bubble;
         * a round missing from the map shows dashes.
         */
        private HashMap<Integer, Pair<Integer, Integer>> mDicPickDataByRound;
        private final SlamRoundsIdentifierElite16LayoutBinding binding;

        public SlamRoundsIndicatorElite16Controller(Context context, SlamRoundsIdentifierElite16LayoutBinding binding, List<SlamRound> rounds, HashMap<Integer, Pair<Integer, Integer>> dicPickData, int roundNumberToShow, SlamRoundSelectedCallback callback) {

            this.binding = binding;
            mContext = context;
            mCallback = callback;
            mSlamRounds = rounds;
            mDicPickDataByRound = dicPickData;
            mShowRoundNumber = roundNumberToShow;

            setupView();

        }

        public void setElite16PlayPickData(HashMap<Integer, Pair<Integer, Integer>> dicPickDataByRound, int currentRound) {
            mDicPickDataByRound = dicPickDataByRound;
            setupViewWithRounds(currentRound);
        }

        private void setupView() {

            SlamRoundIndicatorPickProgressController controllerR4 = new SlamRoundIndicatorPickProgressController(mContext, mContext.getString(R.string.R4), binding.slamRoundsIdentifierElite16LayoutR4Layout);
            SlamRoundIndicatorPickProgressController controllerRQF = new SlamRoundIndicatorPickProgressController(mContext, mContext.getString(R.string.QF), binding.slamRoundsIdentifierElite16LayoutRQFLayout);
            SlamRoundIndicatorPickProgressController controllerRSF = new SlamRoundIndicatorPickProgressController(mContext, mContext.getString(R.string.SF), binding.slamRoundsIdentifierElite16LayoutRSFLayout);
            SlamRoundIndicatorPickProgressController controllerRF = new SlamRoundIndicatorPickProgressController(mContext, mContext.getString(R.string.F), binding.slamRoundsIdentifierElite16LayoutRFLayout);

            // Populate dictionary
            mControllerDic = new Hashtable<>();
            mControllerDic.put(4, controllerR4);
            mControllerDic.put(5, controllerRQF);
            mControllerDic.put(6, controllerRSF);
            mControllerDic.put(7, controllerRF);

            // Both the completed and incomplete layouts get a listener because only one of them is
            // visible at a time.
            binding.slamRoundsIdentifierElite16LayoutR4Layout.slamRoundIdentifierPickProgressCompletedLayout.setOnClickListener(t -> onClick(4));
            binding.slamRoundsIdentifierElite16LayoutR4Layout.slamRoundIdentifierPickProgressIncompleteLayout.setOnClickListener(t -> onClick(4));

            binding.slamRoundsIdentifierElite16LayoutRQFLayout.slamRoundIdentifierPickProgressCompletedLayout.setOnClickListener(t -> onClick(5));
            binding.slamRoundsIdentifierElite16LayoutRQFLayout.slamRoundIdentifierPickProgressIncompleteLayout.setOnClickListener(t -> onClick(5));

            binding.slamRoundsIdentifierElite16LayoutRSFLayout.slamRoundIdentifierPickProgressCompletedLayout.setOnClickListener(t -> onClick(6));
            binding.slamRoundsIdentifierElite16LayoutRSFLayout.slamRoundIdentifierPickProgressIncompleteLayout.setOnClickListener(t -> onClick(6));

            binding.slamRoundsIdentifierElite16LayoutRFLayout.slamRoundIdentifierPickProgressCompletedLayout.setOnClickListener(t -> onClick(7));
            binding.slamRoundsIdentifierElite16LayoutRFLayout.slamRoundIdentifierPickProgressIncompleteLayout.setOnClickListener(t -> onClick(7));

            // Must run after the map is filled, since setupViewWithRounds looks controllers up in
            // it.
            setupViewWithRounds(mShowRoundNumber);
        }

        private void setupViewWithRounds(int showRoundNumber) {

            // Clear the bars initially
            setBarColour(binding.slamRoundsIdentifierElite16QFLine, false);
            setBarColour(binding.slamRoundsIdentifierElite16SFLine, false);
            setBarColour(binding.slamRoundsIdentifierElite16FLine, false);

            // Rounds absent from mSlamRounds are left as they were, keeping their previous
            // selection and bubble; rounds below 4 are skipped and numbers above 7 find no
            // controller.
            for (SlamRound round : mSlamRounds) {
                if (round.getNumber() >= 4) {
                    // Set the text, round name and enabled state
                    SlamRoundIndicatorPickProgressController controller = mControllerDic.get(round.getNumber());
                    if (controller != null) {
                        // Highlight if the round is to be shown
                        if (round.getNumber() == showRoundNumber) {
                            controller.setAsSelected();
                        } else {
                            controller.setAsDeselected();
                        }

                        // For round 5 with pair (3, 4) the bubble reads 3/4, the marker shows
                        // incomplete and the SF bar stays grey; with (4, 4) it shows completed and
                        // the SF bar turns light green.
                        Pair<Integer, Integer> pickData = mDicPickDataByRound.get(round.getNumber());
                        if (pickData != null) {
                            controller.setBubbleData(pickData.first.toString(), pickData.second.toString());

                            // Integer.equals compares values, whereas == on Integer objects would
                            // compare references and could fail for equal counts.
                            if (pickData.first.equals(pickData.second)) {
                                controller.setAsPicksCompleted();
                            } else {
                                controller.setAsPicksIncomplete();
                            }

                            boolean isCompleted = pickData.first.equals(pickData.second);
                            // The bar after a round leads to the next one: round 4 colours the QF
                            // line, 5 the SF line and 6 the F line; round 7 has no following bar.
                            switch (round.getNumber()) {
                                case 4:
                                    setBarColour(binding.slamRoundsIdentifierElite16QFLine, isCompleted);
                                    break;
                                case 5:
                                    setBarColour(binding.slamRoundsIdentifierElite16SFLine, isCompleted);
                                    break;
                                case 6:
                                    setBarColour(binding.slamRoundsIdentifierElite16FLine, isCompleted);
                                    break;
                            }
                        } else {
                            // Without pick data both bubble numbers become the dash string, the
                            // marker shows incomplete and its following bar stays grey from the
                            // reset above.
                            controller.setBubbleData(mContext.getString(R.string.LAD_Dash), mContext.getString(R.string.LAD_Dash));
                            controller.setAsPicksIncomplete();
                        }
                    }
                }
            }
        }

        // Set the joining bar colour between rounds
        private void setBarColour(ImageView imgView, boolean isCompletedRound) {

            // A null view leaves that bar as it was instead of throwing.
            if (imgView == null) {
                // Handle the case where the view is not properly initialized
                return;
            }
            int imageToSet;
            if (isCompletedRound) {
                imageToSet = R.drawable.ic_slam_round_indicator_line_light_green;
            } else {
                imageToSet = R.drawable.ic_slam_round_indicator_line_grey;
            }
            imgView.setBackgroundResource(imageToSet);
        }

        /**
         * The listeners only pass 4 to 7, so a controller is always found and the callback fires
         * on every tap, even on a round that is already selected.
         */
        private void onClick(int round) {

            // When one round is selected, ensure the others are de-selected
            for (Integer key : mControllerDic.keySet()) {
                // requireNonNull holds here because every key was put in setupView with a non-null
                // controller.
                Objects.requireNonNull(mControllerDic.get(key)).setAsDeselected();
            }

            SlamRoundIndicatorPickProgressController controller = mControllerDic.get(round);
            if (controller != null) {
                controller.setAsSelected();
                mCallback.roundOnClick(round);
            }
        }
    }
