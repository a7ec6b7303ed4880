/*
 * Gives typed access to the child views of the player_circle_layout layout, whose root is a
 * FrameLayout, including an AppCompat SearchView, a BlurView from the blurview library and a
 * nested BaseRecyclerviewLayoutBinding for the sub-layout whose root has the id
 * playerCircleBaseRecyclerViewLayout. The inflate methods create the view tree and pass its root
 * to bind, which finds each id, binds the nested sub-layout, and builds the instance through the
 * private constructor. Any id that cannot be found stops bind with a NullPointerException naming
 * it.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

import eightbitlab.com.blurview.BlurView;

public final class PlayerCircleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding object, not a view; it is built in bind from the view carrying the
   * playerCircleBaseRecyclerViewLayout id, so its own fields reach into that sub-layout.
   */
  @NonNull
  public final BaseRecyclerviewLayoutBinding playerCircleBaseRecyclerViewLayout;

  @NonNull
  public final TextView playerCircleHeadingText;

  @NonNull
  public final ImageView playerCircleMainImage;

  @NonNull
  public final SearchView playerCircleSearch;

  @NonNull
  public final BlurView playerCircleTopQuickReturnBlurView;

  @NonNull
  public final LinearLayout playerCircleTopQuickReturnLayout;

  @NonNull
  public final TextView playerCircleYourStatusHeading;

  @NonNull
  public final TextView playerCircleYourStatusText;

  @NonNull
  public final TextView playerCircleYourStatusTextLine2;

  /**
   * Only bind calls this constructor, after every lookup succeeded, so it stores its arguments
   * without checks.
   */
  private PlayerCircleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull BaseRecyclerviewLayoutBinding playerCircleBaseRecyclerViewLayout,
      @NonNull TextView playerCircleHeadingText, @NonNull ImageView playerCircleMainImage,
      @NonNull SearchView playerCircleSearch, @NonNull BlurView playerCircleTopQuickReturnBlurView,
      @NonNull LinearLayout playerCircleTopQuickReturnLayout,
      @NonNull TextView playerCircleYourStatusHeading,
      @NonNull TextView playerCircleYourStatusText,
      @NonNull TextView playerCircleYourStatusTextLine2) {
    this.rootView = rootView;
    this.playerCircleBaseRecyclerViewLayout = playerCircleBaseRecyclerViewLayout;
    this.playerCircleHeadingText = playerCircleHeadingText;
    this.playerCircleMainImage = playerCircleMainImage;
    this.playerCircleSearch = playerCircleSearch;
    this.playerCircleTopQuickReturnBlurView = playerCircleTopQuickReturnBlurView;
    this.playerCircleTopQuickReturnLayout = playerCircleTopQuickReturnLayout;
    this.playerCircleYourStatusHeading = playerCircleYourStatusHeading;
    this.playerCircleYourStatusText = playerCircleYourStatusText;
    this.playerCircleYourStatusTextLine2 = playerCircleYourStatusTextLine2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root carries no parent-derived LayoutParams and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_circle_layout, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCircleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.playerCircleBaseRecyclerViewLayout;
      // Looked up as a plain View because it is only handed to the nested binding's bind, which
      // finds that sub-layout's own children.
      View playerCircleBaseRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerCircleBaseRecyclerViewLayout == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups; if it throws, that exception leaves this
      // method directly and the remaining ids are never checked.
      BaseRecyclerviewLayoutBinding binding_playerCircleBaseRecyclerViewLayout = BaseRecyclerviewLayoutBinding.bind(playerCircleBaseRecyclerViewLayout);

      id = R.id.playerCircleHeadingText;
      TextView playerCircleHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (playerCircleHeadingText == null) {
        break missingId;
      }

      id = R.id.playerCircleMainImage;
      ImageView playerCircleMainImage = ViewBindings.findChildViewById(rootView, id);
      if (playerCircleMainImage == null) {
        break missingId;
      }

      id = R.id.playerCircleSearch;
      // SearchView here is the AppCompat class, so the view in the layout must be that class or a
      // subclass, or the assignment throws ClassCastException.
      SearchView playerCircleSearch = ViewBindings.findChildViewById(rootView, id);
      if (playerCircleSearch == null) {
        break missingId;
      }

      id = R.id.playerCircleTopQuickReturnBlurView;
      BlurView playerCircleTopQuickReturnBlurView = ViewBindings.findChildViewById(rootView, id);
      if (playerCircleTopQuickReturnBlurView == null) {
        break missingId;
      }

      id = R.id.playerCircleTopQuickReturnLayout;
      LinearLayout playerCircleTopQuickReturnLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerCircleTopQuickReturnLayout == null) {
        break missingId;
      }

      id = R.id.playerCircleYourStatusHeading;
      TextView playerCircleYourStatusHeading = ViewBindings.findChildViewById(rootView, id);
      if (playerCircleYourStatusHeading == null) {
        break missingId;
      }

      id = R.id.playerCircleYourStatusText;
      TextView playerCircleYourStatusText = ViewBindings.findChildViewById(rootView, id);
      if (playerCircleYourStatusText == null) {
        break missingId;
      }

      id = R.id.playerCircleYourStatusTextLine2;
      TextView playerCircleYourStatusTextLine2 = ViewBindings.findChildViewById(rootView, id);
      if (playerCircleYourStatusTextLine2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only now, after all nine lookups, so bind must receive the
      // FrameLayout root of this layout.
      return new PlayerCircleLayoutBinding((FrameLayout) rootView,
          binding_playerCircleBaseRecyclerViewLayout, playerCircleHeadingText, playerCircleMainImage,
          playerCircleSearch, playerCircleTopQuickReturnBlurView, playerCircleTopQuickReturnLayout,
          playerCircleYourStatusHeading, playerCircleYourStatusText, playerCircleYourStatusTextLine2);
    }
    // The id kept from the failing lookup is turned into its resource name, such as one ending in
    // id/playerCircleSearch when the search view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
