/*
 * A view binding for slam_match_sets_pick_layout: a LinearLayout root containing a not-selected
 * ImageView, plus a selected RelativeLayout and its TextView. Both inflate overloads build the
 * view tree and then pass it to bind. bind looks up the three children in declaration order and
 * builds the binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first id it could not find.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamMatchSetsPickLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView slamMatchSetsPickLayoutNotSelected;

  @NonNull
  public final RelativeLayout slamMatchSetsPickLayoutSelectedLayout;

  @NonNull
  public final TextView slamMatchSetsPickLayoutSelectedText;

  private SlamMatchSetsPickLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView slamMatchSetsPickLayoutNotSelected,
      @NonNull RelativeLayout slamMatchSetsPickLayoutSelectedLayout,
      @NonNull TextView slamMatchSetsPickLayoutSelectedText) {
    this.rootView = rootView;
    this.slamMatchSetsPickLayoutNotSelected = slamMatchSetsPickLayoutNotSelected;
    this.slamMatchSetsPickLayoutSelectedLayout = slamMatchSetsPickLayoutSelectedLayout;
    this.slamMatchSetsPickLayoutSelectedText = slamMatchSetsPickLayoutSelectedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamMatchSetsPickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the caller gets a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamMatchSetsPickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from adding the view, and the following if decides whether
    // it is added.
    View root = inflater.inflate(R.layout.slam_match_sets_pick_layout, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; a null parent here fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamMatchSetsPickLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that fails breaks out of this block to the throw below. The id variable carries the
    // failing view's id out of the block.
    missingId: {
      id = R.id.slamMatchSetsPickLayoutNotSelected;
      ImageView slamMatchSetsPickLayoutNotSelected = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchSetsPickLayoutNotSelected == null) {
        break missingId;
      }

      id = R.id.slamMatchSetsPickLayoutSelectedLayout;
      // The child views are found by the order of checks, not by their order in the layout. So if
      // several are missing, the one reported is the first one checked.
      RelativeLayout slamMatchSetsPickLayoutSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchSetsPickLayoutSelectedLayout == null) {
        break missingId;
      }

      id = R.id.slamMatchSetsPickLayoutSelectedText;
      TextView slamMatchSetsPickLayoutSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchSetsPickLayoutSelectedText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type gives ClassCastException, not the
      // missing-view error.
      return new SlamMatchSetsPickLayoutBinding((LinearLayout) rootView,
          slamMatchSetsPickLayoutNotSelected, slamMatchSetsPickLayoutSelectedLayout,
          slamMatchSetsPickLayoutSelectedText);
    }
    // The numeric id is turned into its resource name, so the message reads as "package:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
