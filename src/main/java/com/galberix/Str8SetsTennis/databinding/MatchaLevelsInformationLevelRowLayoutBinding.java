/*
 * Binds one level row from R.layout.matcha_levels_information_level_row_layout. inflate builds the
 * tree, and bind finds its five required children, four TextViews and a Space, under a
 * RelativeLayout root. There are no included layouts, so every failure comes from this bind alone
 * and names the first missing id.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

/**
 * Each inflate call yields a new tree and a new binding, so nothing is shared between rows built
 * from this layout.
 */
public final class MatchaLevelsInformationLevelRowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView matchaLevelHeadingText;

  @NonNull
  public final TextView matchaLevelLevelCircle;

  @NonNull
  public final TextView matchaLevelLevelRectangle;

  /**
   * Typed as Space, so the layout must declare this id on a Space element or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final Space matchaLevelLevelSpace;

  @NonNull
  public final TextView matchaLevelPointSpanText;

  /**
   * Three TextView parameters sit side by side; the call in bind must keep this exact order, or
   * views land in the wrong fields without any error.
   */
  private MatchaLevelsInformationLevelRowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView matchaLevelHeadingText, @NonNull TextView matchaLevelLevelCircle,
      @NonNull TextView matchaLevelLevelRectangle, @NonNull Space matchaLevelLevelSpace,
      @NonNull TextView matchaLevelPointSpanText) {
    this.rootView = rootView;
    this.matchaLevelHeadingText = matchaLevelHeadingText;
    this.matchaLevelLevelCircle = matchaLevelLevelCircle;
    this.matchaLevelLevelRectangle = matchaLevelLevelRectangle;
    this.matchaLevelLevelSpace = matchaLevelLevelSpace;
    this.matchaLevelPointSpanText = matchaLevelPointSpanText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchaLevelsInformationLevelRowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchaLevelsInformationLevelRowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.matcha_levels_information_level_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchaLevelsInformationLevelRowLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource id.
    int id;
    missingId: {
      // id is set before each lookup. If only matchaLevelLevelSpace is missing, the first three
      // lookups succeed and id holds R.id.matchaLevelLevelSpace at the break.
      id = R.id.matchaLevelHeadingText;
      TextView matchaLevelHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (matchaLevelHeadingText == null) {
        break missingId;
      }

      id = R.id.matchaLevelLevelCircle;
      TextView matchaLevelLevelCircle = ViewBindings.findChildViewById(rootView, id);
      if (matchaLevelLevelCircle == null) {
        break missingId;
      }

      id = R.id.matchaLevelLevelRectangle;
      TextView matchaLevelLevelRectangle = ViewBindings.findChildViewById(rootView, id);
      if (matchaLevelLevelRectangle == null) {
        break missingId;
      }

      id = R.id.matchaLevelLevelSpace;
      Space matchaLevelLevelSpace = ViewBindings.findChildViewById(rootView, id);
      if (matchaLevelLevelSpace == null) {
        break missingId;
      }

      id = R.id.matchaLevelPointSpanText;
      TextView matchaLevelPointSpanText = ViewBindings.findChildViewById(rootView, id);
      if (matchaLevelPointSpanText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root class throws ClassCastException.
      return new MatchaLevelsInformationLevelRowLayoutBinding((RelativeLayout) rootView, matchaLevelHeadingText, matchaLevelLevelCircle, matchaLevelLevelRectangle, matchaLevelLevelSpace, matchaLevelPointSpanText);
    }
    // Converts the failing id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
