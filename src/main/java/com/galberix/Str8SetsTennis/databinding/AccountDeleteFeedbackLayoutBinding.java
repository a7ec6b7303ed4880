/*
 * Wraps the account-deletion feedback layout so callers get typed, non-null references to its
 * views. The inflate overloads load R.layout.account_delete_feedback_layout and hand the root to
 * bind. bind looks up ten child views by id in a fixed order, and only then does the private
 * constructor store them. A binding exists only when every listed view was found; otherwise bind
 * throws before any instance is made. The root is held privately and is the RelativeLayout that
 * getRoot returns.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class AccountDeleteFeedbackLayoutBinding implements ViewBinding {
  /**
   * This is cast from the view passed to bind, so that view must be a RelativeLayout or the cast
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountDeleteBottomDividerLine;

  @NonNull
  public final LinearLayout accountDeleteBottomLayout;

  @NonNull
  public final TextView accountDeleteCancel;

  @NonNull
  public final ImageView accountDeleteIcon;

  @NonNull
  public final TextView accountDeleteReasonHeading;

  @NonNull
  public final LinearLayout accountDeleteReasonLayout;

  @NonNull
  public final EditText accountDeleteReasonTextField;

  @NonNull
  public final TextView accountDeleteSubmitButton;

  @NonNull
  public final TextView accountDeleteTopDividerLine;

  @NonNull
  public final RelativeLayout accountDeleteTopView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private AccountDeleteFeedbackLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountDeleteBottomDividerLine,
      @NonNull LinearLayout accountDeleteBottomLayout, @NonNull TextView accountDeleteCancel,
      @NonNull ImageView accountDeleteIcon, @NonNull TextView accountDeleteReasonHeading,
      @NonNull LinearLayout accountDeleteReasonLayout,
      @NonNull EditText accountDeleteReasonTextField, @NonNull TextView accountDeleteSubmitButton,
      @NonNull TextView accountDeleteTopDividerLine,
      @NonNull RelativeLayout accountDeleteTopView) {
    this.rootView = rootView;
    this.accountDeleteBottomDividerLine = accountDeleteBottomDividerLine;
    this.accountDeleteBottomLayout = accountDeleteBottomLayout;
    this.accountDeleteCancel = accountDeleteCancel;
    this.accountDeleteIcon = accountDeleteIcon;
    this.accountDeleteReasonHeading = accountDeleteReasonHeading;
    this.accountDeleteReasonLayout = accountDeleteReasonLayout;
    this.accountDeleteReasonTextField = accountDeleteReasonTextField;
    this.accountDeleteSubmitButton = accountDeleteSubmitButton;
    this.accountDeleteTopDividerLine = accountDeleteTopDividerLine;
    this.accountDeleteTopView = accountDeleteTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDeleteFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container and the view is returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so layout params fit it, but the inflater never attaches
   * the view; this method adds it itself, and only when asked. With attachToParent true, parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static AccountDeleteFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_delete_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order fixes which error is reported. For example, if both accountDeleteCancel and
   * accountDeleteIcon are missing, id still holds R.id.accountDeleteCancel when the block breaks,
   * so only that name appears in the message.
   */
  @NonNull
  public static AccountDeleteFeedbackLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.accountDeleteBottomDividerLine;
      TextView accountDeleteBottomDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteBottomDividerLine == null) {
        break missingId;
      }

      id = R.id.accountDeleteBottomLayout;
      LinearLayout accountDeleteBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteBottomLayout == null) {
        break missingId;
      }

      id = R.id.accountDeleteCancel;
      TextView accountDeleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteCancel == null) {
        break missingId;
      }

      id = R.id.accountDeleteIcon;
      ImageView accountDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteIcon == null) {
        break missingId;
      }

      id = R.id.accountDeleteReasonHeading;
      TextView accountDeleteReasonHeading = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteReasonHeading == null) {
        break missingId;
      }

      id = R.id.accountDeleteReasonLayout;
      LinearLayout accountDeleteReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteReasonLayout == null) {
        break missingId;
      }

      id = R.id.accountDeleteReasonTextField;
      EditText accountDeleteReasonTextField = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteReasonTextField == null) {
        break missingId;
      }

      id = R.id.accountDeleteSubmitButton;
      TextView accountDeleteSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteSubmitButton == null) {
        break missingId;
      }

      id = R.id.accountDeleteTopDividerLine;
      TextView accountDeleteTopDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteTopDividerLine == null) {
        break missingId;
      }

      id = R.id.accountDeleteTopView;
      RelativeLayout accountDeleteTopView = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteTopView == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeed; the cast of rootView is the one
      // step left unchecked.
      return new AccountDeleteFeedbackLayoutBinding((RelativeLayout) rootView,
          accountDeleteBottomDividerLine, accountDeleteBottomLayout, accountDeleteCancel,
          accountDeleteIcon, accountDeleteReasonHeading, accountDeleteReasonLayout,
          accountDeleteReasonTextField, accountDeleteSubmitButton, accountDeleteTopDividerLine,
          accountDeleteTopView);
    }
    // Turns the integer id of the first missing view into its resource name, in package:type/entry
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding means no caller ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
