/*
 * Binds the draw_match_bye_team_row_card layout, whose root is a CardView holding an icon and two
 * text views, to typed fields. Both inflate overloads end in bind, which checks the three children
 * in order. It either builds the instance or throws a NullPointerException naming the first child
 * it cannot find.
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

public final class DrawMatchByeTeamRowCardBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CardView only after all three children are found. A root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView drawMatchByeTeamIcon;

  @NonNull
  public final TextView drawMatchByeTeamMemberName01;

  @NonNull
  public final TextView drawMatchByeTeamName;

  private DrawMatchByeTeamRowCardBinding(@NonNull CardView rootView,
      @NonNull ImageView drawMatchByeTeamIcon, @NonNull TextView drawMatchByeTeamMemberName01,
      @NonNull TextView drawMatchByeTeamName) {
    this.rootView = rootView;
    this.drawMatchByeTeamIcon = drawMatchByeTeamIcon;
    this.drawMatchByeTeamMemberName01 = drawMatchByeTeamMemberName01;
    this.drawMatchByeTeamName = drawMatchByeTeamName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawMatchByeTeamRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params; the caller must add getRoot() to a
    // container, for example when this row is used in a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawMatchByeTeamRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the card itself, then attaches by hand.
    // With attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.draw_match_bye_team_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawMatchByeTeamRowCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so after a break it names the first absent view in this
      // order: icon, member name, then team name.
      id = R.id.drawMatchByeTeamIcon;
      ImageView drawMatchByeTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchByeTeamIcon == null) {
        break missingId;
      }

      id = R.id.drawMatchByeTeamMemberName01;
      TextView drawMatchByeTeamMemberName01 = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchByeTeamMemberName01 == null) {
        break missingId;
      }

      id = R.id.drawMatchByeTeamName;
      TextView drawMatchByeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchByeTeamName == null) {
        break missingId;
      }

      return new DrawMatchByeTeamRowCardBinding((CardView) rootView, drawMatchByeTeamIcon,
          drawMatchByeTeamMemberName01, drawMatchByeTeamName);
    }
    // The message carries the full resource name, such as
    // "com.galberix.Str8SetsTennis:id/drawMatchByeTeamName"; an ID unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
