/*
 * Binds a CoordinatorLayout screen that holds an included recycler-view layout, a speed-dial FAB,
 * a filter TextView, a BlurView and a LinearLayout. bind looks up these five children in a fixed
 * order and throws on the first one that is absent, so a successful call sets every field. Both
 * inflate methods feed a freshly inflated tree into that same bind.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

import eightbitlab.com.blurview.BlurView;

import io.github.kobakei.materialfabspeeddial.FabSpeedDial;

public final class PaymentsLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseRecyclerviewLayoutBinding paymentsBaseRecyclerViewLayout;

  @NonNull
  public final FabSpeedDial paymentsFAB;

  @NonNull
  public final TextView paymentsFilterShowingText;

  /**
   * This class only holds the BlurView reference and does no blur setup of its own.
   */
  @NonNull
  public final BlurView paymentsTopQuickReturnBlurView;

  @NonNull
  public final LinearLayout paymentsTopQuickReturnLayout;

  private PaymentsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseRecyclerviewLayoutBinding paymentsBaseRecyclerViewLayout,
      @NonNull FabSpeedDial paymentsFAB, @NonNull TextView paymentsFilterShowingText,
      @NonNull BlurView paymentsTopQuickReturnBlurView,
      @NonNull LinearLayout paymentsTopQuickReturnLayout) {
    this.rootView = rootView;
    this.paymentsBaseRecyclerViewLayout = paymentsBaseRecyclerViewLayout;
    this.paymentsFAB = paymentsFAB;
    this.paymentsFilterShowingText = paymentsFilterShowingText;
    this.paymentsTopQuickReturnBlurView = paymentsTopQuickReturnBlurView;
    this.paymentsTopQuickReturnLayout = paymentsTopQuickReturnLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the new root view rather than parent.
    // When attachToParent is true the root is attached afterwards by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.payments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the included layout is looked up as a plain View, because it is wrapped in its own
      // binding instead of being stored directly.
      View paymentsBaseRecyclerViewLayout = ViewBindings.findChildViewById(rootView, R.id.paymentsBaseRecyclerViewLayout);
      if (paymentsBaseRecyclerViewLayout == null) {
        id = R.id.paymentsBaseRecyclerViewLayout;
        break missingId;
      }
      BaseRecyclerviewLayoutBinding binding_paymentsBaseRecyclerViewLayout = BaseRecyclerviewLayoutBinding.bind(paymentsBaseRecyclerViewLayout);

      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view of another class under this id fails with ClassCastException.
      FabSpeedDial paymentsFAB = ViewBindings.findChildViewById(rootView, R.id.paymentsFAB);
      if (paymentsFAB == null) {
        id = R.id.paymentsFAB;
        break missingId;
      }

      TextView paymentsFilterShowingText = ViewBindings.findChildViewById(rootView, R.id.paymentsFilterShowingText);
      if (paymentsFilterShowingText == null) {
        id = R.id.paymentsFilterShowingText;
        break missingId;
      }

      BlurView paymentsTopQuickReturnBlurView = ViewBindings.findChildViewById(rootView, R.id.paymentsTopQuickReturnBlurView);
      if (paymentsTopQuickReturnBlurView == null) {
        id = R.id.paymentsTopQuickReturnBlurView;
        break missingId;
      }

      // This lookup runs last, so if both the blur view and this layout are absent, the message
      // names the blur view's id.
      LinearLayout paymentsTopQuickReturnLayout = ViewBindings.findChildViewById(rootView, R.id.paymentsTopQuickReturnLayout);
      if (paymentsTopQuickReturnLayout == null) {
        id = R.id.paymentsTopQuickReturnLayout;
        break missingId;
      }

      // Every argument comes from a lookup that passed, which is why the constructor needs no null
      // checks. The root cast still requires a CoordinatorLayout.
      return new PaymentsLayoutBinding((CoordinatorLayout) rootView,
          binding_paymentsBaseRecyclerViewLayout, paymentsFAB, paymentsFilterShowingText,
          paymentsTopQuickReturnBlurView, paymentsTopQuickReturnLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
