/*
 * Gives typed access to the child views of the draw-match change-player layout. The two inflate
 * methods inflate that layout and pass its root to bind, which looks up each required child by ID
 * and builds one instance holding them all. Three children are included sub-layouts, so bind wraps
 * each in its own binding class instead of exposing a raw View. The constructor is private, so
 * callers must use inflate or bind, then use getRoot to reach the RelativeLayout root; if any
 * required child is absent, binding stops with a NullPointerException naming that child's
 * resource.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

/**
 * Holds one final reference per named child, so an instance reflects the view tree at the moment
 * it was bound; binding again produces a new instance rather than updating this one.
 */
public final class DrawMatchChangePlayerLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts whatever view it receives to RelativeLayout, so the layout's
   * top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView drawMatchChangePlayerApplyAllMatchesButton;

  @NonNull
  public final LinearLayout drawMatchChangePlayerButtonLayout;

  @NonNull
  public final LinearLayout drawMatchChangePlayerFromTeamHeadingLayout;

  @NonNull
  public final LinearLayout drawMatchChangePlayerFromTeamLayout;

  @NonNull
  public final ImageView drawMatchChangePlayerImage;

  @NonNull
  public final LinearLayout drawMatchChangePlayerNewPlayerHeadingLayout;

  /**
   * Included card layout, reached through its own binding so its inner views keep their types.
   */
  @NonNull
  public final PlayerAndContactAddRowCardBinding drawMatchChangePlayerNewPlayerLayout;

  @NonNull
  public final Spinner drawMatchChangePlayerPlayerSpinner;

  /**
   * Included list layout, wrapped the same way as the card above.
   */
  @NonNull
  public final BaseRecyclerviewLayoutBinding drawMatchChangePlayerRecyclerViewLayout;

  @NonNull
  public final LinearLayout drawMatchChangePlayerReplacePlayerHeadingLayout;

  @NonNull
  public final LinearLayout drawMatchChangePlayerReplacePlayerLayout;

  @NonNull
  public final ScrollView drawMatchChangePlayerScrollView;

  @NonNull
  public final Spinner drawMatchChangePlayerTeamSpinner;

  /**
   * Included toolbar, bound through its own binding after being found under the ID
   * main_toolbar_include.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields can end
   * up null.
   */
  private DrawMatchChangePlayerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView drawMatchChangePlayerApplyAllMatchesButton,
      @NonNull LinearLayout drawMatchChangePlayerButtonLayout,
      @NonNull LinearLayout drawMatchChangePlayerFromTeamHeadingLayout,
      @NonNull LinearLayout drawMatchChangePlayerFromTeamLayout,
      @NonNull ImageView drawMatchChangePlayerImage,
      @NonNull LinearLayout drawMatchChangePlayerNewPlayerHeadingLayout,
      @NonNull PlayerAndContactAddRowCardBinding drawMatchChangePlayerNewPlayerLayout,
      @NonNull Spinner drawMatchChangePlayerPlayerSpinner,
      @NonNull BaseRecyclerviewLayoutBinding drawMatchChangePlayerRecyclerViewLayout,
      @NonNull LinearLayout drawMatchChangePlayerReplacePlayerHeadingLayout,
      @NonNull LinearLayout drawMatchChangePlayerReplacePlayerLayout,
      @NonNull ScrollView drawMatchChangePlayerScrollView,
      @NonNull Spinner drawMatchChangePlayerTeamSpinner,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude) {
    this.rootView = rootView;
    this.drawMatchChangePlayerApplyAllMatchesButton = drawMatchChangePlayerApplyAllMatchesButton;
    this.drawMatchChangePlayerButtonLayout = drawMatchChangePlayerButtonLayout;
    this.drawMatchChangePlayerFromTeamHeadingLayout = drawMatchChangePlayerFromTeamHeadingLayout;
    this.drawMatchChangePlayerFromTeamLayout = drawMatchChangePlayerFromTeamLayout;
    this.drawMatchChangePlayerImage = drawMatchChangePlayerImage;
    this.drawMatchChangePlayerNewPlayerHeadingLayout = drawMatchChangePlayerNewPlayerHeadingLayout;
    this.drawMatchChangePlayerNewPlayerLayout = drawMatchChangePlayerNewPlayerLayout;
    this.drawMatchChangePlayerPlayerSpinner = drawMatchChangePlayerPlayerSpinner;
    this.drawMatchChangePlayerRecyclerViewLayout = drawMatchChangePlayerRecyclerViewLayout;
    this.drawMatchChangePlayerReplacePlayerHeadingLayout = drawMatchChangePlayerReplacePlayerHeadingLayout;
    this.drawMatchChangePlayerReplacePlayerLayout = drawMatchChangePlayerReplacePlayerLayout;
    this.drawMatchChangePlayerScrollView = drawMatchChangePlayerScrollView;
    this.drawMatchChangePlayerTeamSpinner = drawMatchChangePlayerTeamSpinner;
    this.mainToolbarInclude = mainToolbarInclude;
  }

  /**
   * Returns the root handed to bind, which is the layout's own top element and never the parent
   * passed to inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached anywhere nor sized by a parent's layout
   * rules.
   */
  @NonNull
  public static DrawMatchChangePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static DrawMatchChangePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root
    // rather than the parent; passing parent still lets the root's layout parameters be read
    // against it.
    View root = inflater.inflate(R.layout.draw_match_change_player_layout, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the root as the value given to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree that was inflated some other way, as long as it contains every
   * required ID.
   */
  @NonNull
  public static DrawMatchChangePlayerLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the return and falls to the error code below, with id
    // still holding the ID whose lookup just failed.
    missingId: {
      id = R.id.drawMatchChangePlayerApplyAllMatchesButton;
      TextView drawMatchChangePlayerApplyAllMatchesButton = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchChangePlayerApplyAllMatchesButton == null) {
        break missingId;
      }

      id = R.id.drawMatchChangePlayerButtonLayout;
      LinearLayout drawMatchChangePlayerButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchChangePlayerButtonLayout == null) {
        break missingId;
      }

      id = R.id.drawMatchChangePlayerFromTeamHeadingLayout;
      LinearLayout drawMatchChangePlayerFromTeamHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchChangePlayerFromTeamHeadingLayout == null) {
        break missingId;
      }

      id = R.id.drawMatchChangePlayerFromTeamLayout;
      LinearLayout drawMatchChangePlayerFromTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchChangePlayerFromTeamLayout == null) {
        break missingId;
      }

      id = R.id.drawMatchChangePlayerImage;
      ImageView drawMatchChangePlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchChangePlayerImage == null) {
        break missingId;
      }

      id = R.id.drawMatchChangePlayerNewPlayerHeadingLayout;
      LinearLayout drawMatchChangePlayerNewPlayerHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchChangePlayerNewPlayerHeadingLayout == null) {
        break missingId;
      }

      // Found as a plain View because it is an included layout; the next step hands it to the card
      // binding's own bind.
      id = R.id.drawMatchChangePlayerNewPlayerLayout;
      View drawMatchChangePlayerNewPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchChangePlayerNewPlayerLayout == null) {
        break missingId;
      }
      PlayerAndContactAddRowCardBinding binding_drawMatchChangePlayerNewPlayerLayout = PlayerAndContactAddRowCardBinding.bind(drawMatchChangePlayerNewPlayerLayout);

      id = R.id.drawMatchChangePlayerPlayerSpinner;
      Spinner drawMatchChangePlayerPlayerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchChangePlayerPlayerSpinner == null) {
        break missingId;
      }

      // Same pattern as the card: a plain View first, then wrapped by the list binding.
      id = R.id.drawMatchChangePlayerRecyclerViewLayout;
      View drawMatchChangePlayerRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchChangePlayerRecyclerViewLayout == null) {
        break missingId;
      }
      BaseRecyclerviewLayoutBinding binding_drawMatchChangePlayerRecyclerViewLayout = BaseRecyclerviewLayoutBinding.bind(drawMatchChangePlayerRecyclerViewLayout);

      id = R.id.drawMatchChangePlayerReplacePlayerHeadingLayout;
      LinearLayout drawMatchChangePlayerReplacePlayerHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchChangePlayerReplacePlayerHeadingLayout == null) {
        break missingId;
      }

      id = R.id.drawMatchChangePlayerReplacePlayerLayout;
      LinearLayout drawMatchChangePlayerReplacePlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchChangePlayerReplacePlayerLayout == null) {
        break missingId;
      }

      id = R.id.drawMatchChangePlayerScrollView;
      ScrollView drawMatchChangePlayerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchChangePlayerScrollView == null) {
        break missingId;
      }

      id = R.id.drawMatchChangePlayerTeamSpinner;
      Spinner drawMatchChangePlayerTeamSpinner = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchChangePlayerTeamSpinner == null) {
        break missingId;
      }

      // Unlike the other IDs, this one uses an underscore-style name, so it must match that exact
      // name in the layout.
      id = R.id.main_toolbar_include;
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      // Reached only when all lookups succeeded; a root that is not a RelativeLayout fails here
      // with a ClassCastException instead of the error below.
      return new DrawMatchChangePlayerLayoutBinding((RelativeLayout) rootView,
          drawMatchChangePlayerApplyAllMatchesButton, drawMatchChangePlayerButtonLayout,
          drawMatchChangePlayerFromTeamHeadingLayout, drawMatchChangePlayerFromTeamLayout,
          drawMatchChangePlayerImage, drawMatchChangePlayerNewPlayerHeadingLayout,
          binding_drawMatchChangePlayerNewPlayerLayout, drawMatchChangePlayerPlayerSpinner,
          binding_drawMatchChangePlayerRecyclerViewLayout,
          drawMatchChangePlayerReplacePlayerHeadingLayout, drawMatchChangePlayerReplacePlayerLayout,
          drawMatchChangePlayerScrollView, drawMatchChangePlayerTeamSpinner,
          binding_mainToolbarInclude);
    }
    // Turns the numeric ID into its full resource name, so if, for example, the team spinner is
    // missing, the message shows the drawMatchChangePlayerTeamSpinner entry instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, so code that catches a missing view has to catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
