/*
 * Shows the comments of one message thread in a swipe-refreshable list, lets the player post a new
 * comment and marks the thread as read on the server. The thread comes from a sticky
 * PassMessageThreadEvent read in onCreate and is held in mThread. That object is handed to the
 * adapter again whenever a post succeeds or a reload from the server returns. Reloads run on
 * swipe-to-refresh and when a NotificationReceivedMessageEvent names this thread's id; EventBus
 * registration starts in onCreate and ends in onDestroy. Network calls run on the io scheduler and
 * deliver results on the main thread, where all views and fields are touched.
 */
package com.galberix.Str8SetsTennis.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.MessageThreadListAdapter;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.databinding.MessageThreadLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.events.MessageThreadHasBeenUpdatedEvent;
import com.galberix.Str8SetsTennis.events.NotificationReceivedMessageEvent;
import com.galberix.Str8SetsTennis.events.PassMessageThreadEvent;
import com.galberix.Str8SetsTennis.events.RefreshUnreadMessageThreadsEvent;
import com.galberix.Str8SetsTennis.local.filesystem.SharedPreferencesManager;
import com.galberix.Str8SetsTennis.local.manage.MessageManager;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.ClubAdmin;
import com.galberix.Str8SetsTennis.model.MessageGroup;
import com.galberix.Str8SetsTennis.model.MessageThread;
import com.galberix.Str8SetsTennis.model.MessageThreadComment;
import com.galberix.Str8SetsTennis.model.PlayerFromCircle;
import com.galberix.Str8SetsTennis.model.PlayerThread;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.MessageThreadApi;
import com.galberix.Str8SetsTennis.network.response.NewMessageThreadCommentsResponse;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRefreshListener so the swipe container built in onCreate can call onRefresh on this
 * activity.
 */
