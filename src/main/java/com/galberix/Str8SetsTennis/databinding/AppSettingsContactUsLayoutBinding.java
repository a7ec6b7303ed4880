/*
 * Binds the app settings contact-us screen. bind finds a heading, a list text view, a main image
 * and a website layout by id, then finds a toolbar include and wraps it in its own
 * MainToolbarLayoutLightIconsBinding. The inflate overloads load
 * R.layout.app_settings_contact_us_layout and pass the root to bind, and the private constructor
 * stores the results. The toolbar's views are therefore reached through the nested binding rather
 * than through direct fields.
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

public final class AppSettingsContactUsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appSettingsContactUsHeading;

  @NonNull
  public final TextView appSettingsContactUsList;

  @NonNull
  public final ImageView appSettingsContactUsMainImage;

  @NonNull
  public final LinearLayout appSettingsContactUsWebsiteLayout;

  /**
   * This is a nested binding object, not a View; reach the toolbar's views through it.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  private AppSettingsContactUsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appSettingsContactUsHeading,
      @NonNull TextView appSettingsContactUsList,
      @NonNull ImageView appSettingsContactUsMainImage,
      @NonNull LinearLayout appSettingsContactUsWebsiteLayout,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude) {
    this.rootView = rootView;
    this.appSettingsContactUsHeading = appSettingsContactUsHeading;
    this.appSettingsContactUsList = appSettingsContactUsList;
    this.appSettingsContactUsMainImage = appSettingsContactUsMainImage;
    this.appSettingsContactUsWebsiteLayout = appSettingsContactUsWebsiteLayout;
    this.mainToolbarInclude = mainToolbarInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSettingsContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size layout params against.
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params and is added to only when attachToParent is true, which then
   * needs a non-null parent.
   */
  @NonNull
  public static AppSettingsContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_settings_contact_us_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingsContactUsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The four direct views are checked first and the include last, so a missing toolbar is
    // reported only when all the others exist.
    missingId: {
      id = R.id.appSettingsContactUsHeading;
      TextView appSettingsContactUsHeading = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsContactUsHeading == null) {
        break missingId;
      }

      id = R.id.appSettingsContactUsList;
      TextView appSettingsContactUsList = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsContactUsList == null) {
        break missingId;
      }

      id = R.id.appSettingsContactUsMainImage;
      ImageView appSettingsContactUsMainImage = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsContactUsMainImage == null) {
        break missingId;
      }

      id = R.id.appSettingsContactUsWebsiteLayout;
      LinearLayout appSettingsContactUsWebsiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsContactUsWebsiteLayout == null) {
        break missingId;
      }

      id = R.id.main_toolbar_include;
      // Looked up as a plain View because the included layout decides its type; this method checks
      // only that it is present.
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      // The found view becomes the root passed to the nested class's bind; this method itself
      // checks none of the toolbar's children.
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      return new AppSettingsContactUsLayoutBinding((RelativeLayout) rootView,
          appSettingsContactUsHeading, appSettingsContactUsList, appSettingsContactUsMainImage,
          appSettingsContactUsWebsiteLayout, binding_mainToolbarInclude);
    }
    // At this point id names whichever of the five lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
