/*
 * Binds the views of the clinic_join_session_row_card layout, whose root is a MaterialCardView, to
 * typed final fields. The inflate overloads build that tree and hand its root to bind. bind casts
 * the root, looks up each child by id in a fixed order, and builds the instance only when all are
 * found; otherwise it throws a NullPointerException naming the first missing id. The waitlisted
 * badge is not stored as a view but wrapped in its own GenericBadgeLayoutBinding, so its subviews
 * are reached through that nested binding.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field is final and non-null once bind returns, so callers can set text or visibility on
 * any of them without null checks.
 */
public final class ClinicJoinSessionRowCardBinding implements ViewBinding {
  /**
   * The same object as clinicJoinSessionRowCard, kept separately to serve getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView clinicJoinSessionRowCard;

  @NonNull
  public final TextView clinicJoinSessionRowCardCancelWaitlist;

  /**
   * Typed as LinearLayout, so only container operations are available on it. The cancelled date
   * and name TextViews are bound as their own fields.
   */
  @NonNull
  public final LinearLayout clinicJoinSessionRowCardCancelled;

  @NonNull
  public final TextView clinicJoinSessionRowCardCancelledDate;

  @NonNull
  public final TextView clinicJoinSessionRowCardCancelledName;

  @NonNull
  public final TextView clinicJoinSessionRowCardCoaches;

  @NonNull
  public final TextView clinicJoinSessionRowCardCost;

  @NonNull
  public final TextView clinicJoinSessionRowCardCourts;

  @NonNull
  public final TextView clinicJoinSessionRowCardDate;

  @NonNull
  public final LinearLayout clinicJoinSessionRowCardLayout;

  @NonNull
  public final TextView clinicJoinSessionRowCardName;

  @NonNull
  public final TextView clinicJoinSessionRowCardWaitlist;

  /**
   * A nested binding, not a view. bind finds the badge's root view by id and passes it to
   * GenericBadgeLayoutBinding.bind, which supplies typed access to that included layout.
   */
  @NonNull
  public final GenericBadgeLayoutBinding clinicJoinSessionRowCardWaitlistedBadge;

  @NonNull
  public final RelativeLayout clinicJoinSessionRowCardWaitlistedLayout;

