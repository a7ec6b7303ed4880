/*
 * Binds the draw_base_container_layout tree, rooted at a RelativeLayout, to typed fields. These
 * include plain views such as a ViewPager2 with a CirclePageIndicator, a SwipeLayout and a
 * BlurView, plus three included sub-layouts exposed as their own binding objects. Both inflate
 * overloads end in bind, which looks up each child in a fixed order. For an included layout, bind
 * first finds the include's root as a plain View and then hands it to that layout's own bind. A
 * view missing inside an include is therefore reported by the nested binding, not by this class.
 * The root also serves as drawBaseContainerView, and any missing top-level view stops construction
 * with a NullPointerException naming it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.daimajia.swipe.SwipeLayout;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.thirdparty.controls.pageIndicator.CirclePageIndicator;

import eightbitlab.com.blurview.BlurView;

public final class DrawBaseContainerLayoutBinding implements ViewBinding {
  /**
   * Same object as drawBaseContainerView; bind casts the passed view to RelativeLayout for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view. Reach the included views through its fields, and reach
   * the include's root through its getRoot().
   */
  @NonNull
  public final ActivityIndicatorLayoutBinding drawBaseActivityIndicator;

  @NonNull
  public final ImageView drawBaseContainerBackgroundImage;

  @NonNull
  public final TextView drawBaseContainerCancelRoundButton;

  @NonNull
  public final ImageView drawBaseContainerOrganiserImage;

  @NonNull
  public final LinearLayout drawBaseContainerOrganiserLayout;

  @NonNull
  public final CirclePageIndicator drawBaseContainerPageIndicator;

  @NonNull
  public final ViewPager2 drawBaseContainerPager;

  /**
   * Holds a GenericBadgeLayoutBinding for an included layout, not a TextView. Text and other views
   * are reached through that binding's fields.
   */
  @NonNull
  public final GenericBadgeLayoutBinding drawBaseContainerSubTitleText;

  @NonNull
  public final LinearLayout drawBaseContainerSwipeBottomLayout;

  @NonNull
  public final ImageView drawBaseContainerSwipeImage;

  @NonNull
  public final SwipeLayout drawBaseContainerSwipeLayout;

  @NonNull
  public final TextView drawBaseContainerTitleText;

  @NonNull
  public final BlurView drawBaseContainerTopBlurView;

  /**
   * Never looked up: bind sets it to the root itself, so changing this field's type requires the
   * layout's root element to match.
   */
  @NonNull
  public final RelativeLayout drawBaseContainerView;

  /**
   * Looked up with the ID main_toolbar_include, which differs in form from this field's name, so
   * renaming the include's ID in the layout changes which R.id constant bind depends on.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  /**
   * Private; bind creates instances only after every lookup and every nested bind has succeeded.
   */
  private DrawBaseContainerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityIndicatorLayoutBinding drawBaseActivityIndicator,
      @NonNull ImageView drawBaseContainerBackgroundImage,
      @NonNull TextView drawBaseContainerCancelRoundButton,
      @NonNull ImageView drawBaseContainerOrganiserImage,
      @NonNull LinearLayout drawBaseContainerOrganiserLayout,
      @NonNull CirclePageIndicator drawBaseContainerPageIndicator,
      @NonNull ViewPager2 drawBaseContainerPager,
      @NonNull GenericBadgeLayoutBinding drawBaseContainerSubTitleText,
      @NonNull LinearLayout drawBaseContainerSwipeBottomLayout,
      @NonNull ImageView drawBaseContainerSwipeImage,
      @NonNull SwipeLayout drawBaseContainerSwipeLayout,
      @NonNull TextView drawBaseContainerTitleText,
      @NonNull BlurView drawBaseContainerTopBlurView, @NonNull RelativeLayout drawBaseContainerView,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude) {
    this.rootView = rootView;
    this.drawBaseActivityIndicator = drawBaseActivityIndicator;
    this.drawBaseContainerBackgroundImage = drawBaseContainerBackgroundImage;
    this.drawBaseContainerCancelRoundButton = drawBaseContainerCancelRoundButton;
    this.drawBaseContainerOrganiserImage = drawBaseContainerOrganiserImage;
    this.drawBaseContainerOrganiserLayout = drawBaseContainerOrganiserLayout;
    this.drawBaseContainerPageIndicator = drawBaseContainerPageIndicator;
    this.drawBaseContainerPager = drawBaseContainerPager;
    this.drawBaseContainerSubTitleText = drawBaseContainerSubTitleText;
    this.drawBaseContainerSwipeBottomLayout = drawBaseContainerSwipeBottomLayout;
    this.drawBaseContainerSwipeImage = drawBaseContainerSwipeImage;
    this.drawBaseContainerSwipeLayout = drawBaseContainerSwipeLayout;
    this.drawBaseContainerTitleText = drawBaseContainerTitleText;
    this.drawBaseContainerTopBlurView = drawBaseContainerTopBlurView;
    this.drawBaseContainerView = drawBaseContainerView;
    this.mainToolbarInclude = mainToolbarInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawBaseContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawBaseContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, and parent is used only
    // for layout params. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.draw_base_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawBaseContainerLayoutBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that it still holds the ID of the absent view after a
    // break.
    int id;
    missingId: {
      id = R.id.drawBaseActivityIndicator;
      // Fetched as a plain View because the include's root type belongs to the included layout,
      // not to this one.
      View drawBaseActivityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (drawBaseActivityIndicator == null) {
        break missingId;
      }
      // Runs before the remaining top-level lookups. If a view inside the include is missing, the
      // nested bind throws its own exception first, even when a later top-level view is also
      // absent.
      ActivityIndicatorLayoutBinding binding_drawBaseActivityIndicator = ActivityIndicatorLayoutBinding.bind(drawBaseActivityIndicator);

      id = R.id.drawBaseContainerBackgroundImage;
      ImageView drawBaseContainerBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (drawBaseContainerBackgroundImage == null) {
        break missingId;
      }

      id = R.id.drawBaseContainerCancelRoundButton;
      TextView drawBaseContainerCancelRoundButton = ViewBindings.findChildViewById(rootView, id);
      if (drawBaseContainerCancelRoundButton == null) {
        break missingId;
      }

      id = R.id.drawBaseContainerOrganiserImage;
      ImageView drawBaseContainerOrganiserImage = ViewBindings.findChildViewById(rootView, id);
      if (drawBaseContainerOrganiserImage == null) {
        break missingId;
      }

      id = R.id.drawBaseContainerOrganiserLayout;
      LinearLayout drawBaseContainerOrganiserLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawBaseContainerOrganiserLayout == null) {
        break missingId;
      }

      id = R.id.drawBaseContainerPageIndicator;
      CirclePageIndicator drawBaseContainerPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (drawBaseContainerPageIndicator == null) {
        break missingId;
      }

      id = R.id.drawBaseContainerPager;
      ViewPager2 drawBaseContainerPager = ViewBindings.findChildViewById(rootView, id);
      if (drawBaseContainerPager == null) {
        break missingId;
      }

      id = R.id.drawBaseContainerSubTitleText;
      // Like the activity indicator above, this ID names an include whose contents are checked by
      // GenericBadgeLayoutBinding.bind, not here.
      View drawBaseContainerSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (drawBaseContainerSubTitleText == null) {
        break missingId;
      }
      GenericBadgeLayoutBinding binding_drawBaseContainerSubTitleText = GenericBadgeLayoutBinding.bind(drawBaseContainerSubTitleText);

      id = R.id.drawBaseContainerSwipeBottomLayout;
      LinearLayout drawBaseContainerSwipeBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawBaseContainerSwipeBottomLayout == null) {
        break missingId;
      }

      id = R.id.drawBaseContainerSwipeImage;
      ImageView drawBaseContainerSwipeImage = ViewBindings.findChildViewById(rootView, id);
      if (drawBaseContainerSwipeImage == null) {
        break missingId;
      }

      id = R.id.drawBaseContainerSwipeLayout;
      SwipeLayout drawBaseContainerSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawBaseContainerSwipeLayout == null) {
        break missingId;
      }

      id = R.id.drawBaseContainerTitleText;
      TextView drawBaseContainerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (drawBaseContainerTitleText == null) {
        break missingId;
      }

      id = R.id.drawBaseContainerTopBlurView;
      BlurView drawBaseContainerTopBlurView = ViewBindings.findChildViewById(rootView, id);
      if (drawBaseContainerTopBlurView == null) {
        break missingId;
      }

      // The root is used directly with no lookup and no update to id. A root that is not a
      // RelativeLayout throws ClassCastException here, after the earlier lookups have succeeded.
      RelativeLayout drawBaseContainerView = (RelativeLayout) rootView;

      id = R.id.main_toolbar_include;
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      // The last nested bind. By this point every plain view has been found, so only a failure
      // inside the toolbar include or a wrong root type can still stop construction.
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      return new DrawBaseContainerLayoutBinding((RelativeLayout) rootView,
          binding_drawBaseActivityIndicator, drawBaseContainerBackgroundImage,
          drawBaseContainerCancelRoundButton, drawBaseContainerOrganiserImage,
          drawBaseContainerOrganiserLayout, drawBaseContainerPageIndicator,
          drawBaseContainerPager, binding_drawBaseContainerSubTitleText,
          drawBaseContainerSwipeBottomLayout, drawBaseContainerSwipeImage,
          drawBaseContainerSwipeLayout, drawBaseContainerTitleText, drawBaseContainerTopBlurView,
          drawBaseContainerView, binding_mainToolbarInclude);
    }
    // Only a break reaches this point. The message gives the full resource name, for example
    // "com.galberix.Str8SetsTennis:id/drawBaseContainerPager" when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
