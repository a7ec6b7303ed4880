/*
 * Binds the base activity layout, whose RelativeLayout root holds a background image, an inner
 * main layout and an included light-icon toolbar. Both inflate overloads route into bind, which
 * resolves the children in a fixed order and fails on the first one that is absent. The root
 * itself is exposed twice, through getRoot and through baseActivityMainView.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class BaseActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView baseActivityBackgroundImage;

  @NonNull
  public final RelativeLayout baseActivityMainLayout;

  /**
   * This is the same object as rootView. Bind assigns the root here instead of searching for it,
   * so this field can never be the view reported as missing.
   */
  @NonNull
  public final RelativeLayout baseActivityMainView;

  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  private BaseActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView baseActivityBackgroundImage,
      @NonNull RelativeLayout baseActivityMainLayout,
      @NonNull RelativeLayout baseActivityMainView,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude) {
    this.rootView = rootView;
    this.baseActivityBackgroundImage = baseActivityBackgroundImage;
    this.baseActivityMainLayout = baseActivityMainLayout;
    this.baseActivityMainView = baseActivityMainView;
    this.mainToolbarInclude = mainToolbarInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view on its own; when attachToParent is true, the root is
   * added with addView, which needs a non-null parent. With a null parent, as in the one-argument
   * overload, no parent-derived layout parameters are applied to the root.
   */
  @NonNull
  public static BaseActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.baseActivityBackgroundImage;
      ImageView baseActivityBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityBackgroundImage == null) {
        break missingId;
      }

      id = R.id.baseActivityMainLayout;
      RelativeLayout baseActivityMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityMainLayout == null) {
        break missingId;
      }

      // A ClassCastException here means the layout root is not a RelativeLayout; no other step
      // checks the root's type.
      RelativeLayout baseActivityMainView = (RelativeLayout) rootView;

      id = R.id.main_toolbar_include;
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      // The toolbar include is found as a plain View and wrapped by its own binding's bind, so
      // callers reach its inner views through mainToolbarInclude.
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      return new BaseActivityLayoutBinding(baseActivityMainView, baseActivityBackgroundImage,
          baseActivityMainLayout, baseActivityMainView, binding_mainToolbarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
