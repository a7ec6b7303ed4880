/*
 * Lets a listener react when a player identity is blocked or unblocked, along with the Activity
 * where that happened.
 */
package com.galberix.Str8SetsTennis.callbacks;

import android.app.Activity;

import com.galberix.Str8SetsTennis.model.PlayerIdentity;

public interface PlayerIdentityCallback {
    public void onIdentityBlock(Activity pa_activity, PlayerIdentity pi_playerIdentity);
    public void onIdentityUnBlock(Activity pa_activity, PlayerIdentity pi_playerIdentity);
}
