package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.PlayerFromCircle;

import java.util.List;

/**
 * Passes the list of PlayerFromCircle entries to the add-matcha-hit configuration screen, stored
 * as given.
 */
public class OpenAddMatchaHitConfigurationEvent
{
    private final List<PlayerFromCircle> mPlayers;

    public OpenAddMatchaHitConfigurationEvent(List<PlayerFromCircle> players)
    {
        mPlayers = players;
    }

    public List<PlayerFromCircle> getPlayers() {
        return mPlayers;
    }
}
