/*
 * Shows the player's hit requests in a swipe-to-refresh list with All, Pending and Confirmed
 * filters, under a header with singles and doubles ranking. onCreateView builds the list, header
 * and listeners and registers the fragment on the default EventBus. loadMatchaHits fetches hits on
 * an io thread and stores the unfiltered result in matchaHitList. filterAndDisplayHits then
 * filters and sorts a copy in the background and hands it to the adapter. Filter buttons only
 * change hitsFilter and re-run the filter on the cached list, while bus events either rebuild the
 * screen, append one hit, or refetch.
 */
package com.galberix.Str8SetsTennis.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.MatchaAddHitActivity;
import com.galberix.Str8SetsTennis.activities.MatchaLevelsInformationActivity;
import com.galberix.Str8SetsTennis.activities.MatchaPreferencesActivity;
import com.galberix.Str8SetsTennis.adapters.MatchaHitsListAdapter;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.controls.QuickReturnRecyclerView;
import com.galberix.Str8SetsTennis.databinding.MatchaHomeLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.HelpDialog;
import com.galberix.Str8SetsTennis.events.NetworkStatusHasChangedEvent;
import com.galberix.Str8SetsTennis.events.NotificationReceivedMatchaEvent;
import com.galberix.Str8SetsTennis.events.OpenFragmentSetNavigationEvent;
import com.galberix.Str8SetsTennis.events.PassViewDisplayPropertiesEvent;
import com.galberix.Str8SetsTennis.events.RefreshMatchaHitEvent;
import com.galberix.Str8SetsTennis.events.RefreshNotificationDisplay;
import com.galberix.Str8SetsTennis.events.SetMainActivityTitleEvent;
import com.galberix.Str8SetsTennis.events.UserHasBeenLoadedEvent;
import com.galberix.Str8SetsTennis.local.filesystem.SharedPreferencesManager;
import com.galberix.Str8SetsTennis.model.DisplayNotification;
import com.galberix.Str8SetsTennis.model.MatchaHit;
import com.galberix.Str8SetsTennis.model.MatchaPreferences;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.model.reference.MatchaLevel;
import com.galberix.Str8SetsTennis.network.api.MatchaApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.utilities.MatchaUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the swipe container's refresh listener, so a pull-to-refresh calls onRefresh, which
 * refetches the list.
 */
