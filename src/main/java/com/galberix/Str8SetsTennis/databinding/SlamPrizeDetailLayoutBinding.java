/*
 * Wraps the slam_prize_detail_layout view tree in one object that exposes its root and thirteen
 * named child views as final fields. Callers reach it through one of two routes: inflate builds
 * the tree from the layout resource, and bind works on a tree that already exists. Both routes end
 * in bind, the only caller of the private constructor. bind looks up every child by ID in a fixed
 * order and stops at the first absent ID, so a binding either holds all of its views or is never
 * created. The toolbar child is kept as its own nested binding rather than as a plain view.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamPrizeDetailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's top
   * element has to be a LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainContentLayout;

  /**
   * Holds a binding object, not a View. bind finds the included toolbar view by ID and passes it
   * to MainToolbarLayoutLightIconsBinding.bind, so the toolbar's children are reached through this
   * field's own members.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  @NonNull
  public final TextView slamPrizeDetailLayoutChampionshipDates;

  @NonNull
  public final ImageView slamPrizeDetailLayoutChampionshipIcon;

  @NonNull
  public final TextView slamPrizeDetailLayoutChampionshipName;

  @NonNull
  public final TextView slamPrizeDetailLayoutHeading;

  @NonNull
  public final View slamPrizeDetailLayoutLine;

  @NonNull
  public final ImageView slamPrizeDetailLayoutPrizeIcon;

  @NonNull
  public final LinearLayout slamPrizeDetailLayoutPrizeLayout;

  @NonNull
  public final TextView slamPrizeDetailLayoutPrizeText;

  @NonNull
  public final ImageView slamPrizeDetailLayoutSlamFanIcon;

  @NonNull
  public final TextView slamPrizeDetailLayoutTournamentName;

  @NonNull
  public final ImageView slamPrizeDetailLayoutX;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is set once and none is
   * null.
   */
  private SlamPrizeDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mainContentLayout, @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude,
      @NonNull TextView slamPrizeDetailLayoutChampionshipDates,
      @NonNull ImageView slamPrizeDetailLayoutChampionshipIcon,
      @NonNull TextView slamPrizeDetailLayoutChampionshipName,
      @NonNull TextView slamPrizeDetailLayoutHeading, @NonNull View slamPrizeDetailLayoutLine,
      @NonNull ImageView slamPrizeDetailLayoutPrizeIcon,
      @NonNull LinearLayout slamPrizeDetailLayoutPrizeLayout,
      @NonNull TextView slamPrizeDetailLayoutPrizeText,
      @NonNull ImageView slamPrizeDetailLayoutSlamFanIcon,
      @NonNull TextView slamPrizeDetailLayoutTournamentName, @NonNull ImageView slamPrizeDetailLayoutX) {
    this.rootView = rootView;
    this.mainContentLayout = mainContentLayout;
    this.mainToolbarInclude = mainToolbarInclude;
    this.slamPrizeDetailLayoutChampionshipDates = slamPrizeDetailLayoutChampionshipDates;
    this.slamPrizeDetailLayoutChampionshipIcon = slamPrizeDetailLayoutChampionshipIcon;
    this.slamPrizeDetailLayoutChampionshipName = slamPrizeDetailLayoutChampionshipName;
    this.slamPrizeDetailLayoutHeading = slamPrizeDetailLayoutHeading;
    this.slamPrizeDetailLayoutLine = slamPrizeDetailLayoutLine;
    this.slamPrizeDetailLayoutPrizeIcon = slamPrizeDetailLayoutPrizeIcon;
    this.slamPrizeDetailLayoutPrizeLayout = slamPrizeDetailLayoutPrizeLayout;
    this.slamPrizeDetailLayoutPrizeText = slamPrizeDetailLayoutPrizeText;
    this.slamPrizeDetailLayoutSlamFanIcon = slamPrizeDetailLayoutSlamFanIcon;
    this.slamPrizeDetailLayoutTournamentName = slamPrizeDetailLayoutTournamentName;
    this.slamPrizeDetailLayoutX = slamPrizeDetailLayoutX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the new tree is not attached to anything and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static SlamPrizeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamPrizeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. parent is still passed so the root gets layout parameters suited to that container.
    View root = inflater.inflate(R.layout.slam_prize_detail_layout, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as that tree holds every ID looked up below
   * with the expected view types.
   */
  @NonNull
  public static SlamPrizeDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.main_content_layout;
      // findChildViewById searches within rootView and returns null when the ID is absent, which
      // is what each check below tests.
      FrameLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.main_toolbar_include;
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found, before the remaining
      // lookups run.
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      id = R.id.slamPrizeDetailLayoutChampionshipDates;
      TextView slamPrizeDetailLayoutChampionshipDates = ViewBindings.findChildViewById(rootView, id);
      if (slamPrizeDetailLayoutChampionshipDates == null) {
        break missingId;
      }

      id = R.id.slamPrizeDetailLayoutChampionshipIcon;
      ImageView slamPrizeDetailLayoutChampionshipIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamPrizeDetailLayoutChampionshipIcon == null) {
        break missingId;
      }

      id = R.id.slamPrizeDetailLayoutChampionshipName;
      TextView slamPrizeDetailLayoutChampionshipName = ViewBindings.findChildViewById(rootView, id);
      if (slamPrizeDetailLayoutChampionshipName == null) {
        break missingId;
      }

      // Worked case: if the heading lookup returns null, id still holds
      // R.id.slamPrizeDetailLayoutHeading. The break skips the last seven lookups, and the
      // exception message names that heading ID.
      id = R.id.slamPrizeDetailLayoutHeading;
      TextView slamPrizeDetailLayoutHeading = ViewBindings.findChildViewById(rootView, id);
      if (slamPrizeDetailLayoutHeading == null) {
        break missingId;
      }

      id = R.id.slamPrizeDetailLayoutLine;
      View slamPrizeDetailLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (slamPrizeDetailLayoutLine == null) {
        break missingId;
      }

      id = R.id.slamPrizeDetailLayoutPrizeIcon;
      ImageView slamPrizeDetailLayoutPrizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamPrizeDetailLayoutPrizeIcon == null) {
        break missingId;
      }

      id = R.id.slamPrizeDetailLayoutPrizeLayout;
      LinearLayout slamPrizeDetailLayoutPrizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamPrizeDetailLayoutPrizeLayout == null) {
        break missingId;
      }

      id = R.id.slamPrizeDetailLayoutPrizeText;
      TextView slamPrizeDetailLayoutPrizeText = ViewBindings.findChildViewById(rootView, id);
      if (slamPrizeDetailLayoutPrizeText == null) {
        break missingId;
      }

      id = R.id.slamPrizeDetailLayoutSlamFanIcon;
      ImageView slamPrizeDetailLayoutSlamFanIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamPrizeDetailLayoutSlamFanIcon == null) {
        break missingId;
      }

      id = R.id.slamPrizeDetailLayoutTournamentName;
      TextView slamPrizeDetailLayoutTournamentName = ViewBindings.findChildViewById(rootView, id);
      if (slamPrizeDetailLayoutTournamentName == null) {
        break missingId;
      }

      id = R.id.slamPrizeDetailLayoutX;
      ImageView slamPrizeDetailLayoutX = ViewBindings.findChildViewById(rootView, id);
      if (slamPrizeDetailLayoutX == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. Arguments must follow the
      // constructor's parameter order: several share a type, so a swap would still compile and
      // bind the wrong view.
      return new SlamPrizeDetailLayoutBinding((LinearLayout) rootView, mainContentLayout,
          binding_mainToolbarInclude, slamPrizeDetailLayoutChampionshipDates,
          slamPrizeDetailLayoutChampionshipIcon, slamPrizeDetailLayoutChampionshipName,
          slamPrizeDetailLayoutHeading, slamPrizeDetailLayoutLine,
          slamPrizeDetailLayoutPrizeIcon, slamPrizeDetailLayoutPrizeLayout,
          slamPrizeDetailLayoutPrizeText, slamPrizeDetailLayoutSlamFanIcon,
          slamPrizeDetailLayoutTournamentName, slamPrizeDetailLayoutX);
    }
    // id holds the ID of the lookup that failed, because each step assigns it before searching.
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
