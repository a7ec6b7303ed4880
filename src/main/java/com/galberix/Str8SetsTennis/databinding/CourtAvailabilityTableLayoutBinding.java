/*
 * Binds the court availability table layout, whose root must be a ScrollView holding a
 * HorizontalScrollView and two TableLayouts. bind finds those three by id and fails with a
 * NullPointerException naming the first absent one. CourtAvailabilityLayoutBinding reaches this
 * class by calling bind on its table child, so that child must match this structure.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class CourtAvailabilityTableLayoutBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the given root to that class; a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final HorizontalScrollView courtAvailabilityHorizontalScroll;

  @NonNull
  public final TableLayout courtAvailabilityTableDataColumns;

  @NonNull
  public final TableLayout courtAvailabilityTableFixedColumn;

  private CourtAvailabilityTableLayoutBinding(@NonNull ScrollView rootView,
      @NonNull HorizontalScrollView courtAvailabilityHorizontalScroll,
      @NonNull TableLayout courtAvailabilityTableDataColumns,
      @NonNull TableLayout courtAvailabilityTableFixedColumn) {
    this.rootView = rootView;
    this.courtAvailabilityHorizontalScroll = courtAvailabilityHorizontalScroll;
    this.courtAvailabilityTableDataColumns = courtAvailabilityTableDataColumns;
    this.courtAvailabilityTableFixedColumn = courtAvailabilityTableFixedColumn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourtAvailabilityTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourtAvailabilityTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's ScrollView and not the parent, which
    // bind's cast requires.
    View root = inflater.inflate(R.layout.court_availability_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourtAvailabilityTableLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order horizontal scroller, data-columns table, fixed-column table, and
      // a failure stops the ones after it.
      id = R.id.courtAvailabilityHorizontalScroll;
      HorizontalScrollView courtAvailabilityHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (courtAvailabilityHorizontalScroll == null) {
        break missingId;
      }

      id = R.id.courtAvailabilityTableDataColumns;
      TableLayout courtAvailabilityTableDataColumns = ViewBindings.findChildViewById(rootView, id);
      if (courtAvailabilityTableDataColumns == null) {
        break missingId;
      }

      id = R.id.courtAvailabilityTableFixedColumn;
      TableLayout courtAvailabilityTableFixedColumn = ViewBindings.findChildViewById(rootView, id);
      if (courtAvailabilityTableFixedColumn == null) {
        break missingId;
      }

      return new CourtAvailabilityTableLayoutBinding((ScrollView) rootView,
          courtAvailabilityHorizontalScroll, courtAvailabilityTableDataColumns,
          courtAvailabilityTableFixedColumn);
    }
    // For example, with the fixed-column table absent, the first two lookups succeed, id still
    // equals R.id.courtAvailabilityTableFixedColumn, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
