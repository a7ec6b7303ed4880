/*
 * Pages through a caller-supplied list of fragments, one page per element. Returning POSITION_NONE
 * for every item makes each notifyDataSetChanged recreate all pages.
 */
package com.galberix.Str8SetsTennis.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class GenericFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragments;

    public GenericFragmentStatePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        // A null or empty list gives no fragment; otherwise the index must be within the list.
        if (mFragments != null && !mFragments.isEmpty()) {
            return mFragments.get(i);
        }
        return null;
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
