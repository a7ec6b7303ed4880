/*
 * Binds the picks header row card. bind looks up three text views and two included layouts under a
 * LinearLayout root, wraps the included ones in their own bindings, and passes all five to the
 * private constructor. Both inflate overloads end in bind, so every instance has passed the same
 * lookups. A missing view stops bind with a NullPointerException naming the first absent id in
 * lookup order.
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

public final class SlamInGamePicksHeaderRowCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView slamInGamePicksLayoutHeaderRowCardElite16Button;

  @NonNull
  public final TextView slamInGamePicksLayoutHeaderRowCardInfoLabelForRound;

  @NonNull
  public final TextView slamInGamePicksLayoutHeaderRowCardMainHeading;

  /**
   * Binding of the included remaining-time layout, not the view itself.
   */
  @NonNull
  public final SlamRemainingTimeLayoutBinding slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout;

  /**
   * Binding of the included round identifier layout; that layout's views are reached through it.
   */
  @NonNull
  public final SlamRoundsIdentifierMainDrawLayoutBinding slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout;

  private SlamInGamePicksHeaderRowCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView slamInGamePicksLayoutHeaderRowCardElite16Button,
      @NonNull TextView slamInGamePicksLayoutHeaderRowCardInfoLabelForRound,
      @NonNull TextView slamInGamePicksLayoutHeaderRowCardMainHeading,
      @NonNull SlamRemainingTimeLayoutBinding slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout,
      @NonNull SlamRoundsIdentifierMainDrawLayoutBinding slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout) {
    this.rootView = rootView;
    this.slamInGamePicksLayoutHeaderRowCardElite16Button = slamInGamePicksLayoutHeaderRowCardElite16Button;
    this.slamInGamePicksLayoutHeaderRowCardInfoLabelForRound = slamInGamePicksLayoutHeaderRowCardInfoLabelForRound;
    this.slamInGamePicksLayoutHeaderRowCardMainHeading = slamInGamePicksLayoutHeaderRowCardMainHeading;
    this.slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout = slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout;
    this.slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout = slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamInGamePicksHeaderRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamInGamePicksHeaderRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is this layout's own root and bind can cast it.
    // Attachment, if requested, is done separately below.
    View root = inflater.inflate(R.layout.slam_in_game_picks_header_row_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamInGamePicksHeaderRowCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in field order. If both the Elite16 button and the main heading are missing,
      // only the button's id is reported.
      id = R.id.slamInGamePicksLayoutHeaderRowCardElite16Button;
      TextView slamInGamePicksLayoutHeaderRowCardElite16Button = ViewBindings.findChildViewById(rootView, id);
      if (slamInGamePicksLayoutHeaderRowCardElite16Button == null) {
        break missingId;
      }

      id = R.id.slamInGamePicksLayoutHeaderRowCardInfoLabelForRound;
      TextView slamInGamePicksLayoutHeaderRowCardInfoLabelForRound = ViewBindings.findChildViewById(rootView, id);
      if (slamInGamePicksLayoutHeaderRowCardInfoLabelForRound == null) {
        break missingId;
      }

      id = R.id.slamInGamePicksLayoutHeaderRowCardMainHeading;
      TextView slamInGamePicksLayoutHeaderRowCardMainHeading = ViewBindings.findChildViewById(rootView, id);
      if (slamInGamePicksLayoutHeaderRowCardMainHeading == null) {
        break missingId;
      }

      id = R.id.slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout;
      // Fetched as a plain View because it is only handed to the nested binding's bind, which
      // takes a View.
      View slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout == null) {
        break missingId;
      }
      // The nested bind runs before the round identifier lookup, so anything it throws comes
      // before that check.
      SlamRemainingTimeLayoutBinding binding_slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout = SlamRemainingTimeLayoutBinding.bind(slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout);

      id = R.id.slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout;
      View slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout == null) {
        break missingId;
      }
      SlamRoundsIdentifierMainDrawLayoutBinding binding_slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout = SlamRoundsIdentifierMainDrawLayoutBinding.bind(slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout);

      // Reached only after all five lookups succeed. The cast requires a LinearLayout root
      // element.
      return new SlamInGamePicksHeaderRowCardBinding((LinearLayout) rootView,
          slamInGamePicksLayoutHeaderRowCardElite16Button,
          slamInGamePicksLayoutHeaderRowCardInfoLabelForRound,
          slamInGamePicksLayoutHeaderRowCardMainHeading,
          binding_slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout,
          binding_slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout);
    }
    // Turns the stored integer id into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
