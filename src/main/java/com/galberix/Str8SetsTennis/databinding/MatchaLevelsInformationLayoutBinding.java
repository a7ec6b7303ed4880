/*
 * Binds the levels-information screen the same way. inflate builds the tree from
 * R.layout.matcha_levels_information_layout, and bind collects ten required children under a
 * RelativeLayout root. Two of these are included layouts, the toolbar and the ranking chip, which
 * are bound through their own binding classes. Any missing view stops bind with an exception that
 * names the first absent id.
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

/**
 * Holds references only; children added to the LinearLayout fields at run time are not reflected
 * in any field here.
 */
public final class MatchaLevelsInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested toolbar binding. Its id is R.id.main_toolbar_include, using underscores unlike the
   * camel-case ids elsewhere, so renames must follow the XML exactly.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  @NonNull
  public final ImageView matchaLevelsInformationBackgroundImage;

  @NonNull
  public final TextView matchaLevelsInformationGoalText;

  @NonNull
  public final LinearLayout matchaLevelsInformationLevelBadgeLayout;

  @NonNull
  public final LinearLayout matchaLevelsInformationLevelsLayout;

  @NonNull
  public final ImageView matchaLevelsInformationMainImage;

  @NonNull
  public final ImageView matchaLevelsInformationMatchFormatImage;

  /**
   * Same badge binding class as the home screen's ranking chips, bound to this layout's own
   * included copy.
   */
  @NonNull
  public final MatchaLevelsBadgeLayoutBinding matchaLevelsInformationRankingChip;

  @NonNull
  public final TextView matchaLevelsInformationRankingHeading;

  @NonNull
  public final LinearLayout matchaLevelsInformationRankingLayout;

  /**
   * The argument order must match the call in bind; neighbouring ImageView and LinearLayout
   * parameters could be swapped without a compile error.
   */
  private MatchaLevelsInformationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude,
      @NonNull ImageView matchaLevelsInformationBackgroundImage,
      @NonNull TextView matchaLevelsInformationGoalText,
      @NonNull LinearLayout matchaLevelsInformationLevelBadgeLayout,
      @NonNull LinearLayout matchaLevelsInformationLevelsLayout,
      @NonNull ImageView matchaLevelsInformationMainImage,
      @NonNull ImageView matchaLevelsInformationMatchFormatImage,
      @NonNull MatchaLevelsBadgeLayoutBinding matchaLevelsInformationRankingChip,
      @NonNull TextView matchaLevelsInformationRankingHeading,
      @NonNull LinearLayout matchaLevelsInformationRankingLayout) {
    this.rootView = rootView;
    this.mainToolbarInclude = mainToolbarInclude;
    this.matchaLevelsInformationBackgroundImage = matchaLevelsInformationBackgroundImage;
    this.matchaLevelsInformationGoalText = matchaLevelsInformationGoalText;
    this.matchaLevelsInformationLevelBadgeLayout = matchaLevelsInformationLevelBadgeLayout;
    this.matchaLevelsInformationLevelsLayout = matchaLevelsInformationLevelsLayout;
    this.matchaLevelsInformationMainImage = matchaLevelsInformationMainImage;
    this.matchaLevelsInformationMatchFormatImage = matchaLevelsInformationMatchFormatImage;
    this.matchaLevelsInformationRankingChip = matchaLevelsInformationRankingChip;
    this.matchaLevelsInformationRankingHeading = matchaLevelsInformationRankingHeading;
    this.matchaLevelsInformationRankingLayout = matchaLevelsInformationRankingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchaLevelsInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater drops the root's layout attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchaLevelsInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to build layout params and never attaches; attachment happens
    // only in the next step.
    View root = inflater.inflate(R.layout.matcha_levels_information_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchaLevelsInformationLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource id.
    int id;
    missingId: {
      // The toolbar is looked up first, so its absence is the one reported even when later views
      // are missing too.
      id = R.id.main_toolbar_include;
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      // The nested bind can throw for a child missing inside the toolbar layout before the
      // remaining ids here are checked.
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      id = R.id.matchaLevelsInformationBackgroundImage;
      ImageView matchaLevelsInformationBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (matchaLevelsInformationBackgroundImage == null) {
        break missingId;
      }

      id = R.id.matchaLevelsInformationGoalText;
      TextView matchaLevelsInformationGoalText = ViewBindings.findChildViewById(rootView, id);
      if (matchaLevelsInformationGoalText == null) {
        break missingId;
      }

      id = R.id.matchaLevelsInformationLevelBadgeLayout;
      LinearLayout matchaLevelsInformationLevelBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaLevelsInformationLevelBadgeLayout == null) {
        break missingId;
      }

      id = R.id.matchaLevelsInformationLevelsLayout;
      LinearLayout matchaLevelsInformationLevelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaLevelsInformationLevelsLayout == null) {
        break missingId;
      }

      id = R.id.matchaLevelsInformationMainImage;
      ImageView matchaLevelsInformationMainImage = ViewBindings.findChildViewById(rootView, id);
      if (matchaLevelsInformationMainImage == null) {
        break missingId;
      }

      id = R.id.matchaLevelsInformationMatchFormatImage;
      ImageView matchaLevelsInformationMatchFormatImage = ViewBindings.findChildViewById(rootView, id);
      if (matchaLevelsInformationMatchFormatImage == null) {
        break missingId;
      }

      id = R.id.matchaLevelsInformationRankingChip;
      View matchaLevelsInformationRankingChip = ViewBindings.findChildViewById(rootView, id);
      if (matchaLevelsInformationRankingChip == null) {
        break missingId;
      }
      // Binding the chip here means a missing badge child is reported before the ranking heading
      // and ranking layout are looked up.
      MatchaLevelsBadgeLayoutBinding binding_matchaLevelsInformationRankingChip = MatchaLevelsBadgeLayoutBinding.bind(matchaLevelsInformationRankingChip);

      id = R.id.matchaLevelsInformationRankingHeading;
      TextView matchaLevelsInformationRankingHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaLevelsInformationRankingHeading == null) {
        break missingId;
      }

      id = R.id.matchaLevelsInformationRankingLayout;
      LinearLayout matchaLevelsInformationRankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaLevelsInformationRankingLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root class throws ClassCastException.
      return new MatchaLevelsInformationLayoutBinding((RelativeLayout) rootView, binding_mainToolbarInclude, matchaLevelsInformationBackgroundImage, matchaLevelsInformationGoalText, matchaLevelsInformationLevelBadgeLayout, matchaLevelsInformationLevelsLayout, matchaLevelsInformationMainImage, matchaLevelsInformationMatchFormatImage, binding_matchaLevelsInformationRankingChip, matchaLevelsInformationRankingHeading, matchaLevelsInformationRankingLayout);
    }
    // Reached only by a break, so id names the first view that was not found; the resource name
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
