/*
 * Wraps the inflated head_to_head_statistics_layout, whose root is a LinearLayout, and holds
 * typed, non-null references to twenty-four views inside it so callers can set text and images
 * without their own ID lookups. A binding comes from inflate, which builds the view tree and
 * passes it to bind, or from calling bind directly on a tree that already exists. bind resolves
 * every ID in a fixed order and either builds the binding through the private constructor or
 * throws, so a returned binding never lacks a view. All fields are final and set once, so the
 * binding stays tied to the one tree it was made from.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class HeadToHeadStatisticsLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headToHeadIcon;

  @NonNull
  public final TextView headToHeadPlayer01Name;

  @NonNull
  public final TextView headToHeadPlayer02Name;

  /**
   * Although named as a background, this is a TextView, not an ImageView or a layout, so any
   * change to it goes through TextView methods.
   */
  @NonNull
  public final TextView headToHeadPlayerBackground;

  /**
   * Each of the blue, green, grey and red court entries has a Space anchor and an ImageView icon,
   * while the overall entry has a Space anchor and a TextView instead of an icon. The fields are
   * ordered alphabetically by name, which is also the order bind looks them up in.
   */
  @NonNull
  public final Space headToHeadStatBlueCourtAnchor;

  @NonNull
  public final ImageView headToHeadStatBlueCourtIcon;

  @NonNull
  public final Space headToHeadStatGreenCourtAnchor;

  @NonNull
  public final ImageView headToHeadStatGreenCourtIcon;

  @NonNull
  public final Space headToHeadStatGreyCourtAnchor;

  @NonNull
  public final ImageView headToHeadStatGreyCourtIcon;

  @NonNull
  public final Space headToHeadStatOverallAnchor;

  @NonNull
  public final TextView headToHeadStatOverallText;

  @NonNull
  public final Space headToHeadStatRedCourtAnchor;

  @NonNull
  public final ImageView headToHeadStatRedCourtIcon;

  /**
   * The Them and You fields form five TextView pairs that match by suffix, one pair for each court
   * colour and one for Overall, for example headToHeadStatThemRedCourt with
   * headToHeadStatYouRedCourt.
   */
  @NonNull
  public final TextView headToHeadStatThemBlueCourt;

  @NonNull
  public final TextView headToHeadStatThemGreenCourt;

  @NonNull
  public final TextView headToHeadStatThemGreyCourt;

  @NonNull
  public final TextView headToHeadStatThemOverall;

  @NonNull
  public final TextView headToHeadStatThemRedCourt;

  @NonNull
  public final TextView headToHeadStatYouBlueCourt;

  @NonNull
  public final TextView headToHeadStatYouGreenCourt;

  @NonNull
  public final TextView headToHeadStatYouGreyCourt;

  @NonNull
  public final TextView headToHeadStatYouOverall;

  @NonNull
  public final TextView headToHeadStatYouRedCourt;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument order in bind's constructor call: many
   * neighbouring parameters share a type, so a swap would still compile but store the wrong view
   * in a field.
   */
  private HeadToHeadStatisticsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headToHeadIcon, @NonNull TextView headToHeadPlayer01Name,
      @NonNull TextView headToHeadPlayer02Name, @NonNull TextView headToHeadPlayerBackground,
      @NonNull Space headToHeadStatBlueCourtAnchor, @NonNull ImageView headToHeadStatBlueCourtIcon,
      @NonNull Space headToHeadStatGreenCourtAnchor, @NonNull ImageView headToHeadStatGreenCourtIcon,
      @NonNull Space headToHeadStatGreyCourtAnchor, @NonNull ImageView headToHeadStatGreyCourtIcon,
      @NonNull Space headToHeadStatOverallAnchor, @NonNull TextView headToHeadStatOverallText,
      @NonNull Space headToHeadStatRedCourtAnchor, @NonNull ImageView headToHeadStatRedCourtIcon,
      @NonNull TextView headToHeadStatThemBlueCourt, @NonNull TextView headToHeadStatThemGreenCourt,
      @NonNull TextView headToHeadStatThemGreyCourt, @NonNull TextView headToHeadStatThemOverall,
      @NonNull TextView headToHeadStatThemRedCourt, @NonNull TextView headToHeadStatYouBlueCourt,
      @NonNull TextView headToHeadStatYouGreenCourt, @NonNull TextView headToHeadStatYouGreyCourt,
      @NonNull TextView headToHeadStatYouOverall, @NonNull TextView headToHeadStatYouRedCourt) {
    // Only plain field stores happen here; no view is read or changed.
    this.rootView = rootView;
    this.headToHeadIcon = headToHeadIcon;
    this.headToHeadPlayer01Name = headToHeadPlayer01Name;
    this.headToHeadPlayer02Name = headToHeadPlayer02Name;
    this.headToHeadPlayerBackground = headToHeadPlayerBackground;
    this.headToHeadStatBlueCourtAnchor = headToHeadStatBlueCourtAnchor;
    this.headToHeadStatBlueCourtIcon = headToHeadStatBlueCourtIcon;
    this.headToHeadStatGreenCourtAnchor = headToHeadStatGreenCourtAnchor;
    this.headToHeadStatGreenCourtIcon = headToHeadStatGreenCourtIcon;
    this.headToHeadStatGreyCourtAnchor = headToHeadStatGreyCourtAnchor;
    this.headToHeadStatGreyCourtIcon = headToHeadStatGreyCourtIcon;
    this.headToHeadStatOverallAnchor = headToHeadStatOverallAnchor;
    this.headToHeadStatOverallText = headToHeadStatOverallText;
    this.headToHeadStatRedCourtAnchor = headToHeadStatRedCourtAnchor;
    this.headToHeadStatRedCourtIcon = headToHeadStatRedCourtIcon;
    this.headToHeadStatThemBlueCourt = headToHeadStatThemBlueCourt;
    this.headToHeadStatThemGreenCourt = headToHeadStatThemGreenCourt;
    this.headToHeadStatThemGreyCourt = headToHeadStatThemGreyCourt;
    this.headToHeadStatThemOverall = headToHeadStatThemOverall;
    this.headToHeadStatThemRedCourt = headToHeadStatThemRedCourt;
    this.headToHeadStatYouBlueCourt = headToHeadStatYouBlueCourt;
    this.headToHeadStatYouGreenCourt = headToHeadStatYouGreenCourt;
    this.headToHeadStatYouGreyCourt = headToHeadStatYouGreyCourt;
    this.headToHeadStatYouOverall = headToHeadStatYouOverall;
    this.headToHeadStatYouRedCourt = headToHeadStatYouRedCourt;
  }

  /**
   * Satisfies ViewBinding by returning the tree's root, typed as LinearLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater ignores the root's
   * layout_ attributes, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static HeadToHeadStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static HeadToHeadStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while inflate still returns this layout's own
    // LinearLayout root rather than the parent, which is what bind expects to cast. Attaching,
    // when asked, is done separately below.
    View root = inflater.inflate(R.layout.head_to_head_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so an ID missing from the layout surfaces here as bind's
    // NullPointerException, by which point the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding for an existing tree whose root must be a LinearLayout. The cast is reached
   * only after every lookup succeeds.
   */
  @NonNull
  public static HeadToHeadStatisticsLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block gives every failed lookup one exit: a break skips the return and lands on
    // the throw, with no nested ifs across the twenty-four lookups.
    missingId: {
      id = R.id.headToHeadIcon;
      // findChildViewById returns null when no view under rootView has this ID. The result is
      // assigned straight to ImageView, so a view with this ID but a different type fails with
      // ClassCastException rather than taking the break.
      ImageView headToHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadIcon == null) {
        break missingId;
      }

      id = R.id.headToHeadPlayer01Name;
      TextView headToHeadPlayer01Name = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadPlayer01Name == null) {
        break missingId;
      }

      id = R.id.headToHeadPlayer02Name;
      TextView headToHeadPlayer02Name = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadPlayer02Name == null) {
        break missingId;
      }

      id = R.id.headToHeadPlayerBackground;
      TextView headToHeadPlayerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadPlayerBackground == null) {
        break missingId;
      }

      // The Space anchors are checked like the visible views; a layout without one fails bind even
      // if nothing reads the field.
      id = R.id.headToHeadStatBlueCourtAnchor;
      Space headToHeadStatBlueCourtAnchor = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadStatBlueCourtAnchor == null) {
        break missingId;
      }

      id = R.id.headToHeadStatBlueCourtIcon;
      ImageView headToHeadStatBlueCourtIcon = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadStatBlueCourtIcon == null) {
        break missingId;
      }

      id = R.id.headToHeadStatGreenCourtAnchor;
      Space headToHeadStatGreenCourtAnchor = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadStatGreenCourtAnchor == null) {
        break missingId;
      }

      id = R.id.headToHeadStatGreenCourtIcon;
      ImageView headToHeadStatGreenCourtIcon = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadStatGreenCourtIcon == null) {
        break missingId;
      }

      id = R.id.headToHeadStatGreyCourtAnchor;
      Space headToHeadStatGreyCourtAnchor = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadStatGreyCourtAnchor == null) {
        break missingId;
      }

      id = R.id.headToHeadStatGreyCourtIcon;
      ImageView headToHeadStatGreyCourtIcon = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadStatGreyCourtIcon == null) {
        break missingId;
      }

      id = R.id.headToHeadStatOverallAnchor;
      Space headToHeadStatOverallAnchor = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadStatOverallAnchor == null) {
        break missingId;
      }

      id = R.id.headToHeadStatOverallText;
      TextView headToHeadStatOverallText = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadStatOverallText == null) {
        break missingId;
      }

      id = R.id.headToHeadStatRedCourtAnchor;
      Space headToHeadStatRedCourtAnchor = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadStatRedCourtAnchor == null) {
        break missingId;
      }

      id = R.id.headToHeadStatRedCourtIcon;
      ImageView headToHeadStatRedCourtIcon = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadStatRedCourtIcon == null) {
        break missingId;
      }

      id = R.id.headToHeadStatThemBlueCourt;
      TextView headToHeadStatThemBlueCourt = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadStatThemBlueCourt == null) {
        break missingId;
      }

      id = R.id.headToHeadStatThemGreenCourt;
      TextView headToHeadStatThemGreenCourt = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadStatThemGreenCourt == null) {
        break missingId;
      }

      id = R.id.headToHeadStatThemGreyCourt;
      TextView headToHeadStatThemGreyCourt = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadStatThemGreyCourt == null) {
        break missingId;
      }

      id = R.id.headToHeadStatThemOverall;
      TextView headToHeadStatThemOverall = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadStatThemOverall == null) {
        break missingId;
      }

      id = R.id.headToHeadStatThemRedCourt;
      TextView headToHeadStatThemRedCourt = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadStatThemRedCourt == null) {
        break missingId;
      }

      id = R.id.headToHeadStatYouBlueCourt;
      TextView headToHeadStatYouBlueCourt = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadStatYouBlueCourt == null) {
        break missingId;
      }

      id = R.id.headToHeadStatYouGreenCourt;
      TextView headToHeadStatYouGreenCourt = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadStatYouGreenCourt == null) {
        break missingId;
      }

      id = R.id.headToHeadStatYouGreyCourt;
      TextView headToHeadStatYouGreyCourt = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadStatYouGreyCourt == null) {
        break missingId;
      }

      id = R.id.headToHeadStatYouOverall;
      TextView headToHeadStatYouOverall = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadStatYouOverall == null) {
        break missingId;
      }

      // This is the last lookup. Once it succeeds, all twenty-four views are known to be non-null.
      id = R.id.headToHeadStatYouRedCourt;
      TextView headToHeadStatYouRedCourt = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadStatYouRedCourt == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if bind was given a tree whose root is not
      // a LinearLayout.
      return new HeadToHeadStatisticsLayoutBinding((LinearLayout) rootView, headToHeadIcon,
          headToHeadPlayer01Name, headToHeadPlayer02Name, headToHeadPlayerBackground,
          headToHeadStatBlueCourtAnchor, headToHeadStatBlueCourtIcon,
          headToHeadStatGreenCourtAnchor, headToHeadStatGreenCourtIcon,
          headToHeadStatGreyCourtAnchor, headToHeadStatGreyCourtIcon, headToHeadStatOverallAnchor,
          headToHeadStatOverallText, headToHeadStatRedCourtAnchor, headToHeadStatRedCourtIcon,
          headToHeadStatThemBlueCourt, headToHeadStatThemGreenCourt, headToHeadStatThemGreyCourt,
          headToHeadStatThemOverall, headToHeadStatThemRedCourt, headToHeadStatYouBlueCourt,
          headToHeadStatYouGreenCourt, headToHeadStatYouGreyCourt, headToHeadStatYouOverall,
          headToHeadStatYouRedCourt);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if the first
    // two lookups succeed and headToHeadPlayer02Name is absent, id still holds
    // R.id.headToHeadPlayer02Name and the message ends in id/headToHeadPlayer02Name.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the missing one are never tried, so only the first absent ID is reported even
    // when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
