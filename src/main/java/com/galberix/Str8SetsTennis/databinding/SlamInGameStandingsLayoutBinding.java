/*
 * Binds the standings section, a ScrollView whose six bound children are all included layouts.
 * bind finds each by id, wraps it in that layout's own binding, and passes the six bindings to the
 * private constructor. Callers reach every standings view through these nested bindings, since
 * there are no direct view fields. A missing include stops bind with a NullPointerException naming
 * the first absent id. SlamInGameHomeLayoutBinding relies on this bind for its standings section.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamInGameStandingsLayoutBinding implements ViewBinding {
  /**
   * The root is a ScrollView, and bind's cast fails with ClassCastException if the layout's root
   * element is another type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field here is a nested binding, so the actual views sit one level further down.
   */
  @NonNull
  public final SlamMeVersusConnectionsListLayoutBinding slamInGameStandingsLayoutConnectionsLayout;

  @NonNull
  public final SlamPlayerElite16StatusLayoutBinding slamInGameStandingsLayoutElite16Layout;

  @NonNull
  public final SlamPlayerSummaryLayoutBinding slamInGameStandingsLayoutPlayerSummary;

  /**
   * Uses the same SlamShareLayoutBinding type as the picks footer row card, so both reach their
   * share views through the same members.
   */
  @NonNull
  public final SlamShareLayoutBinding slamInGameStandingsLayoutShareLayout;

  @NonNull
  public final SlamPlayerStreakLayoutBinding slamInGameStandingsLayoutStreakLayout;

  @NonNull
  public final SlamPlayersTopListLayoutBinding slamInGameStandingsLayoutTopPlayersLayout;

  private SlamInGameStandingsLayoutBinding(@NonNull ScrollView rootView,
      @NonNull SlamMeVersusConnectionsListLayoutBinding slamInGameStandingsLayoutConnectionsLayout,
      @NonNull SlamPlayerElite16StatusLayoutBinding slamInGameStandingsLayoutElite16Layout,
      @NonNull SlamPlayerSummaryLayoutBinding slamInGameStandingsLayoutPlayerSummary,
      @NonNull SlamShareLayoutBinding slamInGameStandingsLayoutShareLayout,
      @NonNull SlamPlayerStreakLayoutBinding slamInGameStandingsLayoutStreakLayout,
      @NonNull SlamPlayersTopListLayoutBinding slamInGameStandingsLayoutTopPlayersLayout) {
    this.rootView = rootView;
    this.slamInGameStandingsLayoutConnectionsLayout = slamInGameStandingsLayoutConnectionsLayout;
    this.slamInGameStandingsLayoutElite16Layout = slamInGameStandingsLayoutElite16Layout;
    this.slamInGameStandingsLayoutPlayerSummary = slamInGameStandingsLayoutPlayerSummary;
    this.slamInGameStandingsLayoutShareLayout = slamInGameStandingsLayoutShareLayout;
    this.slamInGameStandingsLayoutStreakLayout = slamInGameStandingsLayoutStreakLayout;
    this.slamInGameStandingsLayoutTopPlayersLayout = slamInGameStandingsLayoutTopPlayersLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamInGameStandingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamInGameStandingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives parent-derived layout params yet keeps the
    // returned view as this layout's root. bind needs that root for its ScrollView cast.
    View root = inflater.inflate(R.layout.slam_in_game_standings_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamInGameStandingsLayoutBinding bind(@NonNull View rootView) {
    // After a break, id holds the first id whose lookup returned null.
    int id;
    missingId: {
      // Lookup order sets the reported id. If the connections and streak layouts are both missing,
      // only the connections id appears in the message.
      id = R.id.slamInGameStandingsLayoutConnectionsLayout;
      View slamInGameStandingsLayoutConnectionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamInGameStandingsLayoutConnectionsLayout == null) {
        break missingId;
      }
      // Each include is wrapped as soon as it is found, so an exception from a nested bind comes
      // before any later lookup.
      SlamMeVersusConnectionsListLayoutBinding binding_slamInGameStandingsLayoutConnectionsLayout = SlamMeVersusConnectionsListLayoutBinding.bind(slamInGameStandingsLayoutConnectionsLayout);

      id = R.id.slamInGameStandingsLayoutElite16Layout;
      View slamInGameStandingsLayoutElite16Layout = ViewBindings.findChildViewById(rootView, id);
      if (slamInGameStandingsLayoutElite16Layout == null) {
        break missingId;
      }
      SlamPlayerElite16StatusLayoutBinding binding_slamInGameStandingsLayoutElite16Layout = SlamPlayerElite16StatusLayoutBinding.bind(slamInGameStandingsLayoutElite16Layout);

      id = R.id.slamInGameStandingsLayoutPlayerSummary;
      View slamInGameStandingsLayoutPlayerSummary = ViewBindings.findChildViewById(rootView, id);
      if (slamInGameStandingsLayoutPlayerSummary == null) {
        break missingId;
      }
      SlamPlayerSummaryLayoutBinding binding_slamInGameStandingsLayoutPlayerSummary = SlamPlayerSummaryLayoutBinding.bind(slamInGameStandingsLayoutPlayerSummary);

      id = R.id.slamInGameStandingsLayoutShareLayout;
      View slamInGameStandingsLayoutShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamInGameStandingsLayoutShareLayout == null) {
        break missingId;
      }
      SlamShareLayoutBinding binding_slamInGameStandingsLayoutShareLayout = SlamShareLayoutBinding.bind(slamInGameStandingsLayoutShareLayout);

      id = R.id.slamInGameStandingsLayoutStreakLayout;
      View slamInGameStandingsLayoutStreakLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamInGameStandingsLayoutStreakLayout == null) {
        break missingId;
      }
      SlamPlayerStreakLayoutBinding binding_slamInGameStandingsLayoutStreakLayout = SlamPlayerStreakLayoutBinding.bind(slamInGameStandingsLayoutStreakLayout);

      id = R.id.slamInGameStandingsLayoutTopPlayersLayout;
      View slamInGameStandingsLayoutTopPlayersLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamInGameStandingsLayoutTopPlayersLayout == null) {
        break missingId;
      }
      SlamPlayersTopListLayoutBinding binding_slamInGameStandingsLayoutTopPlayersLayout = SlamPlayersTopListLayoutBinding.bind(slamInGameStandingsLayoutTopPlayersLayout);

      // Reached only when all six includes were found and wrapped.
      return new SlamInGameStandingsLayoutBinding((ScrollView) rootView,
          binding_slamInGameStandingsLayoutConnectionsLayout,
          binding_slamInGameStandingsLayoutElite16Layout,
          binding_slamInGameStandingsLayoutPlayerSummary,
          binding_slamInGameStandingsLayoutShareLayout,
          binding_slamInGameStandingsLayoutStreakLayout,
          binding_slamInGameStandingsLayoutTopPlayersLayout);
    }
    // Example: if only the top players layout is missing, five nested bindings are built and then
    // discarded. id equals R.id.slamInGameStandingsLayoutTopPlayersLayout, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
