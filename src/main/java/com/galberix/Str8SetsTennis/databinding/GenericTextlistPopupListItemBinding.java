/*
 * Binds the generic_textlist_popup_list_item row, whose root LinearLayout is also exposed as a
 * named field, together with its text view. The inflate methods create the row and pass its root
 * to bind. bind casts the root to get the layout field and finds only the text view by id. It
 * throws naming that id if the text view is missing.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class GenericTextlistPopupListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind sets both from the one root view.
   */
  @NonNull
  public final LinearLayout genericTextlistPopupListItemLayout;

  @NonNull
  public final TextView genericTextlistPopupListItemText;

  /**
   * Only bind calls this, passing the root cast twice plus the checked text view.
   */
  private GenericTextlistPopupListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout genericTextlistPopupListItemLayout,
      @NonNull TextView genericTextlistPopupListItemText) {
    this.rootView = rootView;
    this.genericTextlistPopupListItemLayout = genericTextlistPopupListItemLayout;
    this.genericTextlistPopupListItemText = genericTextlistPopupListItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericTextlistPopupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericTextlistPopupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row root as the result; addView below attaches it only on
    // request.
    View root = inflater.inflate(R.layout.generic_textlist_popup_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericTextlistPopupListItemBinding bind(@NonNull View rootView) {
    // This field is the root itself, so it is taken by a cast instead of a child lookup. A root
    // that is not a LinearLayout throws ClassCastException here, before the text view is searched
    // for.
    LinearLayout genericTextlistPopupListItemLayout = (LinearLayout) rootView;

    int id;
    // Breaking out of this block leaves id set to the text view's id, which is the only lookup
    // that can fail.
    missingId: {
      id = R.id.genericTextlistPopupListItemText;
      TextView genericTextlistPopupListItemText = ViewBindings.findChildViewById(rootView, id);
      if (genericTextlistPopupListItemText == null) {
        break missingId;
      }

      return new GenericTextlistPopupListItemBinding((LinearLayout) rootView,
          genericTextlistPopupListItemLayout, genericTextlistPopupListItemText);
    }
    // Only reachable when the text view was not found; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
