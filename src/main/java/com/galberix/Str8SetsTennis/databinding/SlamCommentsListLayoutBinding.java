/*
 * Binds the comments list layout. Its LinearLayout root contains a toolbar include, a search
 * section and a list section. The root is also exposed as the slamCommentsListLayout field. The
 * toolbar, list and search children are each found by id and passed to their own binding class's
 * bind, so the result nests three sub-bindings. bind checks them in a fixed order and throws as
 * soon as one id is absent.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamCommentsListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view; the toolbar view itself is reachable through its getRoot.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout slamCommentsListLayout;

  @NonNull
  public final BaseRecyclerviewLayoutBinding slamCommentsListLayoutCommentsList;

  @NonNull
  public final SlamCommentsSearchLayoutBinding slamCommentsListLayoutSearchLayout;

  private SlamCommentsListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude,
      @NonNull LinearLayout slamCommentsListLayout,
      @NonNull BaseRecyclerviewLayoutBinding slamCommentsListLayoutCommentsList,
      @NonNull SlamCommentsSearchLayoutBinding slamCommentsListLayoutSearchLayout) {
    this.rootView = rootView;
    this.mainToolbarInclude = mainToolbarInclude;
    this.slamCommentsListLayout = slamCommentsListLayout;
    this.slamCommentsListLayoutCommentsList = slamCommentsListLayoutCommentsList;
    this.slamCommentsListLayoutSearchLayout = slamCommentsListLayoutSearchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamCommentsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamCommentsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives this layout's root rather than the parent.
    // Attaching, when requested, is done by addView.
    View root = inflater.inflate(R.layout.slam_comments_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamCommentsListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the toolbar and list are present but the search include is not, the break happens with id
    // set to R.id.slamCommentsListLayoutSearchLayout, and the exception names that id.
    missingId: {
      id = R.id.main_toolbar_include;
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      // Placed between two lookups, this step can never break out, because the root needs no
      // search. A root of any type other than LinearLayout throws a ClassCastException here.
      LinearLayout slamCommentsListLayout = (LinearLayout) rootView;

      id = R.id.slamCommentsListLayoutCommentsList;
      View slamCommentsListLayoutCommentsList = ViewBindings.findChildViewById(rootView, id);
      if (slamCommentsListLayoutCommentsList == null) {
        break missingId;
      }
      BaseRecyclerviewLayoutBinding binding_slamCommentsListLayoutCommentsList = BaseRecyclerviewLayoutBinding.bind(slamCommentsListLayoutCommentsList);

      id = R.id.slamCommentsListLayoutSearchLayout;
      View slamCommentsListLayoutSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamCommentsListLayoutSearchLayout == null) {
        break missingId;
      }
      // SlamCommentsSearchLayoutBinding.bind then requires this view to be a LinearLayout holding
      // its four children. If one is missing it throws an exception naming that child, not this
      // include.
      SlamCommentsSearchLayoutBinding binding_slamCommentsListLayoutSearchLayout = SlamCommentsSearchLayoutBinding.bind(slamCommentsListLayoutSearchLayout);

      return new SlamCommentsListLayoutBinding((LinearLayout) rootView,
          binding_mainToolbarInclude, slamCommentsListLayout, binding_slamCommentsListLayoutCommentsList,
          binding_slamCommentsListLayoutSearchLayout);
    }
    // id holds whichever lookup failed last, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
