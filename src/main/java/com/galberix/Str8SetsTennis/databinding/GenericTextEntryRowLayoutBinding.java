/*
 * Binds the generic_text_entry_row_layout row to typed fields: a label TextView and an EditText
 * under a LinearLayout root. The inflate methods create the row and pass its root to bind. bind
 * finds both children by id, or throws naming the first missing one.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class GenericTextEntryRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView genericTextEntryItemText;

  @NonNull
  public final EditText genericTextEntryItemTextField;

  /**
   * Reached only from bind, which has already checked that both views are present.
   */
  private GenericTextEntryRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView genericTextEntryItemText,
      @NonNull EditText genericTextEntryItemTextField) {
    this.rootView = rootView;
    this.genericTextEntryItemText = genericTextEntryItemText;
    this.genericTextEntryItemTextField = genericTextEntryItemTextField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericTextEntryRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericTextEntryRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row's own root comes back for bind; when attaching is
    // requested, it is added to the parent afterwards.
    View root = inflater.inflate(R.layout.generic_text_entry_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericTextEntryRowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label is checked before the field, so a row missing both reports the label's id.
    missingId: {
      id = R.id.genericTextEntryItemText;
      TextView genericTextEntryItemText = ViewBindings.findChildViewById(rootView, id);
      if (genericTextEntryItemText == null) {
        break missingId;
      }

      id = R.id.genericTextEntryItemTextField;
      EditText genericTextEntryItemTextField = ViewBindings.findChildViewById(rootView, id);
      if (genericTextEntryItemTextField == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new GenericTextEntryRowLayoutBinding((LinearLayout) rootView, genericTextEntryItemText,
          genericTextEntryItemTextField);
    }
    // Only a break reaches this, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
