/*
 * Binds the status layout, whose root is a CoordinatorLayout, to ten typed fields: text views, an
 * image view, heading and section layouts, two RecyclerViews and a FabSpeedDial from a third-party
 * library. The inflate overloads inflate the layout resource and hand its root to bind. bind looks
 * up each id in turn and constructs the binding only when every view is present. The FabSpeedDial
 * goes through the same lookup as the platform views, so its class must be available whenever bind
 * runs. A missing view ends with a NullPointerException naming the first id that was absent.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

import io.github.kobakei.materialfabspeeddial.FabSpeedDial;

/**
 * Ten public final view fields plus the private root. Only bind can create an instance, since the
 * constructor is private.
 */
public final class StatusLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout myAccountAvailableProductsHeading;

  @NonNull
  public final LinearLayout myAccountAvailableProductsLayout;

  /**
   * Only the list widgets are bound; nothing in this class sets an adapter or layout manager for
   * either of them.
   */
  @NonNull
  public final RecyclerView myAccountAvailableProductsRecyclerView;

  @NonNull
  public final LinearLayout myAccountCurrentSubscriptionHeading;

  @NonNull
  public final LinearLayout myAccountCurrentSubscriptionLayout;

  @NonNull
  public final RecyclerView myAccountCurrentSubscriptionRecyclerView;

  /**
   * The view under this id must be a FabSpeedDial or a subclass of it, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FabSpeedDial myAccountFAB;

  @NonNull
  public final TextView myAccountMainHeading;

  @NonNull
  public final ImageView myAccountMainImage;

  @NonNull
  public final TextView myAccountSubHeading;

  /**
   * Stores each view as given, in the order bind found them, with no checks of its own.
   */
  private StatusLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout myAccountAvailableProductsHeading,
      @NonNull LinearLayout myAccountAvailableProductsLayout,
      @NonNull RecyclerView myAccountAvailableProductsRecyclerView,
      @NonNull LinearLayout myAccountCurrentSubscriptionHeading,
      @NonNull LinearLayout myAccountCurrentSubscriptionLayout,
      @NonNull RecyclerView myAccountCurrentSubscriptionRecyclerView,
      @NonNull FabSpeedDial myAccountFAB, @NonNull TextView myAccountMainHeading,
      @NonNull ImageView myAccountMainImage, @NonNull TextView myAccountSubHeading) {
    this.rootView = rootView;
    this.myAccountAvailableProductsHeading = myAccountAvailableProductsHeading;
    this.myAccountAvailableProductsLayout = myAccountAvailableProductsLayout;
    this.myAccountAvailableProductsRecyclerView = myAccountAvailableProductsRecyclerView;
    this.myAccountCurrentSubscriptionHeading = myAccountCurrentSubscriptionHeading;
    this.myAccountCurrentSubscriptionLayout = myAccountCurrentSubscriptionLayout;
    this.myAccountCurrentSubscriptionRecyclerView = myAccountCurrentSubscriptionRecyclerView;
    this.myAccountFAB = myAccountFAB;
    this.myAccountMainHeading = myAccountMainHeading;
    this.myAccountMainImage = myAccountMainImage;
    this.myAccountSubHeading = myAccountSubHeading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns this layout's root rather than the parent, which
    // is what bind and its cast expect.
    View root = inflater.inflate(R.layout.status_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups stop at the first absent view, so when several are missing only the earliest in this
    // sequence is named.
    missingId: {
      id = R.id.myAccountAvailableProductsHeading;
      LinearLayout myAccountAvailableProductsHeading = ViewBindings.findChildViewById(rootView, id);
      if (myAccountAvailableProductsHeading == null) {
        break missingId;
      }

      id = R.id.myAccountAvailableProductsLayout;
      LinearLayout myAccountAvailableProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAccountAvailableProductsLayout == null) {
        break missingId;
      }

      id = R.id.myAccountAvailableProductsRecyclerView;
      RecyclerView myAccountAvailableProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountAvailableProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.myAccountCurrentSubscriptionHeading;
      LinearLayout myAccountCurrentSubscriptionHeading = ViewBindings.findChildViewById(rootView, id);
      if (myAccountCurrentSubscriptionHeading == null) {
        break missingId;
      }

      id = R.id.myAccountCurrentSubscriptionLayout;
      LinearLayout myAccountCurrentSubscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAccountCurrentSubscriptionLayout == null) {
        break missingId;
      }

      id = R.id.myAccountCurrentSubscriptionRecyclerView;
      RecyclerView myAccountCurrentSubscriptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountCurrentSubscriptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.myAccountFAB;
      FabSpeedDial myAccountFAB = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFAB == null) {
        break missingId;
      }

      id = R.id.myAccountMainHeading;
      TextView myAccountMainHeading = ViewBindings.findChildViewById(rootView, id);
      if (myAccountMainHeading == null) {
        break missingId;
      }

      id = R.id.myAccountMainImage;
      ImageView myAccountMainImage = ViewBindings.findChildViewById(rootView, id);
      if (myAccountMainImage == null) {
        break missingId;
      }

      id = R.id.myAccountSubHeading;
      TextView myAccountSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (myAccountSubHeading == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other class throws ClassCastException here even
      // after every lookup succeeded.
      return new StatusLayoutBinding((CoordinatorLayout) rootView,
          myAccountAvailableProductsHeading, myAccountAvailableProductsLayout,
          myAccountAvailableProductsRecyclerView, myAccountCurrentSubscriptionHeading,
          myAccountCurrentSubscriptionLayout, myAccountCurrentSubscriptionRecyclerView,
          myAccountFAB, myAccountMainHeading, myAccountMainImage, myAccountSubHeading);
    }
    // The resource name of the failed id, not its number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
