/*
 * Binds the club add dialog layout in the same way. Both inflate overloads build the view tree
 * from that resource and pass its root to bind. bind looks up eight required children in a fixed
 * order and binds the included layout through BaseRecyclerviewLayoutBinding. It either returns a
 * binding holding all of them or throws a NullPointerException naming the first ID it could not
 * find. The root must be a RelativeLayout for the cast in bind to succeed.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class ClubAddDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the included subtree; that subtree's children are reached through its
   * fields rather than through this class.
   */
  @NonNull
  public final BaseRecyclerviewLayoutBinding clubAddBaseRecyclerViewLayout;

  @NonNull
  public final TextView clubAddBottomDividerLine;

  @NonNull
  public final LinearLayout clubAddBottomLayout;

  @NonNull
  public final TextView clubAddCancel;

  @NonNull
  public final ImageView clubAddIcon;

  @NonNull
  public final TextView clubAddSubmitButton;

  @NonNull
  public final TextView clubAddTopDividerLine;

  @NonNull
  public final RelativeLayout clubAddTopView;

  /**
   * Only bind calls this, after confirming that every argument was found.
   */
  private ClubAddDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseRecyclerviewLayoutBinding clubAddBaseRecyclerViewLayout,
      @NonNull TextView clubAddBottomDividerLine, @NonNull LinearLayout clubAddBottomLayout,
      @NonNull TextView clubAddCancel, @NonNull ImageView clubAddIcon,
      @NonNull TextView clubAddSubmitButton, @NonNull TextView clubAddTopDividerLine,
      @NonNull RelativeLayout clubAddTopView) {
    this.rootView = rootView;
    this.clubAddBaseRecyclerViewLayout = clubAddBaseRecyclerViewLayout;
    this.clubAddBottomDividerLine = clubAddBottomDividerLine;
    this.clubAddBottomLayout = clubAddBottomLayout;
    this.clubAddCancel = clubAddCancel;
    this.clubAddIcon = clubAddIcon;
    this.clubAddSubmitButton = clubAddSubmitButton;
    this.clubAddTopDividerLine = clubAddTopDividerLine;
    this.clubAddTopView = clubAddTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubAddDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload without a parent yields a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubAddDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is the layout's own root, which bind
    // needs. When attaching is requested, the add happens explicitly below.
    View root = inflater.inflate(R.layout.club_add_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubAddDialogLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path after the block can name the ID that caused
    // the early exit.
    int id;
    missingId: {
      id = R.id.clubAddBaseRecyclerViewLayout;
      View clubAddBaseRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubAddBaseRecyclerViewLayout == null) {
        break missingId;
      }
      // Binding the included view here means a miss inside that subtree throws from the nested
      // bind before the remaining lookups in this method run.
      BaseRecyclerviewLayoutBinding binding_clubAddBaseRecyclerViewLayout = BaseRecyclerviewLayoutBinding.bind(clubAddBaseRecyclerViewLayout);

      id = R.id.clubAddBottomDividerLine;
      TextView clubAddBottomDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (clubAddBottomDividerLine == null) {
        break missingId;
      }

      id = R.id.clubAddBottomLayout;
      LinearLayout clubAddBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubAddBottomLayout == null) {
        break missingId;
      }

      id = R.id.clubAddCancel;
      TextView clubAddCancel = ViewBindings.findChildViewById(rootView, id);
      if (clubAddCancel == null) {
        break missingId;
      }

      id = R.id.clubAddIcon;
      ImageView clubAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (clubAddIcon == null) {
        break missingId;
      }

      id = R.id.clubAddSubmitButton;
      TextView clubAddSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (clubAddSubmitButton == null) {
        break missingId;
      }

      id = R.id.clubAddTopDividerLine;
      TextView clubAddTopDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (clubAddTopDividerLine == null) {
        break missingId;
      }

      id = R.id.clubAddTopView;
      RelativeLayout clubAddTopView = ViewBindings.findChildViewById(rootView, id);
      if (clubAddTopView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast assumes the layout's outermost
      // element is a RelativeLayout.
      return new ClubAddDialogLayoutBinding((RelativeLayout) rootView,
          binding_clubAddBaseRecyclerViewLayout, clubAddBottomDividerLine, clubAddBottomLayout,
          clubAddCancel, clubAddIcon, clubAddSubmitButton, clubAddTopDividerLine, clubAddTopView);
    }
    // getResourceName turns the int into a readable resource name for the message. Only the first
    // missing ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
