/*
 * Wraps the countdown timer layout so callers reach its views through typed fields instead of
 * repeated findViewById calls. Both inflate overloads end in bind. bind resolves thirteen child
 * views by id and passes them, with the ConstraintLayout root, to the private constructor, so a
 * built instance never holds a missing view. The timer has four units: days, hours, minutes and
 * seconds. Each unit has a heading TextView, a value TextView and a LinearLayout, and the layout
 * also has one outer slamCountdownTimerLayout. A layout that lacks any of these ids fails inside
 * bind with a NullPointerException that names the first absent id.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

/**
 * Holds only the view references captured by one bind call and keeps no other state, so each
 * instance matches exactly one view tree.
 */
public final class SlamCountdownTimerLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the passed view to ConstraintLayout
   * only after every child is found, so a root of another type fails with ClassCastException
   * rather than the missing-id error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, and bind never passes null,
   * so callers can use these fields without null checks.
   */
  @NonNull
  public final TextView slamCountdownTimerDaysHeading;

  @NonNull
  public final LinearLayout slamCountdownTimerDaysLayout;

  @NonNull
  public final TextView slamCountdownTimerDaysValue;

  @NonNull
  public final TextView slamCountdownTimerHoursHeading;

  @NonNull
  public final LinearLayout slamCountdownTimerHoursLayout;

  @NonNull
  public final TextView slamCountdownTimerHoursValue;

  @NonNull
  public final LinearLayout slamCountdownTimerLayout;

  @NonNull
  public final TextView slamCountdownTimerMinutesHeading;

  @NonNull
  public final LinearLayout slamCountdownTimerMinutesLayout;

  @NonNull
  public final TextView slamCountdownTimerMinutesValue;

  @NonNull
  public final TextView slamCountdownTimerSecondsHeading;

  @NonNull
  public final LinearLayout slamCountdownTimerSecondsLayout;

  @NonNull
  public final TextView slamCountdownTimerSecondsValue;

  /**
   * Private, so instances come only from bind, which has already proved every argument exists; the
   * constructor only stores the references.
   */
  private SlamCountdownTimerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView slamCountdownTimerDaysHeading,
      @NonNull LinearLayout slamCountdownTimerDaysLayout,
      @NonNull TextView slamCountdownTimerDaysValue,
      @NonNull TextView slamCountdownTimerHoursHeading,
      @NonNull LinearLayout slamCountdownTimerHoursLayout,
      @NonNull TextView slamCountdownTimerHoursValue,
      @NonNull LinearLayout slamCountdownTimerLayout,
      @NonNull TextView slamCountdownTimerMinutesHeading,
      @NonNull LinearLayout slamCountdownTimerMinutesLayout,
      @NonNull TextView slamCountdownTimerMinutesValue,
      @NonNull TextView slamCountdownTimerSecondsHeading,
      @NonNull LinearLayout slamCountdownTimerSecondsLayout,
      @NonNull TextView slamCountdownTimerSecondsValue) {
    this.rootView = rootView;
    this.slamCountdownTimerDaysHeading = slamCountdownTimerDaysHeading;
    this.slamCountdownTimerDaysLayout = slamCountdownTimerDaysLayout;
    this.slamCountdownTimerDaysValue = slamCountdownTimerDaysValue;
    this.slamCountdownTimerHoursHeading = slamCountdownTimerHoursHeading;
    this.slamCountdownTimerHoursLayout = slamCountdownTimerHoursLayout;
    this.slamCountdownTimerHoursValue = slamCountdownTimerHoursValue;
    this.slamCountdownTimerLayout = slamCountdownTimerLayout;
    this.slamCountdownTimerMinutesHeading = slamCountdownTimerMinutesHeading;
    this.slamCountdownTimerMinutesLayout = slamCountdownTimerMinutesLayout;
    this.slamCountdownTimerMinutesValue = slamCountdownTimerMinutesValue;
    this.slamCountdownTimerSecondsHeading = slamCountdownTimerSecondsHeading;
    this.slamCountdownTimerSecondsLayout = slamCountdownTimerSecondsLayout;
    this.slamCountdownTimerSecondsValue = slamCountdownTimerSecondsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams,
   * and the caller must attach getRoot() later.
   */
  @NonNull
  public static SlamCountdownTimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed to the inflater only so the root gets LayoutParams made from it, with
   * attachToRoot false. A true attachToParent requires a non-null parent, since addView is then
   * called on it directly.
   */
  @NonNull
  public static SlamCountdownTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slam_countdown_timer_layout, parent, false);
    if (attachToParent) {
      // The view is attached here, before bind runs, so if bind throws the root stays in the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all thirteen ids and a ConstraintLayout root; it does not
   * check which layout file produced it.
   */
  @NonNull
  public static SlamCountdownTimerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Any break skips the return and falls to the error code below, with id still holding the
    // lookup that failed; reaching the return means every lookup succeeded.
    missingId: {
      // Order only affects the message. If both the days heading and the seconds value are absent,
      // the first break leaves id at R.id.slamCountdownTimerDaysHeading, so only that id is named.
      id = R.id.slamCountdownTimerDaysHeading;
      TextView slamCountdownTimerDaysHeading = ViewBindings.findChildViewById(rootView, id);
      if (slamCountdownTimerDaysHeading == null) {
        break missingId;
      }

      id = R.id.slamCountdownTimerDaysLayout;
      LinearLayout slamCountdownTimerDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamCountdownTimerDaysLayout == null) {
        break missingId;
      }

      id = R.id.slamCountdownTimerDaysValue;
      TextView slamCountdownTimerDaysValue = ViewBindings.findChildViewById(rootView, id);
      if (slamCountdownTimerDaysValue == null) {
        break missingId;
      }

      id = R.id.slamCountdownTimerHoursHeading;
      TextView slamCountdownTimerHoursHeading = ViewBindings.findChildViewById(rootView, id);
      if (slamCountdownTimerHoursHeading == null) {
        break missingId;
      }

      id = R.id.slamCountdownTimerHoursLayout;
      LinearLayout slamCountdownTimerHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamCountdownTimerHoursLayout == null) {
        break missingId;
      }

      id = R.id.slamCountdownTimerHoursValue;
      TextView slamCountdownTimerHoursValue = ViewBindings.findChildViewById(rootView, id);
      if (slamCountdownTimerHoursValue == null) {
        break missingId;
      }

      id = R.id.slamCountdownTimerLayout;
      LinearLayout slamCountdownTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamCountdownTimerLayout == null) {
        break missingId;
      }

      id = R.id.slamCountdownTimerMinutesHeading;
      TextView slamCountdownTimerMinutesHeading = ViewBindings.findChildViewById(rootView, id);
      if (slamCountdownTimerMinutesHeading == null) {
        break missingId;
      }

      id = R.id.slamCountdownTimerMinutesLayout;
      LinearLayout slamCountdownTimerMinutesLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamCountdownTimerMinutesLayout == null) {
        break missingId;
      }

      id = R.id.slamCountdownTimerMinutesValue;
      TextView slamCountdownTimerMinutesValue = ViewBindings.findChildViewById(rootView, id);
      if (slamCountdownTimerMinutesValue == null) {
        break missingId;
      }

      id = R.id.slamCountdownTimerSecondsHeading;
      TextView slamCountdownTimerSecondsHeading = ViewBindings.findChildViewById(rootView, id);
      if (slamCountdownTimerSecondsHeading == null) {
        break missingId;
      }

      id = R.id.slamCountdownTimerSecondsLayout;
      LinearLayout slamCountdownTimerSecondsLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamCountdownTimerSecondsLayout == null) {
        break missingId;
      }

      id = R.id.slamCountdownTimerSecondsValue;
      TextView slamCountdownTimerSecondsValue = ViewBindings.findChildViewById(rootView, id);
      if (slamCountdownTimerSecondsValue == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a missing child is reported
      // before a wrong root type.
      return new SlamCountdownTimerLayoutBinding((ConstraintLayout) rootView,
          slamCountdownTimerDaysHeading, slamCountdownTimerDaysLayout, slamCountdownTimerDaysValue,
          slamCountdownTimerHoursHeading, slamCountdownTimerHoursLayout, slamCountdownTimerHoursValue,
          slamCountdownTimerLayout, slamCountdownTimerMinutesHeading, slamCountdownTimerMinutesLayout,
          slamCountdownTimerMinutesValue, slamCountdownTimerSecondsHeading, slamCountdownTimerSecondsLayout,
          slamCountdownTimerSecondsValue);
    }
    // getResourceName turns the numeric id back into its package:type/entry text; a layout without
    // the minutes heading, for example, yields a name ending in
    // id/slamCountdownTimerMinutesHeading.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and both inflate overloads unchanged, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
