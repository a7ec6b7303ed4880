/*
 * Gives typed access to every view the club detail screen needs, built either by inflating
 * R.layout.club_detail_layout or by binding a view tree that already exists. Both inflate
 * overloads end in bind, which looks up each required id under the root, wraps the three included
 * sub-layouts in their own binding classes and passes everything to the private constructor. Every
 * field is final and set once there, so an instance never holds a null reference. Lookup is
 * strict: a single absent id aborts binding with a NullPointerException that names the missing
 * resource, and a view of the wrong class fails with a ClassCastException.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class ClubDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed RelativeLayout because bind casts
   * the incoming root to that class when it builds the instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a plain view. bind finds the included layout's root by the id
   * cardDisplayWidgetMainLayout and hands it to CreditCardDisplayWidgetBinding.bind, so the
   * widget's inner views are reached through this object.
   */
  @NonNull
  public final CreditCardDisplayWidgetBinding cardDisplayWidgetMainLayout;

  @NonNull
  public final LinearLayout clubDetailAddressLayout;

  @NonNull
  public final ImageView clubDetailBackgroundImage;

  /**
   * The three address lines are separate TextViews, each looked up on its own. The layout must
   * define all three ids even if a club's address uses fewer lines, or binding fails.
   */
  @NonNull
  public final TextView clubDetailClubAddressLine1;

  @NonNull
  public final TextView clubDetailClubAddressLine2;

  @NonNull
  public final TextView clubDetailClubAddressLine3;

  @NonNull
  public final LinearLayout clubDetailClubContactMainView;

  @NonNull
  public final TextView clubDetailClubEmail;

  @NonNull
  public final TextView clubDetailClubName;

  @NonNull
  public final TextView clubDetailClubPhone;

  @NonNull
  public final TextView clubDetailClubWebsite;

  @NonNull
  public final TextView clubDetailCourtBookingAddButton;

  @NonNull
  public final TextView clubDetailCourtBookingAddSpacer;

  @NonNull
  public final TextView clubDetailCourtBookingAddStatus;

  @NonNull
  public final LinearLayout clubDetailCourtBookingMainLayout;

  @NonNull
  public final LinearLayout clubDetailCourtBookingMainLayoutHeading;

  /**
   * Apart from the root, this is the only RelativeLayout field. The view with this id must
   * therefore really be a RelativeLayout, or the typed lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout clubDetailCourtBookingsCurrentLayout;

  @NonNull
  public final LinearLayout clubDetailCourtBookingsHeading;

  @NonNull
  public final ImageView clubDetailCourtBookingsIcon;

  @NonNull
  public final TextView clubDetailCourtBookingsNoneText;

  /**
   * Holds the androidx RecyclerView from the layout. Nothing in this class sets an adapter or
   * layout manager, so whatever uses the binding has to supply both before the list shows
   * anything.
   */
  @NonNull
  public final RecyclerView clubDetailCourtBookingsRecyclerViewLayout;

  @NonNull
  public final TextView clubDetailCourtBookingsShowAllButton;

  @NonNull
  public final TextView clubDetailCourtBookingsSubHeading;

  @NonNull
  public final LinearLayout clubDetailHeadingLayout;

  /**
   * The second included layout, bound through GenericBadgeLayoutBinding in the same way as the
   * card widget. The plain container clubDetailInformationBadgeLayout is held separately in the
   * next field.
   */
  @NonNull
  public final GenericBadgeLayoutBinding clubDetailInformationBadge;

  @NonNull
  public final LinearLayout clubDetailInformationBadgeLayout;

  /**
   * The only CheckBox in the binding. Its checked state is whatever the layout declares until
   * calling code changes it; this class neither reads nor sets it.
   */
  @NonNull
  public final CheckBox clubDetailMembershipDetailsAutoRenewCheck;

  @NonNull
  public final TextView clubDetailMembershipDetailsChangeCycleCancel;

  @NonNull
  public final TextView clubDetailMembershipDetailsChangeCycleSave;

  /**
   * A Spinner with no adapter attached here. The entries it offers come entirely from the code
   * that receives this binding.
   */
  @NonNull
  public final Spinner clubDetailMembershipDetailsChangeCycleSpinner;

  @NonNull
  public final LinearLayout clubDetailMembershipDetailsCycleSelectionHeading;

  @NonNull
  public final LinearLayout clubDetailMembershipDetailsCycleSelectionLayout;

  @NonNull
  public final TextView clubDetailMembershipDetailsCycleText;

  @NonNull
  public final TextView clubDetailMembershipDetailsDoNotRenewLink;

  @NonNull
  public final TextView clubDetailMembershipDetailsExpiresHeading;

  @NonNull
  public final TextView clubDetailMembershipDetailsExpiresText;

  @NonNull
  public final LinearLayout clubDetailMembershipDetailsHeading;

  @NonNull
  public final ImageView clubDetailMembershipDetailsIcon;

  @NonNull
  public final TextView clubDetailMembershipDetailsInfoText;

  @NonNull
  public final TextView clubDetailMembershipDetailsPaymentButton;

  @NonNull
  public final TextView clubDetailMembershipDetailsTypeHeading;

  @NonNull
  public final TextView clubDetailMembershipDetailsTypeText;

  @NonNull
  public final LinearLayout clubDetailMembershipMainLayout;

  @NonNull
  public final LinearLayout clubDetailMembershipMainLayoutHeading;

  @NonNull
  public final LinearLayout clubDetailPaymentMethodHeading;

  @NonNull
  public final ImageView clubDetailPaymentMethodIcon;

  /**
   * The toolbar include, bound through MainToolbarLayoutLightIconsBinding. Its layout id is
   * main_toolbar_include, in snake case, unlike every other id in this class.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, and bind
   * passes a non-null value for every argument. The parameters must stay in the same order as the
   * argument list in bind. Many of them are TextViews or LinearLayouts, so swapping two of the
   * same type would still compile while silently pointing fields at the wrong views.
   */
  private ClubDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CreditCardDisplayWidgetBinding cardDisplayWidgetMainLayout,
      @NonNull LinearLayout clubDetailAddressLayout, @NonNull ImageView clubDetailBackgroundImage,
      @NonNull TextView clubDetailClubAddressLine1, @NonNull TextView clubDetailClubAddressLine2,
      @NonNull TextView clubDetailClubAddressLine3, @NonNull LinearLayout clubDetailClubContactMainView,
      @NonNull TextView clubDetailClubEmail, @NonNull TextView clubDetailClubName,
      @NonNull TextView clubDetailClubPhone, @NonNull TextView clubDetailClubWebsite,
      @NonNull TextView clubDetailCourtBookingAddButton,
      @NonNull TextView clubDetailCourtBookingAddSpacer,
      @NonNull TextView clubDetailCourtBookingAddStatus,
      @NonNull LinearLayout clubDetailCourtBookingMainLayout,
      @NonNull LinearLayout clubDetailCourtBookingMainLayoutHeading,
      @NonNull RelativeLayout clubDetailCourtBookingsCurrentLayout,
      @NonNull LinearLayout clubDetailCourtBookingsHeading,
      @NonNull ImageView clubDetailCourtBookingsIcon,
      @NonNull TextView clubDetailCourtBookingsNoneText,
      @NonNull RecyclerView clubDetailCourtBookingsRecyclerViewLayout,
      @NonNull TextView clubDetailCourtBookingsShowAllButton,
      @NonNull TextView clubDetailCourtBookingsSubHeading,
      @NonNull LinearLayout clubDetailHeadingLayout,
      @NonNull GenericBadgeLayoutBinding clubDetailInformationBadge,
      @NonNull LinearLayout clubDetailInformationBadgeLayout,
      @NonNull CheckBox clubDetailMembershipDetailsAutoRenewCheck,
      @NonNull TextView clubDetailMembershipDetailsChangeCycleCancel,
      @NonNull TextView clubDetailMembershipDetailsChangeCycleSave,
      @NonNull Spinner clubDetailMembershipDetailsChangeCycleSpinner,
      @NonNull LinearLayout clubDetailMembershipDetailsCycleSelectionHeading,
      @NonNull LinearLayout clubDetailMembershipDetailsCycleSelectionLayout,
      @NonNull TextView clubDetailMembershipDetailsCycleText,
      @NonNull TextView clubDetailMembershipDetailsDoNotRenewLink,
      @NonNull TextView clubDetailMembershipDetailsExpiresHeading,
      @NonNull TextView clubDetailMembershipDetailsExpiresText,
      @NonNull LinearLayout clubDetailMembershipDetailsHeading,
      @NonNull ImageView clubDetailMembershipDetailsIcon,
      @NonNull TextView clubDetailMembershipDetailsInfoText,
      @NonNull TextView clubDetailMembershipDetailsPaymentButton,
      @NonNull TextView clubDetailMembershipDetailsTypeHeading,
      @NonNull TextView clubDetailMembershipDetailsTypeText,
      @NonNull LinearLayout clubDetailMembershipMainLayout,
      @NonNull LinearLayout clubDetailMembershipMainLayoutHeading,
      @NonNull LinearLayout clubDetailPaymentMethodHeading,
      @NonNull ImageView clubDetailPaymentMethodIcon,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude) {
    // Each reference is stored as given, with no further null or type checks. bind has already
    // rejected missing views before it reaches this constructor.
    this.rootView = rootView;
    this.cardDisplayWidgetMainLayout = cardDisplayWidgetMainLayout;
    this.clubDetailAddressLayout = clubDetailAddressLayout;
    this.clubDetailBackgroundImage = clubDetailBackgroundImage;
    this.clubDetailClubAddressLine1 = clubDetailClubAddressLine1;
    this.clubDetailClubAddressLine2 = clubDetailClubAddressLine2;
    this.clubDetailClubAddressLine3 = clubDetailClubAddressLine3;
    this.clubDetailClubContactMainView = clubDetailClubContactMainView;
    this.clubDetailClubEmail = clubDetailClubEmail;
    this.clubDetailClubName = clubDetailClubName;
    this.clubDetailClubPhone = clubDetailClubPhone;
    this.clubDetailClubWebsite = clubDetailClubWebsite;
    this.clubDetailCourtBookingAddButton = clubDetailCourtBookingAddButton;
    this.clubDetailCourtBookingAddSpacer = clubDetailCourtBookingAddSpacer;
    this.clubDetailCourtBookingAddStatus = clubDetailCourtBookingAddStatus;
    this.clubDetailCourtBookingMainLayout = clubDetailCourtBookingMainLayout;
    this.clubDetailCourtBookingMainLayoutHeading = clubDetailCourtBookingMainLayoutHeading;
    this.clubDetailCourtBookingsCurrentLayout = clubDetailCourtBookingsCurrentLayout;
    this.clubDetailCourtBookingsHeading = clubDetailCourtBookingsHeading;
    this.clubDetailCourtBookingsIcon = clubDetailCourtBookingsIcon;
    this.clubDetailCourtBookingsNoneText = clubDetailCourtBookingsNoneText;
    this.clubDetailCourtBookingsRecyclerViewLayout = clubDetailCourtBookingsRecyclerViewLayout;
    this.clubDetailCourtBookingsShowAllButton = clubDetailCourtBookingsShowAllButton;
    this.clubDetailCourtBookingsSubHeading = clubDetailCourtBookingsSubHeading;
    this.clubDetailHeadingLayout = clubDetailHeadingLayout;
    this.clubDetailInformationBadge = clubDetailInformationBadge;
    this.clubDetailInformationBadgeLayout = clubDetailInformationBadgeLayout;
    this.clubDetailMembershipDetailsAutoRenewCheck = clubDetailMembershipDetailsAutoRenewCheck;
    this.clubDetailMembershipDetailsChangeCycleCancel = clubDetailMembershipDetailsChangeCycleCancel;
    this.clubDetailMembershipDetailsChangeCycleSave = clubDetailMembershipDetailsChangeCycleSave;
    this.clubDetailMembershipDetailsChangeCycleSpinner = clubDetailMembershipDetailsChangeCycleSpinner;
    this.clubDetailMembershipDetailsCycleSelectionHeading = clubDetailMembershipDetailsCycleSelectionHeading;
    this.clubDetailMembershipDetailsCycleSelectionLayout = clubDetailMembershipDetailsCycleSelectionLayout;
    this.clubDetailMembershipDetailsCycleText = clubDetailMembershipDetailsCycleText;
    this.clubDetailMembershipDetailsDoNotRenewLink = clubDetailMembershipDetailsDoNotRenewLink;
    this.clubDetailMembershipDetailsExpiresHeading = clubDetailMembershipDetailsExpiresHeading;
    this.clubDetailMembershipDetailsExpiresText = clubDetailMembershipDetailsExpiresText;
    this.clubDetailMembershipDetailsHeading = clubDetailMembershipDetailsHeading;
    this.clubDetailMembershipDetailsIcon = clubDetailMembershipDetailsIcon;
    this.clubDetailMembershipDetailsInfoText = clubDetailMembershipDetailsInfoText;
    this.clubDetailMembershipDetailsPaymentButton = clubDetailMembershipDetailsPaymentButton;
    this.clubDetailMembershipDetailsTypeHeading = clubDetailMembershipDetailsTypeHeading;
    this.clubDetailMembershipDetailsTypeText = clubDetailMembershipDetailsTypeText;
    this.clubDetailMembershipMainLayout = clubDetailMembershipMainLayout;
    this.clubDetailMembershipMainLayoutHeading = clubDetailMembershipMainLayoutHeading;
    this.clubDetailPaymentMethodHeading = clubDetailPaymentMethodHeading;
    this.clubDetailPaymentMethodIcon = clubDetailPaymentMethodIcon;
    this.mainToolbarInclude = mainToolbarInclude;
  }

  /**
   * The covariant return type narrows ViewBinding's View to RelativeLayout. Callers get the
   * concrete root without a cast, for example to pass to setContentView or to return from a
   * fragment's onCreateView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater cannot turn the
   * root element's layout_* attributes into layout params, so this overload suits roots that
   * become an activity's content view.
   */
  @NonNull
  public static ClubDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because the parent is
   * dereferenced to add the root. When attachToParent is false, parent may be null, and passing it
   * still lets the inflater build matching layout params.
   */
  @NonNull
  public static ClubDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, whatever the caller requests. With true, LayoutInflater
    // would return the parent instead of the layout root, and bind would then search from the
    // wrong view and cast the parent to RelativeLayout.
    View root = inflater.inflate(R.layout.club_detail_layout, parent, false);
    // Attachment is done by hand after inflation, so the returned root is still the layout's own
    // RelativeLayout. This preserves the effect a caller expects from attachToParent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing view throws only after the root has already
    // been added to the parent. A caller that catches the exception would be left with the
    // inflated tree in place.
    return bind(root);
  }

  /**
   * Expects the root of club_detail_layout, or any RelativeLayout whose descendants carry every
   * required id. Lookups run in the same order as the fields are declared. A view of the wrong
   * class for its variable makes the assignment throw a ClassCastException rather than taking the
   * missing-view path.
   */
  @NonNull
  public static ClubDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and ends in the exception below.
    int id;
    // Breaking out of this block skips the return and lands on the exception code. For example, if
    // clubDetailClubEmail were absent, id would hold R.id.clubDetailClubEmail, and the seven views
    // already found before it would simply be discarded.
    missingId: {
      id = R.id.cardDisplayWidgetMainLayout;
      // The lookup target is a plain View here because the included layout's root is handed to its
      // own binding class instead of being stored directly.
      View cardDisplayWidgetMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDisplayWidgetMainLayout == null) {
        break missingId;
      }
      // The nested bind runs straight away and performs its own lookups inside the card widget.
      // Nothing here catches a failure from it, so any exception it throws propagates out of this
      // method unchanged.
      CreditCardDisplayWidgetBinding binding_cardDisplayWidgetMainLayout = CreditCardDisplayWidgetBinding.bind(cardDisplayWidgetMainLayout);

      id = R.id.clubDetailAddressLayout;
      // The first typed lookup: the generic result takes the LinearLayout type of the variable it
      // is assigned to, so the class check happens at this assignment.
      LinearLayout clubDetailAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailAddressLayout == null) {
        break missingId;
      }

      id = R.id.clubDetailBackgroundImage;
      ImageView clubDetailBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailBackgroundImage == null) {
        break missingId;
      }

      id = R.id.clubDetailClubAddressLine1;
      TextView clubDetailClubAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailClubAddressLine1 == null) {
        break missingId;
      }

      id = R.id.clubDetailClubAddressLine2;
      TextView clubDetailClubAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailClubAddressLine2 == null) {
        break missingId;
      }

      id = R.id.clubDetailClubAddressLine3;
      TextView clubDetailClubAddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailClubAddressLine3 == null) {
        break missingId;
      }

      id = R.id.clubDetailClubContactMainView;
      LinearLayout clubDetailClubContactMainView = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailClubContactMainView == null) {
        break missingId;
      }

      id = R.id.clubDetailClubEmail;
      TextView clubDetailClubEmail = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailClubEmail == null) {
        break missingId;
      }

      id = R.id.clubDetailClubName;
      TextView clubDetailClubName = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailClubName == null) {
        break missingId;
      }

      id = R.id.clubDetailClubPhone;
      TextView clubDetailClubPhone = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailClubPhone == null) {
        break missingId;
      }

      id = R.id.clubDetailClubWebsite;
      TextView clubDetailClubWebsite = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailClubWebsite == null) {
        break missingId;
      }

      id = R.id.clubDetailCourtBookingAddButton;
      TextView clubDetailCourtBookingAddButton = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailCourtBookingAddButton == null) {
        break missingId;
      }

      id = R.id.clubDetailCourtBookingAddSpacer;
      TextView clubDetailCourtBookingAddSpacer = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailCourtBookingAddSpacer == null) {
        break missingId;
      }

      id = R.id.clubDetailCourtBookingAddStatus;
      TextView clubDetailCourtBookingAddStatus = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailCourtBookingAddStatus == null) {
        break missingId;
      }

      id = R.id.clubDetailCourtBookingMainLayout;
      LinearLayout clubDetailCourtBookingMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailCourtBookingMainLayout == null) {
        break missingId;
      }

      id = R.id.clubDetailCourtBookingMainLayoutHeading;
      LinearLayout clubDetailCourtBookingMainLayoutHeading = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailCourtBookingMainLayoutHeading == null) {
        break missingId;
      }

      id = R.id.clubDetailCourtBookingsCurrentLayout;
      RelativeLayout clubDetailCourtBookingsCurrentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailCourtBookingsCurrentLayout == null) {
        break missingId;
      }

      id = R.id.clubDetailCourtBookingsHeading;
      LinearLayout clubDetailCourtBookingsHeading = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailCourtBookingsHeading == null) {
        break missingId;
      }

      id = R.id.clubDetailCourtBookingsIcon;
      ImageView clubDetailCourtBookingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailCourtBookingsIcon == null) {
        break missingId;
      }

      id = R.id.clubDetailCourtBookingsNoneText;
      TextView clubDetailCourtBookingsNoneText = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailCourtBookingsNoneText == null) {
        break missingId;
      }

      // This is only a null check. If the layout declared a different list class for this id, the
      // typed assignment would fail with a ClassCastException instead of reaching the missing-view
      // exception.
      id = R.id.clubDetailCourtBookingsRecyclerViewLayout;
      RecyclerView clubDetailCourtBookingsRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailCourtBookingsRecyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.clubDetailCourtBookingsShowAllButton;
      TextView clubDetailCourtBookingsShowAllButton = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailCourtBookingsShowAllButton == null) {
        break missingId;
      }

      id = R.id.clubDetailCourtBookingsSubHeading;
      TextView clubDetailCourtBookingsSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailCourtBookingsSubHeading == null) {
        break missingId;
      }

      id = R.id.clubDetailHeadingLayout;
      LinearLayout clubDetailHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailHeadingLayout == null) {
        break missingId;
      }

      id = R.id.clubDetailInformationBadge;
      // Handled like the card widget: located as a plain View first, then wrapped by
      // GenericBadgeLayoutBinding.bind on the following line.
      View clubDetailInformationBadge = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailInformationBadge == null) {
        break missingId;
      }
      // Any inner lookup failure inside the badge binding comes from that class, not from the
      // missing-view block here, so its error message names an id from the badge layout.
      GenericBadgeLayoutBinding binding_clubDetailInformationBadge = GenericBadgeLayoutBinding.bind(clubDetailInformationBadge);

      id = R.id.clubDetailInformationBadgeLayout;
      LinearLayout clubDetailInformationBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailInformationBadgeLayout == null) {
        break missingId;
      }

      id = R.id.clubDetailMembershipDetailsAutoRenewCheck;
      CheckBox clubDetailMembershipDetailsAutoRenewCheck = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailMembershipDetailsAutoRenewCheck == null) {
        break missingId;
      }

      id = R.id.clubDetailMembershipDetailsChangeCycleCancel;
      TextView clubDetailMembershipDetailsChangeCycleCancel = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailMembershipDetailsChangeCycleCancel == null) {
        break missingId;
      }

      id = R.id.clubDetailMembershipDetailsChangeCycleSave;
      TextView clubDetailMembershipDetailsChangeCycleSave = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailMembershipDetailsChangeCycleSave == null) {
        break missingId;
      }

      // The Spinner and the two change-cycle TextViews around it are checked like any other view.
      // The layout must define them even when they start hidden, or binding fails.
      id = R.id.clubDetailMembershipDetailsChangeCycleSpinner;
      Spinner clubDetailMembershipDetailsChangeCycleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailMembershipDetailsChangeCycleSpinner == null) {
        break missingId;
      }

      id = R.id.clubDetailMembershipDetailsCycleSelectionHeading;
      LinearLayout clubDetailMembershipDetailsCycleSelectionHeading = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailMembershipDetailsCycleSelectionHeading == null) {
        break missingId;
      }

      id = R.id.clubDetailMembershipDetailsCycleSelectionLayout;
      LinearLayout clubDetailMembershipDetailsCycleSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailMembershipDetailsCycleSelectionLayout == null) {
        break missingId;
      }

      id = R.id.clubDetailMembershipDetailsCycleText;
      TextView clubDetailMembershipDetailsCycleText = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailMembershipDetailsCycleText == null) {
        break missingId;
      }

      id = R.id.clubDetailMembershipDetailsDoNotRenewLink;
      TextView clubDetailMembershipDetailsDoNotRenewLink = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailMembershipDetailsDoNotRenewLink == null) {
        break missingId;
      }

      id = R.id.clubDetailMembershipDetailsExpiresHeading;
      TextView clubDetailMembershipDetailsExpiresHeading = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailMembershipDetailsExpiresHeading == null) {
        break missingId;
      }

      id = R.id.clubDetailMembershipDetailsExpiresText;
      TextView clubDetailMembershipDetailsExpiresText = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailMembershipDetailsExpiresText == null) {
        break missingId;
      }

      id = R.id.clubDetailMembershipDetailsHeading;
      LinearLayout clubDetailMembershipDetailsHeading = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailMembershipDetailsHeading == null) {
        break missingId;
      }

      id = R.id.clubDetailMembershipDetailsIcon;
      ImageView clubDetailMembershipDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailMembershipDetailsIcon == null) {
        break missingId;
      }

      id = R.id.clubDetailMembershipDetailsInfoText;
      TextView clubDetailMembershipDetailsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailMembershipDetailsInfoText == null) {
        break missingId;
      }

      id = R.id.clubDetailMembershipDetailsPaymentButton;
      TextView clubDetailMembershipDetailsPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailMembershipDetailsPaymentButton == null) {
        break missingId;
      }

      id = R.id.clubDetailMembershipDetailsTypeHeading;
      TextView clubDetailMembershipDetailsTypeHeading = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailMembershipDetailsTypeHeading == null) {
        break missingId;
      }

      id = R.id.clubDetailMembershipDetailsTypeText;
      TextView clubDetailMembershipDetailsTypeText = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailMembershipDetailsTypeText == null) {
        break missingId;
      }

      id = R.id.clubDetailMembershipMainLayout;
      LinearLayout clubDetailMembershipMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailMembershipMainLayout == null) {
        break missingId;
      }

      id = R.id.clubDetailMembershipMainLayoutHeading;
      LinearLayout clubDetailMembershipMainLayoutHeading = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailMembershipMainLayoutHeading == null) {
        break missingId;
      }

      id = R.id.clubDetailPaymentMethodHeading;
      LinearLayout clubDetailPaymentMethodHeading = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailPaymentMethodHeading == null) {
        break missingId;
      }

      id = R.id.clubDetailPaymentMethodIcon;
      ImageView clubDetailPaymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailPaymentMethodIcon == null) {
        break missingId;
      }

      // The only id referenced in snake case. Renaming it in the layout XML changes the generated
      // R.id constant, so this line stops compiling until it is updated to match.
      id = R.id.main_toolbar_include;
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      // The last nested bind, and the final step that can fail. Once it succeeds, every required
      // view has been found.
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      // The cast of the root to RelativeLayout happens only after all lookups succeed. A root of
      // another class passes every lookup and then throws a ClassCastException here. The arguments
      // follow the constructor's parameter order exactly.
      return new ClubDetailLayoutBinding((RelativeLayout) rootView,
          binding_cardDisplayWidgetMainLayout, clubDetailAddressLayout, clubDetailBackgroundImage,
          clubDetailClubAddressLine1, clubDetailClubAddressLine2, clubDetailClubAddressLine3,
          clubDetailClubContactMainView, clubDetailClubEmail, clubDetailClubName,
          clubDetailClubPhone, clubDetailClubWebsite, clubDetailCourtBookingAddButton,
          clubDetailCourtBookingAddSpacer, clubDetailCourtBookingAddStatus,
          clubDetailCourtBookingMainLayout, clubDetailCourtBookingMainLayoutHeading,
          clubDetailCourtBookingsCurrentLayout, clubDetailCourtBookingsHeading,
          clubDetailCourtBookingsIcon, clubDetailCourtBookingsNoneText,
          clubDetailCourtBookingsRecyclerViewLayout, clubDetailCourtBookingsShowAllButton,
          clubDetailCourtBookingsSubHeading, clubDetailHeadingLayout,
          binding_clubDetailInformationBadge, clubDetailInformationBadgeLayout,
          clubDetailMembershipDetailsAutoRenewCheck, clubDetailMembershipDetailsChangeCycleCancel,
          clubDetailMembershipDetailsChangeCycleSave, clubDetailMembershipDetailsChangeCycleSpinner,
          clubDetailMembershipDetailsCycleSelectionHeading,
          clubDetailMembershipDetailsCycleSelectionLayout, clubDetailMembershipDetailsCycleText,
          clubDetailMembershipDetailsDoNotRenewLink, clubDetailMembershipDetailsExpiresHeading,
          clubDetailMembershipDetailsExpiresText, clubDetailMembershipDetailsHeading,
          clubDetailMembershipDetailsIcon, clubDetailMembershipDetailsInfoText,
          clubDetailMembershipDetailsPaymentButton, clubDetailMembershipDetailsTypeHeading,
          clubDetailMembershipDetailsTypeText, clubDetailMembershipMainLayout,
          clubDetailMembershipMainLayoutHeading, clubDetailPaymentMethodHeading,
          clubDetailPaymentMethodIcon, binding_mainToolbarInclude);
    }
    // Only reached through a break, so id holds the last id that was tried. getResourceName
    // converts it to the package:type/entry form, making the message end in text such as
    // id/clubDetailClubEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block. bind never returns null: it
    // either yields a complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
