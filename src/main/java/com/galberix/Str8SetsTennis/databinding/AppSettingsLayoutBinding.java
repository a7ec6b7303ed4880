/*
 * Wraps the views of the app settings screen: a speed-dial floating button, a frame, and an
 * included light-icon toolbar that is held as its own binding. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated root to bind. Both routes end
 * in bind, which looks up each required child by id and builds the object through the private
 * constructor. The fields are final, so a binding keeps the references found at the moment it was
 * bound.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

import io.github.kobakei.materialfabspeeddial.FabSpeedDial;

public final class AppSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FabSpeedDial appSettingsFAB;

  @NonNull
  public final FrameLayout appSettingsFrame;

  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  private AppSettingsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FabSpeedDial appSettingsFAB, @NonNull FrameLayout appSettingsFrame,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude) {
    this.rootView = rootView;
    this.appSettingsFAB = appSettingsFAB;
    this.appSettingsFrame = appSettingsFrame;
    this.mainToolbarInclude = mainToolbarInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated detached, with parent only supplying layout parameters, and is
   * added by hand afterwards. Parent must therefore be non-null whenever attachToParent is true.
   */
  @NonNull
  public static AppSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break out of this block leaves id
    // naming the first missing view. The lines after the block turn that id into a resource name
    // for the exception message.
    missingId: {
      id = R.id.app_settings_FAB;
      FabSpeedDial appSettingsFAB = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsFAB == null) {
        break missingId;
      }

      id = R.id.app_settings_frame;
      FrameLayout appSettingsFrame = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsFrame == null) {
        break missingId;
      }

      id = R.id.main_toolbar_include;
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      return new AppSettingsLayoutBinding((RelativeLayout) rootView, appSettingsFAB,
          appSettingsFrame, binding_mainToolbarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
