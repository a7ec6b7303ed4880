/*
 * Binds the views of slam_players_top_list_layout to typed fields, so callers get the list,
 * heading and link views without looking them up. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up all five required children by id and builds the binding
 * only when every one is found. If one is missing, it throws instead of returning a partly filled
 * object.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamPlayersTopListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView slamPlayersTopList;

  @NonNull
  public final ConstraintLayout slamPlayersTopListLayoutHeadingLayout;

  @NonNull
  public final TextView slamPlayersTopListLayoutHeadingText;

  @NonNull
  public final TextView slamPlayersTopListLayoutTopLink;

  @NonNull
  public final TextView slamPlayersTopListShowAllLink;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SlamPlayersTopListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView slamPlayersTopList,
      @NonNull ConstraintLayout slamPlayersTopListLayoutHeadingLayout,
      @NonNull TextView slamPlayersTopListLayoutHeadingText,
      @NonNull TextView slamPlayersTopListLayoutTopLink,
      @NonNull TextView slamPlayersTopListShowAllLink) {
    this.rootView = rootView;
    this.slamPlayersTopList = slamPlayersTopList;
    this.slamPlayersTopListLayoutHeadingLayout = slamPlayersTopListLayoutHeadingLayout;
    this.slamPlayersTopListLayoutHeadingText = slamPlayersTopListLayoutHeadingText;
    this.slamPlayersTopListLayoutTopLink = slamPlayersTopListLayoutTopLink;
    this.slamPlayersTopListShowAllLink = slamPlayersTopListShowAllLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamPlayersTopListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamPlayersTopListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching the view itself, while a non-null parent still
    // supplies layout params. Attaching happens below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.slam_players_top_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamPlayersTopListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block straight to the throw, while id still
    // holds the id that was being sought.
    missingId: {
      id = R.id.slamPlayersTopList;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      RecyclerView slamPlayersTopList = ViewBindings.findChildViewById(rootView, id);
      if (slamPlayersTopList == null) {
        break missingId;
      }

      id = R.id.slamPlayersTopListLayoutHeadingLayout;
      ConstraintLayout slamPlayersTopListLayoutHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamPlayersTopListLayoutHeadingLayout == null) {
        break missingId;
      }

      id = R.id.slamPlayersTopListLayoutHeadingText;
      TextView slamPlayersTopListLayoutHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (slamPlayersTopListLayoutHeadingText == null) {
        break missingId;
      }

      id = R.id.slamPlayersTopListLayoutTopLink;
      TextView slamPlayersTopListLayoutTopLink = ViewBindings.findChildViewById(rootView, id);
      if (slamPlayersTopListLayoutTopLink == null) {
        break missingId;
      }

      id = R.id.slamPlayersTopListShowAllLink;
      TextView slamPlayersTopListShowAllLink = ViewBindings.findChildViewById(rootView, id);
      if (slamPlayersTopListShowAllLink == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new SlamPlayersTopListLayoutBinding((RelativeLayout) rootView, slamPlayersTopList,
          slamPlayersTopListLayoutHeadingLayout, slamPlayersTopListLayoutHeadingText,
          slamPlayersTopListLayoutTopLink, slamPlayersTopListShowAllLink);
    }
    // Reached only by break, so id is the first missing view in lookup order. For example, if the
    // list and heading layout are found but the heading text is not, the message names the heading
    // text id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
