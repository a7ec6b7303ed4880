/*
 * Wraps the inflated match_add_layout view tree in an object whose final fields hold typed
 * references to its views, so callers reach them without repeated id lookups. A caller either
 * inflates the layout through one of the two inflate overloads or passes an existing root to bind,
 * and both inflate paths end in bind. bind looks up every required id under the root in a fixed
 * order. Each of the three row-card includes and the toolbar include is resolved to its own root
 * view and handed to that include's binding class, so those nested objects hold the inner views.
 * If any lookup fails, bind throws rather than returning a partly filled binding, so every field
 * of a returned instance is non-null.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

/**
 * All fields are final and set once by the private constructor, which only bind calls. The only
 * ways to get an instance are therefore bind and the inflate overloads that delegate to it.
 */
public final class MatchAddLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is RelativeLayout because bind casts the
   * view it receives to that type before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field refers to the view found beneath the root under the R.id constant of
   * the same name. The binding stores references, not copies, so changes made through a field act
   * on the live view in the tree.
   */
  @NonNull
  public final ImageView addMatchBackgroundImage;

  /**
   * findChildViewById returns its result through a generic cast. If the layout declared a
   * different widget class for this id, the assignment in bind would throw ClassCastException
   * instead of taking the null path.
   */
  @NonNull
  public final ImageButton addMatchCarpetButton;

  @NonNull
  public final ImageButton addMatchClayButton;

  /**
   * Typed as ImageView, not ImageButton. The date and time controls and the four increment and
   * decrement controls all share this type, while the surface and match-type choices are
   * ImageButtons.
   */
  @NonNull
  public final ImageView addMatchDateButton;

  @NonNull
  public final TextView addMatchDateLabel;

  @NonNull
  public final LinearLayout addMatchDateTimeHeading;

  @NonNull
  public final LinearLayout addMatchDateTimeLayout;

  @NonNull
  public final ImageButton addMatchDoublesButton;

  @NonNull
  public final ImageView addMatchDurationDecrement;

  /**
   * This is the one heading typed as RelativeLayout; the date-time, sets, surface and type
   * headings are LinearLayouts. Code that handles all headings alike needs a common supertype such
   * as ViewGroup.
   */
  @NonNull
  public final RelativeLayout addMatchDurationHeading;

  @NonNull
  public final TextView addMatchDurationHeadingLabel;

  @NonNull
  public final ImageView addMatchDurationIncrement;

  @NonNull
  public final TextView addMatchDurationLabel;

  @NonNull
  public final LinearLayout addMatchDurationLayout;

  @NonNull
  public final TextView addMatchDurationPlayedToTime;

  @NonNull
  public final SeekBar addMatchDurationSeek;

  @NonNull
  public final ImageButton addMatchGrassButton;

  @NonNull
  public final ImageButton addMatchHardcourtButton;

  /**
   * Holds a nested binding rather than a view. bind builds it from the included card's root, found
   * under this field's id, so the card's inner views are reached through this object and not
   * through fields of this class.
   */
  @NonNull
  public final PlayerAndContactAddRowCardBinding addMatchPlayerPlayingAgainst1;

  /**
   * Same kind of nested card binding as the previous field, built from the view under its own id.
   */
  @NonNull
  public final PlayerAndContactAddRowCardBinding addMatchPlayerPlayingAgainst2;

  /**
   * A third card binding of the same type. All three are distinct instances, each bound to a
   * separate included view.
   */
  @NonNull
  public final PlayerAndContactAddRowCardBinding addMatchPlayerPlayingWith1;

  @NonNull
  public final TextView addMatchPlayersDividerLine;

  @NonNull
  public final ScrollView addMatchScrollview;

  @NonNull
  public final ImageView addMatchSetsDecrement;

  @NonNull
  public final LinearLayout addMatchSetsHeading;

  @NonNull
  public final ImageView addMatchSetsIncrement;

  @NonNull
  public final LinearLayout addMatchSetsInsertPoint;

  @NonNull
  public final TextView addMatchSetsLabel;

  @NonNull
  public final LinearLayout addMatchSetsLayout;

  @NonNull
  public final TextView addMatchSetsScoreNotice;

  @NonNull
  public final SeekBar addMatchSetsSeek;

  @NonNull
  public final ImageButton addMatchSinglesButton;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast, whatever role
   * the view plays on screen.
   */
  @NonNull
  public final TextView addMatchSubmitButton;

  @NonNull
  public final LinearLayout addMatchSurfaceButtonLayout;

  @NonNull
  public final LinearLayout addMatchSurfaceHeading;

  @NonNull
  public final TextView addMatchSurfaceLabel;

  @NonNull
  public final ImageView addMatchTimeButton;

  @NonNull
  public final TextView addMatchTimeLabel;

  @NonNull
  public final LinearLayout addMatchTypeButtonLayout;

  @NonNull
  public final LinearLayout addMatchTypeHeading;

  @NonNull
  public final TextView addMatchTypeLabel;

  /**
   * Nested binding for the toolbar include. The layout id is main_toolbar_include, so unlike the
   * other fields this one does not share its exact spelling with its id.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  /**
   * Private, so an instance exists only after bind has confirmed every lookup. It just assigns its
   * arguments and checks nothing itself. Many adjacent parameters share a type, so a swapped
   * argument in the call from bind would still compile and would put views into the wrong fields.
   */
  private MatchAddLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addMatchBackgroundImage, @NonNull ImageButton addMatchCarpetButton,
      @NonNull ImageButton addMatchClayButton, @NonNull ImageView addMatchDateButton,
      @NonNull TextView addMatchDateLabel, @NonNull LinearLayout addMatchDateTimeHeading,
      @NonNull LinearLayout addMatchDateTimeLayout, @NonNull ImageButton addMatchDoublesButton,
      @NonNull ImageView addMatchDurationDecrement,
      @NonNull RelativeLayout addMatchDurationHeading,
      @NonNull TextView addMatchDurationHeadingLabel,
      @NonNull ImageView addMatchDurationIncrement, @NonNull TextView addMatchDurationLabel,
      @NonNull LinearLayout addMatchDurationLayout,
      @NonNull TextView addMatchDurationPlayedToTime, @NonNull SeekBar addMatchDurationSeek,
      @NonNull ImageButton addMatchGrassButton, @NonNull ImageButton addMatchHardcourtButton,
      @NonNull PlayerAndContactAddRowCardBinding addMatchPlayerPlayingAgainst1,
      @NonNull PlayerAndContactAddRowCardBinding addMatchPlayerPlayingAgainst2,
      @NonNull PlayerAndContactAddRowCardBinding addMatchPlayerPlayingWith1,
      @NonNull TextView addMatchPlayersDividerLine, @NonNull ScrollView addMatchScrollview,
      @NonNull ImageView addMatchSetsDecrement, @NonNull LinearLayout addMatchSetsHeading,
      @NonNull ImageView addMatchSetsIncrement, @NonNull LinearLayout addMatchSetsInsertPoint,
      @NonNull TextView addMatchSetsLabel, @NonNull LinearLayout addMatchSetsLayout,
      @NonNull TextView addMatchSetsScoreNotice, @NonNull SeekBar addMatchSetsSeek,
      @NonNull ImageButton addMatchSinglesButton, @NonNull TextView addMatchSubmitButton,
      @NonNull LinearLayout addMatchSurfaceButtonLayout,
      @NonNull LinearLayout addMatchSurfaceHeading, @NonNull TextView addMatchSurfaceLabel,
      @NonNull ImageView addMatchTimeButton, @NonNull TextView addMatchTimeLabel,
      @NonNull LinearLayout addMatchTypeButtonLayout,
      @NonNull LinearLayout addMatchTypeHeading, @NonNull TextView addMatchTypeLabel,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude) {
    this.rootView = rootView;
    this.addMatchBackgroundImage = addMatchBackgroundImage;
    this.addMatchCarpetButton = addMatchCarpetButton;
    this.addMatchClayButton = addMatchClayButton;
    this.addMatchDateButton = addMatchDateButton;
    this.addMatchDateLabel = addMatchDateLabel;
    this.addMatchDateTimeHeading = addMatchDateTimeHeading;
    this.addMatchDateTimeLayout = addMatchDateTimeLayout;
    this.addMatchDoublesButton = addMatchDoublesButton;
    this.addMatchDurationDecrement = addMatchDurationDecrement;
    this.addMatchDurationHeading = addMatchDurationHeading;
    this.addMatchDurationHeadingLabel = addMatchDurationHeadingLabel;
    this.addMatchDurationIncrement = addMatchDurationIncrement;
    this.addMatchDurationLabel = addMatchDurationLabel;
    this.addMatchDurationLayout = addMatchDurationLayout;
    this.addMatchDurationPlayedToTime = addMatchDurationPlayedToTime;
    this.addMatchDurationSeek = addMatchDurationSeek;
    this.addMatchGrassButton = addMatchGrassButton;
    this.addMatchHardcourtButton = addMatchHardcourtButton;
    this.addMatchPlayerPlayingAgainst1 = addMatchPlayerPlayingAgainst1;
    this.addMatchPlayerPlayingAgainst2 = addMatchPlayerPlayingAgainst2;
    this.addMatchPlayerPlayingWith1 = addMatchPlayerPlayingWith1;
    this.addMatchPlayersDividerLine = addMatchPlayersDividerLine;
    this.addMatchScrollview = addMatchScrollview;
    this.addMatchSetsDecrement = addMatchSetsDecrement;
    this.addMatchSetsHeading = addMatchSetsHeading;
    this.addMatchSetsIncrement = addMatchSetsIncrement;
    this.addMatchSetsInsertPoint = addMatchSetsInsertPoint;
    this.addMatchSetsLabel = addMatchSetsLabel;
    this.addMatchSetsLayout = addMatchSetsLayout;
    this.addMatchSetsScoreNotice = addMatchSetsScoreNotice;
    this.addMatchSetsSeek = addMatchSetsSeek;
    this.addMatchSinglesButton = addMatchSinglesButton;
    this.addMatchSubmitButton = addMatchSubmitButton;
    this.addMatchSurfaceButtonLayout = addMatchSurfaceButtonLayout;
    this.addMatchSurfaceHeading = addMatchSurfaceHeading;
    this.addMatchSurfaceLabel = addMatchSurfaceLabel;
    this.addMatchTimeButton = addMatchTimeButton;
    this.addMatchTimeLabel = addMatchTimeLabel;
    this.addMatchTypeButtonLayout = addMatchTypeButtonLayout;
    this.addMatchTypeHeading = addMatchTypeHeading;
    this.addMatchTypeLabel = addMatchTypeLabel;
    this.mainToolbarInclude = mainToolbarInclude;
  }

  /**
   * Meets the ViewBinding contract with a covariant RelativeLayout return, so callers can use
   * layout-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached tree with no parent. No parent is available to generate layout params for
   * the root, so its layout_ attributes get no params from a parent. The caller must place the
   * returned root into a hierarchy itself.
   */
  @NonNull
  public static MatchAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static MatchAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent produce layout params for the
    // root. It still returns the layout's own root rather than the parent, which bind needs for
    // its RelativeLayout cast. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.match_add_layout, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws for a missing id, the root stays
      // attached to parent even though no binding is returned.
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException from bind, so a caller of inflate
    // gets either a complete binding or an exception.
    return bind(root);
  }

  /**
   * Expects a root whose tree contains every id looked up below. A root inflated from
   * match_add_layout has them. A view from another layout fails at the first absent id, or at the
   * RelativeLayout cast if every id happens to be present.
   */
  @NonNull
  public static MatchAddLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    // The labeled block ends in a return, so control leaves it to reach the error path only by a
    // break. A null from any lookup jumps straight past construction to the shared error path.
    missingId: {
      // Lookups run in this fixed order, and only the first missing view reached is reported. For
      // example, if addMatchClayButton and addMatchTypeLabel are both absent, the message names
      // addMatchClayButton.
      id = R.id.addMatchBackgroundImage;
      ImageView addMatchBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (addMatchBackgroundImage == null) {
        break missingId;
      }

      id = R.id.addMatchCarpetButton;
      ImageButton addMatchCarpetButton = ViewBindings.findChildViewById(rootView, id);
      if (addMatchCarpetButton == null) {
        break missingId;
      }

      id = R.id.addMatchClayButton;
      ImageButton addMatchClayButton = ViewBindings.findChildViewById(rootView, id);
      if (addMatchClayButton == null) {
        break missingId;
      }

      id = R.id.addMatchDateButton;
      ImageView addMatchDateButton = ViewBindings.findChildViewById(rootView, id);
      if (addMatchDateButton == null) {
        break missingId;
      }

      id = R.id.addMatchDateLabel;
      TextView addMatchDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (addMatchDateLabel == null) {
        break missingId;
      }

      id = R.id.addMatchDateTimeHeading;
      LinearLayout addMatchDateTimeHeading = ViewBindings.findChildViewById(rootView, id);
      if (addMatchDateTimeHeading == null) {
        break missingId;
      }

      id = R.id.addMatchDateTimeLayout;
      LinearLayout addMatchDateTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMatchDateTimeLayout == null) {
        break missingId;
      }

      id = R.id.addMatchDoublesButton;
      ImageButton addMatchDoublesButton = ViewBindings.findChildViewById(rootView, id);
      if (addMatchDoublesButton == null) {
        break missingId;
      }

      id = R.id.addMatchDurationDecrement;
      ImageView addMatchDurationDecrement = ViewBindings.findChildViewById(rootView, id);
      if (addMatchDurationDecrement == null) {
        break missingId;
      }

      id = R.id.addMatchDurationHeading;
      RelativeLayout addMatchDurationHeading = ViewBindings.findChildViewById(rootView, id);
      if (addMatchDurationHeading == null) {
        break missingId;
      }

      id = R.id.addMatchDurationHeadingLabel;
      TextView addMatchDurationHeadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (addMatchDurationHeadingLabel == null) {
        break missingId;
      }

      id = R.id.addMatchDurationIncrement;
      ImageView addMatchDurationIncrement = ViewBindings.findChildViewById(rootView, id);
      if (addMatchDurationIncrement == null) {
        break missingId;
      }

      id = R.id.addMatchDurationLabel;
      TextView addMatchDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (addMatchDurationLabel == null) {
        break missingId;
      }

      id = R.id.addMatchDurationLayout;
      LinearLayout addMatchDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMatchDurationLayout == null) {
        break missingId;
      }

      id = R.id.addMatchDurationPlayedToTime;
      TextView addMatchDurationPlayedToTime = ViewBindings.findChildViewById(rootView, id);
      if (addMatchDurationPlayedToTime == null) {
        break missingId;
      }

      id = R.id.addMatchDurationSeek;
      SeekBar addMatchDurationSeek = ViewBindings.findChildViewById(rootView, id);
      if (addMatchDurationSeek == null) {
        break missingId;
      }

      id = R.id.addMatchGrassButton;
      ImageButton addMatchGrassButton = ViewBindings.findChildViewById(rootView, id);
      if (addMatchGrassButton == null) {
        break missingId;
      }

      id = R.id.addMatchHardcourtButton;
      ImageButton addMatchHardcourtButton = ViewBindings.findChildViewById(rootView, id);
      if (addMatchHardcourtButton == null) {
        break missingId;
      }

      // For an include, the lookup returns the root of the included layout, typed only as View.
      // The nested bind then resolves the card's own ids, and if one of those is absent it throws
      // its own exception, which propagates without passing through the missingId path here.
      id = R.id.addMatchPlayerPlayingAgainst1;
      View addMatchPlayerPlayingAgainst1 = ViewBindings.findChildViewById(rootView, id);
      if (addMatchPlayerPlayingAgainst1 == null) {
        break missingId;
      }
      // The nested binding is built right away, before the next lookup. A failure inside the first
      // card is therefore raised before any later id of this layout is checked.
      PlayerAndContactAddRowCardBinding binding_addMatchPlayerPlayingAgainst1 = PlayerAndContactAddRowCardBinding.bind(addMatchPlayerPlayingAgainst1);

      id = R.id.addMatchPlayerPlayingAgainst2;
      View addMatchPlayerPlayingAgainst2 = ViewBindings.findChildViewById(rootView, id);
      if (addMatchPlayerPlayingAgainst2 == null) {
        break missingId;
      }
      PlayerAndContactAddRowCardBinding binding_addMatchPlayerPlayingAgainst2 = PlayerAndContactAddRowCardBinding.bind(addMatchPlayerPlayingAgainst2);

      id = R.id.addMatchPlayerPlayingWith1;
      View addMatchPlayerPlayingWith1 = ViewBindings.findChildViewById(rootView, id);
      if (addMatchPlayerPlayingWith1 == null) {
        break missingId;
      }
      PlayerAndContactAddRowCardBinding binding_addMatchPlayerPlayingWith1 = PlayerAndContactAddRowCardBinding.bind(addMatchPlayerPlayingWith1);

      id = R.id.addMatchPlayersDividerLine;
      TextView addMatchPlayersDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (addMatchPlayersDividerLine == null) {
        break missingId;
      }

      id = R.id.addMatchScrollview;
      ScrollView addMatchScrollview = ViewBindings.findChildViewById(rootView, id);
      if (addMatchScrollview == null) {
        break missingId;
      }

      id = R.id.addMatchSetsDecrement;
      ImageView addMatchSetsDecrement = ViewBindings.findChildViewById(rootView, id);
      if (addMatchSetsDecrement == null) {
        break missingId;
      }

      id = R.id.addMatchSetsHeading;
      LinearLayout addMatchSetsHeading = ViewBindings.findChildViewById(rootView, id);
      if (addMatchSetsHeading == null) {
        break missingId;
      }

      id = R.id.addMatchSetsIncrement;
      ImageView addMatchSetsIncrement = ViewBindings.findChildViewById(rootView, id);
      if (addMatchSetsIncrement == null) {
        break missingId;
      }

      id = R.id.addMatchSetsInsertPoint;
      LinearLayout addMatchSetsInsertPoint = ViewBindings.findChildViewById(rootView, id);
      if (addMatchSetsInsertPoint == null) {
        break missingId;
      }

      id = R.id.addMatchSetsLabel;
      TextView addMatchSetsLabel = ViewBindings.findChildViewById(rootView, id);
      if (addMatchSetsLabel == null) {
        break missingId;
      }

      id = R.id.addMatchSetsLayout;
      LinearLayout addMatchSetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMatchSetsLayout == null) {
        break missingId;
      }

      id = R.id.addMatchSetsScoreNotice;
      TextView addMatchSetsScoreNotice = ViewBindings.findChildViewById(rootView, id);
      if (addMatchSetsScoreNotice == null) {
        break missingId;
      }

      id = R.id.addMatchSetsSeek;
      SeekBar addMatchSetsSeek = ViewBindings.findChildViewById(rootView, id);
      if (addMatchSetsSeek == null) {
        break missingId;
      }

      id = R.id.addMatchSinglesButton;
      ImageButton addMatchSinglesButton = ViewBindings.findChildViewById(rootView, id);
      if (addMatchSinglesButton == null) {
        break missingId;
      }

      id = R.id.addMatchSubmitButton;
      TextView addMatchSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (addMatchSubmitButton == null) {
        break missingId;
      }

      id = R.id.addMatchSurfaceButtonLayout;
      LinearLayout addMatchSurfaceButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMatchSurfaceButtonLayout == null) {
        break missingId;
      }

      id = R.id.addMatchSurfaceHeading;
      LinearLayout addMatchSurfaceHeading = ViewBindings.findChildViewById(rootView, id);
      if (addMatchSurfaceHeading == null) {
        break missingId;
      }

      id = R.id.addMatchSurfaceLabel;
      TextView addMatchSurfaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (addMatchSurfaceLabel == null) {
        break missingId;
      }

      id = R.id.addMatchTimeButton;
      ImageView addMatchTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (addMatchTimeButton == null) {
        break missingId;
      }

      id = R.id.addMatchTimeLabel;
      TextView addMatchTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (addMatchTimeLabel == null) {
        break missingId;
      }

      id = R.id.addMatchTypeButtonLayout;
      LinearLayout addMatchTypeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMatchTypeButtonLayout == null) {
        break missingId;
      }

      id = R.id.addMatchTypeHeading;
      LinearLayout addMatchTypeHeading = ViewBindings.findChildViewById(rootView, id);
      if (addMatchTypeHeading == null) {
        break missingId;
      }

      id = R.id.addMatchTypeLabel;
      TextView addMatchTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (addMatchTypeLabel == null) {
        break missingId;
      }

      // Last lookup in the order. A missing toolbar is reported under the id's own snake_case
      // name, not under the field name mainToolbarInclude.
      id = R.id.main_toolbar_include;
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      // Reached only when every lookup and nested bind has succeeded. The cast throws
      // ClassCastException if rootView is not a RelativeLayout, and that happens after all lookups
      // rather than before them.
      return new MatchAddLayoutBinding((RelativeLayout) rootView, addMatchBackgroundImage,
          addMatchCarpetButton, addMatchClayButton, addMatchDateButton, addMatchDateLabel,
          addMatchDateTimeHeading, addMatchDateTimeLayout, addMatchDoublesButton,
          addMatchDurationDecrement, addMatchDurationHeading, addMatchDurationHeadingLabel,
          addMatchDurationIncrement, addMatchDurationLabel, addMatchDurationLayout,
          addMatchDurationPlayedToTime, addMatchDurationSeek, addMatchGrassButton,
          addMatchHardcourtButton, binding_addMatchPlayerPlayingAgainst1,
          binding_addMatchPlayerPlayingAgainst2, binding_addMatchPlayerPlayingWith1,
          addMatchPlayersDividerLine, addMatchScrollview, addMatchSetsDecrement,
          addMatchSetsHeading, addMatchSetsIncrement, addMatchSetsInsertPoint, addMatchSetsLabel,
          addMatchSetsLayout, addMatchSetsScoreNotice, addMatchSetsSeek, addMatchSinglesButton,
          addMatchSubmitButton, addMatchSurfaceButtonLayout, addMatchSurfaceHeading,
          addMatchSurfaceLabel, addMatchTimeButton, addMatchTimeLabel, addMatchTypeButtonLayout,
          addMatchTypeHeading, addMatchTypeLabel, binding_mainToolbarInclude);
    }
    // id still holds the constant assigned just before the failing lookup, so the message names
    // exactly that view. getResourceName returns the full package:type/entry form, so a missing
    // date label gives a name ending in id/addMatchDateLabel.
    String missingId = rootView.getResources().getResourceName(id);
    // This failure is always reported as a NullPointerException, so a caller that wants to handle
    // a missing view must catch that type. Nothing is logged and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
