/*
 * Wraps the emoji-reaction layout so callers get typed references to its four icon and label pairs
 * instead of repeated id lookups. inflate creates the view from the layout resource and hands it
 * to bind, and bind can also be called directly on an existing view. bind resolves each required
 * child in a fixed order and builds an instance only when all are present; otherwise it throws, so
 * no instance is ever partly filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class EmojisReactionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emojisReactionViewHappiness;

  @NonNull
  public final TextView emojisReactionViewHappinessText;

  @NonNull
  public final ImageView emojisReactionViewLove;

  @NonNull
  public final TextView emojisReactionViewLoveText;

  @NonNull
  public final ImageView emojisReactionViewSad;

  @NonNull
  public final TextView emojisReactionViewSadText;

  @NonNull
  public final ImageView emojisReactionViewWow;

  @NonNull
  public final TextView emojisReactionViewWowText;

  private EmojisReactionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emojisReactionViewHappiness,
      @NonNull TextView emojisReactionViewHappinessText, @NonNull ImageView emojisReactionViewLove,
      @NonNull TextView emojisReactionViewLoveText, @NonNull ImageView emojisReactionViewSad,
      @NonNull TextView emojisReactionViewSadText, @NonNull ImageView emojisReactionViewWow,
      @NonNull TextView emojisReactionViewWowText) {
    this.rootView = rootView;
    this.emojisReactionViewHappiness = emojisReactionViewHappiness;
    this.emojisReactionViewHappinessText = emojisReactionViewHappinessText;
    this.emojisReactionViewLove = emojisReactionViewLove;
    this.emojisReactionViewLoveText = emojisReactionViewLoveText;
    this.emojisReactionViewSad = emojisReactionViewSad;
    this.emojisReactionViewSadText = emojisReactionViewSadText;
    this.emojisReactionViewWow = emojisReactionViewWow;
    this.emojisReactionViewWowText = emojisReactionViewWowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojisReactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojisReactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets layout params resolve, while false makes inflate return the
    // layout's own root instead of parent, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.emojis_reaction_layout, parent, false);
    // A null parent with attachToParent true fails on addView, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static EmojisReactionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.emojisReactionViewHappiness;
      ImageView emojisReactionViewHappiness = ViewBindings.findChildViewById(rootView, id);
      if (emojisReactionViewHappiness == null) {
        break missingId;
      }

      id = R.id.emojisReactionViewHappinessText;
      TextView emojisReactionViewHappinessText = ViewBindings.findChildViewById(rootView, id);
      if (emojisReactionViewHappinessText == null) {
        break missingId;
      }

      id = R.id.emojisReactionViewLove;
      ImageView emojisReactionViewLove = ViewBindings.findChildViewById(rootView, id);
      if (emojisReactionViewLove == null) {
        break missingId;
      }

      id = R.id.emojisReactionViewLoveText;
      TextView emojisReactionViewLoveText = ViewBindings.findChildViewById(rootView, id);
      if (emojisReactionViewLoveText == null) {
        break missingId;
      }

      id = R.id.emojisReactionViewSad;
      ImageView emojisReactionViewSad = ViewBindings.findChildViewById(rootView, id);
      if (emojisReactionViewSad == null) {
        break missingId;
      }

      id = R.id.emojisReactionViewSadText;
      TextView emojisReactionViewSadText = ViewBindings.findChildViewById(rootView, id);
      if (emojisReactionViewSadText == null) {
        break missingId;
      }

      id = R.id.emojisReactionViewWow;
      ImageView emojisReactionViewWow = ViewBindings.findChildViewById(rootView, id);
      if (emojisReactionViewWow == null) {
        break missingId;
      }

      id = R.id.emojisReactionViewWowText;
      TextView emojisReactionViewWowText = ViewBindings.findChildViewById(rootView, id);
      if (emojisReactionViewWowText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new EmojisReactionLayoutBinding((LinearLayout) rootView, emojisReactionViewHappiness,
          emojisReactionViewHappinessText, emojisReactionViewLove, emojisReactionViewLoveText,
          emojisReactionViewSad, emojisReactionViewSadText, emojisReactionViewWow,
          emojisReactionViewWowText);
    }
    // getResourceName gives the readable package:type/entry name, so the error identifies the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
