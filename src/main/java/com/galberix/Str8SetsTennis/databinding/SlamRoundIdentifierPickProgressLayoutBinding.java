/*
 * Holds direct references to the views of one inflated progress item whose root is a LinearLayout,
 * so callers can reach them without searching by id themselves. The fifteen views fall into a
 * completed group (circle, layout, round text, selected marker, speech bubble image, bubble
 * layout, bubble text and a tick) and an incomplete group with the same views but no tick. Control
 * runs from either inflate overload, through the optional attach step, into bind, which resolves
 * every id and only then calls the private constructor. Every field is final and set once, so a
 * binding stays tied to the view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamRoundIdentifierPickProgressLayoutBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind supplies it by casting the view it was given, so it is the
   * same object the caller passed in or inflate produced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView slamRoundIdentifierPickProgressCompletedCircle;

  @NonNull
  public final ConstraintLayout slamRoundIdentifierPickProgressCompletedLayout;

  @NonNull
  public final TextView slamRoundIdentifierPickProgressCompletedRoundText;

  /**
   * Typed as plain View rather than a widget class, so the lookup in bind accepts any view type
   * under this id.
   */
  @NonNull
  public final View slamRoundIdentifierPickProgressCompletedSelected;

  @NonNull
  public final ImageView slamRoundIdentifierPickProgressCompletedSpeechBubble;

  @NonNull
  public final RelativeLayout slamRoundIdentifierPickProgressCompletedSpeechBubbleLayout;

  @NonNull
  public final TextView slamRoundIdentifierPickProgressCompletedSpeechBubbleText;

  /**
   * Only the completed group has a tick; the incomplete group has no matching field, which is why
   * the two groups differ by one view.
   */
  @NonNull
  public final ImageView slamRoundIdentifierPickProgressCompletedTick;

  @NonNull
  public final ImageView slamRoundIdentifierPickProgressIncompleteCircle;

  @NonNull
  public final ConstraintLayout slamRoundIdentifierPickProgressIncompleteLayout;

  @NonNull
  public final TextView slamRoundIdentifierPickProgressIncompleteRoundText;

  @NonNull
  public final View slamRoundIdentifierPickProgressIncompleteSelected;

  @NonNull
  public final ImageView slamRoundIdentifierPickProgressIncompleteSpeechBubble;

  @NonNull
  public final RelativeLayout slamRoundIdentifierPickProgressIncompleteSpeechBubbleLayout;

  @NonNull
  public final TextView slamRoundIdentifierPickProgressIncompleteSpeechBubbleText;

  private SlamRoundIdentifierPickProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView slamRoundIdentifierPickProgressCompletedCircle,
      @NonNull ConstraintLayout slamRoundIdentifierPickProgressCompletedLayout,
      @NonNull TextView slamRoundIdentifierPickProgressCompletedRoundText,
      @NonNull View slamRoundIdentifierPickProgressCompletedSelected,
      @NonNull ImageView slamRoundIdentifierPickProgressCompletedSpeechBubble,
      @NonNull RelativeLayout slamRoundIdentifierPickProgressCompletedSpeechBubbleLayout,
      @NonNull TextView slamRoundIdentifierPickProgressCompletedSpeechBubbleText,
      @NonNull ImageView slamRoundIdentifierPickProgressCompletedTick,
      @NonNull ImageView slamRoundIdentifierPickProgressIncompleteCircle,
      @NonNull ConstraintLayout slamRoundIdentifierPickProgressIncompleteLayout,
      @NonNull TextView slamRoundIdentifierPickProgressIncompleteRoundText,
      @NonNull View slamRoundIdentifierPickProgressIncompleteSelected,
      @NonNull ImageView slamRoundIdentifierPickProgressIncompleteSpeechBubble,
      @NonNull RelativeLayout slamRoundIdentifierPickProgressIncompleteSpeechBubbleLayout,
      @NonNull TextView slamRoundIdentifierPickProgressIncompleteSpeechBubbleText) {
    this.rootView = rootView;
    this.slamRoundIdentifierPickProgressCompletedCircle = slamRoundIdentifierPickProgressCompletedCircle;
    this.slamRoundIdentifierPickProgressCompletedLayout = slamRoundIdentifierPickProgressCompletedLayout;
    this.slamRoundIdentifierPickProgressCompletedRoundText = slamRoundIdentifierPickProgressCompletedRoundText;
    this.slamRoundIdentifierPickProgressCompletedSelected = slamRoundIdentifierPickProgressCompletedSelected;
    this.slamRoundIdentifierPickProgressCompletedSpeechBubble = slamRoundIdentifierPickProgressCompletedSpeechBubble;
    this.slamRoundIdentifierPickProgressCompletedSpeechBubbleLayout = slamRoundIdentifierPickProgressCompletedSpeechBubbleLayout;
    this.slamRoundIdentifierPickProgressCompletedSpeechBubbleText = slamRoundIdentifierPickProgressCompletedSpeechBubbleText;
    this.slamRoundIdentifierPickProgressCompletedTick = slamRoundIdentifierPickProgressCompletedTick;
    this.slamRoundIdentifierPickProgressIncompleteCircle = slamRoundIdentifierPickProgressIncompleteCircle;
    this.slamRoundIdentifierPickProgressIncompleteLayout = slamRoundIdentifierPickProgressIncompleteLayout;
    this.slamRoundIdentifierPickProgressIncompleteRoundText = slamRoundIdentifierPickProgressIncompleteRoundText;
    this.slamRoundIdentifierPickProgressIncompleteSelected = slamRoundIdentifierPickProgressIncompleteSelected;
    this.slamRoundIdentifierPickProgressIncompleteSpeechBubble = slamRoundIdentifierPickProgressIncompleteSpeechBubble;
    this.slamRoundIdentifierPickProgressIncompleteSpeechBubbleLayout = slamRoundIdentifierPickProgressIncompleteSpeechBubbleLayout;
    this.slamRoundIdentifierPickProgressIncompleteSpeechBubbleText = slamRoundIdentifierPickProgressIncompleteSpeechBubbleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root rather than looking anything up, so repeated calls are cheap and
    // always give the same instance.
    return rootView;
  }

  @NonNull
  public static SlamRoundIdentifierPickProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater builds no parent LayoutParams, so the root's
    // layout_ attributes are ignored until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamRoundIdentifierPickProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built from it; attachToRoot is always false
    // here because inflating with true would return the parent instead of the inflated root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.slam_round_identifier_pick_progress_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; with a null parent this call
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    // Delegates all view resolution to bind, so an inflated layout missing an id fails the same
    // way as a view bound directly.
    return bind(root);
  }

  @NonNull
  public static SlamRoundIdentifierPickProgressLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Every failed check breaks out of this labelled block, which skips the return statement and
    // falls through to the throw; because lookups run in a fixed order, only the first missing id
    // is reported even if several are absent.
    missingId: {
      id = R.id.slamRoundIdentifierPickProgressCompletedCircle;
      // findChildViewById returns null when no view under the root has this id; its result is
      // assigned to the declared type, so a view of a different class under this id fails with
      // ClassCastException instead of the missing-view message.
      ImageView slamRoundIdentifierPickProgressCompletedCircle = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierPickProgressCompletedCircle == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierPickProgressCompletedLayout;
      ConstraintLayout slamRoundIdentifierPickProgressCompletedLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierPickProgressCompletedLayout == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierPickProgressCompletedRoundText;
      TextView slamRoundIdentifierPickProgressCompletedRoundText = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierPickProgressCompletedRoundText == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierPickProgressCompletedSelected;
      View slamRoundIdentifierPickProgressCompletedSelected = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierPickProgressCompletedSelected == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierPickProgressCompletedSpeechBubble;
      ImageView slamRoundIdentifierPickProgressCompletedSpeechBubble = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierPickProgressCompletedSpeechBubble == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierPickProgressCompletedSpeechBubbleLayout;
      RelativeLayout slamRoundIdentifierPickProgressCompletedSpeechBubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierPickProgressCompletedSpeechBubbleLayout == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierPickProgressCompletedSpeechBubbleText;
      TextView slamRoundIdentifierPickProgressCompletedSpeechBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierPickProgressCompletedSpeechBubbleText == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierPickProgressCompletedTick;
      ImageView slamRoundIdentifierPickProgressCompletedTick = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierPickProgressCompletedTick == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierPickProgressIncompleteCircle;
      ImageView slamRoundIdentifierPickProgressIncompleteCircle = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierPickProgressIncompleteCircle == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierPickProgressIncompleteLayout;
      ConstraintLayout slamRoundIdentifierPickProgressIncompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierPickProgressIncompleteLayout == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierPickProgressIncompleteRoundText;
      TextView slamRoundIdentifierPickProgressIncompleteRoundText = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierPickProgressIncompleteRoundText == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierPickProgressIncompleteSelected;
      View slamRoundIdentifierPickProgressIncompleteSelected = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierPickProgressIncompleteSelected == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierPickProgressIncompleteSpeechBubble;
      ImageView slamRoundIdentifierPickProgressIncompleteSpeechBubble = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierPickProgressIncompleteSpeechBubble == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierPickProgressIncompleteSpeechBubbleLayout;
      RelativeLayout slamRoundIdentifierPickProgressIncompleteSpeechBubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierPickProgressIncompleteSpeechBubbleLayout == null) {
        break missingId;
      }

      id = R.id.slamRoundIdentifierPickProgressIncompleteSpeechBubbleText;
      TextView slamRoundIdentifierPickProgressIncompleteSpeechBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (slamRoundIdentifierPickProgressIncompleteSpeechBubbleText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is cast here, so a root that is
      // not a LinearLayout throws ClassCastException even though every child was found.
      return new SlamRoundIdentifierPickProgressLayoutBinding((LinearLayout) rootView,
          slamRoundIdentifierPickProgressCompletedCircle, slamRoundIdentifierPickProgressCompletedLayout,
          slamRoundIdentifierPickProgressCompletedRoundText, slamRoundIdentifierPickProgressCompletedSelected,
          slamRoundIdentifierPickProgressCompletedSpeechBubble, slamRoundIdentifierPickProgressCompletedSpeechBubbleLayout,
          slamRoundIdentifierPickProgressCompletedSpeechBubbleText, slamRoundIdentifierPickProgressCompletedTick,
          slamRoundIdentifierPickProgressIncompleteCircle, slamRoundIdentifierPickProgressIncompleteLayout,
          slamRoundIdentifierPickProgressIncompleteRoundText, slamRoundIdentifierPickProgressIncompleteSelected,
          slamRoundIdentifierPickProgressIncompleteSpeechBubble, slamRoundIdentifierPickProgressIncompleteSpeechBubbleLayout,
          slamRoundIdentifierPickProgressIncompleteSpeechBubbleText);
    }
    // Turns the integer id left over from the failed lookup into its full resource name so the
    // error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than a checked exception, so
    // callers that want to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
