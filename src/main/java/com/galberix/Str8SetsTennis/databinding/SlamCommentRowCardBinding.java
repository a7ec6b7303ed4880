/*
 * Wraps the six child views of the comment row card, whose root is a RelativeLayout, in final
 * fields so that code filling a card can set its texts and icon directly. Both inflate overloads
 * inflate the layout without attaching it, attach it on request, and hand the root to bind. bind
 * checks each id in turn. It returns a binding only if all six are present, and otherwise throws
 * an exception naming the first id it could not find.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamCommentRowCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView slamCommentRowCardCommentText;

  @NonNull
  public final TextView slamCommentRowCardDateTimeText;

  @NonNull
  public final ImageView slamCommentRowCardDisclosureIcon;

  @NonNull
  public final TextView slamCommentRowCardMatchBadgeText;

  @NonNull
  public final TextView slamCommentRowCardPlayerName;

  /**
   * Typed as a plain View because bind accepts any view kind that carries this id.
   */
  @NonNull
  public final View slamCommentRowCardTopLine;

  /**
   * Only bind calls this constructor, after all six lookups have succeeded.
   */
  private SlamCommentRowCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView slamCommentRowCardCommentText,
      @NonNull TextView slamCommentRowCardDateTimeText,
      @NonNull ImageView slamCommentRowCardDisclosureIcon,
      @NonNull TextView slamCommentRowCardMatchBadgeText,
      @NonNull TextView slamCommentRowCardPlayerName, @NonNull View slamCommentRowCardTopLine) {
    this.rootView = rootView;
    this.slamCommentRowCardCommentText = slamCommentRowCardCommentText;
    this.slamCommentRowCardDateTimeText = slamCommentRowCardDateTimeText;
    this.slamCommentRowCardDisclosureIcon = slamCommentRowCardDisclosureIcon;
    this.slamCommentRowCardMatchBadgeText = slamCommentRowCardMatchBadgeText;
    this.slamCommentRowCardPlayerName = slamCommentRowCardPlayerName;
    this.slamCommentRowCardTopLine = slamCommentRowCardTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root is left unattached and gets no LayoutParams from a parent.
   */
  @NonNull
  public static SlamCommentRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamCommentRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card's own RelativeLayout, which bind needs.
    // The parent, if any, only supplies LayoutParams until addView attaches the root.
    View root = inflater.inflate(R.layout.slam_comment_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamCommentRowCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If only the top line is missing, the first five lookups pass. The break then happens with id
    // set to R.id.slamCommentRowCardTopLine, and the exception names that view.
    missingId: {
      id = R.id.slamCommentRowCardCommentText;
      TextView slamCommentRowCardCommentText = ViewBindings.findChildViewById(rootView, id);
      if (slamCommentRowCardCommentText == null) {
        break missingId;
      }

      id = R.id.slamCommentRowCardDateTimeText;
      TextView slamCommentRowCardDateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (slamCommentRowCardDateTimeText == null) {
        break missingId;
      }

      id = R.id.slamCommentRowCardDisclosureIcon;
      ImageView slamCommentRowCardDisclosureIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamCommentRowCardDisclosureIcon == null) {
        break missingId;
      }

      id = R.id.slamCommentRowCardMatchBadgeText;
      TextView slamCommentRowCardMatchBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (slamCommentRowCardMatchBadgeText == null) {
        break missingId;
      }

      id = R.id.slamCommentRowCardPlayerName;
      TextView slamCommentRowCardPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (slamCommentRowCardPlayerName == null) {
        break missingId;
      }

      id = R.id.slamCommentRowCardTopLine;
      View slamCommentRowCardTopLine = ViewBindings.findChildViewById(rootView, id);
      if (slamCommentRowCardTopLine == null) {
        break missingId;
      }

      // The cast requires the card root to be a RelativeLayout, or a ClassCastException is thrown
      // here.
      return new SlamCommentRowCardBinding((RelativeLayout) rootView, slamCommentRowCardCommentText,
          slamCommentRowCardDateTimeText, slamCommentRowCardDisclosureIcon,
          slamCommentRowCardMatchBadgeText, slamCommentRowCardPlayerName,
          slamCommentRowCardTopLine);
    }
    // id still holds the lookup that failed, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
