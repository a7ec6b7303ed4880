/*
 * Gives typed access to seven views of the request layout and to an included toolbar wrapped in
 * its own binding. inflate creates the view tree from the layout resource and passes it to bind.
 * bind looks up each child in a fixed order, wraps the toolbar view through
 * MainToolbarLayoutLightIconsBinding.bind, and only then builds the instance. If any lookup fails,
 * bind throws naming the missing id, so a returned instance holds every view.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class FillinMakeRequestLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fillinRequestFor;

  @NonNull
  public final TextView fillinRequestHeader;

  @NonNull
  public final ImageView fillinRequestImage;

  @NonNull
  public final TextView fillinRequestInstructions;

  /**
   * The only editable field in this binding; the other text views are plain TextView.
   */
  @NonNull
  public final EditText fillinRequestMessageInput;

  @NonNull
  public final TextView fillinRequestPreCompiledText;

  @NonNull
  public final TextView fillinRequestSendMessage;

  /**
   * Nested binding for the included toolbar; reach its views through this object rather than
   * through the root.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  private FillinMakeRequestLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fillinRequestFor, @NonNull TextView fillinRequestHeader,
      @NonNull ImageView fillinRequestImage, @NonNull TextView fillinRequestInstructions,
      @NonNull EditText fillinRequestMessageInput, @NonNull TextView fillinRequestPreCompiledText,
      @NonNull TextView fillinRequestSendMessage,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude) {
    this.rootView = rootView;
    this.fillinRequestFor = fillinRequestFor;
    this.fillinRequestHeader = fillinRequestHeader;
    this.fillinRequestImage = fillinRequestImage;
    this.fillinRequestInstructions = fillinRequestInstructions;
    this.fillinRequestMessageInput = fillinRequestMessageInput;
    this.fillinRequestPreCompiledText = fillinRequestPreCompiledText;
    this.fillinRequestSendMessage = fillinRequestSendMessage;
    this.mainToolbarInclude = mainToolbarInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillinMakeRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillinMakeRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout's own root, which bind casts to
    // RelativeLayout; parent is still passed so layout params resolve.
    View root = inflater.inflate(R.layout.fillin_make_request_layout, parent, false);
    // Attaching requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillinMakeRequestLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fillinRequestFor;
      TextView fillinRequestFor = ViewBindings.findChildViewById(rootView, id);
      if (fillinRequestFor == null) {
        break missingId;
      }

      id = R.id.fillinRequestHeader;
      TextView fillinRequestHeader = ViewBindings.findChildViewById(rootView, id);
      if (fillinRequestHeader == null) {
        break missingId;
      }

      id = R.id.fillinRequestImage;
      ImageView fillinRequestImage = ViewBindings.findChildViewById(rootView, id);
      if (fillinRequestImage == null) {
        break missingId;
      }

      id = R.id.fillinRequestInstructions;
      TextView fillinRequestInstructions = ViewBindings.findChildViewById(rootView, id);
      if (fillinRequestInstructions == null) {
        break missingId;
      }

      id = R.id.fillinRequestMessageInput;
      EditText fillinRequestMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (fillinRequestMessageInput == null) {
        break missingId;
      }

      id = R.id.fillinRequestPreCompiledText;
      TextView fillinRequestPreCompiledText = ViewBindings.findChildViewById(rootView, id);
      if (fillinRequestPreCompiledText == null) {
        break missingId;
      }

      id = R.id.fillinRequestSendMessage;
      TextView fillinRequestSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (fillinRequestSendMessage == null) {
        break missingId;
      }

      // Only the include's root is checked here. Its children are resolved by
      // MainToolbarLayoutLightIconsBinding.bind, and any exception from that call propagates
      // uncaught, because the missingId block catches nothing.
      id = R.id.main_toolbar_include;
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      // The cast assumes the layout root is a RelativeLayout; anything else throws
      // ClassCastException.
      return new FillinMakeRequestLayoutBinding((RelativeLayout) rootView, fillinRequestFor,
          fillinRequestHeader, fillinRequestImage, fillinRequestInstructions,
          fillinRequestMessageInput, fillinRequestPreCompiledText, fillinRequestSendMessage,
          binding_mainToolbarInclude);
    }
    // Example: if the header and everything before it resolve but fillinRequestImage does not, id
    // is R.id.fillinRequestImage and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
