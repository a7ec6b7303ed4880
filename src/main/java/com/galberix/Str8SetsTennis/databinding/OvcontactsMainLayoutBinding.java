/*
 * Binds a RelativeLayout screen that holds an included toolbar and a contacts ListView. bind
 * checks the toolbar first, then the list, and stops at the first one that is absent. inflate
 * reaches the same path after building the tree, and the one-argument inflate uses no parent and
 * does not attach.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class OvcontactsMainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  @NonNull
  public final ListView ovcontactsMainContactsList;

  private OvcontactsMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude,
      @NonNull ListView ovcontactsMainContactsList) {
    this.rootView = rootView;
    this.mainToolbarInclude = mainToolbarInclude;
    this.ovcontactsMainContactsList = ovcontactsMainContactsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OvcontactsMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate LayoutParams from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OvcontactsMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ovcontacts_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OvcontactsMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is found by the include's id and wrapped in its own binding. This class keeps
      // only that binding, not the raw view.
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, R.id.main_toolbar_include);
      if (mainToolbarInclude == null) {
        id = R.id.main_toolbar_include;
        break missingId;
      }
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      // This lookup runs only after the toolbar lookup succeeds, so when both views are absent the
      // error names the toolbar id.
      ListView ovcontactsMainContactsList = ViewBindings.findChildViewById(rootView, R.id.ovcontacts_main_contacts_list);
      if (ovcontactsMainContactsList == null) {
        id = R.id.ovcontacts_main_contacts_list;
        break missingId;
      }

      return new OvcontactsMainLayoutBinding((RelativeLayout) rootView, binding_mainToolbarInclude,
          ovcontactsMainContactsList);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
