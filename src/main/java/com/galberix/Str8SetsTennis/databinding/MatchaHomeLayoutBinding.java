/*
 * Wraps an inflated home-screen view tree in an object that holds typed references to its required
 * child views, so callers reach them by field instead of by repeated lookups. Either inflate
 * overload builds the tree from R.layout.matcha_home_layout and hands its root to bind. bind finds
 * each child by id, binds the three included sub-layouts through their own binding classes, and
 * passes everything to the private constructor. The object keeps no state beyond these final
 * references, which all point into the tree that getRoot returns. If any required view is absent,
 * bind throws instead of returning a partial binding.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

import eightbitlab.com.blurview.BlurView;

/**
 * Instances come only from bind, because the constructor is private, so every field is set and
 * non-null once an instance exists.
 */
public final class MatchaHomeLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot so the caller can place it in a window or
   * container.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding, not a view; the included layout's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final BaseRecyclerviewLayoutBinding matchaHomeBaseRecyclerViewLayout;

  /**
   * Both ranking chips use the same badge binding class, so they expose identical child fields but
   * refer to separate included view trees.
   */
  @NonNull
  public final MatchaLevelsBadgeLayoutBinding matchaHomeDoublesRankingChip;

  @NonNull
  public final TextView matchaHomeDoublesRankingHeading;

  @NonNull
  public final ImageView matchaHomeDoublesRankingImage;

  @NonNull
  public final ImageButton matchaHomeFilterAll;

  @NonNull
  public final ImageButton matchaHomeFilterConfirmed;

  @NonNull
  public final ImageButton matchaHomeFilterPending;

  @NonNull
  public final TextView matchaHomeFilterText;

  @NonNull
  public final TextView matchaHomeHitsLeftText;

  @NonNull
  public final ImageView matchaHomeMainImage;

  @NonNull
  public final ImageView matchaHomePreferencesButton;

  @NonNull
  public final MatchaLevelsBadgeLayoutBinding matchaHomeSinglesRankingChip;

  @NonNull
  public final TextView matchaHomeSinglesRankingHeading;

  @NonNull
  public final LinearLayout matchaHomeSinglesRankingHeadingLayout;

  @NonNull
  public final ImageView matchaHomeSinglesRankingImage;

  /**
   * Typed as the blurview library's BlurView, so the layout must declare this id on that class; a
   * view of another type fails with ClassCastException inside bind.
   */
  @NonNull
  public final BlurView matchaHomeTopQuickReturnBlurView;

  @NonNull
  public final LinearLayout matchaHomeTopQuickReturnLayout;

  /**
   * The argument order must match the single call at the end of bind. Several neighbouring
   * parameters share a type, such as the three ImageButtons, so a swap there would compile and
   * bind the wrong views.
   */
  private MatchaHomeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull BaseRecyclerviewLayoutBinding matchaHomeBaseRecyclerViewLayout,
      @NonNull MatchaLevelsBadgeLayoutBinding matchaHomeDoublesRankingChip,
      @NonNull TextView matchaHomeDoublesRankingHeading,
      @NonNull ImageView matchaHomeDoublesRankingImage, @NonNull ImageButton matchaHomeFilterAll,
      @NonNull ImageButton matchaHomeFilterConfirmed, @NonNull ImageButton matchaHomeFilterPending,
      @NonNull TextView matchaHomeFilterText, @NonNull TextView matchaHomeHitsLeftText,
      @NonNull ImageView matchaHomeMainImage, @NonNull ImageView matchaHomePreferencesButton,
      @NonNull MatchaLevelsBadgeLayoutBinding matchaHomeSinglesRankingChip,
      @NonNull TextView matchaHomeSinglesRankingHeading,
      @NonNull LinearLayout matchaHomeSinglesRankingHeadingLayout,
      @NonNull ImageView matchaHomeSinglesRankingImage,
      @NonNull BlurView matchaHomeTopQuickReturnBlurView,
      @NonNull LinearLayout matchaHomeTopQuickReturnLayout) {
    this.rootView = rootView;
    this.matchaHomeBaseRecyclerViewLayout = matchaHomeBaseRecyclerViewLayout;
    this.matchaHomeDoublesRankingChip = matchaHomeDoublesRankingChip;
    this.matchaHomeDoublesRankingHeading = matchaHomeDoublesRankingHeading;
    this.matchaHomeDoublesRankingImage = matchaHomeDoublesRankingImage;
    this.matchaHomeFilterAll = matchaHomeFilterAll;
    this.matchaHomeFilterConfirmed = matchaHomeFilterConfirmed;
    this.matchaHomeFilterPending = matchaHomeFilterPending;
    this.matchaHomeFilterText = matchaHomeFilterText;
    this.matchaHomeHitsLeftText = matchaHomeHitsLeftText;
    this.matchaHomeMainImage = matchaHomeMainImage;
    this.matchaHomePreferencesButton = matchaHomePreferencesButton;
    this.matchaHomeSinglesRankingChip = matchaHomeSinglesRankingChip;
    this.matchaHomeSinglesRankingHeading = matchaHomeSinglesRankingHeading;
    this.matchaHomeSinglesRankingHeadingLayout = matchaHomeSinglesRankingHeadingLayout;
    this.matchaHomeSinglesRankingImage = matchaHomeSinglesRankingImage;
    this.matchaHomeTopQuickReturnBlurView = matchaHomeTopQuickReturnBlurView;
    this.matchaHomeTopQuickReturnLayout = matchaHomeTopQuickReturnLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchaHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout attributes against a
    // container; use the three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchaHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach always false lets the inflater build layout params from the
    // parent without adding the view, leaving attachment to the flag below.
    View root = inflater.inflate(R.layout.matcha_home_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView on a null reference
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the same root, whether or not it was added to parent.
    return bind(root);
  }

  /**
   * Does not inflate anything; it needs a tree already inflated from this layout. Lookups run in
   * field order and stop at the first missing id.
   */
  @NonNull
  public static MatchaHomeLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource id.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the missing view.
      // For example, if the recycler layout and the doubles chip are found but the doubles heading
      // is not, id still equals R.id.matchaHomeDoublesRankingHeading when the break runs.
      id = R.id.matchaHomeBaseRecyclerViewLayout;
      View matchaHomeBaseRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaHomeBaseRecyclerViewLayout == null) {
        break missingId;
      }
      // The included layout is bound at once, so a child missing inside it throws from that nested
      // bind before the later ids here are checked.
      BaseRecyclerviewLayoutBinding binding_matchaHomeBaseRecyclerViewLayout = BaseRecyclerviewLayoutBinding.bind(matchaHomeBaseRecyclerViewLayout);

      id = R.id.matchaHomeDoublesRankingChip;
      View matchaHomeDoublesRankingChip = ViewBindings.findChildViewById(rootView, id);
      if (matchaHomeDoublesRankingChip == null) {
        break missingId;
      }
      MatchaLevelsBadgeLayoutBinding binding_matchaHomeDoublesRankingChip = MatchaLevelsBadgeLayoutBinding.bind(matchaHomeDoublesRankingChip);

      id = R.id.matchaHomeDoublesRankingHeading;
      TextView matchaHomeDoublesRankingHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaHomeDoublesRankingHeading == null) {
        break missingId;
      }

      id = R.id.matchaHomeDoublesRankingImage;
      ImageView matchaHomeDoublesRankingImage = ViewBindings.findChildViewById(rootView, id);
      if (matchaHomeDoublesRankingImage == null) {
        break missingId;
      }

      id = R.id.matchaHomeFilterAll;
      ImageButton matchaHomeFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (matchaHomeFilterAll == null) {
        break missingId;
      }

      id = R.id.matchaHomeFilterConfirmed;
      ImageButton matchaHomeFilterConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (matchaHomeFilterConfirmed == null) {
        break missingId;
      }

      id = R.id.matchaHomeFilterPending;
      ImageButton matchaHomeFilterPending = ViewBindings.findChildViewById(rootView, id);
      if (matchaHomeFilterPending == null) {
        break missingId;
      }

      id = R.id.matchaHomeFilterText;
      TextView matchaHomeFilterText = ViewBindings.findChildViewById(rootView, id);
      if (matchaHomeFilterText == null) {
        break missingId;
      }

      id = R.id.matchaHomeHitsLeftText;
      TextView matchaHomeHitsLeftText = ViewBindings.findChildViewById(rootView, id);
      if (matchaHomeHitsLeftText == null) {
        break missingId;
      }

      id = R.id.matchaHomeMainImage;
      ImageView matchaHomeMainImage = ViewBindings.findChildViewById(rootView, id);
      if (matchaHomeMainImage == null) {
        break missingId;
      }

      id = R.id.matchaHomePreferencesButton;
      ImageView matchaHomePreferencesButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaHomePreferencesButton == null) {
        break missingId;
      }

      id = R.id.matchaHomeSinglesRankingChip;
      View matchaHomeSinglesRankingChip = ViewBindings.findChildViewById(rootView, id);
      if (matchaHomeSinglesRankingChip == null) {
        break missingId;
      }
      // Same nested binding class as the doubles chip, applied to the singles chip's own included
      // tree.
      MatchaLevelsBadgeLayoutBinding binding_matchaHomeSinglesRankingChip = MatchaLevelsBadgeLayoutBinding.bind(matchaHomeSinglesRankingChip);

      id = R.id.matchaHomeSinglesRankingHeading;
      TextView matchaHomeSinglesRankingHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaHomeSinglesRankingHeading == null) {
        break missingId;
      }

      id = R.id.matchaHomeSinglesRankingHeadingLayout;
      LinearLayout matchaHomeSinglesRankingHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaHomeSinglesRankingHeadingLayout == null) {
        break missingId;
      }

      id = R.id.matchaHomeSinglesRankingImage;
      ImageView matchaHomeSinglesRankingImage = ViewBindings.findChildViewById(rootView, id);
      if (matchaHomeSinglesRankingImage == null) {
        break missingId;
      }

      id = R.id.matchaHomeTopQuickReturnBlurView;
      BlurView matchaHomeTopQuickReturnBlurView = ViewBindings.findChildViewById(rootView, id);
      if (matchaHomeTopQuickReturnBlurView == null) {
        break missingId;
      }

      id = R.id.matchaHomeTopQuickReturnLayout;
      LinearLayout matchaHomeTopQuickReturnLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaHomeTopQuickReturnLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root class throws
      // ClassCastException here.
      return new MatchaHomeLayoutBinding((FrameLayout) rootView, binding_matchaHomeBaseRecyclerViewLayout, binding_matchaHomeDoublesRankingChip, matchaHomeDoublesRankingHeading, matchaHomeDoublesRankingImage, matchaHomeFilterAll, matchaHomeFilterConfirmed, matchaHomeFilterPending, matchaHomeFilterText, matchaHomeHitsLeftText, matchaHomeMainImage, matchaHomePreferencesButton, binding_matchaHomeSinglesRankingChip, matchaHomeSinglesRankingHeading, matchaHomeSinglesRankingHeadingLayout, matchaHomeSinglesRankingImage, matchaHomeTopQuickReturnBlurView, matchaHomeTopQuickReturnLayout);
    }
    // Reached only through a break, with id holding the first missing view's id; getResourceName
    // turns that number into the full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
