/*
 * Holds typed references to the views that the court_booking_add layout must contain, so callers
 * reach them through fields instead of repeated id lookups. Callers get an instance from one of
 * the two inflate methods, which build the tree from R.layout.court_booking_add_layout and pass
 * its root to bind, or they call bind directly on a tree that already exists. bind resolves each
 * required id in a fixed order, wraps three sub-trees in nested binding objects, and passes
 * everything to the private constructor. If any lookup finds nothing, bind throws instead of
 * returning a partly filled object, so none of the looked-up views in a returned instance is null.
 * The instance keeps no state beyond these final references and the root they were found under.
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
 * Implements ViewBinding so that generic code can ask for the root through getRoot. The class is
 * final and its constructor private, so instances come only from bind or from the inflate methods,
 * which both end in bind.
 */
public final class CourtBookingAddLayoutBinding implements ViewBinding {
  /**
   * The tree's root, kept private and exposed only through getRoot; bind casts the supplied View
   * to RelativeLayout before it reaches this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the public fields below, this reference is fixed at construction and points at a view in
   * the tree under rootView. It is never looked up again, so if that view is later removed from
   * the tree or replaced, the field still holds the old object.
   */
  @NonNull
  public final CheckBox courtBookingAddAdminIsPlaying;

  @NonNull
  public final ImageView courtBookingAddBackgroundImage;

  @NonNull
  public final LinearLayout courtBookingAddBookingResultView;

  @NonNull
  public final TextView courtBookingAddBookingSummaryCost;

  @NonNull
  public final TextView courtBookingAddBookingSummaryCourt;

  @NonNull
  public final TextView courtBookingAddBookingSummaryDate;

  @NonNull
  public final TextView courtBookingAddBookingSummaryDuration;

  @NonNull
  public final LinearLayout courtBookingAddBookingSummaryHeading;

  @NonNull
  public final ImageView courtBookingAddBookingSummaryIcon;

  @NonNull
  public final RelativeLayout courtBookingAddBookingSummaryLayout;

  @NonNull
  public final Space courtBookingAddBookingSummarySpacer;

  @NonNull
  public final TextView courtBookingAddBookingSummaryTime;

  @NonNull
  public final TextView courtBookingAddBottomsSpacer;

  @NonNull
  public final TextView courtBookingAddCheckAllowedButton;

  @NonNull
  public final LinearLayout courtBookingAddClubSelectLayout;

  @NonNull
  public final LinearLayout courtBookingAddCostHeading;

  @NonNull
  public final LinearLayout courtBookingAddCostLayout;

  @NonNull
  public final TextView courtBookingAddCostText;

  @NonNull
  public final TextView courtBookingAddCostWhoText;

  @NonNull
  public final TextView courtBookingAddCourtInfoText;

  @NonNull
  public final Spinner courtBookingAddCourtSpinner;

  /**
   * Not a raw view: the view found under R.id.courtBookingAddDateTimeLayout is wrapped by
   * CourtBookingAddDatetimeLayoutBinding.bind, and callers go through this nested binding's own
   * members rather than a View.
   */
  @NonNull
  public final CourtBookingAddDatetimeLayoutBinding courtBookingAddDateTimeLayout;

  @NonNull
  public final LinearLayout courtBookingAddEquipmentHeading;

  @NonNull
  public final LinearLayout courtBookingAddEquipmentLayout;

  @NonNull
  public final TextView courtBookingAddPlayerAddButton;

  @NonNull
  public final RecyclerView courtBookingAddPlayerRecyclerView;

  @NonNull
  public final LinearLayout courtBookingAddPlayersHeading;

  @NonNull
  public final ImageView courtBookingAddRecurrenceEndsButton;

  @NonNull
  public final TextView courtBookingAddRecurrenceEndsLabel;

  @NonNull
  public final LinearLayout courtBookingAddRecurrenceEndsLayout;

  @NonNull
  public final LinearLayout courtBookingAddRecurrenceHeader;

  @NonNull
  public final LinearLayout courtBookingAddRecurrenceLayout;

  @NonNull
  public final Spinner courtBookingAddRecurrenceSpinner;

