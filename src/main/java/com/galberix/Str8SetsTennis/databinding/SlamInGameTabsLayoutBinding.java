/*
 * Holds direct references to the six children of a two-tab bar (picks and standings, each with a
 * container, an icon and a label), so callers can set text, images and clicks without searching
 * the view tree again. Both inflate overloads inflate the layout and pass its root to bind, and
 * bind can also be called on a root inflated elsewhere. bind looks up every child in a fixed order
 * and throws on the first absent one, so a returned binding never holds a null reference.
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

public final class SlamInGameTabsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView slamInGameTabPicksIcon;

  @NonNull
  public final RelativeLayout slamInGameTabPicksTab;

  @NonNull
  public final TextView slamInGameTabPicksText;

  @NonNull
  public final ImageView slamInGameTabStandingIcon;

  @NonNull
  public final TextView slamInGameTabStandingText;

  @NonNull
  public final RelativeLayout slamInGameTabStandingsTab;

  private SlamInGameTabsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView slamInGameTabPicksIcon, @NonNull RelativeLayout slamInGameTabPicksTab,
      @NonNull TextView slamInGameTabPicksText, @NonNull ImageView slamInGameTabStandingIcon,
      @NonNull TextView slamInGameTabStandingText,
      @NonNull RelativeLayout slamInGameTabStandingsTab) {
    this.rootView = rootView;
    this.slamInGameTabPicksIcon = slamInGameTabPicksIcon;
    this.slamInGameTabPicksTab = slamInGameTabPicksTab;
    this.slamInGameTabPicksText = slamInGameTabPicksText;
    this.slamInGameTabStandingIcon = slamInGameTabStandingIcon;
    this.slamInGameTabStandingText = slamInGameTabStandingText;
    this.slamInGameTabStandingsTab = slamInGameTabStandingsTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamInGameTabsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamInGameTabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so the root's layout params are
    // built for that parent while attaching stays under the check below; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.slam_in_game_tabs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamInGameTabsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break out of this block leaves id naming the
    // absent child. If several children are absent, only the first one in this order is reported.
    missingId: {
      id = R.id.slamInGameTabPicksIcon;
      ImageView slamInGameTabPicksIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamInGameTabPicksIcon == null) {
        break missingId;
      }

      id = R.id.slamInGameTabPicksTab;
      RelativeLayout slamInGameTabPicksTab = ViewBindings.findChildViewById(rootView, id);
      if (slamInGameTabPicksTab == null) {
        break missingId;
      }

      id = R.id.slamInGameTabPicksText;
      TextView slamInGameTabPicksText = ViewBindings.findChildViewById(rootView, id);
      if (slamInGameTabPicksText == null) {
        break missingId;
      }

      id = R.id.slamInGameTabStandingIcon;
      ImageView slamInGameTabStandingIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamInGameTabStandingIcon == null) {
        break missingId;
      }

      id = R.id.slamInGameTabStandingText;
      TextView slamInGameTabStandingText = ViewBindings.findChildViewById(rootView, id);
      if (slamInGameTabStandingText == null) {
        break missingId;
      }

      id = R.id.slamInGameTabStandingsTab;
      RelativeLayout slamInGameTabStandingsTab = ViewBindings.findChildViewById(rootView, id);
      if (slamInGameTabStandingsTab == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root that is not a
      // RelativeLayout fails here with ClassCastException rather than with the missing-id error.
      return new SlamInGameTabsLayoutBinding((RelativeLayout) rootView, slamInGameTabPicksIcon,
          slamInGameTabPicksTab, slamInGameTabPicksText, slamInGameTabStandingIcon,
          slamInGameTabStandingText, slamInGameTabStandingsTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
