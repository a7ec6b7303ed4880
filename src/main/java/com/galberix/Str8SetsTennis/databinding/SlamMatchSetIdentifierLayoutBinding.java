/*
 * A view binding for slam_match_set_identifier_layout: a RelativeLayout root holding one TextView
 * and one ImageView. Both inflate methods end in bind, which finds each child by id inside a
 * labelled block. On the first missing view, control breaks out of that block and a
 * NullPointerException names the resource of that view.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamMatchSetIdentifierLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView slamMatchPickResultRowCardSetsValueText;

  @NonNull
  public final ImageView slamMatchSetIdentifierIcon;

  private SlamMatchSetIdentifierLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView slamMatchPickResultRowCardSetsValueText,
      @NonNull ImageView slamMatchSetIdentifierIcon) {
    this.rootView = rootView;
    this.slamMatchPickResultRowCardSetsValueText = slamMatchPickResultRowCardSetsValueText;
    this.slamMatchSetIdentifierIcon = slamMatchSetIdentifierIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamMatchSetIdentifierLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ width and height attributes have no parent to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamMatchSetIdentifierLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent is passed only so the root's layout
    // parameters are built for it, and adding the view is left to the next step.
    View root = inflater.inflate(R.layout.slam_match_set_identifier_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamMatchSetIdentifierLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so after a break, id still holds the view that was not
    // found.
    missingId: {
      id = R.id.slamMatchPickResultRowCardSetsValueText;
      TextView slamMatchPickResultRowCardSetsValueText = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchPickResultRowCardSetsValueText == null) {
        break missingId;
      }

      id = R.id.slamMatchSetIdentifierIcon;
      ImageView slamMatchSetIdentifierIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchSetIdentifierIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new SlamMatchSetIdentifierLayoutBinding((RelativeLayout) rootView,
          slamMatchPickResultRowCardSetsValueText, slamMatchSetIdentifierIcon);
    }
    // getResourceName returns the full "package:type/name" form, which appears in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
