/*
 * Gives typed access to the views of the news_row_card resource: a detail text, headline, icon and
 * an included emoji reaction layout inside a CardView. inflate builds the tree and passes it to
 * bind. bind checks each required child by id, in the same order as the fields, and builds the
 * binding only when all of them are present.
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

public final class NewsRowCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView newsCardDetail;

  /**
   * This is a nested binding for the included reaction layout rather than a View.
   */
  @NonNull
  public final EmojisReactionLayoutBinding newsCardEmojiLayout;

  @NonNull
  public final TextView newsCardHeadline;

  @NonNull
  public final ImageView newsCardIcon;

  /**
   * No field here duplicates the root, so getRoot is the only way to reach the CardView itself.
   */
  private NewsRowCardBinding(@NonNull CardView rootView, @NonNull TextView newsCardDetail,
      @NonNull EmojisReactionLayoutBinding newsCardEmojiLayout,
      @NonNull TextView newsCardHeadline, @NonNull ImageView newsCardIcon) {
    this.rootView = rootView;
    this.newsCardDetail = newsCardDetail;
    this.newsCardEmojiLayout = newsCardEmojiLayout;
    this.newsCardHeadline = newsCardHeadline;
    this.newsCardIcon = newsCardIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRowCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is stored before each lookup, so a break leaves it holding the first missing view's id.
    missingId: {
      id = R.id.newsCardDetail;
      TextView newsCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (newsCardDetail == null) {
        break missingId;
      }

      id = R.id.newsCardEmojiLayout;
      View newsCardEmojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsCardEmojiLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks and may throw for an id inside the reaction layout.
      EmojisReactionLayoutBinding binding_newsCardEmojiLayout = EmojisReactionLayoutBinding.bind(newsCardEmojiLayout);

      id = R.id.newsCardHeadline;
      TextView newsCardHeadline = ViewBindings.findChildViewById(rootView, id);
      if (newsCardHeadline == null) {
        break missingId;
      }

      id = R.id.newsCardIcon;
      ImageView newsCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsCardIcon == null) {
        break missingId;
      }

      // The CardView cast happens only after every lookup has succeeded, so a root of the wrong
      // type throws ClassCastException here.
      return new NewsRowCardBinding((CardView) rootView, newsCardDetail, binding_newsCardEmojiLayout,
          newsCardHeadline, newsCardIcon);
    }
    // This point is reached only by a break, and the message reports the resource name for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
