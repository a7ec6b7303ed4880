/*
 * Builds the app's default notification channel and turns incoming Firebase messages into system
 * tray notifications. getChannel reads the channel's name, description, colour and sound from app
 * resources, and it returns null when no application context is available, so callers must handle
 * null before registering the channel. A notification payload is converted here into a built
 * Notification. A data-only payload is handed straight to MyFirebaseMessagingService with the
 * "default" channel id.
 */
package com.galberix.Str8SetsTennis.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;

import androidx.core.app.NotificationCompat;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.notifications.firebase.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class DefaultNotificationManager {

    /**
     * Only configures the channel. Registering it with the system NotificationManager is left to
     * the caller.
     */
    public static NotificationChannel getChannel() {
        Context appContext = ApplicationManager.getContext();
        if (appContext == null) {
            return null;
        }

        String channelIdDefault = appContext.getString(R.string.notificationDefaultChannelID);
        CharSequence defaultChannelName = appContext.getString(R.string.notificationDefaultChannelName);
        String defaultChannelDescription = appContext.getString(R.string.notificationDefaultChannelDescription);
        int importanceDefault = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel defaultChannel = new NotificationChannel(channelIdDefault, defaultChannelName, importanceDefault);
        defaultChannel.setDescription(defaultChannelDescription);

        defaultChannel.enableLights(true);
        defaultChannel.setLightColor(appContext.getColor(R.color.str8Green));
        defaultChannel.enableVibration(true);

        // Sonification content with notification usage marks the channel sound as an ordinary
        // alert, and the sound comes from getSoundUri with no per-message sound name.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        defaultChannel.setSound(MyFirebaseMessagingService.getSoundUri(appContext, null), audioAttributes);

        return defaultChannel;
    }

    public static void processNotification(Context appContext, RemoteMessage.Notification mNotification) {
        //Build and display the notification in the system tray

        if(mNotification == null || appContext == null) {
            return;
        }

        String notificationSound = mNotification.getSound();
        String title = mNotification.getTitle();
        String bodyText = mNotification.getBody();
        String notificationIconString = mNotification.getIcon();

        // A message with no body text produces no notification at all, even if it has a title.
        if (bodyText == null || bodyText.isEmpty()) {
            return;
        }

        // The builder is bound to the literal channel id "default". The title is optional and is
        // set only when present.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                appContext, "default")
            .setContentText(bodyText)
            .setSound(MyFirebaseMessagingService.getSoundUri(appContext, notificationSound));

        if (title != null) {
            notificationBuilder.setContentTitle(title);
        }

        // The payload's icon name is looked up as a resource of type "id". getIdentifier returns 0
        // when nothing matches, and that case falls back to the default push icon, just as a
        // missing name does.
        if (notificationIconString == null) {
            notificationBuilder.setSmallIcon(R.drawable.icon_push_notifications_default);
        } else {
            int resourceId = appContext.getResources().getIdentifier(notificationIconString, "id", appContext.getPackageName());
            if (resourceId == 0) {
                notificationBuilder.setSmallIcon(R.drawable.icon_push_notifications_default);
            } else {
                notificationBuilder.setSmallIcon(resourceId);
            }
        }

        Notification notification = notificationBuilder.build();
        MyFirebaseMessagingService.showNotification(notification);
    }

    /**
     * Data-only messages skip every field check here and are displayed under the "default"
     * channel.
     */
    public static void processNotification(Context appContext, Map<String, String> data) {
        MyFirebaseMessagingService.showNotification(appContext, "default", data);
    }

    public static void processDataPayloadAndDoAction() {
    }
}
