/*
 * Binds a row card with a CardView root containing a SwipeLayout, a LinearLayout, several
 * TextViews, an EditText, an ImageView, a RelativeLayout and an included badge layout. bind looks
 * up all ten children in the same order as the constructor parameters and throws for the first
 * absent one, so every field of a returned instance is set. Both inflate methods build the tree
 * with attachToRoot false and pass its root to bind.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.galberix.Str8SetsTennis.R;

public final class PhoneEmailEditableRowCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind first holds this view in a View-typed local of the same name, so its cast copy carries a
   * trailing underscore.
   */
  @NonNull
  public final SwipeLayout PhoneEmailEditSwipeLayout;

  @NonNull
  public final LinearLayout phoneEmailEditItemBottomWrapper;

  @NonNull
  public final TextView phoneEmailEditItemDeleteButton;

  @NonNull
  public final TextView phoneEmailEditItemLabel;

  /**
   * The layout has both an EditText and a TextView for the item text. This class exposes both and
   * does not switch between them.
   */
  @NonNull
  public final EditText phoneEmailEditItemTextField;

  @NonNull
  public final TextView phoneEmailEditItemTextView;

  @NonNull
  public final ImageView phoneEmailEditItemVerifyImage;

  @NonNull
  public final RelativeLayout phoneEmailEditLayout;

  @NonNull
  public final GenericBadgeLayoutBinding phoneEmailEditVerifyLabel;

  @NonNull
  public final TextView phoneEmailSwipeLabel;

  private PhoneEmailEditableRowCardBinding(@NonNull CardView rootView,
      @NonNull SwipeLayout PhoneEmailEditSwipeLayout,
      @NonNull LinearLayout phoneEmailEditItemBottomWrapper,
      @NonNull TextView phoneEmailEditItemDeleteButton, @NonNull TextView phoneEmailEditItemLabel,
      @NonNull EditText phoneEmailEditItemTextField, @NonNull TextView phoneEmailEditItemTextView,
      @NonNull ImageView phoneEmailEditItemVerifyImage,
      @NonNull RelativeLayout phoneEmailEditLayout,
      @NonNull GenericBadgeLayoutBinding phoneEmailEditVerifyLabel,
      @NonNull TextView phoneEmailSwipeLabel) {
    this.rootView = rootView;
    this.PhoneEmailEditSwipeLayout = PhoneEmailEditSwipeLayout;
    this.phoneEmailEditItemBottomWrapper = phoneEmailEditItemBottomWrapper;
    this.phoneEmailEditItemDeleteButton = phoneEmailEditItemDeleteButton;
    this.phoneEmailEditItemLabel = phoneEmailEditItemLabel;
    this.phoneEmailEditItemTextField = phoneEmailEditItemTextField;
    this.phoneEmailEditItemTextView = phoneEmailEditItemTextView;
    this.phoneEmailEditItemVerifyImage = phoneEmailEditItemVerifyImage;
    this.phoneEmailEditLayout = phoneEmailEditLayout;
    this.phoneEmailEditVerifyLabel = phoneEmailEditVerifyLabel;
    this.phoneEmailSwipeLabel = phoneEmailSwipeLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneEmailEditableRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneEmailEditableRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater apply the card's layout_
    // attributes while still returning the card, not parent. addView attaches the card only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.phone_email_editable_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneEmailEditableRowCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView by id, so views nested inside the
      // swipe layout are found without walking the hierarchy by hand.
      View PhoneEmailEditSwipeLayout = ViewBindings.findChildViewById(rootView, R.id.PhoneEmailEditSwipeLayout);
      if (PhoneEmailEditSwipeLayout == null) {
        id = R.id.PhoneEmailEditSwipeLayout;
        break missingId;
      }
      // Unlike the other lookups this one is typed View, so the SwipeLayout cast is explicit here.
      // A view of another type with this id fails with ClassCastException.
      SwipeLayout PhoneEmailEditSwipeLayout_ = (SwipeLayout) PhoneEmailEditSwipeLayout;

      LinearLayout phoneEmailEditItemBottomWrapper = ViewBindings.findChildViewById(rootView, R.id.phoneEmailEditItemBottomWrapper);
      if (phoneEmailEditItemBottomWrapper == null) {
        id = R.id.phoneEmailEditItemBottomWrapper;
        break missingId;
      }

      TextView phoneEmailEditItemDeleteButton = ViewBindings.findChildViewById(rootView, R.id.phoneEmailEditItemDeleteButton);
      if (phoneEmailEditItemDeleteButton == null) {
        id = R.id.phoneEmailEditItemDeleteButton;
        break missingId;
      }

      TextView phoneEmailEditItemLabel = ViewBindings.findChildViewById(rootView, R.id.phoneEmailEditItemLabel);
      if (phoneEmailEditItemLabel == null) {
        id = R.id.phoneEmailEditItemLabel;
        break missingId;
      }

      EditText phoneEmailEditItemTextField = ViewBindings.findChildViewById(rootView, R.id.phoneEmailEditItemTextField);
      if (phoneEmailEditItemTextField == null) {
        id = R.id.phoneEmailEditItemTextField;
        break missingId;
      }

      TextView phoneEmailEditItemTextView = ViewBindings.findChildViewById(rootView, R.id.phoneEmailEditItemTextView);
      if (phoneEmailEditItemTextView == null) {
        id = R.id.phoneEmailEditItemTextView;
        break missingId;
      }

      ImageView phoneEmailEditItemVerifyImage = ViewBindings.findChildViewById(rootView, R.id.phoneEmailEditItemVerifyImage);
      if (phoneEmailEditItemVerifyImage == null) {
        id = R.id.phoneEmailEditItemVerifyImage;
        break missingId;
      }

      // Each break stops further lookups, so if the verify image and this layout are both missing,
      // the message names the image's id.
      RelativeLayout phoneEmailEditLayout = ViewBindings.findChildViewById(rootView, R.id.phoneEmailEditLayout);
      if (phoneEmailEditLayout == null) {
        id = R.id.phoneEmailEditLayout;
        break missingId;
      }

      // Kept as a plain View because only its nested binding is stored.
      View phoneEmailEditVerifyLabel = ViewBindings.findChildViewById(rootView, R.id.phoneEmailEditVerifyLabel);
      if (phoneEmailEditVerifyLabel == null) {
        id = R.id.phoneEmailEditVerifyLabel;
        break missingId;
      }
      GenericBadgeLayoutBinding binding_phoneEmailEditVerifyLabel = GenericBadgeLayoutBinding.bind(phoneEmailEditVerifyLabel);

      // This is the last check: a row that lacks only this label fails here, even though the nine
      // earlier views were found and the badge binding was already built.
      TextView phoneEmailSwipeLabel = ViewBindings.findChildViewById(rootView, R.id.phoneEmailSwipeLabel);
      if (phoneEmailSwipeLabel == null) {
        id = R.id.phoneEmailSwipeLabel;
        break missingId;
      }

      // The root is cast to CardView, so a row whose top view is another type fails here after all
      // lookups pass.
      return new PhoneEmailEditableRowCardBinding((CardView) rootView, PhoneEmailEditSwipeLayout_,
          phoneEmailEditItemBottomWrapper, phoneEmailEditItemDeleteButton, phoneEmailEditItemLabel,
          phoneEmailEditItemTextField, phoneEmailEditItemTextView, phoneEmailEditItemVerifyImage,
          phoneEmailEditLayout, binding_phoneEmailEditVerifyLabel, phoneEmailSwipeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing swipe label, the message is "Missing required view with ID: " followed by that
    // label's package:id/phoneEmailSwipeLabel name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
