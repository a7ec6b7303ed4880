/*
 * Wraps the inflated help_dialog_listview, a LinearLayout holding two TextViews named
 * helpDialogListHeader and helpDialogListText. inflate creates the tree and passes it to bind,
 * which resolves both IDs in order and either returns the binding or throws, naming the first ID
 * it could not find.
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

public final class HelpDialogListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView helpDialogListHeader;

  @NonNull
  public final TextView helpDialogListText;

  private HelpDialogListviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView helpDialogListHeader, @NonNull TextView helpDialogListText) {
    this.rootView = rootView;
    this.helpDialogListHeader = helpDialogListHeader;
    this.helpDialogListText = helpDialogListText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpDialogListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpDialogListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, when asked, happens on the next lines
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.help_dialog_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpDialogListviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.helpDialogListHeader;
      TextView helpDialogListHeader = ViewBindings.findChildViewById(rootView, id);
      if (helpDialogListHeader == null) {
        break missingId;
      }

      // Reached only when helpDialogListHeader was found, so if both views are missing the error
      // names helpDialogListHeader.
      id = R.id.helpDialogListText;
      TextView helpDialogListText = ViewBindings.findChildViewById(rootView, id);
      if (helpDialogListText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a tree whose root is not a
      // LinearLayout.
      return new HelpDialogListviewBinding((LinearLayout) rootView, helpDialogListHeader,
          helpDialogListText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
