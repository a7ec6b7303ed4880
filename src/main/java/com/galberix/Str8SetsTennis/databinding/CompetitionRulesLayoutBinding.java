/*
 * Binds the views of the competition_rules_layout, a RelativeLayout root, to typed public fields
 * so a screen can fill in each rules label without finding views by id itself. Both inflate
 * overloads create the view tree and pass it to bind, which checks each required child in a fixed
 * order and hands them to the private constructor. The root layout is also exposed as its own
 * field, and a nested toolbar include is wrapped in its own MainToolbarLayoutLightIconsBinding
 * rather than flattened into this class. If a required child is missing, bind stops at the first
 * one and throws a NullPointerException naming that id.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

/**
 * Every public field is non-null once a binding is returned, since the constructor is only called
 * after all lookups succeed.
 */
public final class CompetitionRulesLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as competitionRulesView; both come from the one rootView passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView competitionRulesBackgroundImage;

  @NonNull
  public final TextView competitionRulesDaysPlayedText;

  @NonNull
  public final TextView competitionRulesDeuceText;

  @NonNull
  public final TextView competitionRulesEndDateText;

  @NonNull
  public final TextView competitionRulesHeadingDates;

  @NonNull
  public final TextView competitionRulesHeadingLadder;

  @NonNull
  public final TextView competitionRulesHeadingScoring;

  @NonNull
  public final TextView competitionRulesHeadingTeams;

  @NonNull
  public final TextView competitionRulesInCaseOfDrawText;

  @NonNull
  public final TextView competitionRulesNumberOfTeamsText;

  @NonNull
  public final TextView competitionRulesOffDaysText;

  @NonNull
  public final TextView competitionRulesPlayersPerTeamText;

  @NonNull
  public final TextView competitionRulesPlayingFrequencyText;

  @NonNull
  public final TextView competitionRulesPlayingTimeText;

  @NonNull
  public final TextView competitionRulesPointsForWinText;

  @NonNull
  public final TextView competitionRulesSetsUpToText;

  @NonNull
  public final TextView competitionRulesStartDateText;

  @NonNull
  public final TextView competitionRulesTieBreakerText;

  /**
   * Not found by id under the root: bind sets it to the root view itself, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout competitionRulesView;

  @NonNull
  public final TextView competitionRulesWinningTeamBonusPointsText;

  /**
   * A nested binding for the included toolbar, so the toolbar's own child views are reached
   * through this object rather than through fields of this class.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  /**
   * Private because bind has to confirm each view exists first; it only stores the references it
   * is given, including the already-built toolbar binding.
   */
  private CompetitionRulesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView competitionRulesBackgroundImage,
      @NonNull TextView competitionRulesDaysPlayedText,
      @NonNull TextView competitionRulesDeuceText, @NonNull TextView competitionRulesEndDateText,
      @NonNull TextView competitionRulesHeadingDates,
      @NonNull TextView competitionRulesHeadingLadder,
      @NonNull TextView competitionRulesHeadingScoring,
      @NonNull TextView competitionRulesHeadingTeams,
      @NonNull TextView competitionRulesInCaseOfDrawText,
      @NonNull TextView competitionRulesNumberOfTeamsText,
      @NonNull TextView competitionRulesOffDaysText,
      @NonNull TextView competitionRulesPlayersPerTeamText,
      @NonNull TextView competitionRulesPlayingFrequencyText,
      @NonNull TextView competitionRulesPlayingTimeText,
      @NonNull TextView competitionRulesPointsForWinText,
      @NonNull TextView competitionRulesSetsUpToText,
      @NonNull TextView competitionRulesStartDateText,
      @NonNull TextView competitionRulesTieBreakerText,
      @NonNull RelativeLayout competitionRulesView,
      @NonNull TextView competitionRulesWinningTeamBonusPointsText,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude) {
    this.rootView = rootView;
    this.competitionRulesBackgroundImage = competitionRulesBackgroundImage;
    this.competitionRulesDaysPlayedText = competitionRulesDaysPlayedText;
    this.competitionRulesDeuceText = competitionRulesDeuceText;
    this.competitionRulesEndDateText = competitionRulesEndDateText;
    this.competitionRulesHeadingDates = competitionRulesHeadingDates;
    this.competitionRulesHeadingLadder = competitionRulesHeadingLadder;
    this.competitionRulesHeadingScoring = competitionRulesHeadingScoring;
    this.competitionRulesHeadingTeams = competitionRulesHeadingTeams;
    this.competitionRulesInCaseOfDrawText = competitionRulesInCaseOfDrawText;
    this.competitionRulesNumberOfTeamsText = competitionRulesNumberOfTeamsText;
    this.competitionRulesOffDaysText = competitionRulesOffDaysText;
    this.competitionRulesPlayersPerTeamText = competitionRulesPlayersPerTeamText;
    this.competitionRulesPlayingFrequencyText = competitionRulesPlayingFrequencyText;
    this.competitionRulesPlayingTimeText = competitionRulesPlayingTimeText;
    this.competitionRulesPointsForWinText = competitionRulesPointsForWinText;
    this.competitionRulesSetsUpToText = competitionRulesSetsUpToText;
    this.competitionRulesStartDateText = competitionRulesStartDateText;
    this.competitionRulesTieBreakerText = competitionRulesTieBreakerText;
    this.competitionRulesView = competitionRulesView;
    this.competitionRulesWinningTeamBonusPointsText = competitionRulesWinningTeamBonusPointsText;
    this.mainToolbarInclude = mainToolbarInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static CompetitionRulesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionRulesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while attaching
    // is always left to the step below.
    View root = inflater.inflate(R.layout.competition_rules_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionRulesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping all later lookups and the return, and
    // execution continues at the exception after it.
    missingId: {
      // For example, if this background image is present but competitionRulesDeuceText is absent,
      // id holds R.id.competitionRulesDeuceText at the break and the error names that view,
      // whatever else is missing later.
      id = R.id.competitionRulesBackgroundImage;
      ImageView competitionRulesBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (competitionRulesBackgroundImage == null) {
        break missingId;
      }

      id = R.id.competitionRulesDaysPlayedText;
      TextView competitionRulesDaysPlayedText = ViewBindings.findChildViewById(rootView, id);
      if (competitionRulesDaysPlayedText == null) {
        break missingId;
      }

      id = R.id.competitionRulesDeuceText;
      TextView competitionRulesDeuceText = ViewBindings.findChildViewById(rootView, id);
      if (competitionRulesDeuceText == null) {
        break missingId;
      }

      id = R.id.competitionRulesEndDateText;
      TextView competitionRulesEndDateText = ViewBindings.findChildViewById(rootView, id);
      if (competitionRulesEndDateText == null) {
        break missingId;
      }

      id = R.id.competitionRulesHeadingDates;
      TextView competitionRulesHeadingDates = ViewBindings.findChildViewById(rootView, id);
      if (competitionRulesHeadingDates == null) {
        break missingId;
      }

      id = R.id.competitionRulesHeadingLadder;
      TextView competitionRulesHeadingLadder = ViewBindings.findChildViewById(rootView, id);
      if (competitionRulesHeadingLadder == null) {
        break missingId;
      }

      id = R.id.competitionRulesHeadingScoring;
      TextView competitionRulesHeadingScoring = ViewBindings.findChildViewById(rootView, id);
      if (competitionRulesHeadingScoring == null) {
        break missingId;
      }

      id = R.id.competitionRulesHeadingTeams;
      TextView competitionRulesHeadingTeams = ViewBindings.findChildViewById(rootView, id);
      if (competitionRulesHeadingTeams == null) {
        break missingId;
      }

      id = R.id.competitionRulesInCaseOfDrawText;
      TextView competitionRulesInCaseOfDrawText = ViewBindings.findChildViewById(rootView, id);
      if (competitionRulesInCaseOfDrawText == null) {
        break missingId;
      }

      id = R.id.competitionRulesNumberOfTeamsText;
      TextView competitionRulesNumberOfTeamsText = ViewBindings.findChildViewById(rootView, id);
      if (competitionRulesNumberOfTeamsText == null) {
        break missingId;
      }

      id = R.id.competitionRulesOffDaysText;
      TextView competitionRulesOffDaysText = ViewBindings.findChildViewById(rootView, id);
      if (competitionRulesOffDaysText == null) {
        break missingId;
      }

      id = R.id.competitionRulesPlayersPerTeamText;
      TextView competitionRulesPlayersPerTeamText = ViewBindings.findChildViewById(rootView, id);
      if (competitionRulesPlayersPerTeamText == null) {
        break missingId;
      }

      id = R.id.competitionRulesPlayingFrequencyText;
      TextView competitionRulesPlayingFrequencyText = ViewBindings.findChildViewById(rootView, id);
      if (competitionRulesPlayingFrequencyText == null) {
        break missingId;
      }

      id = R.id.competitionRulesPlayingTimeText;
      TextView competitionRulesPlayingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (competitionRulesPlayingTimeText == null) {
        break missingId;
      }

      id = R.id.competitionRulesPointsForWinText;
      TextView competitionRulesPointsForWinText = ViewBindings.findChildViewById(rootView, id);
      if (competitionRulesPointsForWinText == null) {
        break missingId;
      }

      id = R.id.competitionRulesSetsUpToText;
      TextView competitionRulesSetsUpToText = ViewBindings.findChildViewById(rootView, id);
      if (competitionRulesSetsUpToText == null) {
        break missingId;
      }

      id = R.id.competitionRulesStartDateText;
      TextView competitionRulesStartDateText = ViewBindings.findChildViewById(rootView, id);
      if (competitionRulesStartDateText == null) {
        break missingId;
      }

      id = R.id.competitionRulesTieBreakerText;
      TextView competitionRulesTieBreakerText = ViewBindings.findChildViewById(rootView, id);
      if (competitionRulesTieBreakerText == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast directly, so a root that is not a
      // RelativeLayout throws a ClassCastException instead of the missing-view error, and id still
      // holds the previous view's id.
      RelativeLayout competitionRulesView = (RelativeLayout) rootView;

      // Lookups resume after the cast, so this is the first id checked once the root has been
      // accepted.
      id = R.id.competitionRulesWinningTeamBonusPointsText;
      TextView competitionRulesWinningTeamBonusPointsText = ViewBindings.findChildViewById(rootView, id);
      if (competitionRulesWinningTeamBonusPointsText == null) {
        break missingId;
      }

      // The include is found by the id given to the include tag, which is the id placed on the
      // included layout's root view.
      id = R.id.main_toolbar_include;
      // Typed as a plain View because only the included root is needed here; its concrete type is
      // handled by the nested binding.
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      // The nested bind resolves the toolbar's own child views, so any failure inside the include
      // is raised by that call, not by the missing-id path of this method.
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      // The root is cast again for the rootView field, so getRoot and competitionRulesView end up
      // referring to the same RelativeLayout.
      return new CompetitionRulesLayoutBinding((RelativeLayout) rootView,
          competitionRulesBackgroundImage, competitionRulesDaysPlayedText,
          competitionRulesDeuceText, competitionRulesEndDateText, competitionRulesHeadingDates,
          competitionRulesHeadingLadder, competitionRulesHeadingScoring,
          competitionRulesHeadingTeams, competitionRulesInCaseOfDrawText,
          competitionRulesNumberOfTeamsText, competitionRulesOffDaysText,
          competitionRulesPlayersPerTeamText, competitionRulesPlayingFrequencyText,
          competitionRulesPlayingTimeText, competitionRulesPointsForWinText,
          competitionRulesSetsUpToText, competitionRulesStartDateText,
          competitionRulesTieBreakerText, competitionRulesView,
          competitionRulesWinningTeamBonusPointsText, binding_mainToolbarInclude);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message; this line is reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
