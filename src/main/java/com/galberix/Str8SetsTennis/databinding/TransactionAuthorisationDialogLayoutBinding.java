/*
 * Wraps the view tree of the transaction authorisation dialog layout, giving typed access to its
 * root and to twelve child views so callers need not look each one up. Callers get an instance
 * from either inflate overload, which inflates the layout resource and hands the new root to bind,
 * or by calling bind directly on a tree they already hold. bind resolves every child by resource
 * id and then builds the object through the private constructor. If any id is absent it throws
 * rather than returning a partly filled binding. All references are final, so a binding stays tied
 * to the one tree it was built from.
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

// CHECKSTYLE:OFF
public final class TransactionAuthorisationDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which returns it
   * with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout transactionAuthorisationDialogBottomLayout;

  @NonNull
  public final TextView transactionAuthorisationDialogCancelPaymentButton;

  @NonNull
  public final TextView transactionAuthorisationDialogConfirmButton;

  @NonNull
  public final ImageView transactionAuthorisationDialogIcon;

  @NonNull
  public final TextView transactionAuthorisationDialogInfoText;

  /**
   * The divider lines are declared as TextViews, so bind expects views of that type under their
   * ids.
   */
  @NonNull
  public final TextView transactionAuthorisationDialogMiddleDividerLine;

  @NonNull
  public final TextView transactionAuthorisationDialogPaymentAmount;

  @NonNull
  public final TextView transactionAuthorisationDialogPaymentAmountTitle;

  @NonNull
  public final TextView transactionAuthorisationDialogPaymentReason;

  @NonNull
  public final TextView transactionAuthorisationDialogPaymentReasonTitle;

  @NonNull
  public final TextView transactionAuthorisationDialogTopDividerLine;

  @NonNull
  public final RelativeLayout transactionAuthorisationDialogTopView;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null; the constructor itself only stores the references.
   */
  private TransactionAuthorisationDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout transactionAuthorisationDialogBottomLayout,
      @NonNull TextView transactionAuthorisationDialogCancelPaymentButton,
      @NonNull TextView transactionAuthorisationDialogConfirmButton,
      @NonNull ImageView transactionAuthorisationDialogIcon,
      @NonNull TextView transactionAuthorisationDialogInfoText,
      @NonNull TextView transactionAuthorisationDialogMiddleDividerLine,
      @NonNull TextView transactionAuthorisationDialogPaymentAmount,
      @NonNull TextView transactionAuthorisationDialogPaymentAmountTitle,
      @NonNull TextView transactionAuthorisationDialogPaymentReason,
      @NonNull TextView transactionAuthorisationDialogPaymentReasonTitle,
      @NonNull TextView transactionAuthorisationDialogTopDividerLine,
      @NonNull RelativeLayout transactionAuthorisationDialogTopView) {
    this.rootView = rootView;
    this.transactionAuthorisationDialogBottomLayout = transactionAuthorisationDialogBottomLayout;
    this.transactionAuthorisationDialogCancelPaymentButton = transactionAuthorisationDialogCancelPaymentButton;
    this.transactionAuthorisationDialogConfirmButton = transactionAuthorisationDialogConfirmButton;
    this.transactionAuthorisationDialogIcon = transactionAuthorisationDialogIcon;
    this.transactionAuthorisationDialogInfoText = transactionAuthorisationDialogInfoText;
    this.transactionAuthorisationDialogMiddleDividerLine = transactionAuthorisationDialogMiddleDividerLine;
    this.transactionAuthorisationDialogPaymentAmount = transactionAuthorisationDialogPaymentAmount;
    this.transactionAuthorisationDialogPaymentAmountTitle = transactionAuthorisationDialogPaymentAmountTitle;
    this.transactionAuthorisationDialogPaymentReason = transactionAuthorisationDialogPaymentReason;
    this.transactionAuthorisationDialogPaymentReasonTitle = transactionAuthorisationDialogPaymentReasonTitle;
    this.transactionAuthorisationDialogTopDividerLine = transactionAuthorisationDialogTopDividerLine;
    this.transactionAuthorisationDialogTopView = transactionAuthorisationDialogTopView;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to RelativeLayout, matching the cast
   * that bind performs on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root gets no layout params from a parent and is not
   * attached anywhere, so the caller must place getRoot() in a hierarchy or hand it to a dialog
   * itself.
   */
  @NonNull
  public static TransactionAuthorisationDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionAuthorisationDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because inflating with
    // true returns the parent instead of the new root and bind would then search and cast the
    // wrong view; the parent is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.transaction_authorisation_dialog_layout, parent, false);
    // When attachToParent is true the parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id is only reported once the root is already
    // attached to the parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and stops at the first one that
   * is absent. For example, if the confirm button id is missing, the bottom layout and cancel
   * button are found, the third lookup returns null, and the thrown message names the confirm
   * button id. rootView must itself be a RelativeLayout, or the cast in the return statement
   * throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static TransactionAuthorisationDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this block and skips the return, falling through to the throw below; id is
    // assigned before every lookup, so at that point it holds exactly the id that failed.
    missingId: {
      id = R.id.transactionAuthorisationDialogBottomLayout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id; a view of another class under this id fails the assignment with
      // a ClassCastException before the null check is reached.
      LinearLayout transactionAuthorisationDialogBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionAuthorisationDialogBottomLayout == null) {
        break missingId;
      }

      id = R.id.transactionAuthorisationDialogCancelPaymentButton;
      TextView transactionAuthorisationDialogCancelPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionAuthorisationDialogCancelPaymentButton == null) {
        break missingId;
      }

      id = R.id.transactionAuthorisationDialogConfirmButton;
      TextView transactionAuthorisationDialogConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionAuthorisationDialogConfirmButton == null) {
        break missingId;
      }

      id = R.id.transactionAuthorisationDialogIcon;
      ImageView transactionAuthorisationDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionAuthorisationDialogIcon == null) {
        break missingId;
      }

      id = R.id.transactionAuthorisationDialogInfoText;
      TextView transactionAuthorisationDialogInfoText = ViewBindings.findChildViewById(rootView, id);
      if (transactionAuthorisationDialogInfoText == null) {
        break missingId;
      }

      id = R.id.transactionAuthorisationDialogMiddleDividerLine;
      TextView transactionAuthorisationDialogMiddleDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (transactionAuthorisationDialogMiddleDividerLine == null) {
        break missingId;
      }

      id = R.id.transactionAuthorisationDialogPaymentAmount;
      TextView transactionAuthorisationDialogPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAuthorisationDialogPaymentAmount == null) {
        break missingId;
      }

      id = R.id.transactionAuthorisationDialogPaymentAmountTitle;
      TextView transactionAuthorisationDialogPaymentAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionAuthorisationDialogPaymentAmountTitle == null) {
        break missingId;
      }

      id = R.id.transactionAuthorisationDialogPaymentReason;
      TextView transactionAuthorisationDialogPaymentReason = ViewBindings.findChildViewById(rootView, id);
      if (transactionAuthorisationDialogPaymentReason == null) {
        break missingId;
      }

      id = R.id.transactionAuthorisationDialogPaymentReasonTitle;
      TextView transactionAuthorisationDialogPaymentReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionAuthorisationDialogPaymentReasonTitle == null) {
        break missingId;
      }

      id = R.id.transactionAuthorisationDialogTopDividerLine;
      TextView transactionAuthorisationDialogTopDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (transactionAuthorisationDialogTopDividerLine == null) {
        break missingId;
      }

      id = R.id.transactionAuthorisationDialogTopView;
      RelativeLayout transactionAuthorisationDialogTopView = ViewBindings.findChildViewById(rootView, id);
      if (transactionAuthorisationDialogTopView == null) {
        break missingId;
      }

      return new TransactionAuthorisationDialogLayoutBinding((RelativeLayout) rootView,
          transactionAuthorisationDialogBottomLayout, transactionAuthorisationDialogCancelPaymentButton,
          transactionAuthorisationDialogConfirmButton, transactionAuthorisationDialogIcon,
          transactionAuthorisationDialogInfoText, transactionAuthorisationDialogMiddleDividerLine,
          transactionAuthorisationDialogPaymentAmount, transactionAuthorisationDialogPaymentAmountTitle,
          transactionAuthorisationDialogPaymentReason, transactionAuthorisationDialogPaymentReasonTitle,
          transactionAuthorisationDialogTopDividerLine, transactionAuthorisationDialogTopView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; ids later in the order are never checked in that
    // call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
