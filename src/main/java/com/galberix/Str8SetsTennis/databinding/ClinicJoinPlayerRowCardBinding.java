/*
 * Holds typed references to the views of the clinic_join_player_row_card layout, so callers reach
 * them as fields instead of looking them up by id. Either inflate overload builds the view tree
 * from that layout and hands its root to bind. bind looks up each required child by id in a fixed
 * order and passes them all to the private constructor. If any lookup returns null, bind stops at
 * that id and throws a NullPointerException naming it, so an instance exists only when every field
 * is set. The root must be a MaterialCardView, and it is stored both as the root and as
 * clinicJoinPlayerRowCard.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot. Every field
 * is final and set once by the constructor, so the references never change after bind returns.
 */
public final class ClinicJoinPlayerRowCardBinding implements ViewBinding {
  /**
   * Backing value for getRoot. It is the same object as clinicJoinPlayerRowCard, since bind passes
   * the cast root for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The layout root itself, not a child. bind fills it by casting rootView rather than by an id
   * lookup, so it cannot be reported missing.
   */
  @NonNull
  public final MaterialCardView clinicJoinPlayerRowCard;

  @NonNull
  public final TextView clinicJoinPlayerRowCardAdditionalAddButton;

  @NonNull
  public final TextView clinicJoinPlayerRowCardAdditionalCancelButton;

  @NonNull
  public final TextView clinicJoinPlayerRowCardAdditionalDateOfBirth;

  /**
   * Declared as AutoCompleteTextView rather than a plain TextView, so the view with this id must
   * be of that class, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView clinicJoinPlayerRowCardAdditionalEmail;

  /**
   * Each of the three gender ImageButtons is looked up separately and each is required, so a
   * layout lacking any one of them makes bind throw.
   */
  @NonNull
  public final ImageButton clinicJoinPlayerRowCardAdditionalGenderFemale;

  @NonNull
  public final ImageButton clinicJoinPlayerRowCardAdditionalGenderMale;

  @NonNull
  public final ImageButton clinicJoinPlayerRowCardAdditionalGenderOther;

  @NonNull
  public final TextView clinicJoinPlayerRowCardAdditionalGenderText;

  @NonNull
  public final LinearLayout clinicJoinPlayerRowCardAdditionalLayout;

  @NonNull
  public final AutoCompleteTextView clinicJoinPlayerRowCardAdditionalName;

  @NonNull
  public final AutoCompleteTextView clinicJoinPlayerRowCardAdditionalPhone;

  /**
   * Typed as CheckBox, so its checked state can be read straight from the binding without a cast.
   */
  @NonNull
  public final CheckBox clinicJoinPlayerRowCardAdditionalUseMyEmailCheck;

  @NonNull
  public final TextView clinicJoinPlayerRowCardAgeHeading;

  @NonNull
  public final TextView clinicJoinPlayerRowCardAgeText;

  @NonNull
  public final TextView clinicJoinPlayerRowCardEdit;

  @NonNull
  public final TextView clinicJoinPlayerRowCardEmail;

  @NonNull
  public final TextView clinicJoinPlayerRowCardGenderHeading;

  @NonNull
  public final TextView clinicJoinPlayerRowCardGenderText;

  @NonNull
  public final RelativeLayout clinicJoinPlayerRowCardLayout;

  @NonNull
  public final TextView clinicJoinPlayerRowCardName;

