/*
 * Shows a finished tournament chosen on an earlier screen: a header, one summary row per prize
 * winner, a ranked winners list and a connections list. onCreate takes the tournament from a
 * sticky EventBus event and removes that event, or finishes if no tournament arrived. setupView
 * then builds both recycler views, wires the links, fills the header and requests data for rank 1.
 * Each rank link sends a new SlamApi request. The response fills the connections adapter, the
 * winners adapter and the prize winner rows; on error all three are emptied. mRankNumber keeps the
 * last requested rank so a show-all link can pass it on, again through a sticky event.
 */
package com.galberix.Str8SetsTennis.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.SlamConnectionsListAdapter;
import com.galberix.Str8SetsTennis.adapters.SlamPlayersTopListAdapter;
import com.galberix.Str8SetsTennis.databinding.SlamPastWinnersDetailLayoutBinding;
import com.galberix.Str8SetsTennis.databinding.SlamWinnerSummaryLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.events.PassSlamFanDataEvent;
import com.galberix.Str8SetsTennis.model.SlamPlayerTournament;
import com.galberix.Str8SetsTennis.model.SlamTournament;
import com.galberix.Str8SetsTennis.network.api.SlamApi;
import com.galberix.Str8SetsTennis.network.response.SlamConnectionsAndWinnersResponse;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.FormattingUtils;
import com.galberix.Str8SetsTennis.utilities.SlamUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/*
    The PastWinnersDetailActivity activity displays details of a selected past  tournament.
    The details include the prize winners for the selected tournament,
    the winners list for that tournament, and the common pick connections for that tournament.
    They all get displayed in the same layout in a recyclerview.
 */
