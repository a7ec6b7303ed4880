package com.galberix.Str8SetsTennis.events;

/**
 * Configures the matches fragment: whose matches to show and whether to show the options menu.
 */
public class OpenFragmentMatchesConfigurationEvent
{
    private final boolean mForOtherPlayer;
    private final boolean mShowOptionsMenu;

    /**
     * The player id matters when mForOtherPlayer is true.
     */
    private final long mForOtherPlayerId;

    /**
     * The player id sits between the two booleans, so swapping arguments still compiles.
     */
    public OpenFragmentMatchesConfigurationEvent(boolean forOtherPlayer, long playerId, boolean showOptionsMenu)
    {
        mForOtherPlayerId = playerId;
        mForOtherPlayer = forOtherPlayer;

        mShowOptionsMenu = showOptionsMenu;
    }

    public long getForOtherPlayerId() {
        return mForOtherPlayerId;
    }

    /**
     * Whether the matches are for another player rather than the current player
     * @return forOtherPlayer
     */
    public boolean isForOtherPlayer() {
        return mForOtherPlayer;
    }

    public boolean isShowOptionsMenu() {
        return mShowOptionsMenu;
    }
}
