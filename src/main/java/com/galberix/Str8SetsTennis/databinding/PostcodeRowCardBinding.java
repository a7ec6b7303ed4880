/*
 * Binds a postcode row card: a postcode icon and name, two text lines, and a disclosure icon
 * inside its own layout. inflate builds the card and passes it to bind, which looks up the six
 * children by id in order. It returns a binding only when every child is found; otherwise it
 * throws a NullPointerException naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class PostcodeRowCardBinding implements ViewBinding {
  /**
   * The card that roots the layout, returned by getRoot after bind casts it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView postcodeCardDisclosureIcon;

  /**
   * The disclosure icon's container is kept as a field of its own, so it can be reached apart from
   * the icon inside it.
   */
  @NonNull
  public final RelativeLayout postcodeCardDisclosureLayout;

  @NonNull
  public final TextView postcodeCardLine1;

  @NonNull
  public final TextView postcodeCardLine2;

  @NonNull
  public final ImageView postcodeCardPostcodeIcon;

  @NonNull
  public final TextView postcodeCardPostcodeName;

  private PostcodeRowCardBinding(@NonNull CardView rootView,
      @NonNull ImageView postcodeCardDisclosureIcon,
      @NonNull RelativeLayout postcodeCardDisclosureLayout, @NonNull TextView postcodeCardLine1,
      @NonNull TextView postcodeCardLine2, @NonNull ImageView postcodeCardPostcodeIcon,
      @NonNull TextView postcodeCardPostcodeName) {
    this.rootView = rootView;
    this.postcodeCardDisclosureIcon = postcodeCardDisclosureIcon;
    this.postcodeCardDisclosureLayout = postcodeCardDisclosureLayout;
    this.postcodeCardLine1 = postcodeCardLine1;
    this.postcodeCardLine2 = postcodeCardLine2;
    this.postcodeCardPostcodeIcon = postcodeCardPostcodeIcon;
    this.postcodeCardPostcodeName = postcodeCardPostcodeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcodeRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card starts detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcodeRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. parent supplies layout params, and it receives the view
    // only through the explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.postcode_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcodeRowCardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block to the error path, and the binding is built only
    // after all six lookups succeed.
    missingId: {
      id = R.id.postcodeCardDisclosureIcon;
      ImageView postcodeCardDisclosureIcon = ViewBindings.findChildViewById(rootView, id);
      if (postcodeCardDisclosureIcon == null) {
        break missingId;
      }

      id = R.id.postcodeCardDisclosureLayout;
      RelativeLayout postcodeCardDisclosureLayout = ViewBindings.findChildViewById(rootView, id);
      if (postcodeCardDisclosureLayout == null) {
        break missingId;
      }

      id = R.id.postcodeCardLine1;
      TextView postcodeCardLine1 = ViewBindings.findChildViewById(rootView, id);
      if (postcodeCardLine1 == null) {
        break missingId;
      }

      id = R.id.postcodeCardLine2;
      TextView postcodeCardLine2 = ViewBindings.findChildViewById(rootView, id);
      if (postcodeCardLine2 == null) {
        break missingId;
      }

      id = R.id.postcodeCardPostcodeIcon;
      ImageView postcodeCardPostcodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (postcodeCardPostcodeIcon == null) {
        break missingId;
      }

      id = R.id.postcodeCardPostcodeName;
      TextView postcodeCardPostcodeName = ViewBindings.findChildViewById(rootView, id);
      if (postcodeCardPostcodeName == null) {
        break missingId;
      }

      // The cast requires a CardView root and throws ClassCastException otherwise.
      return new PostcodeRowCardBinding((CardView) rootView, postcodeCardDisclosureIcon,
          postcodeCardDisclosureLayout, postcodeCardLine1, postcodeCardLine2,
          postcodeCardPostcodeIcon, postcodeCardPostcodeName);
    }
    // Because lookups stop at the first null, the message reports one id only, for example the
    // disclosure icon, even if later views such as the two text lines are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
