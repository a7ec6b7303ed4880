/*
 * Builds the high-importance notification channel for chat messages and routes each incoming
 * message push. Depending on which screen shared preferences say the user is on, a push becomes a
 * system notification, an EventBus event for the open screen, or both. When a notification is
 * tapped, the tapped intent's thread id is used to fetch that thread and open its screen. Screens
 * must store their view name (and the thread id) under the "str8sets_cache_user" preferences for a
 * push to reach them in-app.
 */
package com.galberix.Str8SetsTennis.notifications;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.MainActivity;
import com.galberix.Str8SetsTennis.activities.MessageThreadActivity;
import com.galberix.Str8SetsTennis.events.NotificationReceivedMessageEvent;
import com.galberix.Str8SetsTennis.events.OpenAppSetNavigationEvent;
import com.galberix.Str8SetsTennis.events.PassMessageThreadEvent;
import com.galberix.Str8SetsTennis.local.filesystem.SharedPreferencesManager;
import com.galberix.Str8SetsTennis.local.manage.MessageManager;
import com.galberix.Str8SetsTennis.model.MessageThread;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.api.MessageThreadApi;
import com.galberix.Str8SetsTennis.notifications.firebase.MyFirebaseMessagingService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class MessageNotificationManager {

    /**
     * Returns null when no application context is available, so callers must check for null before
     * registering the channel.
     */
    public static NotificationChannel getChannel() {

        Context appContext = ApplicationManager.getContext();
        if (appContext == null) {
            return null;
        }

        // The channel id "message" is the same name processNotification passes to
        // showNotification.
        String channelMessageId = "message";
        CharSequence messageChannelName = appContext.getString(R.string.notificationMessageChannelName);
        String messageChannelDescription = appContext.getString(R.string.notificationMessageChannelDescription);
        int importanceMessage = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel messageChannel = new NotificationChannel(channelMessageId, messageChannelName, importanceMessage);
        messageChannel.setDescription(messageChannelDescription);

        messageChannel.enableLights(true);
        messageChannel.setLightColor(appContext.getColor(R.color.str8Green));
        messageChannel.enableVibration(true);

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        messageChannel.setSound(MyFirebaseMessagingService.getSoundUri(appContext, null), audioAttributes);

        return messageChannel;
    }

    public static void processNotification(Context appContext, Map<String, String> data) {

        // While the app is not running, every push becomes a system notification and the message
        // cache is not refreshed.
        if(!MainActivity.isAppRunning) {
            MyFirebaseMessagingService.showNotification(appContext, "message", data);
        }
        else {
            //Update message thread cache in the background
            MessageManager messageManager = MessageManager.getInstance();
            // The refresh starts before the view check, so it runs for every push received while
            // the app is running, including those that also show a notification.
            messageManager.getAndCacheNewMessageThreadComments();

            String whatView = SharedPreferencesManager.getString("str8sets_cache_user", "UserIsOnThisView");
            // If no view has been recorded, the push falls back to a system notification.
            if(whatView == null || whatView.isEmpty()) {
                MyFirebaseMessagingService.showNotification(appContext, "message", data);
                return;
            }

            // On the messages list, the user gets a notification and the list also gets an event
            // carrying 0 instead of a thread id.
            if(whatView.equalsIgnoreCase("MessagesFragment")) {

                MyFirebaseMessagingService.showNotification(appContext, "message", data);
                NotificationReceivedMessageEvent nrme = new NotificationReceivedMessageEvent(0);
                EventBus.getDefault().post(nrme);
            }
            else if(whatView.equalsIgnoreCase("MessageThreadActivity")) {

                long currentThreadId = SharedPreferencesManager.getLong("str8sets_cache_user", "UserIsOnThisViewId");
                // A payload without "id" throws NullPointerException, and a non-numeric id throws
                // NumberFormatException. For example, if thread 42 is open and the payload id is
                // "42", only the event is posted; if the payload id is "7", a notification is
                // shown instead.
                long hitThreadId = Long.parseLong(Objects.requireNonNull(data.get("id")));
                if(currentThreadId == hitThreadId) {
                    NotificationReceivedMessageEvent nrme = new NotificationReceivedMessageEvent(hitThreadId);
                    EventBus.getDefault().post(nrme);
                }
                else {
                    MyFirebaseMessagingService.showNotification(appContext, "message", data);
                }
            }
            else {
                MyFirebaseMessagingService.showNotification(appContext, "message", data);
            }
        }
    }

    public static void processDataPayloadAndDoAction(Activity activity, Intent intent) {

        String threadId = intent.getStringExtra("id");
        // A missing or empty id becomes "0", which skips the fetch below, though the navigation
        // event is still posted.
        if(threadId == null || threadId.isEmpty()) {
            threadId = "0";
        }
        long messageThreadLong = Long.parseLong(threadId);

        // This is posted before any fetch, so the app switches to the messages section even when
        // no thread is opened or the fetch fails.
        OpenAppSetNavigationEvent oasne = new OpenAppSetNavigationEvent("MESSAGES");
        EventBus.getDefault().post(oasne);

        if(messageThreadLong > 0) {

            SingleObserver<MessageThread> singleMessageThreadObserver = new SingleObserver<MessageThread>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(MessageThread serverThread) {

                    //Open the thread screen on the main thread
                    Completable.fromCallable(() -> {

                        Intent activityIntent = new Intent(activity, MessageThreadActivity.class);

                        //Pass the loaded thread to the message thread screen
                        PassMessageThreadEvent messageThreadEvent = new PassMessageThreadEvent(serverThread);
                        // The event is sticky so MessageThreadActivity can still receive it when
                        // it registers after being started.
                        EventBus.getDefault().postSticky(messageThreadEvent);

                        // With a null activity the sticky event stays posted, but no screen is
                        // opened.
                        if(activity != null) {

                            activity.startActivity(activityIntent);
                        }
                        //return this just to be internal mechanism in the thread but not used
                        return true;

                    }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                }

                // Fetch errors are dropped silently, so the user is left on the messages section.
                @Override
                public void onError(Throwable e) {
                }
            };
            MessageThreadApi mta = MessageThreadApi.getAPI();

            // Both the subscription and the observer callbacks run on the io scheduler, which is
            // why onSuccess switches to the main thread before starting the activity.
            mta.getMessageThread(messageThreadLong).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(singleMessageThreadObserver);
        }
    }
}
