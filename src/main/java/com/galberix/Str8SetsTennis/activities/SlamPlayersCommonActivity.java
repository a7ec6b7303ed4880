/*
 * Shows one paged list of a slam tournament's players in one of three modes: the user's
 * connections, top players, or winners at a given place. The sticky PassSlamFanDataEvent read in
 * onCreate supplies the tournament and the flags that pick the mode. Each mode sets the heading
 * and links, builds a fresh adapter and sends a first request through setCallSubscriber, which
 * replaces the shown list on success. That method also attaches one endless-scroll listener whose
 * onLoadMore requests mNextPageNumber for the active mode and appends the results.
 * mNextPageNumber, mWinnersRank and mSlamPlayerTournamentList are the state that the first load
 * and later pages share, so a load must set them before paging continues.
 */
package com.galberix.Str8SetsTennis.activities;

import android.os.Bundle;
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
import com.galberix.Str8SetsTennis.adapters.SlamConnectionsListAdapter;
import com.galberix.Str8SetsTennis.adapters.SlamPlayersTopListAdapter;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.controls.EndlessRecyclerOnScrollListener;
import com.galberix.Str8SetsTennis.databinding.SlamPlayersCommonLayoutBinding;
import com.galberix.Str8SetsTennis.events.PassSlamFanDataEvent;
import com.galberix.Str8SetsTennis.model.SlamPlayerTournament;
import com.galberix.Str8SetsTennis.model.SlamTournament;
import com.galberix.Str8SetsTennis.network.api.SlamApi;
import com.galberix.Str8SetsTennis.network.response.SlamPlayerSlamListResponse;
import com.galberix.Str8SetsTennis.utilities.SlamUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class SlamPlayersCommonActivity extends AppCompatActivity {

    private SlamPlayersCommonLayoutBinding binding;

    /**
     * Tournament taken from the sticky event; it stays null if no event was present, and then no
     * mode is set up and nothing is requested.
     */
    private SlamTournament mSlamTournament;

    private BaseRecyclerViewController mBaseRecyclerView;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerOnScrollListener mRecyclerViewScrollListener;

    private SlamConnectionsListAdapter mAdapterConnections;
    private SlamPlayersTopListAdapter mAdapterTopPlayers;

    /**
     * Rows currently shown. It starts as an empty list so an append can run before any full load;
     * a full load swaps in the response's list, and later pages are added to it with addAll.
     */
    private List<SlamPlayerTournament> mSlamPlayerTournamentList = new ArrayList<>();

    /**
     * Mode flags from the event. onCreate and onLoadMore test them in the same order, so if more
     * than one is true, connections wins, then top players, then winners.
     */
    private boolean mIsForMyConnections;
    private boolean mIsForTopPlayers;
    private boolean mIsForWinners;

    /**
     * Place filter for winners mode: the event's rank at first, then 1, 2 or 3 from the heading
     * and place links. onLoadMore reuses it so later pages keep the same place.
     */
    private int mWinnersRank;

    /**
     * Page to ask for next. It starts at 1 and goes up by one only after a successful response, so
     * a failed page keeps its number for the next request.
     */
    private int mNextPageNumber = 1;

    final SlamApi slamApi = SlamApi.getAPI();
    Single<SlamPlayerSlamListResponse> mCall;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SlamPlayersCommonLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.mainToolbarInclude.mainToolbar.setTitle(getResources().getString(R.string.EmptyString));
        binding.mainToolbarInclude.mainToolbar.setLogo(R.drawable.ic_slam_logo_reversed_padded);

        UserInterfaceUtils.setToolbarColour(
                binding.mainToolbarInclude.mainToolbar, R.color.str8Green1000, R.color.textWhite, R.color.textWhite,
                getBaseContext(), this, false);
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);

        Objects.requireNonNull(SlamPlayersCommonActivity.this.getSupportActionBar()).setDisplayShowTitleEnabled(false);

        ActionBar ab = SlamPlayersCommonActivity.this.getSupportActionBar();

        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // The sticky event carries data from the screen that opened this one; it is removed right
        // after reading so a later opening does not pick up these values.
        final PassSlamFanDataEvent passSlamFanDataEvent =
                EventBus.getDefault().getStickyEvent(PassSlamFanDataEvent.class);

        if (passSlamFanDataEvent != null) {
            mSlamTournament = passSlamFanDataEvent.getSlamTournament();

            mIsForMyConnections = passSlamFanDataEvent.isForMyConnections();
            mIsForWinners = passSlamFanDataEvent.isForWinners();
            mIsForTopPlayers = passSlamFanDataEvent.isForTopPlayers();
            mWinnersRank = passSlamFanDataEvent.getRankNumber();

            EventBus.getDefault().removeStickyEvent(PassSlamFanDataEvent.class);
        }

        // setupCommon must run before any mode setup, because the load methods use mRecyclerView
        // and mBaseRecyclerView, which it creates.
        setupCommon();

        // Only the first true flag gets a setup; if none is true, the list stays empty and no
        // request is made.
        if (mIsForMyConnections) {
            setupForMyConnections();
        } else if (mIsForTopPlayers) {
            setupForTopPlayers();
        } else if (mIsForWinners) {
            setupForWinners();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button instead of navigating to a
            // parent screen.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setupCommon() {
        final SwipeRefreshLayout swipeRefresh = binding.slamPlayersCommonLayoutRecycler.baseRecyclerViewSwipeContainer;
        UserInterfaceUtils.setSwipeRefreshLayoutColours(swipeRefresh);
        // disable swipe to refresh feature
        swipeRefresh.setEnabled(false);

        // Initialise our recycler view
        mBaseRecyclerView = new BaseRecyclerViewController(binding.slamPlayersCommonLayoutRecycler, 0);
        mRecyclerView = binding.slamPlayersCommonLayoutRecycler.baseRecyclerViewLayout;

        // Use a linear layout manager
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.removeOnScrollListener(mRecyclerViewScrollListener);
    }

    private void setupForMyConnections() {
        binding.slamPlayersCommonLayoutHeading.setText(getString(R.string.MEVERSUSMYCONNECTIONS));
        binding.slamPlayersCommonLayoutSecondLink.setVisibility(View.GONE);
        binding.slamPlayersCommonLayoutThirdLink.setVisibility(View.GONE);

        // mNextPageNumber is still 1 here, so this is the first page.
        loadMyConnections(mNextPageNumber);
    }

    private void setupForTopPlayers() {
        binding.slamPlayersCommonLayoutHeading.setText(getString(R.string.TOPPLAYERS));
        binding.slamPlayersCommonLayoutSecondLink.setVisibility(View.GONE);
        binding.slamPlayersCommonLayoutThirdLink.setVisibility(View.GONE);

        // Rank 0 is passed for top players; only winners mode filters by place.
        loadTopPlayers(mNextPageNumber, 0);
    }

    private void setupForWinners() {
        binding.slamPlayersCommonLayoutHeading.setText(getString(R.string.THEWINNERS));
        binding.slamPlayersCommonLayoutSecondLink.setText(getString(R.string.SECONDPLACE));
        binding.slamPlayersCommonLayoutThirdLink.setText(getString(R.string.THIRDPLACE));

        // Each link reloads the winners list from page 1 for its place: the heading for 1, the
        // second link for 2, the third link for 3.
        binding.slamPlayersCommonLayoutHeading.setOnClickListener(view ->
                loadWinners(1, 1));

        binding.slamPlayersCommonLayoutSecondLink.setOnClickListener(view ->
                loadWinners(1, 2));

        binding.slamPlayersCommonLayoutThirdLink.setOnClickListener(view ->
                loadWinners(1, 3));

        mNextPageNumber = 1;
        loadWinners(mNextPageNumber, mWinnersRank);
    }

    private void adjustLinkTextStyle(int rank) {
        SlamUtils.adjustWinnerAndPlaceLinkTextStyle(
                this, rank, binding.slamPlayersCommonLayoutHeading,
                binding.slamPlayersCommonLayoutSecondLink, binding.slamPlayersCommonLayoutThirdLink);
    }

    private void loadWinners(int nextPageNumber, int rank) {
        // Both are stored before the request so the scroll listener continues from this page and
        // rank. For example, tapping the third-place link sets rank 3 and page 1, and after
        // success the next scroll asks for page 2 of rank 3.
        mWinnersRank = rank;
        mNextPageNumber = nextPageNumber;

        //Create an adapter and supply the data to be displayed
        mAdapterTopPlayers = new SlamPlayersTopListAdapter(
                this, mSlamTournament.getStatus(), true);

        // Connect the adapter with the recycler view
        mRecyclerView.setAdapter(mAdapterTopPlayers);

        // Make the API call
        mCall = slamApi.getTournamentTopRanks(mSlamTournament, nextPageNumber, rank);
        setCallSubscriber(mCall, false);

        // The styling follows the stored rank, for example 2 after the second-place link was
        // tapped.
        adjustLinkTextStyle(mWinnersRank);
    }

    /**
     * Unlike loadWinners, this leaves mNextPageNumber as it is, so it relies on the value 1 set
     * when the field is initialised.
     */
    private void loadTopPlayers(int nextPageNumber, int rank) {
        //Create an adapter and supply the data to be displayed
        mAdapterTopPlayers = new SlamPlayersTopListAdapter(
                this, mSlamTournament.getStatus(), true);

        // Connect the adapter with the recycler view
        mRecyclerView.setAdapter(mAdapterTopPlayers);

        // Make the API call
        mCall = slamApi.getTournamentTopRanks(mSlamTournament, nextPageNumber, rank);
        setCallSubscriber(mCall, false);
    }

    private void loadMyConnections(int nextPageNumber) {
        //Create an adapter and supply the data to be displayed
        mAdapterConnections = new SlamConnectionsListAdapter(this, true, true);

        // Connect the adapter with the recycler view
        mRecyclerView.setAdapter(mAdapterConnections);

        // Prepare the API call; only the first page is requested here
        mCall = slamApi.getTournamentConnectionsScore(mSlamTournament, nextPageNumber, 0);

        if (nextPageNumber == 1) {
            setCallSubscriber(mCall, false);
        }
    }

    /**
     * Sends a request and applies its result to the list. With addToList false it is a first load:
     * a full-screen indicator shows and the response replaces the list. With true it is a further
     * page, and its rows are appended. The method also creates the endless-scroll listener if
     * needed and attaches it.
     */
    private void setCallSubscriber(Single<SlamPlayerSlamListResponse> call, boolean addToList) {
        if (!addToList) {
            mBaseRecyclerView.showActivityIndicator();
        }

        // The request runs on RxJava's single shared background thread, and results come back on
        // the main thread, where the views and adapters are touched.
        call.subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SlamPlayerSlamListResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull SlamPlayerSlamListResponse response) {
                        mBaseRecyclerView.showRecyclerView();
                        mBaseRecyclerView.hideActivityIndicatorBottom();

                        if (addToList) {
                            // Only the new range is reported to the adapter. Example: with 20 rows
                            // shown and 20 more arriving, startIndex is 20 and endIndex is 40, so
                            // notifyItemRangeInserted gets 20, 20.
                            final int startIndex = mSlamPlayerTournamentList.size();
                            mSlamPlayerTournamentList.addAll(response.getPlayerSlamList());
                            final int endIndex = mSlamPlayerTournamentList.size();
                            refreshAdapterData(startIndex, endIndex);
                        } else {
                            // A first load swaps in the whole list and hands it to the active
                            // adapter.
                            mSlamPlayerTournamentList = response.getPlayerSlamList();
                            assignAdapterData();
                        }

                        // After the first page succeeds this becomes 2, which is the page the next
                        // onLoadMore asks for.
                        mNextPageNumber++;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed first load shows the no-network message; a failed later page
                        // only hides the bottom indicator and keeps the existing rows.
                        if (!addToList) mBaseRecyclerView.showNoNetworkMessage();
                        mBaseRecyclerView.hideActivityIndicatorBottom();
                    }
                });

        // The listener is built once and reused. It reads the mode flags, mNextPageNumber and
        // mWinnersRank when it fires rather than when it is built, so later page or rank changes
        // carry over.
        if (mRecyclerViewScrollListener == null) {
            mRecyclerViewScrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    mBaseRecyclerView.showActivityIndicatorBottom();

                    if (mIsForMyConnections) {
                        Single<SlamPlayerSlamListResponse> call;
                        call = slamApi.getTournamentConnectionsScore(
                                mSlamTournament, mNextPageNumber, 0);
                        setCallSubscriber(call, true);
                    } else if (mIsForTopPlayers) {
                        Single<SlamPlayerSlamListResponse> call;
                        call = slamApi.getTournamentTopRanks(
                                mSlamTournament, mNextPageNumber, 0);
                        setCallSubscriber(call, true);
                    } else if (mIsForWinners) {
                        Single<SlamPlayerSlamListResponse> call;
                        call = slamApi.getTournamentTopRanks(
                                mSlamTournament, mNextPageNumber, mWinnersRank);
                        setCallSubscriber(call, true);
                    }
                }
            };
        }

        mRecyclerView.addOnScrollListener(mRecyclerViewScrollListener);
    }

    /**
     * Top players and winners share mAdapterTopPlayers, so only the connections flag picks the
     * adapter. If that adapter is null, nothing is updated.
     */
    private void assignAdapterData() {
        if (mIsForMyConnections) {
            if (mAdapterConnections != null) {
                mAdapterConnections.setSlamPlayerTournaments(mSlamPlayerTournamentList);
            }
        } else {
            if (mAdapterTopPlayers != null) {
                mAdapterTopPlayers.setSlamPlayerTournaments(mSlamPlayerTournamentList);
            }
        }
    }

    /**
     * Used for appended pages: it does not pass the list again, and only tells the active adapter
     * where rows were inserted and how many.
     */
    private void refreshAdapterData(int startIndex, int endIndex) {
        if (mIsForMyConnections) {
            if (mAdapterConnections != null) {
                mAdapterConnections.notifyItemRangeInserted(startIndex, endIndex - startIndex);
            }
        } else {
            if (mAdapterTopPlayers != null) {
                mAdapterTopPlayers.notifyItemRangeInserted(startIndex, endIndex - startIndex);
            }
        }
    }
}
