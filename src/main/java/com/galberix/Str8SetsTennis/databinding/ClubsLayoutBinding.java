/*
 * Binds the clubs_layout screen, whose LinearLayout root holds a nested recycler-view layout, an
 * appcompat SearchView and a BlurView. inflate inflates the layout and passes it to bind. bind
 * resolves the three ids in order, wrapping the recycler subtree in BaseRecyclerviewLayoutBinding,
 * and constructs the object only when every lookup succeeds.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

import eightbitlab.com.blurview.BlurView;

public final class ClubsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view found at clubsBaseRecyclerLayout, not the view itself.
   */
  @NonNull
  public final BaseRecyclerviewLayoutBinding clubsBaseRecyclerLayout;

  /**
   * The androidx.appcompat SearchView rather than the platform one. A platform SearchView at this
   * id would fail the cast in bind.
   */
  @NonNull
  public final SearchView clubsLayoutSearch;

  @NonNull
  public final BlurView clubsLayoutTopBlurView;

  private ClubsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRecyclerviewLayoutBinding clubsBaseRecyclerLayout,
      @NonNull SearchView clubsLayoutSearch, @NonNull BlurView clubsLayoutTopBlurView) {
    this.rootView = rootView;
    this.clubsBaseRecyclerLayout = clubsBaseRecyclerLayout;
    this.clubsLayoutSearch = clubsLayoutSearch;
    this.clubsLayoutTopBlurView = clubsLayoutTopBlurView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only supplies layout params, and addView below attaches
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.clubs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The recycler binding is built before the search and blur lookups. If either of those is
    // missing, that nested binding is discarded and the exception names the missing id.
    missingId: {
      id = R.id.clubsBaseRecyclerLayout;
      View clubsBaseRecyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubsBaseRecyclerLayout == null) {
        break missingId;
      }
      BaseRecyclerviewLayoutBinding binding_clubsBaseRecyclerLayout = BaseRecyclerviewLayoutBinding.bind(clubsBaseRecyclerLayout);

      id = R.id.clubsLayoutSearch;
      SearchView clubsLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (clubsLayoutSearch == null) {
        break missingId;
      }

      id = R.id.clubsLayoutTopBlurView;
      BlurView clubsLayoutTopBlurView = ViewBindings.findChildViewById(rootView, id);
      if (clubsLayoutTopBlurView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout for the cast
      // to pass.
      return new ClubsLayoutBinding((LinearLayout) rootView, binding_clubsBaseRecyclerLayout,
          clubsLayoutSearch, clubsLayoutTopBlurView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
