/*
 * Binds the splash login layout, a RelativeLayout root holding text fields, text views, nested
 * layouts, a scroll view and a spacer, to typed fields so callers reach each view without looking
 * it up themselves. The inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind finds all eighteen child views by id in a fixed order and only then calls
 * the private constructor. Fields are final and set once, so a binding either holds every view or
 * does not exist. A missing view ends bind with a NullPointerException naming the first absent id.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

/**
 * Instances come only from bind, because the constructor is private. No code here reassigns a
 * field, so the references stay tied to the one view tree they were found in.
 */
public final class SplashLoginLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Its declared type matches the cast in bind, which
   * rejects any other root class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout splashLoginScreenActionLayout;

  @NonNull
  public final TextView splashLoginScreenExistingUserButton;

  @NonNull
  public final TextView splashLoginScreenForgotPassword;

  @NonNull
  public final TextView splashLoginScreenLoginButton;

  @NonNull
  public final EditText splashLoginScreenLoginEmailTextField;

  @NonNull
  public final LinearLayout splashLoginScreenLoginLayout;

  @NonNull
  public final EditText splashLoginScreenLoginPasswordTextField;

  @NonNull
  public final RelativeLayout splashLoginScreenMainLogoLayout;

  @NonNull
  public final ScrollView splashLoginScreenMainScrollView;

  @NonNull
  public final TextView splashLoginScreenNewUserButton;

  @NonNull
  public final EditText splashLoginScreenSignupEmailTextField;

  @NonNull
  public final EditText splashLoginScreenSignupFirstNameTextField;

  @NonNull
  public final EditText splashLoginScreenSignupLastNameTextField;

  @NonNull
  public final LinearLayout splashLoginScreenSignupLayout;

  @NonNull
  public final EditText splashLoginScreenSignupPasswordTextField;

  @NonNull
  public final TextView splashLoginScreenSignupSignupButton;

  @NonNull
  public final TextView splashLoginScreenSignupSkipSignupButton;

  /**
   * Held like any other view even though it is a plain Space. bind requires it, so dropping it
   * from the layout makes every bind of this layout throw.
   */
  @NonNull
  public final Space splashLoginScreenSpacer;

  /**
   * Parameters follow the order of the lookups in bind. Each is stored as given with no null check
   * here, since bind has already rejected any missing view.
   */
  private SplashLoginLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout splashLoginScreenActionLayout,
      @NonNull TextView splashLoginScreenExistingUserButton,
      @NonNull TextView splashLoginScreenForgotPassword,
      @NonNull TextView splashLoginScreenLoginButton,
      @NonNull EditText splashLoginScreenLoginEmailTextField,
      @NonNull LinearLayout splashLoginScreenLoginLayout,
      @NonNull EditText splashLoginScreenLoginPasswordTextField,
      @NonNull RelativeLayout splashLoginScreenMainLogoLayout,
      @NonNull ScrollView splashLoginScreenMainScrollView,
      @NonNull TextView splashLoginScreenNewUserButton,
      @NonNull EditText splashLoginScreenSignupEmailTextField,
      @NonNull EditText splashLoginScreenSignupFirstNameTextField,
      @NonNull EditText splashLoginScreenSignupLastNameTextField,
      @NonNull LinearLayout splashLoginScreenSignupLayout,
      @NonNull EditText splashLoginScreenSignupPasswordTextField,
      @NonNull TextView splashLoginScreenSignupSignupButton,
      @NonNull TextView splashLoginScreenSignupSkipSignupButton,
      @NonNull Space splashLoginScreenSpacer) {
    this.rootView = rootView;
    this.splashLoginScreenActionLayout = splashLoginScreenActionLayout;
    this.splashLoginScreenExistingUserButton = splashLoginScreenExistingUserButton;
    this.splashLoginScreenForgotPassword = splashLoginScreenForgotPassword;
    this.splashLoginScreenLoginButton = splashLoginScreenLoginButton;
    this.splashLoginScreenLoginEmailTextField = splashLoginScreenLoginEmailTextField;
    this.splashLoginScreenLoginLayout = splashLoginScreenLoginLayout;
    this.splashLoginScreenLoginPasswordTextField = splashLoginScreenLoginPasswordTextField;
    this.splashLoginScreenMainLogoLayout = splashLoginScreenMainLogoLayout;
    this.splashLoginScreenMainScrollView = splashLoginScreenMainScrollView;
    this.splashLoginScreenNewUserButton = splashLoginScreenNewUserButton;
    this.splashLoginScreenSignupEmailTextField = splashLoginScreenSignupEmailTextField;
    this.splashLoginScreenSignupFirstNameTextField = splashLoginScreenSignupFirstNameTextField;
    this.splashLoginScreenSignupLastNameTextField = splashLoginScreenSignupLastNameTextField;
    this.splashLoginScreenSignupLayout = splashLoginScreenSignupLayout;
    this.splashLoginScreenSignupPasswordTextField = splashLoginScreenSignupPasswordTextField;
    this.splashLoginScreenSignupSignupButton = splashLoginScreenSignupSignupButton;
    this.splashLoginScreenSignupSkipSignupButton = splashLoginScreenSignupSkipSignupButton;
    this.splashLoginScreenSpacer = splashLoginScreenSpacer;
  }

  /**
   * Returns the view passed to bind, which is the top of the tree; every other field was found
   * beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static SplashLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so the parent only supplies layout
    // params for the root and the inflater returns the root itself. With true it would return the
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.splash_login_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws while the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere; it must be a RelativeLayout holding every required
   * id, or this method throws.
   */
  @NonNull
  public static SplashLoginLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups run in field order and stop at the first miss, so only one id is ever reported. For
    // example, a layout lacking both the spacer and the forgot-password view reports
    // splashLoginScreenForgotPassword, the third lookup, not the spacer, which is last.
    missingId: {
      id = R.id.splashLoginScreenActionLayout;
      // Each lookup returns null for an absent id rather than throwing. The generic result takes
      // its type from the variable it is assigned to, so a view of another class under this id
      // fails here with a ClassCastException.
      LinearLayout splashLoginScreenActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashLoginScreenActionLayout == null) {
        break missingId;
      }

      id = R.id.splashLoginScreenExistingUserButton;
      TextView splashLoginScreenExistingUserButton = ViewBindings.findChildViewById(rootView, id);
      if (splashLoginScreenExistingUserButton == null) {
        break missingId;
      }

      id = R.id.splashLoginScreenForgotPassword;
      TextView splashLoginScreenForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (splashLoginScreenForgotPassword == null) {
        break missingId;
      }

      id = R.id.splashLoginScreenLoginButton;
      TextView splashLoginScreenLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (splashLoginScreenLoginButton == null) {
        break missingId;
      }

      id = R.id.splashLoginScreenLoginEmailTextField;
      EditText splashLoginScreenLoginEmailTextField = ViewBindings.findChildViewById(rootView, id);
      if (splashLoginScreenLoginEmailTextField == null) {
        break missingId;
      }

      id = R.id.splashLoginScreenLoginLayout;
      LinearLayout splashLoginScreenLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashLoginScreenLoginLayout == null) {
        break missingId;
      }

      id = R.id.splashLoginScreenLoginPasswordTextField;
      EditText splashLoginScreenLoginPasswordTextField = ViewBindings.findChildViewById(rootView, id);
      if (splashLoginScreenLoginPasswordTextField == null) {
        break missingId;
      }

      id = R.id.splashLoginScreenMainLogoLayout;
      RelativeLayout splashLoginScreenMainLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashLoginScreenMainLogoLayout == null) {
        break missingId;
      }

      id = R.id.splashLoginScreenMainScrollView;
      ScrollView splashLoginScreenMainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (splashLoginScreenMainScrollView == null) {
        break missingId;
      }

      id = R.id.splashLoginScreenNewUserButton;
      TextView splashLoginScreenNewUserButton = ViewBindings.findChildViewById(rootView, id);
      if (splashLoginScreenNewUserButton == null) {
        break missingId;
      }

      id = R.id.splashLoginScreenSignupEmailTextField;
      EditText splashLoginScreenSignupEmailTextField = ViewBindings.findChildViewById(rootView, id);
      if (splashLoginScreenSignupEmailTextField == null) {
        break missingId;
      }

      id = R.id.splashLoginScreenSignupFirstNameTextField;
      EditText splashLoginScreenSignupFirstNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (splashLoginScreenSignupFirstNameTextField == null) {
        break missingId;
      }

      id = R.id.splashLoginScreenSignupLastNameTextField;
      EditText splashLoginScreenSignupLastNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (splashLoginScreenSignupLastNameTextField == null) {
        break missingId;
      }

      id = R.id.splashLoginScreenSignupLayout;
      LinearLayout splashLoginScreenSignupLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashLoginScreenSignupLayout == null) {
        break missingId;
      }

      id = R.id.splashLoginScreenSignupPasswordTextField;
      EditText splashLoginScreenSignupPasswordTextField = ViewBindings.findChildViewById(rootView, id);
      if (splashLoginScreenSignupPasswordTextField == null) {
        break missingId;
      }

      id = R.id.splashLoginScreenSignupSignupButton;
      TextView splashLoginScreenSignupSignupButton = ViewBindings.findChildViewById(rootView, id);
      if (splashLoginScreenSignupSignupButton == null) {
        break missingId;
      }

      id = R.id.splashLoginScreenSignupSkipSignupButton;
      TextView splashLoginScreenSignupSkipSignupButton = ViewBindings.findChildViewById(rootView, id);
      if (splashLoginScreenSignupSkipSignupButton == null) {
        break missingId;
      }

      // Last of the eighteen checks; passing it means every lookup found a view.
      id = R.id.splashLoginScreenSpacer;
      Space splashLoginScreenSpacer = ViewBindings.findChildViewById(rootView, id);
      if (splashLoginScreenSpacer == null) {
        break missingId;
      }

      // The cast needs the root itself to be a RelativeLayout; another root type throws
      // ClassCastException even after every child was found.
      return new SplashLoginLayoutBinding((RelativeLayout) rootView, splashLoginScreenActionLayout,
          splashLoginScreenExistingUserButton, splashLoginScreenForgotPassword,
          splashLoginScreenLoginButton, splashLoginScreenLoginEmailTextField,
          splashLoginScreenLoginLayout, splashLoginScreenLoginPasswordTextField,
          splashLoginScreenMainLogoLayout, splashLoginScreenMainScrollView,
          splashLoginScreenNewUserButton, splashLoginScreenSignupEmailTextField,
          splashLoginScreenSignupFirstNameTextField, splashLoginScreenSignupLastNameTextField,
          splashLoginScreenSignupLayout, splashLoginScreenSignupPasswordTextField,
          splashLoginScreenSignupSignupButton, splashLoginScreenSignupSkipSignupButton,
          splashLoginScreenSpacer);
    }
    // Turns the numeric id left by the failed step into its resource name in package:type/entry
    // form, so the message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
