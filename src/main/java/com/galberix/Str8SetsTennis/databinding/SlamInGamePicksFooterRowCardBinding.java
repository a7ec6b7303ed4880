/*
 * Binds the picks footer row card. bind finds the included share layout and the show-all-comments
 * text view under a LinearLayout root. It returns a binding only when both exist, and otherwise
 * throws with the missing view's resource name.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamInGamePicksFooterRowCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included share layout; its views are reached through its members rather than
   * directly.
   */
  @NonNull
  public final SlamShareLayoutBinding slamInGamePicksLayoutFooterRowCardShareSlamLayout;

  @NonNull
  public final TextView slamInGamePicksLayoutFooterRowCardShowAllCommentsLink;

  private SlamInGamePicksFooterRowCardBinding(@NonNull LinearLayout rootView,
      @NonNull SlamShareLayoutBinding slamInGamePicksLayoutFooterRowCardShareSlamLayout,
      @NonNull TextView slamInGamePicksLayoutFooterRowCardShowAllCommentsLink) {
    this.rootView = rootView;
    this.slamInGamePicksLayoutFooterRowCardShareSlamLayout = slamInGamePicksLayoutFooterRowCardShareSlamLayout;
    this.slamInGamePicksLayoutFooterRowCardShowAllCommentsLink = slamInGamePicksLayoutFooterRowCardShowAllCommentsLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamInGamePicksFooterRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamInGamePicksFooterRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so layout params come from the parent while
    // the returned view stays this layout's root. addView attaches it only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.slam_in_game_picks_footer_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamInGamePicksFooterRowCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The share layout is looked up first, so if both views are missing the message names the
      // share layout's id.
      id = R.id.slamInGamePicksLayoutFooterRowCardShareSlamLayout;
      View slamInGamePicksLayoutFooterRowCardShareSlamLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamInGamePicksLayoutFooterRowCardShareSlamLayout == null) {
        break missingId;
      }
      // Wrapping happens before the text view lookup, so anything thrown by the share layout's
      // bind surfaces before that check.
      SlamShareLayoutBinding binding_slamInGamePicksLayoutFooterRowCardShareSlamLayout = SlamShareLayoutBinding.bind(slamInGamePicksLayoutFooterRowCardShareSlamLayout);

      id = R.id.slamInGamePicksLayoutFooterRowCardShowAllCommentsLink;
      TextView slamInGamePicksLayoutFooterRowCardShowAllCommentsLink = ViewBindings.findChildViewById(rootView, id);
      if (slamInGamePicksLayoutFooterRowCardShowAllCommentsLink == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new SlamInGamePicksFooterRowCardBinding((LinearLayout) rootView,
          binding_slamInGamePicksLayoutFooterRowCardShareSlamLayout,
          slamInGamePicksLayoutFooterRowCardShowAllCommentsLink);
    }
    // id still holds the value set by the failing lookup, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
