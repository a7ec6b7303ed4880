/*
 * Lets the user replace one player of a draw with another, either in all of that player's matches
 * or in a single match. The teams, matches and competition come from a sticky
 * DrawMatchChangePlayerEvent. Choosing a team fills the player spinner, and choosing a player
 * fills the list of that player's matches. The apply button or a
 * DrawMatchChangePlayerForMatchEvent then calls changePlayer, which sends one request and sets how
 * many result events to expect. Each DrawMatchChangePlayerResultEvent counts down, and the last
 * one closes the progress dialog and finishes with RESULT_OK if any change succeeded. Both events
 * arrive only while the activity is registered on the default EventBus.
 */
package com.galberix.Str8SetsTennis.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.MatchesChangePlayerListAdapter;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.databinding.DrawMatchChangePlayerLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.events.DrawMatchChangePlayerEvent;
import com.galberix.Str8SetsTennis.events.DrawMatchChangePlayerForMatchEvent;
import com.galberix.Str8SetsTennis.events.DrawMatchChangePlayerResultEvent;
import com.galberix.Str8SetsTennis.interfaces.IPlayerContact;
import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.Match;
import com.galberix.Str8SetsTennis.model.PlayerCircleSrc;
import com.galberix.Str8SetsTennis.model.Team;
import com.galberix.Str8SetsTennis.model.TeamMember;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.MatchApi;
import com.galberix.Str8SetsTennis.thirdparty.controls.wrapLinearLayoutManager.LinearLayoutManager;
import com.galberix.Str8SetsTennis.utilities.PlayerAndContactUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrawMatchChangePlayerActivity extends AppCompatActivity {

    /**
     * Passed to setupPropertiesPlayers as the identifier of the new-player view set.
     */
    private static final int NEW_PLAYER_ID = 1;

    private final EventBus eventBus = EventBus.getDefault();
    private DrawMatchChangePlayerLayoutBinding binding;
    private MatchesChangePlayerListAdapter mAdapter;
    private PlayerAndContactUtils mNewPlayer;
    private ProgressDialog mProgressDialog;

    private Competition mCompetition;
    private List<Match> mMatches;
    /**
     * The adapter and the apply-all button both hold this list. It is cleared and refilled in
     * place and never reassigned, so the adapter sees each refill after notifyDataSetChanged.
     */
    private List<Match> mPlayerMatches = new ArrayList<>();
    private TeamMember mPlayerToReplace;
    /**
     * Result events still awaited for the current batch. changePlayer sets it to the number of
     * matches, and each result event lowers it by one.
     */
    private int mPendingChanges;
    /**
     * Becomes true once any result in the current batch reports success, and stays true for that
     * batch.
     */
    private boolean mHasChangedPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DrawMatchChangePlayerLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Without teams or matches there is nothing to choose from, so the activity closes
        // straight away.
        DrawMatchChangePlayerEvent passedEvent = eventBus.getStickyEvent(DrawMatchChangePlayerEvent.class);
        if (passedEvent == null || passedEvent.getTeams() == null || passedEvent.getMatches() == null) {
            finish();
            return;
        }
        mCompetition = passedEvent.getTournament();
        mMatches = passedEvent.getMatches();

        binding.mainToolbarInclude.mainToolbar.setTitle(getResources().getString(R.string.ChangePlayer));
        if (mCompetition != null) binding.mainToolbarInclude.mainToolbar.setSubtitle(mCompetition.getName());
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);
        UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar, R.color.toolbarCompetitionsDrawMatch, R.color.toolbarCompetitionsDrawMatchText, R.color.toolbarCompetitionsDrawMatchSubText, this, this, false);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        // the matches of the player being replaced
        mAdapter = new MatchesChangePlayerListAdapter(mPlayerMatches, this);
        binding.drawMatchChangePlayerRecyclerViewLayout.baseRecyclerViewLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.drawMatchChangePlayerRecyclerViewLayout.baseRecyclerViewLayout.setAdapter(mAdapter);
        // Pull-to-refresh is turned off because the list is built locally from the passed matches.
        binding.drawMatchChangePlayerRecyclerViewLayout.baseRecyclerViewSwipeContainer.setEnabled(false);
        new BaseRecyclerViewController(binding.drawMatchChangePlayerRecyclerViewLayout, 0).showRecyclerView();

        // the new player: a competition member, a player of the circle, or a new player by name and email
        List<IPlayerContact> members = new ArrayList<>();
        // With no competition or member set, the members list stays empty, and the new-player view
        // is still given both lists, members first and circle second.
        if (mCompetition != null && mCompetition.getMemberSet() != null) members.addAll(mCompetition.getMemberSet());
        List<IPlayerContact> circle = new ArrayList<>();
        for (PlayerCircleSrc circleSrc : User.getAppPlayer().getPlayerCircle()) {
            circle.add(circleSrc.getThePlayer());
        }
        List<List<IPlayerContact>> playerLists = new ArrayList<>();
        playerLists.add(members);
        playerLists.add(circle);
        mNewPlayer = new PlayerAndContactUtils(this);
        mNewPlayer.setTournament(mCompetition);
        mNewPlayer.setupPropertiesPlayers(binding.drawMatchChangePlayerNewPlayerLayout.getRoot(), NEW_PLAYER_ID, getResources().getString(R.string.NewPlayer), playerLists);
        mNewPlayer.hideAdditionalContactViews();

        ArrayAdapter<Team> teamAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, passedEvent.getTeams());
        teamAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.drawMatchChangePlayerTeamSpinner.setAdapter(teamAdapter);
        // The team row is hidden when there is only one team. The spinner still reports its first
        // item as selected, so teamSelected still runs. With no teams nothing is selected, and
        // changePlayer later shows the select-player prompt.
        binding.drawMatchChangePlayerFromTeamLayout.setVisibility(passedEvent.getTeams().size() > 1 ? View.VISIBLE : View.GONE);
        binding.drawMatchChangePlayerFromTeamHeadingLayout.setVisibility(binding.drawMatchChangePlayerFromTeamLayout.getVisibility());
        binding.drawMatchChangePlayerTeamSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                teamSelected((Team) parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        binding.drawMatchChangePlayerPlayerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                playerToReplaceSelected((TeamMember) parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        // Apply-all sends every match currently listed for the player being replaced.
        binding.drawMatchChangePlayerApplyAllMatchesButton.setOnClickListener(view -> changePlayer(mPlayerMatches));

        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
    public void onEvent(DrawMatchChangePlayerForMatchEvent event) {
        // One match is wrapped in a singleton list so it goes through the same path as apply-all,
        // with a pending count of 1.
        if (event == null || event.getMatch() == null) {
            return;
        }
        changePlayer(Collections.singletonList(event.getMatch()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DrawMatchChangePlayerResultEvent event) {
        if (event == null) {
            return;
        }
        // The OR means one success is enough. With 3 matches and results fail, success, fail, the
        // count goes 3, 2, 1, 0, the flag ends true, and the activity closes with RESULT_OK.
        mHasChangedPlayer |= event.getPlayerChangedSuccessfully();
        // Pre-decrement, so the dialog and toasts are handled only when the last expected result
        // arrives.
        if (--mPendingChanges > 0) {
            return;
        }
        mProgressDialog.dismiss();
        if (!mHasChangedPlayer) {
            UserInterfaceUtils.showToast(getResources().getString(R.string.ChangePlayerFailed));
            return;
        }
        // DrawMatchActivity reloads the match group
        UserInterfaceUtils.showToast(getResources().getString(R.string.PlayerHasBeenChanged));
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Collects the team's members across mMatches, keeping only those flagged as playing in the
     * match group. Setting the new adapter makes the spinner report its first player, which
     * refreshes the match list.
     */
    private void teamSelected(Team team) {
        List<TeamMember> players = new ArrayList<>();
        if (mCompetition != null) {
            for (TeamMember teamMember : mCompetition.getTeamMembersAndPlayersForTeamId(team.getId(), mMatches).values()) {
                if (teamMember.isIsPlayingInMatchGroup()) players.add(teamMember);
            }
        }
        ArrayAdapter<TeamMember> playerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, players);
        playerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.drawMatchChangePlayerPlayerSpinner.setAdapter(playerAdapter);
        // An empty adapter reports no selection, so the player and the match list are cleared here
        // instead.
        if (players.isEmpty()) playerToReplaceSelected(null);
    }

    /**
     * Stores the player to replace and lists the matches whose isPlayerPlayingInMatch pair has
     * true as its first value. On null the list empties, but the adapter keeps its previous
     * old-player id.
     */
    private void playerToReplaceSelected(TeamMember teamMember) {
        mPlayerToReplace = teamMember;
        mPlayerMatches.clear();
        if (teamMember != null) {
            for (Match match : mMatches) {
                if (match.isPlayerPlayingInMatch(teamMember.getPlayerId()).first) mPlayerMatches.add(match);
            }
            mAdapter.setOldPlayer(teamMember.getPlayerId());
        }
        mAdapter.notifyDataSetChanged();
        // The list is given the height the adapter reports for its rows, then re-laid out.
        binding.drawMatchChangePlayerRecyclerViewLayout.baseRecyclerViewLayout.getLayoutParams().height = mAdapter.getHeight();
        binding.drawMatchChangePlayerRecyclerViewLayout.baseRecyclerViewLayout.requestLayout();
        binding.drawMatchChangePlayerApplyAllMatchesButton.setVisibility(mPlayerMatches.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void changePlayer(List<Match> matches) {
        // Nothing happens without a chosen player and at least one match.
        if (mPlayerToReplace == null || matches.isEmpty()) {
            UserInterfaceUtils.showToast(getResources().getString(R.string.PleaseSelectPlayerToReplace));
            return;
        }
        // prepareMatchPlayerToAdd builds matchToAddPlayer from the new-player views. When it
        // returns false, no request is made.
        if (!mNewPlayer.prepareMatchPlayerToAdd(true)) {
            return;
        }
        UserInterfaceUtils.hideKeyboard(this);
        // The typed new player's name is shown in the listed rows before the request goes out.
        mAdapter.setNewPlayerText(mNewPlayer.nameAutoComplete.getText().toString());
        mAdapter.notifyDataSetChanged();

        // The counters are reset before the request, so result events count against this batch
        // only.
        mPendingChanges = matches.size();
        mHasChangedPlayer = false;
        mProgressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(this);
        mProgressDialog.show();
        // A null return means no request was started and no results will come, so the dialog is
        // closed here with the failure toast.
        if (MatchApi.getAPI().changePlayerForMatches(matches, mPlayerToReplace, mNewPlayer.matchToAddPlayer) == null) {
            mProgressDialog.dismiss();
            UserInterfaceUtils.showToast(getResources().getString(R.string.ChangePlayerFailed));
        }
    }
}
