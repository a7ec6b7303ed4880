/*
 * Binds the coach_identity_row_card layout, a CardView holding a coach name TextView and a status
 * chip that is wrapped in a nested GenericBadgeLayoutBinding. inflate inflates the card and passes
 * it to bind. bind finds the name, then the chip, and constructs the object only if both exist.
 * Otherwise it throws a NullPointerException naming the missing id.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class CoachIdentityRowCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView coachIdentityCardName;

  /**
   * A binding built from the chip view rather than the view itself, so callers use
   * GenericBadgeLayoutBinding to work with the chip.
   */
  @NonNull
  public final GenericBadgeLayoutBinding coachIdentityCardStatusChip;

  private CoachIdentityRowCardBinding(@NonNull CardView rootView,
      @NonNull TextView coachIdentityCardName,
      @NonNull GenericBadgeLayoutBinding coachIdentityCardStatusChip) {
    this.rootView = rootView;
    this.coachIdentityCardName = coachIdentityCardName;
    this.coachIdentityCardStatusChip = coachIdentityCardStatusChip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachIdentityRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachIdentityRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater. A true attachToParent relies on a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.coach_identity_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachIdentityRowCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Name is looked up before chip. If the name is absent, the chip is never searched for and the
    // message names coachIdentityCardName.
    missingId: {
      id = R.id.coachIdentityCardName;
      TextView coachIdentityCardName = ViewBindings.findChildViewById(rootView, id);
      if (coachIdentityCardName == null) {
        break missingId;
      }

      id = R.id.coachIdentityCardStatusChip;
      View coachIdentityCardStatusChip = ViewBindings.findChildViewById(rootView, id);
      if (coachIdentityCardStatusChip == null) {
        break missingId;
      }
      GenericBadgeLayoutBinding binding_coachIdentityCardStatusChip = GenericBadgeLayoutBinding.bind(coachIdentityCardStatusChip);

      // Reached only when both lookups succeeded. The root must be a CardView for the cast to
      // pass.
      return new CoachIdentityRowCardBinding((CardView) rootView, coachIdentityCardName,
          binding_coachIdentityCardStatusChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
