/*
 * Wraps an inflated slam winner summary layout and exposes its child views as final fields, so
 * callers reach them without repeated id lookups. Callers either use inflate, which builds the
 * view tree from R.layout.slam_winner_summary_layout and then delegates to bind, or call bind
 * directly on a view they already hold. bind looks up all sixteen child views by resource id in a
 * fixed order and stops at the first one that is absent. It reports that view's resource name in a
 * NullPointerException. The private constructor runs only after every lookup succeeds, so a
 * constructed binding never holds a null view.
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

public final class SlamWinnerSummaryLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the layout, held privately and exposed only through getRoot. bind casts
   * the view it receives to RelativeLayout, so a root of any other type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, so each reference stays tied
   * to the view tree that was given to bind; a re-inflated tree needs a new binding.
   */
  @NonNull
  public final LinearLayout slamWinnerSummaryElite16PointsLayout;

  @NonNull
  public final TextView slamWinnerSummaryElite16PointsText;

  @NonNull
  public final TextView slamWinnerSummaryElite16PointsValue;

  @NonNull
  public final TextView slamWinnerSummaryFirstPlaceText;

  @NonNull
  public final LinearLayout slamWinnerSummaryMainDrawPointsLayout;

  @NonNull
  public final View slamWinnerSummaryMainDrawPointsLine;

  @NonNull
  public final TextView slamWinnerSummaryMainDrawPointsText;

  @NonNull
  public final TextView slamWinnerSummaryMainDrawPointsValue;

  @NonNull
  public final LinearLayout slamWinnerSummaryPointsLayout;

  @NonNull
  public final TextView slamWinnerSummaryPrizeLink;

  @NonNull
  public final LinearLayout slamWinnerSummaryTotalPointsLayout;

  @NonNull
  public final View slamWinnerSummaryTotalPointsLine;

  @NonNull
  public final TextView slamWinnerSummaryTotalPointsText;

  @NonNull
  public final TextView slamWinnerSummaryTotalPointsValue;

  @NonNull
  public final ImageView slamWinnerSummaryTrophyIcon;

  @NonNull
  public final TextView slamWinnerSummaryWinnerName;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private SlamWinnerSummaryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout slamWinnerSummaryElite16PointsLayout,
      @NonNull TextView slamWinnerSummaryElite16PointsText,
      @NonNull TextView slamWinnerSummaryElite16PointsValue,
      @NonNull TextView slamWinnerSummaryFirstPlaceText,
      @NonNull LinearLayout slamWinnerSummaryMainDrawPointsLayout,
      @NonNull View slamWinnerSummaryMainDrawPointsLine,
      @NonNull TextView slamWinnerSummaryMainDrawPointsText,
      @NonNull TextView slamWinnerSummaryMainDrawPointsValue,
      @NonNull LinearLayout slamWinnerSummaryPointsLayout,
      @NonNull TextView slamWinnerSummaryPrizeLink,
      @NonNull LinearLayout slamWinnerSummaryTotalPointsLayout,
      @NonNull View slamWinnerSummaryTotalPointsLine,
      @NonNull TextView slamWinnerSummaryTotalPointsText,
      @NonNull TextView slamWinnerSummaryTotalPointsValue,
      @NonNull ImageView slamWinnerSummaryTrophyIcon,
      @NonNull TextView slamWinnerSummaryWinnerName) {
    this.rootView = rootView;
    this.slamWinnerSummaryElite16PointsLayout = slamWinnerSummaryElite16PointsLayout;
    this.slamWinnerSummaryElite16PointsText = slamWinnerSummaryElite16PointsText;
    this.slamWinnerSummaryElite16PointsValue = slamWinnerSummaryElite16PointsValue;
    this.slamWinnerSummaryFirstPlaceText = slamWinnerSummaryFirstPlaceText;
    this.slamWinnerSummaryMainDrawPointsLayout = slamWinnerSummaryMainDrawPointsLayout;
    this.slamWinnerSummaryMainDrawPointsLine = slamWinnerSummaryMainDrawPointsLine;
    this.slamWinnerSummaryMainDrawPointsText = slamWinnerSummaryMainDrawPointsText;
    this.slamWinnerSummaryMainDrawPointsValue = slamWinnerSummaryMainDrawPointsValue;
    this.slamWinnerSummaryPointsLayout = slamWinnerSummaryPointsLayout;
    this.slamWinnerSummaryPrizeLink = slamWinnerSummaryPrizeLink;
    this.slamWinnerSummaryTotalPointsLayout = slamWinnerSummaryTotalPointsLayout;
    this.slamWinnerSummaryTotalPointsLine = slamWinnerSummaryTotalPointsLine;
    this.slamWinnerSummaryTotalPointsText = slamWinnerSummaryTotalPointsText;
    this.slamWinnerSummaryTotalPointsValue = slamWinnerSummaryTotalPointsValue;
    this.slamWinnerSummaryTrophyIcon = slamWinnerSummaryTrophyIcon;
    this.slamWinnerSummaryWinnerName = slamWinnerSummaryWinnerName;
  }

  /**
   * Returns the RelativeLayout that bind received; this is the view to attach or display, since
   * every field view was found beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a standalone tree: with no parent, the root's own layout attributes are not
   * resolved against a container, and the view is left unattached.
   */
  @NonNull
  public static SlamWinnerSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamWinnerSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only supplies layout params for the root.
    // Attaching is done separately below so that bind always receives the inflated root; with
    // attachToRoot true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.slam_winner_summary_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamWinnerSummaryLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, and the code after the block uses it for the message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break. The
    // block ends in a return, so control only leaves it normally through a break.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one is
      // reported. For example, if both the trophy icon and the winner name are missing, id is
      // R.id.slamWinnerSummaryTrophyIcon at the break, and the message names that resource.
      id = R.id.slamWinnerSummaryElite16PointsLayout;
      LinearLayout slamWinnerSummaryElite16PointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamWinnerSummaryElite16PointsLayout == null) {
        break missingId;
      }

      id = R.id.slamWinnerSummaryElite16PointsText;
      TextView slamWinnerSummaryElite16PointsText = ViewBindings.findChildViewById(rootView, id);
      if (slamWinnerSummaryElite16PointsText == null) {
        break missingId;
      }

      id = R.id.slamWinnerSummaryElite16PointsValue;
      TextView slamWinnerSummaryElite16PointsValue = ViewBindings.findChildViewById(rootView, id);
      if (slamWinnerSummaryElite16PointsValue == null) {
        break missingId;
      }

      id = R.id.slamWinnerSummaryFirstPlaceText;
      TextView slamWinnerSummaryFirstPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (slamWinnerSummaryFirstPlaceText == null) {
        break missingId;
      }

      id = R.id.slamWinnerSummaryMainDrawPointsLayout;
      LinearLayout slamWinnerSummaryMainDrawPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamWinnerSummaryMainDrawPointsLayout == null) {
        break missingId;
      }

      id = R.id.slamWinnerSummaryMainDrawPointsLine;
      View slamWinnerSummaryMainDrawPointsLine = ViewBindings.findChildViewById(rootView, id);
      if (slamWinnerSummaryMainDrawPointsLine == null) {
        break missingId;
      }

      id = R.id.slamWinnerSummaryMainDrawPointsText;
      TextView slamWinnerSummaryMainDrawPointsText = ViewBindings.findChildViewById(rootView, id);
      if (slamWinnerSummaryMainDrawPointsText == null) {
        break missingId;
      }

      id = R.id.slamWinnerSummaryMainDrawPointsValue;
      TextView slamWinnerSummaryMainDrawPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (slamWinnerSummaryMainDrawPointsValue == null) {
        break missingId;
      }

      id = R.id.slamWinnerSummaryPointsLayout;
      LinearLayout slamWinnerSummaryPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamWinnerSummaryPointsLayout == null) {
        break missingId;
      }

      id = R.id.slamWinnerSummaryPrizeLink;
      TextView slamWinnerSummaryPrizeLink = ViewBindings.findChildViewById(rootView, id);
      if (slamWinnerSummaryPrizeLink == null) {
        break missingId;
      }

      id = R.id.slamWinnerSummaryTotalPointsLayout;
      LinearLayout slamWinnerSummaryTotalPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamWinnerSummaryTotalPointsLayout == null) {
        break missingId;
      }

      id = R.id.slamWinnerSummaryTotalPointsLine;
      View slamWinnerSummaryTotalPointsLine = ViewBindings.findChildViewById(rootView, id);
      if (slamWinnerSummaryTotalPointsLine == null) {
        break missingId;
      }

      id = R.id.slamWinnerSummaryTotalPointsText;
      TextView slamWinnerSummaryTotalPointsText = ViewBindings.findChildViewById(rootView, id);
      if (slamWinnerSummaryTotalPointsText == null) {
        break missingId;
      }

      id = R.id.slamWinnerSummaryTotalPointsValue;
      TextView slamWinnerSummaryTotalPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (slamWinnerSummaryTotalPointsValue == null) {
        break missingId;
      }

      id = R.id.slamWinnerSummaryTrophyIcon;
      ImageView slamWinnerSummaryTrophyIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamWinnerSummaryTrophyIcon == null) {
        break missingId;
      }

      id = R.id.slamWinnerSummaryWinnerName;
      TextView slamWinnerSummaryWinnerName = ViewBindings.findChildViewById(rootView, id);
      if (slamWinnerSummaryWinnerName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root is cast only here, after
      // the child lookups.
      return new SlamWinnerSummaryLayoutBinding((RelativeLayout) rootView,
          slamWinnerSummaryElite16PointsLayout, slamWinnerSummaryElite16PointsText,
          slamWinnerSummaryElite16PointsValue, slamWinnerSummaryFirstPlaceText,
          slamWinnerSummaryMainDrawPointsLayout, slamWinnerSummaryMainDrawPointsLine,
          slamWinnerSummaryMainDrawPointsText, slamWinnerSummaryMainDrawPointsValue,
          slamWinnerSummaryPointsLayout, slamWinnerSummaryPrizeLink,
          slamWinnerSummaryTotalPointsLayout, slamWinnerSummaryTotalPointsLine,
          slamWinnerSummaryTotalPointsText, slamWinnerSummaryTotalPointsValue,
          slamWinnerSummaryTrophyIcon, slamWinnerSummaryWinnerName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
