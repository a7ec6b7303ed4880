/*
 * Holds typed references to every view in the court booking edit screen layout, so callers can
 * reach them without their own id lookups. A caller gets an instance from one of the inflate
 * methods, which build the view tree from R.layout.court_booking_edit_layout, or from bind when
 * the tree already exists. Both paths end in bind, which finds each required child by id, binds
 * the two included sub-layouts through their own binding classes, and passes everything to the
 * private constructor. Instances hold nothing but these final references. A layout that lacks any
 * required id, or whose root is not a RelativeLayout, yields no instance.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.controls.MultiSelectionSpinner;

/**
 * The class is final and constructed only inside bind, so every instance has all of its view
 * fields set and none of them null; the ViewBinding interface lets generic code reach the root
 * through getRoot.
 */
public final class CourtBookingEditLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the view it was given to that
   * type; callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox courtBookingEditAdminIsPlaying;

  @NonNull
  public final ImageView courtBookingEditBackgroundImage;

  @NonNull
  public final LinearLayout courtBookingEditBookingResultView;

  @NonNull
  public final TextView courtBookingEditBookingSummaryCost;

  @NonNull
  public final TextView courtBookingEditBookingSummaryCourt;

  @NonNull
  public final TextView courtBookingEditBookingSummaryDate;

  @NonNull
  public final TextView courtBookingEditBookingSummaryDuration;

  @NonNull
  public final LinearLayout courtBookingEditBookingSummaryHeading;

  @NonNull
  public final ImageView courtBookingEditBookingSummaryIcon;

  @NonNull
  public final RelativeLayout courtBookingEditBookingSummaryLayout;

  @NonNull
  public final Space courtBookingEditBookingSummarySpacer;

  @NonNull
  public final TextView courtBookingEditBookingSummaryTime;

  @NonNull
  public final TextView courtBookingEditBottomsSpacer;

  @NonNull
  public final TextView courtBookingEditCourtInfoText;

  @NonNull
  public final Spinner courtBookingEditCourtSpinner;

  /**
   * Holds a binding for an included sub-layout rather than a view, so its own children are reached
   * through this object's fields; bind builds it from the included view found under this root.
   */
  @NonNull
  public final CourtBookingAddDatetimeLayoutBinding courtBookingEditDateTimeLayout;

  @NonNull
  public final LinearLayout courtBookingEditEquipmentHeading;

  @NonNull
  public final LinearLayout courtBookingEditEquipmentLayout;

  @NonNull
  public final TextView courtBookingEditPlayerAddButton;

  @NonNull
  public final RecyclerView courtBookingEditPlayerRecyclerView;

  @NonNull
  public final LinearLayout courtBookingEditPlayersHeading;

  @NonNull
  public final TextView courtBookingEditSubmitButton;

  /**
   * As with every field, the view found under this id must really be of the declared type, here
   * the app's MultiSelectionSpinner, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MultiSelectionSpinner courtBookingEditTypeCoachSpinner;

  @NonNull
  public final LinearLayout courtBookingEditTypeHeading;

  @NonNull
  public final Spinner courtBookingEditTypeSpinner;

  @NonNull
  public final LinearLayout courtBookingEditTypeView;

  @NonNull
  public final TextView courtBookingEditViewAvailabilityButton;

  @NonNull
  public final LinearLayout courtBookingEditWhenHeader;

  @NonNull
  public final LinearLayout courtBookingEditWithClubLayout;

  @NonNull
  public final FrameLayout mainContentLayout;

  /**
   * Like the date-time field, this is a nested binding for an included layout, the toolbar; the id
   * it is found by is main_toolbar_include, written with underscores unlike the field name.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  /**
   * Only stores the references it is given; every presence check happens in bind before this runs,
   * so the constructor performs no lookups and receives no nulls from bind.
   */
  private CourtBookingEditLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox courtBookingEditAdminIsPlaying,
      @NonNull ImageView courtBookingEditBackgroundImage,
      @NonNull LinearLayout courtBookingEditBookingResultView,
      @NonNull TextView courtBookingEditBookingSummaryCost,
      @NonNull TextView courtBookingEditBookingSummaryCourt,
      @NonNull TextView courtBookingEditBookingSummaryDate,
      @NonNull TextView courtBookingEditBookingSummaryDuration,
      @NonNull LinearLayout courtBookingEditBookingSummaryHeading,
      @NonNull ImageView courtBookingEditBookingSummaryIcon,
      @NonNull RelativeLayout courtBookingEditBookingSummaryLayout,
      @NonNull Space courtBookingEditBookingSummarySpacer,
      @NonNull TextView courtBookingEditBookingSummaryTime, @NonNull TextView courtBookingEditBottomsSpacer,
      @NonNull TextView courtBookingEditCourtInfoText, @NonNull Spinner courtBookingEditCourtSpinner,
      @NonNull CourtBookingAddDatetimeLayoutBinding courtBookingEditDateTimeLayout,
      @NonNull LinearLayout courtBookingEditEquipmentHeading,
      @NonNull LinearLayout courtBookingEditEquipmentLayout,
      @NonNull TextView courtBookingEditPlayerAddButton,
      @NonNull RecyclerView courtBookingEditPlayerRecyclerView,
      @NonNull LinearLayout courtBookingEditPlayersHeading,
      @NonNull TextView courtBookingEditSubmitButton,
      @NonNull MultiSelectionSpinner courtBookingEditTypeCoachSpinner,
      @NonNull LinearLayout courtBookingEditTypeHeading, @NonNull Spinner courtBookingEditTypeSpinner,
      @NonNull LinearLayout courtBookingEditTypeView,
      @NonNull TextView courtBookingEditViewAvailabilityButton,
      @NonNull LinearLayout courtBookingEditWhenHeader,
      @NonNull LinearLayout courtBookingEditWithClubLayout,
      @NonNull FrameLayout mainContentLayout,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude) {
    this.rootView = rootView;
    this.courtBookingEditAdminIsPlaying = courtBookingEditAdminIsPlaying;
    this.courtBookingEditBackgroundImage = courtBookingEditBackgroundImage;
    this.courtBookingEditBookingResultView = courtBookingEditBookingResultView;
    this.courtBookingEditBookingSummaryCost = courtBookingEditBookingSummaryCost;
    this.courtBookingEditBookingSummaryCourt = courtBookingEditBookingSummaryCourt;
    this.courtBookingEditBookingSummaryDate = courtBookingEditBookingSummaryDate;
    this.courtBookingEditBookingSummaryDuration = courtBookingEditBookingSummaryDuration;
    this.courtBookingEditBookingSummaryHeading = courtBookingEditBookingSummaryHeading;
    this.courtBookingEditBookingSummaryIcon = courtBookingEditBookingSummaryIcon;
    this.courtBookingEditBookingSummaryLayout = courtBookingEditBookingSummaryLayout;
    this.courtBookingEditBookingSummarySpacer = courtBookingEditBookingSummarySpacer;
    this.courtBookingEditBookingSummaryTime = courtBookingEditBookingSummaryTime;
    this.courtBookingEditBottomsSpacer = courtBookingEditBottomsSpacer;
    this.courtBookingEditCourtInfoText = courtBookingEditCourtInfoText;
    this.courtBookingEditCourtSpinner = courtBookingEditCourtSpinner;
    this.courtBookingEditDateTimeLayout = courtBookingEditDateTimeLayout;
    this.courtBookingEditEquipmentHeading = courtBookingEditEquipmentHeading;
    this.courtBookingEditEquipmentLayout = courtBookingEditEquipmentLayout;
    this.courtBookingEditPlayerAddButton = courtBookingEditPlayerAddButton;
    this.courtBookingEditPlayerRecyclerView = courtBookingEditPlayerRecyclerView;
    this.courtBookingEditPlayersHeading = courtBookingEditPlayersHeading;
    this.courtBookingEditSubmitButton = courtBookingEditSubmitButton;
    this.courtBookingEditTypeCoachSpinner = courtBookingEditTypeCoachSpinner;
    this.courtBookingEditTypeHeading = courtBookingEditTypeHeading;
    this.courtBookingEditTypeSpinner = courtBookingEditTypeSpinner;
    this.courtBookingEditTypeView = courtBookingEditTypeView;
    this.courtBookingEditViewAvailabilityButton = courtBookingEditViewAvailabilityButton;
    this.courtBookingEditWhenHeader = courtBookingEditWhenHeader;
    this.courtBookingEditWithClubLayout = courtBookingEditWithClubLayout;
    this.mainContentLayout = mainContentLayout;
    this.mainToolbarInclude = mainToolbarInclude;
  }

  /**
   * Returns the view that was passed to bind, with the covariant return type narrowing it to
   * RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with a null parent the inflater
   * builds no layout parameters from the root element's layout attributes, so whoever later adds
   * the root to a container must supply them.
   */
  @NonNull
  public static CourtBookingEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is then added with
   * parent.addView; with a null parent that call throws a NullPointerException.
   */
  @NonNull
  public static CourtBookingEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it build layout parameters of the parent's type from the root's XML attributes,
    // and attaching by hand below means bind receives the layout's own root instead of the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.court_booking_edit_layout, parent, false);
    // The view is added before bind runs, so if bind then throws for a missing view, the inflated
    // tree stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree inflated elsewhere; the view must be a RelativeLayout containing every id
   * looked up below, each of the declared type, or this method throws instead of returning.
   */
  @NonNull
  public static CourtBookingEditLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the
    // block with its id, which is reported in the exception below.
    int id;
    // The successful path returns from inside this labeled block, so the statements after its
    // closing brace run only after a break, and no separate flag is needed to tell success from
    // failure.
    missingId: {
      // Lookups follow the order of the constructor's parameters, so when several ids are missing
      // only the first in this order is reported; for example, if both the summary cost and the
      // submit button views are absent, the message names courtBookingEditBookingSummaryCost and
      // the later lookups never run.
      id = R.id.courtBookingEditAdminIsPlaying;
      CheckBox courtBookingEditAdminIsPlaying = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditAdminIsPlaying == null) {
        break missingId;
      }

      id = R.id.courtBookingEditBackgroundImage;
      ImageView courtBookingEditBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditBackgroundImage == null) {
        break missingId;
      }

      id = R.id.courtBookingEditBookingResultView;
      LinearLayout courtBookingEditBookingResultView = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditBookingResultView == null) {
        break missingId;
      }

      id = R.id.courtBookingEditBookingSummaryCost;
      TextView courtBookingEditBookingSummaryCost = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditBookingSummaryCost == null) {
        break missingId;
      }

      id = R.id.courtBookingEditBookingSummaryCourt;
      TextView courtBookingEditBookingSummaryCourt = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditBookingSummaryCourt == null) {
        break missingId;
      }

      id = R.id.courtBookingEditBookingSummaryDate;
      TextView courtBookingEditBookingSummaryDate = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditBookingSummaryDate == null) {
        break missingId;
      }

      id = R.id.courtBookingEditBookingSummaryDuration;
      TextView courtBookingEditBookingSummaryDuration = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditBookingSummaryDuration == null) {
        break missingId;
      }

      id = R.id.courtBookingEditBookingSummaryHeading;
      LinearLayout courtBookingEditBookingSummaryHeading = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditBookingSummaryHeading == null) {
        break missingId;
      }

      id = R.id.courtBookingEditBookingSummaryIcon;
      ImageView courtBookingEditBookingSummaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditBookingSummaryIcon == null) {
        break missingId;
      }

      id = R.id.courtBookingEditBookingSummaryLayout;
      RelativeLayout courtBookingEditBookingSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditBookingSummaryLayout == null) {
        break missingId;
      }

      id = R.id.courtBookingEditBookingSummarySpacer;
      Space courtBookingEditBookingSummarySpacer = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditBookingSummarySpacer == null) {
        break missingId;
      }

      id = R.id.courtBookingEditBookingSummaryTime;
      TextView courtBookingEditBookingSummaryTime = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditBookingSummaryTime == null) {
        break missingId;
      }

      id = R.id.courtBookingEditBottomsSpacer;
      TextView courtBookingEditBottomsSpacer = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditBottomsSpacer == null) {
        break missingId;
      }

      id = R.id.courtBookingEditCourtInfoText;
      TextView courtBookingEditCourtInfoText = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditCourtInfoText == null) {
        break missingId;
      }

      id = R.id.courtBookingEditCourtSpinner;
      Spinner courtBookingEditCourtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditCourtSpinner == null) {
        break missingId;
      }

      id = R.id.courtBookingEditDateTimeLayout;
      // Fetched as a plain View because the id belongs to an include element; the view found is
      // the root of the included layout, which the nested binding then reads.
      View courtBookingEditDateTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditDateTimeLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from this line, before the remaining outer
      // views are looked up; only a missing include view itself is reported through the missingId
      // path.
      CourtBookingAddDatetimeLayoutBinding binding_courtBookingEditDateTimeLayout = CourtBookingAddDatetimeLayoutBinding.bind(courtBookingEditDateTimeLayout);

      id = R.id.courtBookingEditEquipmentHeading;
      LinearLayout courtBookingEditEquipmentHeading = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditEquipmentHeading == null) {
        break missingId;
      }

      id = R.id.courtBookingEditEquipmentLayout;
      LinearLayout courtBookingEditEquipmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditEquipmentLayout == null) {
        break missingId;
      }

      id = R.id.courtBookingEditPlayerAddButton;
      TextView courtBookingEditPlayerAddButton = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditPlayerAddButton == null) {
        break missingId;
      }

      id = R.id.courtBookingEditPlayerRecyclerView;
      RecyclerView courtBookingEditPlayerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditPlayerRecyclerView == null) {
        break missingId;
      }

      id = R.id.courtBookingEditPlayersHeading;
      LinearLayout courtBookingEditPlayersHeading = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditPlayersHeading == null) {
        break missingId;
      }

      id = R.id.courtBookingEditSubmitButton;
      TextView courtBookingEditSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditSubmitButton == null) {
        break missingId;
      }

      id = R.id.courtBookingEditTypeCoachSpinner;
      MultiSelectionSpinner courtBookingEditTypeCoachSpinner = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditTypeCoachSpinner == null) {
        break missingId;
      }

      id = R.id.courtBookingEditTypeHeading;
      LinearLayout courtBookingEditTypeHeading = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditTypeHeading == null) {
        break missingId;
      }

      id = R.id.courtBookingEditTypeSpinner;
      Spinner courtBookingEditTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditTypeSpinner == null) {
        break missingId;
      }

      id = R.id.courtBookingEditTypeView;
      LinearLayout courtBookingEditTypeView = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditTypeView == null) {
        break missingId;
      }

      id = R.id.courtBookingEditViewAvailabilityButton;
      TextView courtBookingEditViewAvailabilityButton = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditViewAvailabilityButton == null) {
        break missingId;
      }

      id = R.id.courtBookingEditWhenHeader;
      LinearLayout courtBookingEditWhenHeader = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditWhenHeader == null) {
        break missingId;
      }

      id = R.id.courtBookingEditWithClubLayout;
      LinearLayout courtBookingEditWithClubLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingEditWithClubLayout == null) {
        break missingId;
      }

      // The lookup depends only on the R.id constant, so renaming the mainContentLayout field in
      // Java does not change which view is found here.
      id = R.id.main_content_layout;
      FrameLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.main_toolbar_include;
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      // As with the date-time include, the toolbar view found above is handed to its own binding's
      // bind, and the outer binding stores that nested binding, not the View itself.
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      // The downcast is checked only at run time: a root of any other view type throws a
      // ClassCastException here, after all the child lookups have already succeeded.
      return new CourtBookingEditLayoutBinding((RelativeLayout) rootView,
          courtBookingEditAdminIsPlaying, courtBookingEditBackgroundImage,
          courtBookingEditBookingResultView, courtBookingEditBookingSummaryCost,
          courtBookingEditBookingSummaryCourt, courtBookingEditBookingSummaryDate,
          courtBookingEditBookingSummaryDuration, courtBookingEditBookingSummaryHeading,
          courtBookingEditBookingSummaryIcon, courtBookingEditBookingSummaryLayout,
          courtBookingEditBookingSummarySpacer, courtBookingEditBookingSummaryTime,
          courtBookingEditBottomsSpacer, courtBookingEditCourtInfoText,
          courtBookingEditCourtSpinner, binding_courtBookingEditDateTimeLayout,
          courtBookingEditEquipmentHeading, courtBookingEditEquipmentLayout,
          courtBookingEditPlayerAddButton, courtBookingEditPlayerRecyclerView,
          courtBookingEditPlayersHeading, courtBookingEditSubmitButton,
          courtBookingEditTypeCoachSpinner, courtBookingEditTypeHeading,
          courtBookingEditTypeSpinner, courtBookingEditTypeView,
          courtBookingEditViewAvailabilityButton, courtBookingEditWhenHeader,
          courtBookingEditWithClubLayout, mainContentLayout, binding_mainToolbarInclude);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message reads as a resource name rather than a raw integer; for a missing
    // courtBookingEditSubmitButton the message ends in id/courtBookingEditSubmitButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means bind and both inflate methods either return a
    // complete binding or throw, and callers never receive a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
