/*
 * Binds the generic_message_no_network layout to typed fields: a header, a message text, an image
 * and a left spacer under a RelativeLayout root. The inflate methods create the tree from that
 * layout and hand its root to bind. bind finds the four children by id and builds the instance
 * through the private constructor, or throws naming the first child it could not find.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class GenericMessageNoNetworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView genericMessageHeader;

  @NonNull
  public final ImageView genericMessageImage;

  @NonNull
  public final Space genericMessageNoNetworkLeftSpace;

  @NonNull
  public final TextView genericMessageTextOne;

  /**
   * Only bind calls this, after checking each view for null; the fields are final and never change
   * afterwards.
   */
  private GenericMessageNoNetworkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView genericMessageHeader, @NonNull ImageView genericMessageImage,
      @NonNull Space genericMessageNoNetworkLeftSpace, @NonNull TextView genericMessageTextOne) {
    this.rootView = rootView;
    this.genericMessageHeader = genericMessageHeader;
    this.genericMessageImage = genericMessageImage;
    this.genericMessageNoNetworkLeftSpace = genericMessageNoNetworkLeftSpace;
    this.genericMessageTextOne = genericMessageTextOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericMessageNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller owns placing getRoot() in a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericMessageNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent; when
    // attaching is requested, the addView below adds it to the parent.
    View root = inflater.inflate(R.layout.generic_message_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericMessageNoNetworkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order header, image, spacer, text; the reported id is the first one in
    // this order that is missing.
    missingId: {
      id = R.id.genericMessageHeader;
      TextView genericMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (genericMessageHeader == null) {
        break missingId;
      }

      id = R.id.genericMessageImage;
      ImageView genericMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (genericMessageImage == null) {
        break missingId;
      }

      id = R.id.genericMessageNoNetworkLeftSpace;
      Space genericMessageNoNetworkLeftSpace = ViewBindings.findChildViewById(rootView, id);
      if (genericMessageNoNetworkLeftSpace == null) {
        break missingId;
      }

      id = R.id.genericMessageTextOne;
      TextView genericMessageTextOne = ViewBindings.findChildViewById(rootView, id);
      if (genericMessageTextOne == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new GenericMessageNoNetworkBinding((RelativeLayout) rootView, genericMessageHeader,
          genericMessageImage, genericMessageNoNetworkLeftSpace, genericMessageTextOne);
    }
    // Only a break reaches here, so id names the missing view, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
