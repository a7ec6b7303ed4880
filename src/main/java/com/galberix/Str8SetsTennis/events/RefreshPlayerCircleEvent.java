/*
 * Carries three independent boolean flags, for refreshing a header, refreshing a list and
 * dismissing a search dialog, each fixed at construction.
 */
package com.galberix.Str8SetsTennis.events;

public class RefreshPlayerCircleEvent {

    private final boolean mDismissSearchDialog;
    private final boolean mRefreshHeader;
    private final boolean mRefreshList;

    /**
     * The argument order (header, list, dismiss) differs from the field order, so callers must
     * follow this parameter list.
     */
    public RefreshPlayerCircleEvent(boolean refreshHeader, boolean refreshList, boolean dismissSearchDialog){

        mDismissSearchDialog = dismissSearchDialog;
        mRefreshHeader = refreshHeader;
        mRefreshList = refreshList;
    }

    public boolean dismissTheDialog(){

        return mDismissSearchDialog;
    }

    public boolean refreshTheHeader(){

        return mRefreshHeader;
    }

    public boolean refreshTheList(){

        return mRefreshList;
    }
}
