/*
 * Wraps a ConstraintLayout that places round identifiers for a main draw, holding five Guidelines
 * and seven nested SlamRoundIdentifierLayoutBinding objects as final fields. Both inflate
 * overloads end in bind. bind looks up each view by its R.id, wraps each included sub-layout in
 * its own binding, and only then calls the private constructor, so every field of a constructed
 * instance is non-null. A missing view stops bind with a NullPointerException naming the resource,
 * before any binding object exists.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamRoundsIdentifierMainDrawLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, so callers get the ConstraintLayout through the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline fields hold the guides found under the root by their matching R.id; the binding
   * only stores them and sets no positions.
   */
  @NonNull
  public final Guideline slamRoundsIdentifierGuideQF;

  @NonNull
  public final Guideline slamRoundsIdentifierGuideR2;

  @NonNull
  public final Guideline slamRoundsIdentifierGuideR3;

  @NonNull
  public final Guideline slamRoundsIdentifierGuideR4;

  @NonNull
  public final Guideline slamRoundsIdentifierGuideSF;

  /**
   * Each of the seven round fields holds a nested binding rather than a raw View: bind finds the
   * included view by id and wraps it with SlamRoundIdentifierLayoutBinding.bind, so its children
   * are reached through that object.
   */
  @NonNull
  public final SlamRoundIdentifierLayoutBinding slamRoundsIdentifierMainDrawLayoutR1Layout;

  @NonNull
  public final SlamRoundIdentifierLayoutBinding slamRoundsIdentifierMainDrawLayoutR2Layout;

  @NonNull
  public final SlamRoundIdentifierLayoutBinding slamRoundsIdentifierMainDrawLayoutR3Layout;

  @NonNull
  public final SlamRoundIdentifierLayoutBinding slamRoundsIdentifierMainDrawLayoutR4Layout;

  @NonNull
  public final SlamRoundIdentifierLayoutBinding slamRoundsIdentifierMainDrawLayoutRFLayout;

  @NonNull
  public final SlamRoundIdentifierLayoutBinding slamRoundsIdentifierMainDrawLayoutRQFLayout;

  @NonNull
  public final SlamRoundIdentifierLayoutBinding slamRoundsIdentifierMainDrawLayoutRSFLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only assigns.
   */
  private SlamRoundsIdentifierMainDrawLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline slamRoundsIdentifierGuideQF, @NonNull Guideline slamRoundsIdentifierGuideR2,
      @NonNull Guideline slamRoundsIdentifierGuideR3, @NonNull Guideline slamRoundsIdentifierGuideR4,
      @NonNull Guideline slamRoundsIdentifierGuideSF,
      @NonNull SlamRoundIdentifierLayoutBinding slamRoundsIdentifierMainDrawLayoutR1Layout,
      @NonNull SlamRoundIdentifierLayoutBinding slamRoundsIdentifierMainDrawLayoutR2Layout,
      @NonNull SlamRoundIdentifierLayoutBinding slamRoundsIdentifierMainDrawLayoutR3Layout,
      @NonNull SlamRoundIdentifierLayoutBinding slamRoundsIdentifierMainDrawLayoutR4Layout,
      @NonNull SlamRoundIdentifierLayoutBinding slamRoundsIdentifierMainDrawLayoutRFLayout,
      @NonNull SlamRoundIdentifierLayoutBinding slamRoundsIdentifierMainDrawLayoutRQFLayout,
      @NonNull SlamRoundIdentifierLayoutBinding slamRoundsIdentifierMainDrawLayoutRSFLayout) {
    this.rootView = rootView;
    this.slamRoundsIdentifierGuideQF = slamRoundsIdentifierGuideQF;
    this.slamRoundsIdentifierGuideR2 = slamRoundsIdentifierGuideR2;
    this.slamRoundsIdentifierGuideR3 = slamRoundsIdentifierGuideR3;
    this.slamRoundsIdentifierGuideR4 = slamRoundsIdentifierGuideR4;
    this.slamRoundsIdentifierGuideSF = slamRoundsIdentifierGuideSF;
    this.slamRoundsIdentifierMainDrawLayoutR1Layout = slamRoundsIdentifierMainDrawLayoutR1Layout;
    this.slamRoundsIdentifierMainDrawLayoutR2Layout = slamRoundsIdentifierMainDrawLayoutR2Layout;
    this.slamRoundsIdentifierMainDrawLayoutR3Layout = slamRoundsIdentifierMainDrawLayoutR3Layout;
    this.slamRoundsIdentifierMainDrawLayoutR4Layout = slamRoundsIdentifierMainDrawLayoutR4Layout;
    this.slamRoundsIdentifierMainDrawLayoutRFLayout = slamRoundsIdentifierMainDrawLayoutRFLayout;
    this.slamRoundsIdentifierMainDrawLayoutRQFLayout = slamRoundsIdentifierMainDrawLayoutRQFLayout;
    this.slamRoundsIdentifierMainDrawLayoutRSFLayout = slamRoundsIdentifierMainDrawLayoutRSFLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_ attributes on the root are not turned
   * into LayoutParams, and the caller must add the view somewhere itself.
   */
  @NonNull
  public static SlamRoundsIdentifierMainDrawLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamRoundsIdentifierMainDrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit parent
    // without adding the view yet; attachment, if requested, happens just below.
    View root = inflater.inflate(R.layout.slam_rounds_identifier_main_draw_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamRoundsIdentifierMainDrawLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Every lookup runs inside this labelled block; a break skips the return and falls through to
    // the throw below.
    missingId: {
      // Lookups run in this fixed order, which decides the reported id when several views are
      // absent: if both slamRoundsIdentifierGuideR2 and the R1 layout are missing, the exception
      // names slamRoundsIdentifierGuideR2 because it is checked first.
      id = R.id.slamRoundsIdentifierGuideQF;
      Guideline slamRoundsIdentifierGuideQF = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundsIdentifierGuideQF == null) {
        break missingId;
      }

      id = R.id.slamRoundsIdentifierGuideR2;
      Guideline slamRoundsIdentifierGuideR2 = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundsIdentifierGuideR2 == null) {
        break missingId;
      }

      id = R.id.slamRoundsIdentifierGuideR3;
      Guideline slamRoundsIdentifierGuideR3 = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundsIdentifierGuideR3 == null) {
        break missingId;
      }

      id = R.id.slamRoundsIdentifierGuideR4;
      Guideline slamRoundsIdentifierGuideR4 = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundsIdentifierGuideR4 == null) {
        break missingId;
      }

      id = R.id.slamRoundsIdentifierGuideSF;
      Guideline slamRoundsIdentifierGuideSF = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundsIdentifierGuideSF == null) {
        break missingId;
      }

      id = R.id.slamRoundsIdentifierMainDrawLayoutR1Layout;
      View slamRoundsIdentifierMainDrawLayoutR1Layout = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundsIdentifierMainDrawLayoutR1Layout == null) {
        break missingId;
      }
      // The included view is wrapped right after its null check; anything that bind throws is not
      // caught here and leaves this method before the later ids are examined.
      SlamRoundIdentifierLayoutBinding binding_slamRoundsIdentifierMainDrawLayoutR1Layout = SlamRoundIdentifierLayoutBinding.bind(slamRoundsIdentifierMainDrawLayoutR1Layout);

      id = R.id.slamRoundsIdentifierMainDrawLayoutR2Layout;
      View slamRoundsIdentifierMainDrawLayoutR2Layout = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundsIdentifierMainDrawLayoutR2Layout == null) {
        break missingId;
      }
      SlamRoundIdentifierLayoutBinding binding_slamRoundsIdentifierMainDrawLayoutR2Layout = SlamRoundIdentifierLayoutBinding.bind(slamRoundsIdentifierMainDrawLayoutR2Layout);

      id = R.id.slamRoundsIdentifierMainDrawLayoutR3Layout;
      View slamRoundsIdentifierMainDrawLayoutR3Layout = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundsIdentifierMainDrawLayoutR3Layout == null) {
        break missingId;
      }
      SlamRoundIdentifierLayoutBinding binding_slamRoundsIdentifierMainDrawLayoutR3Layout = SlamRoundIdentifierLayoutBinding.bind(slamRoundsIdentifierMainDrawLayoutR3Layout);

      id = R.id.slamRoundsIdentifierMainDrawLayoutR4Layout;
      View slamRoundsIdentifierMainDrawLayoutR4Layout = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundsIdentifierMainDrawLayoutR4Layout == null) {
        break missingId;
      }
      SlamRoundIdentifierLayoutBinding binding_slamRoundsIdentifierMainDrawLayoutR4Layout = SlamRoundIdentifierLayoutBinding.bind(slamRoundsIdentifierMainDrawLayoutR4Layout);

      id = R.id.slamRoundsIdentifierMainDrawLayoutRFLayout;
      View slamRoundsIdentifierMainDrawLayoutRFLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundsIdentifierMainDrawLayoutRFLayout == null) {
        break missingId;
      }
      SlamRoundIdentifierLayoutBinding binding_slamRoundsIdentifierMainDrawLayoutRFLayout = SlamRoundIdentifierLayoutBinding.bind(slamRoundsIdentifierMainDrawLayoutRFLayout);

      id = R.id.slamRoundsIdentifierMainDrawLayoutRQFLayout;
      View slamRoundsIdentifierMainDrawLayoutRQFLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundsIdentifierMainDrawLayoutRQFLayout == null) {
        break missingId;
      }
      SlamRoundIdentifierLayoutBinding binding_slamRoundsIdentifierMainDrawLayoutRQFLayout = SlamRoundIdentifierLayoutBinding.bind(slamRoundsIdentifierMainDrawLayoutRQFLayout);

      id = R.id.slamRoundsIdentifierMainDrawLayoutRSFLayout;
      View slamRoundsIdentifierMainDrawLayoutRSFLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundsIdentifierMainDrawLayoutRSFLayout == null) {
        break missingId;
      }
      SlamRoundIdentifierLayoutBinding binding_slamRoundsIdentifierMainDrawLayoutRSFLayout = SlamRoundIdentifierLayoutBinding.bind(slamRoundsIdentifierMainDrawLayoutRSFLayout);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException even though every lookup succeeded.
      return new SlamRoundsIdentifierMainDrawLayoutBinding((ConstraintLayout) rootView,
          slamRoundsIdentifierGuideQF, slamRoundsIdentifierGuideR2, slamRoundsIdentifierGuideR3,
          slamRoundsIdentifierGuideR4, slamRoundsIdentifierGuideSF,
          binding_slamRoundsIdentifierMainDrawLayoutR1Layout,
          binding_slamRoundsIdentifierMainDrawLayoutR2Layout,
          binding_slamRoundsIdentifierMainDrawLayoutR3Layout,
          binding_slamRoundsIdentifierMainDrawLayoutR4Layout,
          binding_slamRoundsIdentifierMainDrawLayoutRFLayout,
          binding_slamRoundsIdentifierMainDrawLayoutRQFLayout,
          binding_slamRoundsIdentifierMainDrawLayoutRSFLayout);
    }
    // id still holds the last value assigned before the break, so getResourceName turns that
    // integer into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
