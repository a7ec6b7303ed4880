/*
 * Binds one ladder table row into an immutable holder. It holds a TableRow root, an inner
 * LinearLayout and text cells for rank, team, played, won, drawn, lost, cancelled, set and game
 * tallies, points and percent. inflate creates the row from its layout resource and hands it to
 * bind. bind takes the row itself as ladderTableRow and then looks up the other twelve ids in a
 * fixed order. It either returns the holder or throws a NullPointerException naming the first
 * missing id.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class LadderTableRowLayoutBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  /**
   * Same object as getRoot() returns; bind takes it from the root by a cast rather than by an id
   * lookup.
   */
  @NonNull
  public final TableRow ladderTableRow;

  @NonNull
  public final TextView ladderTableRowCancelled;

  @NonNull
  public final TextView ladderTableRowDrawn;

  @NonNull
  public final LinearLayout ladderTableRowLayout;

  @NonNull
  public final TextView ladderTableRowLoss;

  @NonNull
  public final TextView ladderTableRowPercent;

  @NonNull
  public final TextView ladderTableRowPlayed;

  @NonNull
  public final TextView ladderTableRowPoints;

  @NonNull
  public final TextView ladderTableRowRank;

  @NonNull
  public final TextView ladderTableRowTeam;

  @NonNull
  public final TextView ladderTableRowWin;

  @NonNull
  public final TextView ladderTableRowWinLossGames;

  @NonNull
  public final TextView ladderTableRowWinLossSets;

  /**
   * Private, so rows are only built by bind once all twelve looked-up views are known non-null.
   */
  private LadderTableRowLayoutBinding(@NonNull TableRow rootView,
      @NonNull TableRow ladderTableRow, @NonNull TextView ladderTableRowCancelled,
      @NonNull TextView ladderTableRowDrawn, @NonNull LinearLayout ladderTableRowLayout,
      @NonNull TextView ladderTableRowLoss, @NonNull TextView ladderTableRowPercent,
      @NonNull TextView ladderTableRowPlayed, @NonNull TextView ladderTableRowPoints,
      @NonNull TextView ladderTableRowRank, @NonNull TextView ladderTableRowTeam,
      @NonNull TextView ladderTableRowWin, @NonNull TextView ladderTableRowWinLossGames,
      @NonNull TextView ladderTableRowWinLossSets) {
    this.rootView = rootView;
    this.ladderTableRow = ladderTableRow;
    this.ladderTableRowCancelled = ladderTableRowCancelled;
    this.ladderTableRowDrawn = ladderTableRowDrawn;
    this.ladderTableRowLayout = ladderTableRowLayout;
    this.ladderTableRowLoss = ladderTableRowLoss;
    this.ladderTableRowPercent = ladderTableRowPercent;
    this.ladderTableRowPlayed = ladderTableRowPlayed;
    this.ladderTableRowPoints = ladderTableRowPoints;
    this.ladderTableRowRank = ladderTableRowRank;
    this.ladderTableRowTeam = ladderTableRowTeam;
    this.ladderTableRowWin = ladderTableRowWin;
    this.ladderTableRowWinLossGames = ladderTableRowWinLossGames;
    this.ladderTableRowWinLossSets = ladderTableRowWinLossSets;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static LadderTableRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the row, so its layout_ attributes
    // apply only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LadderTableRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the inflater turn the row's layout_ attributes into that parent's
    // layout params. Attach is false so the row, not the parent, is returned, and addView below
    // attaches only when asked.
    View root = inflater.inflate(R.layout.ladder_table_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LadderTableRowLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      // The row is the root itself, so it cannot be the missing view; a root of another class
      // fails here with ClassCastException before any lookup runs.
      TableRow ladderTableRow = (TableRow) rootView;

      // Lookups run in alphabetical order of id name. When several cells are absent, the one
      // reported is the alphabetically first; for example, Cancelled is reported before Rank.
      id = R.id.ladderTableRowCancelled;
      TextView ladderTableRowCancelled = ViewBindings.findChildViewById(rootView, id);
      if (ladderTableRowCancelled == null) {
        break missingId;
      }

      id = R.id.ladderTableRowDrawn;
      TextView ladderTableRowDrawn = ViewBindings.findChildViewById(rootView, id);
      if (ladderTableRowDrawn == null) {
        break missingId;
      }

      id = R.id.ladderTableRowLayout;
      // Found through the same descendant search as the text cells, which also reaches views
      // nested inside other children of the row.
      LinearLayout ladderTableRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (ladderTableRowLayout == null) {
        break missingId;
      }

      id = R.id.ladderTableRowLoss;
      TextView ladderTableRowLoss = ViewBindings.findChildViewById(rootView, id);
      if (ladderTableRowLoss == null) {
        break missingId;
      }

      id = R.id.ladderTableRowPercent;
      TextView ladderTableRowPercent = ViewBindings.findChildViewById(rootView, id);
      if (ladderTableRowPercent == null) {
        break missingId;
      }

      id = R.id.ladderTableRowPlayed;
      TextView ladderTableRowPlayed = ViewBindings.findChildViewById(rootView, id);
      if (ladderTableRowPlayed == null) {
        break missingId;
      }

      id = R.id.ladderTableRowPoints;
      TextView ladderTableRowPoints = ViewBindings.findChildViewById(rootView, id);
      if (ladderTableRowPoints == null) {
        break missingId;
      }

      id = R.id.ladderTableRowRank;
      TextView ladderTableRowRank = ViewBindings.findChildViewById(rootView, id);
      if (ladderTableRowRank == null) {
        break missingId;
      }

      id = R.id.ladderTableRowTeam;
      TextView ladderTableRowTeam = ViewBindings.findChildViewById(rootView, id);
      if (ladderTableRowTeam == null) {
        break missingId;
      }

      id = R.id.ladderTableRowWin;
      TextView ladderTableRowWin = ViewBindings.findChildViewById(rootView, id);
      if (ladderTableRowWin == null) {
        break missingId;
      }

      id = R.id.ladderTableRowWinLossGames;
      TextView ladderTableRowWinLossGames = ViewBindings.findChildViewById(rootView, id);
      if (ladderTableRowWinLossGames == null) {
        break missingId;
      }

      id = R.id.ladderTableRowWinLossSets;
      TextView ladderTableRowWinLossSets = ViewBindings.findChildViewById(rootView, id);
      if (ladderTableRowWinLossSets == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; rootView is passed twice, as the root and as
      // ladderTableRow.
      return new LadderTableRowLayoutBinding((TableRow) rootView, ladderTableRow,
          ladderTableRowCancelled, ladderTableRowDrawn, ladderTableRowLayout, ladderTableRowLoss,
          ladderTableRowPercent, ladderTableRowPlayed, ladderTableRowPoints, ladderTableRowRank,
          ladderTableRowTeam, ladderTableRowWin, ladderTableRowWinLossGames,
          ladderTableRowWinLossSets);
    }
    // For example, if only ladderTableRowPoints is absent, the first six lookups pass and id is
    // left at R.id.ladderTableRowPoints. getResourceName then turns it into the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
