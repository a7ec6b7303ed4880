/*
 * Holds the app player's message-thread state in memory: a list of player threads and the latest
 * new-comments response, each fetched from MessageThreadApi on io threads. The single instance
 * registers itself with the default EventBus when created, so a RefreshUnreadMessageThreadsEvent
 * starts a fresh fetch of new comments. After that fetch, the number of player threads in the
 * response becomes a DisplayNotification. That notification is stored in
 * MainActivity.displayNotifications under "MESSAGES" and posted as a sticky
 * RefreshNotificationDisplay, followed by a MessageUnreadThreadsHasBeenUpdatedEvent, all on the
 * main thread. The player-thread list can also be edited locally, with an entry replacing any that
 * share its id.
 */
package com.galberix.Str8SetsTennis.local.manage;

import android.util.Log;

import com.galberix.Str8SetsTennis.activities.MainActivity;
import com.galberix.Str8SetsTennis.events.MessageUnreadThreadsHasBeenUpdatedEvent;
import com.galberix.Str8SetsTennis.events.RefreshNotificationDisplay;
import com.galberix.Str8SetsTennis.events.RefreshUnreadMessageThreadsEvent;
import com.galberix.Str8SetsTennis.local.DataController;
import com.galberix.Str8SetsTennis.model.DisplayNotification;
import com.galberix.Str8SetsTennis.model.MessageThread;
import com.galberix.Str8SetsTennis.model.PlayerThread;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.MessageThreadApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.NewMessageThreadCommentsResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageManager extends DataController {

    public static MessageManager instance = null;

    /**
     * Replaced wholesale by a server load and edited in place by addPlayerThreadToCache.
     */
    private List<PlayerThread> AllPlayerThreads = new ArrayList<>();
    /**
     * Starts as an empty response so getNewMessageThreadComments has an object to return before
     * any fetch succeeds.
     */
    private NewMessageThreadCommentsResponse NewMessageThreadComments = new NewMessageThreadCommentsResponse();

    public static MessageManager getInstance() {
        if (instance == null) {
            instance = new MessageManager();
        }
        return instance;
    }

    /**
     * Private so the instance only comes from getInstance. The isRegistered check keeps the same
     * object from being registered with EventBus twice.
     */
    private MessageManager() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    public NewMessageThreadCommentsResponse getNewMessageThreadComments() {
        return NewMessageThreadComments;
    }

    /* -------------    EVENT BUS SUBSCRIPTIONS        ----------- */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshUnreadMessageThreadsEvent event) {

        // Runs on the main thread because of ThreadMode.MAIN, but only starts the request; the
        // network work moves to an io thread.
        if (event == null) {
            return;
        }

        MessageManager.getInstance().getAndCacheNewMessageThreadComments();

    }

    /* -------------    NETWORK API REQUESTS        ----------- */

    //Gets and caches PlayerThreads for this app player
    public void getAndCachePlayerThreadsForPlayer() {

        // The app player from User is the subject of the request. On success the list is replaced
        // by the results; errors are ignored, leaving the previous list.
        MessageThreadApi.getAPI().getPlayerThreadsForPlayer(User.getAppPlayer())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SingleObserver<ApiGenericResponse<PlayerThread>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ApiGenericResponse<PlayerThread> genericPlayerThreadResponse) {

                        AllPlayerThreads = genericPlayerThreadResponse.getResults();

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }
    /* -------------    IN MEMORY DATA GETTERS AND SETTERS        ----------- */

    public PlayerThread getPlayerThreadForThread(MessageThread requestedThread) {

        // Returns the first entry whose thread id equals the requested thread's id. A null list, a
        // null request or no match all give null.
        if (AllPlayerThreads == null) {
            return null;
        }

        if (requestedThread == null) {
            return null;
        }

        for (PlayerThread playerThreadObj : AllPlayerThreads) {

            if (playerThreadObj.getThread().getId() == requestedThread.getId()) {
                return playerThreadObj;
            }

        }

        return null;

    }

    /**
     * The list is created first when null, even if the argument is then rejected as null.
     */
    public void addPlayerThreadToCache(PlayerThread newPlayerThread) {

        if (AllPlayerThreads == null) {
            AllPlayerThreads = new ArrayList<>();
        }

        if (newPlayerThread == null) {
            return;
        }

        for (PlayerThread playerGroup : AllPlayerThreads) {

            // Entries are compared by PlayerThread id, so a new object with the same id replaces
            // the old one instead of duplicating it.
            if (playerGroup.getId() == newPlayerThread.getId()) {

                AllPlayerThreads.remove(playerGroup);
                // The break is required: removing inside a for-each and then continuing the loop
                // would throw ConcurrentModificationException.
                break;

            }

        }

        // Appended last, so a replaced entry moves to the end of the list.
        AllPlayerThreads.add(newPlayerThread);

    }

    public void getAndCacheNewMessageThreadComments() {

        MessageThreadApi.getAPI().getNewMessageThreadCommentsForPlayer(User.getAppPlayer())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SingleObserver<NewMessageThreadCommentsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(NewMessageThreadCommentsResponse newMessageThreadCommentsResponse) {

                        // The whole response is stored before it is checked, so
                        // getNewMessageThreadComments reflects it even when it holds no player
                        // threads.
                        NewMessageThreadComments = newMessageThreadCommentsResponse;

                        // With a null thread list, no notification or event is sent and the
                        // displayed count keeps its earlier value.
                        if (newMessageThreadCommentsResponse.getPlayerThreads() == null) {
                            return;
                        }

                        // The display work is wrapped in a Completable subscribed on the main
                        // thread, because this callback runs on an io thread and the work touches
                        // MainActivity state and main-thread subscribers.
                        Completable.fromCallable(new Callable<Boolean>() {
                            public Boolean call() {

                                // Each player thread in the response counts once; three threads
                                // give a count of 3 and a display string of "3".
                                int count = newMessageThreadCommentsResponse.getPlayerThreads().size();

                                Log.v("Str8_Notification", "Updating home view with unread messages- count: " + count);

                                DisplayNotification notification = new DisplayNotification();
                                notification.setNotificationCount(count);
                                notification.setNotificationDisplayString(Integer.toString(count));

                                // Home may not be listening yet: keep the section's count for it
                                MainActivity.displayNotifications.put("MESSAGES", notification);
                                RefreshNotificationDisplay refreshNotificationEvent = new RefreshNotificationDisplay("MESSAGES", notification);
                                // Sticky, so EventBus keeps the latest event and hands it to a
                                // subscriber that registers later.
                                EventBus.getDefault().postSticky(refreshNotificationEvent);

                                MessageUnreadThreadsHasBeenUpdatedEvent event = new MessageUnreadThreadsHasBeenUpdatedEvent();
                                // A plain post, so only subscribers registered at this moment
                                // receive it.
                                EventBus.getDefault().post(event);

                                return true;
                            }
                        })

                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe();

                    }

                    // Errors are dropped, so the stored response and the displayed count stay as
                    // they were.
                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

}
