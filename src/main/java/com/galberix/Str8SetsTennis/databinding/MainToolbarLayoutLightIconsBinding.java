/*
 * Binds the main_toolbar_layout_light_icons resource, whose root is a BlurView holding a single
 * Toolbar. Since only one child is required, bind checks it directly without a labeled block and
 * throws a NullPointerException naming the ID when it is absent.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

import eightbitlab.com.blurview.BlurView;

/**
 * A view binding (see {@link androidx.viewbinding.ViewBinding}) for the
 * "main_toolbar_layout_light_icons.xml" layout file.
 */
public final class MainToolbarLayoutLightIconsBinding implements ViewBinding {
  @NonNull
  private final BlurView rootView;

  @NonNull
  public final Toolbar mainToolbar;

  private MainToolbarLayoutLightIconsBinding(@NonNull BlurView rootView,
      @NonNull Toolbar mainToolbar) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public BlurView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainToolbarLayoutLightIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainToolbarLayoutLightIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the BlurView, not parent, is returned; parent only
    // supplies layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_toolbar_layout_light_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainToolbarLayoutLightIconsBinding bind(@NonNull View rootView) {
    int id = R.id.main_toolbar;
    Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
    if (mainToolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The toolbar lookup has already succeeded here, but the cast still throws ClassCastException
    // if rootView is not a BlurView.
    return new MainToolbarLayoutLightIconsBinding((BlurView) rootView, mainToolbar);
  }
}
