/*
 * Builds one object that holds a typed, final reference to each required view of the
 * matcha_preferences_layout resource, plus a nested binding object for the included toolbar. Calls
 * run from either inflate overload into bind, and from bind into the private constructor. inflate
 * turns the layout resource into a view tree, bind finds every required child by resource id, and
 * the constructor only stores what bind found. If any required view is absent, bind throws before
 * an instance exists, so every returned instance has all of its view fields set. getRoot returns
 * the RelativeLayout at the top of the tree, which the caller displays or attaches.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

/**
 * Implements the androidx ViewBinding contract, whose one member is getRoot. The class is final
 * and its constructor is private, so the static inflate and bind methods are the only ways to get
 * an instance.
 */
public final class MatchaPreferencesLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object that was passed to
   * bind, cast to RelativeLayout, so it is the tree that every lookup searched.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.main_content_layout. Like every public view field, it is non-null in any
   * constructed instance, because bind never reaches the constructor when a lookup returns null.
   */
  @NonNull
  public final FrameLayout mainContentLayout;

  /**
   * Holds the binding object for the included toolbar, not the include's View, so the toolbar's
   * child views are reached through that object's own fields. bind builds it from the View found
   * under R.id.main_toolbar_include.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  /**
   * Each field from here on refers to the view found under the R.id constant with the same name.
   * The fields are final and never reassigned, but the views they point to stay fully mutable, and
   * callers change them directly.
   */
  @NonNull
  public final LinearLayout matchaPreferencesAgeHeading;

  /**
   * The age minimum and the age maximum each get their own decrement image, heading, increment
   * image, label and SeekBar. The decrement and increment views are typed as ImageView, so only
   * ImageView methods are available on them without a cast, although a subtype declared in the
   * layout still binds.
   */
  @NonNull
  public final ImageView matchaPreferencesAgeMaximumDecrement;

  @NonNull
  public final TextView matchaPreferencesAgeMaximumHeading;

  @NonNull
  public final ImageView matchaPreferencesAgeMaximumIncrement;

  @NonNull
  public final TextView matchaPreferencesAgeMaximumLabel;

  /**
   * The minimum and maximum age SeekBars are bound independently, and nothing in this class links
   * their progress values or ranges. Any relation between the two values exists only in the code
   * that reads and sets them.
   */
  @NonNull
  public final SeekBar matchaPreferencesAgeMaximumSeek;

  @NonNull
  public final ImageView matchaPreferencesAgeMinimumDecrement;

  @NonNull
  public final TextView matchaPreferencesAgeMinimumHeading;

  @NonNull
  public final ImageView matchaPreferencesAgeMinimumIncrement;

  @NonNull
  public final TextView matchaPreferencesAgeMinimumLabel;

  @NonNull
  public final SeekBar matchaPreferencesAgeMinimumSeek;

  /**
   * The range label and its container are separate references, so the container can be hidden or
   * shown while the label text is set on its own.
   */
  @NonNull
  public final TextView matchaPreferencesAgeRangeLabel;

  @NonNull
  public final LinearLayout matchaPreferencesAgeRangeLayout;

  /**
   * These two views are typed as TextView, not Button. Clicks still attach through
   * setOnClickListener, which every View has, so the type limits only the methods visible without
   * a cast.
   */
  @NonNull
  public final TextView matchaPreferencesAnyAgeTextButton;

  @NonNull
  public final TextView matchaPreferencesAnyTimeTextButton;

  /**
   * The background image is bound like any other required view, so a layout without this id fails
   * bind even if the screen never touches the image.
   */
  @NonNull
  public final ImageView matchaPreferencesBackgroundImage;

  /**
   * The three blocked-player views are all TextView, so the add control is a TextView as well.
   * Click handling for it attaches the same way as for the any-age and any-time views.
   */
  @NonNull
  public final TextView matchaPreferencesBlockedPlayerAddButton;

  @NonNull
  public final TextView matchaPreferencesBlockedPlayerNoneText;

  @NonNull
  public final TextView matchaPreferencesBlockedPlayerText;

  /**
   * The blocked-players heading and the blocked-players section container are separate
   * LinearLayout references, so either can be changed without looking the other up.
   */
  @NonNull
  public final LinearLayout matchaPreferencesBlockedPlayersHeading;

  @NonNull
  public final LinearLayout matchaPreferencesBlockedPlayersLayout;

  /**
   * Typed as RelativeLayout, unlike the LinearLayout containers around it. Layout params that code
   * applies to its children must therefore be RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout matchaPreferencesBlockedPlayersListLayout;

  /**
   * None of the RecyclerView fields (blocked players, clubs, locations, postcodes) gets an adapter
   * or a layout manager from this class. A RecyclerView with no layout manager lays out nothing,
   * so the screen's code must attach both before any items appear.
   */
  @NonNull
  public final RecyclerView matchaPreferencesBlockedPlayersRecyclerView;

  /**
   * The club, location and postcode ImageButtons each sit beside a matching revealed LinearLayout
   * and a RecyclerView. This class wires no listener or visibility rule between them; it only
   * hands over the references.
   */
  @NonNull
  public final ImageButton matchaPreferencesClubButton;

  @NonNull
  public final RecyclerView matchaPreferencesClubsRecyclerView;

  @NonNull
  public final LinearLayout matchaPreferencesClubsRevealedLayout;

  /**
   * Both switch fields use the androidx appcompat SwitchCompat type. The layout must declare that
   * class or a subclass under these ids; a platform Switch is not a SwitchCompat, so it would make
   * bind's typed assignment throw ClassCastException.
   */
  @NonNull
  public final SwitchCompat matchaPreferencesCurrentLocationSwitch;

  /**
   * The distance heading label and the distance value label are separate TextViews, so one can
   * show fixed text while the other is rewritten as the distance SeekBar moves.
   */
  @NonNull
  public final TextView matchaPreferencesDistanceHeadingLabel;

  @NonNull
  public final TextView matchaPreferencesDistanceLabel;

  @NonNull
  public final LinearLayout matchaPreferencesDistanceLayout;

  /**
   * The SeekBar's maximum and starting progress come from the layout resource, because this class
   * sets no range or listener on it.
   */
  @NonNull
  public final SeekBar matchaPreferencesDistanceSeek;

  /**
   * Typed as SwitchCompat like the current-location switch, so the same cast rule applies to its
   * entry in the layout.
   */
  @NonNull
  public final SwitchCompat matchaPreferencesDistanceUnitSwitch;

  @NonNull
  public final ImageButton matchaPreferencesDoublesButton;

  /**
   * The location and postcode entry areas each have a LinearLayout container, an EditText and a
   * TextView action view, kept as separate references so the container's visibility and the
   * field's text can be handled independently.
   */
  @NonNull
  public final LinearLayout matchaPreferencesEnterLocationLayout;

  /**
   * The two EditText fields are the only text-entry views bound here. This class registers no text
   * watchers, so their content is read with getText whenever the caller chooses.
   */
  @NonNull
  public final EditText matchaPreferencesEnterLocationTextField;

  @NonNull
  public final TextView matchaPreferencesEnterPostcodeButton;

  @NonNull
  public final LinearLayout matchaPreferencesEnterPostcodeLayout;

  @NonNull
  public final EditText matchaPreferencesEnterPostcodeTextField;

  /**
   * The female, male and unspecified choices are three separate ImageButtons inside the gender
   * icons container. No selection state is shared between them in this class, so keeping exactly
   * one selected, if needed, is up to the caller.
   */
  @NonNull
  public final ImageButton matchaPreferencesGenderFemaleButton;

  @NonNull
  public final LinearLayout matchaPreferencesGenderHeading;

  @NonNull
  public final LinearLayout matchaPreferencesGenderIconsLayout;

  @NonNull
  public final ImageButton matchaPreferencesGenderMaleButton;

  /**
   * This TextView is separate from the three gender buttons, so its text can be updated without
   * touching their images.
   */
  @NonNull
  public final TextView matchaPreferencesGenderText;

  @NonNull
  public final ImageButton matchaPreferencesGenderUnspecifiedButton;

  @NonNull
  public final ImageButton matchaPreferencesLocationButton;

  @NonNull
  public final LinearLayout matchaPreferencesLocationRevealedLayout;

  @NonNull
  public final RecyclerView matchaPreferencesLocationsRecyclerView;

  /**
   * The match-type container and heading are bound here, and its ImageButtons (singles, doubles,
   * singles or doubles) are separate fields. Changing the container's visibility affects all three
   * buttons at once, as they sit in one tree.
   */
  @NonNull
  public final LinearLayout matchaPreferencesMatchTypeButtonLayout;

  @NonNull
  public final LinearLayout matchaPreferencesMatchTypeHeadingLayout;

  @NonNull
  public final TextView matchaPreferencesMatchTypeHeadingText;

  @NonNull
  public final ImageButton matchaPreferencesPostcodeButton;

  @NonNull
  public final LinearLayout matchaPreferencesPostcodeRevealedLayout;

  @NonNull
  public final RecyclerView matchaPreferencesPostcodesRecyclerView;

  /**
   * Another action view typed as TextView; like the other TextView controls here, it has no
   * listener attached by this class.
   */
  @NonNull
  public final TextView matchaPreferencesSearchForClubButton;

  /**
   * One of three match-type ImageButtons, with doubles and singles-or-doubles. This class keeps no
   * record of which one is chosen.
   */
  @NonNull
  public final ImageButton matchaPreferencesSinglesButton;

  @NonNull
  public final ImageButton matchaPreferencesSinglesOrDoublesButton;

  /**
   * The earliest and latest times repeat the age controls' structure: decrement and increment
   * ImageViews, a heading, a label and a SeekBar for each end. The two SeekBars are independent
   * here, so any rule that the earliest not pass the latest must be applied by the code that
   * handles their changes.
   */
  @NonNull
  public final ImageView matchaPreferencesTimeEarliestDecrement;

  @NonNull
  public final TextView matchaPreferencesTimeEarliestHeading;

  @NonNull
  public final ImageView matchaPreferencesTimeEarliestIncrement;

  @NonNull
  public final TextView matchaPreferencesTimeEarliestLabel;

  @NonNull
  public final SeekBar matchaPreferencesTimeEarliestSeek;

  @NonNull
  public final ImageView matchaPreferencesTimeLatestDecrement;

  @NonNull
  public final TextView matchaPreferencesTimeLatestHeading;

  @NonNull
  public final ImageView matchaPreferencesTimeLatestIncrement;

  @NonNull
  public final TextView matchaPreferencesTimeLatestLabel;

  @NonNull
  public final SeekBar matchaPreferencesTimeLatestSeek;

  /**
   * Container for both time controls, separate from the any-time view, so the whole time range can
   * be hidden in one call while the any-time view stays visible.
   */
  @NonNull
  public final LinearLayout matchaPreferencesTimeRangeLayout;

  /**
   * Layout containers for the screen's headings and the location section. Like the others, they
   * are plain references into the inflated tree with no layout changes applied here.
   */
  @NonNull
  public final LinearLayout matchaPreferencesTopHeadingLayout;

  @NonNull
  public final TextView matchaPreferencesUseCurrentLocationLabel;

  @NonNull
  public final TextView matchaPreferencesUseThisLocationButton;

  @NonNull
  public final TextView matchaPreferencesUseThisPostcodeButton;

  @NonNull
  public final LinearLayout matchaPreferencesWhenHeading;

  @NonNull
  public final LinearLayout matchaPreferencesWhereHeading;

  @NonNull
  public final LinearLayout matchaPreferencesWhereLayout;

  /**
   * Private, so bind is its only caller, and it relies on bind's null checks instead of repeating
   * them. Many parameters in a row share a type (TextView, LinearLayout, ImageButton), so an
   * argument passed in the wrong position still compiles and binds the wrong view. The parameter
   * order must therefore match both the call in bind and the field assignments below.
   */
  private MatchaPreferencesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mainContentLayout,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude,
      @NonNull LinearLayout matchaPreferencesAgeHeading,
      @NonNull ImageView matchaPreferencesAgeMaximumDecrement,
      @NonNull TextView matchaPreferencesAgeMaximumHeading,
      @NonNull ImageView matchaPreferencesAgeMaximumIncrement,
      @NonNull TextView matchaPreferencesAgeMaximumLabel,
      @NonNull SeekBar matchaPreferencesAgeMaximumSeek,
      @NonNull ImageView matchaPreferencesAgeMinimumDecrement,
      @NonNull TextView matchaPreferencesAgeMinimumHeading,
      @NonNull ImageView matchaPreferencesAgeMinimumIncrement,
      @NonNull TextView matchaPreferencesAgeMinimumLabel,
      @NonNull SeekBar matchaPreferencesAgeMinimumSeek,
      @NonNull TextView matchaPreferencesAgeRangeLabel,
      @NonNull LinearLayout matchaPreferencesAgeRangeLayout,
      @NonNull TextView matchaPreferencesAnyAgeTextButton,
      @NonNull TextView matchaPreferencesAnyTimeTextButton,
      @NonNull ImageView matchaPreferencesBackgroundImage,
      @NonNull TextView matchaPreferencesBlockedPlayerAddButton,
      @NonNull TextView matchaPreferencesBlockedPlayerNoneText,
      @NonNull TextView matchaPreferencesBlockedPlayerText,
      @NonNull LinearLayout matchaPreferencesBlockedPlayersHeading,
      @NonNull LinearLayout matchaPreferencesBlockedPlayersLayout,
      @NonNull RelativeLayout matchaPreferencesBlockedPlayersListLayout,
      @NonNull RecyclerView matchaPreferencesBlockedPlayersRecyclerView,
      @NonNull ImageButton matchaPreferencesClubButton,
      @NonNull RecyclerView matchaPreferencesClubsRecyclerView,
      @NonNull LinearLayout matchaPreferencesClubsRevealedLayout,
      @NonNull SwitchCompat matchaPreferencesCurrentLocationSwitch,
      @NonNull TextView matchaPreferencesDistanceHeadingLabel,
      @NonNull TextView matchaPreferencesDistanceLabel,
      @NonNull LinearLayout matchaPreferencesDistanceLayout, @NonNull SeekBar matchaPreferencesDistanceSeek,
      @NonNull SwitchCompat matchaPreferencesDistanceUnitSwitch,
      @NonNull ImageButton matchaPreferencesDoublesButton,
      @NonNull LinearLayout matchaPreferencesEnterLocationLayout,
      @NonNull EditText matchaPreferencesEnterLocationTextField,
      @NonNull TextView matchaPreferencesEnterPostcodeButton,
      @NonNull LinearLayout matchaPreferencesEnterPostcodeLayout,
      @NonNull EditText matchaPreferencesEnterPostcodeTextField,
      @NonNull ImageButton matchaPreferencesGenderFemaleButton,
      @NonNull LinearLayout matchaPreferencesGenderHeading,
      @NonNull LinearLayout matchaPreferencesGenderIconsLayout,
      @NonNull ImageButton matchaPreferencesGenderMaleButton,
      @NonNull TextView matchaPreferencesGenderText,
      @NonNull ImageButton matchaPreferencesGenderUnspecifiedButton,
      @NonNull ImageButton matchaPreferencesLocationButton,
      @NonNull LinearLayout matchaPreferencesLocationRevealedLayout,
      @NonNull RecyclerView matchaPreferencesLocationsRecyclerView,
      @NonNull LinearLayout matchaPreferencesMatchTypeButtonLayout,
      @NonNull LinearLayout matchaPreferencesMatchTypeHeadingLayout,
      @NonNull TextView matchaPreferencesMatchTypeHeadingText,
      @NonNull ImageButton matchaPreferencesPostcodeButton,
      @NonNull LinearLayout matchaPreferencesPostcodeRevealedLayout,
      @NonNull RecyclerView matchaPreferencesPostcodesRecyclerView,
      @NonNull TextView matchaPreferencesSearchForClubButton,
      @NonNull ImageButton matchaPreferencesSinglesButton,
      @NonNull ImageButton matchaPreferencesSinglesOrDoublesButton,
      @NonNull ImageView matchaPreferencesTimeEarliestDecrement,
      @NonNull TextView matchaPreferencesTimeEarliestHeading,
      @NonNull ImageView matchaPreferencesTimeEarliestIncrement,
      @NonNull TextView matchaPreferencesTimeEarliestLabel,
      @NonNull SeekBar matchaPreferencesTimeEarliestSeek,
      @NonNull ImageView matchaPreferencesTimeLatestDecrement,
      @NonNull TextView matchaPreferencesTimeLatestHeading,
      @NonNull ImageView matchaPreferencesTimeLatestIncrement,
      @NonNull TextView matchaPreferencesTimeLatestLabel,
      @NonNull SeekBar matchaPreferencesTimeLatestSeek,
      @NonNull LinearLayout matchaPreferencesTimeRangeLayout,
      @NonNull LinearLayout matchaPreferencesTopHeadingLayout,
      @NonNull TextView matchaPreferencesUseCurrentLocationLabel,
      @NonNull TextView matchaPreferencesUseThisLocationButton,
      @NonNull TextView matchaPreferencesUseThisPostcodeButton,
      @NonNull LinearLayout matchaPreferencesWhenHeading,
      @NonNull LinearLayout matchaPreferencesWhereHeading,
      @NonNull LinearLayout matchaPreferencesWhereLayout) {
    // The assignments have no side effects. Views are not detached or reconfigured, so each field
    // is the exact object that lives in the inflated tree, and changes made through a field show
    // on screen.
    this.rootView = rootView;
    this.mainContentLayout = mainContentLayout;
    // Stores the nested binding object that bind built, not the include's View.
    this.mainToolbarInclude = mainToolbarInclude;
    this.matchaPreferencesAgeHeading = matchaPreferencesAgeHeading;
    this.matchaPreferencesAgeMaximumDecrement = matchaPreferencesAgeMaximumDecrement;
    this.matchaPreferencesAgeMaximumHeading = matchaPreferencesAgeMaximumHeading;
    this.matchaPreferencesAgeMaximumIncrement = matchaPreferencesAgeMaximumIncrement;
    this.matchaPreferencesAgeMaximumLabel = matchaPreferencesAgeMaximumLabel;
    this.matchaPreferencesAgeMaximumSeek = matchaPreferencesAgeMaximumSeek;
    this.matchaPreferencesAgeMinimumDecrement = matchaPreferencesAgeMinimumDecrement;
    this.matchaPreferencesAgeMinimumHeading = matchaPreferencesAgeMinimumHeading;
    this.matchaPreferencesAgeMinimumIncrement = matchaPreferencesAgeMinimumIncrement;
    this.matchaPreferencesAgeMinimumLabel = matchaPreferencesAgeMinimumLabel;
    this.matchaPreferencesAgeMinimumSeek = matchaPreferencesAgeMinimumSeek;
    this.matchaPreferencesAgeRangeLabel = matchaPreferencesAgeRangeLabel;
    this.matchaPreferencesAgeRangeLayout = matchaPreferencesAgeRangeLayout;
    this.matchaPreferencesAnyAgeTextButton = matchaPreferencesAnyAgeTextButton;
    this.matchaPreferencesAnyTimeTextButton = matchaPreferencesAnyTimeTextButton;
    this.matchaPreferencesBackgroundImage = matchaPreferencesBackgroundImage;
    this.matchaPreferencesBlockedPlayerAddButton = matchaPreferencesBlockedPlayerAddButton;
    this.matchaPreferencesBlockedPlayerNoneText = matchaPreferencesBlockedPlayerNoneText;
    this.matchaPreferencesBlockedPlayerText = matchaPreferencesBlockedPlayerText;
    this.matchaPreferencesBlockedPlayersHeading = matchaPreferencesBlockedPlayersHeading;
    this.matchaPreferencesBlockedPlayersLayout = matchaPreferencesBlockedPlayersLayout;
    this.matchaPreferencesBlockedPlayersListLayout = matchaPreferencesBlockedPlayersListLayout;
    this.matchaPreferencesBlockedPlayersRecyclerView = matchaPreferencesBlockedPlayersRecyclerView;
    this.matchaPreferencesClubButton = matchaPreferencesClubButton;
    this.matchaPreferencesClubsRecyclerView = matchaPreferencesClubsRecyclerView;
    this.matchaPreferencesClubsRevealedLayout = matchaPreferencesClubsRevealedLayout;
    this.matchaPreferencesCurrentLocationSwitch = matchaPreferencesCurrentLocationSwitch;
    this.matchaPreferencesDistanceHeadingLabel = matchaPreferencesDistanceHeadingLabel;
    this.matchaPreferencesDistanceLabel = matchaPreferencesDistanceLabel;
    this.matchaPreferencesDistanceLayout = matchaPreferencesDistanceLayout;
    this.matchaPreferencesDistanceSeek = matchaPreferencesDistanceSeek;
    this.matchaPreferencesDistanceUnitSwitch = matchaPreferencesDistanceUnitSwitch;
    this.matchaPreferencesDoublesButton = matchaPreferencesDoublesButton;
    this.matchaPreferencesEnterLocationLayout = matchaPreferencesEnterLocationLayout;
    this.matchaPreferencesEnterLocationTextField = matchaPreferencesEnterLocationTextField;
    this.matchaPreferencesEnterPostcodeButton = matchaPreferencesEnterPostcodeButton;
    this.matchaPreferencesEnterPostcodeLayout = matchaPreferencesEnterPostcodeLayout;
    this.matchaPreferencesEnterPostcodeTextField = matchaPreferencesEnterPostcodeTextField;
    this.matchaPreferencesGenderFemaleButton = matchaPreferencesGenderFemaleButton;
    this.matchaPreferencesGenderHeading = matchaPreferencesGenderHeading;
    this.matchaPreferencesGenderIconsLayout = matchaPreferencesGenderIconsLayout;
    this.matchaPreferencesGenderMaleButton = matchaPreferencesGenderMaleButton;
    this.matchaPreferencesGenderText = matchaPreferencesGenderText;
    this.matchaPreferencesGenderUnspecifiedButton = matchaPreferencesGenderUnspecifiedButton;
    this.matchaPreferencesLocationButton = matchaPreferencesLocationButton;
    this.matchaPreferencesLocationRevealedLayout = matchaPreferencesLocationRevealedLayout;
    this.matchaPreferencesLocationsRecyclerView = matchaPreferencesLocationsRecyclerView;
    this.matchaPreferencesMatchTypeButtonLayout = matchaPreferencesMatchTypeButtonLayout;
    this.matchaPreferencesMatchTypeHeadingLayout = matchaPreferencesMatchTypeHeadingLayout;
    this.matchaPreferencesMatchTypeHeadingText = matchaPreferencesMatchTypeHeadingText;
    this.matchaPreferencesPostcodeButton = matchaPreferencesPostcodeButton;
    this.matchaPreferencesPostcodeRevealedLayout = matchaPreferencesPostcodeRevealedLayout;
    this.matchaPreferencesPostcodesRecyclerView = matchaPreferencesPostcodesRecyclerView;
    this.matchaPreferencesSearchForClubButton = matchaPreferencesSearchForClubButton;
    this.matchaPreferencesSinglesButton = matchaPreferencesSinglesButton;
    this.matchaPreferencesSinglesOrDoublesButton = matchaPreferencesSinglesOrDoublesButton;
    this.matchaPreferencesTimeEarliestDecrement = matchaPreferencesTimeEarliestDecrement;
    this.matchaPreferencesTimeEarliestHeading = matchaPreferencesTimeEarliestHeading;
    this.matchaPreferencesTimeEarliestIncrement = matchaPreferencesTimeEarliestIncrement;
    this.matchaPreferencesTimeEarliestLabel = matchaPreferencesTimeEarliestLabel;
    this.matchaPreferencesTimeEarliestSeek = matchaPreferencesTimeEarliestSeek;
    this.matchaPreferencesTimeLatestDecrement = matchaPreferencesTimeLatestDecrement;
    this.matchaPreferencesTimeLatestHeading = matchaPreferencesTimeLatestHeading;
    this.matchaPreferencesTimeLatestIncrement = matchaPreferencesTimeLatestIncrement;
    this.matchaPreferencesTimeLatestLabel = matchaPreferencesTimeLatestLabel;
    this.matchaPreferencesTimeLatestSeek = matchaPreferencesTimeLatestSeek;
    this.matchaPreferencesTimeRangeLayout = matchaPreferencesTimeRangeLayout;
    this.matchaPreferencesTopHeadingLayout = matchaPreferencesTopHeadingLayout;
    this.matchaPreferencesUseCurrentLocationLabel = matchaPreferencesUseCurrentLocationLabel;
    this.matchaPreferencesUseThisLocationButton = matchaPreferencesUseThisLocationButton;
    this.matchaPreferencesUseThisPostcodeButton = matchaPreferencesUseThisPostcodeButton;
    this.matchaPreferencesWhenHeading = matchaPreferencesWhenHeading;
    this.matchaPreferencesWhereHeading = matchaPreferencesWhereHeading;
    // Once this last assignment runs the instance is complete; nothing else initialises it later.
    this.matchaPreferencesWhereLayout = matchaPreferencesWhereLayout;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers get RelativeLayout
   * members without a cast. It returns the same stored object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The short form for a caller that will place the root itself, for example by passing getRoot()
   * to an activity's setContentView.
   */
  @NonNull
  public static MatchaPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no parent to build LayoutParams from. The
    // layout_ attributes on the root element are then not turned into layout params at this point,
    // and the container that later receives the root supplies its own.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, when attachToParent is true, adds the root to parent before binding.
   * When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static MatchaPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, whatever attachToParent is. With true, LayoutInflater
    // returns the parent instead of the new root, and bind would then search from and cast the
    // parent. Passing parent still lets the inflater build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.matcha_preferences_layout, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child. If attachToParent is true and parent is null,
      // this call throws NullPointerException before any lookup runs.
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a lookup fails the root is already in the
    // parent when the exception leaves this method.
    return bind(root);
  }

  /**
   * Also accepts a view tree inflated elsewhere, as long as its root is the RelativeLayout of this
   * layout and every required id exists below it. It neither inflates nor attaches anything; it
   * only looks up views and builds the binding.
   */
  @NonNull
  public static MatchaPreferencesLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block and its ID is reported.
    int id;
    // Every successful path ends with the return inside this labeled block. The code after the
    // block therefore runs only when a break left it, with id still holding the id that was not
    // found.
    missingId: {
      // id is reassigned before each lookup so that a break always reports the lookup that failed.
      // For example, if everything up to the age heading exists but
      // R.id.matchaPreferencesAgeHeading is absent, the break leaves id equal to that constant.
      id = R.id.main_content_layout;
      // ViewBindings.findChildViewById returns its result already cast to the declared variable
      // type. A view of the wrong class under this id makes the assignment throw
      // ClassCastException instead of reaching the missing-id report.
      FrameLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      // The include is found first as a plain View, because only the nested binding knows the
      // include's internal structure.
      id = R.id.main_toolbar_include;
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      // The nested bind runs straight away, before any later lookup here. Whatever it does when
      // the toolbar's own views do not match happens before this layout's remaining ids are
      // checked, and any exception it throws leaves this method uncaught.
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      // The remaining lookups follow the field order. When several ids are missing, only the first
      // one in this sequence is reported.
      id = R.id.matchaPreferencesAgeHeading;
      LinearLayout matchaPreferencesAgeHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesAgeHeading == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesAgeMaximumDecrement;
      ImageView matchaPreferencesAgeMaximumDecrement = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesAgeMaximumDecrement == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesAgeMaximumHeading;
      TextView matchaPreferencesAgeMaximumHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesAgeMaximumHeading == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesAgeMaximumIncrement;
      ImageView matchaPreferencesAgeMaximumIncrement = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesAgeMaximumIncrement == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesAgeMaximumLabel;
      TextView matchaPreferencesAgeMaximumLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesAgeMaximumLabel == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesAgeMaximumSeek;
      SeekBar matchaPreferencesAgeMaximumSeek = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesAgeMaximumSeek == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesAgeMinimumDecrement;
      ImageView matchaPreferencesAgeMinimumDecrement = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesAgeMinimumDecrement == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesAgeMinimumHeading;
      TextView matchaPreferencesAgeMinimumHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesAgeMinimumHeading == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesAgeMinimumIncrement;
      ImageView matchaPreferencesAgeMinimumIncrement = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesAgeMinimumIncrement == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesAgeMinimumLabel;
      TextView matchaPreferencesAgeMinimumLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesAgeMinimumLabel == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesAgeMinimumSeek;
      SeekBar matchaPreferencesAgeMinimumSeek = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesAgeMinimumSeek == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesAgeRangeLabel;
      TextView matchaPreferencesAgeRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesAgeRangeLabel == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesAgeRangeLayout;
      LinearLayout matchaPreferencesAgeRangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesAgeRangeLayout == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesAnyAgeTextButton;
      TextView matchaPreferencesAnyAgeTextButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesAnyAgeTextButton == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesAnyTimeTextButton;
      TextView matchaPreferencesAnyTimeTextButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesAnyTimeTextButton == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesBackgroundImage;
      ImageView matchaPreferencesBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesBackgroundImage == null) {
        break missingId;
      }

      // Assigned to a TextView variable, so a layout that declares this id as any TextView
      // subclass, Button included, still binds.
      id = R.id.matchaPreferencesBlockedPlayerAddButton;
      TextView matchaPreferencesBlockedPlayerAddButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesBlockedPlayerAddButton == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesBlockedPlayerNoneText;
      TextView matchaPreferencesBlockedPlayerNoneText = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesBlockedPlayerNoneText == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesBlockedPlayerText;
      TextView matchaPreferencesBlockedPlayerText = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesBlockedPlayerText == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesBlockedPlayersHeading;
      LinearLayout matchaPreferencesBlockedPlayersHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesBlockedPlayersHeading == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesBlockedPlayersLayout;
      LinearLayout matchaPreferencesBlockedPlayersLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesBlockedPlayersLayout == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesBlockedPlayersListLayout;
      // Bound as RelativeLayout. A LinearLayout under this id would throw ClassCastException here
      // rather than being reported as missing.
      RelativeLayout matchaPreferencesBlockedPlayersListLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesBlockedPlayersListLayout == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesBlockedPlayersRecyclerView;
      RecyclerView matchaPreferencesBlockedPlayersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesBlockedPlayersRecyclerView == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesClubButton;
      ImageButton matchaPreferencesClubButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesClubButton == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesClubsRecyclerView;
      RecyclerView matchaPreferencesClubsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesClubsRecyclerView == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesClubsRevealedLayout;
      LinearLayout matchaPreferencesClubsRevealedLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesClubsRevealedLayout == null) {
        break missingId;
      }

      // The first of two SwitchCompat lookups. The layout must use the appcompat class here for
      // the typed assignment to succeed.
      id = R.id.matchaPreferencesCurrentLocationSwitch;
      SwitchCompat matchaPreferencesCurrentLocationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesCurrentLocationSwitch == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesDistanceHeadingLabel;
      TextView matchaPreferencesDistanceHeadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesDistanceHeadingLabel == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesDistanceLabel;
      TextView matchaPreferencesDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesDistanceLabel == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesDistanceLayout;
      LinearLayout matchaPreferencesDistanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesDistanceLayout == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesDistanceSeek;
      SeekBar matchaPreferencesDistanceSeek = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesDistanceSeek == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesDistanceUnitSwitch;
      SwitchCompat matchaPreferencesDistanceUnitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesDistanceUnitSwitch == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesDoublesButton;
      ImageButton matchaPreferencesDoublesButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesDoublesButton == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesEnterLocationLayout;
      LinearLayout matchaPreferencesEnterLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesEnterLocationLayout == null) {
        break missingId;
      }

      // The location EditText lookup. An AppCompatEditText or other EditText subclass in the
      // layout also satisfies it.
      id = R.id.matchaPreferencesEnterLocationTextField;
      EditText matchaPreferencesEnterLocationTextField = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesEnterLocationTextField == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesEnterPostcodeButton;
      TextView matchaPreferencesEnterPostcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesEnterPostcodeButton == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesEnterPostcodeLayout;
      LinearLayout matchaPreferencesEnterPostcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesEnterPostcodeLayout == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesEnterPostcodeTextField;
      EditText matchaPreferencesEnterPostcodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesEnterPostcodeTextField == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesGenderFemaleButton;
      ImageButton matchaPreferencesGenderFemaleButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesGenderFemaleButton == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesGenderHeading;
      LinearLayout matchaPreferencesGenderHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesGenderHeading == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesGenderIconsLayout;
      LinearLayout matchaPreferencesGenderIconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesGenderIconsLayout == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesGenderMaleButton;
      ImageButton matchaPreferencesGenderMaleButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesGenderMaleButton == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesGenderText;
      TextView matchaPreferencesGenderText = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesGenderText == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesGenderUnspecifiedButton;
      ImageButton matchaPreferencesGenderUnspecifiedButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesGenderUnspecifiedButton == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesLocationButton;
      ImageButton matchaPreferencesLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesLocationButton == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesLocationRevealedLayout;
      LinearLayout matchaPreferencesLocationRevealedLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesLocationRevealedLayout == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesLocationsRecyclerView;
      RecyclerView matchaPreferencesLocationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesLocationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesMatchTypeButtonLayout;
      LinearLayout matchaPreferencesMatchTypeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesMatchTypeButtonLayout == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesMatchTypeHeadingLayout;
      LinearLayout matchaPreferencesMatchTypeHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesMatchTypeHeadingLayout == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesMatchTypeHeadingText;
      TextView matchaPreferencesMatchTypeHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesMatchTypeHeadingText == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesPostcodeButton;
      ImageButton matchaPreferencesPostcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesPostcodeButton == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesPostcodeRevealedLayout;
      LinearLayout matchaPreferencesPostcodeRevealedLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesPostcodeRevealedLayout == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesPostcodesRecyclerView;
      RecyclerView matchaPreferencesPostcodesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesPostcodesRecyclerView == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesSearchForClubButton;
      TextView matchaPreferencesSearchForClubButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesSearchForClubButton == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesSinglesButton;
      ImageButton matchaPreferencesSinglesButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesSinglesButton == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesSinglesOrDoublesButton;
      ImageButton matchaPreferencesSinglesOrDoublesButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesSinglesOrDoublesButton == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesTimeEarliestDecrement;
      ImageView matchaPreferencesTimeEarliestDecrement = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesTimeEarliestDecrement == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesTimeEarliestHeading;
      TextView matchaPreferencesTimeEarliestHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesTimeEarliestHeading == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesTimeEarliestIncrement;
      ImageView matchaPreferencesTimeEarliestIncrement = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesTimeEarliestIncrement == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesTimeEarliestLabel;
      TextView matchaPreferencesTimeEarliestLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesTimeEarliestLabel == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesTimeEarliestSeek;
      SeekBar matchaPreferencesTimeEarliestSeek = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesTimeEarliestSeek == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesTimeLatestDecrement;
      ImageView matchaPreferencesTimeLatestDecrement = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesTimeLatestDecrement == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesTimeLatestHeading;
      TextView matchaPreferencesTimeLatestHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesTimeLatestHeading == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesTimeLatestIncrement;
      ImageView matchaPreferencesTimeLatestIncrement = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesTimeLatestIncrement == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesTimeLatestLabel;
      TextView matchaPreferencesTimeLatestLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesTimeLatestLabel == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesTimeLatestSeek;
      SeekBar matchaPreferencesTimeLatestSeek = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesTimeLatestSeek == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesTimeRangeLayout;
      LinearLayout matchaPreferencesTimeRangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesTimeRangeLayout == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesTopHeadingLayout;
      LinearLayout matchaPreferencesTopHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesTopHeadingLayout == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesUseCurrentLocationLabel;
      TextView matchaPreferencesUseCurrentLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesUseCurrentLocationLabel == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesUseThisLocationButton;
      TextView matchaPreferencesUseThisLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesUseThisLocationButton == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesUseThisPostcodeButton;
      TextView matchaPreferencesUseThisPostcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesUseThisPostcodeButton == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesWhenHeading;
      LinearLayout matchaPreferencesWhenHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesWhenHeading == null) {
        break missingId;
      }

      id = R.id.matchaPreferencesWhereHeading;
      LinearLayout matchaPreferencesWhereHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesWhereHeading == null) {
        break missingId;
      }

      // Last lookup. Reaching the next statement means every id checked above was found with a
      // compatible type.
      id = R.id.matchaPreferencesWhereLayout;
      LinearLayout matchaPreferencesWhereLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchaPreferencesWhereLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups succeed. A root of any other
      // class gets past every lookup and then fails here with ClassCastException, not with the
      // missing-id message.
      return new MatchaPreferencesLayoutBinding((RelativeLayout) rootView, mainContentLayout,
          binding_mainToolbarInclude, matchaPreferencesAgeHeading,
          matchaPreferencesAgeMaximumDecrement, matchaPreferencesAgeMaximumHeading,
          matchaPreferencesAgeMaximumIncrement, matchaPreferencesAgeMaximumLabel,
          matchaPreferencesAgeMaximumSeek, matchaPreferencesAgeMinimumDecrement,
          matchaPreferencesAgeMinimumHeading, matchaPreferencesAgeMinimumIncrement,
          matchaPreferencesAgeMinimumLabel, matchaPreferencesAgeMinimumSeek,
          matchaPreferencesAgeRangeLabel, matchaPreferencesAgeRangeLayout,
          matchaPreferencesAnyAgeTextButton, matchaPreferencesAnyTimeTextButton,
          matchaPreferencesBackgroundImage, matchaPreferencesBlockedPlayerAddButton,
          matchaPreferencesBlockedPlayerNoneText, matchaPreferencesBlockedPlayerText,
          matchaPreferencesBlockedPlayersHeading, matchaPreferencesBlockedPlayersLayout,
          matchaPreferencesBlockedPlayersListLayout, matchaPreferencesBlockedPlayersRecyclerView,
          matchaPreferencesClubButton, matchaPreferencesClubsRecyclerView,
          matchaPreferencesClubsRevealedLayout, matchaPreferencesCurrentLocationSwitch,
          matchaPreferencesDistanceHeadingLabel, matchaPreferencesDistanceLabel,
          matchaPreferencesDistanceLayout, matchaPreferencesDistanceSeek,
          matchaPreferencesDistanceUnitSwitch, matchaPreferencesDoublesButton,
          matchaPreferencesEnterLocationLayout, matchaPreferencesEnterLocationTextField,
          matchaPreferencesEnterPostcodeButton, matchaPreferencesEnterPostcodeLayout,
          matchaPreferencesEnterPostcodeTextField, matchaPreferencesGenderFemaleButton,
          matchaPreferencesGenderHeading, matchaPreferencesGenderIconsLayout,
          matchaPreferencesGenderMaleButton, matchaPreferencesGenderText,
          matchaPreferencesGenderUnspecifiedButton, matchaPreferencesLocationButton,
          matchaPreferencesLocationRevealedLayout, matchaPreferencesLocationsRecyclerView,
          matchaPreferencesMatchTypeButtonLayout, matchaPreferencesMatchTypeHeadingLayout,
          matchaPreferencesMatchTypeHeadingText, matchaPreferencesPostcodeButton,
          matchaPreferencesPostcodeRevealedLayout, matchaPreferencesPostcodesRecyclerView,
          matchaPreferencesSearchForClubButton, matchaPreferencesSinglesButton,
          matchaPreferencesSinglesOrDoublesButton, matchaPreferencesTimeEarliestDecrement,
          matchaPreferencesTimeEarliestHeading, matchaPreferencesTimeEarliestIncrement,
          matchaPreferencesTimeEarliestLabel, matchaPreferencesTimeEarliestSeek,
          matchaPreferencesTimeLatestDecrement, matchaPreferencesTimeLatestHeading,
          matchaPreferencesTimeLatestIncrement, matchaPreferencesTimeLatestLabel,
          matchaPreferencesTimeLatestSeek, matchaPreferencesTimeRangeLayout,
          matchaPreferencesTopHeadingLayout, matchaPreferencesUseCurrentLocationLabel,
          matchaPreferencesUseThisLocationButton, matchaPreferencesUseThisPostcodeButton,
          matchaPreferencesWhenHeading, matchaPreferencesWhereHeading, matchaPreferencesWhereLayout);
    }
    // Turns the numeric id into its resource name, which Android formats as package:type/entry.
    // For the age-heading example this gives
    // com.galberix.Str8SetsTennis:id/matchaPreferencesAgeHeading. An id that the resources cannot
    // resolve makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding. With
    // the example above the message reads "Missing required view with ID:
    // com.galberix.Str8SetsTennis:id/matchaPreferencesAgeHeading".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
