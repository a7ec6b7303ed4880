/*
 * Binds the views of the location_row_card resource to typed fields on a CardView root. inflate
 * builds the view tree and hands it to bind, which looks up six children by ID in order. bind
 * returns a binding only when all six are present; otherwise it throws a NullPointerException
 * naming the first missing ID. Callers therefore get either a binding with every field set or no
 * binding at all.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

/**
 * A view binding (see {@link androidx.viewbinding.ViewBinding}) for the "location_row_card.xml"
 * layout file.
 */
public final class LocationRowCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView locationCardDetailLine1;

  @NonNull
  public final TextView locationCardDetailLine2;

  @NonNull
  public final ImageView locationCardDisclosureIcon;

  @NonNull
  public final RelativeLayout locationCardDisclosureLayout;

  @NonNull
  public final ImageView locationCardLocationIcon;

  @NonNull
  public final TextView locationCardLocationName;

  private LocationRowCardBinding(@NonNull CardView rootView,
      @NonNull TextView locationCardDetailLine1, @NonNull TextView locationCardDetailLine2,
      @NonNull ImageView locationCardDisclosureIcon,
      @NonNull RelativeLayout locationCardDisclosureLayout,
      @NonNull ImageView locationCardLocationIcon, @NonNull TextView locationCardLocationName) {
    this.rootView = rootView;
    this.locationCardDetailLine1 = locationCardDetailLine1;
    this.locationCardDetailLine2 = locationCardDetailLine2;
    this.locationCardDisclosureIcon = locationCardDisclosureIcon;
    this.locationCardDisclosureLayout = locationCardDisclosureLayout;
    this.locationCardLocationIcon = locationCardLocationIcon;
    this.locationCardLocationName = locationCardLocationName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and the card is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflated card as the returned view; with true the inflater would
    // return parent, and bind would then search and cast the wrong view. Attaching afterwards with
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.location_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationRowCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is updated before every lookup, so if locationCardDisclosureLayout is the first one
    // absent, the break leaves id equal to R.id.locationCardDisclosureLayout and the later lookups
    // are skipped.
    missingId: {
      id = R.id.locationCardDetailLine1;
      TextView locationCardDetailLine1 = ViewBindings.findChildViewById(rootView, id);
      if (locationCardDetailLine1 == null) {
        break missingId;
      }

      id = R.id.locationCardDetailLine2;
      TextView locationCardDetailLine2 = ViewBindings.findChildViewById(rootView, id);
      if (locationCardDetailLine2 == null) {
        break missingId;
      }

      id = R.id.locationCardDisclosureIcon;
      ImageView locationCardDisclosureIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationCardDisclosureIcon == null) {
        break missingId;
      }

      id = R.id.locationCardDisclosureLayout;
      RelativeLayout locationCardDisclosureLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationCardDisclosureLayout == null) {
        break missingId;
      }

      id = R.id.locationCardLocationIcon;
      ImageView locationCardLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationCardLocationIcon == null) {
        break missingId;
      }

      id = R.id.locationCardLocationName;
      TextView locationCardLocationName = ViewBindings.findChildViewById(rootView, id);
      if (locationCardLocationName == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException when bind is given a root of another type,
      // even if all six children were found.
      return new LocationRowCardBinding((CardView) rootView, locationCardDetailLine1,
          locationCardDetailLine2, locationCardDisclosureIcon, locationCardDisclosureLayout,
          locationCardLocationIcon, locationCardLocationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
