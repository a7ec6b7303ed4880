/*
 * Gives typed access to the views of the news_match_row_card resource: a CardView with headline,
 * score, timing and result views plus an included emoji reaction layout. inflate builds the tree
 * and passes it to bind. bind takes the card from the root by a cast, wraps the included layout in
 * EmojisReactionLayoutBinding and finds the other required children by id. Only then does it call
 * the private constructor. A missing child stops bind with a NullPointerException naming that
 * child's resource.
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
import com.galberix.Str8SetsTennis.controls.AutoResizeTextView;

public final class NewsMatchRowCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final CardView newsMatchCard;

  /**
   * This is a nested binding for the included reaction layout; its children are reached through
   * this object's own fields.
   */
  @NonNull
  public final EmojisReactionLayoutBinding newsMatchEmojiLayout;

  /**
   * AutoResizeTextView is a control from this app's controls package; bind only looks it up and
   * changes nothing on it.
   */
  @NonNull
  public final AutoResizeTextView newsMatchHeadlineLine1;

  @NonNull
  public final AutoResizeTextView newsMatchHeadlineLine2;

  @NonNull
  public final ImageView newsMatchIcon;

  @NonNull
  public final RelativeLayout newsMatchResultColour;

  @NonNull
  public final TextView newsMatchScore;

  @NonNull
  public final TextView newsMatchTypeHeading;

  @NonNull
  public final TextView newsMatchWhenPlayed;

  private NewsMatchRowCardBinding(@NonNull CardView rootView, @NonNull CardView newsMatchCard,
      @NonNull EmojisReactionLayoutBinding newsMatchEmojiLayout,
      @NonNull AutoResizeTextView newsMatchHeadlineLine1,
      @NonNull AutoResizeTextView newsMatchHeadlineLine2, @NonNull ImageView newsMatchIcon,
      @NonNull RelativeLayout newsMatchResultColour, @NonNull TextView newsMatchScore,
      @NonNull TextView newsMatchTypeHeading, @NonNull TextView newsMatchWhenPlayed) {
    this.rootView = rootView;
    this.newsMatchCard = newsMatchCard;
    this.newsMatchEmojiLayout = newsMatchEmojiLayout;
    this.newsMatchHeadlineLine1 = newsMatchHeadlineLine1;
    this.newsMatchHeadlineLine2 = newsMatchHeadlineLine2;
    this.newsMatchIcon = newsMatchIcon;
    this.newsMatchResultColour = newsMatchResultColour;
    this.newsMatchScore = newsMatchScore;
    this.newsMatchTypeHeading = newsMatchTypeHeading;
    this.newsMatchWhenPlayed = newsMatchWhenPlayed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsMatchRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and without attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsMatchRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent for layout parameters but never attached by the
    // inflater. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.news_match_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsMatchRowCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The card is the root itself, obtained by a cast, so it needs no id lookup and no check. A
      // root that is not a CardView fails here with ClassCastException.
      CardView newsMatchCard = (CardView) rootView;

      // From here on, id is set before each search, so a break leaves it naming the first missing
      // view.
      id = R.id.newsMatchEmojiLayout;
      View newsMatchEmojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsMatchEmojiLayout == null) {
        break missingId;
      }
      // The nested bind checks the reaction layout's own children and may throw before the
      // headline lookups below run.
      EmojisReactionLayoutBinding binding_newsMatchEmojiLayout = EmojisReactionLayoutBinding.bind(newsMatchEmojiLayout);

      id = R.id.newsMatchHeadlineLine1;
      AutoResizeTextView newsMatchHeadlineLine1 = ViewBindings.findChildViewById(rootView, id);
      if (newsMatchHeadlineLine1 == null) {
        break missingId;
      }

      id = R.id.newsMatchHeadlineLine2;
      AutoResizeTextView newsMatchHeadlineLine2 = ViewBindings.findChildViewById(rootView, id);
      if (newsMatchHeadlineLine2 == null) {
        break missingId;
      }

      id = R.id.newsMatchIcon;
      ImageView newsMatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsMatchIcon == null) {
        break missingId;
      }

      id = R.id.newsMatchResultColour;
      RelativeLayout newsMatchResultColour = ViewBindings.findChildViewById(rootView, id);
      if (newsMatchResultColour == null) {
        break missingId;
      }

      id = R.id.newsMatchScore;
      TextView newsMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (newsMatchScore == null) {
        break missingId;
      }

      id = R.id.newsMatchTypeHeading;
      TextView newsMatchTypeHeading = ViewBindings.findChildViewById(rootView, id);
      if (newsMatchTypeHeading == null) {
        break missingId;
      }

      id = R.id.newsMatchWhenPlayed;
      TextView newsMatchWhenPlayed = ViewBindings.findChildViewById(rootView, id);
      if (newsMatchWhenPlayed == null) {
        break missingId;
      }

      // The constructor receives the same CardView twice: once as the root and once as
      // newsMatchCard.
      return new NewsMatchRowCardBinding((CardView) rootView, newsMatchCard,
          binding_newsMatchEmojiLayout, newsMatchHeadlineLine1, newsMatchHeadlineLine2,
          newsMatchIcon, newsMatchResultColour, newsMatchScore, newsMatchTypeHeading,
          newsMatchWhenPlayed);
    }
    // This point is reached only through a break, and getResourceName turns id into readable text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
