/*
 * Binds the court booking date-and-time layout: bind locates nine required children, four
 * ImageViews and five TextViews, under a LinearLayout root and stores them in final fields for
 * direct access. Both inflate overloads create the tree detached and then call bind, so each
 * instance comes from one path. Its lookups stop at the first missing id with a
 * NullPointerException naming it.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class CourtBookingAddDatetimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so the matching lookup in bind fails with ClassCastException if the
   * view with this id is not an ImageView.
   */
  @NonNull
  public final ImageView courtBookingAddDateButton;

  @NonNull
  public final TextView courtBookingAddDateLabel;

  @NonNull
  public final ImageView courtBookingAddDurationDecrement;

  @NonNull
  public final TextView courtBookingAddDurationHeadingLabel;

  @NonNull
  public final ImageView courtBookingAddDurationIncrement;

  @NonNull
  public final TextView courtBookingAddDurationLabel;

  @NonNull
  public final TextView courtBookingAddDurationToPlayToTime;

  @NonNull
  public final ImageView courtBookingAddTimeButton;

  @NonNull
  public final TextView courtBookingAddTimeLabel;

  /**
   * Only bind calls this, after all nine lookups returned non-null views, so none of these fields
   * can be null once an instance exists.
   */
  private CourtBookingAddDatetimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView courtBookingAddDateButton, @NonNull TextView courtBookingAddDateLabel,
      @NonNull ImageView courtBookingAddDurationDecrement,
      @NonNull TextView courtBookingAddDurationHeadingLabel,
      @NonNull ImageView courtBookingAddDurationIncrement,
      @NonNull TextView courtBookingAddDurationLabel,
      @NonNull TextView courtBookingAddDurationToPlayToTime,
      @NonNull ImageView courtBookingAddTimeButton, @NonNull TextView courtBookingAddTimeLabel) {
    this.rootView = rootView;
    this.courtBookingAddDateButton = courtBookingAddDateButton;
    this.courtBookingAddDateLabel = courtBookingAddDateLabel;
    this.courtBookingAddDurationDecrement = courtBookingAddDurationDecrement;
    this.courtBookingAddDurationHeadingLabel = courtBookingAddDurationHeadingLabel;
    this.courtBookingAddDurationIncrement = courtBookingAddDurationIncrement;
    this.courtBookingAddDurationLabel = courtBookingAddDurationLabel;
    this.courtBookingAddDurationToPlayToTime = courtBookingAddDurationToPlayToTime;
    this.courtBookingAddTimeButton = courtBookingAddTimeButton;
    this.courtBookingAddTimeLabel = courtBookingAddTimeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourtBookingAddDatetimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no container to build layout params from
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourtBookingAddDatetimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the LinearLayout root for bind, while a given
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.court_booking_add_datetime_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourtBookingAddDatetimeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the constructor and reaches the throw with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.courtBookingAddDateButton;
      ImageView courtBookingAddDateButton = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddDateButton == null) {
        break missingId;
      }

      id = R.id.courtBookingAddDateLabel;
      TextView courtBookingAddDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddDateLabel == null) {
        break missingId;
      }

      id = R.id.courtBookingAddDurationDecrement;
      ImageView courtBookingAddDurationDecrement = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddDurationDecrement == null) {
        break missingId;
      }

      id = R.id.courtBookingAddDurationHeadingLabel;
      TextView courtBookingAddDurationHeadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddDurationHeadingLabel == null) {
        break missingId;
      }

      id = R.id.courtBookingAddDurationIncrement;
      ImageView courtBookingAddDurationIncrement = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddDurationIncrement == null) {
        break missingId;
      }

      id = R.id.courtBookingAddDurationLabel;
      TextView courtBookingAddDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddDurationLabel == null) {
        break missingId;
      }

      id = R.id.courtBookingAddDurationToPlayToTime;
      TextView courtBookingAddDurationToPlayToTime = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddDurationToPlayToTime == null) {
        break missingId;
      }

      id = R.id.courtBookingAddTimeButton;
      ImageView courtBookingAddTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddTimeButton == null) {
        break missingId;
      }

      id = R.id.courtBookingAddTimeLabel;
      TextView courtBookingAddTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddTimeLabel == null) {
        break missingId;
      }

      // The passed root must itself be a LinearLayout, since child lookups never examine it and
      // only this cast checks its type.
      return new CourtBookingAddDatetimeLayoutBinding((LinearLayout) rootView,
          courtBookingAddDateButton, courtBookingAddDateLabel, courtBookingAddDurationDecrement,
          courtBookingAddDurationHeadingLabel, courtBookingAddDurationIncrement,
          courtBookingAddDurationLabel, courtBookingAddDurationToPlayToTime,
          courtBookingAddTimeButton, courtBookingAddTimeLabel);
    }
    // For example, with courtBookingAddDurationIncrement missing, four lookups succeed, the fifth
    // breaks out with id at R.id.courtBookingAddDurationIncrement, and the message appends its
    // package:id/courtBookingAddDurationIncrement name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
