/*
 * Binds one tournament row card: a RelativeLayout root holding a name, a dates text and an icon.
 * Inflate creates the card from its layout resource and passes the root to bind. Bind checks the
 * three children in order and builds the object, with no nested bindings involved.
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

public final class SlamPastWinnersTournamentsRowCardBinding implements ViewBinding {
  /**
   * Root of the card. It is the same object as slamPastWinnersRowCardLayout, because bind passes
   * the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView slamPastWinnersChampionshipCardDates;

  @NonNull
  public final ImageView slamPastWinnersChampionshipCardIcon;

  @NonNull
  public final TextView slamPastWinnersChampionshipCardName;

  @NonNull
  public final RelativeLayout slamPastWinnersRowCardLayout;

  /**
   * Private, so cards are wrapped only through bind, once all three children have been found.
   */
  private SlamPastWinnersTournamentsRowCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView slamPastWinnersChampionshipCardDates,
      @NonNull ImageView slamPastWinnersChampionshipCardIcon,
      @NonNull TextView slamPastWinnersChampionshipCardName,
      @NonNull RelativeLayout slamPastWinnersRowCardLayout) {
    this.rootView = rootView;
    this.slamPastWinnersChampionshipCardDates = slamPastWinnersChampionshipCardDates;
    this.slamPastWinnersChampionshipCardIcon = slamPastWinnersChampionshipCardIcon;
    this.slamPastWinnersChampionshipCardName = slamPastWinnersChampionshipCardName;
    this.slamPastWinnersRowCardLayout = slamPastWinnersRowCardLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamPastWinnersTournamentsRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamPastWinnersTournamentsRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then attaches by hand if asked. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.slam_past_winners_tournaments_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamPastWinnersTournamentsRowCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup stores its id and breaks out. For example, if the dates view is found
    // but the icon is not, the message names the icon's id and the name view is never looked up.
    missingId: {
      TextView slamPastWinnersChampionshipCardDates = ViewBindings.findChildViewById(rootView, R.id.slamPastWinnersChampionshipCardDates);
      if (slamPastWinnersChampionshipCardDates == null) {
        id = R.id.slamPastWinnersChampionshipCardDates;
        break missingId;
      }

      ImageView slamPastWinnersChampionshipCardIcon = ViewBindings.findChildViewById(rootView, R.id.slamPastWinnersChampionshipCardIcon);
      if (slamPastWinnersChampionshipCardIcon == null) {
        id = R.id.slamPastWinnersChampionshipCardIcon;
        break missingId;
      }

      TextView slamPastWinnersChampionshipCardName = ViewBindings.findChildViewById(rootView, R.id.slamPastWinnersChampionshipCardName);
      if (slamPastWinnersChampionshipCardName == null) {
        id = R.id.slamPastWinnersChampionshipCardName;
        break missingId;
      }

      // The root itself fills this field, so it needs no lookup.
      RelativeLayout slamPastWinnersRowCardLayout = (RelativeLayout) rootView;

      return new SlamPastWinnersTournamentsRowCardBinding((RelativeLayout) rootView,
          slamPastWinnersChampionshipCardDates, slamPastWinnersChampionshipCardIcon,
          slamPastWinnersChampionshipCardName, slamPastWinnersRowCardLayout);
    }
    // Reached only through a break. It converts the id to its resource name so the thrown message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
