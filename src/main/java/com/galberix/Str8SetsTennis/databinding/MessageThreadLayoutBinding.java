/*
 * Gives typed access to the views of the message_thread_layout resource, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each required child by id and wraps the two included sub-layouts in their
 * own binding classes before the private constructor stores the references. All fields are final,
 * so a binding stays tied to the one tree it was built from, and a new tree needs a new bind call.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

/**
 * Instances come only from bind, since the constructor is private. bind exits before reaching the
 * constructor if any required view is missing, so every public field of a returned binding is
 * non-null.
 */
public final class MessageThreadLayoutBinding implements ViewBinding {
  /**
   * This is the same object as messageThreadMainLayout, because bind passes the root view, cast to
   * ConstraintLayout, for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a binding object for the included toolbar layout, not a View. It is built by that
   * class's own bind from the view found under main_toolbar_include.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  @NonNull
  public final ImageView messageThreadBackgroundImage;

  /**
   * This is also a nested binding, wrapping the view found under
   * messageThreadBaseRecyclerViewLayout.
   */
  @NonNull
  public final BaseRecyclerviewLayoutBinding messageThreadBaseRecyclerViewLayout;

  @NonNull
  public final LinearLayout messageThreadBottomLayout;

  @NonNull
  public final RelativeLayout messageThreadFullScreenLayout;

  @NonNull
  public final TextView messageThreadLayoutNewMessageSendButton;

  @NonNull
  public final EditText messageThreadLayoutNewMessageText;

  /**
   * This view is not looked up by id: it is the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout messageThreadMainLayout;

  @NonNull
  public final TextView messageThreadReadOnlyLayout;

  @NonNull
  public final LinearLayout messageThreadSendLayout;

  private MessageThreadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude,
      @NonNull ImageView messageThreadBackgroundImage,
      @NonNull BaseRecyclerviewLayoutBinding messageThreadBaseRecyclerViewLayout,
      @NonNull LinearLayout messageThreadBottomLayout,
      @NonNull RelativeLayout messageThreadFullScreenLayout,
      @NonNull TextView messageThreadLayoutNewMessageSendButton,
      @NonNull EditText messageThreadLayoutNewMessageText,
      @NonNull ConstraintLayout messageThreadMainLayout,
      @NonNull TextView messageThreadReadOnlyLayout,
      @NonNull LinearLayout messageThreadSendLayout) {
    this.rootView = rootView;
    this.mainToolbarInclude = mainToolbarInclude;
    this.messageThreadBackgroundImage = messageThreadBackgroundImage;
    this.messageThreadBaseRecyclerViewLayout = messageThreadBaseRecyclerViewLayout;
    this.messageThreadBottomLayout = messageThreadBottomLayout;
    this.messageThreadFullScreenLayout = messageThreadFullScreenLayout;
    this.messageThreadLayoutNewMessageSendButton = messageThreadLayoutNewMessageSendButton;
    this.messageThreadLayoutNewMessageText = messageThreadLayoutNewMessageText;
    this.messageThreadMainLayout = messageThreadMainLayout;
    this.messageThreadReadOnlyLayout = messageThreadReadOnlyLayout;
    this.messageThreadSendLayout = messageThreadSendLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageThreadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the layout_ attributes of the root element, and nothing
    // is attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageThreadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached but with the parent, so the root gets layout
    // parameters generated by that parent; attaching is then done separately by addView. When
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.message_thread_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws. When attachToParent was true, the view has
    // already been added to parent by that point.
    return bind(root);
  }

  @NonNull
  public static MessageThreadLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break out of this block leaves id
    // naming the first view that was not found, in the order below.
    missingId: {
      id = R.id.main_toolbar_include;
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      // The included layout's own bind checks its children and may throw for one of that layout's
      // ids before the remaining lookups here run.
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      id = R.id.messageThreadBackgroundImage;
      ImageView messageThreadBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadBackgroundImage == null) {
        break missingId;
      }

      id = R.id.messageThreadBaseRecyclerViewLayout;
      View messageThreadBaseRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadBaseRecyclerViewLayout == null) {
        break missingId;
      }
      BaseRecyclerviewLayoutBinding binding_messageThreadBaseRecyclerViewLayout = BaseRecyclerviewLayoutBinding.bind(messageThreadBaseRecyclerViewLayout);

      id = R.id.messageThreadBottomLayout;
      LinearLayout messageThreadBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadBottomLayout == null) {
        break missingId;
      }

      id = R.id.messageThreadFullScreenLayout;
      RelativeLayout messageThreadFullScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadFullScreenLayout == null) {
        break missingId;
      }

      id = R.id.messageThreadLayoutNewMessageSendButton;
      TextView messageThreadLayoutNewMessageSendButton = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadLayoutNewMessageSendButton == null) {
        break missingId;
      }

      id = R.id.messageThreadLayoutNewMessageText;
      EditText messageThreadLayoutNewMessageText = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadLayoutNewMessageText == null) {
        break missingId;
      }

      // The root is cast, not searched for. If the root is not a ConstraintLayout, this step fails
      // with ClassCastException rather than the missing-view error.
      ConstraintLayout messageThreadMainLayout = (ConstraintLayout) rootView;

      id = R.id.messageThreadReadOnlyLayout;
      TextView messageThreadReadOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadReadOnlyLayout == null) {
        break missingId;
      }

      id = R.id.messageThreadSendLayout;
      LinearLayout messageThreadSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadSendLayout == null) {
        break missingId;
      }

      return new MessageThreadLayoutBinding((ConstraintLayout) rootView, binding_mainToolbarInclude,
          messageThreadBackgroundImage, binding_messageThreadBaseRecyclerViewLayout,
          messageThreadBottomLayout, messageThreadFullScreenLayout,
          messageThreadLayoutNewMessageSendButton, messageThreadLayoutNewMessageText,
          messageThreadMainLayout, messageThreadReadOnlyLayout, messageThreadSendLayout);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the missing view rather than showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
