/*
 * Binds one player search result card: name, icon, student label, coach checkbox, add-to-circle
 * control, and singles and doubles images, each with a ranking badge. inflate creates the card
 * view and bind resolves its nine children by id, top to bottom. The two badge views are each
 * wrapped in a nested MatchaLevelsBadgeLayoutBinding, so the same badge layout is reused twice and
 * kept apart by field. A missing child ends bind with a NullPointerException that names the first
 * id not found.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class PlayerSearchRowCardBinding implements ViewBinding {
  /**
   * The card that roots this layout. bind casts the view it is given to CardView before storing it
   * here.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView playerSearchCardAddToCircleButton;

  @NonNull
  public final ImageView playerSearchCardDoublesImage;

  /**
   * Nested binding for the doubles badge. Its views are separate from those in
   * playerSearchCardSinglesRankingChip even though both use the same binding type.
   */
  @NonNull
  public final MatchaLevelsBadgeLayoutBinding playerSearchCardDoublesRankingChip;

  @NonNull
  public final TextView playerSearchCardIsStudent;

  /**
   * A CheckBox, so its checked state lives in this view and is reused if the card is rebound.
   */
  @NonNull
  public final CheckBox playerSearchCardMyCoachCheckbox;

  @NonNull
  public final ImageView playerSearchCardPlayerIcon;

  @NonNull
  public final TextView playerSearchCardPlayerName;

  @NonNull
  public final ImageView playerSearchCardSinglesImage;

  /**
   * Nested binding for the singles badge, built from a different id than the doubles badge.
   */
  @NonNull
  public final MatchaLevelsBadgeLayoutBinding playerSearchCardSinglesRankingChip;

  private PlayerSearchRowCardBinding(@NonNull CardView rootView,
      @NonNull TextView playerSearchCardAddToCircleButton,
      @NonNull ImageView playerSearchCardDoublesImage,
      @NonNull MatchaLevelsBadgeLayoutBinding playerSearchCardDoublesRankingChip,
      @NonNull TextView playerSearchCardIsStudent, @NonNull CheckBox playerSearchCardMyCoachCheckbox,
      @NonNull ImageView playerSearchCardPlayerIcon, @NonNull TextView playerSearchCardPlayerName,
      @NonNull ImageView playerSearchCardSinglesImage,
      @NonNull MatchaLevelsBadgeLayoutBinding playerSearchCardSinglesRankingChip) {
    this.rootView = rootView;
    this.playerSearchCardAddToCircleButton = playerSearchCardAddToCircleButton;
    this.playerSearchCardDoublesImage = playerSearchCardDoublesImage;
    this.playerSearchCardDoublesRankingChip = playerSearchCardDoublesRankingChip;
    this.playerSearchCardIsStudent = playerSearchCardIsStudent;
    this.playerSearchCardMyCoachCheckbox = playerSearchCardMyCoachCheckbox;
    this.playerSearchCardPlayerIcon = playerSearchCardPlayerIcon;
    this.playerSearchCardPlayerName = playerSearchCardPlayerName;
    this.playerSearchCardSinglesImage = playerSearchCardSinglesImage;
    this.playerSearchCardSinglesRankingChip = playerSearchCardSinglesRankingChip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSearchRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSearchRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. The parent, when present, provides layout params, and
    // the view is added to it by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.player_search_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSearchRowCardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error path after it, so the constructor
    // runs only when all nine lookups succeed.
    missingId: {
      id = R.id.playerSearchCardAddToCircleButton;
      TextView playerSearchCardAddToCircleButton = ViewBindings.findChildViewById(rootView, id);
      if (playerSearchCardAddToCircleButton == null) {
        break missingId;
      }

      id = R.id.playerSearchCardDoublesImage;
      ImageView playerSearchCardDoublesImage = ViewBindings.findChildViewById(rootView, id);
      if (playerSearchCardDoublesImage == null) {
        break missingId;
      }

      id = R.id.playerSearchCardDoublesRankingChip;
      // Kept as a plain View because only its id is checked here; the nested binding made from it
      // is what gets stored.
      View playerSearchCardDoublesRankingChip = ViewBindings.findChildViewById(rootView, id);
      if (playerSearchCardDoublesRankingChip == null) {
        break missingId;
      }
      // The doubles badge is wrapped right after its own check, before the singles image is looked
      // up, so the order of the id checks matches field order.
      MatchaLevelsBadgeLayoutBinding binding_playerSearchCardDoublesRankingChip = MatchaLevelsBadgeLayoutBinding.bind(playerSearchCardDoublesRankingChip);

      id = R.id.playerSearchCardIsStudent;
      TextView playerSearchCardIsStudent = ViewBindings.findChildViewById(rootView, id);
      if (playerSearchCardIsStudent == null) {
        break missingId;
      }

      id = R.id.playerSearchCardMyCoachCheckbox;
      CheckBox playerSearchCardMyCoachCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (playerSearchCardMyCoachCheckbox == null) {
        break missingId;
      }

      id = R.id.playerSearchCardPlayerIcon;
      ImageView playerSearchCardPlayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerSearchCardPlayerIcon == null) {
        break missingId;
      }

      id = R.id.playerSearchCardPlayerName;
      TextView playerSearchCardPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (playerSearchCardPlayerName == null) {
        break missingId;
      }

      id = R.id.playerSearchCardSinglesImage;
      ImageView playerSearchCardSinglesImage = ViewBindings.findChildViewById(rootView, id);
      if (playerSearchCardSinglesImage == null) {
        break missingId;
      }

      id = R.id.playerSearchCardSinglesRankingChip;
      View playerSearchCardSinglesRankingChip = ViewBindings.findChildViewById(rootView, id);
      if (playerSearchCardSinglesRankingChip == null) {
        break missingId;
      }
      // Same wrapping as the doubles badge, applied to a different child, giving two independent
      // badge bindings.
      MatchaLevelsBadgeLayoutBinding binding_playerSearchCardSinglesRankingChip = MatchaLevelsBadgeLayoutBinding.bind(playerSearchCardSinglesRankingChip);

      // The cast requires a CardView root and throws ClassCastException for any other root type.
      return new PlayerSearchRowCardBinding((CardView) rootView, playerSearchCardAddToCircleButton,
          playerSearchCardDoublesImage, binding_playerSearchCardDoublesRankingChip,
          playerSearchCardIsStudent, playerSearchCardMyCoachCheckbox, playerSearchCardPlayerIcon,
          playerSearchCardPlayerName, playerSearchCardSinglesImage,
          binding_playerSearchCardSinglesRankingChip);
    }
    // id holds the lookup that failed. For example, if the checkbox is missing, the message names
    // that id's resource, and the icon, name, singles image and singles badge are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
