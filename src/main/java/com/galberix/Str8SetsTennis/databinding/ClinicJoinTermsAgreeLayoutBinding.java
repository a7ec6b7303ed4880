/*
 * Binds the clinic terms-agreement and payment layout, whose root is a ScrollView. It exposes a
 * heading, cost and two summary text lines, an accept checkbox, a proceed control and an included
 * terms section. inflate builds the tree and hands it to bind. bind finds each child by ID, wraps
 * the terms include in ClinicDetailTermsLayoutBinding, and returns the binding or throws naming
 * the first missing view.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class ClinicJoinTermsAgreeLayoutBinding implements ViewBinding {
  /**
   * No other field aliases the root here, so it is reachable only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Included terms section, held as its own binding so its inner views stay behind that object.
   */
  @NonNull
  public final ClinicDetailTermsLayoutBinding clinicDetailTermsSectionDetail;

  @NonNull
  public final TextView clinicJoinPaymentCostText;

  @NonNull
  public final TextView clinicJoinPaymentHeading;

  @NonNull
  public final TextView clinicJoinPaymentSummaryTextLine01;

  @NonNull
  public final TextView clinicJoinPaymentSummaryTextLine02;

  /**
   * Shares its ID name with the proceed view of the join-sessions binding. Each lookup is scoped
   * to its own root, so the two never collide.
   */
  @NonNull
  public final TextView clinicJoinSessionsProceedButton;

  @NonNull
  public final CheckBox clinicJoinSessionsTermsAccept;

  private ClinicJoinTermsAgreeLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ClinicDetailTermsLayoutBinding clinicDetailTermsSectionDetail,
      @NonNull TextView clinicJoinPaymentCostText, @NonNull TextView clinicJoinPaymentHeading,
      @NonNull TextView clinicJoinPaymentSummaryTextLine01,
      @NonNull TextView clinicJoinPaymentSummaryTextLine02,
      @NonNull TextView clinicJoinSessionsProceedButton,
      @NonNull CheckBox clinicJoinSessionsTermsAccept) {
    this.rootView = rootView;
    this.clinicDetailTermsSectionDetail = clinicDetailTermsSectionDetail;
    this.clinicJoinPaymentCostText = clinicJoinPaymentCostText;
    this.clinicJoinPaymentHeading = clinicJoinPaymentHeading;
    this.clinicJoinPaymentSummaryTextLine01 = clinicJoinPaymentSummaryTextLine01;
    this.clinicJoinPaymentSummaryTextLine02 = clinicJoinPaymentSummaryTextLine02;
    this.clinicJoinSessionsProceedButton = clinicJoinSessionsProceedButton;
    this.clinicJoinSessionsTermsAccept = clinicJoinSessionsTermsAccept;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicJoinTermsAgreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false during inflation, so bind always gets the layout root. The root is
   * added to parent afterwards only when attachToParent is true.
   */
  @NonNull
  public static ClinicJoinTermsAgreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clinic_join_terms_agree_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. A missing child throws NullPointerException with its resource
   * name, and a root that is not a ScrollView fails at the cast on return.
   */
  @NonNull
  public static ClinicJoinTermsAgreeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.clinicDetailTermsSectionDetail;
      // Taken as a plain View because only the nested binding built from it is stored.
      View clinicDetailTermsSectionDetail = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailTermsSectionDetail == null) {
        break missingId;
      }
      ClinicDetailTermsLayoutBinding binding_clinicDetailTermsSectionDetail = ClinicDetailTermsLayoutBinding.bind(clinicDetailTermsSectionDetail);

      id = R.id.clinicJoinPaymentCostText;
      TextView clinicJoinPaymentCostText = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPaymentCostText == null) {
        break missingId;
      }

      id = R.id.clinicJoinPaymentHeading;
      TextView clinicJoinPaymentHeading = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPaymentHeading == null) {
        break missingId;
      }

      id = R.id.clinicJoinPaymentSummaryTextLine01;
      TextView clinicJoinPaymentSummaryTextLine01 = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPaymentSummaryTextLine01 == null) {
        break missingId;
      }

      id = R.id.clinicJoinPaymentSummaryTextLine02;
      TextView clinicJoinPaymentSummaryTextLine02 = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPaymentSummaryTextLine02 == null) {
        break missingId;
      }

      id = R.id.clinicJoinSessionsProceedButton;
      TextView clinicJoinSessionsProceedButton = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionsProceedButton == null) {
        break missingId;
      }

      id = R.id.clinicJoinSessionsTermsAccept;
      CheckBox clinicJoinSessionsTermsAccept = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionsTermsAccept == null) {
        break missingId;
      }

      return new ClinicJoinTermsAgreeLayoutBinding((ScrollView) rootView,
          binding_clinicDetailTermsSectionDetail, clinicJoinPaymentCostText,
          clinicJoinPaymentHeading, clinicJoinPaymentSummaryTextLine01,
          clinicJoinPaymentSummaryTextLine02, clinicJoinSessionsProceedButton,
          clinicJoinSessionsTermsAccept);
    }
    // Only reached by breaking out of the block above, with id still set to the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
