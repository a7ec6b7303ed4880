/*
 * Binds the screen layout for adding comments to a match. Its LinearLayout root holds a toolbar
 * include, a nested comment-entry section, a list section and a heading. Three children are not
 * kept as raw views but passed to the bind methods of their own binding classes, which gives typed
 * access two levels deep. For example,
 * binding.slamCommentsAddToMatchCommentAddLayout.slamCommentAddLayoutCommentTextInput reaches the
 * entry field. Lookups run in a fixed order, and the first id found missing ends the call with an
 * exception.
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

public final class SlamCommentsAddToMatchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding rather than the view; the included view is reached through that
   * binding's getRoot.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  @NonNull
  public final SlamCommentAddLayoutBinding slamCommentsAddToMatchCommentAddLayout;

  @NonNull
  public final BaseRecyclerviewLayoutBinding slamCommentsAddToMatchCommentsList;

  @NonNull
  public final TextView slamCommentsAddToMatchHeading;

  /**
   * The same object as rootView, exposed a second time under the root's own id name.
   */
  @NonNull
  public final LinearLayout slamCommentsAddToMatchLayout;

  private SlamCommentsAddToMatchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude,
      @NonNull SlamCommentAddLayoutBinding slamCommentsAddToMatchCommentAddLayout,
      @NonNull BaseRecyclerviewLayoutBinding slamCommentsAddToMatchCommentsList,
      @NonNull TextView slamCommentsAddToMatchHeading,
      @NonNull LinearLayout slamCommentsAddToMatchLayout) {
    this.rootView = rootView;
    this.mainToolbarInclude = mainToolbarInclude;
    this.slamCommentsAddToMatchCommentAddLayout = slamCommentsAddToMatchCommentAddLayout;
    this.slamCommentsAddToMatchCommentsList = slamCommentsAddToMatchCommentsList;
    this.slamCommentsAddToMatchHeading = slamCommentsAddToMatchHeading;
    this.slamCommentsAddToMatchLayout = slamCommentsAddToMatchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamCommentsAddToMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamCommentsAddToMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root and not the parent.
    // Any attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.slam_comments_add_to_match_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamCommentsAddToMatchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.main_toolbar_include;
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      id = R.id.slamCommentsAddToMatchCommentAddLayout;
      View slamCommentsAddToMatchCommentAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamCommentsAddToMatchCommentAddLayout == null) {
        break missingId;
      }
      // SlamCommentAddLayoutBinding.bind checks its own eight children right away and throws an
      // exception naming one of them. It does this before the list and heading here are checked.
      // It also requires the included view to be a LinearLayout.
      SlamCommentAddLayoutBinding binding_slamCommentsAddToMatchCommentAddLayout = SlamCommentAddLayoutBinding.bind(slamCommentsAddToMatchCommentAddLayout);

      id = R.id.slamCommentsAddToMatchCommentsList;
      View slamCommentsAddToMatchCommentsList = ViewBindings.findChildViewById(rootView, id);
      if (slamCommentsAddToMatchCommentsList == null) {
        break missingId;
      }
      BaseRecyclerviewLayoutBinding binding_slamCommentsAddToMatchCommentsList = BaseRecyclerviewLayoutBinding.bind(slamCommentsAddToMatchCommentsList);

      id = R.id.slamCommentsAddToMatchHeading;
      TextView slamCommentsAddToMatchHeading = ViewBindings.findChildViewById(rootView, id);
      if (slamCommentsAddToMatchHeading == null) {
        break missingId;
      }

      // The root itself is used for this field with no lookup, so this step cannot break out and
      // leaves id unchanged.
      LinearLayout slamCommentsAddToMatchLayout = (LinearLayout) rootView;

      return new SlamCommentsAddToMatchLayoutBinding((LinearLayout) rootView,
          binding_mainToolbarInclude, binding_slamCommentsAddToMatchCommentAddLayout,
          binding_slamCommentsAddToMatchCommentsList, slamCommentsAddToMatchHeading,
          slamCommentsAddToMatchLayout);
    }
    // If the heading is the only missing view, id still holds R.id.slamCommentsAddToMatchHeading
    // here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
