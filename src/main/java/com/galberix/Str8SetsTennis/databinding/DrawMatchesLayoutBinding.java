/*
 * Holds typed references to the views of the draw matches screen, so callers can reach them
 * without repeated id lookups. A caller gets an instance from one of the inflate methods, which
 * inflate R.layout.draw_matches_layout and pass its root to bind, or calls bind directly on a root
 * that is already inflated. bind finds every required child by id and wraps three included
 * sub-layouts in their own binding classes. It then hands everything to the private constructor,
 * so each public field is non-null once an instance exists. The first missing view stops binding
 * with a NullPointerException that names its resource id.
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

import com.daimajia.swipe.SwipeLayout;
import com.galberix.Str8SetsTennis.R;

import eightbitlab.com.blurview.BlurView;

/**
 * Instances do not change after construction: every field is final and set once by the
 * constructor, which only bind calls.
 */
public final class DrawMatchesLayoutBinding implements ViewBinding {
  /**
   * The inflated layout's root, as the RelativeLayout it was cast to in bind; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding for an included sub-layout rather than a view; its own getRoot gives the included
   * view, and its fields give that layout's children.
   */
  @NonNull
  public final BaseRecyclerviewLayoutBinding dawMatchesBaseRecyclerViewLayout;

  @NonNull
  public final ImageView drawMatchesBackgroundImage;

  @NonNull
  public final LinearLayout drawMatchesHeadingBottomWrapper;

  @NonNull
  public final TextView drawMatchesHeadingCancelAllMatchesButton;

  @NonNull
  public final TextView drawMatchesHeadingChangePlayerButton;

  @NonNull
  public final TextView drawMatchesHeadingFillInButton;

  @NonNull
  public final TextView drawMatchesHeadingResultLayoutDividerLine;

  @NonNull
  public final SwipeLayout drawMatchesHeadingSwipeLayout;

  @NonNull
  public final TextView drawMatchesHeadingTeam1Member;

  @NonNull
  public final LinearLayout drawMatchesHeadingTeam1MemberLayout;

  @NonNull
  public final TextView drawMatchesHeadingTeam1Name;

  @NonNull
  public final TextView drawMatchesHeadingTeam1Result;

  @NonNull
  public final LinearLayout drawMatchesHeadingTeam1ResultLayout;

  @NonNull
  public final TextView drawMatchesHeadingTeam2Member;

  @NonNull
  public final LinearLayout drawMatchesHeadingTeam2MemberLayout;

  @NonNull
  public final TextView drawMatchesHeadingTeam2Name;

  @NonNull
  public final TextView drawMatchesHeadingTeam2Result;

  @NonNull
  public final LinearLayout drawMatchesHeadingTeam2ResultLayout;

  @NonNull
  public final TextView drawMatchesHeadingTeamBackground;

  @NonNull
  public final ImageView drawMatchesHeadingVersusImage;

  @NonNull
  public final ImageView drawMatchesOrganiserImage;

  @NonNull
  public final LinearLayout drawMatchesOrganiserLayout;

  /**
   * Despite the field name, this is a binding of an included badge layout, not a TextView; bind
   * wraps the view found under this id with GenericBadgeLayoutBinding.bind.
   */
  @NonNull
  public final GenericBadgeLayoutBinding drawMatchesStatusText;

  @NonNull
  public final ImageView drawMatchesSwipeImage;

  @NonNull
  public final BlurView drawMatchesTopQuickReturnBlurView;

  @NonNull
  public final LinearLayout drawMatchesTopQuickReturnLayout;

  /**
   * The same object as rootView: bind casts the root itself rather than looking it up, so this
   * field and getRoot return one view.
   */
  @NonNull
  public final RelativeLayout drawMatchesView;

