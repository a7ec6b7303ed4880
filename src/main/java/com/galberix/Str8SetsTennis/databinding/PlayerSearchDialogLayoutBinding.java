/*
 * Holds typed references to the views of the player search dialog layout, so callers can use them
 * without repeated lookups. Both inflate overloads end in bind. bind looks up each required child
 * by id in a fixed order, wraps the recycler view section in its own binding, and builds the
 * instance only when all seven are found. A missing view stops the lookup at once and is reported
 * by resource name in a NullPointerException, so a layout that drops or renames an id fails at
 * bind time. The fields are final and are set once by the private constructor.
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

public final class PlayerSearchDialogLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, taken from the view passed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding rather than the raw view, so the recycler section's children are
   * reached through this wrapper.
   */
  @NonNull
  public final BaseRecyclerviewLayoutBinding playerSearchBaseRecyclerViewLayout;

  @NonNull
  public final TextView playerSearchBottomDividerLine;

  @NonNull
  public final ImageButton playerSearchButton;

  @NonNull
  public final LinearLayout playerSearchTapDismiss;

  @NonNull
  public final EditText playerSearchTextEdit;

  @NonNull
  public final TextView playerSearchTopDividerLine;

  @NonNull
  public final RelativeLayout playerSearchTopView;

  private PlayerSearchDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseRecyclerviewLayoutBinding playerSearchBaseRecyclerViewLayout,
      @NonNull TextView playerSearchBottomDividerLine, @NonNull ImageButton playerSearchButton,
      @NonNull LinearLayout playerSearchTapDismiss, @NonNull EditText playerSearchTextEdit,
      @NonNull TextView playerSearchTopDividerLine, @NonNull RelativeLayout playerSearchTopView) {
    this.rootView = rootView;
    this.playerSearchBaseRecyclerViewLayout = playerSearchBaseRecyclerViewLayout;
    this.playerSearchBottomDividerLine = playerSearchBottomDividerLine;
    this.playerSearchButton = playerSearchButton;
    this.playerSearchTapDismiss = playerSearchTapDismiss;
    this.playerSearchTextEdit = playerSearchTextEdit;
    this.playerSearchTopDividerLine = playerSearchTopDividerLine;
    this.playerSearchTopView = playerSearchTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, so callers get the concrete root type without
    // casting.
    return rootView;
  }

  @NonNull
  public static PlayerSearchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSearchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so it can supply layout
    // params, and attaching, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.player_search_dialog_layout, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the returned binding wraps a view that is already a
      // child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSearchDialogLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, while
    // full success returns from inside the block.
    missingId: {
      id = R.id.playerSearchBaseRecyclerViewLayout;
      View playerSearchBaseRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerSearchBaseRecyclerViewLayout == null) {
        break missingId;
      }
      // Only the wrapper is kept; the raw view found above is not stored as a field.
      BaseRecyclerviewLayoutBinding binding_playerSearchBaseRecyclerViewLayout = BaseRecyclerviewLayoutBinding.bind(playerSearchBaseRecyclerViewLayout);

      id = R.id.playerSearchBottomDividerLine;
      TextView playerSearchBottomDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (playerSearchBottomDividerLine == null) {
        break missingId;
      }

      id = R.id.playerSearchButton;
      ImageButton playerSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (playerSearchButton == null) {
        break missingId;
      }

      id = R.id.playerSearchTapDismiss;
      LinearLayout playerSearchTapDismiss = ViewBindings.findChildViewById(rootView, id);
      if (playerSearchTapDismiss == null) {
        break missingId;
      }

      id = R.id.playerSearchTextEdit;
      EditText playerSearchTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (playerSearchTextEdit == null) {
        break missingId;
      }

      id = R.id.playerSearchTopDividerLine;
      TextView playerSearchTopDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (playerSearchTopDividerLine == null) {
        break missingId;
      }

      id = R.id.playerSearchTopView;
      RelativeLayout playerSearchTopView = ViewBindings.findChildViewById(rootView, id);
      if (playerSearchTopView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new PlayerSearchDialogLayoutBinding((RelativeLayout) rootView,
          binding_playerSearchBaseRecyclerViewLayout, playerSearchBottomDividerLine,
          playerSearchButton, playerSearchTapDismiss, playerSearchTextEdit,
          playerSearchTopDividerLine, playerSearchTopView);
    }
    // id still holds the lookup that failed. For example, if playerSearchButton is absent, the
    // message names that id's resource, and the ids after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
