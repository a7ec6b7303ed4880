/*
 * Wraps the slam_match_score_row_card layout, whose LinearLayout root holds a ConstraintLayout
 * background, a centre line, a guideline and a comment text. For each of two players it also holds
 * a flag, name, seed, tick icon and five game-count texts, one per set. The two inflate methods
 * create the view tree and pass its root to bind, and bind can also be called directly on a root
 * inflated elsewhere. bind finds all twenty-two children by id before the private constructor
 * runs, so every field of a built instance is non-null. A missing child stops binding with a
 * NullPointerException that names it.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

/**
 * Unlike the pick-row binding, no field here is a nested binding. Every field is a plain view, so
 * this row's whole structure is found within this class's bind.
 */
public final class SlamMatchScoreRowCardBinding implements ViewBinding {
  /**
   * The outer LinearLayout that getRoot returns. bind casts the root to this type, so binding a
   * root of another view type throws a ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container found beneath the root, not the root itself: getRoot returns the outer
   * LinearLayout, while this field is a ConstraintLayout inside it.
   */
  @NonNull
  public final ConstraintLayout slamMatchScoreRowCardBackground;

  @NonNull
  public final View slamMatchScoreRowCardCentreLine;

  @NonNull
  public final TextView slamMatchScoreRowCardCommentLink;

  @NonNull
  public final Guideline slamMatchScoreRowCardHorizontalCentre;

  @NonNull
  public final ImageView slamMatchScoreRowCardPlayer01FlagIcon;

  @NonNull
  public final TextView slamMatchScoreRowCardPlayer01Name;

  /**
   * First of five per-set game texts for player one. The set number lives only in the field name,
   * so code that walks sets must map an index to the field itself, for example set 3 to
   * slamMatchScoreRowCardPlayer01ScoreSet03Games.
   */
  @NonNull
  public final TextView slamMatchScoreRowCardPlayer01ScoreSet01Games;

  @NonNull
  public final TextView slamMatchScoreRowCardPlayer01ScoreSet02Games;

  @NonNull
  public final TextView slamMatchScoreRowCardPlayer01ScoreSet03Games;

  @NonNull
  public final TextView slamMatchScoreRowCardPlayer01ScoreSet04Games;

  @NonNull
  public final TextView slamMatchScoreRowCardPlayer01ScoreSet05Games;

  @NonNull
  public final ImageView slamMatchScoreRowCardPlayer01ScoreTickIcon;

  @NonNull
  public final TextView slamMatchScoreRowCardPlayer01Seed;

  @NonNull
  public final ImageView slamMatchScoreRowCardPlayer02FlagIcon;

  @NonNull
  public final TextView slamMatchScoreRowCardPlayer02Name;

  /**
   * Player two's set texts mirror player one's by number. Set n for the two players is held by
   * Player01ScoreSet0nGames and Player02ScoreSet0nGames, with n from 1 to 5.
   */
  @NonNull
  public final TextView slamMatchScoreRowCardPlayer02ScoreSet01Games;

  @NonNull
  public final TextView slamMatchScoreRowCardPlayer02ScoreSet02Games;

  @NonNull
  public final TextView slamMatchScoreRowCardPlayer02ScoreSet03Games;

  @NonNull
  public final TextView slamMatchScoreRowCardPlayer02ScoreSet04Games;

  @NonNull
  public final TextView slamMatchScoreRowCardPlayer02ScoreSet05Games;

  @NonNull
  public final ImageView slamMatchScoreRowCardPlayer02ScoreTickIcon;

  @NonNull
  public final TextView slamMatchScoreRowCardPlayer02Seed;

