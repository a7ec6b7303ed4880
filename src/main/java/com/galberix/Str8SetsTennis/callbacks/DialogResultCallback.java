/*
 * Two-way dialog listener, with one method for yes or OK and one for no.
 */
package com.galberix.Str8SetsTennis.callbacks;

public interface DialogResultCallback {
    public void clickedYesOrOk();
    public void clickedNo();
}
