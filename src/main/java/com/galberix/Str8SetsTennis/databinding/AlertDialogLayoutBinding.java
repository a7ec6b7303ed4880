/*
 * Binds the alert dialog layout. bind looks up twelve child views: a header with logo, heading
 * text and banner, a content layout and text, a footer, two button sections (OK and YesNo), and
 * the OK, Yes and No buttons. inflate loads R.layout.alert_dialog_layout and passes the root to
 * bind. The private constructor receives the views only after all twelve are found.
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

public final class AlertDialogLayoutBinding implements ViewBinding {
  /**
   * This must be a RelativeLayout, because bind casts the passed view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertDialogButtonNo;

  @NonNull
  public final TextView alertDialogButtonOK;

  /**
   * Both button section layouts are required fields, so a layout that omits either one makes bind
   * throw.
   */
  @NonNull
  public final LinearLayout alertDialogButtonSectionOK;

  @NonNull
  public final LinearLayout alertDialogButtonSectionYesNo;

  @NonNull
  public final TextView alertDialogButtonYes;

  @NonNull
  public final LinearLayout alertDialogContentLayout;

  @NonNull
  public final TextView alertDialogContentText;

  @NonNull
  public final TextView alertDialogFooter1;

  @NonNull
  public final RelativeLayout alertDialogHeader;

  @NonNull
  public final TextView alertDialogHeaderHeadingBanner;

  @NonNull
  public final TextView alertDialogHeaderHeadingText;

  @NonNull
  public final ImageView alertDialogHeaderMainLogo;

  /**
   * The parameter order must match the call in bind. Many consecutive arguments are TextViews, so
   * swapping two of them would still compile but wire the wrong views.
   */
  private AlertDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertDialogButtonNo, @NonNull TextView alertDialogButtonOK,
      @NonNull LinearLayout alertDialogButtonSectionOK,
      @NonNull LinearLayout alertDialogButtonSectionYesNo,
      @NonNull TextView alertDialogButtonYes, @NonNull LinearLayout alertDialogContentLayout,
      @NonNull TextView alertDialogContentText, @NonNull TextView alertDialogFooter1,
      @NonNull RelativeLayout alertDialogHeader,
      @NonNull TextView alertDialogHeaderHeadingBanner,
      @NonNull TextView alertDialogHeaderHeadingText,
      @NonNull ImageView alertDialogHeaderMainLogo) {
    this.rootView = rootView;
    this.alertDialogButtonNo = alertDialogButtonNo;
    this.alertDialogButtonOK = alertDialogButtonOK;
    this.alertDialogButtonSectionOK = alertDialogButtonSectionOK;
    this.alertDialogButtonSectionYesNo = alertDialogButtonSectionYesNo;
    this.alertDialogButtonYes = alertDialogButtonYes;
    this.alertDialogContentLayout = alertDialogContentLayout;
    this.alertDialogContentText = alertDialogContentText;
    this.alertDialogFooter1 = alertDialogFooter1;
    this.alertDialogHeader = alertDialogHeader;
    this.alertDialogHeaderHeadingBanner = alertDialogHeaderHeadingBanner;
    this.alertDialogHeaderHeadingText = alertDialogHeaderHeadingText;
    this.alertDialogHeaderMainLogo = alertDialogHeaderMainLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done manually below, and with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups follow the field order, from alertDialogButtonNo to alertDialogHeaderMainLogo, so
    // when several views are absent the message names the earliest. For example, if
    // alertDialogButtonYes and alertDialogFooter1 are both missing, only alertDialogButtonYes is
    // reported.
    missingId: {
      id = R.id.alertDialogButtonNo;
      TextView alertDialogButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogButtonNo == null) {
        break missingId;
      }

      id = R.id.alertDialogButtonOK;
      TextView alertDialogButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogButtonOK == null) {
        break missingId;
      }

      id = R.id.alertDialogButtonSectionOK;
      LinearLayout alertDialogButtonSectionOK = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogButtonSectionOK == null) {
        break missingId;
      }

      id = R.id.alertDialogButtonSectionYesNo;
      LinearLayout alertDialogButtonSectionYesNo = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogButtonSectionYesNo == null) {
        break missingId;
      }

      id = R.id.alertDialogButtonYes;
      TextView alertDialogButtonYes = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogButtonYes == null) {
        break missingId;
      }

      id = R.id.alertDialogContentLayout;
      LinearLayout alertDialogContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogContentLayout == null) {
        break missingId;
      }

      id = R.id.alertDialogContentText;
      TextView alertDialogContentText = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogContentText == null) {
        break missingId;
      }

      id = R.id.alertDialogFooter1;
      TextView alertDialogFooter1 = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogFooter1 == null) {
        break missingId;
      }

      // Every lookup starts from rootView, so the header's parts checked below are found without
      // going through this view.
      id = R.id.alertDialogHeader;
      RelativeLayout alertDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogHeader == null) {
        break missingId;
      }

      id = R.id.alertDialogHeaderHeadingBanner;
      TextView alertDialogHeaderHeadingBanner = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogHeaderHeadingBanner == null) {
        break missingId;
      }

      id = R.id.alertDialogHeaderHeadingText;
      TextView alertDialogHeaderHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogHeaderHeadingText == null) {
        break missingId;
      }

      id = R.id.alertDialogHeaderMainLogo;
      ImageView alertDialogHeaderMainLogo = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogHeaderMainLogo == null) {
        break missingId;
      }

      // Reachable only when all twelve checks pass; the cast of rootView is the one step that can
      // still fail.
      return new AlertDialogLayoutBinding((RelativeLayout) rootView, alertDialogButtonNo,
          alertDialogButtonOK, alertDialogButtonSectionOK, alertDialogButtonSectionYesNo,
          alertDialogButtonYes, alertDialogContentLayout, alertDialogContentText,
          alertDialogFooter1, alertDialogHeader, alertDialogHeaderHeadingBanner,
          alertDialogHeaderHeadingText, alertDialogHeaderMainLogo);
    }
    // getResourceName gives the package:type/entry name of the id that broke out of the block, for
    // use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding ever holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
