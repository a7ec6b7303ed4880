/*
 * Shows one match group of a team competition: a header with both team names, the members playing
 * for each side, the set and game totals, and a list of the group's matches. onCreate takes the
 * competition id, match group and round from a sticky PassDataToDrawMatchEvent and lets saved
 * instance state override them. It then either fetches the competition first, or builds the header
 * straight away and fetches the match group from the server. The server result replaces
 * mMatchGroup and mMatches and drives setupFormTeams, setupFormPermissions, addTeamMembers and
 * displayScoreForMatchgroup in that order, because the score divider reads the playing counts that
 * the member text sets. Swipe-to-refresh reruns the fetch, two bus events redraw the score, and
 * the heading buttons pass data to other screens through sticky events.
 */
package com.galberix.Str8SetsTennis.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daimajia.swipe.SwipeLayout;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.MatchesListAdapter;
import com.galberix.Str8SetsTennis.callbacks.DialogResultCallback;
import com.galberix.Str8SetsTennis.controls.BaseRecyclerViewController;
import com.galberix.Str8SetsTennis.controls.QuickReturnRecyclerView;
import com.galberix.Str8SetsTennis.databinding.DrawMatchesLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.events.DrawMatchChangePlayerEvent;
import com.galberix.Str8SetsTennis.events.DrawMatchRefreshAfterScoreUpdatedEvent;
import com.galberix.Str8SetsTennis.events.PassDataToDrawMatchEvent;
import com.galberix.Str8SetsTennis.events.PassDataToFillInRequestEvent;
import com.galberix.Str8SetsTennis.events.RefreshMatchesEvent;
import com.galberix.Str8SetsTennis.local.manage.CompetitionManager;
import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.Match;
import com.galberix.Str8SetsTennis.model.MatchGroup;
import com.galberix.Str8SetsTennis.model.Round;
import com.galberix.Str8SetsTennis.model.Team;
import com.galberix.Str8SetsTennis.model.TeamMember;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.api.CompetitionApi;
import com.galberix.Str8SetsTennis.network.api.MatchApi;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the SwipeRefreshLayout listener, so pulling down on the list calls onRefresh and
 * fetches the match group again.
 */
