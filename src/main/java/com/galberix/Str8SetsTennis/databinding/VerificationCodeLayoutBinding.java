/*
 * Binds the verification code screen layout: a RelativeLayout root, a nested binding for the
 * included toolbar, and five children covering the contact text, the code entry field, a status
 * image and the resend and verify text views. inflate creates the tree and passes its root to
 * bind. bind resolves each id and either returns a fully populated binding or throws, naming the
 * first absent id. The toolbar is held as its own binding object rather than as a raw view.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

// CHECKSTYLE:OFF
public final class VerificationCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built from the included toolbar's root, not the View itself.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  @NonNull
  public final TextView verificationCodeContact;

  @NonNull
  public final TextView verificationCodeResendButton;

  @NonNull
  public final ImageView verificationCodeStatusImage;

  @NonNull
  public final EditText verificationCodeTextField;

  @NonNull
  public final TextView verificationCodeVerifyButton;

  /**
   * Private; reached only from bind once all lookups have succeeded.
   */
  private VerificationCodeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude,
      @NonNull TextView verificationCodeContact, @NonNull TextView verificationCodeResendButton,
      @NonNull ImageView verificationCodeStatusImage,
      @NonNull EditText verificationCodeTextField,
      @NonNull TextView verificationCodeVerifyButton) {
    this.rootView = rootView;
    this.mainToolbarInclude = mainToolbarInclude;
    this.verificationCodeContact = verificationCodeContact;
    this.verificationCodeResendButton = verificationCodeResendButton;
    this.verificationCodeStatusImage = verificationCodeStatusImage;
    this.verificationCodeTextField = verificationCodeTextField;
    this.verificationCodeVerifyButton = verificationCodeVerifyButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, which bind needs; attaching happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.verification_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationCodeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The include is looked up by its snake_case id, while the field uses the camelCase name
      // mainToolbarInclude.
      id = R.id.main_toolbar_include;
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      // The toolbar binding is built right away, before the remaining ids are checked, so any
      // exception from that bind call surfaces first.
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      id = R.id.verificationCodeContact;
      TextView verificationCodeContact = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeContact == null) {
        break missingId;
      }

      id = R.id.verificationCodeResendButton;
      TextView verificationCodeResendButton = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeResendButton == null) {
        break missingId;
      }

      id = R.id.verificationCodeStatusImage;
      ImageView verificationCodeStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeStatusImage == null) {
        break missingId;
      }

      id = R.id.verificationCodeTextField;
      // The field is typed EditText, so a plain TextView under this id fails the assignment with a
      // ClassCastException.
      EditText verificationCodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeTextField == null) {
        break missingId;
      }

      id = R.id.verificationCodeVerifyButton;
      TextView verificationCodeVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeVerifyButton == null) {
        break missingId;
      }

      return new VerificationCodeLayoutBinding((RelativeLayout) rootView,
          binding_mainToolbarInclude, verificationCodeContact, verificationCodeResendButton,
          verificationCodeStatusImage, verificationCodeTextField, verificationCodeVerifyButton);
    }
    // id holds the failing lookup's id, including main_toolbar_include when the include itself is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
