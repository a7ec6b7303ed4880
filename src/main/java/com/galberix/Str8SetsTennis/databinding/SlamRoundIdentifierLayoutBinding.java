/*
 * Wraps the slam_round_identifier_layout view tree, a LinearLayout root, and exposes thirteen of
 * its children as final fields. By name these fall into three sets, completed, current and future,
 * and each set has a ConstraintLayout, a circle image, a round text and a selection view. Only the
 * completed set also has a tick image. inflate builds the tree and passes it to bind, which looks
 * up every child by ID in field order. bind either returns a binding holding all thirteen views or
 * throws, naming the first absent ID; it is the only caller of the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamRoundIdentifierLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so the layout's top element must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The completed set has five views and the current and future sets have four each; the extra one
   * is the tick image.
   */
  @NonNull
  public final ImageView slamRoundIdentifierCompletedCircle;

  @NonNull
  public final ConstraintLayout slamRoundIdentifierCompletedLayout;

  @NonNull
  public final TextView slamRoundIdentifierCompletedRoundText;

  /**
   * Typed as plain View, like the other two selected fields, so callers get only View methods on
   * it unless they cast.
   */
  @NonNull
  public final View slamRoundIdentifierCompletedSelected;

  @NonNull
  public final ImageView slamRoundIdentifierCompletedTick;

  @NonNull
  public final ImageView slamRoundIdentifierCurrentCircle;

  @NonNull
  public final ConstraintLayout slamRoundIdentifierCurrentLayout;

  @NonNull
  public final TextView slamRoundIdentifierCurrentRoundText;

  @NonNull
  public final View slamRoundIdentifierCurrentSelected;

  @NonNull
  public final ImageView slamRoundIdentifierFutureCircle;

  @NonNull
  public final ConstraintLayout slamRoundIdentifierFutureLayout;

  @NonNull
  public final TextView slamRoundIdentifierFutureRoundText;

  @NonNull
  public final View slamRoundIdentifierFutureSelected;

  /**
   * Parameters follow the same completed, current, future order as the fields. bind passes its
   * locals by position, and because several share a type, a mismatch would compile and bind the
   * wrong view.
   */
  private SlamRoundIdentifierLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView slamRoundIdentifierCompletedCircle,
      @NonNull ConstraintLayout slamRoundIdentifierCompletedLayout,
      @NonNull TextView slamRoundIdentifierCompletedRoundText,
      @NonNull View slamRoundIdentifierCompletedSelected,
      @NonNull ImageView slamRoundIdentifierCompletedTick,
      @NonNull ImageView slamRoundIdentifierCurrentCircle,
      @NonNull ConstraintLayout slamRoundIdentifierCurrentLayout,
      @NonNull TextView slamRoundIdentifierCurrentRoundText,
      @NonNull View slamRoundIdentifierCurrentSelected,
      @NonNull ImageView slamRoundIdentifierFutureCircle,
      @NonNull ConstraintLayout slamRoundIdentifierFutureLayout,
      @NonNull TextView slamRoundIdentifierFutureRoundText,
      @NonNull View slamRoundIdentifierFutureSelected) {
    this.rootView = rootView;
    this.slamRoundIdentifierCompletedCircle = slamRoundIdentifierCompletedCircle;
    this.slamRoundIdentifierCompletedLayout = slamRoundIdentifierCompletedLayout;
    this.slamRoundIdentifierCompletedRoundText = slamRoundIdentifierCompletedRoundText;
    this.slamRoundIdentifierCompletedSelected = slamRoundIdentifierCompletedSelected;
    this.slamRoundIdentifierCompletedTick = slamRoundIdentifierCompletedTick;
    this.slamRoundIdentifierCurrentCircle = slamRoundIdentifierCurrentCircle;
    this.slamRoundIdentifierCurrentLayout = slamRoundIdentifierCurrentLayout;
    this.slamRoundIdentifierCurrentRoundText = slamRoundIdentifierCurrentRoundText;
    this.slamRoundIdentifierCurrentSelected = slamRoundIdentifierCurrentSelected;
    this.slamRoundIdentifierFutureCircle = slamRoundIdentifierFutureCircle;
    this.slamRoundIdentifierFutureLayout = slamRoundIdentifierFutureLayout;
    this.slamRoundIdentifierFutureRoundText = slamRoundIdentifierFutureRoundText;
    this.slamRoundIdentifierFutureSelected = slamRoundIdentifierFutureSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamRoundIdentifierLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamRoundIdentifierLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's own root, which bind
    // needs. parent is still given so the root gets layout parameters that fit that container.
    View root = inflater.inflate(R.layout.slam_round_identifier_layout, parent, false);
    // A true attachToParent requires a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamRoundIdentifierLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Worked case: if only R.id.slamRoundIdentifierCurrentLayout is absent, the first six lookups
    // succeed and the seventh finds null. id still holds that ID, and the last six lookups never
    // run.
    missingId: {
      id = R.id.slamRoundIdentifierCompletedCircle;
      ImageView slamRoundIdentifierCompletedCircle = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierCompletedCircle == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierCompletedLayout;
      // findChildViewById is generic, so its result is assigned to ConstraintLayout with no
      // explicit cast. A view of another type under this ID would fail with ClassCastException at
      // this assignment.
      ConstraintLayout slamRoundIdentifierCompletedLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierCompletedLayout == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierCompletedRoundText;
      TextView slamRoundIdentifierCompletedRoundText = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierCompletedRoundText == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierCompletedSelected;
      View slamRoundIdentifierCompletedSelected = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierCompletedSelected == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierCompletedTick;
      ImageView slamRoundIdentifierCompletedTick = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierCompletedTick == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierCurrentCircle;
      ImageView slamRoundIdentifierCurrentCircle = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierCurrentCircle == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierCurrentLayout;
      ConstraintLayout slamRoundIdentifierCurrentLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierCurrentLayout == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierCurrentRoundText;
      TextView slamRoundIdentifierCurrentRoundText = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierCurrentRoundText == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierCurrentSelected;
      View slamRoundIdentifierCurrentSelected = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierCurrentSelected == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierFutureCircle;
      ImageView slamRoundIdentifierFutureCircle = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierFutureCircle == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierFutureLayout;
      ConstraintLayout slamRoundIdentifierFutureLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierFutureLayout == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierFutureRoundText;
      TextView slamRoundIdentifierFutureRoundText = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierFutureRoundText == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierFutureSelected;
      View slamRoundIdentifierFutureSelected = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierFutureSelected == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views, so every field of the new binding
      // is set.
      return new SlamRoundIdentifierLayoutBinding((LinearLayout) rootView,
          slamRoundIdentifierCompletedCircle, slamRoundIdentifierCompletedLayout,
          slamRoundIdentifierCompletedRoundText, slamRoundIdentifierCompletedSelected,
          slamRoundIdentifierCompletedTick, slamRoundIdentifierCurrentCircle,
          slamRoundIdentifierCurrentLayout, slamRoundIdentifierCurrentRoundText,
          slamRoundIdentifierCurrentSelected, slamRoundIdentifierFutureCircle,
          slamRoundIdentifierFutureLayout, slamRoundIdentifierFutureRoundText,
          slamRoundIdentifierFutureSelected);
    }
    // getResourceName turns the failing ID into its package:type/name form for the message. The
    // NullPointerException thrown here reports a layout that lacks a required view, not a null
    // argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
