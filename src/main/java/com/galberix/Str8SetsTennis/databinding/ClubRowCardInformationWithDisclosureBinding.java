/*
 * Binds the club_row_card_information_with_disclosure layout, a club card with address lines,
 * icon, name and badge plus a disclosure ImageView inside a RelativeLayout. Every field carries
 * the WithMenu prefix. inflate creates the CardView root and passes it to bind, which finds all
 * ten children by id in a fixed order and only then calls the private constructor. The badge is
 * stored as a nested GenericBadgeLayoutBinding rather than as a View. Any child that cannot be
 * found aborts binding with a NullPointerException naming that id, so bind never returns a partly
 * filled instance.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class ClubRowCardInformationWithDisclosureBinding implements ViewBinding {
  /**
   * Root of the inflated card. bind casts whatever view it receives to CardView, so a root of
   * another type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView clubCardInformationWithMenuAddressLine1;

  @NonNull
  public final TextView clubCardInformationWithMenuAddressLine2;

  @NonNull
  public final TextView clubCardInformationWithMenuAddressLine3;

  /**
   * A binding object, not a view. It is built from the view found at the badge id and kept so
   * callers reach the badge through GenericBadgeLayoutBinding.
   */
  @NonNull
  public final GenericBadgeLayoutBinding clubCardInformationWithMenuBadge;

  @NonNull
  public final LinearLayout clubCardInformationWithMenuBadgeLayout;

  @NonNull
  public final ImageView clubCardInformationWithMenuClubIcon;

  @NonNull
  public final TextView clubCardInformationWithMenuClubName;

  /**
   * The disclosure icon and its RelativeLayout container are two separate lookups, and both must
   * be present for bind to succeed.
   */
  @NonNull
  public final ImageView clubCardInformationWithMenuDisclosureIcon;

  @NonNull
  public final RelativeLayout clubCardInformationWithMenuDisclosureLayout;

  @NonNull
  public final LinearLayout clubCardInformationWithMenuLayout;

  /**
   * Private, so every instance goes through bind, which supplies all ten references only after
   * each one has been found.
   */
  private ClubRowCardInformationWithDisclosureBinding(@NonNull CardView rootView,
      @NonNull TextView clubCardInformationWithMenuAddressLine1,
      @NonNull TextView clubCardInformationWithMenuAddressLine2,
      @NonNull TextView clubCardInformationWithMenuAddressLine3,
      @NonNull GenericBadgeLayoutBinding clubCardInformationWithMenuBadge,
      @NonNull LinearLayout clubCardInformationWithMenuBadgeLayout,
      @NonNull ImageView clubCardInformationWithMenuClubIcon,
      @NonNull TextView clubCardInformationWithMenuClubName,
      @NonNull ImageView clubCardInformationWithMenuDisclosureIcon,
      @NonNull RelativeLayout clubCardInformationWithMenuDisclosureLayout,
      @NonNull LinearLayout clubCardInformationWithMenuLayout) {
    this.rootView = rootView;
    this.clubCardInformationWithMenuAddressLine1 = clubCardInformationWithMenuAddressLine1;
    this.clubCardInformationWithMenuAddressLine2 = clubCardInformationWithMenuAddressLine2;
    this.clubCardInformationWithMenuAddressLine3 = clubCardInformationWithMenuAddressLine3;
    this.clubCardInformationWithMenuBadge = clubCardInformationWithMenuBadge;
    this.clubCardInformationWithMenuBadgeLayout = clubCardInformationWithMenuBadgeLayout;
    this.clubCardInformationWithMenuClubIcon = clubCardInformationWithMenuClubIcon;
    this.clubCardInformationWithMenuClubName = clubCardInformationWithMenuClubName;
    this.clubCardInformationWithMenuDisclosureIcon = clubCardInformationWithMenuDisclosureIcon;
    this.clubCardInformationWithMenuDisclosureLayout = clubCardInformationWithMenuDisclosureLayout;
    this.clubCardInformationWithMenuLayout = clubCardInformationWithMenuLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes a null parent and no attaching. The root's layout params then come from
   * no container.
   */
  @NonNull
  public static ClubRowCardInformationWithDisclosureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubRowCardInformationWithDisclosureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent is passed only to build layout params,
    // and the addView call below does the attaching.
    View root = inflater.inflate(R.layout.club_row_card_information_with_disclosure, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView. If a child id is absent, the exception is thrown
    // with the root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ClubRowCardInformationWithDisclosureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null. For example, with all three address
    // lines, badge, badge layout, icon and name present but no disclosure icon, id ends as
    // R.id.clubCardInformationWithMenuDisclosureIcon, the disclosure layout and outer layout are
    // never looked up, and that name appears in the message.
    missingId: {
      id = R.id.clubCardInformationWithMenuAddressLine1;
      TextView clubCardInformationWithMenuAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (clubCardInformationWithMenuAddressLine1 == null) {
        break missingId;
      }

      id = R.id.clubCardInformationWithMenuAddressLine2;
      TextView clubCardInformationWithMenuAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (clubCardInformationWithMenuAddressLine2 == null) {
        break missingId;
      }

      id = R.id.clubCardInformationWithMenuAddressLine3;
      TextView clubCardInformationWithMenuAddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (clubCardInformationWithMenuAddressLine3 == null) {
        break missingId;
      }

      id = R.id.clubCardInformationWithMenuBadge;
      // Found as a generic View because only GenericBadgeLayoutBinding.bind consumes it. The raw
      // view is not kept.
      View clubCardInformationWithMenuBadge = ViewBindings.findChildViewById(rootView, id);
      if (clubCardInformationWithMenuBadge == null) {
        break missingId;
      }
      GenericBadgeLayoutBinding binding_clubCardInformationWithMenuBadge = GenericBadgeLayoutBinding.bind(clubCardInformationWithMenuBadge);

      id = R.id.clubCardInformationWithMenuBadgeLayout;
      LinearLayout clubCardInformationWithMenuBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubCardInformationWithMenuBadgeLayout == null) {
        break missingId;
      }

      id = R.id.clubCardInformationWithMenuClubIcon;
      ImageView clubCardInformationWithMenuClubIcon = ViewBindings.findChildViewById(rootView, id);
      if (clubCardInformationWithMenuClubIcon == null) {
        break missingId;
      }

      id = R.id.clubCardInformationWithMenuClubName;
      TextView clubCardInformationWithMenuClubName = ViewBindings.findChildViewById(rootView, id);
      if (clubCardInformationWithMenuClubName == null) {
        break missingId;
      }

      id = R.id.clubCardInformationWithMenuDisclosureIcon;
      ImageView clubCardInformationWithMenuDisclosureIcon = ViewBindings.findChildViewById(rootView, id);
      if (clubCardInformationWithMenuDisclosureIcon == null) {
        break missingId;
      }

      id = R.id.clubCardInformationWithMenuDisclosureLayout;
      RelativeLayout clubCardInformationWithMenuDisclosureLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubCardInformationWithMenuDisclosureLayout == null) {
        break missingId;
      }

      id = R.id.clubCardInformationWithMenuLayout;
      LinearLayout clubCardInformationWithMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubCardInformationWithMenuLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The cast to CardView is the last
      // check before construction.
      return new ClubRowCardInformationWithDisclosureBinding((CardView) rootView,
          clubCardInformationWithMenuAddressLine1, clubCardInformationWithMenuAddressLine2,
          clubCardInformationWithMenuAddressLine3, binding_clubCardInformationWithMenuBadge,
          clubCardInformationWithMenuBadgeLayout, clubCardInformationWithMenuClubIcon,
          clubCardInformationWithMenuClubName, clubCardInformationWithMenuDisclosureIcon,
          clubCardInformationWithMenuDisclosureLayout, clubCardInformationWithMenuLayout);
    }
    // Converts the id that caused the break into its resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
