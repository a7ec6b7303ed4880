/*
 * Blur parameters shared by dialogs; every value except the overlay colour is a compile-time
 * constant.
 */
package com.galberix.Str8SetsTennis.constants;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.network.ApplicationManager;

// Settings applied to blur dialog configurations.
public interface BlurDialogConfigConstants {

    static final int radius = 15;
    static final boolean debug = false;
    /**
     * Read from resources through ApplicationManager.getInstance() when the interface is first
     * initialised, so that instance must already exist then.
     */
    static final int overlayColor = ApplicationManager.getInstance().getResources().getColor(R.color.blurClear);
    static final int downScaleFactor = 4;
    static final boolean allowFallback = true;
}
