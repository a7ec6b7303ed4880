/*
 * Gives typed access to the views of the news_club_row_card resource: a CardView holding a club
 * name, heading, detail, date and icon. inflate builds the tree and hands it to bind. bind checks
 * five required children by id, and the private constructor then only stores the references. The
 * clubNewsletterCard field and getRoot both refer to the root view itself.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class NewsClubRowCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final CardView clubNewsletterCard;

  @NonNull
  public final TextView clubNewsletterCardClubName;

  @NonNull
  public final TextView clubNewsletterCardDetail;

  @NonNull
  public final TextView clubNewsletterCardHeading;

  @NonNull
  public final ImageView clubNewsletterCardIcon;

  @NonNull
  public final TextView clubNewsletterDate;

  private NewsClubRowCardBinding(@NonNull CardView rootView, @NonNull CardView clubNewsletterCard,
      @NonNull TextView clubNewsletterCardClubName, @NonNull TextView clubNewsletterCardDetail,
      @NonNull TextView clubNewsletterCardHeading, @NonNull ImageView clubNewsletterCardIcon,
      @NonNull TextView clubNewsletterDate) {
    this.rootView = rootView;
    this.clubNewsletterCard = clubNewsletterCard;
    this.clubNewsletterCardClubName = clubNewsletterCardClubName;
    this.clubNewsletterCardDetail = clubNewsletterCardDetail;
    this.clubNewsletterCardHeading = clubNewsletterCardHeading;
    this.clubNewsletterCardIcon = clubNewsletterCardIcon;
    this.clubNewsletterDate = clubNewsletterDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsClubRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsClubRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes be resolved against it, even though
    // attaching waits for addView below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.news_club_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsClubRowCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The card is taken from the root by a cast rather than by an id lookup, so this step cannot
      // lead to the missing-id path. A root of another type throws ClassCastException here
      // instead.
      CardView clubNewsletterCard = (CardView) rootView;

      // From here on, each lookup records its id first, so a break reports the first missing view
      // in this order.
      id = R.id.clubNewsletterCardClubName;
      TextView clubNewsletterCardClubName = ViewBindings.findChildViewById(rootView, id);
      if (clubNewsletterCardClubName == null) {
        break missingId;
      }

      id = R.id.clubNewsletterCardDetail;
      TextView clubNewsletterCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (clubNewsletterCardDetail == null) {
        break missingId;
      }

      id = R.id.clubNewsletterCardHeading;
      TextView clubNewsletterCardHeading = ViewBindings.findChildViewById(rootView, id);
      if (clubNewsletterCardHeading == null) {
        break missingId;
      }

      id = R.id.clubNewsletterCardIcon;
      ImageView clubNewsletterCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (clubNewsletterCardIcon == null) {
        break missingId;
      }

      id = R.id.clubNewsletterDate;
      TextView clubNewsletterDate = ViewBindings.findChildViewById(rootView, id);
      if (clubNewsletterDate == null) {
        break missingId;
      }

      // The root is cast to CardView a second time here; the object is the same one already held
      // in clubNewsletterCard.
      return new NewsClubRowCardBinding((CardView) rootView, clubNewsletterCard,
          clubNewsletterCardClubName, clubNewsletterCardDetail, clubNewsletterCardHeading,
          clubNewsletterCardIcon, clubNewsletterDate);
    }
    // This point is reached only by a break, and the message names the resource for the id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
