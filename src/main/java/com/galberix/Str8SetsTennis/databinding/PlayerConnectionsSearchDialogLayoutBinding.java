/*
 * Gives typed access to the child views of the player_connections_search_dialog_layout layout,
 * whose root is a RelativeLayout: an EditText and ImageButton for entering a search, several
 * TextViews named as divider lines and info text, a LinearLayout named for tap dismissal, and a
 * nested BaseRecyclerviewLayoutBinding for a sub-layout. Callers obtain an instance from inflate,
 * which always inflates detached and then calls bind, or from bind on an existing root. bind
 * checks the ids in the same order as the constructor's parameters and throws at the first one it
 * cannot find, so no field is null on a returned instance.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class PlayerConnectionsSearchDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding of the sub-layout rather than a view; its own fields give access to the views inside
   * the element with id playerConnectionsBaseRecyclerViewLayout.
   */
  @NonNull
  public final BaseRecyclerviewLayoutBinding playerConnectionsBaseRecyclerViewLayout;

  @NonNull
  public final TextView playerConnectionsSearchBottomDividerLine;

  @NonNull
  public final ImageButton playerConnectionsSearchButton;

  @NonNull
  public final TextView playerConnectionsSearchInfoText;

  @NonNull
  public final TextView playerConnectionsSearchMiddleDividerLine;

  @NonNull
  public final LinearLayout playerConnectionsSearchTapDismiss;

  @NonNull
  public final EditText playerConnectionsSearchTextEdit;

  @NonNull
  public final TextView playerConnectionsSearchTopDividerLine;

  @NonNull
  public final RelativeLayout playerConnectionsSearchTopView;

  /**
   * Called only from bind, once all nine references are known to be non-null.
   */
  private PlayerConnectionsSearchDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseRecyclerviewLayoutBinding playerConnectionsBaseRecyclerViewLayout,
      @NonNull TextView playerConnectionsSearchBottomDividerLine,
      @NonNull ImageButton playerConnectionsSearchButton,
      @NonNull TextView playerConnectionsSearchInfoText,
      @NonNull TextView playerConnectionsSearchMiddleDividerLine,
      @NonNull LinearLayout playerConnectionsSearchTapDismiss,
      @NonNull EditText playerConnectionsSearchTextEdit,
      @NonNull TextView playerConnectionsSearchTopDividerLine,
      @NonNull RelativeLayout playerConnectionsSearchTopView) {
    this.rootView = rootView;
    this.playerConnectionsBaseRecyclerViewLayout = playerConnectionsBaseRecyclerViewLayout;
    this.playerConnectionsSearchBottomDividerLine = playerConnectionsSearchBottomDividerLine;
    this.playerConnectionsSearchButton = playerConnectionsSearchButton;
    this.playerConnectionsSearchInfoText = playerConnectionsSearchInfoText;
    this.playerConnectionsSearchMiddleDividerLine = playerConnectionsSearchMiddleDividerLine;
    this.playerConnectionsSearchTapDismiss = playerConnectionsSearchTapDismiss;
    this.playerConnectionsSearchTextEdit = playerConnectionsSearchTextEdit;
    this.playerConnectionsSearchTopDividerLine = playerConnectionsSearchTopDividerLine;
    this.playerConnectionsSearchTopView = playerConnectionsSearchTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerConnectionsSearchDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller decides where
    // the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerConnectionsSearchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching LayoutParams; the inflater is told
    // not to attach, so attachment happens at most once, in the step below.
    View root = inflater.inflate(R.layout.player_connections_search_dialog_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on parent
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerConnectionsSearchDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.playerConnectionsBaseRecyclerViewLayout;
      // The sub-layout root is fetched as a plain View and turned into its own binding before any
      // other view here is looked up.
      View playerConnectionsBaseRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerConnectionsBaseRecyclerViewLayout == null) {
        break missingId;
      }
      // If the nested bind throws, that exception propagates from here and the remaining eight ids
      // are not checked.
      BaseRecyclerviewLayoutBinding binding_playerConnectionsBaseRecyclerViewLayout = BaseRecyclerviewLayoutBinding.bind(playerConnectionsBaseRecyclerViewLayout);

      id = R.id.playerConnectionsSearchBottomDividerLine;
      TextView playerConnectionsSearchBottomDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (playerConnectionsSearchBottomDividerLine == null) {
        break missingId;
      }

      id = R.id.playerConnectionsSearchButton;
      ImageButton playerConnectionsSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (playerConnectionsSearchButton == null) {
        break missingId;
      }

      id = R.id.playerConnectionsSearchInfoText;
      TextView playerConnectionsSearchInfoText = ViewBindings.findChildViewById(rootView, id);
      if (playerConnectionsSearchInfoText == null) {
        break missingId;
      }

      id = R.id.playerConnectionsSearchMiddleDividerLine;
      TextView playerConnectionsSearchMiddleDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (playerConnectionsSearchMiddleDividerLine == null) {
        break missingId;
      }

      id = R.id.playerConnectionsSearchTapDismiss;
      LinearLayout playerConnectionsSearchTapDismiss = ViewBindings.findChildViewById(rootView, id);
      if (playerConnectionsSearchTapDismiss == null) {
        break missingId;
      }

      // Declared as EditText, so the view with this id must be an EditText or a subclass; a view
      // of another class makes this assignment throw ClassCastException instead of taking the
      // missing-view path.
      id = R.id.playerConnectionsSearchTextEdit;
      EditText playerConnectionsSearchTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (playerConnectionsSearchTextEdit == null) {
        break missingId;
      }

      id = R.id.playerConnectionsSearchTopDividerLine;
      TextView playerConnectionsSearchTopDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (playerConnectionsSearchTopDividerLine == null) {
        break missingId;
      }

      id = R.id.playerConnectionsSearchTopView;
      RelativeLayout playerConnectionsSearchTopView = ViewBindings.findChildViewById(rootView, id);
      if (playerConnectionsSearchTopView == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so bind must be given this layout's RelativeLayout
      // root; the arguments follow the constructor's parameter order.
      return new PlayerConnectionsSearchDialogLayoutBinding((RelativeLayout) rootView,
          binding_playerConnectionsBaseRecyclerViewLayout, playerConnectionsSearchBottomDividerLine,
          playerConnectionsSearchButton, playerConnectionsSearchInfoText,
          playerConnectionsSearchMiddleDividerLine, playerConnectionsSearchTapDismiss,
          playerConnectionsSearchTextEdit, playerConnectionsSearchTopDividerLine,
          playerConnectionsSearchTopView);
    }
    // Converts the id held from the failed step into a readable resource name, such as one ending
    // in id/playerConnectionsSearchTextEdit when the text field is absent, so the exception names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
