/*
 * Gives typed, final references to the views of the player_identity_row_card layout, so callers
 * use fields instead of looking views up by ID. Both inflate overloads build the layout and pass
 * its root to bind. bind finds each required child by ID, wraps the two ranking chips in
 * MatchaLevelsBadgeLayoutBinding, and hands everything to the private constructor. Each field is
 * set once there, so a binding stays tied to the one view tree it was built from. If any view is
 * missing, bind throws instead of returning a partly filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class PlayerIdentityRowCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView playerIdentityCardAddToCircleButton;

  @NonNull
  public final TextView playerIdentityCardButton;

  @NonNull
  public final LinearLayout playerIdentityCardClubMemberLayout;

  @NonNull
  public final TextView playerIdentityCardClubName;

  @NonNull
  public final ImageView playerIdentityCardDisclosureIcon;

  @NonNull
  public final RelativeLayout playerIdentityCardDisclosureLayout;

  @NonNull
  public final ImageView playerIdentityCardDoublesImage;

  /**
   * Holds the nested binding built from the doubles chip's view, not the view itself.
   */
  @NonNull
  public final MatchaLevelsBadgeLayoutBinding playerIdentityCardDoublesRankingChip;

  @NonNull
  public final LinearLayout playerIdentityCardMatchaLayout;

  @NonNull
  public final ImageView playerIdentityCardPlayerIcon;

  @NonNull
  public final TextView playerIdentityCardPlayerName;

  @NonNull
  public final ImageView playerIdentityCardSinglesImage;

  /**
   * Built the same way as the doubles chip: a nested binding over the singles chip's view.
   */
  @NonNull
  public final MatchaLevelsBadgeLayoutBinding playerIdentityCardSinglesRankingChip;

  @NonNull
  public final TextView playerIdentityCardStatus;

  /**
   * Private, so instances come only from bind. It only stores its arguments, and bind has already
   * checked that each one is non-null before calling it.
   */
  private PlayerIdentityRowCardBinding(@NonNull CardView rootView,
      @NonNull TextView playerIdentityCardAddToCircleButton,
      @NonNull TextView playerIdentityCardButton,
      @NonNull LinearLayout playerIdentityCardClubMemberLayout,
      @NonNull TextView playerIdentityCardClubName,
      @NonNull ImageView playerIdentityCardDisclosureIcon,
      @NonNull RelativeLayout playerIdentityCardDisclosureLayout,
      @NonNull ImageView playerIdentityCardDoublesImage,
      @NonNull MatchaLevelsBadgeLayoutBinding playerIdentityCardDoublesRankingChip,
      @NonNull LinearLayout playerIdentityCardMatchaLayout,
      @NonNull ImageView playerIdentityCardPlayerIcon,
      @NonNull TextView playerIdentityCardPlayerName,
      @NonNull ImageView playerIdentityCardSinglesImage,
      @NonNull MatchaLevelsBadgeLayoutBinding playerIdentityCardSinglesRankingChip,
      @NonNull TextView playerIdentityCardStatus) {
    this.rootView = rootView;
    this.playerIdentityCardAddToCircleButton = playerIdentityCardAddToCircleButton;
    this.playerIdentityCardButton = playerIdentityCardButton;
    this.playerIdentityCardClubMemberLayout = playerIdentityCardClubMemberLayout;
    this.playerIdentityCardClubName = playerIdentityCardClubName;
    this.playerIdentityCardDisclosureIcon = playerIdentityCardDisclosureIcon;
    this.playerIdentityCardDisclosureLayout = playerIdentityCardDisclosureLayout;
    this.playerIdentityCardDoublesImage = playerIdentityCardDoublesImage;
    this.playerIdentityCardDoublesRankingChip = playerIdentityCardDoublesRankingChip;
    this.playerIdentityCardMatchaLayout = playerIdentityCardMatchaLayout;
    this.playerIdentityCardPlayerIcon = playerIdentityCardPlayerIcon;
    this.playerIdentityCardPlayerName = playerIdentityCardPlayerName;
    this.playerIdentityCardSinglesImage = playerIdentityCardSinglesImage;
    this.playerIdentityCardSinglesRankingChip = playerIdentityCardSinglesRankingChip;
    this.playerIdentityCardStatus = playerIdentityCardStatus;
  }

  /**
   * Returns the same CardView that bind received, narrowing ViewBinding's View return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to apply to and
   * nothing is attached. The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static PlayerIdentityRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called directly
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static PlayerIdentityRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the parent's type shape the root's
    // layout params. It also makes inflate return the layout's own root rather than the parent,
    // which is the view bind needs; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.player_identity_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static PlayerIdentityRowCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block: each failed lookup breaks out of it, skipping the constructor call. Control
    // falls through to the throw below, with id still holding the ID that failed.
    missingId: {
      id = R.id.playerIdentityCardAddToCircleButton;
      TextView playerIdentityCardAddToCircleButton = ViewBindings.findChildViewById(rootView, id);
      if (playerIdentityCardAddToCircleButton == null) {
        break missingId;
      }

      id = R.id.playerIdentityCardButton;
      TextView playerIdentityCardButton = ViewBindings.findChildViewById(rootView, id);
      if (playerIdentityCardButton == null) {
        break missingId;
      }

      id = R.id.playerIdentityCardClubMemberLayout;
      LinearLayout playerIdentityCardClubMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerIdentityCardClubMemberLayout == null) {
        break missingId;
      }

      id = R.id.playerIdentityCardClubName;
      TextView playerIdentityCardClubName = ViewBindings.findChildViewById(rootView, id);
      if (playerIdentityCardClubName == null) {
        break missingId;
      }

      id = R.id.playerIdentityCardDisclosureIcon;
      ImageView playerIdentityCardDisclosureIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerIdentityCardDisclosureIcon == null) {
        break missingId;
      }

      id = R.id.playerIdentityCardDisclosureLayout;
      RelativeLayout playerIdentityCardDisclosureLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerIdentityCardDisclosureLayout == null) {
        break missingId;
      }

      id = R.id.playerIdentityCardDoublesImage;
      ImageView playerIdentityCardDoublesImage = ViewBindings.findChildViewById(rootView, id);
      if (playerIdentityCardDoublesImage == null) {
        break missingId;
      }

      id = R.id.playerIdentityCardDoublesRankingChip;
      View playerIdentityCardDoublesRankingChip = ViewBindings.findChildViewById(rootView, id);
      if (playerIdentityCardDoublesRankingChip == null) {
        break missingId;
      }
      // The chip is found as a plain View and handed to MatchaLevelsBadgeLayoutBinding.bind. That
      // nested binding, not the View, is what the constructor receives.
      MatchaLevelsBadgeLayoutBinding binding_playerIdentityCardDoublesRankingChip = MatchaLevelsBadgeLayoutBinding.bind(playerIdentityCardDoublesRankingChip);

      id = R.id.playerIdentityCardMatchaLayout;
      LinearLayout playerIdentityCardMatchaLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerIdentityCardMatchaLayout == null) {
        break missingId;
      }

      id = R.id.playerIdentityCardPlayerIcon;
      ImageView playerIdentityCardPlayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerIdentityCardPlayerIcon == null) {
        break missingId;
      }

      id = R.id.playerIdentityCardPlayerName;
      TextView playerIdentityCardPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (playerIdentityCardPlayerName == null) {
        break missingId;
      }

      id = R.id.playerIdentityCardSinglesImage;
      ImageView playerIdentityCardSinglesImage = ViewBindings.findChildViewById(rootView, id);
      if (playerIdentityCardSinglesImage == null) {
        break missingId;
      }

      id = R.id.playerIdentityCardSinglesRankingChip;
      View playerIdentityCardSinglesRankingChip = ViewBindings.findChildViewById(rootView, id);
      if (playerIdentityCardSinglesRankingChip == null) {
        break missingId;
      }
      // The wrapping happens only after the singles chip's view has been found non-null, the same
      // as for the doubles chip.
      MatchaLevelsBadgeLayoutBinding binding_playerIdentityCardSinglesRankingChip = MatchaLevelsBadgeLayoutBinding.bind(playerIdentityCardSinglesRankingChip);

      id = R.id.playerIdentityCardStatus;
      TextView playerIdentityCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (playerIdentityCardStatus == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // root is not a CardView, because no lookup checks the root's own type.
      return new PlayerIdentityRowCardBinding((CardView) rootView,
          playerIdentityCardAddToCircleButton, playerIdentityCardButton,
          playerIdentityCardClubMemberLayout, playerIdentityCardClubName,
          playerIdentityCardDisclosureIcon, playerIdentityCardDisclosureLayout,
          playerIdentityCardDoublesImage, binding_playerIdentityCardDoublesRankingChip,
          playerIdentityCardMatchaLayout, playerIdentityCardPlayerIcon, playerIdentityCardPlayerName,
          playerIdentityCardSinglesImage, binding_playerIdentityCardSinglesRankingChip,
          playerIdentityCardStatus);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // missing club name yields "Missing required view with ID:
    // <package>:id/playerIdentityCardClubName", and IDs later in the order are never checked or
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
