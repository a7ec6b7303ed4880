/*
 * Binds one clinic row card: a LinearLayout root with date-related views (a backing TextView, a
 * RelativeLayout, an icon and a date text) and two included layouts. The includes are bound as
 * ClinicDetailPlayersLayoutBinding and ClinicPriceSummaryLayoutBinding. Both inflate overloads
 * create the row from R.layout.clinic_any_clinic_info_row_card and pass it to bind. Bind looks up
 * six children in order, wraps the includes in their own bindings and stops at the first absent
 * id. The root is exposed both by getRoot and by clinicRowCardAnyClinicLayout.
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

public final class ClinicAnyClinicInfoRowCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clinicAnyClinicDateBackingBlock;

  @NonNull
  public final RelativeLayout clinicAnyClinicDateBlockLayout;

  @NonNull
  public final ImageView clinicAnyClinicDateIcon;

  @NonNull
  public final TextView clinicAnyClinicDateText;

  @NonNull
  public final ClinicDetailPlayersLayoutBinding clinicAnyClinicSummaryBlockLayout;

  @NonNull
  public final ClinicPriceSummaryLayoutBinding clinicAnyClinicSummaryPriceLayout;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns the root to it directly
   * instead of finding a child.
   */
  @NonNull
  public final LinearLayout clinicRowCardAnyClinicLayout;

  private ClinicAnyClinicInfoRowCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clinicAnyClinicDateBackingBlock,
      @NonNull RelativeLayout clinicAnyClinicDateBlockLayout,
      @NonNull ImageView clinicAnyClinicDateIcon, @NonNull TextView clinicAnyClinicDateText,
      @NonNull ClinicDetailPlayersLayoutBinding clinicAnyClinicSummaryBlockLayout,
      @NonNull ClinicPriceSummaryLayoutBinding clinicAnyClinicSummaryPriceLayout,
      @NonNull LinearLayout clinicRowCardAnyClinicLayout) {
    this.rootView = rootView;
    this.clinicAnyClinicDateBackingBlock = clinicAnyClinicDateBackingBlock;
    this.clinicAnyClinicDateBlockLayout = clinicAnyClinicDateBlockLayout;
    this.clinicAnyClinicDateIcon = clinicAnyClinicDateIcon;
    this.clinicAnyClinicDateText = clinicAnyClinicDateText;
    this.clinicAnyClinicSummaryBlockLayout = clinicAnyClinicSummaryBlockLayout;
    this.clinicAnyClinicSummaryPriceLayout = clinicAnyClinicSummaryPriceLayout;
    this.clinicRowCardAnyClinicLayout = clinicRowCardAnyClinicLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicAnyClinicInfoRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false yields a root whose layout parameters come from
   * that parent and leaves attaching to the caller. With attachToParent true, parent must be
   * non-null.
   */
  @NonNull
  public static ClinicAnyClinicInfoRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clinic_any_clinic_info_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicAnyClinicInfoRowCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If, for example, both the date icon and the price include are
    // missing, id still holds R.id.clinicAnyClinicDateIcon at the break, so the exception names
    // only the icon.
    missingId: {
      id = R.id.clinicAnyClinicDateBackingBlock;
      TextView clinicAnyClinicDateBackingBlock = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnyClinicDateBackingBlock == null) {
        break missingId;
      }

      id = R.id.clinicAnyClinicDateBlockLayout;
      RelativeLayout clinicAnyClinicDateBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnyClinicDateBlockLayout == null) {
        break missingId;
      }

      id = R.id.clinicAnyClinicDateIcon;
      ImageView clinicAnyClinicDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnyClinicDateIcon == null) {
        break missingId;
      }

      id = R.id.clinicAnyClinicDateText;
      TextView clinicAnyClinicDateText = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnyClinicDateText == null) {
        break missingId;
      }

      id = R.id.clinicAnyClinicSummaryBlockLayout;
      View clinicAnyClinicSummaryBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnyClinicSummaryBlockLayout == null) {
        break missingId;
      }
      // The players include is wrapped in its own binding before the price include is searched.
      // Any failure inside that nested bind therefore surfaces before this method checks the
      // remaining ids.
      ClinicDetailPlayersLayoutBinding binding_clinicAnyClinicSummaryBlockLayout = ClinicDetailPlayersLayoutBinding.bind(clinicAnyClinicSummaryBlockLayout);

      id = R.id.clinicAnyClinicSummaryPriceLayout;
      View clinicAnyClinicSummaryPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicAnyClinicSummaryPriceLayout == null) {
        break missingId;
      }
      ClinicPriceSummaryLayoutBinding binding_clinicAnyClinicSummaryPriceLayout = ClinicPriceSummaryLayoutBinding.bind(clinicAnyClinicSummaryPriceLayout);

      // Casting the root serves both the row-card field and getRoot. A root that is not a
      // LinearLayout throws ClassCastException here, before the constructor runs.
      LinearLayout clinicRowCardAnyClinicLayout = (LinearLayout) rootView;

      return new ClinicAnyClinicInfoRowCardBinding((LinearLayout) rootView,
          clinicAnyClinicDateBackingBlock, clinicAnyClinicDateBlockLayout, clinicAnyClinicDateIcon,
          clinicAnyClinicDateText, binding_clinicAnyClinicSummaryBlockLayout,
          binding_clinicAnyClinicSummaryPriceLayout, clinicRowCardAnyClinicLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
