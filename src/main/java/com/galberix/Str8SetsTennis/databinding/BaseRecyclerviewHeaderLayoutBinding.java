/*
 * Holds the three child views of a list header row, two TextViews and an ImageView, under a
 * RelativeLayout root. Objects are built only through bind. Callers either call bind on an
 * existing view or use inflate, which first creates the layout from
 * R.layout.base_recyclerview_header_layout.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class BaseRecyclerviewHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baseRecyclerViewHeaderBackground;

  @NonNull
  public final ImageView baseRecyclerViewHeaderImage;

  @NonNull
  public final TextView baseRecyclerViewHeaderText;

  private BaseRecyclerviewHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView baseRecyclerViewHeaderBackground,
      @NonNull ImageView baseRecyclerViewHeaderImage,
      @NonNull TextView baseRecyclerViewHeaderText) {
    this.rootView = rootView;
    this.baseRecyclerViewHeaderBackground = baseRecyclerViewHeaderBackground;
    this.baseRecyclerViewHeaderImage = baseRecyclerViewHeaderImage;
    this.baseRecyclerViewHeaderText = baseRecyclerViewHeaderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a header row that is not tied to any parent. The row is detached and carries no layout
   * parameters from a parent.
   */
  @NonNull
  public static BaseRecyclerviewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRecyclerviewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_recyclerview_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRecyclerviewHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in declaration order. If both the image and the text are absent, the
    // exception names the image id, because the image is checked first.
    missingId: {
      id = R.id.baseRecyclerViewHeaderBackground;
      // findChildViewById is generic, so the TextView type is applied by a cast at this
      // assignment. A view of another type under this id raises ClassCastException rather than
      // taking the missing-id path.
      TextView baseRecyclerViewHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (baseRecyclerViewHeaderBackground == null) {
        break missingId;
      }

      id = R.id.baseRecyclerViewHeaderImage;
      ImageView baseRecyclerViewHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (baseRecyclerViewHeaderImage == null) {
        break missingId;
      }

      id = R.id.baseRecyclerViewHeaderText;
      TextView baseRecyclerViewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (baseRecyclerViewHeaderText == null) {
        break missingId;
      }

      return new BaseRecyclerviewHeaderLayoutBinding((RelativeLayout) rootView,
          baseRecyclerViewHeaderBackground, baseRecyclerViewHeaderImage, baseRecyclerViewHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
