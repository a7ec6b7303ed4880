/*
 * Wraps the view tree of the product_subscribed_row_card layout and holds its ten named child
 * views in final fields, so callers reach them without repeated lookups. A caller gets an instance
 * in one of two ways: inflate builds the tree from the layout resource and hands its root to bind,
 * or bind is called directly on a tree the caller already has. bind resolves every child id in a
 * fixed order and builds the object only when all of them are found, so every field of an instance
 * is non-null from construction on. The root must be a RelativeLayout, which getRoot returns.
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

import com.galberix.Str8SetsTennis.R;

public final class ProductSubscribedRowCardBinding implements ViewBinding {
  /**
   * Root of the wrapped tree, kept private and exposed through getRoot, whose return type narrows
   * the ViewBinding contract to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView productSubscribedBottomLine;

  @NonNull
  public final TextView productSubscribedFeaturesText;

  @NonNull
  public final TextView productSubscribedHeading;

  @NonNull
  public final ImageView productSubscribedImage;

  @NonNull
  public final LinearLayout productSubscribedMainLayout;

  @NonNull
  public final TextView productSubscribedMinorHeading;

  @NonNull
  public final TextView productSubscribedRenewalText;

  @NonNull
  public final TextView productSubscribedStatusText;

  @NonNull
  public final TextView productSubscribedText;

  @NonNull
  public final TextView productSubscribedText02;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ProductSubscribedRowCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView productSubscribedBottomLine, @NonNull TextView productSubscribedFeaturesText,
      @NonNull TextView productSubscribedHeading, @NonNull ImageView productSubscribedImage,
      @NonNull LinearLayout productSubscribedMainLayout,
      @NonNull TextView productSubscribedMinorHeading,
      @NonNull TextView productSubscribedRenewalText, @NonNull TextView productSubscribedStatusText,
      @NonNull TextView productSubscribedText, @NonNull TextView productSubscribedText02) {
    this.rootView = rootView;
    this.productSubscribedBottomLine = productSubscribedBottomLine;
    this.productSubscribedFeaturesText = productSubscribedFeaturesText;
    this.productSubscribedHeading = productSubscribedHeading;
    this.productSubscribedImage = productSubscribedImage;
    this.productSubscribedMainLayout = productSubscribedMainLayout;
    this.productSubscribedMinorHeading = productSubscribedMinorHeading;
    this.productSubscribedRenewalText = productSubscribedRenewalText;
    this.productSubscribedStatusText = productSubscribedStatusText;
    this.productSubscribedText = productSubscribedText;
    this.productSubscribedText02 = productSubscribedText02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSubscribedRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the layout attributes on the root
    // element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSubscribedRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching is done separately below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.product_subscribed_row_card, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSubscribedRowCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below stores its id in id before searching. When a check breaks out of this
    // block, id names the first view that could not be found, and later ids are never tried.
    missingId: {
      id = R.id.productSubscribedBottomLine;
      TextView productSubscribedBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (productSubscribedBottomLine == null) {
        break missingId;
      }

      id = R.id.productSubscribedFeaturesText;
      TextView productSubscribedFeaturesText = ViewBindings.findChildViewById(rootView, id);
      if (productSubscribedFeaturesText == null) {
        break missingId;
      }

      id = R.id.productSubscribedHeading;
      TextView productSubscribedHeading = ViewBindings.findChildViewById(rootView, id);
      if (productSubscribedHeading == null) {
        break missingId;
      }

      id = R.id.productSubscribedImage;
      ImageView productSubscribedImage = ViewBindings.findChildViewById(rootView, id);
      if (productSubscribedImage == null) {
        break missingId;
      }

      id = R.id.productSubscribedMainLayout;
      LinearLayout productSubscribedMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (productSubscribedMainLayout == null) {
        break missingId;
      }

      id = R.id.productSubscribedMinorHeading;
      TextView productSubscribedMinorHeading = ViewBindings.findChildViewById(rootView, id);
      if (productSubscribedMinorHeading == null) {
        break missingId;
      }

      id = R.id.productSubscribedRenewalText;
      TextView productSubscribedRenewalText = ViewBindings.findChildViewById(rootView, id);
      if (productSubscribedRenewalText == null) {
        break missingId;
      }

      id = R.id.productSubscribedStatusText;
      TextView productSubscribedStatusText = ViewBindings.findChildViewById(rootView, id);
      if (productSubscribedStatusText == null) {
        break missingId;
      }

      id = R.id.productSubscribedText;
      TextView productSubscribedText = ViewBindings.findChildViewById(rootView, id);
      if (productSubscribedText == null) {
        break missingId;
      }

      id = R.id.productSubscribedText02;
      TextView productSubscribedText02 = ViewBindings.findChildViewById(rootView, id);
      if (productSubscribedText02 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // tree passed to bind has a root that is not a RelativeLayout.
      return new ProductSubscribedRowCardBinding((RelativeLayout) rootView,
          productSubscribedBottomLine, productSubscribedFeaturesText, productSubscribedHeading,
          productSubscribedImage, productSubscribedMainLayout, productSubscribedMinorHeading,
          productSubscribedRenewalText, productSubscribedStatusText, productSubscribedText,
          productSubscribedText02);
    }
    // Turns the failing id into its full resource name for the message. For example, if
    // productSubscribedHeading is absent, the first two lookups succeed and the message ends with
    // ":id/productSubscribedHeading".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id therefore fails here, at bind time, instead of leaving a
    // null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
