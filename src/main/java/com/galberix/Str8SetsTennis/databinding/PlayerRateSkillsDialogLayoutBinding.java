/*
 * Gives typed, final references to the views of the player_rate_skills_dialog_layout layout, whose
 * root is a RelativeLayout. The inflate overloads build the layout and call bind. bind looks up
 * ten required views in a fixed order, turns the recycler view section into a nested
 * BaseRecyclerviewLayoutBinding, and builds the instance through the private constructor. A
 * missing view ends bind with a NullPointerException that names the first ID not found.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class PlayerRateSkillsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView playerRateSkillBottomDividerLine;

  @NonNull
  public final LinearLayout playerRateSkillBottomLayout;

  @NonNull
  public final TextView playerRateSkillCancel;

  @NonNull
  public final TextView playerRateSkillHeading;

  @NonNull
  public final ImageView playerRateSkillIcon;

  @NonNull
  public final TextView playerRateSkillSubHeading;

  @NonNull
  public final TextView playerRateSkillSubmitButton;

  @NonNull
  public final TextView playerRateSkillTopDividerLine;

  @NonNull
  public final RelativeLayout playerRateSkillTopView;

  /**
   * Holds the nested binding built from the view with this ID, not that view itself.
   */
  @NonNull
  public final BaseRecyclerviewLayoutBinding playersRateSkillBaseRecyclerViewLayout;

  /**
   * Private, so bind is the only way to get an instance. Every argument has been null-checked by
   * bind before this runs.
   */
  private PlayerRateSkillsDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView playerRateSkillBottomDividerLine,
      @NonNull LinearLayout playerRateSkillBottomLayout,
      @NonNull TextView playerRateSkillCancel, @NonNull TextView playerRateSkillHeading,
      @NonNull ImageView playerRateSkillIcon, @NonNull TextView playerRateSkillSubHeading,
      @NonNull TextView playerRateSkillSubmitButton,
      @NonNull TextView playerRateSkillTopDividerLine,
      @NonNull RelativeLayout playerRateSkillTopView,
      @NonNull BaseRecyclerviewLayoutBinding playersRateSkillBaseRecyclerViewLayout) {
    this.rootView = rootView;
    this.playerRateSkillBottomDividerLine = playerRateSkillBottomDividerLine;
    this.playerRateSkillBottomLayout = playerRateSkillBottomLayout;
    this.playerRateSkillCancel = playerRateSkillCancel;
    this.playerRateSkillHeading = playerRateSkillHeading;
    this.playerRateSkillIcon = playerRateSkillIcon;
    this.playerRateSkillSubHeading = playerRateSkillSubHeading;
    this.playerRateSkillSubmitButton = playerRateSkillSubmitButton;
    this.playerRateSkillTopDividerLine = playerRateSkillTopDividerLine;
    this.playerRateSkillTopView = playerRateSkillTopView;
    this.playersRateSkillBaseRecyclerViewLayout = playersRateSkillBaseRecyclerViewLayout;
  }

  /**
   * Returns the RelativeLayout root, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the root's layout_* attributes have no container to
   * apply to. Add getRoot() to a parent yourself.
   */
  @NonNull
  public static PlayerRateSkillsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerRateSkillsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent. When
    // attachToParent is true, the manual addView below needs a non-null parent, or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.player_rate_skills_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerRateSkillsDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block before the constructor call, leaving id set to
    // the ID that was not found for the throw below.
    missingId: {
      id = R.id.playerRateSkillBottomDividerLine;
      TextView playerRateSkillBottomDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (playerRateSkillBottomDividerLine == null) {
        break missingId;
      }

      id = R.id.playerRateSkillBottomLayout;
      LinearLayout playerRateSkillBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerRateSkillBottomLayout == null) {
        break missingId;
      }

      id = R.id.playerRateSkillCancel;
      TextView playerRateSkillCancel = ViewBindings.findChildViewById(rootView, id);
      if (playerRateSkillCancel == null) {
        break missingId;
      }

      id = R.id.playerRateSkillHeading;
      TextView playerRateSkillHeading = ViewBindings.findChildViewById(rootView, id);
      if (playerRateSkillHeading == null) {
        break missingId;
      }

      id = R.id.playerRateSkillIcon;
      ImageView playerRateSkillIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerRateSkillIcon == null) {
        break missingId;
      }

      id = R.id.playerRateSkillSubHeading;
      TextView playerRateSkillSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (playerRateSkillSubHeading == null) {
        break missingId;
      }

      id = R.id.playerRateSkillSubmitButton;
      TextView playerRateSkillSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (playerRateSkillSubmitButton == null) {
        break missingId;
      }

      id = R.id.playerRateSkillTopDividerLine;
      TextView playerRateSkillTopDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (playerRateSkillTopDividerLine == null) {
        break missingId;
      }

      id = R.id.playerRateSkillTopView;
      RelativeLayout playerRateSkillTopView = ViewBindings.findChildViewById(rootView, id);
      if (playerRateSkillTopView == null) {
        break missingId;
      }

      id = R.id.playersRateSkillBaseRecyclerViewLayout;
      View playersRateSkillBaseRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (playersRateSkillBaseRecyclerViewLayout == null) {
        break missingId;
      }
      // Found as a plain View, then passed to BaseRecyclerviewLayoutBinding.bind, so the field
      // receives a binding for that section rather than the view.
      BaseRecyclerviewLayoutBinding binding_playersRateSkillBaseRecyclerViewLayout = BaseRecyclerviewLayoutBinding.bind(playersRateSkillBaseRecyclerViewLayout);

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new PlayerRateSkillsDialogLayoutBinding((RelativeLayout) rootView,
          playerRateSkillBottomDividerLine, playerRateSkillBottomLayout, playerRateSkillCancel,
          playerRateSkillHeading, playerRateSkillIcon, playerRateSkillSubHeading,
          playerRateSkillSubmitButton, playerRateSkillTopDividerLine, playerRateSkillTopView,
          binding_playersRateSkillBaseRecyclerViewLayout);
    }
    // The numeric ID is turned into its package:type/entry name. For example, if the cancel view
    // is absent, the message reads "Missing required view with ID:
    // <package>:id/playerRateSkillCancel", and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
