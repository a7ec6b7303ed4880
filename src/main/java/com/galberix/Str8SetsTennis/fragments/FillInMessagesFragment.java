package com.galberix.Str8SetsTennis.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.FillinMessagesHeaderAdapter;
import com.galberix.Str8SetsTennis.adapters.FillinMessagesListAdapter;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.databinding.FillinsLayoutBinding;
import com.galberix.Str8SetsTennis.events.NetworkStatusHasChangedEvent;
import com.galberix.Str8SetsTennis.events.NotificationReceivedFillinEvent;
import com.galberix.Str8SetsTennis.model.Fillin;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.FillinApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.utilities.Str8SetsUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;
import com.eowise.recyclerview.stickyheaders.StickyHeadersBuilder;
import com.eowise.recyclerview.stickyheaders.StickyHeadersItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * Display the active fillin messages
 */
public class FillInMessagesFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private Context mContext;
    private final EventBus eventBus = EventBus.getDefault();

    // View binding and reference to the controller to deal with toggling between views etc.
    private FillinsLayoutBinding binding;
    private BaseRecyclerViewController mBaseRecyclerView;

    // The RecyclerView reference built in the Base layout, adapter, and list of fillins
    private RecyclerView mRecyclerView;
    private FillinMessagesListAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefresh;

    FillinMessagesHeaderAdapter mHeaderAdapter;
    private StickyHeadersItemDecoration mHeaderItemDecoration;

    private List<Fillin> mFillins;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FillinsLayoutBinding.inflate(inflater, container, false);
        View v = binding.getRoot();
        mContext = getContext();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy. Later callbacks must check the binding for null before
        // using it.
        binding = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mSwipeRefresh = binding.fillinsBaseRecyclerViewLayout.baseRecyclerViewSwipeContainer;
        UserInterfaceUtils.setSwipeRefreshLayoutColours(mSwipeRefresh);
        mSwipeRefresh.setOnRefreshListener(this);

        // Set up the controller for displaying the recycler view|activity indicator|no network message
        mBaseRecyclerView = new BaseRecyclerViewController(binding.fillinsBaseRecyclerViewLayout, 0);

        // Get a reference to the recycler view itself in the base layout
        mRecyclerView = binding.fillinsBaseRecyclerViewLayout.baseRecyclerViewLayout;

        // Set up the recycler view and load the fillins
        setupAndDisplayFillins();

        // Only set up the blur view if the activity and its window are available
        if (getActivity() != null && getActivity().getWindow() != null) {
            // Get the default background to the app
            Drawable windowBackground = getActivity().getWindow().getDecorView().getBackground();

            // Get the activity view for the blur view
            final ViewGroup v = (ViewGroup) getActivity().findViewById(R.id.baseActivityMainView);
            // The blur view is only attached when the activity's main view exists.
            if (v != null) {
                UserInterfaceUtils.setupBlurView(binding.fillinsTopQuickReturnBlurView, v, windowBackground, getResources().getColor(R.color.headerSectionFillins), mContext);
            }
            // Converts 5dp to whole pixels; at a density of 2.0 this gives 10 px. The returning
            // view is set up whether or not a blur view could be attached.
            mBaseRecyclerView.setReturningViewTop(binding.fillinsTopQuickReturnLayout, (int) UserInterfaceUtils.convertDpToPixel(5, requireActivity()), binding.fillinsTopQuickReturnBlurView);
        } else {
            mBaseRecyclerView.setReturningViewTop(binding.fillinsTopQuickReturnLayout, (int) UserInterfaceUtils.convertDpToPixel(5, requireActivity()), null);
        }

        // Register for network status and fillin notification events
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is paired with the registration in onActivityCreated, so events keep arriving while
        // the view is gone. That is why the text update checks binding.
        eventBus.unregister(this);
    }

    /**
     * Get the list of available fillin responses and display
     */
    private void setupAndDisplayFillins() {
        // Set up the layout of the recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Set up the adapter and the items to display
        mAdapter = new FillinMessagesListAdapter(mFillins, getActivity());
        mRecyclerView.setAdapter(mAdapter);

        displayFillins();
    }

    /**
     * Display the fillins responses available
     */
    private void displayFillins() {
        // firstly, get any non-competition fillins
        FillinApi.getAPI().getActiveFillinsForPlayer(User.getAppPlayer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<Response<ApiGenericResponse<Fillin>>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(Response<ApiGenericResponse<Fillin>> response) {
                    // On a non-OK status mFillins is not replaced, so the recycler view shows
                    // whatever list it already had.
                    if (response.code() != HttpURLConnection.HTTP_OK) {
                        mBaseRecyclerView.showRecyclerView();
                    } else {
                        ApiGenericResponse<Fillin> body = response.body();
                        if (body != null) {
                            // Each refresh replaces the whole list rather than adding to it, so
                            // repeated refreshes do not collect duplicates.
                            mFillins = body.getResults();
                        }

                        // Check if this player is a member of the tournament side
                        if (Str8SetsUtils.isThisPlayerATournamentMember()) {
                            // Get the list of active fillin responses for the tournament
                            FillinApi.getAPI().getActiveFillinsForTournament()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<Response<ApiGenericResponse<Fillin>>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onSuccess(Response<ApiGenericResponse<Fillin>> response) {
                                        // A non-OK tournament response still displays the
                                        // player-level fillins that were already fetched.
                                        if (response.code() != HttpURLConnection.HTTP_OK ) {
                                            actualDisplayFillins();
                                        } else {
                                            ApiGenericResponse<Fillin> body = response.body();
                                            if (body != null) {

                                                List<Fillin> fillins = body.getResults();
                                                List<Fillin> competitionFillins = new ArrayList<>();

                                                /*
                                                 Some of the fillins in this list have already come back in the previous one.
                                                 If so, ignore them
                                                 */
                                                for (int j = 0; j < fillins.size(); j++) {
                                                    boolean found = false;
                                                    // The competition flag is set before the duplicate
                                                    // check, but duplicates are discarded. A fillin
                                                    // returned by both calls therefore keeps the
                                                    // player-level copy and its flag.
                                                    fillins.get(j).setCompetitionFillin(true);
                                                    // Each tournament fillin is matched by id against
                                                    // every player-level fillin, so the check grows with
                                                    // the product of the two list sizes.
                                                    for (int i = 0; i < mFillins.size(); i++) {
                                                        if (mFillins.get(i).getId() == fillins.get(j).getId()) {
                                                            found = true;
                                                            break;
                                                        }
                                                    }

                                                    // If not found in the fillins list, add the fillin to the competition list
                                                    if (!found) {
                                                        competitionFillins.add(fillins.get(j));
                                                    }
                                                }

                                                // Need to combine these two lists to display
                                                mFillins.addAll(competitionFillins);
                                            }
                                            actualDisplayFillins();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Both error paths stop the pull-to-refresh spinner and
                                        // show the no-network message, leaving the current list as
                                        // it is.
                                        if (mSwipeRefresh.isRefreshing()) {
                                            mSwipeRefresh.setRefreshing(false);
                                        }
                                        mBaseRecyclerView.showNoNetworkMessage();
                                    }
                                });
                        } else {
                            actualDisplayFillins();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mSwipeRefresh.isRefreshing()) {
                        mSwipeRefresh.setRefreshing(false);
                    }
                    mBaseRecyclerView.showNoNetworkMessage();
                }
            });
    }

    /**
     * Display the fillins if we get a successful response
     */
    private void actualDisplayFillins() {
        FragmentActivity activity = getActivity();
        mBaseRecyclerView.showRecyclerView();

        // Update the adapter with what has come back
        mAdapter.setFillins(mFillins);

        //  Remove any previous header item decoration.
        if (mHeaderItemDecoration != null) {
            // Every refresh builds a new sticky header decoration. Without removing the old one,
            // the decorations would stack and headers would be drawn more than once.
            mRecyclerView.removeItemDecoration(mHeaderItemDecoration);
        }

        // Add the sticky headers decoration
        mHeaderAdapter = new FillinMessagesHeaderAdapter(mAdapter.getFillins(), activity);
        mHeaderItemDecoration = new StickyHeadersBuilder()
                .setAdapter(mAdapter)
                .setRecyclerView(mRecyclerView)
                .setStickyHeadersAdapter(mHeaderAdapter)
                .build();

        //...and add the new one
        mRecyclerView.addItemDecoration(mHeaderItemDecoration);
        // The full data set is reported as changed because the list object may have been replaced
        // outright.
        mAdapter.notifyDataSetChanged();

        // Switch off the swipe refresh if it was being used
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
        updateShowingText();
    }

    /**
     * Refresh the fillin results list
     */
    @Override
    public void onRefresh() {
        displayFillins();
    }

    /**
     * Update the 'showing 4 fillins' text
     */
    private void updateShowingText() {
        String showingText = "";
        try {
            // If no list has been received yet, mFillins is null. The exception is caught and the
            // text stays empty.
            int size = mFillins.size();
            switch (size) {
                // With 0 fillins the not-found message is shown, with 1 the singular label is
                // used, and with any other count the plural label, for example "Showing 4 fillin
                // messages".
                case 0:
                    showingText = getString(R.string.NoFillinMessagesFound);
                    break;
                case 1:
                    showingText = getString(R.string.Showing) + " " + mFillins.size() + " " + getString(R.string.LC_fillinMessage);
                    break;
                default:
                    showingText = getString(R.string.Showing) + " " + mFillins.size() + " " + getString(R.string.LC_fillinMessages);
                    break;
            }
        } catch (Exception e)   {
            // not the best, but never good to crash here
        }
        // Network callbacks can finish after onDestroyView has cleared the binding, so the text is
        // only set while a view exists.
        if (binding != null) {
            binding.fillinsFilterShowingText.setText(showingText);
        }
    }

    /**
     * We've just changed from 'no network' to 'now network' so can try and display the list again
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkStatusHasChangedEvent networkStatusHasChangedEvent) {
        // Only a change to connected triggers a reload. Losing the network is ignored here,
        // because failed requests show their own no-network message.
        if (networkStatusHasChangedEvent.isNetworkConnected()) {
            // The activity indicator stays visible until one of the request callbacks switches the
            // view.
            mBaseRecyclerView.showActivityIndicator();
            displayFillins();
        }
    }

    /**
     * When we receive a fillin notification received event, make sure we're up to date
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationReceivedFillinEvent event) {
        if (event == null)  {
            return;
        }
        displayFillins();
    }
}
