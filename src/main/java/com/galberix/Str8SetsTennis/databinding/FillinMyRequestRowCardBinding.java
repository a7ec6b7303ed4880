/*
 * Gives typed access to the seven views of a row card whose root is a CardView: three images, two
 * text views and two RelativeLayout containers. inflate builds the view tree from the layout
 * resource and passes it to bind. bind resolves each child in a fixed order and returns an
 * instance only when all are found. A missing child ends the lookup and raises an exception naming
 * its id.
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
 * The private constructor and final fields mean each instance is created by bind and keeps the
 * same view references for its lifetime.
 */
public final class FillinMyRequestRowCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView fillinMyRequestsDisclosureIcon;

  @NonNull
  public final RelativeLayout fillinMyRequestsDisclosureLayout;

  @NonNull
  public final TextView fillinMyRequestsFilledByText;

  @NonNull
  public final ImageView fillinMyRequestsImage;

  @NonNull
  public final ImageView fillinMyRequestsStatusImage;

  @NonNull
  public final RelativeLayout fillinMyRequestsStatusLayout;

  @NonNull
  public final TextView fillinMyRequestsText;

  private FillinMyRequestRowCardBinding(@NonNull CardView rootView,
      @NonNull ImageView fillinMyRequestsDisclosureIcon,
      @NonNull RelativeLayout fillinMyRequestsDisclosureLayout,
      @NonNull TextView fillinMyRequestsFilledByText, @NonNull ImageView fillinMyRequestsImage,
      @NonNull ImageView fillinMyRequestsStatusImage,
      @NonNull RelativeLayout fillinMyRequestsStatusLayout,
      @NonNull TextView fillinMyRequestsText) {
    this.rootView = rootView;
    this.fillinMyRequestsDisclosureIcon = fillinMyRequestsDisclosureIcon;
    this.fillinMyRequestsDisclosureLayout = fillinMyRequestsDisclosureLayout;
    this.fillinMyRequestsFilledByText = fillinMyRequestsFilledByText;
    this.fillinMyRequestsImage = fillinMyRequestsImage;
    this.fillinMyRequestsStatusImage = fillinMyRequestsStatusImage;
    this.fillinMyRequestsStatusLayout = fillinMyRequestsStatusLayout;
    this.fillinMyRequestsText = fillinMyRequestsText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FillinMyRequestRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the resource are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillinMyRequestRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets layout params be built for it, while inflate still
    // returns the CardView root itself, which bind requires.
    View root = inflater.inflate(R.layout.fillin_my_request_row_card, parent, false);
    if (attachToParent) {
      // A null parent here throws, so attachToParent true needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillinMyRequestRowCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fillinMyRequestsDisclosureIcon;
      ImageView fillinMyRequestsDisclosureIcon = ViewBindings.findChildViewById(rootView, id);
      if (fillinMyRequestsDisclosureIcon == null) {
        break missingId;
      }

      id = R.id.fillinMyRequestsDisclosureLayout;
      RelativeLayout fillinMyRequestsDisclosureLayout = ViewBindings.findChildViewById(rootView, id);
      if (fillinMyRequestsDisclosureLayout == null) {
        break missingId;
      }

      id = R.id.fillinMyRequestsFilledByText;
      TextView fillinMyRequestsFilledByText = ViewBindings.findChildViewById(rootView, id);
      if (fillinMyRequestsFilledByText == null) {
        break missingId;
      }

      id = R.id.fillinMyRequestsImage;
      ImageView fillinMyRequestsImage = ViewBindings.findChildViewById(rootView, id);
      if (fillinMyRequestsImage == null) {
        break missingId;
      }

      id = R.id.fillinMyRequestsStatusImage;
      ImageView fillinMyRequestsStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (fillinMyRequestsStatusImage == null) {
        break missingId;
      }

      id = R.id.fillinMyRequestsStatusLayout;
      RelativeLayout fillinMyRequestsStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (fillinMyRequestsStatusLayout == null) {
        break missingId;
      }

      id = R.id.fillinMyRequestsText;
      TextView fillinMyRequestsText = ViewBindings.findChildViewById(rootView, id);
      if (fillinMyRequestsText == null) {
        break missingId;
      }

      // Reached only after all seven lookups; the root must be a CardView or the cast throws
      // ClassCastException.
      return new FillinMyRequestRowCardBinding((CardView) rootView, fillinMyRequestsDisclosureIcon,
          fillinMyRequestsDisclosureLayout, fillinMyRequestsFilledByText, fillinMyRequestsImage,
          fillinMyRequestsStatusImage, fillinMyRequestsStatusLayout, fillinMyRequestsText);
    }
    // The readable resource name is looked up only on failure, so a successful bind does no name
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
