package com.galberix.Str8SetsTennis.events;

/**
 * Carries a navigation section string that the app should switch to.
 */
public class OpenAppSetNavigationEvent
{
    private final String mNavigationSection;

    public OpenAppSetNavigationEvent(String navigationSection)
    {
        mNavigationSection = navigationSection;
    }

    public String getNavigationSection() {
        return mNavigationSection;
    }
}
