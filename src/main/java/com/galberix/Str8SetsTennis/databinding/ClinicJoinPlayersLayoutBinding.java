/*
 * Gives typed access to the three required views of the clinic_join_players_layout, whose root is
 * a ScrollView: a heading TextView, a button TextView and a RecyclerView. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class ClinicJoinPlayersLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView clinicJoinPlayersButton;

  @NonNull
  public final TextView clinicJoinPlayersHeading;

  @NonNull
  public final RecyclerView clinicJoinPlayersRecyclerView;

  private ClinicJoinPlayersLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView clinicJoinPlayersButton, @NonNull TextView clinicJoinPlayersHeading,
      @NonNull RecyclerView clinicJoinPlayersRecyclerView) {
    this.rootView = rootView;
    this.clinicJoinPlayersButton = clinicJoinPlayersButton;
    this.clinicJoinPlayersHeading = clinicJoinPlayersHeading;
    this.clinicJoinPlayersRecyclerView = clinicJoinPlayersRecyclerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicJoinPlayersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicJoinPlayersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so bind gets the ScrollView root. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.clinic_join_players_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicJoinPlayersLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in the order below, so when several ids are missing, the error names the button
    // first.
    missingId: {
      id = R.id.clinicJoinPlayersButton;
      TextView clinicJoinPlayersButton = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayersButton == null) {
        break missingId;
      }

      id = R.id.clinicJoinPlayersHeading;
      TextView clinicJoinPlayersHeading = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayersHeading == null) {
        break missingId;
      }

      id = R.id.clinicJoinPlayersRecyclerView;
      RecyclerView clinicJoinPlayersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinPlayersRecyclerView == null) {
        break missingId;
      }

      // The cast happens only at this point, so a root that is not a ScrollView fails with a
      // ClassCastException only after all three children were found.
      return new ClinicJoinPlayersLayoutBinding((ScrollView) rootView, clinicJoinPlayersButton,
          clinicJoinPlayersHeading, clinicJoinPlayersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
