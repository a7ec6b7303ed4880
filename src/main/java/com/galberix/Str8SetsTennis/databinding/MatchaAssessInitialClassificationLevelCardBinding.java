/*
 * Binds the single required TextView of the matcha_assess_initial_classification_level_card
 * resource, under a LinearLayout root. Inflating passes the new tree to bind, which looks up that
 * one child by id and either returns the holder or throws a NullPointerException naming the
 * missing id.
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

public final class MatchaAssessInitialClassificationLevelCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView matchaInitialClassificationButton;

  private MatchaAssessInitialClassificationLevelCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView matchaInitialClassificationButton) {
    this.rootView = rootView;
    this.matchaInitialClassificationButton = matchaInitialClassificationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchaAssessInitialClassificationLevelCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchaAssessInitialClassificationLevelCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.matcha_assess_initial_classification_level_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchaAssessInitialClassificationLevelCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With only one lookup, a break here can only mean the button's id is missing.
    missingId: {
      id = R.id.matchaInitialClassificationButton;
      TextView matchaInitialClassificationButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaInitialClassificationButton == null) {
        break missingId;
      }

      // The cast assumes the card's root is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new MatchaAssessInitialClassificationLevelCardBinding((LinearLayout) rootView,
          matchaInitialClassificationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