  /**
   * Private, so bind is the only way to create an instance. It stores the references without
   * checking them and relies on bind to have rejected nulls first. The parameter order must match
   * the call in bind: most parameters share a type, so a swap would still compile.
   */
  private ClinicJoinPlayerRowCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView clinicJoinPlayerRowCard,
      @NonNull TextView clinicJoinPlayerRowCardAdditionalAddButton,
      @NonNull TextView clinicJoinPlayerRowCardAdditionalCancelButton,
      @NonNull TextView clinicJoinPlayerRowCardAdditionalDateOfBirth,
      @NonNull AutoCompleteTextView clinicJoinPlayerRowCardAdditionalEmail,
      @NonNull ImageButton clinicJoinPlayerRowCardAdditionalGenderFemale,
      @NonNull ImageButton clinicJoinPlayerRowCardAdditionalGenderMale,
      @NonNull ImageButton clinicJoinPlayerRowCardAdditionalGenderOther,
      @NonNull TextView clinicJoinPlayerRowCardAdditionalGenderText,
      @NonNull LinearLayout clinicJoinPlayerRowCardAdditionalLayout,
      @NonNull AutoCompleteTextView clinicJoinPlayerRowCardAdditionalName,
      @NonNull AutoCompleteTextView clinicJoinPlayerRowCardAdditionalPhone,
      @NonNull CheckBox clinicJoinPlayerRowCardAdditionalUseMyEmailCheck,
      @NonNull TextView clinicJoinPlayerRowCardAgeHeading,
      @NonNull TextView clinicJoinPlayerRowCardAgeText, @NonNull TextView clinicJoinPlayerRowCardEdit,
      @NonNull TextView clinicJoinPlayerRowCardEmail,
      @NonNull TextView clinicJoinPlayerRowCardGenderHeading,
      @NonNull TextView clinicJoinPlayerRowCardGenderText,
      @NonNull RelativeLayout clinicJoinPlayerRowCardLayout,
      @NonNull TextView clinicJoinPlayerRowCardName) {
    this.rootView = rootView;
    this.clinicJoinPlayerRowCard = clinicJoinPlayerRowCard;
    this.clinicJoinPlayerRowCardAdditionalAddButton = clinicJoinPlayerRowCardAdditionalAddButton;
    this.clinicJoinPlayerRowCardAdditionalCancelButton = clinicJoinPlayerRowCardAdditionalCancelButton;
    this.clinicJoinPlayerRowCardAdditionalDateOfBirth = clinicJoinPlayerRowCardAdditionalDateOfBirth;
    this.clinicJoinPlayerRowCardAdditionalEmail = clinicJoinPlayerRowCardAdditionalEmail;
    this.clinicJoinPlayerRowCardAdditionalGenderFemale = clinicJoinPlayerRowCardAdditionalGenderFemale;
    this.clinicJoinPlayerRowCardAdditionalGenderMale = clinicJoinPlayerRowCardAdditionalGenderMale;
    this.clinicJoinPlayerRowCardAdditionalGenderOther = clinicJoinPlayerRowCardAdditionalGenderOther;
    this.clinicJoinPlayerRowCardAdditionalGenderText = clinicJoinPlayerRowCardAdditionalGenderText;
    this.clinicJoinPlayerRowCardAdditionalLayout = clinicJoinPlayerRowCardAdditionalLayout;
    this.clinicJoinPlayerRowCardAdditionalName = clinicJoinPlayerRowCardAdditionalName;
    this.clinicJoinPlayerRowCardAdditionalPhone = clinicJoinPlayerRowCardAdditionalPhone;
    this.clinicJoinPlayerRowCardAdditionalUseMyEmailCheck = clinicJoinPlayerRowCardAdditionalUseMyEmailCheck;
    this.clinicJoinPlayerRowCardAgeHeading = clinicJoinPlayerRowCardAgeHeading;
    this.clinicJoinPlayerRowCardAgeText = clinicJoinPlayerRowCardAgeText;
    this.clinicJoinPlayerRowCardEdit = clinicJoinPlayerRowCardEdit;
    this.clinicJoinPlayerRowCardEmail = clinicJoinPlayerRowCardEmail;
    this.clinicJoinPlayerRowCardGenderHeading = clinicJoinPlayerRowCardGenderHeading;
    this.clinicJoinPlayerRowCardGenderText = clinicJoinPlayerRowCardGenderText;
    this.clinicJoinPlayerRowCardLayout = clinicJoinPlayerRowCardLayout;
    this.clinicJoinPlayerRowCardName = clinicJoinPlayerRowCardName;
  }

  /**
   * Returns the card the binding was built from. When inflate was called without attaching, the
   * caller adds this view to a container.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params derived from a
   * parent. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ClinicJoinPlayerRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the given parent only to derive layout params and attaches separately, so bind always
   * receives the layout's own root rather than the parent.
   */
  @NonNull
  public static ClinicJoinPlayerRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false matters here. LayoutInflater.inflate with true returns the parent instead of
    // the new root, and bind would then cast the parent to MaterialCardView.
    View root = inflater.inflate(R.layout.clinic_join_player_row_card, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException. With false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated tree, such as a reused row view. rootView must be a MaterialCardView
   * whose descendants carry every id looked up below.
   */
  @NonNull
  public static ClinicJoinPlayerRowCardBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    // Labeled block: each failed lookup breaks out of it with id still holding the id that failed,
    // and only full success reaches the return inside.
    missingId: {
      // The cast comes first, so a root of the wrong class fails with a ClassCastException before
      // any child is searched.
      MaterialCardView clinicJoinPlayerRowCard = (MaterialCardView) rootView;

      // id is set before each lookup so that, on a break, the error below names exactly this view.
      // For example, if only the add button is missing, the message cites its resource name and no
      // later id is tried.
      id = R.id.clinicJoinPlayerRowCardAdditionalAddButton;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. The result is cast to the declared type on assignment.
      TextView clinicJoinPlayerRowCardAdditionalAddButton = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayerRowCardAdditionalAddButton == null) {
        break missingId;
      }

      id = R.id.clinicJoinPlayerRowCardAdditionalCancelButton;
      TextView clinicJoinPlayerRowCardAdditionalCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayerRowCardAdditionalCancelButton == null) {
        break missingId;
      }

      id = R.id.clinicJoinPlayerRowCardAdditionalDateOfBirth;
      TextView clinicJoinPlayerRowCardAdditionalDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayerRowCardAdditionalDateOfBirth == null) {
        break missingId;
      }

      id = R.id.clinicJoinPlayerRowCardAdditionalEmail;
      AutoCompleteTextView clinicJoinPlayerRowCardAdditionalEmail = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayerRowCardAdditionalEmail == null) {
        break missingId;
      }

      id = R.id.clinicJoinPlayerRowCardAdditionalGenderFemale;
      ImageButton clinicJoinPlayerRowCardAdditionalGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayerRowCardAdditionalGenderFemale == null) {
        break missingId;
      }

      id = R.id.clinicJoinPlayerRowCardAdditionalGenderMale;
      ImageButton clinicJoinPlayerRowCardAdditionalGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayerRowCardAdditionalGenderMale == null) {
        break missingId;
      }

      id = R.id.clinicJoinPlayerRowCardAdditionalGenderOther;
      ImageButton clinicJoinPlayerRowCardAdditionalGenderOther = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayerRowCardAdditionalGenderOther == null) {
        break missingId;
      }

      id = R.id.clinicJoinPlayerRowCardAdditionalGenderText;
      TextView clinicJoinPlayerRowCardAdditionalGenderText = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayerRowCardAdditionalGenderText == null) {
        break missingId;
      }

      id = R.id.clinicJoinPlayerRowCardAdditionalLayout;
      LinearLayout clinicJoinPlayerRowCardAdditionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayerRowCardAdditionalLayout == null) {
        break missingId;
      }

      id = R.id.clinicJoinPlayerRowCardAdditionalName;
      AutoCompleteTextView clinicJoinPlayerRowCardAdditionalName = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayerRowCardAdditionalName == null) {
        break missingId;
      }

      id = R.id.clinicJoinPlayerRowCardAdditionalPhone;
      AutoCompleteTextView clinicJoinPlayerRowCardAdditionalPhone = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayerRowCardAdditionalPhone == null) {
        break missingId;
      }

      id = R.id.clinicJoinPlayerRowCardAdditionalUseMyEmailCheck;
      CheckBox clinicJoinPlayerRowCardAdditionalUseMyEmailCheck = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayerRowCardAdditionalUseMyEmailCheck == null) {
        break missingId;
      }

      id = R.id.clinicJoinPlayerRowCardAgeHeading;
      TextView clinicJoinPlayerRowCardAgeHeading = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayerRowCardAgeHeading == null) {
        break missingId;
      }

      id = R.id.clinicJoinPlayerRowCardAgeText;
      TextView clinicJoinPlayerRowCardAgeText = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayerRowCardAgeText == null) {
        break missingId;
      }

      id = R.id.clinicJoinPlayerRowCardEdit;
      TextView clinicJoinPlayerRowCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayerRowCardEdit == null) {
        break missingId;
      }

      id = R.id.clinicJoinPlayerRowCardEmail;
      TextView clinicJoinPlayerRowCardEmail = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayerRowCardEmail == null) {
        break missingId;
      }

      id = R.id.clinicJoinPlayerRowCardGenderHeading;
      TextView clinicJoinPlayerRowCardGenderHeading = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayerRowCardGenderHeading == null) {
        break missingId;
      }

      id = R.id.clinicJoinPlayerRowCardGenderText;
      TextView clinicJoinPlayerRowCardGenderText = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayerRowCardGenderText == null) {
        break missingId;
      }

      id = R.id.clinicJoinPlayerRowCardLayout;
      RelativeLayout clinicJoinPlayerRowCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayerRowCardLayout == null) {
        break missingId;
      }

      id = R.id.clinicJoinPlayerRowCardName;
      TextView clinicJoinPlayerRowCardName = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayerRowCardName == null) {
        break missingId;
      }

      // Reached only when all 20 child lookups succeed. rootView is passed twice, once as the root
      // and once as clinicJoinPlayerRowCard.
      return new ClinicJoinPlayerRowCardBinding((MaterialCardView) rootView, clinicJoinPlayerRowCard,
          clinicJoinPlayerRowCardAdditionalAddButton, clinicJoinPlayerRowCardAdditionalCancelButton,
          clinicJoinPlayerRowCardAdditionalDateOfBirth, clinicJoinPlayerRowCardAdditionalEmail,
          clinicJoinPlayerRowCardAdditionalGenderFemale, clinicJoinPlayerRowCardAdditionalGenderMale,
          clinicJoinPlayerRowCardAdditionalGenderOther, clinicJoinPlayerRowCardAdditionalGenderText,
          clinicJoinPlayerRowCardAdditionalLayout, clinicJoinPlayerRowCardAdditionalName,
          clinicJoinPlayerRowCardAdditionalPhone, clinicJoinPlayerRowCardAdditionalUseMyEmailCheck,
          clinicJoinPlayerRowCardAgeHeading, clinicJoinPlayerRowCardAgeText, clinicJoinPlayerRowCardEdit,
          clinicJoinPlayerRowCardEmail, clinicJoinPlayerRowCardGenderHeading,
          clinicJoinPlayerRowCardGenderText, clinicJoinPlayerRowCardLayout, clinicJoinPlayerRowCardName);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message, e.g. com.galberix.Str8SetsTennis:id/clinicJoinPlayerRowCardName when the name view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as a NullPointerException and no partial binding is returned, so
    // callers that want to catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
