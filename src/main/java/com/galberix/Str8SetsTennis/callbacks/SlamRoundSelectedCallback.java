/*
 * Reports a clicked round, either on its own or with home, away and tiebreak flags.
 */
package com.galberix.Str8SetsTennis.callbacks;

public interface SlamRoundSelectedCallback {
    public void roundOnClick(int pa_round, boolean home, boolean away, boolean tiebreak);
    public void roundOnClick(int pa_round);
}
