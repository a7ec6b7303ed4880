/*
 * Wraps the view tree of the recurring_payment_row_card layout, whose root is a CardView, and
 * holds its seven named children in final fields. inflate creates the tree from the layout
 * resource and passes its root to bind; bind can also be called on a tree built elsewhere. bind
 * checks each id in turn and builds the object only when none is missing, so the fields are never
 * null once an instance exists.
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

public final class RecurringPaymentRowCardBinding implements ViewBinding {
  /**
   * Root kept private; getRoot returns it typed as CardView rather than as a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout recurringPaymentCardDisclosureLayout;

  @NonNull
  public final TextView recurringPaymentCardHeading;

  @NonNull
  public final ImageView recurringPaymentCardIcon;

  @NonNull
  public final TextView recurringPaymentCardMainHeading;

  @NonNull
  public final TextView recurringPaymentCardNextChargeAmount;

  @NonNull
  public final TextView recurringPaymentCardNextChargeDate;

  @NonNull
  public final LinearLayout recurringPaymentCardNextChargeLayout;

  /**
   * Only bind calls this, after confirming that each view argument was found.
   */
  private RecurringPaymentRowCardBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout recurringPaymentCardDisclosureLayout,
      @NonNull TextView recurringPaymentCardHeading, @NonNull ImageView recurringPaymentCardIcon,
      @NonNull TextView recurringPaymentCardMainHeading,
      @NonNull TextView recurringPaymentCardNextChargeAmount,
      @NonNull TextView recurringPaymentCardNextChargeDate,
      @NonNull LinearLayout recurringPaymentCardNextChargeLayout) {
    this.rootView = rootView;
    this.recurringPaymentCardDisclosureLayout = recurringPaymentCardDisclosureLayout;
    this.recurringPaymentCardHeading = recurringPaymentCardHeading;
    this.recurringPaymentCardIcon = recurringPaymentCardIcon;
    this.recurringPaymentCardMainHeading = recurringPaymentCardMainHeading;
    this.recurringPaymentCardNextChargeAmount = recurringPaymentCardNextChargeAmount;
    this.recurringPaymentCardNextChargeDate = recurringPaymentCardNextChargeDate;
    this.recurringPaymentCardNextChargeLayout = recurringPaymentCardNextChargeLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringPaymentRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecurringPaymentRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card itself rather than the parent,
    // which is what bind and its CardView cast need. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.recurring_payment_row_card, parent, false);
    // Attaching needs a non-null parent; a null parent together with attachToParent true makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecurringPaymentRowCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null result jumps past the return with id still
    // holding the id that failed. For example, a missing recurringPaymentCardIcon leaves id equal
    // to R.id.recurringPaymentCardIcon after the first two views were found.
    missingId: {
      id = R.id.recurringPaymentCardDisclosureLayout;
      RelativeLayout recurringPaymentCardDisclosureLayout = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentCardDisclosureLayout == null) {
        break missingId;
      }

      id = R.id.recurringPaymentCardHeading;
      TextView recurringPaymentCardHeading = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentCardHeading == null) {
        break missingId;
      }

      id = R.id.recurringPaymentCardIcon;
      ImageView recurringPaymentCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentCardIcon == null) {
        break missingId;
      }

      id = R.id.recurringPaymentCardMainHeading;
      TextView recurringPaymentCardMainHeading = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentCardMainHeading == null) {
        break missingId;
      }

      id = R.id.recurringPaymentCardNextChargeAmount;
      TextView recurringPaymentCardNextChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentCardNextChargeAmount == null) {
        break missingId;
      }

      id = R.id.recurringPaymentCardNextChargeDate;
      TextView recurringPaymentCardNextChargeDate = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentCardNextChargeDate == null) {
        break missingId;
      }

      id = R.id.recurringPaymentCardNextChargeLayout;
      LinearLayout recurringPaymentCardNextChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentCardNextChargeLayout == null) {
        break missingId;
      }

      // All seven views exist at this point; the cast fails with ClassCastException if rootView is
      // not a CardView.
      return new RecurringPaymentRowCardBinding((CardView) rootView,
          recurringPaymentCardDisclosureLayout, recurringPaymentCardHeading,
          recurringPaymentCardIcon, recurringPaymentCardMainHeading,
          recurringPaymentCardNextChargeAmount, recurringPaymentCardNextChargeDate,
          recurringPaymentCardNextChargeLayout);
    }
    // Converts the numeric id into its resource name, of the form package:id/name, so the message
    // points at the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
