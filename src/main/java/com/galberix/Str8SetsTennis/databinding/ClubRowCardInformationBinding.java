/*
 * Wraps an inflated club_row_card_information layout whose root is a CardView. It holds direct
 * references to three address TextViews, the club icon and name, two LinearLayouts and a nested
 * badge binding. Callers either use inflate, which inflates the layout and then delegates to bind,
 * or call bind on a view they already hold. bind resolves every child by id before the private
 * constructor runs, so a constructed instance has every reference set. The first id that is not
 * found ends binding with a NullPointerException that names it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class ClubRowCardInformationBinding implements ViewBinding {
  /**
   * The CardView the layout was inflated into. bind casts the root to this type, so binding a view
   * of any other type throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView clubCardInformationAddressLine1;

  @NonNull
  public final TextView clubCardInformationAddressLine2;

  @NonNull
  public final TextView clubCardInformationAddressLine3;

  /**
   * Holds a nested binding over the badge subtree rather than the raw view, so callers work with
   * the badge through GenericBadgeLayoutBinding instead of a bare View.
   */
  @NonNull
  public final GenericBadgeLayoutBinding clubCardInformationBadge;

  @NonNull
  public final LinearLayout clubCardInformationBadgeLayout;

  @NonNull
  public final ImageView clubCardInformationClubIcon;

  @NonNull
  public final TextView clubCardInformationClubName;

  @NonNull
  public final LinearLayout clubCardInformationLayout;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ClubRowCardInformationBinding(@NonNull CardView rootView,
      @NonNull TextView clubCardInformationAddressLine1,
      @NonNull TextView clubCardInformationAddressLine2,
      @NonNull TextView clubCardInformationAddressLine3,
      @NonNull GenericBadgeLayoutBinding clubCardInformationBadge,
      @NonNull LinearLayout clubCardInformationBadgeLayout,
      @NonNull ImageView clubCardInformationClubIcon, @NonNull TextView clubCardInformationClubName,
      @NonNull LinearLayout clubCardInformationLayout) {
    this.rootView = rootView;
    this.clubCardInformationAddressLine1 = clubCardInformationAddressLine1;
    this.clubCardInformationAddressLine2 = clubCardInformationAddressLine2;
    this.clubCardInformationAddressLine3 = clubCardInformationAddressLine3;
    this.clubCardInformationBadge = clubCardInformationBadge;
    this.clubCardInformationBadgeLayout = clubCardInformationBadgeLayout;
    this.clubCardInformationClubIcon = clubCardInformationClubIcon;
    this.clubCardInformationClubName = clubCardInformationClubName;
    this.clubCardInformationLayout = clubCardInformationLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root takes no layout params from any container and is left
   * detached.
   */
  @NonNull
  public static ClubRowCardInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubRowCardInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root gets layout
    // params suited to it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.club_row_card_information, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even though the root may
    // already sit inside the parent.
    return bind(root);
  }

  @NonNull
  public static ClubRowCardInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // not found. For example, if AddressLine1 is found but AddressLine2 is not, id holds
    // R.id.clubCardInformationAddressLine2 and the remaining six lookups are skipped.
    missingId: {
      id = R.id.clubCardInformationAddressLine1;
      TextView clubCardInformationAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (clubCardInformationAddressLine1 == null) {
        break missingId;
      }

      id = R.id.clubCardInformationAddressLine2;
      TextView clubCardInformationAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (clubCardInformationAddressLine2 == null) {
        break missingId;
      }

      id = R.id.clubCardInformationAddressLine3;
      TextView clubCardInformationAddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (clubCardInformationAddressLine3 == null) {
        break missingId;
      }

      id = R.id.clubCardInformationBadge;
      // Looked up as a plain View because it is only handed on to GenericBadgeLayoutBinding.bind,
      // and that call's result is what gets stored.
      View clubCardInformationBadge = ViewBindings.findChildViewById(rootView, id);
      if (clubCardInformationBadge == null) {
        break missingId;
      }
      GenericBadgeLayoutBinding binding_clubCardInformationBadge = GenericBadgeLayoutBinding.bind(clubCardInformationBadge);

      id = R.id.clubCardInformationBadgeLayout;
      LinearLayout clubCardInformationBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubCardInformationBadgeLayout == null) {
        break missingId;
      }

      id = R.id.clubCardInformationClubIcon;
      ImageView clubCardInformationClubIcon = ViewBindings.findChildViewById(rootView, id);
      if (clubCardInformationClubIcon == null) {
        break missingId;
      }

      id = R.id.clubCardInformationClubName;
      TextView clubCardInformationClubName = ViewBindings.findChildViewById(rootView, id);
      if (clubCardInformationClubName == null) {
        break missingId;
      }

      id = R.id.clubCardInformationLayout;
      LinearLayout clubCardInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubCardInformationLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new ClubRowCardInformationBinding((CardView) rootView, clubCardInformationAddressLine1,
          clubCardInformationAddressLine2, clubCardInformationAddressLine3,
          binding_clubCardInformationBadge, clubCardInformationBadgeLayout,
          clubCardInformationClubIcon, clubCardInformationClubName, clubCardInformationLayout);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message, in
    // the usual package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
