/*
 * Single-method listener that a dialog calls when the user dismisses it.
 */
package com.galberix.Str8SetsTennis.callbacks;

public interface DialogDismissedCallback {
    public void clickedToDismiss();
}
