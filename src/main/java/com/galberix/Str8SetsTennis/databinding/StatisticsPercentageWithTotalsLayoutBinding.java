/*
 * Binds the percentage-with-totals layout, a LinearLayout root holding four text views, to typed
 * fields. The inflate overloads build the tree from the layout resource and pass its root to bind.
 * bind looks up the denominator, numerator, percent and slash views by id in that order before the
 * private constructor stores them. A binding exists only when all four are found; otherwise bind
 * throws a NullPointerException naming the first absent id.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

/**
 * Callers fill these text views themselves through the public final fields; nothing in this class
 * sets their text or visibility.
 */
public final class StatisticsPercentageWithTotalsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statisticsPercentageWithTotalsDenominator;

  @NonNull
  public final TextView statisticsPercentageWithTotalsNumerator;

  @NonNull
  public final TextView statisticsPercentageWithTotalsPercent;

  @NonNull
  public final TextView statisticsPercentageWithTotalsSlash;

  private StatisticsPercentageWithTotalsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statisticsPercentageWithTotalsDenominator,
      @NonNull TextView statisticsPercentageWithTotalsNumerator,
      @NonNull TextView statisticsPercentageWithTotalsPercent,
      @NonNull TextView statisticsPercentageWithTotalsSlash) {
    this.rootView = rootView;
    this.statisticsPercentageWithTotalsDenominator = statisticsPercentageWithTotalsDenominator;
    this.statisticsPercentageWithTotalsNumerator = statisticsPercentageWithTotalsNumerator;
    this.statisticsPercentageWithTotalsPercent = statisticsPercentageWithTotalsPercent;
    this.statisticsPercentageWithTotalsSlash = statisticsPercentageWithTotalsSlash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsPercentageWithTotalsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsPercentageWithTotalsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment, when asked for, happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.statistics_percentage_with_totals_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsPercentageWithTotalsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // If both numerator and denominator are absent, the denominator is reported, since its lookup
    // comes first.
    missingId: {
      id = R.id.statisticsPercentageWithTotalsDenominator;
      TextView statisticsPercentageWithTotalsDenominator = ViewBindings.findChildViewById(rootView, id);
      if (statisticsPercentageWithTotalsDenominator == null) {
        break missingId;
      }

      id = R.id.statisticsPercentageWithTotalsNumerator;
      TextView statisticsPercentageWithTotalsNumerator = ViewBindings.findChildViewById(rootView, id);
      if (statisticsPercentageWithTotalsNumerator == null) {
        break missingId;
      }

      id = R.id.statisticsPercentageWithTotalsPercent;
      TextView statisticsPercentageWithTotalsPercent = ViewBindings.findChildViewById(rootView, id);
      if (statisticsPercentageWithTotalsPercent == null) {
        break missingId;
      }

      id = R.id.statisticsPercentageWithTotalsSlash;
      TextView statisticsPercentageWithTotalsSlash = ViewBindings.findChildViewById(rootView, id);
      if (statisticsPercentageWithTotalsSlash == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // four lookups succeed.
      return new StatisticsPercentageWithTotalsLayoutBinding((LinearLayout) rootView,
          statisticsPercentageWithTotalsDenominator, statisticsPercentageWithTotalsNumerator,
          statisticsPercentageWithTotalsPercent, statisticsPercentageWithTotalsSlash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
