/*
 * Gives typed, read-only access to the views of a past-winners detail screen, so callers need no
 * id lookups of their own. Either inflate overload turns the layout resource into a view tree and
 * hands its root to bind. Bind finds each required child by id, wraps the four included
 * sub-layouts in their own binding objects, and passes everything to the private constructor.
 * Every field is final and points into the one tree returned by getRoot. If any required view is
 * missing, construction stops with a NullPointerException that names that view's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamPastWinnersDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is the same object as slamRulesMainView, because bind passes the
   * cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view. It is built by handing the included toolbar view to that
   * layout's own bind, so the toolbar's children are checked as well.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  @NonNull
  public final TextView slamPastWinnersDetailChampionshipDates;

  @NonNull
  public final ImageView slamPastWinnersDetailChampionshipIcon;

  @NonNull
  public final TextView slamPastWinnersDetailChampionshipName;

  @NonNull
  public final RelativeLayout slamPastWinnersDetailChampionshipNameLayout;

  /**
   * The connections, winner-summary and winners-list fields are also nested bindings, each made
   * from one included view.
   */
  @NonNull
  public final SlamMeVersusConnectionsListLayoutBinding slamPastWinnersDetailConnectionsLayout;

  @NonNull
  public final View slamPastWinnersDetailLayoutBottomLine;

  @NonNull
  public final View slamPastWinnersDetailLayoutTopLine;

  @NonNull
  public final TextView slamPastWinnersDetailTournamentName;

  @NonNull
  public final SlamWinnerSummaryLayoutBinding slamPastWinnersDetailWinnerSummaryLayout;

  @NonNull
  public final SlamWinnersListLayoutBinding slamPastWinnersDetailWinnersListLayout;

  /**
   * Not a separate child: bind sets it to rootView cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout slamRulesMainView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. The constructor
   * stores its arguments without checking them.
   */
  private SlamPastWinnersDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude,
      @NonNull TextView slamPastWinnersDetailChampionshipDates,
      @NonNull ImageView slamPastWinnersDetailChampionshipIcon,
      @NonNull TextView slamPastWinnersDetailChampionshipName,
      @NonNull RelativeLayout slamPastWinnersDetailChampionshipNameLayout,
      @NonNull SlamMeVersusConnectionsListLayoutBinding slamPastWinnersDetailConnectionsLayout,
      @NonNull View slamPastWinnersDetailLayoutBottomLine,
      @NonNull View slamPastWinnersDetailLayoutTopLine,
      @NonNull TextView slamPastWinnersDetailTournamentName,
      @NonNull SlamWinnerSummaryLayoutBinding slamPastWinnersDetailWinnerSummaryLayout,
      @NonNull SlamWinnersListLayoutBinding slamPastWinnersDetailWinnersListLayout,
      @NonNull LinearLayout slamRulesMainView) {
    this.rootView = rootView;
    this.mainToolbarInclude = mainToolbarInclude;
    this.slamPastWinnersDetailChampionshipDates = slamPastWinnersDetailChampionshipDates;
    this.slamPastWinnersDetailChampionshipIcon = slamPastWinnersDetailChampionshipIcon;
    this.slamPastWinnersDetailChampionshipName = slamPastWinnersDetailChampionshipName;
    this.slamPastWinnersDetailChampionshipNameLayout = slamPastWinnersDetailChampionshipNameLayout;
    this.slamPastWinnersDetailConnectionsLayout = slamPastWinnersDetailConnectionsLayout;
    this.slamPastWinnersDetailLayoutBottomLine = slamPastWinnersDetailLayoutBottomLine;
    this.slamPastWinnersDetailLayoutTopLine = slamPastWinnersDetailLayoutTopLine;
    this.slamPastWinnersDetailTournamentName = slamPastWinnersDetailTournamentName;
    this.slamPastWinnersDetailWinnerSummaryLayout = slamPastWinnersDetailWinnerSummaryLayout;
    this.slamPastWinnersDetailWinnersListLayout = slamPastWinnersDetailWinnersListLayout;
    this.slamRulesMainView = slamRulesMainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamPastWinnersDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to produce layout params for,
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamPastWinnersDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, then adds the root by hand when asked. The parent
    // is still passed so the root's layout params fit that container. Passing attachToParent true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.slam_past_winners_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamPastWinnersDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null stores its id and breaks out of this labeled block, so only
    // the first missing view in this order is reported. For example, if the toolbar and dates are
    // found but the icon is not, id becomes the icon's id and none of the later lookups run.
    missingId: {
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, R.id.main_toolbar_include);
      if (mainToolbarInclude == null) {
        id = R.id.main_toolbar_include;
        break missingId;
      }
      // This nested bind may throw on its own for views missing inside the included toolbar,
      // before the remaining lookups here.
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      TextView slamPastWinnersDetailChampionshipDates = ViewBindings.findChildViewById(rootView, R.id.slamPastWinnersDetailChampionshipDates);
      if (slamPastWinnersDetailChampionshipDates == null) {
        id = R.id.slamPastWinnersDetailChampionshipDates;
        break missingId;
      }

      ImageView slamPastWinnersDetailChampionshipIcon = ViewBindings.findChildViewById(rootView, R.id.slamPastWinnersDetailChampionshipIcon);
      if (slamPastWinnersDetailChampionshipIcon == null) {
        id = R.id.slamPastWinnersDetailChampionshipIcon;
        break missingId;
      }

      TextView slamPastWinnersDetailChampionshipName = ViewBindings.findChildViewById(rootView, R.id.slamPastWinnersDetailChampionshipName);
      if (slamPastWinnersDetailChampionshipName == null) {
        id = R.id.slamPastWinnersDetailChampionshipName;
        break missingId;
      }

      RelativeLayout slamPastWinnersDetailChampionshipNameLayout = ViewBindings.findChildViewById(rootView, R.id.slamPastWinnersDetailChampionshipNameLayout);
      if (slamPastWinnersDetailChampionshipNameLayout == null) {
        id = R.id.slamPastWinnersDetailChampionshipNameLayout;
        break missingId;
      }

      // Included layouts are fetched as a plain View and then wrapped by their binding's bind.
      // That wrapping happens only after the null check passes.
      View slamPastWinnersDetailConnectionsLayout = ViewBindings.findChildViewById(rootView, R.id.slamPastWinnersDetailConnectionsLayout);
      if (slamPastWinnersDetailConnectionsLayout == null) {
        id = R.id.slamPastWinnersDetailConnectionsLayout;
        break missingId;
      }
      SlamMeVersusConnectionsListLayoutBinding binding_slamPastWinnersDetailConnectionsLayout = SlamMeVersusConnectionsListLayoutBinding.bind(slamPastWinnersDetailConnectionsLayout);

      View slamPastWinnersDetailLayoutBottomLine = ViewBindings.findChildViewById(rootView, R.id.slamPastWinnersDetailLayoutBottomLine);
      if (slamPastWinnersDetailLayoutBottomLine == null) {
        id = R.id.slamPastWinnersDetailLayoutBottomLine;
        break missingId;
      }

      View slamPastWinnersDetailLayoutTopLine = ViewBindings.findChildViewById(rootView, R.id.slamPastWinnersDetailLayoutTopLine);
      if (slamPastWinnersDetailLayoutTopLine == null) {
        id = R.id.slamPastWinnersDetailLayoutTopLine;
        break missingId;
      }

      TextView slamPastWinnersDetailTournamentName = ViewBindings.findChildViewById(rootView, R.id.slamPastWinnersDetailTournamentName);
      if (slamPastWinnersDetailTournamentName == null) {
        id = R.id.slamPastWinnersDetailTournamentName;
        break missingId;
      }

      View slamPastWinnersDetailWinnerSummaryLayout = ViewBindings.findChildViewById(rootView, R.id.slamPastWinnersDetailWinnerSummaryLayout);
      if (slamPastWinnersDetailWinnerSummaryLayout == null) {
        id = R.id.slamPastWinnersDetailWinnerSummaryLayout;
        break missingId;
      }
      SlamWinnerSummaryLayoutBinding binding_slamPastWinnersDetailWinnerSummaryLayout = SlamWinnerSummaryLayoutBinding.bind(slamPastWinnersDetailWinnerSummaryLayout);

      View slamPastWinnersDetailWinnersListLayout = ViewBindings.findChildViewById(rootView, R.id.slamPastWinnersDetailWinnersListLayout);
      if (slamPastWinnersDetailWinnersListLayout == null) {
        id = R.id.slamPastWinnersDetailWinnersListLayout;
        break missingId;
      }
      SlamWinnersListLayoutBinding binding_slamPastWinnersDetailWinnersListLayout = SlamWinnersListLayoutBinding.bind(slamPastWinnersDetailWinnersListLayout);

      // The root itself fills this field, so no lookup is needed and it cannot be missing.
      LinearLayout slamRulesMainView = (LinearLayout) rootView;

      return new SlamPastWinnersDetailLayoutBinding((LinearLayout) rootView, binding_mainToolbarInclude,
          slamPastWinnersDetailChampionshipDates, slamPastWinnersDetailChampionshipIcon,
          slamPastWinnersDetailChampionshipName, slamPastWinnersDetailChampionshipNameLayout,
          binding_slamPastWinnersDetailConnectionsLayout, slamPastWinnersDetailLayoutBottomLine,
          slamPastWinnersDetailLayoutTopLine, slamPastWinnersDetailTournamentName,
          binding_slamPastWinnersDetailWinnerSummaryLayout,
          binding_slamPastWinnersDetailWinnersListLayout, slamRulesMainView);
    }
    // Reached only through a break. It turns the numeric id into its resource name, in
    // package:type/entry form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
