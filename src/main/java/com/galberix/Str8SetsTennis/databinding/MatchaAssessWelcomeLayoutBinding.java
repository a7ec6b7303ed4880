/*
 * Wraps a welcome-screen layout whose root is a ScrollView and gives typed, non-null references to
 * sixteen of its child views, found by id. Callers either inflate the layout resource through one
 * of the two inflate overloads or pass an existing view tree to bind. Both paths end in bind,
 * which looks up every id in a fixed order and hands the results to the private constructor. If
 * any id is absent, bind stops at the first gap and throws with that resource's name, so a binding
 * object exists only when all sixteen views were found. All fields are final and set once, so a
 * binding keeps the same view instances for its whole life.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class MatchaAssessWelcomeLayoutBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the passed view to ScrollView, so a root of any other
   * type fails there with a ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView matchaMyLevelInfoText;

  @NonNull
  public final TextView matchaWelcomeHeading;

  @NonNull
  public final ImageView matchaWelcomeMainImage;

  /**
   * Held as ImageView, unlike the two gender buttons, so the layout element may be an ImageView or
   * any subclass, and only ImageView methods are reachable through this field.
   */
  @NonNull
  public final ImageView matchaWelcomeScreenDOBButton;

  @NonNull
  public final LinearLayout matchaWelcomeScreenDOBHeading;

  @NonNull
  public final TextView matchaWelcomeScreenDOBLabel;

  @NonNull
  public final LinearLayout matchaWelcomeScreenDOBLayout;

  @NonNull
  public final TextView matchaWelcomeScreenDOBText;

  @NonNull
  public final ImageButton matchaWelcomeScreenGenderFemaleButton;

  @NonNull
  public final LinearLayout matchaWelcomeScreenGenderHeading;

  @NonNull
  public final LinearLayout matchaWelcomeScreenGenderLayout;

  @NonNull
  public final ImageButton matchaWelcomeScreenGenderMaleButton;

  @NonNull
  public final TextView matchaWelcomeScreenGenderText;

  /**
   * Typed as TextView although named as a button; anything needing ImageButton or Button methods
   * cannot get them through this reference.
   */
  @NonNull
  public final TextView matchaWelcomeScreenSetupButton;

  @NonNull
  public final LinearLayout matchaWelcomeSetupAdditionalInfoLayout;

  @NonNull
  public final TextView matchaWelcomeSetupText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor itself only stores references and does no checks.
   */
  private MatchaAssessWelcomeLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView matchaMyLevelInfoText, @NonNull TextView matchaWelcomeHeading,
      @NonNull ImageView matchaWelcomeMainImage, @NonNull ImageView matchaWelcomeScreenDOBButton,
      @NonNull LinearLayout matchaWelcomeScreenDOBHeading,
      @NonNull TextView matchaWelcomeScreenDOBLabel,
      @NonNull LinearLayout matchaWelcomeScreenDOBLayout,
      @NonNull TextView matchaWelcomeScreenDOBText,
      @NonNull ImageButton matchaWelcomeScreenGenderFemaleButton,
      @NonNull LinearLayout matchaWelcomeScreenGenderHeading,
      @NonNull LinearLayout matchaWelcomeScreenGenderLayout,
      @NonNull ImageButton matchaWelcomeScreenGenderMaleButton,
      @NonNull TextView matchaWelcomeScreenGenderText,
      @NonNull TextView matchaWelcomeScreenSetupButton,
      @NonNull LinearLayout matchaWelcomeSetupAdditionalInfoLayout,
      @NonNull TextView matchaWelcomeSetupText) {
    this.rootView = rootView;
    this.matchaMyLevelInfoText = matchaMyLevelInfoText;
    this.matchaWelcomeHeading = matchaWelcomeHeading;
    this.matchaWelcomeMainImage = matchaWelcomeMainImage;
    this.matchaWelcomeScreenDOBButton = matchaWelcomeScreenDOBButton;
    this.matchaWelcomeScreenDOBHeading = matchaWelcomeScreenDOBHeading;
    this.matchaWelcomeScreenDOBLabel = matchaWelcomeScreenDOBLabel;
    this.matchaWelcomeScreenDOBLayout = matchaWelcomeScreenDOBLayout;
    this.matchaWelcomeScreenDOBText = matchaWelcomeScreenDOBText;
    this.matchaWelcomeScreenGenderFemaleButton = matchaWelcomeScreenGenderFemaleButton;
    this.matchaWelcomeScreenGenderHeading = matchaWelcomeScreenGenderHeading;
    this.matchaWelcomeScreenGenderLayout = matchaWelcomeScreenGenderLayout;
    this.matchaWelcomeScreenGenderMaleButton = matchaWelcomeScreenGenderMaleButton;
    this.matchaWelcomeScreenGenderText = matchaWelcomeScreenGenderText;
    this.matchaWelcomeScreenSetupButton = matchaWelcomeScreenSetupButton;
    this.matchaWelcomeSetupAdditionalInfoLayout = matchaWelcomeSetupAdditionalInfoLayout;
    this.matchaWelcomeSetupText = matchaWelcomeSetupText;
  }

  /**
   * Returns the same ScrollView that bind received. This is the view to place in whatever
   * container shows the screen.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout parameters from the XML are
   * therefore not resolved against any container.
   */
  @NonNull
  public static MatchaAssessWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchaAssessWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and passes parent only so the root's layout parameters can be
    // generated from it. Attaching is done separately so that root stays the layout's own view,
    // because inflate returns the parent instead when asked to attach.
    View root = inflater.inflate(R.layout.matcha_assess_welcome_layout, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so a
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child surfaces here as an exception, never as a null field, so code that uses the
   * binding never needs null checks on its views.
   */
  @NonNull
  public static MatchaAssessWelcomeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block's last statement returns, so control reaches the code after the block only through
    // a break, and id then holds the id of the view that was not found.
    missingId: {
      id = R.id.matchaMyLevelInfoText;
      TextView matchaMyLevelInfoText = ViewBindings.findChildViewById(rootView, id);
      if (matchaMyLevelInfoText == null) {
        break missingId;
      }

      id = R.id.matchaWelcomeHeading;
      TextView matchaWelcomeHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaWelcomeHeading == null) {
        break missingId;
      }

      id = R.id.matchaWelcomeMainImage;
      ImageView matchaWelcomeMainImage = ViewBindings.findChildViewById(rootView, id);
      if (matchaWelcomeMainImage == null) {
        break missingId;
      }

      id = R.id.matchaWelcomeScreenDOBButton;
      ImageView matchaWelcomeScreenDOBButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaWelcomeScreenDOBButton == null) {
        break missingId;
      }

      id = R.id.matchaWelcomeScreenDOBHeading;
      LinearLayout matchaWelcomeScreenDOBHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaWelcomeScreenDOBHeading == null) {
        break missingId;
      }

      id = R.id.matchaWelcomeScreenDOBLabel;
      TextView matchaWelcomeScreenDOBLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchaWelcomeScreenDOBLabel == null) {
        break missingId;
      }

      id = R.id.matchaWelcomeScreenDOBLayout;
      LinearLayout matchaWelcomeScreenDOBLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaWelcomeScreenDOBLayout == null) {
        break missingId;
      }

      id = R.id.matchaWelcomeScreenDOBText;
      TextView matchaWelcomeScreenDOBText = ViewBindings.findChildViewById(rootView, id);
      if (matchaWelcomeScreenDOBText == null) {
        break missingId;
      }

      id = R.id.matchaWelcomeScreenGenderFemaleButton;
      ImageButton matchaWelcomeScreenGenderFemaleButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaWelcomeScreenGenderFemaleButton == null) {
        break missingId;
      }

      id = R.id.matchaWelcomeScreenGenderHeading;
      LinearLayout matchaWelcomeScreenGenderHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaWelcomeScreenGenderHeading == null) {
        break missingId;
      }

      id = R.id.matchaWelcomeScreenGenderLayout;
      LinearLayout matchaWelcomeScreenGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaWelcomeScreenGenderLayout == null) {
        break missingId;
      }

      id = R.id.matchaWelcomeScreenGenderMaleButton;
      ImageButton matchaWelcomeScreenGenderMaleButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaWelcomeScreenGenderMaleButton == null) {
        break missingId;
      }

      id = R.id.matchaWelcomeScreenGenderText;
      TextView matchaWelcomeScreenGenderText = ViewBindings.findChildViewById(rootView, id);
      if (matchaWelcomeScreenGenderText == null) {
        break missingId;
      }

      id = R.id.matchaWelcomeScreenSetupButton;
      TextView matchaWelcomeScreenSetupButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaWelcomeScreenSetupButton == null) {
        break missingId;
      }

      id = R.id.matchaWelcomeSetupAdditionalInfoLayout;
      LinearLayout matchaWelcomeSetupAdditionalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaWelcomeSetupAdditionalInfoLayout == null) {
        break missingId;
      }

      id = R.id.matchaWelcomeSetupText;
      TextView matchaWelcomeSetupText = ViewBindings.findChildViewById(rootView, id);
      if (matchaWelcomeSetupText == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed. For example, if
      // matchaWelcomeScreenDOBText were absent, the first seven lookups pass, id is left at that
      // view's id, and the cast never runs.
      return new MatchaAssessWelcomeLayoutBinding((ScrollView) rootView, matchaMyLevelInfoText,
          matchaWelcomeHeading, matchaWelcomeMainImage, matchaWelcomeScreenDOBButton,
          matchaWelcomeScreenDOBHeading, matchaWelcomeScreenDOBLabel, matchaWelcomeScreenDOBLayout,
          matchaWelcomeScreenDOBText, matchaWelcomeScreenGenderFemaleButton,
          matchaWelcomeScreenGenderHeading, matchaWelcomeScreenGenderLayout,
          matchaWelcomeScreenGenderMaleButton, matchaWelcomeScreenGenderText,
          matchaWelcomeScreenSetupButton, matchaWelcomeSetupAdditionalInfoLayout,
          matchaWelcomeSetupText);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message.
    // It runs only on the failure path, so a successful bind pays no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
