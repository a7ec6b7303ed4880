/*
 * Wraps the views of the player_profile layout in typed final fields, so callers reach each view
 * directly instead of searching the tree again. A caller can inflate the layout through either
 * inflate method, both of which end in bind, or pass an existing root view straight to bind. bind
 * looks up each required id below the root and wraps every included sub-layout in its own binding
 * class. Only after all lookups succeed does it call the private constructor, so every view field
 * refers to a view that was actually found. If an id is absent, bind stops at the first miss in
 * its lookup order and throws, naming that id.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

/**
 * Holds references only. Every field is final and set once in the constructor, so a binding shows
 * the view tree as it was when bind ran. A child replaced in the hierarchy afterwards is not
 * picked up; the field keeps pointing at the old view.
 */
public final class PlayerProfileLayoutBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to FrameLayout. A root of another class fails
   * at that cast with a ClassCastException, before any id is looked up.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Is the same object as rootView: bind takes it from the root cast, not from an id lookup. A
   * change made through either field is therefore seen through the other, and it cannot be missing
   * when the root itself is present.
   */
  @NonNull
  public final FrameLayout mainContentLayout;

  /**
   * Binding for an included sub-layout. bind finds the include's root view by id and passes it to
   * ActivityIndicatorLayoutBinding.bind, so this object's root is a child inside this layout, not
   * a separate tree.
   */
  @NonNull
  public final ActivityIndicatorLayoutBinding playerProfileActivityIndicator;

  /**
   * Found by id and assigned straight into an ImageView variable. The generic lookup inserts a
   * cast, so a view with this id but another class would fail with ClassCastException at that
   * assignment in bind.
   */
  @NonNull
  public final ImageView playerProfileDoublesImage;

  /**
   * One of two badge bindings of the same class; playerProfileSinglesRankingChip is the other.
   * They share a type but wrap different child views, one per id, and each is bound separately.
   */
  @NonNull
  public final MatchaLevelsBadgeLayoutBinding playerProfileDoublesRankingChip;

  /**
   * Exposed as its own field, apart from the child views inside it, so code can reach the
   * container and its children independently.
   */
  @NonNull
  public final LinearLayout playerProfileFormHeaderLayout;

  /**
   * One of only two ImageButton fields, with playerProfileHeadToHeadFormatSingles. The view under
   * this id must be an ImageButton or a subclass, or the typed assignment in bind throws.
   */
  @NonNull
  public final ImageButton playerProfileHeadToHeadFormatDoubles;

  /**
   * Container for the two head-to-head format buttons and the format text. All three are also
   * bound as separate fields.
   */
  @NonNull
  public final LinearLayout playerProfileHeadToHeadFormatLayout;

  @NonNull
  public final ImageButton playerProfileHeadToHeadFormatSingles;

  /**
   * Plain TextView next to the two format buttons. bind requires it just as it requires the
   * buttons.
   */
  @NonNull
  public final TextView playerProfileHeadToHeadFormatText;

  @NonNull
  public final LinearLayout playerProfileHeadToHeadHeaderLayout;

  /**
   * Heading and sub-heading are separate TextViews, each with its own id. Either one missing makes
   * bind throw, even though neither holds the other.
   */
  @NonNull
  public final TextView playerProfileHeadToHeadHeading;

  /**
   * The only RelativeLayout field. Its id must resolve to a RelativeLayout or subclass for the
   * typed assignment in bind to succeed.
   */
  @NonNull
  public final RelativeLayout playerProfileHeadToHeadLayout;

  /**
   * Nested binding over the included head-to-head statistics layout. The found view is handed to
   * HeadToHeadStatisticsLayoutBinding.bind, and only the resulting binding is stored.
   */
  @NonNull
  public final HeadToHeadStatisticsLayoutBinding playerProfileHeadToHeadStatisticsLayout;

  @NonNull
  public final TextView playerProfileHeadToHeadSubHeading;

  @NonNull
  public final LinearLayout playerProfileLastMatchesHeaderLayout;

  @NonNull
  public final ImageView playerProfileLastMatchesIcon;

  /**
   * Doubles and singles both use LastXMatchesLayoutBinding: one included layout class, bound twice
   * from two different ids, giving two independent binding objects.
   */
  @NonNull
  public final LastXMatchesLayoutBinding playerProfileLastXMatchesDoublesLayout;

  @NonNull
  public final LastXMatchesLayoutBinding playerProfileLastXMatchesSinglesLayout;

  /**
   * Not the same view as mainContentLayout. That field is the root itself, while this one is found
   * by id somewhere below the root.
   */
  @NonNull
  public final LinearLayout playerProfileMainView;

  /**
   * Found and stored like the other containers. The doubles and singles ranking chips are bound as
   * separate fields through their own ids.
   */
  @NonNull
  public final LinearLayout playerProfileMatchaRankingLayout;

  /**
   * Icon and name are separate views, each looked up by its own id. Neither is derived from the
   * other.
   */
  @NonNull
  public final ImageView playerProfilePlayerIcon;

  @NonNull
  public final TextView playerProfilePlayerName;

  /**
   * Preference images for doubles and singles are independent ImageViews. The not-specified text
   * is a third view, so all three can be shown or hidden separately.
   */
  @NonNull
  public final ImageView playerProfilePreferencesFormatDoubles;

  @NonNull
  public final TextView playerProfilePreferencesFormatHeading;

  /**
   * TextView, not an image, with its own id beside the two format images. bind fails if it is
   * absent even when both images are present.
   */
  @NonNull
  public final TextView playerProfilePreferencesFormatNotSpecified;

  @NonNull
  public final ImageView playerProfilePreferencesFormatSingles;

  @NonNull
  public final LinearLayout playerProfilePreferencesHeaderLayout;

  /**
   * Surface counterpart of the format not-specified text. It is a separate TextView with its own
   * id, alongside the four court images below.
   */
  @NonNull
  public final TextView playerProfilePreferencesSurfaceNotSpecified;

  /**
   * First of four court ImageViews: blue, green, grey and red. Each has its own id and is looked
   * up in that order, so a missing blue court is reported before a missing red one.
   */
  @NonNull
  public final ImageView playerProfilePreferencesSurfacesCourtBlue;

  @NonNull
  public final ImageView playerProfilePreferencesSurfacesCourtGreen;

  @NonNull
  public final ImageView playerProfilePreferencesSurfacesCourtGrey;

  @NonNull
  public final ImageView playerProfilePreferencesSurfacesCourtRed;

  @NonNull
  public final TextView playerProfilePreferencesSurfacesHeading;

  /**
   * Singles image, looked up after every preferences view. A miss here is reported only if all
   * earlier lookups passed.
   */
  @NonNull
  public final ImageView playerProfileSinglesImage;

  /**
   * Second badge binding of the MatchaLevelsBadgeLayoutBinding class, bound from the singles
   * ranking id, independent of the doubles badge.
   */
  @NonNull
  public final MatchaLevelsBadgeLayoutBinding playerProfileSinglesRankingChip;

  /**
   * Typed as TextView, as is playerProfileSkillSelfChip further down, so the views under both ids
   * need only be TextViews or subclasses.
   */
  @NonNull
  public final TextView playerProfileSkillCrowdChip;

  /**
   * First of six SkillRatingIndicatorLayoutBinding fields: backhand, consistency, forehand,
   * movement, serve and volley. Each wraps its own included view, so updating one never touches
   * another.
   */
  @NonNull
  public final SkillRatingIndicatorLayoutBinding playerProfileSkillRatingBackhand;

  @NonNull
  public final SkillRatingIndicatorLayoutBinding playerProfileSkillRatingConsistency;

  @NonNull
  public final SkillRatingIndicatorLayoutBinding playerProfileSkillRatingForehand;

  @NonNull
  public final SkillRatingIndicatorLayoutBinding playerProfileSkillRatingMovement;

  @NonNull
  public final SkillRatingIndicatorLayoutBinding playerProfileSkillRatingServe;

  @NonNull
  public final SkillRatingIndicatorLayoutBinding playerProfileSkillRatingVolley;

  @NonNull
  public final TextView playerProfileSkillSelfChip;

  /**
   * playerProfileSkillsHeader and playerProfileSkillsHeaderLayout are two different ids and two
   * different LinearLayouts. Both are required.
   */
  @NonNull
  public final LinearLayout playerProfileSkillsHeader;

  @NonNull
  public final LinearLayout playerProfileSkillsHeaderLayout;

  @NonNull
  public final LinearLayout playerProfileSkillsLayoutControls;

  /**
   * Separate LinearLayout with its own header and sub-header TextViews. All three ids must be
   * present for bind to succeed.
   */
  @NonNull
  public final LinearLayout playerProfileSkillsNoMatchaHeader;

  @NonNull
  public final TextView playerProfileSkillsNoMatchaHeaderText;

  @NonNull
  public final TextView playerProfileSkillsNoMatchaSubHeaderText;

  @NonNull
  public final TextView playerProfileSkillsRatePlayerText;

  /**
   * Heading plus two status lines, each a separate required TextView. The second line is not built
   * from the first.
   */
  @NonNull
  public final TextView playerProfileStatusHeading;

  @NonNull
  public final TextView playerProfileStatusText;

  @NonNull
  public final TextView playerProfileStatusTextLine2;

  /**
   * Container for the two by-format statistics bindings below. Those bindings are found by their
   * own ids, not through this layout.
   */
  @NonNull
  public final LinearLayout playerProfileWinLossByFormatLayout;

  /**
   * Doubles and singles use the same StatisticsPercentageWithTotalsLayoutBinding class, with one
   * instance per included view.
   */
  @NonNull
  public final StatisticsPercentageWithTotalsLayoutBinding playerProfileWinLossByFormatStatisticsDoubles;

  @NonNull
  public final StatisticsPercentageWithTotalsLayoutBinding playerProfileWinLossByFormatStatisticsSingles;

  /**
   * The only TableLayout field. The view under this id must be a TableLayout or subclass.
   */
  @NonNull
  public final TableLayout playerProfileWinLossBySurfaceLayout;

  /**
   * First of eight by-surface statistics bindings: doubles then singles, each for blue, green,
   * grey and red courts. All eight share one class and differ only by the id they were bound from.
   */
  @NonNull
  public final StatisticsPercentageWithTotalsLayoutBinding playerProfileWinLossBySurfaceStatisticsDoublesBlue;

  @NonNull
  public final StatisticsPercentageWithTotalsLayoutBinding playerProfileWinLossBySurfaceStatisticsDoublesGreen;

  @NonNull
  public final StatisticsPercentageWithTotalsLayoutBinding playerProfileWinLossBySurfaceStatisticsDoublesGrey;

  @NonNull
  public final StatisticsPercentageWithTotalsLayoutBinding playerProfileWinLossBySurfaceStatisticsDoublesRed;

  @NonNull
  public final StatisticsPercentageWithTotalsLayoutBinding playerProfileWinLossBySurfaceStatisticsSinglesBlue;

  @NonNull
  public final StatisticsPercentageWithTotalsLayoutBinding playerProfileWinLossBySurfaceStatisticsSinglesGreen;

  @NonNull
  public final StatisticsPercentageWithTotalsLayoutBinding playerProfileWinLossBySurfaceStatisticsSinglesGrey;

  @NonNull
  public final StatisticsPercentageWithTotalsLayoutBinding playerProfileWinLossBySurfaceStatisticsSinglesRed;

  /**
   * Header container for the win and loss section, bound independently of the icon that follows.
   */
  @NonNull
  public final LinearLayout playerProfileWinLossHeaderLayout;

  /**
   * Last field in declaration order, and also the last id bind looks up.
   */
  @NonNull
  public final ImageView playerProfileWinLossIcon;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup succeeded. Parameters match the field declarations one for one and in order.
   */
  private PlayerProfileLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainContentLayout,
      @NonNull ActivityIndicatorLayoutBinding playerProfileActivityIndicator,
      @NonNull ImageView playerProfileDoublesImage,
      @NonNull MatchaLevelsBadgeLayoutBinding playerProfileDoublesRankingChip,
      @NonNull LinearLayout playerProfileFormHeaderLayout,
      @NonNull ImageButton playerProfileHeadToHeadFormatDoubles,
      @NonNull LinearLayout playerProfileHeadToHeadFormatLayout,
      @NonNull ImageButton playerProfileHeadToHeadFormatSingles,
      @NonNull TextView playerProfileHeadToHeadFormatText,
      @NonNull LinearLayout playerProfileHeadToHeadHeaderLayout,
      @NonNull TextView playerProfileHeadToHeadHeading,
      @NonNull RelativeLayout playerProfileHeadToHeadLayout,
      @NonNull HeadToHeadStatisticsLayoutBinding playerProfileHeadToHeadStatisticsLayout,
      @NonNull TextView playerProfileHeadToHeadSubHeading,
      @NonNull LinearLayout playerProfileLastMatchesHeaderLayout,
      @NonNull ImageView playerProfileLastMatchesIcon,
      @NonNull LastXMatchesLayoutBinding playerProfileLastXMatchesDoublesLayout,
      @NonNull LastXMatchesLayoutBinding playerProfileLastXMatchesSinglesLayout,
      @NonNull LinearLayout playerProfileMainView,
      @NonNull LinearLayout playerProfileMatchaRankingLayout,
      @NonNull ImageView playerProfilePlayerIcon, @NonNull TextView playerProfilePlayerName,
      @NonNull ImageView playerProfilePreferencesFormatDoubles,
      @NonNull TextView playerProfilePreferencesFormatHeading,
      @NonNull TextView playerProfilePreferencesFormatNotSpecified,
      @NonNull ImageView playerProfilePreferencesFormatSingles,
      @NonNull LinearLayout playerProfilePreferencesHeaderLayout,
      @NonNull TextView playerProfilePreferencesSurfaceNotSpecified,
      @NonNull ImageView playerProfilePreferencesSurfacesCourtBlue,
      @NonNull ImageView playerProfilePreferencesSurfacesCourtGreen,
      @NonNull ImageView playerProfilePreferencesSurfacesCourtGrey,
      @NonNull ImageView playerProfilePreferencesSurfacesCourtRed,
      @NonNull TextView playerProfilePreferencesSurfacesHeading,
      @NonNull ImageView playerProfileSinglesImage,
      @NonNull MatchaLevelsBadgeLayoutBinding playerProfileSinglesRankingChip,
      @NonNull TextView playerProfileSkillCrowdChip,
      @NonNull SkillRatingIndicatorLayoutBinding playerProfileSkillRatingBackhand,
      @NonNull SkillRatingIndicatorLayoutBinding playerProfileSkillRatingConsistency,
      @NonNull SkillRatingIndicatorLayoutBinding playerProfileSkillRatingForehand,
      @NonNull SkillRatingIndicatorLayoutBinding playerProfileSkillRatingMovement,
      @NonNull SkillRatingIndicatorLayoutBinding playerProfileSkillRatingServe,
      @NonNull SkillRatingIndicatorLayoutBinding playerProfileSkillRatingVolley,
      @NonNull TextView playerProfileSkillSelfChip,
      @NonNull LinearLayout playerProfileSkillsHeader,
      @NonNull LinearLayout playerProfileSkillsHeaderLayout,
      @NonNull LinearLayout playerProfileSkillsLayoutControls,
      @NonNull LinearLayout playerProfileSkillsNoMatchaHeader,
      @NonNull TextView playerProfileSkillsNoMatchaHeaderText,
      @NonNull TextView playerProfileSkillsNoMatchaSubHeaderText,
      @NonNull TextView playerProfileSkillsRatePlayerText,
      @NonNull TextView playerProfileStatusHeading, @NonNull TextView playerProfileStatusText,
      @NonNull TextView playerProfileStatusTextLine2,
      @NonNull LinearLayout playerProfileWinLossByFormatLayout,
      @NonNull StatisticsPercentageWithTotalsLayoutBinding playerProfileWinLossByFormatStatisticsDoubles,
      @NonNull StatisticsPercentageWithTotalsLayoutBinding playerProfileWinLossByFormatStatisticsSingles,
      @NonNull TableLayout playerProfileWinLossBySurfaceLayout,
      @NonNull StatisticsPercentageWithTotalsLayoutBinding playerProfileWinLossBySurfaceStatisticsDoublesBlue,
      @NonNull StatisticsPercentageWithTotalsLayoutBinding playerProfileWinLossBySurfaceStatisticsDoublesGreen,
      @NonNull StatisticsPercentageWithTotalsLayoutBinding playerProfileWinLossBySurfaceStatisticsDoublesGrey,
      @NonNull StatisticsPercentageWithTotalsLayoutBinding playerProfileWinLossBySurfaceStatisticsDoublesRed,
      @NonNull StatisticsPercentageWithTotalsLayoutBinding playerProfileWinLossBySurfaceStatisticsSinglesBlue,
      @NonNull StatisticsPercentageWithTotalsLayoutBinding playerProfileWinLossBySurfaceStatisticsSinglesGreen,
      @NonNull StatisticsPercentageWithTotalsLayoutBinding playerProfileWinLossBySurfaceStatisticsSinglesGrey,
      @NonNull StatisticsPercentageWithTotalsLayoutBinding playerProfileWinLossBySurfaceStatisticsSinglesRed,
      @NonNull LinearLayout playerProfileWinLossHeaderLayout,
      @NonNull ImageView playerProfileWinLossIcon) {
    // Stores the references as passed. No view is created, copied or changed here.
    this.rootView = rootView;
    this.mainContentLayout = mainContentLayout;
    this.playerProfileActivityIndicator = playerProfileActivityIndicator;
    this.playerProfileDoublesImage = playerProfileDoublesImage;
    this.playerProfileDoublesRankingChip = playerProfileDoublesRankingChip;
    this.playerProfileFormHeaderLayout = playerProfileFormHeaderLayout;
    this.playerProfileHeadToHeadFormatDoubles = playerProfileHeadToHeadFormatDoubles;
    this.playerProfileHeadToHeadFormatLayout = playerProfileHeadToHeadFormatLayout;
    this.playerProfileHeadToHeadFormatSingles = playerProfileHeadToHeadFormatSingles;
    this.playerProfileHeadToHeadFormatText = playerProfileHeadToHeadFormatText;
    this.playerProfileHeadToHeadHeaderLayout = playerProfileHeadToHeadHeaderLayout;
    this.playerProfileHeadToHeadHeading = playerProfileHeadToHeadHeading;
    this.playerProfileHeadToHeadLayout = playerProfileHeadToHeadLayout;
    this.playerProfileHeadToHeadStatisticsLayout = playerProfileHeadToHeadStatisticsLayout;
    this.playerProfileHeadToHeadSubHeading = playerProfileHeadToHeadSubHeading;
    this.playerProfileLastMatchesHeaderLayout = playerProfileLastMatchesHeaderLayout;
    this.playerProfileLastMatchesIcon = playerProfileLastMatchesIcon;
    this.playerProfileLastXMatchesDoublesLayout = playerProfileLastXMatchesDoublesLayout;
    this.playerProfileLastXMatchesSinglesLayout = playerProfileLastXMatchesSinglesLayout;
    this.playerProfileMainView = playerProfileMainView;
    this.playerProfileMatchaRankingLayout = playerProfileMatchaRankingLayout;
    this.playerProfilePlayerIcon = playerProfilePlayerIcon;
    this.playerProfilePlayerName = playerProfilePlayerName;
    this.playerProfilePreferencesFormatDoubles = playerProfilePreferencesFormatDoubles;
    this.playerProfilePreferencesFormatHeading = playerProfilePreferencesFormatHeading;
    this.playerProfilePreferencesFormatNotSpecified = playerProfilePreferencesFormatNotSpecified;
    this.playerProfilePreferencesFormatSingles = playerProfilePreferencesFormatSingles;
    this.playerProfilePreferencesHeaderLayout = playerProfilePreferencesHeaderLayout;
    this.playerProfilePreferencesSurfaceNotSpecified = playerProfilePreferencesSurfaceNotSpecified;
    this.playerProfilePreferencesSurfacesCourtBlue = playerProfilePreferencesSurfacesCourtBlue;
    this.playerProfilePreferencesSurfacesCourtGreen = playerProfilePreferencesSurfacesCourtGreen;
    this.playerProfilePreferencesSurfacesCourtGrey = playerProfilePreferencesSurfacesCourtGrey;
    this.playerProfilePreferencesSurfacesCourtRed = playerProfilePreferencesSurfacesCourtRed;
    this.playerProfilePreferencesSurfacesHeading = playerProfilePreferencesSurfacesHeading;
    this.playerProfileSinglesImage = playerProfileSinglesImage;
    this.playerProfileSinglesRankingChip = playerProfileSinglesRankingChip;
    this.playerProfileSkillCrowdChip = playerProfileSkillCrowdChip;
    this.playerProfileSkillRatingBackhand = playerProfileSkillRatingBackhand;
    this.playerProfileSkillRatingConsistency = playerProfileSkillRatingConsistency;
    this.playerProfileSkillRatingForehand = playerProfileSkillRatingForehand;
    this.playerProfileSkillRatingMovement = playerProfileSkillRatingMovement;
    this.playerProfileSkillRatingServe = playerProfileSkillRatingServe;
    this.playerProfileSkillRatingVolley = playerProfileSkillRatingVolley;
    this.playerProfileSkillSelfChip = playerProfileSkillSelfChip;
    this.playerProfileSkillsHeader = playerProfileSkillsHeader;
    this.playerProfileSkillsHeaderLayout = playerProfileSkillsHeaderLayout;
    this.playerProfileSkillsLayoutControls = playerProfileSkillsLayoutControls;
    this.playerProfileSkillsNoMatchaHeader = playerProfileSkillsNoMatchaHeader;
    this.playerProfileSkillsNoMatchaHeaderText = playerProfileSkillsNoMatchaHeaderText;
    this.playerProfileSkillsNoMatchaSubHeaderText = playerProfileSkillsNoMatchaSubHeaderText;
    this.playerProfileSkillsRatePlayerText = playerProfileSkillsRatePlayerText;
    this.playerProfileStatusHeading = playerProfileStatusHeading;
    this.playerProfileStatusText = playerProfileStatusText;
    this.playerProfileStatusTextLine2 = playerProfileStatusTextLine2;
    this.playerProfileWinLossByFormatLayout = playerProfileWinLossByFormatLayout;
    this.playerProfileWinLossByFormatStatisticsDoubles = playerProfileWinLossByFormatStatisticsDoubles;
    this.playerProfileWinLossByFormatStatisticsSingles = playerProfileWinLossByFormatStatisticsSingles;
    this.playerProfileWinLossBySurfaceLayout = playerProfileWinLossBySurfaceLayout;
    this.playerProfileWinLossBySurfaceStatisticsDoublesBlue = playerProfileWinLossBySurfaceStatisticsDoublesBlue;
    this.playerProfileWinLossBySurfaceStatisticsDoublesGreen = playerProfileWinLossBySurfaceStatisticsDoublesGreen;
    this.playerProfileWinLossBySurfaceStatisticsDoublesGrey = playerProfileWinLossBySurfaceStatisticsDoublesGrey;
    this.playerProfileWinLossBySurfaceStatisticsDoublesRed = playerProfileWinLossBySurfaceStatisticsDoublesRed;
    this.playerProfileWinLossBySurfaceStatisticsSinglesBlue = playerProfileWinLossBySurfaceStatisticsSinglesBlue;
    this.playerProfileWinLossBySurfaceStatisticsSinglesGreen = playerProfileWinLossBySurfaceStatisticsSinglesGreen;
    this.playerProfileWinLossBySurfaceStatisticsSinglesGrey = playerProfileWinLossBySurfaceStatisticsSinglesGrey;
    this.playerProfileWinLossBySurfaceStatisticsSinglesRed = playerProfileWinLossBySurfaceStatisticsSinglesRed;
    this.playerProfileWinLossHeaderLayout = playerProfileWinLossHeaderLayout;
    this.playerProfileWinLossIcon = playerProfileWinLossIcon;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout. Callers get the root
   * already typed, with no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. Without a parent, the
   * inflater has no parent type for which to build layout params for the root.
   */
  @NonNull
  public static PlayerProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it. A null
   * parent is allowed only with attachToParent false.
   */
  @NonNull
  public static PlayerProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params suited to that parent. It uses false for
    // attaching, so the inflater always returns the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.player_profile_layout, parent, false);
    // Attaching happens here, after inflation. The view passed to bind is therefore the layout's
    // root, not the parent, whichever value attachToParent has.
    if (attachToParent) {
      parent.addView(root);
    }
    // Ends in the same lookups as a direct bind call. An inflated layout that lacks an id throws
    // here too, after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts a root from anywhere, as long as it holds the layout's views. Lookups run in ascending
   * order of id name and stop at the first miss. With both playerProfileDoublesImage and
   * playerProfileWinLossIcon missing, the exception names playerProfileDoublesImage, since its
   * lookup comes first. Nested bindings are built as soon as their view is found, so a later miss
   * discards those already made.
   */
  @NonNull
  public static PlayerProfileLayoutBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out with its id, which is reported below.
    int id;
    // Labelled block: break jumps straight past the return to the error code below. The code below
    // runs only when a lookup has failed.
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout fails with ClassCastException
      // rather than with the missing-id message.
      FrameLayout mainContentLayout = (FrameLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // The error message reads it later.
      id = R.id.playerProfileActivityIndicator;
      // Found as a plain View because only the included layout's own binding needs it. The view is
      // wrapped right after the null check.
      View playerProfileActivityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileActivityIndicator == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null. It runs before
      // the remaining lookups.
      ActivityIndicatorLayoutBinding binding_playerProfileActivityIndicator = ActivityIndicatorLayoutBinding.bind(playerProfileActivityIndicator);

      id = R.id.playerProfileDoublesImage;
      // Assigned directly to ImageView. The unchecked generic result is cast here, so a view of
      // the wrong class throws ClassCastException instead of breaking to the missing-id path.
      ImageView playerProfileDoublesImage = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileDoublesImage == null) {
        break missingId;
      }

      id = R.id.playerProfileDoublesRankingChip;
      View playerProfileDoublesRankingChip = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileDoublesRankingChip == null) {
        break missingId;
      }
      MatchaLevelsBadgeLayoutBinding binding_playerProfileDoublesRankingChip = MatchaLevelsBadgeLayoutBinding.bind(playerProfileDoublesRankingChip);

      id = R.id.playerProfileFormHeaderLayout;
      LinearLayout playerProfileFormHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileFormHeaderLayout == null) {
        break missingId;
      }

      id = R.id.playerProfileHeadToHeadFormatDoubles;
      // ImageButton lookup. Only this and the singles button are typed as ImageButton, so an
      // ImageView under these ids would fail the cast.
      ImageButton playerProfileHeadToHeadFormatDoubles = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileHeadToHeadFormatDoubles == null) {
        break missingId;
      }

      id = R.id.playerProfileHeadToHeadFormatLayout;
      LinearLayout playerProfileHeadToHeadFormatLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileHeadToHeadFormatLayout == null) {
        break missingId;
      }

      id = R.id.playerProfileHeadToHeadFormatSingles;
      ImageButton playerProfileHeadToHeadFormatSingles = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileHeadToHeadFormatSingles == null) {
        break missingId;
      }

      id = R.id.playerProfileHeadToHeadFormatText;
      TextView playerProfileHeadToHeadFormatText = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileHeadToHeadFormatText == null) {
        break missingId;
      }

      id = R.id.playerProfileHeadToHeadHeaderLayout;
      LinearLayout playerProfileHeadToHeadHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileHeadToHeadHeaderLayout == null) {
        break missingId;
      }

      id = R.id.playerProfileHeadToHeadHeading;
      TextView playerProfileHeadToHeadHeading = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileHeadToHeadHeading == null) {
        break missingId;
      }

      id = R.id.playerProfileHeadToHeadLayout;
      // Typed as RelativeLayout. A view with this id of another layout class fails the cast here,
      // not at the null check.
      RelativeLayout playerProfileHeadToHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileHeadToHeadLayout == null) {
        break missingId;
      }

      id = R.id.playerProfileHeadToHeadStatisticsLayout;
      // Second kind of included layout. The found view becomes the root for
      // HeadToHeadStatisticsLayoutBinding.
      View playerProfileHeadToHeadStatisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileHeadToHeadStatisticsLayout == null) {
        break missingId;
      }
      HeadToHeadStatisticsLayoutBinding binding_playerProfileHeadToHeadStatisticsLayout = HeadToHeadStatisticsLayoutBinding.bind(playerProfileHeadToHeadStatisticsLayout);

      id = R.id.playerProfileHeadToHeadSubHeading;
      TextView playerProfileHeadToHeadSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileHeadToHeadSubHeading == null) {
        break missingId;
      }

      id = R.id.playerProfileLastMatchesHeaderLayout;
      LinearLayout playerProfileLastMatchesHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileLastMatchesHeaderLayout == null) {
        break missingId;
      }

      id = R.id.playerProfileLastMatchesIcon;
      ImageView playerProfileLastMatchesIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileLastMatchesIcon == null) {
        break missingId;
      }

      id = R.id.playerProfileLastXMatchesDoublesLayout;
      // Doubles and singles each get a separate lookup and a separate LastXMatchesLayoutBinding. A
      // miss on doubles is reported before singles is searched.
      View playerProfileLastXMatchesDoublesLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileLastXMatchesDoublesLayout == null) {
        break missingId;
      }
      LastXMatchesLayoutBinding binding_playerProfileLastXMatchesDoublesLayout = LastXMatchesLayoutBinding.bind(playerProfileLastXMatchesDoublesLayout);

      id = R.id.playerProfileLastXMatchesSinglesLayout;
      View playerProfileLastXMatchesSinglesLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileLastXMatchesSinglesLayout == null) {
        break missingId;
      }
      LastXMatchesLayoutBinding binding_playerProfileLastXMatchesSinglesLayout = LastXMatchesLayoutBinding.bind(playerProfileLastXMatchesSinglesLayout);

      id = R.id.playerProfileMainView;
      // A found view, unlike mainContentLayout, which came from the root cast. The two fields can
      // therefore refer to different objects.
      LinearLayout playerProfileMainView = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileMainView == null) {
        break missingId;
      }

      id = R.id.playerProfileMatchaRankingLayout;
      LinearLayout playerProfileMatchaRankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileMatchaRankingLayout == null) {
        break missingId;
      }

      id = R.id.playerProfilePlayerIcon;
      ImageView playerProfilePlayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerProfilePlayerIcon == null) {
        break missingId;
      }

      id = R.id.playerProfilePlayerName;
      TextView playerProfilePlayerName = ViewBindings.findChildViewById(rootView, id);
      if (playerProfilePlayerName == null) {
        break missingId;
      }

      id = R.id.playerProfilePreferencesFormatDoubles;
      ImageView playerProfilePreferencesFormatDoubles = ViewBindings.findChildViewById(rootView, id);
      if (playerProfilePreferencesFormatDoubles == null) {
        break missingId;
      }

      id = R.id.playerProfilePreferencesFormatHeading;
      TextView playerProfilePreferencesFormatHeading = ViewBindings.findChildViewById(rootView, id);
      if (playerProfilePreferencesFormatHeading == null) {
        break missingId;
      }

      id = R.id.playerProfilePreferencesFormatNotSpecified;
      TextView playerProfilePreferencesFormatNotSpecified = ViewBindings.findChildViewById(rootView, id);
      if (playerProfilePreferencesFormatNotSpecified == null) {
        break missingId;
      }

      id = R.id.playerProfilePreferencesFormatSingles;
      ImageView playerProfilePreferencesFormatSingles = ViewBindings.findChildViewById(rootView, id);
      if (playerProfilePreferencesFormatSingles == null) {
        break missingId;
      }

      id = R.id.playerProfilePreferencesHeaderLayout;
      LinearLayout playerProfilePreferencesHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerProfilePreferencesHeaderLayout == null) {
        break missingId;
      }

      id = R.id.playerProfilePreferencesSurfaceNotSpecified;
      TextView playerProfilePreferencesSurfaceNotSpecified = ViewBindings.findChildViewById(rootView, id);
      if (playerProfilePreferencesSurfaceNotSpecified == null) {
        break missingId;
      }

      // Four court image lookups in a row: blue, green, grey, red. The first absent one stops
      // bind, and the later ones are not searched.
      id = R.id.playerProfilePreferencesSurfacesCourtBlue;
      ImageView playerProfilePreferencesSurfacesCourtBlue = ViewBindings.findChildViewById(rootView, id);
      if (playerProfilePreferencesSurfacesCourtBlue == null) {
        break missingId;
      }

      id = R.id.playerProfilePreferencesSurfacesCourtGreen;
      ImageView playerProfilePreferencesSurfacesCourtGreen = ViewBindings.findChildViewById(rootView, id);
      if (playerProfilePreferencesSurfacesCourtGreen == null) {
        break missingId;
      }

      id = R.id.playerProfilePreferencesSurfacesCourtGrey;
      ImageView playerProfilePreferencesSurfacesCourtGrey = ViewBindings.findChildViewById(rootView, id);
      if (playerProfilePreferencesSurfacesCourtGrey == null) {
        break missingId;
      }

      id = R.id.playerProfilePreferencesSurfacesCourtRed;
      ImageView playerProfilePreferencesSurfacesCourtRed = ViewBindings.findChildViewById(rootView, id);
      if (playerProfilePreferencesSurfacesCourtRed == null) {
        break missingId;
      }

      id = R.id.playerProfilePreferencesSurfacesHeading;
      TextView playerProfilePreferencesSurfacesHeading = ViewBindings.findChildViewById(rootView, id);
      if (playerProfilePreferencesSurfacesHeading == null) {
        break missingId;
      }

      id = R.id.playerProfileSinglesImage;
      ImageView playerProfileSinglesImage = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileSinglesImage == null) {
        break missingId;
      }

      id = R.id.playerProfileSinglesRankingChip;
      // Same badge class as the doubles chip, bound again from a different view. The two binding
      // objects share nothing.
      View playerProfileSinglesRankingChip = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileSinglesRankingChip == null) {
        break missingId;
      }
      MatchaLevelsBadgeLayoutBinding binding_playerProfileSinglesRankingChip = MatchaLevelsBadgeLayoutBinding.bind(playerProfileSinglesRankingChip);

      id = R.id.playerProfileSkillCrowdChip;
      TextView playerProfileSkillCrowdChip = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileSkillCrowdChip == null) {
        break missingId;
      }

      id = R.id.playerProfileSkillRatingBackhand;
      // Start of six skill rating lookups. Each found view is wrapped at once in its own
      // SkillRatingIndicatorLayoutBinding.
      View playerProfileSkillRatingBackhand = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileSkillRatingBackhand == null) {
        break missingId;
      }
      SkillRatingIndicatorLayoutBinding binding_playerProfileSkillRatingBackhand = SkillRatingIndicatorLayoutBinding.bind(playerProfileSkillRatingBackhand);

      id = R.id.playerProfileSkillRatingConsistency;
      View playerProfileSkillRatingConsistency = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileSkillRatingConsistency == null) {
        break missingId;
      }
      SkillRatingIndicatorLayoutBinding binding_playerProfileSkillRatingConsistency = SkillRatingIndicatorLayoutBinding.bind(playerProfileSkillRatingConsistency);

      id = R.id.playerProfileSkillRatingForehand;
      View playerProfileSkillRatingForehand = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileSkillRatingForehand == null) {
        break missingId;
      }
      SkillRatingIndicatorLayoutBinding binding_playerProfileSkillRatingForehand = SkillRatingIndicatorLayoutBinding.bind(playerProfileSkillRatingForehand);

      id = R.id.playerProfileSkillRatingMovement;
      View playerProfileSkillRatingMovement = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileSkillRatingMovement == null) {
        break missingId;
      }
      SkillRatingIndicatorLayoutBinding binding_playerProfileSkillRatingMovement = SkillRatingIndicatorLayoutBinding.bind(playerProfileSkillRatingMovement);

      id = R.id.playerProfileSkillRatingServe;
      View playerProfileSkillRatingServe = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileSkillRatingServe == null) {
        break missingId;
      }
      SkillRatingIndicatorLayoutBinding binding_playerProfileSkillRatingServe = SkillRatingIndicatorLayoutBinding.bind(playerProfileSkillRatingServe);

      id = R.id.playerProfileSkillRatingVolley;
      View playerProfileSkillRatingVolley = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileSkillRatingVolley == null) {
        break missingId;
      }
      SkillRatingIndicatorLayoutBinding binding_playerProfileSkillRatingVolley = SkillRatingIndicatorLayoutBinding.bind(playerProfileSkillRatingVolley);

      id = R.id.playerProfileSkillSelfChip;
      // TextView lookup for the self chip, paired with the crowd chip looked up earlier.
      TextView playerProfileSkillSelfChip = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileSkillSelfChip == null) {
        break missingId;
      }

      id = R.id.playerProfileSkillsHeader;
      LinearLayout playerProfileSkillsHeader = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileSkillsHeader == null) {
        break missingId;
      }

      id = R.id.playerProfileSkillsHeaderLayout;
      LinearLayout playerProfileSkillsHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileSkillsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.playerProfileSkillsLayoutControls;
      LinearLayout playerProfileSkillsLayoutControls = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileSkillsLayoutControls == null) {
        break missingId;
      }

      // The no-Matcha header and its two texts are looked up as three separate ids. The texts are
      // not reached through the header.
      id = R.id.playerProfileSkillsNoMatchaHeader;
      LinearLayout playerProfileSkillsNoMatchaHeader = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileSkillsNoMatchaHeader == null) {
        break missingId;
      }

      id = R.id.playerProfileSkillsNoMatchaHeaderText;
      TextView playerProfileSkillsNoMatchaHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileSkillsNoMatchaHeaderText == null) {
        break missingId;
      }

      id = R.id.playerProfileSkillsNoMatchaSubHeaderText;
      TextView playerProfileSkillsNoMatchaSubHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileSkillsNoMatchaSubHeaderText == null) {
        break missingId;
      }

      id = R.id.playerProfileSkillsRatePlayerText;
      TextView playerProfileSkillsRatePlayerText = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileSkillsRatePlayerText == null) {
        break missingId;
      }

      id = R.id.playerProfileStatusHeading;
      TextView playerProfileStatusHeading = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileStatusHeading == null) {
        break missingId;
      }

      id = R.id.playerProfileStatusText;
      TextView playerProfileStatusText = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileStatusText == null) {
        break missingId;
      }

      id = R.id.playerProfileStatusTextLine2;
      // Last of the status texts. All three status ids are required.
      TextView playerProfileStatusTextLine2 = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileStatusTextLine2 == null) {
        break missingId;
      }

      id = R.id.playerProfileWinLossByFormatLayout;
      LinearLayout playerProfileWinLossByFormatLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileWinLossByFormatLayout == null) {
        break missingId;
      }

      id = R.id.playerProfileWinLossByFormatStatisticsDoubles;
      // By-format statistics views are found as plain View and then wrapped, like every other
      // included layout here.
      View playerProfileWinLossByFormatStatisticsDoubles = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileWinLossByFormatStatisticsDoubles == null) {
        break missingId;
      }
      StatisticsPercentageWithTotalsLayoutBinding binding_playerProfileWinLossByFormatStatisticsDoubles = StatisticsPercentageWithTotalsLayoutBinding.bind(playerProfileWinLossByFormatStatisticsDoubles);

      id = R.id.playerProfileWinLossByFormatStatisticsSingles;
      View playerProfileWinLossByFormatStatisticsSingles = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileWinLossByFormatStatisticsSingles == null) {
        break missingId;
      }
      StatisticsPercentageWithTotalsLayoutBinding binding_playerProfileWinLossByFormatStatisticsSingles = StatisticsPercentageWithTotalsLayoutBinding.bind(playerProfileWinLossByFormatStatisticsSingles);

      id = R.id.playerProfileWinLossBySurfaceLayout;
      // Typed as TableLayout, the only such lookup. The cast fails for any other view class under
      // this id.
      TableLayout playerProfileWinLossBySurfaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileWinLossBySurfaceLayout == null) {
        break missingId;
      }

      id = R.id.playerProfileWinLossBySurfaceStatisticsDoublesBlue;
      // Start of eight by-surface lookups: all doubles colours first, then all singles colours,
      // each wrapped right after its null check.
      View playerProfileWinLossBySurfaceStatisticsDoublesBlue = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileWinLossBySurfaceStatisticsDoublesBlue == null) {
        break missingId;
      }
      StatisticsPercentageWithTotalsLayoutBinding binding_playerProfileWinLossBySurfaceStatisticsDoublesBlue = StatisticsPercentageWithTotalsLayoutBinding.bind(playerProfileWinLossBySurfaceStatisticsDoublesBlue);

      id = R.id.playerProfileWinLossBySurfaceStatisticsDoublesGreen;
      View playerProfileWinLossBySurfaceStatisticsDoublesGreen = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileWinLossBySurfaceStatisticsDoublesGreen == null) {
        break missingId;
      }
      StatisticsPercentageWithTotalsLayoutBinding binding_playerProfileWinLossBySurfaceStatisticsDoublesGreen = StatisticsPercentageWithTotalsLayoutBinding.bind(playerProfileWinLossBySurfaceStatisticsDoublesGreen);

      id = R.id.playerProfileWinLossBySurfaceStatisticsDoublesGrey;
      View playerProfileWinLossBySurfaceStatisticsDoublesGrey = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileWinLossBySurfaceStatisticsDoublesGrey == null) {
        break missingId;
      }
      StatisticsPercentageWithTotalsLayoutBinding binding_playerProfileWinLossBySurfaceStatisticsDoublesGrey = StatisticsPercentageWithTotalsLayoutBinding.bind(playerProfileWinLossBySurfaceStatisticsDoublesGrey);

      id = R.id.playerProfileWinLossBySurfaceStatisticsDoublesRed;
      View playerProfileWinLossBySurfaceStatisticsDoublesRed = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileWinLossBySurfaceStatisticsDoublesRed == null) {
        break missingId;
      }
      StatisticsPercentageWithTotalsLayoutBinding binding_playerProfileWinLossBySurfaceStatisticsDoublesRed = StatisticsPercentageWithTotalsLayoutBinding.bind(playerProfileWinLossBySurfaceStatisticsDoublesRed);

      id = R.id.playerProfileWinLossBySurfaceStatisticsSinglesBlue;
      View playerProfileWinLossBySurfaceStatisticsSinglesBlue = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileWinLossBySurfaceStatisticsSinglesBlue == null) {
        break missingId;
      }
      StatisticsPercentageWithTotalsLayoutBinding binding_playerProfileWinLossBySurfaceStatisticsSinglesBlue = StatisticsPercentageWithTotalsLayoutBinding.bind(playerProfileWinLossBySurfaceStatisticsSinglesBlue);

      id = R.id.playerProfileWinLossBySurfaceStatisticsSinglesGreen;
      View playerProfileWinLossBySurfaceStatisticsSinglesGreen = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileWinLossBySurfaceStatisticsSinglesGreen == null) {
        break missingId;
      }
      StatisticsPercentageWithTotalsLayoutBinding binding_playerProfileWinLossBySurfaceStatisticsSinglesGreen = StatisticsPercentageWithTotalsLayoutBinding.bind(playerProfileWinLossBySurfaceStatisticsSinglesGreen);

      id = R.id.playerProfileWinLossBySurfaceStatisticsSinglesGrey;
      View playerProfileWinLossBySurfaceStatisticsSinglesGrey = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileWinLossBySurfaceStatisticsSinglesGrey == null) {
        break missingId;
      }
      StatisticsPercentageWithTotalsLayoutBinding binding_playerProfileWinLossBySurfaceStatisticsSinglesGrey = StatisticsPercentageWithTotalsLayoutBinding.bind(playerProfileWinLossBySurfaceStatisticsSinglesGrey);

      id = R.id.playerProfileWinLossBySurfaceStatisticsSinglesRed;
      View playerProfileWinLossBySurfaceStatisticsSinglesRed = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileWinLossBySurfaceStatisticsSinglesRed == null) {
        break missingId;
      }
      StatisticsPercentageWithTotalsLayoutBinding binding_playerProfileWinLossBySurfaceStatisticsSinglesRed = StatisticsPercentageWithTotalsLayoutBinding.bind(playerProfileWinLossBySurfaceStatisticsSinglesRed);

      id = R.id.playerProfileWinLossHeaderLayout;
      LinearLayout playerProfileWinLossHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileWinLossHeaderLayout == null) {
        break missingId;
      }

      id = R.id.playerProfileWinLossIcon;
      // Final lookup. Passing its null check means every required view was found.
      ImageView playerProfileWinLossIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileWinLossIcon == null) {
        break missingId;
      }

      // Reached only when no break fired. Arguments must follow the constructor's parameter order.
      // Ten of them share the type StatisticsPercentageWithTotalsLayoutBinding, so swapping two
      // would still compile but would tie fields to the wrong views. The root is cast again here,
      // so rootView and mainContentLayout receive the same object.
      return new PlayerProfileLayoutBinding((FrameLayout) rootView, mainContentLayout,
          binding_playerProfileActivityIndicator, playerProfileDoublesImage,
          binding_playerProfileDoublesRankingChip, playerProfileFormHeaderLayout,
          playerProfileHeadToHeadFormatDoubles, playerProfileHeadToHeadFormatLayout,
          playerProfileHeadToHeadFormatSingles, playerProfileHeadToHeadFormatText,
          playerProfileHeadToHeadHeaderLayout, playerProfileHeadToHeadHeading,
          playerProfileHeadToHeadLayout, binding_playerProfileHeadToHeadStatisticsLayout,
          playerProfileHeadToHeadSubHeading, playerProfileLastMatchesHeaderLayout,
          playerProfileLastMatchesIcon, binding_playerProfileLastXMatchesDoublesLayout,
          binding_playerProfileLastXMatchesSinglesLayout, playerProfileMainView,
          playerProfileMatchaRankingLayout, playerProfilePlayerIcon, playerProfilePlayerName,
          playerProfilePreferencesFormatDoubles, playerProfilePreferencesFormatHeading,
          playerProfilePreferencesFormatNotSpecified, playerProfilePreferencesFormatSingles,
          playerProfilePreferencesHeaderLayout, playerProfilePreferencesSurfaceNotSpecified,
          playerProfilePreferencesSurfacesCourtBlue, playerProfilePreferencesSurfacesCourtGreen,
          playerProfilePreferencesSurfacesCourtGrey, playerProfilePreferencesSurfacesCourtRed,
          playerProfilePreferencesSurfacesHeading, playerProfileSinglesImage,
          binding_playerProfileSinglesRankingChip, playerProfileSkillCrowdChip,
          binding_playerProfileSkillRatingBackhand, binding_playerProfileSkillRatingConsistency,
          binding_playerProfileSkillRatingForehand, binding_playerProfileSkillRatingMovement,
          binding_playerProfileSkillRatingServe, binding_playerProfileSkillRatingVolley,
          playerProfileSkillSelfChip, playerProfileSkillsHeader, playerProfileSkillsHeaderLayout,
          playerProfileSkillsLayoutControls, playerProfileSkillsNoMatchaHeader,
          playerProfileSkillsNoMatchaHeaderText, playerProfileSkillsNoMatchaSubHeaderText,
          playerProfileSkillsRatePlayerText, playerProfileStatusHeading, playerProfileStatusText,
          playerProfileStatusTextLine2, playerProfileWinLossByFormatLayout,
          binding_playerProfileWinLossByFormatStatisticsDoubles,
          binding_playerProfileWinLossByFormatStatisticsSingles, playerProfileWinLossBySurfaceLayout,
          binding_playerProfileWinLossBySurfaceStatisticsDoublesBlue,
          binding_playerProfileWinLossBySurfaceStatisticsDoublesGreen,
          binding_playerProfileWinLossBySurfaceStatisticsDoublesGrey,
          binding_playerProfileWinLossBySurfaceStatisticsDoublesRed,
          binding_playerProfileWinLossBySurfaceStatisticsSinglesBlue,
          binding_playerProfileWinLossBySurfaceStatisticsSinglesGreen,
          binding_playerProfileWinLossBySurfaceStatisticsSinglesGrey,
          binding_playerProfileWinLossBySurfaceStatisticsSinglesRed, playerProfileWinLossHeaderLayout,
          playerProfileWinLossIcon);
    }
    // getResourceName turns the int id left by the failed lookup into a name of the form
    // package:id/entry, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps bind's @NonNull contract. A caller binding a
    // layout that lacks a view must catch this or let it propagate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
