/*
 * Binds a list of tennis matches to swipeable cards and lets the app player confirm, enter, edit,
 * cancel, restore or hide them. For each row, onBindViewHolder classifies the match with
 * determineMatchViewerType, resets the reused card, fills the parts every card shares and then
 * hands it to one of three display routines. Holder click handlers call back into adapter methods
 * that send requests through MatchApi on the io scheduler and finish on the main thread with
 * matchesCacheUpdate and a notify call. All of them share mAllMatches, indexed by adapter
 * position, one progress dialog and a player id fixed at construction.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.callbacks.DialogResultCallback;
import com.galberix.Str8SetsTennis.controls.QuickReturnRecyclerView;
import com.galberix.Str8SetsTennis.databinding.MatchRowCardBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.events.DrawMatchRefreshAfterScoreUpdatedEvent;
import com.galberix.Str8SetsTennis.events.RefreshCompetitionEvent;
import com.galberix.Str8SetsTennis.local.DataController;
import com.galberix.Str8SetsTennis.local.manage.CompetitionManager;
import com.galberix.Str8SetsTennis.local.manage.MatchSurfaceManager;
import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.Match;
import com.galberix.Str8SetsTennis.model.MatchGroup;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.Sets;
import com.galberix.Str8SetsTennis.model.SetsAndSurface;
import com.galberix.Str8SetsTennis.model.Team;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.model.reference.MatchSurface;
import com.galberix.Str8SetsTennis.network.api.MatchApi;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.Str8SetsUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Row positions double as indexes into mAllMatches, so any change to that list must be followed by
 * a matching notify call before the recycler next binds a row. The competition constructor
 * switches on the match-group rules for viewer types, set counts and the more menu.
 */
public class MatchesListAdapter extends RecyclerView.Adapter<MatchesListAdapter.ViewHolder> {

    /**
     * Viewer-type codes chosen by determineMatchViewerType and stored on each holder.
     * onBindViewHolder groups them into participant (2, 3, 4), organiser-or-player (6, 7) and
     * read-only (1, 5, 8) displays. A new code must be added to that switch, or its rows get only
     * the common layout.
     */
    final static int MATCH_VIEWER_OBSERVER_CANCELLED = 1;
    final static int MATCH_VIEWER_PARTICIPANT_AWAITING_SCORE = 2;
    final static int MATCH_VIEWER_PARTICIPANT_AWAITING_SCORE_APPROVAL = 3;
    final static int MATCH_VIEWER_PARTICIPANT_SCORE_RECORDED = 4;
    final static int MATCH_VIEWER_ORG_OR_SYS_ADMIN_NO_SCORE_RECORDED = 5;
    final static int MATCH_VIEWER_ORG_OR_SYS_ADMIN_ENTER_SCORE = 6;
	final static int MATCH_VIEWER_NOT_PARTICIPANT_TOURNAMENT_CURRENT = 7;
	final static int MATCH_VIEWER_NOT_PARTICIPANT_ENDED_IN_HISTORY = 8;

    private final Context mContext;
    /**
     * True only when the adapter is built through the competition constructor. It keeps the
     * enter-score button INVISIBLE rather than GONE during reset, and it lets the edit-score menu
     * item open the entry form without checking the match's group id.
     */
    private final boolean mCalledFromDrawMatch;
    /**
     * Captured once at construction from the app player. Approval checks, viewer types, score
     * confirmation and score submission all use this id, so they keep following the player who was
     * current when the adapter was built.
     */
    private final long mPlayerId;
    /**
     * Pattern handed to Str8SetsUtils.getDateForMatchInTournament when building each card's date
     * heading.
     */
    private final SimpleDateFormat mDateStampFormat;
    /**
     * One progress dialog shared by every network action of the adapter. Each path that shows it
     * also dismisses it, on success, on error and on every early return.
     */
    private final ProgressDialog mCustomProgress;

    /**
     * Backing list indexed by adapter position. It may be null until matches arrive, which
     * getItemCount reports as zero rows.
     */
    private List<Match> mAllMatches;
    /**
     * Its mSwipeRefresh member is passed to Str8SetsUtils.showHideSetsLayouts whenever a row
     * changes how many set inputs it shows.
     */
    private final QuickReturnRecyclerView mRecycler;
    /**
     * Non-null only when given to the competition constructor. Its presence switches the
     * viewer-type rules, the per-match maximum number of sets and the more-menu trimming to their
     * tournament versions.
     */
    private MatchGroup mMatchGroup;
    /**
     * When non-null, cards show the rank and best-of lines, player names may carry ranks, and
     * matchesCacheUpdate also posts a competition refresh.
     */
    private Competition mCompetition;
	/**
	 * Set only by the competition constructor and only from a non-null competition.
	 * determineMatchViewerType compares its id with both match-group teams.
	 */
	private Team mTeamForPlayer;
	/**
	 * Snapshot taken once in the competition constructor; later changes to the competition are not
	 * followed by this adapter.
	 */
	private boolean mIsTournamentCurrent = false;
	/**
	 * Snapshot taken once in the competition constructor from mPlayerId; organisers get the
	 * enter-score viewer type for every match in a current tournament.
	 */
	private boolean mIsTournamentOrganiser = false;
	/**
	 * Filled by isPlayerInvolvedWithThisMatchGroup, which only setMatches calls. Until then the
	 * checked flag below stays false and determineMatchViewerType ignores this value.
	 */
	private boolean mIsInvolvedInMatchGroup = false;
	private boolean mHaveCheckedForInvolvementInMatchGroup = false;

    // Represents a single row in the recycler.
	public class ViewHolder extends RecyclerView.ViewHolder {

		/**
		 * The same start index goes to showHideSetsLayouts when set inputs are added and to
		 * Str8SetsUtils.getScore on submit, so both calls must always receive this one value.
		 */
		final private int mSetsViewStartIndex = 1200;

		/**
		 * Per-row flags refreshed in onBindViewHolder from the bound match and its viewer type,
		 * because holders are reused across different matches.
		 */
		private boolean mIsOnTeam1 = false;
		private boolean mMatchHasScore = false;
		private boolean mMatchCancelled = false;
		private boolean mMatchScoreConfirmed = false;
		private boolean mIsInvolvedWithMatch = false;
		private boolean mEnterScoreLayoutIsClosing = false;

		private int mMatchViewerType;
		/**
		 * Current number of set inputs on the entry form. It starts at one and every bind resets
		 * it to one.
		 */
		private int mNumberOfSetsDisplayed = 1;
		/**
		 * Value last returned by showHideSetsLayouts, fed back into the next call so each call
		 * builds on the state left by the previous one.
		 */
		private int mSetsViewMaxIndex = 0;
		private int mWinningTeam;
		/**
		 * Upper bound on set inputs. In match-group context each bind replaces it with the match's
		 * set count; otherwise the holder keeps its existing value, 5 for a new holder.
		 */
		private int mMaxNumberOfSets = 5;
		/**
		 * Surface chosen in the entry form. Bind sets it to a fresh MatchSurface when the match
		 * has no surface and to null when it already has one, and submit sends it with the score
		 * only when non-null.
		 */
		private MatchSurface matchSurface = null;

		private final MatchRowCardBinding binding;
		final LinearLayout matchEnterScoreInsertPoint;

		/**
		 * Wires each control of the card to the holder's handler once. Recycled rows keep these
		 * listeners, and the handlers look up the current match by adapter position at click time.
		 */
		ViewHolder(MatchRowCardBinding binding) {
			super(binding.getRoot());
			this.binding = binding;

			// The bottom wrapper is revealed by dragging from the right edge and stays laid down
			// underneath the card.
			binding.matchPlayedSwipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
			binding.matchPlayedSwipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.matchPlayedBottomWrapper);

			// Hidden at the start because the form opens with one set, which cannot be removed.
			binding.matchPlayedEnterScoreLayout.matchEnterScoreRemoveSetButton.setVisibility(View.GONE);
			// Container that showHideEnterScoreViews adds set inputs to and removes them from.
			matchEnterScoreInsertPoint = binding.matchPlayedEnterScoreLayout.matchEnterScoreSetsInsertPoint;

