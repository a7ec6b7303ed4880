/*
 * Wraps the slam_remaining_time_layout view tree, a RelativeLayout root with two text views, and
 * exposes those views as final fields. inflate builds the tree from the layout resource and hands
 * it to bind. bind finds both children by ID and either returns a complete binding or throws,
 * naming the first ID it could not find.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamRemainingTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView slamRemainingTimeLayoutHeading;

  @NonNull
  public final TextView slamRemainingTimeLayoutValue;

  private SlamRemainingTimeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView slamRemainingTimeLayoutHeading,
      @NonNull TextView slamRemainingTimeLayoutValue) {
    this.rootView = rootView;
    this.slamRemainingTimeLayoutHeading = slamRemainingTimeLayoutHeading;
    this.slamRemainingTimeLayoutValue = slamRemainingTimeLayoutValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamRemainingTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamRemainingTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own top view. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.slam_remaining_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamRemainingTimeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Worked case: if the heading is found but the value view is not, id is
    // R.id.slamRemainingTimeLayoutValue when the break runs, so the exception names the value
    // view.
    missingId: {
      id = R.id.slamRemainingTimeLayoutHeading;
      TextView slamRemainingTimeLayoutHeading = ViewBindings.findChildViewById(rootView, id);
      if (slamRemainingTimeLayoutHeading == null) {
        break missingId;
      }

      id = R.id.slamRemainingTimeLayoutValue;
      TextView slamRemainingTimeLayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (slamRemainingTimeLayoutValue == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new SlamRemainingTimeLayoutBinding((RelativeLayout) rootView,
          slamRemainingTimeLayoutHeading, slamRemainingTimeLayoutValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
