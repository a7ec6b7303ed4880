/*
 * Collects the views of one RelativeLayout-rooted screen into typed final fields, so callers reach
 * each widget without repeated lookups. Callers enter through either inflate overload, which
 * inflates R.layout.matcha_hit_detail_layout and hands the root to bind, or they call bind
 * directly on a view they already hold. bind looks up every id in a fixed alphabetical order and
 * wraps the three included sub-layouts in their own binding objects. Only when every lookup
 * succeeds does it call the private constructor, so no field is ever left null. A missing id ends
 * the lookups early and surfaces as a NullPointerException naming that id, and getRoot hands back
 * the root for the caller to place on screen.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

/**
 * Holds no state beyond the view references fixed at construction and never observes or changes
 * those views itself, so every change to text, visibility, listeners or progress is made by the
 * caller through these public fields.
 */
public final class MatchaHitDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed only through getRoot. bind casts the
   * view it receives to RelativeLayout, so a root of any other class fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the snake-case id R.id.main_content_layout, while the matcha ids keep their
   * camel-case names unchanged as field names, so search the layout by both spellings when tracing
   * a field.
   */
  @NonNull
  public final FrameLayout mainContentLayout;

  /**
   * Not a view but the binding of an included layout, built in bind by
   * MainToolbarLayoutLightIconsBinding.bind on the view with id main_toolbar_include; the
   * toolbar's own widgets are reached through this object's fields.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  /**
   * Its id has no View segment, unlike the other matcha ids, so a global rename of the
   * matchaHitDetailView prefix would not reach this one.
   */
  @NonNull
  public final ImageView matchaHitDetailBackgroundImage;

  /**
   * One of only three EditText fields, along with matchaHitDetailViewAdditionalCommentsText and
   * matchaHitDetailViewCostsText; every other text-bearing field is typed as plain TextView, so
   * only these three expose editable text without a cast.
   */
  @NonNull
  public final EditText matchaHitDetailViewAcceptHitEnterAdditionalInfoEditText;

  /**
   * Typed LinearLayout, so the layout must put this id on a LinearLayout or a subclass of it, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout matchaHitDetailViewAcceptHitLayout;

  @NonNull
  public final EditText matchaHitDetailViewAdditionalCommentsText;

  /**
   * A heading container typed LinearLayout, like the When, Where and Who heading fields further
   * down.
   */
  @NonNull
  public final LinearLayout matchaHitDetailViewAdditionalInfoHeading;

  /**
   * Container for the cost and comment views, looked up separately from the views inside it, so
   * hiding it through this field affects its children without touching their own fields.
   */
  @NonNull
  public final LinearLayout matchaHitDetailViewCostCommentLayout;

  /**
   * Heading paired with matchaHitDetailViewCostsText; the heading is a plain TextView while the
   * value beside it is editable.
   */
  @NonNull
  public final TextView matchaHitDetailViewCostsHeading;

  /**
   * Declared EditText, so callers read the entered value with getText and receive an Editable
   * rather than a fixed string.
   */
  @NonNull
  public final EditText matchaHitDetailViewCostsText;

  @NonNull
  public final TextView matchaHitDetailViewCreatorHeading;

  @NonNull
  public final TextView matchaHitDetailViewDateLabel;

  @NonNull
  public final LinearLayout matchaHitDetailViewDateLayout;

  @NonNull
  public final TextView matchaHitDetailViewDayOfWeekLabel;

  @NonNull
  public final ImageView matchaHitDetailViewDoublesImage;

  /**
   * Binding over the badge layout at id matchaHitDetailViewDoublesRankingChip; this and
   * matchaHitDetailViewSinglesRankingChip are two separate instances of the same binding class,
   * each bound to its own included view, so setting one leaves the other untouched.
   */
  @NonNull
  public final MatchaLevelsBadgeLayoutBinding matchaHitDetailViewDoublesRankingChip;

  /**
   * The address is split across three separate TextViews rather than one multi-line view; each is
   * looked up on its own, so all three ids must exist in the layout even when a caller leaves some
   * of them empty.
   */
  @NonNull
  public final TextView matchaHitDetailViewLocationAddressLabel1;

  @NonNull
  public final TextView matchaHitDetailViewLocationAddressLabel2;

  @NonNull
  public final TextView matchaHitDetailViewLocationAddressLabel3;

  @NonNull
  public final TextView matchaHitDetailViewLocationCourtLabel;

  @NonNull
  public final LinearLayout matchaHitDetailViewLocationLayout;

  @NonNull
  public final TextView matchaHitDetailViewLocationNameLabel;

  /**
   * Typed TextView, so any view class extending TextView satisfies the lookup, and callers get
   * only TextView methods here unless they cast.
   */
  @NonNull
  public final TextView matchaHitDetailViewMainButton;

  @NonNull
  public final ImageView matchaHitDetailViewMainImage;

  @NonNull
  public final ImageView matchaHitDetailViewMatchTypeImage;

  /**
   * Holds the ranking area; the two badge bindings are looked up from rootView directly, not
   * through this container, so their lookups do not depend on where they sit inside it.
   */
  @NonNull
  public final LinearLayout matchaHitDetailViewRankingLayout;

  @NonNull
  public final TextView matchaHitDetailViewResponderAgreedTime;

  /**
   * Typed TextView even though its id ends in Chip, unlike the two ranking chip fields, which are
   * bindings over included layouts.
   */
  @NonNull
  public final TextView matchaHitDetailViewResponderChip;

  @NonNull
  public final LinearLayout matchaHitDetailViewResponderCommentLayout;

  /**
   * A TextView, not an EditText, so unlike the additional comments field it offers no editable
   * text through this type.
   */
  @NonNull
  public final TextView matchaHitDetailViewResponderComments;

  @NonNull
  public final ImageView matchaHitDetailViewSinglesImage;

  /**
   * Second instance of MatchaLevelsBadgeLayoutBinding, created in bind from the view with id
   * matchaHitDetailViewSinglesRankingChip.
   */
  @NonNull
  public final MatchaLevelsBadgeLayoutBinding matchaHitDetailViewSinglesRankingChip;

  @NonNull
  public final LinearLayout matchaHitDetailViewStartLayout;

  /**
   * An ImageView rather than a button type; any click behaviour is attached by the caller, since
   * bind only stores the reference.
   */
  @NonNull
  public final ImageView matchaHitDetailViewStartTimeDecrement;

  @NonNull
  public final TextView matchaHitDetailViewStartTimeHeadingLabel;

  /**
   * The only nested container typed RelativeLayout; every other container field is a LinearLayout
   * or, for mainContentLayout, a FrameLayout.
   */
  @NonNull
  public final RelativeLayout matchaHitDetailViewStartTimeHeadingLayout;

  @NonNull
  public final ImageView matchaHitDetailViewStartTimeIncrement;

  @NonNull
  public final TextView matchaHitDetailViewStartTimeLabel;

  /**
   * Stored as found; any range, current progress or change listener is set by the caller, as bind
   * only checks that the view exists and has this type.
   */
  @NonNull
  public final SeekBar matchaHitDetailViewStartTimeSeek;

  @NonNull
  public final TextView matchaHitDetailViewSubHeading;

  @NonNull
  public final TextView matchaHitDetailViewTimeHeadingLabel;

  /**
   * The 2 belongs to the id itself; this binding has no TimeLabel1 field.
   */
  @NonNull
  public final TextView matchaHitDetailViewTimeLabel2;

  @NonNull
  public final LinearLayout matchaHitDetailViewWhenHeadingLayout;

  @NonNull
  public final LinearLayout matchaHitDetailViewWhereHeading;

  @NonNull
  public final LinearLayout matchaHitDetailViewWhoHeading;

  /**
   * Separate from matchaHitDetailViewWhoPlayerLayout; both ids are required, and each is found by
   * its own lookup.
   */
  @NonNull
  public final LinearLayout matchaHitDetailViewWhoLayout;

  @NonNull
  public final TextView matchaHitDetailViewWhoMatchTypeLabel;

  /**
   * Player 1 has layout, name and tick views but no Cancel view, while players 2, 3 and 4 each add
   * a Cancel TextView, so code that loops over the four player slots must handle slot 1
   * separately.
   */
  @NonNull
  public final LinearLayout matchaHitDetailViewWhoPlayer1Layout;

  @NonNull
  public final TextView matchaHitDetailViewWhoPlayer1Name;

  @NonNull
  public final ImageView matchaHitDetailViewWhoPlayer1Tick;

  /**
   * A TextView, unlike the Tick fields, which are ImageViews; each player's Cancel id sorts before
   * its Layout id, so bind tries it first.
   */
  @NonNull
  public final TextView matchaHitDetailViewWhoPlayer2Cancel;

  @NonNull
  public final LinearLayout matchaHitDetailViewWhoPlayer2Layout;

  @NonNull
  public final TextView matchaHitDetailViewWhoPlayer2Name;

  @NonNull
  public final ImageView matchaHitDetailViewWhoPlayer2Tick;

  @NonNull
  public final TextView matchaHitDetailViewWhoPlayer3Cancel;

  @NonNull
  public final LinearLayout matchaHitDetailViewWhoPlayer3Layout;

  @NonNull
  public final TextView matchaHitDetailViewWhoPlayer3Name;

  @NonNull
  public final ImageView matchaHitDetailViewWhoPlayer3Tick;

  @NonNull
  public final TextView matchaHitDetailViewWhoPlayer4Cancel;

  @NonNull
  public final LinearLayout matchaHitDetailViewWhoPlayer4Layout;

  @NonNull
  public final TextView matchaHitDetailViewWhoPlayer4Name;

  @NonNull
  public final ImageView matchaHitDetailViewWhoPlayer4Tick;

  /**
   * Last field and last lookup in bind, because its id sorts after every Player1 to Player4 id.
   */
  @NonNull
  public final LinearLayout matchaHitDetailViewWhoPlayerLayout;

  /**
   * Private, so instances come only from bind, and it stores its 64 arguments unchanged. Arguments
   * are positional and many share a type, so adding or reordering a parameter here must be
   * mirrored exactly in the call at the end of bind, or two TextViews could be swapped with no
   * compile error.
   */
  private MatchaHitDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mainContentLayout,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude,
      @NonNull ImageView matchaHitDetailBackgroundImage,
      @NonNull EditText matchaHitDetailViewAcceptHitEnterAdditionalInfoEditText,
      @NonNull LinearLayout matchaHitDetailViewAcceptHitLayout,
      @NonNull EditText matchaHitDetailViewAdditionalCommentsText,
      @NonNull LinearLayout matchaHitDetailViewAdditionalInfoHeading,
      @NonNull LinearLayout matchaHitDetailViewCostCommentLayout,
      @NonNull TextView matchaHitDetailViewCostsHeading, @NonNull EditText matchaHitDetailViewCostsText,
      @NonNull TextView matchaHitDetailViewCreatorHeading,
      @NonNull TextView matchaHitDetailViewDateLabel,
      @NonNull LinearLayout matchaHitDetailViewDateLayout,
      @NonNull TextView matchaHitDetailViewDayOfWeekLabel,
      @NonNull ImageView matchaHitDetailViewDoublesImage,
      @NonNull MatchaLevelsBadgeLayoutBinding matchaHitDetailViewDoublesRankingChip,
      @NonNull TextView matchaHitDetailViewLocationAddressLabel1,
      @NonNull TextView matchaHitDetailViewLocationAddressLabel2,
      @NonNull TextView matchaHitDetailViewLocationAddressLabel3,
      @NonNull TextView matchaHitDetailViewLocationCourtLabel,
      @NonNull LinearLayout matchaHitDetailViewLocationLayout,
      @NonNull TextView matchaHitDetailViewLocationNameLabel,
      @NonNull TextView matchaHitDetailViewMainButton,
      @NonNull ImageView matchaHitDetailViewMainImage,
      @NonNull ImageView matchaHitDetailViewMatchTypeImage,
      @NonNull LinearLayout matchaHitDetailViewRankingLayout,
      @NonNull TextView matchaHitDetailViewResponderAgreedTime,
      @NonNull TextView matchaHitDetailViewResponderChip,
      @NonNull LinearLayout matchaHitDetailViewResponderCommentLayout,
      @NonNull TextView matchaHitDetailViewResponderComments,
      @NonNull ImageView matchaHitDetailViewSinglesImage,
      @NonNull MatchaLevelsBadgeLayoutBinding matchaHitDetailViewSinglesRankingChip,
      @NonNull LinearLayout matchaHitDetailViewStartLayout,
      @NonNull ImageView matchaHitDetailViewStartTimeDecrement,
      @NonNull TextView matchaHitDetailViewStartTimeHeadingLabel,
      @NonNull RelativeLayout matchaHitDetailViewStartTimeHeadingLayout,
      @NonNull ImageView matchaHitDetailViewStartTimeIncrement,
      @NonNull TextView matchaHitDetailViewStartTimeLabel, @NonNull SeekBar matchaHitDetailViewStartTimeSeek,
      @NonNull TextView matchaHitDetailViewSubHeading,
      @NonNull TextView matchaHitDetailViewTimeHeadingLabel,
      @NonNull TextView matchaHitDetailViewTimeLabel2,
      @NonNull LinearLayout matchaHitDetailViewWhenHeadingLayout,
      @NonNull LinearLayout matchaHitDetailViewWhereHeading,
      @NonNull LinearLayout matchaHitDetailViewWhoHeading,
      @NonNull LinearLayout matchaHitDetailViewWhoLayout,
      @NonNull TextView matchaHitDetailViewWhoMatchTypeLabel,
      @NonNull LinearLayout matchaHitDetailViewWhoPlayer1Layout,
      @NonNull TextView matchaHitDetailViewWhoPlayer1Name,
      @NonNull ImageView matchaHitDetailViewWhoPlayer1Tick,
      @NonNull TextView matchaHitDetailViewWhoPlayer2Cancel,
      @NonNull LinearLayout matchaHitDetailViewWhoPlayer2Layout,
      @NonNull TextView matchaHitDetailViewWhoPlayer2Name,
      @NonNull ImageView matchaHitDetailViewWhoPlayer2Tick,
      @NonNull TextView matchaHitDetailViewWhoPlayer3Cancel,
      @NonNull LinearLayout matchaHitDetailViewWhoPlayer3Layout,
      @NonNull TextView matchaHitDetailViewWhoPlayer3Name,
      @NonNull ImageView matchaHitDetailViewWhoPlayer3Tick,
      @NonNull TextView matchaHitDetailViewWhoPlayer4Cancel,
      @NonNull LinearLayout matchaHitDetailViewWhoPlayer4Layout,
      @NonNull TextView matchaHitDetailViewWhoPlayer4Name,
      @NonNull ImageView matchaHitDetailViewWhoPlayer4Tick,
      @NonNull LinearLayout matchaHitDetailViewWhoPlayerLayout) {
    // Every field is final, so these assignments are the only place each is set, and the
    // references stay fixed for the life of the object.
    this.rootView = rootView;
    this.mainContentLayout = mainContentLayout;
    this.mainToolbarInclude = mainToolbarInclude;
    this.matchaHitDetailBackgroundImage = matchaHitDetailBackgroundImage;
    this.matchaHitDetailViewAcceptHitEnterAdditionalInfoEditText = matchaHitDetailViewAcceptHitEnterAdditionalInfoEditText;
    this.matchaHitDetailViewAcceptHitLayout = matchaHitDetailViewAcceptHitLayout;
    this.matchaHitDetailViewAdditionalCommentsText = matchaHitDetailViewAdditionalCommentsText;
    this.matchaHitDetailViewAdditionalInfoHeading = matchaHitDetailViewAdditionalInfoHeading;
    this.matchaHitDetailViewCostCommentLayout = matchaHitDetailViewCostCommentLayout;
    this.matchaHitDetailViewCostsHeading = matchaHitDetailViewCostsHeading;
    this.matchaHitDetailViewCostsText = matchaHitDetailViewCostsText;
    this.matchaHitDetailViewCreatorHeading = matchaHitDetailViewCreatorHeading;
    this.matchaHitDetailViewDateLabel = matchaHitDetailViewDateLabel;
    this.matchaHitDetailViewDateLayout = matchaHitDetailViewDateLayout;
    this.matchaHitDetailViewDayOfWeekLabel = matchaHitDetailViewDayOfWeekLabel;
    this.matchaHitDetailViewDoublesImage = matchaHitDetailViewDoublesImage;
    this.matchaHitDetailViewDoublesRankingChip = matchaHitDetailViewDoublesRankingChip;
    this.matchaHitDetailViewLocationAddressLabel1 = matchaHitDetailViewLocationAddressLabel1;
    this.matchaHitDetailViewLocationAddressLabel2 = matchaHitDetailViewLocationAddressLabel2;
    this.matchaHitDetailViewLocationAddressLabel3 = matchaHitDetailViewLocationAddressLabel3;
    this.matchaHitDetailViewLocationCourtLabel = matchaHitDetailViewLocationCourtLabel;
    this.matchaHitDetailViewLocationLayout = matchaHitDetailViewLocationLayout;
    this.matchaHitDetailViewLocationNameLabel = matchaHitDetailViewLocationNameLabel;
    this.matchaHitDetailViewMainButton = matchaHitDetailViewMainButton;
    this.matchaHitDetailViewMainImage = matchaHitDetailViewMainImage;
    this.matchaHitDetailViewMatchTypeImage = matchaHitDetailViewMatchTypeImage;
    this.matchaHitDetailViewRankingLayout = matchaHitDetailViewRankingLayout;
    this.matchaHitDetailViewResponderAgreedTime = matchaHitDetailViewResponderAgreedTime;
    this.matchaHitDetailViewResponderChip = matchaHitDetailViewResponderChip;
    this.matchaHitDetailViewResponderCommentLayout = matchaHitDetailViewResponderCommentLayout;
    this.matchaHitDetailViewResponderComments = matchaHitDetailViewResponderComments;
    this.matchaHitDetailViewSinglesImage = matchaHitDetailViewSinglesImage;
    this.matchaHitDetailViewSinglesRankingChip = matchaHitDetailViewSinglesRankingChip;
    this.matchaHitDetailViewStartLayout = matchaHitDetailViewStartLayout;
    this.matchaHitDetailViewStartTimeDecrement = matchaHitDetailViewStartTimeDecrement;
    this.matchaHitDetailViewStartTimeHeadingLabel = matchaHitDetailViewStartTimeHeadingLabel;
    this.matchaHitDetailViewStartTimeHeadingLayout = matchaHitDetailViewStartTimeHeadingLayout;
    this.matchaHitDetailViewStartTimeIncrement = matchaHitDetailViewStartTimeIncrement;
    this.matchaHitDetailViewStartTimeLabel = matchaHitDetailViewStartTimeLabel;
    this.matchaHitDetailViewStartTimeSeek = matchaHitDetailViewStartTimeSeek;
    this.matchaHitDetailViewSubHeading = matchaHitDetailViewSubHeading;
    this.matchaHitDetailViewTimeHeadingLabel = matchaHitDetailViewTimeHeadingLabel;
    this.matchaHitDetailViewTimeLabel2 = matchaHitDetailViewTimeLabel2;
    this.matchaHitDetailViewWhenHeadingLayout = matchaHitDetailViewWhenHeadingLayout;
    this.matchaHitDetailViewWhereHeading = matchaHitDetailViewWhereHeading;
    this.matchaHitDetailViewWhoHeading = matchaHitDetailViewWhoHeading;
    this.matchaHitDetailViewWhoLayout = matchaHitDetailViewWhoLayout;
    this.matchaHitDetailViewWhoMatchTypeLabel = matchaHitDetailViewWhoMatchTypeLabel;
    this.matchaHitDetailViewWhoPlayer1Layout = matchaHitDetailViewWhoPlayer1Layout;
    this.matchaHitDetailViewWhoPlayer1Name = matchaHitDetailViewWhoPlayer1Name;
    this.matchaHitDetailViewWhoPlayer1Tick = matchaHitDetailViewWhoPlayer1Tick;
    this.matchaHitDetailViewWhoPlayer2Cancel = matchaHitDetailViewWhoPlayer2Cancel;
    this.matchaHitDetailViewWhoPlayer2Layout = matchaHitDetailViewWhoPlayer2Layout;
    this.matchaHitDetailViewWhoPlayer2Name = matchaHitDetailViewWhoPlayer2Name;
    this.matchaHitDetailViewWhoPlayer2Tick = matchaHitDetailViewWhoPlayer2Tick;
    this.matchaHitDetailViewWhoPlayer3Cancel = matchaHitDetailViewWhoPlayer3Cancel;
    this.matchaHitDetailViewWhoPlayer3Layout = matchaHitDetailViewWhoPlayer3Layout;
    this.matchaHitDetailViewWhoPlayer3Name = matchaHitDetailViewWhoPlayer3Name;
    this.matchaHitDetailViewWhoPlayer3Tick = matchaHitDetailViewWhoPlayer3Tick;
    this.matchaHitDetailViewWhoPlayer4Cancel = matchaHitDetailViewWhoPlayer4Cancel;
    this.matchaHitDetailViewWhoPlayer4Layout = matchaHitDetailViewWhoPlayer4Layout;
    this.matchaHitDetailViewWhoPlayer4Name = matchaHitDetailViewWhoPlayer4Name;
    this.matchaHitDetailViewWhoPlayer4Tick = matchaHitDetailViewWhoPlayer4Tick;
    this.matchaHitDetailViewWhoPlayerLayout = matchaHitDetailViewWhoPlayerLayout;
  }

  /**
   * Returns the same object that was passed to bind, with the ViewBinding return type narrowed to
   * RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment; with no parent, LayoutInflater creates no
   * layout params for the root, so the layout_ attributes on its root element take effect only
   * once the caller adds it somewhere.
   */
  @NonNull
  public static MatchaHitDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.matcha_hit_detail_layout and attaches the result by hand only when asked,
   * then binds it.
   */
  @NonNull
  public static MatchaHitDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag so inflate returns the layout's own root rather than
    // parent; a non-null parent still lets LayoutInflater build layout params of the parent's kind
    // from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.matcha_hit_detail_layout, parent, false);
    // Attaching afterwards keeps root as the view handed to bind; with attachToParent true the
    // caller must pass a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, root has already been added to parent when attachToParent was true, so the
    // failure leaves the view attached.
    return bind(root);
  }

  /**
   * Needs no inflater, so it can also bind a view inflated elsewhere, provided every required id
   * sits beneath rootView with a matching view class.
   */
  @NonNull
  public static MatchaHitDetailLayoutBinding bind(@NonNull View rootView) {
    // Every lookup breaks out of the block on a missing view; the last tried id is reported.
    int id;
    // The successful path returns from inside this labeled block, so control reaches the code
    // after it only through a break, with id holding the lookup that failed. Ids are tried in
    // alphabetical order: if both matchaHitDetailViewCostsText and matchaHitDetailViewWhoLayout
    // are missing, only the costs id is reported.
    missingId: {
      id = R.id.main_content_layout;
      // findChildViewById searches the views beneath rootView, not rootView itself, so an id
      // placed on the root element would not be found and would be reported as missing.
      FrameLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.main_toolbar_include;
      // Fetched as plain View because only the included layout's root is needed here; it is passed
      // to the nested binding rather than stored.
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      // Wrapping follows right after the null check, so an exception from the nested bind
      // propagates from here before any later id is tried, and it does not go through the
      // missing-id message below.
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      id = R.id.matchaHitDetailBackgroundImage;
      // The generic result is assigned to ImageView; if the view carrying this id has another
      // class, the assignment throws ClassCastException instead of taking the missing-id path.
      ImageView matchaHitDetailBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailBackgroundImage == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewAcceptHitEnterAdditionalInfoEditText;
      EditText matchaHitDetailViewAcceptHitEnterAdditionalInfoEditText = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewAcceptHitEnterAdditionalInfoEditText == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewAcceptHitLayout;
      LinearLayout matchaHitDetailViewAcceptHitLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewAcceptHitLayout == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewAdditionalCommentsText;
      EditText matchaHitDetailViewAdditionalCommentsText = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewAdditionalCommentsText == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewAdditionalInfoHeading;
      LinearLayout matchaHitDetailViewAdditionalInfoHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewAdditionalInfoHeading == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewCostCommentLayout;
      LinearLayout matchaHitDetailViewCostCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewCostCommentLayout == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewCostsHeading;
      TextView matchaHitDetailViewCostsHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewCostsHeading == null) {
        break missingId;
      }

      // The costs heading is looked up just before this field; both are required, so removing
      // either from the layout fails binding even if the other is present.
      id = R.id.matchaHitDetailViewCostsText;
      EditText matchaHitDetailViewCostsText = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewCostsText == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewCreatorHeading;
      TextView matchaHitDetailViewCreatorHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewCreatorHeading == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewDateLabel;
      TextView matchaHitDetailViewDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewDateLabel == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewDateLayout;
      LinearLayout matchaHitDetailViewDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewDateLayout == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewDayOfWeekLabel;
      TextView matchaHitDetailViewDayOfWeekLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewDayOfWeekLabel == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewDoublesImage;
      ImageView matchaHitDetailViewDoublesImage = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewDoublesImage == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewDoublesRankingChip;
      // Like the toolbar include, fetched as plain View and handed to
      // MatchaLevelsBadgeLayoutBinding.bind, whose own failures propagate from there.
      View matchaHitDetailViewDoublesRankingChip = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewDoublesRankingChip == null) {
        break missingId;
      }
      MatchaLevelsBadgeLayoutBinding binding_matchaHitDetailViewDoublesRankingChip = MatchaLevelsBadgeLayoutBinding.bind(matchaHitDetailViewDoublesRankingChip);

      id = R.id.matchaHitDetailViewLocationAddressLabel1;
      TextView matchaHitDetailViewLocationAddressLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewLocationAddressLabel1 == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewLocationAddressLabel2;
      TextView matchaHitDetailViewLocationAddressLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewLocationAddressLabel2 == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewLocationAddressLabel3;
      TextView matchaHitDetailViewLocationAddressLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewLocationAddressLabel3 == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewLocationCourtLabel;
      TextView matchaHitDetailViewLocationCourtLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewLocationCourtLabel == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewLocationLayout;
      LinearLayout matchaHitDetailViewLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewLocationLayout == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewLocationNameLabel;
      TextView matchaHitDetailViewLocationNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewLocationNameLabel == null) {
        break missingId;
      }

      // Any TextView subclass passes this typed assignment, so the layout may use a button class
      // for this id.
      id = R.id.matchaHitDetailViewMainButton;
      TextView matchaHitDetailViewMainButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewMainButton == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewMainImage;
      ImageView matchaHitDetailViewMainImage = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewMainImage == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewMatchTypeImage;
      ImageView matchaHitDetailViewMatchTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewMatchTypeImage == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewRankingLayout;
      LinearLayout matchaHitDetailViewRankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewRankingLayout == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewResponderAgreedTime;
      TextView matchaHitDetailViewResponderAgreedTime = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewResponderAgreedTime == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewResponderChip;
      TextView matchaHitDetailViewResponderChip = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewResponderChip == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewResponderCommentLayout;
      LinearLayout matchaHitDetailViewResponderCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewResponderCommentLayout == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewResponderComments;
      TextView matchaHitDetailViewResponderComments = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewResponderComments == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewSinglesImage;
      ImageView matchaHitDetailViewSinglesImage = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewSinglesImage == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewSinglesRankingChip;
      // Same pattern as the doubles chip: found as View, checked for null, then wrapped by its own
      // binding class.
      View matchaHitDetailViewSinglesRankingChip = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewSinglesRankingChip == null) {
        break missingId;
      }
      MatchaLevelsBadgeLayoutBinding binding_matchaHitDetailViewSinglesRankingChip = MatchaLevelsBadgeLayoutBinding.bind(matchaHitDetailViewSinglesRankingChip);

      id = R.id.matchaHitDetailViewStartLayout;
      LinearLayout matchaHitDetailViewStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewStartLayout == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewStartTimeDecrement;
      ImageView matchaHitDetailViewStartTimeDecrement = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewStartTimeDecrement == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewStartTimeHeadingLabel;
      TextView matchaHitDetailViewStartTimeHeadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewStartTimeHeadingLabel == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewStartTimeHeadingLayout;
      RelativeLayout matchaHitDetailViewStartTimeHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewStartTimeHeadingLayout == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewStartTimeIncrement;
      ImageView matchaHitDetailViewStartTimeIncrement = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewStartTimeIncrement == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewStartTimeLabel;
      TextView matchaHitDetailViewStartTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewStartTimeLabel == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewStartTimeSeek;
      // A view with this id that is not a SeekBar or a subclass of it fails here with
      // ClassCastException rather than as a missing view.
      SeekBar matchaHitDetailViewStartTimeSeek = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewStartTimeSeek == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewSubHeading;
      TextView matchaHitDetailViewSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewSubHeading == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewTimeHeadingLabel;
      TextView matchaHitDetailViewTimeHeadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewTimeHeadingLabel == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewTimeLabel2;
      TextView matchaHitDetailViewTimeLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewTimeLabel2 == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewWhenHeadingLayout;
      LinearLayout matchaHitDetailViewWhenHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewWhenHeadingLayout == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewWhereHeading;
      LinearLayout matchaHitDetailViewWhereHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewWhereHeading == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewWhoHeading;
      LinearLayout matchaHitDetailViewWhoHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewWhoHeading == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewWhoLayout;
      LinearLayout matchaHitDetailViewWhoLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewWhoLayout == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewWhoMatchTypeLabel;
      TextView matchaHitDetailViewWhoMatchTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewWhoMatchTypeLabel == null) {
        break missingId;
      }

      // Starts the player groups; per player, ids are tried in the order Cancel, Layout, Name,
      // Tick, and player 1 skips Cancel.
      id = R.id.matchaHitDetailViewWhoPlayer1Layout;
      LinearLayout matchaHitDetailViewWhoPlayer1Layout = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewWhoPlayer1Layout == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewWhoPlayer1Name;
      TextView matchaHitDetailViewWhoPlayer1Name = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewWhoPlayer1Name == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewWhoPlayer1Tick;
      ImageView matchaHitDetailViewWhoPlayer1Tick = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewWhoPlayer1Tick == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewWhoPlayer2Cancel;
      TextView matchaHitDetailViewWhoPlayer2Cancel = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewWhoPlayer2Cancel == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewWhoPlayer2Layout;
      LinearLayout matchaHitDetailViewWhoPlayer2Layout = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewWhoPlayer2Layout == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewWhoPlayer2Name;
      TextView matchaHitDetailViewWhoPlayer2Name = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewWhoPlayer2Name == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewWhoPlayer2Tick;
      ImageView matchaHitDetailViewWhoPlayer2Tick = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewWhoPlayer2Tick == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewWhoPlayer3Cancel;
      TextView matchaHitDetailViewWhoPlayer3Cancel = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewWhoPlayer3Cancel == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewWhoPlayer3Layout;
      LinearLayout matchaHitDetailViewWhoPlayer3Layout = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewWhoPlayer3Layout == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewWhoPlayer3Name;
      TextView matchaHitDetailViewWhoPlayer3Name = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewWhoPlayer3Name == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewWhoPlayer3Tick;
      ImageView matchaHitDetailViewWhoPlayer3Tick = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewWhoPlayer3Tick == null) {
        break missingId;
      }

      // The player 4 group mirrors players 2 and 3, so a layout change to one slot usually needs
      // the same id set on the other slots to keep binding working.
      id = R.id.matchaHitDetailViewWhoPlayer4Cancel;
      TextView matchaHitDetailViewWhoPlayer4Cancel = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewWhoPlayer4Cancel == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewWhoPlayer4Layout;
      LinearLayout matchaHitDetailViewWhoPlayer4Layout = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewWhoPlayer4Layout == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewWhoPlayer4Name;
      TextView matchaHitDetailViewWhoPlayer4Name = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewWhoPlayer4Name == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewWhoPlayer4Tick;
      ImageView matchaHitDetailViewWhoPlayer4Tick = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewWhoPlayer4Tick == null) {
        break missingId;
      }

      id = R.id.matchaHitDetailViewWhoPlayerLayout;
      // Once this last check passes, every local is non-null, so the constructor call below is
      // reached only with a complete set of views.
      LinearLayout matchaHitDetailViewWhoPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaHitDetailViewWhoPlayerLayout == null) {
        break missingId;
      }

      // Only here is rootView cast, so a root that is not a RelativeLayout passes every lookup and
      // fails at this point. Arguments must stay in exactly the constructor's parameter order,
      // which matches the field order, not the lookup order.
      return new MatchaHitDetailLayoutBinding((RelativeLayout) rootView, mainContentLayout,
          binding_mainToolbarInclude, matchaHitDetailBackgroundImage,
          matchaHitDetailViewAcceptHitEnterAdditionalInfoEditText,
          matchaHitDetailViewAcceptHitLayout, matchaHitDetailViewAdditionalCommentsText,
          matchaHitDetailViewAdditionalInfoHeading, matchaHitDetailViewCostCommentLayout,
          matchaHitDetailViewCostsHeading, matchaHitDetailViewCostsText,
          matchaHitDetailViewCreatorHeading, matchaHitDetailViewDateLabel,
          matchaHitDetailViewDateLayout, matchaHitDetailViewDayOfWeekLabel,
          matchaHitDetailViewDoublesImage, binding_matchaHitDetailViewDoublesRankingChip,
          matchaHitDetailViewLocationAddressLabel1, matchaHitDetailViewLocationAddressLabel2,
          matchaHitDetailViewLocationAddressLabel3, matchaHitDetailViewLocationCourtLabel,
          matchaHitDetailViewLocationLayout, matchaHitDetailViewLocationNameLabel,
          matchaHitDetailViewMainButton, matchaHitDetailViewMainImage,
          matchaHitDetailViewMatchTypeImage, matchaHitDetailViewRankingLayout,
          matchaHitDetailViewResponderAgreedTime, matchaHitDetailViewResponderChip,
          matchaHitDetailViewResponderCommentLayout, matchaHitDetailViewResponderComments,
          matchaHitDetailViewSinglesImage, binding_matchaHitDetailViewSinglesRankingChip,
          matchaHitDetailViewStartLayout, matchaHitDetailViewStartTimeDecrement,
          matchaHitDetailViewStartTimeHeadingLabel, matchaHitDetailViewStartTimeHeadingLayout,
          matchaHitDetailViewStartTimeIncrement, matchaHitDetailViewStartTimeLabel,
          matchaHitDetailViewStartTimeSeek, matchaHitDetailViewSubHeading,
          matchaHitDetailViewTimeHeadingLabel, matchaHitDetailViewTimeLabel2,
          matchaHitDetailViewWhenHeadingLayout, matchaHitDetailViewWhereHeading,
          matchaHitDetailViewWhoHeading, matchaHitDetailViewWhoLayout,
          matchaHitDetailViewWhoMatchTypeLabel, matchaHitDetailViewWhoPlayer1Layout,
          matchaHitDetailViewWhoPlayer1Name, matchaHitDetailViewWhoPlayer1Tick,
          matchaHitDetailViewWhoPlayer2Cancel, matchaHitDetailViewWhoPlayer2Layout,
          matchaHitDetailViewWhoPlayer2Name, matchaHitDetailViewWhoPlayer2Tick,
          matchaHitDetailViewWhoPlayer3Cancel, matchaHitDetailViewWhoPlayer3Layout,
          matchaHitDetailViewWhoPlayer3Name, matchaHitDetailViewWhoPlayer3Tick,
          matchaHitDetailViewWhoPlayer4Cancel, matchaHitDetailViewWhoPlayer4Layout,
          matchaHitDetailViewWhoPlayer4Name, matchaHitDetailViewWhoPlayer4Tick,
          matchaHitDetailViewWhoPlayerLayout);
    }
    // getResourceName turns the integer id into its full package:type/entry form, so the message
    // ends in, for example, id/matchaHitDetailViewStartTimeSeek when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a catch sees the same type as an ordinary null
    // dereference; the message is the only part that tells which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
