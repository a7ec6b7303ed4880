/*
 * Gives typed, final references to the views of the player_row_card layout, whose root is a
 * CardView. The inflate overloads build the layout from R.layout.player_row_card and pass the root
 * to bind. bind checks fifteen required views in a fixed order, wraps the doubles and singles
 * ranking chips in MatchaLevelsBadgeLayoutBinding, and constructs the instance. Each field is
 * final, so a binding cannot be pointed at a different view tree. The first missing ID stops bind
 * with a NullPointerException naming it.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class PlayerRowCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView playerCardDisclosureIcon;

  @NonNull
  public final RelativeLayout playerCardDisclosureLayout;

  @NonNull
  public final ImageView playerCardDoublesImage;

  /**
   * A nested binding built from the doubles chip's view; the singles chip field below is built the
   * same way.
   */
  @NonNull
  public final MatchaLevelsBadgeLayoutBinding playerCardDoublesRankingChip;

  @NonNull
  public final TextView playerCardIsStudent;

  @NonNull
  public final ImageView playerCardMatchaHitButton;

  @NonNull
  public final LinearLayout playerCardMatchaRankingLayout;

  @NonNull
  public final ImageView playerCardMatchesButton;

  @NonNull
  public final ImageView playerCardMessageButton;

  @NonNull
  public final CheckBox playerCardMyCoachCheckbox;

  @NonNull
  public final ImageView playerCardPlayerIcon;

  @NonNull
  public final TextView playerCardPlayerName;

  @NonNull
  public final TextView playerCardRowDividerLine;

  @NonNull
  public final ImageView playerCardSinglesImage;

  @NonNull
  public final MatchaLevelsBadgeLayoutBinding playerCardSinglesRankingChip;

  /**
   * Private, so instances come only from bind, which has null-checked each argument before
   * calling.
   */
  private PlayerRowCardBinding(@NonNull CardView rootView,
      @NonNull ImageView playerCardDisclosureIcon,
      @NonNull RelativeLayout playerCardDisclosureLayout,
      @NonNull ImageView playerCardDoublesImage,
      @NonNull MatchaLevelsBadgeLayoutBinding playerCardDoublesRankingChip,
      @NonNull TextView playerCardIsStudent, @NonNull ImageView playerCardMatchaHitButton,
      @NonNull LinearLayout playerCardMatchaRankingLayout,
      @NonNull ImageView playerCardMatchesButton, @NonNull ImageView playerCardMessageButton,
      @NonNull CheckBox playerCardMyCoachCheckbox, @NonNull ImageView playerCardPlayerIcon,
      @NonNull TextView playerCardPlayerName, @NonNull TextView playerCardRowDividerLine,
      @NonNull ImageView playerCardSinglesImage,
      @NonNull MatchaLevelsBadgeLayoutBinding playerCardSinglesRankingChip) {
    this.rootView = rootView;
    this.playerCardDisclosureIcon = playerCardDisclosureIcon;
    this.playerCardDisclosureLayout = playerCardDisclosureLayout;
    this.playerCardDoublesImage = playerCardDoublesImage;
    this.playerCardDoublesRankingChip = playerCardDoublesRankingChip;
    this.playerCardIsStudent = playerCardIsStudent;
    this.playerCardMatchaHitButton = playerCardMatchaHitButton;
    this.playerCardMatchaRankingLayout = playerCardMatchaRankingLayout;
    this.playerCardMatchesButton = playerCardMatchesButton;
    this.playerCardMessageButton = playerCardMessageButton;
    this.playerCardMyCoachCheckbox = playerCardMyCoachCheckbox;
    this.playerCardPlayerIcon = playerCardPlayerIcon;
    this.playerCardPlayerName = playerCardPlayerName;
    this.playerCardRowDividerLine = playerCardRowDividerLine;
    this.playerCardSinglesImage = playerCardSinglesImage;
    this.playerCardSinglesRankingChip = playerCardSinglesRankingChip;
  }

  /**
   * Returns the CardView root, narrowing ViewBinding's View return type so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached and its layout_* attributes have no container to
   * apply to. Add getRoot() to a parent yourself.
   */
  @NonNull
  public static PlayerRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the card root itself rather than the parent,
    // which is what bind expects. The parent is still passed so it can shape the root's layout
    // params.
    View root = inflater.inflate(R.layout.player_row_card, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerRowCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // reaching the throw below with id holding the failed ID.
    missingId: {
      id = R.id.playerCardDisclosureIcon;
      ImageView playerCardDisclosureIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerCardDisclosureIcon == null) {
        break missingId;
      }

      id = R.id.playerCardDisclosureLayout;
      RelativeLayout playerCardDisclosureLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerCardDisclosureLayout == null) {
        break missingId;
      }

      id = R.id.playerCardDoublesImage;
      ImageView playerCardDoublesImage = ViewBindings.findChildViewById(rootView, id);
      if (playerCardDoublesImage == null) {
        break missingId;
      }

      id = R.id.playerCardDoublesRankingChip;
      View playerCardDoublesRankingChip = ViewBindings.findChildViewById(rootView, id);
      if (playerCardDoublesRankingChip == null) {
        break missingId;
      }
      // The chip is found as a plain View and then wrapped by MatchaLevelsBadgeLayoutBinding.bind,
      // so the constructor receives a binding, not the view.
      MatchaLevelsBadgeLayoutBinding binding_playerCardDoublesRankingChip = MatchaLevelsBadgeLayoutBinding.bind(playerCardDoublesRankingChip);

      id = R.id.playerCardIsStudent;
      TextView playerCardIsStudent = ViewBindings.findChildViewById(rootView, id);
      if (playerCardIsStudent == null) {
        break missingId;
      }

      id = R.id.playerCardMatchaHitButton;
      ImageView playerCardMatchaHitButton = ViewBindings.findChildViewById(rootView, id);
      if (playerCardMatchaHitButton == null) {
        break missingId;
      }

      id = R.id.playerCardMatchaRankingLayout;
      LinearLayout playerCardMatchaRankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerCardMatchaRankingLayout == null) {
        break missingId;
      }

      id = R.id.playerCardMatchesButton;
      ImageView playerCardMatchesButton = ViewBindings.findChildViewById(rootView, id);
      if (playerCardMatchesButton == null) {
        break missingId;
      }

      id = R.id.playerCardMessageButton;
      ImageView playerCardMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (playerCardMessageButton == null) {
        break missingId;
      }

      id = R.id.playerCardMyCoachCheckbox;
      // If the view found under this ID is not a CheckBox, the assignment fails with
      // ClassCastException instead of the missing-view exception. The same holds for every typed
      // lookup in this method.
      CheckBox playerCardMyCoachCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (playerCardMyCoachCheckbox == null) {
        break missingId;
      }

      id = R.id.playerCardPlayerIcon;
      ImageView playerCardPlayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerCardPlayerIcon == null) {
        break missingId;
      }

      id = R.id.playerCardPlayerName;
      TextView playerCardPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (playerCardPlayerName == null) {
        break missingId;
      }

      id = R.id.playerCardRowDividerLine;
      TextView playerCardRowDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (playerCardRowDividerLine == null) {
        break missingId;
      }

      id = R.id.playerCardSinglesImage;
      ImageView playerCardSinglesImage = ViewBindings.findChildViewById(rootView, id);
      if (playerCardSinglesImage == null) {
        break missingId;
      }

      id = R.id.playerCardSinglesRankingChip;
      View playerCardSinglesRankingChip = ViewBindings.findChildViewById(rootView, id);
      if (playerCardSinglesRankingChip == null) {
        break missingId;
      }
      // The singles chip is wrapped the same way as the doubles chip, only after its view has been
      // found non-null.
      MatchaLevelsBadgeLayoutBinding binding_playerCardSinglesRankingChip = MatchaLevelsBadgeLayoutBinding.bind(playerCardSinglesRankingChip);

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if the
      // root is not a CardView.
      return new PlayerRowCardBinding((CardView) rootView, playerCardDisclosureIcon,
          playerCardDisclosureLayout, playerCardDoublesImage, binding_playerCardDoublesRankingChip,
          playerCardIsStudent, playerCardMatchaHitButton, playerCardMatchaRankingLayout,
          playerCardMatchesButton, playerCardMessageButton, playerCardMyCoachCheckbox,
          playerCardPlayerIcon, playerCardPlayerName, playerCardRowDividerLine,
          playerCardSinglesImage, binding_playerCardSinglesRankingChip);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // missing coach checkbox yields "Missing required view with ID:
    // <package>:id/playerCardMyCoachCheckbox", and the views checked after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
