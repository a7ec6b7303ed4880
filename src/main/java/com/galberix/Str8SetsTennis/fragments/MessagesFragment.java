/*
 * Shows the app player's message threads as a paged list with a "Showing N" label.
 * onActivityCreated sets up swipe refresh and the quick-return header (blurred when the activity
 * window is available), then calls setupAndDisplayThreads, which builds the layout manager and
 * adapter and calls displayThreads. displayThreads fetches the first page on an IO thread, handles
 * the result on the main thread and replaces mThreads, the next-page URL and the total. A scroll
 * listener follows mNextUrlThreads to append later pages to the same list. Swipe refresh and four
 * EventBus events all reload from the first page; registration follows the first load and is
 * undone in both onDestroyView and onDestroy.
 */
package com.galberix.Str8SetsTennis.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.MessagesListAdapter;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.controls.EndlessRecyclerOnScrollListener;
import com.galberix.Str8SetsTennis.databinding.MessagesLayoutBinding;
import com.galberix.Str8SetsTennis.events.MessageThreadHasBeenUpdatedEvent;
import com.galberix.Str8SetsTennis.events.MessageUnreadThreadsHasBeenUpdatedEvent;
import com.galberix.Str8SetsTennis.events.NetworkStatusHasChangedEvent;
import com.galberix.Str8SetsTennis.events.NotificationReceivedMessageEvent;
import com.galberix.Str8SetsTennis.model.MessageThread;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.MessageThreadApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.utilities.CoreUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

