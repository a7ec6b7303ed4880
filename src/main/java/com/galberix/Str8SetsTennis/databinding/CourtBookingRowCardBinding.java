/*
 * Gives typed access to the views of the court_booking_row_card layout. inflate builds the tree
 * and passes its root to bind, which resolves every required child by id before calling the
 * private constructor. One field, courtBookingRowCardLayout, is never looked up: it is the root
 * itself cast to CardView, so it and getRoot() return the same object. If a child is missing, bind
 * stops at the first absent id in lookup order and throws a NullPointerException naming it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class CourtBookingRowCardBinding implements ViewBinding {
  /**
   * Set from the view passed to bind. It is the same reference as courtBookingRowCardLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView courtBookingRowCardClubIcon;

  @NonNull
  public final TextView courtBookingRowCardClubName;

  @NonNull
  public final TextView courtBookingRowCardCourtName;

  @NonNull
  public final TextView courtBookingRowCardDateHeading;

  @NonNull
  public final TextView courtBookingRowCardEdit;

  @NonNull
  public final TextView courtBookingRowCardHeading;

  @NonNull
  public final ImageView courtBookingRowCardIcon;

  /**
   * Not found by id: bind fills it from the root view, so it is the card itself rather than a
   * child of it.
   */
  @NonNull
  public final CardView courtBookingRowCardLayout;

  @NonNull
  public final RelativeLayout courtBookingRowCardMainInfoLayout;

  @NonNull
  public final ImageView courtBookingRowCardRecurrenceIcon;

  @NonNull
  public final TextView courtBookingRowCardTime;

  @NonNull
  public final LinearLayout courtBookingRowCardTimeLayout;

  /**
   * Private, so that only bind, after confirming every child exists, can create an instance. It
   * stores references without checks.
   */
  private CourtBookingRowCardBinding(@NonNull CardView rootView,
      @NonNull ImageView courtBookingRowCardClubIcon,
      @NonNull TextView courtBookingRowCardClubName,
      @NonNull TextView courtBookingRowCardCourtName,
      @NonNull TextView courtBookingRowCardDateHeading,
      @NonNull TextView courtBookingRowCardEdit,
      @NonNull TextView courtBookingRowCardHeading, @NonNull ImageView courtBookingRowCardIcon,
      @NonNull CardView courtBookingRowCardLayout,
      @NonNull RelativeLayout courtBookingRowCardMainInfoLayout,
      @NonNull ImageView courtBookingRowCardRecurrenceIcon,
      @NonNull TextView courtBookingRowCardTime,
      @NonNull LinearLayout courtBookingRowCardTimeLayout) {
    this.rootView = rootView;
    this.courtBookingRowCardClubIcon = courtBookingRowCardClubIcon;
    this.courtBookingRowCardClubName = courtBookingRowCardClubName;
    this.courtBookingRowCardCourtName = courtBookingRowCardCourtName;
    this.courtBookingRowCardDateHeading = courtBookingRowCardDateHeading;
    this.courtBookingRowCardEdit = courtBookingRowCardEdit;
    this.courtBookingRowCardHeading = courtBookingRowCardHeading;
    this.courtBookingRowCardIcon = courtBookingRowCardIcon;
    this.courtBookingRowCardLayout = courtBookingRowCardLayout;
    this.courtBookingRowCardMainInfoLayout = courtBookingRowCardMainInfoLayout;
    this.courtBookingRowCardRecurrenceIcon = courtBookingRowCardRecurrenceIcon;
    this.courtBookingRowCardTime = courtBookingRowCardTime;
    this.courtBookingRowCardTimeLayout = courtBookingRowCardTimeLayout;
  }

  /**
   * Returns the card root. This is the view to place in a hierarchy when inflation did not attach
   * it.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so LayoutInflater creates no LayoutParams for the card's root
   * element.
   */
  @NonNull
  public static CourtBookingRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourtBookingRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve LayoutParams. Attaching is deferred to addView below, so
    // bind always receives the card root and not the parent.
    View root = inflater.inflate(R.layout.court_booking_row_card, parent, false);
    // When attachToParent is true, a null parent fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is checked in turn, and id tracks the current one. If courtBookingRowCardEdit is
   * missing, the first four lookups pass, the fifth breaks out with id set to
   * R.id.courtBookingRowCardEdit, and the message names that resource.
   */
  @NonNull
  public static CourtBookingRowCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this block always means a lookup failed. The block otherwise ends in return.
    missingId: {
      id = R.id.courtBookingRowCardClubIcon;
      ImageView courtBookingRowCardClubIcon = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingRowCardClubIcon == null) {
        break missingId;
      }

      id = R.id.courtBookingRowCardClubName;
      TextView courtBookingRowCardClubName = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingRowCardClubName == null) {
        break missingId;
      }

      id = R.id.courtBookingRowCardCourtName;
      TextView courtBookingRowCardCourtName = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingRowCardCourtName == null) {
        break missingId;
      }

      id = R.id.courtBookingRowCardDateHeading;
      TextView courtBookingRowCardDateHeading = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingRowCardDateHeading == null) {
        break missingId;
      }

      id = R.id.courtBookingRowCardEdit;
      TextView courtBookingRowCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingRowCardEdit == null) {
        break missingId;
      }

      id = R.id.courtBookingRowCardHeading;
      TextView courtBookingRowCardHeading = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingRowCardHeading == null) {
        break missingId;
      }

      id = R.id.courtBookingRowCardIcon;
      ImageView courtBookingRowCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingRowCardIcon == null) {
        break missingId;
      }

      // The root needs no lookup, and id is left unchanged, so a later failure still reports that
      // later id. Here the cast runs before the remaining four lookups, so a root that is not a
      // CardView throws ClassCastException before those children are checked.
      CardView courtBookingRowCardLayout = (CardView) rootView;

      id = R.id.courtBookingRowCardMainInfoLayout;
      RelativeLayout courtBookingRowCardMainInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingRowCardMainInfoLayout == null) {
        break missingId;
      }

      id = R.id.courtBookingRowCardRecurrenceIcon;
      ImageView courtBookingRowCardRecurrenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingRowCardRecurrenceIcon == null) {
        break missingId;
      }

      id = R.id.courtBookingRowCardTime;
      TextView courtBookingRowCardTime = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingRowCardTime == null) {
        break missingId;
      }

      id = R.id.courtBookingRowCardTimeLayout;
      LinearLayout courtBookingRowCardTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingRowCardTimeLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded. rootView is cast again for the root
      // field, giving the same reference as courtBookingRowCardLayout.
      return new CourtBookingRowCardBinding((CardView) rootView, courtBookingRowCardClubIcon,
          courtBookingRowCardClubName, courtBookingRowCardCourtName, courtBookingRowCardDateHeading,
          courtBookingRowCardEdit, courtBookingRowCardHeading, courtBookingRowCardIcon,
          courtBookingRowCardLayout, courtBookingRowCardMainInfoLayout,
          courtBookingRowCardRecurrenceIcon, courtBookingRowCardTime, courtBookingRowCardTimeLayout);
    }
    // getResourceName converts the saved numeric id into its full resource name, and the message
    // is built by appending that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
