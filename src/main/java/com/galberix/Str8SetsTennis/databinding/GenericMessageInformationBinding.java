/*
 * Binds the views of the generic_message_information layout to typed fields, so callers can reach
 * its body text, two headings, image, spacer and text column without looking them up themselves.
 * Both inflate methods build the view tree from that layout and pass its root to bind. bind finds
 * each child by id and builds an instance through the private constructor, or throws if any child
 * is absent. An instance only holds final references set once, and getRoot returns the
 * RelativeLayout that was bound.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class GenericMessageInformationBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts whatever view it receives to
   * RelativeLayout only after all six children are found, so a root of another type fails late,
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView genericMessageInformationBodyText;

  @NonNull
  public final TextView genericMessageInformationHeading;

  @NonNull
  public final ImageView genericMessageInformationImage;

  @NonNull
  public final Space genericMessageInformationLeftSpace;

  @NonNull
  public final TextView genericMessageInformationSmallHeading;

  @NonNull
  public final LinearLayout genericMessageInformationTextLayout;

  /**
   * Private, so bind is the only way an instance is made, and bind passes only references it has
   * already checked for null.
   */
  private GenericMessageInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView genericMessageInformationBodyText,
      @NonNull TextView genericMessageInformationHeading, @NonNull ImageView genericMessageInformationImage,
      @NonNull Space genericMessageInformationLeftSpace,
      @NonNull TextView genericMessageInformationSmallHeading,
      @NonNull LinearLayout genericMessageInformationTextLayout) {
    this.rootView = rootView;
    this.genericMessageInformationBodyText = genericMessageInformationBodyText;
    this.genericMessageInformationHeading = genericMessageInformationHeading;
    this.genericMessageInformationImage = genericMessageInformationImage;
    this.genericMessageInformationLeftSpace = genericMessageInformationLeftSpace;
    this.genericMessageInformationSmallHeading = genericMessageInformationSmallHeading;
    this.genericMessageInformationTextLayout = genericMessageInformationTextLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericMessageInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericMessageInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params for the new
    // root. Attaching is done separately below, because inflating with true would return the
    // parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.generic_message_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericMessageInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null, so if both the heading and the image
    // are missing, the exception names only the heading.
    missingId: {
      id = R.id.genericMessageInformationBodyText;
      TextView genericMessageInformationBodyText = ViewBindings.findChildViewById(rootView, id);
      if (genericMessageInformationBodyText == null) {
        break missingId;
      }

      id = R.id.genericMessageInformationHeading;
      TextView genericMessageInformationHeading = ViewBindings.findChildViewById(rootView, id);
      if (genericMessageInformationHeading == null) {
        break missingId;
      }

      id = R.id.genericMessageInformationImage;
      ImageView genericMessageInformationImage = ViewBindings.findChildViewById(rootView, id);
      if (genericMessageInformationImage == null) {
        break missingId;
      }

      id = R.id.genericMessageInformationLeftSpace;
      Space genericMessageInformationLeftSpace = ViewBindings.findChildViewById(rootView, id);
      if (genericMessageInformationLeftSpace == null) {
        break missingId;
      }

      id = R.id.genericMessageInformationSmallHeading;
      TextView genericMessageInformationSmallHeading = ViewBindings.findChildViewById(rootView, id);
      if (genericMessageInformationSmallHeading == null) {
        break missingId;
      }

      id = R.id.genericMessageInformationTextLayout;
      LinearLayout genericMessageInformationTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (genericMessageInformationTextLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new GenericMessageInformationBinding((RelativeLayout) rootView,
          genericMessageInformationBodyText, genericMessageInformationHeading,
          genericMessageInformationImage, genericMessageInformationLeftSpace,
          genericMessageInformationSmallHeading, genericMessageInformationTextLayout);
    }
    // Reached only through a break, with id still holding the id that failed; it is turned into
    // its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
