/*
 * Wraps the view tree of the following-club row card in one object whose final fields hold
 * fourteen named children. These include an included badge layout, held as its own binding, and a
 * CustomSwipeLayout. Both inflate overloads build the tree from the card layout resource and hand
 * the root to bind. bind checks each ID in field order and returns only when all are found. The
 * first miss ends the search and is reported by name in a NullPointerException, and the root must
 * be a CardView for the final cast.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.galberix.Str8SetsTennis.controls.CustomSwipeLayout;

public final class ClubRowCardFollowingBinding implements ViewBinding {
  /**
   * Private root typed as CardView; callers get it from getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView clubCardFollowingAddressLine1;

  @NonNull
  public final TextView clubCardFollowingAddressLine2;

  @NonNull
  public final TextView clubCardFollowingAddressLine3;

  /**
   * Holds the binding of an included badge layout; the badge's own views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final GenericBadgeLayoutBinding clubCardFollowingBadge;

  @NonNull
  public final LinearLayout clubCardFollowingBadgeLayout;

  @NonNull
  public final LinearLayout clubCardFollowingBottomWrapper;

  @NonNull
  public final ImageView clubCardFollowingClubIcon;

  @NonNull
  public final TextView clubCardFollowingClubName;

  @NonNull
  public final ImageView clubCardFollowingCourtBookingIcon;

  @NonNull
  public final LinearLayout clubCardFollowingFunctionsLayout;

  @NonNull
  public final ImageButton clubCardFollowingMoreButton;

  @NonNull
  public final RelativeLayout clubCardFollowingPackageLayout;

  /**
   * Typed as the app's CustomSwipeLayout, so the element with this ID must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CustomSwipeLayout clubCardFollowingSwipeLayout;

  @NonNull
  public final TextView clubCardFollowingViewDetailsButton;

  /**
   * Private, so bind is the only caller. It passes the root and fourteen views it has already
   * checked.
   */
  private ClubRowCardFollowingBinding(@NonNull CardView rootView,
      @NonNull TextView clubCardFollowingAddressLine1,
      @NonNull TextView clubCardFollowingAddressLine2,
      @NonNull TextView clubCardFollowingAddressLine3,
      @NonNull GenericBadgeLayoutBinding clubCardFollowingBadge,
      @NonNull LinearLayout clubCardFollowingBadgeLayout,
      @NonNull LinearLayout clubCardFollowingBottomWrapper,
      @NonNull ImageView clubCardFollowingClubIcon, @NonNull TextView clubCardFollowingClubName,
      @NonNull ImageView clubCardFollowingCourtBookingIcon,
      @NonNull LinearLayout clubCardFollowingFunctionsLayout,
      @NonNull ImageButton clubCardFollowingMoreButton,
      @NonNull RelativeLayout clubCardFollowingPackageLayout,
      @NonNull CustomSwipeLayout clubCardFollowingSwipeLayout,
      @NonNull TextView clubCardFollowingViewDetailsButton) {
    this.rootView = rootView;
    this.clubCardFollowingAddressLine1 = clubCardFollowingAddressLine1;
    this.clubCardFollowingAddressLine2 = clubCardFollowingAddressLine2;
    this.clubCardFollowingAddressLine3 = clubCardFollowingAddressLine3;
    this.clubCardFollowingBadge = clubCardFollowingBadge;
    this.clubCardFollowingBadgeLayout = clubCardFollowingBadgeLayout;
    this.clubCardFollowingBottomWrapper = clubCardFollowingBottomWrapper;
    this.clubCardFollowingClubIcon = clubCardFollowingClubIcon;
    this.clubCardFollowingClubName = clubCardFollowingClubName;
    this.clubCardFollowingCourtBookingIcon = clubCardFollowingCourtBookingIcon;
    this.clubCardFollowingFunctionsLayout = clubCardFollowingFunctionsLayout;
    this.clubCardFollowingMoreButton = clubCardFollowingMoreButton;
    this.clubCardFollowingPackageLayout = clubCardFollowingPackageLayout;
    this.clubCardFollowingSwipeLayout = clubCardFollowingSwipeLayout;
    this.clubCardFollowingViewDetailsButton = clubCardFollowingViewDetailsButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubRowCardFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card root is returned unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubRowCardFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so inflate returns the card itself.
    // Passing the parent still lets the inflater build layout parameters suited to it, and
    // attaching, when asked for, is done below.
    View root = inflater.inflate(R.layout.club_row_card_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the returned root means the lookups search only the newly inflated card.
    return bind(root);
  }

  @NonNull
  public static ClubRowCardFollowingBinding bind(@NonNull View rootView) {
    // Assigned before each lookup; when the block is left early, it still holds the ID that was
    // not found.
    int id;
    // Every lookup breaks out of this labelled block on a miss, which jumps past the return to the
    // throw. The order here decides which missing ID is reported when several are absent.
    missingId: {
      id = R.id.clubCardFollowingAddressLine1;
      TextView clubCardFollowingAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (clubCardFollowingAddressLine1 == null) {
        break missingId;
      }

      id = R.id.clubCardFollowingAddressLine2;
      TextView clubCardFollowingAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (clubCardFollowingAddressLine2 == null) {
        break missingId;
      }

      id = R.id.clubCardFollowingAddressLine3;
      TextView clubCardFollowingAddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (clubCardFollowingAddressLine3 == null) {
        break missingId;
      }

      id = R.id.clubCardFollowingBadge;
      View clubCardFollowingBadge = ViewBindings.findChildViewById(rootView, id);
      if (clubCardFollowingBadge == null) {
        break missingId;
      }
      // The nested bind runs immediately and may itself throw for views missing inside the badge
      // layout, before the later lookups here run.
      GenericBadgeLayoutBinding binding_clubCardFollowingBadge = GenericBadgeLayoutBinding.bind(clubCardFollowingBadge);

      id = R.id.clubCardFollowingBadgeLayout;
      LinearLayout clubCardFollowingBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubCardFollowingBadgeLayout == null) {
        break missingId;
      }

      id = R.id.clubCardFollowingBottomWrapper;
      LinearLayout clubCardFollowingBottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clubCardFollowingBottomWrapper == null) {
        break missingId;
      }

      id = R.id.clubCardFollowingClubIcon;
      ImageView clubCardFollowingClubIcon = ViewBindings.findChildViewById(rootView, id);
      if (clubCardFollowingClubIcon == null) {
        break missingId;
      }

      id = R.id.clubCardFollowingClubName;
      TextView clubCardFollowingClubName = ViewBindings.findChildViewById(rootView, id);
      if (clubCardFollowingClubName == null) {
        break missingId;
      }

      id = R.id.clubCardFollowingCourtBookingIcon;
      ImageView clubCardFollowingCourtBookingIcon = ViewBindings.findChildViewById(rootView, id);
      if (clubCardFollowingCourtBookingIcon == null) {
        break missingId;
      }

      id = R.id.clubCardFollowingFunctionsLayout;
      LinearLayout clubCardFollowingFunctionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubCardFollowingFunctionsLayout == null) {
        break missingId;
      }

      id = R.id.clubCardFollowingMoreButton;
      ImageButton clubCardFollowingMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (clubCardFollowingMoreButton == null) {
        break missingId;
      }

      id = R.id.clubCardFollowingPackageLayout;
      RelativeLayout clubCardFollowingPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubCardFollowingPackageLayout == null) {
        break missingId;
      }

      id = R.id.clubCardFollowingSwipeLayout;
      // Like the other typed lookups, the result is cast on assignment. An element of a different
      // class with this ID throws ClassCastException rather than breaking to the throw below.
      CustomSwipeLayout clubCardFollowingSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubCardFollowingSwipeLayout == null) {
        break missingId;
      }

      id = R.id.clubCardFollowingViewDetailsButton;
      TextView clubCardFollowingViewDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (clubCardFollowingViewDetailsButton == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root cast requires the layout's outermost
      // element to be a CardView.
      return new ClubRowCardFollowingBinding((CardView) rootView, clubCardFollowingAddressLine1,
          clubCardFollowingAddressLine2, clubCardFollowingAddressLine3,
          binding_clubCardFollowingBadge, clubCardFollowingBadgeLayout,
          clubCardFollowingBottomWrapper, clubCardFollowingClubIcon, clubCardFollowingClubName,
          clubCardFollowingCourtBookingIcon, clubCardFollowingFunctionsLayout,
          clubCardFollowingMoreButton, clubCardFollowingPackageLayout, clubCardFollowingSwipeLayout,
          clubCardFollowingViewDetailsButton);
    }
    // Turns the int ID into its resource name for the message. For example, a missing more button
    // is reported as id/clubCardFollowingMoreButton instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // that handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