public class MatchaHomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filter codes kept in hitsFilter, chosen from button ids in setMatchaFilter, and read by
     * filterAndDisplayHits and setMatchaFilterText.
     */
    private static final int HIT_NO_FILTER = 0;
    private static final int HIT_PENDING_FILTER = 1;
    private static final int HIT_CONFIRMED_FILTER = 2;

    /**
     * View binding that exists only between onCreateView and onDestroyView; code that touches
     * views after onDestroyView would find it null.
     */
    private MatchaHomeLayoutBinding binding;
    private SwipeRefreshLayout mSwipeRefresh;
    private BaseRecyclerViewController mBaseRecyclerView;
    /**
     * Decides whether onResume posts the screen title and which help topic is opened; a fresh
     * create reads it from the player, and a recreated fragment restores it from the saved bundle.
     */
    private boolean mHasMatchaRankingLevel = true;
    /**
     * Set when the screen was opened with a pending hit notification, so an empty load can show a
     * toast explaining that no hits were found.
     */
    private boolean mHadHitNotification;

    /**
     * Built in setupMatchaHome; setMatchaFilterButtonSelected loops over it, so it must exist
     * before any button is marked selected.
     */
    private ImageButton[] matchaHitFilterButtons;
    private int hitsFilter = HIT_NO_FILTER;

    private MatchaHitsListAdapter hitsAdapter;
    /**
     * Unfiltered cache of loaded hits, null until the first load or event; a load replaces it and
     * RefreshMatchaHitEvent appends to it.
     */
    private List<MatchaHit> matchaHitList;


    private final EventBus eventBus = EventBus.getDefault();


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // A recreated fragment keeps its saved ranking flag instead of reading the player again.
        if (savedInstanceState != null) {
            restoreFromSavedInstance(savedInstanceState);
        } else {
            mHasMatchaRankingLevel = User.getAppPlayer().hasMatchaRanking();
        }

        setHasOptionsMenu(true);
        this.binding = MatchaHomeLayoutBinding.inflate(inflater, container, false);
        View view = this.binding.getRoot();

        // setupMatchaHome must run before the next lines: it fills matchaHitFilterButtons, which
        // setMatchaFilterButtonSelected iterates, and it starts the first load.
        setupMatchaHome();
        setupMatchaRankingInformation();
        setMatchaFilterButtonSelected(this.binding.matchaHomeFilterAll);

        // Player preferences still at their defaults trigger a one-button alert asking the user to
        // set them up.
        if (User.getAppPlayer().getMatchaPreferences().isDefaultPreferences()) {
            UserInterfaceUtils.displayAlertDialogOkayOnly(this.getString(R.string.MatchaPreferences), this.getString(R.string.Alert_MatchaPreferencesPleaseSetup), requireActivity());
        }

        // Caches whether the player has a ranking under the user cache key, so other code can read
        // it without the player object.
        SharedPreferencesManager.saveBoolean(
            "str8sets_cache_user", "MatchaIsSetupForUser", this.mHasMatchaRankingLevel);
        setupForMatchaHadNotification();

        this.binding.matchaHomePreferencesButton.setOnClickListener(btnView -> matchaPreferencesBtnClicked());
        this.binding.matchaHomeMainImage.setOnClickListener(imageView -> rankingChipClicked(this.binding.matchaHomeMainImage));
        this.binding.matchaHomeSinglesRankingChip.getRoot().setOnClickListener(singlesView -> rankingChipClicked(this.binding.matchaHomeSinglesRankingChip.getRoot()));
        this.binding.matchaHomeSinglesRankingHeading.setOnClickListener(singlesHeadingView -> rankingChipClicked(this.binding.matchaHomeSinglesRankingHeading));
        this.binding.matchaHomeDoublesRankingChip.getRoot().setOnClickListener(doublesView -> rankingChipClicked(this.binding.matchaHomeDoublesRankingChip.getRoot()));
        this.binding.matchaHomeDoublesRankingHeading.setOnClickListener(doublesHeadingView -> rankingChipClicked(this.binding.matchaHomeDoublesRankingHeading));

        this.binding.matchaHomeFilterAll.setOnClickListener(btnView -> matchaHitFilterButtonClicked(this.binding.matchaHomeFilterAll));
        this.binding.matchaHomeFilterConfirmed.setOnClickListener(btnView -> matchaHitFilterButtonClicked(this.binding.matchaHomeFilterConfirmed));
        this.binding.matchaHomeFilterPending.setOnClickListener(btnView -> matchaHitFilterButtonClicked(this.binding.matchaHomeFilterPending));

        // EventBus register throws if the subscriber is already registered; onCreateView can run
        // again for the same instance while unregister happens only in onDestroy.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        this.binding = null;
    }


    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.setHasOptionsMenu(true);
    }


    @Override
    public void onResume() {

        super.onResume();

        // Only a player with a ranking gets the home title here; otherwise the title is left as it
        // is.
        if (this.mHasMatchaRankingLevel) {
            EventBus.getDefault().post(new SetMainActivityTitleEvent(this.getResources().getString(R.string.MatchaHome)));
        }

        UserInterfaceUtils.hideKeyboard(this.requireActivity());
        // Records this screen as the current view with id 0; onDestroy clears the name again.
        SharedPreferencesManager.saveUserIsOnView("MatchaHomeFragment", "MatchaHomeFragment");
        SharedPreferencesManager.saveUserIsOnViewId(0L);
    }


    @Override
    public void onDestroy() {

        super.onDestroy();

        this.eventBus.unregister(this);
        SharedPreferencesManager.saveUserIsOnView("MatchaHomeFragment", "");
        SharedPreferencesManager.saveUserIsOnViewId(0L);
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {

        super.onSaveInstanceState(bundle);

        // Saved under the same key that restoreFromSavedInstance reads.
        bundle.putBoolean("PlayerHasMatchaRanking", this.mHasMatchaRankingLevel);
    }

    //region Private Methods
    private void restoreFromSavedInstance(Bundle savedInstanceState) {
        // getBoolean returns false when the key is missing.
        this.mHasMatchaRankingLevel = savedInstanceState.getBoolean("PlayerHasMatchaRanking");
    }


    private void setupForMatchaHadNotification() {

        // A stored value of 1 or more means a hit notification was shown; it is reset to 0 so the
        // flag is used only once.
        int matchaHitNotificationValue = SharedPreferencesManager.getInt("str8sets_cache_user", "NotificationMatchaHitShow");
        if (matchaHitNotificationValue >= 1) {

            this.mHadHitNotification = true;
            SharedPreferencesManager.saveInt("str8sets_cache_user", "NotificationMatchaHitShow", 0);
            // Posts a sticky zero-count display under "MATCHA" on the main thread, so the badge
            // clears even for subscribers that register after the post.
            Completable.fromCallable(() -> {
                DisplayNotification displayNotification = new DisplayNotification();
                displayNotification.setNotificationCount(0);
                displayNotification.setNotificationDisplayString(String.valueOf(0));
                RefreshNotificationDisplay refreshNotificationDisplay = new RefreshNotificationDisplay("MATCHA", displayNotification);
                EventBus.getDefault().postSticky(refreshNotificationDisplay);
                return true;
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe();

        } else {
            this.mHadHitNotification = false;
        }
    }


    private void setupMatchaHome() {

        // Makes the activity rebuild the options menu, whose add-hit item depends on whether the
        // player has a ranking.
        this.requireActivity().invalidateOptionsMenu();
        this.matchaHitFilterButtons = new ImageButton[] { this.binding.matchaHomeFilterAll, this.binding.matchaHomeFilterConfirmed, this.binding.matchaHomeFilterPending };
        EventBus.getDefault().post(new SetMainActivityTitleEvent(this.getResources().getString(R.string.MatchaHome)));

        SwipeRefreshLayout baseSwipeRefresh = this.binding.matchaHomeBaseRecyclerViewLayout.baseRecyclerViewSwipeContainer;
        this.mSwipeRefresh = baseSwipeRefresh;
        UserInterfaceUtils.setSwipeRefreshLayoutColours(baseSwipeRefresh);
        this.mSwipeRefresh.setOnRefreshListener(this);

        this.mBaseRecyclerView = new BaseRecyclerViewController(this.binding.matchaHomeBaseRecyclerViewLayout, 1);
        QuickReturnRecyclerView baseRecyclerView = this.binding.matchaHomeBaseRecyclerViewLayout.baseRecyclerViewLayout;

        Activity activity = this.getActivity();
        // The blur effect needs the activity window background and the top view; without the
        // window the returning header is set up with no blur view, and a missing top view leaves
        // the blur unset. In both branches the header gets a 5 dp offset converted to pixels.
        if (activity != null && activity.getWindow() != null) {
            Drawable windowBackground = activity.getWindow().getDecorView().getBackground();
            ViewGroup topView = activity.findViewById(R.id.baseActivityMainView);
            if (topView != null) {
                UserInterfaceUtils.setupBlurView(this.binding.matchaHomeTopQuickReturnBlurView, topView, windowBackground, this.getResources().getColor(R.color.headerSectionMatcha), this.getContext());
            }
            this.mBaseRecyclerView.setReturningViewTop(this.binding.matchaHomeTopQuickReturnLayout, (int) UserInterfaceUtils.convertDpToPixel(5f, this.requireActivity()), this.binding.matchaHomeTopQuickReturnBlurView);
        } else {
            this.mBaseRecyclerView.setReturningViewTop(this.binding.matchaHomeTopQuickReturnLayout, (int) UserInterfaceUtils.convertDpToPixel(5f, this.requireActivity()), null);
        }

        this.mBaseRecyclerView.showRecyclerView();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        baseRecyclerView.setLayoutManager(layoutManager);
        baseRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter starts empty and only receives data from filterAndDisplayHits.
        this.hitsAdapter = new MatchaHitsListAdapter(this.getActivity(), this.getActivity());
        baseRecyclerView.setAdapter(this.hitsAdapter);
        baseRecyclerView.setHasFixedSize(false);
        this.hitsAdapter.notifyDataSetChanged();

        // Every call resets the filter to All, including the calls from network and user-loaded
        // events, so a chosen filter is lost on those rebuilds.
        this.setMatchaFilterButtonSelected(this.binding.matchaHomeFilterAll);
        this.hitsFilter = HIT_NO_FILTER;

        // The indicator stays until a load result or error switches back to the list.
        this.mBaseRecyclerView.showActivityIndicator();
        this.loadMatchaHits();

        // Non-premium players see free hits left: exactly 1 uses the singular string, and any
        // other count, 0 included, is formatted into the plural string. Premium players get
        // INVISIBLE, which keeps the text's layout space.
        if (!User.getAppPlayer().isValidPremiumUser()) {
            int numFreeHitsLeft = User.getAppPlayer().getMatchaNumberFreeHits();
            if (numFreeHitsLeft == 1) {
                this.binding.matchaHomeHitsLeftText.setText(this.getString(R.string.HitLeft));
            } else {
                this.binding.matchaHomeHitsLeftText.setText(String.format(this.getString(R.string.HitsLeft), numFreeHitsLeft));
            }
        } else {
            this.binding.matchaHomeHitsLeftText.setVisibility(View.INVISIBLE);
        }
    }


    private void loadMatchaHits() {

        // The same preferences object is always sent; the flag tells the API whether those are
        // still the defaults.
        boolean useDefaultPreferences = false;

        MatchaPreferences matchaPreferences = User.getAppPlayer().getMatchaPreferences();
        if (User.getAppPlayer().getMatchaPreferences().isDefaultPreferences()) {
            useDefaultPreferences = true;
        }

        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where views and the cache are touched.
        MatchaApi.getAPI()
            .getMatchaHitRequests(matchaPreferences, useDefaultPreferences)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<ApiGenericResponse<MatchaHit>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(ApiGenericResponse<MatchaHit> matchaHitsApiResponse) {
                    // Replaces the whole cache; hits appended earlier through events are dropped
                    // unless the server returns them.
                    MatchaHomeFragment.this.matchaHitList = matchaHitsApiResponse.getResults();
                    mBaseRecyclerView.showRecyclerView();

                    if (mSwipeRefresh.isRefreshing()) {
                        mSwipeRefresh.setRefreshing(false);
                    }

                    // The toast appears only when the list is empty and the screen was opened
                    // because of a hit notification.
                    if (matchaHitList.isEmpty() && mHadHitNotification) {
                        UserInterfaceUtils.showToast(MatchaHomeFragment.this.getString(R.string.MatchaHomeNotificationNoHits));
                    }
                    // Filter loaded hits based on the selected filter
                    filterAndDisplayHits();
                }

                // A failed load keeps the previous cache and adapter contents, stopping the
                // refresh spinner and switching back to the list.
                @Override
                public void onError(Throwable e) {
                    if (mSwipeRefresh.isRefreshing()) {
                        mSwipeRefresh.setRefreshing(false);
                    }

                    mBaseRecyclerView.showRecyclerView();
                }
            });
    }
    //endregion

    //region On Create Options
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {

        // The add-hit menu is inflated only for a player with a ranking; onPrepareOptionsMenu
        // hides the item again if that changes later.
        if (User.getAppPlayer().hasMatchaRanking()) {
            inflater.inflate(R.menu.matcha_add_hit, menu);
            super.onCreateOptionsMenu(menu, inflater);
        }
    }


    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {

        MenuItem menuItem = menu.findItem(R.id.menuAddMatchaHit);
        if (menuItem != null) {
            menuItem.setVisible(User.getAppPlayer().hasMatchaRanking());
        }
    }
    //endregion

    //region On Option Selected
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // Returns true for every item, including ones it does not handle, so each selection is
        // reported as consumed.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menuAddMatchaHit) {

            // Players allowed to create a request get sticky header colours for the add-hit screen
            // before it starts. Others are sent to the "STATUS" section with a subscribe toast.
            if (User.getAppPlayer().canCreateHitRequest()) {
                int headerBackground = UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("MATCHA");
                PassViewDisplayPropertiesEvent passViewDisplayPropertiesEvent = new PassViewDisplayPropertiesEvent(headerBackground, R.color.transparent, android.R.color.white, android.R.color.white);
                EventBus.getDefault().postSticky(passViewDisplayPropertiesEvent);

                Intent intent = new Intent(this.getActivity(), MatchaAddHitActivity.class);
                startActivity(intent);
            } else {
                EventBus.getDefault().post(new OpenFragmentSetNavigationEvent("STATUS"));
                UserInterfaceUtils.showToast(this.getString(R.string.PleaseSubscribeToStr8SetsForMatcha));
            }
            return true;
        } else if (itemId == R.id.menuHelp) {
            // Players without a ranking get the setup help topic instead of the home one.
            String topic = "MatchaHome";
            if (!this.mHasMatchaRankingLevel) {
                topic = "MatchaSetup";
            }

            // The shared active flag stops a second help dialog being shown while one is already
            // open.
            if (!HelpDialog.helpDialogActive) {
                FragmentManager fm = requireActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                HelpDialog helpDialog = HelpDialog.newInstance(topic);
                helpDialog.show(fragmentTransaction, "Help");
            }
        }
        return true;
    }
    //endregion

    //region Refresh Listener
    @Override
    public void onRefresh() {
        // The spinner started by the swipe is stopped by the load's success or error handler, or
        // by onPostExecute.
        this.loadMatchaHits();
    }

    //endregion

    //region On Click Events
    private void setupMatchaRankingInformation() {

        int playerSinglesPoints = User.getAppPlayer().getMatchaCurrentPoints();
        MatchaLevel playerSinglesLevel = User.getAppPlayer().getMatchaLevel();
        int playerDoublesPoints = User.getAppPlayer().getMatchaDoublesPoints();
        MatchaLevel playerDoublesLevel = User.getAppPlayer().getMatchaDoublesLevel();

        // Both singles and doubles headers are filled in one call, each with its heading, chip,
        // level, image and points.
        MatchaUtils.setupMatchaRankingHeader(this.getContext(),
            this.binding.matchaHomeSinglesRankingHeading, this.binding.matchaHomeSinglesRankingChip.getRoot(), null, playerSinglesLevel, this.binding.matchaHomeSinglesRankingImage, playerSinglesPoints,
            this.binding.matchaHomeDoublesRankingHeading, this.binding.matchaHomeDoublesRankingChip.getRoot(), null, playerDoublesLevel, this.binding.matchaHomeDoublesRankingImage, playerDoublesPoints,
            true);
    }


    /**
     * The main image and the singles chip or heading open level info with "singles", and the
     * doubles chip or heading open it with "doubles". Any other view starts the activity with no
     * level type extra.
     */
    public void rankingChipClicked(View view) {

        Intent intent = new Intent(this.getActivity(), MatchaLevelsInformationActivity.class);
        int viewId = view.getId();
        if (viewId == R.id.matchaHomeMainImage || viewId == R.id.matchaHomeSinglesRankingChip || viewId == R.id.matchaHomeSinglesRankingHeading) {
            intent.putExtra("MatchaLevelType", "singles");
        } else if (viewId == R.id.matchaHomeDoublesRankingChip || viewId == R.id.matchaHomeDoublesRankingHeading) {
            intent.putExtra("MatchaLevelType", "doubles");
        }

        startActivity(intent);
    }


    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkStatusHasChangedEvent networkStatusEvent) {

        // On reconnect the whole home screen is rebuilt, which refetches hits and resets the
        // filter to All; on disconnect only the no-network message is shown.
        boolean networkStatus = networkStatusEvent.isNetworkConnected();
        if (networkStatus) {
            setupMatchaHome();
            setupMatchaRankingInformation();
        } else {
            this.mBaseRecyclerView.showNoNetworkMessage();
        }
    }


    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshMatchaHitEvent refreshMatchaHitEvent) {
        // An event carrying a hit is appended to the cache and re-filtered locally without a
        // network call. An event with no hit forces a full reload, and a null event does nothing.
        if (refreshMatchaHitEvent != null && refreshMatchaHitEvent.getMatchaHit() != null) {
            MatchaHit newMatchaHit = refreshMatchaHitEvent.getMatchaHit();
            this.mBaseRecyclerView.showActivityIndicator();
            if (this.matchaHitList == null) {
                this.matchaHitList = new ArrayList<>();
            }
            this.matchaHitList.add(newMatchaHit);
            filterAndDisplayHits();
        }

        if (refreshMatchaHitEvent != null && refreshMatchaHitEvent.getMatchaHit() == null) {
            this.mBaseRecyclerView.showActivityIndicator();
            this.loadMatchaHits();
        }
    }


    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserHasBeenLoadedEvent userHasBeenLoadedEvent) {
        // A reloaded user can have a new ranking, points or free-hit count, so the header and list
        // are rebuilt.
        if (userHasBeenLoadedEvent == null) {
            return;
        }

        this.setupMatchaHome();
        this.setupMatchaRankingInformation();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationReceivedMatchaEvent notificationReceivedMatchaEvent) {
        if (notificationReceivedMatchaEvent == null) {
            return;
        }

        // Re-reads and clears the notification count first so mHadHitNotification is current when
        // the reload result arrives.
        this.setupForMatchaHadNotification();
        // The indicator and reload are scheduled onto the main thread, where loadMatchaHits
        // touches views.
        Completable.fromCallable(() -> {
            mBaseRecyclerView.showActivityIndicator();
            this.loadMatchaHits();
            return true;
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }
    //endregion

    //region Matcha Hit Filters
    public void matchaHitFilterButtonClicked(ImageButton sender) {
        // Updates the selected look first, then sets the filter, which re-filters the cached list
        // without refetching.
        this.setMatchaFilterButtonSelected(sender);
        this.setMatchaFilter(sender);
    }


    public void matchaPreferencesBtnClicked() {
        Intent intent = new Intent(this.getActivity(), MatchaPreferencesActivity.class);
        startActivity(intent);
    }


    private void setMatchaFilterButtonSelected(ImageButton selectedButton) {

        // Deselecting every button first leaves exactly one selected.
        for (ImageButton button : this.matchaHitFilterButtons) {
            button.setSelected(false);
        }

        selectedButton.setSelected(true);
    }


    private void setMatchaFilter(ImageButton selectedButton) {

        // An id that matches none of the three leaves hitsFilter unchanged but still re-runs the
        // filter.
        if (selectedButton.getId() == R.id.matchaHomeFilterAll) {
            this.hitsFilter = HIT_NO_FILTER;
        } else if (selectedButton.getId() == R.id.matchaHomeFilterConfirmed) {
            this.hitsFilter = HIT_CONFIRMED_FILTER;
        } else if (selectedButton.getId() == R.id.matchaHomeFilterPending) {
            this.hitsFilter = HIT_PENDING_FILTER;
        }

        this.filterAndDisplayHits();
    }


    private void setMatchaFilterText() {

        // Reads the adapter's count, so callers must update the adapter first. Empty gives a
        // per-filter "none found" message; otherwise, for example, 3 pending hits give the
        // ShowingPendingHits text followed by ", 3 " and the found text.
        String filterText = "";
        if (this.hitsAdapter.getItemCount() == 0) {
            switch (this.hitsFilter) {
                case HIT_NO_FILTER:
                    filterText = this.getResources().getString(R.string.NoHitsFound);
                    break;
                case HIT_PENDING_FILTER:
                    filterText = this.getResources().getString(R.string.NoPendingHitsFound);
                    break;
                case HIT_CONFIRMED_FILTER:
                    filterText = this.getResources().getString(R.string.NoConfirmedHitsFound);
                    break;
            }
        } else {
            switch (this.hitsFilter) {
                case HIT_NO_FILTER:
                    filterText = this.getResources().getString(R.string.ShowingAllHits);
                    break;
                case HIT_PENDING_FILTER:
                    filterText = this.getResources().getString(R.string.ShowingPendingHits);
                    break;
                case HIT_CONFIRMED_FILTER:
                    filterText = this.getResources().getString(R.string.ShowingConfirmedHits);
                    break;
            }
            filterText = filterText + ", " + this.hitsAdapter.getItemCount() + " " + this.getString(R.string.found);
        }

        this.binding.matchaHomeFilterText.setText(filterText);
    }


    private void filterAndDisplayHits() {

        // A filter run before any load or event treats the cache as empty.
        if (this.matchaHitList == null) {
            this.matchaHitList = new ArrayList<>();
        }

        this.mBaseRecyclerView.showActivityIndicator();

        // An empty cache shows an information message and skips the background task, leaving the
        // adapter's previous contents in place.
        if (this.matchaHitList.isEmpty()) {
            // Failures here, such as requireContext throwing when the fragment is no longer
            // attached, are ignored and nothing is shown.
            try {
                String subHeading = this.getString(R.string.NoMatchaHitsSubHeading);
                String heading = this.getString(R.string.NoMatchaHitsHeading);
                String body = this.getString(R.string.NoMatchaHitsBody);
                Drawable matchaIcon = ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_matcha_line_green);

                this.mBaseRecyclerView.showInformationMessage(heading, subHeading, body, matchaIcon);
                this.setMatchaFilterText();
            } catch (Exception ex) {
                // Do nothing
            }
            return;
        }

        // The background task works on a copy so appends to matchaHitList on the main thread
        // cannot change the list while it is iterated or sorted.
        final List<MatchaHit> hitListSnapshot = new ArrayList<>(this.matchaHitList);
        new AsyncTask<Void, Void, List<MatchaHit>>() {
            @Override
            protected List<MatchaHit> doInBackground(final Void... arg0) {
                List<MatchaHit> filteredHitList = new ArrayList<>();
                // hitsFilter is read when the background work runs, not when the task is created.
                if (MatchaHomeFragment.this.hitsFilter == HIT_NO_FILTER) {
                    filteredHitList = hitListSnapshot;
                } else {

                    // Hits with statuses other than those below appear only under the All filter;
                    // for example a status 5 hit is kept by Confirmed and dropped by Pending.
                    for (MatchaHit matchaHit : hitListSnapshot) {
                        int hitStatus = matchaHit.getHitStatus();
                        // Pending keeps statuses 3 and 4, confirmed keeps statuses 5 and 6
                        switch (hitsFilter) {
                            case HIT_PENDING_FILTER:
                                if (hitStatus == 3 || hitStatus == 4) {
                                    filteredHitList.add(matchaHit);
                                }
                                break;
                            case HIT_CONFIRMED_FILTER:
                                if (hitStatus == 5 || hitStatus == 6) {
                                    filteredHitList.add(matchaHit);
                                }
                                break;
                        }
                    }
                }
                // Sorting happens on the copy, so matchaHitList keeps its load and append order.
                Collections.sort(filteredHitList, MatchaHit.ComparatorMatchaHit);
                return filteredHitList;
            }


            @Override
            protected void onPostExecute(List<MatchaHit> result) {

                // The fragment may be detached by the time the task finishes; its views and
                // resources are used only while it is added.
                if (isAdded()) {
                    hitsAdapter.setMatchaHitList(result);
                    // The adapter must hold the new list before setMatchaFilterText reads its
                    // count.
                    hitsAdapter.notifyDataSetChanged();
                    mBaseRecyclerView.showRecyclerView();

                    setMatchaFilterText();

                    if (mSwipeRefresh.isRefreshing()) {
                        mSwipeRefresh.setRefreshing(false);
                    }
                }
            }

        }.execute();
    }
    //endregion
}