public class DrawMatchActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    private final EventBus eventBus = EventBus.getDefault();
    private BaseRecyclerViewController mBaseRecyclerView;
    private SwipeRefreshLayout mSwipeRefresh;

    private Competition mCompetition;
    private MatchGroup mMatchGroup;

    /**
     * Used only for the toolbar subtitle and not written to saved state, so after recreation it
     * comes only from the sticky event.
     */
    private Round mRound;
    /**
     * Set once setupFormPermissions has styled the status chip, so later calls leave the chip
     * alone. It is not saved, so a recreated activity styles the chip again.
     */
    private boolean mHasDisplayedChip;

    /**
     * Members of each side, sorted by rank. They stay null until addTeamMembers fills them or
     * saved state restores them, and each list is saved together with the heading text built from
     * it.
     */
    private List<TeamMember> mTeam1Members;
    private List<TeamMember> mTeam2Members;

    private Team mTeam1;
    private Team mTeam2;
    /**
     * Matches of the group. This stays null until loadMatchGroup succeeds or saved state restores
     * it, and it feeds the adapter, the team checks and the score totals.
     */
    private List<Match> mMatches;

    /**
     * The app player's own team, looked up by player id. changePlayerButtonClick treats a negative
     * id on it as no fixed team and falls back to mIsOnTeam.
     */
    private Team mPlayerTeam;
    /**
     * 0 when the app player plays for neither side, 1 for team 1 and 2 for team 2. It picks the
     * header colours, the button visibility and which member text is highlighted.
     */
    private int mIsOnTeam;
    private boolean mIsTournamentOrganiser;

    private MatchesListAdapter mAdapter;

    /**
     * Number of members flagged as playing in this group, counted by addTeamMember1Text and
     * addTeamMember2Text. displayScoreForMatchgroup uses both counts to place the result divider
     * below the longer member list.
     */
    private int mTeam1PlayingCount;
    private int mTeam2PlayingCount;

    private DrawMatchesLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DrawMatchesLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        UserInterfaceUtils.setBackgroundResourceForLayout(binding.drawMatchesBackgroundImage, UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("COMPETITIONS"));

        // Read before saved state, so restored values win. The sticky event is not removed here,
        // and the restart in onActivityResult relies on that because its intent carries no extras.
        PassDataToDrawMatchEvent passDataToDrawMatchEvent= EventBus.getDefault().getStickyEvent(PassDataToDrawMatchEvent.class);
        if(passDataToDrawMatchEvent != null) {
            mCompetition = CompetitionManager.getInstance().getCompetitionById(passDataToDrawMatchEvent.getTournamentId());
            mMatchGroup = passDataToDrawMatchEvent.getMatchGroup();
            mRound = passDataToDrawMatchEvent.getMatchRound();
        }

        // Saved values overwrite the competition and match group taken from the event. They also
        // bring back the teams, matches and member lists, so setupForm skips looking the teams up
        // again.
        if(savedInstanceState != null) {
            restoreFromSavedInstance(savedInstanceState);
        }

        if (mCompetition != null) {
            binding.mainToolbarInclude.mainToolbar.setTitle(mCompetition.getName());
        }
        // With round 3, for example, the subtitle is "R3, " followed by the formatted group date.
        // Without a round it is just the date.
        if (mMatchGroup != null && mRound != null) {
            binding.mainToolbarInclude.mainToolbar.setSubtitle("R" + mRound.getNumber() + ", " + DateTimeUtils.getFormattedDate(this, mMatchGroup.getDated()));
        } else if (mMatchGroup != null) {
            binding.mainToolbarInclude.mainToolbar.setSubtitle(DateTimeUtils.getFormattedDate(this, mMatchGroup.getDated()));
        }

        UserInterfaceUtils.setToolbarColourAndBlur(binding.mainToolbarInclude.mainToolbar, R.color.toolbarCompetitionsDrawMatch, R.color.toolbarCompetitionsDrawMatchText, R.color.toolbarCompetitionsDrawMatchSubText, true, R.id.drawMatchesView, this, this, false);
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.drawMatchesHeadingSwipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        binding.drawMatchesHeadingSwipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.drawMatchesHeadingBottomWrapper);

        mSwipeRefresh = binding.dawMatchesBaseRecyclerViewLayout.baseRecyclerViewSwipeContainer;
        UserInterfaceUtils.setSwipeRefreshLayoutColours(mSwipeRefresh);
        mSwipeRefresh.setOnRefreshListener(this);

        mBaseRecyclerView = new BaseRecyclerViewController(binding.dawMatchesBaseRecyclerViewLayout, 0);

        QuickReturnRecyclerView recyclerview = binding.dawMatchesBaseRecyclerViewLayout.baseRecyclerViewLayout;

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());

        // mMatches may still be null here. The adapter gets the real list through setMatches once
        // loadMatchGroup succeeds.
        mAdapter = new MatchesListAdapter(mMatches, mCompetition, mMatchGroup, this, recyclerview);
        recyclerview.setAdapter(mAdapter);

        // The indicator stays up until loadMatchGroup reports either success, which shows the
        // list, or failure, which shows the no-network message.
        mBaseRecyclerView.showActivityIndicator();
        // When the competition is in neither CompetitionManager nor saved state, it is fetched
        // first, and setupForm and loadMatchGroup run in that request's success callback.
        // Otherwise both run now.
        if(mCompetition == null) {
            setupFormLoadItemsFirst();
        } else {
            setupForm();
            loadMatchGroup();
        }

        setReturningViewTop();

        binding.drawMatchesHeadingCancelAllMatchesButton.setOnClickListener(view -> cancelAllMatchesClick());

        binding.drawMatchesHeadingChangePlayerButton.setOnClickListener(view -> changePlayerButtonClick());

        binding.drawMatchesHeadingFillInButton.setOnClickListener(view -> findFillinButtonClick());

        // The isRegistered check stops a second registration of the same subscriber on the default
        // bus.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every row each time the screen comes back to the front, so the rows redraw from
        // the current Match objects after another screen closes.
        if(mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        UserInterfaceUtils.hideKeyboard(this, 200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Objects are stored as Gson JSON strings under fixed keys that restoreFromSavedInstance
        // reads back. Matches and member lists are written only when non-null, and each member
        // list is saved with its heading text so the two come back together.
        super.onSaveInstanceState(outState);
        Gson gson = ApplicationManager.getGsonForLocalStorage();

        outState.putString("Competition", gson.toJson(mCompetition));
        outState.putString("MatchGroup", gson.toJson(mMatchGroup));

        outState.putString("Team1", gson.toJson(mTeam1));
        outState.putString("Team2", gson.toJson(mTeam2));

        // Stored as a plain int, so a bundle without this key restores 0, meaning not on a team.
        outState.putInt("PlayerIsOnTeam", mIsOnTeam);

        if(mMatches != null) {
            outState.putString("Matches", gson.toJson(mMatches));
        }
        if(mTeam1Members != null) {
            outState.putString("Team1Members", gson.toJson(mTeam1Members));
            outState.putString("Team1MemberText", binding.drawMatchesHeadingTeam1Member.getText().toString());
        }
        if(mTeam2Members != null) {
            outState.putString("Team2Members", gson.toJson(mTeam2Members));
            outState.putString("Team2MemberText", binding.drawMatchesHeadingTeam2Member.getText().toString());
        }
    }

    /**
     * Each key is applied only when its string is present and non-empty. A missing key leaves the
     * field as the sticky event set it, or null.
     */
    private void restoreFromSavedInstance(Bundle savedInstanceState) {
        Gson gson = ApplicationManager.getGsonForLocalStorage();

        String competitionString = savedInstanceState.getString("Competition");
        if(competitionString != null && !competitionString.isEmpty()) {
            mCompetition = gson.fromJson(competitionString, Competition.class);
        }

        String matchGroupString = savedInstanceState.getString("MatchGroup");
        if(matchGroupString != null && !matchGroupString.isEmpty()) {
            mMatchGroup = gson.fromJson(matchGroupString, MatchGroup.class);
        }

        String team1String = savedInstanceState.getString("Team1");
        if(team1String != null && !team1String.isEmpty()) {
            mTeam1 = gson.fromJson(team1String, Team.class);
        }
        String team2string = savedInstanceState.getString("Team2");
        if(team2string != null && !team2string.isEmpty()) {
            mTeam2 = gson.fromJson(team2string, Team.class);
        }

        mIsOnTeam = savedInstanceState.getInt("PlayerIsOnTeam");

        // A TypeToken keeps the generic element type, so Gson builds Match and TeamMember objects
        // instead of untyped maps.
        Type matchesListType = new TypeToken<List<Match>>() {}.getType();
        String matchesListString = savedInstanceState.getString("Matches");
        if(matchesListString != null && !matchesListString.isEmpty()) {
            mMatches = gson.fromJson(matchesListString, matchesListType);
        }

        Type teamMemberListType = new TypeToken<List<TeamMember>>() {}.getType();
        String team1MembersListString = savedInstanceState.getString("Team1Members");
        String team1MemberText = savedInstanceState.getString("Team1MemberText");
        if(team1MembersListString != null && !team1MembersListString.isEmpty()) {
            mTeam1Members = gson.fromJson(team1MembersListString, teamMemberListType);
            // The heading text is restored only together with the list it was built from, so text
            // and list stay in step.
            binding.drawMatchesHeadingTeam1Member.setText(team1MemberText);
        }
        String team2MembersListString = savedInstanceState.getString("Team2Members");
        String team2MemberText = savedInstanceState.getString("Team2MemberText");
        if(team2MembersListString != null && !team2MembersListString.isEmpty()) {
            mTeam2Members = gson.fromJson(team2MembersListString, teamMemberListType);
            binding.drawMatchesHeadingTeam2Member.setText(team2MemberText);
        }
    }

    /**
     * Redraws only the score header from the matches already in memory. Nothing is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshMatchesEvent myEvent) {
        if (myEvent == null) {
            return;
        }
        displayScoreForMatchgroup();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DrawMatchRefreshAfterScoreUpdatedEvent myEvent) {
        if (myEvent == null) {
            return;
        }
        displayScoreForMatchgroup();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like back and closes this screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the blurred quick-return header over drawMatchesView with the draw-match header
     * colour. It then hands the header to the recycler controller with 5 dp converted to pixels
     * for the screen density. loadMatchGroup calls this again after the header content changes.
     */
    private void setReturningViewTop() {
        Drawable windowBackground = getWindow().getDecorView().getBackground();

        RelativeLayout drawMatchesView = binding.drawMatchesView;
        UserInterfaceUtils.setupBlurView(binding.drawMatchesTopQuickReturnBlurView, drawMatchesView, windowBackground, getResources().getColor(R.color.headerSectionCompetitionsDrawMatch), this);

        mBaseRecyclerView.setReturningViewTop(binding.drawMatchesTopQuickReturnLayout, (int) UserInterfaceUtils.convertDpToPixel(5, this), binding.drawMatchesTopQuickReturnBlurView);
    }
    /**
     * Fetches the competition by id when it was not available locally. If the sticky event is
     * gone, the method returns at once. The activity indicator then stays shown, and the same
     * happens when the request fails, because onError does nothing.
     */
    private void setupFormLoadItemsFirst() {
        // Only the id is filled in, because getCompetition takes a Competition object.
        Competition apiCompetition = new Competition();
        PassDataToDrawMatchEvent passDataToDrawMatchEvent = EventBus.getDefault().getStickyEvent(PassDataToDrawMatchEvent.class);
        if(passDataToDrawMatchEvent == null) {
            return;
        }
        apiCompetition.setId(passDataToDrawMatchEvent.getTournamentId());

        // The request runs on the io scheduler and the callback on the main thread, because
        // setupForm and loadMatchGroup touch views.
        CompetitionApi.getAPI().getCompetition(apiCompetition).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Competition>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onSuccess(Competition competition) {
                mCompetition = competition;
                setupForm();
                loadMatchGroup();
            }
            @Override public void onError(Throwable e) {}
        });
    }

    /**
     * Fills the header from the competition and match group, and returns early while mMatchGroup
     * is null. Teams are looked up by the match group's team ids only when saved state has not
     * already supplied them.
     */
    private void setupForm() {
        if(mMatchGroup == null) {
            return;
        }

        mIsTournamentOrganiser = false;

        // Organisers get the settings image here. setupFormPermissions later also enables swiping
        // and the heading buttons for them.
        if(mCompetition.isPlayerIdCompetitionOrganiser(User.getAppPlayer().getId())) {
            mIsTournamentOrganiser = true;

            binding.drawMatchesOrganiserLayout.setVisibility(View.VISIBLE);
            binding.drawMatchesOrganiserImage.setImageDrawable(ContextCompat.getDrawable(ApplicationManager.getContext(),R.drawable.ic_settings_line_grey));
        } else {
            binding.drawMatchesOrganiserLayout.setVisibility(View.GONE);
        }

        if(mTeam1 == null) {
            mTeam1 = mCompetition.getTeamForTeamId(mMatchGroup.getTeam1().getId());
        }
        if(mTeam2 == null) {
            mTeam2 = mCompetition.getTeamForTeamId(mMatchGroup.getTeam2().getId());
        }

        String team1Name = mTeam1.getName();
        String team2Name = mTeam2.getName();

        binding.drawMatchesHeadingTeam1Name.setText(team1Name);
        binding.drawMatchesHeadingTeam2Name.setText(team2Name);

        // The buttons and swiping start hidden and disabled. setupFormTeams and
        // setupFormPermissions then turn them on for team players and organisers.
        binding.drawMatchesHeadingChangePlayerButton.setVisibility(View.INVISIBLE);
        binding.drawMatchesHeadingCancelAllMatchesButton.setVisibility(View.INVISIBLE);
        showHideSwipeableLayout(false);

        // Teams are set up before permissions so organiser rights can re-enable what the team
        // check turned off. The score comes last so it sees the final state.
        setupFormTeams();
        setupFormPermissions();
        displayScoreForMatchgroup();
    }

    /**
     * Works out which side the app player is on, using whatever mMatches holds at the time. That
     * can be null on the first call from setupForm, so loadMatchGroup calls this again with the
     * fetched matches.
     */
    private void setupFormTeams() {
        long playerId = User.getAppPlayer().getId();

        mPlayerTeam = mCompetition.getTeamForPlayerId(this, playerId);
        mIsOnTeam = 0;

        // Team 1 is checked first, so a player found on both sides counts as team 1.
        if(mCompetition.isPlayerPlayingInTeamOrMatches(playerId, mTeam1.getId(), mMatches)) {
            mIsOnTeam = 1;
        } else if(mCompetition.isPlayerPlayingInTeamOrMatches(playerId, mTeam2.getId(), mMatches)) {
            mIsOnTeam = 2;
        }

        binding.drawMatchesHeadingChangePlayerButton.setVisibility(View.INVISIBLE);
        binding.drawMatchesHeadingCancelAllMatchesButton.setVisibility(View.INVISIBLE);

        showHideSwipeableLayout(false);

        // A player on a side gets a green header, the coloured versus image, both action buttons
        // and swiping. Anyone else gets a grey header, no swiping and no fill-in button, and
        // nothing in this class shows that button again.
        if(mIsOnTeam > 0) {
            binding.drawMatchesHeadingVersusImage.setImageDrawable(ContextCompat.getDrawable(ApplicationManager.getContext(),R.drawable.ic_versus));
            ((GradientDrawable) binding.drawMatchesHeadingTeamBackground.getBackground()).setColor(ContextCompat.getColor(ApplicationManager.getContext(),R.color.str8Green));
            binding.drawMatchesHeadingTeam1Name.setTextColor(ContextCompat.getColor(ApplicationManager.getContext(),R.color.headerLightFont));
            binding.drawMatchesHeadingTeam2Name.setTextColor(ContextCompat.getColor(ApplicationManager.getContext(),R.color.headerLightFont));

            binding.drawMatchesHeadingCancelAllMatchesButton.setVisibility(View.VISIBLE);
            binding.drawMatchesHeadingChangePlayerButton.setVisibility(View.VISIBLE);

            showHideSwipeableLayout(true);
        } else {
            binding.drawMatchesHeadingVersusImage.setImageDrawable(ContextCompat.getDrawable(ApplicationManager.getContext(),R.drawable.ic_versus_grey));
            ((GradientDrawable) binding.drawMatchesHeadingTeamBackground.getBackground()).setColor(ContextCompat.getColor(ApplicationManager.getContext(),R.color.competitionOtherMatchHeader));
            binding.drawMatchesHeadingTeam1Name.setTextColor(ContextCompat.getColor(ApplicationManager.getContext(),R.color.headerLightFont));
            binding.drawMatchesHeadingTeam2Name.setTextColor(ContextCompat.getColor(ApplicationManager.getContext(),R.color.headerLightFont));

            binding.drawMatchesHeadingFillInButton.setVisibility(View.GONE);

            showHideSwipeableLayout(false);
        }
    }

    /**
     * Runs after setupFormTeams, so an organiser who plays for neither side still gets swiping and
     * the buttons. For a past group the status chip and fill-in button are hidden. An upcoming
     * group shows the NextMatch or Future chip in its matching colour.
     */
    private void setupFormPermissions() {
        if(mIsTournamentOrganiser) {
            showHideSwipeableLayout(true);

            binding.drawMatchesHeadingCancelAllMatchesButton.setVisibility(View.VISIBLE);
            binding.drawMatchesHeadingChangePlayerButton.setVisibility(View.VISIBLE);
        }

        if(!mHasDisplayedChip) {
            if(mMatchGroup.isMatchGroupInPast()) {
                ((GradientDrawable) binding.drawMatchesStatusText.getRoot().getBackground()).setColor(ContextCompat.getColor(ApplicationManager.getContext(),R.color.matchCompleted));
                binding.drawMatchesStatusText.getRoot().setVisibility(View.GONE);

                binding.drawMatchesHeadingFillInButton.setVisibility(View.GONE);
            } else {
                if(mMatchGroup.isNextMatchGroupToPlay()) {
                    ((GradientDrawable) binding.drawMatchesStatusText.getRoot().getBackground()).setColor(ContextCompat.getColor(ApplicationManager.getContext(),R.color.matchNext));
                    binding.drawMatchesStatusText.getRoot().setText(getResources().getString(R.string.NextMatch));
                } else {
                    ((GradientDrawable) binding.drawMatchesStatusText.getRoot().getBackground()).setColor(ContextCompat.getColor(ApplicationManager.getContext(), R.color.matchFuture));
                    binding.drawMatchesStatusText.getRoot().setText(getResources().getString(R.string.Future));
                }
            }
        }

        // Set after the first call whatever branch ran, so the chip is styled only once per
        // instance.
        mHasDisplayedChip = true;

        // Runs last, so a competition that is not current turns swiping off for everyone,
        // organisers included, whatever was enabled above.
        if(!mCompetition.isCompetitionCurrent()) {
            showHideSwipeableLayout(false);
        }
    }

    /**
     * Enables dragging on the heading swipe layout and shows the swipe hint image only while
     * dragging is enabled.
     */
    private void showHideSwipeableLayout(boolean showHide) {
        binding.drawMatchesHeadingSwipeLayout.setSwipeEnabled(showHide);

        if(showHide) {
            binding.drawMatchesSwipeImage.setVisibility(View.VISIBLE);
        } else {
            binding.drawMatchesSwipeImage.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the member list of each side from the competition's id-keyed TreeMap and then writes
     * the heading text. A null map keeps the list that was already held.
     */
    private void addTeamMembers() {
        TreeMap<Long, TeamMember> tm1MatchesPlayed = mCompetition.getTeamMembersAndPlayersForTeamId(mTeam1.getId(), mMatches);
        if(tm1MatchesPlayed != null) {
            mTeam1Members = new ArrayList<>(tm1MatchesPlayed.values());
        }

        TreeMap<Long, TeamMember> tm2MatchesPlayed = mCompetition.getTeamMembersAndPlayersForTeamId(mTeam2.getId(), mMatches);
        if(tm2MatchesPlayed != null) {
            mTeam2Members = new ArrayList<>(tm2MatchesPlayed.values());
        }

        // Sorted by ComparatorTeamMemberRank, so the text follows rank order instead of the map's
        // key order.
        Collections.sort(mTeam1Members, TeamMember.ComparatorTeamMemberRank);
        Collections.sort(mTeam2Members, TeamMember.ComparatorTeamMemberRank);

        addTeamMember1Text(mTeam1Members);
        addTeamMember2Text(mTeam2Members);
    }

    /**
     * Lists only members flagged as playing in this group, one per line, and trims the trailing
     * newline. For example, 4 members with 2 playing give 2 lines and mTeam1PlayingCount 2. If
     * nobody plays, or the first member's player name is empty, the count stays 0 and the text
     * view keeps its earlier content and visibility.
     */
    private void addTeamMember1Text(List<TeamMember> teamMembers) {
        TextView text =  binding.drawMatchesHeadingTeam1Member;

        mTeam1PlayingCount = 0;
        if (mTeam1Members != null && !mTeam1Members.isEmpty() && !mTeam1Members.get(0).getPlayer().getName().isEmpty()) {
            StringBuilder members = new StringBuilder();
            for(TeamMember teamMember : teamMembers) {
                if(!teamMember.isIsPlayingInMatchGroup()) {
                    continue;
                }
                members.append(teamMember.getNameWithRank(mCompetition));

                members.append("\n");
                mTeam1PlayingCount += 1;
            }
            if(members.length() > 0) {
                members = new StringBuilder(members.toString().trim());
                text.setText(members.toString());
                text.setVisibility(View.VISIBLE);
            }
        }

        // The highlight colour is applied only when the app player is on team 1. Nothing resets it
        // otherwise.
        int team1 = 1;

        if(mIsOnTeam == team1) {
            text.setTextColor(ContextCompat.getColor(ApplicationManager.getContext(),R.color.competitionsLightText));
        }
    }
    /**
     * Mirrors addTeamMember1Text for team 2. It fills mTeam2PlayingCount and highlights the text
     * when mIsOnTeam is 2.
     */
    private void addTeamMember2Text(List<TeamMember> teamMembers) {
        TextView text =  binding.drawMatchesHeadingTeam2Member;

        mTeam2PlayingCount = 0;
        if (mTeam2Members != null && !mTeam2Members.isEmpty() && !mTeam2Members.get(0).getPlayer().getName().isEmpty()) {
            StringBuilder members = new StringBuilder();
            for(TeamMember teamMember : teamMembers) {
                if(!teamMember.isIsPlayingInMatchGroup()) {
                    continue;
                }
                members.append(teamMember.getNameWithRank(mCompetition));

                members.append("\n");
                mTeam2PlayingCount += 1;
            }
            if(members.length() > 0) {
                members = new StringBuilder(members.toString().trim());
                text.setText(members.toString());
                text.setVisibility(View.VISIBLE);
            }
        }

        int team2 = 2;

        if(mIsOnTeam == team2) {
            text.setTextColor(ContextCompat.getColor(ApplicationManager.getContext(),R.color.competitionsLightText));
        }
    }

    /**
     * Fetches the full match group by id. On success it replaces mMatchGroup and mMatches and
     * reruns the team and permission setup. It rebuilds the member text before the score, so the
     * divider uses fresh counts, and then hands the matches to the adapter. Both outcomes stop the
     * refresh spinner.
     */
    private void loadMatchGroup() {
        CompetitionApi.getAPI().getMatchGroup(mMatchGroup.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<MatchGroup>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onSuccess(MatchGroup matchGroup) {
                mMatchGroup = matchGroup;
                mMatches = matchGroup.getMatchSet();

                setupFormTeams();
                setupFormPermissions();
                addTeamMembers();

                displayScoreForMatchgroup();

                setReturningViewTop();

                mAdapter.setMatches(mMatches);

                mAdapter.notifyDataSetChanged();

                if(mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
                mBaseRecyclerView.showRecyclerView();
            }

            @Override
            public void onError(Throwable e) {
                if(mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
                // On failure the no-network message replaces the list. Member text is still built
                // from whatever matches are held, which may be none.
                mBaseRecyclerView.showNoNetworkMessage();

                addTeamMembers();
            }
        });
    }

    @Override
    public void onRefresh() {
        loadMatchGroup();
    }

    /**
     * Opens the confirmation alert only while CustomAlertDialogFragment.customAlertDialogActive is
     * false, and only a Yes or OK reply goes on to cancelAllMatches. executePendingTransactions
     * commits the show transaction immediately instead of on a later frame.
     */
    public void cancelAllMatchesClick() {
        if (!CustomAlertDialogFragment.customAlertDialogActive) {
            CustomAlertDialogFragment.newInstance(
                    getResources().getString(R.string.CancelMatches),
                    Html.fromHtml(getResources().getString(R.string.Alert_CancelMatchGroupWarning)),
                    true, DrawMatchActivity.this, new DialogResultCallback() {
                        @Override
                        public void clickedYesOrOk() {
                            cancelAllMatches();
                        }

                        @Override
                        public void clickedNo() {
                        }
                    }).show(getSupportFragmentManager(), "ALERT");

            getSupportFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Shows a progress dialog around the cancel call, then refreshes the adapter and the score
     * header from mMatches. The score header leaves cancelled matches out of its totals.
     */
    private void cancelAllMatches() {
        ProgressDialog dialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(DrawMatchActivity.this);
        dialog.show();

        MatchApi.getAPI().cancelMatches(mMatches);
        mAdapter.setMatches(mMatches);
        mAdapter.notifyDataSetChanged();
        displayScoreForMatchgroup();

        dialog.dismiss();
        UserInterfaceUtils.showToast(getResources().getString(R.string.MatchesInGroupHaveBeenCancelled));
    }

    /**
     * Chooses the teams the change-player screen may edit. Organisers get both teams. Other
     * players get their own team, or the side given by mIsOnTeam when that team's id is negative,
     * which leaves an empty list when mIsOnTeam is 0.
     */
    public void changePlayerButtonClick() {
        List<Team> teams = new ArrayList<>();
        if(mIsTournamentOrganiser) {
            teams.add(mTeam1);
            teams.add(mTeam2);
        } else {
            if(mPlayerTeam.getId() < 0) {
                switch (mIsOnTeam) {
                    case 1:teams.add(mTeam1);
                        break;
                    case 2:teams.add(mTeam2);
                        break;
                }
            } else {
                teams.add(mPlayerTeam);
            }
        }

        // The sticky event is posted before the screen starts, so the new screen can read it on
        // creation. Request code 1 routes the answer back to onActivityResult.
        EventBus.getDefault().postSticky(new DrawMatchChangePlayerEvent(teams, mMatches, mCompetition));

        Intent drawMatchChangePlayer = new Intent(this, DrawMatchChangePlayerActivity.class);
        startActivityForResult(drawMatchChangePlayer, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the request code, replaces this screen with a fresh instance.
        // That instance rebuilds from the sticky PassDataToDrawMatchEvent and loads the matches
        // again.
        if (resultCode == RESULT_OK) {
            Intent intent = new Intent(this, DrawMatchActivity.class);
            DrawMatchActivity.this.startActivity(intent);
            finish();
        }
    }

    /**
     * Posts the match group, the competition id and the player's team as a sticky event, then
     * opens the fill-in screen with FLAG_ACTIVITY_NEW_TASK. mPlayerTeam is still null if
     * setupFormTeams has not run yet.
     */
    public void findFillinButtonClick() {
        if(mMatchGroup == null) {
            return;
        }
        Intent fillInRequest = new Intent(DrawMatchActivity.this, FillInRequestActivity.class);
        EventBus.getDefault().postSticky(new PassDataToFillInRequestEvent(mMatchGroup, mCompetition.getId(), mPlayerTeam));
        fillInRequest.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(fillInRequest);
    }

    /**
     * Adds up sets and games over every non-cancelled match and shows the totals for each side.
     * The result rows and divider are hidden when no non-cancelled match has a score.
     */
    private void displayScoreForMatchgroup() {
        boolean hasScore = false;
        int matchesWithScore = 0;
        if(mMatches != null) {
            for (Match match : mMatches) {
                if (!match.isCancelled() && match.doesMatchHaveScore() == true) {
                    hasScore = true;
                    matchesWithScore++;
                }
            }
        }

        if(!hasScore) {

            binding.drawMatchesHeadingResultLayoutDividerLine.setVisibility(View.INVISIBLE);
            binding.drawMatchesHeadingTeam1ResultLayout.setVisibility(View.INVISIBLE);
            binding.drawMatchesHeadingTeam2ResultLayout.setVisibility(View.INVISIBLE);
            return;
        }
        RelativeLayout.LayoutParams resultDividerLayoutParams =(RelativeLayout.LayoutParams) binding.drawMatchesHeadingResultLayoutDividerLine.getLayoutParams();

        // The divider goes below the longer playing list. A tie, including 0 to 0 before any
        // member text is built, puts it below team 1's list.
        int resultDividerRelativeRightRuleId = (mTeam2PlayingCount > mTeam1PlayingCount) ? R.id.drawMatchesHeadingTeam2MemberLayout : R.id.drawMatchesHeadingTeam1MemberLayout;
        resultDividerLayoutParams.addRule(RelativeLayout.BELOW, resultDividerRelativeRightRuleId);

        binding.drawMatchesHeadingResultLayoutDividerLine.setLayoutParams(resultDividerLayoutParams);

        binding.drawMatchesHeadingResultLayoutDividerLine.setVisibility(View.VISIBLE);
        binding.drawMatchesHeadingTeam1ResultLayout.setVisibility(View.VISIBLE);
        binding.drawMatchesHeadingTeam2ResultLayout.setVisibility(View.VISIBLE);

        // Clears any earlier tick first, so a winner mark from a previous draw does not stay.
        binding.drawMatchesHeadingTeam1Result.setCompoundDrawables(null, null, null, null);
        binding.drawMatchesHeadingTeam2Result.setCompoundDrawables(null, null, null, null);

        binding.drawMatchesHeadingTeam1Result.setCompoundDrawablePadding(2);
        binding.drawMatchesHeadingTeam2Result.setCompoundDrawablePadding(2);

        int team1TotalSets = 0;
        int team1TotalGames = 0;
        int team2TotalSets = 0;
        int team2TotalGames = 0;

        if(mMatches != null) for(Match match : mMatches) {
            if(match.isCancelled()) {
                continue;
            }
            team1TotalSets += match.getTeam1TotalSets();
            team1TotalGames += match.getTeam1TotalGames();

            team2TotalSets += match.getTeam2TotalSets();
            team2TotalGames += match.getTeam2TotalGames();
        }

        // The singular label is used only for exactly 1. For example, 1 set and 13 games gives
        // "1", the Set string, ", 13 " and the Games string.
        String Set = getResources().getString(R.string.Set);
        String Sets = getResources().getString(R.string.Sets);
        String Game = getResources().getString(R.string.Game);
        String Games = getResources().getString(R.string.Games);
        String team1GameText = team1TotalGames == 1 ? Game : Games;
        String team2GameText = team2TotalGames == 1 ? Game : Games;
        String team1SetText = team1TotalSets == 1 ? Set : Sets;
        String team2SetText = team2TotalSets == 1 ? Set : Sets;

        String team1Score = team1TotalSets + " " + team1SetText + ", " + team1TotalGames + " " + team1GameText;
        String team2Score = team2TotalSets + " " + team2SetText + ", " + team2TotalGames + " " + team2GameText;

        binding.drawMatchesHeadingTeam1Result.setText(team1Score);
        binding.drawMatchesHeadingTeam2Result.setText(team2Score);

        // The tick appears only when every match in the list has a score. A cancelled match counts
        // toward the list size but never toward matchesWithScore, so any cancelled match means no
        // tick. For example, sets 2-2 and games 13-11 tick team 1, while equal sets and games tick
        // neither side. Team 1's tick is drawn after its text and team 2's before its text.
        if(matchesWithScore == mMatches.size()) {
            Drawable tick = ContextCompat.getDrawable(ApplicationManager.getContext(),R.drawable.pic_tick_competition_20x20);
            if(tick != null) {
                // The bounds must be set by hand, because setCompoundDrawables draws the drawable
                // at whatever bounds it already has. Here they are 32 by 32 pixels.
                tick.setBounds(0,0, 32,32);
            }
            if (team1TotalSets > team2TotalSets) {
                binding.drawMatchesHeadingTeam1Result.setCompoundDrawables(null, null, tick, null);
            } else if (team2TotalSets > team1TotalSets) {
                binding.drawMatchesHeadingTeam2Result.setCompoundDrawables(tick, null, null, null);
            } else if (team1TotalGames > team2TotalGames) {
                binding.drawMatchesHeadingTeam1Result.setCompoundDrawables(null, null, tick, null);
            } else if (team2TotalGames > team1TotalGames) {
                binding.drawMatchesHeadingTeam2Result.setCompoundDrawables(tick, null, null, null);
            }
        }
    }
}
