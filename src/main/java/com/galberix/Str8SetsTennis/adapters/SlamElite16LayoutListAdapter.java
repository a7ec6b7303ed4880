/*
 * Drives a scrolling Elite 16 picks screen for one tournament: a header card, one row per match of
 * the selected round, and a footer card showing how many picks remain. Rows come from a flat list
 * whose first and last slots are null placeholders for the header and footer, with matches in
 * between. Choosing a round in the header either reuses local round data or fetches the round from
 * the server, then swaps the middle of that list. Tapping a player or a sets box posts a new pick
 * or updates an existing one. On success the adapter refreshes that row, the round indicator, the
 * footer and the app-wide player model.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.SlamRulesActivity;
import com.galberix.Str8SetsTennis.callbacks.SlamRoundSelectedCallback;
import com.galberix.Str8SetsTennis.controls.SlamRemainingTimeCountdownController;
import com.galberix.Str8SetsTennis.controls.SlamRoundsIndicatorElite16Controller;
import com.galberix.Str8SetsTennis.databinding.SlamElite16FooterRowCardBinding;
import com.galberix.Str8SetsTennis.databinding.SlamElite16HeaderRowCardBinding;
import com.galberix.Str8SetsTennis.databinding.SlamMatchFutureNoPickRowCardBinding;
import com.galberix.Str8SetsTennis.databinding.SlamMatchPickResultRowCardBinding;
import com.galberix.Str8SetsTennis.databinding.SlamMatchPickRowCardBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.dialogs.SlamPickSetsDialogFragment;
import com.galberix.Str8SetsTennis.model.SlamCompetitorTournament;
import com.galberix.Str8SetsTennis.model.SlamElite16Pick;
import com.galberix.Str8SetsTennis.model.SlamElite16Play;
import com.galberix.Str8SetsTennis.model.SlamElite16Round;
import com.galberix.Str8SetsTennis.model.SlamMatch;
import com.galberix.Str8SetsTennis.model.SlamRound;
import com.galberix.Str8SetsTennis.model.SlamTournament;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.SlamApi;
import com.galberix.Str8SetsTennis.utilities.CoreUtils;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.SlamUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class SlamElite16LayoutListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each view type id is returned by getItemViewType and mapped to its layout in
     * onCreateViewHolder.
     */
    public static final int SLAM_ELITE_16_HEADER_LAYOUT = 1;
    public static final int SLAM_MATCH_CANNOT_PICK = 2;
    public static final int SLAM_MATCH_AWAITING_PICK = 3;
    public static final int SLAM_MATCH_COMPLETE = 5;
    public static final int SLAM_ELITE_16_FOOTER_LAYOUT = 6;

    // Data ...
    private List<Object> mItems = new ArrayList<>();

    /**
     * Rounds of the tournament as last supplied. Round lookups, round ids and pick counts are all
     * read from this list.
     */
    private List<SlamRound> mSlamRounds;
    private final SlamTournament mSlamTournament;
    private SlamElite16Play mElite16Play;

    // Helper Data ...
    private SlamRound mSlamRoundSelected;
    /**
     * Kept separately because round 4 is the first round shown, and its closing date drives the
     * header countdown.
     */
    private SlamRound mSlamRoundForRound4;
    /**
     * Number of the current round, or 99 when SlamUtils finds no current round. With 99 every real
     * round counts as "earlier than open" in setupForRoundPre.
     */
    private int mRoundOpenForPicks;
    /**
     * Picks can only be sent while round 4 is the current round. Every other state, including no
     * current round, makes the screen read-only.
     */
    private boolean mIsReadOnly;
    /**
     * Round shown in the list. It is never below 4 after setup, but a header click stores whatever
     * number it is given.
     */
    private int mSelectedRoundNumber;
    /**
     * Pick statistics keyed by round. They are rebuilt on each header bind and after each saved
     * pick, and feed both the round indicator and the footer count.
     */
    private HashMap<Integer, Pair<Integer,Integer>> mDicPickDataByRound;

    // Helper Views ...
    private SlamRoundsIndicatorElite16Controller mSlamRoundsIndicatorElite16Controller;
    /**
     * Set during binding so that refreshAfterPickUpdate can update the footer without rebinding
     * it.
     */
    private ViewHolderElite16LayoutHeader mViewHeader = null;
    private ViewHolderElite16LayoutFooter mViewFooter = null;

    // Private ...
    private final Context mContext;
    /**
     * Its fragment manager hosts the sets dialog. The alert dialog instead casts mContext.
     */
    private final AppCompatActivity mActivity;
    private final RecyclerView mRecyclerView;

    /**
     * Setup runs at the end of construction, so a selected round above 4 can start a network load
     * and show a progress dialog right away.
     */
    public SlamElite16LayoutListAdapter(Context context, RecyclerView recyclerView, AppCompatActivity activity,
                                        SlamTournament slamTournament, List<SlamRound> slamRounds,
                                        SlamElite16Play elite16Play, int selectedRound) {
        this.mContext = context;
        this.mActivity = activity;
        this.mRecyclerView = recyclerView;
        this.mElite16Play = elite16Play;
        this.mSlamTournament = slamTournament;

        this.mSlamRounds = slamRounds;

        setup(selectedRound);
    }

    /**
     * Derives the read-only state and the selected round from the rounds list, then loads that
     * round's matches into the list. The constructor and setSlamRounds both call it.
     */
    private void setup(int selectedRound) {

        // May be null when the list has no round 4. The header countdown reads its closing date
        // whenever the screen is not read-only.
        this.mSlamRoundForRound4 = SlamUtils.getSlamRoundByNumber(this.mSlamRounds, 4);

        SlamRound currentRound = SlamUtils.getCurrentSlamRound(this.mSlamRounds);
        // For example, a current round of 4 gives 4 and an editable screen, while a current round
        // of 6 gives 6 and a read-only screen.
        this.mRoundOpenForPicks = (currentRound == null) ? 99 : currentRound.getNumber();
        this.mIsReadOnly = (this.mRoundOpenForPicks != 4);
        // Clamps earlier rounds to 4. A requested round of 2 therefore shows round 4.
        this.mSelectedRoundNumber = (selectedRound < 4) ? 4 : selectedRound;

        setupForRoundPre(this.mSelectedRoundNumber);
    }

    @Override
    public int getItemCount() {
        // Even an empty round yields 2 items, the header and footer placeholders, once a round has
        // been assigned.
        return (mItems == null) ? 0 : mItems.size();
    }

    /**
     * Reruns setup with the round the user already selected, so a refresh keeps the current
     * selection. It then rebinds every row so header state and the countdown reflect the new data.
     */
    public void setSlamRounds(List<SlamRound> slamRounds){
        // Refresh Data ...
        this.mSlamRounds = slamRounds;
        setup(mSelectedRoundNumber);
        notifyDataSetChanged();
    }

    /**
     * Keeps the layout [header null, matches..., footer null]. An empty or null match set leaves
     * only the two placeholders, and an existing list keeps its header and footer slots and swaps
     * only the middle.
     */
    private void assignSlamMatchesToItemsList(List<SlamMatch> slamMatchSet) {
        // A fresh list replaces the old one, so the round's old rows disappear entirely.
        if (slamMatchSet == null || slamMatchSet.isEmpty()) {
            mItems = new ArrayList<>();
            mItems.add(null);
            mItems.add(null);

            notifyDataSetChanged();

        } else if (this.mItems.size() >= 2) {
            // Captured before removal so the last index stays fixed while the loop shrinks the
            // list. With 6 items, indexes 1 to 4 go and indexes 0 and 5 remain.
            int matchesCount = mItems.size();
            int counter = 0;
            Iterator<Object> iterator = mItems.iterator();
            while (iterator.hasNext()) {
                iterator.next();
                if (counter > 0 && counter < (matchesCount - 1)) {
                    iterator.remove();
                }
                counter++;
            }
            // Inserting at index 1 puts the new matches between the kept header and footer slots.
            mItems.addAll(1, slamMatchSet);
            // Posted rather than called directly, because this path also runs from a header click
            // made while the header is being bound.
            mRecyclerView.post(this::notifyDataSetChanged);

        } else if (this.mItems.isEmpty()) {
            // First load of an empty list, so both placeholder slots are created around the
            // matches.
            mItems.add(null);
            mItems.addAll(slamMatchSet);
            mItems.add(null);

            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions other than the first and last are cast to SlamMatch, which holds because only
        // the placeholder slots are null.
        if (position == 0) {
            return SLAM_ELITE_16_HEADER_LAYOUT;
        } else if (position == (mItems.size() - 1)) {
            return SLAM_ELITE_16_FOOTER_LAYOUT;
        } else {
            SlamMatch slamMatch = ((SlamMatch)this.mItems.get(position));
            // A completed match always shows the result layout, whatever its players. Otherwise a
            // match with all players takes picks and one without cannot.
            if (Objects.equals(slamMatch.getStatus(), "C")) {
                // Complete
                return SLAM_MATCH_COMPLETE;
            }
            else if (slamMatch.doesMatchHaveAllPlayers()) {
                return SLAM_MATCH_AWAITING_PICK;
            }
            else {
                return SLAM_MATCH_CANNOT_PICK;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each layout gets its own holder type, and onBindViewHolder casts the holder back by view
        // type.
        switch (viewType) {
            case SLAM_ELITE_16_HEADER_LAYOUT: {
                return new ViewHolderElite16LayoutHeader(SlamElite16HeaderRowCardBinding.inflate(
                        LayoutInflater.from(parent.getContext()),	parent,	false));
            }
            case SLAM_MATCH_CANNOT_PICK: {
                return new ViewHolderMatchCannotPick(SlamMatchFutureNoPickRowCardBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent,	false));
            }
            case SLAM_MATCH_AWAITING_PICK: {
                return new ViewHolderMatchAwaitingPick(SlamMatchPickRowCardBinding.inflate(
                        LayoutInflater.from(parent.getContext()),	parent,	false));
            }
            case SLAM_MATCH_COMPLETE: {
                return new ViewHolderMatchComplete(SlamMatchPickResultRowCardBinding.inflate(
                        LayoutInflater.from(parent.getContext()),	parent,	false));
            }

            case SLAM_ELITE_16_FOOTER_LAYOUT: {
                return new ViewHolderElite16LayoutFooter(SlamElite16FooterRowCardBinding.inflate(
                        LayoutInflater.from(parent.getContext()),	parent,	false));
            }

            // Unknown view types fall back to the pick layout.
            default: {
                return new ViewHolderMatchAwaitingPick(SlamMatchPickRowCardBinding.inflate(
                        LayoutInflater.from(parent.getContext()),	parent,	false));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The header holder is re-stored on every bind. setupViewHeader also rebuilds the round
        // indicator and pick data each time.
        if (position == 0) {
            mViewHeader = ((ViewHolderElite16LayoutHeader) holder);
            setupViewHeader(mViewHeader);
            return;
        } else if (position == (mItems.size() - 1)) {

            // Only the first footer holder seen is kept. Later binds of the footer position update
            // that stored holder rather than the one passed in.
            if (this.mViewFooter == null){
                this.mViewFooter = ((ViewHolderElite16LayoutFooter) holder);
            }
            setupViewFooter(this.mViewFooter);
            return ;
        }

        // Middle positions are matches, and the holder's view type decides which setup runs.
        final SlamMatch slamMatch = ((SlamMatch)mItems.get(position));
        switch(holder.getItemViewType()) {
            case SLAM_MATCH_CANNOT_PICK: {
                setupViewMatchCannotPick(((ViewHolderMatchCannotPick) holder), slamMatch);
                break;
            }
            case SLAM_MATCH_AWAITING_PICK: {
                setupViewMatchAwaitingPick(((ViewHolderMatchAwaitingPick) holder), slamMatch);
                break;
            }
            case SLAM_MATCH_COMPLETE: {
                setupViewMatchComplete(((ViewHolderMatchComplete) holder), slamMatch);
                break;
            }
        }
    }

    /**
     * Builds the header for the current read-only state. Its indicator callback is how round
     * selection reaches setupForRoundPre.
     */
    private void setupViewHeader(ViewHolderElite16LayoutHeader holder) {

        // Must run before the footer or a pick refresh reads mDicPickDataByRound, since the header
        // bind is where it is first filled.
        mDicPickDataByRound = SlamUtils.getPicksMadeForRoundData(mSlamRounds, 4, mElite16Play);
        // Recreated on each header bind, and refreshAfterPickUpdate relies on this reference to
        // push new pick data. A pick refresh therefore needs the header to have been bound at
        // least once.
        mSlamRoundsIndicatorElite16Controller = new SlamRoundsIndicatorElite16Controller(mContext,
                holder.binding.slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout, mSlamRounds,
                mDicPickDataByRound, mSelectedRoundNumber, new SlamRoundSelectedCallback() {
            @Override
            public void roundOnClick(int roundNumber) {
                // Stores the choice first so that a later setSlamRounds or pick refresh keeps the
                // same round.
                mSelectedRoundNumber = roundNumber;
                setupForRoundPre(roundNumber);
            }

            @Override
            public void roundOnClick(int roundNumber, boolean readOnly, boolean showFutureRounds, boolean showPastRounds) {
                // Not used here
            }
        });

        holder.binding.slamElite16HeaderRowCardMainTournamentBadge.setText(
                SlamUtils.getTournamentTypeNameByGender(mContext, this.mSlamTournament.getGender()));

        // When read-only, the countdown is hidden and the label says picks are closed. Otherwise
        // the label shows the HTML instructions and the countdown runs to the round 4 closing
        // time.
        if (this.mIsReadOnly) {
            holder.binding.slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout.getRoot().setVisibility(View.GONE);
            holder.binding.slamInGamePicksLayoutHeaderRowCardInfoLabelForRound.setText(
                    mContext.getString(R.string.SlamElite16NowClosed));
        } else {
            Spanned infoText = Html.fromHtml(mContext.getResources().getString(R.string.SlamPickTheWinnerOfEveryMatchInAllRounds));
            holder.binding.slamInGamePicksLayoutHeaderRowCardInfoLabelForRound.setText(infoText);

            holder.binding.slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout.getRoot().setVisibility(View.VISIBLE);
            // Set Display Countdown Timer for closing date ...
            Date firstSunCloseLocal = DateTimeUtils.getDateTimeLocalisedFromGMTStamp(mSlamRoundForRound4.getClosingDate());
            // Constructing the controller is enough to start the countdown. No reference to it is
            // kept here.
            SlamRemainingTimeCountdownController controller = new SlamRemainingTimeCountdownController(mContext,
                    holder.binding.slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout.slamRemainingTimeLayoutValue,
                    firstSunCloseLocal, "");
        }
    }

    /**
     * A null holder is ignored, so calling this before the footer is bound does nothing.
     */
    private void setupViewFooter(ViewHolderElite16LayoutFooter holder) {
        if (holder == null) {  return; }
        // Derived from the same per-round map the indicator uses, so the footer and indicator
        // agree.
        Integer remainingPicks = SlamUtils.getElite16PicksRemaining(this.mDicPickDataByRound);
        holder.updateRemainingPicksLabel(remainingPicks);
    }

    private void setupViewMatchCannotPick(ViewHolderMatchCannotPick holder, SlamMatch slamMatch) {
        SlamUtils.adapterHelperSetupViewMatchCannotPickCommon(mContext, holder.binding, slamMatch);
    }

    /**
     * Draws the shared match row, then marks the user's saved pick, if any, on both competitors.
     * Each competitor helper call receives the winner's competitor id so it can tell which side
     * was picked.
     */
    private void setupViewMatchAwaitingPick(ViewHolderMatchAwaitingPick holder, SlamMatch slamMatch) {

        // Set Shared Elements ...
        SlamUtils.adapterHelperSetupViewMatchAwaitingPickCommon(mContext, holder.binding, slamMatch);

        // Check if a Pick has been made ...
        SlamElite16Pick slamElite16Pick = SlamUtils.getElite16PickForMatch(slamMatch, this.mElite16Play);
        // With no saved pick, both competitors keep the unpicked look set by the shared helper.
        if (slamElite16Pick != null) {
            // Home
            SlamUtils.adapterHelperSetPickForCompetitor(mContext,
                    slamElite16Pick.getWinner().getSlamCompetitor().getId(),
                    slamElite16Pick.getSets(),
                    slamMatch.getHomeCompetitorSet().get(0).getSlamCompetitor(),
                    holder.binding.slamMatchPickRowCardPlayer01PickIcon,
                    holder.binding.slamMatchPickRowCardPlayer01SetsLayout);

            // Away
            SlamUtils.adapterHelperSetPickForCompetitor(mContext,
                    slamElite16Pick.getWinner().getSlamCompetitor().getId(),
                    slamElite16Pick.getSets(),
                    slamMatch.getAwayCompetitorSet().get(0).getSlamCompetitor(),
                    holder.binding.slamMatchPickRowCardPlayer02PickIcon,
                    holder.binding.slamMatchPickRowCardPlayer02SetsLayout);

            // Show Sets for this selection ...
            if (slamMatch.doesMatchContainCompetitorById(slamElite16Pick.getWinner().getId())) {
                // The sets text is only revealed when the pick's winner belongs to this match.
                holder.binding.slamMatchPickRowCardSetsText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Completed rows read the pick attached to the match itself, not the play's pick list used for
     * open matches.
     */
    private void setupViewMatchComplete(ViewHolderMatchComplete holder, SlamMatch slamMatch) {
        // Check if a Pick has been made ...
        SlamElite16Pick slamElite16Pick = slamMatch.getElite16Pick();

        // Set Shared Elements ...
        SlamUtils.adapterHelperSetupViewMatchCompleteHasPickCommon(mContext, holder.binding, slamMatch, slamElite16Pick);

        // Adds an explicit "no pick" label when the match carries no pick.
        if (slamMatch.getElite16Pick() == null) {
            holder.binding.slamMatchPickResultRowCardPickPlayersText.setVisibility(View.VISIBLE);
            holder.binding.slamMatchPickResultRowCardPickPlayersText.setText(
                    mContext.getString(R.string.SlamElite16NoPick));
        }
    }

    /**
     * Tapping the header info label opens the rules screen.
     */
    class ViewHolderElite16LayoutHeader extends RecyclerView.ViewHolder {
        final SlamElite16HeaderRowCardBinding binding;

        ViewHolderElite16LayoutHeader(SlamElite16HeaderRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.binding.slamInGamePicksLayoutHeaderRowCardInfoLabelForRound.setOnClickListener(v -> {
                openSlamFanRules();
            });
        }
    }

    class ViewHolderElite16LayoutFooter extends RecyclerView.ViewHolder {
        final SlamElite16FooterRowCardBinding binding;

        ViewHolderElite16LayoutFooter(SlamElite16FooterRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Chooses the footer text and colour from the remaining pick count and the read-only
         * state. For example, 3 gives "3 " plus the plural label in red, 1 uses the singular
         * label, and 0 gives the no-picks-remaining text in green.
         */
        void updateRemainingPicksLabel(Integer remainingPicks) {

            // Null means no count could be derived, so the label is blanked.
            if (remainingPicks == null) {
                binding.slamElite16FooterRowCardPicksText.setText(mContext.getString(R.string.EmptyString));
                return;

            } else if (remainingPicks > 0 && mIsReadOnly) {
                // Closed with picks outstanding shows the closed message and stops before the
                // count text can overwrite it.
                binding.slamElite16FooterRowCardPicksText.setText(mContext.getString(R.string.SlamElite16NowClosedRemainingPicksText));
                binding.slamElite16FooterRowCardPicksText.setTextColor(mContext.getResources().getColor(R.color.str8Green));
                return;

            } else if (remainingPicks == 0 && mIsReadOnly) {
                // This branch does not return, and the fall-through below sets the same text and
                // colour again for a count of 0.
                binding.slamElite16FooterRowCardPicksText.setText(mContext.getString(R.string.Elite16NoPicksRemaining));
                binding.slamElite16FooterRowCardPicksText.setTextColor(mContext.getResources().getColor(R.color.str8Green));

            }

            // The plural form is built first and then swapped for the singular one when exactly
            // one pick remains.
            String pickText = remainingPicks + " " + mContext.getString(R.string.LC_MorePicksRequired);
            if (remainingPicks == 1) {
                pickText = remainingPicks + " " + mContext.getString(R.string.LC_MorePickRequired);
            }
            // Zero or a negative count both show the no-picks-remaining text.
            if (remainingPicks > 0) {
                binding.slamElite16FooterRowCardPicksText.setText(pickText);
                binding.slamElite16FooterRowCardPicksText.setTextColor(mContext.getResources().getColor(R.color.slamMatchLossRedText));
            }
            else {
                binding.slamElite16FooterRowCardPicksText.setText(mContext.getString(R.string.Elite16NoPicksRemaining));
                binding.slamElite16FooterRowCardPicksText.setTextColor(mContext.getResources().getColor(R.color.str8Green));
            }
        }
    }

    /**
     * Rows for matches that still lack players. The comment link is hidden on creation because
     * this screen does not use it.
     */
    static class ViewHolderMatchCannotPick extends RecyclerView.ViewHolder {
        final SlamMatchFutureNoPickRowCardBinding binding;

        ViewHolderMatchCannotPick(SlamMatchFutureNoPickRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Link Not Used ...
            this.binding.slamMatchFutureNoPickRowCardCommentLink.setVisibility(View.GONE);
        }
    }

    /**
     * Rows where a winner or a sets count can be chosen. The icons pick a winner, and the sets
     * boxes change the sets for an existing pick. The first control of each pair is the home side
     * and the second is the away side.
     */
    class ViewHolderMatchAwaitingPick extends RecyclerView.ViewHolder {
        final SlamMatchPickRowCardBinding binding;

        ViewHolderMatchAwaitingPick(SlamMatchPickRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Link Not Used ...
            this.binding.slamMatchPickRowCardCommentLink.setVisibility(View.GONE);

            // false means home and true means away, so the first player icon picks the home
            // competitor.
            this.binding.slamMatchPickRowCardPlayer01PickIcon.setOnClickListener(v -> pickWinnerPlayer(false));
            this.binding.slamMatchPickRowCardPlayer02PickIcon.setOnClickListener(v -> pickWinnerPlayer(true));
            this.binding.slamMatchPickRowCardPlayer01SetsLayout.getRoot().setOnClickListener(v -> pickSets(false));
            this.binding.slamMatchPickRowCardPlayer02SetsLayout.getRoot().setOnClickListener(v -> pickSets(true));
        }

        /**
         * Sends a pick for the chosen side with a sets value of 0. A new winner choice therefore
         * starts without a sets prediction.
         */
        void pickWinnerPlayer(boolean isAwayPlayerWinner) {
            if (mIsReadOnly) {
                return;
            }
            // The match is looked up at tap time, so the row's current adapter position decides
            // which match is used.
            SlamMatch slamMatch = ((SlamMatch)mItems.get(getAdapterPosition()));
            if (!slamMatch.doesMatchHaveAllPlayers()) {
                return;
            }
            List<SlamCompetitorTournament> slamCompetitorSet = (isAwayPlayerWinner ? slamMatch.getAwayCompetitorSet() : slamMatch.getHomeCompetitorSet());
            SlamCompetitorTournament slamCompetitorTournament = slamCompetitorSet.get(0);
            // The position is passed on so that only this row is redrawn when the save succeeds.
            sendPick(slamMatch, slamCompetitorTournament, 0, getBindingAdapterPosition());
        }

        /**
         * Sets can only be chosen for the competitor already picked as winner. Tapping the other
         * side, or any side before a winner is picked, shows an explanatory alert instead.
         */
        void pickSets(boolean isAwayPlayerWinner) {

            if (mIsReadOnly) {
                return;
            }
            SlamMatch slamMatch = ((SlamMatch)mItems.get(getAdapterPosition()));
            if (!slamMatch.doesMatchHaveAllPlayers()) {
                return;
            }
            List<SlamCompetitorTournament> slamCompetitorSet = (isAwayPlayerWinner ? slamMatch.getAwayCompetitorSet() : slamMatch.getHomeCompetitorSet());
            SlamCompetitorTournament slamCompetitorTournament = slamCompetitorSet.get(0);

            SlamElite16Pick slamElite16Pick = SlamUtils.getElite16PickForMatch(slamMatch, mElite16Play);

            // For example, if the saved winner is the home competitor and the user taps the away
            // sets box, the ids differ and the alert is shown.
            if (slamElite16Pick == null || slamElite16Pick.getWinner().getId() != slamCompetitorTournament.getId()) {
                String title = mContext.getString(R.string.SlamSetsForWinnerPick);
                Spanned htmlAsSpanned = Html.fromHtml(mContext.getResources().getString(R.string.SlamAlertSetsPick));

                // Requires the adapter's context to be a FragmentActivity, because the alert needs
                // its fragment manager.
                FragmentActivity fragmentActivity = (FragmentActivity) mContext;

                // Skips showing the alert when one is already active. Executing pending
                // transactions right away makes the dialog appear before the next tap.
                boolean isShown = CustomAlertDialogFragment.customAlertDialogActive;
                if (!isShown) {
                    CustomAlertDialogFragment customAlertDialogFragment = CustomAlertDialogFragment
                            .newInstance(title, htmlAsSpanned, false, fragmentActivity, null);
                    customAlertDialogFragment.show(
                            fragmentActivity.getSupportFragmentManager(), "ALERT");
                    fragmentActivity.getSupportFragmentManager().executePendingTransactions();
                }
            } else {
                // The dialog starts at the current sets value. The chosen value is sent as an
                // update for the same winner.
                FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
                int currentSetsPick = slamElite16Pick.getSets();
                // Captured now because the dialog callback runs later, when the holder may be
                // bound elsewhere.
                int currentAdapterPosition = getBindingAdapterPosition();
                SlamPickSetsDialogFragment sPpickSetsDialogFragment = SlamPickSetsDialogFragment.newInstance(mSlamTournament, currentSetsPick,
                        playerPickedSets -> sendPick(slamMatch, slamCompetitorTournament, playerPickedSets, currentAdapterPosition));
                sPpickSetsDialogFragment.show(ft, "");
            }
        }
    }

    /**
     * Result rows. The comment link is made invisible rather than gone, so the row keeps that
     * space in its layout.
     */
    static class ViewHolderMatchComplete extends RecyclerView.ViewHolder {
        final SlamMatchPickResultRowCardBinding binding;

        ViewHolderMatchComplete(SlamMatchPickResultRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Link Not Used ...
            this.binding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardCommentLink.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Opens the rules screen as a new activity from the adapter's context.
     */
    private void openSlamFanRules() {
        Intent activityIntent=new Intent(mContext, SlamRulesActivity.class);
        mContext.startActivity(activityIntent);
    }

    // Refresh Data ...

    private Long getSlamRoundIdForRoundNumber(int roundNumber) {

        // Linear search by round number. It returns the first match, or null when no round has
        // that number.
        for (SlamRound round : this.mSlamRounds){
            if (round.getNumber() == roundNumber) {
                return round.getId();
            }
        }

        return null;
    }

    /**
     * Decides whether a round can be drawn from local data or must be fetched. Round 4 is always
     * local, round numbers below 4 change nothing, and later rounds are fetched unless they are
     * two or more rounds before the open round.
     */
    private void setupForRoundPre(int roundNumber) {

        if (roundNumber == 4) {
            // From Initial Load - Just Use The Data We Have ...
            this.setupForRound(4);

        } else if (roundNumber > 4) {

            // Example while read-only with round 6 open: round 7 or 6 is fetched, round 5 is
            // fetched and then merged by checkAtMatchLevel, and round 4 uses local data. With the
            // 99 sentinel, rounds 5 to 97 use local data.
            if (!this.mIsReadOnly) {
                // At Start - Selection Only Forward - Make an API Call for the Round Data
                loadElite16SlamRound(roundNumber, false);
            }
            else if (roundNumber > this.mRoundOpenForPicks) {
                // For Selections Ahead - Make and API Call for the Round Data
                loadElite16SlamRound(roundNumber, false);
            }
            else if (roundNumber == this.mRoundOpenForPicks) {
                // Round Open for Picks - Make an API Call to get the latest data for the current Round
                loadElite16SlamRound(roundNumber, false);

            }
            else if (roundNumber == this.mRoundOpenForPicks - 1) {
                // Loading Last Closed Round - Need Fresh Data to Get Refreshed Scores - But use Original Pick Data
                loadElite16SlamRound(roundNumber, true);
            } else {
                // Setup for this round ...
                setupForRound(roundNumber);
            }
        }
    }

    /**
     * Shows matches from the local rounds list without a network call. An unknown round leaves the
     * current rows in place.
     */
    private void setupForRound(int roundNumber) {

        // Round 4 uses the copy cached in setup rather than a new lookup.
        this.mSlamRoundSelected = (roundNumber == 4) ? mSlamRoundForRound4 : SlamUtils.getSlamRoundByNumber(mSlamRounds, roundNumber);
        if (this.mSlamRoundSelected != null) {
            assignSlamMatchesToItemsList(this.mSlamRoundSelected.getSlamMatchSet());
        }
    }

    /**
     * Fetches one round's matches for this play and replaces the list rows. When
     * needMatchLevelCheck is true, completed matches are kept from local data and only the others
     * are taken from the server.
     */
    private void loadElite16SlamRound(final int roundNumber, boolean needMatchLevelCheck) {

        Long roundId = getSlamRoundIdForRoundNumber(roundNumber);
        // A round number with no id returns before the progress dialog is shown, so nothing needs
        // dismissing.
        if (roundId == null) {
            return; // ERROR
        }

        // Each exit path of the request below hides and dismisses this dialog.
        ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(this.mContext);
        progressDialog.show();

        // The request runs on a single background thread, and its result is handled on the main
        // thread because it touches views and adapter data.
        SlamApi.getAPI()
                .getElite16Round(this.mElite16Play, roundId)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SlamElite16Round>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull SlamElite16Round slamElite16Round) {
                        // The round object comes from the local list. If that lookup fails, the
                        // rows stay as they were and only the dialog is closed.
                        mSlamRoundSelected = SlamUtils.getSlamRoundByNumber(mSlamRounds, roundNumber);
                        if (mSlamRoundSelected != null) {

                            // For example, with local match A complete and B live, the merged list
                            // keeps local A and takes the server's copy of B.
                            List<SlamMatch> matches = (needMatchLevelCheck) ?
                                    checkAtMatchLevel(mSlamRoundSelected.getSlamMatchSet(), slamElite16Round.getSlamMatchSet()) :
                                    slamElite16Round.getSlamMatchSet();

                            assignSlamMatchesToItemsList(matches);
                        }

                        progressDialog.hide();
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the list is cut to its header and footer, so no stale matches
                        // from another round stay visible.
                        mSlamRoundSelected = SlamUtils.getSlamRoundByNumber(mSlamRounds, roundNumber);
                        assignSlamMatchesToItemsList(new ArrayList<>());

                        progressDialog.hide();
                        progressDialog.dismiss();

                        // The error is shown after the dialog closes, using the round-load error
                        // text.
                        CoreUtils.displayHttpException(e, mContext.getString(R.string.SlamElite16RoundLoadErrorCodeAndReason), null, null);
                    }
                });
    }

    /**
     * Merges by match id, in the order of the local list. Local completed matches are kept as they
     * are. Each other local match is replaced by every server match with the same id, and is
     * dropped if the server returned none.
     */
    private List<SlamMatch> checkAtMatchLevel(List<SlamMatch> currentMatches, List<SlamMatch> updatedMatches) {
        List<SlamMatch> matches = new ArrayList<>();

        // Find Matches to update ..
        for (SlamMatch currentMatch : currentMatches) {
            // A completed match already has its final score and the user's original pick, so its
            // local copy is kept.
            if (Objects.equals(currentMatch.getStatus(), "C")) {
                matches.add(currentMatch);
            } else {
                // Matches Needing Updates ...
                for (SlamMatch updatedMatch : updatedMatches) {
                    // Ids are compared with ==. Duplicate ids in the server list would add that
                    // match more than once.
                    if (updatedMatch.getId() == currentMatch.getId()) {
                        matches.add(updatedMatch);
                    }
                }
            }
        }
        // Server matches whose ids appear nowhere in the local list are not included.
        return matches;
    }

    /**
     * Saves a winner and sets choice for one match, creating a pick when none exists and updating
     * it otherwise. Position is the row redrawn on success.
     */
    private void sendPick(SlamMatch slamMatch, SlamCompetitorTournament competitorTournament, int sets, int position) {

        // A second read-only check covers calls from the sets dialog callback, not just direct
        // taps.
        if (competitorTournament == null || mIsReadOnly) {
            return;
        }

        ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(this.mContext);
        progressDialog.show();

        // Decides between the create and update calls. The lookup uses the play's current picks,
        // so it reflects every earlier successful save.
        SlamElite16Pick currentPick = SlamUtils.getElite16PickForMatch(slamMatch, this.mElite16Play);

        // Save the updated pick ...
        SlamApi api = SlamApi.getAPI();

        // The same pick body serves both paths. The update path only adds the existing pick's id.
        SlamElite16Pick pick = new SlamElite16Pick();
        pick.setSlamElite16PlayId(this.mElite16Play.getId());
        pick.setSlamMatch(slamMatch);
        pick.setWinner(competitorTournament);
        pick.setSets(sets);

        if (currentPick == null) {

            // Creating returns the new pick only, so the client appends it to the play's pick list
            // itself.
            api.postSlamElite16Pick(pick)
                    .subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<SlamElite16Pick>() {

                        @Override
                        public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull SlamElite16Pick slamElite16Pick) {
                            // Refresh Data and Update Views ...
                            mElite16Play.getPicksSet().add(slamElite16Pick);
                            // The row is redrawn after the play holds the new pick, so the rebind
                            // finds it.
                            refreshAfterPickUpdate(position);

                            // Update AppUser Model so Updated Data is Available App Wide ...
                            Player appPlayer = User.getAppPlayer();
                            // Copies the changed play into the app-wide player so other screens
                            // see the new pick.
                            appPlayer.addOrReplaceElite16PlayForTournament(mElite16Play);

                            progressDialog.hide();
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                            progressDialog.hide();
                            progressDialog.dismiss();
                            CoreUtils.displayHttpException(e,
                                    mContext.getString(R.string.SlamElite16PickNotRegisteredErrorCodeAndReason),
                                    mContext.getString(R.string.SlamElite16PickNotRegisteredErrorCode),
                                    null);
                        }
                    });


        }
        else {

            // Update Pick ...
            pick.setId(currentPick.getId());
            // Updating returns the whole play, which replaces the local one and carries the
            // changed pick.
            api.updateSlamElite16Pick(pick)
                    .subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<SlamElite16Play>() {

                        @Override
                        public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull SlamElite16Play slamElite16Play) {
                            // Refresh Data and Update Views ...
                            mElite16Play = slamElite16Play;
                            // Same refresh as a new pick, but using the play returned by the
                            // server.
                            refreshAfterPickUpdate(position);

                            // Update AppUser Model so Updated Data is Available App Wide ...
                            Player appPlayer = User.getAppPlayer();
                            appPlayer.addOrReplaceElite16PlayForTournament(mElite16Play);

                            progressDialog.hide();
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                            progressDialog.hide();
                            progressDialog.dismiss();
                            CoreUtils.displayHttpException(e,
                                    mContext.getString(R.string.SlamElite16PickNotRegisteredErrorCodeAndReason),
                                    mContext.getString(R.string.SlamElite16PickNotRegisteredErrorCode),
                                    null);
                        }
                    });
        }
    }

    /**
     * Redraws the changed row and recomputes pick counts. It then pushes them to the round
     * indicator and the footer, and celebrates when nothing remains.
     */
    private void refreshAfterPickUpdate(int position) {

        try {
            // Exceptions from notifying the row are swallowed, so the counts below are still
            // updated.
            notifyItemChanged(position);
        } catch (Exception ex) {
        }

        // Update the data ...
        this.mDicPickDataByRound = SlamUtils.getPicksMadeForRoundData(mSlamRounds, 4, mElite16Play);
        // The indicator keeps the user's selected round while its pick numbers change.
        this.mSlamRoundsIndicatorElite16Controller.setElite16PlayPickData(this.mDicPickDataByRound, this.mSelectedRoundNumber);
        Integer remainingPicks = SlamUtils.getElite16PicksRemaining(this.mDicPickDataByRound);
        if (this.mViewFooter != null) {
            this.mViewFooter.updateRemainingPicksLabel(remainingPicks);
        }

        // Reaching zero remaining picks after a save shows the "entire pick saved" message.
        if (remainingPicks == 0) {
            UserInterfaceUtils.showToast(mContext.getString(R.string.SlamElite16EntirePickSavedGoodLuck));
        }
    }

}
