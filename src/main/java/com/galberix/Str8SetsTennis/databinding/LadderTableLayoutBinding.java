/*
 * Gives typed access to the ladder table layout: a TableLayout root, a TableLayout with the
 * ladderTable id found beneath it, that table's header row and the team heading cell. inflate
 * builds the tree from the ladder table resource and passes it to bind. bind looks up the three
 * ids in order and throws, naming the first one missing.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class LadderTableLayoutBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TableLayout ladderTable;

  @NonNull
  public final TableRow ladderTableHeaderRow;

  @NonNull
  public final TextView ladderTableHeaderTeam;

  /**
   * rootView and ladderTable are kept as separate fields because bind finds ladderTable by a
   * lookup beneath the root, never by taking the root itself.
   */
  private LadderTableLayoutBinding(@NonNull TableLayout rootView, @NonNull TableLayout ladderTable,
      @NonNull TableRow ladderTableHeaderRow, @NonNull TextView ladderTableHeaderTeam) {
    this.rootView = rootView;
    this.ladderTable = ladderTable;
    this.ladderTableHeaderRow = ladderTableHeaderRow;
    this.ladderTableHeaderTeam = ladderTableHeaderTeam;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LadderTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LadderTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the table root is returned; the parent only supplies layout params,
    // and addView below does any attaching.
    View root = inflater.inflate(R.layout.ladder_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LadderTableLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ladderTable;
      // findChildViewById searches only the root's children and their descendants, so a root that
      // itself carries the ladderTable id would not satisfy this lookup.
      TableLayout ladderTable = ViewBindings.findChildViewById(rootView, id);
      if (ladderTable == null) {
        break missingId;
      }

      id = R.id.ladderTableHeaderRow;
      TableRow ladderTableHeaderRow = ViewBindings.findChildViewById(rootView, id);
      if (ladderTableHeaderRow == null) {
        break missingId;
      }

      id = R.id.ladderTableHeaderTeam;
      TextView ladderTableHeaderTeam = ViewBindings.findChildViewById(rootView, id);
      if (ladderTableHeaderTeam == null) {
        break missingId;
      }

      // The cast requires the root to be a TableLayout; any other class throws ClassCastException.
      return new LadderTableLayoutBinding((TableLayout) rootView, ladderTable, ladderTableHeaderRow,
          ladderTableHeaderTeam);
    }
    // For example, if the header row is found but the team cell is not, id is left at
    // R.id.ladderTableHeaderTeam and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
