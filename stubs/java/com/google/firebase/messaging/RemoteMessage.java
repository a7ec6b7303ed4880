// Stand-in for Firebase Cloud Messaging's push message (com.google.firebase.messaging): its sender, data map and
// notification part.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {

    private final String mFrom;
    private final Map<String, String> mData;
    private final Notification mNotification;

    public RemoteMessage(String from, Map<String, String> data, Notification notification) {
        mFrom = from;
        mData = data;
        mNotification = notification;
    }

    public String getFrom() {
        return mFrom;
    }

    /**
     * Returns the map given to the constructor, null included, whereas Firebase returns an empty
     * map when a message has no data.
     */
    public Map<String, String> getData() {
        return mData;
    }

    public Notification getNotification() {
        return mNotification;
    }

    public static class Notification {

        private final String mTitle;
        private final String mBody;
        private final String mIcon;
        private final String mSound;

        public Notification(String title, String body, String icon, String sound) {
            mTitle = title;
            mBody = body;
            mIcon = icon;
            mSound = sound;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getBody() {
            return mBody;
        }

        public String getIcon() {
            return mIcon;
        }

        public String getSound() {
            return mSound;
        }
    }
}