public class MessagesFragment extends Fragment
        implements SwipeRefreshLayout.OnRefreshListener {

    // Objects
    private final EventBus eventBus = EventBus.getDefault();

    // data
    private LinearLayoutManager mLayoutManager;
    /**
     * Null until the first load succeeds, and set back to null by a non-timeout load error; the
     * adapter and the paging callback share it, and pages are appended only while it is non-null.
     */
    private List<MessageThread> mThreads;
    /**
     * Next-page URL from the latest response; displayThreads clears it before each reload, so
     * onLoadMore does nothing until a new first page arrives.
     */
    private String mNextUrlThreads;
    /**
     * Server-reported total used only for the label; it is taken before filtering, so it can
     * differ from the number of rows shown.
     */
    private int mThreadsTotal = 0;
    private MessagesListAdapter mAdapter;
    /**
     * Created once and reused across reloads; setupAndDisplayThreads removes it before adding it
     * again so it is not registered twice.
     */
    private EndlessRecyclerOnScrollListener mRecyclerViewScrollListenerThreads;

    // UI
    private BaseRecyclerViewController mBaseRecyclerView;
    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private MessagesLayoutBinding binding;

    // ------------------------------------------------------------------
    // Initial Setup
    // ------------------------------------------------------------------
    // inflate UI
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = MessagesLayoutBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // Kept for string lookups inside asynchronous callbacks and the label helpers.
        mContext = getContext();
        return view;
    }
    @Override
    public void onDestroyView(){
        super.onDestroyView();
        eventBus.unregister(this);
        // Network callbacks can finish after the view is gone, which is why both label helpers
        // check binding for null before writing.
        binding = null;
    }

    // on UI creation
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        // swipe to refresh
        mSwipeRefresh = binding.messageThreadsBaseRecyclerviewLayout.baseRecyclerViewSwipeContainer;
        UserInterfaceUtils.setSwipeRefreshLayoutColours(mSwipeRefresh);
        mSwipeRefresh.setOnRefreshListener(this);
        // Starts disabled, so onRefresh cannot be triggered by a pull until the layout is enabled.
        mSwipeRefresh.setEnabled(false);

        mBaseRecyclerView = new BaseRecyclerViewController(binding.messageThreadsBaseRecyclerviewLayout, 0);
        mRecyclerView = binding.messageThreadsBaseRecyclerviewLayout.baseRecyclerViewLayout;

        // setup filter blur
        if ((getActivity() != null) && (getActivity().getWindow() != null)) {
            Drawable windowBackground = getActivity().getWindow().getDecorView().getBackground();
            ViewGroup rootView = getActivity().findViewById(R.id.baseActivityMainView);
            if (rootView != null) {
                UserInterfaceUtils.setupBlurView(
                        binding.messageThreadsTopQuickReturnBlurView,
                        rootView, windowBackground, getResources().getColor(R.color.headerSectionMessages), mContext);
            }
            // The header is offset by 5dp converted to pixels, and the blur view is passed so it
            // moves with the header.
            mBaseRecyclerView.setReturningViewTop(
                    binding.messageThreadsTopQuickReturnLayout,
                    (int) UserInterfaceUtils.convertDpToPixel(
                            5, requireActivity()),
                    binding.messageThreadsTopQuickReturnBlurView);
        } else {
            mBaseRecyclerView.setReturningViewTop(
                    binding.messageThreadsTopQuickReturnLayout,
                    (int) UserInterfaceUtils.convertDpToPixel(
                            5, requireActivity()), null);
        }

        // The first load starts before registering, and the isRegistered check keeps EventBus from
        // throwing when this subscriber is already registered.
        setupAndDisplayThreads();
        if(!eventBus.isRegistered(this)){
            eventBus.register(this);
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override
    public void onResume(){
        super.onResume();
        // Clears the paging listener's state on each resume; it is null only before the first
        // setup.
        if(mRecyclerViewScrollListenerThreads != null){
            mRecyclerViewScrollListenerThreads.reset(0, true);
        }
    }

    private void setupAndDisplayThreads(){
        // set the adapter
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.removeOnScrollListener(mRecyclerViewScrollListenerThreads);
        // mThreads may still be null here; the list is supplied later through setThreads once a
        // page arrives.
        mAdapter = new MessagesListAdapter(mThreads, getActivity());
        mRecyclerView.setAdapter(mAdapter);
        displayThreads();
    }

    private void displayThreads() {

        Single<ApiGenericResponse<MessageThread>> call;
        // Cleared so a scroll during the reload cannot fetch a page that belongs to the previous
        // list.
        mNextUrlThreads = null;
        final MessageThreadApi threadApi = MessageThreadApi.getAPI();
        call = threadApi.getMessageThreadsForPlayer(User.getAppPlayer());
        // The request runs on the IO scheduler and results come back on the main thread so the
        // callbacks can update views.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( new SingleObserver<ApiGenericResponse<MessageThread>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull ApiGenericResponse<MessageThread> apiGenericResponse) {
                        // get next page URL
                        mBaseRecyclerView.showRecyclerView();
                        mNextUrlThreads = apiGenericResponse.getNext();
                        mThreadsTotal = apiGenericResponse.getCount();
                        // Replaces the whole list with the filtered first page, which discards any
                        // pages appended earlier.
                        mThreads = MessageThread.filterForThreadsWithComments(apiGenericResponse.getResults());
                        // Update the list data
                        mAdapter.setThreads(mThreads);
                        mAdapter.notifyDataSetChanged();
                        // Stops the spinner only when a pull started this load; reloads from
                        // events leave it untouched.
                        if(mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }
                        updateShowingText();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }
                        // A timeout keeps the current rows and only changes the label; any other
                        // error clears mThreads, so the label is left as is, paging stops
                        // appending and the no-network view is shown.
                        if(e instanceof SocketTimeoutException){
                            updateShowingTextTimeout();
                            UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.NetworkTimeoutMessageLong));
                        } else {
                            mThreads = null;
                            updateShowingText();
                            mBaseRecyclerView.showNoNetworkMessage();
                        }
                    }
                });
        if (mRecyclerViewScrollListenerThreads == null) {
            mRecyclerViewScrollListenerThreads = new EndlessRecyclerOnScrollListener(mLayoutManager) {

                @Override
                public void onLoadMore(int page) {
                    // Triggered only when new data needs to be appended to the list
                    if (mNextUrlThreads == null) {
                        return;
                    }
                    mBaseRecyclerView.showActivityIndicatorBottom();

                    threadApi.getMessageThreadsForPlayerNext(mNextUrlThreads)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<ApiGenericResponse<MessageThread>>() {

                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onSuccess(@NonNull ApiGenericResponse<MessageThread> apiGenericResponse) {
                            mBaseRecyclerView.hideActivityIndicatorBottom();
                            mNextUrlThreads = apiGenericResponse.getNext();
                            final List<MessageThread> submissions =
                                    MessageThread.filterForThreadsWithComments(apiGenericResponse.getResults());
                            // A page that arrives after a failed reload has cleared the list is
                            // dropped.
                            if (mThreads == null) {
                                return;
                            }
                            // With 20 rows shown and 15 threads left after filtering, this inserts
                            // rows 20 to 34 through notifyItemRangeInserted(20, 15).
                            final int old_count = mThreads.size();
                            mThreads.addAll(submissions);
                            if (mAdapter != null) {
                                mAdapter.setThreads(mThreads);
                                mAdapter.notifyItemRangeInserted(old_count, submissions.size());
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            mBaseRecyclerView.hideActivityIndicatorBottom();

                            try {
                                // Non-HTTP errors fail this cast, and the catch below logs them; a
                                // 404 ends paging silently, while other HTTP codes show a toast.
                                HttpException error = (HttpException) e;
                                int code = error.code();
                                if(code == 404) {
                                    // out of records
                                } else {
                                    UserInterfaceUtils.showToast(requireActivity().getString(R.string.NoMoreMessageThreadsToFetch));
                                }
                            } catch(Exception e2){
                                // Also catches requireActivity failing when the fragment is no
                                // longer attached during the toast.
                                Log.v("Str8_Messages", "Error processing http error ", e2);
                            }
                        }
                    });
                }
            };
        }
        mRecyclerView.addOnScrollListener(mRecyclerViewScrollListenerThreads);
    }

    // ------------------------------------------------------------------
    // SwipeContainerLayout.OnRefreshListener
    // ------------------------------------------------------------------
    @Override
    public void onRefresh() {
        // A pull reloads from the first page and replaces the list rather than appending to it.
        displayThreads();
    }

    // ------------------------------------------------------------------
    // Display Changes
    // ------------------------------------------------------------------
    private void updateShowingText(){
        // Null means nothing is loaded yet or the last load failed, so the label keeps its
        // previous text.
        if (mThreads == null){
            // data not loaded yet
        } else {
            String s = "";
            try {
                // For example, a total of 1 gives "Showing 1" plus the singular word, a total of 3
                // uses the plural, and 0 shows the no-messages string.
                if (mThreadsTotal == 0) {
                    s = mContext.getString(R.string.NoMessagesFound);
                } else if (mThreadsTotal == 1) {
                    s = mContext.getString(R.string.Showing) + " " + mThreadsTotal + " " + mContext.getString(R.string.LC_message);
                } else {
                    s = mContext.getString(R.string.Showing) + " " + mThreadsTotal + " " + mContext.getString(R.string.LC_messages);
                }
            } catch(Exception e){
            }
            if(this.binding != null) {
                this.binding.messageThreadsFilterShowingText.setText( s );
            }
        }
    }

    private void updateShowingTextTimeout(){
        // Shown only on a socket timeout, while the existing rows stay on screen.
        if(this.binding != null) {
            this.binding.messageThreadsFilterShowingText.setText(mContext.getString(R.string.NetworkTimeout));
        }
    }

    // ------------------------------------------------------------------
    // Event messages
    // ------------------------------------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkStatusHasChangedEvent event) {
        // Only a change to connected triggers a reload, with the full activity indicator; a loss
        // of connection is ignored.
        if (event.isNetworkConnected()) {
            mBaseRecyclerView.showActivityIndicator();
            displayThreads();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageThreadHasBeenUpdatedEvent event) {
        // This handler and the two below reload the first page when a thread changes, unread
        // counts change or a message notification arrives.
        if (event == null) {
            return;
        }
        displayThreads();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageUnreadThreadsHasBeenUpdatedEvent event) {
        if (event == null) {
            return;
        }
        displayThreads();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationReceivedMessageEvent event) {
        if (event == null) {
            return;
        }
        displayThreads();
    }
}
