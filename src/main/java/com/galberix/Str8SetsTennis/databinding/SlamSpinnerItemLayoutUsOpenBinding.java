/*
 * Binds a spinner item layout whose root is itself a single TextView, so the binding exposes that
 * one view twice: through getRoot and as slamSpinnerItemLayoutUSOpen. bind does no child lookups;
 * it only checks for null and casts.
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

public final class SlamSpinnerItemLayoutUsOpenBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same TextView as rootView, because bind passes one cast object for both.
   */
  @NonNull
  public final TextView slamSpinnerItemLayoutUSOpen;

  private SlamSpinnerItemLayoutUsOpenBinding(@NonNull TextView rootView,
      @NonNull TextView slamSpinnerItemLayoutUSOpen) {
    this.rootView = rootView;
    this.slamSpinnerItemLayoutUSOpen = slamSpinnerItemLayoutUSOpen;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamSpinnerItemLayoutUsOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null since addView is called on it directly.
   */
  @NonNull
  public static SlamSpinnerItemLayoutUsOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slam_spinner_item_layout_us_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamSpinnerItemLayoutUsOpenBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not enforced at run time, so this explicit check turns
    // a null argument into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a TextView; any other type fails with
    // ClassCastException, not the null message above.
    TextView slamSpinnerItemLayoutUSOpen = (TextView) rootView;

    return new SlamSpinnerItemLayoutUsOpenBinding((TextView) rootView,
        slamSpinnerItemLayoutUSOpen);
  }
}
