/*
 * Binds the views of the matcha_assess_initial_classification_layout resource to typed fields, so
 * callers can reach them without doing their own lookups. Either inflate method builds the view
 * tree and passes it to bind. bind finds each required view by id, wraps the two included layouts
 * in their own binding classes, and returns one holder whose fields never change. A view that
 * cannot be found ends the binding with a NullPointerException that names its id.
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

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.galberix.Str8SetsTennis.R;

/**
 * Holds a RelativeLayout root and eight required children, two of them as nested bindings; every
 * field is final and set once in the private constructor, so instances come only from bind.
 */
public final class MatchaAssessInitialClassificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of the included toolbar layout rather than a raw view; its own children were already
   * resolved when this holder was built.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  @NonNull
  public final ImageView matchaInitialClassBackgroundImage;

  /**
   * Also a nested binding, bound from the view found under this id, so its inner views are reached
   * through this field's own fields.
   */
  @NonNull
  public final BaseRecyclerviewLayoutBinding matchaInitialClassBaseRecyclerViewLayout;

  @NonNull
  public final TextView matchaInitialClassMainHeading;

  @NonNull
  public final ImageView matchaInitialClassMainImage;

  @NonNull
  public final RoundCornerProgressBar matchaInitialClassProgress;

  @NonNull
  public final TextView matchaInitialClassStepHeading;

  @NonNull
  public final LinearLayout matchaInitialClassTopQuickReturnLayout;

  /**
   * Private so that bind is the only way in; it stores the arguments without checking them,
   * relying on bind to have rejected every missing view first.
   */
  private MatchaAssessInitialClassificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude,
      @NonNull ImageView matchaInitialClassBackgroundImage,
      @NonNull BaseRecyclerviewLayoutBinding matchaInitialClassBaseRecyclerViewLayout,
      @NonNull TextView matchaInitialClassMainHeading, @NonNull ImageView matchaInitialClassMainImage,
      @NonNull RoundCornerProgressBar matchaInitialClassProgress,
      @NonNull TextView matchaInitialClassStepHeading,
      @NonNull LinearLayout matchaInitialClassTopQuickReturnLayout) {
    this.rootView = rootView;
    this.mainToolbarInclude = mainToolbarInclude;
    this.matchaInitialClassBackgroundImage = matchaInitialClassBackgroundImage;
    this.matchaInitialClassBaseRecyclerViewLayout = matchaInitialClassBaseRecyclerViewLayout;
    this.matchaInitialClassMainHeading = matchaInitialClassMainHeading;
    this.matchaInitialClassMainImage = matchaInitialClassMainImage;
    this.matchaInitialClassProgress = matchaInitialClassProgress;
    this.matchaInitialClassStepHeading = matchaInitialClassStepHeading;
    this.matchaInitialClassTopQuickReturnLayout = matchaInitialClassTopQuickReturnLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchaAssessInitialClassificationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchaAssessInitialClassificationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater uses it only for the root's
    // layout parameters while attaching is left to the flag below.
    View root = inflater.inflate(R.layout.matcha_assess_initial_classification_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchaAssessInitialClassificationLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labelled block: every failed lookup breaks out to the error path after it and skips the
    // return, so id still holds the first view that was not found. The checks run in field order
    // and stop at the first gap; if both the progress bar and the step heading are absent, only
    // the progress bar is reported.
    missingId: {
      id = R.id.main_toolbar_include;
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      // The included view is bound at once, so a missing child inside the toolbar layout fails
      // here, before any later view in this layout is checked.
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      id = R.id.matchaInitialClassBackgroundImage;
      ImageView matchaInitialClassBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (matchaInitialClassBackgroundImage == null) {
        break missingId;
      }

      id = R.id.matchaInitialClassBaseRecyclerViewLayout;
      View matchaInitialClassBaseRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaInitialClassBaseRecyclerViewLayout == null) {
        break missingId;
      }
      BaseRecyclerviewLayoutBinding binding_matchaInitialClassBaseRecyclerViewLayout = BaseRecyclerviewLayoutBinding.bind(matchaInitialClassBaseRecyclerViewLayout);

      id = R.id.matchaInitialClassMainHeading;
      TextView matchaInitialClassMainHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaInitialClassMainHeading == null) {
        break missingId;
      }

      id = R.id.matchaInitialClassMainImage;
      ImageView matchaInitialClassMainImage = ViewBindings.findChildViewById(rootView, id);
      if (matchaInitialClassMainImage == null) {
        break missingId;
      }

      id = R.id.matchaInitialClassProgress;
      RoundCornerProgressBar matchaInitialClassProgress = ViewBindings.findChildViewById(rootView, id);
      if (matchaInitialClassProgress == null) {
        break missingId;
      }

      id = R.id.matchaInitialClassStepHeading;
      TextView matchaInitialClassStepHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaInitialClassStepHeading == null) {
        break missingId;
      }

      id = R.id.matchaInitialClassTopQuickReturnLayout;
      LinearLayout matchaInitialClassTopQuickReturnLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaInitialClassTopQuickReturnLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; binding any other kind of view
      // that happens to contain these ids throws a ClassCastException here.
      return new MatchaAssessInitialClassificationLayoutBinding((RelativeLayout) rootView,
          binding_mainToolbarInclude, matchaInitialClassBackgroundImage,
          binding_matchaInitialClassBaseRecyclerViewLayout, matchaInitialClassMainHeading,
          matchaInitialClassMainImage, matchaInitialClassProgress, matchaInitialClassStepHeading,
          matchaInitialClassTopQuickReturnLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
