package com.galberix.Str8SetsTennis.events;

/**
 * Carries a player's id together with a full name and separate first and last names, for opening
 * that player's profile.
 */
public class OpenFragmentPlayerProfileEvent
{
    private final long mPlayerId;
    private final String mPlayerName;
    private final String mPlayerFirstName;
    private final String mPlayerLastName;

    /**
     * The three names are stored independently; nothing checks that the full name matches the
     * first and last names.
     */
    public OpenFragmentPlayerProfileEvent(long playerId, String playerName, String playerFirstName, String playerLastName)
    {
        mPlayerId = playerId;
        mPlayerName = playerName;
        mPlayerFirstName = playerFirstName;
        mPlayerLastName = playerLastName;
    }

    public long getPlayerId() {
        return mPlayerId;
    }

    public String getPlayerName() {
        return mPlayerName;
    }

    public String getPlayerFirstName() {
        return mPlayerFirstName;
    }

    public String getPlayerLastName() {
        return mPlayerLastName;
    }
}
