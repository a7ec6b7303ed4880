/*
 * Binds the views of the competition_current_row_card layout, a CardView root, to typed public
 * fields so callers can reach its child views without looking up ids themselves. Both inflate
 * overloads create the view tree and pass it to bind, which looks up every required child by id in
 * a fixed order and passes them to the private constructor. If any child is missing, bind stops at
 * the first one and throws a NullPointerException naming that id. A binding holds final references
 * only, so it reflects the one view tree it was built from.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Instances exist only through bind, so every field is non-null once a binding is returned.
 */
public final class CompetitionCurrentRowCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so callers get the CardView type without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView competitionFixtureType;

  @NonNull
  public final TextView competitionRowCompetitionName;

  @NonNull
  public final TextView competitionRowDates;

  @NonNull
  public final ImageView competitionRowDisclosureIcon;

  @NonNull
  public final TextView competitionRowDividerLine;

  @NonNull
  public final ImageView competitionRowDrawButton;

  @NonNull
  public final ImageView competitionRowImage;

  @NonNull
  public final ImageView competitionRowLadderButton;

  @NonNull
  public final RelativeLayout competitionRowLayout;

  @NonNull
  public final ImageView competitionRowMessageAllButton;

  @NonNull
  public final LinearLayout competitionRowOrganiserLayout;

  @NonNull
  public final TextView competitionRowTeamName;

  /**
   * Private because bind has to confirm each view is present first; it only stores the references
   * it is given.
   */
  private CompetitionCurrentRowCardBinding(@NonNull CardView rootView,
      @NonNull TextView competitionFixtureType, @NonNull TextView competitionRowCompetitionName,
      @NonNull TextView competitionRowDates, @NonNull ImageView competitionRowDisclosureIcon,
      @NonNull TextView competitionRowDividerLine, @NonNull ImageView competitionRowDrawButton,
      @NonNull ImageView competitionRowImage, @NonNull ImageView competitionRowLadderButton,
      @NonNull RelativeLayout competitionRowLayout,
      @NonNull ImageView competitionRowMessageAllButton,
      @NonNull LinearLayout competitionRowOrganiserLayout, @NonNull TextView competitionRowTeamName) {
    this.rootView = rootView;
    this.competitionFixtureType = competitionFixtureType;
    this.competitionRowCompetitionName = competitionRowCompetitionName;
    this.competitionRowDates = competitionRowDates;
    this.competitionRowDisclosureIcon = competitionRowDisclosureIcon;
    this.competitionRowDividerLine = competitionRowDividerLine;
    this.competitionRowDrawButton = competitionRowDrawButton;
    this.competitionRowImage = competitionRowImage;
    this.competitionRowLadderButton = competitionRowLadderButton;
    this.competitionRowLayout = competitionRowLayout;
    this.competitionRowMessageAllButton = competitionRowMessageAllButton;
    this.competitionRowOrganiserLayout = competitionRowOrganiserLayout;
    this.competitionRowTeamName = competitionRowTeamName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static CompetitionCurrentRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionCurrentRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always done separately below, never by the inflater.
    View root = inflater.inflate(R.layout.competition_current_row_card, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionCurrentRowCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each lookup that finds nothing breaks out of this block, skipping every later lookup and the
    // return, and falls through to the exception below.
    missingId: {
      id = R.id.competitionFixtureType;
      TextView competitionFixtureType = ViewBindings.findChildViewById(rootView, id);
      // If competitionFixtureType is present but competitionRowDates is absent, id still holds
      // R.id.competitionRowDates when the break happens, so the error names that view even if
      // later views are also missing.
      if (competitionFixtureType == null) {
        break missingId;
      }

      id = R.id.competitionRowCompetitionName;
      TextView competitionRowCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (competitionRowCompetitionName == null) {
        break missingId;
      }

      id = R.id.competitionRowDates;
      TextView competitionRowDates = ViewBindings.findChildViewById(rootView, id);
      if (competitionRowDates == null) {
        break missingId;
      }

      id = R.id.competitionRowDisclosureIcon;
      ImageView competitionRowDisclosureIcon = ViewBindings.findChildViewById(rootView, id);
      if (competitionRowDisclosureIcon == null) {
        break missingId;
      }

      id = R.id.competitionRowDividerLine;
      TextView competitionRowDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (competitionRowDividerLine == null) {
        break missingId;
      }

      id = R.id.competitionRowDrawButton;
      ImageView competitionRowDrawButton = ViewBindings.findChildViewById(rootView, id);
      if (competitionRowDrawButton == null) {
        break missingId;
      }

      id = R.id.competitionRowImage;
      ImageView competitionRowImage = ViewBindings.findChildViewById(rootView, id);
      if (competitionRowImage == null) {
        break missingId;
      }

      id = R.id.competitionRowLadderButton;
      ImageView competitionRowLadderButton = ViewBindings.findChildViewById(rootView, id);
      if (competitionRowLadderButton == null) {
        break missingId;
      }

      id = R.id.competitionRowLayout;
      RelativeLayout competitionRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (competitionRowLayout == null) {
        break missingId;
      }

      id = R.id.competitionRowMessageAllButton;
      ImageView competitionRowMessageAllButton = ViewBindings.findChildViewById(rootView, id);
      if (competitionRowMessageAllButton == null) {
        break missingId;
      }

      id = R.id.competitionRowOrganiserLayout;
      LinearLayout competitionRowOrganiserLayout = ViewBindings.findChildViewById(rootView, id);
      if (competitionRowOrganiserLayout == null) {
        break missingId;
      }

      id = R.id.competitionRowTeamName;
      TextView competitionRowTeamName = ViewBindings.findChildViewById(rootView, id);
      if (competitionRowTeamName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a CardView fails here with
      // a ClassCastException rather than the missing-view error.
      return new CompetitionCurrentRowCardBinding((CardView) rootView, competitionFixtureType,
          competitionRowCompetitionName, competitionRowDates, competitionRowDisclosureIcon,
          competitionRowDividerLine, competitionRowDrawButton, competitionRowImage,
          competitionRowLadderButton, competitionRowLayout, competitionRowMessageAllButton,
          competitionRowOrganiserLayout, competitionRowTeamName);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
