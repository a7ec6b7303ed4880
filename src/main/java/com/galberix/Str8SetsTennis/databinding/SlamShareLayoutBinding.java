/*
 * Binds the share panel, a LinearLayout root holding four TextViews, into final fields. Either
 * inflate overload ends in bind, which requires all four TextViews under the root and otherwise
 * throws a NullPointerException naming the first absent id.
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

public final class SlamShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four fields are TextViews; the binding sets no text or listeners and only stores the
   * references.
   */
  @NonNull
  public final TextView slamShareLayoutEmailButton;

  @NonNull
  public final TextView slamShareLayoutHeading;

  @NonNull
  public final TextView slamShareLayoutShareSocialLink;

  @NonNull
  public final TextView slamShareLayoutTextButton;

  private SlamShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView slamShareLayoutEmailButton, @NonNull TextView slamShareLayoutHeading,
      @NonNull TextView slamShareLayoutShareSocialLink,
      @NonNull TextView slamShareLayoutTextButton) {
    this.rootView = rootView;
    this.slamShareLayoutEmailButton = slamShareLayoutEmailButton;
    this.slamShareLayoutHeading = slamShareLayoutHeading;
    this.slamShareLayoutShareSocialLink = slamShareLayoutShareSocialLink;
    this.slamShareLayoutTextButton = slamShareLayoutTextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is called on it unchecked;
   * attachment happens after inflation, so bind sees the same root either way.
   */
  @NonNull
  public static SlamShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slam_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamShareLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Checked in the order email button, heading, social link, text button; when more than one
      // is missing, the first of these in that order is the one named.
      id = R.id.slamShareLayoutEmailButton;
      TextView slamShareLayoutEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (slamShareLayoutEmailButton == null) {
        break missingId;
      }

      id = R.id.slamShareLayoutHeading;
      TextView slamShareLayoutHeading = ViewBindings.findChildViewById(rootView, id);
      if (slamShareLayoutHeading == null) {
        break missingId;
      }

      id = R.id.slamShareLayoutShareSocialLink;
      TextView slamShareLayoutShareSocialLink = ViewBindings.findChildViewById(rootView, id);
      if (slamShareLayoutShareSocialLink == null) {
        break missingId;
      }

      id = R.id.slamShareLayoutTextButton;
      TextView slamShareLayoutTextButton = ViewBindings.findChildViewById(rootView, id);
      if (slamShareLayoutTextButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type fails here
      // with ClassCastException after all lookups pass.
      return new SlamShareLayoutBinding((LinearLayout) rootView, slamShareLayoutEmailButton,
          slamShareLayoutHeading, slamShareLayoutShareSocialLink, slamShareLayoutTextButton);
    }
    // id still holds the identifier whose lookup returned null at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
