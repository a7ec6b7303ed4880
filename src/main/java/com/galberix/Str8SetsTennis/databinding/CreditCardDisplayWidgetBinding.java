/*
 * Wraps one inflated credit_card_display_widget view tree and holds typed references to its named
 * views, so callers do not repeat lookups. Callers either inflate the layout through one of the
 * inflate overloads, both of which end in bind, or pass an existing tree straight to bind. bind
 * checks each required child in a fixed order and stops at the first one it cannot find, throwing
 * an exception that names it. Otherwise it builds the instance through the private constructor.
 * The root LinearLayout also serves as cardDisplayWidgetMainLayout, so those two fields hold the
 * same object.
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

public final class CreditCardDisplayWidgetBinding implements ViewBinding {
  /**
   * Same object as cardDisplayWidgetMainLayout, because bind casts the passed view to LinearLayout
   * for both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardDisplayWidgetAddCardButton;

  @NonNull
  public final ImageView cardDisplayWidgetBrandLogo;

  @NonNull
  public final TextView cardDisplayWidgetCardExpires;

  @NonNull
  public final TextView cardDisplayWidgetCardNumber;

  @NonNull
  public final TextView cardDisplayWidgetChangeLink;

  @NonNull
  public final TextView cardDisplayWidgetDeleteLink;

  @NonNull
  public final LinearLayout cardDisplayWidgetHasCardLayout;

  @NonNull
  public final LinearLayout cardDisplayWidgetMainLayout;

  @NonNull
  public final LinearLayout cardDisplayWidgetNoCardLayout;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned
   * non-null.
   */
  private CreditCardDisplayWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardDisplayWidgetAddCardButton, @NonNull ImageView cardDisplayWidgetBrandLogo,
      @NonNull TextView cardDisplayWidgetCardExpires, @NonNull TextView cardDisplayWidgetCardNumber,
      @NonNull TextView cardDisplayWidgetChangeLink, @NonNull TextView cardDisplayWidgetDeleteLink,
      @NonNull LinearLayout cardDisplayWidgetHasCardLayout,
      @NonNull LinearLayout cardDisplayWidgetMainLayout,
      @NonNull LinearLayout cardDisplayWidgetNoCardLayout) {
    this.rootView = rootView;
    this.cardDisplayWidgetAddCardButton = cardDisplayWidgetAddCardButton;
    this.cardDisplayWidgetBrandLogo = cardDisplayWidgetBrandLogo;
    this.cardDisplayWidgetCardExpires = cardDisplayWidgetCardExpires;
    this.cardDisplayWidgetCardNumber = cardDisplayWidgetCardNumber;
    this.cardDisplayWidgetChangeLink = cardDisplayWidgetChangeLink;
    this.cardDisplayWidgetDeleteLink = cardDisplayWidgetDeleteLink;
    this.cardDisplayWidgetHasCardLayout = cardDisplayWidgetHasCardLayout;
    this.cardDisplayWidgetMainLayout = cardDisplayWidgetMainLayout;
    this.cardDisplayWidgetNoCardLayout = cardDisplayWidgetNoCardLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardDisplayWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent layout params and stays detached; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardDisplayWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent, while parent still supplies layout params. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.credit_card_display_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardDisplayWidgetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the resource ID of
    // the view that was not found.
    int id;
    missingId: {
      // Each step assigns id before searching and breaks on null, so the error always names the
      // first absent view in this order; eight IDs are checked this way.
      id = R.id.cardDisplayWidgetAddCardButton;
      TextView cardDisplayWidgetAddCardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardDisplayWidgetAddCardButton == null) {
        break missingId;
      }

      id = R.id.cardDisplayWidgetBrandLogo;
      ImageView cardDisplayWidgetBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardDisplayWidgetBrandLogo == null) {
        break missingId;
      }

      id = R.id.cardDisplayWidgetCardExpires;
      TextView cardDisplayWidgetCardExpires = ViewBindings.findChildViewById(rootView, id);
      if (cardDisplayWidgetCardExpires == null) {
        break missingId;
      }

      id = R.id.cardDisplayWidgetCardNumber;
      TextView cardDisplayWidgetCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardDisplayWidgetCardNumber == null) {
        break missingId;
      }

      id = R.id.cardDisplayWidgetChangeLink;
      TextView cardDisplayWidgetChangeLink = ViewBindings.findChildViewById(rootView, id);
      if (cardDisplayWidgetChangeLink == null) {
        break missingId;
      }

      id = R.id.cardDisplayWidgetDeleteLink;
      TextView cardDisplayWidgetDeleteLink = ViewBindings.findChildViewById(rootView, id);
      if (cardDisplayWidgetDeleteLink == null) {
        break missingId;
      }

      id = R.id.cardDisplayWidgetHasCardLayout;
      LinearLayout cardDisplayWidgetHasCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDisplayWidgetHasCardLayout == null) {
        break missingId;
      }

      // No lookup here, because the main layout is the root itself. id is not updated, and a root
      // that is not a LinearLayout throws ClassCastException instead of the missing-view
      // exception.
      LinearLayout cardDisplayWidgetMainLayout = (LinearLayout) rootView;

      id = R.id.cardDisplayWidgetNoCardLayout;
      LinearLayout cardDisplayWidgetNoCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDisplayWidgetNoCardLayout == null) {
        break missingId;
      }

      return new CreditCardDisplayWidgetBinding((LinearLayout) rootView,
          cardDisplayWidgetAddCardButton, cardDisplayWidgetBrandLogo, cardDisplayWidgetCardExpires,
          cardDisplayWidgetCardNumber, cardDisplayWidgetChangeLink, cardDisplayWidgetDeleteLink,
          cardDisplayWidgetHasCardLayout, cardDisplayWidgetMainLayout,
          cardDisplayWidgetNoCardLayout);
    }
    // Reached only through a break. getResourceName gives the full name, for example
    // "com.galberix.Str8SetsTennis:id/cardDisplayWidgetBrandLogo" when the logo is absent, and it
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
