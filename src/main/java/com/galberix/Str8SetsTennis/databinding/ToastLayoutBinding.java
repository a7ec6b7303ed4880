/*
 * Binds the toast layout, a LinearLayout root containing one text view, to typed fields. bind
 * looks up only the body text by id. The root itself serves as toastLayout, so that field and
 * getRoot return the same view.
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

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastBody;

  /**
   * Refers to the same object as rootView; it is set from the root in bind rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout toastLayout;

  private ToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView toastBody,
      @NonNull LinearLayout toastLayout) {
    this.rootView = rootView;
    this.toastBody = toastBody;
    this.toastLayout = toastLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.toastBody;
      TextView toastBody = ViewBindings.findChildViewById(rootView, id);
      if (toastBody == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be reported missing. A root of
      // another type throws ClassCastException here instead.
      LinearLayout toastLayout = (LinearLayout) rootView;

      return new ToastLayoutBinding((LinearLayout) rootView, toastBody, toastLayout);
    }
    // Only the toastBody check can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
