/*
 * Supplies a ViewPager2 with one DrawMatchGroupsFragment page per round, in the key order of the
 * TreeMap passed in. The page count is the map size, and each page gets that round's match groups
 * along with the competition and context.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galberix.Str8SetsTennis.fragments.DrawMatchGroupsFragment;
import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.MatchGroup;
import com.galberix.Str8SetsTennis.model.Round;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DrawMatchGroupsFragmentStateAdapter extends FragmentStateAdapter {

    private final Context mContext;

    private final Competition mCompetition;

    /**
     * Rounds in the map's sorted key order; page position n maps to the n-th entry.
     */
    private final TreeMap<Round, List<MatchGroup>> competitionMatchGroupsByRound;

    public DrawMatchGroupsFragmentStateAdapter (FragmentActivity fragmentActivity,
                                                TreeMap<Round, List<MatchGroup>> competitionMatchGroupsByRound,
                                                Competition currentCompetition,
                                                Context context) {
        super(fragmentActivity);

        this.competitionMatchGroupsByRound = competitionMatchGroupsByRound;

        mCompetition = currentCompetition;

        mContext = context;
    }

    @Override
    public Fragment createFragment(int position) {

        // Walks the entries until the counter reaches position, so page 2 is the third round; the
        // post-increment compares before counting.
        int counter = 0;
        for (Map.Entry<Round, List<MatchGroup>> mapEntry : competitionMatchGroupsByRound.entrySet()) {
            if (counter++ == position) {
                Round round = mapEntry.getKey();
                List<MatchGroup> matchGroups = mapEntry.getValue();

                return DrawMatchGroupsFragment.newInstance(matchGroups, round, mCompetition, mContext);
            }
        }

        // Reached when position is negative or not below the map size.
        throw new IllegalStateException("Invalid position: " + position);
    }

    @Override
    public int getItemCount() {
        return competitionMatchGroupsByRound.size();
    }
}
