/*
 * Wraps the inflated competitions layout in an object whose final fields point straight at its
 * named child views, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which searches the root's subtree for each required id in a fixed order. It either builds
 * the object from all the results or throws on the first id it cannot find. One child is held as
 * its own nested binding rather than as a raw view, and the root must be a CoordinatorLayout
 * because bind casts it to that type.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

import eightbitlab.com.blurview.BlurView;

public final class CompetitionsLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a binding object, not a view: bind finds the child view with this id and passes it to
   * that binding's own bind method before storing the result here.
   */
  @NonNull
  public final BaseRecyclerviewLayoutBinding competitionsBaseRecyclerViewLayout;

  @NonNull
  public final TextView competitionsFillinHeading01;

  @NonNull
  public final TextView competitionsFillinHeading02;

  @NonNull
  public final CardView competitionsFillinsCardLayout;

  @NonNull
  public final ImageView competitionsFillinsImage;

  @NonNull
  public final RelativeLayout competitionsFillinsLayout;

  @NonNull
  public final BlurView competitionsTopQuickReturnBlurView;

  @NonNull
  public final LinearLayout competitionsTopQuickReturnLayout;

  private CompetitionsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseRecyclerviewLayoutBinding competitionsBaseRecyclerViewLayout,
      @NonNull TextView competitionsFillinHeading01, @NonNull TextView competitionsFillinHeading02,
      @NonNull CardView competitionsFillinsCardLayout, @NonNull ImageView competitionsFillinsImage,
      @NonNull RelativeLayout competitionsFillinsLayout,
      @NonNull BlurView competitionsTopQuickReturnBlurView,
      @NonNull LinearLayout competitionsTopQuickReturnLayout) {
    this.rootView = rootView;
    this.competitionsBaseRecyclerViewLayout = competitionsBaseRecyclerViewLayout;
    this.competitionsFillinHeading01 = competitionsFillinHeading01;
    this.competitionsFillinHeading02 = competitionsFillinHeading02;
    this.competitionsFillinsCardLayout = competitionsFillinsCardLayout;
    this.competitionsFillinsImage = competitionsFillinsImage;
    this.competitionsFillinsLayout = competitionsFillinsLayout;
    this.competitionsTopQuickReturnBlurView = competitionsTopQuickReturnBlurView;
    this.competitionsTopQuickReturnLayout = competitionsTopQuickReturnLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_*
    // attributes on the layout's root element are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, because inflating with true would return the
    // parent, while bind needs the layout's own root; the parent is still passed so the root gets
    // matching layout params.
    View root = inflater.inflate(R.layout.competitions_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent fails here with
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any break from this labelled block skips the constructor call and falls through to the throw
    // below, so the first missing view stops all later lookups.
    missingId: {
      id = R.id.competitionsBaseRecyclerViewLayout;
      View competitionsBaseRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (competitionsBaseRecyclerViewLayout == null) {
        break missingId;
      }
      BaseRecyclerviewLayoutBinding binding_competitionsBaseRecyclerViewLayout = BaseRecyclerviewLayoutBinding.bind(competitionsBaseRecyclerViewLayout);

      id = R.id.competitionsFillinHeading01;
      TextView competitionsFillinHeading01 = ViewBindings.findChildViewById(rootView, id);
      if (competitionsFillinHeading01 == null) {
        break missingId;
      }

      id = R.id.competitionsFillinHeading02;
      TextView competitionsFillinHeading02 = ViewBindings.findChildViewById(rootView, id);
      if (competitionsFillinHeading02 == null) {
        break missingId;
      }

      id = R.id.competitionsFillinsCardLayout;
      CardView competitionsFillinsCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (competitionsFillinsCardLayout == null) {
        break missingId;
      }

      id = R.id.competitionsFillinsImage;
      ImageView competitionsFillinsImage = ViewBindings.findChildViewById(rootView, id);
      if (competitionsFillinsImage == null) {
        break missingId;
      }

      id = R.id.competitionsFillinsLayout;
      RelativeLayout competitionsFillinsLayout = ViewBindings.findChildViewById(rootView, id);
      if (competitionsFillinsLayout == null) {
        break missingId;
      }

      id = R.id.competitionsTopQuickReturnBlurView;
      BlurView competitionsTopQuickReturnBlurView = ViewBindings.findChildViewById(rootView, id);
      if (competitionsTopQuickReturnBlurView == null) {
        break missingId;
      }

      id = R.id.competitionsTopQuickReturnLayout;
      LinearLayout competitionsTopQuickReturnLayout = ViewBindings.findChildViewById(rootView, id);
      if (competitionsTopQuickReturnLayout == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout; a root of any other class fails here with
      // ClassCastException, even after all child lookups have passed.
      return new CompetitionsLayoutBinding((CoordinatorLayout) rootView,
          binding_competitionsBaseRecyclerViewLayout, competitionsFillinHeading01,
          competitionsFillinHeading02, competitionsFillinsCardLayout, competitionsFillinsImage,
          competitionsFillinsLayout, competitionsTopQuickReturnBlurView,
          competitionsTopQuickReturnLayout);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the full package:id/entry name; for example, a missing second heading gives a message
    // ending in id/competitionsFillinHeading02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
