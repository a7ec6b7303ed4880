/*
 * Binds the invite row card layout to typed fields for its icon, heading, send button and text.
 * Inflating leads to bind, which finds the four children by id in order and builds the binding
 * only when all of them exist. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class PlayerSearchInviteRowCardBinding implements ViewBinding {
  /**
   * The card at the top of the layout, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView playerSearchInviteCardIcon;

  @NonNull
  public final TextView playerSearchInviteHeading;

  /**
   * Declared as a TextView although it is used as the send control, so code that sets it up works
   * with TextView methods.
   */
  @NonNull
  public final TextView playerSearchInviteSendButton;

  @NonNull
  public final TextView playerSearchInviteText;

  private PlayerSearchInviteRowCardBinding(@NonNull CardView rootView,
      @NonNull ImageView playerSearchInviteCardIcon, @NonNull TextView playerSearchInviteHeading,
      @NonNull TextView playerSearchInviteSendButton, @NonNull TextView playerSearchInviteText) {
    this.rootView = rootView;
    this.playerSearchInviteCardIcon = playerSearchInviteCardIcon;
    this.playerSearchInviteHeading = playerSearchInviteHeading;
    this.playerSearchInviteSendButton = playerSearchInviteSendButton;
    this.playerSearchInviteText = playerSearchInviteText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSearchInviteRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is left unattached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSearchInviteRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. parent only supplies layout params here, and it receives
    // the view through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.player_search_invite_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSearchInviteRowCardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error path, and the return inside it is
    // reached only after all four checks pass.
    missingId: {
      id = R.id.playerSearchInviteCardIcon;
      ImageView playerSearchInviteCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerSearchInviteCardIcon == null) {
        break missingId;
      }

      id = R.id.playerSearchInviteHeading;
      TextView playerSearchInviteHeading = ViewBindings.findChildViewById(rootView, id);
      if (playerSearchInviteHeading == null) {
        break missingId;
      }

      id = R.id.playerSearchInviteSendButton;
      TextView playerSearchInviteSendButton = ViewBindings.findChildViewById(rootView, id);
      if (playerSearchInviteSendButton == null) {
        break missingId;
      }

      id = R.id.playerSearchInviteText;
      TextView playerSearchInviteText = ViewBindings.findChildViewById(rootView, id);
      if (playerSearchInviteText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView and throws ClassCastException if it
      // is not.
      return new PlayerSearchInviteRowCardBinding((CardView) rootView, playerSearchInviteCardIcon,
          playerSearchInviteHeading, playerSearchInviteSendButton, playerSearchInviteText);
    }
    // Lookups run in declaration order, so the message names only the first id that was not found,
    // for example the heading when both the heading and the text are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
