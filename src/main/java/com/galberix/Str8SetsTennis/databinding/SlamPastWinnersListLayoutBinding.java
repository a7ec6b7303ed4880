/*
 * Binds a past-winners list screen: a LinearLayout root containing a toolbar, a header with a
 * heading, a tournament spinner, a recycler and a top divider. The toolbar, spinner and recycler
 * are each held as their own nested binding. Inflate builds the tree and calls bind, which looks
 * up the required views by id in a fixed order and hands them to the private constructor. The
 * first missing id ends the call with a NullPointerException that names it.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamPastWinnersListLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is the same object as slamRulesMainView, because bind passes the
   * cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  @NonNull
  public final ConstraintLayout slamPastWinnersListLayoutHeaderLayout;

  @NonNull
  public final TextView slamPastWinnersListLayoutMainHeading;

  /**
   * A nested binding around the included spinner view. Its own bind checks that layout's children.
   */
  @NonNull
  public final SpinnerWhiteCircularLayoutBinding slamPastWinnersListLayoutMainTournamentSpinner;

  @NonNull
  public final BaseRecyclerviewLayoutBinding slamPastWinnersListLayoutRecycler;

  @NonNull
  public final View slamPastWinnersListLayoutTopLine;

  /**
   * Not a looked-up child: bind fills it with rootView cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout slamRulesMainView;

  /**
   * Private, so the only way to get an instance is through bind, after every required view was
   * found.
   */
  private SlamPastWinnersListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude,
      @NonNull ConstraintLayout slamPastWinnersListLayoutHeaderLayout,
      @NonNull TextView slamPastWinnersListLayoutMainHeading,
      @NonNull SpinnerWhiteCircularLayoutBinding slamPastWinnersListLayoutMainTournamentSpinner,
      @NonNull BaseRecyclerviewLayoutBinding slamPastWinnersListLayoutRecycler,
      @NonNull View slamPastWinnersListLayoutTopLine, @NonNull LinearLayout slamRulesMainView) {
    this.rootView = rootView;
    this.mainToolbarInclude = mainToolbarInclude;
    this.slamPastWinnersListLayoutHeaderLayout = slamPastWinnersListLayoutHeaderLayout;
    this.slamPastWinnersListLayoutMainHeading = slamPastWinnersListLayoutMainHeading;
    this.slamPastWinnersListLayoutMainTournamentSpinner = slamPastWinnersListLayoutMainTournamentSpinner;
    this.slamPastWinnersListLayoutRecycler = slamPastWinnersListLayoutRecycler;
    this.slamPastWinnersListLayoutTopLine = slamPastWinnersListLayoutTopLine;
    this.slamRulesMainView = slamRulesMainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamPastWinnersListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamPastWinnersListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root by hand. A non-null parent is required
    // whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.slam_past_winners_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamPastWinnersListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup records its id and breaks out, so later lookups are skipped. For example, if
    // the header is found but the heading is not, id becomes the heading's id and the spinner,
    // recycler and top line are never looked up.
    missingId: {
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, R.id.main_toolbar_include);
      if (mainToolbarInclude == null) {
        id = R.id.main_toolbar_include;
        break missingId;
      }
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      ConstraintLayout slamPastWinnersListLayoutHeaderLayout = ViewBindings.findChildViewById(rootView, R.id.slamPastWinnersListLayoutHeaderLayout);
      if (slamPastWinnersListLayoutHeaderLayout == null) {
        id = R.id.slamPastWinnersListLayoutHeaderLayout;
        break missingId;
      }

      TextView slamPastWinnersListLayoutMainHeading = ViewBindings.findChildViewById(rootView, R.id.slamPastWinnersListLayoutMainHeading);
      if (slamPastWinnersListLayoutMainHeading == null) {
        id = R.id.slamPastWinnersListLayoutMainHeading;
        break missingId;
      }

      View slamPastWinnersListLayoutMainTournamentSpinner = ViewBindings.findChildViewById(rootView, R.id.slamPastWinnersListLayoutMainTournamentSpinner);
      if (slamPastWinnersListLayoutMainTournamentSpinner == null) {
        id = R.id.slamPastWinnersListLayoutMainTournamentSpinner;
        break missingId;
      }
      SpinnerWhiteCircularLayoutBinding binding_slamPastWinnersListLayoutMainTournamentSpinner = SpinnerWhiteCircularLayoutBinding.bind(slamPastWinnersListLayoutMainTournamentSpinner);

      View slamPastWinnersListLayoutRecycler = ViewBindings.findChildViewById(rootView, R.id.slamPastWinnersListLayoutRecycler);
      if (slamPastWinnersListLayoutRecycler == null) {
        id = R.id.slamPastWinnersListLayoutRecycler;
        break missingId;
      }
      // BaseRecyclerviewLayoutBinding.bind can throw for views missing inside the included
      // recycler layout.
      BaseRecyclerviewLayoutBinding binding_slamPastWinnersListLayoutRecycler = BaseRecyclerviewLayoutBinding.bind(slamPastWinnersListLayoutRecycler);

      View slamPastWinnersListLayoutTopLine = ViewBindings.findChildViewById(rootView, R.id.slamPastWinnersListLayoutTopLine);
      if (slamPastWinnersListLayoutTopLine == null) {
        id = R.id.slamPastWinnersListLayoutTopLine;
        break missingId;
      }

      // The root serves as this field, so it needs no lookup.
      LinearLayout slamRulesMainView = (LinearLayout) rootView;

      return new SlamPastWinnersListLayoutBinding((LinearLayout) rootView, binding_mainToolbarInclude,
          slamPastWinnersListLayoutHeaderLayout, slamPastWinnersListLayoutMainHeading,
          binding_slamPastWinnersListLayoutMainTournamentSpinner,
          binding_slamPastWinnersListLayoutRecycler, slamPastWinnersListLayoutTopLine,
          slamRulesMainView);
    }
    // Reached only through a break. It resolves the stored id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
