/*
 * Handles the fill-in notification type. It builds a high-importance "fillin" channel and decides,
 * for each incoming data message, whether to show a system notification or notify the open app.
 * The decision uses MainActivity.isAppRunning and the screen name stored under UserIsOnThisView in
 * the str8sets_cache_user preferences. A tap stores MESSAGES as the section to open and posts a
 * HOME navigation event.
 */
package com.galberix.Str8SetsTennis.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.MainActivity;
import com.galberix.Str8SetsTennis.events.NotificationReceivedFillinEvent;
import com.galberix.Str8SetsTennis.events.OpenAppSetNavigationEvent;
import com.galberix.Str8SetsTennis.local.filesystem.SharedPreferencesManager;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.notifications.firebase.MyFirebaseMessagingService;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FillinNotificationManager {

    public static NotificationChannel getChannel() {

        Context appContext = ApplicationManager.getContext();
        if (appContext == null) {
            return null;
        }

        String channelFillinId = "fillin";
        CharSequence fillinChannelName = appContext.getString(R.string.notificationFillinChannelName);
        String fillinChannelDescription = appContext.getString(R.string.notificationFillinChannelDescription);
        // High importance lets these alerts appear as heads-up notifications, and ringtone usage
        // routes the channel sound at ringtone volume.
        int importanceFillin = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel fillinChannel = new NotificationChannel(channelFillinId, fillinChannelName, importanceFillin);
        fillinChannel.setDescription(fillinChannelDescription);

        fillinChannel.enableLights(true);
        fillinChannel.setLightColor(appContext.getColor(R.color.str8Green));
        fillinChannel.enableVibration(true);

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build();
        fillinChannel.setSound(MyFirebaseMessagingService.getSoundUri(appContext, null), audioAttributes);

        return fillinChannel;
    }

    public static void processNotification(Context appContext, Map<String, String> data) {

        // When the app is not running, the system notification is the only signal, so it is always
        // shown.
        if(!MainActivity.isAppRunning) {
            MyFirebaseMessagingService.showNotification(appContext, "fillin", data);
        }
        else {

            String whatView = SharedPreferencesManager.getString("str8sets_cache_user", "UserIsOnThisView");
            // If the stored view is MessagesFragment (compared ignoring case), an in-app event is
            // posted instead of a system notification. Any other view shows the notification.
            if(whatView.equalsIgnoreCase("MessagesFragment")) {

                NotificationReceivedFillinEvent nrfe = new NotificationReceivedFillinEvent();
                EventBus.getDefault().post(nrfe);
            }
            else {
                MyFirebaseMessagingService.showNotification(appContext, "fillin", data);
            }
        }
    }

    /**
     * The section is saved before the event is posted, so it is already stored when subscribers
     * receive the HOME navigation event.
     */
    public static void processDataPayloadAndDoAction() {
        //This is the tap version of a notification

        SharedPreferencesManager.saveString("str8sets_cache_user", "OpenAppToNavSection", "MESSAGES");
        OpenAppSetNavigationEvent oasne = new OpenAppSetNavigationEvent("HOME");
        EventBus.getDefault().post(oasne);
    }
}
