/*
 * Gives typed access to the views of one inflated layout: a LinearLayout root holding fifteen
 * ImageViews and one TextView. inflate builds the view tree from the layout resource and passes
 * its root to bind. bind finds each child by its R.id value in a fixed order and hands them all to
 * the private constructor. If any child is missing, bind throws instead of building a partial
 * object, so every field of a built instance refers to a view. Callers read the views through the
 * public final fields and the root through getRoot.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

/**
 * Immutable after construction, but it only keeps references, so the views themselves still change
 * as the caller edits them.
 */
public final class SlamPlayerElite16StatusLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field below is set once from bind's lookup of the R.id entry with the same name, and
   * cannot be null in a constructed instance.
   */
  @NonNull
  public final ImageView slamPlayerElite16StatusFIcon;

  @NonNull
  public final ImageView slamPlayerElite16StatusLeftQF01Icon;

  @NonNull
  public final ImageView slamPlayerElite16StatusLeftQF02Icon;

  @NonNull
  public final ImageView slamPlayerElite16StatusLeftR401Icon;

  @NonNull
  public final ImageView slamPlayerElite16StatusLeftR402Icon;

  @NonNull
  public final ImageView slamPlayerElite16StatusLeftR403Icon;

  @NonNull
  public final ImageView slamPlayerElite16StatusLeftR404Icon;

  @NonNull
  public final ImageView slamPlayerElite16StatusLeftSFIcon;

  /**
   * The only child looked up as a TextView; every other child field is an ImageView.
   */
  @NonNull
  public final TextView slamPlayerElite16StatusNotStarted;

  @NonNull
  public final ImageView slamPlayerElite16StatusRightQF01Icon;

  @NonNull
  public final ImageView slamPlayerElite16StatusRightQF02Icon;

  @NonNull
  public final ImageView slamPlayerElite16StatusRightR401Icon;

  @NonNull
  public final ImageView slamPlayerElite16StatusRightR402Icon;

  @NonNull
  public final ImageView slamPlayerElite16StatusRightR403Icon;

  @NonNull
  public final ImageView slamPlayerElite16StatusRightR404Icon;

  @NonNull
  public final ImageView slamPlayerElite16StatusRightSFIcon;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores them.
   */
  private SlamPlayerElite16StatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView slamPlayerElite16StatusFIcon,
      @NonNull ImageView slamPlayerElite16StatusLeftQF01Icon,
      @NonNull ImageView slamPlayerElite16StatusLeftQF02Icon,
      @NonNull ImageView slamPlayerElite16StatusLeftR401Icon,
      @NonNull ImageView slamPlayerElite16StatusLeftR402Icon,
      @NonNull ImageView slamPlayerElite16StatusLeftR403Icon,
      @NonNull ImageView slamPlayerElite16StatusLeftR404Icon,
      @NonNull ImageView slamPlayerElite16StatusLeftSFIcon,
      @NonNull TextView slamPlayerElite16StatusNotStarted,
      @NonNull ImageView slamPlayerElite16StatusRightQF01Icon,
      @NonNull ImageView slamPlayerElite16StatusRightQF02Icon,
      @NonNull ImageView slamPlayerElite16StatusRightR401Icon,
      @NonNull ImageView slamPlayerElite16StatusRightR402Icon,
      @NonNull ImageView slamPlayerElite16StatusRightR403Icon,
      @NonNull ImageView slamPlayerElite16StatusRightR404Icon,
      @NonNull ImageView slamPlayerElite16StatusRightSFIcon) {
    this.rootView = rootView;
    this.slamPlayerElite16StatusFIcon = slamPlayerElite16StatusFIcon;
    this.slamPlayerElite16StatusLeftQF01Icon = slamPlayerElite16StatusLeftQF01Icon;
    this.slamPlayerElite16StatusLeftQF02Icon = slamPlayerElite16StatusLeftQF02Icon;
    this.slamPlayerElite16StatusLeftR401Icon = slamPlayerElite16StatusLeftR401Icon;
    this.slamPlayerElite16StatusLeftR402Icon = slamPlayerElite16StatusLeftR402Icon;
    this.slamPlayerElite16StatusLeftR403Icon = slamPlayerElite16StatusLeftR403Icon;
    this.slamPlayerElite16StatusLeftR404Icon = slamPlayerElite16StatusLeftR404Icon;
    this.slamPlayerElite16StatusLeftSFIcon = slamPlayerElite16StatusLeftSFIcon;
    this.slamPlayerElite16StatusNotStarted = slamPlayerElite16StatusNotStarted;
    this.slamPlayerElite16StatusRightQF01Icon = slamPlayerElite16StatusRightQF01Icon;
    this.slamPlayerElite16StatusRightQF02Icon = slamPlayerElite16StatusRightQF02Icon;
    this.slamPlayerElite16StatusRightR401Icon = slamPlayerElite16StatusRightR401Icon;
    this.slamPlayerElite16StatusRightR402Icon = slamPlayerElite16StatusRightR402Icon;
    this.slamPlayerElite16StatusRightR403Icon = slamPlayerElite16StatusRightR403Icon;
    this.slamPlayerElite16StatusRightR404Icon = slamPlayerElite16StatusRightR404Icon;
    this.slamPlayerElite16StatusRightSFIcon = slamPlayerElite16StatusRightSFIcon;
  }

  /**
   * Returns the same view bind received, so adding this root to a parent or showing it shows every
   * bound child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has no parent from which
   * to build LayoutParams for the root, so the layout_ attributes on the root element are dropped.
   */
  @NonNull
  public static SlamPlayerElite16StatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamPlayerElite16StatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the returned view is
    // the layout's own root rather than parent; bind needs that root to find the children and to
    // cast it.
    View root = inflater.inflate(R.layout.slam_player_elite16_status_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // parent has already served to build the root's LayoutParams during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the layout's LinearLayout root, with the children found below it by
   * ViewBindings.findChildViewById. A root of another type fails the cast when the object is
   * built.
   */
  @NonNull
  public static SlamPlayerElite16StatusLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed,
    // which the error message then names.
    int id;
    // Each failed lookup breaks out of this block to the throw below; a full set of lookups
    // returns from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several ids are
      // missing only the first in this order is reported.
      id = R.id.slamPlayerElite16StatusFIcon;
      ImageView slamPlayerElite16StatusFIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamPlayerElite16StatusFIcon == null) {
        break missingId;
      }

      id = R.id.slamPlayerElite16StatusLeftQF01Icon;
      ImageView slamPlayerElite16StatusLeftQF01Icon = ViewBindings.findChildViewById(rootView, id);
      if (slamPlayerElite16StatusLeftQF01Icon == null) {
        break missingId;
      }

      id = R.id.slamPlayerElite16StatusLeftQF02Icon;
      ImageView slamPlayerElite16StatusLeftQF02Icon = ViewBindings.findChildViewById(rootView, id);
      if (slamPlayerElite16StatusLeftQF02Icon == null) {
        break missingId;
      }

      id = R.id.slamPlayerElite16StatusLeftR401Icon;
      ImageView slamPlayerElite16StatusLeftR401Icon = ViewBindings.findChildViewById(rootView, id);
      if (slamPlayerElite16StatusLeftR401Icon == null) {
        break missingId;
      }

      id = R.id.slamPlayerElite16StatusLeftR402Icon;
      ImageView slamPlayerElite16StatusLeftR402Icon = ViewBindings.findChildViewById(rootView, id);
      if (slamPlayerElite16StatusLeftR402Icon == null) {
        break missingId;
      }

      id = R.id.slamPlayerElite16StatusLeftR403Icon;
      ImageView slamPlayerElite16StatusLeftR403Icon = ViewBindings.findChildViewById(rootView, id);
      if (slamPlayerElite16StatusLeftR403Icon == null) {
        break missingId;
      }

      id = R.id.slamPlayerElite16StatusLeftR404Icon;
      ImageView slamPlayerElite16StatusLeftR404Icon = ViewBindings.findChildViewById(rootView, id);
      if (slamPlayerElite16StatusLeftR404Icon == null) {
        break missingId;
      }

      id = R.id.slamPlayerElite16StatusLeftSFIcon;
      ImageView slamPlayerElite16StatusLeftSFIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamPlayerElite16StatusLeftSFIcon == null) {
        break missingId;
      }

      id = R.id.slamPlayerElite16StatusNotStarted;
      // The result type comes from the variable, so a view found under this id that is not a
      // TextView fails with ClassCastException here rather than at a later use.
      TextView slamPlayerElite16StatusNotStarted = ViewBindings.findChildViewById(rootView, id);
      if (slamPlayerElite16StatusNotStarted == null) {
        break missingId;
      }

      id = R.id.slamPlayerElite16StatusRightQF01Icon;
      ImageView slamPlayerElite16StatusRightQF01Icon = ViewBindings.findChildViewById(rootView, id);
      if (slamPlayerElite16StatusRightQF01Icon == null) {
        break missingId;
      }

      id = R.id.slamPlayerElite16StatusRightQF02Icon;
      ImageView slamPlayerElite16StatusRightQF02Icon = ViewBindings.findChildViewById(rootView, id);
      if (slamPlayerElite16StatusRightQF02Icon == null) {
        break missingId;
      }

      id = R.id.slamPlayerElite16StatusRightR401Icon;
      ImageView slamPlayerElite16StatusRightR401Icon = ViewBindings.findChildViewById(rootView, id);
      if (slamPlayerElite16StatusRightR401Icon == null) {
        break missingId;
      }

      id = R.id.slamPlayerElite16StatusRightR402Icon;
      ImageView slamPlayerElite16StatusRightR402Icon = ViewBindings.findChildViewById(rootView, id);
      if (slamPlayerElite16StatusRightR402Icon == null) {
        break missingId;
      }

      id = R.id.slamPlayerElite16StatusRightR403Icon;
      ImageView slamPlayerElite16StatusRightR403Icon = ViewBindings.findChildViewById(rootView, id);
      if (slamPlayerElite16StatusRightR403Icon == null) {
        break missingId;
      }

      id = R.id.slamPlayerElite16StatusRightR404Icon;
      ImageView slamPlayerElite16StatusRightR404Icon = ViewBindings.findChildViewById(rootView, id);
      if (slamPlayerElite16StatusRightR404Icon == null) {
        break missingId;
      }

      id = R.id.slamPlayerElite16StatusRightSFIcon;
      ImageView slamPlayerElite16StatusRightSFIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamPlayerElite16StatusRightSFIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all
      // children were found.
      return new SlamPlayerElite16StatusLayoutBinding((LinearLayout) rootView,
          slamPlayerElite16StatusFIcon, slamPlayerElite16StatusLeftQF01Icon,
          slamPlayerElite16StatusLeftQF02Icon, slamPlayerElite16StatusLeftR401Icon,
          slamPlayerElite16StatusLeftR402Icon, slamPlayerElite16StatusLeftR403Icon,
          slamPlayerElite16StatusLeftR404Icon, slamPlayerElite16StatusLeftSFIcon,
          slamPlayerElite16StatusNotStarted, slamPlayerElite16StatusRightQF01Icon,
          slamPlayerElite16StatusRightQF02Icon, slamPlayerElite16StatusRightR401Icon,
          slamPlayerElite16StatusRightR402Icon, slamPlayerElite16StatusRightR403Icon,
          slamPlayerElite16StatusRightR404Icon, slamPlayerElite16StatusRightSFIcon);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view by its XML id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a layout missing a required view
    // fails at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
