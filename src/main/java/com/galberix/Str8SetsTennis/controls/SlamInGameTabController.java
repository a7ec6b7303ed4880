/*
 * Switches an in-game screen between a standings page and a picks page from a two-tab bar. The tab
 * and the icon of each tab both get click listeners. Each select handler first resets both tabs to
 * unselected styling and hides both pages, then styles its own tab and shows its own page, so
 * exactly one page is visible after any tap. Standings is selected when the controller is built.
 */
package com.galberix.Str8SetsTennis.controls;

import android.content.Context;
import android.view.View;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.SlamInGameHomeLayoutBinding;
import com.galberix.Str8SetsTennis.databinding.SlamInGameTabsLayoutBinding;

public class SlamInGameTabController {
    private final Context mContext;
    private final SlamInGameHomeLayoutBinding mPageBinding;
    private final SlamInGameTabsLayoutBinding mTabBinding;

    public SlamInGameTabController(Context context, SlamInGameTabsLayoutBinding tabBinding, SlamInGameHomeLayoutBinding pageBinding) {
        mContext = context;
        mPageBinding = pageBinding;
        mTabBinding = tabBinding;
        // Both the tab container and its icon listen, so a tap on either one selects the tab.
        tabBinding.slamInGameTabStandingsTab.setOnClickListener(view -> {setStandingsActive();});
        tabBinding.slamInGameTabStandingIcon.setOnClickListener(view -> {setStandingsActive();});

        tabBinding.slamInGameTabPicksTab.setOnClickListener(view -> {setPicksActive();});
        tabBinding.slamInGameTabPicksIcon.setOnClickListener(view -> {setPicksActive();});

        setupView();
    }

    private void setupView() {
        setStandingsActive();
    }

    /**
     * Resetting both tabs and pages first means each select method doesn't need to know which tab
     * was active before.
     */
    private void disableAllTabs() {
        mTabBinding.slamInGameTabPicksTab.setBackgroundResource(R.drawable.shape_slam_tab_not_selected);
        mTabBinding.slamInGameTabPicksIcon.setBackgroundResource(R.drawable.ic_slam_tabs_picks_icon_white);
        mTabBinding.slamInGameTabPicksText.setTextColor(mContext.getResources().getColor(R.color.textWhite));

        mTabBinding.slamInGameTabStandingsTab.setBackgroundResource(R.drawable.shape_slam_tab_not_selected);
        mTabBinding.slamInGameTabStandingIcon.setBackgroundResource(R.drawable.ic_slam_tabs_standings_icon_white);
        mTabBinding.slamInGameTabStandingText.setTextColor(mContext.getResources().getColor(R.color.textWhite));

        mPageBinding.slamInsideGamePicksLayout.getRoot().setVisibility(View.GONE);
        mPageBinding.slamInsideGameStandingsLayout.getRoot().setVisibility(View.GONE);
    }

    private void setPicksActive() {
        disableAllTabs();

        mTabBinding.slamInGameTabPicksTab.setBackgroundResource(R.drawable.shape_slam_tab_selected);
        mTabBinding.slamInGameTabPicksIcon.setBackgroundResource(R.drawable.ic_slam_tabs_picks_icon_black);
        mTabBinding.slamInGameTabPicksText.setTextColor(mContext.getResources().getColor(R.color.textPrimary));

        // Only the picks page becomes visible; the standings page stays GONE from disableAllTabs.
        mPageBinding.slamInsideGamePicksLayout.getRoot().setVisibility(View.VISIBLE);
    }

    private void setStandingsActive() {
        disableAllTabs();

        mTabBinding.slamInGameTabStandingsTab.setBackgroundResource(R.drawable.shape_slam_tab_selected);
        mTabBinding.slamInGameTabStandingIcon.setBackgroundResource(R.drawable.ic_slam_tabs_standings_icon_black);
        mTabBinding.slamInGameTabStandingText.setTextColor(mContext.getResources().getColor(R.color.textPrimary));

        mPageBinding.slamInsideGameStandingsLayout.getRoot().setVisibility(View.VISIBLE);
    }
}
