/*
 * Reports the number of sets picked, as an int, to a listener.
 */
package com.galberix.Str8SetsTennis.callbacks;

public interface SlamPickSetsSelectionCallback {
    public void setsPicked(int pi_sets);
}
