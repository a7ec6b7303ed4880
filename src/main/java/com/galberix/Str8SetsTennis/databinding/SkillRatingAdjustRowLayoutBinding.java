/*
 * Wraps the skill_rating_adjust_row_layout view tree, rooted in a LinearLayout, and keeps its six
 * named children in final fields: one SeekBar, two ImageViews and three TextViews. inflate builds
 * the tree and passes its root to bind, and bind may also be used on an existing tree. Either way,
 * bind refuses to build an instance unless every child id resolves, so no field is ever null.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SkillRatingAdjustRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView skillRatingAdjustHeading;

  @NonNull
  public final TextView skillRatingAdjustValue;

  @NonNull
  public final ImageView skillRatingAdjustValueDecrement;

  @NonNull
  public final ImageView skillRatingAdjustValueIncrement;

  /**
   * The only SeekBar in the row; this class sets no range or listener on it and only holds the
   * reference.
   */
  @NonNull
  public final SeekBar skillRatingAdjustValueSeek;

  @NonNull
  public final TextView skillRatingAdjustValueSuffix;

  /**
   * Private; bind is the sole caller and passes only views it found.
   */
  private SkillRatingAdjustRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView skillRatingAdjustHeading, @NonNull TextView skillRatingAdjustValue,
      @NonNull ImageView skillRatingAdjustValueDecrement,
      @NonNull ImageView skillRatingAdjustValueIncrement,
      @NonNull SeekBar skillRatingAdjustValueSeek, @NonNull TextView skillRatingAdjustValueSuffix) {
    this.rootView = rootView;
    this.skillRatingAdjustHeading = skillRatingAdjustHeading;
    this.skillRatingAdjustValue = skillRatingAdjustValue;
    this.skillRatingAdjustValueDecrement = skillRatingAdjustValueDecrement;
    this.skillRatingAdjustValueIncrement = skillRatingAdjustValueIncrement;
    this.skillRatingAdjustValueSeek = skillRatingAdjustValueSeek;
    this.skillRatingAdjustValueSuffix = skillRatingAdjustValueSuffix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillRatingAdjustRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent for layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillRatingAdjustRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row's own LinearLayout, so bind's cast works
    // even when a parent is given.
    View root = inflater.inflate(R.layout.skill_rating_adjust_row_layout, parent, false);
    // parent must not be null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillRatingAdjustRowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits early on the first missing view, leaving id at that view's id. For example,
    // if only skillRatingAdjustValueSeek is absent, four lookups succeed and the fifth breaks out.
    missingId: {
      id = R.id.skillRatingAdjustHeading;
      TextView skillRatingAdjustHeading = ViewBindings.findChildViewById(rootView, id);
      if (skillRatingAdjustHeading == null) {
        break missingId;
      }

      id = R.id.skillRatingAdjustValue;
      TextView skillRatingAdjustValue = ViewBindings.findChildViewById(rootView, id);
      if (skillRatingAdjustValue == null) {
        break missingId;
      }

      id = R.id.skillRatingAdjustValueDecrement;
      ImageView skillRatingAdjustValueDecrement = ViewBindings.findChildViewById(rootView, id);
      if (skillRatingAdjustValueDecrement == null) {
        break missingId;
      }

      id = R.id.skillRatingAdjustValueIncrement;
      ImageView skillRatingAdjustValueIncrement = ViewBindings.findChildViewById(rootView, id);
      if (skillRatingAdjustValueIncrement == null) {
        break missingId;
      }

      id = R.id.skillRatingAdjustValueSeek;
      SeekBar skillRatingAdjustValueSeek = ViewBindings.findChildViewById(rootView, id);
      if (skillRatingAdjustValueSeek == null) {
        break missingId;
      }

      id = R.id.skillRatingAdjustValueSuffix;
      TextView skillRatingAdjustValueSuffix = ViewBindings.findChildViewById(rootView, id);
      if (skillRatingAdjustValueSuffix == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new SkillRatingAdjustRowLayoutBinding((LinearLayout) rootView,
          skillRatingAdjustHeading, skillRatingAdjustValue, skillRatingAdjustValueDecrement,
          skillRatingAdjustValueIncrement, skillRatingAdjustValueSeek, skillRatingAdjustValueSuffix);
    }
    // Builds the message from the resource name of the failing id, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
