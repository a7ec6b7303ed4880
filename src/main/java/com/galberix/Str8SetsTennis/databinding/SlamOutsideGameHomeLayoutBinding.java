/*
 * A view binding for slam_outside_game_home_layout: a LinearLayout root with a nested
 * countdown-timer layout, championship name, dates and icon, a how-it-works link, and remind and
 * withdraw buttons. Both inflate overloads end in bind, which checks seven children in a fixed
 * order. The nested timer is bound through its own binding's bind, so it must be complete before
 * the other children are looked up. If any lookup fails, a NullPointerException names the first
 * missing id.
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

public final class SlamOutsideGameHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlamCountdownTimerLayoutBinding slamCountdownTimerLayout;

  @NonNull
  public final TextView slamOutsideGameChampionshipDates;

  @NonNull
  public final ImageView slamOutsideGameChampionshipIcon;

  @NonNull
  public final TextView slamOutsideGameChampionshipName;

  @NonNull
  public final TextView slamOutsideGameHowItWorksLink;

  @NonNull
  public final TextView slamOutsideGameRemindButton;

  @NonNull
  public final TextView slamOutsideGameWithdrawButton;

  private SlamOutsideGameHomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SlamCountdownTimerLayoutBinding slamCountdownTimerLayout,
      @NonNull TextView slamOutsideGameChampionshipDates,
      @NonNull ImageView slamOutsideGameChampionshipIcon,
      @NonNull TextView slamOutsideGameChampionshipName,
      @NonNull TextView slamOutsideGameHowItWorksLink,
      @NonNull TextView slamOutsideGameRemindButton,
      @NonNull TextView slamOutsideGameWithdrawButton) {
    this.rootView = rootView;
    this.slamCountdownTimerLayout = slamCountdownTimerLayout;
    this.slamOutsideGameChampionshipDates = slamOutsideGameChampionshipDates;
    this.slamOutsideGameChampionshipIcon = slamOutsideGameChampionshipIcon;
    this.slamOutsideGameChampionshipName = slamOutsideGameChampionshipName;
    this.slamOutsideGameHowItWorksLink = slamOutsideGameHowItWorksLink;
    this.slamOutsideGameRemindButton = slamOutsideGameRemindButton;
    this.slamOutsideGameWithdrawButton = slamOutsideGameWithdrawButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamOutsideGameHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its layout_ width and height attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamOutsideGameHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.slam_outside_game_home_layout, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws a NullPointerException at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamOutsideGameHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break out of this block leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.slamCountdownTimerLayout;
      // The include is found as a plain View first, because only its root's id can be checked
      // here.
      View slamCountdownTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamCountdownTimerLayout == null) {
        break missingId;
      }
      // SlamCountdownTimerLayoutBinding.bind checks the timer's own children. A missing one there
      // throws before any of this layout's later views are looked up, and the message names the
      // timer's child instead.
      SlamCountdownTimerLayoutBinding binding_slamCountdownTimerLayout = SlamCountdownTimerLayoutBinding.bind(slamCountdownTimerLayout);

      id = R.id.slamOutsideGameChampionshipDates;
      // Lookups run in alphabetical field order, so with several views missing, the one reported
      // is the first in that order.
      TextView slamOutsideGameChampionshipDates = ViewBindings.findChildViewById(rootView, id);
      if (slamOutsideGameChampionshipDates == null) {
        break missingId;
      }

      id = R.id.slamOutsideGameChampionshipIcon;
      ImageView slamOutsideGameChampionshipIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamOutsideGameChampionshipIcon == null) {
        break missingId;
      }

      id = R.id.slamOutsideGameChampionshipName;
      TextView slamOutsideGameChampionshipName = ViewBindings.findChildViewById(rootView, id);
      if (slamOutsideGameChampionshipName == null) {
        break missingId;
      }

      id = R.id.slamOutsideGameHowItWorksLink;
      TextView slamOutsideGameHowItWorksLink = ViewBindings.findChildViewById(rootView, id);
      if (slamOutsideGameHowItWorksLink == null) {
        break missingId;
      }

      id = R.id.slamOutsideGameRemindButton;
      TextView slamOutsideGameRemindButton = ViewBindings.findChildViewById(rootView, id);
      if (slamOutsideGameRemindButton == null) {
        break missingId;
      }

      id = R.id.slamOutsideGameWithdrawButton;
      TextView slamOutsideGameWithdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (slamOutsideGameWithdrawButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and another root type throws ClassCastException here.
      // The nested binding is stored, not its raw view.
      return new SlamOutsideGameHomeLayoutBinding((LinearLayout) rootView,
          binding_slamCountdownTimerLayout, slamOutsideGameChampionshipDates,
          slamOutsideGameChampionshipIcon, slamOutsideGameChampionshipName,
          slamOutsideGameHowItWorksLink, slamOutsideGameRemindButton,
          slamOutsideGameWithdrawButton);
    }
    // The resource name, such as "package:id/name", is joined into the message and thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
