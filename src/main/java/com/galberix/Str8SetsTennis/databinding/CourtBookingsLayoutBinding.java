/*
 * Gives typed access to the views of the court_bookings_layout layout, whose root is a
 * FrameLayout. inflate builds the tree and passes its root to bind, which resolves each required
 * child by id and hands them to the private constructor. The recycler area is held as a nested
 * BaseRecyclerviewLayoutBinding built from its own subtree. The blur area is typed as a BlurView
 * from the eightbitlab blurview library. bind fails at the first missing id with a
 * NullPointerException naming that resource.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

import eightbitlab.com.blurview.BlurView;

public final class CourtBookingsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioGroup courtBookingsAdminFilter;

  @NonNull
  public final RadioButton courtBookingsAdminFilterAllBookings;

  @NonNull
  public final RadioButton courtBookingsAdminFilterMyBookings;

  /**
   * Holds a binding built from the found child view, not the view itself, so its inner views are
   * reached through that binding.
   */
  @NonNull
  public final BaseRecyclerviewLayoutBinding courtBookingsBaseRecyclerViewLayout;

  @NonNull
  public final TextView courtBookingsFilterShowingText;

  /**
   * findChildViewById returns whatever type the assignment asks for, so this is a BlurView only if
   * the layout element really is one. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BlurView courtBookingsTopQuickReturnBlurView;

  @NonNull
  public final LinearLayout courtBookingsTopQuickReturnLayout;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private CourtBookingsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RadioGroup courtBookingsAdminFilter,
      @NonNull RadioButton courtBookingsAdminFilterAllBookings,
      @NonNull RadioButton courtBookingsAdminFilterMyBookings,
      @NonNull BaseRecyclerviewLayoutBinding courtBookingsBaseRecyclerViewLayout,
      @NonNull TextView courtBookingsFilterShowingText,
      @NonNull BlurView courtBookingsTopQuickReturnBlurView,
      @NonNull LinearLayout courtBookingsTopQuickReturnLayout) {
    this.rootView = rootView;
    this.courtBookingsAdminFilter = courtBookingsAdminFilter;
    this.courtBookingsAdminFilterAllBookings = courtBookingsAdminFilterAllBookings;
    this.courtBookingsAdminFilterMyBookings = courtBookingsAdminFilterMyBookings;
    this.courtBookingsBaseRecyclerViewLayout = courtBookingsBaseRecyclerViewLayout;
    this.courtBookingsFilterShowingText = courtBookingsFilterShowingText;
    this.courtBookingsTopQuickReturnBlurView = courtBookingsTopQuickReturnBlurView;
    this.courtBookingsTopQuickReturnLayout = courtBookingsTopQuickReturnLayout;
  }

  /**
   * Returns the FrameLayout root that was given to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourtBookingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built for the root element at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourtBookingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attach is forced to false so that the returned view
    // is the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.court_bookings_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourtBookingsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving by break means the lookup for the id currently in id returned null. For example, a
    // missing courtBookingsFilterShowingText exits after five successful lookups, with id naming
    // that text view.
    missingId: {
      id = R.id.courtBookingsAdminFilter;
      RadioGroup courtBookingsAdminFilter = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingsAdminFilter == null) {
        break missingId;
      }

      id = R.id.courtBookingsAdminFilterAllBookings;
      RadioButton courtBookingsAdminFilterAllBookings = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingsAdminFilterAllBookings == null) {
        break missingId;
      }

      id = R.id.courtBookingsAdminFilterMyBookings;
      RadioButton courtBookingsAdminFilterMyBookings = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingsAdminFilterMyBookings == null) {
        break missingId;
      }

      id = R.id.courtBookingsBaseRecyclerViewLayout;
      // Fetched as a plain View, because the next line wraps it in its own binding rather than
      // storing it.
      View courtBookingsBaseRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingsBaseRecyclerViewLayout == null) {
        break missingId;
      }
      // Any exception thrown inside this nested bind is not caught here and propagates to the
      // caller unchanged.
      BaseRecyclerviewLayoutBinding binding_courtBookingsBaseRecyclerViewLayout = BaseRecyclerviewLayoutBinding.bind(courtBookingsBaseRecyclerViewLayout);

      id = R.id.courtBookingsFilterShowingText;
      TextView courtBookingsFilterShowingText = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingsFilterShowingText == null) {
        break missingId;
      }

      id = R.id.courtBookingsTopQuickReturnBlurView;
      BlurView courtBookingsTopQuickReturnBlurView = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingsTopQuickReturnBlurView == null) {
        break missingId;
      }

      id = R.id.courtBookingsTopQuickReturnLayout;
      LinearLayout courtBookingsTopQuickReturnLayout = ViewBindings.findChildViewById(rootView, id);
      if (courtBookingsTopQuickReturnLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root is cast to FrameLayout only at this
      // point, after every child check.
      return new CourtBookingsLayoutBinding((FrameLayout) rootView, courtBookingsAdminFilter,
          courtBookingsAdminFilterAllBookings, courtBookingsAdminFilterMyBookings,
          binding_courtBookingsBaseRecyclerViewLayout, courtBookingsFilterShowingText,
          courtBookingsTopQuickReturnBlurView, courtBookingsTopQuickReturnLayout);
    }
    // Converts the saved numeric id to its resource name so the thrown message identifies which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
