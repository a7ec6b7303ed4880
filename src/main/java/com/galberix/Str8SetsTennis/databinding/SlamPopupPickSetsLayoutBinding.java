/*
 * Binds the views of slam_popup_pick_sets_layout to typed fields. These are the text and link
 * views, the close image, two LinearLayout groups and five included set blocks, each wrapped in
 * its own SlamMatchSetIdentifierLayoutBinding. Either inflate overload builds the tree and passes
 * the root to bind. bind checks thirteen children in a fixed order and hands each included block's
 * view to the nested class's bind as soon as it is found. The binding is built only when every
 * lookup succeeds; otherwise bind throws, naming the first id it could not find.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamPopupPickSetsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView slamPopupPickSetsClearSelectionLink;

  @NonNull
  public final TextView slamPopupPickSetsLayoutBodyText;

  @NonNull
  public final TextView slamPopupPickSetsLayoutHeading;

  @NonNull
  public final SlamMatchSetIdentifierLayoutBinding slamPopupPickSetsLayoutMensSetsFive;

  @NonNull
  public final SlamMatchSetIdentifierLayoutBinding slamPopupPickSetsLayoutMensSetsFour;

  /**
   * The men's and women's set groups are bound as LinearLayouts separately from the set bindings
   * inside them, so a caller can act on a whole group at once.
   */
  @NonNull
  public final LinearLayout slamPopupPickSetsLayoutMensSetsLayout;

  @NonNull
  public final SlamMatchSetIdentifierLayoutBinding slamPopupPickSetsLayoutMensSetsThree;

  @NonNull
  public final TextView slamPopupPickSetsLayoutPointsText;

  @NonNull
  public final LinearLayout slamPopupPickSetsLayoutWomensSetsLayout;

  @NonNull
  public final SlamMatchSetIdentifierLayoutBinding slamPopupPickSetsLayoutWomensSetsThree;

  @NonNull
  public final SlamMatchSetIdentifierLayoutBinding slamPopupPickSetsLayoutWomensSetsTwo;

  @NonNull
  public final ImageView slamPopupPickSetsLayoutX;

  @NonNull
  public final TextView slamPopupPickSetsSaveButton;

  /**
   * Private; bind is the only caller, and it passes arguments in this parameter order, which
   * differs from the lookup order only in grouping.
   */
  private SlamPopupPickSetsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView slamPopupPickSetsClearSelectionLink,
      @NonNull TextView slamPopupPickSetsLayoutBodyText,
      @NonNull TextView slamPopupPickSetsLayoutHeading,
      @NonNull SlamMatchSetIdentifierLayoutBinding slamPopupPickSetsLayoutMensSetsFive,
      @NonNull SlamMatchSetIdentifierLayoutBinding slamPopupPickSetsLayoutMensSetsFour,
      @NonNull LinearLayout slamPopupPickSetsLayoutMensSetsLayout,
      @NonNull SlamMatchSetIdentifierLayoutBinding slamPopupPickSetsLayoutMensSetsThree,
      @NonNull TextView slamPopupPickSetsLayoutPointsText,
      @NonNull LinearLayout slamPopupPickSetsLayoutWomensSetsLayout,
      @NonNull SlamMatchSetIdentifierLayoutBinding slamPopupPickSetsLayoutWomensSetsThree,
      @NonNull SlamMatchSetIdentifierLayoutBinding slamPopupPickSetsLayoutWomensSetsTwo,
      @NonNull ImageView slamPopupPickSetsLayoutX,
      @NonNull TextView slamPopupPickSetsSaveButton) {
    this.rootView = rootView;
    this.slamPopupPickSetsClearSelectionLink = slamPopupPickSetsClearSelectionLink;
    this.slamPopupPickSetsLayoutBodyText = slamPopupPickSetsLayoutBodyText;
    this.slamPopupPickSetsLayoutHeading = slamPopupPickSetsLayoutHeading;
    this.slamPopupPickSetsLayoutMensSetsFive = slamPopupPickSetsLayoutMensSetsFive;
    this.slamPopupPickSetsLayoutMensSetsFour = slamPopupPickSetsLayoutMensSetsFour;
    this.slamPopupPickSetsLayoutMensSetsLayout = slamPopupPickSetsLayoutMensSetsLayout;
    this.slamPopupPickSetsLayoutMensSetsThree = slamPopupPickSetsLayoutMensSetsThree;
    this.slamPopupPickSetsLayoutPointsText = slamPopupPickSetsLayoutPointsText;
    this.slamPopupPickSetsLayoutWomensSetsLayout = slamPopupPickSetsLayoutWomensSetsLayout;
    this.slamPopupPickSetsLayoutWomensSetsThree = slamPopupPickSetsLayoutWomensSetsThree;
    this.slamPopupPickSetsLayoutWomensSetsTwo = slamPopupPickSetsLayoutWomensSetsTwo;
    this.slamPopupPickSetsLayoutX = slamPopupPickSetsLayoutX;
    this.slamPopupPickSetsSaveButton = slamPopupPickSetsSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamPopupPickSetsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, so the caller must attach the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamPopupPickSetsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, not passed to LayoutInflater. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.slam_popup_pick_sets_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamPopupPickSetsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labelled block with id still set to the lookup that failed, which the
    // code after the block turns into a resource name.
    missingId: {
      id = R.id.slamPopupPickSetsClearSelectionLink;
      TextView slamPopupPickSetsClearSelectionLink = ViewBindings.findChildViewById(rootView, id);
      if (slamPopupPickSetsClearSelectionLink == null) {
        break missingId;
      }

      id = R.id.slamPopupPickSetsLayoutBodyText;
      TextView slamPopupPickSetsLayoutBodyText = ViewBindings.findChildViewById(rootView, id);
      if (slamPopupPickSetsLayoutBodyText == null) {
        break missingId;
      }

      id = R.id.slamPopupPickSetsLayoutHeading;
      TextView slamPopupPickSetsLayoutHeading = ViewBindings.findChildViewById(rootView, id);
      if (slamPopupPickSetsLayoutHeading == null) {
        break missingId;
      }

      id = R.id.slamPopupPickSetsLayoutMensSetsFive;
      // Kept as a plain View because it only feeds the nested binding's bind, not a field.
      View slamPopupPickSetsLayoutMensSetsFive = ViewBindings.findChildViewById(rootView, id);
      if (slamPopupPickSetsLayoutMensSetsFive == null) {
        break missingId;
      }
      // Runs right after the lookup, before any later id is checked. Any exception from the nested
      // bind propagates out of this method, and the later lookups are skipped.
      SlamMatchSetIdentifierLayoutBinding binding_slamPopupPickSetsLayoutMensSetsFive = SlamMatchSetIdentifierLayoutBinding.bind(slamPopupPickSetsLayoutMensSetsFive);

      id = R.id.slamPopupPickSetsLayoutMensSetsFour;
      View slamPopupPickSetsLayoutMensSetsFour = ViewBindings.findChildViewById(rootView, id);
      if (slamPopupPickSetsLayoutMensSetsFour == null) {
        break missingId;
      }
      SlamMatchSetIdentifierLayoutBinding binding_slamPopupPickSetsLayoutMensSetsFour = SlamMatchSetIdentifierLayoutBinding.bind(slamPopupPickSetsLayoutMensSetsFour);

      // The group container is looked up after two of the men's set views, so a missing container
      // is reported only if those sets were found.
      id = R.id.slamPopupPickSetsLayoutMensSetsLayout;
      LinearLayout slamPopupPickSetsLayoutMensSetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamPopupPickSetsLayoutMensSetsLayout == null) {
        break missingId;
      }

      id = R.id.slamPopupPickSetsLayoutMensSetsThree;
      View slamPopupPickSetsLayoutMensSetsThree = ViewBindings.findChildViewById(rootView, id);
      if (slamPopupPickSetsLayoutMensSetsThree == null) {
        break missingId;
      }
      SlamMatchSetIdentifierLayoutBinding binding_slamPopupPickSetsLayoutMensSetsThree = SlamMatchSetIdentifierLayoutBinding.bind(slamPopupPickSetsLayoutMensSetsThree);

      id = R.id.slamPopupPickSetsLayoutPointsText;
      TextView slamPopupPickSetsLayoutPointsText = ViewBindings.findChildViewById(rootView, id);
      if (slamPopupPickSetsLayoutPointsText == null) {
        break missingId;
      }

      id = R.id.slamPopupPickSetsLayoutWomensSetsLayout;
      LinearLayout slamPopupPickSetsLayoutWomensSetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamPopupPickSetsLayoutWomensSetsLayout == null) {
        break missingId;
      }

      id = R.id.slamPopupPickSetsLayoutWomensSetsThree;
      View slamPopupPickSetsLayoutWomensSetsThree = ViewBindings.findChildViewById(rootView, id);
      if (slamPopupPickSetsLayoutWomensSetsThree == null) {
        break missingId;
      }
      SlamMatchSetIdentifierLayoutBinding binding_slamPopupPickSetsLayoutWomensSetsThree = SlamMatchSetIdentifierLayoutBinding.bind(slamPopupPickSetsLayoutWomensSetsThree);

      id = R.id.slamPopupPickSetsLayoutWomensSetsTwo;
      View slamPopupPickSetsLayoutWomensSetsTwo = ViewBindings.findChildViewById(rootView, id);
      if (slamPopupPickSetsLayoutWomensSetsTwo == null) {
        break missingId;
      }
      SlamMatchSetIdentifierLayoutBinding binding_slamPopupPickSetsLayoutWomensSetsTwo = SlamMatchSetIdentifierLayoutBinding.bind(slamPopupPickSetsLayoutWomensSetsTwo);

      id = R.id.slamPopupPickSetsLayoutX;
      ImageView slamPopupPickSetsLayoutX = ViewBindings.findChildViewById(rootView, id);
      if (slamPopupPickSetsLayoutX == null) {
        break missingId;
      }

      id = R.id.slamPopupPickSetsSaveButton;
      TextView slamPopupPickSetsSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (slamPopupPickSetsSaveButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new SlamPopupPickSetsLayoutBinding((LinearLayout) rootView,
          slamPopupPickSetsClearSelectionLink, slamPopupPickSetsLayoutBodyText,
          slamPopupPickSetsLayoutHeading, binding_slamPopupPickSetsLayoutMensSetsFive,
          binding_slamPopupPickSetsLayoutMensSetsFour, slamPopupPickSetsLayoutMensSetsLayout,
          binding_slamPopupPickSetsLayoutMensSetsThree, slamPopupPickSetsLayoutPointsText,
          slamPopupPickSetsLayoutWomensSetsLayout, binding_slamPopupPickSetsLayoutWomensSetsThree,
          binding_slamPopupPickSetsLayoutWomensSetsTwo, slamPopupPickSetsLayoutX,
          slamPopupPickSetsSaveButton);
    }
    // For example, if every view up to the points text is found but the women's group is missing,
    // id equals R.id.slamPopupPickSetsLayoutWomensSetsLayout here. The exception message then ends
    // with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
