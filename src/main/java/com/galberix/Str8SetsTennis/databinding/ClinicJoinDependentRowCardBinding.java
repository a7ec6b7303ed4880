/*
 * Binds the views of the clinic_join_dependent_row_card resource, whose root is a
 * MaterialCardView, to typed final fields. These cover its add and detail layouts, the detail
 * entry fields and the two action TextViews. inflate loads the card and passes it to bind. bind
 * finds fifteen children by id in a fixed order, casts each one, and builds the binding only if
 * all are present. The card root fills both rootView and clinicJoinDependentRowCard, so getRoot
 * and that field return the same object.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;
import com.google.android.material.card.MaterialCardView;

public final class ClinicJoinDependentRowCardBinding implements ViewBinding {
  /**
   * Same instance as clinicJoinDependentRowCard; bind casts the root once and passes it for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView clinicJoinDependentRowCard;

  @NonNull
  public final LinearLayout clinicJoinDependentRowCardAddLayout;

  @NonNull
  public final TextView clinicJoinDependentRowCardDetailDateOfBirth;

  /**
   * Email, name and phone are typed AutoCompleteTextView. The views under those ids must be that
   * class or a subclass, or bind fails with a ClassCastException rather than the missing-id
   * message.
   */
  @NonNull
  public final AutoCompleteTextView clinicJoinDependentRowCardDetailEmail;

  /**
   * The three gender ImageButtons are separate required fields, so a layout that has only some of
   * them cannot be bound at all.
   */
  @NonNull
  public final ImageButton clinicJoinDependentRowCardDetailGenderFemale;

  @NonNull
  public final ImageButton clinicJoinDependentRowCardDetailGenderMale;

  @NonNull
  public final ImageButton clinicJoinDependentRowCardDetailGenderOther;

  @NonNull
  public final TextView clinicJoinDependentRowCardDetailGenderText;

  @NonNull
  public final LinearLayout clinicJoinDependentRowCardDetailLayout;

  @NonNull
  public final AutoCompleteTextView clinicJoinDependentRowCardDetailName;

  @NonNull
  public final AutoCompleteTextView clinicJoinDependentRowCardDetailPhone;

  /**
   * Typed CheckBox, so the view under this id must be a CheckBox or a subclass of it.
   */
  @NonNull
  public final CheckBox clinicJoinDependentRowCardDetailUseMyEmailCheck;

  @NonNull
  public final ImageView clinicJoinDependentRowCardImage;

  @NonNull
  public final TextView clinicJoinDependentRowCardText;

  /**
   * The add and cancel fields are typed TextView, not Button. Any TextView subclass at those ids,
   * Button included, passes the cast.
   */
  @NonNull
  public final TextView clinicJoinPlayersAddButton;

  @NonNull
  public final TextView clinicJoinPlayersCancelButton;

  /**
   * Private, so instances come only from bind or the inflate overloads that call it; each argument
   * has already been checked non-null there.
   */
  private ClinicJoinDependentRowCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView clinicJoinDependentRowCard,
      @NonNull LinearLayout clinicJoinDependentRowCardAddLayout,
      @NonNull TextView clinicJoinDependentRowCardDetailDateOfBirth,
      @NonNull AutoCompleteTextView clinicJoinDependentRowCardDetailEmail,
      @NonNull ImageButton clinicJoinDependentRowCardDetailGenderFemale,
      @NonNull ImageButton clinicJoinDependentRowCardDetailGenderMale,
      @NonNull ImageButton clinicJoinDependentRowCardDetailGenderOther,
      @NonNull TextView clinicJoinDependentRowCardDetailGenderText,
      @NonNull LinearLayout clinicJoinDependentRowCardDetailLayout,
      @NonNull AutoCompleteTextView clinicJoinDependentRowCardDetailName,
      @NonNull AutoCompleteTextView clinicJoinDependentRowCardDetailPhone,
      @NonNull CheckBox clinicJoinDependentRowCardDetailUseMyEmailCheck,
      @NonNull ImageView clinicJoinDependentRowCardImage,
      @NonNull TextView clinicJoinDependentRowCardText, @NonNull TextView clinicJoinPlayersAddButton,
      @NonNull TextView clinicJoinPlayersCancelButton) {
    this.rootView = rootView;
    this.clinicJoinDependentRowCard = clinicJoinDependentRowCard;
    this.clinicJoinDependentRowCardAddLayout = clinicJoinDependentRowCardAddLayout;
    this.clinicJoinDependentRowCardDetailDateOfBirth = clinicJoinDependentRowCardDetailDateOfBirth;
    this.clinicJoinDependentRowCardDetailEmail = clinicJoinDependentRowCardDetailEmail;
    this.clinicJoinDependentRowCardDetailGenderFemale = clinicJoinDependentRowCardDetailGenderFemale;
    this.clinicJoinDependentRowCardDetailGenderMale = clinicJoinDependentRowCardDetailGenderMale;
    this.clinicJoinDependentRowCardDetailGenderOther = clinicJoinDependentRowCardDetailGenderOther;
    this.clinicJoinDependentRowCardDetailGenderText = clinicJoinDependentRowCardDetailGenderText;
    this.clinicJoinDependentRowCardDetailLayout = clinicJoinDependentRowCardDetailLayout;
    this.clinicJoinDependentRowCardDetailName = clinicJoinDependentRowCardDetailName;
    this.clinicJoinDependentRowCardDetailPhone = clinicJoinDependentRowCardDetailPhone;
    this.clinicJoinDependentRowCardDetailUseMyEmailCheck = clinicJoinDependentRowCardDetailUseMyEmailCheck;
    this.clinicJoinDependentRowCardImage = clinicJoinDependentRowCardImage;
    this.clinicJoinDependentRowCardText = clinicJoinDependentRowCardText;
    this.clinicJoinPlayersAddButton = clinicJoinPlayersAddButton;
    this.clinicJoinPlayersCancelButton = clinicJoinPlayersCancelButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the caller adds getRoot to a container, for
   * example a list row, itself.
   */
  @NonNull
  public static ClinicJoinDependentRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicJoinDependentRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater: parent only lends layout params, and addView below does
    // the attaching. A true attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.clinic_join_dependent_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicJoinDependentRowCardBinding bind(@NonNull View rootView) {
    // Cast outside the labeled block, so a root that is not a MaterialCardView throws a
    // ClassCastException before any lookup is tried.
    MaterialCardView clinicJoinDependentRowCard = (MaterialCardView) rootView;

    int id;
    // Each failed lookup breaks out with id still naming it, so only the first absent view is
    // reported. If the phone field is missing, the nine lookups before it succeed, id is
    // R.id.clinicJoinDependentRowCardDetailPhone at the break, and the throw below names that id.
    missingId: {
      id = R.id.clinicJoinDependentRowCardAddLayout;
      LinearLayout clinicJoinDependentRowCardAddLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinDependentRowCardAddLayout == null) {
        break missingId;
      }

      id = R.id.clinicJoinDependentRowCardDetailDateOfBirth;
      TextView clinicJoinDependentRowCardDetailDateOfBirth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinDependentRowCardDetailDateOfBirth == null) {
        break missingId;
      }

      id = R.id.clinicJoinDependentRowCardDetailEmail;
      AutoCompleteTextView clinicJoinDependentRowCardDetailEmail = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinDependentRowCardDetailEmail == null) {
        break missingId;
      }

      id = R.id.clinicJoinDependentRowCardDetailGenderFemale;
      ImageButton clinicJoinDependentRowCardDetailGenderFemale = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinDependentRowCardDetailGenderFemale == null) {
        break missingId;
      }

      id = R.id.clinicJoinDependentRowCardDetailGenderMale;
      ImageButton clinicJoinDependentRowCardDetailGenderMale = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinDependentRowCardDetailGenderMale == null) {
        break missingId;
      }

      id = R.id.clinicJoinDependentRowCardDetailGenderOther;
      ImageButton clinicJoinDependentRowCardDetailGenderOther = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinDependentRowCardDetailGenderOther == null) {
        break missingId;
      }

      id = R.id.clinicJoinDependentRowCardDetailGenderText;
      TextView clinicJoinDependentRowCardDetailGenderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinDependentRowCardDetailGenderText == null) {
        break missingId;
      }

      id = R.id.clinicJoinDependentRowCardDetailLayout;
      LinearLayout clinicJoinDependentRowCardDetailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinDependentRowCardDetailLayout == null) {
        break missingId;
      }

      id = R.id.clinicJoinDependentRowCardDetailName;
      AutoCompleteTextView clinicJoinDependentRowCardDetailName = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinDependentRowCardDetailName == null) {
        break missingId;
      }

      id = R.id.clinicJoinDependentRowCardDetailPhone;
      AutoCompleteTextView clinicJoinDependentRowCardDetailPhone = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinDependentRowCardDetailPhone == null) {
        break missingId;
      }

      id = R.id.clinicJoinDependentRowCardDetailUseMyEmailCheck;
      CheckBox clinicJoinDependentRowCardDetailUseMyEmailCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinDependentRowCardDetailUseMyEmailCheck == null) {
        break missingId;
      }

      id = R.id.clinicJoinDependentRowCardImage;
      ImageView clinicJoinDependentRowCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinDependentRowCardImage == null) {
        break missingId;
      }

      id = R.id.clinicJoinDependentRowCardText;
      TextView clinicJoinDependentRowCardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinDependentRowCardText == null) {
        break missingId;
      }

      // These ids lack the row-card prefix but are still searched under this card's root, so views
      // with these ids elsewhere in the screen do not satisfy the lookup.
      id = R.id.clinicJoinPlayersAddButton;
      TextView clinicJoinPlayersAddButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayersAddButton == null) {
        break missingId;
      }

      id = R.id.clinicJoinPlayersCancelButton;
      TextView clinicJoinPlayersCancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayersCancelButton == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clinicJoinDependentRowCard, followed by the
      // fifteen found children in declaration order.
      return new ClinicJoinDependentRowCardBinding((MaterialCardView) rootView,
          clinicJoinDependentRowCard, clinicJoinDependentRowCardAddLayout,
          clinicJoinDependentRowCardDetailDateOfBirth, clinicJoinDependentRowCardDetailEmail,
          clinicJoinDependentRowCardDetailGenderFemale, clinicJoinDependentRowCardDetailGenderMale,
          clinicJoinDependentRowCardDetailGenderOther, clinicJoinDependentRowCardDetailGenderText,
          clinicJoinDependentRowCardDetailLayout, clinicJoinDependentRowCardDetailName,
          clinicJoinDependentRowCardDetailPhone, clinicJoinDependentRowCardDetailUseMyEmailCheck,
          clinicJoinDependentRowCardImage, clinicJoinDependentRowCardText,
          clinicJoinPlayersAddButton, clinicJoinPlayersCancelButton);
    }
    // Reached only via a break. getResourceName turns the failed id into its package:id/name form
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
