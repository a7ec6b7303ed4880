/*
 * Binds the clinic_detail_terms_section_layout resource: a RelativeLayout root with a header
 * RelativeLayout and a detail view that is itself wrapped in a ClinicDetailTermsLayoutBinding.
 * bind finds the detail view by id, hands its inner lookups to that class's bind, and then finds
 * the header. inflate follows the same inflate-then-bind path as the other bindings.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class ClinicDetailTermsSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view. Its getRoot is the view found by id
   * clinicDetailTermsSectionDetail, and the inner terms TextViews are reached through this field.
   */
  @NonNull
  public final ClinicDetailTermsLayoutBinding clinicDetailTermsSectionDetail;

  @NonNull
  public final RelativeLayout clinicDetailTermsSectionHeader;

  private ClinicDetailTermsSectionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ClinicDetailTermsLayoutBinding clinicDetailTermsSectionDetail,
      @NonNull RelativeLayout clinicDetailTermsSectionHeader) {
    this.rootView = rootView;
    this.clinicDetailTermsSectionDetail = clinicDetailTermsSectionDetail;
    this.clinicDetailTermsSectionHeader = clinicDetailTermsSectionHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicDetailTermsSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicDetailTermsSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clinic_detail_terms_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicDetailTermsSectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clinicDetailTermsSectionDetail;
      View clinicDetailTermsSectionDetail = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailTermsSectionDetail == null) {
        break missingId;
      }
      // Runs before the header lookup, so a detail view missing one of its own children throws
      // from the nested bind, naming the inner id, even when the header is also absent. A detail
      // view that is not a LinearLayout fails the nested cast.
      ClinicDetailTermsLayoutBinding binding_clinicDetailTermsSectionDetail = ClinicDetailTermsLayoutBinding.bind(clinicDetailTermsSectionDetail);

      id = R.id.clinicDetailTermsSectionHeader;
      RelativeLayout clinicDetailTermsSectionHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailTermsSectionHeader == null) {
        break missingId;
      }

      return new ClinicDetailTermsSectionLayoutBinding((RelativeLayout) rootView,
          binding_clinicDetailTermsSectionDetail, clinicDetailTermsSectionHeader);
    }
    // id holds whichever of the two outer lookups came back null; failures inside the nested bind
    // never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
