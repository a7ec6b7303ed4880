/*
 * Binds the views of the clinic_detail_terms_layout resource to typed final fields: a LinearLayout
 * root holding header and text TextViews for the refund-policy and other-policy sections. inflate
 * loads that layout and passes the root to bind. bind can also take a root found elsewhere, which
 * is how ClinicDetailTermsSectionLayoutBinding wraps its nested detail view. bind either fills
 * every field or throws, so a built binding never has a null field.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class ClinicDetailTermsLayoutBinding implements ViewBinding {
  /**
   * Same object as clinicDetailTermsLayout; both come from the single cast of the root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clinicDetailTermsLayout;

  @NonNull
  public final TextView clinicDetailTermsOtherPolicyHeader;

  @NonNull
  public final TextView clinicDetailTermsOtherPolicyText;

  @NonNull
  public final TextView clinicDetailTermsRefundPolicyClubWithdrawalHeader;

  @NonNull
  public final TextView clinicDetailTermsRefundPolicyClubWithdrawalText;

  @NonNull
  public final TextView clinicDetailTermsRefundPolicyHeader;

  @NonNull
  public final TextView clinicDetailTermsRefundPolicyPlayerWithdrawalHeader;

  @NonNull
  public final TextView clinicDetailTermsRefundPolicyPlayerWithdrawalText;

  private ClinicDetailTermsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clinicDetailTermsLayout,
      @NonNull TextView clinicDetailTermsOtherPolicyHeader,
      @NonNull TextView clinicDetailTermsOtherPolicyText,
      @NonNull TextView clinicDetailTermsRefundPolicyClubWithdrawalHeader,
      @NonNull TextView clinicDetailTermsRefundPolicyClubWithdrawalText,
      @NonNull TextView clinicDetailTermsRefundPolicyHeader,
      @NonNull TextView clinicDetailTermsRefundPolicyPlayerWithdrawalHeader,
      @NonNull TextView clinicDetailTermsRefundPolicyPlayerWithdrawalText) {
    this.rootView = rootView;
    this.clinicDetailTermsLayout = clinicDetailTermsLayout;
    this.clinicDetailTermsOtherPolicyHeader = clinicDetailTermsOtherPolicyHeader;
    this.clinicDetailTermsOtherPolicyText = clinicDetailTermsOtherPolicyText;
    this.clinicDetailTermsRefundPolicyClubWithdrawalHeader = clinicDetailTermsRefundPolicyClubWithdrawalHeader;
    this.clinicDetailTermsRefundPolicyClubWithdrawalText = clinicDetailTermsRefundPolicyClubWithdrawalText;
    this.clinicDetailTermsRefundPolicyHeader = clinicDetailTermsRefundPolicyHeader;
    this.clinicDetailTermsRefundPolicyPlayerWithdrawalHeader = clinicDetailTermsRefundPolicyPlayerWithdrawalHeader;
    this.clinicDetailTermsRefundPolicyPlayerWithdrawalText = clinicDetailTermsRefundPolicyPlayerWithdrawalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers that place the view themselves: there is no parent to resolve
   * layout params against, and nothing is attached.
   */
  @NonNull
  public static ClinicDetailTermsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicDetailTermsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachToParent only decides whether addView runs.
    // When it is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.clinic_detail_terms_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicDetailTermsLayoutBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a root that is not a LinearLayout throws a
    // ClassCastException before any child lookup, and no missing-id message is built for it.
    LinearLayout clinicDetailTermsLayout = (LinearLayout) rootView;

    int id;
    // The seven TextView lookups below run in a fixed order, and the first null one breaks out
    // with id naming it. If both the club-withdrawal header and the player-withdrawal header were
    // missing, only clinicDetailTermsRefundPolicyClubWithdrawalHeader would be reported, because
    // its check comes first.
    missingId: {
      id = R.id.clinicDetailTermsOtherPolicyHeader;
      TextView clinicDetailTermsOtherPolicyHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailTermsOtherPolicyHeader == null) {
        break missingId;
      }

      id = R.id.clinicDetailTermsOtherPolicyText;
      TextView clinicDetailTermsOtherPolicyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailTermsOtherPolicyText == null) {
        break missingId;
      }

      id = R.id.clinicDetailTermsRefundPolicyClubWithdrawalHeader;
      TextView clinicDetailTermsRefundPolicyClubWithdrawalHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailTermsRefundPolicyClubWithdrawalHeader == null) {
        break missingId;
      }

      id = R.id.clinicDetailTermsRefundPolicyClubWithdrawalText;
      TextView clinicDetailTermsRefundPolicyClubWithdrawalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailTermsRefundPolicyClubWithdrawalText == null) {
        break missingId;
      }

      id = R.id.clinicDetailTermsRefundPolicyHeader;
      TextView clinicDetailTermsRefundPolicyHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailTermsRefundPolicyHeader == null) {
        break missingId;
      }

      id = R.id.clinicDetailTermsRefundPolicyPlayerWithdrawalHeader;
      TextView clinicDetailTermsRefundPolicyPlayerWithdrawalHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailTermsRefundPolicyPlayerWithdrawalHeader == null) {
        break missingId;
      }

      id = R.id.clinicDetailTermsRefundPolicyPlayerWithdrawalText;
      TextView clinicDetailTermsRefundPolicyPlayerWithdrawalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailTermsRefundPolicyPlayerWithdrawalText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clinicDetailTermsLayout, both from
      // the same cast.
      return new ClinicDetailTermsLayoutBinding((LinearLayout) rootView, clinicDetailTermsLayout,
          clinicDetailTermsOtherPolicyHeader, clinicDetailTermsOtherPolicyText,
          clinicDetailTermsRefundPolicyClubWithdrawalHeader,
          clinicDetailTermsRefundPolicyClubWithdrawalText, clinicDetailTermsRefundPolicyHeader,
          clinicDetailTermsRefundPolicyPlayerWithdrawalHeader,
          clinicDetailTermsRefundPolicyPlayerWithdrawalText);
    }
    // Reached only through a break; id still holds the failed lookup, whose package:id/name form
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
