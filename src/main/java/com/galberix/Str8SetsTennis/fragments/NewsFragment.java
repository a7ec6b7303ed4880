/*
 * Shows one list that switches, through a radio-button filter, between general news items and club
 * newsletters, with loading of further pages as the user scrolls. After the view is inflated,
 * onActivityCreated takes views from the binding and calls setupAndDisplay, which clears the
 * shared RecyclerView and gives it a new layout manager, adapter and endless-scroll listener for
 * whichever view mViewIsNews selects, then fetches the first page. Each fetch runs on an RxJava IO
 * thread and delivers its result on the main thread, storing both the item list and the next-page
 * URL the server returns; the scroll listener later appends pages from that URL. A
 * network-connected event from the default EventBus fetches the current view again.
 */
package com.galberix.Str8SetsTennis.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.ClubNewsletterListAdapter;
import com.galberix.Str8SetsTennis.adapters.NewsListAdapter;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.controls.EndlessRecyclerOnScrollListener;
import com.galberix.Str8SetsTennis.databinding.NewsLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.HelpDialog;
import com.galberix.Str8SetsTennis.events.NetworkStatusHasChangedEvent;
import com.galberix.Str8SetsTennis.model.ClubNewsletter;
import com.galberix.Str8SetsTennis.model.News;
import com.galberix.Str8SetsTennis.network.api.ClubApi;
import com.galberix.Str8SetsTennis.network.api.NewsApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.utilities.CoreUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;
import retrofit2.Response;

