/*
 * Holds typed references to the four views of the ladder key information layout, so callers never
 * look them up by id. Callers either call inflate, which creates the view tree from the layout
 * resource and passes it to bind, or pass an existing tree straight to bind. bind resolves each
 * view in a fixed order. It then either builds the immutable holder or throws, naming the first id
 * it could not find; the root itself must be a RelativeLayout.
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

public final class LadderKeyInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ladderKeyInformationDetailLayout;

  @NonNull
  public final TextView ladderKeyInformationHeadingBanner;

  @NonNull
  public final RelativeLayout ladderKeyInformationHeadingLayout;

  @NonNull
  public final ImageView ladderKeyInformationMainLogo;

  /**
   * Private, so every instance comes from bind after each reference has been checked non-null.
   */
  private LadderKeyInformationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ladderKeyInformationDetailLayout,
      @NonNull TextView ladderKeyInformationHeadingBanner,
      @NonNull RelativeLayout ladderKeyInformationHeadingLayout,
      @NonNull ImageView ladderKeyInformationMainLogo) {
    this.rootView = rootView;
    this.ladderKeyInformationDetailLayout = ladderKeyInformationDetailLayout;
    this.ladderKeyInformationHeadingBanner = ladderKeyInformationHeadingBanner;
    this.ladderKeyInformationHeadingLayout = ladderKeyInformationHeadingLayout;
    this.ladderKeyInformationMainLogo = ladderKeyInformationMainLogo;
  }

  /**
   * Returns the same RelativeLayout that was given to bind, whether it came from inflate or from
   * the caller.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LadderKeyInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so its layout_
    // attributes take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LadderKeyInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so that the inflater returns the layout root, not the
    // parent; parent only supplies layout params, and any attachment is done by addView below.
    View root = inflater.inflate(R.layout.ladder_key_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LadderKeyInformationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ladderKeyInformationDetailLayout;
      LinearLayout ladderKeyInformationDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (ladderKeyInformationDetailLayout == null) {
        break missingId;
      }

      id = R.id.ladderKeyInformationHeadingBanner;
      TextView ladderKeyInformationHeadingBanner = ViewBindings.findChildViewById(rootView, id);
      if (ladderKeyInformationHeadingBanner == null) {
        break missingId;
      }

      id = R.id.ladderKeyInformationHeadingLayout;
      RelativeLayout ladderKeyInformationHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ladderKeyInformationHeadingLayout == null) {
        break missingId;
      }

      id = R.id.ladderKeyInformationMainLogo;
      ImageView ladderKeyInformationMainLogo = ViewBindings.findChildViewById(rootView, id);
      if (ladderKeyInformationMainLogo == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new LadderKeyInformationLayoutBinding((RelativeLayout) rootView,
          ladderKeyInformationDetailLayout, ladderKeyInformationHeadingBanner,
          ladderKeyInformationHeadingLayout, ladderKeyInformationMainLogo);
    }
    // id still holds the lookup that failed; for example, if the first three views exist but the
    // logo does not, id is R.id.ladderKeyInformationMainLogo and its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