  @NonNull
  public final LinearLayout courtBookingAddSportHeader;

  @NonNull
  public final LinearLayout courtBookingAddSportLayout;

  @NonNull
  public final Spinner courtBookingAddSportSpinner;

  @NonNull
  public final TextView courtBookingAddSubmitButton;

  /**
   * Typed as the app's MultiSelectionSpinner rather than the platform Spinner used by the other
   * drop-down fields. The assignment in bind checks that type, so a plain Spinner under this id
   * fails with ClassCastException.
   */
  @NonNull
  public final MultiSelectionSpinner courtBookingAddTypeCoachSpinner;

  @NonNull
  public final LinearLayout courtBookingAddTypeHeading;

  @NonNull
  public final Spinner courtBookingAddTypeSpinner;

  @NonNull
  public final LinearLayout courtBookingAddTypeView;

  @NonNull
  public final TextView courtBookingAddViewAvailabilityButton;

  @NonNull
  public final LinearLayout courtBookingAddWhenHeader;

  @NonNull
  public final RecyclerView courtBookingAddWhereClubsRecyclerViewLayout;

  @NonNull
  public final LinearLayout courtBookingAddWhereHeader;

  @NonNull
  public final TextView courtBookingAddWhereRestrictedText;

  @NonNull
  public final LinearLayout courtBookingAddWithClubLayout;

  /**
   * Nested binding built from the view under R.id.creditCardDisplayWidgetLayout, stored in place
   * of the raw View.
   */
  @NonNull
  public final CreditCardDisplayWidgetBinding creditCardDisplayWidgetLayout;

  /**
   * Resolved from R.id.main_content_layout. The id is written in snake case and only the field
   * name uses camel case, so searching the layout for the field name will not find it.
   */
  @NonNull
  public final FrameLayout mainContentLayout;

