/*
 * Holds a text string and a count for showing a notification, which start as an empty string and
 * zero until they are set.
 */
package com.galberix.Str8SetsTennis.model;

public class DisplayNotification {

    private String notificationDisplayString = "";
    private int notificationCount = 0;


    public String getNotificationDisplayString() {
        return notificationDisplayString;
    }

    public void setNotificationDisplayString(String notificationDisplayString) {
        this.notificationDisplayString = notificationDisplayString;
    }

    public int getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }
}
