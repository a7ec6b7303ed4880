package com.galberix.Str8SetsTennis.events;

/**
 * Carries the navigation section a fragment should switch to.
 */
public class OpenFragmentSetNavigationEvent
{
    private final String mNavigationSection;

    public OpenFragmentSetNavigationEvent(String navigationSection)
    {
        mNavigationSection = navigationSection;
    }

    public String getNavigationSection() {
        return mNavigationSection;
    }
}