			//region 'Confirm Score Button Clicked'
			// *******************************************************************************************************************************************
			binding.matchPlayedConfirmScoreButton.setOnClickListener(view -> confirmMatchScoreClicked());
			//endregion

			//region 'More Popup Button'
			// *******************************************************************************************************************************************
			binding.matchPlayedMoreButton.setOnClickListener(view -> moreMenuPopupClicked());
			//endregion

			//region 'Enter Score Button Pressed
			//*******************************************************************************************************************************************
			binding.matchPlayedEnterScoreButton.setOnClickListener(view -> enterScoreButtonClick());
			//endregion

			//region 'Enter Score Cancel Clicked'
			//*******************************************************************************************************************************************
			binding.matchPlayedEnterScoreLayout.matchEnterScoreCancelButton.setOnClickListener(view -> cancelEnterScoreLayout());
			//endregion

			//region 'Enter Score Score submit'
			//*******************************************************************************************************************************************
			binding.matchPlayedEnterScoreLayout.matchEnterScoreSubmitButton.setOnClickListener(view -> submitScoreButtonClick());
			//endregion

			//region 'Enter Score Add Set'
			//*******************************************************************************************************************************************
			binding.matchPlayedEnterScoreLayout.matchEnterScoreAddSetButton.setOnClickListener(view -> enterScoreAddSetButtonClick());
			//endregion

			//region 'Enter Score Remove Set'
			//*******************************************************************************************************************************************
			binding.matchPlayedEnterScoreLayout.matchEnterScoreRemoveSetButton.setOnClickListener(view -> enterScoreRemoveSetButtonClick());
			//endregion

			//region 'Choose Surface'
			//*******************************************************************************************************************************************
			binding.matchPlayedEnterScoreLayout.matchEnterScoreHeaderSurfaceClayIcon.setOnClickListener(view -> selectSurfaceClay());
			binding.matchPlayedEnterScoreLayout.matchEnterScoreHeaderSurfaceHardcourtIcon.setOnClickListener(view -> selectSurfaceHardCourt());
			binding.matchPlayedEnterScoreLayout.matchEnterScoreHeaderSurfaceGrassIcon.setOnClickListener(view -> selectSurfaceGrass());
			binding.matchPlayedEnterScoreLayout.matchEnterScoreHeaderSurfaceCarpetIcon.setOnClickListener(view -> selectSurfaceCarpet());
			//endregion
		}

		//region Click Handlers
		//*******************************************************************************************************************************************
		void confirmMatchScoreClicked() {

			// Confirming, entering, submitting and editing a score are all blocked with an
			// okay-only alert when the app player has no Matcha ranking.
			if (!User.getAppPlayer().hasMatchaRanking()) {
				UserInterfaceUtils.displayAlertDialogOkayOnly(mContext.getString(R.string.NoRanking),
						mContext.getString(R.string.PleaseSetupMatcha),
						(FragmentActivity) mContext);
				return;
			}

			// Approve the match and score.
			int position = getAdapterPosition();
			// The position is read at click time, not bind time, so the match taken from
			// mAllMatches is the one the row holds now.
			Match thisMatch = mAllMatches.get(position);
			confirmMatchScore(thisMatch, position);
		}

		/**
		 * Builds the row's popup from the match menu, trims it to the actions valid for this
		 * match, then routes the picked item to processMatchMoreMenuItem.
		 */
		void moreMenuPopupClicked() {

			PopupMenu popup = new PopupMenu(mContext, binding.matchPlayedMoreButton);
			popup.getMenuInflater().inflate(R.menu.match_more_menu, popup.getMenu());

			int position = getAdapterPosition();
			Match thisMatch = mAllMatches.get(position);
			// A null entry in the list gets no popup at all.
			if (thisMatch == null)
				return;

			customiseMatchMoreMenu(popup, this, thisMatch);

			ViewHolder holder = this;
			popup.setOnMenuItemClickListener(item -> {

				// Position is read again when an item is picked, since the row may have moved
				// while the popup was open.
				int position1 = getAdapterPosition();
				Match match = mAllMatches.get(position1);

				return processMatchMoreMenuItem(item, position1, holder, match);
			});

			popup.show();
		}

		/**
		 * Swaps the read-only score area for the entry form. The set inputs are left as they are,
		 * and onBindViewHolder has already reset them to one set.
		 */
		void enterScoreButtonClick() {

			if (!User.getAppPlayer().hasMatchaRanking()) {
				UserInterfaceUtils.displayAlertDialogOkayOnly(mContext.getString(R.string.NoRanking),
						mContext.getString(R.string.PleaseSetupMatcha),
						(FragmentActivity) mContext);
				return;
			}

			// One-set matches hide the add/remove row entirely, since no set can be added or
			// removed.
			binding.matchPlayedEnterScoreLayout.matchEnterScoreAddRemoveSetLayout.setVisibility(mMaxNumberOfSets == 1 ? View.GONE : View.VISIBLE);
			binding.matchPlayedScoreLayout.setVisibility(View.GONE);
			binding.matchPlayedEnterScoreLayout.getRoot().setVisibility(View.VISIBLE);
		}

		/**
		 * Returns the card to its score area; the form keeps its set count until the next bind
		 * resets it to one.
		 */
		void cancelEnterScoreLayout() {

			mEnterScoreLayoutIsClosing = true;
			binding.matchPlayedScoreLayout.setVisibility(View.VISIBLE);
			binding.matchPlayedEnterScoreLayout.getRoot().setVisibility(View.GONE);
		}

		void submitScoreButtonClick() {

			if (!User.getAppPlayer().hasMatchaRanking()) {
				UserInterfaceUtils.displayAlertDialogOkayOnly(mContext.getString(R.string.NoRanking),
						mContext.getString(R.string.PleaseSetupMatcha),
						(FragmentActivity) mContext);
				return;
			}
			mEnterScoreLayoutIsClosing = true;
			int position = getAdapterPosition();
			Match thisMatch = mAllMatches.get(position);

			// Passes the holder's surface choice and current set count, so submitScoreToDatabase
			// reads exactly the inputs now shown.
			submitScoreToDatabase(position, thisMatch, matchSurface, binding.matchPlayedEnterScoreLayout.getRoot(), mSetsViewStartIndex, mNumberOfSetsDisplayed);
		}

		void enterScoreAddSetButtonClick() {

			// Requests one more set; showHideEnterScoreViews does not store counts above
			// mMaxNumberOfSets.
			showHideEnterScoreViews(mNumberOfSetsDisplayed + 1);
		}

		void enterScoreRemoveSetButtonClick() {

			// Requests one fewer set; a request of zero is raised back to one.
			showHideEnterScoreViews(mNumberOfSetsDisplayed - 1);
		}

		//endregion

		//region 'Choose Surface
		// *******************************************************************************************************************************************
		void selectSurfaceReset() {

			// Every icon goes back to its non-selected image so that only the one chosen next is
			// highlighted.
			binding.matchPlayedEnterScoreLayout.matchEnterScoreHeaderSurfaceClayIcon.setImageResource(R.drawable.ic_btn_court_red_nonselect);
			binding.matchPlayedEnterScoreLayout.matchEnterScoreHeaderSurfaceHardcourtIcon.setImageResource(R.drawable.ic_btn_court_blue_nonselect);
			binding.matchPlayedEnterScoreLayout.matchEnterScoreHeaderSurfaceGrassIcon.setImageResource(R.drawable.ic_btn_court_green_nonselect);
			binding.matchPlayedEnterScoreLayout.matchEnterScoreHeaderSurfaceCarpetIcon.setImageResource(R.drawable.ic_btn_court_grey_nonselect);
		}

		void selectSurfaceClay() {

			selectSurfaceReset();
			binding.matchPlayedEnterScoreLayout.matchEnterScoreHeaderSurfaceClayIcon.setImageResource(R.drawable.ic_btn_court_red_selected);
			// The surface is looked up by its id in MatchSurfaceManager; submit later sends this
			// object's id to the server. The three handlers below follow the same pattern with
			// their own ids.
			matchSurface = MatchSurfaceManager.getInstance().getMatchSurfaceById("clay");
		}

