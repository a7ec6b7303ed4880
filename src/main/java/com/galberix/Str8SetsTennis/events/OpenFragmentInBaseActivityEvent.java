package com.galberix.Str8SetsTennis.events;

import androidx.fragment.app.Fragment;

/**
 * Asks the base activity to show a fragment and carries the toolbar setup for it: title, subtitle,
 * colours, drawables, options menu and blur flag. All values are fixed at construction and exposed
 * through getters.
 */
public class OpenFragmentInBaseActivityEvent
{
    /**
     * The int colour and drawable values are passed straight through, so callers must give
     * whatever kind of value the base activity expects for each.
     */
    private final int mToolbarTextColour;
    private final int mToolbarColour;
    private final int mToolbarFontSubColourId;
    private final int mToolbarDrawableId;
    private final int mBackgroundDrawableId;

    private final Fragment mFragmentToOpen;
    private final String mTitle;

    private final String mSubTitle;

    /**
     * Id of the options menu to show for the fragment.
     */
    private final int mOptionsMenuId;
    private final boolean mBlurToolbar;

    /**
     * The parameter order differs from the field order: toolbarColour comes before
     * toolbarTextColour, so check positions when adding or reordering arguments.
     */
    public OpenFragmentInBaseActivityEvent(Fragment fragment, String title, String subTitle, int toolbarColour, int toolbarTextColour, int toolbarFontSubColourId, int toolbarDrawableId, int backgroundDrawableId, int optionsMenuId, boolean blurToolbar)
    {
        mFragmentToOpen = fragment;
        mSubTitle = subTitle;
        mTitle = title;

        mToolbarFontSubColourId = toolbarFontSubColourId;
        mBackgroundDrawableId = backgroundDrawableId;
        mToolbarDrawableId = toolbarDrawableId;

        mToolbarTextColour = toolbarTextColour;
        mToolbarColour = toolbarColour;

        mOptionsMenuId = optionsMenuId;
        mBlurToolbar = blurToolbar;
    }

    public Fragment getFragmentToOpen() {
        return mFragmentToOpen;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    public int getToolbarTextColour() {
        return mToolbarTextColour;
    }

    public int getToolbarColour() {
        return mToolbarColour;
    }

    public int getToolbarFontSubColourId() {
        return mToolbarFontSubColourId;
    }

    public int getToolbarDrawableId() {
        return mToolbarDrawableId;
    }

    public int getBackgroundDrawableId() {
        return mBackgroundDrawableId;
    }

    public int getOptionsMenuId() {
        return mOptionsMenuId;
    }

    public boolean isBlurToolbar() {
        return mBlurToolbar;
    }
}
