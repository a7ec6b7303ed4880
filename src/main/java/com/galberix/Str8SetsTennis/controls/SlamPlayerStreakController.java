/*
 * Builds the seven round streak icons for a user's picks from a list of rounds. The constructor
 * greys every icon first, then walks the rounds in round-number order. It turns the icon green for
 * each round whose pick status is "C" and records one status letter per round in mStreakStatus.
 * The letters come out in the same order as the sorted rounds, so index 0 belongs to the
 * lowest-numbered round present.
 */
package com.galberix.Str8SetsTennis.controls;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.SlamPlayerStreakLayoutBinding;
import com.galberix.Str8SetsTennis.model.SlamPick;
import com.galberix.Str8SetsTennis.model.SlamRound;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

//
// This is a shared control for displaying the user's personal pick streak
//

public class SlamPlayerStreakController {

    /**
     * Same list the caller passed in, and setupStreak sorts it in place, so the caller's list
     * order changes after construction.
     */
    private final List<SlamRound> mRounds;
    /**
     * Holds one of 'C', 'W' or 'P' per round; stays null when the rounds list is null or empty,
     * and getStreakStatusArray then returns that null.
     */
    private List<Character> mStreakStatus;
    private final SlamPlayerStreakLayoutBinding binding;

    public SlamPlayerStreakController(SlamPlayerStreakLayoutBinding binding, List<SlamRound> rounds){
        this.mRounds = rounds;
        this.binding = binding;
        // Icons must be grey before setupStreak runs, because setupStreak only ever switches icons
        // to green and never back to grey.
        resetStreakIcons();
        setupStreak();
    }

    public List<Character> getStreakStatusArray() {
        return mStreakStatus;
    }

    private void setupStreak() {

        // If no rounds show the bare streak and return
        if (mRounds == null || mRounds.isEmpty()) {
            resetStreakIcons();
            return;
        } else{

            // Sorting by number lines the status letters up with round order: rounds given as 3,
            // 1, 2 yield letters for rounds 1, 2 and 3 in that order.
            Collections.sort(mRounds, SlamRound.ComparatorSlamRoundByNumber);

            mStreakStatus = new ArrayList<>();

            // Loop through and update streak indicator for each round
            for (SlamRound round : mRounds) {

                // Check if the round has a pick
                if (round.getSlamPick() != null) {

                    SlamPick pick = round.getSlamPick();

                    // Pick is Correct
                    if (Objects.equals(pick.getPickStatus(), "C")){
                        // Only a "C" status turns an icon green; a "W" round keeps its grey icon
                        // and is told apart from pending only in the status list.
                        markRoundAsCorrect(round.getNumber());
                        mStreakStatus.add("C".charAt(0));
                    } else if(Objects.equals(pick.getPickStatus(), "W")){
                        mStreakStatus.add("W".charAt(0));
                    } else {   // Pending
                        // Any status other than "C" or "W", including null, is recorded as
                        // pending, the same as a round with no pick at all.
                        mStreakStatus.add("P".charAt(0));
                    }
                } else{
                    mStreakStatus.add("P".charAt(0));
                }
            }
        }
    }

    // Reset icons
    private void resetStreakIcons() {
        binding.slamPlayerStreakIconRound1.setImageResource(R.drawable.ic_slam_streak_grey_r1);
        binding.slamPlayerStreakIconRound2.setImageResource(R.drawable.ic_slam_streak_grey_r2);
        binding.slamPlayerStreakIconRound3.setImageResource(R.drawable.ic_slam_streak_grey_r3);
        binding.slamPlayerStreakIconRound4.setImageResource(R.drawable.ic_slam_streak_grey_r4);
        binding.slamPlayerStreakIconRoundQF.setImageResource(R.drawable.ic_slam_streak_grey_qf);
        binding.slamPlayerStreakIconRoundSF.setImageResource(R.drawable.ic_slam_streak_grey_sf);
        binding.slamPlayerStreakIconRoundF.setImageResource(R.drawable.ic_slam_streak_grey_f);
    }

    // Show icon for round
    private void markRoundAsCorrect(long round ) {
        // Round numbers 1 to 7 map to the R1 to R4, QF, SF and F icons in that order; any other
        // number leaves every icon unchanged.
        switch ((int)round) {
            case 1:
                binding.slamPlayerStreakIconRound1.setImageResource(R.drawable.ic_slam_streak_green_r1);
                break;
            case 2:
                binding.slamPlayerStreakIconRound2.setImageResource(R.drawable.ic_slam_streak_green_r2);
                break;
            case 3:
                binding.slamPlayerStreakIconRound3.setImageResource(R.drawable.ic_slam_streak_green_r3);
                break;
            case 4:
                binding.slamPlayerStreakIconRound4.setImageResource(R.drawable.ic_slam_streak_green_r4);
                break;
            case 5:
                binding.slamPlayerStreakIconRoundQF.setImageResource(R.drawable.ic_slam_streak_green_qf);
                break;
            case 6:
                binding.slamPlayerStreakIconRoundSF.setImageResource(R.drawable.ic_slam_streak_green_sf);
                break;
            case 7:
                binding.slamPlayerStreakIconRoundF.setImageResource(R.drawable.ic_slam_streak_green_f);
                break;
            default:
                break;
        }
    }
}
