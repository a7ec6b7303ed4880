/*
 * Binds the slam_elite16_layout screen: a LinearLayout root with an included toolbar, a
 * RecyclerView and a SwipeRefreshLayout. bind resolves the toolbar through
 * MainToolbarLayoutLightIconsBinding.bind, uses the root itself as slamElite16Layout, and finds
 * the recycler and swipe container by id. A missing id throws a NullPointerException that names
 * it; the toolbar's own bind may also throw first.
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

public final class SlamElite16LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  /**
   * Refers to the same object as getRoot(), typed as LinearLayout; bind never searches for it by
   * id.
   */
  @NonNull
  public final LinearLayout slamElite16Layout;

  @NonNull
  public final RecyclerView slamElite16Recycler;

  @NonNull
  public final SwipeRefreshLayout slamElite16RecyclerSwipeContainer;

  private SlamElite16LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude,
      @NonNull LinearLayout slamElite16Layout, @NonNull RecyclerView slamElite16Recycler,
      @NonNull SwipeRefreshLayout slamElite16RecyclerSwipeContainer) {
    this.rootView = rootView;
    this.mainToolbarInclude = mainToolbarInclude;
    this.slamElite16Layout = slamElite16Layout;
    this.slamElite16Recycler = slamElite16Recycler;
    this.slamElite16RecyclerSwipeContainer = slamElite16RecyclerSwipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamElite16LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamElite16LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only to build the root's LayoutParams;
    // attaching happens below on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.slam_elite16_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamElite16LayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.main_toolbar_include;
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      // The toolbar is bound before the other lookups, so any exception from its bind propagates
      // before the recycler and swipe container are checked.
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      // Taken from the root by cast with no id check, so this field can never be the cause of the
      // missing-id error; ViewBindings.findChildViewById searches only beneath the view it is
      // given.
      LinearLayout slamElite16Layout = (LinearLayout) rootView;

      id = R.id.slamElite16Recycler;
      RecyclerView slamElite16Recycler = ViewBindings.findChildViewById(rootView, id);
      if (slamElite16Recycler == null) {
        break missingId;
      }

      id = R.id.slamElite16RecyclerSwipeContainer;
      SwipeRefreshLayout slamElite16RecyclerSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (slamElite16RecyclerSwipeContainer == null) {
        break missingId;
      }

      // The root is cast here a second time; this cannot fail if the earlier cast did not already
      // throw ClassCastException.
      return new SlamElite16LayoutBinding((LinearLayout) rootView, binding_mainToolbarInclude,
          slamElite16Layout, slamElite16Recycler, slamElite16RecyclerSwipeContainer);
    }
    // Example: a layout without the swipe container breaks with id set to
    // R.id.slamElite16RecyclerSwipeContainer, so the message ends in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
