/*
 * Binds one row of the available-product list: heading, text, features text, image, action button,
 * bottom line and a recommended badge, all inside a main layout. inflate creates the row and bind
 * resolves its eight children by id in declaration order. The badge view is wrapped in a nested
 * GenericBadgeLayoutBinding, and only that wrapper is kept. Unlike the card rows, the root here is
 * a RelativeLayout.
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

public final class ProductAvailableRowCardBinding implements ViewBinding {
  /**
   * Top view of the row. bind casts the view it receives to RelativeLayout, and getRoot returns
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView productAvailableBottomLine;

  /**
   * A TextView used as the row's button, so its set-up code works with TextView methods.
   */
  @NonNull
  public final TextView productAvailableButton;

  @NonNull
  public final TextView productAvailableFeaturesText;

  @NonNull
  public final TextView productAvailableHeading;

  @NonNull
  public final ImageView productAvailableImage;

  /**
   * The main layout is bound as its own field as well as containing other bound views, so it can
   * be handled as a whole.
   */
  @NonNull
  public final LinearLayout productAvailableMainLayout;

  /**
   * Holds the badge's nested binding, so the badge's own children are reached through this field
   * rather than by id.
   */
  @NonNull
  public final GenericBadgeLayoutBinding productAvailableRecommendedChip;

  @NonNull
  public final TextView productAvailableText;

  private ProductAvailableRowCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView productAvailableBottomLine, @NonNull TextView productAvailableButton,
      @NonNull TextView productAvailableFeaturesText, @NonNull TextView productAvailableHeading,
      @NonNull ImageView productAvailableImage, @NonNull LinearLayout productAvailableMainLayout,
      @NonNull GenericBadgeLayoutBinding productAvailableRecommendedChip,
      @NonNull TextView productAvailableText) {
    this.rootView = rootView;
    this.productAvailableBottomLine = productAvailableBottomLine;
    this.productAvailableButton = productAvailableButton;
    this.productAvailableFeaturesText = productAvailableFeaturesText;
    this.productAvailableHeading = productAvailableHeading;
    this.productAvailableImage = productAvailableImage;
    this.productAvailableMainLayout = productAvailableMainLayout;
    this.productAvailableRecommendedChip = productAvailableRecommendedChip;
    this.productAvailableText = productAvailableText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAvailableRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAvailableRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. parent only provides layout params, and attaching is
    // done by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.product_available_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAvailableRowCardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup leaves this block for the error path, so the constructor call inside is
    // reached only when all eight views are present.
    missingId: {
      id = R.id.productAvailableBottomLine;
      TextView productAvailableBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (productAvailableBottomLine == null) {
        break missingId;
      }

      id = R.id.productAvailableButton;
      TextView productAvailableButton = ViewBindings.findChildViewById(rootView, id);
      if (productAvailableButton == null) {
        break missingId;
      }

      id = R.id.productAvailableFeaturesText;
      TextView productAvailableFeaturesText = ViewBindings.findChildViewById(rootView, id);
      if (productAvailableFeaturesText == null) {
        break missingId;
      }

      id = R.id.productAvailableHeading;
      TextView productAvailableHeading = ViewBindings.findChildViewById(rootView, id);
      if (productAvailableHeading == null) {
        break missingId;
      }

      id = R.id.productAvailableImage;
      ImageView productAvailableImage = ViewBindings.findChildViewById(rootView, id);
      if (productAvailableImage == null) {
        break missingId;
      }

      id = R.id.productAvailableMainLayout;
      LinearLayout productAvailableMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (productAvailableMainLayout == null) {
        break missingId;
      }

      id = R.id.productAvailableRecommendedChip;
      // Kept as a plain View because only its presence is checked; the binding wrapped around it
      // is what is stored.
      View productAvailableRecommendedChip = ViewBindings.findChildViewById(rootView, id);
      if (productAvailableRecommendedChip == null) {
        break missingId;
      }
      // The badge is wrapped right after its check and before productAvailableText is looked up.
      // If both are missing, the badge's id is the one reported.
      GenericBadgeLayoutBinding binding_productAvailableRecommendedChip = GenericBadgeLayoutBinding.bind(productAvailableRecommendedChip);

      id = R.id.productAvailableText;
      TextView productAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (productAvailableText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new ProductAvailableRowCardBinding((RelativeLayout) rootView,
          productAvailableBottomLine, productAvailableButton, productAvailableFeaturesText,
          productAvailableHeading, productAvailableImage, productAvailableMainLayout,
          binding_productAvailableRecommendedChip, productAvailableText);
    }
    // id holds the failed lookup. For example, if only the image is missing, the message names the
    // image's resource, and the main layout, badge and text lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
