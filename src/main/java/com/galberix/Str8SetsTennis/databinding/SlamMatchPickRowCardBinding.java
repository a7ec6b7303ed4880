/*
 * Wraps the slam_match_pick_row_card layout in one object of typed, final view references. The
 * layout has a LinearLayout root holding two player rows (flag, name, seed, pick icon and a nested
 * sets layout each), plus a centre line, a guideline, and sets, winner and comment texts. Callers
 * either inflate the layout through one of the two inflate methods or pass an existing root to
 * bind. Both paths end in bind, which finds every child by id and only then calls the private
 * constructor. A layout lacking any child therefore fails at bind time with a NullPointerException
 * instead of leaving a null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

/**
 * Holds one reference per required child. Each reference is final and set once in the constructor,
 * so it stays tied to the root that was passed to bind for the life of the object.
 */
public final class SlamMatchPickRowCardBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Its type is LinearLayout because bind casts the root to
   * it, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View slamMatchPickRowCardCentreLine;

  @NonNull
  public final TextView slamMatchPickRowCardCommentLink;

  @NonNull
  public final Guideline slamMatchPickRowCardHorizontalCentre;

  @NonNull
  public final ImageView slamMatchPickRowCardPlayer01FlagIcon;

  @NonNull
  public final TextView slamMatchPickRowCardPlayer01Name;

  @NonNull
  public final ImageView slamMatchPickRowCardPlayer01PickIcon;

  @NonNull
  public final TextView slamMatchPickRowCardPlayer01Seed;

  /**
   * This field is not a view but the binding of a nested layout. bind builds it from the child
   * found under this id, and the player-two sets field is built the same way from its own id.
   */
  @NonNull
  public final SlamMatchSetsPickLayoutBinding slamMatchPickRowCardPlayer01SetsLayout;

  @NonNull
  public final ImageView slamMatchPickRowCardPlayer02FlagIcon;

  @NonNull
  public final TextView slamMatchPickRowCardPlayer02Name;

  @NonNull
  public final ImageView slamMatchPickRowCardPlayer02PickIcon;

  @NonNull
  public final TextView slamMatchPickRowCardPlayer02Seed;

  @NonNull
  public final SlamMatchSetsPickLayoutBinding slamMatchPickRowCardPlayer02SetsLayout;

  @NonNull
  public final TextView slamMatchPickRowCardSetsText;

  @NonNull
  public final TextView slamMatchPickRowCardWinnerText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor stores them without further checks.
   */
  private SlamMatchPickRowCardBinding(@NonNull LinearLayout rootView,
      @NonNull View slamMatchPickRowCardCentreLine,
      @NonNull TextView slamMatchPickRowCardCommentLink,
      @NonNull Guideline slamMatchPickRowCardHorizontalCentre,
      @NonNull ImageView slamMatchPickRowCardPlayer01FlagIcon,
      @NonNull TextView slamMatchPickRowCardPlayer01Name,
      @NonNull ImageView slamMatchPickRowCardPlayer01PickIcon,
      @NonNull TextView slamMatchPickRowCardPlayer01Seed,
      @NonNull SlamMatchSetsPickLayoutBinding slamMatchPickRowCardPlayer01SetsLayout,
      @NonNull ImageView slamMatchPickRowCardPlayer02FlagIcon,
      @NonNull TextView slamMatchPickRowCardPlayer02Name,
      @NonNull ImageView slamMatchPickRowCardPlayer02PickIcon,
      @NonNull TextView slamMatchPickRowCardPlayer02Seed,
      @NonNull SlamMatchSetsPickLayoutBinding slamMatchPickRowCardPlayer02SetsLayout,
      @NonNull TextView slamMatchPickRowCardSetsText,
      @NonNull TextView slamMatchPickRowCardWinnerText) {
    this.rootView = rootView;
    this.slamMatchPickRowCardCentreLine = slamMatchPickRowCardCentreLine;
    this.slamMatchPickRowCardCommentLink = slamMatchPickRowCardCommentLink;
    this.slamMatchPickRowCardHorizontalCentre = slamMatchPickRowCardHorizontalCentre;
    this.slamMatchPickRowCardPlayer01FlagIcon = slamMatchPickRowCardPlayer01FlagIcon;
    this.slamMatchPickRowCardPlayer01Name = slamMatchPickRowCardPlayer01Name;
    this.slamMatchPickRowCardPlayer01PickIcon = slamMatchPickRowCardPlayer01PickIcon;
    this.slamMatchPickRowCardPlayer01Seed = slamMatchPickRowCardPlayer01Seed;
    this.slamMatchPickRowCardPlayer01SetsLayout = slamMatchPickRowCardPlayer01SetsLayout;
    this.slamMatchPickRowCardPlayer02FlagIcon = slamMatchPickRowCardPlayer02FlagIcon;
    this.slamMatchPickRowCardPlayer02Name = slamMatchPickRowCardPlayer02Name;
    this.slamMatchPickRowCardPlayer02PickIcon = slamMatchPickRowCardPlayer02PickIcon;
    this.slamMatchPickRowCardPlayer02Seed = slamMatchPickRowCardPlayer02Seed;
    this.slamMatchPickRowCardPlayer02SetsLayout = slamMatchPickRowCardPlayer02SetsLayout;
    this.slamMatchPickRowCardSetsText = slamMatchPickRowCardSetsText;
    this.slamMatchPickRowCardWinnerText = slamMatchPickRowCardWinnerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a container. Use the
   * three-argument form when the row's container is known.
   */
  @NonNull
  public static SlamMatchPickRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamMatchPickRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout root itself and
    // parent only supplies layout params. The root is then attached by hand. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.slam_match_pick_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamMatchPickRowCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. Control then
    // falls to the throw below, with id still naming the view that was missing.
    missingId: {
      // id is assigned before each lookup rather than after, so at the break it names exactly the
      // view not found. For example, if only the comment link is missing, the centre line passes,
      // id becomes R.id.slamMatchPickRowCardCommentLink, and that name is reported.
      id = R.id.slamMatchPickRowCardCentreLine;
      View slamMatchPickRowCardCentreLine = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchPickRowCardCentreLine == null) {
        break missingId;
      }

      id = R.id.slamMatchPickRowCardCommentLink;
      TextView slamMatchPickRowCardCommentLink = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchPickRowCardCommentLink == null) {
        break missingId;
      }

      id = R.id.slamMatchPickRowCardHorizontalCentre;
      Guideline slamMatchPickRowCardHorizontalCentre = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchPickRowCardHorizontalCentre == null) {
        break missingId;
      }

      id = R.id.slamMatchPickRowCardPlayer01FlagIcon;
      ImageView slamMatchPickRowCardPlayer01FlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchPickRowCardPlayer01FlagIcon == null) {
        break missingId;
      }

      id = R.id.slamMatchPickRowCardPlayer01Name;
      TextView slamMatchPickRowCardPlayer01Name = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchPickRowCardPlayer01Name == null) {
        break missingId;
      }

      id = R.id.slamMatchPickRowCardPlayer01PickIcon;
      ImageView slamMatchPickRowCardPlayer01PickIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchPickRowCardPlayer01PickIcon == null) {
        break missingId;
      }

      id = R.id.slamMatchPickRowCardPlayer01Seed;
      TextView slamMatchPickRowCardPlayer01Seed = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchPickRowCardPlayer01Seed == null) {
        break missingId;
      }

      id = R.id.slamMatchPickRowCardPlayer01SetsLayout;
      View slamMatchPickRowCardPlayer01SetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchPickRowCardPlayer01SetsLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before any player-two lookup. So
      // an exception from SlamMatchSetsPickLayoutBinding.bind surfaces ahead of any later missing
      // view in this row.
      SlamMatchSetsPickLayoutBinding binding_slamMatchPickRowCardPlayer01SetsLayout = SlamMatchSetsPickLayoutBinding.bind(slamMatchPickRowCardPlayer01SetsLayout);

      id = R.id.slamMatchPickRowCardPlayer02FlagIcon;
      ImageView slamMatchPickRowCardPlayer02FlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchPickRowCardPlayer02FlagIcon == null) {
        break missingId;
      }

      id = R.id.slamMatchPickRowCardPlayer02Name;
      TextView slamMatchPickRowCardPlayer02Name = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchPickRowCardPlayer02Name == null) {
        break missingId;
      }

      id = R.id.slamMatchPickRowCardPlayer02PickIcon;
      ImageView slamMatchPickRowCardPlayer02PickIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchPickRowCardPlayer02PickIcon == null) {
        break missingId;
      }

      id = R.id.slamMatchPickRowCardPlayer02Seed;
      TextView slamMatchPickRowCardPlayer02Seed = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchPickRowCardPlayer02Seed == null) {
        break missingId;
      }

      id = R.id.slamMatchPickRowCardPlayer02SetsLayout;
      View slamMatchPickRowCardPlayer02SetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchPickRowCardPlayer02SetsLayout == null) {
        break missingId;
      }
      SlamMatchSetsPickLayoutBinding binding_slamMatchPickRowCardPlayer02SetsLayout = SlamMatchSetsPickLayoutBinding.bind(slamMatchPickRowCardPlayer02SetsLayout);

      id = R.id.slamMatchPickRowCardSetsText;
      TextView slamMatchPickRowCardSetsText = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchPickRowCardSetsText == null) {
        break missingId;
      }

      id = R.id.slamMatchPickRowCardWinnerText;
      TextView slamMatchPickRowCardWinnerText = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchPickRowCardWinnerText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The arguments must follow the
      // constructor's parameter order. Several neighbours share a type (TextView, ImageView), so a
      // swap would still compile but wire the wrong view to a field.
      return new SlamMatchPickRowCardBinding((LinearLayout) rootView, slamMatchPickRowCardCentreLine,
          slamMatchPickRowCardCommentLink, slamMatchPickRowCardHorizontalCentre,
          slamMatchPickRowCardPlayer01FlagIcon, slamMatchPickRowCardPlayer01Name,
          slamMatchPickRowCardPlayer01PickIcon, slamMatchPickRowCardPlayer01Seed,
          binding_slamMatchPickRowCardPlayer01SetsLayout, slamMatchPickRowCardPlayer02FlagIcon,
          slamMatchPickRowCardPlayer02Name, slamMatchPickRowCardPlayer02PickIcon,
          slamMatchPickRowCardPlayer02Seed, binding_slamMatchPickRowCardPlayer02SetsLayout,
          slamMatchPickRowCardSetsText, slamMatchPickRowCardWinnerText);
    }
    // getResourceName returns the full package:type/entry form. If the winner text is the missing
    // view, for instance, the message ends in id/slamMatchPickRowCardWinnerText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
