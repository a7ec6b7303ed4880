/*
 * Binds the heading, body text and button views of slam_popup_registration_done_layout to typed
 * fields. The inflate overloads build the tree and pass its root to bind. bind returns a binding
 * only when all three children are found and otherwise throws, naming the missing id.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamPopupRegistrationDoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView slamPopupRegistrationDoneButton;

  @NonNull
  public final TextView slamPopupRegistrationDoneHeading;

  @NonNull
  public final TextView slamPopupRegistrationDoneText;

  private SlamPopupRegistrationDoneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView slamPopupRegistrationDoneButton,
      @NonNull TextView slamPopupRegistrationDoneHeading,
      @NonNull TextView slamPopupRegistrationDoneText) {
    this.rootView = rootView;
    this.slamPopupRegistrationDoneButton = slamPopupRegistrationDoneButton;
    this.slamPopupRegistrationDoneHeading = slamPopupRegistrationDoneHeading;
    this.slamPopupRegistrationDoneText = slamPopupRegistrationDoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast the inflated root to.
    return rootView;
  }

  @NonNull
  public static SlamPopupRegistrationDoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamPopupRegistrationDoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. A non-null parent only shapes layout params
    // unless attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.slam_popup_registration_done_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamPopupRegistrationDoneLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, heading, text, so when several are missing only the
    // earliest is reported.
    missingId: {
      id = R.id.slamPopupRegistrationDoneButton;
      TextView slamPopupRegistrationDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (slamPopupRegistrationDoneButton == null) {
        break missingId;
      }

      id = R.id.slamPopupRegistrationDoneHeading;
      TextView slamPopupRegistrationDoneHeading = ViewBindings.findChildViewById(rootView, id);
      if (slamPopupRegistrationDoneHeading == null) {
        break missingId;
      }

      id = R.id.slamPopupRegistrationDoneText;
      TextView slamPopupRegistrationDoneText = ViewBindings.findChildViewById(rootView, id);
      if (slamPopupRegistrationDoneText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException before any
      // field is stored.
      return new SlamPopupRegistrationDoneLayoutBinding((LinearLayout) rootView,
          slamPopupRegistrationDoneButton, slamPopupRegistrationDoneHeading,
          slamPopupRegistrationDoneText);
    }
    // getResourceName gives the package-qualified name of the failed id, so the
    // NullPointerException message points to the exact view entry missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
