/*
 * Single-method listener for a dialog whose only choice is OK.
 */
package com.galberix.Str8SetsTennis.callbacks;

public interface DialogOkResultCallback {
    public void clickedOk();
}
