/*
 * Wraps the inflated help_dialog_layout, whose root is a RelativeLayout, giving typed access to
 * the views named for the dialog's header, logo, banner, divider, two footers and close button,
 * plus a nested binding for an included recycler layout. inflate builds the tree and hands it to
 * bind. bind checks each ID in order, binds the included layout through
 * BaseRecyclerviewLayoutBinding, and then either constructs this binding or throws on the first
 * missing view.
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

public final class HelpDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Although named as a button, this is a LinearLayout, so any click handling is set on the layout
   * itself.
   */
  @NonNull
  public final LinearLayout helpDialogCloseButton;

  @NonNull
  public final TextView helpDialogDividerLine;

  @NonNull
  public final TextView helpDialogFooter1;

  @NonNull
  public final TextView helpDialogFooter2;

  @NonNull
  public final RelativeLayout helpDialogHeader;

  @NonNull
  public final TextView helpDialogHeaderHeadingBanner;

  @NonNull
  public final ImageView helpDialogHeaderMainLogo;

  /**
   * Held as a binding, not a View, so the views inside the included layout are reached through it.
   * Its root is the view found under the helpDialogRecyclerLayout ID.
   */
  @NonNull
  public final BaseRecyclerviewLayoutBinding helpDialogRecyclerLayout;

  private HelpDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout helpDialogCloseButton, @NonNull TextView helpDialogDividerLine,
      @NonNull TextView helpDialogFooter1, @NonNull TextView helpDialogFooter2,
      @NonNull RelativeLayout helpDialogHeader, @NonNull TextView helpDialogHeaderHeadingBanner,
      @NonNull ImageView helpDialogHeaderMainLogo,
      @NonNull BaseRecyclerviewLayoutBinding helpDialogRecyclerLayout) {
    this.rootView = rootView;
    this.helpDialogCloseButton = helpDialogCloseButton;
    this.helpDialogDividerLine = helpDialogDividerLine;
    this.helpDialogFooter1 = helpDialogFooter1;
    this.helpDialogFooter2 = helpDialogFooter2;
    this.helpDialogHeader = helpDialogHeader;
    this.helpDialogHeaderHeadingBanner = helpDialogHeaderHeadingBanner;
    this.helpDialogHeaderMainLogo = helpDialogHeaderMainLogo;
    this.helpDialogRecyclerLayout = helpDialogRecyclerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while the returned view stays this layout's
    // RelativeLayout root. Attaching is done below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.help_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.helpDialogCloseButton;
      LinearLayout helpDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (helpDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.helpDialogDividerLine;
      TextView helpDialogDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (helpDialogDividerLine == null) {
        break missingId;
      }

      id = R.id.helpDialogFooter1;
      TextView helpDialogFooter1 = ViewBindings.findChildViewById(rootView, id);
      if (helpDialogFooter1 == null) {
        break missingId;
      }

      id = R.id.helpDialogFooter2;
      TextView helpDialogFooter2 = ViewBindings.findChildViewById(rootView, id);
      if (helpDialogFooter2 == null) {
        break missingId;
      }

      id = R.id.helpDialogHeader;
      RelativeLayout helpDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (helpDialogHeader == null) {
        break missingId;
      }

      id = R.id.helpDialogHeaderHeadingBanner;
      TextView helpDialogHeaderHeadingBanner = ViewBindings.findChildViewById(rootView, id);
      if (helpDialogHeaderHeadingBanner == null) {
        break missingId;
      }

      id = R.id.helpDialogHeaderMainLogo;
      ImageView helpDialogHeaderMainLogo = ViewBindings.findChildViewById(rootView, id);
      if (helpDialogHeaderMainLogo == null) {
        break missingId;
      }

      id = R.id.helpDialogRecyclerLayout;
      // Looked up as a plain View because only its presence is checked here; the typed views
      // inside it are resolved by the nested bind call.
      View helpDialogRecyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpDialogRecyclerLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the outer lookup succeeds, so a missing include stops at
      // the break above with this ID in the message. Any checks on the views inside it are left to
      // BaseRecyclerviewLayoutBinding.bind.
      BaseRecyclerviewLayoutBinding binding_helpDialogRecyclerLayout = BaseRecyclerviewLayoutBinding.bind(helpDialogRecyclerLayout);

      // The cast throws ClassCastException if bind was given a tree whose root is not a
      // RelativeLayout.
      return new HelpDialogLayoutBinding((RelativeLayout) rootView, helpDialogCloseButton,
          helpDialogDividerLine, helpDialogFooter1, helpDialogFooter2, helpDialogHeader,
          helpDialogHeaderHeadingBanner, helpDialogHeaderMainLogo, binding_helpDialogRecyclerLayout);
    }
    // For example, if helpDialogFooter2 is the first ID not found, the message ends in
    // id/helpDialogFooter2, and the header, banner, logo and recycler lookups after it are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
