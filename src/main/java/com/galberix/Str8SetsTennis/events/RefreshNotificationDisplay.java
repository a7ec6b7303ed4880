/*
 * Pairs a navigation section name with a DisplayNotification; both are set once and returned
 * unchanged.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.DisplayNotification;

public class RefreshNotificationDisplay {

    private final String mNavigationSection;
    private final DisplayNotification mDisplayNotification;

    /**
     * The section is a plain String and nothing here checks it against any set of sections, so any
     * text, including null, is accepted.
     */
    public RefreshNotificationDisplay(String navigationSection, DisplayNotification displayNotification){

        mNavigationSection = navigationSection;
        mDisplayNotification = displayNotification;
    }

    public DisplayNotification getDisplayNotification(){

        return mDisplayNotification;

    }

    public String getNavigationSection() {
        return mNavigationSection;
    }
}
