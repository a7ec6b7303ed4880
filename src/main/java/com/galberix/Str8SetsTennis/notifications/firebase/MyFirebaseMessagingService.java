/*
 * Handles Firebase Cloud Messaging for the app: it keeps the device's push token on the server and
 * turns incoming data messages into system notifications. `setupNotifications` and `onNewToken`
 * both lead to `getTokenAndSendToServer`. That method fetches the token asynchronously when none
 * is given. It then makes sure the player's contact list holds one "G" contact with that token and
 * saves the list through `PlayerApi`. Incoming messages and later taps on their notifications are
 * both routed by the payload's "type" value to the same five per-type notification managers. The
 * shared state is the app user and player held by `User`, and the application `Context` from
 * `ApplicationManager`. On API 26+ the channels must be registered before anything is posted on
 * them.
 */
package com.galberix.Str8SetsTennis.notifications.firebase;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.MainActivity;
import com.galberix.Str8SetsTennis.model.Contact;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.api.PlayerApi;
import com.galberix.Str8SetsTennis.notifications.DefaultNotificationManager;
import com.galberix.Str8SetsTennis.notifications.FillinNotificationManager;
import com.galberix.Str8SetsTennis.notifications.MatchaNotificationManager;
import com.galberix.Str8SetsTennis.notifications.MessageNotificationManager;
import com.galberix.Str8SetsTennis.notifications.SlamFanNotificationManager;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "Str8_FirebaseMsgService";
    /**
     * Keys read from the FCM data payload; `showNotification` copies every payload entry into the
     * tap intent, so these same keys are also the extra names an activity reads back.
     */
    public static final String dataProperty_type = "type";
    public static final String dataProperty_title = "title";
    public static final String dataProperty_body = "body";
    public static final String dataProperty_sound = "sound";
    public static final String dataProperty_id = "id";
    /**
     * Extra names added by `showNotification` on top of the payload: a true flag marking the
     * launch as a notification tap, and the time the notification was built.
     */
    public static final String isNotification = "isNotification";
    public static final String notificationSent = "notificationSent";

    /**
     * Channels are registered only on Android O and later, but the token is always reconciled
     * afterwards. A null token makes `getTokenAndSendToServer` fetch one asynchronously. A
     * non-null list may be edited in place.
     */
    public static void setupNotifications(List<Contact> existingContactList, String token) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            Log.d(TAG, "This version of the Android OS supports notifications");

            // `setupChannels` takes its `Context` from `ApplicationManager`, so this instance only
            // serves as the receiver of that call.
            MyFirebaseMessagingService mFBMsgService = new MyFirebaseMessagingService();
            mFBMsgService.setupChannels();
        } else {
            Log.d(TAG, "This version of the Android OS DOES NOT support notifications");
        }

        // Note: onNewToken callback is not called if the app is being
        // freshly installed or upon clearing app data, so need to get the token
        //
        getTokenAndSendToServer(existingContactList, token);
    }

    /**
     * Registers each channel that its manager returns as non-null, and returns quietly if the app
     * context or the system manager is unavailable. Android treats re-creating an existing channel
     * id as an update, not a reset, so calling this on every setup keeps the user's channel
     * settings.
     */
    private void setupChannels() {
        Context ctx = ApplicationManager.getContext();
        if(ctx == null ) return;

        NotificationChannel defaultCh = DefaultNotificationManager.getChannel();
        NotificationChannel fillinCh = FillinNotificationManager.getChannel();
        NotificationChannel msgCh = MessageNotificationManager.getChannel();
        NotificationChannel matchaCh = MatchaNotificationManager.getChannel();
        NotificationChannel slamfanCh = SlamFanNotificationManager.getChannel();

        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(ctx.NOTIFICATION_SERVICE);
        if(notificationManager == null) return;

        if(defaultCh != null)
            notificationManager.createNotificationChannel(defaultCh);
        if(fillinCh != null)
            notificationManager.createNotificationChannel(fillinCh);
        if(msgCh != null)
            notificationManager.createNotificationChannel(msgCh);
        if(matchaCh != null)
            notificationManager.createNotificationChannel(matchaCh);
        if(slamfanCh != null)
            notificationManager.createNotificationChannel(slamfanCh);
    }

    /**
     * On O+ a channel counts as enabled only if it exists and the user has not set its importance
     * to NONE; an unknown id gives false. Before O there are no channels, so `channelId` is
     * ignored and the app-wide notification switch decides.
     */
    public static boolean isNotificationChannelEnabled(Context context, String channelId) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (channelId == null) {
                return false;
            }
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager == null) return false;

            NotificationChannel channel = manager.getNotificationChannel(channelId);
            return (channel != null) && (channel.getImportance() != NotificationManager.IMPORTANCE_NONE);

        } else {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            return notificationManagerCompat.areNotificationsEnabled();
        }
    }

    @Override
    public void onNewToken(String token) {
        // If you want to send messages to this application instance or
        // manage this apps subscriptions on the server side, send the
        // FCM registration token to your app server.
        Log.d(TAG, "Refreshed token: " + token);
        // FCM calls this when it issues a new token. The token only reaches the server if a user
        // and player are already loaded (see `sendRegistrationToServer`).
        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
        // Without a loaded app user and player there is no contact list to attach the token to, so
        // the new token is dropped here.
        if (User.getAppUser() == null || User.getAppPlayer() == null)
            return;

        // This is the player's own list, so the G-contact edits below change it directly even
        // before `setContactSet` is called.
        List<Contact> contactList = User.getAppPlayer().getContactSet();
        // Call the method to send the token
        getTokenAndSendToServer(contactList, token);
    }

    /**
     * Brings the list's single "G" contact in line with the token and sends the list to the server
     * only if something changed.
     */
    private static void getTokenAndSendToServer(List<Contact> existingContactList, String token) {
        // Note: onNewToken callback is not called if the app is being
        // freshly installed or upon clearing app data, so need to get the token
        //
        if (existingContactList == null) {
            existingContactList = new ArrayList<>(); // Initialize a new list if null
        }

        // With no token given, Firebase is asked for the current one and this method runs again
        // with it when the task completes. A failed fetch is only logged, so nothing is saved in
        // that case.
        if (token == null) {
            // Copies the parameter because the anonymous listener needs an effectively final
            // variable, and the parameter may have been reassigned above.
            List<Contact> finalContactList = existingContactList;
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(
                        new OnCompleteListener<String>() {
                            @Override
                            public void onComplete(@NonNull Task<String> task) {
                                if (!task.isSuccessful()) {
                                    Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                                    return;
                                }

                                // Get new FCM registration token
                                String token = task.getResult();

                                // Log and call the method to send the token
                                Log.d(TAG, "Token used for notifications (obtained from service): " + token);
                                getTokenAndSendToServer(finalContactList, token);
                            }
                        });

            return;
        } else {
            Log.d(TAG, "Token used for notifications (passed to method): " + token);
        }

        // Contacts exist and token is passed to the method
        //
        // Set flags for G contact
        boolean hasGContact = false;
        boolean gContactMatchesTokenExactly = false;

        // Matching on type ignores case, and the `break` means only the first G contact is
        // examined. Example: with [{type:"g", value:"abc"}] and token "abc", the method returns
        // with no server call. With token "xyz" the contact's value becomes "xyz" and the list is
        // saved.
        for (Contact contact : existingContactList) {
            if (contact.getType().equalsIgnoreCase("G")) {
                hasGContact = true;

                if (!token.equals(contact.getValue())) {
                    // Set the existing G contact <- token
                    contact.setValue(token);
                    gContactMatchesTokenExactly = false; // Update the flag
                    Log.d(TAG, "Notification token changed, modifying existing contact");
                } else {
                    gContactMatchesTokenExactly = true; // Token already saved
                    Log.d(TAG, "Notification token already saved as player contact");
                }
                break;
            }
        }

        // Exit early if the G contact exists and matches the token
        if (gContactMatchesTokenExactly) return;

        // When there was no G contact at all, a new one is appended, so the list sent below always
        // carries the current token.
        if (!hasGContact) {
            // Add a new contact for G
            Contact gContact = new Contact();
            gContact.setType("G");
            gContact.setValue(token);
            Log.d(TAG, "Notification token contact added to player contacts");

            // Add the new contact to the list
            existingContactList.add(gContact);
        }

        // Update the player with the modified contact list
        Log.d(TAG, "Saving/updating player contacts");
        // Reached only when the G contact was changed or added.
        updatePlayerContacts(existingContactList);
    }

    /**
     * Picks a handler from the data payload's "type". A missing type makes `requireNonNull` throw,
     * and the catch only logs it, so such messages are dropped rather than sent to the default
     * manager. Unknown types go to `DefaultNotificationManager`. Any exception from a handler is
     * also caught and logged.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "-----");
        Log.d(TAG, "New Notification MESSAGE Received");
        Log.d(TAG, "MESSAGE From: " + remoteMessage.getFrom());
        Map<String, String> data = null;

        if (remoteMessage.getData() != null) {
            data = remoteMessage.getData();
            Log.d(TAG, "MESSAGE has data payload");
        }

        try {
            data = remoteMessage.getData();
            String type = Objects.requireNonNull(data.get("type"));

            switch (type) {
                case "fillin":
                    Log.d(TAG, "MESSAGE identified as type FILLIN");
                    FillinNotificationManager.processNotification(this, data);
                    break;
                case "message":
                    Log.d(TAG, "MESSAGE identified as type MESSAGE");
                    MessageNotificationManager.processNotification(this, data);
                    break;
                case "matcha":
                    Log.d(TAG, "MESSAGE identified as type MATCHA");
                    MatchaNotificationManager.processNotification(this, data);
                    break;
                case "slamfan":
                    Log.d(TAG, "MESSAGE identified as type SLAM FAN");
                    SlamFanNotificationManager.processNotification(this, data);
                    break;
                default:
                    Log.d(TAG, "MESSAGE type not known");
                    DefaultNotificationManager.processNotification(this, data);
                    break;
            }

        } catch (Exception ex) {
            Log.e(TAG, String.valueOf(ex.getMessage()));
        }
    }

    /**
     * Builds a notification on `channelId` only when the payload has a non-empty body; a missing
     * title is allowed. Tapping it opens `MainActivity` with every payload entry, the
     * `isNotification` flag and the build time in GMT as extras.
     */
    public static void showNotification(Context context, String channelId, Map<String, String> data) {
        String title = data.get(dataProperty_title);
        String body = data.get(dataProperty_body);
        String sound = data.get(dataProperty_sound);

        // Only show notifications if notification body has text
        if (body != null && !body.isEmpty()) {
            // Build the intent for the notification tap. So, when a tap is made, we go to the app.
            Intent openNotificationIntent = new Intent(context, MainActivity.class);
            // If `MainActivity` is already in the task, the activities above it are finished and
            // it receives the tap, so the app does not stack a second copy.
            openNotificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            putDataPayloadIntoIntent(openNotificationIntent, data);
            openNotificationIntent.putExtra(isNotification, true);

            String notificationSentTime = DateTimeUtils.getDateTimeForServerGMT();
            openNotificationIntent.putExtra(notificationSent, notificationSentTime);

            // `FLAG_IMMUTABLE` only exists from API 23 (M), so older versions use `ONE_SHOT`
            // instead. `UPDATE_CURRENT` is added in both cases. Every notification uses request
            // code 0, so each new one replaces the extras of the shared `PendingIntent` with the
            // latest payload.
            int flags = (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M)
                    ? PendingIntent.FLAG_ONE_SHOT
                    : PendingIntent.FLAG_IMMUTABLE;
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(context, 0, openNotificationIntent, flags | PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
            notificationBuilder.setContentIntent(pendingIntent);

            if (title != null) {
                notificationBuilder.setContentTitle(title);
            }
            // Notification body
            notificationBuilder.setContentText(body);

            // Android refuses to show a notification without a small icon, so this is required.
            notificationBuilder.setSmallIcon(R.drawable.icon_push_notifications_default);

            // Tapping the notification also removes it from the shade.
            notificationBuilder.setAutoCancel(true);

            // Customise the notification sound
            notificationBuilder.setSound(getSoundUri(context, sound));

            // Build the notification
            Notification notification = notificationBuilder.build();
            showNotification(notification);
        }
    }

    /**
     * Posts with the fixed id 0, so each new notification replaces the one already shown. It uses
     * the `ApplicationManager` context rather than the caller's, and does nothing if that context
     * or the system manager is missing.
     */
    public static void showNotification(Notification notification) {
        Context context = ApplicationManager.getContext();
        if(context == null || notification == null) return;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        if(notificationManager == null) return;

        // Notify the user
        notificationManager.notify(0, notification);
    }

    /**
     * Runs when the app is opened from a notification. It routes on the "type" extra that
     * `putDataPayloadIntoIntent` copied from the payload. Only the "message" handler receives the
     * activity and intent. A missing type or any handler exception is swallowed with no log.
     */
    public static void processDataPayloadAndDoAction(Activity activity, Intent intent) {
        try {
            String type = Objects.requireNonNull(intent.getStringExtra("type"));

            switch (type) {
                case "fillin":
                    Log.d(TAG, "Processing data payload for type FILLIN");
                    FillinNotificationManager.processDataPayloadAndDoAction();
                    break;
                case "message":
                    Log.d(TAG, "Processing data payload for type MESSAGE");
                    MessageNotificationManager.processDataPayloadAndDoAction(activity, intent);
                    break;
                case "matcha":
                    Log.d(TAG, "Processing data payload for type MATCHA");
                    MatchaNotificationManager.processDataPayloadAndDoAction();
                    break;
                case "slamfan":
                    Log.d(TAG, "Processing data payload for type SLAM FAN");
                    SlamFanNotificationManager.processDataPayloadAndDoAction();
                    break;
                default:
                    Log.d(TAG, "Processing data payload for default type");
                    DefaultNotificationManager.processDataPayloadAndDoAction();
                    break;
            }

        } catch (Exception ex) {
            // Do nothing for now....: for example, incorrect data payload....
        }
    }

    // Builds the sound Uri from the payload sound name, falling back to the app's default sound
    public static Uri getSoundUri(Context context, String notificationSound) {
        Uri soundUri = null;
        // Step 1: Construct the base URI for the app raw resources
        String baseUri = ContentResolver.SCHEME_ANDROID_RESOURCE + File.pathSeparator + File.separator + File.separator + context.getPackageName();

        if (notificationSound != null) {
            // Step 2: Append the raw folder path to the base URI
            baseUri += File.separator + "raw";

            // Step 3: Append the app notification sound file name to the new URI
            soundUri = Uri.parse(baseUri + File.separator + notificationSound);
            Log.d(TAG, "MESSAGE Notification Sound (from payload- Uri) ***: " + soundUri);
        } else {
            // Use the app's default notification sound (R.raw)
            try {
                soundUri = Uri.parse(baseUri + File.separator + R.raw.appdefault);
            } catch (Exception ignored) {
            }
        }

        // Falls back to the system's default notification sound if no app `Uri` could be built.
        if(soundUri == null)
            soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Log.d(TAG, "MESSAGE Notification Sound Used (Uri): " + soundUri);
        return soundUri;
    }

    /**
     * Stores the list on the local player first, so the app keeps the change even if the call
     * fails. The request runs on the IO scheduler. On success the server's returned `Player`
     * replaces the app player. On failure the error is only logged and not retried.
     */
    private static void updatePlayerContacts(List<Contact> contactList) {
        if(contactList == null)
            return;

        User.getAppPlayer().setContactSet(contactList);

        PlayerApi.getAPI()
                .updatePlayerContacts(User.getAppPlayer(),contactList)
                    .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                            .subscribe(new SingleObserver<Player>() {
            // The `Disposable` is not kept, so the request cannot be cancelled once started.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Player p) {
                User.setAppPlayer(p);
                Log.d(TAG, "Updated player contacts (including G) successfully!");
            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "Failed to update player contacts with G contact");
            }
        });
    }

    /**
     * Copies every payload entry into the intent as a string extra, under the same key. A null map
     * or null intent leaves things unchanged.
     */
    private static void putDataPayloadIntoIntent(Intent intent, Map<String, String>  dataPayload) {
        if (dataPayload == null || intent == null)
            return;

        Iterator<String> i = dataPayload.keySet().iterator();
        String key;
        while (i.hasNext()) {
            key = i.next();
            intent.putExtra(key, dataPayload.get(key));
        }
    }
}
