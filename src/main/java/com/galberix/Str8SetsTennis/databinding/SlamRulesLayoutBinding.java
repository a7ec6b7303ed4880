/*
 * Binds the rules screen, a LinearLayout holding a toolbar include plus headings, body texts and
 * one picture, into final fields. inflate always ends in bind. bind checks each view by id in
 * declaration order, wraps the toolbar include in MainToolbarLayoutLightIconsBinding, and builds
 * the instance only when every view is present; otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class SlamRulesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar, so its children are reached through this object
   * rather than by id lookups here.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  @NonNull
  public final TextView slamRulesElite16Content;

  @NonNull
  public final TextView slamRulesElite16Heading;

  /**
   * The same object as the private rootView: bind assigns the root itself here, giving callers a
   * public handle on the outer LinearLayout.
   */
  @NonNull
  public final LinearLayout slamRulesMainView;

  @NonNull
  public final TextView slamRulesPickingWinnersContent;

  @NonNull
  public final TextView slamRulesPickingWinnersHeading;

  @NonNull
  public final ImageView slamRulesPickingWinnersPicture;

  @NonNull
  public final TextView slamRulesQuickOverviewContent;

  @NonNull
  public final TextView slamRulesQuickOverviewHeading;

  private SlamRulesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude,
      @NonNull TextView slamRulesElite16Content, @NonNull TextView slamRulesElite16Heading,
      @NonNull LinearLayout slamRulesMainView, @NonNull TextView slamRulesPickingWinnersContent,
      @NonNull TextView slamRulesPickingWinnersHeading,
      @NonNull ImageView slamRulesPickingWinnersPicture,
      @NonNull TextView slamRulesQuickOverviewContent,
      @NonNull TextView slamRulesQuickOverviewHeading) {
    this.rootView = rootView;
    this.mainToolbarInclude = mainToolbarInclude;
    this.slamRulesElite16Content = slamRulesElite16Content;
    this.slamRulesElite16Heading = slamRulesElite16Heading;
    this.slamRulesMainView = slamRulesMainView;
    this.slamRulesPickingWinnersContent = slamRulesPickingWinnersContent;
    this.slamRulesPickingWinnersHeading = slamRulesPickingWinnersHeading;
    this.slamRulesPickingWinnersPicture = slamRulesPickingWinnersPicture;
    this.slamRulesQuickOverviewContent = slamRulesQuickOverviewContent;
    this.slamRulesQuickOverviewHeading = slamRulesQuickOverviewHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamRulesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it without a check;
   * the inflater still receives parent so that the root's LayoutParams match it.
   */
  @NonNull
  public static SlamRulesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slam_rules_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamRulesLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The toolbar include is looked up and wrapped first, so a failure inside its bind surfaces
      // before any text view is checked.
      id = R.id.main_toolbar_include;
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      id = R.id.slamRulesElite16Content;
      TextView slamRulesElite16Content = ViewBindings.findChildViewById(rootView, id);
      if (slamRulesElite16Content == null) {
        break missingId;
      }

      id = R.id.slamRulesElite16Heading;
      TextView slamRulesElite16Heading = ViewBindings.findChildViewById(rootView, id);
      if (slamRulesElite16Heading == null) {
        break missingId;
      }

      // There is no lookup or null check for the main view: it is the root cast directly, so id is
      // left unchanged, and a root that is not a LinearLayout fails with ClassCastException rather
      // than with the missing-view message.
      LinearLayout slamRulesMainView = (LinearLayout) rootView;

      id = R.id.slamRulesPickingWinnersContent;
      TextView slamRulesPickingWinnersContent = ViewBindings.findChildViewById(rootView, id);
      if (slamRulesPickingWinnersContent == null) {
        break missingId;
      }

      id = R.id.slamRulesPickingWinnersHeading;
      TextView slamRulesPickingWinnersHeading = ViewBindings.findChildViewById(rootView, id);
      if (slamRulesPickingWinnersHeading == null) {
        break missingId;
      }

      id = R.id.slamRulesPickingWinnersPicture;
      ImageView slamRulesPickingWinnersPicture = ViewBindings.findChildViewById(rootView, id);
      if (slamRulesPickingWinnersPicture == null) {
        break missingId;
      }

      id = R.id.slamRulesQuickOverviewContent;
      TextView slamRulesQuickOverviewContent = ViewBindings.findChildViewById(rootView, id);
      if (slamRulesQuickOverviewContent == null) {
        break missingId;
      }

      id = R.id.slamRulesQuickOverviewHeading;
      TextView slamRulesQuickOverviewHeading = ViewBindings.findChildViewById(rootView, id);
      if (slamRulesQuickOverviewHeading == null) {
        break missingId;
      }

      // The root is cast again for the private field, so this argument and slamRulesMainView both
      // point at the same view.
      return new SlamRulesLayoutBinding((LinearLayout) rootView, binding_mainToolbarInclude,
          slamRulesElite16Content, slamRulesElite16Heading, slamRulesMainView,
          slamRulesPickingWinnersContent, slamRulesPickingWinnersHeading,
          slamRulesPickingWinnersPicture, slamRulesQuickOverviewContent,
          slamRulesQuickOverviewHeading);
    }
    // Reached only through a break, with id holding the identifier whose lookup returned null, for
    // example slamRulesPickingWinnersPicture when only the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