  /**
   * Takes the root and the twenty-two children in field order and only stores them. Its sole
   * caller is bind, which passes nothing that a lookup returned as null.
   */
  private SlamMatchScoreRowCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout slamMatchScoreRowCardBackground,
      @NonNull View slamMatchScoreRowCardCentreLine,
      @NonNull TextView slamMatchScoreRowCardCommentLink,
      @NonNull Guideline slamMatchScoreRowCardHorizontalCentre,
      @NonNull ImageView slamMatchScoreRowCardPlayer01FlagIcon,
      @NonNull TextView slamMatchScoreRowCardPlayer01Name,
      @NonNull TextView slamMatchScoreRowCardPlayer01ScoreSet01Games,
      @NonNull TextView slamMatchScoreRowCardPlayer01ScoreSet02Games,
      @NonNull TextView slamMatchScoreRowCardPlayer01ScoreSet03Games,
      @NonNull TextView slamMatchScoreRowCardPlayer01ScoreSet04Games,
      @NonNull TextView slamMatchScoreRowCardPlayer01ScoreSet05Games,
      @NonNull ImageView slamMatchScoreRowCardPlayer01ScoreTickIcon,
      @NonNull TextView slamMatchScoreRowCardPlayer01Seed,
      @NonNull ImageView slamMatchScoreRowCardPlayer02FlagIcon,
      @NonNull TextView slamMatchScoreRowCardPlayer02Name,
      @NonNull TextView slamMatchScoreRowCardPlayer02ScoreSet01Games,
      @NonNull TextView slamMatchScoreRowCardPlayer02ScoreSet02Games,
      @NonNull TextView slamMatchScoreRowCardPlayer02ScoreSet03Games,
      @NonNull TextView slamMatchScoreRowCardPlayer02ScoreSet04Games,
      @NonNull TextView slamMatchScoreRowCardPlayer02ScoreSet05Games,
      @NonNull ImageView slamMatchScoreRowCardPlayer02ScoreTickIcon,
      @NonNull TextView slamMatchScoreRowCardPlayer02Seed) {
    this.rootView = rootView;
    this.slamMatchScoreRowCardBackground = slamMatchScoreRowCardBackground;
    this.slamMatchScoreRowCardCentreLine = slamMatchScoreRowCardCentreLine;
    this.slamMatchScoreRowCardCommentLink = slamMatchScoreRowCardCommentLink;
    this.slamMatchScoreRowCardHorizontalCentre = slamMatchScoreRowCardHorizontalCentre;
    this.slamMatchScoreRowCardPlayer01FlagIcon = slamMatchScoreRowCardPlayer01FlagIcon;
    this.slamMatchScoreRowCardPlayer01Name = slamMatchScoreRowCardPlayer01Name;
    this.slamMatchScoreRowCardPlayer01ScoreSet01Games = slamMatchScoreRowCardPlayer01ScoreSet01Games;
    this.slamMatchScoreRowCardPlayer01ScoreSet02Games = slamMatchScoreRowCardPlayer01ScoreSet02Games;
    this.slamMatchScoreRowCardPlayer01ScoreSet03Games = slamMatchScoreRowCardPlayer01ScoreSet03Games;
    this.slamMatchScoreRowCardPlayer01ScoreSet04Games = slamMatchScoreRowCardPlayer01ScoreSet04Games;
    this.slamMatchScoreRowCardPlayer01ScoreSet05Games = slamMatchScoreRowCardPlayer01ScoreSet05Games;
    this.slamMatchScoreRowCardPlayer01ScoreTickIcon = slamMatchScoreRowCardPlayer01ScoreTickIcon;
    this.slamMatchScoreRowCardPlayer01Seed = slamMatchScoreRowCardPlayer01Seed;
    this.slamMatchScoreRowCardPlayer02FlagIcon = slamMatchScoreRowCardPlayer02FlagIcon;
    this.slamMatchScoreRowCardPlayer02Name = slamMatchScoreRowCardPlayer02Name;
    this.slamMatchScoreRowCardPlayer02ScoreSet01Games = slamMatchScoreRowCardPlayer02ScoreSet01Games;
    this.slamMatchScoreRowCardPlayer02ScoreSet02Games = slamMatchScoreRowCardPlayer02ScoreSet02Games;
    this.slamMatchScoreRowCardPlayer02ScoreSet03Games = slamMatchScoreRowCardPlayer02ScoreSet03Games;
    this.slamMatchScoreRowCardPlayer02ScoreSet04Games = slamMatchScoreRowCardPlayer02ScoreSet04Games;
    this.slamMatchScoreRowCardPlayer02ScoreSet05Games = slamMatchScoreRowCardPlayer02ScoreSet05Games;
    this.slamMatchScoreRowCardPlayer02ScoreTickIcon = slamMatchScoreRowCardPlayer02ScoreTickIcon;
    this.slamMatchScoreRowCardPlayer02Seed = slamMatchScoreRowCardPlayer02Seed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a container. The
   * three-argument form is the one to use when the target container is known.
   */
  @NonNull
  public static SlamMatchScoreRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamMatchScoreRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the inflated layout's own root rather than the
    // parent; when attachToParent is set it is added by hand afterwards. In that case parent must
    // be non-null, because addView is called on it directly. bind then runs on the detached or
    // newly attached root alike.
    View root = inflater.inflate(R.layout.slam_match_score_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamMatchScoreRowCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return. Control falls to
    // the throw after the block, where id still holds the last id tried, which is the missing one.
    missingId: {
      // Each lookup goes through ViewBindings.findChildViewById, which searches the views beneath
      // rootView. So a child nested inside the background container is found just like a direct
      // child of the root.
      id = R.id.slamMatchScoreRowCardBackground;
      ConstraintLayout slamMatchScoreRowCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchScoreRowCardBackground == null) {
        break missingId;
      }

      // id is set before the lookup on purpose. If the background was found but the centre line is
      // absent, id is R.id.slamMatchScoreRowCardCentreLine at the break, and that name appears in
      // the exception message.
      id = R.id.slamMatchScoreRowCardCentreLine;
      View slamMatchScoreRowCardCentreLine = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchScoreRowCardCentreLine == null) {
        break missingId;
      }

      id = R.id.slamMatchScoreRowCardCommentLink;
      TextView slamMatchScoreRowCardCommentLink = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchScoreRowCardCommentLink == null) {
        break missingId;
      }

      id = R.id.slamMatchScoreRowCardHorizontalCentre;
      Guideline slamMatchScoreRowCardHorizontalCentre = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchScoreRowCardHorizontalCentre == null) {
        break missingId;
      }

      id = R.id.slamMatchScoreRowCardPlayer01FlagIcon;
      ImageView slamMatchScoreRowCardPlayer01FlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchScoreRowCardPlayer01FlagIcon == null) {
        break missingId;
      }

      id = R.id.slamMatchScoreRowCardPlayer01Name;
      TextView slamMatchScoreRowCardPlayer01Name = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchScoreRowCardPlayer01Name == null) {
        break missingId;
      }

      // The ten game-text lookups run in set order, player one first, then player two. If both
      // players' set-five texts were absent, only player one's is reported, because the first
      // failure ends the block and later lookups never run.
      id = R.id.slamMatchScoreRowCardPlayer01ScoreSet01Games;
      TextView slamMatchScoreRowCardPlayer01ScoreSet01Games = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchScoreRowCardPlayer01ScoreSet01Games == null) {
        break missingId;
      }

      id = R.id.slamMatchScoreRowCardPlayer01ScoreSet02Games;
      TextView slamMatchScoreRowCardPlayer01ScoreSet02Games = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchScoreRowCardPlayer01ScoreSet02Games == null) {
        break missingId;
      }

      id = R.id.slamMatchScoreRowCardPlayer01ScoreSet03Games;
      TextView slamMatchScoreRowCardPlayer01ScoreSet03Games = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchScoreRowCardPlayer01ScoreSet03Games == null) {
        break missingId;
      }

      id = R.id.slamMatchScoreRowCardPlayer01ScoreSet04Games;
      TextView slamMatchScoreRowCardPlayer01ScoreSet04Games = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchScoreRowCardPlayer01ScoreSet04Games == null) {
        break missingId;
      }

      id = R.id.slamMatchScoreRowCardPlayer01ScoreSet05Games;
      TextView slamMatchScoreRowCardPlayer01ScoreSet05Games = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchScoreRowCardPlayer01ScoreSet05Games == null) {
        break missingId;
      }

      // The tick icon is checked after all five of player one's game texts. A layout missing both
      // a game text and the tick therefore reports the game text.
      id = R.id.slamMatchScoreRowCardPlayer01ScoreTickIcon;
      ImageView slamMatchScoreRowCardPlayer01ScoreTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchScoreRowCardPlayer01ScoreTickIcon == null) {
        break missingId;
      }

      id = R.id.slamMatchScoreRowCardPlayer01Seed;
      TextView slamMatchScoreRowCardPlayer01Seed = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchScoreRowCardPlayer01Seed == null) {
        break missingId;
      }

      id = R.id.slamMatchScoreRowCardPlayer02FlagIcon;
      ImageView slamMatchScoreRowCardPlayer02FlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchScoreRowCardPlayer02FlagIcon == null) {
        break missingId;
      }

      id = R.id.slamMatchScoreRowCardPlayer02Name;
      TextView slamMatchScoreRowCardPlayer02Name = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchScoreRowCardPlayer02Name == null) {
        break missingId;
      }

      // Player two's lookups repeat player one's sequence field for field. So the reported id for
      // a missing child depends only on its position in this order, not on which player's part of
      // the layout it sits in.
      id = R.id.slamMatchScoreRowCardPlayer02ScoreSet01Games;
      TextView slamMatchScoreRowCardPlayer02ScoreSet01Games = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchScoreRowCardPlayer02ScoreSet01Games == null) {
        break missingId;
      }

      id = R.id.slamMatchScoreRowCardPlayer02ScoreSet02Games;
      TextView slamMatchScoreRowCardPlayer02ScoreSet02Games = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchScoreRowCardPlayer02ScoreSet02Games == null) {
        break missingId;
      }

      id = R.id.slamMatchScoreRowCardPlayer02ScoreSet03Games;
      TextView slamMatchScoreRowCardPlayer02ScoreSet03Games = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchScoreRowCardPlayer02ScoreSet03Games == null) {
        break missingId;
      }

      id = R.id.slamMatchScoreRowCardPlayer02ScoreSet04Games;
      TextView slamMatchScoreRowCardPlayer02ScoreSet04Games = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchScoreRowCardPlayer02ScoreSet04Games == null) {
        break missingId;
      }

      id = R.id.slamMatchScoreRowCardPlayer02ScoreSet05Games;
      TextView slamMatchScoreRowCardPlayer02ScoreSet05Games = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchScoreRowCardPlayer02ScoreSet05Games == null) {
        break missingId;
      }

      id = R.id.slamMatchScoreRowCardPlayer02ScoreTickIcon;
      ImageView slamMatchScoreRowCardPlayer02ScoreTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchScoreRowCardPlayer02ScoreTickIcon == null) {
        break missingId;
      }

      id = R.id.slamMatchScoreRowCardPlayer02Seed;
      TextView slamMatchScoreRowCardPlayer02Seed = ViewBindings.findChildViewById(rootView, id);
      if (slamMatchScoreRowCardPlayer02Seed == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null. Fifteen of the arguments are
      // TextViews, so the order here must match the constructor exactly. Swapping two game texts
      // would compile yet show one set's games under another set.
      return new SlamMatchScoreRowCardBinding((LinearLayout) rootView,
          slamMatchScoreRowCardBackground, slamMatchScoreRowCardCentreLine,
          slamMatchScoreRowCardCommentLink, slamMatchScoreRowCardHorizontalCentre,
          slamMatchScoreRowCardPlayer01FlagIcon, slamMatchScoreRowCardPlayer01Name,
          slamMatchScoreRowCardPlayer01ScoreSet01Games, slamMatchScoreRowCardPlayer01ScoreSet02Games,
          slamMatchScoreRowCardPlayer01ScoreSet03Games, slamMatchScoreRowCardPlayer01ScoreSet04Games,
          slamMatchScoreRowCardPlayer01ScoreSet05Games, slamMatchScoreRowCardPlayer01ScoreTickIcon,
          slamMatchScoreRowCardPlayer01Seed, slamMatchScoreRowCardPlayer02FlagIcon,
          slamMatchScoreRowCardPlayer02Name, slamMatchScoreRowCardPlayer02ScoreSet01Games,
          slamMatchScoreRowCardPlayer02ScoreSet02Games, slamMatchScoreRowCardPlayer02ScoreSet03Games,
          slamMatchScoreRowCardPlayer02ScoreSet04Games, slamMatchScoreRowCardPlayer02ScoreSet05Games,
          slamMatchScoreRowCardPlayer02ScoreTickIcon, slamMatchScoreRowCardPlayer02Seed);
    }
    // getResourceName gives the package:type/entry form. If player two's seed is the missing view,
    // the message ends in id/slamMatchScoreRowCardPlayer02Seed, and no partly built binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
