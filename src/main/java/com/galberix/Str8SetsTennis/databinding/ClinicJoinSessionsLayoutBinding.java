/*
 * Binds the clinic join-sessions screen, whose root is a NestedScrollView, and exposes each
 * required child as a final field. The children are a heading row, a RecyclerView, select-all and
 * proceed controls, a cost confirmation area, a price summary and a credit-card block. Callers
 * either inflate the layout through inflate, which passes the new tree to bind, or call bind on a
 * tree that is already inflated. bind resolves the children by ID in field order and wraps the two
 * included sub-layouts in their own bindings. It then either builds an instance from views it
 * found or throws.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class ClinicJoinSessionsLayoutBinding implements ViewBinding {
  /**
   * The top of the tree, returned by getRoot; bind stores this same object in
   * clinicJoinSessionsScrollView as well.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout clinicJoinSessionsAfterCostLayout;

  @NonNull
  public final TextView clinicJoinSessionsConfirmCostButton;

  @NonNull
  public final TextView clinicJoinSessionsConfirmCostText;

  /**
   * Wraps the included credit-card widget, so its inner views are reached through that binding's
   * fields rather than through this class.
   */
  @NonNull
  public final CreditCardDisplayWidgetBinding clinicJoinSessionsCreditCardLayout;

  @NonNull
  public final TextView clinicJoinSessionsCreditCardLayoutLine;

  @NonNull
  public final TextView clinicJoinSessionsHeading;

  @NonNull
  public final RelativeLayout clinicJoinSessionsHeadingLayout;

  /**
   * Wraps the included price summary; ClinicPriceSummaryLayoutBinding.bind receives the view that
   * carries the clinicJoinSessionsPriceLayout ID here.
   */
  @NonNull
  public final ClinicPriceSummaryLayoutBinding clinicJoinSessionsPriceLayout;

  @NonNull
  public final TextView clinicJoinSessionsProceedButton;

  @NonNull
  public final RecyclerView clinicJoinSessionsRecyclerView;

  /**
   * Not looked up as a child: bind fills it by casting the root, so it and getRoot refer to one
   * object.
   */
  @NonNull
  public final NestedScrollView clinicJoinSessionsScrollView;

  @NonNull
  public final TextView clinicJoinSessionsSelectAll;

  @NonNull
  public final TextView clinicJoinSessionsSessionsSelectedBackingBlock;

  /**
   * Private, so instances come only from bind, which passes in every view only after its lookup
   * succeeded.
   */
  private ClinicJoinSessionsLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout clinicJoinSessionsAfterCostLayout,
      @NonNull TextView clinicJoinSessionsConfirmCostButton,
      @NonNull TextView clinicJoinSessionsConfirmCostText,
      @NonNull CreditCardDisplayWidgetBinding clinicJoinSessionsCreditCardLayout,
      @NonNull TextView clinicJoinSessionsCreditCardLayoutLine,
      @NonNull TextView clinicJoinSessionsHeading,
      @NonNull RelativeLayout clinicJoinSessionsHeadingLayout,
      @NonNull ClinicPriceSummaryLayoutBinding clinicJoinSessionsPriceLayout,
      @NonNull TextView clinicJoinSessionsProceedButton,
      @NonNull RecyclerView clinicJoinSessionsRecyclerView,
      @NonNull NestedScrollView clinicJoinSessionsScrollView,
      @NonNull TextView clinicJoinSessionsSelectAll,
      @NonNull TextView clinicJoinSessionsSessionsSelectedBackingBlock) {
    this.rootView = rootView;
    this.clinicJoinSessionsAfterCostLayout = clinicJoinSessionsAfterCostLayout;
    this.clinicJoinSessionsConfirmCostButton = clinicJoinSessionsConfirmCostButton;
    this.clinicJoinSessionsConfirmCostText = clinicJoinSessionsConfirmCostText;
    this.clinicJoinSessionsCreditCardLayout = clinicJoinSessionsCreditCardLayout;
    this.clinicJoinSessionsCreditCardLayoutLine = clinicJoinSessionsCreditCardLayoutLine;
    this.clinicJoinSessionsHeading = clinicJoinSessionsHeading;
    this.clinicJoinSessionsHeadingLayout = clinicJoinSessionsHeadingLayout;
    this.clinicJoinSessionsPriceLayout = clinicJoinSessionsPriceLayout;
    this.clinicJoinSessionsProceedButton = clinicJoinSessionsProceedButton;
    this.clinicJoinSessionsRecyclerView = clinicJoinSessionsRecyclerView;
    this.clinicJoinSessionsScrollView = clinicJoinSessionsScrollView;
    this.clinicJoinSessionsSelectAll = clinicJoinSessionsSelectAll;
    this.clinicJoinSessionsSessionsSelectedBackingBlock = clinicJoinSessionsSessionsSelectedBackingBlock;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container LayoutParams until the caller adds it
   * to one.
   */
  @NonNull
  public static ClinicJoinSessionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false and adds the root by hand when attachToParent is set,
   * so the view passed to bind is the layout's own root, not the parent. A non-null parent still
   * supplies LayoutParams during inflation.
   */
  @NonNull
  public static ClinicJoinSessionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clinic_join_sessions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child ends in NullPointerException naming its resource. A view of the wrong type, or
   * a root that is not a NestedScrollView, fails at a cast with ClassCastException.
   */
  @NonNull
  public static ClinicJoinSessionsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labelled block leaves id holding the last ID tried, which is the one
    // that was missing. The success path returns from inside the block and never reaches the code
    // after it.
    missingId: {
      id = R.id.clinicJoinSessionsAfterCostLayout;
      LinearLayout clinicJoinSessionsAfterCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionsAfterCostLayout == null) {
        break missingId;
      }

      id = R.id.clinicJoinSessionsConfirmCostButton;
      TextView clinicJoinSessionsConfirmCostButton = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionsConfirmCostButton == null) {
        break missingId;
      }

      id = R.id.clinicJoinSessionsConfirmCostText;
      TextView clinicJoinSessionsConfirmCostText = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionsConfirmCostText == null) {
        break missingId;
      }

      id = R.id.clinicJoinSessionsCreditCardLayout;
      // Fetched as a plain View because only the binding built on it is kept, not the raw view.
      View clinicJoinSessionsCreditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionsCreditCardLayout == null) {
        break missingId;
      }
      // The include is bound as soon as its view is found, before the lookups that follow run.
      CreditCardDisplayWidgetBinding binding_clinicJoinSessionsCreditCardLayout = CreditCardDisplayWidgetBinding.bind(clinicJoinSessionsCreditCardLayout);

      id = R.id.clinicJoinSessionsCreditCardLayoutLine;
      TextView clinicJoinSessionsCreditCardLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionsCreditCardLayoutLine == null) {
        break missingId;
      }

      id = R.id.clinicJoinSessionsHeading;
      TextView clinicJoinSessionsHeading = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionsHeading == null) {
        break missingId;
      }

      id = R.id.clinicJoinSessionsHeadingLayout;
      RelativeLayout clinicJoinSessionsHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionsHeadingLayout == null) {
        break missingId;
      }

      id = R.id.clinicJoinSessionsPriceLayout;
      View clinicJoinSessionsPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionsPriceLayout == null) {
        break missingId;
      }
      ClinicPriceSummaryLayoutBinding binding_clinicJoinSessionsPriceLayout = ClinicPriceSummaryLayoutBinding.bind(clinicJoinSessionsPriceLayout);

      id = R.id.clinicJoinSessionsProceedButton;
      TextView clinicJoinSessionsProceedButton = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionsProceedButton == null) {
        break missingId;
      }

      id = R.id.clinicJoinSessionsRecyclerView;
      RecyclerView clinicJoinSessionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionsRecyclerView == null) {
        break missingId;
      }

      // The root itself fills this field, so it is cast instead of searched for; this cast happens
      // before the last two lookups.
      NestedScrollView clinicJoinSessionsScrollView = (NestedScrollView) rootView;

      id = R.id.clinicJoinSessionsSelectAll;
      TextView clinicJoinSessionsSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionsSelectAll == null) {
        break missingId;
      }

      id = R.id.clinicJoinSessionsSessionsSelectedBackingBlock;
      TextView clinicJoinSessionsSessionsSelectedBackingBlock = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionsSessionsSelectedBackingBlock == null) {
        break missingId;
      }

      return new ClinicJoinSessionsLayoutBinding((NestedScrollView) rootView,
          clinicJoinSessionsAfterCostLayout, clinicJoinSessionsConfirmCostButton,
          clinicJoinSessionsConfirmCostText, binding_clinicJoinSessionsCreditCardLayout,
          clinicJoinSessionsCreditCardLayoutLine, clinicJoinSessionsHeading,
          clinicJoinSessionsHeadingLayout, binding_clinicJoinSessionsPriceLayout,
          clinicJoinSessionsProceedButton, clinicJoinSessionsRecyclerView,
          clinicJoinSessionsScrollView, clinicJoinSessionsSelectAll,
          clinicJoinSessionsSessionsSelectedBackingBlock);
    }
    // getResourceName turns the int ID into its package:type/entry form, so the message shows a
    // readable name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
