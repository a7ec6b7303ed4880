/*
 * Binds the main activity layout. bind checks for an image child with id container and a
 * FrameLayout with id main_content_layout, and treats the root RelativeLayout itself as
 * containerBase. Both inflate overloads load R.layout.activity_main_layout and delegate to bind.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class ActivityMainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView container;

  /**
   * This is the same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final RelativeLayout containerBase;

  @NonNull
  public final FrameLayout mainContentLayout;

  private ActivityMainLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView container,
      @NonNull RelativeLayout containerBase, @NonNull FrameLayout mainContentLayout) {
    this.rootView = rootView;
    this.container = container;
    this.containerBase = containerBase;
    this.mainContentLayout = mainContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the attach step below adds the view to parent only when requested.
    View root = inflater.inflate(R.layout.activity_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checks run on container first, then on main_content_layout, so if both are missing only
    // container's id is reported.
    missingId: {
      id = R.id.container;
      ImageView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Assigned between the two lookups and needs no null check because the root is always
      // present. A root that is not a RelativeLayout throws ClassCastException here, before
      // main_content_layout is looked up.
      RelativeLayout containerBase = (RelativeLayout) rootView;

      // The resource id uses the underscore name while the field is mainContentLayout, so renaming
      // the id in the layout means changing this lookup.
      id = R.id.main_content_layout;
      FrameLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      return new ActivityMainLayoutBinding((RelativeLayout) rootView, container, containerBase,
          mainContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