  /**
   * Private and called only from bind, with references already checked. The argument order must
   * line up with the call there: most parameters are TextViews, so a swap would still compile.
   */
  private ClinicJoinSessionRowCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView clinicJoinSessionRowCard,
      @NonNull TextView clinicJoinSessionRowCardCancelWaitlist,
      @NonNull LinearLayout clinicJoinSessionRowCardCancelled,
      @NonNull TextView clinicJoinSessionRowCardCancelledDate,
      @NonNull TextView clinicJoinSessionRowCardCancelledName,
      @NonNull TextView clinicJoinSessionRowCardCoaches, @NonNull TextView clinicJoinSessionRowCardCost,
      @NonNull TextView clinicJoinSessionRowCardCourts, @NonNull TextView clinicJoinSessionRowCardDate,
      @NonNull LinearLayout clinicJoinSessionRowCardLayout,
      @NonNull TextView clinicJoinSessionRowCardName,
      @NonNull TextView clinicJoinSessionRowCardWaitlist,
      @NonNull GenericBadgeLayoutBinding clinicJoinSessionRowCardWaitlistedBadge,
      @NonNull RelativeLayout clinicJoinSessionRowCardWaitlistedLayout) {
    this.rootView = rootView;
    this.clinicJoinSessionRowCard = clinicJoinSessionRowCard;
    this.clinicJoinSessionRowCardCancelWaitlist = clinicJoinSessionRowCardCancelWaitlist;
    this.clinicJoinSessionRowCardCancelled = clinicJoinSessionRowCardCancelled;
    this.clinicJoinSessionRowCardCancelledDate = clinicJoinSessionRowCardCancelledDate;
    this.clinicJoinSessionRowCardCancelledName = clinicJoinSessionRowCardCancelledName;
    this.clinicJoinSessionRowCardCoaches = clinicJoinSessionRowCardCoaches;
    this.clinicJoinSessionRowCardCost = clinicJoinSessionRowCardCost;
    this.clinicJoinSessionRowCardCourts = clinicJoinSessionRowCardCourts;
    this.clinicJoinSessionRowCardDate = clinicJoinSessionRowCardDate;
    this.clinicJoinSessionRowCardLayout = clinicJoinSessionRowCardLayout;
    this.clinicJoinSessionRowCardName = clinicJoinSessionRowCardName;
    this.clinicJoinSessionRowCardWaitlist = clinicJoinSessionRowCardWaitlist;
    this.clinicJoinSessionRowCardWaitlistedBadge = clinicJoinSessionRowCardWaitlistedBadge;
    this.clinicJoinSessionRowCardWaitlistedLayout = clinicJoinSessionRowCardWaitlistedLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicJoinSessionRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicJoinSessionRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view manually, so bind receives the
    // card root and not the parent that inflating with true would return. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.clinic_join_session_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicJoinSessionRowCardBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Casting before the lookups means a root of another class fails with a ClassCastException
      // at once, before any searching.
      MaterialCardView clinicJoinSessionRowCard = (MaterialCardView) rootView;

      // Setting id before each search keeps it pointing at the view that failed when the block is
      // left early.
      id = R.id.clinicJoinSessionRowCardCancelWaitlist;
      TextView clinicJoinSessionRowCardCancelWaitlist = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionRowCardCancelWaitlist == null) {
        break missingId;
      }

      id = R.id.clinicJoinSessionRowCardCancelled;
      LinearLayout clinicJoinSessionRowCardCancelled = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionRowCardCancelled == null) {
        break missingId;
      }

      id = R.id.clinicJoinSessionRowCardCancelledDate;
      TextView clinicJoinSessionRowCardCancelledDate = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionRowCardCancelledDate == null) {
        break missingId;
      }

      id = R.id.clinicJoinSessionRowCardCancelledName;
      TextView clinicJoinSessionRowCardCancelledName = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionRowCardCancelledName == null) {
        break missingId;
      }

      id = R.id.clinicJoinSessionRowCardCoaches;
      TextView clinicJoinSessionRowCardCoaches = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionRowCardCoaches == null) {
        break missingId;
      }

      id = R.id.clinicJoinSessionRowCardCost;
      TextView clinicJoinSessionRowCardCost = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionRowCardCost == null) {
        break missingId;
      }

      id = R.id.clinicJoinSessionRowCardCourts;
      TextView clinicJoinSessionRowCardCourts = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionRowCardCourts == null) {
        break missingId;
      }

      id = R.id.clinicJoinSessionRowCardDate;
      TextView clinicJoinSessionRowCardDate = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionRowCardDate == null) {
        break missingId;
      }

      id = R.id.clinicJoinSessionRowCardLayout;
      LinearLayout clinicJoinSessionRowCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionRowCardLayout == null) {
        break missingId;
      }

      id = R.id.clinicJoinSessionRowCardName;
      TextView clinicJoinSessionRowCardName = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionRowCardName == null) {
        break missingId;
      }

      id = R.id.clinicJoinSessionRowCardWaitlist;
      TextView clinicJoinSessionRowCardWaitlist = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionRowCardWaitlist == null) {
        break missingId;
      }

      id = R.id.clinicJoinSessionRowCardWaitlistedBadge;
      // Looked up as a plain View because only its id is checked here; its type and contents are
      // left to the nested bind call.
      View clinicJoinSessionRowCardWaitlistedBadge = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionRowCardWaitlistedBadge == null) {
        break missingId;
      }
      // Runs before the waitlisted layout lookup, so any failure raised inside
      // GenericBadgeLayoutBinding.bind surfaces before this method checks the remaining id.
      GenericBadgeLayoutBinding binding_clinicJoinSessionRowCardWaitlistedBadge = GenericBadgeLayoutBinding.bind(clinicJoinSessionRowCardWaitlistedBadge);

      id = R.id.clinicJoinSessionRowCardWaitlistedLayout;
      RelativeLayout clinicJoinSessionRowCardWaitlistedLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicJoinSessionRowCardWaitlistedLayout == null) {
        break missingId;
      }

      // Reached only after all 13 child lookups succeed. The badge is passed as its nested
      // binding, and rootView is passed twice, as the root and as clinicJoinSessionRowCard.
      return new ClinicJoinSessionRowCardBinding((MaterialCardView) rootView, clinicJoinSessionRowCard,
          clinicJoinSessionRowCardCancelWaitlist, clinicJoinSessionRowCardCancelled,
          clinicJoinSessionRowCardCancelledDate, clinicJoinSessionRowCardCancelledName,
          clinicJoinSessionRowCardCoaches, clinicJoinSessionRowCardCost, clinicJoinSessionRowCardCourts,
          clinicJoinSessionRowCardDate, clinicJoinSessionRowCardLayout, clinicJoinSessionRowCardName,
          clinicJoinSessionRowCardWaitlist, binding_clinicJoinSessionRowCardWaitlistedBadge,
          clinicJoinSessionRowCardWaitlistedLayout);
    }
    // Converts the failed numeric id into its resource name so the exception says which view the
    // layout lacks, e.g. com.galberix.Str8SetsTennis:id/clinicJoinSessionRowCardCost when only the
    // cost view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
