/*
 * Binds the club equipment row card layout, whose root must be a CardView, to its single required
 * text view. Both inflate overloads route through bind, which throws a NullPointerException naming
 * that ID if the view is absent.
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

public final class ClubEquipmentRowCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView clubEquipmentCardName;

  private ClubEquipmentRowCardBinding(@NonNull CardView rootView,
      @NonNull TextView clubEquipmentCardName) {
    this.rootView = rootView;
    this.clubEquipmentCardName = clubEquipmentCardName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubEquipmentRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubEquipmentRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit add below, so the inflater returns the card root rather
    // than the parent.
    View root = inflater.inflate(R.layout.club_equipment_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubEquipmentRowCardBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the failure path after the block can name it in the
    // message.
    int id;
    missingId: {
      id = R.id.clubEquipmentCardName;
      TextView clubEquipmentCardName = ViewBindings.findChildViewById(rootView, id);
      if (clubEquipmentCardName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView; any other root throws
      // ClassCastException here.
      return new ClubEquipmentRowCardBinding((CardView) rootView, clubEquipmentCardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
