/*
 * Binds a result row card whose LinearLayout root doubles as one of its named fields and which
 * embeds two included layouts, each wrapped in its own binding class, alongside several text views
 * and an icon. bind resolves plain views by id. For the two included layouts, it finds their root
 * view and hands it to that layout's own bind, so callers reach nested children through those
 * fields. A returned binding has every reference set, and the first absent child in lookup order
 * aborts binding with an exception.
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

public final class SlamMatchPickResultRowCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same object as rootView, since bind takes it from the root itself rather
   * than from a child lookup.
   */
  @NonNull
  public final LinearLayout slamMatchPickResultRowCardLayout;

  /**
   * This is a nested binding rather than a view; its own fields give access to the children of the
   * included layout.
   */
  @NonNull
  public final SlamMatchScoreRowCardBinding slamMatchPickResultRowCardMatchLayout;

  @NonNull
  public final TextView slamMatchPickResultRowCardPickPlayersText;

  @NonNull
  public final TextView slamMatchPickResultRowCardPointsEarnedHeading;

  @NonNull
  public final TextView slamMatchPickResultRowCardPointsEarnedValue;

  @NonNull
  public final SlamMatchSetIdentifierLayoutBinding slamMatchPickResultRowCardSets;

  @NonNull
  public final TextView slamMatchPickResultRowCardSetsText;

  @NonNull
  public final ImageView slamMatchPickResultRowCardWinsIcon;

  @NonNull
  public final TextView slamMatchPickResultRowCardWinsText;

  private SlamMatchPickResultRowCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout slamMatchPickResultRowCardLayout,
      @NonNull SlamMatchScoreRowCardBinding slamMatchPickResultRowCardMatchLayout,
      @NonNull TextView slamMatchPickResultRowCardPickPlayersText,
      @NonNull TextView slamMatchPickResultRowCardPointsEarnedHeading,
      @NonNull TextView slamMatchPickResultRowCardPointsEarnedValue,
      @NonNull SlamMatchSetIdentifierLayoutBinding slamMatchPickResultRowCardSets,
      @NonNull TextView slamMatchPickResultRowCardSetsText,
      @NonNull ImageView slamMatchPickResultRowCardWinsIcon,
      @NonNull TextView slamMatchPickResultRowCardWinsText) {
    this.rootView = rootView;
    this.slamMatchPickResultRowCardLayout = slamMatchPickResultRowCardLayout;
    this.slamMatchPickResultRowCardMatchLayout = slamMatchPickResultRowCardMatchLayout;
    this.slamMatchPickResultRowCardPickPlayersText = slamMatchPickResultRowCardPickPlayersText;
    this.slamMatchPickResultRowCardPointsEarnedHeading = slamMatchPickResultRowCardPointsEarnedHeading;
    this.slamMatchPickResultRowCardPointsEarnedValue = slamMatchPickResultRowCardPointsEarnedValue;
    this.slamMatchPickResultRowCardSets = slamMatchPickResultRowCardSets;
    this.slamMatchPickResultRowCardSetsText = slamMatchPickResultRowCardSetsText;
    this.slamMatchPickResultRowCardWinsIcon = slamMatchPickResultRowCardWinsIcon;
    this.slamMatchPickResultRowCardWinsText = slamMatchPickResultRowCardWinsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamMatchPickResultRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamMatchPickResultRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens in the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.slam_match_pick_result_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamMatchPickResultRowCardBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it names the child that was absent.
    // With the root taken directly, eight lookups follow, and two of them are for included
    // layouts.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here, ahead of every missing-id check. The cast in the return statement
      // repeats this same conversion.
      LinearLayout slamMatchPickResultRowCardLayout = (LinearLayout) rootView;

      id = R.id.slamMatchPickResultRowCardMatchLayout;
      View slamMatchPickResultRowCardMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchPickResultRowCardMatchLayout == null) {
        break missingId;
      }
      // Only the included layout's root is checked here. Its inner children are resolved by
      // SlamMatchScoreRowCardBinding.bind, and nothing in this method catches what that call
      // throws.
      SlamMatchScoreRowCardBinding binding_slamMatchPickResultRowCardMatchLayout = SlamMatchScoreRowCardBinding.bind(slamMatchPickResultRowCardMatchLayout);

      id = R.id.slamMatchPickResultRowCardPickPlayersText;
      TextView slamMatchPickResultRowCardPickPlayersText = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchPickResultRowCardPickPlayersText == null) {
        break missingId;
      }

      id = R.id.slamMatchPickResultRowCardPointsEarnedHeading;
      TextView slamMatchPickResultRowCardPointsEarnedHeading = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchPickResultRowCardPointsEarnedHeading == null) {
        break missingId;
      }

      id = R.id.slamMatchPickResultRowCardPointsEarnedValue;
      TextView slamMatchPickResultRowCardPointsEarnedValue = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchPickResultRowCardPointsEarnedValue == null) {
        break missingId;
      }

      // This follows the same pattern as the score row. A null here reports this id, while
      // anything inside the included layout is left to SlamMatchSetIdentifierLayoutBinding.bind.
      id = R.id.slamMatchPickResultRowCardSets;
      View slamMatchPickResultRowCardSets = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchPickResultRowCardSets == null) {
        break missingId;
      }
      SlamMatchSetIdentifierLayoutBinding binding_slamMatchPickResultRowCardSets = SlamMatchSetIdentifierLayoutBinding.bind(slamMatchPickResultRowCardSets);

      id = R.id.slamMatchPickResultRowCardSetsText;
      TextView slamMatchPickResultRowCardSetsText = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchPickResultRowCardSetsText == null) {
        break missingId;
      }

      id = R.id.slamMatchPickResultRowCardWinsIcon;
      ImageView slamMatchPickResultRowCardWinsIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchPickResultRowCardWinsIcon == null) {
        break missingId;
      }

      id = R.id.slamMatchPickResultRowCardWinsText;
      TextView slamMatchPickResultRowCardWinsText = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchPickResultRowCardWinsText == null) {
        break missingId;
      }

      return new SlamMatchPickResultRowCardBinding((LinearLayout) rootView,
          slamMatchPickResultRowCardLayout, binding_slamMatchPickResultRowCardMatchLayout,
          slamMatchPickResultRowCardPickPlayersText, slamMatchPickResultRowCardPointsEarnedHeading,
          slamMatchPickResultRowCardPointsEarnedValue, binding_slamMatchPickResultRowCardSets,
          slamMatchPickResultRowCardSetsText, slamMatchPickResultRowCardWinsIcon,
          slamMatchPickResultRowCardWinsText);
    }
    // This is reached only through a break. The message carries the resource name of the id being
    // looked up at that moment, for example one ending in slamMatchPickResultRowCardWinsText if
    // only that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
