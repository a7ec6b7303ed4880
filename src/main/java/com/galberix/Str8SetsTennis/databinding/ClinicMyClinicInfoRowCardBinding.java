/*
 * Binds a clinic info row card whose LinearLayout root holds a date block with an icon and a
 * date-time text, plus a heading and a summary text. Either inflate path produces a root that goes
 * straight to bind. bind checks each child in field order and returns a binding only if all five
 * are present; otherwise it throws naming the first missing one.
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

public final class ClinicMyClinicInfoRowCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; the card's root is not also stored under a named field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clinicMyClinicDateBlockLayout;

  @NonNull
  public final ImageView clinicMyClinicInfoRowCardDateIcon;

  @NonNull
  public final TextView clinicMyClinicInfoRowCardDateTime;

  @NonNull
  public final TextView clinicMyClinicInfoRowCardHeading;

  @NonNull
  public final TextView clinicMyClinicInfoRowCardSummaryText;

  /**
   * Private, so a binding is built only by bind once every lookup has returned a view.
   */
  private ClinicMyClinicInfoRowCardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clinicMyClinicDateBlockLayout,
      @NonNull ImageView clinicMyClinicInfoRowCardDateIcon,
      @NonNull TextView clinicMyClinicInfoRowCardDateTime,
      @NonNull TextView clinicMyClinicInfoRowCardHeading,
      @NonNull TextView clinicMyClinicInfoRowCardSummaryText) {
    this.rootView = rootView;
    this.clinicMyClinicDateBlockLayout = clinicMyClinicDateBlockLayout;
    this.clinicMyClinicInfoRowCardDateIcon = clinicMyClinicInfoRowCardDateIcon;
    this.clinicMyClinicInfoRowCardDateTime = clinicMyClinicInfoRowCardDateTime;
    this.clinicMyClinicInfoRowCardHeading = clinicMyClinicInfoRowCardHeading;
    this.clinicMyClinicInfoRowCardSummaryText = clinicMyClinicInfoRowCardSummaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicMyClinicInfoRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent by hand only when attachToParent is true, so
   * bind receives the card's root rather than the parent.
   */
  @NonNull
  public static ClinicMyClinicInfoRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clinic_my_clinic_info_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups in field order; the first null stops the rest. A child of an unexpected type, or
   * a root that is not a LinearLayout, fails with ClassCastException at its cast instead.
   */
  @NonNull
  public static ClinicMyClinicInfoRowCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.clinicMyClinicDateBlockLayout;
      RelativeLayout clinicMyClinicDateBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicMyClinicDateBlockLayout == null) {
        break missingId;
      }

      id = R.id.clinicMyClinicInfoRowCardDateIcon;
      ImageView clinicMyClinicInfoRowCardDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (clinicMyClinicInfoRowCardDateIcon == null) {
        break missingId;
      }

      id = R.id.clinicMyClinicInfoRowCardDateTime;
      TextView clinicMyClinicInfoRowCardDateTime = ViewBindings.findChildViewById(rootView, id);
      if (clinicMyClinicInfoRowCardDateTime == null) {
        break missingId;
      }

      id = R.id.clinicMyClinicInfoRowCardHeading;
      TextView clinicMyClinicInfoRowCardHeading = ViewBindings.findChildViewById(rootView, id);
      if (clinicMyClinicInfoRowCardHeading == null) {
        break missingId;
      }

      id = R.id.clinicMyClinicInfoRowCardSummaryText;
      TextView clinicMyClinicInfoRowCardSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (clinicMyClinicInfoRowCardSummaryText == null) {
        break missingId;
      }

      return new ClinicMyClinicInfoRowCardBinding((LinearLayout) rootView,
          clinicMyClinicDateBlockLayout, clinicMyClinicInfoRowCardDateIcon,
          clinicMyClinicInfoRowCardDateTime, clinicMyClinicInfoRowCardHeading,
          clinicMyClinicInfoRowCardSummaryText);
    }
    // id still holds the ID whose lookup returned null, because each break happens right after
    // that assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
