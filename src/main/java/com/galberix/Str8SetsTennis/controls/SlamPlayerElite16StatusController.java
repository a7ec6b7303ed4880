/*
 * Builds a player's Elite 16 bracket status from the slam rounds and the player's Elite 16 play.
 * Rounds are sorted by number. Rounds below 4 are skipped, though one still open for picks shows
 * the not-started marker. For each match in later rounds the player's pick is looked up and
 * recorded as 'P', 'C' or 'W'. Settled picks in rounds 4 to 7 also colour a bracket icon (eight
 * round-4 slots, four quarter-final slots, two semi-final slots and the final cup), chosen by the
 * match's offset from the round's first match number. getElite16StatusArray returns the per-round
 * lists.
 */
package com.galberix.Str8SetsTennis.controls;

import android.view.View;
import android.widget.ImageView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.SlamPlayerElite16StatusLayoutBinding;
import com.galberix.Str8SetsTennis.model.SlamElite16Pick;
import com.galberix.Str8SetsTennis.model.SlamElite16Play;
import com.galberix.Str8SetsTennis.model.SlamMatch;
import com.galberix.Str8SetsTennis.model.SlamRound;
import com.galberix.Str8SetsTennis.utilities.SlamUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SlamPlayerElite16StatusController {
    private final SlamPlayerElite16StatusLayoutBinding binding;
    private final SlamElite16Play mSlamElite16Play;
    private final List<SlamRound> mRounds;
    /**
     * One inner list per processed round, in round order, with one character per match; stays null
     * when there are no rounds.
     */
    private List<List<Character>> mElite16Status;
    /**
     * The current match number and its round's base number are set in setupStatus just before the
     * mark methods read them to pick an icon slot.
     */
    private int mProcessedMatchNumber = 0;
    private int mFirstMatchNumber = 0;

    public SlamPlayerElite16StatusController(SlamPlayerElite16StatusLayoutBinding binding, List<SlamRound> rounds, SlamElite16Play slamElite16Play) {
        mRounds = rounds;
        mSlamElite16Play = slamElite16Play;
        this.binding = binding;
        // Every icon starts grey, so only settled picks are recoloured afterwards.
        resetStatusIcons();
        setupStatus();
    }

    public List<List<Character>> getElite16StatusArray() {
        return mElite16Status;
    }

    private void setupStatus() {
        if (mRounds == null || mRounds.isEmpty()) {
            resetStatusIcons();
            return;
        }

        // Collections.sort reorders the caller's list in place, so the status lists come out in
        // round number order.
        Collections.sort(mRounds, SlamRound.ComparatorSlamRoundByNumber);
        mElite16Status = new ArrayList<>();

        int previousRoundNumber = 0;
        for (SlamRound round : mRounds) {
            // Rounds under 4 never add a status list; an open one only shows the not-started
            // marker.
            if (round.isOpenForPicks() && round.getNumber() < 4) {
                binding.slamPlayerElite16StatusNotStarted.setVisibility(View.VISIBLE);
                continue;
            }
            if (round.getNumber() < 4) {
                continue;
            }

            List<SlamMatch> matches = round.getSlamMatchSet();
            if (matches.isEmpty()) {
                continue;
            }

            List<Character> statusArray = new ArrayList<>();
            for (SlamMatch match : matches) {
                // previousRoundNumber starts at 0 and is updated per match, so the first match of
                // each new round becomes the base number; later matches are placed by their number
                // minus it.
                if (mFirstMatchNumber == 0 || previousRoundNumber != round.getNumber()) {
                    mFirstMatchNumber = match.getNumber();
                }

                mProcessedMatchNumber = match.getNumber();
                previousRoundNumber = round.getNumber();

                boolean isCorrect = false;
                boolean isPending = false;
                // A missing pick counts as pending, and a status other than "P", "C" or "W" leaves
                // both flags false, so it is recorded and shown as wrong.
                SlamElite16Pick elite16Pick = SlamUtils.getElite16PickForMatch(match, mSlamElite16Play);
                if (elite16Pick == null) {
                    isCorrect = false;
                    isPending = true;
                }
                else if (Objects.equals(elite16Pick.getPickStatus(), "P")) {
                    isCorrect = false;
                    isPending = true;
                }
                else if (Objects.equals(elite16Pick.getPickStatus(), "C")) {
                    isCorrect = true;
                    isPending = false;
                }
                else if (Objects.equals(elite16Pick.getPickStatus(), "W")) {
                    isCorrect = false;
                    isPending = false;
                }

                // Pending picks add 'P' and leave their icon grey.
                if (isPending) {
                    statusArray.add("P".charAt(0));
                    continue;
                }

                String status = isCorrect ? "C" : "W";
                statusArray.add(status.charAt(0));

                int roundNumber = round.getNumber();
                // Rounds above 7 still get a status list but no icon.
                switch (roundNumber) {
                    case 7:
                        markMatchF(isCorrect);
                        break;

                    case 6:
                        markMatchSF(isCorrect);
                        break;

                    case 5:
                        markMatchQF(isCorrect);
                        break;

                    case 4:
                        markMatchRound04(isCorrect);
                        break;
                }
            }

            mElite16Status.add(statusArray);
        }
    }

    private void resetStatusIcons() {
        binding.slamPlayerElite16StatusNotStarted.setVisibility(View.GONE);

        binding.slamPlayerElite16StatusLeftR401Icon.setImageResource(R.drawable.ic_slam_elite16_grey);
        binding.slamPlayerElite16StatusLeftR402Icon.setImageResource(R.drawable.ic_slam_elite16_grey);
        binding.slamPlayerElite16StatusLeftR403Icon.setImageResource(R.drawable.ic_slam_elite16_grey);
        binding.slamPlayerElite16StatusLeftR404Icon.setImageResource(R.drawable.ic_slam_elite16_grey);
        binding.slamPlayerElite16StatusRightR401Icon.setImageResource(R.drawable.ic_slam_elite16_grey);
        binding.slamPlayerElite16StatusRightR402Icon.setImageResource(R.drawable.ic_slam_elite16_grey);
        binding.slamPlayerElite16StatusRightR403Icon.setImageResource(R.drawable.ic_slam_elite16_grey);
        binding.slamPlayerElite16StatusRightR404Icon.setImageResource(R.drawable.ic_slam_elite16_grey);

        binding.slamPlayerElite16StatusLeftQF01Icon.setImageResource(R.drawable.ic_slam_elite16_grey);
        binding.slamPlayerElite16StatusLeftQF01Icon.setImageResource(R.drawable.ic_slam_elite16_grey);
        binding.slamPlayerElite16StatusRightQF01Icon.setImageResource(R.drawable.ic_slam_elite16_grey);
        binding.slamPlayerElite16StatusRightQF01Icon.setImageResource(R.drawable.ic_slam_elite16_grey);

        binding.slamPlayerElite16StatusLeftSFIcon.setImageResource(R.drawable.ic_slam_elite16_grey);
        binding.slamPlayerElite16StatusRightSFIcon.setImageResource(R.drawable.ic_slam_elite16_grey);

        binding.slamPlayerElite16StatusFIcon.setImageResource(R.drawable.ic_slam_elite16_cup_grey);
    }

    /**
     * Offsets 0 to 3 fill the left slots and 4 to 7 the right; for example, with base 113, match
     * 117 marks the first right slot. Any other offset changes nothing.
     */
    private void markMatchRound04(boolean isCorrect) {
        if (mProcessedMatchNumber == mFirstMatchNumber) {
            markMatch(binding.slamPlayerElite16StatusLeftR401Icon, isCorrect);
        } else if (mProcessedMatchNumber == (mFirstMatchNumber + 1)) {
            markMatch(binding.slamPlayerElite16StatusLeftR402Icon, isCorrect);
        } else if (mProcessedMatchNumber == mFirstMatchNumber + 2) {
            markMatch(binding.slamPlayerElite16StatusLeftR403Icon, isCorrect);
        } else if (mProcessedMatchNumber == mFirstMatchNumber + 3) {
            markMatch(binding.slamPlayerElite16StatusLeftR404Icon, isCorrect);
        } else if (mProcessedMatchNumber == mFirstMatchNumber + 4) {
            markMatch(binding.slamPlayerElite16StatusRightR401Icon, isCorrect);
        } else if (mProcessedMatchNumber == mFirstMatchNumber + 5) {
            markMatch(binding.slamPlayerElite16StatusRightR402Icon, isCorrect);
        } else if (mProcessedMatchNumber == mFirstMatchNumber + 6) {
            markMatch(binding.slamPlayerElite16StatusRightR403Icon, isCorrect);
        } else if (mProcessedMatchNumber == mFirstMatchNumber + 7) {
            markMatch(binding.slamPlayerElite16StatusRightR404Icon, isCorrect);
        }
    }

    private void markMatchQF(boolean isCorrect) {
        if (mProcessedMatchNumber == mFirstMatchNumber) {
            markMatch(binding.slamPlayerElite16StatusLeftQF01Icon, isCorrect);
        } else if (mProcessedMatchNumber == mFirstMatchNumber + 1) {
            markMatch(binding.slamPlayerElite16StatusLeftQF02Icon, isCorrect);
        } else if (mProcessedMatchNumber == mFirstMatchNumber + 2) {
            markMatch(binding.slamPlayerElite16StatusRightQF01Icon, isCorrect);
        } else if (mProcessedMatchNumber == mFirstMatchNumber + 3) {
            markMatch(binding.slamPlayerElite16StatusRightQF02Icon, isCorrect);
        }
    }

    private void markMatchSF(boolean isCorrect) {
        if (mProcessedMatchNumber == mFirstMatchNumber) {
            markMatch(binding.slamPlayerElite16StatusLeftSFIcon, isCorrect);
        } else if (mProcessedMatchNumber == mFirstMatchNumber + 1) {
            markMatch(binding.slamPlayerElite16StatusRightSFIcon, isCorrect);
        }
    }

    private void markMatchF(boolean isCorrect) {
        if (mProcessedMatchNumber == mFirstMatchNumber) {
            markFinal(binding.slamPlayerElite16StatusFIcon, isCorrect);
        }
    }

    /**
     * A null view is skipped without changing anything.
     */
    private void markMatch(ImageView matchPlace, boolean isCorrect) {
        if (matchPlace == null) {
            return;
        }

        matchPlace.setImageResource(isCorrect ? R.drawable.ic_slam_elite16_green : R.drawable.ic_slam_elite16_red);
    }

    private void markFinal(ImageView matchPlace, boolean isCorrect) {
        if (matchPlace == null) {
            return;
        }

        // A correct final pick shows the winner cup and a wrong one the red cup.
        matchPlace.setImageResource(isCorrect ? R.drawable.ic_slam_general_winner_cup_ranking : R.drawable.ic_slam_elite16_cup_red);
    }
}