  /**
   * Nested binding built from the view under R.id.main_toolbar_include, stored in place of the raw
   * View.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  private CourtBookingAddLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox courtBookingAddAdminIsPlaying,
      @NonNull ImageView courtBookingAddBackgroundImage,
      @NonNull LinearLayout courtBookingAddBookingResultView,
      @NonNull TextView courtBookingAddBookingSummaryCost,
      @NonNull TextView courtBookingAddBookingSummaryCourt,
      @NonNull TextView courtBookingAddBookingSummaryDate,
      @NonNull TextView courtBookingAddBookingSummaryDuration,
      @NonNull LinearLayout courtBookingAddBookingSummaryHeading,
      @NonNull ImageView courtBookingAddBookingSummaryIcon,
      @NonNull RelativeLayout courtBookingAddBookingSummaryLayout,
      @NonNull Space courtBookingAddBookingSummarySpacer,
      @NonNull TextView courtBookingAddBookingSummaryTime, @NonNull TextView courtBookingAddBottomsSpacer,
      @NonNull TextView courtBookingAddCheckAllowedButton,
      @NonNull LinearLayout courtBookingAddClubSelectLayout,
      @NonNull LinearLayout courtBookingAddCostHeading,
      @NonNull LinearLayout courtBookingAddCostLayout, @NonNull TextView courtBookingAddCostText,
      @NonNull TextView courtBookingAddCostWhoText, @NonNull TextView courtBookingAddCourtInfoText,
      @NonNull Spinner courtBookingAddCourtSpinner,
      @NonNull CourtBookingAddDatetimeLayoutBinding courtBookingAddDateTimeLayout,
      @NonNull LinearLayout courtBookingAddEquipmentHeading,
      @NonNull LinearLayout courtBookingAddEquipmentLayout,
      @NonNull TextView courtBookingAddPlayerAddButton,
      @NonNull RecyclerView courtBookingAddPlayerRecyclerView,
      @NonNull LinearLayout courtBookingAddPlayersHeading,
      @NonNull ImageView courtBookingAddRecurrenceEndsButton,
      @NonNull TextView courtBookingAddRecurrenceEndsLabel,
      @NonNull LinearLayout courtBookingAddRecurrenceEndsLayout,
      @NonNull LinearLayout courtBookingAddRecurrenceHeader,
      @NonNull LinearLayout courtBookingAddRecurrenceLayout,
      @NonNull Spinner courtBookingAddRecurrenceSpinner,
      @NonNull LinearLayout courtBookingAddSportHeader,
      @NonNull LinearLayout courtBookingAddSportLayout,
      @NonNull Spinner courtBookingAddSportSpinner, @NonNull TextView courtBookingAddSubmitButton,
      @NonNull MultiSelectionSpinner courtBookingAddTypeCoachSpinner,
      @NonNull LinearLayout courtBookingAddTypeHeading, @NonNull Spinner courtBookingAddTypeSpinner,
      @NonNull LinearLayout courtBookingAddTypeView,
      @NonNull TextView courtBookingAddViewAvailabilityButton,
      @NonNull LinearLayout courtBookingAddWhenHeader,
      @NonNull RecyclerView courtBookingAddWhereClubsRecyclerViewLayout,
      @NonNull LinearLayout courtBookingAddWhereHeader,
      @NonNull TextView courtBookingAddWhereRestrictedText,
      @NonNull LinearLayout courtBookingAddWithClubLayout,
      @NonNull CreditCardDisplayWidgetBinding creditCardDisplayWidgetLayout,
      @NonNull FrameLayout mainContentLayout,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude) {
    // Plain reference copies: no view is modified, measured or attached while the fields are
    // filled.
    this.rootView = rootView;
    this.courtBookingAddAdminIsPlaying = courtBookingAddAdminIsPlaying;
    this.courtBookingAddBackgroundImage = courtBookingAddBackgroundImage;
    this.courtBookingAddBookingResultView = courtBookingAddBookingResultView;
    this.courtBookingAddBookingSummaryCost = courtBookingAddBookingSummaryCost;
    this.courtBookingAddBookingSummaryCourt = courtBookingAddBookingSummaryCourt;
    this.courtBookingAddBookingSummaryDate = courtBookingAddBookingSummaryDate;
    this.courtBookingAddBookingSummaryDuration = courtBookingAddBookingSummaryDuration;
    this.courtBookingAddBookingSummaryHeading = courtBookingAddBookingSummaryHeading;
    this.courtBookingAddBookingSummaryIcon = courtBookingAddBookingSummaryIcon;
    this.courtBookingAddBookingSummaryLayout = courtBookingAddBookingSummaryLayout;
    this.courtBookingAddBookingSummarySpacer = courtBookingAddBookingSummarySpacer;
    this.courtBookingAddBookingSummaryTime = courtBookingAddBookingSummaryTime;
    this.courtBookingAddBottomsSpacer = courtBookingAddBottomsSpacer;
    this.courtBookingAddCheckAllowedButton = courtBookingAddCheckAllowedButton;
    this.courtBookingAddClubSelectLayout = courtBookingAddClubSelectLayout;
    this.courtBookingAddCostHeading = courtBookingAddCostHeading;
    this.courtBookingAddCostLayout = courtBookingAddCostLayout;
    this.courtBookingAddCostText = courtBookingAddCostText;
    this.courtBookingAddCostWhoText = courtBookingAddCostWhoText;
    this.courtBookingAddCourtInfoText = courtBookingAddCourtInfoText;
    this.courtBookingAddCourtSpinner = courtBookingAddCourtSpinner;
    this.courtBookingAddDateTimeLayout = courtBookingAddDateTimeLayout;
    this.courtBookingAddEquipmentHeading = courtBookingAddEquipmentHeading;
    this.courtBookingAddEquipmentLayout = courtBookingAddEquipmentLayout;
    this.courtBookingAddPlayerAddButton = courtBookingAddPlayerAddButton;
    this.courtBookingAddPlayerRecyclerView = courtBookingAddPlayerRecyclerView;
    this.courtBookingAddPlayersHeading = courtBookingAddPlayersHeading;
    this.courtBookingAddRecurrenceEndsButton = courtBookingAddRecurrenceEndsButton;
    this.courtBookingAddRecurrenceEndsLabel = courtBookingAddRecurrenceEndsLabel;
    this.courtBookingAddRecurrenceEndsLayout = courtBookingAddRecurrenceEndsLayout;
    this.courtBookingAddRecurrenceHeader = courtBookingAddRecurrenceHeader;
    this.courtBookingAddRecurrenceLayout = courtBookingAddRecurrenceLayout;
    this.courtBookingAddRecurrenceSpinner = courtBookingAddRecurrenceSpinner;
    this.courtBookingAddSportHeader = courtBookingAddSportHeader;
    this.courtBookingAddSportLayout = courtBookingAddSportLayout;
    this.courtBookingAddSportSpinner = courtBookingAddSportSpinner;
    this.courtBookingAddSubmitButton = courtBookingAddSubmitButton;
    this.courtBookingAddTypeCoachSpinner = courtBookingAddTypeCoachSpinner;
    this.courtBookingAddTypeHeading = courtBookingAddTypeHeading;
    this.courtBookingAddTypeSpinner = courtBookingAddTypeSpinner;
    this.courtBookingAddTypeView = courtBookingAddTypeView;
    this.courtBookingAddViewAvailabilityButton = courtBookingAddViewAvailabilityButton;
    this.courtBookingAddWhenHeader = courtBookingAddWhenHeader;
    this.courtBookingAddWhereClubsRecyclerViewLayout = courtBookingAddWhereClubsRecyclerViewLayout;
    this.courtBookingAddWhereHeader = courtBookingAddWhereHeader;
    this.courtBookingAddWhereRestrictedText = courtBookingAddWhereRestrictedText;
    this.courtBookingAddWithClubLayout = courtBookingAddWithClubLayout;
    this.creditCardDisplayWidgetLayout = creditCardDisplayWidgetLayout;
    this.mainContentLayout = mainContentLayout;
    this.mainToolbarInclude = mainToolbarInclude;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout. This holds because bind already cast
   * the root on the way in. The same object is returned on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached. With no parent to produce
   * LayoutParams from, its layout_ attributes have nothing to apply to until the caller adds
   * getRoot() to a container.
   */
  @NonNull
  public static CourtBookingAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, addView is called on null and throws NullPointerException.
   */
  @NonNull
  public static CourtBookingAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. With false, LayoutInflater returns the
    // inflated layout's own top view and uses parent only to build matching LayoutParams. With
    // true it would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.court_booking_add_layout, parent, false);
    // Attaching after inflation gives the same final tree as inflating with attach set to true,
    // but root still points at the layout's own top view. Example: inflate(inflater, container,
    // true) appends the new RelativeLayout as the last child of container and returns a binding
    // whose getRoot() is that child, not container.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, root has already been added to parent when attachToParent was true; nothing
    // here removes it again.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains every required id. The view must also be a
   * RelativeLayout, or the cast at the end throws ClassCastException, and that only happens after
   * all lookups have succeeded. Lookups run one at a time in a fixed order and stop at the first
   * id that has no match.
   */
  @NonNull
  public static CourtBookingAddLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed. Each step assigns it before searching, which is what lets the error message
    // name the right view.
    int id;
    // A labelled block that serves as the single exit for failures. Any break jumps past the
    // return to the throw at the end of the method. A full pass returns from inside the block and
    // never reaches that throw.
    missingId: {
      id = R.id.courtBookingAddAdminIsPlaying;
      // findChildViewById returns the match typed as the local variable's class. A null result
      // means no view with this id was found under rootView. A view of another class under this id
      // fails the implicit cast with ClassCastException and never reaches the break.
      CheckBox courtBookingAddAdminIsPlaying = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddAdminIsPlaying == null) {
        break missingId;
      }

