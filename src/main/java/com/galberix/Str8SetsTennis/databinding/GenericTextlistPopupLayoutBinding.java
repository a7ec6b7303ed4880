/*
 * Binds the generic_textlist_popup_layout popup to typed fields: a header layout with an image and
 * text, plus an included list layout that is exposed as its own BaseRecyclerviewLayoutBinding. The
 * inflate methods create the tree and hand its root to bind. bind finds each child by id, wraps
 * the included one in a nested binding, and builds the instance through the private constructor.
 * If a child is missing, it throws with that child's resource name.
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

public final class GenericTextlistPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other fields, this holds a binding of the included layout, so callers reach its
   * views through a second level of fields.
   */
  @NonNull
  public final BaseRecyclerviewLayoutBinding genericTextlistBaseRecyclerViewLayout;

  @NonNull
  public final ImageView genericTextlistPopupHeaderImage;

  @NonNull
  public final LinearLayout genericTextlistPopupHeaderLayout;

  @NonNull
  public final TextView genericTextlistPopupHeaderText;

  /**
   * Private; bind supplies the nested binding and the three header views after checking each
   * lookup.
   */
  private GenericTextlistPopupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseRecyclerviewLayoutBinding genericTextlistBaseRecyclerViewLayout,
      @NonNull ImageView genericTextlistPopupHeaderImage,
      @NonNull LinearLayout genericTextlistPopupHeaderLayout,
      @NonNull TextView genericTextlistPopupHeaderText) {
    this.rootView = rootView;
    this.genericTextlistBaseRecyclerViewLayout = genericTextlistBaseRecyclerViewLayout;
    this.genericTextlistPopupHeaderImage = genericTextlistPopupHeaderImage;
    this.genericTextlistPopupHeaderLayout = genericTextlistPopupHeaderLayout;
    this.genericTextlistPopupHeaderText = genericTextlistPopupHeaderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericTextlistPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericTextlistPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching, if asked for, happens below so that
    // bind gets the popup's own root.
    View root = inflater.inflate(R.layout.generic_textlist_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericTextlistPopupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.genericTextlistBaseRecyclerViewLayout;
      // Looked up as a plain View because it is the root of an included layout; its typed wrapper
      // comes next.
      View genericTextlistBaseRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (genericTextlistBaseRecyclerViewLayout == null) {
        break missingId;
      }
      // The nested binding is built from the found view before the header views are searched for,
      // so its bind runs even if a header view later turns out to be missing.
      BaseRecyclerviewLayoutBinding binding_genericTextlistBaseRecyclerViewLayout = BaseRecyclerviewLayoutBinding.bind(genericTextlistBaseRecyclerViewLayout);

      // Header image, layout and text are checked in that order; the first missing one is the id
      // reported.
      id = R.id.genericTextlistPopupHeaderImage;
      ImageView genericTextlistPopupHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (genericTextlistPopupHeaderImage == null) {
        break missingId;
      }

      id = R.id.genericTextlistPopupHeaderLayout;
      LinearLayout genericTextlistPopupHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genericTextlistPopupHeaderLayout == null) {
        break missingId;
      }

      id = R.id.genericTextlistPopupHeaderText;
      TextView genericTextlistPopupHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (genericTextlistPopupHeaderText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the root must be a RelativeLayout for the
      // cast.
      return new GenericTextlistPopupLayoutBinding((RelativeLayout) rootView,
          binding_genericTextlistBaseRecyclerViewLayout, genericTextlistPopupHeaderImage,
          genericTextlistPopupHeaderLayout, genericTextlistPopupHeaderText);
    }
    // Reached only through a break, so id is the failed lookup's id, named in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
