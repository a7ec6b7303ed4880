/*
 * Binds a spinner item layout made of a single TextView root, so slamSpinnerItemLayoutWimbledon
 * and getRoot return the same object. Both inflate overloads call bind, which does no id lookups,
 * only a null check and a cast.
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

public final class SlamSpinnerItemLayoutWimbledonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same view as rootView, assigned from the same cast in bind.
   */
  @NonNull
  public final TextView slamSpinnerItemLayoutWimbledon;

  private SlamSpinnerItemLayoutWimbledonBinding(@NonNull TextView rootView,
      @NonNull TextView slamSpinnerItemLayoutWimbledon) {
    this.rootView = rootView;
    this.slamSpinnerItemLayoutWimbledon = slamSpinnerItemLayoutWimbledon;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamSpinnerItemLayoutWimbledonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static SlamSpinnerItemLayoutWimbledonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slam_spinner_item_layout_wimbledon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamSpinnerItemLayoutWimbledonBinding bind(@NonNull View rootView) {
    // Explicit because @NonNull is not checked at run time; a null argument fails here with the
    // message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView slamSpinnerItemLayoutWimbledon = (TextView) rootView;

    return new SlamSpinnerItemLayoutWimbledonBinding((TextView) rootView,
        slamSpinnerItemLayoutWimbledon);
  }
}
