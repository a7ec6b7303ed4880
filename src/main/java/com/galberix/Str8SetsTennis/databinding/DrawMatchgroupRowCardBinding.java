/*
 * Holds typed references to the views of a match group row card, the layout
 * R.layout.draw_matchgroup_row_card, whose root is a CardView. The inflate methods inflate that
 * layout and pass it to bind. bind looks up each of the eleven child views by id and passes them
 * to the private constructor, so every field of an instance is set. The first missing view stops
 * binding with a NullPointerException that names its resource id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class DrawMatchgroupRowCardBinding implements ViewBinding {
  /**
   * The CardView root itself; drawMatchGroupRowCard, despite its name, is a separate
   * RelativeLayout child found by id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView drawMatchGroupRequestFillinButton;

  @NonNull
  public final RelativeLayout drawMatchGroupRowCard;

  @NonNull
  public final RelativeLayout drawMatchGroupRowClubButton;

  @NonNull
  public final TextView drawMatchGroupRowClubCourtText;

  @NonNull
  public final TextView drawMatchGroupRowClubText;

  @NonNull
  public final RelativeLayout drawMatchGroupRowContentLayout;

  @NonNull
  public final TextView drawMatchGroupRowCourtText;

  @NonNull
  public final RelativeLayout drawMatchGroupRowDisclosureLayout;

  @NonNull
  public final TextView drawMatchGroupRowTeam1Name;

  @NonNull
  public final TextView drawMatchGroupRowTeam2Name;

  @NonNull
  public final ImageView drawMatchGroupRowVersusImage;

  /**
   * Private, so instances come only from bind after every view has been found; the arguments are
   * stored as given.
   */
  private DrawMatchgroupRowCardBinding(@NonNull CardView rootView,
      @NonNull TextView drawMatchGroupRequestFillinButton,
      @NonNull RelativeLayout drawMatchGroupRowCard,
      @NonNull RelativeLayout drawMatchGroupRowClubButton,
      @NonNull TextView drawMatchGroupRowClubCourtText,
      @NonNull TextView drawMatchGroupRowClubText,
      @NonNull RelativeLayout drawMatchGroupRowContentLayout,
      @NonNull TextView drawMatchGroupRowCourtText,
      @NonNull RelativeLayout drawMatchGroupRowDisclosureLayout,
      @NonNull TextView drawMatchGroupRowTeam1Name,
      @NonNull TextView drawMatchGroupRowTeam2Name,
      @NonNull ImageView drawMatchGroupRowVersusImage) {
    this.rootView = rootView;
    this.drawMatchGroupRequestFillinButton = drawMatchGroupRequestFillinButton;
    this.drawMatchGroupRowCard = drawMatchGroupRowCard;
    this.drawMatchGroupRowClubButton = drawMatchGroupRowClubButton;
    this.drawMatchGroupRowClubCourtText = drawMatchGroupRowClubCourtText;
    this.drawMatchGroupRowClubText = drawMatchGroupRowClubText;
    this.drawMatchGroupRowContentLayout = drawMatchGroupRowContentLayout;
    this.drawMatchGroupRowCourtText = drawMatchGroupRowCourtText;
    this.drawMatchGroupRowDisclosureLayout = drawMatchGroupRowDisclosureLayout;
    this.drawMatchGroupRowTeam1Name = drawMatchGroupRowTeam1Name;
    this.drawMatchGroupRowTeam2Name = drawMatchGroupRowTeam2Name;
    this.drawMatchGroupRowVersusImage = drawMatchGroupRowVersusImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawMatchgroupRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawMatchgroupRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the returned view is the card root rather than parent,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.draw_matchgroup_row_card, parent, false);
    // With attachToParent true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawMatchgroupRowCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in field order and stop at the first null; id keeps that view's id for the error
    // message.
    missingId: {
      id = R.id.drawMatchGroupRequestFillinButton;
      TextView drawMatchGroupRequestFillinButton = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchGroupRequestFillinButton == null) {
        break missingId;
      }

      id = R.id.drawMatchGroupRowCard;
      RelativeLayout drawMatchGroupRowCard = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchGroupRowCard == null) {
        break missingId;
      }

      id = R.id.drawMatchGroupRowClubButton;
      RelativeLayout drawMatchGroupRowClubButton = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchGroupRowClubButton == null) {
        break missingId;
      }

      id = R.id.drawMatchGroupRowClubCourtText;
      TextView drawMatchGroupRowClubCourtText = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchGroupRowClubCourtText == null) {
        break missingId;
      }

      id = R.id.drawMatchGroupRowClubText;
      TextView drawMatchGroupRowClubText = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchGroupRowClubText == null) {
        break missingId;
      }

      id = R.id.drawMatchGroupRowContentLayout;
      RelativeLayout drawMatchGroupRowContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchGroupRowContentLayout == null) {
        break missingId;
      }

      id = R.id.drawMatchGroupRowCourtText;
      TextView drawMatchGroupRowCourtText = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchGroupRowCourtText == null) {
        break missingId;
      }

      id = R.id.drawMatchGroupRowDisclosureLayout;
      RelativeLayout drawMatchGroupRowDisclosureLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchGroupRowDisclosureLayout == null) {
        break missingId;
      }

      id = R.id.drawMatchGroupRowTeam1Name;
      TextView drawMatchGroupRowTeam1Name = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchGroupRowTeam1Name == null) {
        break missingId;
      }

      id = R.id.drawMatchGroupRowTeam2Name;
      TextView drawMatchGroupRowTeam2Name = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchGroupRowTeam2Name == null) {
        break missingId;
      }

      id = R.id.drawMatchGroupRowVersusImage;
      ImageView drawMatchGroupRowVersusImage = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchGroupRowVersusImage == null) {
        break missingId;
      }

      // Several arguments share TextView or RelativeLayout, so the order must match the
      // constructor exactly; a swap would still compile but bind the wrong view.
      return new DrawMatchgroupRowCardBinding((CardView) rootView, drawMatchGroupRequestFillinButton,
          drawMatchGroupRowCard, drawMatchGroupRowClubButton, drawMatchGroupRowClubCourtText,
          drawMatchGroupRowClubText, drawMatchGroupRowContentLayout, drawMatchGroupRowCourtText,
          drawMatchGroupRowDisclosureLayout, drawMatchGroupRowTeam1Name, drawMatchGroupRowTeam2Name,
          drawMatchGroupRowVersusImage);
    }
    // Example: if drawMatchGroupRowCourtText is missing, the break leaves id equal to
    // R.id.drawMatchGroupRowCourtText, and getResourceName turns it into the full name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
