/*
 * Passes a clicked Club, together with the Activity hosting it, to a listener.
 */
package com.galberix.Str8SetsTennis.callbacks;

import android.app.Activity;

import com.galberix.Str8SetsTennis.model.Club;

public interface ClubClickedCallback {
   public void onClubClicked(Activity pa_context, Club pi_club);
}
