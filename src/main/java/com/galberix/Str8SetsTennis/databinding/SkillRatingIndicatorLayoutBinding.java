/*
 * Wraps the skill_rating_indicator_layout view tree, rooted in a RelativeLayout, and exposes
 * twelve named children as final fields: one RelativeLayout, four LinearLayouts and seven
 * TextViews. The child ids come in parallel Self and Crowd groups, each with a layout, a chip
 * layout, a chip and a level text, plus shared heading, from and to texts. inflate produces the
 * tree and forwards its root to bind, which can also wrap an existing tree. bind builds an
 * instance only after every id has been found, so each field is non-null.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SkillRatingIndicatorLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout. It is the same view object passed to
   * bind, cast and stored directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout skillRatingBarLayout;

  @NonNull
  public final TextView skillRatingCrowdChip;

  @NonNull
  public final LinearLayout skillRatingCrowdChipLayout;

  @NonNull
  public final LinearLayout skillRatingCrowdLayout;

  @NonNull
  public final TextView skillRatingCrowdLevel;

  @NonNull
  public final TextView skillRatingFromText;

  @NonNull
  public final TextView skillRatingMainHeading;

  @NonNull
  public final TextView skillRatingSelfChip;

  @NonNull
  public final LinearLayout skillRatingSelfChipLayout;

  @NonNull
  public final LinearLayout skillRatingSelfLayout;

  @NonNull
  public final TextView skillRatingSelfLevel;

  @NonNull
  public final TextView skillRatingToText;

  /**
   * Private; only bind constructs instances, passing the twelve views in the same order as the
   * fields.
   */
  private SkillRatingIndicatorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout skillRatingBarLayout, @NonNull TextView skillRatingCrowdChip,
      @NonNull LinearLayout skillRatingCrowdChipLayout,
      @NonNull LinearLayout skillRatingCrowdLayout, @NonNull TextView skillRatingCrowdLevel,
      @NonNull TextView skillRatingFromText, @NonNull TextView skillRatingMainHeading,
      @NonNull TextView skillRatingSelfChip, @NonNull LinearLayout skillRatingSelfChipLayout,
      @NonNull LinearLayout skillRatingSelfLayout, @NonNull TextView skillRatingSelfLevel,
      @NonNull TextView skillRatingToText) {
    this.rootView = rootView;
    this.skillRatingBarLayout = skillRatingBarLayout;
    this.skillRatingCrowdChip = skillRatingCrowdChip;
    this.skillRatingCrowdChipLayout = skillRatingCrowdChipLayout;
    this.skillRatingCrowdLayout = skillRatingCrowdLayout;
    this.skillRatingCrowdLevel = skillRatingCrowdLevel;
    this.skillRatingFromText = skillRatingFromText;
    this.skillRatingMainHeading = skillRatingMainHeading;
    this.skillRatingSelfChip = skillRatingSelfChip;
    this.skillRatingSelfChipLayout = skillRatingSelfChipLayout;
    this.skillRatingSelfLayout = skillRatingSelfLayout;
    this.skillRatingSelfLevel = skillRatingSelfLevel;
    this.skillRatingToText = skillRatingToText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillRatingIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillRatingIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own RelativeLayout root, which bind
    // then casts. Attaching, if requested, happens next as a separate step.
    View root = inflater.inflate(R.layout.skill_rating_indicator_layout, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillRatingIndicatorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twelve lookups run in field order and stop at the first miss. For example, if
    // skillRatingSelfChip is missing, the seven lookups before it succeed, the eighth returns
    // null, and control leaves the block with id set to R.id.skillRatingSelfChip.
    missingId: {
      id = R.id.skillRatingBarLayout;
      RelativeLayout skillRatingBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillRatingBarLayout == null) {
        break missingId;
      }

      id = R.id.skillRatingCrowdChip;
      TextView skillRatingCrowdChip = ViewBindings.findChildViewById(rootView, id);
      if (skillRatingCrowdChip == null) {
        break missingId;
      }

      id = R.id.skillRatingCrowdChipLayout;
      LinearLayout skillRatingCrowdChipLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillRatingCrowdChipLayout == null) {
        break missingId;
      }

      id = R.id.skillRatingCrowdLayout;
      LinearLayout skillRatingCrowdLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillRatingCrowdLayout == null) {
        break missingId;
      }

      id = R.id.skillRatingCrowdLevel;
      TextView skillRatingCrowdLevel = ViewBindings.findChildViewById(rootView, id);
      if (skillRatingCrowdLevel == null) {
        break missingId;
      }

      id = R.id.skillRatingFromText;
      TextView skillRatingFromText = ViewBindings.findChildViewById(rootView, id);
      if (skillRatingFromText == null) {
        break missingId;
      }

      id = R.id.skillRatingMainHeading;
      TextView skillRatingMainHeading = ViewBindings.findChildViewById(rootView, id);
      if (skillRatingMainHeading == null) {
        break missingId;
      }

      id = R.id.skillRatingSelfChip;
      TextView skillRatingSelfChip = ViewBindings.findChildViewById(rootView, id);
      if (skillRatingSelfChip == null) {
        break missingId;
      }

      id = R.id.skillRatingSelfChipLayout;
      LinearLayout skillRatingSelfChipLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillRatingSelfChipLayout == null) {
        break missingId;
      }

      id = R.id.skillRatingSelfLayout;
      LinearLayout skillRatingSelfLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillRatingSelfLayout == null) {
        break missingId;
      }

      id = R.id.skillRatingSelfLevel;
      TextView skillRatingSelfLevel = ViewBindings.findChildViewById(rootView, id);
      if (skillRatingSelfLevel == null) {
        break missingId;
      }

      id = R.id.skillRatingToText;
      TextView skillRatingToText = ViewBindings.findChildViewById(rootView, id);
      if (skillRatingToText == null) {
        break missingId;
      }

      // Only reached when no lookup failed; a root that is not a RelativeLayout raises
      // ClassCastException here.
      return new SkillRatingIndicatorLayoutBinding((RelativeLayout) rootView, skillRatingBarLayout,
          skillRatingCrowdChip, skillRatingCrowdChipLayout, skillRatingCrowdLayout,
          skillRatingCrowdLevel, skillRatingFromText, skillRatingMainHeading, skillRatingSelfChip,
          skillRatingSelfChipLayout, skillRatingSelfLayout, skillRatingSelfLevel, skillRatingToText);
    }
    // The failing id is converted to its resource name so the NullPointerException message
    // identifies the missing view. In the example above, the message ends in
    // ":id/skillRatingSelfChip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
