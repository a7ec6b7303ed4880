/*
 * Binds the full-size activity indicator layout. inflate loads R.layout.activity_indicator_layout,
 * and bind finds its single image child and keeps both that child and the root.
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

public final class ActivityIndicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityIndicatorImageView;

  /**
   * This is the same object as rootView, since bind assigns the root to it, so this field and
   * getRoot are interchangeable.
   */
  @NonNull
  public final LinearLayout activityIndicatorLayout;

  private ActivityIndicatorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityIndicatorImageView,
      @NonNull LinearLayout activityIndicatorLayout) {
    this.rootView = rootView;
    this.activityIndicatorImageView = activityIndicatorImageView;
    this.activityIndicatorLayout = activityIndicatorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens on the next line when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndicatorLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Only the image view is looked up, so its id is the only one that can reach the error message
    // below.
    missingId: {
      id = R.id.activityIndicatorImageView;
      ImageView activityIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (activityIndicatorImageView == null) {
        break missingId;
      }

      // The root itself serves as this view, so no lookup or missing check applies to it; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout activityIndicatorLayout = (LinearLayout) rootView;

      return new ActivityIndicatorLayoutBinding((LinearLayout) rootView, activityIndicatorImageView,
          activityIndicatorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
