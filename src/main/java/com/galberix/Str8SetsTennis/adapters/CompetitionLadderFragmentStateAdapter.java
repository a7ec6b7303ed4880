/*
 * Supplies a ViewPager2 with two pages, the per-player ladder at position 0 and the overall ladder
 * at position 1, and keeps the fragments it builds so that processRankLadder can pass a team id to
 * the per-player page.
 */
package com.galberix.Str8SetsTennis.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galberix.Str8SetsTennis.fragments.LadderOverallFragment;
import com.galberix.Str8SetsTennis.fragments.LadderPerPlayerFragment;

public class CompetitionLadderFragmentStateAdapter extends FragmentStateAdapter {

    private LadderOverallFragment ladderOverallFragment;
    /**
     * Each field holds the last instance made for its position and stays null until createFragment
     * has run for it.
     */
    private LadderPerPlayerFragment ladderPerPlayerFragment;

    public CompetitionLadderFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        switch (position) {
            case 0:
                ladderPerPlayerFragment = new LadderPerPlayerFragment();
                return ladderPerPlayerFragment;
            case 1:
                ladderOverallFragment = new LadderOverallFragment();
                return ladderOverallFragment;
            default:
                // getItemCount caps positions at 0 and 1, so this branch covers any other index.
                throw new IllegalStateException("Invalid position: " + position);
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    public void processRankLadder(int teamId) {
        // A call made before page 0 has been created is dropped, not queued.
        if(ladderPerPlayerFragment == null) {
            return;
        }

        ladderPerPlayerFragment.processLadder(teamId);
    }
}
