/*
 * Holds typed references into an inflated credit_card_input_dialog_layout tree rooted at a
 * RelativeLayout. Its ten children include a card-name text field inside a TextInputLayout and a
 * multi-line card entry widget from the Stripe Android library. Both inflate overloads end in
 * bind, which resolves the ten children in a fixed order. It then either builds the instance or
 * throws an exception naming the first absent view. None of the fields aliases the root, so every
 * field except rootView comes from a lookup.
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
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.StripeEditText;

public final class CreditCardInputDialogLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind. It is cast to RelativeLayout only after all ten lookups succeed, so a
   * root of another type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardInputDialogBottomDividerLine;

  @NonNull
  public final LinearLayout cardInputDialogBottomLayout;

  @NonNull
  public final TextView cardInputDialogCancel;

  @NonNull
  public final StripeEditText cardInputDialogCardName;

  @NonNull
  public final TextInputLayout cardInputDialogCardNameLayout;

  @NonNull
  public final ImageView cardInputDialogIcon;

  @NonNull
  public final TextView cardInputDialogTopDividerLine;

  @NonNull
  public final RelativeLayout cardInputDialogTopView;

  @NonNull
  public final CardMultilineWidget cardInputMultilineWidget;

  @NonNull
  public final TextView cardInputSaveButton;

  /**
   * Private; bind is the only caller, and it passes only references it has already checked are
   * non-null.
   */
  private CreditCardInputDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardInputDialogBottomDividerLine,
      @NonNull LinearLayout cardInputDialogBottomLayout, @NonNull TextView cardInputDialogCancel,
      @NonNull StripeEditText cardInputDialogCardName,
      @NonNull TextInputLayout cardInputDialogCardNameLayout, @NonNull ImageView cardInputDialogIcon,
      @NonNull TextView cardInputDialogTopDividerLine,
      @NonNull RelativeLayout cardInputDialogTopView,
      @NonNull CardMultilineWidget cardInputMultilineWidget,
      @NonNull TextView cardInputSaveButton) {
    this.rootView = rootView;
    this.cardInputDialogBottomDividerLine = cardInputDialogBottomDividerLine;
    this.cardInputDialogBottomLayout = cardInputDialogBottomLayout;
    this.cardInputDialogCancel = cardInputDialogCancel;
    this.cardInputDialogCardName = cardInputDialogCardName;
    this.cardInputDialogCardNameLayout = cardInputDialogCardNameLayout;
    this.cardInputDialogIcon = cardInputDialogIcon;
    this.cardInputDialogTopDividerLine = cardInputDialogTopDividerLine;
    this.cardInputDialogTopView = cardInputDialogTopView;
    this.cardInputMultilineWidget = cardInputMultilineWidget;
    this.cardInputSaveButton = cardInputSaveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params; the caller is responsible for placing
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, not parent, then
    // attaches by hand. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.credit_card_input_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardInputDialogLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the code after a break can report which ID was missing.
    int id;
    missingId: {
      // The order of these ten lookups decides which view is reported when several are absent,
      // since the first null breaks out at once.
      id = R.id.cardInputDialogBottomDividerLine;
      TextView cardInputDialogBottomDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (cardInputDialogBottomDividerLine == null) {
        break missingId;
      }

      id = R.id.cardInputDialogBottomLayout;
      LinearLayout cardInputDialogBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInputDialogBottomLayout == null) {
        break missingId;
      }

      id = R.id.cardInputDialogCancel;
      TextView cardInputDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (cardInputDialogCancel == null) {
        break missingId;
      }

      id = R.id.cardInputDialogCardName;
      // findChildViewById returns its result cast to the declared type, so a view found under this
      // ID that is not a StripeEditText throws ClassCastException here rather than breaking out.
      StripeEditText cardInputDialogCardName = ViewBindings.findChildViewById(rootView, id);
      if (cardInputDialogCardName == null) {
        break missingId;
      }

      id = R.id.cardInputDialogCardNameLayout;
      // The field and its TextInputLayout are each found separately under rootView; bind does not
      // check that one contains the other.
      TextInputLayout cardInputDialogCardNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInputDialogCardNameLayout == null) {
        break missingId;
      }

      id = R.id.cardInputDialogIcon;
      ImageView cardInputDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardInputDialogIcon == null) {
        break missingId;
      }

      id = R.id.cardInputDialogTopDividerLine;
      TextView cardInputDialogTopDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (cardInputDialogTopDividerLine == null) {
        break missingId;
      }

      id = R.id.cardInputDialogTopView;
      RelativeLayout cardInputDialogTopView = ViewBindings.findChildViewById(rootView, id);
      if (cardInputDialogTopView == null) {
        break missingId;
      }

      id = R.id.cardInputMultilineWidget;
      CardMultilineWidget cardInputMultilineWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputMultilineWidget == null) {
        break missingId;
      }

      id = R.id.cardInputSaveButton;
      TextView cardInputSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (cardInputSaveButton == null) {
        break missingId;
      }

      return new CreditCardInputDialogLayoutBinding((RelativeLayout) rootView,
          cardInputDialogBottomDividerLine, cardInputDialogBottomLayout, cardInputDialogCancel,
          cardInputDialogCardName, cardInputDialogCardNameLayout, cardInputDialogIcon,
          cardInputDialogTopDividerLine, cardInputDialogTopView, cardInputMultilineWidget,
          cardInputSaveButton);
    }
    // Only a break reaches this point. The message carries the full resource name, such as
    // "com.galberix.Str8SetsTennis:id/cardInputSaveButton", and getResourceName throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
