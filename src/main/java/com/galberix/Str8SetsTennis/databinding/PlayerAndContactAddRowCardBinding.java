/*
 * Gives typed access to the sixteen child views of the player_and_contact_add_row_card layout,
 * whose root is a LinearLayout, so code can use fields such as addPlayerAndContactName or
 * addPlayerAddGenderMaleButton instead of calling findViewById. Either inflate method builds the
 * view tree and hands the root to bind, and bind can also be called directly on a root that was
 * inflated elsewhere. bind looks up each id in turn and either passes all the views to the private
 * constructor or throws at the first id it cannot find, so a binding never exists with a view
 * missing.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

/**
 * All fields are final and set once in the constructor, so a binding keeps referring to the same
 * view objects for its whole life, and a re-inflated layout needs a new binding.
 */
public final class PlayerAndContactAddRowCardBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as LinearLayout rather than plain
   * View so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addPlayerAddGenderFemaleButton;

  @NonNull
  public final LinearLayout addPlayerAddGenderIconsLayout;

  @NonNull
  public final ImageButton addPlayerAddGenderMaleButton;

  @NonNull
  public final AutoCompleteTextView addPlayerAndContactEmail;

  @NonNull
  public final TextView addPlayerAndContactEmailHeading;

  @NonNull
  public final RelativeLayout addPlayerAndContactEmailLayout;

  @NonNull
  public final Space addPlayerAndContactEmailSpace;

  @NonNull
  public final LinearLayout addPlayerAndContactExistingPlayerEmailLayout;

  @NonNull
  public final TextView addPlayerAndContactExistingPlayerHeading;

  @NonNull
  public final LinearLayout addPlayerAndContactExistingPlayerLayout;

  @NonNull
  public final ImageView addPlayerAndContactFindPlayerButton;

  @NonNull
  public final TextView addPlayerAndContactHeading;

  @NonNull
  public final AutoCompleteTextView addPlayerAndContactMobile;

  @NonNull
  public final TextView addPlayerAndContactMobileHeading;

  @NonNull
  public final Space addPlayerAndContactMobileSpace;

  @NonNull
  public final AutoCompleteTextView addPlayerAndContactName;

  /**
   * Private so that the only way to get an instance is through bind, which has already checked
   * every argument for null; the constructor itself only stores them.
   */
  private PlayerAndContactAddRowCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addPlayerAddGenderFemaleButton,
      @NonNull LinearLayout addPlayerAddGenderIconsLayout,
      @NonNull ImageButton addPlayerAddGenderMaleButton,
      @NonNull AutoCompleteTextView addPlayerAndContactEmail,
      @NonNull TextView addPlayerAndContactEmailHeading,
      @NonNull RelativeLayout addPlayerAndContactEmailLayout,
      @NonNull Space addPlayerAndContactEmailSpace,
      @NonNull LinearLayout addPlayerAndContactExistingPlayerEmailLayout,
      @NonNull TextView addPlayerAndContactExistingPlayerHeading,
      @NonNull LinearLayout addPlayerAndContactExistingPlayerLayout,
      @NonNull ImageView addPlayerAndContactFindPlayerButton,
      @NonNull TextView addPlayerAndContactHeading,
      @NonNull AutoCompleteTextView addPlayerAndContactMobile,
      @NonNull TextView addPlayerAndContactMobileHeading,
      @NonNull Space addPlayerAndContactMobileSpace,
      @NonNull AutoCompleteTextView addPlayerAndContactName) {
    this.rootView = rootView;
    this.addPlayerAddGenderFemaleButton = addPlayerAddGenderFemaleButton;
    this.addPlayerAddGenderIconsLayout = addPlayerAddGenderIconsLayout;
    this.addPlayerAddGenderMaleButton = addPlayerAddGenderMaleButton;
    this.addPlayerAndContactEmail = addPlayerAndContactEmail;
    this.addPlayerAndContactEmailHeading = addPlayerAndContactEmailHeading;
    this.addPlayerAndContactEmailLayout = addPlayerAndContactEmailLayout;
    this.addPlayerAndContactEmailSpace = addPlayerAndContactEmailSpace;
    this.addPlayerAndContactExistingPlayerEmailLayout = addPlayerAndContactExistingPlayerEmailLayout;
    this.addPlayerAndContactExistingPlayerHeading = addPlayerAndContactExistingPlayerHeading;
    this.addPlayerAndContactExistingPlayerLayout = addPlayerAndContactExistingPlayerLayout;
    this.addPlayerAndContactFindPlayerButton = addPlayerAndContactFindPlayerButton;
    this.addPlayerAndContactHeading = addPlayerAndContactHeading;
    this.addPlayerAndContactMobile = addPlayerAndContactMobile;
    this.addPlayerAndContactMobileHeading = addPlayerAndContactMobileHeading;
    this.addPlayerAndContactMobileSpace = addPlayerAndContactMobileSpace;
    this.addPlayerAndContactName = addPlayerAndContactName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerAndContactAddRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root element have no
    // parent to produce LayoutParams for, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerAndContactAddRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent still lets it create
    // LayoutParams of the parent's type from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.player_and_contact_add_row_card, parent, false);
    if (attachToParent) {
      // Attachment is done here by hand, so attachToParent true requires a non-null parent; the
      // root is added after the parent's existing children.
      parent.addView(root);
    }
    // The same bind path is used whether or not the root was attached, because bind only searches
    // inside root.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout: the lookups only search below it, and
   * the cast to LinearLayout happens only after all of them succeed, so a root of another type
   * fails with ClassCastException at the end rather than with the missing-view error.
   */
  @NonNull
  public static PlayerAndContactAddRowCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each ViewBindings.findChildViewById call searches the descendants of rootView and returns
      // null when none has the id, which is the only condition that leaves the block early.
      id = R.id.addPlayerAddGenderFemaleButton;
      ImageButton addPlayerAddGenderFemaleButton = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerAddGenderFemaleButton == null) {
        break missingId;
      }

      id = R.id.addPlayerAddGenderIconsLayout;
      LinearLayout addPlayerAddGenderIconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerAddGenderIconsLayout == null) {
        break missingId;
      }

      id = R.id.addPlayerAddGenderMaleButton;
      ImageButton addPlayerAddGenderMaleButton = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerAddGenderMaleButton == null) {
        break missingId;
      }

      // The type declared on the left decides the cast of the generic result, so a view with the
      // right id but the wrong class throws ClassCastException on this assignment instead of
      // returning null.
      id = R.id.addPlayerAndContactEmail;
      AutoCompleteTextView addPlayerAndContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerAndContactEmail == null) {
        break missingId;
      }

      id = R.id.addPlayerAndContactEmailHeading;
      TextView addPlayerAndContactEmailHeading = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerAndContactEmailHeading == null) {
        break missingId;
      }

      id = R.id.addPlayerAndContactEmailLayout;
      RelativeLayout addPlayerAndContactEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerAndContactEmailLayout == null) {
        break missingId;
      }

      id = R.id.addPlayerAndContactEmailSpace;
      Space addPlayerAndContactEmailSpace = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerAndContactEmailSpace == null) {
        break missingId;
      }

      id = R.id.addPlayerAndContactExistingPlayerEmailLayout;
      LinearLayout addPlayerAndContactExistingPlayerEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerAndContactExistingPlayerEmailLayout == null) {
        break missingId;
      }

      id = R.id.addPlayerAndContactExistingPlayerHeading;
      TextView addPlayerAndContactExistingPlayerHeading = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerAndContactExistingPlayerHeading == null) {
        break missingId;
      }

      id = R.id.addPlayerAndContactExistingPlayerLayout;
      LinearLayout addPlayerAndContactExistingPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerAndContactExistingPlayerLayout == null) {
        break missingId;
      }

      id = R.id.addPlayerAndContactFindPlayerButton;
      ImageView addPlayerAndContactFindPlayerButton = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerAndContactFindPlayerButton == null) {
        break missingId;
      }

      id = R.id.addPlayerAndContactHeading;
      TextView addPlayerAndContactHeading = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerAndContactHeading == null) {
        break missingId;
      }

      id = R.id.addPlayerAndContactMobile;
      AutoCompleteTextView addPlayerAndContactMobile = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerAndContactMobile == null) {
        break missingId;
      }

      id = R.id.addPlayerAndContactMobileHeading;
      TextView addPlayerAndContactMobileHeading = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerAndContactMobileHeading == null) {
        break missingId;
      }

      id = R.id.addPlayerAndContactMobileSpace;
      Space addPlayerAndContactMobileSpace = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerAndContactMobileSpace == null) {
        break missingId;
      }

      id = R.id.addPlayerAndContactName;
      AutoCompleteTextView addPlayerAndContactName = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerAndContactName == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so all arguments meet the constructor's
      // @NonNull contract; the argument order must match the constructor's parameter order.
      return new PlayerAndContactAddRowCardBinding((LinearLayout) rootView,
          addPlayerAddGenderFemaleButton, addPlayerAddGenderIconsLayout,
          addPlayerAddGenderMaleButton, addPlayerAndContactEmail, addPlayerAndContactEmailHeading,
          addPlayerAndContactEmailLayout, addPlayerAndContactEmailSpace,
          addPlayerAndContactExistingPlayerEmailLayout, addPlayerAndContactExistingPlayerHeading,
          addPlayerAndContactExistingPlayerLayout, addPlayerAndContactFindPlayerButton,
          addPlayerAndContactHeading, addPlayerAndContactMobile, addPlayerAndContactMobileHeading,
          addPlayerAndContactMobileSpace, addPlayerAndContactName);
    }
    // getResourceName turns the numeric id kept from the failed step into its full resource name
    // of the form package:id/entry, for example ending in id/addPlayerAndContactEmail when the
    // email field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException with that name means a layout edited without its ids shows up
    // on the first inflate or bind, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
