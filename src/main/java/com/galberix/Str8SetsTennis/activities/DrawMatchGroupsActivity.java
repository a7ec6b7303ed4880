/*
 * Shows a competition's draw as one ViewPager2 page per round, and lets the organiser cancel the
 * matches of the round on screen. The competition arrives in a sticky
 * PassCompetitionToDrawMatchGroupsEvent. Rounds come from CompetitionManager, or later through
 * RefreshCompetitionRoundsDisplayEvent when none are cached. displayRounds turns them into two
 * index-matched lists, one of rounds and one of match groups. Each page change is posted as a
 * DrawMatchPageChangeEvent, which this activity also receives to set the round heading and status
 * chip, enable the swipe-to-cancel panel, and record the groups that cancelRoundClick uses.
 */
package com.galberix.Str8SetsTennis.activities;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.daimajia.swipe.SwipeLayout;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.DrawMatchGroupsFragmentStateAdapter;
import com.galberix.Str8SetsTennis.callbacks.DialogResultCallback;
import com.galberix.Str8SetsTennis.databinding.DrawBaseContainerLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.events.DrawMatchPageChangeEvent;
import com.galberix.Str8SetsTennis.events.PassCompetitionToDrawMatchGroupsEvent;
import com.galberix.Str8SetsTennis.events.RefreshCompetitionRoundsDisplayEvent;
import com.galberix.Str8SetsTennis.local.manage.CompetitionManager;
import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.MatchGroup;
import com.galberix.Str8SetsTennis.model.Round;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.MatchApi;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.Str8SetsUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrawMatchGroupsActivity extends AppCompatActivity {

    private final EventBus eventBus = EventBus.getDefault();
    private DrawBaseContainerLayoutBinding binding;
    /**
     * Taken from the indicator image's background. showActivityIndicator starts and stops it, so
     * it must be set before the first show or hide.
     */
    private AnimationDrawable mActivityIndicatorAnimation;

    private Competition mCompetition;
    /**
     * Worked out once in onCreate from the app player's id.
     */
    private boolean mIsOrganiser;
    /**
     * Index i of mRounds and of mMatchGroupsByRound is the same round and equals the pager
     * position. Both lists come from one TreeMap's keys and values, which iterate in the same
     * order.
     */
    private List<Round> mRounds = new ArrayList<>();
    private List<List<MatchGroup>> mMatchGroupsByRound = new ArrayList<>();
    /**
     * Stays null until the first page-change event, so cancelling does nothing before then.
     */
    private List<MatchGroup> mShowingMatchGroups;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DrawBaseContainerLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        PassCompetitionToDrawMatchGroupsEvent passedEvent = eventBus.getStickyEvent(PassCompetitionToDrawMatchGroupsEvent.class);
        // Without a competition nothing can be shown, so the activity closes.
        if (passedEvent != null) mCompetition = passedEvent.getTournament();
        if (mCompetition == null) {
            finish();
            return;
        }

        UserInterfaceUtils.setBackgroundResourceForLayout(binding.drawBaseContainerBackgroundImage, UserInterfaceUtils.getBackgroundResourceIdForNavigationSection("COMPETITIONS"));
        binding.mainToolbarInclude.mainToolbar.setTitle(mCompetition.getName());
        binding.mainToolbarInclude.mainToolbar.setSubtitle(getResources().getString(R.string.CompetitionDraw));
        UserInterfaceUtils.setToolbarColourAndBlur(binding.mainToolbarInclude.mainToolbar, R.color.toolbarCompetitions, R.color.toolbarCompetitionsText, R.color.toolbarCompetitionsText, true, R.id.drawBaseContainerView, this, this, false);
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        UserInterfaceUtils.setupBlurView(binding.drawBaseContainerTopBlurView, binding.drawBaseContainerView, getWindow().getDecorView().getBackground(), ContextCompat.getColor(this, R.color.headerSectionCompetitionsDrawMatch), this);

        // the organiser may cancel the matches of the round showing, from under the swipeable heading
        mIsOrganiser = mCompetition.isPlayerIdCompetitionOrganiser(User.getAppPlayer().getId());
        binding.drawBaseContainerOrganiserLayout.setVisibility(mIsOrganiser ? View.VISIBLE : View.GONE);
        binding.drawBaseContainerOrganiserImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_settings_line_grey));
        binding.drawBaseContainerSwipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        // Dragging the heading from the right edge reveals the bottom layout with the cancel
        // button.
        binding.drawBaseContainerSwipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.drawBaseContainerSwipeBottomLayout);
        binding.drawBaseContainerCancelRoundButton.setOnClickListener(view -> cancelRoundClick());
        // Swiping starts disabled. Each page-change event decides whether to enable it.
        showHideSwipeableLayout(false);

        binding.drawBaseContainerPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Runs for user swipes and for setCurrentItem, so the heading always follows the
                // page showing.
                postPageChange(position);
            }
        });

        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        // Set up before the rounds are loaded, because both branches below show or hide the
        // indicator.
        mActivityIndicatorAnimation = setupActivityIndicator();
        List<Round> rounds = CompetitionManager.getInstance().getRoundsForCompetition(mCompetition);
        if (rounds == null) {
            // the rounds come from the server with RefreshCompetitionRoundsDisplayEvent
            showActivityIndicator(true);
        } else {
            displayRounds(rounds);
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
    public void onEvent(RefreshCompetitionRoundsDisplayEvent event) {
        // A refresh without rounds is ignored. Otherwise the pager is rebuilt, keeping the current
        // page where it still exists.
        if (event == null || event.getRounds() == null) {
            return;
        }
        displayRounds(event.getRounds());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DrawMatchPageChangeEvent event) {
        if (event == null) {
            return;
        }
        mShowingMatchGroups = event.getMatchGroups();
        // Clamps the pager position to the last round. For example, item 5 with 4 rounds shows
        // round index 3.
        int position = Math.min(binding.drawBaseContainerPager.getCurrentItem(), mRounds.size() - 1);
        binding.drawBaseContainerTitleText.setText(getResources().getString(R.string.Round) + " " + mRounds.get(position).getNumber());

        String status;
        int colour;
        // A past round is Completed. Otherwise the round's first match group alone decides between
        // Next match and Future.
        if (event.isInPast()) {
            status = getResources().getString(R.string.Completed);
            colour = R.color.matchCompleted;
        } else if (!mShowingMatchGroups.isEmpty() && mShowingMatchGroups.get(0).isNextMatchGroupToPlay()) {
            status = getResources().getString(R.string.NextMatch);
            colour = R.color.matchNext;
        } else {
            status = getResources().getString(R.string.Future);
            colour = R.color.matchFuture;
        }
        // With no match date the chip shows only the status. Otherwise it shows the status and the
        // day, joined by " - ".
        String date = event.getMatchDate() != null ? DateTimeUtils.getFormattedDateWithDay(this, event.getMatchDate()) : "";
        binding.drawBaseContainerSubTitleText.getRoot().setText(date.isEmpty() ? status : status + " - " + date);
        ((GradientDrawable) binding.drawBaseContainerSubTitleText.getRoot().getBackground()).setColor(ContextCompat.getColor(this, colour));

        // The cancel panel opens only for the organiser of a current competition on a round not in
        // the past.
        showHideSwipeableLayout(mIsOrganiser && mCompetition.isCompetitionCurrent() && !event.isInPast());
    }

    private void displayRounds(List<Round> rounds) {
        TreeMap<Round, List<MatchGroup>> matchGroupsByRound = Str8SetsUtils.getTournamentMatchesByRoundDictionary(rounds);
        // A page is kept only when the pager already had an adapter, meaning this is a refresh.
        // The first display uses -1 so the opening rule below applies.
        int showingPosition = binding.drawBaseContainerPager.getAdapter() != null ? binding.drawBaseContainerPager.getCurrentItem() : -1;

        mRounds = new ArrayList<>(matchGroupsByRound.keySet());
        mMatchGroupsByRound = new ArrayList<>(matchGroupsByRound.values());

        // open on the round with the next match to play, else on the last round
        if (showingPosition < 0 || showingPosition >= mRounds.size()) {
            // Defaults to the last round, or 0 when there are none. For example, if round 1 is
            // past and round 2's first group is not, the pager opens on index 1.
            showingPosition = Math.max(0, mRounds.size() - 1);
            for (int i = 0; i < mMatchGroupsByRound.size(); i++) {
                List<MatchGroup> matchGroups = mMatchGroupsByRound.get(i);
                if (!matchGroups.isEmpty() && !matchGroups.get(0).isMatchGroupInPast()) {
                    showingPosition = i;
                    break;
                }
            }
        }

        // A new adapter is built on every call, and the page indicator is re-bound to it.
        binding.drawBaseContainerPager.setAdapter(new DrawMatchGroupsFragmentStateAdapter(this, matchGroupsByRound, mCompetition, this));
        binding.drawBaseContainerPageIndicator.setViewPager(binding.drawBaseContainerPager);
        binding.drawBaseContainerPager.setCurrentItem(showingPosition, false);
        // Posted directly so the opening page's heading and status are set after the pager is
        // rebuilt.
        postPageChange(showingPosition);
        showActivityIndicator(false);

        // With no rounds, postPageChange returns early, so this title is the only heading shown.
        if (mRounds.isEmpty()) {
            binding.drawBaseContainerTitleText.setText(getResources().getString(R.string.DrawNotAvailableYet));
        }
    }

    private void postPageChange(int position) {
        // Ignores positions outside the rounds, which covers every position when there are none.
        if (position < 0 || position >= mRounds.size()) {
            return;
        }
        List<MatchGroup> matchGroups = mMatchGroupsByRound.get(position);
        // The date comes from the round's first match group, parsed as yyyy-MM-dd. An empty round
        // gives null and no date.
        Date matchDate = matchGroups.isEmpty() ? null : DateTimeUtils.getDateFromDateStamp(matchGroups.get(0).getDated(), DateTimeUtils.getSimpleDateFormat("yyyy-MM-dd"));
        eventBus.post(new DrawMatchPageChangeEvent(matchGroups, matchDate));
    }

    private void showHideSwipeableLayout(boolean show) {
        // The hint image is shown only while swiping is allowed.
        binding.drawBaseContainerSwipeLayout.setSwipeEnabled(show);
        binding.drawBaseContainerSwipeImage.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void cancelRoundClick() {
        // Does nothing before any page has been reported, or while another custom alert is open.
        if (mShowingMatchGroups == null || CustomAlertDialogFragment.customAlertDialogActive) {
            return;
        }
        CustomAlertDialogFragment.newInstance(getResources().getString(R.string.CancelMatches),
                Html.fromHtml(getResources().getString(R.string.Alert_CancelRoundWarning)),
                true, this, new DialogResultCallback() {
                    @Override
                    public void clickedYesOrOk() {
                        // Sends one cancelMatches call per match group of the round on screen. The
                        // toast follows as soon as the calls are made, without waiting for any
                        // result.
                        for (MatchGroup matchGroup : mShowingMatchGroups) {
                            MatchApi.getAPI().cancelMatches(matchGroup.getMatchSet());
                        }
                        UserInterfaceUtils.showToast(getResources().getString(R.string.MatchesInRoundHaveBeenCancelled));
                    }

                    @Override
                    public void clickedNo() {
                    }
                }).show(getSupportFragmentManager(), "ALERT");
    }

    private AnimationDrawable setupActivityIndicator() {
        binding.drawBaseActivityIndicator.activityIndicatorImageView.setBackgroundResource(R.drawable.activity_indicator_animation);
        // The cast relies on the background resource being an animation drawable.
        return (AnimationDrawable) binding.drawBaseActivityIndicator.activityIndicatorImageView.getBackground();
    }

    private void showActivityIndicator(boolean show) {
        if (show) mActivityIndicatorAnimation.start(); else mActivityIndicatorAnimation.stop();
        binding.drawBaseActivityIndicator.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the pager's space in the layout while loading.
        binding.drawBaseContainerPager.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }
}
