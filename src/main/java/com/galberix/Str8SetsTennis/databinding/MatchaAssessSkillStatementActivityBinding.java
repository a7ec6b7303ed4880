/*
 * Binds the views of the matcha_assess_skill_statement_activity resource, a RelativeLayout root
 * with fourteen required children, to final fields. The inflate overloads create the view tree and
 * pass it to bind. bind checks each child in field order, wraps the included toolbar in its own
 * binding, and builds the holder only once every child is present. The first missing view stops
 * the sequence and is reported by resource name in a NullPointerException, so a failing bind names
 * a single id even when several are missing.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.galberix.Str8SetsTennis.R;

/**
 * Every public field is final and assigned once, and the constructor is private, so instances come
 * only from bind.
 */
public final class MatchaAssessSkillStatementActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only nested binding in this class; every other field is a plain view reference.
   */
  @NonNull
  public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;

  @NonNull
  public final TextView matchaSkillStatementAgreeButton;

  @NonNull
  public final ImageView matchaSkillStatementBackgroundImage;

  @NonNull
  public final TextView matchaSkillStatementDisagreeBetterButton;

  @NonNull
  public final TextView matchaSkillStatementDisagreeWorseButton;

  @NonNull
  public final TextView matchaSkillStatementDividerLine;

  @NonNull
  public final TextView matchaSkillStatementInfoText;

  @NonNull
  public final TextView matchaSkillStatementMainHeading;

  @NonNull
  public final ImageView matchaSkillStatementMainImage;

  @NonNull
  public final RoundCornerProgressBar matchaSkillStatementProgress;

  @NonNull
  public final TextView matchaSkillStatementRestartSkillButton;

  @NonNull
  public final TextView matchaSkillStatementSkillHeading;

  @NonNull
  public final TextView matchaSkillStatementSkillNameHeading;

  /**
   * Held as a TextSwitcher, so the layout element with this id must be a TextSwitcher or a
   * subclass of it.
   */
  @NonNull
  public final TextSwitcher matchaSkillStatementText;

  /**
   * Stores all fifteen arguments as given. The parameter order must match the call at the end of
   * bind: many of them are TextViews, so swapping two would still compile but wire the fields to
   * the wrong views.
   */
  private MatchaAssessSkillStatementActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude,
      @NonNull TextView matchaSkillStatementAgreeButton,
      @NonNull ImageView matchaSkillStatementBackgroundImage,
      @NonNull TextView matchaSkillStatementDisagreeBetterButton,
      @NonNull TextView matchaSkillStatementDisagreeWorseButton,
      @NonNull TextView matchaSkillStatementDividerLine,
      @NonNull TextView matchaSkillStatementInfoText,
      @NonNull TextView matchaSkillStatementMainHeading,
      @NonNull ImageView matchaSkillStatementMainImage,
      @NonNull RoundCornerProgressBar matchaSkillStatementProgress,
      @NonNull TextView matchaSkillStatementRestartSkillButton,
      @NonNull TextView matchaSkillStatementSkillHeading,
      @NonNull TextView matchaSkillStatementSkillNameHeading,
      @NonNull TextSwitcher matchaSkillStatementText) {
    this.rootView = rootView;
    this.mainToolbarInclude = mainToolbarInclude;
    this.matchaSkillStatementAgreeButton = matchaSkillStatementAgreeButton;
    this.matchaSkillStatementBackgroundImage = matchaSkillStatementBackgroundImage;
    this.matchaSkillStatementDisagreeBetterButton = matchaSkillStatementDisagreeBetterButton;
    this.matchaSkillStatementDisagreeWorseButton = matchaSkillStatementDisagreeWorseButton;
    this.matchaSkillStatementDividerLine = matchaSkillStatementDividerLine;
    this.matchaSkillStatementInfoText = matchaSkillStatementInfoText;
    this.matchaSkillStatementMainHeading = matchaSkillStatementMainHeading;
    this.matchaSkillStatementMainImage = matchaSkillStatementMainImage;
    this.matchaSkillStatementProgress = matchaSkillStatementProgress;
    this.matchaSkillStatementRestartSkillButton = matchaSkillStatementRestartSkillButton;
    this.matchaSkillStatementSkillHeading = matchaSkillStatementSkillHeading;
    this.matchaSkillStatementSkillNameHeading = matchaSkillStatementSkillNameHeading;
    this.matchaSkillStatementText = matchaSkillStatementText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the return type to RelativeLayout, which is valid because bind casts the root to
    // that type before building the holder.
    return rootView;
  }

  @NonNull
  public static MatchaAssessSkillStatementActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container;
    // the caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchaAssessSkillStatementActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build fitting layout parameters for the root;
    // attaching is left to the flag below.
    View root = inflater.inflate(R.layout.matcha_assess_skill_statement_activity, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException, so callers must
    // pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchaAssessSkillStatementActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labelled block: each null lookup breaks to the code after it, skipping the return, and id
    // still names the view that failed. For example, if the agree button and the info text are
    // both absent, the block stops at the agree button and only that id appears in the message.
    missingId: {
      id = R.id.main_toolbar_include;
      View mainToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarInclude == null) {
        break missingId;
      }
      // The included toolbar is bound here, so a child missing inside it throws from the nested
      // bind before any of the later ids are checked.
      MainToolbarLayoutLightIconsBinding binding_mainToolbarInclude = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);

      id = R.id.matchaSkillStatementAgreeButton;
      TextView matchaSkillStatementAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaSkillStatementAgreeButton == null) {
        break missingId;
      }

      id = R.id.matchaSkillStatementBackgroundImage;
      ImageView matchaSkillStatementBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (matchaSkillStatementBackgroundImage == null) {
        break missingId;
      }

      id = R.id.matchaSkillStatementDisagreeBetterButton;
      TextView matchaSkillStatementDisagreeBetterButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaSkillStatementDisagreeBetterButton == null) {
        break missingId;
      }

      id = R.id.matchaSkillStatementDisagreeWorseButton;
      TextView matchaSkillStatementDisagreeWorseButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaSkillStatementDisagreeWorseButton == null) {
        break missingId;
      }

      // The lookup's result is assigned to a TextView, so the view with this id must be a TextView
      // or a subclass; any other type throws a ClassCastException at this assignment.
      id = R.id.matchaSkillStatementDividerLine;
      TextView matchaSkillStatementDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (matchaSkillStatementDividerLine == null) {
        break missingId;
      }

      id = R.id.matchaSkillStatementInfoText;
      TextView matchaSkillStatementInfoText = ViewBindings.findChildViewById(rootView, id);
      if (matchaSkillStatementInfoText == null) {
        break missingId;
      }

      id = R.id.matchaSkillStatementMainHeading;
      TextView matchaSkillStatementMainHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaSkillStatementMainHeading == null) {
        break missingId;
      }

      id = R.id.matchaSkillStatementMainImage;
      ImageView matchaSkillStatementMainImage = ViewBindings.findChildViewById(rootView, id);
      if (matchaSkillStatementMainImage == null) {
        break missingId;
      }

      id = R.id.matchaSkillStatementProgress;
      RoundCornerProgressBar matchaSkillStatementProgress = ViewBindings.findChildViewById(rootView, id);
      if (matchaSkillStatementProgress == null) {
        break missingId;
      }

      id = R.id.matchaSkillStatementRestartSkillButton;
      TextView matchaSkillStatementRestartSkillButton = ViewBindings.findChildViewById(rootView, id);
      if (matchaSkillStatementRestartSkillButton == null) {
        break missingId;
      }

      id = R.id.matchaSkillStatementSkillHeading;
      TextView matchaSkillStatementSkillHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaSkillStatementSkillHeading == null) {
        break missingId;
      }

      id = R.id.matchaSkillStatementSkillNameHeading;
      TextView matchaSkillStatementSkillNameHeading = ViewBindings.findChildViewById(rootView, id);
      if (matchaSkillStatementSkillNameHeading == null) {
        break missingId;
      }

      id = R.id.matchaSkillStatementText;
      TextSwitcher matchaSkillStatementText = ViewBindings.findChildViewById(rootView, id);
      if (matchaSkillStatementText == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws a ClassCastException for any other root
      // type. The arguments follow the constructor's parameter order exactly.
      return new MatchaAssessSkillStatementActivityBinding((RelativeLayout) rootView,
          binding_mainToolbarInclude, matchaSkillStatementAgreeButton,
          matchaSkillStatementBackgroundImage, matchaSkillStatementDisagreeBetterButton,
          matchaSkillStatementDisagreeWorseButton, matchaSkillStatementDividerLine,
          matchaSkillStatementInfoText, matchaSkillStatementMainHeading,
          matchaSkillStatementMainImage, matchaSkillStatementProgress,
          matchaSkillStatementRestartSkillButton, matchaSkillStatementSkillHeading,
          matchaSkillStatementSkillNameHeading, matchaSkillStatementText);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of the id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
