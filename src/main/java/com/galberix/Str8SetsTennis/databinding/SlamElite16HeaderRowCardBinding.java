/*
 * Binds the slam_elite16_header_row_card layout, whose LinearLayout root holds three TextViews and
 * two sub-layouts that have their own binding classes. bind finds the text views by id. For each
 * sub-layout, bind finds the container view and passes it to that class's bind, then stores the
 * resulting SlamRemainingTimeLayoutBinding and SlamRoundsIdentifierElite16LayoutBinding instead of
 * the raw views. A missing outer id throws a NullPointerException that names it. Any exception
 * from a nested bind passes straight through.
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

public final class SlamElite16HeaderRowCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView slamElite16HeaderRowCardMainHeading;

  @NonNull
  public final TextView slamElite16HeaderRowCardMainTournamentBadge;

  @NonNull
  public final TextView slamInGamePicksLayoutHeaderRowCardInfoLabelForRound;

  /**
   * Built during bind from the view with id slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout;
   * this class keeps no separate field for that container view.
   */
  @NonNull
  public final SlamRemainingTimeLayoutBinding slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout;

  @NonNull
  public final SlamRoundsIdentifierElite16LayoutBinding slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout;

  /**
   * Private; both nested bindings arrive already built, so the constructor does no view lookups
   * and only stores the references.
   */
  private SlamElite16HeaderRowCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView slamElite16HeaderRowCardMainHeading,
      @NonNull TextView slamElite16HeaderRowCardMainTournamentBadge,
      @NonNull TextView slamInGamePicksLayoutHeaderRowCardInfoLabelForRound,
      @NonNull SlamRemainingTimeLayoutBinding slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout,
      @NonNull SlamRoundsIdentifierElite16LayoutBinding slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout) {
    this.rootView = rootView;
    this.slamElite16HeaderRowCardMainHeading = slamElite16HeaderRowCardMainHeading;
    this.slamElite16HeaderRowCardMainTournamentBadge = slamElite16HeaderRowCardMainTournamentBadge;
    this.slamInGamePicksLayoutHeaderRowCardInfoLabelForRound = slamInGamePicksLayoutHeaderRowCardInfoLabelForRound;
    this.slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout = slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout;
    this.slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout = slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamElite16HeaderRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamElite16HeaderRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the root is attached below only on request, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.slam_elite16_header_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamElite16HeaderRowCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A break leaves id at the outer lookup that failed. The nested bind calls also sit inside
    // this block, but their failures are thrown from within them and never go through this label.
    missingId: {
      id = R.id.slamElite16HeaderRowCardMainHeading;
      TextView slamElite16HeaderRowCardMainHeading = ViewBindings.findChildViewById(rootView, id);
      if (slamElite16HeaderRowCardMainHeading == null) {
        break missingId;
      }

      id = R.id.slamElite16HeaderRowCardMainTournamentBadge;
      TextView slamElite16HeaderRowCardMainTournamentBadge = ViewBindings.findChildViewById(rootView, id);
      if (slamElite16HeaderRowCardMainTournamentBadge == null) {
        break missingId;
      }

      id = R.id.slamInGamePicksLayoutHeaderRowCardInfoLabelForRound;
      TextView slamInGamePicksLayoutHeaderRowCardInfoLabelForRound = ViewBindings.findChildViewById(rootView, id);
      if (slamInGamePicksLayoutHeaderRowCardInfoLabelForRound == null) {
        break missingId;
      }

      // Found as a plain View, because only the nested binding below needs to know its contents.
      id = R.id.slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout;
      View slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, before the round-identifier lookup, so a failure inside this
      // sub-layout surfaces first even when later outer ids are also missing.
      SlamRemainingTimeLayoutBinding binding_slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout = SlamRemainingTimeLayoutBinding.bind(slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout);

      id = R.id.slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout;
      View slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout = ViewBindings.findChildViewById(rootView, id);
      if (slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout == null) {
        break missingId;
      }
      // Same pattern for the round-identifier sub-layout; by this point every earlier lookup and
      // the first nested bind have succeeded.
      SlamRoundsIdentifierElite16LayoutBinding binding_slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout = SlamRoundsIdentifierElite16LayoutBinding.bind(slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout);

      // Passes the nested binding objects, not the container views found above; the LinearLayout
      // cast on the root happens only after all lookups.
      return new SlamElite16HeaderRowCardBinding((LinearLayout) rootView,
          slamElite16HeaderRowCardMainHeading, slamElite16HeaderRowCardMainTournamentBadge,
          slamInGamePicksLayoutHeaderRowCardInfoLabelForRound,
          binding_slamInGamePicksLayoutHeaderRowCardRemainingTimeLayout,
          binding_slamInGamePicksLayoutHeaderRowCardRoundIdentifierLayout);
    }
    // Example: a card without the round label reaches here with id set to
    // R.id.slamInGamePicksLayoutHeaderRowCardInfoLabelForRound, and the message ends in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
