/*
 * Binds a layout with a ConstraintLayout root holding three connector line images, two guidelines
 * and four nested progress items. Each nested item is resolved by id and then bound through
 * SlamRoundIdentifierPickProgressLayoutBinding.bind, so binding this layout also checks every view
 * inside all four items. Control runs from inflate, through the optional attach, into bind, which
 * builds the object only after every lookup and nested bind has succeeded.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamRoundsIdentifierElite16LayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it receives, so it is the caller's view
   * or the one inflate produced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView slamRoundsIdentifierElite16FLine;

  @NonNull
  public final Guideline slamRoundsIdentifierElite16GuideQF;

  @NonNull
  public final Guideline slamRoundsIdentifierElite16GuideSF;

  /**
   * Holds a nested binding rather than a view; the item's own root is reached through this field's
   * getRoot.
   */
  @NonNull
  public final SlamRoundIdentifierPickProgressLayoutBinding slamRoundsIdentifierElite16LayoutR4Layout;

  @NonNull
  public final SlamRoundIdentifierPickProgressLayoutBinding slamRoundsIdentifierElite16LayoutRFLayout;

  @NonNull
  public final SlamRoundIdentifierPickProgressLayoutBinding slamRoundsIdentifierElite16LayoutRQFLayout;

  @NonNull
  public final SlamRoundIdentifierPickProgressLayoutBinding slamRoundsIdentifierElite16LayoutRSFLayout;

  @NonNull
  public final ImageView slamRoundsIdentifierElite16QFLine;

  @NonNull
  public final ImageView slamRoundsIdentifierElite16SFLine;

  /**
   * Private, so instances come only from bind, which passes the nested bindings only after their
   * own bind calls succeeded.
   */
  private SlamRoundsIdentifierElite16LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView slamRoundsIdentifierElite16FLine,
      @NonNull Guideline slamRoundsIdentifierElite16GuideQF,
      @NonNull Guideline slamRoundsIdentifierElite16GuideSF,
      @NonNull SlamRoundIdentifierPickProgressLayoutBinding slamRoundsIdentifierElite16LayoutR4Layout,
      @NonNull SlamRoundIdentifierPickProgressLayoutBinding slamRoundsIdentifierElite16LayoutRFLayout,
      @NonNull SlamRoundIdentifierPickProgressLayoutBinding slamRoundsIdentifierElite16LayoutRQFLayout,
      @NonNull SlamRoundIdentifierPickProgressLayoutBinding slamRoundsIdentifierElite16LayoutRSFLayout,
      @NonNull ImageView slamRoundsIdentifierElite16QFLine,
      @NonNull ImageView slamRoundsIdentifierElite16SFLine) {
    this.rootView = rootView;
    this.slamRoundsIdentifierElite16FLine = slamRoundsIdentifierElite16FLine;
    this.slamRoundsIdentifierElite16GuideQF = slamRoundsIdentifierElite16GuideQF;
    this.slamRoundsIdentifierElite16GuideSF = slamRoundsIdentifierElite16GuideSF;
    this.slamRoundsIdentifierElite16LayoutR4Layout = slamRoundsIdentifierElite16LayoutR4Layout;
    this.slamRoundsIdentifierElite16LayoutRFLayout = slamRoundsIdentifierElite16LayoutRFLayout;
    this.slamRoundsIdentifierElite16LayoutRQFLayout = slamRoundsIdentifierElite16LayoutRQFLayout;
    this.slamRoundsIdentifierElite16LayoutRSFLayout = slamRoundsIdentifierElite16LayoutRSFLayout;
    this.slamRoundsIdentifierElite16QFLine = slamRoundsIdentifierElite16QFLine;
    this.slamRoundsIdentifierElite16SFLine = slamRoundsIdentifierElite16SFLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamRoundsIdentifierElite16LayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are built for the root, so its layout_ attributes do not
    // apply until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamRoundsIdentifierElite16LayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated ConstraintLayout root itself;
    // attaching with true would return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.slam_rounds_identifier_elite16_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamRoundsIdentifierElite16LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // A failed check leaves this labelled block and jumps to the throw below, skipping the return;
    // lookup order decides which id is reported when more than one is missing.
    missingId: {
      id = R.id.slamRoundsIdentifierElite16FLine;
      ImageView slamRoundsIdentifierElite16FLine = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundsIdentifierElite16FLine == null) {
        break missingId;
      }

      id = R.id.slamRoundsIdentifierElite16GuideQF;
      Guideline slamRoundsIdentifierElite16GuideQF = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundsIdentifierElite16GuideQF == null) {
        break missingId;
      }

      id = R.id.slamRoundsIdentifierElite16GuideSF;
      Guideline slamRoundsIdentifierElite16GuideSF = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundsIdentifierElite16GuideSF == null) {
        break missingId;
      }

      id = R.id.slamRoundsIdentifierElite16LayoutR4Layout;
      // Looked up as a plain View because the nested item is found by its id here and its inner
      // views are resolved separately by the nested bind.
      View slamRoundsIdentifierElite16LayoutR4Layout = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundsIdentifierElite16LayoutR4Layout == null) {
        break missingId;
      }
      // The nested bind runs straight away; if a view inside the item is missing it throws its own
      // NullPointerException naming the inner id, so the throw at the end of this method is never
      // reached in that case.
      SlamRoundIdentifierPickProgressLayoutBinding binding_slamRoundsIdentifierElite16LayoutR4Layout = SlamRoundIdentifierPickProgressLayoutBinding.bind(slamRoundsIdentifierElite16LayoutR4Layout);

      id = R.id.slamRoundsIdentifierElite16LayoutRFLayout;
      View slamRoundsIdentifierElite16LayoutRFLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundsIdentifierElite16LayoutRFLayout == null) {
        break missingId;
      }
      SlamRoundIdentifierPickProgressLayoutBinding binding_slamRoundsIdentifierElite16LayoutRFLayout = SlamRoundIdentifierPickProgressLayoutBinding.bind(slamRoundsIdentifierElite16LayoutRFLayout);

      id = R.id.slamRoundsIdentifierElite16LayoutRQFLayout;
      View slamRoundsIdentifierElite16LayoutRQFLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundsIdentifierElite16LayoutRQFLayout == null) {
        break missingId;
      }
      SlamRoundIdentifierPickProgressLayoutBinding binding_slamRoundsIdentifierElite16LayoutRQFLayout = SlamRoundIdentifierPickProgressLayoutBinding.bind(slamRoundsIdentifierElite16LayoutRQFLayout);

      id = R.id.slamRoundsIdentifierElite16LayoutRSFLayout;
      View slamRoundsIdentifierElite16LayoutRSFLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundsIdentifierElite16LayoutRSFLayout == null) {
        break missingId;
      }
      // The fourth nested item is bound before the two remaining line lookups, so a missing view
      // inside it is reported ahead of a missing line image.
      SlamRoundIdentifierPickProgressLayoutBinding binding_slamRoundsIdentifierElite16LayoutRSFLayout = SlamRoundIdentifierPickProgressLayoutBinding.bind(slamRoundsIdentifierElite16LayoutRSFLayout);

      id = R.id.slamRoundsIdentifierElite16QFLine;
      ImageView slamRoundsIdentifierElite16QFLine = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundsIdentifierElite16QFLine == null) {
        break missingId;
      }

      id = R.id.slamRoundsIdentifierElite16SFLine;
      ImageView slamRoundsIdentifierElite16SFLine = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundsIdentifierElite16SFLine == null) {
        break missingId;
      }

      // Reached only after all ten lookups and four nested binds succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new SlamRoundsIdentifierElite16LayoutBinding((ConstraintLayout) rootView,
          slamRoundsIdentifierElite16FLine, slamRoundsIdentifierElite16GuideQF,
          slamRoundsIdentifierElite16GuideSF, binding_slamRoundsIdentifierElite16LayoutR4Layout,
          binding_slamRoundsIdentifierElite16LayoutRFLayout, binding_slamRoundsIdentifierElite16LayoutRQFLayout,
          binding_slamRoundsIdentifierElite16LayoutRSFLayout, slamRoundsIdentifierElite16QFLine,
          slamRoundsIdentifierElite16SFLine);
    }
    // Converts the id that failed its lookup into its resource name; only ids of this layout's
    // direct lookups arrive here, since nested failures throw earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
