/*
 * Shows the in-game screen for the player's current slam tournaments: a header with championship
 * details and a round countdown, a list of picks, and a standings section with a player summary,
 * top players, connections, streak and Elite16 status. onActivityCreated reads the current
 * tournaments and the player's registrations from the app player, builds every view through
 * setupForm, and then loads the rounds of all tournaments in parallel. The views are filled for
 * the selected tournament only after every round request has succeeded. The gender spinner changes
 * the selected tournament and rebuilds the views from the cached rounds. Data for other screens
 * travels as a sticky PassSlamFanDataEvent posted before each startActivity, and EventBus events
 * trigger a silent reload or a registration followed by a pick.
 */
package com.galberix.Str8SetsTennis.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupMenu;
import android.widget.Spinner;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.SlamCommentsAllActivity;
import com.galberix.Str8SetsTennis.activities.SlamPastWinnersActivity;
import com.galberix.Str8SetsTennis.activities.SlamPlayersCommonActivity;
import com.galberix.Str8SetsTennis.activities.SlamPrizeDetailActivity;
import com.galberix.Str8SetsTennis.activities.SlamRulesActivity;
import com.galberix.Str8SetsTennis.adapters.SlamConnectionsListAdapter;
import com.galberix.Str8SetsTennis.adapters.SlamInGamePicksLayoutListAdapter;
import com.galberix.Str8SetsTennis.adapters.SlamPlayersTopListAdapter;
import com.galberix.Str8SetsTennis.controls.SlamInGameTabController;
import com.galberix.Str8SetsTennis.controls.SlamPlayerElite16StatusController;
import com.galberix.Str8SetsTennis.controls.SlamPlayerStreakController;
import com.galberix.Str8SetsTennis.controls.SlamRemainingTimeCountdownController;
import com.galberix.Str8SetsTennis.controls.SlamShareController;
import com.galberix.Str8SetsTennis.databinding.SlamInGameHomeLayoutBinding;
import com.galberix.Str8SetsTennis.databinding.SlamPlayerSummaryLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.events.PassSlamFanDataEvent;
import com.galberix.Str8SetsTennis.events.RefreshSlamRoundsDistributeEvent;
import com.galberix.Str8SetsTennis.events.RefreshSlamRoundsEvent;
import com.galberix.Str8SetsTennis.events.RegisterPlayerForSlamTournamentsEvent;
import com.galberix.Str8SetsTennis.model.SlamCompetitorTournament;
import com.galberix.Str8SetsTennis.model.SlamElite16Play;
import com.galberix.Str8SetsTennis.model.SlamPlayerTournament;
import com.galberix.Str8SetsTennis.model.SlamRound;
import com.galberix.Str8SetsTennis.model.SlamTournament;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.SlamApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.SlamConnectionsAndWinnersResponse;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.ShareUtils;
import com.galberix.Str8SetsTennis.utilities.SlamUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRefreshListener so that a swipe on the picks list calls onRefresh on this fragment.
 */