public class SlamPastWinnersDetailActivity extends AppCompatActivity {
    private SlamPastWinnersDetailLayoutBinding binding;
    private SlamTournament mSlamTournament;
    private SlamConnectionsListAdapter mAdapterConnections;
    private SlamPlayersTopListAdapter mAdapterWinners;
    /**
     * Page size used only as a threshold: a show-all link is shown when its list holds at least
     * this many entries, so 9 entries hide it and 10 show it.
     */
    private final int mPageSize = 10;
    /**
     * Replaced by every response, or by an empty list on error, before loadPrizeWinners loops over
     * it, so it must be assigned before that method runs.
     */
    private List<SlamPlayerTournament> mPrizeWinners;
    /**
     * Rank of the most recent request, starting at 1; openPlayersCommonList forwards it to the
     * full list screen.
     */
    private int mRankNumber = 1;
    /**
     * Holds the subscription of each request so onDestroy can dispose any request still running.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SlamPastWinnersDetailLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The title is set to the EmptyString resource and also hidden below, so the toolbar shows
        // only the logo.
        binding.mainToolbarInclude.mainToolbar.setTitle(getResources().getString(R.string.EmptyString));
        binding.mainToolbarInclude.mainToolbar.setLogo(R.drawable.ic_slam_logo_reversed_padded);
        UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar,
                R.color.str8Green1000,
                R.color.textWhite,
                R.color.textWhite,
                getBaseContext(),
                this,
                false);
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);
        // requireNonNull throws if no action bar is set, but setSupportActionBar has just
        // installed the toolbar as one.
        Objects.requireNonNull(getSupportActionBar())
                .setDisplayShowTitleEnabled(false);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The calling screen hands over the tournament as a sticky event. Removing it after the
        // read stops a later screen from picking up the same stale tournament.
        PassSlamFanDataEvent stickyEvent = EventBus.getDefault().getStickyEvent(PassSlamFanDataEvent.class);
        if (stickyEvent != null) {
            mSlamTournament = stickyEvent.getSlamTournament();

            EventBus.getDefault().removeStickyEvent(PassSlamFanDataEvent.class);
        }
        // Without a tournament the activity closes before setupView, so the adapters are never
        // created and no request is made.
        if (mSlamTournament == null) {
            finish();
            return;
        }

        setupView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes any request still running, so its callbacks do not touch views after
        // destroy; doOnDispose then dismisses its progress dialog.
        mDisposables.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow acts as back, and the keyboard is hidden as the screen closes.
        if (id == android.R.id.home) {
            super.onBackPressed();
            UserInterfaceUtils.hideKeyboard(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**********************************************************************************************
     * This method sets up the header, and the common picks list, connections and tournament top lists.
     * It also sets up onClick event handlers for the links in the Header and in the common picks
     * list and the top players lists.
     **********************************************************************************************/
    private void setupView() {
        RecyclerView winnersListRecycler = binding.slamPastWinnersDetailWinnersListLayout.slamWinnersListRecycler;
        winnersListRecycler.setLayoutManager(new LinearLayoutManager(this));
        winnersListRecycler.setItemAnimator(new DefaultItemAnimator());
        mAdapterWinners = new SlamPlayersTopListAdapter(
                this,
                mSlamTournament.getStatus(),
                false
                );
        winnersListRecycler.setAdapter(mAdapterWinners);

        RecyclerView listRecyclerConnections = binding.slamPastWinnersDetailConnectionsLayout.slamMeVersusConnectionsList;
        listRecyclerConnections.setLayoutManager(new LinearLayoutManager(this));
        listRecyclerConnections.setItemAnimator(new DefaultItemAnimator());
        // Only the bottom show-all link is used on this screen. Its visibility set here is
        // provisional, because setupConnectionsList resets it from the list size once data
        // arrives.
        binding.slamPastWinnersDetailConnectionsLayout.slamMeVersusConnectionsTopLink.setVisibility(View.GONE);
        binding.slamPastWinnersDetailConnectionsLayout.slamMeVersusConnectionsShowAllLinkBottom.setVisibility(View.VISIBLE);
        SpannableString content = new SpannableString(getResources().getString(R.string.ShowAll));
        // The underline spans the whole string, from 0 to its length, so the text reads as a link.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.slamPastWinnersDetailConnectionsLayout.slamMeVersusConnectionsShowAllLinkBottom.setText(content);

        mAdapterConnections = new SlamConnectionsListAdapter(
                this,
                true,
                false
        );
        listRecyclerConnections.setAdapter(mAdapterConnections);

        // The connections show-all opens the full list for connections (true) and the winners
        // show-all opens it for winners (false). The three rank links re-request with ranks 1, 2
        // and 3.
        binding.slamPastWinnersDetailConnectionsLayout.slamMeVersusConnectionsShowAllLinkBottom.setOnClickListener(view -> openPlayersCommonList(true));
        binding.slamPastWinnersDetailWinnersListLayout.slamWinnersListShowAllLink.setOnClickListener(view -> openPlayersCommonList(false));
        binding.slamPastWinnersDetailWinnersListLayout.slamWinnersListWinnersLink.setOnClickListener(view -> loadDataForConnectionsAndWinners(1));
        binding.slamPastWinnersDetailWinnersListLayout.slamWinnersListSecondLink.setOnClickListener(view -> loadDataForConnectionsAndWinners(2));
        binding.slamPastWinnersDetailWinnersListLayout.slamWinnersListThirdLink.setOnClickListener(view -> loadDataForConnectionsAndWinners(3));

        // Clears any views already in the summary container, so it holds only the rows that
        // loadPrizeWinners adds.
        binding.slamPastWinnersDetailWinnerSummaryLayout.getRoot().removeAllViewsInLayout();

        // The header uses only the local tournament. The first request then loads rank 1, which
        // also highlights the winners link.
        loadTournamentData();
        loadDataForConnectionsAndWinners(1);
    }

