/*
 * Binds the generic_message_popup_centered layout to typed fields: a heading, two text lines, a
 * main image, a bottom layout and a continue control that is a TextView rather than a Button. The
 * inflate methods create the tree from that layout and pass its root to bind. bind looks up the
 * six children by id in a fixed order and builds the instance through the private constructor. If
 * a child is not found, bind throws a NullPointerException carrying that child's resource name
 * instead of returning a partly filled binding.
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

public final class GenericMessagePopupCenteredBinding implements ViewBinding {
  /**
   * getRoot hands out this RelativeLayout; bind produces it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout genericMessageCenteredBottomLayout;

  @NonNull
  public final TextView genericMessageCenteredContinueButton;

  @NonNull
  public final TextView genericMessageCenteredHeading;

  @NonNull
  public final ImageView genericMessageCenteredMainImage;

  @NonNull
  public final TextView genericMessageCenteredText01;

  @NonNull
  public final TextView genericMessageCenteredText02;

  /**
   * Private, so every instance comes from bind with all six references checked non-null and then
   * fixed.
   */
  private GenericMessagePopupCenteredBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout genericMessageCenteredBottomLayout,
      @NonNull TextView genericMessageCenteredContinueButton,
      @NonNull TextView genericMessageCenteredHeading,
      @NonNull ImageView genericMessageCenteredMainImage,
      @NonNull TextView genericMessageCenteredText01,
      @NonNull TextView genericMessageCenteredText02) {
    this.rootView = rootView;
    this.genericMessageCenteredBottomLayout = genericMessageCenteredBottomLayout;
    this.genericMessageCenteredContinueButton = genericMessageCenteredContinueButton;
    this.genericMessageCenteredHeading = genericMessageCenteredHeading;
    this.genericMessageCenteredMainImage = genericMessageCenteredMainImage;
    this.genericMessageCenteredText01 = genericMessageCenteredText01;
    this.genericMessageCenteredText02 = genericMessageCenteredText02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericMessagePopupCenteredBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericMessagePopupCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which bind
    // needs. The parent, when given, only shapes the root's layout params until addView attaches
    // it.
    View root = inflater.inflate(R.layout.generic_message_popup_centered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericMessagePopupCenteredBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The bottom layout is checked first and Text02 last, so if several views are missing, the
    // message names the earliest one in this order.
    missingId: {
      id = R.id.genericMessageCenteredBottomLayout;
      LinearLayout genericMessageCenteredBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (genericMessageCenteredBottomLayout == null) {
        break missingId;
      }

      id = R.id.genericMessageCenteredContinueButton;
      TextView genericMessageCenteredContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (genericMessageCenteredContinueButton == null) {
        break missingId;
      }

      id = R.id.genericMessageCenteredHeading;
      TextView genericMessageCenteredHeading = ViewBindings.findChildViewById(rootView, id);
      if (genericMessageCenteredHeading == null) {
        break missingId;
      }

      id = R.id.genericMessageCenteredMainImage;
      ImageView genericMessageCenteredMainImage = ViewBindings.findChildViewById(rootView, id);
      if (genericMessageCenteredMainImage == null) {
        break missingId;
      }

      id = R.id.genericMessageCenteredText01;
      TextView genericMessageCenteredText01 = ViewBindings.findChildViewById(rootView, id);
      if (genericMessageCenteredText01 == null) {
        break missingId;
      }

      id = R.id.genericMessageCenteredText02;
      TextView genericMessageCenteredText02 = ViewBindings.findChildViewById(rootView, id);
      if (genericMessageCenteredText02 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast requires the root to be a
      // RelativeLayout.
      return new GenericMessagePopupCenteredBinding((RelativeLayout) rootView,
          genericMessageCenteredBottomLayout, genericMessageCenteredContinueButton,
          genericMessageCenteredHeading, genericMessageCenteredMainImage,
          genericMessageCenteredText01, genericMessageCenteredText02);
    }
    // Only a break gets here, and id still holds the failed lookup's id, which becomes a resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
