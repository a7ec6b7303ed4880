/*
 * Binds the connection row card, whose RelativeLayout root also serves as the
 * slamConnectionWithScoreRowCardLayout field. It also binds four children: a message icon, a name,
 * a number and points. The inflate overloads inflate the layout, attach it on request and call
 * bind. bind casts the root first, then looks up the children in order. It returns a binding only
 * if all of them are found, and otherwise throws an exception naming the first one missing.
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

public final class SlamConnectionWithScoreRowCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, exposed again under the root's own id name.
   */
  @NonNull
  public final RelativeLayout slamConnectionWithScoreRowCardLayout;

  @NonNull
  public final ImageView slamConnectionWithScoreRowCardMessageIcon;

  @NonNull
  public final TextView slamConnectionWithScoreRowCardName;

  @NonNull
  public final TextView slamConnectionWithScoreRowCardNumber;

  @NonNull
  public final TextView slamConnectionWithScoreRowCardPoints;

  /**
   * Only bind calls this constructor, after every lookup has succeeded.
   */
  private SlamConnectionWithScoreRowCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout slamConnectionWithScoreRowCardLayout,
      @NonNull ImageView slamConnectionWithScoreRowCardMessageIcon,
      @NonNull TextView slamConnectionWithScoreRowCardName,
      @NonNull TextView slamConnectionWithScoreRowCardNumber,
      @NonNull TextView slamConnectionWithScoreRowCardPoints) {
    this.rootView = rootView;
    this.slamConnectionWithScoreRowCardLayout = slamConnectionWithScoreRowCardLayout;
    this.slamConnectionWithScoreRowCardMessageIcon = slamConnectionWithScoreRowCardMessageIcon;
    this.slamConnectionWithScoreRowCardName = slamConnectionWithScoreRowCardName;
    this.slamConnectionWithScoreRowCardNumber = slamConnectionWithScoreRowCardNumber;
    this.slamConnectionWithScoreRowCardPoints = slamConnectionWithScoreRowCardPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamConnectionWithScoreRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left without a parent or parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamConnectionWithScoreRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card's own RelativeLayout for bind. Any
    // attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.slam_connection_with_score_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamConnectionWithScoreRowCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a RelativeLayout therefore fails with
      // a ClassCastException before any id is checked. No break can happen before id is first
      // assigned below.
      RelativeLayout slamConnectionWithScoreRowCardLayout = (RelativeLayout) rootView;

      id = R.id.slamConnectionWithScoreRowCardMessageIcon;
      ImageView slamConnectionWithScoreRowCardMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamConnectionWithScoreRowCardMessageIcon == null) {
        break missingId;
      }

      id = R.id.slamConnectionWithScoreRowCardName;
      TextView slamConnectionWithScoreRowCardName = ViewBindings.findChildViewById(rootView, id);
      if (slamConnectionWithScoreRowCardName == null) {
        break missingId;
      }

      // If both the number and the points are missing, the break happens here with id set to
      // R.id.slamConnectionWithScoreRowCardNumber, so only the number is named.
      id = R.id.slamConnectionWithScoreRowCardNumber;
      TextView slamConnectionWithScoreRowCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (slamConnectionWithScoreRowCardNumber == null) {
        break missingId;
      }

      id = R.id.slamConnectionWithScoreRowCardPoints;
      TextView slamConnectionWithScoreRowCardPoints = ViewBindings.findChildViewById(rootView, id);
      if (slamConnectionWithScoreRowCardPoints == null) {
        break missingId;
      }

      return new SlamConnectionWithScoreRowCardBinding((RelativeLayout) rootView,
          slamConnectionWithScoreRowCardLayout, slamConnectionWithScoreRowCardMessageIcon,
          slamConnectionWithScoreRowCardName, slamConnectionWithScoreRowCardNumber,
          slamConnectionWithScoreRowCardPoints);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
