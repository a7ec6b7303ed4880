/*
 * Binds R.layout.activity_indicator_layout_small_bottom. bind requires one child image view and
 * reuses the root LinearLayout as the layout field. Both inflate overloads end in bind, so every
 * instance has both fields non-null.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class ActivityIndicatorLayoutSmallBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityIndicatorSmallBottomImageView;

  /**
   * This holds the root view again; no separate child lookup backs it.
   */
  @NonNull
  public final LinearLayout activityIndicatorSmallBottomLayout;

  private ActivityIndicatorLayoutSmallBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityIndicatorSmallBottomImageView,
      @NonNull LinearLayout activityIndicatorSmallBottomLayout) {
    this.rootView = rootView;
    this.activityIndicatorSmallBottomImageView = activityIndicatorSmallBottomImageView;
    this.activityIndicatorSmallBottomLayout = activityIndicatorSmallBottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndicatorLayoutSmallBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached and its XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndicatorLayoutSmallBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_indicator_layout_small_bottom, parent, false);
    // parent.addView runs only here, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndicatorLayoutSmallBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.activityIndicatorSmallBottomImageView;
      ImageView activityIndicatorSmallBottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (activityIndicatorSmallBottomImageView == null) {
        break missingId;
      }

      // The layout is the root, so it is cast rather than looked up. If the inflated root were
      // another type, this line would throw ClassCastException before the binding is built.
      LinearLayout activityIndicatorSmallBottomLayout = (LinearLayout) rootView;

      return new ActivityIndicatorLayoutSmallBottomBinding((LinearLayout) rootView,
          activityIndicatorSmallBottomImageView, activityIndicatorSmallBottomLayout);
    }
    // When this runs, id still holds R.id.activityIndicatorSmallBottomImageView, the only checked
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
