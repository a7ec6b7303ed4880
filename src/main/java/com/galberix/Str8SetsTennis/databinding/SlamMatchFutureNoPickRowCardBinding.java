/*
 * Resolves the nine child views of a row card layout: a flag icon, name and seed for each of
 * player 01 and player 02, a centre line, a guideline and a comment link text. inflate produces
 * the card's LinearLayout root, and bind finds each child by id and stores it in a public final
 * field that callers fill in afterwards. A binding exists only when bind has found every child,
 * and getRoot returns the same view that was passed to bind.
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

public final class SlamMatchFutureNoPickRowCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed only as View, so callers get just the base View API for this centre line
   * without a cast.
   */
  @NonNull
  public final View slamMatchFutureNoPickRowCardCentreLine;

  @NonNull
  public final TextView slamMatchFutureNoPickRowCardCommentLink;

  /**
   * This is a ConstraintLayout Guideline, and it is found and kept like any other child. Removing
   * it from the layout makes bind throw even though it draws nothing.
   */
  @NonNull
  public final Guideline slamMatchFutureNoPickRowCardHorizontalCentre;

  @NonNull
  public final ImageView slamMatchFutureNoPickRowCardPlayer01FlagIcon;

  @NonNull
  public final TextView slamMatchFutureNoPickRowCardPlayer01Name;

  @NonNull
  public final TextView slamMatchFutureNoPickRowCardPlayer01Seed;

  @NonNull
  public final ImageView slamMatchFutureNoPickRowCardPlayer02FlagIcon;

  @NonNull
  public final TextView slamMatchFutureNoPickRowCardPlayer02Name;

  @NonNull
  public final TextView slamMatchFutureNoPickRowCardPlayer02Seed;

  /**
   * The constructor is private, so every instance comes from bind after all nine lookups succeed;
   * it only stores its arguments.
   */
  private SlamMatchFutureNoPickRowCardBinding(@NonNull LinearLayout rootView,
      @NonNull View slamMatchFutureNoPickRowCardCentreLine,
      @NonNull TextView slamMatchFutureNoPickRowCardCommentLink,
      @NonNull Guideline slamMatchFutureNoPickRowCardHorizontalCentre,
      @NonNull ImageView slamMatchFutureNoPickRowCardPlayer01FlagIcon,
      @NonNull TextView slamMatchFutureNoPickRowCardPlayer01Name,
      @NonNull TextView slamMatchFutureNoPickRowCardPlayer01Seed,
      @NonNull ImageView slamMatchFutureNoPickRowCardPlayer02FlagIcon,
      @NonNull TextView slamMatchFutureNoPickRowCardPlayer02Name,
      @NonNull TextView slamMatchFutureNoPickRowCardPlayer02Seed) {
    this.rootView = rootView;
    this.slamMatchFutureNoPickRowCardCentreLine = slamMatchFutureNoPickRowCardCentreLine;
    this.slamMatchFutureNoPickRowCardCommentLink = slamMatchFutureNoPickRowCardCommentLink;
    this.slamMatchFutureNoPickRowCardHorizontalCentre = slamMatchFutureNoPickRowCardHorizontalCentre;
    this.slamMatchFutureNoPickRowCardPlayer01FlagIcon = slamMatchFutureNoPickRowCardPlayer01FlagIcon;
    this.slamMatchFutureNoPickRowCardPlayer01Name = slamMatchFutureNoPickRowCardPlayer01Name;
    this.slamMatchFutureNoPickRowCardPlayer01Seed = slamMatchFutureNoPickRowCardPlayer01Seed;
    this.slamMatchFutureNoPickRowCardPlayer02FlagIcon = slamMatchFutureNoPickRowCardPlayer02FlagIcon;
    this.slamMatchFutureNoPickRowCardPlayer02Name = slamMatchFutureNoPickRowCardPlayer02Name;
    this.slamMatchFutureNoPickRowCardPlayer02Seed = slamMatchFutureNoPickRowCardPlayer02Seed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamMatchFutureNoPickRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so
    // whoever adds the card to a list or group later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamMatchFutureNoPickRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false gives the root layout params suited to
    // that parent. The explicit addView then attaches only when asked, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.slam_match_future_no_pick_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamMatchFutureNoPickRowCardBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in a fixed order, centre line first and player 02 seed last. If several
    // children are absent, only the earliest in this order reaches the error message.
    missingId: {
      id = R.id.slamMatchFutureNoPickRowCardCentreLine;
      View slamMatchFutureNoPickRowCardCentreLine = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchFutureNoPickRowCardCentreLine == null) {
        break missingId;
      }

      id = R.id.slamMatchFutureNoPickRowCardCommentLink;
      TextView slamMatchFutureNoPickRowCardCommentLink = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchFutureNoPickRowCardCommentLink == null) {
        break missingId;
      }

      id = R.id.slamMatchFutureNoPickRowCardHorizontalCentre;
      Guideline slamMatchFutureNoPickRowCardHorizontalCentre = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchFutureNoPickRowCardHorizontalCentre == null) {
        break missingId;
      }

      id = R.id.slamMatchFutureNoPickRowCardPlayer01FlagIcon;
      ImageView slamMatchFutureNoPickRowCardPlayer01FlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchFutureNoPickRowCardPlayer01FlagIcon == null) {
        break missingId;
      }

      id = R.id.slamMatchFutureNoPickRowCardPlayer01Name;
      TextView slamMatchFutureNoPickRowCardPlayer01Name = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchFutureNoPickRowCardPlayer01Name == null) {
        break missingId;
      }

      id = R.id.slamMatchFutureNoPickRowCardPlayer01Seed;
      TextView slamMatchFutureNoPickRowCardPlayer01Seed = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchFutureNoPickRowCardPlayer01Seed == null) {
        break missingId;
      }

      id = R.id.slamMatchFutureNoPickRowCardPlayer02FlagIcon;
      ImageView slamMatchFutureNoPickRowCardPlayer02FlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchFutureNoPickRowCardPlayer02FlagIcon == null) {
        break missingId;
      }

      id = R.id.slamMatchFutureNoPickRowCardPlayer02Name;
      TextView slamMatchFutureNoPickRowCardPlayer02Name = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchFutureNoPickRowCardPlayer02Name == null) {
        break missingId;
      }

      id = R.id.slamMatchFutureNoPickRowCardPlayer02Seed;
      TextView slamMatchFutureNoPickRowCardPlayer02Seed = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchFutureNoPickRowCardPlayer02Seed == null) {
        break missingId;
      }

      // Reaching this point means every lookup returned a view. The cast of rootView to
      // LinearLayout is not checked until here, so a root of another type throws
      // ClassCastException.
      return new SlamMatchFutureNoPickRowCardBinding((LinearLayout) rootView,
          slamMatchFutureNoPickRowCardCentreLine, slamMatchFutureNoPickRowCardCommentLink,
          slamMatchFutureNoPickRowCardHorizontalCentre, slamMatchFutureNoPickRowCardPlayer01FlagIcon,
          slamMatchFutureNoPickRowCardPlayer01Name, slamMatchFutureNoPickRowCardPlayer01Seed,
          slamMatchFutureNoPickRowCardPlayer02FlagIcon, slamMatchFutureNoPickRowCardPlayer02Name,
          slamMatchFutureNoPickRowCardPlayer02Seed);
    }
    // id still holds the value set just before the failing lookup, and getResourceName renders it
    // as package:type/name. For example, the message shows the resource name of
    // slamMatchFutureNoPickRowCardPlayer02Seed when only that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
