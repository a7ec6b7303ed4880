/*
 * Binds the ladder screen's view tree into one immutable holder: filter buttons, rank label and
 * spinner, pager, blur view, background image and two included sub-layouts. inflate creates the
 * tree from the ladder layout resource and delegates to bind. bind resolves each view by id in a
 * fixed order and turns the two included views into their own nested bindings. It stops at the
 * first missing id with a NullPointerException naming it. The root RelativeLayout is exposed
 * twice, as getRoot() and as ladderMainView.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galberix.Str8SetsTennis.R;

import eightbitlab.com.blurview.BlurView;

public final class LadderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included activity indicator; its inner views are reached through this
   * object rather than as fields of this class.
   */
  @NonNull
  public final ActivityIndicatorLayoutBinding ladderActivityIndicator;

  @NonNull
  public final ImageButton ladderFilterOverallButton;

  @NonNull
  public final ImageButton ladderFilterPerPlayerButton;

  @NonNull
  public final TextView ladderFilterShowingText;

  @NonNull
  public final ImageView ladderMainBackgroundImage;

  @NonNull
  public final RelativeLayout ladderMainView;

  @NonNull
  public final ViewPager2 ladderPager;

  @NonNull
  public final TextView ladderPlayerRankLabel;

  @NonNull
  public final TextView ladderPlayerRankLabelText;

  @NonNull
  public final LinearLayout ladderPlayerRankSelectorLayout;

  @NonNull
  public final Spinner ladderRankSpinner;

  @NonNull
  public final BlurView ladderTopBlurView;

  /**
   * Nested binding for the view found under R.id.main_toolbar_include.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  /**
   * Private; bind is the only caller, and it passes rootView and ladderMainView as the same
   * object.
   */
  private LadderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityIndicatorLayoutBinding ladderActivityIndicator,
      @NonNull ImageButton ladderFilterOverallButton,
      @NonNull ImageButton ladderFilterPerPlayerButton,
      @NonNull TextView ladderFilterShowingText, @NonNull ImageView ladderMainBackgroundImage,
      @NonNull RelativeLayout ladderMainView, @NonNull ViewPager2 ladderPager,
      @NonNull TextView ladderPlayerRankLabel, @NonNull TextView ladderPlayerRankLabelText,
      @NonNull LinearLayout ladderPlayerRankSelectorLayout, @NonNull Spinner ladderRankSpinner,
      @NonNull BlurView ladderTopBlurView,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude) {
    this.rootView = rootView;
    this.ladderActivityIndicator = ladderActivityIndicator;
    this.ladderFilterOverallButton = ladderFilterOverallButton;
    this.ladderFilterPerPlayerButton = ladderFilterPerPlayerButton;
    this.ladderFilterShowingText = ladderFilterShowingText;
    this.ladderMainBackgroundImage = ladderMainBackgroundImage;
    this.ladderMainView = ladderMainView;
    this.ladderPager = ladderPager;
    this.ladderPlayerRankLabel = ladderPlayerRankLabel;
    this.ladderPlayerRankLabelText = ladderPlayerRankLabelText;
    this.ladderPlayerRankSelectorLayout = ladderPlayerRankSelectorLayout;
    this.ladderRankSpinner = ladderRankSpinner;
    this.ladderTopBlurView = ladderTopBlurView;
    this.mainToolbarInclude = mainToolbarInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LadderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LadderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the ladder root rather than the
    // parent; the parent only shapes layout params, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.ladder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LadderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ladderActivityIndicator;
      // The include is first found as a plain View, so a missing include is reported under this id
      // before any nested bind runs.
      View ladderActivityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ladderActivityIndicator == null) {
        break missingId;
      }
      // Any exception from ActivityIndicatorLayoutBinding.bind propagates out of this method
      // unchanged, since nothing here catches it.
      ActivityIndicatorLayoutBinding binding_ladderActivityIndicator = ActivityIndicatorLayoutBinding.bind(ladderActivityIndicator);

      id = R.id.ladderFilterOverallButton;
      ImageButton ladderFilterOverallButton = ViewBindings.findChildViewById(rootView, id);
      if (ladderFilterOverallButton == null) {
        break missingId;
      }

      id = R.id.ladderFilterPerPlayerButton;
      ImageButton ladderFilterPerPlayerButton = ViewBindings.findChildViewById(rootView, id);
      if (ladderFilterPerPlayerButton == null) {
        break missingId;
      }

      id = R.id.ladderFilterShowingText;
      TextView ladderFilterShowingText = ViewBindings.findChildViewById(rootView, id);
      if (ladderFilterShowingText == null) {
        break missingId;
      }

      id = R.id.ladderMainBackgroundImage;
      ImageView ladderMainBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ladderMainBackgroundImage == null) {
        break missingId;
      }

      // The main view is the root itself, so it needs no lookup and can never be the missing view;
      // the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout ladderMainView = (RelativeLayout) rootView;

      id = R.id.ladderPager;
      // The generic lookup infers its type from the variable, so a view with this id but another
      // class fails here with ClassCastException rather than as a missing id.
      ViewPager2 ladderPager = ViewBindings.findChildViewById(rootView, id);
      if (ladderPager == null) {
        break missingId;
      }

      id = R.id.ladderPlayerRankLabel;
      TextView ladderPlayerRankLabel = ViewBindings.findChildViewById(rootView, id);
      if (ladderPlayerRankLabel == null) {
        break missingId;
      }

      id = R.id.ladderPlayerRankLabelText;
      TextView ladderPlayerRankLabelText = ViewBindings.findChildViewById(rootView, id);
      if (ladderPlayerRankLabelText == null) {
        break missingId;
      }

      id = R.id.ladderPlayerRankSelectorLayout;
      LinearLayout ladderPlayerRankSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (ladderPlayerRankSelectorLayout == null) {
        break missingId;
      }

      id = R.id.ladderRankSpinner;
      Spinner ladderRankSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ladderRankSpinner == null) {
        break missingId;
      }

      id = R.id.ladderTopBlurView;
      BlurView ladderTopBlurView = ViewBindings.findChildViewById(rootView, id);
      if (ladderTopBlurView == null) {
        break missingId;
      }

      // Same two-step pattern as the activity indicator: find the include as a View, then bind its
      // contents.
      id = R.id.main_toolbar_include;
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      // Reached only after all twelve lookups succeed; rootView is passed both as the root and as
      // ladderMainView.
      return new LadderLayoutBinding((RelativeLayout) rootView, binding_ladderActivityIndicator,
          ladderFilterOverallButton, ladderFilterPerPlayerButton, ladderFilterShowingText,
          ladderMainBackgroundImage, ladderMainView, ladderPager, ladderPlayerRankLabel,
          ladderPlayerRankLabelText, ladderPlayerRankSelectorLayout, ladderRankSpinner,
          ladderTopBlurView, binding_mainToolbarInclude);
    }
    // For example, if every view but the rank spinner is present, id still holds
    // R.id.ladderRankSpinner when the block is left, and its resource name is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
