/*
 * Supplies one page fragment per date key of a map of match-group lists. The page count is taken
 * from the map's size once, at construction. getItem walks the entries in the map's key order to
 * the requested position and builds a fragment from that entry's groups, its date, the competition
 * and the context. saveState keeps the base bundle but drops the saved fragment states.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galberix.Str8SetsTennis.fragments.DrawMatchGroupsFragment;
import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.MatchGroup;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class DrawMatchGroupsFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    private final TreeMap<Date, List<MatchGroup>> competitionMatchGroupsByDate;
    private final Competition mCompetition;
    private final Context mContext;
    /**
     * Stays zero when the map is null, so the pager asks for no pages; later changes to the map do
     * not change this count.
     */
    private int mCount = 0;

    public DrawMatchGroupsFragmentStatePagerAdapter(FragmentManager fm,
                                                    TreeMap<Date, List<MatchGroup>> competitionMatchGroupsByDate,
                                                    Competition competition,
                                                    Context context) {
        super(fm);
        this.competitionMatchGroupsByDate =  competitionMatchGroupsByDate;
        this.mCompetition = competition;
        this.mContext = context;

        if (this.competitionMatchGroupsByDate != null) {
            mCount = competitionMatchGroupsByDate.size();
        }
    }

    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        // Only the "states" entry is overwritten; requireNonNull throws if the base class returns
        // no bundle.
        Objects.requireNonNull(bundle).putParcelableArray("states", null); // Never store the state of the fragments
        return bundle;
    }

    @Override
    public Fragment getItem(int position) {
        int i = 0;
        // With keys d1 < d2 < d3, position 2 skips d1 (i 0) and d2 (i 1) and matches d3.
        for (Map.Entry<Date, List<MatchGroup>> matchGroupsByDate : competitionMatchGroupsByDate.entrySet()) {
            if (i++ == position) {
                return DrawMatchGroupsFragment.newInstance(matchGroupsByDate.getValue(),
                        matchGroupsByDate.getKey(), mCompetition, mContext);
            }
        }
        // Reached only when the position is at or past the number of entries.
        return null;
    }

    @Override
    public int getCount() {
        return mCount;
    }
}
