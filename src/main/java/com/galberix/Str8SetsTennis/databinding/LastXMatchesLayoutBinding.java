/*
 * Wraps the views of the last_x_matches_layout resource so callers can reach them through typed
 * fields instead of repeated ID lookups. Both inflate overloads end in bind, which looks up twelve
 * child views by ID in a fixed order and, only when every one is found, passes them with the root
 * to the private constructor. If any lookup fails, bind throws a NullPointerException naming the
 * first absent ID, so a returned binding has every field non-null. The instance holds no state
 * beyond these view references, and getRoot returns the RelativeLayout that was bound.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

/**
 * A view binding (see {@link androidx.viewbinding.ViewBinding}) for the "last_x_matches_layout.xml"
 * layout file.
 */
public final class LastXMatchesLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a RelativeLayout because bind casts it to that type; getRoot
   * is its only reader.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lastXMatchesDateFrom;

  @NonNull
  public final TextView lastXMatchesDateTo;

  @NonNull
  public final ImageView lastXMatchesFormatIcon;

  @NonNull
  public final ImageView lastXMatchesIcon01;

  @NonNull
  public final ImageView lastXMatchesIcon02;

  @NonNull
  public final ImageView lastXMatchesIcon03;

  @NonNull
  public final ImageView lastXMatchesIcon04;

  @NonNull
  public final ImageView lastXMatchesIcon05;

  @NonNull
  public final LinearLayout lastXMatchesIconsLayout;

  @NonNull
  public final RelativeLayout lastXMatchesMatchData;

  @NonNull
  public final TextView lastXMatchesNoMatches;

  @NonNull
  public final LinearLayout lastXMatchesNoMatchesLayout;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private LastXMatchesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lastXMatchesDateFrom, @NonNull TextView lastXMatchesDateTo,
      @NonNull ImageView lastXMatchesFormatIcon, @NonNull ImageView lastXMatchesIcon01,
      @NonNull ImageView lastXMatchesIcon02, @NonNull ImageView lastXMatchesIcon03,
      @NonNull ImageView lastXMatchesIcon04, @NonNull ImageView lastXMatchesIcon05,
      @NonNull LinearLayout lastXMatchesIconsLayout,
      @NonNull RelativeLayout lastXMatchesMatchData, @NonNull TextView lastXMatchesNoMatches,
      @NonNull LinearLayout lastXMatchesNoMatchesLayout) {
    this.rootView = rootView;
    this.lastXMatchesDateFrom = lastXMatchesDateFrom;
    this.lastXMatchesDateTo = lastXMatchesDateTo;
    this.lastXMatchesFormatIcon = lastXMatchesFormatIcon;
    this.lastXMatchesIcon01 = lastXMatchesIcon01;
    this.lastXMatchesIcon02 = lastXMatchesIcon02;
    this.lastXMatchesIcon03 = lastXMatchesIcon03;
    this.lastXMatchesIcon04 = lastXMatchesIcon04;
    this.lastXMatchesIcon05 = lastXMatchesIcon05;
    this.lastXMatchesIconsLayout = lastXMatchesIconsLayout;
    this.lastXMatchesMatchData = lastXMatchesMatchData;
    this.lastXMatchesNoMatches = lastXMatchesNoMatches;
    this.lastXMatchesNoMatchesLayout = lastXMatchesNoMatchesLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastXMatchesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no layout parameters from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastXMatchesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters from the XML for that container,
    // but always with attachToRoot false. Attaching happens on the next lines instead, so bind
    // receives the inflated root itself rather than the parent. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.last_x_matches_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastXMatchesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Because the lookups run in this fixed order, the error names only the earliest absent view:
    // with both lastXMatchesIcon03 and lastXMatchesNoMatches absent, id still holds
    // R.id.lastXMatchesIcon03 at the break, and the later lookups never run.
    missingId: {
      id = R.id.lastXMatchesDateFrom;
      TextView lastXMatchesDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (lastXMatchesDateFrom == null) {
        break missingId;
      }

      id = R.id.lastXMatchesDateTo;
      TextView lastXMatchesDateTo = ViewBindings.findChildViewById(rootView, id);
      if (lastXMatchesDateTo == null) {
        break missingId;
      }

      id = R.id.lastXMatchesFormatIcon;
      ImageView lastXMatchesFormatIcon = ViewBindings.findChildViewById(rootView, id);
      if (lastXMatchesFormatIcon == null) {
        break missingId;
      }

      id = R.id.lastXMatchesIcon01;
      ImageView lastXMatchesIcon01 = ViewBindings.findChildViewById(rootView, id);
      if (lastXMatchesIcon01 == null) {
        break missingId;
      }

      id = R.id.lastXMatchesIcon02;
      ImageView lastXMatchesIcon02 = ViewBindings.findChildViewById(rootView, id);
      if (lastXMatchesIcon02 == null) {
        break missingId;
      }

      id = R.id.lastXMatchesIcon03;
      ImageView lastXMatchesIcon03 = ViewBindings.findChildViewById(rootView, id);
      if (lastXMatchesIcon03 == null) {
        break missingId;
      }

      id = R.id.lastXMatchesIcon04;
      ImageView lastXMatchesIcon04 = ViewBindings.findChildViewById(rootView, id);
      if (lastXMatchesIcon04 == null) {
        break missingId;
      }

      id = R.id.lastXMatchesIcon05;
      ImageView lastXMatchesIcon05 = ViewBindings.findChildViewById(rootView, id);
      if (lastXMatchesIcon05 == null) {
        break missingId;
      }

      id = R.id.lastXMatchesIconsLayout;
      LinearLayout lastXMatchesIconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastXMatchesIconsLayout == null) {
        break missingId;
      }

      id = R.id.lastXMatchesMatchData;
      RelativeLayout lastXMatchesMatchData = ViewBindings.findChildViewById(rootView, id);
      if (lastXMatchesMatchData == null) {
        break missingId;
      }

      id = R.id.lastXMatchesNoMatches;
      TextView lastXMatchesNoMatches = ViewBindings.findChildViewById(rootView, id);
      if (lastXMatchesNoMatches == null) {
        break missingId;
      }

      id = R.id.lastXMatchesNoMatchesLayout;
      LinearLayout lastXMatchesNoMatchesLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastXMatchesNoMatchesLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the bound view is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new LastXMatchesLayoutBinding((RelativeLayout) rootView, lastXMatchesDateFrom,
          lastXMatchesDateTo, lastXMatchesFormatIcon, lastXMatchesIcon01, lastXMatchesIcon02,
          lastXMatchesIcon03, lastXMatchesIcon04, lastXMatchesIcon05, lastXMatchesIconsLayout,
          lastXMatchesMatchData, lastXMatchesNoMatches, lastXMatchesNoMatchesLayout);
    }
    // getResourceName returns the full package:type/entry form, so a missing icon slot yields a
    // message ending in id/lastXMatchesIcon03 rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
