/*
 * Holds references to the six text views of the clinic players summary layout, three headings each
 * paired with a text view, for age, gender and level. inflate builds the view tree from
 * R.layout.clinic_detail_players_layout and passes its root to bind. bind finds each child by ID
 * and either returns a binding holding all six or throws, naming the first one it could not find.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ClinicDetailPlayersLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a root of another type fails with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clinicDetailPlayersSummaryAgeHeading;

  @NonNull
  public final TextView clinicDetailPlayersSummaryAgeText;

  @NonNull
  public final TextView clinicDetailPlayersSummaryGenderHeading;

  @NonNull
  public final TextView clinicDetailPlayersSummaryGenderText;

  @NonNull
  public final TextView clinicDetailPlayersSummaryLevelHeading;

  @NonNull
  public final TextView clinicDetailPlayersSummaryLevelText;

  /**
   * Stores views that bind has already found and checked for null; it does no validation itself.
   */
  private ClinicDetailPlayersLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clinicDetailPlayersSummaryAgeHeading,
      @NonNull TextView clinicDetailPlayersSummaryAgeText,
      @NonNull TextView clinicDetailPlayersSummaryGenderHeading,
      @NonNull TextView clinicDetailPlayersSummaryGenderText,
      @NonNull TextView clinicDetailPlayersSummaryLevelHeading,
      @NonNull TextView clinicDetailPlayersSummaryLevelText) {
    this.rootView = rootView;
    this.clinicDetailPlayersSummaryAgeHeading = clinicDetailPlayersSummaryAgeHeading;
    this.clinicDetailPlayersSummaryAgeText = clinicDetailPlayersSummaryAgeText;
    this.clinicDetailPlayersSummaryGenderHeading = clinicDetailPlayersSummaryGenderHeading;
    this.clinicDetailPlayersSummaryGenderText = clinicDetailPlayersSummaryGenderText;
    this.clinicDetailPlayersSummaryLevelHeading = clinicDetailPlayersSummaryLevelHeading;
    this.clinicDetailPlayersSummaryLevelText = clinicDetailPlayersSummaryLevelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no container layout parameters and stays detached.
   */
  @NonNull
  public static ClinicDetailPlayersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicDetailPlayersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.clinic_detail_players_layout, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicDetailPlayersLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block with id still naming that view, and so skips the
    // constructor.
    missingId: {
      id = R.id.clinicDetailPlayersSummaryAgeHeading;
      TextView clinicDetailPlayersSummaryAgeHeading = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailPlayersSummaryAgeHeading == null) {
        break missingId;
      }

      id = R.id.clinicDetailPlayersSummaryAgeText;
      TextView clinicDetailPlayersSummaryAgeText = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailPlayersSummaryAgeText == null) {
        break missingId;
      }

      id = R.id.clinicDetailPlayersSummaryGenderHeading;
      TextView clinicDetailPlayersSummaryGenderHeading = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailPlayersSummaryGenderHeading == null) {
        break missingId;
      }

      id = R.id.clinicDetailPlayersSummaryGenderText;
      TextView clinicDetailPlayersSummaryGenderText = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailPlayersSummaryGenderText == null) {
        break missingId;
      }

      id = R.id.clinicDetailPlayersSummaryLevelHeading;
      TextView clinicDetailPlayersSummaryLevelHeading = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailPlayersSummaryLevelHeading == null) {
        break missingId;
      }

      id = R.id.clinicDetailPlayersSummaryLevelText;
      TextView clinicDetailPlayersSummaryLevelText = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailPlayersSummaryLevelText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The four adjacent TextView parameters must keep
      // their order, because a swap still compiles.
      return new ClinicDetailPlayersLayoutBinding((RelativeLayout) rootView,
          clinicDetailPlayersSummaryAgeHeading, clinicDetailPlayersSummaryAgeText,
          clinicDetailPlayersSummaryGenderHeading, clinicDetailPlayersSummaryGenderText,
          clinicDetailPlayersSummaryLevelHeading, clinicDetailPlayersSummaryLevelText);
    }
    // Turns the failed numeric ID into a readable name in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever holds a binding with null views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
