/*
 * Binds the slam_elite16_footer_row_card layout: inflate creates it, and bind finds its single
 * picks TextView under a LinearLayout root. If that view is absent, bind throws a
 * NullPointerException naming the id; otherwise both fields of the result are non-null.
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

public final class SlamElite16FooterRowCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView slamElite16FooterRowCardPicksText;

  private SlamElite16FooterRowCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView slamElite16FooterRowCardPicksText) {
    this.rootView = rootView;
    this.slamElite16FooterRowCardPicksText = slamElite16FooterRowCardPicksText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamElite16FooterRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamElite16FooterRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root gets LayoutParams from the parent without being added to
    // it; addView below attaches it only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.slam_elite16_footer_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamElite16FooterRowCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // With only one required view, the error path can only ever name this id.
      id = R.id.slamElite16FooterRowCardPicksText;
      TextView slamElite16FooterRowCardPicksText = ViewBindings.findChildViewById(rootView, id);
      if (slamElite16FooterRowCardPicksText == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed view is not a LinearLayout, even though the picks
      // text was found.
      return new SlamElite16FooterRowCardBinding((LinearLayout) rootView,
          slamElite16FooterRowCardPicksText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
