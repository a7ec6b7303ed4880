/*
 * Gives typed access to the views of the news_layout resource: an included recycler-view layout
 * and a radio group with two buttons. inflate builds the tree and passes it to bind. bind checks
 * every required child by id before the private constructor stores them, so a binding it returns
 * never holds a null field.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class NewsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding for the included recycler-view layout rather than a View.
   */
  @NonNull
  public final BaseRecyclerviewLayoutBinding newsBaseRecyclerViewLayout;

  /**
   * The group and its two buttons are kept as separate fields. bind finds each one by id and does
   * not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup newsFilter;

  @NonNull
  public final RadioButton newsFilterClubNewsletters;

  @NonNull
  public final RadioButton newsFilterNews;

  private NewsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRecyclerviewLayoutBinding newsBaseRecyclerViewLayout,
      @NonNull RadioGroup newsFilter, @NonNull RadioButton newsFilterClubNewsletters,
      @NonNull RadioButton newsFilterNews) {
    this.rootView = rootView;
    this.newsBaseRecyclerViewLayout = newsBaseRecyclerViewLayout;
    this.newsFilter = newsFilter;
    this.newsFilterClubNewsletters = newsFilterClubNewsletters;
    this.newsFilterNews = newsFilterNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so on a break it names the first missing view in the
    // order below.
    missingId: {
      id = R.id.newsBaseRecyclerViewLayout;
      View newsBaseRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsBaseRecyclerViewLayout == null) {
        break missingId;
      }
      // The included layout's bind performs its own lookups and can throw for one of its ids
      // before newsFilter is checked.
      BaseRecyclerviewLayoutBinding binding_newsBaseRecyclerViewLayout = BaseRecyclerviewLayoutBinding.bind(newsBaseRecyclerViewLayout);

      id = R.id.newsFilter;
      RadioGroup newsFilter = ViewBindings.findChildViewById(rootView, id);
      if (newsFilter == null) {
        break missingId;
      }

      id = R.id.newsFilterClubNewsletters;
      RadioButton newsFilterClubNewsletters = ViewBindings.findChildViewById(rootView, id);
      if (newsFilterClubNewsletters == null) {
        break missingId;
      }

      id = R.id.newsFilterNews;
      RadioButton newsFilterNews = ViewBindings.findChildViewById(rootView, id);
      if (newsFilterNews == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new NewsLayoutBinding((LinearLayout) rootView, binding_newsBaseRecyclerViewLayout,
          newsFilter, newsFilterClubNewsletters, newsFilterNews);
    }
    // This point is reached only by a break, and the message shows the resource name for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