    /**********************************************************************************************
     * This method displays the tournament basic data, the championship and name, and the dates.
     **********************************************************************************************/
    private void loadTournamentData() {
        if (mSlamTournament == null) {
            return;
        }

        binding.slamPastWinnersDetailChampionshipName.setText(mSlamTournament.getSlamChampionship().getDescription());
        binding.slamPastWinnersDetailTournamentName.setText(mSlamTournament.getDescription());

        // The logo resource is looked up from the championship name, with the second argument
        // true.
        int logoForChampionship = SlamUtils.getLogoForChampionship(mSlamTournament.getSlamChampionship().getName(), true);
        binding.slamPastWinnersDetailChampionshipIcon.setBackgroundResource(logoForChampionship);

        // The date range runs from the draw publish date to the end date.
        String formattedDates = DateTimeUtils.getFormattedDateRangeWithYear(this, mSlamTournament.getDrawPublishDate(), mSlamTournament.getEndDate());
        binding.slamPastWinnersDetailChampionshipDates.setText(formattedDates);
    }

    /**********************************************************************************************
     * This method displays a summary row for each prize winner of the tournament.
     **********************************************************************************************/
    private void loadPrizeWinners() {
        // Old rows are removed first, so switching between ranks replaces the summary rows instead
        // of adding to them.
        binding.slamPastWinnersDetailWinnerSummaryLayout.getRoot().removeAllViewsInLayout();

        for (SlamPlayerTournament prizeWinner : mPrizeWinners) {
            // Each row is inflated without a parent and then added to the summary container, one
            // view per prize winner.
            SlamWinnerSummaryLayoutBinding slamWinnerSummaryLayout = SlamWinnerSummaryLayoutBinding.inflate(getLayoutInflater());

            slamWinnerSummaryLayout.slamWinnerSummaryWinnerName.setText(prizeWinner.getPlayer().getName());
            // Total, main draw and Elite 16 points are each passed through
            // FormattingUtils.roundFloat before display.
            slamWinnerSummaryLayout.slamWinnerSummaryTotalPointsValue.setText(FormattingUtils.roundFloat(prizeWinner.getTotalPoints()));
            slamWinnerSummaryLayout.slamWinnerSummaryMainDrawPointsValue.setText(FormattingUtils.roundFloat(prizeWinner.getPickPoints()));
            slamWinnerSummaryLayout.slamWinnerSummaryElite16PointsValue.setText(FormattingUtils.roundFloat(prizeWinner.getElite16Points()));

            RelativeLayout layoutWinner = slamWinnerSummaryLayout.getRoot();
            binding.slamPastWinnersDetailWinnerSummaryLayout.getRoot().addView(layoutWinner);
        }
    }