public class SlamInGameFragment extends Fragment
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Threshold for the "show all" links: a connections or winners response with at least 10
     * entries makes its link visible, so 10 winners show the link and 9 do not.
     */
    private final int mPageSize = 10;

    /**
     * The default bus, which is the same instance the EventBus.getDefault() calls below use; it is
     * registered in onCreateView and unregistered in onDestroy.
     */
    private final EventBus eventBus = EventBus.getDefault();

    // Controls
    private SwipeRefreshLayout mSwipeRefreshSlamPicksLayout;

    // UI
    private SlamInGameHomeLayoutBinding binding;

    /**
     * Replaced by a new adapter every time setupPicksLayout runs, so code must read this field at
     * the moment of use rather than keep an earlier reference.
     */
    private SlamInGamePicksLayoutListAdapter mAdapterSlamPicksLayout;
    /**
     * Filled with the winners list by setupViewForStandingsConnectionsAndWinners;
     * setupStandingsLayout recreates it.
     */
    private SlamPlayersTopListAdapter mAdapterWinners;
    /**
     * Filled with the connections list by the same request as the winners adapter;
     * setupStandingsLayout recreates it.
     */
    private SlamConnectionsListAdapter mAdapterConnections;

    // Streak and Elite16 Status
    private SlamPlayerStreakController mSlamPlayerStreakController;
    /**
     * Both controllers are rebuilt on every pass of setupViewAfterRoundsLoaded;
     * shareSlamPlayerStatus reads their status arrays, so they stay null until that method has run
     * once.
     */
    private SlamPlayerElite16StatusController mSlamPlayerElite16StatusController;

    // Data
    private Dictionary<Long, List<SlamRound>> mSlamRoundsDictionary;

    /**
     * The player's registrations, which are a subset of the current tournaments because entries
     * with no registration are dropped; registerPlayerForTournaments replaces the list with the
     * server responses.
     */
    private List<SlamPlayerTournament> mSlamPlayerTournaments;
    /**
     * Read once from the app player in onActivityCreated; loadRounds, the selector and the
     * registration loop all iterate it, so it must not be null.
     */
    private List<SlamTournament> mSlamTournaments;
    /**
     * Set to the first tournament by the selector and then by gender choice; it stays null when
     * there are no current tournaments, and most views have a separate branch for that case.
     */
    private SlamTournament mSelectedTournament;
    /**
     * Null when the player has no registration for the selected gender; setupViewForStandings and
     * shareSlamPlayerStatus branch on this.
     */
    private SlamPlayerTournament mSelectedPlayerTournament;

    // Remaining Time Countdown controller
    private SlamRemainingTimeCountdownController mSlamRemainingTimeCountdownController;

    // Round requests still running, cancelled with the view
    private final CompositeDisposable mRoundDisposables = new CompositeDisposable();

    /*
     Lifecycle
     */

    public SlamInGameFragment() {
    }

    /**
     * The view can be created again on the same instance while the bus registration lasts until
     * onDestroy, so the isRegistered check keeps EventBus from rejecting a second registration.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        super.onCreateView(inflater, parent, savedInstanceState);

        // Passes false for attaching because the fragment manager adds the returned root to the
        // parent itself.
        binding = SlamInGameHomeLayoutBinding.inflate(inflater, parent, false);

        if (!eventBus.isRegistered(this))
            eventBus.register(this);

        return binding.getRoot();
    }

    /**
     * Tears down the view-bound state in an order that keeps late callbacks away from the view
     * being destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing the round requests before binding is cleared means their observers never run
        // against a null binding, and doOnDispose dismisses the progress dialog of a load still in
        // flight.
        mRoundDisposables.clear();
        binding = null;

        // The adapter is null if setupPicksLayout never ran.
        if (mAdapterSlamPicksLayout != null) {
            mAdapterSlamPicksLayout.closeAdapter();
        }
    }

    /**
     * Order matters here: restore searches mSlamTournaments, setupPicksLayout reads
     * mSlamPlayerTournaments, and the round callbacks need the binding and adapters that setupForm
     * creates.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);

        mSlamTournaments = User.getAppPlayer().getSlamCurrentTournaments();

        if (savedInstanceState != null)
            restoreFromSavedInstance(savedInstanceState);

        // For example, with current tournaments for F and M and a registration only for F, this
        // list ends up with one entry.
        mSlamPlayerTournaments = new ArrayList<>();

        for (SlamTournament tournament : mSlamTournaments) {
            SlamPlayerTournament slamPlayerTournament =
                    User.getAppPlayer().getSlamPlayerTournamentForTournament(tournament);

            if (slamPlayerTournament != null) mSlamPlayerTournaments.add(slamPlayerTournament);
        }

        setupForm();

        // onResume runs right after this on first display and calls loadRounds(true), so two sets
        // of requests are issued; only this non-refresh load shows the progress dialog.
        loadRounds(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Register must always be paired with unregister
        eventBus.unregister(this);
    }

    /**
     * A silent reload with no dialog and no error toast, run each time the fragment becomes
     * visible again.
     */
    @Override
    public void onResume() {
        super.onResume();

        loadRounds(true);
    }

    /**
     * A swipe triggers a full load with the progress dialog, which replaces the swipe spinner as
     * the busy indicator; the request callbacks also stop the spinner.
     */
    @Override
    public void onRefresh ()
    {
        loadRounds(false);

        // Stopped here right away rather than waiting for a response, because the dialog already
        // shows that work is going on.
        if (mSwipeRefreshSlamPicksLayout.isRefreshing())
            mSwipeRefreshSlamPicksLayout.setRefreshing(false);
    }

    /**
     * Saves only the selected tournament's id; restoreFromSavedInstance maps it back to a
     * tournament object.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mSelectedTournament != null)
            outState.putLong("SlamFanTournamentId", mSelectedTournament.getId());
    }

    /**
     * Matches the saved id against the freshly read tournaments; if no id matches,
     * mSelectedTournament keeps its previous value.
     */
    private void restoreFromSavedInstance (Bundle savedInstanceState)
    {
        long tournamentId = savedInstanceState.getLong("SlamFanTournamentId", 0);

        for (SlamTournament tournament: mSlamTournaments)
            if (tournament.getId() == tournamentId)
                mSelectedTournament = tournament;
    }

    /**
     * Returns true for every item, so each one counts as handled even when it is not the overflow
     * item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.menuSlamToolbarOverflow)
            showPopupMenu();

        return true;
    }

    /**
     * The overflow item lives in the activity's toolbar, so the popup is anchored to that view; if
     * the activity has not laid it out, findViewById returns null and no popup is shown.
     */
    private void showPopupMenu() {

        ActionMenuItemView notificationItemView = requireActivity().findViewById(R.id.menuSlamToolbarOverflow);

        if (notificationItemView != null) {
            PopupMenu popupMenu = new PopupMenu(getActivity(), notificationItemView);
            popupMenu.getMenuInflater().inflate(R.menu.slam_toolbar_popup_menu, popupMenu.getMenu());

            // Each known item opens its screen; the returned true marks the click as handled.
            popupMenu.setOnMenuItemClickListener(item -> {

                final int menuItemId = item.getItemId();

                if (menuItemId == R.id.slamMenuPastWinners) {
                    openPastWinners();
                    return true;
                }

                if (menuItemId == R.id.slamMenuSlamFanRules) {
                    openSlamFanRules();
                    return true;
                }

                if (menuItemId == R.id.slamMenuComments) {
                    openSlamComments();
                    return true;
                }

                // Unknown items are also consumed, and nothing happens.
                return true;
            });

            popupMenu.show();
        }
    }

    /**
     * The past winners screen receives no tournament data.
     */
    private void openPastWinners() {

        Intent intentPastWinners = new Intent(getContext(), SlamPastWinnersActivity.class);
        requireContext().startActivity(intentPastWinners);
    }

    /**
     * Does nothing without a selected tournament, since the comments screen needs one.
     */
    private void openSlamComments() {

        if (mSelectedTournament == null)
            return;

        Intent intent = new Intent(getContext(), SlamCommentsAllActivity.class);

        PassSlamFanDataEvent passSlamFanDataEvent = new PassSlamFanDataEvent();
        passSlamFanDataEvent.setSlamTournament(mSelectedTournament);
        // Posted as sticky before the activity starts, so the new screen can still receive the
        // tournament when it registers on the bus later.
        EventBus.getDefault().postSticky(passSlamFanDataEvent);

        requireContext().startActivity(intent);
    }

    /**
     * Passes the selected tournament the same way as openSlamComments, through a sticky event
     * posted before the activity starts.
     */
    private void openPrizeDetails() {

        if (mSelectedTournament == null)
            return;

        Intent intent = new Intent(getContext(), SlamPrizeDetailActivity.class);

        PassSlamFanDataEvent passSlamFanDataEvent = new PassSlamFanDataEvent();
        passSlamFanDataEvent.setSlamTournament(mSelectedTournament);
        EventBus.getDefault().postSticky(passSlamFanDataEvent);

        requireContext().startActivity(intent);
    }

    /**
     * Opens the rules screen with no extra data.
     */
    private void openSlamFanRules() {

        Intent intentSlamFanRules = new Intent(getContext(), SlamRulesActivity.class);
        requireContext().startActivity(intentSlamFanRules);
    }

    /**
     * The selector calls setupViewForStandings before the standings adapters exist; its
     * connections response is delivered on the main thread only after this method has returned,
     * and by then setupStandingsLayout has created the adapters.
     */
    private void setupForm() {

        // Tabs
        new SlamInGameTabController(getContext(), binding.slamInsideGameTabsLayout, binding);

        // Tournament type selector
        setupTournamentTypeSelector();

        // Setup the Standings & Chat Layout
        setupStandingsLayout();

        // Setup the Picks Layout
        setupPicksLayout();
    }

    /**
     * Builds fresh top-player and connections adapters every time it runs;
     * setupViewAfterRoundsLoaded calls it again when no rounds are available.
     */
    private void setupStandingsLayout() {

        // Falls back to "F" when there is no selected tournament; the top list adapter receives
        // this status.
        String tournamentStatus = "F";

        if (mSelectedTournament != null)
            tournamentStatus = mSelectedTournament.getStatus();

        // Top Performers
        RecyclerView topPlayersRecyclerView = binding.slamInsideGameStandingsLayout.slamInGameStandingsLayoutTopPlayersLayout.slamPlayersTopList;
        topPlayersRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        topPlayersRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapterWinners = new SlamPlayersTopListAdapter(requireContext(), tournamentStatus, false);
        topPlayersRecyclerView.setAdapter(mAdapterWinners);

        // Hide the buttons for Top Winners
        binding.slamInsideGameStandingsLayout.slamInGameStandingsLayoutTopPlayersLayout.slamPlayersTopListLayoutTopLink.setVisibility(View.GONE);
        // Both winner links start hidden; the connections response makes the show-all link visible
        // once the list fills a page.
        binding.slamInsideGameStandingsLayout.slamInGameStandingsLayoutTopPlayersLayout.slamPlayersTopListShowAllLink.setVisibility(View.GONE);

        // Versus
        RecyclerView connectionsRecyclerView = binding.slamInsideGameStandingsLayout.slamInGameStandingsLayoutConnectionsLayout.slamMeVersusConnectionsList;
        connectionsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        connectionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapterConnections = new SlamConnectionsListAdapter(requireContext(), false, false);
        connectionsRecyclerView.setAdapter(mAdapterConnections);

        // Configure the links for Versus
        binding.slamInsideGameStandingsLayout.slamInGameStandingsLayoutConnectionsLayout.slamMeVersusConnectionsTopLink.setVisibility(View.GONE);
        // The bottom link is always shown and opens the comments screen, while the top link waits
        // for the page-size check.
        binding.slamInsideGameStandingsLayout.slamInGameStandingsLayoutConnectionsLayout.slamMeVersusConnectionsShowAllLinkBottom.setVisibility(View.VISIBLE);

        SpannableString link = new SpannableString(getResources().getString(R.string.ShowAllComments));
        // Underlines the whole string, from index 0 to its length, with no span flags.
        link.setSpan(new UnderlineSpan(), 0, link.length(), 0);
        binding.slamInsideGameStandingsLayout.slamInGameStandingsLayoutConnectionsLayout.slamMeVersusConnectionsShowAllLinkBottom.setText(link);

        // Setup the Share button
        new SlamShareController(binding.slamInsideGameStandingsLayout.slamInGameStandingsLayoutShareLayout, getActivity());

        // Setup the Listeners
        binding.slamInsideGameStandingsLayout.slamInGameStandingsLayoutConnectionsLayout.slamMeVersusConnectionsShowAllLinkBottom.setOnClickListener(view -> openSlamComments());
        // true selects the player's connections in openPlayersCommonList, and false selects the
        // top players.
        binding.slamInsideGameStandingsLayout.slamInGameStandingsLayoutConnectionsLayout.slamMeVersusConnectionsTopLink.setOnClickListener(view -> openPlayersCommonList(true));
        binding.slamInsideGameStandingsLayout.slamInGameStandingsLayoutTopPlayersLayout.slamPlayersTopListLayoutTopLink.setOnClickListener(view -> openPlayersCommonList(false));
        binding.slamInsideGameStandingsLayout.slamInGameStandingsLayoutTopPlayersLayout.slamPlayersTopListShowAllLink.setOnClickListener(view -> openPlayersCommonList(false));
    }

    /**
     * Creates a new picks adapter and re-binds the swipe listener each time it runs, so the rounds
     * must be supplied again later through setSlamRounds.
     */
    private void setupPicksLayout() {

        RecyclerView picksRecyclerView = binding.slamInsideGamePicksLayout.slamInGamePicksLayoutRecycler;
        picksRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        picksRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The last argument is true when the player has no registration for any current
        // tournament.
        mAdapterSlamPicksLayout = new SlamInGamePicksLayoutListAdapter(
                requireContext(),
                picksRecyclerView,
                this,
                mSlamPlayerTournaments.isEmpty());

        picksRecyclerView.setAdapter(mAdapterSlamPicksLayout);

        mSwipeRefreshSlamPicksLayout = binding.slamInsideGamePicksLayout.slamInGamePicksLayoutRecyclerSwipeContainer;
        UserInterfaceUtils.setSwipeRefreshLayoutColours(mSwipeRefreshSlamPicksLayout);

        mSwipeRefreshSlamPicksLayout.setOnRefreshListener(this);
    }

    /**
     * Issues one rounds request per current tournament and updates the views once, after the last
     * one succeeds. For example, with two tournaments the first success sets the counter to 1 and
     * does nothing else, and the second sets it to 2, which equals the count, so the views are set
     * up. If any request fails, the counter never reaches the total and this load does not update
     * the views.
     */
    private void loadRounds(boolean isRefresh) {

        final ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(getContext());

        // With no current tournament no request is made, so there is nothing to wait for
        if (!isRefresh && !mSlamTournaments.isEmpty())
            progressDialog.show();

        final SlamApi slamApi = SlamApi.getAPI();
        // With zero tournaments the loop makes no request and the final block never runs, which
        // matches not showing the dialog above.
        final int countOfRequests = mSlamTournaments.size();
        // A one-element array lets the anonymous observers share and increment the counter; all
        // callbacks run on the main thread, so they never race.
        final int[] interval = {0};

        // A new dictionary on each load drops rounds from an earlier load; until responses arrive,
        // lookups in it return null.
        mSlamRoundsDictionary = new Hashtable<>();

        for (final SlamTournament st: mSlamTournaments) {
            Single<ApiGenericResponse<SlamRound>> roundCall =
                    slamApi.getSlamRoundsByTournament(st);

            // Callbacks are delivered on the main thread so that they can touch views and the
            // shared counter directly.
            roundCall
                    .subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose(progressDialog::dismiss)
                    .subscribe(new SingleObserver<ApiGenericResponse<SlamRound>>() {
                        // Keeps each subscription so that onDestroyView can dispose requests still
                        // running.
                        @Override
                        public void onSubscribe(Disposable d)
                        {
                            mRoundDisposables.add(d);
                        }

                        @Override
                        public void onSuccess(ApiGenericResponse<SlamRound> response) {

                            // Only successes are counted, so the completion check below depends on
                            // every request succeeding.
                            interval[0]++;

                            // Tournaments with no rounds get no entry, which later sends
                            // setupViewAfterRoundsLoaded into its null-rounds branch.
                            if (!response.getResults().isEmpty())
                                mSlamRoundsDictionary.put(st.getId(), response.getResults());

                            if (interval[0] == countOfRequests) {

                                // The header is set up first and the round-dependent views second;
                                // mSelectedTournament is non-null here because the selector ran on
                                // the same non-empty tournament list.
                                setupViewForTournamentInformation();

                                setupViewAfterRoundsLoaded();

                                // Pass the rounds to the List, irrespective of the value for "isRefresh"
                                EventBus.getDefault().post(new RefreshSlamRoundsDistributeEvent
                                        (mSlamRoundsDictionary.get(mSelectedTournament.getId())));

                                // Only a non-refresh load showed the dialog, so only that load
                                // closes it.
                                if (!isRefresh) {
                                    progressDialog.hide();
                                    progressDialog.dismiss();
                                }
                            }

                            // Runs on every response, not only the last one, so the swipe spinner
                            // stops as soon as any request answers.
                            if (mSwipeRefreshSlamPicksLayout.isRefreshing())
                                mSwipeRefreshSlamPicksLayout.setRefreshing(false);
                        }

                        // Failures do not increment the counter, so the final block will not run
                        // for this load.
                        @Override
                        public void onError(Throwable e) {

                            // Refresh loads fail silently; only a full load shows the error toast.
                            if (!isRefresh) {
                                progressDialog.hide();
                                progressDialog.dismiss();

                                String err = requireContext().getString(R.string.SlamCannotLoadRoundsError);
                                UserInterfaceUtils.showToast(err);
                            }

                            if (mSwipeRefreshSlamPicksLayout.isRefreshing())
                                mSwipeRefreshSlamPicksLayout.setRefreshing(false);
                        }
                    });
        }
    }

    /**
     * Does nothing when there are no current tournaments; otherwise it selects the first
     * tournament, fills the spinner, and wires the listener that switches tournaments.
     */
    private void setupTournamentTypeSelector() {

        if (mSlamTournaments.isEmpty())
            return;

        mSelectedTournament = mSlamTournaments.get(0);
        // Looks up the player's registration for the first tournament's gender; the result is null
        // when the player has none.
        mSelectedPlayerTournament = SlamUtils.getSlamPlayerTournamentForGender(mSlamTournaments,
                mSlamPlayerTournaments,
                mSelectedTournament.getGender());

        Spinner spinner = binding.slamInsideGameHeaderTournamentSpinner.spinnerWhiteCircular;

        // The spinner colours follow the first tournament's championship, and the returned colour
        // is passed on to style the items.
        int spinnerColour = SlamUtils.setTournamentDropdownColoursForChampionship(
                requireContext(),
                binding.slamInsideGameHeaderTournamentSpinner,
                mSelectedTournament.getSlamChampionship().getName());

        // Gender values indexed by spinner position; both listener methods use these values to
        // look up tournaments.
        final String[] tournamentTypesValues = SlamUtils.populateTournamentTypes(requireContext(), spinner, spinnerColour);

        // Set the default: position 1 when the default gender is "F", otherwise position 0.
        String slamGenderDefault = SlamUtils.getDefaultTournamentGender(mSlamPlayerTournaments);
        spinner.setSelection(Objects.equals(slamGenderDefault, "F") ? 1 : 0, false);

        // Switching gender only reads the cached rounds dictionary, so no round request is made;
        // only the standings code fetches connections.
        AdapterView.OnItemSelectedListener spinnerTournamentTypeListener =
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int which, long l) {

                        // which is the spinner position, so it indexes the value array directly;
                        // the lookup can return null, which sends the views into their
                        // no-tournament branches.
                        mSelectedTournament = SlamUtils.getSlamTournamentForGender(
                                mSlamTournaments,
                                tournamentTypesValues[which]);

                        mSelectedPlayerTournament = SlamUtils.getSlamPlayerTournamentForGender(
                                mSlamTournaments,
                                mSlamPlayerTournaments,
                                tournamentTypesValues[which]);

                        // setupPicksLayout has to run before setupViewAfterRoundsLoaded, because
                        // the latter hands the rounds to whichever picks adapter is current.
                        setupViewForTournamentInformation();

                        // Regenerate all elements for "Picks" as the selected tournament has changed
                        setupPicksLayout();

                        setupViewForStandings();

                        setupViewAfterRoundsLoaded();
                    }

                    // Falls back to the first gender value but keeps the existing picks adapter,
                    // which setupViewAfterRoundsLoaded then refills.
                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                        // Default to the first tournament type
                        mSelectedTournament = SlamUtils.getSlamTournamentForGender(
                                mSlamTournaments,
                                tournamentTypesValues[0]);

                        mSelectedPlayerTournament = SlamUtils.getSlamPlayerTournamentForGender(
                                mSlamTournaments,
                                mSlamPlayerTournaments,
                                tournamentTypesValues[0]);

                        setupViewForTournamentInformation();

                        setupViewForStandings();

                        setupViewAfterRoundsLoaded();
                    }
                };

        // Attached after setSelection, so the listener callbacks read the value array captured
        // above.
        spinner.setOnItemSelectedListener(spinnerTournamentTypeListener);

        // Tournament Information
        setupViewForTournamentInformation();

        // Set the values for Standings which does not depend on Rounds
        setupViewForStandings();
    }

    /**
     * Does nothing without a selected tournament; the championship name and logo are skipped when
     * the tournament has no championship, but the date range is still set.
     */
    private void setupViewForTournamentInformation() {

        if (mSelectedTournament != null) {
            if (mSelectedTournament.getSlamChampionship() != null) {
                binding.slamInsideGameHeaderChampionshipName.setText(mSelectedTournament.getSlamChampionship().getDescription());
                int championshipLogo = SlamUtils.getLogoForChampionship(mSelectedTournament.getSlamChampionship().getName(), false);

                binding.slamInsideGameHeaderChampionshipIcon.setBackgroundResource(championshipLogo);
            }

            // Formats the date range from the draw publish date to the end date, including the
            // year.
            String stringDate = DateTimeUtils.getFormattedDateRangeWithYear(getContext(),
                    mSelectedTournament.getDrawPublishDate(), mSelectedTournament.getEndDate());

            binding.slamInsideGameHeaderChampionshipDates.setText(stringDate);

            // Attach the prize listener only once, and only when there are prizes
            if (!binding.slamInsideGameHeaderPrizeIcon.hasOnClickListeners() &&
                    !mSelectedTournament.getPrizeSet().isEmpty()) {
                // The hasOnClickListeners check attaches this only once, the first time a
                // tournament with prizes is selected; the listener reads mSelectedTournament at
                // click time, so it always opens the current tournament's prizes.
                binding.slamInsideGameHeaderPrizeIcon.setOnClickListener(view -> openPrizeDetails());
            }
        }
    }

    /**
     * Has three cases: unregistered with a tournament, no tournament at all, and registered. Only
     * the registered case fetches connections and enables sharing. Each branch sets all five
     * summary fields again after the reset.
     */
    private void setupViewForStandings() {

        resetDataForStandings();

        SlamPlayerSummaryLayoutBinding summaryLayout;
        summaryLayout= binding.slamInsideGameStandingsLayout.slamInGameStandingsLayoutPlayerSummary;

        // An unregistered player is shown in last place: for a tournament with 120 players, the
        // rank reads 120 / 120 and the score reads 0 out of the rounded available total.
        if (mSelectedPlayerTournament == null && mSelectedTournament != null) {

            summaryLayout.slamPlayerSummaryRankingValue.setText(String.valueOf(mSelectedTournament.getNumberOfPlayers()));

            String stringValue = "/ " + mSelectedTournament.getNumberOfPlayers();
            summaryLayout.slamPlayerSummaryRankingTotalPlayers.setText(stringValue);

            summaryLayout.slamPlayerSummaryScoreValue.setText(String.valueOf(0));

            stringValue = "/ " + Math.round(mSelectedTournament.getTotalAvailablePoints());
            summaryLayout.slamPlayerSummaryTotalScore.setText(stringValue);

            summaryLayout.slamPlayerSummaryName.setText(User.getAppPlayer().getName());

            return;
        }

        // Without a tournament, every number reads zero and the name falls back to the app player.
        if (mSelectedTournament == null) {

            summaryLayout.slamPlayerSummaryRankingValue.setText(String.valueOf(0));

            String stringValue = "/ 0";
            summaryLayout.slamPlayerSummaryRankingTotalPlayers.setText(stringValue);

            summaryLayout.slamPlayerSummaryScoreValue.setText(String.valueOf(0));

            stringValue = "/ 0";
            summaryLayout.slamPlayerSummaryTotalScore.setText(stringValue);

            summaryLayout.slamPlayerSummaryName.setText(User.getAppPlayer().getName());

            return;
        }

        // Registered case: the rank is shown against the player count, and the points are rounded,
        // so 37.6 of 99.5 shows as 38 / 100 (Math.round rounds half up).
        summaryLayout.slamPlayerSummaryName.setText(mSelectedPlayerTournament.getPlayer().getName());

        summaryLayout.slamPlayerSummaryRankingValue.setText(String.valueOf(mSelectedPlayerTournament.getRank()));
        String stringValue = "/ " + mSelectedTournament.getNumberOfPlayers();
        summaryLayout.slamPlayerSummaryRankingTotalPlayers.setText(stringValue);

        summaryLayout.slamPlayerSummaryScoreValue.setText(String.valueOf(Math.round(mSelectedPlayerTournament.getTotalPoints())));
        stringValue = "/ " + Math.round(mSelectedTournament.getTotalAvailablePoints());
        summaryLayout.slamPlayerSummaryTotalScore.setText(stringValue);

        // Top Players and Versus
        setupViewForStandingsConnectionsAndWinners();

        // Share Icon
        binding.slamInsideGameStandingsLayout.slamInGameStandingsLayoutPlayerSummary.slamPlayerSummaryShareIcon.
                setOnClickListener(view -> shareSlamPlayerStatus());
    }

    /**
     * Puts the dash placeholder into the five summary fields before the case-specific values are
     * written.
     */
    private void resetDataForStandings ()
    {
        SlamPlayerSummaryLayoutBinding summaryBinding= binding.slamInsideGameStandingsLayout.slamInGameStandingsLayoutPlayerSummary;

        summaryBinding.slamPlayerSummaryName.setText(getString(R.string.LAD_Dash));
        summaryBinding.slamPlayerSummaryRankingValue.setText(getString(R.string.LAD_Dash));
        summaryBinding.slamPlayerSummaryRankingTotalPlayers.setText(getString(R.string.LAD_Dash));
        summaryBinding.slamPlayerSummaryScoreValue.setText(getString(R.string.LAD_Dash));
        summaryBinding.slamPlayerSummaryTotalScore.setText(getString(R.string.LAD_Dash));
    }

    /**
     * Without a tournament both lists are cleared; otherwise one request fills both the winners
     * and connections adapters.
     */
    private void setupViewForStandingsConnectionsAndWinners() {

        if (mSelectedTournament == null) {
            mAdapterConnections.setSlamPlayerTournaments(new ArrayList<>());
            mAdapterConnections.notifyDataSetChanged();

            mAdapterWinners.setSlamPlayerTournaments(new ArrayList<>());
            mAdapterWinners.notifyDataSetChanged();

            return;
        }

        // The second argument is passed as 0; the subscription is not kept, so it is not cancelled
        // with the view.
        final SlamApi slamApi = SlamApi.getAPI();
        Single<SlamConnectionsAndWinnersResponse> connectionsCall =
                slamApi.getTournamentConnectionsAndWinners(mSelectedTournament, 0);

        connectionsCall
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SlamConnectionsAndWinnersResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // Writes to whichever adapters the fields hold when the response arrives, so
                    // adapters recreated in the meantime still receive the data.
                    @Override
                    public void onSuccess(SlamConnectionsAndWinnersResponse response) {

                        mAdapterWinners.setSlamPlayerTournaments(response.getWinners());
                        mAdapterWinners.notifyDataSetChanged();

                        mAdapterConnections.setSlamPlayerTournaments(response.getConnections());
                        mAdapterConnections.notifyDataSetChanged();

                        // Once shown, neither link is hidden again here; setupStandingsLayout
                        // hides both again when it rebuilds the section.
                        if (response.getConnections().size() >= mPageSize)
                            binding.slamInsideGameStandingsLayout.slamInGameStandingsLayoutConnectionsLayout.slamMeVersusConnectionsTopLink.setVisibility(View.VISIBLE);

                        if (response.getWinners().size() >= mPageSize)
                            binding.slamInsideGameStandingsLayout.slamInGameStandingsLayoutTopPlayersLayout.slamPlayersTopListShowAllLink.setVisibility(View.VISIBLE);
                    }

                    // Errors are ignored, so both lists keep their earlier content.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Applies the cached rounds of the selected tournament to the countdown, the streak and
     * Elite16 controllers, and the picks adapter.
     */
    private void setupViewAfterRoundsLoaded() {

        List<SlamRound> slamRounds;
        SlamRound currentSlamRound;

        // Without a tournament, it rebuilds empty picks and standings sections, hides the
        // countdown, and gives both controllers null rounds.
        if (mSelectedTournament == null) {

            setupPicksLayout();
            setupStandingsLayout();

            binding.slamInsideGameHeaderChampionshipRoundCountdown.setVisibility(View.GONE);

            mSlamPlayerStreakController =
                    new SlamPlayerStreakController(binding.slamInsideGameStandingsLayout.slamInGameStandingsLayoutStreakLayout, null);

            mSlamPlayerElite16StatusController =
                    new SlamPlayerElite16StatusController(binding.slamInsideGameStandingsLayout.slamInGameStandingsLayoutElite16Layout, null, null);

            return;
        }

        // A null result means this tournament returned no rounds, or a newer load has replaced the
        // dictionary and has not yet received its responses.
        slamRounds = mSlamRoundsDictionary.get(mSelectedTournament.getId());

        if (slamRounds == null) {

            setupPicksLayout();
            setupStandingsLayout();

            binding.slamInsideGameHeaderChampionshipRoundCountdown.setVisibility(View.GONE);

            mSlamPlayerStreakController =
                    new SlamPlayerStreakController(binding.slamInsideGameStandingsLayout.slamInGameStandingsLayoutStreakLayout, null);

            mSlamPlayerElite16StatusController =
                    new SlamPlayerElite16StatusController(binding.slamInsideGameStandingsLayout.slamInGameStandingsLayoutElite16Layout, null, null);

            return;
        }

        // Get information about the current round
        currentSlamRound = SlamUtils.getCurrentSlamRound(slamRounds);

        // A null current round means no round is open, and the else branch decides between the
        // finished text and a hidden countdown.
        if (currentSlamRound != null) {

            // The round's closing stamp is converted to local time and becomes the countdown
            // target.
            Date dt = DateTimeUtils.getDateTimeLocalisedFromGMTStamp(currentSlamRound.getClosingDate());

            binding.slamInsideGameHeaderChampionshipRoundCountdown.setVisibility(View.VISIBLE);

            boolean startCountdownTimer = true;

            // Restart the countdown only when the target date has changed
            if (mSlamRemainingTimeCountdownController != null) {

                // Compares the target instants in milliseconds; an unchanged target keeps the
                // running countdown, so repeated loads such as those from onResume do not restart
                // it.
                if ((dt.getTime() == mSlamRemainingTimeCountdownController.getTargetDateTime().getTime())) {
                    startCountdownTimer = false;
                } else {
                    startCountdownTimer = true;
                    // A changed target cancels the old timer first, so two timers never write to
                    // the same view.
                    mSlamRemainingTimeCountdownController.cancelCountdown();
                }
            }

            if (startCountdownTimer) {
                mSlamRemainingTimeCountdownController = null;

                mSlamRemainingTimeCountdownController =
                        new SlamRemainingTimeCountdownController(getContext(), binding.slamInsideGameHeaderChampionshipRoundCountdown, dt, getString(R.string.NextRound));
            }
        } else {

            // Check if all rounds are closed and in the past
            if (SlamUtils.areAllRoundsClosedAndInPast(slamRounds)) {

                // When every round is closed and in the past, the countdown view shows the
                // finished text instead of a timer; otherwise it is hidden.
                binding.slamInsideGameHeaderChampionshipRoundCountdown.setVisibility(View.VISIBLE);
                binding.slamInsideGameHeaderChampionshipRoundCountdown.setText(requireContext().getString(R.string.SlamTournamentFinished));
            }
            else
                binding.slamInsideGameHeaderChampionshipRoundCountdown.setVisibility(View.GONE);
        }

        // The controllers are rebuilt from the rounds on every pass, so the streak and Elite16
        // data shown and shared always match the selected tournament.
        mSlamPlayerStreakController =
                new SlamPlayerStreakController(binding.slamInsideGameStandingsLayout.slamInGameStandingsLayoutStreakLayout, slamRounds);

        // The app player's Elite16 play for the selected tournament is passed to the status
        // controller.
        SlamElite16Play slamElite16Play = User.getAppPlayer().getElite16PlayForTournament(mSelectedTournament);

        mSlamPlayerElite16StatusController =
                new SlamPlayerElite16StatusController(binding.slamInsideGameStandingsLayout.slamInGameStandingsLayoutElite16Layout, slamRounds, slamElite16Play);

        // The last step: the picks list receives the rounds together with the tournament they
        // belong to.
        mAdapterSlamPicksLayout.setSlamRounds(slamRounds, mSelectedTournament);
    }

    /**
     * Sharing requires a registration for the selected tournament; otherwise a toast explains why
     * it cannot share.
     */
    private void shareSlamPlayerStatus() {

        if (mSelectedPlayerTournament == null) {

            String message = requireContext().getString(R.string.SlamCannotShare);
            UserInterfaceUtils.showToast(message);
            return;
        }

        // Raw lists default to empty when the controllers have not been built yet, so the share
        // text can still be composed.
        List streaks = new ArrayList<>();
        if (mSlamPlayerStreakController != null)
            streaks = mSlamPlayerStreakController.getStreakStatusArray();

        List elite16RoundStatusArray = new ArrayList<>();
        if (mSlamPlayerElite16StatusController != null)
            elite16RoundStatusArray = mSlamPlayerElite16StatusController.getElite16StatusArray();

        final String slamShareText =
                SlamUtils.getSlamStatusShareText(requireContext(), mSelectedTournament,
                        mSelectedPlayerTournament,
                        streaks,
                        elite16RoundStatusArray);

        ShareUtils.shareText(requireContext(), slamShareText);
    }

    /**
     * Passes the selected tournament and the list to show: true selects the player's connections,
     * false selects the top players, and the winners flag is always false here.
     */
    private void openPlayersCommonList(boolean myConnections) {

        PassSlamFanDataEvent passSlamFanDataEvent = new PassSlamFanDataEvent();
        passSlamFanDataEvent.setSlamTournament(mSelectedTournament);
        passSlamFanDataEvent.setForMyConnections(myConnections);
        passSlamFanDataEvent.setForTopPlayers(!myConnections);
        passSlamFanDataEvent.setForWinners(false);

        Intent playersCommonIntent = new Intent(getContext(), SlamPlayersCommonActivity.class);

        // Posted sticky before starting the activity, so the data is there when the new screen
        // subscribes.
        EventBus.getDefault().postSticky(passSlamFanDataEvent);
        requireContext().startActivity(playersCommonIntent);
    }

    /**
     * Registers the app player for every current tournament and sends the pending pick once all
     * registrations have succeeded. For example, with two tournaments and one failure, the counter
     * stops at 1, the error toast shows, and no pick is sent.
     */
    private void registerPlayerForTournaments (SlamCompetitorTournament sct) {

        final ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(requireContext());
        progressDialog.show();

        final SlamApi slamApi = SlamApi.getAPI();
        List<Single<SlamPlayerTournament>> singleCallsList = new ArrayList<>();

        for (final SlamTournament tournament: mSlamTournaments) {

            SlamPlayerTournament newSlamPlayerTournament = new SlamPlayerTournament();

            // Each new record is marked registered and ties the current tournament to the app
            // player before it is posted.
            newSlamPlayerTournament.setRegistered(true);
            newSlamPlayerTournament.setSlamTournament(tournament);
            newSlamPlayerTournament.setPlayer(User.getAppPlayer());

            Single<SlamPlayerTournament> request = slamApi.postSlamPlayerForTournament(newSlamPlayerTournament);
            singleCallsList.add(request);
        }

        // The number of requests that must succeed before the pick is sent.
        final int countOfRequests = singleCallsList.size();
        final int[] interval = {0};

        // A fresh list replaces the earlier registrations and then receives the server's records
        // in the order the responses arrive.
        mSlamPlayerTournaments = new ArrayList<>();

        for (Single<SlamPlayerTournament> sptCall: singleCallsList)
            sptCall
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SlamPlayerTournament>() {

                    @Override
                    public void onSubscribe(Disposable d)
                    {

                    }

                    @Override
                    public void onSuccess(SlamPlayerTournament slamPlayerTournament) {

                        // Stores the server's record, not the locally built one, so the list holds
                        // what the server returned.
                        mSlamPlayerTournaments.add(slamPlayerTournament);

                        interval[0]++;

                        // Only when every registration has succeeded does the method continue to
                        // close the dialog and send the pick.
                        if (interval[0] ==  countOfRequests) {

                            // The pick goes through whichever picks adapter is current, with 0 as
                            // the second argument.
                            if (mAdapterSlamPicksLayout != null) {

                                progressDialog.hide();
                                progressDialog.dismiss();

                                // Send the pick now that the player is registered
                                mAdapterSlamPicksLayout.sendPick(sct, 0);
                            }
                        }

                    }

                    // Each failed request closes the dialog and shows its own toast, so several
                    // failures give several toasts.
                    @Override
                    public void onError(Throwable e) {

                        progressDialog.hide();
                        progressDialog.dismiss();

                        final String message  =
                                requireContext().getString(R.string.SlamCannotRegisterError);

                        UserInterfaceUtils.showToast(message);
                    }

                });
    }

    /*
     Events
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshSlamRoundsEvent event)
    {
        // A refresh request from elsewhere triggers a silent reload, with no dialog and no error
        // toast.
        if (event == null)
            return;

        loadRounds(true);
    }

    /**
     * A registration request carries the competitor pick that is sent once the player is
     * registered for every current tournament.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RegisterPlayerForSlamTournamentsEvent registerPlayerForSlamTournamentsEvent)
    {
        if (registerPlayerForSlamTournamentsEvent == null)
            return;

        // Hands the event's competitor tournament to registerPlayerForTournaments, which sends it
        // as the pick after registration.
        registerPlayerForTournaments(registerPlayerForSlamTournamentsEvent.getSlamCompetitorTournament());
    }

}
