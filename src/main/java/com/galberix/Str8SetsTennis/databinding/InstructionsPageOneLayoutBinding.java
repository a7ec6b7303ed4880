/*
 * Gives typed access to the ten views of the instructions_page_one_layout resource, whose root is
 * a RelativeLayout. Callers either inflate it through inflate, which delegates to bind, or call
 * bind on an existing root. bind resolves each id under the root in a fixed order and builds the
 * instance through the private constructor only after all lookups succeed. The first missing id
 * ends the block and is reported by resource name in a NullPointerException. No nested bindings
 * are involved: three fields use the app's AutoResizeTextView control and the rest are platform
 * widgets.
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
import com.galberix.Str8SetsTennis.controls.AutoResizeTextView;

public final class InstructionsPageOneLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's AutoResizeTextView, so callers can use its own methods without a cast; the
   * view's class in the layout must match this type.
   */
  @NonNull
  public final AutoResizeTextView instructionsPageOneDisclosureArrowEquals;

  @NonNull
  public final AutoResizeTextView instructionsPageOneDisclosureCirclesEquals;

  @NonNull
  public final AutoResizeTextView instructionsPageOneDisclosureSwipeEquals;

  @NonNull
  public final TextView instructionsPageOneHeadingBanner;

  @NonNull
  public final RelativeLayout instructionsPageOneHeadingLayout;

  @NonNull
  public final TextView instructionsPageOneMainInfoHeading;

  @NonNull
  public final ImageView instructionsPageOneMainLogo;

  @NonNull
  public final LinearLayout instructionsPageOneTapDismiss;

  @NonNull
  public final TextView instructionsPageOneVerificationHeading;

  @NonNull
  public final RelativeLayout instructionsPageOneVerificationLayout;

  /**
   * Called only from bind, with views that were all found; it stores them without checks.
   */
  private InstructionsPageOneLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoResizeTextView instructionsPageOneDisclosureArrowEquals,
      @NonNull AutoResizeTextView instructionsPageOneDisclosureCirclesEquals,
      @NonNull AutoResizeTextView instructionsPageOneDisclosureSwipeEquals,
      @NonNull TextView instructionsPageOneHeadingBanner,
      @NonNull RelativeLayout instructionsPageOneHeadingLayout,
      @NonNull TextView instructionsPageOneMainInfoHeading,
      @NonNull ImageView instructionsPageOneMainLogo,
      @NonNull LinearLayout instructionsPageOneTapDismiss,
      @NonNull TextView instructionsPageOneVerificationHeading,
      @NonNull RelativeLayout instructionsPageOneVerificationLayout) {
    this.rootView = rootView;
    this.instructionsPageOneDisclosureArrowEquals = instructionsPageOneDisclosureArrowEquals;
    this.instructionsPageOneDisclosureCirclesEquals = instructionsPageOneDisclosureCirclesEquals;
    this.instructionsPageOneDisclosureSwipeEquals = instructionsPageOneDisclosureSwipeEquals;
    this.instructionsPageOneHeadingBanner = instructionsPageOneHeadingBanner;
    this.instructionsPageOneHeadingLayout = instructionsPageOneHeadingLayout;
    this.instructionsPageOneMainInfoHeading = instructionsPageOneMainInfoHeading;
    this.instructionsPageOneMainLogo = instructionsPageOneMainLogo;
    this.instructionsPageOneTapDismiss = instructionsPageOneTapDismiss;
    this.instructionsPageOneVerificationHeading = instructionsPageOneVerificationHeading;
    this.instructionsPageOneVerificationLayout = instructionsPageOneVerificationLayout;
  }

  /**
   * Narrows the return type to RelativeLayout; this is the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's layout_ attributes from XML are dropped, and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static InstructionsPageOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching happens through addView
   * when attachToParent is true, which then requires a non-null parent. If bind later throws, the
   * view stays attached.
   */
  @NonNull
  public static InstructionsPageOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.instructions_page_one_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups, each by ViewBindings.findChildViewById under rootView. A view with the right id
   * but another class fails its assignment with ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public static InstructionsPageOneLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters only for reporting: if the arrow and swipe views are both absent, the arrow
      // id is the one named.
      id = R.id.instructionsPageOneDisclosureArrowEquals;
      AutoResizeTextView instructionsPageOneDisclosureArrowEquals = ViewBindings.findChildViewById(rootView, id);
      if (instructionsPageOneDisclosureArrowEquals == null) {
        break missingId;
      }

      id = R.id.instructionsPageOneDisclosureCirclesEquals;
      AutoResizeTextView instructionsPageOneDisclosureCirclesEquals = ViewBindings.findChildViewById(rootView, id);
      if (instructionsPageOneDisclosureCirclesEquals == null) {
        break missingId;
      }

      id = R.id.instructionsPageOneDisclosureSwipeEquals;
      AutoResizeTextView instructionsPageOneDisclosureSwipeEquals = ViewBindings.findChildViewById(rootView, id);
      if (instructionsPageOneDisclosureSwipeEquals == null) {
        break missingId;
      }

      id = R.id.instructionsPageOneHeadingBanner;
      TextView instructionsPageOneHeadingBanner = ViewBindings.findChildViewById(rootView, id);
      if (instructionsPageOneHeadingBanner == null) {
        break missingId;
      }

      id = R.id.instructionsPageOneHeadingLayout;
      RelativeLayout instructionsPageOneHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionsPageOneHeadingLayout == null) {
        break missingId;
      }

      id = R.id.instructionsPageOneMainInfoHeading;
      TextView instructionsPageOneMainInfoHeading = ViewBindings.findChildViewById(rootView, id);
      if (instructionsPageOneMainInfoHeading == null) {
        break missingId;
      }

      id = R.id.instructionsPageOneMainLogo;
      ImageView instructionsPageOneMainLogo = ViewBindings.findChildViewById(rootView, id);
      if (instructionsPageOneMainLogo == null) {
        break missingId;
      }

      id = R.id.instructionsPageOneTapDismiss;
      LinearLayout instructionsPageOneTapDismiss = ViewBindings.findChildViewById(rootView, id);
      if (instructionsPageOneTapDismiss == null) {
        break missingId;
      }

      id = R.id.instructionsPageOneVerificationHeading;
      TextView instructionsPageOneVerificationHeading = ViewBindings.findChildViewById(rootView, id);
      if (instructionsPageOneVerificationHeading == null) {
        break missingId;
      }

      id = R.id.instructionsPageOneVerificationLayout;
      RelativeLayout instructionsPageOneVerificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionsPageOneVerificationLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a wrong root type is detected only after every
      // lookup succeeded.
      return new InstructionsPageOneLayoutBinding((RelativeLayout) rootView,
          instructionsPageOneDisclosureArrowEquals, instructionsPageOneDisclosureCirclesEquals,
          instructionsPageOneDisclosureSwipeEquals, instructionsPageOneHeadingBanner,
          instructionsPageOneHeadingLayout, instructionsPageOneMainInfoHeading,
          instructionsPageOneMainLogo, instructionsPageOneTapDismiss,
          instructionsPageOneVerificationHeading, instructionsPageOneVerificationLayout);
    }
    // getResourceName gives a package:id/name string for the message; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
