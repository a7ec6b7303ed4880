/*
 * Parameterless listener that signals something happened without carrying any data.
 */
package com.galberix.Str8SetsTennis.callbacks;

public interface NotifyPingCallback {
    public void onNotify();
}
