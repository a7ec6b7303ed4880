/*
 * Binds a RelativeLayout root that contains a Spinner and an ImageView chevron; the root is also
 * exposed as the public spinnerWhiteCircularLayout field. inflate builds the tree from
 * R.layout.spinner_white_circular_layout and hands the root to bind. bind finds the spinner and
 * then the chevron by id and throws a NullPointerException naming the first one that is absent.
 * Otherwise it uses the root for both the private rootView and the public layout field.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SpinnerWhiteCircularLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner spinnerWhiteCircular;

  @NonNull
  public final ImageView spinnerWhiteCircularChevron;

  /**
   * Same object as rootView; bind casts the root once for this field and again for the
   * constructor's first argument.
   */
  @NonNull
  public final RelativeLayout spinnerWhiteCircularLayout;

  private SpinnerWhiteCircularLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner spinnerWhiteCircular, @NonNull ImageView spinnerWhiteCircularChevron,
      @NonNull RelativeLayout spinnerWhiteCircularLayout) {
    this.rootView = rootView;
    this.spinnerWhiteCircular = spinnerWhiteCircular;
    this.spinnerWhiteCircularChevron = spinnerWhiteCircularChevron;
    this.spinnerWhiteCircularLayout = spinnerWhiteCircularLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerWhiteCircularLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerWhiteCircularLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the manual addView keeps bind working on the inflated
    // root. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_white_circular_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerWhiteCircularLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup attempted, so the error path after the block can name it.
    int id;
    missingId: {
      id = R.id.spinnerWhiteCircular;
      Spinner spinnerWhiteCircular = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWhiteCircular == null) {
        break missingId;
      }

      // Checked after the spinner, so if both views are missing the message names
      // spinnerWhiteCircular. If only the chevron is missing, id is
      // R.id.spinnerWhiteCircularChevron when the break occurs.
      id = R.id.spinnerWhiteCircularChevron;
      ImageView spinnerWhiteCircularChevron = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWhiteCircularChevron == null) {
        break missingId;
      }

      // This is the root itself rather than a descendant, so it needs no lookup; a root that is
      // not a RelativeLayout fails here with ClassCastException.
      RelativeLayout spinnerWhiteCircularLayout = (RelativeLayout) rootView;

      return new SpinnerWhiteCircularLayoutBinding((RelativeLayout) rootView, spinnerWhiteCircular,
          spinnerWhiteCircularChevron, spinnerWhiteCircularLayout);
    }
    // Reached only through a break; getResourceName gives the readable name of the id whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
