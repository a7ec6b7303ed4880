/*
 * Binds the four child views of the comments search section: a heading, an image button, a
 * TextView used as the button's background and a text input. Its root is a LinearLayout.
 * SlamCommentsListLayoutBinding.bind hands this class an already inflated subtree through bind.
 * Standalone callers use inflate instead. bind either returns a binding with every view set or
 * throws an exception naming the first absent id.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamCommentsSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView slamCommentsSearchLayoutHeading;

  /**
   * The image and its background TextView are separate views, and both must be present for bind to
   * succeed.
   */
  @NonNull
  public final ImageView slamCommentsSearchLayoutSearchButton;

  @NonNull
  public final TextView slamCommentsSearchLayoutSearchButtonBackground;

  @NonNull
  public final EditText slamCommentsSearchLayoutSearchInputText;

  /**
   * Only bind calls this constructor, so every field is guaranteed non-null.
   */
  private SlamCommentsSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView slamCommentsSearchLayoutHeading,
      @NonNull ImageView slamCommentsSearchLayoutSearchButton,
      @NonNull TextView slamCommentsSearchLayoutSearchButtonBackground,
      @NonNull EditText slamCommentsSearchLayoutSearchInputText) {
    this.rootView = rootView;
    this.slamCommentsSearchLayoutHeading = slamCommentsSearchLayoutHeading;
    this.slamCommentsSearchLayoutSearchButton = slamCommentsSearchLayoutSearchButton;
    this.slamCommentsSearchLayoutSearchButtonBackground = slamCommentsSearchLayoutSearchButtonBackground;
    this.slamCommentsSearchLayoutSearchInputText = slamCommentsSearchLayoutSearchInputText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamCommentsSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and gives it no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamCommentsSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as this section's root, which bind needs. The
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.slam_comments_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamCommentsSearchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run heading, button, background, then input. If both the background and the input
    // are missing, id holds R.id.slamCommentsSearchLayoutSearchButtonBackground at the break, so
    // only that view is reported.
    missingId: {
      id = R.id.slamCommentsSearchLayoutHeading;
      TextView slamCommentsSearchLayoutHeading = ViewBindings.findChildViewById(rootView, id);
      if (slamCommentsSearchLayoutHeading == null) {
        break missingId;
      }

      id = R.id.slamCommentsSearchLayoutSearchButton;
      ImageView slamCommentsSearchLayoutSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (slamCommentsSearchLayoutSearchButton == null) {
        break missingId;
      }

      id = R.id.slamCommentsSearchLayoutSearchButtonBackground;
      TextView slamCommentsSearchLayoutSearchButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (slamCommentsSearchLayoutSearchButtonBackground == null) {
        break missingId;
      }

      id = R.id.slamCommentsSearchLayoutSearchInputText;
      EditText slamCommentsSearchLayoutSearchInputText = ViewBindings.findChildViewById(rootView, id);
      if (slamCommentsSearchLayoutSearchInputText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or a ClassCastException is thrown.
      return new SlamCommentsSearchLayoutBinding((LinearLayout) rootView,
          slamCommentsSearchLayoutHeading, slamCommentsSearchLayoutSearchButton,
          slamCommentsSearchLayoutSearchButtonBackground, slamCommentsSearchLayoutSearchInputText);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
