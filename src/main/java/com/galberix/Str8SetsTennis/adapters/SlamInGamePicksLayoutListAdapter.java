/*
 * Feeds a RecyclerView with one header row, one row per match of the selected slam round, and one
 * footer row, kept in mItems as a null placeholder at index 0, another at the last index, and
 * SlamMatch objects in between. setSlamRounds supplies the rounds and picks the shown round, and
 * the header's round indicator callback changes mSelectedRoundNumber and rebuilds the match rows
 * through setupViewAfterRoundSelected. getItemViewType chooses among four match layouts from the
 * round's open state, the match status and the user's pick, and onBindViewHolder dispatches to the
 * matching setup method. Pick taps go through confirmation or sets dialogs into sendPick, which
 * saves through SlamApi and redraws on success, while comment and Elite16 links hand data to other
 * activities as sticky EventBus events. The constructor registers the adapter on the default
 * EventBus, so closeAdapter must be called to unregister it.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.SlamCommentAddForMatchActivity;
import com.galberix.Str8SetsTennis.activities.SlamCommentsAllActivity;
import com.galberix.Str8SetsTennis.activities.SlamElite16Activity;
import com.galberix.Str8SetsTennis.callbacks.DialogResultCallback;
import com.galberix.Str8SetsTennis.callbacks.SlamRoundSelectedCallback;
import com.galberix.Str8SetsTennis.controls.SlamRemainingTimeCountdownController;
import com.galberix.Str8SetsTennis.controls.SlamRoundsIndicatorMainDrawController;
import com.galberix.Str8SetsTennis.controls.SlamShareController;
import com.galberix.Str8SetsTennis.databinding.SlamInGamePicksFooterRowCardBinding;
import com.galberix.Str8SetsTennis.databinding.SlamInGamePicksHeaderRowCardBinding;
import com.galberix.Str8SetsTennis.databinding.SlamMatchFutureNoPickRowCardBinding;
import com.galberix.Str8SetsTennis.databinding.SlamMatchPickResultRowCardBinding;
import com.galberix.Str8SetsTennis.databinding.SlamMatchPickRowCardBinding;
import com.galberix.Str8SetsTennis.databinding.SlamMatchScoreRowCardBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.dialogs.SlamPickSetsDialogFragment;
import com.galberix.Str8SetsTennis.events.PassSlamFanDataEvent;
import com.galberix.Str8SetsTennis.events.RefreshSlamMatchCommentCountEvent;
import com.galberix.Str8SetsTennis.events.RegisterPlayerForSlamTournamentsEvent;
import com.galberix.Str8SetsTennis.local.filesystem.SharedPreferencesManager;
import com.galberix.Str8SetsTennis.model.SlamCompetitor;
import com.galberix.Str8SetsTennis.model.SlamCompetitorTournament;
import com.galberix.Str8SetsTennis.model.SlamElite16Play;
import com.galberix.Str8SetsTennis.model.SlamMatch;
import com.galberix.Str8SetsTennis.model.SlamPick;
import com.galberix.Str8SetsTennis.model.SlamRound;
import com.galberix.Str8SetsTennis.model.SlamTournament;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.SlamApi;
import com.galberix.Str8SetsTennis.utilities.CoreUtils;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.FormattingUtils;
import com.galberix.Str8SetsTennis.utilities.SlamUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SlamInGamePicksLayoutListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * View type codes returned by getItemViewType and switched on in onCreateViewHolder. Header and
   * footer are chosen by position alone; codes 2 to 5 are chosen by match state.
   */
  public static final int SLAM_IN_GAME_PICKS_HEADER_LAYOUT = 1;
  public static final int SLAM_MATCH_FUTURE_CANNOT_PICK = 2;
  public static final int SLAM_MATCH_AWAITING_PICK = 3;
  public static final int SLAM_MATCH_COMPLETE_SANS_PICK = 4;
  public static final int SLAM_MATCH_COMPLETE_HAS_PICK = 5;
  public static final int SLAM_IN_GAME_PICKS_FOOTER_LAYOUT = 6;

  /**
   * Used both to receive comment count refreshes and, through EventBus.getDefault(), to post
   * sticky data events for other screens.
   */
  private final EventBus eventBus = EventBus.getDefault();
  private final Context mContext;
  private final Fragment mFragment;
  private final RecyclerView mRecyclerView;
  /**
   * Row model: index 0 and the last index hold null placeholders for header and footer, and every
   * other entry is a SlamMatch. With no round selected it holds exactly two nulls, so getItemCount
   * is 2 and only header and footer show.
   */
  private List<Object> mItems;
  private List<SlamRound> mSlamRounds;
  private SlamTournament mSlamTournament;
  /**
   * The round whose matches fill mItems; null means no round, which collapses the list to the two
   * placeholders.
   */
  private SlamRound mSlamRoundSelected;
  /**
   * Round number used to look the selection up again when the round list is replaced. It starts at
   * 1, but the first setSlamRounds call takes the first list entry instead.
   */
  private int mSelectedRoundNumber;
  /**
   * Set by the round indicator callback and read only when the selected round is not open, to
   * choose between the "round complete" label and a hidden label.
   */
  private boolean mSlamRoundCompleted;
  /**
   * Header and footer holders are cached on first bind so that round changes can redraw the header
   * directly without waiting for a rebind.
   */
  private ViewHolderInGamePickLayoutHeader mViewHeader;
  private ViewHolderInGamePickLayoutFooter mViewFooter;
  /**
   * While true, the next changed pick is turned into a registration event instead of a network
   * call. sendPick clears it after that one attempt.
   */
  private boolean mPlayerNeedsToRegister;

  public SlamInGamePicksLayoutListAdapter(final Context c, final RecyclerView rcv,
                                          final Fragment f,
                                          final boolean playerNeedsToRegisterForTournament) {
    mItems = new ArrayList<>();
    mContext = c;
    mRecyclerView = rcv;
    mFragment = f;
    mSlamRoundSelected = null;
    mSlamRoundCompleted = false;
    mSelectedRoundNumber = 1;
    mViewHeader = null;
    mViewFooter = null;
    mPlayerNeedsToRegister = playerNeedsToRegisterForTournament;

    // EventBus throws if the same subscriber is registered twice, so registration is guarded.
    if (!eventBus.isRegistered(this)) {
      eventBus.register(this);
    }
  }

  /**
   * Without this the default bus keeps a reference to the adapter and keeps delivering
   * RefreshSlamMatchCommentCountEvent to it.
   */
  public void closeAdapter() {
    eventBus.unregister(this);
  }

  @Override
  public int getItemCount() {
    return (mItems == null ? 0 : mItems.size());
  }

  /**
   * Null rounds clear the selection and leave only header and footer. The first non-null call
   * selects the first round in list order, which requires a non-empty list, since get(0) on an
   * empty list throws. It also redraws an already cached header. Later calls resolve the round
   * again by mSelectedRoundNumber, so a refreshed list keeps the user's chosen round.
   */
  public void setSlamRounds(List<SlamRound> slamRounds, SlamTournament tournament) {
    mSlamTournament = tournament;
    if (slamRounds == null) {
      mSlamRoundSelected = null;

      assignSlamMatchesToItemsList();
    } else {
      mSlamRounds = slamRounds;
      if (mSlamRoundSelected == null) {
        mSlamRoundSelected = mSlamRounds.get(0);   //  Default
        if (mViewHeader != null) {
          setupViewHeader(mViewHeader);
        }
      } else {
        // If the new list has no round with this number, the selection becomes null and
        // assignSlamMatchesToItemsList resets the rows to the two placeholders.
        mSlamRoundSelected = SlamUtils.getSlamRoundByNumber(mSlamRounds, mSelectedRoundNumber);
      }

      assignSlamMatchesToItemsList();
    }
  }

  /**
   * Handles three cases. A null round replaces the list with two nulls. A list of two or more
   * items keeps its first and last entries and inserts the new matches between them. An empty list
   * is built as null, matches, null. Example: [null, m1, m2, m3, null] of size 5 loses indices 1
   * to 3, leaving [null, null], and four new matches inserted at index 1 give size 6. A list of
   * exactly one item fits neither branch and is left unchanged.
   */
  private void assignSlamMatchesToItemsList() {

    if (mSlamRoundSelected == null) {
      mItems = new ArrayList<>();
      mItems.add(null);
      mItems.add(null);

      notifyDataSetChanged();
    } else {
      if (mItems.size() >= 2) {
        // The size is read before removal because removing through the iterator shrinks the list.
        // The counter keeps counting original positions, so the test compares against the original
        // last index.
        int mathItemCount = mItems.size();

        //  Remove every match item, keeping the header and footer placeholders
        int matchItemIndex = 0;
        Iterator<Object> iterator = mItems.iterator();
        while (iterator.hasNext()) {
          iterator.next();
          if (matchItemIndex > 0 && matchItemIndex < mathItemCount - 1) {
            iterator.remove();
          }
          matchItemIndex++;
        }
        // Inserting at index 1 puts the matches after the header placeholder and before the footer
        // placeholder.
        mItems.addAll(1, mSlamRoundSelected.getSlamMatchSet());
        // Posting delays the full refresh to a later main-thread pass, outside any layout in
        // progress, where RecyclerView rejects change notifications. This path is reached from the
        // header's round click as well as from setSlamRounds.
        mRecyclerView.post(this::notifyDataSetChanged);
      } else if (mItems.isEmpty()) {
        mItems.add(null);
        List<SlamMatch> matches = mSlamRoundSelected.getSlamMatchSet();
        mItems.addAll(matches);
        mItems.add(null);

        notifyDataSetChanged();
      }
    }
  }

  /**
   * Position 0 is the header and the last position is the footer. In an open round a match with no
   * competitor on either side gets the cannot-pick layout, and otherwise the pick layout. In a
   * closed round, status "C" gets the result-with-pick layout only for the match holding the
   * picked competitor. Status "N" or "I" reuses the pick layout only for the match containing the
   * pick's winner. Any other status gets cannot-pick. Middle rows need mSlamRoundSelected, which
   * is non-null whenever matches are in the list.
   */
  @Override
  public int getItemViewType(int position) {
    if (position == 0) {
      return SLAM_IN_GAME_PICKS_HEADER_LAYOUT;
    } else if (position == mItems.size() - 1) {
      return SLAM_IN_GAME_PICKS_FOOTER_LAYOUT;
    } else {
      SlamMatch match = (SlamMatch) mItems.get(position);

      if (mSlamRoundSelected.isOpenForPicks()) {
        if (match.getAwayCompetitorSet().isEmpty() || match.getHomeCompetitorSet().isEmpty() ||
            match.getAwayCompetitorSet().isEmpty() || match.getHomeCompetitorSet().isEmpty()) {
          return SLAM_MATCH_FUTURE_CANNOT_PICK;
        } else {
          return SLAM_MATCH_AWAITING_PICK;
        }
      } else if (Objects.equals(match.getStatus(), "C")) {
        SlamMatch pickedMatch = mSlamRoundSelected.getSlamMatchContainingPickedCompetitor();
        // Matches are compared by id rather than by reference, so a match object reloaded from a
        // new round list still matches.
        if (pickedMatch != null && pickedMatch.getId() == match.getId()) {
          return SLAM_MATCH_COMPLETE_HAS_PICK;
        } else {
          return SLAM_MATCH_COMPLETE_SANS_PICK;
        }
      } else if (Objects.equals(match.getStatus(), "N") || Objects.equals(match.getStatus(), "I")) {
        // Example: closed round, status "N", pick winner id 42, and this match contains 42: the
        // pick layout is used, and setupViewMatchAwaitingPick clears its click listeners because
        // the round is not open, so the pick is shown read-only.
        return (mSlamRoundSelected.getSlamPick() != null &&
                match.doesMatchContainWinnerPick(mSlamRoundSelected.getSlamPick().getWinner().getId()) ?
                SLAM_MATCH_AWAITING_PICK : SLAM_MATCH_FUTURE_CANNOT_PICK);
      }
    }

    return SLAM_MATCH_FUTURE_CANNOT_PICK;
  }

  /**
   * Each type inflates its own binding without attaching it to the parent, since RecyclerView
   * attaches rows itself. Unknown types fall back to the cannot-pick layout. Header and footer
   * holder constructors also wire their listeners, and the header decides its Elite16 button state
   * at creation.
   */
  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    switch (viewType) {
      case SLAM_IN_GAME_PICKS_HEADER_LAYOUT:
        SlamInGamePicksHeaderRowCardBinding layoutBinding01 =
            SlamInGamePicksHeaderRowCardBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolderInGamePickLayoutHeader(layoutBinding01);
      case SLAM_MATCH_AWAITING_PICK:
        SlamMatchPickRowCardBinding layoutBinding02 =
            SlamMatchPickRowCardBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ViewHolderMatchAwaitingPick(layoutBinding02);
      case SLAM_MATCH_FUTURE_CANNOT_PICK:
        SlamMatchFutureNoPickRowCardBinding layoutBinding03 =
            SlamMatchFutureNoPickRowCardBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ViewHolderMatchFutureCannotPick(layoutBinding03);
      case SLAM_MATCH_COMPLETE_SANS_PICK:
        SlamMatchScoreRowCardBinding layoutBinding04 =
            SlamMatchScoreRowCardBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ViewHolderMatchCompleteSansPick(layoutBinding04);
      case SLAM_MATCH_COMPLETE_HAS_PICK:
        SlamMatchPickResultRowCardBinding layoutBinding05 =
            SlamMatchPickResultRowCardBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ViewHolderMatchCompleteHasPick(layoutBinding05);
      case SLAM_IN_GAME_PICKS_FOOTER_LAYOUT:
        SlamInGamePicksFooterRowCardBinding layoutBinding06 =
            SlamInGamePicksFooterRowCardBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ViewHolderInGamePickLayoutFooter(layoutBinding06);
      default:
        SlamMatchFutureNoPickRowCardBinding layoutBinding07 =
            SlamMatchFutureNoPickRowCardBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);

        return new ViewHolderMatchFutureCannotPick(layoutBinding07);
    }
  }

  /**
   * The header is set up only on its first bind; later header changes come from setSlamRounds and
   * the round callback acting on the cached holder. The footer holder is cached once and
   * setupViewFooter runs on every bind. Match rows dispatch on the holder's own view type, which
   * RecyclerView created from getItemViewType for this position.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (position == 0) {
      if (mViewHeader == null) {
        //  First-time only
        mViewHeader = (ViewHolderInGamePickLayoutHeader) holder;
        setupViewHeader(mViewHeader);
      }
    } else if (position == mItems.size() - 1) {
      if (mViewFooter == null) {
        //  First-time only
        mViewFooter = (ViewHolderInGamePickLayoutFooter) holder;
      }

      setupViewFooter(mViewFooter);
    } else {
      SlamMatch match = (SlamMatch) mItems.get(position);

      int matchLayoutType = holder.getItemViewType();
      if (matchLayoutType == SLAM_MATCH_FUTURE_CANNOT_PICK) {
        setupViewMatchFutureCannotPick((ViewHolderMatchFutureCannotPick) holder, match);
      } else if (matchLayoutType == SLAM_MATCH_AWAITING_PICK) {
        setupViewMatchAwaitingPick((ViewHolderMatchAwaitingPick) holder, match);
      } else if (matchLayoutType == SLAM_MATCH_COMPLETE_SANS_PICK) {
        setupViewMatchCompleteSansPick((ViewHolderMatchCompleteSansPick) holder, match);
      } else if (matchLayoutType == SLAM_MATCH_COMPLETE_HAS_PICK) {
        setupViewMatchCompleteHasPick((ViewHolderMatchCompleteHasPick) holder, match);
      }
    }
  }

  /**
   * Runs from the round indicator callback after mSelectedRoundNumber and mSlamRoundCompleted are
   * updated. It resolves the round, rebuilds the match rows, and shows the header sections. It
   * then sets the info label for one of three states: open (countdown plus points text), closed
   * and completed ("round complete"), or closed and not completed (label hidden and blanked).
   */
  private void setupViewAfterRoundSelected(ViewHolderInGamePickLayoutHeader vhHeader) {
    mSlamRoundSelected = SlamUtils.getSlamRoundByNumber(mSlamRounds, mSelectedRoundNumber);

    if (mSlamRoundSelected == null) {
      resetViewHeader(vhHeader);
    } else {
      assignSlamMatchesToItemsList();

      vhHeader.binding.slamInGamePicksLayoutHeaderRowCardInfoLabelForRound
          .setVisibility(View.VISIBLE);
      vhHeader.binding.slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout.getRoot()
          .setVisibility(View.VISIBLE);
      vhHeader.binding.slamInGamePicksLayoutHeaderRowCardElite16Button.setVisibility(View.VISIBLE);
      vhHeader.binding.slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout.getRoot()
          .setVisibility(View.VISIBLE);

      if (mSlamRoundSelected.isOpenForPicks()) {
        vhHeader.binding.slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout.getRoot()
            .setVisibility(View.VISIBLE);
        // The closing date arrives as a GMT stamp and is converted to local time before going to
        // the countdown controller, together with the text view it writes into.
        Date roundClosingDateTimeLocal =
            DateTimeUtils.getDateTimeLocalisedFromGMTStamp(mSlamRoundSelected.getClosingDate());
        SlamRemainingTimeCountdownController slamRemainingTimeCountdownController = new
            SlamRemainingTimeCountdownController(mContext,
            vhHeader.binding.slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout
                .slamRemainingTimeLayoutValue, roundClosingDateTimeLocal, "");

        vhHeader.binding.slamInGamePicksLayoutHeaderRowCardInfoLabelForRound
            .setVisibility(View.VISIBLE);

        String infoString = mContext.getString(R.string.SlamPickTheWinnerOneMatchThisRound);
        // Sets the points argument of the info text: round 1 passes "8", round 2 passes "7", and
        // later rounds pass the tournament's correct-pick points formatted by
        // FormattingUtils.roundFloat.
        if (mSlamRoundSelected.getNumber() == 1) {
          infoString = infoString + " " +
                       String.format(mContext.getString(R.string.SlamRoundPointsToBeWonLost), "8");
        } else if (mSlamRoundSelected.getNumber() == 2) {
          infoString = infoString + " " +
                       String.format(mContext.getString(R.string.SlamRoundPointsToBeWonLost), "7");
        } else {
          String upToNumberPoints = FormattingUtils.roundFloat(mSlamTournament.getCorrectPickPoints());
          infoString = infoString + " " +
                       String.format(mContext.getString(R.string.SlamRoundPointsToBeWonLost), upToNumberPoints);
        }
        vhHeader.binding.slamInGamePicksLayoutHeaderRowCardInfoLabelForRound.setText(infoString);
      } else { //  Round not open for entry
        // Completed rounds keep a visible label with the completion text, while other closed
        // rounds hide both the countdown and the label.
        if (mSlamRoundCompleted) {
          vhHeader.binding.slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout.getRoot()
              .setVisibility(View.GONE);

          vhHeader.binding.slamInGamePicksLayoutHeaderRowCardInfoLabelForRound
              .setVisibility(View.VISIBLE);
          vhHeader.binding.slamInGamePicksLayoutHeaderRowCardInfoLabelForRound
              .setText(mContext.getString(R.string.RoundComplete));
        } else {
          vhHeader.binding.slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout.getRoot()
              .setVisibility(View.GONE);

          vhHeader.binding.slamInGamePicksLayoutHeaderRowCardInfoLabelForRound
              .setVisibility(View.GONE);
          vhHeader.binding.slamInGamePicksLayoutHeaderRowCardInfoLabelForRound
              .setText(mContext.getString(R.string.EmptyString));
        }
      }
    }
  }

  /**
   * With no selected round the header is hidden through resetViewHeader. Otherwise a round
   * indicator controller is bound to the header's round layout and given all rounds. Its
   * four-argument roundOnClick stores the selection and redraws through
   * setupViewAfterRoundSelected; the one-argument overload does nothing.
   */
  private void setupViewHeader(final ViewHolderInGamePickLayoutHeader vhHeader) {
    if (mSlamRoundSelected == null) {
      resetViewHeader(vhHeader);
    } else {
      vhHeader.binding.slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout.getRoot()
          .setVisibility(View.VISIBLE);
      SlamRoundsIndicatorMainDrawController slamRoundsIndicatorController =
          new SlamRoundsIndicatorMainDrawController(mContext,
              vhHeader.binding.slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout,
              new SlamRoundSelectedCallback() {
                @Override
                public void roundOnClick(int selectedRoundNumber, boolean roundIsCompleted,
                                         boolean isQualificationRound,
                                         boolean isSuperRound) {

                  mSelectedRoundNumber = selectedRoundNumber;
                  mSlamRoundCompleted = roundIsCompleted;

                  setupViewAfterRoundSelected(vhHeader);
                }

                @Override
                public void roundOnClick(int selectedRoundNumber) {
                }
              });
      // Uses the full mSlamRounds list, not only the selected round, so the indicator can offer
      // every round for selection.
      slamRoundsIndicatorController.setSlamRounds(mSlamRounds);
    }
  }

  /**
   * Hides the Elite16 button, round indicator, countdown and info label, and blanks the label so
   * that no text from a previous round stays in it.
   */
  private void resetViewHeader(final ViewHolderInGamePickLayoutHeader vhHeader) {
    vhHeader.binding.slamInGamePicksLayoutHeaderRowCardElite16Button.setVisibility(View.GONE);
    vhHeader.binding.slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout.getRoot()
        .setVisibility(View.GONE);
    vhHeader.binding.slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout.getRoot()
        .setVisibility(View.GONE);
    vhHeader.binding.slamInGamePicksLayoutHeaderRowCardInfoLabelForRound.setVisibility(View.GONE);
    vhHeader.binding.slamInGamePicksLayoutHeaderRowCardInfoLabelForRound
        .setText(mContext.getString(R.string.EmptyString));
  }

  /**
   * Common rendering is delegated to SlamUtils. The comment link is shown only when the match has
   * all its players.
   */
  private void setupViewMatchFutureCannotPick(ViewHolderMatchFutureCannotPick vhMatch,
                                              SlamMatch match) {

    SlamUtils.adapterHelperSetupViewMatchCannotPickCommon(mContext, vhMatch.binding, match);

    vhMatch.binding.slamMatchFutureNoPickRowCardCommentLink
        .setText(match.getMatchCommentLinkText(mContext));
    vhMatch.binding.slamMatchFutureNoPickRowCardCommentLink
        .setVisibility(match.doesMatchHaveAllPlayers() ? View.VISIBLE : View.GONE);
  }

  /**
   * Listeners are set or cleared on every bind because holders are recycled. Clearing stops a
   * holder reused from an open round from keeping pick handlers while showing a closed round.
   * Player 01 views are the home side (playerAway false) and player 02 views are the away side.
   */
  private void setupViewMatchAwaitingPick(ViewHolderMatchAwaitingPick vhMatch, SlamMatch match) {

    if (mSlamRoundSelected.isOpenForPicks()) {

      vhMatch.binding.slamMatchPickRowCardPlayer01PickIcon.setOnClickListener(view -> {
        vhMatch.pickWinnerPlayer(false);
      });

      vhMatch.binding.slamMatchPickRowCardPlayer02PickIcon.setOnClickListener(view -> {
        vhMatch.pickWinnerPlayer(true);
      });

      vhMatch.binding.slamMatchPickRowCardPlayer01SetsLayout.getRoot().setOnClickListener(view -> {
        vhMatch.pickSets(false);
      });

      vhMatch.binding.slamMatchPickRowCardPlayer02SetsLayout.getRoot().setOnClickListener(view -> {
        vhMatch.pickSets(true);
      });
    } else {
      vhMatch.binding.slamMatchPickRowCardPlayer01PickIcon.setOnClickListener(null);
      vhMatch.binding.slamMatchPickRowCardPlayer02PickIcon.setOnClickListener(null);
      vhMatch.binding.slamMatchPickRowCardPlayer01SetsLayout.getRoot().setOnClickListener(null);
      vhMatch.binding.slamMatchPickRowCardPlayer02SetsLayout.getRoot().setOnClickListener(null);
    }

    SlamUtils.adapterHelperSetupViewMatchAwaitingPickCommon(mContext, vhMatch.binding, match);

    // When a pick exists, each side's icon and sets layout is marked by comparing the pick
    // winner's competitor id with that side's first competitor. This requires both competitor
    // lists to be non-empty, because get(0) throws on an empty list.
    SlamPick slamPick = mSlamRoundSelected.getSlamPick();
    if (slamPick != null) {
      SlamUtils.adapterHelperSetPickForCompetitor(mContext, slamPick.getWinner().getSlamCompetitor().getId(),
          slamPick.getSets(), match.getHomeCompetitorSet().get(0).getSlamCompetitor(),
          vhMatch.binding.slamMatchPickRowCardPlayer01PickIcon, vhMatch.binding.slamMatchPickRowCardPlayer01SetsLayout);

      SlamUtils.adapterHelperSetPickForCompetitor(mContext, slamPick.getWinner().getSlamCompetitor().getId(),
          slamPick.getSets(), match.getAwayCompetitorSet().get(0).getSlamCompetitor(),
          vhMatch.binding.slamMatchPickRowCardPlayer02PickIcon, vhMatch.binding.slamMatchPickRowCardPlayer02SetsLayout);

      // The sets caption is made visible only on the row whose match contains the picked winner.
      if (match.doesMatchContainCompetitorById(slamPick.getWinner().getId())) {
        vhMatch.binding.slamMatchPickRowCardSetsText.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * All drawing, including how the pick compares with the result, is delegated to SlamUtils with
   * the round's current pick.
   */
  private void setupViewMatchCompleteHasPick(ViewHolderMatchCompleteHasPick vhMatch, SlamMatch match) {
    SlamPick slamPick = mSlamRoundSelected.getSlamPick();

    SlamUtils.adapterHelperSetupViewMatchCompleteHasPickCommon(mContext, vhMatch.binding, match, slamPick);
  }

  /**
   * The background is reset on each bind before the null guard, so even a null match gets the
   * standard match background. Home competitors fill the player 01 views and away competitors the
   * player 02 views. Each loop writes every competitor of a side into the same three views, so the
   * last competitor in a list is what remains shown.
   */
  private void setupViewMatchCompleteSansPick(ViewHolderMatchCompleteSansPick vhMatch,
                                              SlamMatch match) {

    (vhMatch.binding.slamMatchScoreRowCardBackground)
        .setBackground(AppCompatResources.getDrawable(mContext, R.drawable.shape_slam_match_background));

    if (match == null) {
      return;
    }

    vhMatch.binding.slamMatchScoreRowCardCommentLink
        .setText(match.getMatchCommentLinkText(mContext));

    for (SlamCompetitorTournament slamCompetitorTournament : match.getHomeCompetitorSet()) {
      SlamCompetitor slamCompetitor = slamCompetitorTournament.getSlamCompetitor();
      SlamUtils.adapterHelperSetupPlayerCommon(mContext, slamCompetitorTournament,
          slamCompetitor, vhMatch.binding.slamMatchScoreRowCardPlayer01FlagIcon,
          vhMatch.binding.slamMatchScoreRowCardPlayer01Name,
          vhMatch.binding.slamMatchScoreRowCardPlayer01Seed);
    }

    for (SlamCompetitorTournament slamCompetitorTournament : match.getAwayCompetitorSet()) {
      SlamCompetitor slamCompetitor = slamCompetitorTournament.getSlamCompetitor();
      SlamUtils.adapterHelperSetupPlayerCommon(mContext, slamCompetitorTournament,
          slamCompetitor, vhMatch.binding.slamMatchScoreRowCardPlayer02FlagIcon,
          vhMatch.binding.slamMatchScoreRowCardPlayer02Name,
          vhMatch.binding.slamMatchScoreRowCardPlayer02Seed);
    }

    // Passes five set-score views and a winner tick for each player, home first, to SlamUtils,
    // which fills them from the match.
    SlamUtils.adapterHelperSetMatchScores(mContext, match,
        vhMatch.binding.slamMatchScoreRowCardPlayer01ScoreSet01Games,
        vhMatch.binding.slamMatchScoreRowCardPlayer01ScoreSet02Games,
        vhMatch.binding.slamMatchScoreRowCardPlayer01ScoreSet03Games,
        vhMatch.binding.slamMatchScoreRowCardPlayer01ScoreSet04Games,
        vhMatch.binding.slamMatchScoreRowCardPlayer01ScoreSet05Games,
        vhMatch.binding.slamMatchScoreRowCardPlayer01ScoreTickIcon,
        vhMatch.binding.slamMatchScoreRowCardPlayer02ScoreSet01Games,
        vhMatch.binding.slamMatchScoreRowCardPlayer02ScoreSet02Games,
        vhMatch.binding.slamMatchScoreRowCardPlayer02ScoreSet03Games,
        vhMatch.binding.slamMatchScoreRowCardPlayer02ScoreSet04Games,
        vhMatch.binding.slamMatchScoreRowCardPlayer02ScoreSet05Games,
        vhMatch.binding.slamMatchScoreRowCardPlayer02ScoreTickIcon);
  }

  /**
   * The footer needs no per-bind work: its link and share controller are wired once in the footer
   * holder's constructor.
   */
  private void setupViewFooter(final ViewHolderInGamePickLayoutFooter vhFooter) {
  }

  /**
   * Data goes to the Elite16 screen as a sticky event rather than intent extras. It is posted
   * before startActivity so that the new activity receives it when it registers. Without a
   * tournament, nothing opens.
   */
  private void openElite16() {
    if (mSlamTournament == null) {
      return;
    }

    Intent intent = new Intent(mContext, SlamElite16Activity.class);
    PassSlamFanDataEvent passDataEvent = new PassSlamFanDataEvent();
    passDataEvent.setSlamTournament(mSlamTournament);
    passDataEvent.setSlamRounds(mSlamRounds);
    passDataEvent.setRoundNumber(mSelectedRoundNumber);

    EventBus.getDefault().postSticky(passDataEvent);

    mContext.startActivity(intent);
  }

  /**
   * Same sticky-event handoff as openElite16, carrying only the tournament.
   */
  private void openAllCommentsView() {
    if (mSlamTournament == null) {
      return;
    }

    Intent intent = new Intent(mContext, SlamCommentsAllActivity.class);
    PassSlamFanDataEvent passDataEvent = new PassSlamFanDataEvent();
    passDataEvent.setSlamTournament(mSlamTournament);

    EventBus.getDefault().postSticky(passDataEvent);

    mContext.startActivity(intent);
  }

  /**
   * Reads the match at the tapped holder's adapter position. A null entry (a header or footer
   * placeholder) or no selected round ends the call without opening the screen. Match and round
   * travel as a sticky event posted before the activity starts.
   */
  private void addCommentForMatch(int itemAdapterPosition) {

    Intent intent = new Intent(mContext, SlamCommentAddForMatchActivity.class);

    SlamMatch slamMatch = (SlamMatch) mItems.get(itemAdapterPosition);

    if (slamMatch == null || mSlamRoundSelected == null) {
      return;
    }

    PassSlamFanDataEvent passDataEvent = new PassSlamFanDataEvent();
    passDataEvent.setSlamMatch(slamMatch);
    passDataEvent.setSlamRound(mSlamRoundSelected);

    EventBus.getDefault().postSticky(passDataEvent);

    mContext.startActivity(intent);
  }

  /**
   * Skips the two placeholders, finds the match by id, updates its stored comment count in place,
   * and redraws only that row. Index 0 is never a match, so 0 doubles as "not found". Example:
   * [null, A(id 5), B(id 9), null] with an event for id 9 and count 3 sets B's count to 3 and
   * calls notifyItemChanged(2).
   */
  private void updateSlamMatchCommentCount(SlamMatch fromLastActivity, long newValue) {
    int itemChangedIndex = 0;
    for (int i = 0; i < mItems.size(); i++) {
      if (i == 0 || i == mItems.size() - 1) {
        continue;
      }

      SlamMatch item = (SlamMatch) mItems.get(i);

      if (item.getId() == fromLastActivity.getId()) {
        item.setNumberOfComments(newValue);
        itemChangedIndex = i;
        break;
      }
    }

    if (itemChangedIndex > 0) {
      notifyItemChanged(itemChangedIndex);
    }
  }

  /**
   * Delivered on the main thread, so the adapter notification it leads to may touch views. A null
   * event is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(RefreshSlamMatchCommentCountEvent event) {
    if (event == null) {
      return;
    }

    updateSlamMatchCommentCount(event.getSlamMatch(), event.getCommentCount());
  }

  /**
   * A call that changes nothing is dropped: the same winner id and the same sets send no request.
   * A winner tap always passes sets 0, so re-tapping the current winner whose pick has 3 sets
   * sends an update with sets 0. Example: no previous pick, so a new pick is posted.
   */
  public void sendPick(final SlamCompetitorTournament competitorTournament, int sets) {

    if (competitorTournament != null) {
      SlamPick slamPickPrevious = mSlamRoundSelected.getSlamPick();
      if (slamPickPrevious == null ||
          slamPickPrevious.getSets() != sets ||
          slamPickPrevious.getWinner().getId() != competitorTournament.getId()) {

        ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(mContext);
        progressDialog.show();

        // On the first changed pick while registration is needed, the dialog is closed at once,
        // the pick is not saved, and a RegisterPlayerForSlamTournamentsEvent carrying the chosen
        // competitor is posted. Clearing the flag first sends the next attempt to the server.
        if (mPlayerNeedsToRegister) {
          mPlayerNeedsToRegister = false;

          progressDialog.hide();
          progressDialog.dismiss();

          EventBus.getDefault().post(new RegisterPlayerForSlamTournamentsEvent(competitorTournament));
          return;
        }

        // The previous winner and sets are captured before the existing pick is changed in place,
        // so onError can restore them. Otherwise a failed update would leave the local pick
        // showing the unsaved choice.
        final SlamCompetitorTournament previousWinner =
            (slamPickPrevious == null ? null : slamPickPrevious.getWinner());
        final int previousSets = (slamPickPrevious == null ? 0 : slamPickPrevious.getSets());

        Single<SlamPick> slamPickSingle;
        // A new pick is built from the app user's player id, the selected round, the winner and
        // the sets, then posted. An existing pick is changed and sent as an update.
        if (slamPickPrevious == null) {
          SlamPick pick = new SlamPick();
          pick.setPlayer(User.getAppUser().getPlayer().getId());
          pick.setSlamRound(mSlamRoundSelected);
          pick.setWinner(competitorTournament);
          pick.setSets(sets);

          //  Create new pick for this slam round
          slamPickSingle = SlamApi.getAPI().postSlamPick(pick);
        } else {
          //  Update existing pick
          slamPickPrevious.setWinner(competitorTournament);
          slamPickPrevious.setSets(sets);

          slamPickSingle = SlamApi.getAPI().updateSlamPick(slamPickPrevious);
        }

        // The request runs on RxJava's single-thread scheduler and its result is observed on the
        // Android main thread, so both callbacks can touch the dialog, views and adapter.
        slamPickSingle
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<SlamPick>() {
              @Override
              public void onSubscribe(@NonNull Disposable d) {

              }

              @Override
              public void onSuccess(@NonNull SlamPick slamPick) {
                // The server's returned pick replaces the round's pick. A full refresh follows
                // because every match row compares itself with the pick.
                mSlamRoundSelected.setSlamPick(slamPick);
                notifyDataSetChanged();

                progressDialog.hide();
                progressDialog.dismiss();

                UserInterfaceUtils.showToast(mContext.getString(R.string.SlamPickSavedGoodLuck));
              }

              @Override
              public void onError(@NonNull Throwable e) {
                // A new pick was never stored on the round, so only an existing pick needs rolling
                // back.
                if (slamPickPrevious != null) {
                  slamPickPrevious.setWinner(previousWinner);
                  slamPickPrevious.setSets(previousSets);
                }

                progressDialog.hide();
                progressDialog.dismiss();

                CoreUtils.displayHttpException(e,
                    mContext.getString(R.string.SlamPickNotRegisteredErrorCodeAndReason),
                    mContext.getString(R.string.SlamPickNotRegisteredErrorCode), null);
              }
            });
      }
    }
  }

  // =============================================================================================
  //
  //  V I E W   H O L D E R   C L A S S E S
  //
  // =============================================================================================

  class ViewHolderInGamePickLayoutHeader extends RecyclerView.ViewHolder {
    final SlamInGamePicksHeaderRowCardBinding binding;

    /**
     * The Elite16 button state is decided once, when the holder is created, from the current round
     * and the user's Elite16 play for the tournament. With no current round: if all rounds are
     * closed and past, the view button is enabled unless a play exists without picks; otherwise
     * play is disabled. With round 4 open, play is enabled. Above round 4, view is enabled only
     * for a play with picks. Example: no current round, all rounds past, no play gives an enabled
     * view button.
     */
    ViewHolderInGamePickLayoutHeader(SlamInGamePicksHeaderRowCardBinding layoutBinding) {
      super(layoutBinding.getRoot());

      binding = layoutBinding;

      SlamRound currentRound = SlamUtils.getCurrentSlamRound(mSlamRounds);
      SlamElite16Play elite16Play =
          User.getAppPlayer().getElite16PlayForTournament(mSlamTournament);
      if (currentRound == null) {
        if (SlamUtils.areAllRoundsClosedAndInPast(mSlamRounds)) {
          if (elite16Play != null && !elite16Play.hasPicks()) {
            setElite16ButtonDisabledView();
          } else {
            setElite16ButtonEnabledView();
          }
        } else { //  Not all rounds closed and in the past
          setElite16ButtonDisabledPlay();
        }
      } else { //  A current round exists
        if (currentRound.getNumber() == 4 && currentRound.isOpenForPicks()) {
          //  Enable Elite16 play button
          setElite16ButtonEnabledPlay();
        } else if (currentRound.getNumber() > 4) {
          if (elite16Play != null && elite16Play.hasPicks()) {
            //  Enable Elite16 view button
            setElite16ButtonEnabledView();
          } else {
            //  Disable Elite16 view button
            setElite16ButtonDisabledView();
          }
        } else { //  Disable Elite16 play button
          setElite16ButtonDisabledPlay();
        }
      }
    }

    /**
     * Disabled states clear the click listener and use the grey style. Enabled states route the
     * click to openElite16 and use the bright style. Each state sets the play or view text itself,
     * because holders are not rebuilt between states.
     */
    private void setElite16ButtonDisabledPlay() {
      binding.slamInGamePicksLayoutHeaderRowCardElite16Button.setOnClickListener(null);

      (binding.slamInGamePicksLayoutHeaderRowCardElite16Button)
          .setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_slam_elite16_disabled_button));

      (binding.slamInGamePicksLayoutHeaderRowCardElite16Button)
          .setTextColor(ContextCompat.getColor(mContext, R.color.slamS16DisabledGrey));

      binding.slamInGamePicksLayoutHeaderRowCardElite16Button
          .setText(mContext.getString(R.string.PlayElite16));
    }

    private void setElite16ButtonEnabledPlay() {
      binding.slamInGamePicksLayoutHeaderRowCardElite16Button
          .setOnClickListener(view -> openElite16());

      (binding.slamInGamePicksLayoutHeaderRowCardElite16Button)
          .setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_slam_elite16_bright_button));

      (binding.slamInGamePicksLayoutHeaderRowCardElite16Button)
          .setTextColor(ContextCompat.getColor(mContext, R.color.str8Green600));

      binding.slamInGamePicksLayoutHeaderRowCardElite16Button
          .setText(mContext.getString(R.string.PlayElite16));
    }

    private void setElite16ButtonDisabledView() {
      binding.slamInGamePicksLayoutHeaderRowCardElite16Button.setOnClickListener(null);

      (binding.slamInGamePicksLayoutHeaderRowCardElite16Button)
          .setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_slam_elite16_disabled_button));

      (binding.slamInGamePicksLayoutHeaderRowCardElite16Button)
          .setTextColor(ContextCompat.getColor(mContext, R.color.slamS16DisabledGrey));

      binding.slamInGamePicksLayoutHeaderRowCardElite16Button
          .setText(mContext.getString(R.string.ViewElite16));
    }

    private void setElite16ButtonEnabledView() {
      binding.slamInGamePicksLayoutHeaderRowCardElite16Button
          .setOnClickListener(view -> openElite16());

      (binding.slamInGamePicksLayoutHeaderRowCardElite16Button)
          .setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_slam_elite16_bright_button));

      (binding.slamInGamePicksLayoutHeaderRowCardElite16Button)
          .setTextColor(ContextCompat.getColor(mContext, R.color.str8Green600));

      binding.slamInGamePicksLayoutHeaderRowCardElite16Button
          .setText(mContext.getString(R.string.ViewElite16));
    }
  }

  class ViewHolderInGamePickLayoutFooter extends RecyclerView.ViewHolder {
    final SlamInGamePicksFooterRowCardBinding binding;

    /**
     * The comments link opens the all-comments screen. The share controller receives the share
     * layout and mContext cast to AppCompatActivity, so this adapter requires an AppCompatActivity
     * context, or the cast throws.
     */
    ViewHolderInGamePickLayoutFooter(SlamInGamePicksFooterRowCardBinding layoutBinding) {
      super(layoutBinding.getRoot());

      binding = layoutBinding;

      binding.slamInGamePicksLayoutFooterRowCardShowAllCommentsLink.setOnClickListener(view -> {
        openAllCommentsView();
      });

      SlamShareController slamShareController =
          new SlamShareController(binding.slamInGamePicksLayoutFooterRowCardShareSlamLayout,
              (AppCompatActivity) mContext);
    }
  }

  class ViewHolderMatchAwaitingPick extends RecyclerView.ViewHolder {
    final SlamMatchPickRowCardBinding binding;

    ViewHolderMatchAwaitingPick(SlamMatchPickRowCardBinding layoutBinding) {
      super(layoutBinding.getRoot());

      binding = layoutBinding;

      binding.slamMatchPickRowCardCommentLink.setOnClickListener(view -> {
        addCommentForMatch(getAdapterPosition());
      });
    }

    /**
     * playerAway false picks the home side's first competitor and true picks the away side's.
     * Until three picks have been confirmed, a confirmation dialog comes first: the count is saved
     * only on Yes, then the pick is sent with sets 0. Example: a stored count of 2 shows the
     * dialog, and Yes saves 3; the next tap reads 3 and sends straight away. A tap is dropped if
     * another custom alert is already showing.
     */
    void pickWinnerPlayer(boolean playerAway) {
      SlamMatch slamMatch = (SlamMatch) mItems.get(getAdapterPosition());

      if (slamMatch.doesMatchHaveAllPlayers()) {
        final SlamCompetitorTournament slamCompetitorTournament =
            (!playerAway ? slamMatch.getHomeCompetitorSet().get(0) :
                slamMatch.getAwayCompetitorSet().get(0));

        int pickCount = SharedPreferencesManager.getInt("str8sets_cache_user", "SlamFanPickCount");
        if (pickCount < 3) {
          final String alertTitle = mContext.getString(R.string.PleaseConfirm);
          String gender = slamCompetitorTournament.getSlamCompetitor().getGender();
          // Gender "M" selects LC_Him and anything else, including null, LC_Her. The result and
          // the competitor name fill the message, which is then rendered as HTML.
          String maleRefRep = (Objects.equals(gender, "M") ? mContext.getString(R.string.LC_Him) :
              mContext.getString(R.string.LC_Her));
          String alertMessage = mContext.getResources().getString(R.string.SlamAlertPickMessage,
              slamCompetitorTournament.getSlamCompetitor().getName(), maleRefRep);
          final Spanned alertMessageHTML = Html.fromHtml(alertMessage);

          // The cast requires mContext to be a FragmentActivity, which gives access to the support
          // fragment manager used to show the dialog.
          final FragmentActivity context = (FragmentActivity) mContext;

          if (!CustomAlertDialogFragment.customAlertDialogActive) {
            DialogResultCallback resultCallback = new DialogResultCallback() {
              @Override
              public void clickedYesOrOk() {
                //  Save pick count; used to limit confirmation dialogs to first three picks
                SharedPreferencesManager.saveInt("str8sets_cache_user", "SlamFanPickCount", pickCount + 1);

                sendPick(slamCompetitorTournament, 0);
              }

              @Override
              public void clickedNo() {
              }
            };
            CustomAlertDialogFragment.newInstance(alertTitle, alertMessageHTML,
                true, context, resultCallback).show(
                context.getSupportFragmentManager(), "ALERT");

            //  Immediately process any scheduling Fragment transactions (appear, start)
            context.getSupportFragmentManager().executePendingTransactions();
          }
        } else {
          sendPick(slamCompetitorTournament, 0);
        }
      }
    }

    /**
     * Sets can be chosen only for the competitor already picked as winner. With no pick, or with a
     * different winner, an information alert without a callback is shown and nothing else happens.
     * Otherwise a sets dialog opens with the current sets preselected, and the choice goes to
     * sendPick with the same winner, so only the sets can change.
     */
    void pickSets(boolean playerAway) {
      SlamMatch slamMatch = (SlamMatch) mItems.get(getAdapterPosition());
      if (slamMatch.doesMatchHaveAllPlayers()) {
        final SlamCompetitorTournament slamCompetitorTournament =
            (!playerAway ? slamMatch.getHomeCompetitorSet().get(0) :
                slamMatch.getAwayCompetitorSet().get(0));
        final SlamPick slamPick = mSlamRoundSelected.getSlamPick();
        if (slamPick == null || slamPick.getWinner().getId() != slamCompetitorTournament.getId()) {
          final String alertTitle = mContext.getString(R.string.SlamSetsForWinnerPick);
          final Spanned alertMessageHTML = Html.fromHtml(mContext.getResources()
              .getString(R.string.SlamAlertSetsPick));

          final FragmentActivity activity = (FragmentActivity) mContext;
          if (!CustomAlertDialogFragment.customAlertDialogActive) {
            CustomAlertDialogFragment customAlertDialogFragment =
                CustomAlertDialogFragment.newInstance(alertTitle, alertMessageHTML,
                    false, activity, null);
            customAlertDialogFragment.show(activity.getSupportFragmentManager(), "ALERT");

            //  Immediately process any scheduling Fragment transactions (appear, start)
            activity.getSupportFragmentManager().executePendingTransactions();
          }

          return;
        }

        // This dialog is shown through the hosting fragment's parent fragment manager, unlike the
        // alerts above, which use the activity's support manager.
        FragmentManager supportFragmentManager =  mFragment.getParentFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();

        SlamPickSetsDialogFragment slamPickSetsDialogFragment =
            SlamPickSetsDialogFragment.newInstance(mSlamTournament, slamPick.getSets(),
                sets -> {
                  sendPick(slamCompetitorTournament, sets);
                });

        slamPickSetsDialogFragment.show(transaction, "");
      }
    }
  }

  class ViewHolderMatchFutureCannotPick extends RecyclerView.ViewHolder {
    final SlamMatchFutureNoPickRowCardBinding binding;

    /**
     * The comment link works even though no pick can be made here; addCommentForMatch resolves the
     * match from the holder's current position when the link is tapped.
     */
    ViewHolderMatchFutureCannotPick(SlamMatchFutureNoPickRowCardBinding layoutBinding) {
      super(layoutBinding.getRoot());

      binding = layoutBinding;

      binding.slamMatchFutureNoPickRowCardCommentLink.setOnClickListener(view -> {
        addCommentForMatch(getAdapterPosition());
      });
    }
  }

  class ViewHolderMatchCompleteSansPick extends RecyclerView.ViewHolder {
    final SlamMatchScoreRowCardBinding binding;

    /**
     * Completed matches without the user's pick still offer the per-match comment link, resolved
     * by adapter position at tap time.
     */
    ViewHolderMatchCompleteSansPick(SlamMatchScoreRowCardBinding layoutBinding) {
      super(layoutBinding.getRoot());

      binding = layoutBinding;

      binding.slamMatchScoreRowCardCommentLink.setOnClickListener(view -> {
        addCommentForMatch(getAdapterPosition());
      });
    }
  }

  class ViewHolderMatchCompleteHasPick extends RecyclerView.ViewHolder {
    final SlamMatchPickResultRowCardBinding binding;

    ViewHolderMatchCompleteHasPick(SlamMatchPickResultRowCardBinding layoutBinding) {
      super(layoutBinding.getRoot());

      binding = layoutBinding;

      // In the pick-result layout the comment link sits inside the nested match score layout, so
      // it is reached through that inner binding.
      binding.slamMatchPickResultRowCardMatchLayout.slamMatchScoreRowCardCommentLink.setOnClickListener(view -> {
        addCommentForMatch(getAdapterPosition());
      });
    }
  }
}
