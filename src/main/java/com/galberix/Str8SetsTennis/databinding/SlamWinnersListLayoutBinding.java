/*
 * Binds the slam winners list layout: a RelativeLayout root that holds a RecyclerView, a
 * ConstraintLayout header and four TextViews, each exposed as a final field. inflate builds the
 * tree from R.layout.slam_winners_list_layout and hands the root to bind; callers that already
 * hold a view call bind directly. bind resolves the six children by id in declaration order and
 * throws a NullPointerException naming the first id it cannot find. An instance therefore exists
 * only when all six views are present.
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

public final class SlamWinnersListLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout, so a root of another type
   * fails with ClassCastException once all the lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView slamWinnersListRecycler;

  @NonNull
  public final TextView slamWinnersListSecondLink;

  @NonNull
  public final TextView slamWinnersListShowAllLink;

  @NonNull
  public final TextView slamWinnersListThirdLink;

  @NonNull
  public final ConstraintLayout slamWinnersListWinnersHeaderLayout;

  @NonNull
  public final TextView slamWinnersListWinnersLink;

  /**
   * Private; bind is its only caller and passes only views it has already checked for null.
   */
  private SlamWinnersListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView slamWinnersListRecycler,
      @NonNull TextView slamWinnersListSecondLink, @NonNull TextView slamWinnersListShowAllLink,
      @NonNull TextView slamWinnersListThirdLink,
      @NonNull ConstraintLayout slamWinnersListWinnersHeaderLayout,
      @NonNull TextView slamWinnersListWinnersLink) {
    this.rootView = rootView;
    this.slamWinnersListRecycler = slamWinnersListRecycler;
    this.slamWinnersListSecondLink = slamWinnersListSecondLink;
    this.slamWinnersListShowAllLink = slamWinnersListShowAllLink;
    this.slamWinnersListThirdLink = slamWinnersListThirdLink;
    this.slamWinnersListWinnersHeaderLayout = slamWinnersListWinnersHeaderLayout;
    this.slamWinnersListWinnersLink = slamWinnersListWinnersLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamWinnersListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamWinnersListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout params; attaching is done by hand below, so bind
    // always gets the inflated root rather than the parent. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.slam_winners_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamWinnersListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still holding the resource that failed.
    // For example, if only the show-all link is missing, the recycler and second link resolve
    // first, and the break leaves id at R.id.slamWinnersListShowAllLink.
    missingId: {
      id = R.id.slamWinnersListRecycler;
      RecyclerView slamWinnersListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (slamWinnersListRecycler == null) {
        break missingId;
      }

      id = R.id.slamWinnersListSecondLink;
      TextView slamWinnersListSecondLink = ViewBindings.findChildViewById(rootView, id);
      if (slamWinnersListSecondLink == null) {
        break missingId;
      }

      id = R.id.slamWinnersListShowAllLink;
      TextView slamWinnersListShowAllLink = ViewBindings.findChildViewById(rootView, id);
      if (slamWinnersListShowAllLink == null) {
        break missingId;
      }

      id = R.id.slamWinnersListThirdLink;
      TextView slamWinnersListThirdLink = ViewBindings.findChildViewById(rootView, id);
      if (slamWinnersListThirdLink == null) {
        break missingId;
      }

      id = R.id.slamWinnersListWinnersHeaderLayout;
      ConstraintLayout slamWinnersListWinnersHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamWinnersListWinnersHeaderLayout == null) {
        break missingId;
      }

      id = R.id.slamWinnersListWinnersLink;
      TextView slamWinnersListWinnersLink = ViewBindings.findChildViewById(rootView, id);
      if (slamWinnersListWinnersLink == null) {
        break missingId;
      }

      return new SlamWinnersListLayoutBinding((RelativeLayout) rootView, slamWinnersListRecycler,
          slamWinnersListSecondLink, slamWinnersListShowAllLink, slamWinnersListThirdLink,
          slamWinnersListWinnersHeaderLayout, slamWinnersListWinnersLink);
    }
    // Reached only through a break; maps the numeric id to its resource name so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