public class MessageThreadActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    private Context mContext;
    private MessageThreadLayoutBinding binding;
    private RecyclerView mRecyclerView;
    private MessageThreadListAdapter mAdapter;
    /**
     * Stays null when no sticky PassMessageThreadEvent was found. setupForReadOnly then hides both
     * the send and read-only layouts, and onRefresh and markThreadAsReadForPlayer return early.
     */
    private MessageThread mThread;
    private SwipeRefreshLayout mSwipeRefresh;
    /**
     * The default bus, the same instance reached by the EventBus.getDefault() calls used for
     * posting below.
     */
    private final EventBus eventBus = EventBus.getDefault();
    /**
     * Snapshot of unread and new comments from MessageManager, taken in onCreate and retaken in
     * onResume. markThreadAsReadForPlayer looks up this thread's PlayerThread in it.
     */
    private NewMessageThreadCommentsResponse mUnreadAndNew;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set up context
        mContext = getBaseContext();

        // Set up binding
        binding = MessageThreadLayoutBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Set up background
        int backgroundImageId = UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("MESSAGES");
        UserInterfaceUtils.setBackgroundResourceForLayout(binding.messageThreadBackgroundImage ,backgroundImageId);

        // Get message thread
        PassMessageThreadEvent passMessageThreadEvent = EventBus.getDefault().getStickyEvent(PassMessageThreadEvent.class);
        if(passMessageThreadEvent != null) {
            this.mThread = passMessageThreadEvent.getMessageThread();
        }
        // Must be loaded before markThreadAsReadForPlayer runs further down, because that method
        // dereferences it without a null check.
        mUnreadAndNew = MessageManager.getInstance().getNewMessageThreadComments();

        // Setup toolbar
        binding.mainToolbarInclude.mainToolbar.setTitle(mContext.getString(R.string.Message));
        // The subject becomes the subtitle only when it is non-empty. The generic title set above
        // is replaced by setupHeading when a thread exists.
        if(mThread != null && mThread.getSubject() != null && !mThread.getSubject().isEmpty()) {
            binding.mainToolbarInclude.mainToolbar.setSubtitle(mThread.getSubject());
        }
        UserInterfaceUtils.setToolbarColourAndBlur(
                binding.mainToolbarInclude.mainToolbar,
                R.color.toolbarMessageThread,
                R.color.toolbarMessageThreadText,
                R.color.toolbarMessageThreadSubText,
                true,
                R.id.messageThreadMainLayout,
                this,
                this,
                false
        );
        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it. The up arrow enabled here is handled in onOptionsItemSelected.
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);
        ActionBar actionBar;
        actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Set up heading
        if(mThread != null) {
            setupHeading();
        }

        // Set up recycler view
        mSwipeRefresh = binding.messageThreadBaseRecyclerViewLayout.baseRecyclerViewSwipeContainer;
        UserInterfaceUtils.setSwipeRefreshLayoutColours(this.mSwipeRefresh);
        this.mSwipeRefresh.setOnRefreshListener(this);
        // The controller switches the shared recycler layout between the list and the no-network
        // message.
        BaseRecyclerViewController brvController = new BaseRecyclerViewController(binding.messageThreadBaseRecyclerViewLayout, 3);
        mRecyclerView = binding.messageThreadBaseRecyclerViewLayout.baseRecyclerViewLayout;
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setPadding(0,0,0,10);
        // The adapter is created even when mThread is null, so the list and swipe container still
        // exist for the failure view.
        mAdapter = new MessageThreadListAdapter(mThread, this);
        mRecyclerView.setAdapter(mAdapter);
        // Scrolls to the last item so the end of the conversation is visible on open.
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        // With no thread, a toast is shown and the no-network view replaces the list.
        if(mThread == null) {
            UserInterfaceUtils.showToast(getString(R.string.FailedToFindMessageThread));
            brvController.showNoNetworkMessage();
        }
        else {
            brvController.showRecyclerView();
        }

        // Mark thread as read
        markThreadAsReadForPlayer();

        // Make views read only (or not)
        setupForReadOnly();

        // The guard avoids a second registration, which EventBus rejects with an exception.
        if(!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        // Set up on click listeners
        binding.messageThreadLayoutNewMessageSendButton.setOnClickListener(v -> sendMessageComment());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Any exception here is logged and swallowed, so the activity still resumes.
        try {

            mUnreadAndNew = MessageManager.getInstance().getNewMessageThreadComments();
            // Redraws the list with the adapter's current thread after returning to the screen.
            mAdapter.notifyDataSetChanged();

            // Records the screen and thread id the user is viewing. onBackPressed resets them to
            // an empty view name and id 0.
            SharedPreferencesManager.saveUserIsOnView("MessageThreadActivity", "MessageThreadActivity");
            if(mThread != null) {
                SharedPreferencesManager.saveUserIsOnViewId(mThread.getId());
            }
            UserInterfaceUtils.hideKeyboard(this, 200);
        }
        catch(Exception ex) {
            Log.e("Str8_MessageThread", "Cannot resume Message Thread Activity (onResume)");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration done in onCreate, so the bus keeps no reference to a destroyed
        // activity.
        eventBus.unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The view-tracking preferences are cleared only on this path and on the up arrow, which
        // calls this method.
        SharedPreferencesManager.saveUserIsOnView("MessageThreadActivity", "");
        SharedPreferencesManager.saveUserIsOnViewId(0L);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the reload can update views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationReceivedMessageEvent notificationReceivedMessageEvent) {

        // If event is null or for a message thread other than this one, return
        if(notificationReceivedMessageEvent == null) {
            return;
        }

        // Only notifications for this thread's id trigger a reload; those for other threads are
        // ignored.
        if(mThread != null && mThread.getId() == notificationReceivedMessageEvent.getMessageThreadId()) {
            // New message is targeted at the current thread. Refresh.
            reloadMessageThread();
        }
    }

    private void setupHeading() {

        String title = mThread.getMessageTitle(mContext);
        binding.mainToolbarInclude.mainToolbar.setTitle(title);
    }

    private void setupForReadOnly() {

        // First hide both views
        binding.messageThreadReadOnlyLayout.setVisibility(View.GONE);
        binding.messageThreadSendLayout.setVisibility(View.GONE);

        if(mThread == null) {
            return;
        }

        // If it is a single recipient message, permit sending of new message
        if(!mThread.isRecipientGroup() || mThread.getGroupSet().isEmpty()) {
            binding.messageThreadSendLayout.setVisibility(View.VISIBLE);
            return;
        }

        // Only the first group in the set decides whether replies are allowed.
        MessageGroup group = mThread.getGroupSet().get(0);
        boolean allowResponse = group.isAllowResponse();
        Club club = group.getClub();
        ClubAdmin clubAdmin = null;

        try {
            // If this throws, for example with no club or app player, the warning is logged.
            // clubAdmin stays null and the player is treated as a non-admin.
            clubAdmin = club.getClubAdminForPlayer(User.getAppPlayer().getId());
        }
        catch(Exception ex) {
            Log.w("ERROR", "Cannot determine if player is admin for club");
        }

        boolean isAPlayerClubAdmin;
        // A role string containing "N" or "A" qualifies. For example, role "A" gives true, and a
        // null clubAdmin gives false without reading the role.
        isAPlayerClubAdmin = (clubAdmin != null) && (clubAdmin.getAdminRole().contains("N") || clubAdmin.getAdminRole().contains("A"));

        // Read-only applies only when the group disallows responses and the player does not
        // qualify. For example, allowResponse false with role "X" shows the read-only layout,
        // while allowResponse true shows the send layout for anyone.
        if(!allowResponse && !isAPlayerClubAdmin) {
            binding.messageThreadReadOnlyLayout.setVisibility(View.VISIBLE);
        }
        else {
            binding.messageThreadSendLayout.setVisibility(View.VISIBLE);
        }
    }

    public void sendMessageComment() {

        String msg = binding.messageThreadLayoutNewMessageText.getText().toString();
        // Only an empty string is rejected here; text of spaces alone is still sent.
        if(msg.isEmpty()) {
            UserInterfaceUtils.showToast(getString(R.string.NewMessageNoCommentText));
            return;
        }

        // Start showing activity indicator dialog
        final ProgressDialog pd = CustomActivityIndicatorDialog.getCustomActivityIndicator(this);
        pd.show();

        MessageThreadComment comment = new MessageThreadComment();
        // The timestamp comes from the server-GMT helper, and the player object carries only the
        // app player's id.
        comment.setStamp(DateTimeUtils.getDateTimeForServerGMT());
        comment.setThread(mThread.getId());
        comment.setText(msg);
        PlayerFromCircle player = new PlayerFromCircle();
        player.setId(User.getAppPlayer().getId());
        comment.setPlayer(player);

        // The failure text and activity are captured as finals so the anonymous observer can use
        // them later.
        final String failedMessage = getString(R.string.FailedToSendMessageComment);
        final Activity activity = this;

        // Send the comment
        MessageThreadApi.getAPI().postComment(comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MessageThreadComment>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull MessageThreadComment comment) {

                        // Add the comment to the message thread set
                        mThread.addComment(comment);
                        // Update the adapter
                        mAdapter.setThread(mThread);
                        mAdapter.notifyItemInserted(mAdapter.getItemCount() - 1);
                        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
                        // Clear the text box
                        binding.messageThreadLayoutNewMessageText.setText("");
                        // Hide the keyboard
                        UserInterfaceUtils.hideKeyboard(activity);
                        // The text box is cleared only on success; onError leaves it filled so the
                        // message can be sent again.
                        if (!isDestroyed()) pd.dismiss();

                        // Send event to other views to notify change
                        MessageThreadHasBeenUpdatedEvent messageThreadHasBeenUpdatedEvent = new MessageThreadHasBeenUpdatedEvent();
                        // Tells other subscribers that a thread changed so they can refresh their
                        // own data.
                        EventBus.getDefault().post(messageThreadHasBeenUpdatedEvent);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (!isDestroyed()) pd.dismiss();
                        UserInterfaceUtils.showToast(failedMessage);
                        UserInterfaceUtils.hideKeyboard(activity);
                    }
                });
    }

    private void markThreadAsReadForPlayer() {

        // Make sure there is a message thread to mark as read and there are comments in the message thread
        if(mThread == null || mThread.getCommentSet() == null || mThread.getCommentSet().isEmpty()) {
            return;
        }

        // Load new thread comments response to get any matching player/thread pair
        PlayerThread playerThread = mUnreadAndNew.getPlayerThreadIdForThreadId(mThread.getId());
        if(playerThread == null) {
            // If no existing player thread is found, get one from the message manager
            playerThread = MessageManager.getInstance().getPlayerThreadForThread(mThread);
        }

        // Mark as read on server
        Single<PlayerThread> PlayerThread = MessageThreadApi.getAPI().markThreadAsReadForPlayer(User.getAppPlayer(), mThread , playerThread);
        // When the API returns no Single, nothing is sent and no event is posted.
        if(PlayerThread != null) {
            PlayerThread.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<PlayerThread>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(@NonNull PlayerThread playerThread) {

                            // Ensure the player thread is added to local message manager cache
                            MessageManager.getInstance().addPlayerThreadToCache(playerThread);
                            // Send event to other forms to say that number of unread threads has changed
                            RefreshUnreadMessageThreadsEvent refreshUnreadMessageThreadsEvent = new RefreshUnreadMessageThreadsEvent();
                            EventBus.getDefault().post(refreshUnreadMessageThreadsEvent);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }
                    });
        }
    }

    @Override
    public void onRefresh() {
        // With no thread there is no id to fetch, so no request is made.
        if(mThread == null) {
            return;
        }
        reloadMessageThread();
    }

    private void reloadMessageThread() {

        MessageThreadApi.getAPI().getMessageThread(mThread.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MessageThread>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull MessageThread messageThread) {

                        // The server copy replaces mThread, so later posts and reloads work on the
                        // fresh thread.
                        mThread = messageThread;
                        mAdapter.setThread(messageThread);
                        mAdapter.notifyDataSetChanged();
                        // The scroll is skipped for an empty list, so no negative position is
                        // requested.
                        if(mAdapter != null && mAdapter.getItemCount() > 0) {
                            mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
                        }

                        // The spinner is stopped on both success and error. The isRefreshing check
                        // covers notification-triggered reloads, where no spinner was started.
                        if(mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        if(mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The toolbar up arrow hides the keyboard and reuses onBackPressed, so the view-tracking
        // preferences are cleared on this path too.
        if(id == android.R.id.home) {
            UserInterfaceUtils.hideKeyboard(this);
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
