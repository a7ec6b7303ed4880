/*
 * Mutable pair of flags for refreshing mobile and email contacts, built with the implicit
 * no-argument constructor and filled in through setters; a flag that is never set stays false.
 */
package com.galberix.Str8SetsTennis.events;

public class RefreshProfileContactsEvent {

    private boolean refreshMobileContacts;
    private boolean refreshEmailContacts;

    public boolean isRefreshMobileContacts() {
        return refreshMobileContacts;
    }

    public void setRefreshMobileContacts(boolean refreshMobileContacts) {
        this.refreshMobileContacts = refreshMobileContacts;
    }

    public boolean isRefreshEmailContacts() {
        return refreshEmailContacts;
    }

    public void setRefreshEmailContacts(boolean refreshEmailContacts) {
        this.refreshEmailContacts = refreshEmailContacts;
    }

}
