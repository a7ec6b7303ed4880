/*
 * Binds the views of the clinic_detail_schedule_layout resource to typed final fields, so callers
 * reach its button, header, info row and RecyclerView without their own lookups. Both inflate
 * overloads inflate that layout and hand the root to bind. bind finds each child by id, casts it
 * to its declared type and passes them all to the private constructor. bind can also wrap a view
 * inflated elsewhere. A binding is built only when every looked-up view is present, and its fields
 * never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class ClinicDetailScheduleLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as clinicDetailScheduleLayout, since bind passes the cast root for both;
   * getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clinicDetailScheduleButton;

  @NonNull
  public final RelativeLayout clinicDetailScheduleHeader;

  @NonNull
  public final TextView clinicDetailScheduleHeaderText;

  @NonNull
  public final ImageView clinicDetailScheduleInfoIcon;

  @NonNull
  public final RelativeLayout clinicDetailScheduleInfoLayout;

  @NonNull
  public final TextView clinicDetailScheduleInfoText;

  @NonNull
  public final RelativeLayout clinicDetailScheduleLayout;

  @NonNull
  public final RecyclerView clinicDetailScheduleRecyclerView;

  private ClinicDetailScheduleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clinicDetailScheduleButton,
      @NonNull RelativeLayout clinicDetailScheduleHeader,
      @NonNull TextView clinicDetailScheduleHeaderText,
      @NonNull ImageView clinicDetailScheduleInfoIcon,
      @NonNull RelativeLayout clinicDetailScheduleInfoLayout,
      @NonNull TextView clinicDetailScheduleInfoText,
      @NonNull RelativeLayout clinicDetailScheduleLayout,
      @NonNull RecyclerView clinicDetailScheduleRecyclerView) {
    this.rootView = rootView;
    this.clinicDetailScheduleButton = clinicDetailScheduleButton;
    this.clinicDetailScheduleHeader = clinicDetailScheduleHeader;
    this.clinicDetailScheduleHeaderText = clinicDetailScheduleHeaderText;
    this.clinicDetailScheduleInfoIcon = clinicDetailScheduleInfoIcon;
    this.clinicDetailScheduleInfoLayout = clinicDetailScheduleInfoLayout;
    this.clinicDetailScheduleInfoText = clinicDetailScheduleInfoText;
    this.clinicDetailScheduleLayout = clinicDetailScheduleLayout;
    this.clinicDetailScheduleRecyclerView = clinicDetailScheduleRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout_ attributes have no
   * container to resolve against and the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static ClinicDetailScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicDetailScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when attachToParent is true: parent only supplies
    // layout params, and the root is added by addView below. Passing true with a null parent
    // therefore ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.clinic_detail_schedule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicDetailScheduleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id still set to the lookup that failed, skips the return
    // and reaches the throw below. For example, if only the header text is absent, the button and
    // header are found, id is R.id.clinicDetailScheduleHeaderText at the break, and that name is
    // reported.
    missingId: {
      id = R.id.clinicDetailScheduleButton;
      TextView clinicDetailScheduleButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailScheduleButton == null) {
        break missingId;
      }

      id = R.id.clinicDetailScheduleHeader;
      RelativeLayout clinicDetailScheduleHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailScheduleHeader == null) {
        break missingId;
      }

      id = R.id.clinicDetailScheduleHeaderText;
      TextView clinicDetailScheduleHeaderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailScheduleHeaderText == null) {
        break missingId;
      }

      id = R.id.clinicDetailScheduleInfoIcon;
      ImageView clinicDetailScheduleInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailScheduleInfoIcon == null) {
        break missingId;
      }

      id = R.id.clinicDetailScheduleInfoLayout;
      RelativeLayout clinicDetailScheduleInfoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailScheduleInfoLayout == null) {
        break missingId;
      }

      id = R.id.clinicDetailScheduleInfoText;
      TextView clinicDetailScheduleInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailScheduleInfoText == null) {
        break missingId;
      }

      // Not looked up, because the root itself is this layout; a root that is not a RelativeLayout
      // fails this cast.
      RelativeLayout clinicDetailScheduleLayout = (RelativeLayout) rootView;

      id = R.id.clinicDetailScheduleRecyclerView;
      RecyclerView clinicDetailScheduleRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (clinicDetailScheduleRecyclerView == null) {
        break missingId;
      }

      return new ClinicDetailScheduleLayoutBinding((RelativeLayout) rootView,
          clinicDetailScheduleButton, clinicDetailScheduleHeader, clinicDetailScheduleHeaderText,
          clinicDetailScheduleInfoIcon, clinicDetailScheduleInfoLayout, clinicDetailScheduleInfoText,
          clinicDetailScheduleLayout, clinicDetailScheduleRecyclerView);
    }
    // getResourceName turns the failed id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
