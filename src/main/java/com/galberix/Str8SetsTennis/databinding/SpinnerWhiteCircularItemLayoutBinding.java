/*
 * Binds a layout whose root is a TextView and exposes that view twice: through getRoot and through
 * the public spinnerWhiteCircularItemLayout field. inflate builds the view from
 * R.layout.spinner_white_circular_item_layout and passes it to bind. bind performs no child
 * lookups, only a null check and casts.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galberix.Str8SetsTennis.R;

public final class SpinnerWhiteCircularItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView object as rootView, because bind passes the one cast view as both
   * constructor arguments.
   */
  @NonNull
  public final TextView spinnerWhiteCircularItemLayout;

  private SpinnerWhiteCircularItemLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerWhiteCircularItemLayout) {
    this.rootView = rootView;
    this.spinnerWhiteCircularItemLayout = spinnerWhiteCircularItemLayout;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerWhiteCircularItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerWhiteCircularItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the TextView itself, not the parent, reaches bind. Attaching is
    // added afterwards only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.spinner_white_circular_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerWhiteCircularItemLayoutBinding bind(@NonNull View rootView) {
    // Explicit check because @NonNull is not enforced at runtime; casting null succeeds, so
    // without it both fields would end up null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView spinnerWhiteCircularItemLayout = (TextView) rootView;

    return new SpinnerWhiteCircularItemLayoutBinding((TextView) rootView,
        spinnerWhiteCircularItemLayout);
  }
}
