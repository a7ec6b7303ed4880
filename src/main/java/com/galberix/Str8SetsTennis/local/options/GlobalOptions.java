/*
 * Reports whether the device is set to 24-hour time, using the application context held by
 * ApplicationManager.
 */
package com.galberix.Str8SetsTennis.local.options;

import android.text.format.DateFormat;

import com.galberix.Str8SetsTennis.network.ApplicationManager;

public class GlobalOptions {

    public static boolean use24HourTime(){
        return DateFormat.is24HourFormat(ApplicationManager.getContext());
    }

}
