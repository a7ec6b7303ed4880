/*
 * Gives typed access to the root CardView of the transaction row card layout and to its seven
 * child views: two icons, a detail layout and four text fields. Instances come from inflate, which
 * inflates the layout and passes its root to bind, or from bind called on an existing tree. bind
 * either finds every required child or throws, so a returned binding never holds a null view.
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

// CHECKSTYLE:OFF
public final class TransactionRowCardBinding implements ViewBinding {
  /**
   * The card itself is the root, so getRoot returns a CardView rather than a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView transactionCardAmount;

  @NonNull
  public final TextView transactionCardDetail;

  @NonNull
  public final ImageView transactionCardDetailIcon;

  @NonNull
  public final RelativeLayout transactionCardDetailLayout;

  @NonNull
  public final TextView transactionCardHeading;

  @NonNull
  public final ImageView transactionCardIcon;

  @NonNull
  public final TextView transactionCardMainHeading;

  /**
   * Private; only bind calls it, after each child has been found.
   */
  private TransactionRowCardBinding(@NonNull CardView rootView,
      @NonNull TextView transactionCardAmount, @NonNull TextView transactionCardDetail,
      @NonNull ImageView transactionCardDetailIcon,
      @NonNull RelativeLayout transactionCardDetailLayout,
      @NonNull TextView transactionCardHeading, @NonNull ImageView transactionCardIcon,
      @NonNull TextView transactionCardMainHeading) {
    this.rootView = rootView;
    this.transactionCardAmount = transactionCardAmount;
    this.transactionCardDetail = transactionCardDetail;
    this.transactionCardDetailIcon = transactionCardDetailIcon;
    this.transactionCardDetailLayout = transactionCardDetailLayout;
    this.transactionCardHeading = transactionCardHeading;
    this.transactionCardIcon = transactionCardIcon;
    this.transactionCardMainHeading = transactionCardMainHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card gets no parent layout params; when the card will sit inside a
    // container, passing that container to the three-argument form lets the container's params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card itself; passing true would return
    // the parent, and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.transaction_row_card, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView. Lookups run in field order, so the first absent id is the one
   * named in the exception: if amount, detail and detail icon exist but
   * transactionCardDetailLayout does not, the fourth lookup returns null and that id is reported.
   */
  @NonNull
  public static TransactionRowCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out skips the return; id still holds the failing lookup's id for the message below.
    missingId: {
      id = R.id.transactionCardAmount;
      TextView transactionCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionCardAmount == null) {
        break missingId;
      }

      id = R.id.transactionCardDetail;
      TextView transactionCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (transactionCardDetail == null) {
        break missingId;
      }

      id = R.id.transactionCardDetailIcon;
      ImageView transactionCardDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionCardDetailIcon == null) {
        break missingId;
      }

      id = R.id.transactionCardDetailLayout;
      RelativeLayout transactionCardDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionCardDetailLayout == null) {
        break missingId;
      }

      id = R.id.transactionCardHeading;
      TextView transactionCardHeading = ViewBindings.findChildViewById(rootView, id);
      if (transactionCardHeading == null) {
        break missingId;
      }

      id = R.id.transactionCardIcon;
      ImageView transactionCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionCardIcon == null) {
        break missingId;
      }

      id = R.id.transactionCardMainHeading;
      TextView transactionCardMainHeading = ViewBindings.findChildViewById(rootView, id);
      if (transactionCardMainHeading == null) {
        break missingId;
      }

      return new TransactionRowCardBinding((CardView) rootView, transactionCardAmount,
          transactionCardDetail, transactionCardDetailIcon, transactionCardDetailLayout,
          transactionCardHeading, transactionCardIcon, transactionCardMainHeading);
    }
    // getResourceName converts the id to its resource name for the message; at most one missing id
    // is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
