/*
 * Binds the club_row_card_to_follow layout, a CardView row showing a club's name, icon and three
 * address lines alongside a follow control and a RelativeLayout. Unlike the information rows, it
 * has no nested binding, so every field is a view found directly under the root. inflate builds
 * the view tree and hands it to bind. bind resolves the eight child ids in order and constructs
 * the object only when all are present. Otherwise it throws a NullPointerException naming the
 * first absent id.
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

public final class ClubRowCardToFollowBinding implements ViewBinding {
  /**
   * Root view, obtained by casting the view passed to bind. A non-CardView root throws
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView clubCardNotFollowingAddressLine1;

  @NonNull
  public final TextView clubCardNotFollowingAddressLine2;

  @NonNull
  public final TextView clubCardNotFollowingAddressLine3;

  @NonNull
  public final ImageView clubCardNotFollowingClubIcon;

  @NonNull
  public final TextView clubCardNotFollowingClubName;

  /**
   * Typed and looked up as a TextView, so a view at this id that is not a TextView fails the
   * assignment cast in bind.
   */
  @NonNull
  public final TextView clubCardNotFollowingFollowButton;

  @NonNull
  public final LinearLayout clubCardNotFollowingLayout;

  @NonNull
  public final RelativeLayout clubCardNotFollowingPackageLayout;

  /**
   * Private, so the only route to an instance is bind after all eight lookups succeed.
   */
  private ClubRowCardToFollowBinding(@NonNull CardView rootView,
      @NonNull TextView clubCardNotFollowingAddressLine1,
      @NonNull TextView clubCardNotFollowingAddressLine2,
      @NonNull TextView clubCardNotFollowingAddressLine3,
      @NonNull ImageView clubCardNotFollowingClubIcon,
      @NonNull TextView clubCardNotFollowingClubName,
      @NonNull TextView clubCardNotFollowingFollowButton,
      @NonNull LinearLayout clubCardNotFollowingLayout,
      @NonNull RelativeLayout clubCardNotFollowingPackageLayout) {
    this.rootView = rootView;
    this.clubCardNotFollowingAddressLine1 = clubCardNotFollowingAddressLine1;
    this.clubCardNotFollowingAddressLine2 = clubCardNotFollowingAddressLine2;
    this.clubCardNotFollowingAddressLine3 = clubCardNotFollowingAddressLine3;
    this.clubCardNotFollowingClubIcon = clubCardNotFollowingClubIcon;
    this.clubCardNotFollowingClubName = clubCardNotFollowingClubName;
    this.clubCardNotFollowingFollowButton = clubCardNotFollowingFollowButton;
    this.clubCardNotFollowingLayout = clubCardNotFollowingLayout;
    this.clubCardNotFollowingPackageLayout = clubCardNotFollowingPackageLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The returned root is detached and has no
   * container-derived layout params.
   */
  @NonNull
  public static ClubRowCardToFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubRowCardToFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent is passed only to derive layout params, and
    // attaching is a separate step.
    View root = inflater.inflate(R.layout.club_row_card_to_follow, parent, false);
    // With attachToParent true the parent cannot be null, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubRowCardToFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id naming that view. For example, if only the follow
    // button is absent, the two layouts after it are never looked up, and the message names
    // clubCardNotFollowingFollowButton.
    missingId: {
      id = R.id.clubCardNotFollowingAddressLine1;
      TextView clubCardNotFollowingAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (clubCardNotFollowingAddressLine1 == null) {
        break missingId;
      }

      id = R.id.clubCardNotFollowingAddressLine2;
      TextView clubCardNotFollowingAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (clubCardNotFollowingAddressLine2 == null) {
        break missingId;
      }

      id = R.id.clubCardNotFollowingAddressLine3;
      TextView clubCardNotFollowingAddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (clubCardNotFollowingAddressLine3 == null) {
        break missingId;
      }

      id = R.id.clubCardNotFollowingClubIcon;
      ImageView clubCardNotFollowingClubIcon = ViewBindings.findChildViewById(rootView, id);
      if (clubCardNotFollowingClubIcon == null) {
        break missingId;
      }

      id = R.id.clubCardNotFollowingClubName;
      TextView clubCardNotFollowingClubName = ViewBindings.findChildViewById(rootView, id);
      if (clubCardNotFollowingClubName == null) {
        break missingId;
      }

      id = R.id.clubCardNotFollowingFollowButton;
      TextView clubCardNotFollowingFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (clubCardNotFollowingFollowButton == null) {
        break missingId;
      }

      id = R.id.clubCardNotFollowingLayout;
      LinearLayout clubCardNotFollowingLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubCardNotFollowingLayout == null) {
        break missingId;
      }

      id = R.id.clubCardNotFollowingPackageLayout;
      RelativeLayout clubCardNotFollowingPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubCardNotFollowingPackageLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new ClubRowCardToFollowBinding((CardView) rootView, clubCardNotFollowingAddressLine1,
          clubCardNotFollowingAddressLine2, clubCardNotFollowingAddressLine3,
          clubCardNotFollowingClubIcon, clubCardNotFollowingClubName,
          clubCardNotFollowingFollowButton, clubCardNotFollowingLayout,
          clubCardNotFollowingPackageLayout);
    }
    // Maps the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
