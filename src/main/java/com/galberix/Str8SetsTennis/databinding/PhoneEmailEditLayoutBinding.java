/*
 * Binds an edit screen with a RelativeLayout root, an included toolbar and a RecyclerView. bind
 * resolves the toolbar and then the list, throws for the first one missing, and constructs the
 * object only when both are present. Both inflate methods end in bind.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class PhoneEmailEditLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  /**
   * A RecyclerView lays nothing out without a layout manager and adapter, and this binding assigns
   * neither.
   */
  @NonNull
  public final RecyclerView phoneEmailLayout;

  private PhoneEmailEditLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude,
      @NonNull RecyclerView phoneEmailLayout) {
    this.rootView = rootView;
    this.mainToolbarInclude = mainToolbarInclude;
    this.phoneEmailLayout = phoneEmailLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneEmailEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneEmailEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_email_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneEmailEditLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is resolved before the list, so if both are missing only the toolbar id is
      // reported.
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, R.id.main_toolbar_include);
      if (mainToolbarInclude == null) {
        id = R.id.main_toolbar_include;
        break missingId;
      }
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      RecyclerView phoneEmailLayout = ViewBindings.findChildViewById(rootView, R.id.phoneEmailLayout);
      if (phoneEmailLayout == null) {
        id = R.id.phoneEmailLayout;
        break missingId;
      }

      return new PhoneEmailEditLayoutBinding((RelativeLayout) rootView,
          binding_mainToolbarInclude, phoneEmailLayout);
    }
    // This code is reached only through break. At that point id holds the first missing view's id,
    // which is turned into its package:type/entry name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
