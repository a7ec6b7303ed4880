/*
 * Handles the slam fan notification type. It builds a high-importance "slamfan" channel and
 * decides whether an incoming data message reaches the system tray. When the app is running and
 * the stored current view is SlamFanInGameFragment, the message is dropped without any in-app
 * event; otherwise the notification is shown. A tap stores SLAM_FAN as the section to open and
 * posts a HOME navigation event.
 */
package com.galberix.Str8SetsTennis.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.MainActivity;
import com.galberix.Str8SetsTennis.events.OpenAppSetNavigationEvent;
import com.galberix.Str8SetsTennis.local.filesystem.SharedPreferencesManager;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.notifications.firebase.MyFirebaseMessagingService;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SlamFanNotificationManager {

    public static NotificationChannel getChannel() {
        Context appContext = ApplicationManager.getContext();
        if (appContext == null) {
            return null;
        }

        String channelSlamfanId = "slamfan";
        CharSequence slamfanChannelName = appContext.getString(R.string.notificationSlamFanChannelName);
        String slamfanChannelDescription = appContext.getString(R.string.notificationSlamFanChannelDescription);
        // High importance with ordinary notification sound usage, plus the same green light and
        // vibration as the other channels here.
        int importanceSlamfan = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel slamfanChannel = new NotificationChannel(channelSlamfanId, slamfanChannelName, importanceSlamfan);
        slamfanChannel.setDescription(slamfanChannelDescription);

        slamfanChannel.enableLights(true);
        slamfanChannel.setLightColor(appContext.getColor(R.color.str8Green));
        slamfanChannel.enableVibration(true);

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        slamfanChannel.setSound(MyFirebaseMessagingService.getSoundUri(appContext, null), audioAttributes);

        return slamfanChannel;
    }

    public static void processNotification(Context appContext, Map<String, String> data) {

        // When the app is not running, the notification is always shown.
        if(!MainActivity.isAppRunning) {
            MyFirebaseMessagingService.showNotification(appContext, "slamfan", data);
        }
        else {

            String whatView = SharedPreferencesManager.getString("str8sets_cache_user", "UserIsOnThisView");
            // The check is negated, so only on SlamFanInGameFragment (compared ignoring case) is
            // nothing shown and no event posted.
            if(!whatView.equalsIgnoreCase("SlamFanInGameFragment")) {
                MyFirebaseMessagingService.showNotification(appContext, "slamfan", data);
            }
        }
    }

    /**
     * The section is saved before the event is posted, so it is already stored by the time
     * subscribers handle the HOME event.
     */
    public static void processDataPayloadAndDoAction() {
        //This is the tap version of a notification

        SharedPreferencesManager.saveString("str8sets_cache_user", "OpenAppToNavSection", "SLAM_FAN");
        OpenAppSetNavigationEvent oasne = new OpenAppSetNavigationEvent("HOME");
        EventBus.getDefault().post(oasne);
    }
}
