/*
 * Gives typed access to the views of the messages_layout resource, whose root is a
 * CoordinatorLayout. The inflate overloads build the tree and pass it to bind. bind finds four
 * required children by id and wraps the included recycler-view layout in its own binding before it
 * constructs the object. Any missing child ends bind with a NullPointerException naming that
 * child's resource.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

import eightbitlab.com.blurview.BlurView;

public final class MessagesLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is a nested binding rather than a View; its fields reach the children of the included
   * recycler-view layout.
   */
  @NonNull
  public final BaseRecyclerviewLayoutBinding messageThreadsBaseRecyclerviewLayout;

  @NonNull
  public final TextView messageThreadsFilterShowingText;

  /**
   * This view comes from the eightbitlab blurview library; bind only looks it up and sets nothing
   * on it.
   */
  @NonNull
  public final BlurView messageThreadsTopQuickReturnBlurView;

  @NonNull
  public final LinearLayout messageThreadsTopQuickReturnLayout;

  private MessagesLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseRecyclerviewLayoutBinding messageThreadsBaseRecyclerviewLayout,
      @NonNull TextView messageThreadsFilterShowingText,
      @NonNull BlurView messageThreadsTopQuickReturnBlurView,
      @NonNull LinearLayout messageThreadsTopQuickReturnLayout) {
    this.rootView = rootView;
    this.messageThreadsBaseRecyclerviewLayout = messageThreadsBaseRecyclerviewLayout;
    this.messageThreadsFilterShowingText = messageThreadsFilterShowingText;
    this.messageThreadsTopQuickReturnBlurView = messageThreadsTopQuickReturnBlurView;
    this.messageThreadsTopQuickReturnLayout = messageThreadsTopQuickReturnLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to produce layout parameters for the root. Adding the view to
    // the parent happens below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.messages_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it holds the id of the first missing view.
    missingId: {
      id = R.id.messageThreadsBaseRecyclerviewLayout;
      View messageThreadsBaseRecyclerviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadsBaseRecyclerviewLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw for an id inside the included layout.
      BaseRecyclerviewLayoutBinding binding_messageThreadsBaseRecyclerviewLayout = BaseRecyclerviewLayoutBinding.bind(messageThreadsBaseRecyclerviewLayout);

      id = R.id.messageThreadsFilterShowingText;
      TextView messageThreadsFilterShowingText = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadsFilterShowingText == null) {
        break missingId;
      }

      id = R.id.messageThreadsTopQuickReturnBlurView;
      BlurView messageThreadsTopQuickReturnBlurView = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadsTopQuickReturnBlurView == null) {
        break missingId;
      }

      id = R.id.messageThreadsTopQuickReturnLayout;
      LinearLayout messageThreadsTopQuickReturnLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadsTopQuickReturnLayout == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only after every lookup succeeds. A root of the wrong
      // type therefore surfaces here as ClassCastException, not as a missing-view error.
      return new MessagesLayoutBinding((CoordinatorLayout) rootView,
          binding_messageThreadsBaseRecyclerviewLayout, messageThreadsFilterShowingText,
          messageThreadsTopQuickReturnBlurView, messageThreadsTopQuickReturnLayout);
    }
    // This point is reached only by a break, and the message carries the resource name for id
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
