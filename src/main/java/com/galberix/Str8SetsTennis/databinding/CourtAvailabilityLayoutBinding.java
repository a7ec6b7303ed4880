/*
 * Binds the court availability layout: bind looks up twenty required child views by id, in the
 * order the fields are declared, and passes them with the root to a private constructor that
 * stores each in a final field. Both inflate overloads only create the view tree and then defer to
 * bind, so every path to an instance goes through the same checks. The table child is wrapped in
 * CourtAvailabilityTableLayoutBinding, whose own bind requires that child to be a ScrollView
 * containing its three views. A missing id ends the lookups with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class CourtAvailabilityLayoutBinding implements ViewBinding {
  /**
   * The outermost RelativeLayout is not among the looked-up children, because findChildViewById
   * searches only below the given root, so bind casts the passed-in view instead.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView courtAvailabilityBookedChip;

  @NonNull
  public final TextView courtAvailabilityBottomDividerLine01;

  @NonNull
  public final TextView courtAvailabilityBottomDividerLine02;

  @NonNull
  public final LinearLayout courtAvailabilityBottomLayout;

  @NonNull
  public final TextView courtAvailabilityCancel;

  @NonNull
  public final LinearLayout courtAvailabilityChipLayout;

  @NonNull
  public final TextView courtAvailabilityClosedChip;

  @NonNull
  public final TextView courtAvailabilityClubName;

  @NonNull
  public final ImageView courtAvailabilityDateBack;

  @NonNull
  public final ImageView courtAvailabilityDateForward;

  @NonNull
  public final TextView courtAvailabilityDateLabel;

  @NonNull
  public final LinearLayout courtAvailabilityDateSelectorLayout;

  @NonNull
  public final TextView courtAvailabilityDividerLine;

  @NonNull
  public final TextView courtAvailabilityFreeChip;

  @NonNull
  public final ImageView courtAvailabilityMainIcon;

  @NonNull
  public final TextView courtAvailabilityNotAvailableChip;

  @NonNull
  public final TextView courtAvailabilitySubHeading;

  /**
   * Stores the nested table binding rather than a view, and the table's ScrollView root,
   * horizontal scroller and two tables are reached through this field.
   */
  @NonNull
  public final CourtAvailabilityTableLayoutBinding courtAvailabilityTable;

  @NonNull
  public final TextView courtAvailabilityTopDividerLine;

  @NonNull
  public final RelativeLayout courtAvailabilityTopView;

  /**
   * Parameters follow the same order as the fields and the lookups in bind. Many share the type
   * TextView, so two swapped arguments would still compile; the call in bind has to stay in step
   * with this list.
   */
  private CourtAvailabilityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView courtAvailabilityBookedChip,
      @NonNull TextView courtAvailabilityBottomDividerLine01,
      @NonNull TextView courtAvailabilityBottomDividerLine02,
      @NonNull LinearLayout courtAvailabilityBottomLayout, @NonNull TextView courtAvailabilityCancel,
      @NonNull LinearLayout courtAvailabilityChipLayout,
      @NonNull TextView courtAvailabilityClosedChip, @NonNull TextView courtAvailabilityClubName,
      @NonNull ImageView courtAvailabilityDateBack, @NonNull ImageView courtAvailabilityDateForward,
      @NonNull TextView courtAvailabilityDateLabel,
      @NonNull LinearLayout courtAvailabilityDateSelectorLayout,
      @NonNull TextView courtAvailabilityDividerLine,
      @NonNull TextView courtAvailabilityFreeChip,
      @NonNull ImageView courtAvailabilityMainIcon,
      @NonNull TextView courtAvailabilityNotAvailableChip,
      @NonNull TextView courtAvailabilitySubHeading,
      @NonNull CourtAvailabilityTableLayoutBinding courtAvailabilityTable,
      @NonNull TextView courtAvailabilityTopDividerLine,
      @NonNull RelativeLayout courtAvailabilityTopView) {
    this.rootView = rootView;
    this.courtAvailabilityBookedChip = courtAvailabilityBookedChip;
    this.courtAvailabilityBottomDividerLine01 = courtAvailabilityBottomDividerLine01;
    this.courtAvailabilityBottomDividerLine02 = courtAvailabilityBottomDividerLine02;
    this.courtAvailabilityBottomLayout = courtAvailabilityBottomLayout;
    this.courtAvailabilityCancel = courtAvailabilityCancel;
    this.courtAvailabilityChipLayout = courtAvailabilityChipLayout;
    this.courtAvailabilityClosedChip = courtAvailabilityClosedChip;
    this.courtAvailabilityClubName = courtAvailabilityClubName;
    this.courtAvailabilityDateBack = courtAvailabilityDateBack;
    this.courtAvailabilityDateForward = courtAvailabilityDateForward;
    this.courtAvailabilityDateLabel = courtAvailabilityDateLabel;
    this.courtAvailabilityDateSelectorLayout = courtAvailabilityDateSelectorLayout;
    this.courtAvailabilityDividerLine = courtAvailabilityDividerLine;
    this.courtAvailabilityFreeChip = courtAvailabilityFreeChip;
    this.courtAvailabilityMainIcon = courtAvailabilityMainIcon;
    this.courtAvailabilityNotAvailableChip = courtAvailabilityNotAvailableChip;
    this.courtAvailabilitySubHeading = courtAvailabilitySubHeading;
    this.courtAvailabilityTable = courtAvailabilityTable;
    this.courtAvailabilityTopDividerLine = courtAvailabilityTopDividerLine;
    this.courtAvailabilityTopView = courtAvailabilityTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourtAvailabilityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attaching, so the returned root carries no container layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourtAvailabilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's RelativeLayout root, which bind
    // needs for its cast, and adding to the parent is done by hand below when asked.
    View root = inflater.inflate(R.layout.court_availability_layout, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourtAvailabilityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The label gives all twenty null checks one exit point: a break jumps past the return to the
    // error code, leaving id at the failing lookup.
    missingId: {
      id = R.id.courtAvailabilityBookedChip;
      // The generic result of findChildViewById is cast at this assignment, so a view with this id
      // that is not a TextView fails with ClassCastException rather than with the missing-view
      // error.
      TextView courtAvailabilityBookedChip = ViewBindings.findChildViewById(rootView, id);
      if (courtAvailabilityBookedChip == null) {
        break missingId;
      }

      id = R.id.courtAvailabilityBottomDividerLine01;
      TextView courtAvailabilityBottomDividerLine01 = ViewBindings.findChildViewById(rootView, id);
      if (courtAvailabilityBottomDividerLine01 == null) {
        break missingId;
      }

      id = R.id.courtAvailabilityBottomDividerLine02;
      TextView courtAvailabilityBottomDividerLine02 = ViewBindings.findChildViewById(rootView, id);
      if (courtAvailabilityBottomDividerLine02 == null) {
        break missingId;
      }

      id = R.id.courtAvailabilityBottomLayout;
      LinearLayout courtAvailabilityBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtAvailabilityBottomLayout == null) {
        break missingId;
      }

      id = R.id.courtAvailabilityCancel;
      TextView courtAvailabilityCancel = ViewBindings.findChildViewById(rootView, id);
      if (courtAvailabilityCancel == null) {
        break missingId;
      }

      id = R.id.courtAvailabilityChipLayout;
      LinearLayout courtAvailabilityChipLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtAvailabilityChipLayout == null) {
        break missingId;
      }

      id = R.id.courtAvailabilityClosedChip;
      TextView courtAvailabilityClosedChip = ViewBindings.findChildViewById(rootView, id);
      if (courtAvailabilityClosedChip == null) {
        break missingId;
      }

      id = R.id.courtAvailabilityClubName;
      TextView courtAvailabilityClubName = ViewBindings.findChildViewById(rootView, id);
      if (courtAvailabilityClubName == null) {
        break missingId;
      }

      id = R.id.courtAvailabilityDateBack;
      ImageView courtAvailabilityDateBack = ViewBindings.findChildViewById(rootView, id);
      if (courtAvailabilityDateBack == null) {
        break missingId;
      }

      id = R.id.courtAvailabilityDateForward;
      ImageView courtAvailabilityDateForward = ViewBindings.findChildViewById(rootView, id);
      if (courtAvailabilityDateForward == null) {
        break missingId;
      }

      id = R.id.courtAvailabilityDateLabel;
      TextView courtAvailabilityDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (courtAvailabilityDateLabel == null) {
        break missingId;
      }

      id = R.id.courtAvailabilityDateSelectorLayout;
      LinearLayout courtAvailabilityDateSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtAvailabilityDateSelectorLayout == null) {
        break missingId;
      }

      id = R.id.courtAvailabilityDividerLine;
      TextView courtAvailabilityDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (courtAvailabilityDividerLine == null) {
        break missingId;
      }

      id = R.id.courtAvailabilityFreeChip;
      TextView courtAvailabilityFreeChip = ViewBindings.findChildViewById(rootView, id);
      if (courtAvailabilityFreeChip == null) {
        break missingId;
      }

      id = R.id.courtAvailabilityMainIcon;
      ImageView courtAvailabilityMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (courtAvailabilityMainIcon == null) {
        break missingId;
      }

      id = R.id.courtAvailabilityNotAvailableChip;
      TextView courtAvailabilityNotAvailableChip = ViewBindings.findChildViewById(rootView, id);
      if (courtAvailabilityNotAvailableChip == null) {
        break missingId;
      }

      id = R.id.courtAvailabilitySubHeading;
      TextView courtAvailabilitySubHeading = ViewBindings.findChildViewById(rootView, id);
      if (courtAvailabilitySubHeading == null) {
        break missingId;
      }

      id = R.id.courtAvailabilityTable;
      // Fetched as a plain View because the nested binding checks its type:
      // CourtAvailabilityTableLayoutBinding.bind casts it to ScrollView and looks up its own three
      // ids inside it.
      View courtAvailabilityTable = ViewBindings.findChildViewById(rootView, id);
      if (courtAvailabilityTable == null) {
        break missingId;
      }
      // If the table view exists but lacks one of its inner views, the NullPointerException comes
      // from the nested bind and names that inner id, such as
      // id/courtAvailabilityTableFixedColumn, and the two lookups after this line never run.
      CourtAvailabilityTableLayoutBinding binding_courtAvailabilityTable = CourtAvailabilityTableLayoutBinding.bind(courtAvailabilityTable);

      id = R.id.courtAvailabilityTopDividerLine;
      TextView courtAvailabilityTopDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (courtAvailabilityTopDividerLine == null) {
        break missingId;
      }

      id = R.id.courtAvailabilityTopView;
      RelativeLayout courtAvailabilityTopView = ViewBindings.findChildViewById(rootView, id);
      if (courtAvailabilityTopView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, and the cast requires the passed root to
      // be a RelativeLayout.
      return new CourtAvailabilityLayoutBinding((RelativeLayout) rootView,
          courtAvailabilityBookedChip, courtAvailabilityBottomDividerLine01,
          courtAvailabilityBottomDividerLine02, courtAvailabilityBottomLayout,
          courtAvailabilityCancel, courtAvailabilityChipLayout, courtAvailabilityClosedChip,
          courtAvailabilityClubName, courtAvailabilityDateBack, courtAvailabilityDateForward,
          courtAvailabilityDateLabel, courtAvailabilityDateSelectorLayout,
          courtAvailabilityDividerLine, courtAvailabilityFreeChip, courtAvailabilityMainIcon,
          courtAvailabilityNotAvailableChip, courtAvailabilitySubHeading,
          binding_courtAvailabilityTable, courtAvailabilityTopDividerLine, courtAvailabilityTopView);
    }
    // For example, if courtAvailabilityDateLabel is absent, the block breaks on the eleventh
    // lookup after ten have succeeded, id holds R.id.courtAvailabilityDateLabel, the message ends
    // in id/courtAvailabilityDateLabel, and the nine later views are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
