/*
 * Gives typed access to the views of the court_booking_player_card layout. inflate builds the view
 * tree from that resource and hands its root to bind, which looks up each required descendant by
 * id and passes them all to the private constructor. bind checks the ids in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that resource,
 * so any instance that comes back has every field set. The status chip is held as a second binding
 * built from its own subtree rather than as a bare view. All fields are final, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class CourtBookingPlayerCardBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to CardView only after all child
   * lookups pass, so a missing child is reported before a wrong root type would raise
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout addPlayerAndContactEmailLayout;

  @NonNull
  public final ImageView courtBookingPlayerDisclosureIcon;

  @NonNull
  public final RelativeLayout courtBookingPlayerDisclosureLayout;

  @NonNull
  public final TextView courtBookingPlayerFoundAddPlayer;

  @NonNull
  public final LinearLayout courtBookingPlayerFoundLayout;

  @NonNull
  public final TextView courtBookingPlayerFoundName;

  /**
   * Holds the binding that bind builds from the chip view, so callers reach the chip's children
   * through it instead of through a plain View.
   */
  @NonNull
  public final GenericBadgeLayoutBinding courtBookingPlayerFoundStatusChip;

  @NonNull
  public final TextView courtBookingPlayerNotFoundAddPlayer;

  @NonNull
  public final EditText courtBookingPlayerNotFoundEmail;

  @NonNull
  public final TextView courtBookingPlayerNotFoundEmailLabel;

  @NonNull
  public final LinearLayout courtBookingPlayerNotFoundLayout;

  @NonNull
  public final EditText courtBookingPlayerNotFoundName;

  @NonNull
  public final TextView courtBookingPlayerNotFoundNameLabel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor itself only stores references and checks nothing.
   */
  private CourtBookingPlayerCardBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout addPlayerAndContactEmailLayout,
      @NonNull ImageView courtBookingPlayerDisclosureIcon,
      @NonNull RelativeLayout courtBookingPlayerDisclosureLayout,
      @NonNull TextView courtBookingPlayerFoundAddPlayer,
      @NonNull LinearLayout courtBookingPlayerFoundLayout,
      @NonNull TextView courtBookingPlayerFoundName,
      @NonNull GenericBadgeLayoutBinding courtBookingPlayerFoundStatusChip,
      @NonNull TextView courtBookingPlayerNotFoundAddPlayer,
      @NonNull EditText courtBookingPlayerNotFoundEmail,
      @NonNull TextView courtBookingPlayerNotFoundEmailLabel,
      @NonNull LinearLayout courtBookingPlayerNotFoundLayout,
      @NonNull EditText courtBookingPlayerNotFoundName,
      @NonNull TextView courtBookingPlayerNotFoundNameLabel) {
    this.rootView = rootView;
    this.addPlayerAndContactEmailLayout = addPlayerAndContactEmailLayout;
    this.courtBookingPlayerDisclosureIcon = courtBookingPlayerDisclosureIcon;
    this.courtBookingPlayerDisclosureLayout = courtBookingPlayerDisclosureLayout;
    this.courtBookingPlayerFoundAddPlayer = courtBookingPlayerFoundAddPlayer;
    this.courtBookingPlayerFoundLayout = courtBookingPlayerFoundLayout;
    this.courtBookingPlayerFoundName = courtBookingPlayerFoundName;
    this.courtBookingPlayerFoundStatusChip = courtBookingPlayerFoundStatusChip;
    this.courtBookingPlayerNotFoundAddPlayer = courtBookingPlayerNotFoundAddPlayer;
    this.courtBookingPlayerNotFoundEmail = courtBookingPlayerNotFoundEmail;
    this.courtBookingPlayerNotFoundEmailLabel = courtBookingPlayerNotFoundEmailLabel;
    this.courtBookingPlayerNotFoundLayout = courtBookingPlayerNotFoundLayout;
    this.courtBookingPlayerNotFoundName = courtBookingPlayerNotFoundName;
    this.courtBookingPlayerNotFoundNameLabel = courtBookingPlayerNotFoundNameLabel;
  }

  /**
   * Returns the CardView that was given to bind. When the binding was inflated without attaching,
   * this is the view the caller must add to a hierarchy.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no LayoutParams for the root element, so its layout_
   * attributes take effect only once the card is added to a container.
   */
  @NonNull
  public static CourtBookingPlayerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourtBookingPlayerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutInflater can build matching LayoutParams for the
    // root. Attaching is always false here, so inflate returns the card root rather than the
    // parent, and bind therefore receives the right view.
    View root = inflater.inflate(R.layout.court_booking_player_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable always holds the id being checked, so when a lookup returns null the code
   * after the labeled block can report exactly that id. For example, if
   * courtBookingPlayerFoundName is absent, the first five lookups succeed, the sixth breaks out
   * with id set to R.id.courtBookingPlayerFoundName, and the exception text ends with that
   * resource's name.
   */
  @NonNull
  public static CourtBookingPlayerCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this block by break always means a view was missing. Normal completion cannot reach
    // the code after it, because the block ends in return.
    missingId: {
      id = R.id.addPlayerAndContactEmailLayout;
      RelativeLayout addPlayerAndContactEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerAndContactEmailLayout == null) {
        break missingId;
      }

      id = R.id.courtBookingPlayerDisclosureIcon;
      ImageView courtBookingPlayerDisclosureIcon = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingPlayerDisclosureIcon == null) {
        break missingId;
      }

      id = R.id.courtBookingPlayerDisclosureLayout;
      RelativeLayout courtBookingPlayerDisclosureLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingPlayerDisclosureLayout == null) {
        break missingId;
      }

      id = R.id.courtBookingPlayerFoundAddPlayer;
      TextView courtBookingPlayerFoundAddPlayer = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingPlayerFoundAddPlayer == null) {
        break missingId;
      }

      id = R.id.courtBookingPlayerFoundLayout;
      LinearLayout courtBookingPlayerFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingPlayerFoundLayout == null) {
        break missingId;
      }

      id = R.id.courtBookingPlayerFoundName;
      TextView courtBookingPlayerFoundName = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingPlayerFoundName == null) {
        break missingId;
      }

      id = R.id.courtBookingPlayerFoundStatusChip;
      // Fetched as a plain View because the next step wraps it in the chip's own binding instead
      // of storing it directly.
      View courtBookingPlayerFoundStatusChip = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingPlayerFoundStatusChip == null) {
        break missingId;
      }
      // Nothing here catches a failure inside this nested bind, so any exception it throws passes
      // straight out of this method.
      GenericBadgeLayoutBinding binding_courtBookingPlayerFoundStatusChip = GenericBadgeLayoutBinding.bind(courtBookingPlayerFoundStatusChip);

      id = R.id.courtBookingPlayerNotFoundAddPlayer;
      TextView courtBookingPlayerNotFoundAddPlayer = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingPlayerNotFoundAddPlayer == null) {
        break missingId;
      }

      id = R.id.courtBookingPlayerNotFoundEmail;
      EditText courtBookingPlayerNotFoundEmail = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingPlayerNotFoundEmail == null) {
        break missingId;
      }

      id = R.id.courtBookingPlayerNotFoundEmailLabel;
      TextView courtBookingPlayerNotFoundEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingPlayerNotFoundEmailLabel == null) {
        break missingId;
      }

      id = R.id.courtBookingPlayerNotFoundLayout;
      LinearLayout courtBookingPlayerNotFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingPlayerNotFoundLayout == null) {
        break missingId;
      }

      id = R.id.courtBookingPlayerNotFoundName;
      EditText courtBookingPlayerNotFoundName = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingPlayerNotFoundName == null) {
        break missingId;
      }

      id = R.id.courtBookingPlayerNotFoundNameLabel;
      TextView courtBookingPlayerNotFoundNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingPlayerNotFoundNameLabel == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have succeeded. The cast to CardView happens only
      // at this point.
      return new CourtBookingPlayerCardBinding((CardView) rootView, addPlayerAndContactEmailLayout,
          courtBookingPlayerDisclosureIcon, courtBookingPlayerDisclosureLayout,
          courtBookingPlayerFoundAddPlayer, courtBookingPlayerFoundLayout,
          courtBookingPlayerFoundName, binding_courtBookingPlayerFoundStatusChip,
          courtBookingPlayerNotFoundAddPlayer, courtBookingPlayerNotFoundEmail,
          courtBookingPlayerNotFoundEmailLabel, courtBookingPlayerNotFoundLayout,
          courtBookingPlayerNotFoundName, courtBookingPlayerNotFoundNameLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
