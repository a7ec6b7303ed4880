/*
 * Binds the clinic price summary, whose RelativeLayout root holds a heading, a backing block, a
 * spacer and two price sections. One section is for a single session and one is for all sessions,
 * and each has a price text and a sub-text. The layout can be inflated on its own or bound as an
 * included view. ClinicJoinSessionsLayoutBinding.bind does the latter with the view it finds under
 * clinicJoinSessionsPriceLayout. bind resolves the children in field order and returns the binding
 * or throws naming the missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class ClinicPriceSummaryLayoutBinding implements ViewBinding {
  /**
   * The root view; clinicPriceSummaryLayout points at this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout clinicPriceSummaryAllSessionLayout;

  @NonNull
  public final TextView clinicPriceSummaryAllSessionPrice;

  @NonNull
  public final TextView clinicPriceSummaryAllSessionSubText;

  @NonNull
  public final TextView clinicPriceSummaryBackingBlock;

  @NonNull
  public final TextView clinicPriceSummaryHeading;

  /**
   * Filled by casting the root, not by an ID lookup. It therefore stays correct when an including
   * layout gives the root another ID, as the join-sessions layout does.
   */
  @NonNull
  public final RelativeLayout clinicPriceSummaryLayout;

  /**
   * Holds the single-session price and sub-text, parallel to the all-session group above.
   */
  @NonNull
  public final LinearLayout clinicPriceSummarySingleSessionLayout;

  @NonNull
  public final TextView clinicPriceSummarySingleSessionPrice;

  @NonNull
  public final TextView clinicPriceSummarySingleSessionSubText;

  @NonNull
  public final TextView clinicPriceSummarySpacer;

  /**
   * Private, so callers get instances only through bind or inflate, never with unchecked views.
   */
  private ClinicPriceSummaryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clinicPriceSummaryAllSessionLayout,
      @NonNull TextView clinicPriceSummaryAllSessionPrice,
      @NonNull TextView clinicPriceSummaryAllSessionSubText,
      @NonNull TextView clinicPriceSummaryBackingBlock,
      @NonNull TextView clinicPriceSummaryHeading,
      @NonNull RelativeLayout clinicPriceSummaryLayout,
      @NonNull LinearLayout clinicPriceSummarySingleSessionLayout,
      @NonNull TextView clinicPriceSummarySingleSessionPrice,
      @NonNull TextView clinicPriceSummarySingleSessionSubText,
      @NonNull TextView clinicPriceSummarySpacer) {
    this.rootView = rootView;
    this.clinicPriceSummaryAllSessionLayout = clinicPriceSummaryAllSessionLayout;
    this.clinicPriceSummaryAllSessionPrice = clinicPriceSummaryAllSessionPrice;
    this.clinicPriceSummaryAllSessionSubText = clinicPriceSummaryAllSessionSubText;
    this.clinicPriceSummaryBackingBlock = clinicPriceSummaryBackingBlock;
    this.clinicPriceSummaryHeading = clinicPriceSummaryHeading;
    this.clinicPriceSummaryLayout = clinicPriceSummaryLayout;
    this.clinicPriceSummarySingleSessionLayout = clinicPriceSummarySingleSessionLayout;
    this.clinicPriceSummarySingleSessionPrice = clinicPriceSummarySingleSessionPrice;
    this.clinicPriceSummarySingleSessionSubText = clinicPriceSummarySingleSessionSubText;
    this.clinicPriceSummarySpacer = clinicPriceSummarySpacer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicPriceSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false during inflation, so the returned view is the summary's own root.
   * A non-null parent still provides LayoutParams, and the root is added to it only when
   * attachToParent is set.
   */
  @NonNull
  public static ClinicPriceSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clinic_price_summary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works the same on a freshly inflated root or on an included view found in another layout. The
   * lookup is scoped to rootView, so IDs elsewhere in the host do not interfere.
   */
  @NonNull
  public static ClinicPriceSummaryLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.clinicPriceSummaryAllSessionLayout;
      LinearLayout clinicPriceSummaryAllSessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicPriceSummaryAllSessionLayout == null) {
        break missingId;
      }

      id = R.id.clinicPriceSummaryAllSessionPrice;
      TextView clinicPriceSummaryAllSessionPrice = ViewBindings.findChildViewById(rootView, id);
      if (clinicPriceSummaryAllSessionPrice == null) {
        break missingId;
      }

      id = R.id.clinicPriceSummaryAllSessionSubText;
      TextView clinicPriceSummaryAllSessionSubText = ViewBindings.findChildViewById(rootView, id);
      if (clinicPriceSummaryAllSessionSubText == null) {
        break missingId;
      }

      id = R.id.clinicPriceSummaryBackingBlock;
      TextView clinicPriceSummaryBackingBlock = ViewBindings.findChildViewById(rootView, id);
      if (clinicPriceSummaryBackingBlock == null) {
        break missingId;
      }

      id = R.id.clinicPriceSummaryHeading;
      TextView clinicPriceSummaryHeading = ViewBindings.findChildViewById(rootView, id);
      if (clinicPriceSummaryHeading == null) {
        break missingId;
      }

      // No lookup here: the root itself is this field, and the cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout clinicPriceSummaryLayout = (RelativeLayout) rootView;

      id = R.id.clinicPriceSummarySingleSessionLayout;
      LinearLayout clinicPriceSummarySingleSessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicPriceSummarySingleSessionLayout == null) {
        break missingId;
      }

      id = R.id.clinicPriceSummarySingleSessionPrice;
      TextView clinicPriceSummarySingleSessionPrice = ViewBindings.findChildViewById(rootView, id);
      if (clinicPriceSummarySingleSessionPrice == null) {
        break missingId;
      }

      id = R.id.clinicPriceSummarySingleSessionSubText;
      TextView clinicPriceSummarySingleSessionSubText = ViewBindings.findChildViewById(rootView, id);
      if (clinicPriceSummarySingleSessionSubText == null) {
        break missingId;
      }

      id = R.id.clinicPriceSummarySpacer;
      TextView clinicPriceSummarySpacer = ViewBindings.findChildViewById(rootView, id);
      if (clinicPriceSummarySpacer == null) {
        break missingId;
      }

      return new ClinicPriceSummaryLayoutBinding((RelativeLayout) rootView,
          clinicPriceSummaryAllSessionLayout, clinicPriceSummaryAllSessionPrice,
          clinicPriceSummaryAllSessionSubText, clinicPriceSummaryBackingBlock,
          clinicPriceSummaryHeading, clinicPriceSummaryLayout,
          clinicPriceSummarySingleSessionLayout, clinicPriceSummarySingleSessionPrice,
          clinicPriceSummarySingleSessionSubText, clinicPriceSummarySpacer);
    }
    // Builds the message from the resource name of the ID left in id by the break, e.g. the spacer
    // if every earlier lookup succeeded but clinicPriceSummarySpacer did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
