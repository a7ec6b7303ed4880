/*
 * Wraps the slam in-game home screen layout. inflate builds the view tree from the layout resource
 * and passes its root to bind. bind finds each required child by id, wraps the four included
 * sub-layouts in their own bindings, and hands everything to the private constructor. Callers
 * reach views through public final fields that are set once, and get the top-level
 * ConstraintLayout from getRoot. If any required view is absent, bind throws instead of returning
 * a partly filled object, so every field of a returned instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private.
 */
public final class SlamInGameHomeLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed root to ConstraintLayout, so a
   * layout whose root element is another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout slamInsideGameBottomLayout;

  @NonNull
  public final TextView slamInsideGameHeaderChampionshipDates;

  @NonNull
  public final ImageView slamInsideGameHeaderChampionshipIcon;

  @NonNull
  public final TextView slamInsideGameHeaderChampionshipName;

  @NonNull
  public final TextView slamInsideGameHeaderChampionshipRoundCountdown;

  @NonNull
  public final RelativeLayout slamInsideGameHeaderLayout;

  @NonNull
  public final ImageView slamInsideGameHeaderPrizeIcon;

  /**
   * Holds a binding for an included layout rather than a plain view; its views are reached through
   * that binding's members.
   */
  @NonNull
  public final SpinnerWhiteCircularLayoutBinding slamInsideGameHeaderTournamentSpinner;

  /**
   * Built by SlamInGamePicksLayoutBinding.bind on the included view, so it carries that layout's
   * recycler and swipe container.
   */
  @NonNull
  public final SlamInGamePicksLayoutBinding slamInsideGamePicksLayout;

  /**
   * Built by SlamInGameStandingsLayoutBinding.bind, which in turn nests six further bindings for
   * the standings sections.
   */
  @NonNull
  public final SlamInGameStandingsLayoutBinding slamInsideGameStandingsLayout;

  @NonNull
  public final SlamInGameTabsLayoutBinding slamInsideGameTabsLayout;

  private SlamInGameHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout slamInsideGameBottomLayout,
      @NonNull TextView slamInsideGameHeaderChampionshipDates,
      @NonNull ImageView slamInsideGameHeaderChampionshipIcon,
      @NonNull TextView slamInsideGameHeaderChampionshipName,
      @NonNull TextView slamInsideGameHeaderChampionshipRoundCountdown,
      @NonNull RelativeLayout slamInsideGameHeaderLayout,
      @NonNull ImageView slamInsideGameHeaderPrizeIcon,
      @NonNull SpinnerWhiteCircularLayoutBinding slamInsideGameHeaderTournamentSpinner,
      @NonNull SlamInGamePicksLayoutBinding slamInsideGamePicksLayout,
      @NonNull SlamInGameStandingsLayoutBinding slamInsideGameStandingsLayout,
      @NonNull SlamInGameTabsLayoutBinding slamInsideGameTabsLayout) {
    this.rootView = rootView;
    this.slamInsideGameBottomLayout = slamInsideGameBottomLayout;
    this.slamInsideGameHeaderChampionshipDates = slamInsideGameHeaderChampionshipDates;
    this.slamInsideGameHeaderChampionshipIcon = slamInsideGameHeaderChampionshipIcon;
    this.slamInsideGameHeaderChampionshipName = slamInsideGameHeaderChampionshipName;
    this.slamInsideGameHeaderChampionshipRoundCountdown = slamInsideGameHeaderChampionshipRoundCountdown;
    this.slamInsideGameHeaderLayout = slamInsideGameHeaderLayout;
    this.slamInsideGameHeaderPrizeIcon = slamInsideGameHeaderPrizeIcon;
    this.slamInsideGameHeaderTournamentSpinner = slamInsideGameHeaderTournamentSpinner;
    this.slamInsideGamePicksLayout = slamInsideGamePicksLayout;
    this.slamInsideGameStandingsLayout = slamInsideGameStandingsLayout;
    this.slamInsideGameTabsLayout = slamInsideGameTabsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamInGameHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere;
    // the caller has to place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamInGameHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent. The returned view is still this layout's root rather than the parent, which is what
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.slam_in_game_home_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamInGameHomeLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id of
    // the first lookup that came back null.
    int id;
    missingId: {
      // Each lookup sets id before searching. The lookup order decides which view is reported when
      // several are absent, since only the first is named.
      id = R.id.slamInsideGameBottomLayout;
      RelativeLayout slamInsideGameBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamInsideGameBottomLayout == null) {
        break missingId;
      }

      id = R.id.slamInsideGameHeaderChampionshipDates;
      TextView slamInsideGameHeaderChampionshipDates = ViewBindings.findChildViewById(rootView, id);
      if (slamInsideGameHeaderChampionshipDates == null) {
        break missingId;
      }

      id = R.id.slamInsideGameHeaderChampionshipIcon;
      ImageView slamInsideGameHeaderChampionshipIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamInsideGameHeaderChampionshipIcon == null) {
        break missingId;
      }

      id = R.id.slamInsideGameHeaderChampionshipName;
      TextView slamInsideGameHeaderChampionshipName = ViewBindings.findChildViewById(rootView, id);
      if (slamInsideGameHeaderChampionshipName == null) {
        break missingId;
      }

      id = R.id.slamInsideGameHeaderChampionshipRoundCountdown;
      TextView slamInsideGameHeaderChampionshipRoundCountdown = ViewBindings.findChildViewById(rootView, id);
      if (slamInsideGameHeaderChampionshipRoundCountdown == null) {
        break missingId;
      }

      id = R.id.slamInsideGameHeaderLayout;
      RelativeLayout slamInsideGameHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamInsideGameHeaderLayout == null) {
        break missingId;
      }

      id = R.id.slamInsideGameHeaderPrizeIcon;
      ImageView slamInsideGameHeaderPrizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamInsideGameHeaderPrizeIcon == null) {
        break missingId;
      }

      // Included layouts are fetched as plain View and then wrapped, and the nested bind runs only
      // after the outer lookup succeeds.
      id = R.id.slamInsideGameHeaderTournamentSpinner;
      View slamInsideGameHeaderTournamentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (slamInsideGameHeaderTournamentSpinner == null) {
        break missingId;
      }
      SpinnerWhiteCircularLayoutBinding binding_slamInsideGameHeaderTournamentSpinner = SpinnerWhiteCircularLayoutBinding.bind(slamInsideGameHeaderTournamentSpinner);

      // SlamInGamePicksLayoutBinding.bind may itself throw a NullPointerException naming its own
      // missing child, before the remaining outer lookups here run.
      id = R.id.slamInsideGamePicksLayout;
      View slamInsideGamePicksLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamInsideGamePicksLayout == null) {
        break missingId;
      }
      SlamInGamePicksLayoutBinding binding_slamInsideGamePicksLayout = SlamInGamePicksLayoutBinding.bind(slamInsideGamePicksLayout);

      id = R.id.slamInsideGameStandingsLayout;
      View slamInsideGameStandingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamInsideGameStandingsLayout == null) {
        break missingId;
      }
      SlamInGameStandingsLayoutBinding binding_slamInsideGameStandingsLayout = SlamInGameStandingsLayoutBinding.bind(slamInsideGameStandingsLayout);

      id = R.id.slamInsideGameTabsLayout;
      View slamInsideGameTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamInsideGameTabsLayout == null) {
        break missingId;
      }
      SlamInGameTabsLayoutBinding binding_slamInsideGameTabsLayout = SlamInGameTabsLayoutBinding.bind(slamInsideGameTabsLayout);

      // Reached only when all eleven lookups succeeded. The cast makes a ConstraintLayout root
      // element a requirement of the layout.
      return new SlamInGameHomeLayoutBinding((ConstraintLayout) rootView,
          slamInsideGameBottomLayout, slamInsideGameHeaderChampionshipDates,
          slamInsideGameHeaderChampionshipIcon, slamInsideGameHeaderChampionshipName,
          slamInsideGameHeaderChampionshipRoundCountdown, slamInsideGameHeaderLayout,
          slamInsideGameHeaderPrizeIcon, binding_slamInsideGameHeaderTournamentSpinner,
          binding_slamInsideGamePicksLayout, binding_slamInsideGameStandingsLayout,
          binding_slamInsideGameTabsLayout);
    }
    // Example: if slamInsideGameHeaderLayout is missing, the first five lookups succeed and id is
    // left at R.id.slamInsideGameHeaderLayout. The message then ends with that id's full resource
    // name, including package and type.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout that does not match this class. Nothing in this
    // class catches it, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
