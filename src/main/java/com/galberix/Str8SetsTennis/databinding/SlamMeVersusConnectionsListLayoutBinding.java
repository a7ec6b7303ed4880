/*
 * A view binding for slam_me_versus_connections_list_layout: a LinearLayout root containing a
 * RecyclerView and two TextView links. inflate either inflates detached, or attaches the root to
 * the given parent after inflating. Both paths finish in bind, which checks the three required
 * children one by one. It throws a NullPointerException naming the first child it cannot find.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamMeVersusConnectionsListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView slamMeVersusConnectionsList;

  @NonNull
  public final TextView slamMeVersusConnectionsShowAllLinkBottom;

  @NonNull
  public final TextView slamMeVersusConnectionsTopLink;

  private SlamMeVersusConnectionsListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView slamMeVersusConnectionsList,
      @NonNull TextView slamMeVersusConnectionsShowAllLinkBottom,
      @NonNull TextView slamMeVersusConnectionsTopLink) {
    this.rootView = rootView;
    this.slamMeVersusConnectionsList = slamMeVersusConnectionsList;
    this.slamMeVersusConnectionsShowAllLinkBottom = slamMeVersusConnectionsShowAllLinkBottom;
    this.slamMeVersusConnectionsTopLink = slamMeVersusConnectionsTopLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamMeVersusConnectionsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root's own layout parameters are dropped and the caller
    // must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamMeVersusConnectionsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets its LayoutParams type apply to the root. Attaching
    // is left to the check below.
    View root = inflater.inflate(R.layout.slam_me_versus_connections_list_layout, parent, false);
    if (attachToParent) {
      // This branch needs a real parent; with null, addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamMeVersusConnectionsListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives each failed lookup a single exit point. The id set just before that
    // lookup names the view that is missing.
    missingId: {
      id = R.id.slamMeVersusConnectionsList;
      // findChildViewById searches this root's children for the id.
      RecyclerView slamMeVersusConnectionsList = ViewBindings.findChildViewById(rootView, id);
      if (slamMeVersusConnectionsList == null) {
        break missingId;
      }

      id = R.id.slamMeVersusConnectionsShowAllLinkBottom;
      TextView slamMeVersusConnectionsShowAllLinkBottom = ViewBindings.findChildViewById(rootView, id);
      if (slamMeVersusConnectionsShowAllLinkBottom == null) {
        break missingId;
      }

      id = R.id.slamMeVersusConnectionsTopLink;
      TextView slamMeVersusConnectionsTopLink = ViewBindings.findChildViewById(rootView, id);
      if (slamMeVersusConnectionsTopLink == null) {
        break missingId;
      }

      // Construction happens only after all three lookups succeed. The cast needs the root to be a
      // LinearLayout.
      return new SlamMeVersusConnectionsListLayoutBinding((LinearLayout) rootView,
          slamMeVersusConnectionsList, slamMeVersusConnectionsShowAllLinkBottom,
          slamMeVersusConnectionsTopLink);
    }
    // The message carries the resource name rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