  /**
   * A binding for the included toolbar, found under R.id.main_toolbar_include rather than an id
   * spelled like the field.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found; the constructor stores them without further checks.
   */
  private DrawMatchesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseRecyclerviewLayoutBinding dawMatchesBaseRecyclerViewLayout,
      @NonNull ImageView drawMatchesBackgroundImage,
      @NonNull LinearLayout drawMatchesHeadingBottomWrapper,
      @NonNull TextView drawMatchesHeadingCancelAllMatchesButton,
      @NonNull TextView drawMatchesHeadingChangePlayerButton,
      @NonNull TextView drawMatchesHeadingFillInButton,
      @NonNull TextView drawMatchesHeadingResultLayoutDividerLine,
      @NonNull SwipeLayout drawMatchesHeadingSwipeLayout,
      @NonNull TextView drawMatchesHeadingTeam1Member,
      @NonNull LinearLayout drawMatchesHeadingTeam1MemberLayout,
      @NonNull TextView drawMatchesHeadingTeam1Name,
      @NonNull TextView drawMatchesHeadingTeam1Result,
      @NonNull LinearLayout drawMatchesHeadingTeam1ResultLayout,
      @NonNull TextView drawMatchesHeadingTeam2Member,
      @NonNull LinearLayout drawMatchesHeadingTeam2MemberLayout,
      @NonNull TextView drawMatchesHeadingTeam2Name,
      @NonNull TextView drawMatchesHeadingTeam2Result,
      @NonNull LinearLayout drawMatchesHeadingTeam2ResultLayout,
      @NonNull TextView drawMatchesHeadingTeamBackground,
      @NonNull ImageView drawMatchesHeadingVersusImage,
      @NonNull ImageView drawMatchesOrganiserImage,
      @NonNull LinearLayout drawMatchesOrganiserLayout,
      @NonNull GenericBadgeLayoutBinding drawMatchesStatusText,
      @NonNull ImageView drawMatchesSwipeImage,
      @NonNull BlurView drawMatchesTopQuickReturnBlurView,
      @NonNull LinearLayout drawMatchesTopQuickReturnLayout,
      @NonNull RelativeLayout drawMatchesView,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude) {
    this.rootView = rootView;
    this.dawMatchesBaseRecyclerViewLayout = dawMatchesBaseRecyclerViewLayout;
    this.drawMatchesBackgroundImage = drawMatchesBackgroundImage;
    this.drawMatchesHeadingBottomWrapper = drawMatchesHeadingBottomWrapper;
    this.drawMatchesHeadingCancelAllMatchesButton = drawMatchesHeadingCancelAllMatchesButton;
    this.drawMatchesHeadingChangePlayerButton = drawMatchesHeadingChangePlayerButton;
    this.drawMatchesHeadingFillInButton = drawMatchesHeadingFillInButton;
    this.drawMatchesHeadingResultLayoutDividerLine = drawMatchesHeadingResultLayoutDividerLine;
    this.drawMatchesHeadingSwipeLayout = drawMatchesHeadingSwipeLayout;
    this.drawMatchesHeadingTeam1Member = drawMatchesHeadingTeam1Member;
    this.drawMatchesHeadingTeam1MemberLayout = drawMatchesHeadingTeam1MemberLayout;
    this.drawMatchesHeadingTeam1Name = drawMatchesHeadingTeam1Name;
    this.drawMatchesHeadingTeam1Result = drawMatchesHeadingTeam1Result;
    this.drawMatchesHeadingTeam1ResultLayout = drawMatchesHeadingTeam1ResultLayout;
    this.drawMatchesHeadingTeam2Member = drawMatchesHeadingTeam2Member;
    this.drawMatchesHeadingTeam2MemberLayout = drawMatchesHeadingTeam2MemberLayout;
    this.drawMatchesHeadingTeam2Name = drawMatchesHeadingTeam2Name;
    this.drawMatchesHeadingTeam2Result = drawMatchesHeadingTeam2Result;
    this.drawMatchesHeadingTeam2ResultLayout = drawMatchesHeadingTeam2ResultLayout;
    this.drawMatchesHeadingTeamBackground = drawMatchesHeadingTeamBackground;
    this.drawMatchesHeadingVersusImage = drawMatchesHeadingVersusImage;
    this.drawMatchesOrganiserImage = drawMatchesOrganiserImage;
    this.drawMatchesOrganiserLayout = drawMatchesOrganiserLayout;
    this.drawMatchesStatusText = drawMatchesStatusText;
    this.drawMatchesSwipeImage = drawMatchesSwipeImage;
    this.drawMatchesTopQuickReturnBlurView = drawMatchesTopQuickReturnBlurView;
    this.drawMatchesTopQuickReturnLayout = drawMatchesTopQuickReturnLayout;
    this.drawMatchesView = drawMatchesView;
    this.mainToolbarInclude = mainToolbarInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawMatchesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawMatchesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that inflate returns the layout's own root rather than
    // parent; passing parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.draw_matches_layout, parent, false);
    // Adding the root here, after inflation, gives the same view tree as inflating with attach
    // true, but keeps the root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawMatchesLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the id being searched, so after a break it names the first missing view, and
    // views after it are never checked. Each result is assigned to a typed local, so a view of
    // another class under an id fails with ClassCastException rather than a null.
    missingId: {
      id = R.id.dawMatchesBaseRecyclerViewLayout;
      View dawMatchesBaseRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (dawMatchesBaseRecyclerViewLayout == null) {
        break missingId;
      }
      // The outer lookup only confirms that the included layout is present; its own bind then
      // finds that layout's children and may throw its own missing-view error.
      BaseRecyclerviewLayoutBinding binding_dawMatchesBaseRecyclerViewLayout = BaseRecyclerviewLayoutBinding.bind(dawMatchesBaseRecyclerViewLayout);

      id = R.id.drawMatchesBackgroundImage;
      ImageView drawMatchesBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesBackgroundImage == null) {
        break missingId;
      }

      id = R.id.drawMatchesHeadingBottomWrapper;
      LinearLayout drawMatchesHeadingBottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesHeadingBottomWrapper == null) {
        break missingId;
      }

      id = R.id.drawMatchesHeadingCancelAllMatchesButton;
      TextView drawMatchesHeadingCancelAllMatchesButton = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesHeadingCancelAllMatchesButton == null) {
        break missingId;
      }

      id = R.id.drawMatchesHeadingChangePlayerButton;
      TextView drawMatchesHeadingChangePlayerButton = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesHeadingChangePlayerButton == null) {
        break missingId;
      }

      id = R.id.drawMatchesHeadingFillInButton;
      TextView drawMatchesHeadingFillInButton = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesHeadingFillInButton == null) {
        break missingId;
      }

      id = R.id.drawMatchesHeadingResultLayoutDividerLine;
      TextView drawMatchesHeadingResultLayoutDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesHeadingResultLayoutDividerLine == null) {
        break missingId;
      }

      id = R.id.drawMatchesHeadingSwipeLayout;
      SwipeLayout drawMatchesHeadingSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesHeadingSwipeLayout == null) {
        break missingId;
      }

      id = R.id.drawMatchesHeadingTeam1Member;
      TextView drawMatchesHeadingTeam1Member = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesHeadingTeam1Member == null) {
        break missingId;
      }

      id = R.id.drawMatchesHeadingTeam1MemberLayout;
      LinearLayout drawMatchesHeadingTeam1MemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesHeadingTeam1MemberLayout == null) {
        break missingId;
      }

      id = R.id.drawMatchesHeadingTeam1Name;
      TextView drawMatchesHeadingTeam1Name = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesHeadingTeam1Name == null) {
        break missingId;
      }

      id = R.id.drawMatchesHeadingTeam1Result;
      TextView drawMatchesHeadingTeam1Result = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesHeadingTeam1Result == null) {
        break missingId;
      }

      id = R.id.drawMatchesHeadingTeam1ResultLayout;
      LinearLayout drawMatchesHeadingTeam1ResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesHeadingTeam1ResultLayout == null) {
        break missingId;
      }

      id = R.id.drawMatchesHeadingTeam2Member;
      TextView drawMatchesHeadingTeam2Member = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesHeadingTeam2Member == null) {
        break missingId;
      }

      id = R.id.drawMatchesHeadingTeam2MemberLayout;
      LinearLayout drawMatchesHeadingTeam2MemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesHeadingTeam2MemberLayout == null) {
        break missingId;
      }

      id = R.id.drawMatchesHeadingTeam2Name;
      TextView drawMatchesHeadingTeam2Name = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesHeadingTeam2Name == null) {
        break missingId;
      }

      id = R.id.drawMatchesHeadingTeam2Result;
      TextView drawMatchesHeadingTeam2Result = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesHeadingTeam2Result == null) {
        break missingId;
      }

      id = R.id.drawMatchesHeadingTeam2ResultLayout;
      LinearLayout drawMatchesHeadingTeam2ResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesHeadingTeam2ResultLayout == null) {
        break missingId;
      }

      id = R.id.drawMatchesHeadingTeamBackground;
      TextView drawMatchesHeadingTeamBackground = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesHeadingTeamBackground == null) {
        break missingId;
      }

      id = R.id.drawMatchesHeadingVersusImage;
      ImageView drawMatchesHeadingVersusImage = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesHeadingVersusImage == null) {
        break missingId;
      }

      id = R.id.drawMatchesOrganiserImage;
      ImageView drawMatchesOrganiserImage = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesOrganiserImage == null) {
        break missingId;
      }

      id = R.id.drawMatchesOrganiserLayout;
      LinearLayout drawMatchesOrganiserLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesOrganiserLayout == null) {
        break missingId;
      }

      id = R.id.drawMatchesStatusText;
      View drawMatchesStatusText = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesStatusText == null) {
        break missingId;
      }
      // Like the other includes, the badge binding is built only after the view under this id was
      // found.
      GenericBadgeLayoutBinding binding_drawMatchesStatusText = GenericBadgeLayoutBinding.bind(drawMatchesStatusText);

      id = R.id.drawMatchesSwipeImage;
      ImageView drawMatchesSwipeImage = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesSwipeImage == null) {
        break missingId;
      }

      id = R.id.drawMatchesTopQuickReturnBlurView;
      BlurView drawMatchesTopQuickReturnBlurView = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesTopQuickReturnBlurView == null) {
        break missingId;
      }

      id = R.id.drawMatchesTopQuickReturnLayout;
      LinearLayout drawMatchesTopQuickReturnLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesTopQuickReturnLayout == null) {
        break missingId;
      }

      // The root is not searched for by id; it is cast directly and reused, which is why no null
      // check precedes this line.
      RelativeLayout drawMatchesView = (RelativeLayout) rootView;

      id = R.id.main_toolbar_include;
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter list exactly: many arguments share TextView or LinearLayout, so a swap would
      // still compile but bind the wrong view to a field.
      return new DrawMatchesLayoutBinding((RelativeLayout) rootView,
          binding_dawMatchesBaseRecyclerViewLayout, drawMatchesBackgroundImage,
          drawMatchesHeadingBottomWrapper, drawMatchesHeadingCancelAllMatchesButton,
          drawMatchesHeadingChangePlayerButton, drawMatchesHeadingFillInButton,
          drawMatchesHeadingResultLayoutDividerLine, drawMatchesHeadingSwipeLayout,
          drawMatchesHeadingTeam1Member, drawMatchesHeadingTeam1MemberLayout,
          drawMatchesHeadingTeam1Name, drawMatchesHeadingTeam1Result,
          drawMatchesHeadingTeam1ResultLayout, drawMatchesHeadingTeam2Member,
          drawMatchesHeadingTeam2MemberLayout, drawMatchesHeadingTeam2Name,
          drawMatchesHeadingTeam2Result, drawMatchesHeadingTeam2ResultLayout,
          drawMatchesHeadingTeamBackground, drawMatchesHeadingVersusImage,
          drawMatchesOrganiserImage, drawMatchesOrganiserLayout, binding_drawMatchesStatusText,
          drawMatchesSwipeImage, drawMatchesTopQuickReturnBlurView,
          drawMatchesTopQuickReturnLayout, drawMatchesView, binding_mainToolbarInclude);
    }
    // Example: if drawMatchesSwipeImage is absent, id still holds R.id.drawMatchesSwipeImage, and
    // the message becomes "Missing required view with ID: " followed by that id's full resource
    // name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
