/*
 * Holds typed references to the views of the court_booking_detail_layout resource, so callers can
 * reach each view without calling findViewById themselves. A caller either inflates the layout
 * through one of the two inflate methods or hands an already inflated view to bind. Both routes
 * end in bind, which looks up every required view by id beneath the root and wraps the three
 * included layouts in their own binding objects before passing everything to the private
 * constructor. If any view is absent, bind stops at the first gap and throws, so a returned
 * instance has every field set.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

/**
 * Implements the ViewBinding contract, whose single method is getRoot. The class is final, so
 * every instance comes from bind and has the exact field set that bind fills.
 */
public final class CourtBookingDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the root to that class. It is
   * handed out only through getRoot, while every child reference below is public.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bind looks this id up first. If the layout lacks several ids, this is the one reported
   * whenever it is among them.
   */
  @NonNull
  public final ImageView courtBookingDetailBackgroundImage;

  @NonNull
  public final LinearLayout courtBookingDetailCancelNoticeLayout;

  /**
   * Nothing in this class attaches an adapter to this list, so it shows no items until the caller
   * supplies one.
   */
  @NonNull
  public final RecyclerView courtBookingDetailPlayerRecyclerView;

  @NonNull
  public final LinearLayout courtBookingDetailPlayersHeading;

  /**
   * Declared as RelativeLayout, unlike the LinearLayout headings around it. If the XML element
   * changes class, this field, the constructor parameter and the local in bind must change
   * together, or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final RelativeLayout courtBookingDetailPlayersLayout;

  @NonNull
  public final LinearLayout courtBookingDetailViewAccessNotesLayout;

  /**
   * A TextView rather than a Button. Any click handling has to be attached by the caller with
   * setOnClickListener, which TextView inherits from View.
   */
  @NonNull
  public final TextView courtBookingDetailViewCancelButton;

  @NonNull
  public final TextView courtBookingDetailViewCancelNoticeText;

  /**
   * A second TextView with its own id, separate from the cancel button above. Each must be present
   * on its own for bind to succeed.
   */
  @NonNull
  public final TextView courtBookingDetailViewCancelSeriesButton;

  /**
   * A second RecyclerView, independent of the player list. Nothing here gives it an adapter
   * either, so it needs its own adapter from the caller.
   */
  @NonNull
  public final RecyclerView courtBookingDetailViewCoachRecyclerView;

  @NonNull
  public final LinearLayout courtBookingDetailViewCourtAccessNotesHeading;

  /**
   * Typed as EditText, so getText returns an Editable rather than a plain CharSequence. Callers
   * reading it usually call toString on the result.
   */
  @NonNull
  public final EditText courtBookingDetailViewCourtAccessText;

  @NonNull
  public final TextView courtBookingDetailViewCreatorHeading;

  @NonNull
  public final TextView courtBookingDetailViewDateLabel;

  @NonNull
  public final LinearLayout courtBookingDetailViewDateLayout;

  @NonNull
  public final TextView courtBookingDetailViewDayOfWeekLabel;

  @NonNull
  public final ImageView courtBookingDetailViewDoublesImage;

  /**
   * Holds a nested binding rather than a View. Reach the included root through its getRoot and its
   * inner views through that binding's own fields.
   */
  @NonNull
  public final MatchaLevelsBadgeLayoutBinding courtBookingDetailViewDoublesRankingChip;

  @NonNull
  public final LinearLayout courtBookingDetailViewEquipmentHeading;

  /**
   * The third RecyclerView in this layout, again without an adapter set by this class.
   */
  @NonNull
  public final RecyclerView courtBookingDetailViewEquipmentRecyclerView;

  @NonNull
  public final LinearLayout courtBookingDetailViewEquipmentView;

  /**
   * Like the access text field, this is looked up as EditText. A plain TextView under this id
   * would fail the assignment in bind.
   */
  @NonNull
  public final EditText courtBookingDetailViewGeneralRulesText;

  /**
   * The three address labels have distinct ids and each is required. A layout with fewer address
   * lines must still contain all three views, even if some stay empty or hidden.
   */
  @NonNull
  public final TextView courtBookingDetailViewLocationAddressLabel1;

  @NonNull
  public final TextView courtBookingDetailViewLocationAddressLabel2;

  @NonNull
  public final TextView courtBookingDetailViewLocationAddressLabel3;

  @NonNull
  public final TextView courtBookingDetailViewLocationCourtLabel;

  @NonNull
  public final LinearLayout courtBookingDetailViewLocationLayout;

  @NonNull
  public final TextView courtBookingDetailViewLocationNameLabel;

  @NonNull
  public final ImageView courtBookingDetailViewMainImage;

  @NonNull
  public final LinearLayout courtBookingDetailViewPaymentHeading;

  @NonNull
  public final LinearLayout courtBookingDetailViewPaymentLayout;

  @NonNull
  public final TextView courtBookingDetailViewPaymentText;

  @NonNull
  public final TextView courtBookingDetailViewPaymentWho;

  @NonNull
  public final LinearLayout courtBookingDetailViewRankingLayout;

  /**
   * Start and end of the recurrence are separate TextViews, with the heading and the containing
   * layout bound on their own as well.
   */
  @NonNull
  public final TextView courtBookingDetailViewRecurrenceEnd;

  @NonNull
  public final TextView courtBookingDetailViewRecurrenceHeading;

  @NonNull
  public final LinearLayout courtBookingDetailViewRecurrenceLayout;

  @NonNull
  public final TextView courtBookingDetailViewRecurrenceStart;

  @NonNull
  public final ImageView courtBookingDetailViewSinglesImage;

  /**
   * A second MatchaLevelsBadgeLayoutBinding instance, distinct from the doubles chip. Each wraps
   * its own include root, so changes made through one do not touch the other.
   */
  @NonNull
  public final MatchaLevelsBadgeLayoutBinding courtBookingDetailViewSinglesRankingChip;

  @NonNull
  public final TextView courtBookingDetailViewSubHeading;

  @NonNull
  public final TextView courtBookingDetailViewTimeLabel;

  @NonNull
  public final LinearLayout courtBookingDetailViewTypeHeading;

  @NonNull
  public final TextView courtBookingDetailViewTypeText;

  @NonNull
  public final LinearLayout courtBookingDetailViewTypeView;

  @NonNull
  public final LinearLayout courtBookingDetailViewWhenHeadingLayout;

  @NonNull
  public final LinearLayout courtBookingDetailViewWhereHeading;

  /**
   * The only field whose lookup in bind uses a snake_case id, main_content_layout. The toolbar
   * include below is the other; all remaining lookups use camelCase ids.
   */
  @NonNull
  public final FrameLayout mainContentLayout;

  /**
   * Binding for the included toolbar layout. Its inner views are reached through this object
   * rather than through fields on this class.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, after every
   * argument has passed a null check. Many parameters share a type, so swapping two TextView or
   * LinearLayout arguments in the call from bind would still compile but wire the wrong view to a
   * field. The argument order there must follow this list exactly.
   */
  private CourtBookingDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView courtBookingDetailBackgroundImage,
      @NonNull LinearLayout courtBookingDetailCancelNoticeLayout,
      @NonNull RecyclerView courtBookingDetailPlayerRecyclerView,
      @NonNull LinearLayout courtBookingDetailPlayersHeading,
      @NonNull RelativeLayout courtBookingDetailPlayersLayout,
      @NonNull LinearLayout courtBookingDetailViewAccessNotesLayout,
      @NonNull TextView courtBookingDetailViewCancelButton,
      @NonNull TextView courtBookingDetailViewCancelNoticeText,
      @NonNull TextView courtBookingDetailViewCancelSeriesButton,
      @NonNull RecyclerView courtBookingDetailViewCoachRecyclerView,
      @NonNull LinearLayout courtBookingDetailViewCourtAccessNotesHeading,
      @NonNull EditText courtBookingDetailViewCourtAccessText,
      @NonNull TextView courtBookingDetailViewCreatorHeading,
      @NonNull TextView courtBookingDetailViewDateLabel,
      @NonNull LinearLayout courtBookingDetailViewDateLayout,
      @NonNull TextView courtBookingDetailViewDayOfWeekLabel,
      @NonNull ImageView courtBookingDetailViewDoublesImage,
      @NonNull MatchaLevelsBadgeLayoutBinding courtBookingDetailViewDoublesRankingChip,
      @NonNull LinearLayout courtBookingDetailViewEquipmentHeading,
      @NonNull RecyclerView courtBookingDetailViewEquipmentRecyclerView,
      @NonNull LinearLayout courtBookingDetailViewEquipmentView,
      @NonNull EditText courtBookingDetailViewGeneralRulesText,
      @NonNull TextView courtBookingDetailViewLocationAddressLabel1,
      @NonNull TextView courtBookingDetailViewLocationAddressLabel2,
      @NonNull TextView courtBookingDetailViewLocationAddressLabel3,
      @NonNull TextView courtBookingDetailViewLocationCourtLabel,
      @NonNull LinearLayout courtBookingDetailViewLocationLayout,
      @NonNull TextView courtBookingDetailViewLocationNameLabel,
      @NonNull ImageView courtBookingDetailViewMainImage,
      @NonNull LinearLayout courtBookingDetailViewPaymentHeading,
      @NonNull LinearLayout courtBookingDetailViewPaymentLayout,
      @NonNull TextView courtBookingDetailViewPaymentText,
      @NonNull TextView courtBookingDetailViewPaymentWho,
      @NonNull LinearLayout courtBookingDetailViewRankingLayout,
      @NonNull TextView courtBookingDetailViewRecurrenceEnd,
      @NonNull TextView courtBookingDetailViewRecurrenceHeading,
      @NonNull LinearLayout courtBookingDetailViewRecurrenceLayout,
      @NonNull TextView courtBookingDetailViewRecurrenceStart,
      @NonNull ImageView courtBookingDetailViewSinglesImage,
      @NonNull MatchaLevelsBadgeLayoutBinding courtBookingDetailViewSinglesRankingChip,
      @NonNull TextView courtBookingDetailViewSubHeading,
      @NonNull TextView courtBookingDetailViewTimeLabel,
      @NonNull LinearLayout courtBookingDetailViewTypeHeading,
      @NonNull TextView courtBookingDetailViewTypeText,
      @NonNull LinearLayout courtBookingDetailViewTypeView,
      @NonNull LinearLayout courtBookingDetailViewWhenHeadingLayout,
      @NonNull LinearLayout courtBookingDetailViewWhereHeading,
      @NonNull FrameLayout mainContentLayout,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude) {
    // Plain assignments with no checks of their own. The @NonNull promise on each field rests
    // entirely on the null checks in bind.
    this.rootView = rootView;
    this.courtBookingDetailBackgroundImage = courtBookingDetailBackgroundImage;
    this.courtBookingDetailCancelNoticeLayout = courtBookingDetailCancelNoticeLayout;
    this.courtBookingDetailPlayerRecyclerView = courtBookingDetailPlayerRecyclerView;
    this.courtBookingDetailPlayersHeading = courtBookingDetailPlayersHeading;
    this.courtBookingDetailPlayersLayout = courtBookingDetailPlayersLayout;
    this.courtBookingDetailViewAccessNotesLayout = courtBookingDetailViewAccessNotesLayout;
    this.courtBookingDetailViewCancelButton = courtBookingDetailViewCancelButton;
    this.courtBookingDetailViewCancelNoticeText = courtBookingDetailViewCancelNoticeText;
    this.courtBookingDetailViewCancelSeriesButton = courtBookingDetailViewCancelSeriesButton;
    this.courtBookingDetailViewCoachRecyclerView = courtBookingDetailViewCoachRecyclerView;
    this.courtBookingDetailViewCourtAccessNotesHeading = courtBookingDetailViewCourtAccessNotesHeading;
    this.courtBookingDetailViewCourtAccessText = courtBookingDetailViewCourtAccessText;
    this.courtBookingDetailViewCreatorHeading = courtBookingDetailViewCreatorHeading;
    this.courtBookingDetailViewDateLabel = courtBookingDetailViewDateLabel;
    this.courtBookingDetailViewDateLayout = courtBookingDetailViewDateLayout;
    this.courtBookingDetailViewDayOfWeekLabel = courtBookingDetailViewDayOfWeekLabel;
    this.courtBookingDetailViewDoublesImage = courtBookingDetailViewDoublesImage;
    this.courtBookingDetailViewDoublesRankingChip = courtBookingDetailViewDoublesRankingChip;
    this.courtBookingDetailViewEquipmentHeading = courtBookingDetailViewEquipmentHeading;
    this.courtBookingDetailViewEquipmentRecyclerView = courtBookingDetailViewEquipmentRecyclerView;
    this.courtBookingDetailViewEquipmentView = courtBookingDetailViewEquipmentView;
    this.courtBookingDetailViewGeneralRulesText = courtBookingDetailViewGeneralRulesText;
    this.courtBookingDetailViewLocationAddressLabel1 = courtBookingDetailViewLocationAddressLabel1;
    this.courtBookingDetailViewLocationAddressLabel2 = courtBookingDetailViewLocationAddressLabel2;
    this.courtBookingDetailViewLocationAddressLabel3 = courtBookingDetailViewLocationAddressLabel3;
    this.courtBookingDetailViewLocationCourtLabel = courtBookingDetailViewLocationCourtLabel;
    this.courtBookingDetailViewLocationLayout = courtBookingDetailViewLocationLayout;
    this.courtBookingDetailViewLocationNameLabel = courtBookingDetailViewLocationNameLabel;
    this.courtBookingDetailViewMainImage = courtBookingDetailViewMainImage;
    this.courtBookingDetailViewPaymentHeading = courtBookingDetailViewPaymentHeading;
    this.courtBookingDetailViewPaymentLayout = courtBookingDetailViewPaymentLayout;
    this.courtBookingDetailViewPaymentText = courtBookingDetailViewPaymentText;
    this.courtBookingDetailViewPaymentWho = courtBookingDetailViewPaymentWho;
    this.courtBookingDetailViewRankingLayout = courtBookingDetailViewRankingLayout;
    this.courtBookingDetailViewRecurrenceEnd = courtBookingDetailViewRecurrenceEnd;
    this.courtBookingDetailViewRecurrenceHeading = courtBookingDetailViewRecurrenceHeading;
    this.courtBookingDetailViewRecurrenceLayout = courtBookingDetailViewRecurrenceLayout;
    this.courtBookingDetailViewRecurrenceStart = courtBookingDetailViewRecurrenceStart;
    this.courtBookingDetailViewSinglesImage = courtBookingDetailViewSinglesImage;
    this.courtBookingDetailViewSinglesRankingChip = courtBookingDetailViewSinglesRankingChip;
    this.courtBookingDetailViewSubHeading = courtBookingDetailViewSubHeading;
    this.courtBookingDetailViewTimeLabel = courtBookingDetailViewTimeLabel;
    this.courtBookingDetailViewTypeHeading = courtBookingDetailViewTypeHeading;
    this.courtBookingDetailViewTypeText = courtBookingDetailViewTypeText;
    this.courtBookingDetailViewTypeView = courtBookingDetailViewTypeView;
    this.courtBookingDetailViewWhenHeadingLayout = courtBookingDetailViewWhenHeadingLayout;
    this.courtBookingDetailViewWhereHeading = courtBookingDetailViewWhereHeading;
    this.mainContentLayout = mainContentLayout;
    this.mainToolbarInclude = mainToolbarInclude;
  }

  /**
   * Returns the exact object passed to bind. The covariant RelativeLayout return type narrows the
   * View declared by ViewBinding, so callers need no cast to use RelativeLayout methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater builds no LayoutParams for the root. The root's
   * layout_ attributes take effect only once the caller adds the view to a container that supplies
   * its own params.
   */
  @NonNull
  public static CourtBookingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater build the root's LayoutParams from the parent's class
   * and the XML even when nothing is attached. When attachToParent is true, parent must be
   * non-null, because addView is then called on it directly.
   */
  @NonNull
  public static CourtBookingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot. With true, LayoutInflater would return the parent
    // instead of the layout's root, and bind would then search the wrong tree. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.court_booking_detail_layout, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the LayoutParams created by the inflate
      // call above.
      parent.addView(root);
    }
    // Bind runs after attaching. If a required view is missing, the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Resolves each required view in a fixed order inside the labeled block. The first null result
   * breaks out to the error path below, and only when every lookup succeeds does the block return
   * a new instance. The root passed in must be a RelativeLayout, or the cast in the final return
   * throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static CourtBookingDetailLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after the block can read the id of the
    // lookup that failed.
    int id;
    // The label and the String declared after the block share the name missingId. Java keeps
    // labels and local variables in separate namespaces, so both compile. Each break missingId
    // jumps to the first statement after this block's closing brace.
    missingId: {
      // Setting id before every lookup means that, at any break, id holds exactly the resource id
      // whose lookup came back null.
      id = R.id.courtBookingDetailBackgroundImage;
      // ViewBindings.findChildViewById is generic in its return type, so the cast happens at this
      // assignment. A view of an unrelated class under this id throws ClassCastException here
      // instead of taking the missing-view path.
      ImageView courtBookingDetailBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailBackgroundImage == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailCancelNoticeLayout;
      LinearLayout courtBookingDetailCancelNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailCancelNoticeLayout == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailPlayerRecyclerView;
      RecyclerView courtBookingDetailPlayerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailPlayerRecyclerView == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailPlayersHeading;
      LinearLayout courtBookingDetailPlayersHeading = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailPlayersHeading == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailPlayersLayout;
      RelativeLayout courtBookingDetailPlayersLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailPlayersLayout == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewAccessNotesLayout;
      LinearLayout courtBookingDetailViewAccessNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewAccessNotesLayout == null) {
        break missingId;
      }

      // Worked example: if the layout has the six ids above but not this one, the six earlier
      // checks pass, id becomes R.id.courtBookingDetailViewCancelButton, and the lookup returns
      // null. The break then carries that id to the message built after the block, and lookups
      // below are never attempted.
      id = R.id.courtBookingDetailViewCancelButton;
      TextView courtBookingDetailViewCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewCancelButton == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewCancelNoticeText;
      TextView courtBookingDetailViewCancelNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewCancelNoticeText == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewCancelSeriesButton;
      TextView courtBookingDetailViewCancelSeriesButton = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewCancelSeriesButton == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewCoachRecyclerView;
      RecyclerView courtBookingDetailViewCoachRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewCoachRecyclerView == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewCourtAccessNotesHeading;
      LinearLayout courtBookingDetailViewCourtAccessNotesHeading = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewCourtAccessNotesHeading == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewCourtAccessText;
      // Assigned to EditText. If the XML element here were only a TextView, this line would throw
      // ClassCastException rather than report a missing id.
      EditText courtBookingDetailViewCourtAccessText = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewCourtAccessText == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewCreatorHeading;
      TextView courtBookingDetailViewCreatorHeading = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewCreatorHeading == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewDateLabel;
      TextView courtBookingDetailViewDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewDateLabel == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewDateLayout;
      LinearLayout courtBookingDetailViewDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewDateLayout == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewDayOfWeekLabel;
      TextView courtBookingDetailViewDayOfWeekLabel = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewDayOfWeekLabel == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewDoublesImage;
      ImageView courtBookingDetailViewDoublesImage = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewDoublesImage == null) {
        break missingId;
      }

      // An include is looked up as a plain View, because only its root is needed here. The views
      // inside it are resolved by the included layout's own binding.
      id = R.id.courtBookingDetailViewDoublesRankingChip;
      View courtBookingDetailViewDoublesRankingChip = ViewBindings.findChildViewById(rootView, id);
      // This check covers only the include's root. Views inside the include are looked up later by
      // the nested bind, not by this method.
      if (courtBookingDetailViewDoublesRankingChip == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the later lookups. Any exception
      // from the nested bind therefore leaves this method at once, even if later ids in this
      // sequence are also missing.
      MatchaLevelsBadgeLayoutBinding binding_courtBookingDetailViewDoublesRankingChip = MatchaLevelsBadgeLayoutBinding.bind(courtBookingDetailViewDoublesRankingChip);

      id = R.id.courtBookingDetailViewEquipmentHeading;
      LinearLayout courtBookingDetailViewEquipmentHeading = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewEquipmentHeading == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewEquipmentRecyclerView;
      RecyclerView courtBookingDetailViewEquipmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewEquipmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewEquipmentView;
      LinearLayout courtBookingDetailViewEquipmentView = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewEquipmentView == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewGeneralRulesText;
      EditText courtBookingDetailViewGeneralRulesText = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewGeneralRulesText == null) {
        break missingId;
      }

      // Each of the three address labels below is checked on its own. The first one absent ends
      // the sequence, and its id is reported.
      id = R.id.courtBookingDetailViewLocationAddressLabel1;
      TextView courtBookingDetailViewLocationAddressLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewLocationAddressLabel1 == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewLocationAddressLabel2;
      TextView courtBookingDetailViewLocationAddressLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewLocationAddressLabel2 == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewLocationAddressLabel3;
      TextView courtBookingDetailViewLocationAddressLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewLocationAddressLabel3 == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewLocationCourtLabel;
      TextView courtBookingDetailViewLocationCourtLabel = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewLocationCourtLabel == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewLocationLayout;
      LinearLayout courtBookingDetailViewLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewLocationLayout == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewLocationNameLabel;
      TextView courtBookingDetailViewLocationNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewLocationNameLabel == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewMainImage;
      ImageView courtBookingDetailViewMainImage = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewMainImage == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewPaymentHeading;
      LinearLayout courtBookingDetailViewPaymentHeading = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewPaymentHeading == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewPaymentLayout;
      LinearLayout courtBookingDetailViewPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewPaymentLayout == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewPaymentText;
      TextView courtBookingDetailViewPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewPaymentText == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewPaymentWho;
      TextView courtBookingDetailViewPaymentWho = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewPaymentWho == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewRankingLayout;
      LinearLayout courtBookingDetailViewRankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewRankingLayout == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewRecurrenceEnd;
      TextView courtBookingDetailViewRecurrenceEnd = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewRecurrenceEnd == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewRecurrenceHeading;
      TextView courtBookingDetailViewRecurrenceHeading = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewRecurrenceHeading == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewRecurrenceLayout;
      LinearLayout courtBookingDetailViewRecurrenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewRecurrenceLayout == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewRecurrenceStart;
      TextView courtBookingDetailViewRecurrenceStart = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewRecurrenceStart == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewSinglesImage;
      ImageView courtBookingDetailViewSinglesImage = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewSinglesImage == null) {
        break missingId;
      }

      // Same pattern as the doubles chip: find the include root, check it for null, then wrap it
      // in its own MatchaLevelsBadgeLayoutBinding instance.
      id = R.id.courtBookingDetailViewSinglesRankingChip;
      View courtBookingDetailViewSinglesRankingChip = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewSinglesRankingChip == null) {
        break missingId;
      }
      MatchaLevelsBadgeLayoutBinding binding_courtBookingDetailViewSinglesRankingChip = MatchaLevelsBadgeLayoutBinding.bind(courtBookingDetailViewSinglesRankingChip);

      id = R.id.courtBookingDetailViewSubHeading;
      TextView courtBookingDetailViewSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewSubHeading == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewTimeLabel;
      TextView courtBookingDetailViewTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewTimeLabel == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewTypeHeading;
      LinearLayout courtBookingDetailViewTypeHeading = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewTypeHeading == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewTypeText;
      TextView courtBookingDetailViewTypeText = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewTypeText == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewTypeView;
      LinearLayout courtBookingDetailViewTypeView = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewTypeView == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewWhenHeadingLayout;
      LinearLayout courtBookingDetailViewWhenHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewWhenHeadingLayout == null) {
        break missingId;
      }

      id = R.id.courtBookingDetailViewWhereHeading;
      LinearLayout courtBookingDetailViewWhereHeading = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingDetailViewWhereHeading == null) {
        break missingId;
      }

      // Uses the snake_case id main_content_layout. The local and field keep the camelCase name
      // mainContentLayout, so look for this id under R.id in its original form.
      id = R.id.main_content_layout;
      FrameLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      // The toolbar include is the last lookup. A missing toolbar is reported only when every
      // earlier view was found.
      id = R.id.main_toolbar_include;
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      // Nested bind for the toolbar layout. As with the chips, any failure inside it propagates
      // straight out of this method.
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      // Reached only when every lookup above succeeded. Arguments follow the constructor's
      // parameter order, with the three nested bindings passed in place of their raw include
      // views. The cast to RelativeLayout is the only type check on rootView itself.
      return new CourtBookingDetailLayoutBinding((RelativeLayout) rootView,
          courtBookingDetailBackgroundImage, courtBookingDetailCancelNoticeLayout,
          courtBookingDetailPlayerRecyclerView, courtBookingDetailPlayersHeading,
          courtBookingDetailPlayersLayout, courtBookingDetailViewAccessNotesLayout,
          courtBookingDetailViewCancelButton, courtBookingDetailViewCancelNoticeText,
          courtBookingDetailViewCancelSeriesButton, courtBookingDetailViewCoachRecyclerView,
          courtBookingDetailViewCourtAccessNotesHeading, courtBookingDetailViewCourtAccessText,
          courtBookingDetailViewCreatorHeading, courtBookingDetailViewDateLabel,
          courtBookingDetailViewDateLayout, courtBookingDetailViewDayOfWeekLabel,
          courtBookingDetailViewDoublesImage, binding_courtBookingDetailViewDoublesRankingChip,
          courtBookingDetailViewEquipmentHeading, courtBookingDetailViewEquipmentRecyclerView,
          courtBookingDetailViewEquipmentView, courtBookingDetailViewGeneralRulesText,
          courtBookingDetailViewLocationAddressLabel1, courtBookingDetailViewLocationAddressLabel2,
          courtBookingDetailViewLocationAddressLabel3, courtBookingDetailViewLocationCourtLabel,
          courtBookingDetailViewLocationLayout, courtBookingDetailViewLocationNameLabel,
          courtBookingDetailViewMainImage, courtBookingDetailViewPaymentHeading,
          courtBookingDetailViewPaymentLayout, courtBookingDetailViewPaymentText,
          courtBookingDetailViewPaymentWho, courtBookingDetailViewRankingLayout,
          courtBookingDetailViewRecurrenceEnd, courtBookingDetailViewRecurrenceHeading,
          courtBookingDetailViewRecurrenceLayout, courtBookingDetailViewRecurrenceStart,
          courtBookingDetailViewSinglesImage, binding_courtBookingDetailViewSinglesRankingChip,
          courtBookingDetailViewSubHeading, courtBookingDetailViewTimeLabel,
          courtBookingDetailViewTypeHeading, courtBookingDetailViewTypeText,
          courtBookingDetailViewTypeView, courtBookingDetailViewWhenHeadingLayout,
          courtBookingDetailViewWhereHeading, mainContentLayout, binding_mainToolbarInclude);
    }
    // Reached only through break missingId. getResourceName turns the int id into a
    // package:type/entry string; for the cancel-button example the result ends in
    // id/courtBookingDetailViewCancelButton. If the id has no entry in the resources, this call
    // throws Resources.NotFoundException before the line below runs.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause. The message
    // names only the first missing id in lookup order, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
