/*
 * Binds the five views of the home_menu_button layout, a FrameLayout-rooted tile that
 * HomeLayoutBinding uses ten times, to final fields. inflate creates the layout and hands the root
 * to bind. bind looks up each id under the root in order and throws with the first missing id's
 * resource name, so any instance it returns has all five views.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

import eightbitlab.com.blurview.BlurView;

public final class HomeMenuButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout homeMenuButtonBackground;

  /**
   * BlurView comes from the eightbitlab blurview library; this binding only holds the reference
   * and leaves any blur setup to the caller.
   */
  @NonNull
  public final BlurView homeMenuButtonBlur;

  @NonNull
  public final TextView homeMenuButtonHeading;

  @NonNull
  public final ImageView homeMenuButtonImage;

  @NonNull
  public final TextView homeMenuButtonNotification;

  private HomeMenuButtonBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout homeMenuButtonBackground, @NonNull BlurView homeMenuButtonBlur,
      @NonNull TextView homeMenuButtonHeading, @NonNull ImageView homeMenuButtonImage,
      @NonNull TextView homeMenuButtonNotification) {
    this.rootView = rootView;
    this.homeMenuButtonBackground = homeMenuButtonBackground;
    this.homeMenuButtonBlur = homeMenuButtonBlur;
    this.homeMenuButtonHeading = homeMenuButtonHeading;
    this.homeMenuButtonImage = homeMenuButtonImage;
    this.homeMenuButtonNotification = homeMenuButtonNotification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the view is inflated unattached and then added by
   * addView, so bind gets the tile's own root.
   */
  @NonNull
  public static HomeMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_menu_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.homeMenuButtonBackground;
      LinearLayout homeMenuButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuButtonBackground == null) {
        break missingId;
      }

      id = R.id.homeMenuButtonBlur;
      // Lookups for library types like BlurView work the same way; a view with this id but another
      // class fails the assignment with ClassCastException.
      BlurView homeMenuButtonBlur = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuButtonBlur == null) {
        break missingId;
      }

      id = R.id.homeMenuButtonHeading;
      TextView homeMenuButtonHeading = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuButtonHeading == null) {
        break missingId;
      }

      id = R.id.homeMenuButtonImage;
      ImageView homeMenuButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuButtonImage == null) {
        break missingId;
      }

      id = R.id.homeMenuButtonNotification;
      TextView homeMenuButtonNotification = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuButtonNotification == null) {
        break missingId;
      }

      // Casting to FrameLayout means bind accepts only views whose root is a FrameLayout, such as
      // the included tiles HomeLayoutBinding passes in.
      return new HomeMenuButtonBinding((FrameLayout) rootView, homeMenuButtonBackground,
          homeMenuButtonBlur, homeMenuButtonHeading, homeMenuButtonImage,
          homeMenuButtonNotification);
    }
    // Reached only via break; id still holds the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
