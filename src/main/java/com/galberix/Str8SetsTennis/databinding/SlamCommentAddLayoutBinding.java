/*
 * Gives code typed access to the eight child views of the comment-entry layout, whose root is a
 * LinearLayout, so callers need no id lookups of their own. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child by id in a fixed order and builds the
 * object only when all eight are found. The nested entry section in
 * SlamCommentsAddToMatchLayoutBinding reaches bind directly with a subtree that is already
 * inflated. All fields are final and set once, so a binding always refers to the single tree it
 * was built from.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamCommentAddLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView slamCommentAddCommentButton;

  /**
   * A Guideline is a ConstraintLayout helper that is never drawn, yet bind still requires it to be
   * present under the root like any visible child.
   */
  @NonNull
  public final Guideline slamCommentAddCommentGuideMiddleLine;

  @NonNull
  public final ImageView slamCommentAddCommentGuidelinesIcon;

  @NonNull
  public final TextView slamCommentAddCommentGuidelinesLink;

  @NonNull
  public final TextView slamCommentAddLayoutCommentCharactersRemain;

  @NonNull
  public final ConstraintLayout slamCommentAddLayoutCommentLayout;

  @NonNull
  public final EditText slamCommentAddLayoutCommentTextInput;

  @NonNull
  public final TextView slamCommentAddLayoutMatchText;

  /**
   * Only bind calls this constructor, so an instance exists only after every required view has
   * been found.
   */
  private SlamCommentAddLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView slamCommentAddCommentButton,
      @NonNull Guideline slamCommentAddCommentGuideMiddleLine,
      @NonNull ImageView slamCommentAddCommentGuidelinesIcon,
      @NonNull TextView slamCommentAddCommentGuidelinesLink,
      @NonNull TextView slamCommentAddLayoutCommentCharactersRemain,
      @NonNull ConstraintLayout slamCommentAddLayoutCommentLayout,
      @NonNull EditText slamCommentAddLayoutCommentTextInput,
      @NonNull TextView slamCommentAddLayoutMatchText) {
    this.rootView = rootView;
    this.slamCommentAddCommentButton = slamCommentAddCommentButton;
    this.slamCommentAddCommentGuideMiddleLine = slamCommentAddCommentGuideMiddleLine;
    this.slamCommentAddCommentGuidelinesIcon = slamCommentAddCommentGuidelinesIcon;
    this.slamCommentAddCommentGuidelinesLink = slamCommentAddCommentGuidelinesLink;
    this.slamCommentAddLayoutCommentCharactersRemain = slamCommentAddLayoutCommentCharactersRemain;
    this.slamCommentAddLayoutCommentLayout = slamCommentAddLayoutCommentLayout;
    this.slamCommentAddLayoutCommentTextInput = slamCommentAddLayoutCommentTextInput;
    this.slamCommentAddLayoutMatchText = slamCommentAddLayoutMatchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and is left unattached, so the
   * caller must add it somewhere.
   */
  @NonNull
  public static SlamCommentAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamCommentAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply LayoutParams, and the call returns
    // the layout's own root. An attaching inflate would return the parent instead, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.slam_comment_add_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamCommentAddLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Suppose the first three lookups succeed and the guidelines link is absent. The break then
    // happens while id holds R.id.slamCommentAddCommentGuidelinesLink, and that is the name
    // reported below. When several views are missing, the order of these checks decides which one
    // is named.
    missingId: {
      id = R.id.slamCommentAddCommentButton;
      TextView slamCommentAddCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (slamCommentAddCommentButton == null) {
        break missingId;
      }

      id = R.id.slamCommentAddCommentGuideMiddleLine;
      Guideline slamCommentAddCommentGuideMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (slamCommentAddCommentGuideMiddleLine == null) {
        break missingId;
      }

      id = R.id.slamCommentAddCommentGuidelinesIcon;
      ImageView slamCommentAddCommentGuidelinesIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamCommentAddCommentGuidelinesIcon == null) {
        break missingId;
      }

      id = R.id.slamCommentAddCommentGuidelinesLink;
      TextView slamCommentAddCommentGuidelinesLink = ViewBindings.findChildViewById(rootView, id);
      if (slamCommentAddCommentGuidelinesLink == null) {
        break missingId;
      }

      id = R.id.slamCommentAddLayoutCommentCharactersRemain;
      TextView slamCommentAddLayoutCommentCharactersRemain = ViewBindings.findChildViewById(rootView, id);
      if (slamCommentAddLayoutCommentCharactersRemain == null) {
        break missingId;
      }

      id = R.id.slamCommentAddLayoutCommentLayout;
      ConstraintLayout slamCommentAddLayoutCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamCommentAddLayoutCommentLayout == null) {
        break missingId;
      }

      id = R.id.slamCommentAddLayoutCommentTextInput;
      EditText slamCommentAddLayoutCommentTextInput = ViewBindings.findChildViewById(rootView, id);
      if (slamCommentAddLayoutCommentTextInput == null) {
        break missingId;
      }

      id = R.id.slamCommentAddLayoutMatchText;
      TextView slamCommentAddLayoutMatchText = ViewBindings.findChildViewById(rootView, id);
      if (slamCommentAddLayoutMatchText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException rather than with the missing-view message.
      return new SlamCommentAddLayoutBinding((LinearLayout) rootView, slamCommentAddCommentButton,
          slamCommentAddCommentGuideMiddleLine, slamCommentAddCommentGuidelinesIcon,
          slamCommentAddCommentGuidelinesLink, slamCommentAddLayoutCommentCharactersRemain,
          slamCommentAddLayoutCommentLayout, slamCommentAddLayoutCommentTextInput,
          slamCommentAddLayoutMatchText);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, using the resources
    // of the root's context, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
