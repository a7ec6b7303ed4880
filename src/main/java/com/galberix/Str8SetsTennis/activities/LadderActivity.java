/*
 * Shows a competition's team ladder and per-player ladder as two pages of a ViewPager2. The
 * competition comes from a sticky PassCompetitionToLadderEvent. Loading is chained: the team
 * ladder is fetched into tournamentTeams, then the player ladder is fetched and grouped by rank
 * into playerLadder, and only then does displayLadders fill the rank spinner and attach the pager
 * adapter. The public fields are the data the ladder fragments read. A rank picked in the spinner
 * is posted on the EventBus as a LadderRankSelectionChangeEvent, and this activity's onEvent hands
 * that rank to the adapter.
 */
package com.galberix.Str8SetsTennis.activities;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.CompetitionLadderFragmentStateAdapter;
import com.galberix.Str8SetsTennis.databinding.LadderLayoutBinding;
import com.galberix.Str8SetsTennis.databinding.LadderTableRowLayoutBinding;
import com.galberix.Str8SetsTennis.events.LadderRankSelectionChangeEvent;
import com.galberix.Str8SetsTennis.events.PassCompetitionToLadderEvent;
import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.LadderData;
import com.galberix.Str8SetsTennis.model.Team;
import com.galberix.Str8SetsTennis.model.TeamMember;
import com.galberix.Str8SetsTennis.network.api.CompetitionApi;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.utilities.Str8SetsUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LadderActivity extends AppCompatActivity {

    // read by LadderPerPlayerFragment and LadderOverallFragment
    public Competition mCompetition;
    /**
     * Team ladder rows from the first request; null until loadLadders succeeds.
     */
    public List<Team> tournamentTeams;
    /**
     * Keyed by rank and sorted ascending by the TreeMap; spinner position i is the i-th key. It
     * starts empty so showFilter can test isEmpty before any data arrives, and loadPlayerLadder
     * replaces the whole map.
     */
    public TreeMap<Integer, List<TeamMember>> playerLadder = new TreeMap<>();

    private final EventBus eventBus = EventBus.getDefault();
    private LadderLayoutBinding binding;
    private CompetitionLadderFragmentStateAdapter mAdapter;
    private AnimationDrawable mActivityIndicatorAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LadderLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Read without removing the sticky event.
        PassCompetitionToLadderEvent passedEvent = eventBus.getStickyEvent(PassCompetitionToLadderEvent.class);
        if (passedEvent != null) mCompetition = passedEvent.getTournament();
        // Everything below uses the competition's id or name, so without one the activity closes
        // before any setup.
        if (mCompetition == null) {
            finish();
            return;
        }

        UserInterfaceUtils.setBackgroundResourceForLayout(binding.ladderMainBackgroundImage, UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("COMPETITIONS"));
        binding.mainToolbarInclude.mainToolbar.setTitle(mCompetition.getName());
        binding.mainToolbarInclude.mainToolbar.setSubtitle(getResources().getString(R.string.Ladder));
        UserInterfaceUtils.setToolbarColourAndBlur(binding.mainToolbarInclude.mainToolbar, R.color.toolbarCompetitions, R.color.toolbarCompetitionsText, R.color.toolbarCompetitionsText, true, R.id.ladderMainView, this, this, false);
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        UserInterfaceUtils.setupBlurView(binding.ladderTopBlurView, binding.ladderMainView, getWindow().getDecorView().getBackground(), ContextCompat.getColor(this, R.color.headerSectionCompetitionsDrawMatch), this);

        // Page 0 is the per-player ladder and page 1 the overall team ladder; showFilter uses the
        // same split.
        binding.ladderFilterPerPlayerButton.setOnClickListener(view -> binding.ladderPager.setCurrentItem(0));
        binding.ladderFilterOverallButton.setOnClickListener(view -> binding.ladderPager.setCurrentItem(1));
        // Keeps the filter buttons in step when the user swipes between pages as well as when a
        // button is tapped.
        binding.ladderPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showFilter(position == 0);
            }
        });

        binding.ladderPlayerRankLabel.setText(getResources().getString(R.string.Rank));
        binding.ladderPlayerRankLabelText.setText(getResources().getString(R.string.LadderPlayersOfRank));
        binding.ladderRankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner items were built from playerLadder's keys in the same ascending
                // order, so the key at the selected position is the rank; with keys {1, 3, 5},
                // position 1 posts rank 3.
                eventBus.post(new LadderRankSelectionChangeEvent(new ArrayList<>(playerLadder.keySet()).get(position)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        // EventBus refuses to register the same subscriber twice, hence the check.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        binding.ladderActivityIndicator.activityIndicatorImageView.setBackgroundResource(R.drawable.activity_indicator_animation);
        // The cast holds only because the background just set is the animation resource.
        mActivityIndicatorAnimation = (AnimationDrawable) binding.ladderActivityIndicator.activityIndicatorImageView.getBackground();
        loadLadders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so no events reach a destroyed activity.
        eventBus.unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LadderRankSelectionChangeEvent event) {
        // A rank event can arrive before displayLadders has created the adapter; it is dropped
        // then.
        if (event == null || mAdapter == null) {
            return;
        }
        mAdapter.processRankLadder(event.getRankSelection());
    }

    /**
     * Static so ladder fragments can fill any row binding; isPlayerLadder picks match counts over
     * match-group counts, while drawn and cancelled are the same for both kinds of row.
     */
    public static void addLadderRowValues(LadderData ladderData, LadderTableRowLayoutBinding binding, boolean isPlayerLadder) {
        // a player's row counts matches, a team's row counts match groups
        binding.ladderTableRowPlayed.setText(String.valueOf(isPlayerLadder ? ladderData.getPlayedMatches() : ladderData.getPlayed()));
        binding.ladderTableRowWin.setText(String.valueOf(isPlayerLadder ? ladderData.getWonMatches() : ladderData.getWon()));
        binding.ladderTableRowLoss.setText(String.valueOf(isPlayerLadder ? ladderData.getLostMatches() : ladderData.getLost()));
        binding.ladderTableRowDrawn.setText(String.valueOf(ladderData.getDrawn()));
        binding.ladderTableRowCancelled.setText(String.valueOf(ladderData.getCancelled()));
        // Sets and games are shown as won/lost, e.g. 12 won and 7 lost gives "12/7".
        binding.ladderTableRowWinLossSets.setText(ladderData.getWonSets() + "/" + ladderData.getLostSets());
        binding.ladderTableRowWinLossGames.setText(ladderData.getWonGames() + "/" + ladderData.getLostGames());
        binding.ladderTableRowPercent.setText(ladderData.getWinningGamesPercentageAsString());
        // Two decimals in the device locale, so 3.5 points shows as "3.50", or "3,50" where the
        // locale uses a decimal comma.
        binding.ladderTableRowPoints.setText(String.format(Locale.getDefault(), "%.2f", ladderData.getPoints()));
    }

    /**
     * Starts the chain; the indicator stays up until displayLadders or ladderLoadFailed hides it.
     */
    private void loadLadders() {
        showActivityIndicator(true);
        CompetitionApi.getAPI().getTeamLadderForCompetition(mCompetition.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApiGenericResponse<Team>>() {
                    @Override public void onSubscribe(Disposable d) { }

                    @Override
                    public void onSuccess(ApiGenericResponse<Team> response) {
                        // Stored before the player ladder is requested, so both fields are filled
                        // when displayLadders builds the fragments.
                        tournamentTeams = response.getResults();
                        // Chained rather than parallel, so displayLadders runs only after both
                        // requests succeed; a failure in either goes to ladderLoadFailed.
                        loadPlayerLadder();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ladderLoadFailed(e);
                    }
                });
    }

    private void loadPlayerLadder() {
        CompetitionApi.getAPI().getLadderForPlayerInCompetition(mCompetition.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApiGenericResponse<TeamMember>>() {
                    @Override public void onSubscribe(Disposable d) { }

                    @Override
                    public void onSuccess(ApiGenericResponse<TeamMember> response) {
                        // Replaces the map with the player ladder grouped by rank for this
                        // competition.
                        playerLadder = Str8SetsUtils.getPlayerLadder(mCompetition, response.getResults());
                        displayLadders();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ladderLoadFailed(e);
                    }
                });
    }

    /**
     * The indicator is hidden and the pager shown again, but it never got an adapter, so no ladder
     * is listed after a failure.
     */
    private void ladderLoadFailed(Throwable e) {
        Log.e("Str8_Ladder", "Failed to load the ladder: " + e.getMessage());
        showActivityIndicator(false);
        UserInterfaceUtils.showToast(getResources().getString(R.string.FailedToObtainCompetitionLadder));
    }

    private void displayLadders() {
        // Ranks are added in the map's ascending key order, the order the spinner listener relies
        // on.
        List<String> ranks = new ArrayList<>();
        for (Integer rank : playerLadder.keySet()) {
            ranks.add(String.valueOf(rank));
        }
        ArrayAdapter<String> rankAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, ranks);
        rankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.ladderRankSpinner.setAdapter(rankAdapter);

        // Created only once both ladders are in the public fields that the fragments read.
        mAdapter = new CompetitionLadderFragmentStateAdapter(this);
        binding.ladderPager.setAdapter(mAdapter);
        // The pager starts on page 0, so the filter is set to the per-player state to match.
        showFilter(true);
        showActivityIndicator(false);
    }

    private void showFilter(boolean perPlayer) {
        binding.ladderFilterPerPlayerButton.setSelected(perPlayer);
        binding.ladderFilterOverallButton.setSelected(!perPlayer);
        // The rank selector applies only to the per-player page and is hidden when there are no
        // ranks to pick.
        binding.ladderPlayerRankSelectorLayout.setVisibility(perPlayer && !playerLadder.isEmpty() ? View.VISIBLE : View.GONE);
        binding.ladderFilterShowingText.setText(getResources().getString(perPlayer ? R.string.ShowingPlayerLadder : R.string.ShowingTeamLadder));
    }

    private void showActivityIndicator(boolean show) {
        if (show) mActivityIndicatorAnimation.start(); else mActivityIndicatorAnimation.stop();
        binding.ladderActivityIndicator.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the pager's space in the layout while loading.
        binding.ladderPager.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }
}