    /**********************************************************************************************
     * This method calls the web api to retrieve the connections and top winners for the selected tournament.
     **********************************************************************************************/
    private void loadDataForConnectionsAndWinners(int rankNumber) {
        // With no tournament there is nothing to request, so both lists are emptied and shown
        // empty instead.
        if (mSlamTournament == null) {
            mAdapterConnections.setSlamPlayerTournaments(new ArrayList<>());
            mAdapterConnections.notifyDataSetChanged();

            mAdapterWinners.setSlamPlayerTournaments(new ArrayList<>());
            mAdapterWinners.notifyDataSetChanged();

            return;
        }

        // The rank is stored and the links restyled before the request, so the highlight changes
        // at once even if the request fails.
        mRankNumber = rankNumber;
        adjustLinkTextStyle(rankNumber);

        // The dialog stays up until success, error or disposal dismisses it.
        ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(this);
        progressDialog.show();

        // The request is subscribed on the single scheduler and results arrive on the main thread,
        // so the adapter and view updates in the callbacks run on the UI thread.
        SlamApi
                .getAPI()
                .getTournamentConnectionsAndWinners(mSlamTournament, rankNumber)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(progressDialog::dismiss)
                .subscribe(new SingleObserver<SlamConnectionsAndWinnersResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Tracking the disposable here is what lets onDestroy cancel this request.
                        mDisposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(SlamConnectionsAndWinnersResponse slamConnectionsAndWinnersResponse) {
                        // Connections, winners and prize winners all come from the same response,
                        // so one request refreshes all three sections together.
                        setupConnectionsList(slamConnectionsAndWinnersResponse.getConnections());
                        setupWinnersList(slamConnectionsAndWinnersResponse.getWinners());

                        mPrizeWinners = slamConnectionsAndWinnersResponse.getPrizeWinners();
                        loadPrizeWinners();

                        progressDialog.hide();
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure the dialog is closed and every section is emptied. Each list
                        // then has 0 entries, below the page size, so both show-all links become
                        // invisible.
                        progressDialog.hide();
                        progressDialog.dismiss();

                        setupConnectionsList(new ArrayList<>());
                        setupWinnersList(new ArrayList<>());

                        mPrizeWinners = new ArrayList<>();
                        loadPrizeWinners();
                    }
                });
    }

    /**********************************************************************************************
     * This method loads the list of common picks for the user and the connections.
     **********************************************************************************************/
    private void setupConnectionsList(List<SlamPlayerTournament> slamPlayersForConnections) {
        mAdapterConnections.setSlamPlayerTournaments(slamPlayersForConnections);
        mAdapterConnections.notifyDataSetChanged();

        // For example, 12 connections give VISIBLE and 3 give INVISIBLE. INVISIBLE keeps the
        // link's space in the layout, unlike the GONE used for the top link.
        int showAllVisibility = slamPlayersForConnections.size() >= mPageSize ? View.VISIBLE : View.INVISIBLE;
        binding.slamPastWinnersDetailConnectionsLayout.slamMeVersusConnectionsShowAllLinkBottom.setVisibility(showAllVisibility);
    }

    /**********************************************************************************************
     * This method loads the list of winners for the selected tournament.
     **********************************************************************************************/
    private void setupWinnersList(List<SlamPlayerTournament> slamPlayersForWinners) {
        mAdapterWinners.setSlamPlayerTournaments(slamPlayersForWinners);
        mAdapterWinners.notifyDataSetChanged();

        // Same threshold as the connections list: the winners show-all link appears only when at
        // least mPageSize winners came back.
        int showAllVisibility = slamPlayersForWinners.size() >= mPageSize ? View.VISIBLE : View.INVISIBLE;
        binding.slamPastWinnersDetailWinnersListLayout.slamWinnersListShowAllLink.setVisibility(showAllVisibility);
    }

    /**********************************************************************************************
     * This method highlights the link in the list of prize winners for the tournament (winners, second, third).
     **********************************************************************************************/
    private void adjustLinkTextStyle(int rankNumber) {
        // SlamUtils.adjustWinnerAndPlaceLinkTextStyle gets the rank and all three links, so it can
        // style the chosen link apart from the other two.
        SlamUtils.adjustWinnerAndPlaceLinkTextStyle(
                this,
                rankNumber,
                binding.slamPastWinnersDetailWinnersListLayout.slamWinnersListWinnersLink,
                binding.slamPastWinnersDetailWinnersListLayout.slamWinnersListSecondLink,
                binding.slamPastWinnersDetailWinnersListLayout.slamWinnersListThirdLink
        );
    }

    /**********************************************************************************************
     * This method opens the SlamPlayersCommonActivity where the complete list of players common picks and winners can be seen.
     **********************************************************************************************/
    private void openPlayersCommonList(boolean forMyConnections) {
        // The flags are derived from one argument: connections gives forMyConnections true and
        // forWinners false, and winners gives the reverse. forTopPlayers is always false from this
        // screen.
        PassSlamFanDataEvent event = new PassSlamFanDataEvent();
        event.setSlamTournament(mSlamTournament);
        event.setForMyConnections(forMyConnections);
        event.setForTopPlayers(false);
        event.setForWinners(!forMyConnections);
        event.setRankNumber(mRankNumber);

        Intent playersCommonListActivity = new Intent(this, SlamPlayersCommonActivity.class);
        // The sticky event is posted before startActivity, so it is already waiting when the new
        // activity reads it during creation, the same way this activity read its own.
        EventBus.getDefault().postSticky(event);
        startActivity(playersCommonListActivity);
    }
}