      id = R.id.courtBookingAddBackgroundImage;
      // When several ids are missing, the order of these lookups decides which one the exception
      // names: only the first missing id in this sequence is reported, and the rest are not
      // checked.
      ImageView courtBookingAddBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddBackgroundImage == null) {
        break missingId;
      }

      id = R.id.courtBookingAddBookingResultView;
      LinearLayout courtBookingAddBookingResultView = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddBookingResultView == null) {
        break missingId;
      }

      id = R.id.courtBookingAddBookingSummaryCost;
      TextView courtBookingAddBookingSummaryCost = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddBookingSummaryCost == null) {
        break missingId;
      }

      id = R.id.courtBookingAddBookingSummaryCourt;
      TextView courtBookingAddBookingSummaryCourt = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddBookingSummaryCourt == null) {
        break missingId;
      }

      id = R.id.courtBookingAddBookingSummaryDate;
      TextView courtBookingAddBookingSummaryDate = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddBookingSummaryDate == null) {
        break missingId;
      }

      id = R.id.courtBookingAddBookingSummaryDuration;
      TextView courtBookingAddBookingSummaryDuration = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddBookingSummaryDuration == null) {
        break missingId;
      }

      id = R.id.courtBookingAddBookingSummaryHeading;
      LinearLayout courtBookingAddBookingSummaryHeading = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddBookingSummaryHeading == null) {
        break missingId;
      }

      id = R.id.courtBookingAddBookingSummaryIcon;
      ImageView courtBookingAddBookingSummaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddBookingSummaryIcon == null) {
        break missingId;
      }

      id = R.id.courtBookingAddBookingSummaryLayout;
      RelativeLayout courtBookingAddBookingSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddBookingSummaryLayout == null) {
        break missingId;
      }

      id = R.id.courtBookingAddBookingSummarySpacer;
      // A Space has to exist under its id as well; it is required like any other view, so removing
      // it from the layout makes bind throw.
      Space courtBookingAddBookingSummarySpacer = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddBookingSummarySpacer == null) {
        break missingId;
      }

      id = R.id.courtBookingAddBookingSummaryTime;
      TextView courtBookingAddBookingSummaryTime = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddBookingSummaryTime == null) {
        break missingId;
      }

      id = R.id.courtBookingAddBottomsSpacer;
      TextView courtBookingAddBottomsSpacer = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddBottomsSpacer == null) {
        break missingId;
      }

      id = R.id.courtBookingAddCheckAllowedButton;
      TextView courtBookingAddCheckAllowedButton = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddCheckAllowedButton == null) {
        break missingId;
      }

      id = R.id.courtBookingAddClubSelectLayout;
      LinearLayout courtBookingAddClubSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddClubSelectLayout == null) {
        break missingId;
      }

      id = R.id.courtBookingAddCostHeading;
      LinearLayout courtBookingAddCostHeading = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddCostHeading == null) {
        break missingId;
      }

      id = R.id.courtBookingAddCostLayout;
      LinearLayout courtBookingAddCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddCostLayout == null) {
        break missingId;
      }

      id = R.id.courtBookingAddCostText;
      TextView courtBookingAddCostText = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddCostText == null) {
        break missingId;
      }

      id = R.id.courtBookingAddCostWhoText;
      TextView courtBookingAddCostWhoText = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddCostWhoText == null) {
        break missingId;
      }

      id = R.id.courtBookingAddCourtInfoText;
      TextView courtBookingAddCourtInfoText = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddCourtInfoText == null) {
        break missingId;
      }

      id = R.id.courtBookingAddCourtSpinner;
      // Several lookups in this method share the type Spinner. Because the type cannot tell them
      // apart, only the id decides which field each view ends up in.
      Spinner courtBookingAddCourtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddCourtSpinner == null) {
        break missingId;
      }

      id = R.id.courtBookingAddDateTimeLayout;
      // Looked up as a plain View because only the id is checked here; what the view must contain
      // is left to the nested binding.
      View courtBookingAddDateTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddDateTimeLayout == null) {
        break missingId;
      }
      // Wraps the found view right away, before the remaining ids are looked up. The constructor
      // receives this wrapper, not the View.
      CourtBookingAddDatetimeLayoutBinding binding_courtBookingAddDateTimeLayout = CourtBookingAddDatetimeLayoutBinding.bind(courtBookingAddDateTimeLayout);

      id = R.id.courtBookingAddEquipmentHeading;
      LinearLayout courtBookingAddEquipmentHeading = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddEquipmentHeading == null) {
        break missingId;
      }

      id = R.id.courtBookingAddEquipmentLayout;
      LinearLayout courtBookingAddEquipmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddEquipmentLayout == null) {
        break missingId;
      }

      id = R.id.courtBookingAddPlayerAddButton;
      TextView courtBookingAddPlayerAddButton = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddPlayerAddButton == null) {
        break missingId;
      }

      id = R.id.courtBookingAddPlayerRecyclerView;
      // RecyclerView here is the androidx class, not an android.widget one. The implicit cast
      // checks against that type, so the view under this id must be the androidx RecyclerView or a
      // subclass of it.
      RecyclerView courtBookingAddPlayerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddPlayerRecyclerView == null) {
        break missingId;
      }

      id = R.id.courtBookingAddPlayersHeading;
      LinearLayout courtBookingAddPlayersHeading = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddPlayersHeading == null) {
        break missingId;
      }

      id = R.id.courtBookingAddRecurrenceEndsButton;
      ImageView courtBookingAddRecurrenceEndsButton = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddRecurrenceEndsButton == null) {
        break missingId;
      }

      id = R.id.courtBookingAddRecurrenceEndsLabel;
      TextView courtBookingAddRecurrenceEndsLabel = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddRecurrenceEndsLabel == null) {
        break missingId;
      }

      id = R.id.courtBookingAddRecurrenceEndsLayout;
      LinearLayout courtBookingAddRecurrenceEndsLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddRecurrenceEndsLayout == null) {
        break missingId;
      }

      id = R.id.courtBookingAddRecurrenceHeader;
      LinearLayout courtBookingAddRecurrenceHeader = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddRecurrenceHeader == null) {
        break missingId;
      }

      id = R.id.courtBookingAddRecurrenceLayout;
      LinearLayout courtBookingAddRecurrenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddRecurrenceLayout == null) {
        break missingId;
      }

      id = R.id.courtBookingAddRecurrenceSpinner;
      Spinner courtBookingAddRecurrenceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddRecurrenceSpinner == null) {
        break missingId;
      }

      id = R.id.courtBookingAddSportHeader;
      LinearLayout courtBookingAddSportHeader = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddSportHeader == null) {
        break missingId;
      }

      id = R.id.courtBookingAddSportLayout;
      LinearLayout courtBookingAddSportLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddSportLayout == null) {
        break missingId;
      }

      id = R.id.courtBookingAddSportSpinner;
      Spinner courtBookingAddSportSpinner = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddSportSpinner == null) {
        break missingId;
      }

      id = R.id.courtBookingAddSubmitButton;
      TextView courtBookingAddSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddSubmitButton == null) {
        break missingId;
      }

      id = R.id.courtBookingAddTypeCoachSpinner;
      // The only lookup typed to a class from the app's own controls package. The implicit cast
      // requires the view under this id to be a MultiSelectionSpinner or a subclass of it.
      MultiSelectionSpinner courtBookingAddTypeCoachSpinner = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddTypeCoachSpinner == null) {
        break missingId;
      }

      id = R.id.courtBookingAddTypeHeading;
      LinearLayout courtBookingAddTypeHeading = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddTypeHeading == null) {
        break missingId;
      }

      id = R.id.courtBookingAddTypeSpinner;
      Spinner courtBookingAddTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddTypeSpinner == null) {
        break missingId;
      }

      id = R.id.courtBookingAddTypeView;
      LinearLayout courtBookingAddTypeView = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddTypeView == null) {
        break missingId;
      }

      id = R.id.courtBookingAddViewAvailabilityButton;
      TextView courtBookingAddViewAvailabilityButton = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddViewAvailabilityButton == null) {
        break missingId;
      }

      id = R.id.courtBookingAddWhenHeader;
      LinearLayout courtBookingAddWhenHeader = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddWhenHeader == null) {
        break missingId;
      }

      id = R.id.courtBookingAddWhereClubsRecyclerViewLayout;
      // A second RecyclerView lookup. The two are told apart only by id, so exchanging their ids
      // in the layout would still pass bind and would swap the fields.
      RecyclerView courtBookingAddWhereClubsRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddWhereClubsRecyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.courtBookingAddWhereHeader;
      LinearLayout courtBookingAddWhereHeader = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddWhereHeader == null) {
        break missingId;
      }

      id = R.id.courtBookingAddWhereRestrictedText;
      TextView courtBookingAddWhereRestrictedText = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddWhereRestrictedText == null) {
        break missingId;
      }

      id = R.id.courtBookingAddWithClubLayout;
      LinearLayout courtBookingAddWithClubLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingAddWithClubLayout == null) {
        break missingId;
      }

      id = R.id.creditCardDisplayWidgetLayout;
      // Another sub-tree looked up as a plain View; only its presence is checked before it is
      // wrapped below.
      View creditCardDisplayWidgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardDisplayWidgetLayout == null) {
        break missingId;
      }
      // The nested binding is created before the last two ids are resolved, and it is this object
      // that fills the creditCardDisplayWidgetLayout field.
      CreditCardDisplayWidgetBinding binding_creditCardDisplayWidgetLayout = CreditCardDisplayWidgetBinding.bind(creditCardDisplayWidgetLayout);

      // This line refers to R.id.main_content_layout, so renaming that id in the layout makes this
      // line fail to compile rather than fail at runtime.
      id = R.id.main_content_layout;
      FrameLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      // Like the lookup above, this uses a snake-case id, R.id.main_toolbar_include, while the
      // field keeps the camel-case name mainToolbarInclude.
      id = R.id.main_toolbar_include;
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      // Last nested binding. After it is created, every required id has resolved and the only
      // remaining possible failure is the root cast below.
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      // Reached only when every lookup above found a view. rootView is cast here, after all
      // lookups, so a root of the wrong class shows up as ClassCastException only once all ids
      // have resolved. The arguments must stay in the constructor's parameter order, and the three
      // nested bindings go into the slots that their raw views would otherwise fill.
      return new CourtBookingAddLayoutBinding((RelativeLayout) rootView,
          courtBookingAddAdminIsPlaying, courtBookingAddBackgroundImage,
          courtBookingAddBookingResultView, courtBookingAddBookingSummaryCost,
          courtBookingAddBookingSummaryCourt, courtBookingAddBookingSummaryDate,
          courtBookingAddBookingSummaryDuration, courtBookingAddBookingSummaryHeading,
          courtBookingAddBookingSummaryIcon, courtBookingAddBookingSummaryLayout,
          courtBookingAddBookingSummarySpacer, courtBookingAddBookingSummaryTime,
          courtBookingAddBottomsSpacer, courtBookingAddCheckAllowedButton,
          courtBookingAddClubSelectLayout, courtBookingAddCostHeading,
          courtBookingAddCostLayout, courtBookingAddCostText, courtBookingAddCostWhoText,
          courtBookingAddCourtInfoText, courtBookingAddCourtSpinner,
          binding_courtBookingAddDateTimeLayout, courtBookingAddEquipmentHeading,
          courtBookingAddEquipmentLayout, courtBookingAddPlayerAddButton,
          courtBookingAddPlayerRecyclerView, courtBookingAddPlayersHeading,
          courtBookingAddRecurrenceEndsButton, courtBookingAddRecurrenceEndsLabel,
          courtBookingAddRecurrenceEndsLayout, courtBookingAddRecurrenceHeader,
          courtBookingAddRecurrenceLayout, courtBookingAddRecurrenceSpinner,
          courtBookingAddSportHeader, courtBookingAddSportLayout, courtBookingAddSportSpinner,
          courtBookingAddSubmitButton, courtBookingAddTypeCoachSpinner, courtBookingAddTypeHeading,
          courtBookingAddTypeSpinner, courtBookingAddTypeView, courtBookingAddViewAvailabilityButton,
          courtBookingAddWhenHeader, courtBookingAddWhereClubsRecyclerViewLayout,
          courtBookingAddWhereHeader, courtBookingAddWhereRestrictedText,
          courtBookingAddWithClubLayout, binding_creditCardDisplayWidgetLayout, mainContentLayout,
          binding_mainToolbarInclude);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form so that the message names the missing view. For example, a failed
    // lookup of R.id.courtBookingAddSubmitButton gives a name ending in
    // id/courtBookingAddSubmitButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a binding
    // with gaps. No partly built object escapes, because the constructor runs only after the last
    // lookup succeeds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