@SuppressWarnings({"AnonymousInnerClassMayBeStatic", "Convert2Lambda", "RedundantSuppression", "unused", "DanglingJavadoc", "Convert2MethodRef"})
public class NewsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    // Registered in onActivityCreated and unregistered in onDestroy, so this instance receives bus
    // events between those two calls.
    private final EventBus eventBus = EventBus.getDefault();

    // Set in onCreateView and cleared in onDestroyView, so it may be used only while the view
    // exists.
    private NewsLayoutBinding binding;

    private NewsListAdapter mAdapterNews;
    private ClubNewsletterListAdapter mAdapterClub;
    private RecyclerView mRecyclerView;
    private BaseRecyclerViewController mBaseRecyclerView;
    private SwipeRefreshLayout mSwipeRefresh;
    // Each view has its own endless-scroll listener; setupAndDisplay removes both before adding
    // one, so only one pages the list at a time.
    private EndlessRecyclerOnScrollListener mRecyclerViewScrollListenerNews;
    private EndlessRecyclerOnScrollListener mRecyclerViewScrollListenerClub;
    // True for news and false for club newsletters; setupAndDisplay and onEvent branch on it.
    private boolean mViewIsNews;
    // Set true at start and whenever the filter switches views; while true, displayNews skips the
    // top-item comparison and always replaces the list.
    private boolean mHasChanged;
    // Held so that the radio group listener is attached only on the first setupAndDisplay call.
    private RadioGroup.OnCheckedChangeListener mFilterChangeListener;

    private NewsApi newsApi;
    // Next-page URL from the last news response; null makes onLoadMore return at once.
    private String nextUrlNews;
    // Cached news rows shared with the adapter; paging appends to this list in place.
    private List<News> newsList;

    private ClubApi clubApi;
    // Next-page URL for newsletters, with the same null rule as nextUrlNews.
    private String nextUrlNewsletters;
    // Cached newsletter rows, replaced by each first-page fetch and appended to by paging.
    private List<ClubNewsletter> clubNewsletters;

    public NewsFragment() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        super.onCreateView(layoutInflater, viewGroup, savedInstanceState);

        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding  = NewsLayoutBinding.inflate(layoutInflater, viewGroup, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Consider not storing the binding instance.
        // This is to prevent memory leaks.
        binding = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without this, onCreateOptionsMenu is not called and the help item would not appear.
        setHasOptionsMenu(true);

        // News is the starting view, matching the radio button that setupAndDisplay checks.
        mViewIsNews = true;
        mSwipeRefresh = binding.newsBaseRecyclerViewLayout.baseRecyclerViewSwipeContainer;
        UserInterfaceUtils.setSwipeRefreshLayoutColours(mSwipeRefresh);
        mSwipeRefresh.setOnRefreshListener(this);
        // The refresh listener is attached, but the pull gesture starts disabled.
        mSwipeRefresh.setEnabled(false);

        // The controller wraps the included layout; its methods used below switch between spinner,
        // list, no-network and information states.
        mBaseRecyclerView = new BaseRecyclerViewController(binding.newsBaseRecyclerViewLayout, 0);
        mRecyclerView = binding.newsBaseRecyclerViewLayout.baseRecyclerViewLayout;

        // Makes the first load replace the list without comparing it with earlier items.
        mHasChanged = true;

        // Must run after mRecyclerView and mBaseRecyclerView are assigned, because setup uses
        // both.
        setupAndDisplay();

        // Register Event Bus
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater menuInflater) {
        // Inflates the shared help menu; onOptionsItemSelected handles its item.
        menuInflater.inflate(R.menu.menu_basic_help, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menuHelp) {
            // Show Help
            if (!HelpDialog.helpDialogActive) {
                FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Passes the key "News" so the dialog knows which screen asked for help.
                HelpDialog helpDialog = HelpDialog.newInstance("News");
                helpDialog.show(fragmentTransaction, "Help");
            }
        }

        // Returns true for every item, so the selection counts as handled even when it is not the
        // help item.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the register call in onActivityCreated.
        eventBus.unregister(this);
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once; displayNews shows the controller's own indicator
        // during the fetch instead.
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }

        // Reloads news whatever the current value of mViewIsNews.
        displayNews();
    }

    //  Life Cycle Methods

    @Override
    public void onResume() {
        super.onResume();

        // Reset Scroller Flags
        if (mRecyclerViewScrollListenerNews != null) {
            mRecyclerViewScrollListenerNews.reset(0, true);
        }

        if (mRecyclerViewScrollListenerClub != null) {
            mRecyclerViewScrollListenerClub.reset(0, true);
        }
    }

    /**
     * Setup Recycler View, configure and setup events linked to configuration.
     * <p>
     * The filter listener calls back into this method whenever the selected view changes.
     */
    private void setupAndDisplay() {

        // The listener is built only on the first call; later calls, made by the listener itself,
        // go straight to the RecyclerView reset below.
        if (mFilterChangeListener == null) {
            final RadioGroup newsFilter = binding.newsFilter;
            final RadioButton newsFilterNews = binding.newsFilterNews;
            // The button is checked before the listener is attached, so this first check fires no
            // callback and setup does not run twice.
            newsFilterNews.setChecked(true);
            // The assignment inside the call makes the field non-null, which the check above
            // relies on for later calls.
            newsFilter.setOnCheckedChangeListener(mFilterChangeListener = (group, checkedId) -> {
                // getCheckedRadioButtonId gives -1 when the group is cleared, findViewById then
                // returns null, and that event is ignored.
                final RadioButton radioButton = newsFilter.findViewById(newsFilter.getCheckedRadioButtonId());
                if (radioButton != null) {
                    // The flags change only when the view really switches, for example from
                    // newsletters to news, which sets mHasChanged and mViewIsNews to true.
                    if (checkedId == R.id.newsFilterNews) {
                        if (!mViewIsNews) {
                            mHasChanged = true;
                        }
                        mViewIsNews = true;
                    } else if (checkedId == R.id.newsFilterClubNewsletters) {
                        if (mViewIsNews) {
                            mHasChanged = true;
                        }
                        mViewIsNews = false;
                    }

                    // Re-enters this method to rebuild the list for the newly chosen view.
                    if (mHasChanged) {
                        setupAndDisplay();
                    }
                }
            });

        }

        /// Setup Recycler View
        mRecyclerView.setLayoutManager(null);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.removeOnScrollListener(mRecyclerViewScrollListenerNews);
        mRecyclerView.removeOnScrollListener(mRecyclerViewScrollListenerClub);
        mRecyclerView.setAdapter(null);

        // Exactly one branch runs, and each one ends by fetching its first page.
        if (mViewIsNews) {
            setupAndDisplayNews();
        } else {
            setupAndDisplayClubNewsletters();
        }
    }

    /**
     * Setup Recycler View, configure and setup events linked with configuration.
     * <p>
     * See setupAndDisplay for flow
     */
    private void setupAndDisplayNews() {

        // The endless listener is built around this same manager so it reads the list positions it
        // lays out.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        // newsList may still be null on the first setup; the adapter gets whatever is cached and
        // displayNews updates it.
        mAdapterNews = new NewsListAdapter(newsList, getActivity());
        mRecyclerView.setAdapter(mAdapterNews);

        mRecyclerViewScrollListenerNews = null;
        if (mRecyclerViewScrollListenerNews == null) {
            // onLoadMore receives a page number that this override ignores; it pages through
            // nextUrlNews instead.
            mRecyclerViewScrollListenerNews = new EndlessRecyclerOnScrollListener(layoutManager) {

                @Override
                public void onLoadMore(int current_page) {
                    // Null means the last page was reached or the first page has not arrived yet.
                    if (nextUrlNews == null) return;

                    mBaseRecyclerView.showActivityIndicatorBottom();

                    // newsApi is assigned in displayNews, which runs after this listener is
                    // attached, so loading more depends on that first fetch having started.
                    newsApi.getNewsNext(nextUrlNews)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                }

                                @Override
                                public void onSuccess(@NonNull ApiGenericResponse<News> response) {
                                    mBaseRecyclerView.hideActivityIndicatorBottom();

                                    // The next URL is stored before appending, so the following
                                    // scroll asks for the page after this one.
                                    nextUrlNews = response.getNext();

                                    final List<News> additionalNews = CoreUtils.castList(News.class, response.getResults());

                                    // For example, with 20 rows cached and 10 arriving, the insert
                                    // starts at position 20 with count 10, so rows 20 to 29
                                    // animate in without rebinding existing rows.
                                    final int lastPostPoisiton = newsList.size();
                                    newsList.addAll(additionalNews);

                                    if (mAdapterNews != null) {
                                        mAdapterNews.setNews(newsList);
                                        mAdapterNews.notifyItemRangeInserted(lastPostPoisiton, additionalNews.size());
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable error) {
                                    mBaseRecyclerView.hideActivityIndicatorBottom();

                                    // Failures that are not HTTP errors map to 0 and fall to the
                                    // default toast; a 404 is ignored without a message.
                                    final int responseCode = error instanceof HttpException ? ((HttpException) error).code() : 0;
                                    switch (responseCode) {
                                        case 404 -> {
                                            // Do nothing
                                        }
                                        default -> {
                                            // getActivity is null when the fragment has been
                                            // detached before the response arrived.
                                            if (getActivity() != null) {
                                                UserInterfaceUtils.showToast(getActivity().getString(R.string.NoMoreNewsToFetch));
                                            }
                                        }
                                    }

                                }
                            });
                }

            };
        }

        mRecyclerView.addOnScrollListener(mRecyclerViewScrollListenerNews);

        displayNews();
    }

    /**
     * Fetch the first page of news and pass the result to the Adapter.
     */
    private void displayNews() {
        // Shown before the request; onSuccess or onError replaces it with the list or the
        // no-network message.
        mBaseRecyclerView.showActivityIndicator();

        // The API is fetched on each call and kept in the field for onLoadMore to use.
        newsApi = NewsApi.getAPI();

        newsApi.getNews()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull ApiGenericResponse<News> response) {

                        // A newly set or switched view skips the comparison and always takes the
                        // fetched page.
                        if (mHasChanged) {
                            mBaseRecyclerView.showActivityIndicator();
                        } else {
                            // Has "Top" of list changed - if not, then do nothing...
                            final boolean doWeHaveNewRecords = doWeHaveNewNewsItems(response.getResults());
                            if (!doWeHaveNewRecords) {
                                if (mSwipeRefresh.isRefreshing()) {
                                    mSwipeRefresh.setRefreshing(false);
                                }

                                mBaseRecyclerView.showRecyclerView();

                                return;
                            }
                        }

                        // Resets paging to the page after the first one, because the appended
                        // pages are dropped next.
                        nextUrlNews = response.getNext();

                        // The fetched first page replaces the whole cached list, including any
                        // appended pages.
                        newsList = response.getResults();

                        mAdapterNews.setNews(newsList);

                        mBaseRecyclerView.showRecyclerView();
                        // A full notify is used because the entire list was replaced.
                        mAdapterNews.notifyDataSetChanged();

                        if (mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable error) {
                        if (mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }

                        // Every failure, HTTP or network, shows the same no-network state.
                        mBaseRecyclerView.showNoNetworkMessage();
                    }
                });
    }

    /**
     * Does the first substantive item on page differ
     *
     * @return - Bool
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private boolean doWeHaveNewNewsItems(final List<News> newsList) {
        // A missing result counts as no change, so the caller keeps the current list.
        if (newsList == null) return false;

        News newsItemOne = null;
        News newsItemTwo = null;

        // With nothing cached, any fetched page counts as new.
        if (this.newsList == null || this.newsList.isEmpty()) {
            return true;
        } else {
            // An empty fetched page leaves newsItemTwo null, so the method falls through to return
            // true.
            if (!newsList.isEmpty()) {
                newsItemTwo = newsList.get(0);
            }
            newsItemOne = this.newsList.get(0);
        }

        // For example, a cached top id of 42 and a fetched top id of 42 return false; a fetched
        // top id of 43 returns true.
        if (newsItemTwo != null
                && newsItemOne != null
                && newsItemTwo.getId() == newsItemOne.getId()) {
            return false; // Don't refresh
        }

        return true; // Refresh
    }

    /**
     * Setup Recycler View, configure and setup events linked with configuration.
     * <p>
     * See setupAndDisplay for flow
     */
    private void setupAndDisplayClubNewsletters() {

        // Mirrors setupAndDisplayNews, using the newsletter adapter, listener and paging URL.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        // clubNewsletters may be null on first setup; displayClubNewsletters supplies the data.
        mAdapterClub = new ClubNewsletterListAdapter(clubNewsletters, getActivity());
        mRecyclerView.setAdapter(mAdapterClub);

        mRecyclerViewScrollListenerClub = null;
        if (mRecyclerViewScrollListenerClub == null) {
            mRecyclerViewScrollListenerClub = new EndlessRecyclerOnScrollListener(layoutManager) {

                @Override
                public void onLoadMore(int current_page) {
                    if (nextUrlNewsletters == null) return;

                    mBaseRecyclerView.showActivityIndicatorBottom();

                    // clubApi is assigned in displayClubNewsletters, which this setup calls after
                    // attaching the listener.
                    clubApi.getClubNewslettersNext(nextUrlNewsletters)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                }

                                @Override
                                public void onSuccess(@NonNull Response<ApiGenericResponse<ClubNewsletter>> response) {
                                    mBaseRecyclerView.hideActivityIndicatorBottom();

                                    switch (response.code()) {
                                        case 200:
                                            final ApiGenericResponse<ClubNewsletter> responseData = response.body();
                                            if (responseData != null) {
                                                nextUrlNewsletters = responseData.getNext();

                                                final List<ClubNewsletter> additionalNewsletters = CoreUtils.castList(ClubNewsletter.class, responseData.getResults());

                                                // The insert position is the old size, as in the
                                                // news paging above.
                                                final int lastPostPoisition = clubNewsletters.size();
                                                clubNewsletters.addAll(additionalNewsletters);

                                                if (mAdapterClub != null) {
                                                    mAdapterClub.setNewsletters(clubNewsletters);
                                                    mAdapterClub.notifyItemRangeInserted(lastPostPoisition, additionalNewsletters.size());
                                                }
                                            }
                                            break;
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable error) {
                                    mBaseRecyclerView.hideActivityIndicatorBottom();

                                    // Same mapping as news paging: 404 is silent and every other
                                    // failure shows a toast.
                                    final int responseCode = error instanceof HttpException ? ((HttpException) error).code() : 0;
                                    switch (responseCode) {
                                        case 404 -> {
                                            // Do nothing
                                        }
                                        default -> {
                                            if (getActivity() != null) {
                                                UserInterfaceUtils.showToast(getActivity().getString(R.string.NoMoreClubNewsletters));
                                            }
                                        }
                                    }

                                }
                            });
                }

            };
        }

        mRecyclerView.addOnScrollListener(mRecyclerViewScrollListenerClub);

        displayClubNewsletters();
    }

    /**
     * Fetch the first page of club newsletters, sort it and pass the result to the Adapter.
     * Shows an information message when no newsletters are found.
     */
    private void displayClubNewsletters() {
        mBaseRecyclerView.showActivityIndicator();

        // Kept in the field for onLoadMore to use.
        clubApi = ClubApi.getAPI();

        clubApi.getClubNewsletters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull Response<ApiGenericResponse<ClubNewsletter>> response) {

                        // Newsletters have no top-item comparison; each successful 200 replaces
                        // the list.
                        if (mHasChanged) {
                            mBaseRecyclerView.showActivityIndicator();
                        }

                        switch (response.code()) {
                            case 200:
                                final ApiGenericResponse<ClubNewsletter> responseData = response.body();
                                if (responseData != null) {
                                    mBaseRecyclerView.showRecyclerView();

                                    // The fetched page replaces the cache and resets the next-page
                                    // URL, dropping appended pages.
                                    clubNewsletters = responseData.getResults();
                                    nextUrlNewsletters = responseData.getNext();

                                    // Sorted in place by the model's comparator before the adapter
                                    // receives the list.
                                    Collections.sort(clubNewsletters, ClubNewsletter.ComparatorClubNewsletter);

                                    mAdapterClub.setNewsletters(clubNewsletters);
                                }

                                // An empty result shows an information panel with heading,
                                // subheading, body and icon in place of the list.
                                if (clubNewsletters.isEmpty()) {
                                    Context context = getContext();
                                    // requireNonNull throws if the fragment is no longer attached
                                    // to a context.
                                    final String heading = Objects.requireNonNull(context).getResources().getString(R.string.ClubNewsletterNonFoundHeading);
                                    final String smallHeading = context.getResources().getString(R.string.ClubNewsletterNonFoundSmallHeading);
                                    final String body = context.getResources().getString(R.string.ClubNewsletterNonFoundBody);

                                    if (getContext() != null) {
                                        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_clubs_line_green);
                                        mBaseRecyclerView.showInformationMessage(heading, smallHeading, body, drawable);
                                    }
                                }

                                // A full notify is used because the list was replaced.
                                mAdapterClub.notifyDataSetChanged();

                                if (mSwipeRefresh.isRefreshing()) {
                                    mSwipeRefresh.setRefreshing(false);
                                }
                                break;
                            // Any non-200 status shows the list as it was before the request.
                            default:
                                mBaseRecyclerView.showRecyclerView();
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable error) {
                        // Every failure stops the swipe spinner and shows the no-network state.
                        if (mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }

                        mBaseRecyclerView.showNoNetworkMessage();
                    }
                });
    }

    //  Network Events

    /**
     * Event handler network change
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final NetworkStatusHasChangedEvent event) {
        // Only a reconnect triggers a reload, through the same display method that the current
        // view uses; a disconnect is ignored.
        if (event.isNetworkConnected()) {
            if (mViewIsNews) {
                displayNews();
            } else {
                displayClubNewsletters();
            }
        }
    }

}
