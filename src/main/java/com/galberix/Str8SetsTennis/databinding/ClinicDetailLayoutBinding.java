/*
 * Holds typed references to the child views that the clinic detail layout names by ID, so callers
 * reach them without repeated lookups. Callers get an instance from inflate, which builds the view
 * tree from R.layout.clinic_detail_layout and hands its root to bind, or they call bind directly
 * on a view already built from that layout. bind finds each child by ID under the root and wraps
 * the four included sub-layouts in their own binding classes. It then passes everything to the
 * private constructor, and if any child is absent it throws instead of returning a partial object.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Implements ViewBinding so that generic code can call getRoot; instances come only from bind,
 * since the constructor is private.
 */
public final class ClinicDetailLayoutBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the given root to RelativeLayout, so a root of
   * any other type fails with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clinicDetailBackgroundImage;

  @NonNull
  public final ImageView clinicDetailCallClubImage;

  @NonNull
  public final LinearLayout clinicDetailCallClubLayout;

  @NonNull
  public final TextView clinicDetailCallClubText;

  @NonNull
  public final LinearLayout clinicDetailCardAnyClinicInfoLayout;

  @NonNull
  public final RelativeLayout clinicDetailCardBasicInfoLayout;

  @NonNull
  public final TextView clinicDetailCardClubName;

  @NonNull
  public final TextView clinicDetailCardDateBackingBlock;

  @NonNull
  public final RelativeLayout clinicDetailCardDateBlockLayout;

  @NonNull
  public final ImageView clinicDetailCardDateIcon;

  @NonNull
  public final TextView clinicDetailCardDateText;

  @NonNull
  public final CardView clinicDetailCardLayout;

  @NonNull
  public final TextView clinicDetailCardMyClinicDateBackingBlock;

  @NonNull
  public final RelativeLayout clinicDetailCardMyClinicDateBlockLayout;

  @NonNull
  public final ImageView clinicDetailCardMyClinicDateIcon;

  @NonNull
  public final TextView clinicDetailCardMyClinicDateText;

  @NonNull
  public final LinearLayout clinicDetailCardMyClinicInfoSlot;

  @NonNull
  public final TextView clinicDetailCardName;

  /**
   * A binding for an included layout, not a raw view: bind finds the include's root by ID and
   * delegates to MatchaLevelsBadgeLayoutBinding.bind, which resolves that layout's own children.
   */
  @NonNull
  public final MatchaLevelsBadgeLayoutBinding clinicDetailCardParticipantChip;

  @NonNull
  public final TextView clinicDetailCardTopColour;

  @NonNull
  public final ImageView clinicDetailEmailClubImage;

  @NonNull
  public final LinearLayout clinicDetailEmailClubLayout;

  @NonNull
  public final TextView clinicDetailEmailClubText;

  /**
   * Also a nested binding, built by ClinicDetailInfoLayoutBinding.bind from the included view
   * found under clinicDetailInfoLayout.
   */
  @NonNull
  public final ClinicDetailInfoLayoutBinding clinicDetailInfoLayout;

  @NonNull
  public final TextView clinicDetailJoinClinicButton;

  @NonNull
  public final LinearLayout clinicDetailJoinLayout;

  @NonNull
  public final TextView clinicDetailMyClinicAddAnotherButton;

  @NonNull
  public final LinearLayout clinicDetailMyClinicAddLayout;

  @NonNull
  public final TextView clinicDetailMyClinicInfoText;

  @NonNull
  public final ImageView clinicDetailMyClinicMessageClubImage;

  @NonNull
  public final LinearLayout clinicDetailMyClinicMessageClubLayout;

  @NonNull
  public final TextView clinicDetailMyClinicMessageClubText;

  @NonNull
  public final LinearLayout clinicDetailScheduleSlot;

  /**
   * A nested binding built by ClinicDetailTermsSectionLayoutBinding.bind from the view with ID
   * clinicDetailTermsLayout.
   */
  @NonNull
  public final ClinicDetailTermsSectionLayoutBinding clinicDetailTermsLayout;

  /**
   * Found by R.id.main_content_layout; the field name is the camel-case form of that snake-case
   * ID, so searching for the field name among the IDs will not find it.
   */
  @NonNull
  public final FrameLayout mainContentLayout;

  /**
   * A nested binding for the toolbar include, looked up by R.id.main_toolbar_include and wrapped
   * by MainToolbarLayoutLightIconsBinding.bind.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  /**
   * Only stores views that bind has already looked up and checked for null. It does no lookups or
   * checks of its own, which is why it is private and reached only through bind.
   */
  private ClinicDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clinicDetailBackgroundImage, @NonNull ImageView clinicDetailCallClubImage,
      @NonNull LinearLayout clinicDetailCallClubLayout,
      @NonNull TextView clinicDetailCallClubText,
      @NonNull LinearLayout clinicDetailCardAnyClinicInfoLayout,
      @NonNull RelativeLayout clinicDetailCardBasicInfoLayout,
      @NonNull TextView clinicDetailCardClubName,
      @NonNull TextView clinicDetailCardDateBackingBlock,
      @NonNull RelativeLayout clinicDetailCardDateBlockLayout,
      @NonNull ImageView clinicDetailCardDateIcon, @NonNull TextView clinicDetailCardDateText,
      @NonNull CardView clinicDetailCardLayout,
      @NonNull TextView clinicDetailCardMyClinicDateBackingBlock,
      @NonNull RelativeLayout clinicDetailCardMyClinicDateBlockLayout,
      @NonNull ImageView clinicDetailCardMyClinicDateIcon,
      @NonNull TextView clinicDetailCardMyClinicDateText,
      @NonNull LinearLayout clinicDetailCardMyClinicInfoSlot,
      @NonNull TextView clinicDetailCardName,
      @NonNull MatchaLevelsBadgeLayoutBinding clinicDetailCardParticipantChip,
      @NonNull TextView clinicDetailCardTopColour, @NonNull ImageView clinicDetailEmailClubImage,
      @NonNull LinearLayout clinicDetailEmailClubLayout,
      @NonNull TextView clinicDetailEmailClubText,
      @NonNull ClinicDetailInfoLayoutBinding clinicDetailInfoLayout,
      @NonNull TextView clinicDetailJoinClinicButton,
      @NonNull LinearLayout clinicDetailJoinLayout,
      @NonNull TextView clinicDetailMyClinicAddAnotherButton,
      @NonNull LinearLayout clinicDetailMyClinicAddLayout,
      @NonNull TextView clinicDetailMyClinicInfoText,
      @NonNull ImageView clinicDetailMyClinicMessageClubImage,
      @NonNull LinearLayout clinicDetailMyClinicMessageClubLayout,
      @NonNull TextView clinicDetailMyClinicMessageClubText,
      @NonNull LinearLayout clinicDetailScheduleSlot,
      @NonNull ClinicDetailTermsSectionLayoutBinding clinicDetailTermsLayout,
      @NonNull FrameLayout mainContentLayout,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude) {
    this.rootView = rootView;
    this.clinicDetailBackgroundImage = clinicDetailBackgroundImage;
    this.clinicDetailCallClubImage = clinicDetailCallClubImage;
    this.clinicDetailCallClubLayout = clinicDetailCallClubLayout;
    this.clinicDetailCallClubText = clinicDetailCallClubText;
    this.clinicDetailCardAnyClinicInfoLayout = clinicDetailCardAnyClinicInfoLayout;
    this.clinicDetailCardBasicInfoLayout = clinicDetailCardBasicInfoLayout;
    this.clinicDetailCardClubName = clinicDetailCardClubName;
    this.clinicDetailCardDateBackingBlock = clinicDetailCardDateBackingBlock;
    this.clinicDetailCardDateBlockLayout = clinicDetailCardDateBlockLayout;
    this.clinicDetailCardDateIcon = clinicDetailCardDateIcon;
    this.clinicDetailCardDateText = clinicDetailCardDateText;
    this.clinicDetailCardLayout = clinicDetailCardLayout;
    this.clinicDetailCardMyClinicDateBackingBlock = clinicDetailCardMyClinicDateBackingBlock;
    this.clinicDetailCardMyClinicDateBlockLayout = clinicDetailCardMyClinicDateBlockLayout;
    this.clinicDetailCardMyClinicDateIcon = clinicDetailCardMyClinicDateIcon;
    this.clinicDetailCardMyClinicDateText = clinicDetailCardMyClinicDateText;
    this.clinicDetailCardMyClinicInfoSlot = clinicDetailCardMyClinicInfoSlot;
    this.clinicDetailCardName = clinicDetailCardName;
    this.clinicDetailCardParticipantChip = clinicDetailCardParticipantChip;
    this.clinicDetailCardTopColour = clinicDetailCardTopColour;
    this.clinicDetailEmailClubImage = clinicDetailEmailClubImage;
    this.clinicDetailEmailClubLayout = clinicDetailEmailClubLayout;
    this.clinicDetailEmailClubText = clinicDetailEmailClubText;
    this.clinicDetailInfoLayout = clinicDetailInfoLayout;
    this.clinicDetailJoinClinicButton = clinicDetailJoinClinicButton;
    this.clinicDetailJoinLayout = clinicDetailJoinLayout;
    this.clinicDetailMyClinicAddAnotherButton = clinicDetailMyClinicAddAnotherButton;
    this.clinicDetailMyClinicAddLayout = clinicDetailMyClinicAddLayout;
    this.clinicDetailMyClinicInfoText = clinicDetailMyClinicInfoText;
    this.clinicDetailMyClinicMessageClubImage = clinicDetailMyClinicMessageClubImage;
    this.clinicDetailMyClinicMessageClubLayout = clinicDetailMyClinicMessageClubLayout;
    this.clinicDetailMyClinicMessageClubText = clinicDetailMyClinicMessageClubText;
    this.clinicDetailScheduleSlot = clinicDetailScheduleSlot;
    this.clinicDetailTermsLayout = clinicDetailTermsLayout;
    this.mainContentLayout = mainContentLayout;
    this.mainToolbarInclude = mainToolbarInclude;
  }

  /**
   * Returns the RelativeLayout root, ready to be passed to setContentView or added to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The root therefore gets no layout parameters built for a container
   * and is not attached anywhere.
   */
  @NonNull
  public static ClinicDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to parent when attachToParent is true, and binds the resulting
   * root.
   */
  @NonNull
  public static ClinicDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root. With true it
    // would return parent, and bind would then search the wrong tree. parent is still passed so
    // the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.clinic_detail_layout, parent, false);
    // parent is nullable in the signature, so attachToParent set to true with a null parent throws
    // NullPointerException here, before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind that external callers use, so both entry paths apply the same missing-view
    // checks.
    return bind(root);
  }

  /**
   * Accepts any view built from clinic_detail_layout, whoever inflated it, and returns a fully
   * populated binding or throws.
   */
  @NonNull
  public static ClinicDetailLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The labelled block lets every failed lookup skip past the constructor call with a single
    // break. On that path id still holds the ID that just failed, and the code after the block
    // turns it into the error message.
    missingId: {
      id = R.id.clinicDetailBackgroundImage;
      // findChildViewById searches all descendants of the root, so views nested inside the card or
      // other containers are found without walking the hierarchy by hand.
      ImageView clinicDetailBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailBackgroundImage == null) {
        break missingId;
      }

      id = R.id.clinicDetailCallClubImage;
      ImageView clinicDetailCallClubImage = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailCallClubImage == null) {
        break missingId;
      }

      id = R.id.clinicDetailCallClubLayout;
      LinearLayout clinicDetailCallClubLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailCallClubLayout == null) {
        break missingId;
      }

      id = R.id.clinicDetailCallClubText;
      TextView clinicDetailCallClubText = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailCallClubText == null) {
        break missingId;
      }

      id = R.id.clinicDetailCardAnyClinicInfoLayout;
      LinearLayout clinicDetailCardAnyClinicInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailCardAnyClinicInfoLayout == null) {
        break missingId;
      }

      id = R.id.clinicDetailCardBasicInfoLayout;
      RelativeLayout clinicDetailCardBasicInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailCardBasicInfoLayout == null) {
        break missingId;
      }

      id = R.id.clinicDetailCardClubName;
      TextView clinicDetailCardClubName = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailCardClubName == null) {
        break missingId;
      }

      id = R.id.clinicDetailCardDateBackingBlock;
      TextView clinicDetailCardDateBackingBlock = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailCardDateBackingBlock == null) {
        break missingId;
      }

      id = R.id.clinicDetailCardDateBlockLayout;
      RelativeLayout clinicDetailCardDateBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailCardDateBlockLayout == null) {
        break missingId;
      }

      id = R.id.clinicDetailCardDateIcon;
      ImageView clinicDetailCardDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailCardDateIcon == null) {
        break missingId;
      }

      id = R.id.clinicDetailCardDateText;
      TextView clinicDetailCardDateText = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailCardDateText == null) {
        break missingId;
      }

      id = R.id.clinicDetailCardLayout;
      CardView clinicDetailCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailCardLayout == null) {
        break missingId;
      }

      id = R.id.clinicDetailCardMyClinicDateBackingBlock;
      TextView clinicDetailCardMyClinicDateBackingBlock = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailCardMyClinicDateBackingBlock == null) {
        break missingId;
      }

      id = R.id.clinicDetailCardMyClinicDateBlockLayout;
      RelativeLayout clinicDetailCardMyClinicDateBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailCardMyClinicDateBlockLayout == null) {
        break missingId;
      }

      id = R.id.clinicDetailCardMyClinicDateIcon;
      ImageView clinicDetailCardMyClinicDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailCardMyClinicDateIcon == null) {
        break missingId;
      }

      id = R.id.clinicDetailCardMyClinicDateText;
      TextView clinicDetailCardMyClinicDateText = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailCardMyClinicDateText == null) {
        break missingId;
      }

      id = R.id.clinicDetailCardMyClinicInfoSlot;
      LinearLayout clinicDetailCardMyClinicInfoSlot = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailCardMyClinicInfoSlot == null) {
        break missingId;
      }

      id = R.id.clinicDetailCardName;
      TextView clinicDetailCardName = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailCardName == null) {
        break missingId;
      }

      id = R.id.clinicDetailCardParticipantChip;
      // An include is found as a plain View because its type is whatever root the included layout
      // has; it is wrapped in its binding only after the null check.
      View clinicDetailCardParticipantChip = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailCardParticipantChip == null) {
        break missingId;
      }
      // If the included layout lacks one of its own children, the nested bind throws its own
      // exception naming that child. The error then comes from inside this call, not from the exit
      // below.
      MatchaLevelsBadgeLayoutBinding binding_clinicDetailCardParticipantChip = MatchaLevelsBadgeLayoutBinding.bind(clinicDetailCardParticipantChip);

      id = R.id.clinicDetailCardTopColour;
      TextView clinicDetailCardTopColour = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailCardTopColour == null) {
        break missingId;
      }

      id = R.id.clinicDetailEmailClubImage;
      ImageView clinicDetailEmailClubImage = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailEmailClubImage == null) {
        break missingId;
      }

      id = R.id.clinicDetailEmailClubLayout;
      LinearLayout clinicDetailEmailClubLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailEmailClubLayout == null) {
        break missingId;
      }

      id = R.id.clinicDetailEmailClubText;
      TextView clinicDetailEmailClubText = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailEmailClubText == null) {
        break missingId;
      }

      id = R.id.clinicDetailInfoLayout;
      View clinicDetailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailInfoLayout == null) {
        break missingId;
      }
      // Same pattern as the participant chip: a null check on the include root first, then
      // delegation to the nested binding's bind.
      ClinicDetailInfoLayoutBinding binding_clinicDetailInfoLayout = ClinicDetailInfoLayoutBinding.bind(clinicDetailInfoLayout);

      id = R.id.clinicDetailJoinClinicButton;
      TextView clinicDetailJoinClinicButton = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailJoinClinicButton == null) {
        break missingId;
      }

      id = R.id.clinicDetailJoinLayout;
      LinearLayout clinicDetailJoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailJoinLayout == null) {
        break missingId;
      }

      id = R.id.clinicDetailMyClinicAddAnotherButton;
      TextView clinicDetailMyClinicAddAnotherButton = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailMyClinicAddAnotherButton == null) {
        break missingId;
      }

      id = R.id.clinicDetailMyClinicAddLayout;
      LinearLayout clinicDetailMyClinicAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailMyClinicAddLayout == null) {
        break missingId;
      }

      id = R.id.clinicDetailMyClinicInfoText;
      TextView clinicDetailMyClinicInfoText = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailMyClinicInfoText == null) {
        break missingId;
      }

      id = R.id.clinicDetailMyClinicMessageClubImage;
      ImageView clinicDetailMyClinicMessageClubImage = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailMyClinicMessageClubImage == null) {
        break missingId;
      }

      id = R.id.clinicDetailMyClinicMessageClubLayout;
      LinearLayout clinicDetailMyClinicMessageClubLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailMyClinicMessageClubLayout == null) {
        break missingId;
      }

      id = R.id.clinicDetailMyClinicMessageClubText;
      TextView clinicDetailMyClinicMessageClubText = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailMyClinicMessageClubText == null) {
        break missingId;
      }

      id = R.id.clinicDetailScheduleSlot;
      LinearLayout clinicDetailScheduleSlot = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailScheduleSlot == null) {
        break missingId;
      }

      id = R.id.clinicDetailTermsLayout;
      View clinicDetailTermsLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailTermsLayout == null) {
        break missingId;
      }
      // Terms section include wrapped the same way; a failure inside it reports an ID from the
      // terms layout, not from this one.
      ClinicDetailTermsSectionLayoutBinding binding_clinicDetailTermsLayout = ClinicDetailTermsSectionLayoutBinding.bind(clinicDetailTermsLayout);

      // The two IDs below are snake case, unlike the rest of the layout, so they differ from the
      // fields they fill.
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
      // Last of the four nested bindings; after this point every lookup has succeeded.
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      // Reached only when every lookup succeeds. Arguments must follow the constructor's parameter
      // order exactly: many neighbouring parameters share a type, so a swap would still compile
      // but put views in the wrong fields.
      return new ClinicDetailLayoutBinding((RelativeLayout) rootView, clinicDetailBackgroundImage,
          clinicDetailCallClubImage, clinicDetailCallClubLayout, clinicDetailCallClubText,
          clinicDetailCardAnyClinicInfoLayout, clinicDetailCardBasicInfoLayout,
          clinicDetailCardClubName, clinicDetailCardDateBackingBlock,
          clinicDetailCardDateBlockLayout, clinicDetailCardDateIcon, clinicDetailCardDateText,
          clinicDetailCardLayout, clinicDetailCardMyClinicDateBackingBlock,
          clinicDetailCardMyClinicDateBlockLayout, clinicDetailCardMyClinicDateIcon,
          clinicDetailCardMyClinicDateText, clinicDetailCardMyClinicInfoSlot, clinicDetailCardName,
          binding_clinicDetailCardParticipantChip, clinicDetailCardTopColour,
          clinicDetailEmailClubImage, clinicDetailEmailClubLayout, clinicDetailEmailClubText,
          binding_clinicDetailInfoLayout, clinicDetailJoinClinicButton, clinicDetailJoinLayout,
          clinicDetailMyClinicAddAnotherButton, clinicDetailMyClinicAddLayout,
          clinicDetailMyClinicInfoText, clinicDetailMyClinicMessageClubImage,
          clinicDetailMyClinicMessageClubLayout, clinicDetailMyClinicMessageClubText,
          clinicDetailScheduleSlot, binding_clinicDetailTermsLayout, mainContentLayout,
          binding_mainToolbarInclude);
    }
    // Only reached after a break. It converts the numeric ID into its full resource name in
    // package:id/entry form, so a missing card name yields a message ending in
    // id/clinicDetailCardName.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means callers never receive a binding whose non-null fields are actually
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
