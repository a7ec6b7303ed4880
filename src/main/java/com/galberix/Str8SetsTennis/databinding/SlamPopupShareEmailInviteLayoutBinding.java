/*
 * Binds the views of slam_popup_share_email_invite_layout to typed fields: two EditText inputs, a
 * heading, a close image and a send view. inflate builds the tree and passes its root to bind.
 * bind resolves all five children by id before constructing anything. A missing child ends bind
 * with a NullPointerException naming that id, so a caller never receives a binding with a null
 * field.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamPopupShareEmailInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both inputs are typed as EditText, so callers can read or set their text without casting.
   */
  @NonNull
  public final EditText slamPopupShareEmailInviteEmailInput;

  @NonNull
  public final TextView slamPopupShareEmailInviteHeading;

  @NonNull
  public final ImageView slamPopupShareEmailInviteLayoutX;

  @NonNull
  public final EditText slamPopupShareEmailInviteNameInput;

  @NonNull
  public final TextView slamPopupShareEmailInviteSendButton;

  /**
   * Private, so the only way to get an instance is bind, or inflate through bind, after all five
   * lookups succeed.
   */
  private SlamPopupShareEmailInviteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText slamPopupShareEmailInviteEmailInput,
      @NonNull TextView slamPopupShareEmailInviteHeading,
      @NonNull ImageView slamPopupShareEmailInviteLayoutX,
      @NonNull EditText slamPopupShareEmailInviteNameInput,
      @NonNull TextView slamPopupShareEmailInviteSendButton) {
    this.rootView = rootView;
    this.slamPopupShareEmailInviteEmailInput = slamPopupShareEmailInviteEmailInput;
    this.slamPopupShareEmailInviteHeading = slamPopupShareEmailInviteHeading;
    this.slamPopupShareEmailInviteLayoutX = slamPopupShareEmailInviteLayoutX;
    this.slamPopupShareEmailInviteNameInput = slamPopupShareEmailInviteNameInput;
    this.slamPopupShareEmailInviteSendButton = slamPopupShareEmailInviteSendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamPopupShareEmailInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a root with no parent: no container layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamPopupShareEmailInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches manually only on request. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.slam_popup_share_email_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamPopupShareEmailInviteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The break statements below jump here, skipping construction, with id set to the view that
    // was not found.
    missingId: {
      id = R.id.slamPopupShareEmailInviteEmailInput;
      // Returns null rather than throwing when no descendant has this id, which is why every
      // lookup is followed by a null check.
      EditText slamPopupShareEmailInviteEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (slamPopupShareEmailInviteEmailInput == null) {
        break missingId;
      }

      id = R.id.slamPopupShareEmailInviteHeading;
      TextView slamPopupShareEmailInviteHeading = ViewBindings.findChildViewById(rootView, id);
      if (slamPopupShareEmailInviteHeading == null) {
        break missingId;
      }

      id = R.id.slamPopupShareEmailInviteLayoutX;
      ImageView slamPopupShareEmailInviteLayoutX = ViewBindings.findChildViewById(rootView, id);
      if (slamPopupShareEmailInviteLayoutX == null) {
        break missingId;
      }

      id = R.id.slamPopupShareEmailInviteNameInput;
      EditText slamPopupShareEmailInviteNameInput = ViewBindings.findChildViewById(rootView, id);
      if (slamPopupShareEmailInviteNameInput == null) {
        break missingId;
      }

      id = R.id.slamPopupShareEmailInviteSendButton;
      TextView slamPopupShareEmailInviteSendButton = ViewBindings.findChildViewById(rootView, id);
      if (slamPopupShareEmailInviteSendButton == null) {
        break missingId;
      }

      // Only reached after all five lookups return non-null. The cast requires the layout root to
      // be a LinearLayout.
      return new SlamPopupShareEmailInviteLayoutBinding((LinearLayout) rootView,
          slamPopupShareEmailInviteEmailInput, slamPopupShareEmailInviteHeading,
          slamPopupShareEmailInviteLayoutX, slamPopupShareEmailInviteNameInput,
          slamPopupShareEmailInviteSendButton);
    }
    // If the email input is present but the heading is absent, id is
    // R.id.slamPopupShareEmailInviteHeading at this point, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
