/*
 * Binds the picks list layout, a LinearLayout holding a RecyclerView and a SwipeRefreshLayout.
 * bind returns both or throws naming the first one missing. SlamInGameHomeLayoutBinding.bind calls
 * this bind on its included picks view.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamInGamePicksLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing in this class sets an adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView slamInGamePicksLayoutRecycler;

  /**
   * Bound separately from the recycler. No refresh listener is set in this class.
   */
  @NonNull
  public final SwipeRefreshLayout slamInGamePicksLayoutRecyclerSwipeContainer;

  private SlamInGamePicksLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView slamInGamePicksLayoutRecycler,
      @NonNull SwipeRefreshLayout slamInGamePicksLayoutRecyclerSwipeContainer) {
    this.rootView = rootView;
    this.slamInGamePicksLayoutRecycler = slamInGamePicksLayoutRecycler;
    this.slamInGamePicksLayoutRecyclerSwipeContainer = slamInGamePicksLayoutRecyclerSwipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamInGamePicksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamInGamePicksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slam_in_game_picks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamInGamePicksLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycler is checked before the swipe container, so if both are missing the recycler's
      // id is reported.
      id = R.id.slamInGamePicksLayoutRecycler;
      RecyclerView slamInGamePicksLayoutRecycler = ViewBindings.findChildViewById(rootView, id);
      if (slamInGamePicksLayoutRecycler == null) {
        break missingId;
      }

      id = R.id.slamInGamePicksLayoutRecyclerSwipeContainer;
      SwipeRefreshLayout slamInGamePicksLayoutRecyclerSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (slamInGamePicksLayoutRecyclerSwipeContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new SlamInGamePicksLayoutBinding((LinearLayout) rootView,
          slamInGamePicksLayoutRecycler, slamInGamePicksLayoutRecyclerSwipeContainer);
    }
    // id keeps the value from the failed lookup, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
