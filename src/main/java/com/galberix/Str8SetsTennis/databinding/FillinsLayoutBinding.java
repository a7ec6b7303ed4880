/*
 * Gives typed access to a CoordinatorLayout screen holding an included recycler-view layout, a
 * filter text view, and a top area made of a BlurView and a LinearLayout. inflate builds the view
 * tree and passes it to bind. bind looks up each child in order and wraps the included layout in
 * its own binding as soon as it is found. It builds an instance only when all four are present.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

import eightbitlab.com.blurview.BlurView;

public final class FillinsLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding; its views are reached through this object rather than from the root.
   */
  @NonNull
  public final BaseRecyclerviewLayoutBinding fillinsBaseRecyclerViewLayout;

  @NonNull
  public final TextView fillinsFilterShowingText;

  @NonNull
  public final BlurView fillinsTopQuickReturnBlurView;

  @NonNull
  public final LinearLayout fillinsTopQuickReturnLayout;

  private FillinsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseRecyclerviewLayoutBinding fillinsBaseRecyclerViewLayout,
      @NonNull TextView fillinsFilterShowingText, @NonNull BlurView fillinsTopQuickReturnBlurView,
      @NonNull LinearLayout fillinsTopQuickReturnLayout) {
    this.rootView = rootView;
    this.fillinsBaseRecyclerViewLayout = fillinsBaseRecyclerViewLayout;
    this.fillinsFilterShowingText = fillinsFilterShowingText;
    this.fillinsTopQuickReturnBlurView = fillinsTopQuickReturnBlurView;
    this.fillinsTopQuickReturnLayout = fillinsTopQuickReturnLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillinsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillinsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fillins_layout, parent, false);
    // Needs a non-null parent; inflate above returned the layout root, not parent, because
    // attachToRoot was false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillinsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fillinsBaseRecyclerViewLayout;
      View fillinsBaseRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (fillinsBaseRecyclerViewLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception thrown by the nested bind escapes
      // directly instead of reaching the missing-id message below.
      BaseRecyclerviewLayoutBinding binding_fillinsBaseRecyclerViewLayout = BaseRecyclerviewLayoutBinding.bind(fillinsBaseRecyclerViewLayout);

      id = R.id.fillinsFilterShowingText;
      TextView fillinsFilterShowingText = ViewBindings.findChildViewById(rootView, id);
      if (fillinsFilterShowingText == null) {
        break missingId;
      }

      id = R.id.fillinsTopQuickReturnBlurView;
      BlurView fillinsTopQuickReturnBlurView = ViewBindings.findChildViewById(rootView, id);
      if (fillinsTopQuickReturnBlurView == null) {
        break missingId;
      }

      id = R.id.fillinsTopQuickReturnLayout;
      LinearLayout fillinsTopQuickReturnLayout = ViewBindings.findChildViewById(rootView, id);
      if (fillinsTopQuickReturnLayout == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws ClassCastException.
      return new FillinsLayoutBinding((CoordinatorLayout) rootView,
          binding_fillinsBaseRecyclerViewLayout, fillinsFilterShowingText,
          fillinsTopQuickReturnBlurView, fillinsTopQuickReturnLayout);
    }
    // Resolves the failed id to its readable resource name only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
