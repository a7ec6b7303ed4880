/*
 * Holds a LinearLayout root and a nested binding for its one header child. inflate builds the view
 * tree and passes it to bind. bind looks up the child before it constructs the object, so no
 * instance exists with an unset reference.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class OvcontactsHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRecyclerviewHeaderLayoutBinding ovcontactsHeader;

  private OvcontactsHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRecyclerviewHeaderLayoutBinding ovcontactsHeader) {
    this.rootView = rootView;
    this.ovcontactsHeader = ovcontactsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OvcontactsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OvcontactsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent, which
    // bind needs. Attaching happens through addView instead, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ovcontacts_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OvcontactsHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing child stores its id and breaks out of this labeled block, which skips the return
    // and reaches the throw below.
    missingId: {
      View ovcontactsHeader = ViewBindings.findChildViewById(rootView, R.id.ovcontacts_header);
      if (ovcontactsHeader == null) {
        id = R.id.ovcontacts_header;
        break missingId;
      }
      BaseRecyclerviewHeaderLayoutBinding binding_ovcontactsHeader = BaseRecyclerviewHeaderLayoutBinding.bind(ovcontactsHeader);

      // The root must itself be a LinearLayout, or this cast fails with ClassCastException.
      return new OvcontactsHeaderLayoutBinding((LinearLayout) rootView, binding_ovcontactsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