		void selectSurfaceCarpet() {

			selectSurfaceReset();
			binding.matchPlayedEnterScoreLayout.matchEnterScoreHeaderSurfaceCarpetIcon.setImageResource(R.drawable.ic_btn_court_grey_nonselect);
			matchSurface = MatchSurfaceManager.getInstance().getMatchSurfaceById("carpet");
		}

		void selectSurfaceHardCourt() {

			selectSurfaceReset();
			binding.matchPlayedEnterScoreLayout.matchEnterScoreHeaderSurfaceHardcourtIcon.setImageResource(R.drawable.ic_btn_court_blue_nonselect);
			matchSurface = MatchSurfaceManager.getInstance().getMatchSurfaceById("hard");
		}

		void selectSurfaceGrass() {

			selectSurfaceReset();
			binding.matchPlayedEnterScoreLayout.matchEnterScoreHeaderSurfaceGrassIcon.setImageResource(R.drawable.ic_btn_court_green_selected);
			matchSurface = MatchSurfaceManager.getInstance().getMatchSurfaceById("grass");
		}
		// endregion

		// *******************************************************************************************************************************************
		// Show or hide the Enter Score Layout Views.
		// *******************************************************************************************************************************************

		private void showHideEnterScoreViews(int numberOfSetsDisplayed) {

			// Zero is raised to one, so removing the last remaining set still leaves one set
			// shown.
			if (numberOfSetsDisplayed == 0)
				numberOfSetsDisplayed = 1;

			// If greater than max number of sets exit
			if (numberOfSetsDisplayed <= mMaxNumberOfSets) {

				// Only counts within the maximum are stored. For example, with mMaxNumberOfSets 3
				// and two sets shown, add requests 3, which is stored and laid out; the add button
				// then hides and remove stays visible.
				mNumberOfSetsDisplayed = numberOfSetsDisplayed;
				// The returned index is kept and passed back on the next call.
				mSetsViewMaxIndex = Str8SetsUtils.showHideSetsLayouts(mContext, mNumberOfSetsDisplayed, mMaxNumberOfSets, matchEnterScoreInsertPoint, mSetsViewStartIndex, mSetsViewMaxIndex, mRecycler.mSwipeRefresh);
			}

			// Toggle add set button enabled or disabled.
			binding.matchPlayedEnterScoreLayout.matchEnterScoreAddSetButton.setVisibility(numberOfSetsDisplayed == mMaxNumberOfSets ? View.GONE : View.VISIBLE);

			// Toggle remove set button enabled or disabled.
			binding.matchPlayedEnterScoreLayout.matchEnterScoreRemoveSetButton.setVisibility(numberOfSetsDisplayed == 1 ? View.GONE : View.VISIBLE);
		}
	}

    /**
     * Called after each change the adapter makes to a match. It refreshes the DataController match
     * cache and, in competition context, posts a sticky RefreshCompetitionEvent, which EventBus
     * also delivers to subscribers that register later.
     */
    private void matchesCacheUpdate() {
        // Make sure the cache isn't left with old data.
		DataController.getInstance().refreshMatches();
		// If this is a tournament live matches then we need to refresh the competition to get the latest played matches in.
		if (mCompetition != null)
			EventBus.getDefault().postSticky(new RefreshCompetitionEvent(mCompetition));
    }

    //region Construction & callbacks

    /**
     * Constructor for a match that has no competition associated to it.
     */
    public MatchesListAdapter(List<Match> matches, Context context, QuickReturnRecyclerView recycler) {

        // Plain list mode: with no match group or competition, every row is classed by the
        // participant or observer rules and the tournament flags stay false.
        mContext = context;
        mRecycler = recycler;
        mAllMatches = matches;

		mDateStampFormat = DateTimeUtils.getSimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // Keeps the enter-score button GONE on reset and makes the edit-score menu item check the
        // match's group id first.
        mCalledFromDrawMatch = false;

        mPlayerId = User.getAppPlayer().getId();

        mCustomProgress = CustomActivityIndicatorDialog.getCustomActivityIndicator(context);
    }

    /**
     * Constructor for a match that has a competition associated to it.
     */
    public MatchesListAdapter(List<Match> matches, Competition competition, MatchGroup matchGroup, Context context, QuickReturnRecyclerView recycler) {

        mContext = context;
        mRecycler = recycler;
        mAllMatches = matches;
        mMatchGroup = matchGroup;

        mCompetition = competition;

        mDateStampFormat = DateTimeUtils.getSimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // Set even when competition or matchGroup is null; only the fields filled below depend on
        // a non-null competition.
        mCalledFromDrawMatch = true;
        mPlayerId = User.getAppPlayer().getId();

        if (mCompetition != null) {
			// Team, organiser flag and current flag are read once here and then used for every
			// row's viewer type.
			mTeamForPlayer = mCompetition.getTeamForPlayerId(context, User.getAppPlayer().getId());
			mIsTournamentOrganiser = mCompetition.isPlayerIdCompetitionOrganiser(mPlayerId);
			mIsTournamentCurrent = mCompetition.isCompetitionCurrent();
		}
        mCustomProgress = CustomActivityIndicatorDialog.getCustomActivityIndicator(context);
    }

    /**
     * Create the view holder from the row binding.
     */
    @Override
    public MatchesListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

		// Inflated without attaching to the parent, because RecyclerView attaches row views
		// itself.
		MatchRowCardBinding binding = MatchRowCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
		return new ViewHolder(binding);
    }

    /**
     * Get ID of this match
     */
    @Override
    public long getItemId(int position) {
        // Uses the match id as the row id.
        return mAllMatches.get(position).getId();
    }

    /**
     * @return The match count.
     */
    @Override
    public int getItemCount() {
        // A null list counts as no rows, so the adapter can exist before any matches arrive.
        return (mAllMatches == null) ? 0 : mAllMatches.size();
    }
    //endregion

    //region onBindViewHolder
    /**
     * Bind the info to the holder.
     */
	@Override
	public void onBindViewHolder(MatchesListAdapter.ViewHolder holder, int position) {

		// A null slot returns before any reset, so the holder keeps whatever it showed before.
		Match match = mAllMatches.get(position);
		if (match == null)
			return;

        // first is the viewer type; second holds the pair (involved in the match, on team 1),
        // which is copied into the holder below.
        Pair<Integer, Pair<Boolean, Boolean>> matchViewerTypeData = determineMatchViewerType(match, mMatchGroup);
        holder.mMatchViewerType = matchViewerTypeData.first;
		holder.mIsOnTeam1 = matchViewerTypeData.second.second;
		holder.mIsInvolvedWithMatch = matchViewerTypeData.second.first;
        holder.mMatchCancelled = match.isCancelled();
        holder.mWinningTeam = match.getWinner();
        holder.mMatchHasScore = match.doesMatchHaveScore();
        // Approval is per player, so the same match can show the confirm button to one participant
        // and not to another.
        holder.mMatchScoreConfirmed = match.isMatchApproved(mPlayerId);

		// Only match-group rows take their maximum from the match.
		if (mMatchGroup != null)
			holder.mMaxNumberOfSets = match.getNumberOfSets();

		// reset appearance on showHide.
		holder.showHideEnterScoreViews(1);

		// These are reset every time in case the row has been selected for something else.
		resetMatchViewHolder(holder);

		// Fill and apply data to the views
		displayMatchCommon(holder, match);
		// Must follow displayMatchCommon, because it copies the heading, icons, surface visibility
		// and player names from the views that call has just filled.
		displayMatchCommonEnterScoreLayout(holder);

		// Each viewer type picks one display routine, and all three build on the reset and the
		// common layout applied above.
		switch (holder.mMatchViewerType) {

			case MATCH_VIEWER_PARTICIPANT_AWAITING_SCORE:
			case MATCH_VIEWER_PARTICIPANT_AWAITING_SCORE_APPROVAL:
			case MATCH_VIEWER_PARTICIPANT_SCORE_RECORDED:
				displayMatchNormalParticipant(holder, match);
				break;

			case MATCH_VIEWER_ORG_OR_SYS_ADMIN_ENTER_SCORE:
			case MATCH_VIEWER_NOT_PARTICIPANT_TOURNAMENT_CURRENT:
				displayMatchOrganiserOrPlayer(holder, match);
				break;

			case MATCH_VIEWER_OBSERVER_CANCELLED:
			case MATCH_VIEWER_ORG_OR_SYS_ADMIN_NO_SCORE_RECORDED:
			case MATCH_VIEWER_NOT_PARTICIPANT_ENDED_IN_HISTORY:
				displayMatchObserverReadOnly(holder, match);
				break;
		}

        // Every bind closes the entry form, so a recycled row never opens with another match's
        // form showing.
        holder.binding.matchPlayedEnterScoreLayout.getRoot().setVisibility(View.GONE);
    }
	//endregion

	/**
	 * Set the adapter's list of matches.
	 *
	 * @param matches the list of matches for the cards.
	 */
	public void setMatches(List<Match> matches) {

		if (mAllMatches == null)
			mAllMatches = new ArrayList<>();

		// The given list becomes the backing list itself and no notify call is made here, so
		// callers refresh the recycler afterwards.
		mAllMatches = matches;

		// Find out if player is involved with one or more matches in this group.
		isPlayerInvolvedWithThisMatchGroup(mAllMatches);
	}

    /**
     * Add a match card.
     *
     * @param match the match that will be added
     */
    public void addMatch(Match match) {

		// Creates the list on first use, so a match can be added before any setMatches call.
		if (mAllMatches == null)
			mAllMatches = new ArrayList<>();

		if (match == null)
			return;

		mAllMatches.add(match);
		// Re-sorted by Match.ComparatorMatchDate after each add, so positions of existing rows can
		// shift; no notify call is made here.
		Collections.sort(mAllMatches, Match.ComparatorMatchDate);
	}

    /**
     * Use for appending matches in the group to a list.
     */
    public List<Match> getMatches() {
        // Returns the backing list itself, so changes the caller makes to it show up in this
        // adapter.
        return mAllMatches;
    }

	/**
	 * Puts every view that the display routines may change back to its default, since holders are
	 * reused; each display routine then changes only what its case needs.
	 */
	private void resetMatchViewHolder(ViewHolder holder) {

		holder.binding.matchPlayedDividerLineShort.setVisibility(View.INVISIBLE);
		holder.binding.matchPlayedDividerLine.setVisibility(View.VISIBLE);
		holder.binding.matchPlayedAwaitingScoreLabel.getRoot().setVisibility(View.GONE);
		holder.binding.matchPlayedCompetitionMainLayout.setVisibility(View.GONE);
		holder.binding.matchPlayedTeam1Tick.setVisibility(View.INVISIBLE);
		holder.binding.matchPlayedTeam2Tick.setVisibility(View.INVISIBLE);
		holder.binding.matchPlayedTeam1ScoreText.setVisibility(View.GONE);
		holder.binding.matchPlayedTeam2ScoreText.setVisibility(View.GONE);
		// INVISIBLE keeps the button's space in draw-match rows, while elsewhere the button takes
		// no space at all.
		if (mCalledFromDrawMatch)
			holder.binding.matchPlayedEnterScoreButton.setVisibility(View.INVISIBLE);
		else
			holder.binding.matchPlayedEnterScoreButton.setVisibility(View.GONE);

		holder.binding.matchPlayedSwipeLabel.setVisibility(View.VISIBLE);
		holder.binding.matchPlayedSwipeLayout.setSwipeEnabled(true);
		// Empty swipe text until displayMatchScore sets the confirm prompt.
		holder.binding.matchPlayedSwipeLabel.setText(mContext.getResources().getString(R.string.EmptyString));
		holder.binding.matchPlayedAwaitingScoreLabel.getRoot().setText(mContext.getResources().getString(R.string.AwaitingScore));
		// Neutral strip colour, which displayMatchScore may turn to won, lost or not-approved.
		holder.binding.matchPlayedResultColour.setBackgroundColor(ContextCompat.getColor(mContext, R.color.matchNotMe));
		((GradientDrawable) holder.binding.matchPlayedAwaitingScoreLabel.getRoot().getBackground()).setColor(ContextCompat.getColor(mContext, R.color.str8Green));
		holder.binding.matchPlayedConfirmScoreButton.setVisibility(View.INVISIBLE);
		holder.binding.matchPlayedScoreLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Fills the parts every card shares: rank and best-of lines in competition context, surface,
	 * date heading, player names and format icon. Name texts are cleared first so a reused row
	 * never keeps old names.
	 */
	private void displayMatchCommon(ViewHolder holder, Match match) {

		holder.binding.matchPlayedTeam1Player1Text.setText("");
		holder.binding.matchPlayedTeam1Player2Text.setText("");
		holder.binding.matchPlayedTeam2Player1Text.setText("");
		holder.binding.matchPlayedTeam2Player2Text.setText("");

		if (mCompetition != null) {
			String textToDisplay;

			// Ranks line example: team 1 ranks [3, 7] and team 2 ranks [5, 9] give the Players
			// string followed by ': 3 and 7 Vs 5 and 9', with the constString_and string in place
			// of each 'and'; singles ranks [3] and [5] give ': 3 Vs 5'.
			if (match.getTeam1Ranks() != null && !match.getTeam1Ranks().isEmpty()) {
				if (match.getTeam1Ranks().isEmpty() || match.getTeam2Ranks().isEmpty()) {
					holder.binding.matchRankingPlayersTv.setVisibility(View.GONE);
				}
				else {

					Integer playerRank1Team1 = match.getTeam1Ranks().get(0);
					Integer playerRank1Team2 = match.getTeam2Ranks().get(0);

					if (playerRank1Team1 != null && playerRank1Team2 != null) {
						textToDisplay = ": " + playerRank1Team1 + " Vs " + playerRank1Team2;
					}
					else {
						// A null first rank on either side drops the numbers and leaves only the
						// Players string and ': '.
						textToDisplay = ": ";
					}

					// Double players
					if (match.getTeam1Ranks().size() == 2 && match.getTeam2Ranks().size() == 2) {
						Integer playerRank2Team1 = match.getTeam1Ranks().get(1);
						Integer playerRank2Team2 = match.getTeam2Ranks().get(1);

						if (playerRank2Team1 != null && playerRank2Team2 != null) {
							textToDisplay = ": " + playerRank1Team1 + " "
									+ mContext.getString(R.string.constString_and)
									+ " " + playerRank2Team1 +
									" Vs " + playerRank1Team2
									+ " " + mContext.getString(R.string.constString_and)
									+ " " + playerRank2Team2;
						}
					}

					textToDisplay = mContext.getString(R.string.Players) + textToDisplay;
					holder.binding.matchRankingPlayersTv.setText(textToDisplay);
					holder.binding.matchRankingPlayersTv.setVisibility(View.VISIBLE);
				}
			} else {
				holder.binding.matchRankingPlayersTv.setVisibility(View.GONE);
			}

			holder.binding.matchBestOfSetsTv.setVisibility(View.VISIBLE);
			holder.binding.matchBestOfSetsTv.setText("");
			// Set count examples: 1 gives '1' plus the LC_setMatch string; 3 gives the BestOf
			// string, ' 3 ' and the LC_setsMatch string; zero or less hides the line.
			if (match.getNumberOfSets() == 1) {
				textToDisplay = match.getNumberOfSets() + " " + mContext.getString(R.string.LC_setMatch);
				holder.binding.matchBestOfSetsTv.setText(textToDisplay);
			} else if (match.getNumberOfSets() > 1) {
				textToDisplay = mContext.getString(R.string.BestOf) + " " + match.getNumberOfSets() + " " + mContext.getString(R.string.LC_setsMatch);
				holder.binding.matchBestOfSetsTv.setText(textToDisplay);
			}
			else {
				holder.binding.matchBestOfSetsTv.setVisibility(View.GONE);
			}
		} else {
			holder.binding.matchRankingPlayersTv.setVisibility(View.GONE);
			holder.binding.matchBestOfSetsTv.setVisibility(View.GONE);
		}

		// Without a recorded surface the entry form shows the surface picker and the holder gets a
		// fresh MatchSurface; with one, the picker is hidden and holder.matchSurface is null, so
		// submit sends the score alone.
		if (match.getSurface() == null) {
			holder.binding.matchPlayedSurfaceIcon.setVisibility(View.GONE);
			holder.binding.matchPlayedEnterScoreLayout.matchEnterScoreHeaderSurfaceSelectionLayout.setVisibility(View.VISIBLE);
			holder.binding.matchPlayedEnterScoreLayout.matchEnterScoreHeaderSurfaceDividerLine.setVisibility(View.VISIBLE);
			holder.matchSurface = new MatchSurface();
		} else {
			holder.binding.matchPlayedEnterScoreLayout.matchEnterScoreHeaderSurfaceSelectionLayout.setVisibility(View.GONE);
			holder.binding.matchPlayedEnterScoreLayout.matchEnterScoreHeaderSurfaceDividerLine.setVisibility(View.GONE);
			holder.binding.matchPlayedSurfaceIcon.setVisibility(View.VISIBLE);
			holder.binding.matchPlayedSurfaceIcon.setImageDrawable(Str8SetsUtils.getDrawableForMatchSurface(mContext, match));
			holder.matchSurface = null;
		}

		// The heading is built from the match by Str8SetsUtils with the adapter's date pattern.
		String dateText = Str8SetsUtils.getDateForMatchInTournament(mContext, mDateStampFormat, match);
		holder.binding.matchPlayedHeading.setText(dateText);

		if (match.getTeam1Player1() != null) {
			String player1Team1Name = getPlayerName(match, 1, 1);
			holder.binding.matchPlayedTeam1Player1Text.setText(player1Team1Name);
		}

		if (match.getTeam2Player1() != null) {
			String player1Team2Name = getPlayerName(match, 2, 1);
			holder.binding.matchPlayedTeam2Player1Text.setText(player1Team2Name);
		}

		String matchFormatName = null;
		if (match.getFormat() != null && match.getFormat().getName() != null) {
			matchFormatName = match.getFormat().getName();
		}
		// The format name is compared ignoring case. A null or unrecognised name is laid out like
		// doubles, with both second-player lines visible, and leaves the format icon as it was.
		if (matchFormatName != null && matchFormatName.equalsIgnoreCase("singles")) {
			holder.binding.matchPlayedTeam1Player2Text.setVisibility(View.GONE);
			holder.binding.matchPlayedTeam2Player2Text.setVisibility(View.GONE);
			holder.binding.matchPlayedIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_singles_dark));
			holder.binding.matchPlayedTeam1Player2Text.setText("");
			holder.binding.matchPlayedTeam2Player2Text.setText("");
		} else {
			holder.binding.matchPlayedTeam1Player2Text.setVisibility(View.VISIBLE);
			holder.binding.matchPlayedTeam2Player2Text.setVisibility(View.VISIBLE);
			if (matchFormatName != null) {
				if (matchFormatName.equalsIgnoreCase("doubles")) {
					holder.binding.matchPlayedIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_doubles_dark));
				} else if (matchFormatName.equalsIgnoreCase("mixeddoubles")) {
					holder.binding.matchPlayedIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_doubles_dark));
				}
			}

			// Fill in the second players
			if (match.getTeam1Player2() != null) {
				// Second players are filled only in the non-singles branch, so singles rows keep
				// their cleared, hidden lines.
				String player2Team1Name = getPlayerName(match, 1, 2);
				holder.binding.matchPlayedTeam1Player2Text.setText(player2Team1Name);
			}

			if (match.getTeam2Player2() != null) {
				String player2Team2Name = getPlayerName(match, 2, 2);
				holder.binding.matchPlayedTeam2Player2Text.setText(player2Team2Name);
			}
		}
	}

	// *******************************************************************************************************************************************
	// Cancelled
	// *******************************************************************************************************************************************

	private void displayMatchCancelled(ViewHolder holder) {

		// Reuses the awaiting-score label with the Cancelled text on warning red, switches to the
		// short divider and hides the confirm button.
		holder.binding.matchPlayedAwaitingScoreLabel.getRoot().setVisibility(View.VISIBLE);
		holder.binding.matchPlayedAwaitingScoreLabel.getRoot().setText(mContext.getResources().getString(R.string.Cancelled));
		((GradientDrawable) holder.binding.matchPlayedAwaitingScoreLabel.getRoot().getBackground()).setColor(ContextCompat.getColor(mContext, R.color.warningTextRed));
		holder.binding.matchPlayedDividerLineShort.setVisibility(View.VISIBLE);
		holder.binding.matchPlayedDividerLine.setVisibility(View.INVISIBLE);
		holder.binding.matchPlayedConfirmScoreButton.setVisibility(View.GONE);
	}

	// *******************************************************************************************************************************************
	// Awaiting score
	// *******************************************************************************************************************************************

	private void displayMatchAwaitingScore(ViewHolder holder) {

		// Green label with the AwaitingScore text; read-only rows use it only for the
		// ended-in-history viewer type.
		holder.binding.matchPlayedAwaitingScoreLabel.getRoot().setVisibility(View.VISIBLE);
		holder.binding.matchPlayedAwaitingScoreLabel.getRoot().setText(mContext.getResources().getString(R.string.AwaitingScore));
		((GradientDrawable) holder.binding.matchPlayedAwaitingScoreLabel.getRoot().getBackground()).setColor(ContextCompat.getColor(mContext, R.color.str8Green));
		holder.binding.matchPlayedDividerLineShort.setVisibility(View.VISIBLE);
		holder.binding.matchPlayedDividerLine.setVisibility(View.INVISIBLE);
	}

	// *******************************************************************************************************************************************
	// No score recorded
	// *******************************************************************************************************************************************

	private void displayMatchNoScoreRecorded(ViewHolder holder) {

		// Used only for unscored rows of the organiser-or-admin no-score viewer type.
		holder.binding.matchPlayedAwaitingScoreLabel.getRoot().setVisibility(View.VISIBLE);
		holder.binding.matchPlayedAwaitingScoreLabel.getRoot().setText(mContext.getResources().getString(R.string.NoScoreRecorded));
		((GradientDrawable) holder.binding.matchPlayedAwaitingScoreLabel.getRoot().getBackground()).setColor(ContextCompat.getColor(mContext, R.color.matchNoScore));
		holder.binding.matchPlayedDividerLineShort.setVisibility(View.VISIBLE);
		holder.binding.matchPlayedDividerLine.setVisibility(View.INVISIBLE);
	}

	private void displayMatchHitOnlyNoScore(ViewHolder holder) {

		// Green HitOnlyNoScore label, shown to participants whose approved match has no score and
		// to read-only rows of other types without a score.
		holder.binding.matchPlayedAwaitingScoreLabel.getRoot().setVisibility(View.VISIBLE);
		holder.binding.matchPlayedAwaitingScoreLabel.getRoot().setText(mContext.getResources().getString(R.string.HitOnlyNoScore));
		((GradientDrawable) holder.binding.matchPlayedAwaitingScoreLabel.getRoot().getBackground()).setColor(ContextCompat.getColor(mContext, R.color.str8Green));
		holder.binding.matchPlayedDividerLineShort.setVisibility(View.VISIBLE);
		holder.binding.matchPlayedDividerLine.setVisibility(View.INVISIBLE);
	}

	// *******************************************************************************************************************************************
	// Tournament Match Information
	// *******************************************************************************************************************************************

	private void displayTournamentMatchInformation(ViewHolder holder, Match match) {

		// Reveals the competition block with the match's teams description; participant rows call
		// it only when the match has a positive match-group id.
		holder.binding.matchPlayedCompetitionMainLayout.setVisibility(View.VISIBLE);
		String sideHeading = match.getMatchPlayingTeamsDescription();
		holder.binding.matchPlayedCompetitionTeamHeading.setText(sideHeading);
	}

	/**
	 * Shows both score strings and the winner's tick, then either colours the strip by result when
	 * the score is confirmed and the player is involved, or, for non-observers who have not
	 * confirmed, shows the confirm button and swipe prompt.
	 */
	private void displayMatchScore(ViewHolder holder, Match match, boolean observerOnly) {

		holder.binding.matchPlayedTeam1ScoreText.setVisibility(View.VISIBLE);
		holder.binding.matchPlayedTeam2ScoreText.setVisibility(View.VISIBLE);
		Pair<String, String> scorePair = match.getScoreStringPair();
		holder.binding.matchPlayedTeam1ScoreText.setText(scorePair.first);
		holder.binding.matchPlayedTeam2ScoreText.setText(scorePair.second);

		// Winner 1 or 2 shows that team's tick; any other value shows no tick.
		switch (holder.mWinningTeam) {
			case 1:
				holder.binding.matchPlayedTeam1Tick.setVisibility(View.VISIBLE);
				break;

			case 2:
				holder.binding.matchPlayedTeam2Tick.setVisibility(View.VISIBLE);
				break;
		}

		if (holder.mMatchScoreConfirmed && holder.mIsInvolvedWithMatch) {

			if (holder.mWinningTeam > 0) {

				int grnColour = ContextCompat.getColor(mContext, R.color.matchWon);
				int redColour = ContextCompat.getColor(mContext, R.color.matchLost);
				// Example: a player on team 2 (mIsOnTeam1 false) with winner 2 gets green; a
				// player on team 1 with winner 2 gets red.
				boolean winner = (holder.mIsOnTeam1 && holder.mWinningTeam == 1) || (!holder.mIsOnTeam1 && holder.mWinningTeam == 2);
				holder.binding.matchPlayedResultColour.setBackgroundColor(winner ? grnColour : redColour);
			}
		}
		else {
			// A confirmed score seen by someone not in the match, and any observer row, pass
			// through here with no confirm button and the neutral strip.
			if (!holder.mMatchScoreConfirmed && !observerOnly) {
				// Get approval
				holder.binding.matchPlayedConfirmScoreButton.setVisibility(View.VISIBLE);

				// Now that we have something to put behind the row, make it swipeable only if
				// not approved.
				holder.binding.matchPlayedSwipeLabel.setText(mContext.getResources().getString(R.string.MatchConfirmScoreSwipeLeft));

				holder.binding.matchPlayedResultColour.setBackgroundColor(ContextCompat.getColor(mContext, R.color.matchNotApproved));
			}
		}
	}
	
	// ***************************************************************************************************************************************

	private void displayMatchCommonEnterScoreLayout(ViewHolder holder) {

		// Mirrors the card header into the entry form's header, so the form shows the same
		// heading, icons and names as the card.
		holder.binding.matchPlayedEnterScoreLayout.matchEnterScoreHeaderHeading.setText(holder.binding.matchPlayedHeading.getText());
		holder.binding.matchPlayedEnterScoreLayout.matchEnterScoreHeaderIcon.setImageDrawable(holder.binding.matchPlayedIcon.getDrawable());

		holder.binding.matchPlayedEnterScoreLayout.matchEnterScoreHeaderSurfaceIcon.setVisibility(holder.binding.matchPlayedSurfaceIcon.getVisibility());
		holder.binding.matchPlayedEnterScoreLayout.matchEnterScoreHeaderSurfaceIcon.setImageDrawable(holder.binding.matchPlayedSurfaceIcon.getDrawable());

		String textForTeam1 = holder.binding.matchPlayedTeam1Player1Text.getText().toString();
		String textForTeam2 = holder.binding.matchPlayedTeam2Player1Text.getText().toString();

		// Team 1's second player goes above the first and team 2's goes below: with players A and
		// B on team 1 and C and D on team 2, the lines read B over A and C over D.
		if (holder.binding.matchPlayedTeam1Player2Text.getVisibility() == View.VISIBLE)
			textForTeam1 = holder.binding.matchPlayedTeam1Player2Text.getText() + "\n" + textForTeam1;
		if (holder.binding.matchPlayedTeam2Player2Text.getVisibility() == View.VISIBLE)
			textForTeam2 += "\n" + holder.binding.matchPlayedTeam2Player2Text.getText();

		holder.binding.matchPlayedEnterScoreLayout.matchEnterScoreHeaderTeam1Text.setText(textForTeam1);
		holder.binding.matchPlayedEnterScoreLayout.matchEnterScoreHeaderTeam2Text.setText(textForTeam2);
	}

    /**
     * Read-only card for the observer, ended-tournament and history types: a cancelled label, a
     * score without a confirm button, or a label for the unscored case.
     */
    private void displayMatchObserverReadOnly(ViewHolder holder, Match match) {

        if (holder.mMatchCancelled) {
			displayMatchCancelled(holder);
		}
        else {

			//region Match Recorded
            if (holder.mMatchHasScore) {
                displayMatchScore(holder, match, true);
			}
			else {

				//region No Score Recorded For Tournament Match
				switch (holder.mMatchViewerType) {

					// The unscored label depends on the type: no-score-recorded for organiser or
					// admin rows, awaiting-score for history rows, hit-only for the rest.
					case MATCH_VIEWER_ORG_OR_SYS_ADMIN_NO_SCORE_RECORDED:
						displayMatchNoScoreRecorded(holder);
						break;

					case MATCH_VIEWER_NOT_PARTICIPANT_ENDED_IN_HISTORY:
						displayMatchAwaitingScore(holder);
						break;

					default:
						displayMatchHitOnlyNoScore(holder);
						break;
				}
            }
        }

		// This is an observer so no swiping.
		holder.binding.matchPlayedSwipeLayout.setSwipeEnabled(false);
		// Done after the branches so that no read-only row can be swiped, whatever state its match
		// is in.
		holder.binding.matchPlayedSwipeLabel.setVisibility(View.GONE);
    }

	/**
	 * Organiser and current-tournament card: a scored match shows the score with the confirm
	 * option, and an unscored one shows the enter-score button that the reset had hidden.
	 */
	private void displayMatchOrganiserOrPlayer(ViewHolder holder, Match match) {

		if (holder.mMatchCancelled) {
			displayMatchCancelled(holder);
		}
		else {
			//region Match Recorded
			if (holder.mMatchHasScore) {
				displayMatchScore(holder, match, false);
			}
			else {
				// Show the enter score button and divider line.
				holder.binding.matchPlayedDividerLineShort.setVisibility(View.VISIBLE);
				holder.binding.matchPlayedDividerLine.setVisibility(View.INVISIBLE);
				holder.binding.matchPlayedEnterScoreButton.setVisibility(View.VISIBLE);
			}
			//endregion
		}
	}

    /**
     * Participant card outside match-group context. AWAITING_SCORE_APPROVAL and SCORE_RECORDED
     * both show the score, and displayMatchScore decides on the confirm button from the approval
     * flag.
     */
    private void displayMatchNormalParticipant(ViewHolder holder, Match match) {

		if (holder.mMatchCancelled) {
			displayMatchCancelled(holder);
		}

		else if (holder.mMatchViewerType == MATCH_VIEWER_PARTICIPANT_AWAITING_SCORE) {
			// If match has no score.
			displayMatchHitOnlyNoScore(holder);
		}
		else if (holder.mMatchViewerType == MATCH_VIEWER_PARTICIPANT_SCORE_RECORDED) {
			displayMatchScore(holder, match, false);
		}
		else {
			displayMatchScore(holder, match, false);
		}

		// If it's a tournament match show information about the match.
		if (match.getMatchgroup() != null && match.getMatchgroup() > 0) {
			// Runs after the status branch, so cancelled and scored tournament matches show the
			// block too.
			displayTournamentMatchInformation(holder, match);
		}
	}

    /**
     * Sends the player's approval of the match. The request runs on the io scheduler and its
     * result is handled on the main thread, where the cache is refreshed and the row is rebound.
     */
    private void confirmMatchScore(Match match, int position) {

        mCustomProgress.show();
        MatchApi matchApi = MatchApi.getAPI();

        // Approve the score
        Single<Match> call = matchApi.approveMatch(mPlayerId, match);
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Match>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull Match matchResult) {

                        // Ensure the player sees the updated view and doesn't have to refresh the cache.
                        matchesCacheUpdate();
						notifyItemChanged(position);
                        mCustomProgress.dismiss();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        // No need to refresh cash here as nothing has been changed. Message for failure to commuinicate.
                        mCustomProgress.dismiss();
						UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.NetworkErrorConfirmingScore));
                    }
                });
    }

    //region Set/Match Score

    /// <summary>
    /// Handles the submit button click event. Sorts out the number of text views to read the scores
    /// from according to the open score card views on screen.
    /// The score is sent to the database rather than the entire match object.
    /// If sucsessful it displays a toast to show that the score was submitted, if unsucsessful it
    /// shows an error message in a toast.
    /// </summary>
    private void submitScoreToDatabase(int position, Match match, MatchSurface matchSurface, ViewGroup enterScoreView, int startViewIndex, int numberOfSets) {

        if (match == null)
            return;

        mCustomProgress.show();

        // Reads the score for numberOfSets sets from the entry form, using the same start index
        // that laid the inputs out.
        Sets score = Str8SetsUtils.getScore(enterScoreView, startViewIndex, numberOfSets);

        // Any 0-0 set blocks submission. The progress dialog shown above is dismissed before each
        // early return.
        if (Str8SetsUtils.doesMatchHaveZeroZeroSet(score)) {

            mCustomProgress.dismiss();
            UserInterfaceUtils.showToast(mContext.getString(R.string.DetectedZeroZeroScore));
            return;
        }

		// Surface selection is necessary.
		if (match.getSurface() == null) {
			if (matchSurface == null || matchSurface.getName() == null) {
				mCustomProgress.dismiss();
				UserInterfaceUtils.showToast(mContext.getString(R.string.PleaseSelectASurface));
				return;
			}
		}

        // Declare ReST API.
        MatchApi matchApi = MatchApi.getAPI();

        // Make the request to the server to update the match and the sets.
        SingleObserver<Match> observer = new SingleObserver<Match>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Match matchResult) {

				// Marked approved for this player before it replaces the list entry, so the rebind
				// treats it as confirmed and shows the submitter no confirm button.
				matchResult.setApprovedForPlayer(mPlayerId, true);
				mAllMatches.set(position, matchResult);

				// Refreshed after the list is updated and before the row is rebound.
				matchesCacheUpdate();

				// Update the view that the score has changed.
				notifyItemChanged(position);
				mCustomProgress.dismiss();
                UserInterfaceUtils.showToast(mContext.getString(R.string.ScoreSubmitted));

				// If this is draw match also refresh tree view
				EventBus.getDefault().post(new DrawMatchRefreshAfterScoreUpdatedEvent());
            }

            @Override
            public void onError(Throwable e) {
                mCustomProgress.dismiss();
                UserInterfaceUtils.showToast(mContext.getString(R.string.ErrorSubmittingScore));
            }
        };

		// Send the surface along with the score when one has been selected.
		if (matchSurface != null) {

			// The surface request carries the surface id plus the same score and sets as the plain
			// request below; one observer handles both replies.
			SetsAndSurface updateMatchRequest = new SetsAndSurface();
			updateMatchRequest.setSurface(matchSurface.getId());
			updateMatchRequest.setScore(score.getScore());
			updateMatchRequest.setSets(score.getSets());
			matchApi.updateMatch(mPlayerId, match, updateMatchRequest)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(observer);
		}
		else {
			// Matches that already have a surface reach here, since bind leaves
			// holder.matchSurface null for them.
			matchApi.updateMatch(mPlayerId, match, score)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(observer);
		}
    }
    //endregion

    /// <summary>
    /// Removes this match for this player and removes its card from the list.
    /// </summary>
    private void hideMatchForPlayer(final Match match, final int position) {

        // Nothing happens for a null match.
        if (match == null)
            return;

		// Returns while a custom alert is already showing, so a second tap cannot stack dialogs.
		if (CustomAlertDialogFragment.customAlertDialogActive)
			return;

        // Nothing is sent until the player answers yes; answering no leaves the match and list
        // untouched.
        CustomAlertDialogFragment.newInstance(mContext.getResources().getString(R.string.MLM_HideMatch),
                Html.fromHtml(mContext.getResources().getString(R.string.Alert_SureHideSelectedMatch)),
                true, ((FragmentActivity) mContext), new DialogResultCallback() {

					@Override
					public void clickedYesOrOk() {
						
                        // Same as removing a player from a match group, we have to update the server.
                        mCustomProgress.show();
                        MatchApi matchApi = MatchApi.getAPI();

                        // Uses the current app player id rather than mPlayerId.
                        Single<Match> call = matchApi.deleteMatch(User.getAppPlayer().getId(), match);
                        call.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<Match>() {

                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onSuccess(Match matchResult) {

                                        // Find index in the backing array and remove it.
                                        int index = 0;
                                        // Finds the returned match in the list by id, since
                                        // entries may have shifted while the dialog was open; the
                                        // removal notice still uses the original position.
                                        for (int i = 0; i < mAllMatches.size(); i++) {
                                            if (matchResult.getId() == mAllMatches.get(i).getId()) {
                                                index = i;
                                                break;
                                            }
                                        }
                                        mAllMatches.remove(index);

                                        // Updating cache will show the removal of this match to match viewer.
                                        matchesCacheUpdate();
                                        
                                        // Clear match card from view.
                                        try {
                                            // If the removal notice throws
                                            // IndexOutOfBoundsException, the whole list is redrawn
                                            // instead.
                                            notifyItemRemoved(position);
                                        }
                                        catch(IndexOutOfBoundsException e) {
                                            notifyDataSetChanged();
                                        }
                                        
                                        mCustomProgress.dismiss();
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                        // No need to refresh cash here as nothing has been changed. Message for failure to commuinicate.
                                        mCustomProgress.dismiss();
										UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.NetworkErrorHidingMatch));
                                    }
                                });
                    }

                    @Override
                    public void clickedNo() {
                    }
                }).show(((FragmentActivity) mContext).getSupportFragmentManager(), "ALERT");
		((FragmentActivity) mContext).getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Sends the cancellation as a one-match list. The value returned by cancelMatches is not used;
     * the cache refresh, rebind and toast follow straight after the call on this thread.
     */
    private void cancelMatch(int position) {

        mCustomProgress.show();
        Match match = mAllMatches.get(position);

        List<Match> matchesToCancel = new ArrayList<>();
        matchesToCancel.add(match);

        MatchApi matchApi = MatchApi.getAPI();
        matchApi.cancelMatches(matchesToCancel);

		matchesCacheUpdate();
		notifyItemChanged(position);
		mCustomProgress.dismiss();
        UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.MatchHasBeenCancelled));
    }

    /**
     * Same steps as cancelMatch, using enableMatches to restore the match.
     */
    private void unCancelMatch(int position) {

        mCustomProgress.show();
        Match match = mAllMatches.get(position);

        List<Match> matchesToCancel = new ArrayList<>();
        matchesToCancel.add(match);

        MatchApi matchApi = MatchApi.getAPI();
        matchApi.enableMatches(matchesToCancel);

		matchesCacheUpdate();
		notifyItemChanged(position);
		mCustomProgress.dismiss();
        UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.MatchHasBeenEnabled));
    }

	/**
	 * Only match-group adapters record involvement; the flag pair then lets
	 * determineMatchViewerType give any involved player the enter-score type for every match in
	 * the group.
	 */
	private void isPlayerInvolvedWithThisMatchGroup(List<Match> allMatchesInGroup) {

		// Find out if player is involved with a match in this match group.
		// Call this method whenever the matches are added to the match adapter.
		if (mMatchGroup != null) {
			mHaveCheckedForInvolvementInMatchGroup = true;
			mIsInvolvedInMatchGroup = Str8SetsUtils.isPlayerInvolvedWithAnyOfTheseMatches(allMatchesInGroup, User.getAppPlayer().getId());
		}
	}

	/**
	 * Returns the viewer type together with the (involved, on team 1) pair. In match-group
	 * context: ended tournament gives 5, organiser 6, a player involved in the group or in this
	 * match 7, a member of either group team 7, anyone else 8. Outside it: an approved participant
	 * without a score gets 2, with a score 4, an unapproved participant 3, and anyone else 1 with
	 * (false, false).
	 */
	private Pair<Integer, Pair<Boolean, Boolean>> determineMatchViewerType(Match thisMatch, MatchGroup mMatchGroup) {

		// Determine match viewer types.
		Pair<Boolean, Boolean> resultDetails = thisMatch.isPlayerPlayingInMatch(mPlayerId);

		// Match viewer types differ according to the competition status if used in tournament context
		if (mMatchGroup != null) {

			if (!mIsTournamentCurrent) {
				// Observer.
				return new Pair<>(MATCH_VIEWER_ORG_OR_SYS_ADMIN_NO_SCORE_RECORDED, resultDetails);
			} else {

				if (mIsTournamentOrganiser) {
					// Organiser can enter score.
					return new Pair<>(MATCH_VIEWER_ORG_OR_SYS_ADMIN_ENTER_SCORE, resultDetails);
				} else {

					// An added ability for any player involved in a match group to enter scores from tree view.
					// Set match viewer type to not participant tournament on current.
					if (mHaveCheckedForInvolvementInMatchGroup && mIsInvolvedInMatchGroup) {
						return new Pair<>(MATCH_VIEWER_NOT_PARTICIPANT_TOURNAMENT_CURRENT, resultDetails);
					} else {

						// Observing but can still enter score
						if (resultDetails.first) {
							// Not in tree view but still in the match, give access to enter score if no score.
							return new Pair<>(MATCH_VIEWER_NOT_PARTICIPANT_TOURNAMENT_CURRENT, resultDetails);
						} else {

							boolean isOnTeam1 = false;
							boolean isOnTeam2 = false;

							// Compares the match-group team ids with mTeamForPlayer; for example,
							// a player whose team id equals team 2's id gets type 7.
							if (mMatchGroup.getTeam1().getId() == mTeamForPlayer.getId())
								isOnTeam1 = true;
							else if (mMatchGroup.getTeam2().getId() == mTeamForPlayer.getId())
								isOnTeam2 = true;

							if (!isOnTeam1 && !isOnTeam2) {
								return new Pair<>(MATCH_VIEWER_NOT_PARTICIPANT_ENDED_IN_HISTORY, resultDetails);
							} else {
								return new Pair<>(MATCH_VIEWER_NOT_PARTICIPANT_TOURNAMENT_CURRENT, resultDetails);
							}
						}
					}
				}
			}
		}

		else {

			//region Match Viewer Type
			if (resultDetails.first) {

				// View type for a person involved in the match.
				boolean isApproved = thisMatch.isMatchApproved(mPlayerId);

				// Approval is tested before the score, so an unapproved match is type 3 whether or
				// not it has a score.
				if (isApproved && !thisMatch.doesMatchHaveScore()) {
					return new Pair<>(MATCH_VIEWER_PARTICIPANT_AWAITING_SCORE, resultDetails);
				} else if (isApproved) {
					return new Pair<>(MATCH_VIEWER_PARTICIPANT_SCORE_RECORDED, resultDetails);
				} else {
					return new Pair<>(MATCH_VIEWER_PARTICIPANT_AWAITING_SCORE_APPROVAL, resultDetails);
				}
			} else {

				// Observer
				return new Pair<>(MATCH_VIEWER_OBSERVER_CANCELLED, new Pair<>(false, false));
			}
			//endregion
		}
	}

	//region More Options
	private void customiseMatchMoreMenu(PopupMenu popup, ViewHolder holder, Match match) {
		
		// Customise and apply more menu to view
		popup.getMenu().removeItem(R.id.matchMenuMoreRevealMatch);

		// Cancelled rows lose cancel, hide and edit-score and keep reverse-cancellation; other
		// rows lose reverse-cancellation. Reveal has already been removed for every row.
		if (holder.mMatchCancelled) {
			popup.getMenu().removeItem(R.id.matchMenuMoreCancelMatch);
			popup.getMenu().removeItem(R.id.matchMenuMoreHideMatch);
			popup.getMenu().removeItem(R.id.matchMenuMoreEditScore);
		} else {
			popup.getMenu().removeItem(R.id.matchMenuMoreReverseCancellation);
		}

		// Remove hide menu if match group is set.
		if (mMatchGroup != null) {
			// Hide is dropped in match-group context.
			popup.getMenu().removeItem(R.id.matchMenuMoreHideMatch);
		}

		// Outside match-group context cancel is always dropped, and hide too when the match
		// belongs to a group. For example, an uncancelled personal match keeps hide and edit-score
		// of the ids handled here.
		if (mMatchGroup == null) {
			if (match.getMatchgroup() == null || match.getMatchgroup() <= 0) {
				popup.getMenu().removeItem(R.id.matchMenuMoreCancelMatch);
			} else {
				// Remove menu items that shouldn't be used in tournaments.
				popup.getMenu().removeItem(R.id.matchMenuMoreCancelMatch);
				popup.getMenu().removeItem(R.id.matchMenuMoreHideMatch);
			}
		}
	}

	/**
	 * Returns true for each item it handles, including reveal, which does nothing; returns false
	 * for a null item, an unknown id or a missing match on hide.
	 */
	private boolean processMatchMoreMenuItem(MenuItem item, int position, ViewHolder holder, Match match) {

		if (item == null)
			return false;

		// Get menu item id and process actions accordingly
		int itemId = item.getItemId();

		if (itemId == R.id.matchMenuMoreCancelMatch) {
			cancelMatch(position);
			return true;
		}

		if (itemId == R.id.matchMenuMoreReverseCancellation) {
			unCancelMatch(position);
			return true;
		}

		if (itemId == R.id.matchMenuMoreEditScore) {

			if (!User.getAppPlayer().hasMatchaRanking()) {
				UserInterfaceUtils.displayAlertDialogOkayOnly(mContext.getString(R.string.NoRanking),
						mContext.getString(R.string.PleaseSetupMatcha),
						(FragmentActivity) mContext);

			} else {
				// If this has come from Draw Match don't check for tournaments.
				if (mCalledFromDrawMatch) {
					// Draw-match rows go straight to the entry form.
					holder.enterScoreButtonClick();
				} else {
					// Has match group ID
					if (match.getMatchgroup() != null && match.getMatchgroup() > 0) {
						// Diary matches that belong to a group cannot be edited here; the alert is
						// shown unless another alert is already active.
						if (!CustomAlertDialogFragment.customAlertDialogActive) {
							CustomAlertDialogFragment.newInstance(mContext.getString(R.string.CannotEditScore),
									Html.fromHtml(mContext.getString(R.string.Alert_CannotEditScoreInMatchDiary)), false, ((FragmentActivity) mContext), null)
									.show(((FragmentActivity) mContext).getSupportFragmentManager(), "ALERT");
						}
					} else {
						// Personal diary matches open the entry form.
						holder.enterScoreButtonClick();
					}
				}
			}
			return true;
		}

		if (itemId == R.id.matchMenuMoreRevealMatch) {
			// Reveal hidden match menu item.
			return true;
		}

		if (itemId == R.id.matchMenuMoreHideMatch) {

			// Make sure we have a match.
			Match thisMatch = mAllMatches.get(position);
			// A null slot leaves the item unhandled.
			if (thisMatch == null)
				return false;

			hideMatchForPlayer(thisMatch, position);
			return true;
		}
		return false;
	}
	//endregion

	// For Ranks
	private String getPlayerName(Match match, int setNumber, int playerNumber) {

		// setNumber picks the team (1 or 2) and playerNumber the player; any other pair returns
		// the empty name.
		String playerName = "";

		Player matchPlayer = null;

		// Team 1 Player 1
		if (setNumber == 1 && playerNumber == 1) {
			matchPlayer = match.getTeam1Player1();
			playerName = matchPlayer.getName();
		}
		// Team 1 Player 2
		else if (setNumber == 1 && playerNumber == 2) {
			matchPlayer = match.getTeam1Player2();
			playerName = matchPlayer.getName();
		}
		// Team 2 Player 1
		else if (setNumber == 2 && playerNumber == 1) {
			matchPlayer = match.getTeam2Player1();
			playerName = matchPlayer.getName();
		}
		// Team 2 Player 2
		else if (setNumber == 2 && playerNumber == 2) {
			matchPlayer = match.getTeam2Player2();
			playerName = matchPlayer.getName();
		}

		// A rank is appended only in strict-rank competitions, so a player ranked 4 shows as 'Name
		// (4)'; with no stored rank the plain name is returned.
		if (mCompetition == null || !mCompetition.isStrictRank() || matchPlayer == null)
			return playerName;

		String rankText = "";
		Integer rank = CompetitionManager.getInstance().getCompetitionPlayerRank(mCompetition.getId(), matchPlayer.getId());
		if (rank != null)
			rankText = " (" + rank + ")";
		playerName += rankText;

		return playerName;
	}
}
