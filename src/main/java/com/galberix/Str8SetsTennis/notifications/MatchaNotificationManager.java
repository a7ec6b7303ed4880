/*
 * Handles the matcha notification type. It builds a "matcha" channel and routes incoming data
 * messages either to a system notification or to in-app updates. When the app is running, it
 * raises the home badge by saving NotificationMatchaHitShow = 1 and posting a sticky
 * RefreshNotificationDisplay. It then either tells MatchaHomeFragment through an event or shows
 * the system notification. A tap sets the same flag, stores MATCHA as the section to open and
 * posts a HOME navigation event.
 */
package com.galberix.Str8SetsTennis.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.util.Log;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.MainActivity;
import com.galberix.Str8SetsTennis.events.NotificationReceivedMatchaEvent;
import com.galberix.Str8SetsTennis.events.OpenAppSetNavigationEvent;
import com.galberix.Str8SetsTennis.events.RefreshNotificationDisplay;
import com.galberix.Str8SetsTennis.local.filesystem.SharedPreferencesManager;
import com.galberix.Str8SetsTennis.model.DisplayNotification;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.notifications.firebase.MyFirebaseMessagingService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MatchaNotificationManager {

    public static NotificationChannel getChannel() {

        Context appContext = ApplicationManager.getContext();
        if (appContext == null) {
            return null;
        }

        String channelMatchaId = "matcha";
        CharSequence matchaChannelName = appContext.getString(R.string.notificationMatchaChannelName);
        String matchaChannelDescription = appContext.getString(R.string.notificationMatchaChannelDescription);
        // Uses high importance with ordinary notification sound usage, whereas the fill-in channel
        // uses ringtone usage.
        int importanceMatcha = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel matchaChannel = new NotificationChannel(channelMatchaId, matchaChannelName, importanceMatcha);
        matchaChannel.setDescription(matchaChannelDescription);

        matchaChannel.enableLights(true);
        matchaChannel.setLightColor(appContext.getColor(R.color.str8Green));
        matchaChannel.enableVibration(true);

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        matchaChannel.setSound(MyFirebaseMessagingService.getSoundUri(appContext, null), audioAttributes);
        return matchaChannel;
    }

    public static void processNotification(Context appContext, Map<String, String> data) {

        if(!MainActivity.isAppRunning) {
            MyFirebaseMessagingService.showNotification(appContext, "matcha", data);
        }
        else {

            // The flag is saved as 1 on every message, so repeated messages leave it at 1 rather
            // than counting up.
            SharedPreferencesManager.saveInt("str8sets_cache_user", "NotificationMatchaHitShow", 1);

            Log.v("Str8_Notification", "Updating home view with matcha notification");
            // subscribeOn(mainThread) runs the callable on the main thread, so the badge event is
            // posted from there. The count is always 1 with the label "1", however many messages
            // arrive.
            Completable.fromCallable(() -> {
                DisplayNotification dn = new DisplayNotification();
                dn.setNotificationCount(1);
                dn.setNotificationDisplayString("1");
                RefreshNotificationDisplay rnd = new RefreshNotificationDisplay("MATCHA", dn);

                // postSticky keeps this event in EventBus, so a subscriber that registers later
                // still receives the latest badge state.
                EventBus.getDefault().postSticky(rnd);

                return true;

            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe();

            String whatView = SharedPreferencesManager.getString("str8sets_cache_user", "UserIsOnThisView");
            // A null view name is checked first and falls through to the system notification. Only
            // MatchaHomeFragment, compared ignoring case, gets the in-app event instead.
            if(whatView != null && whatView.equalsIgnoreCase("MatchaHomeFragment")) {

                NotificationReceivedMatchaEvent nrme = new NotificationReceivedMatchaEvent();
                EventBus.getDefault().post(nrme);
            }
            else {
                MyFirebaseMessagingService.showNotification(appContext, "matcha", data);
            }
        }
    }

    public static void processDataPayloadAndDoAction() {
        //This is the tap version of a notification

        //Flag the mini matcha notification to be shown
        SharedPreferencesManager.saveInt("str8sets_cache_user", "NotificationMatchaHitShow", 1);


        // Saving MATCHA before posting means the target section is already stored when the HOME
        // event goes out.
        SharedPreferencesManager.saveString("str8sets_cache_user", "OpenAppToNavSection", "MATCHA");
        OpenAppSetNavigationEvent oasne = new OpenAppSetNavigationEvent("HOME");
        EventBus.getDefault().post(oasne);
    }
}
