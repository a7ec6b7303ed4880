/*
 * Binds the main list screen: a CoordinatorLayout root holding a swipe-to-refresh container, a
 * QuickReturnRecyclerView, a speed-dial floating button, and four included layouts. The includes
 * are a full-screen activity indicator, a small bottom indicator, an information message and a
 * no-network message. Bind resolves all seven children in field order and turns each include into
 * its own binding as soon as it is found. A later missing id is therefore reported only after the
 * earlier sub-bindings have already been built. The object only exposes these references and keeps
 * no other state.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.controls.QuickReturnRecyclerView;

import io.github.kobakei.materialfabspeeddial.FabSpeedDial;

/**
 * Instances come only from bind, so the non-null fields are guaranteed by the lookup sequence, not
 * by the constructor, which stores its arguments without checks.
 */
public final class BaseRecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Included layouts appear as their own binding types rather than as View, so callers reach the
   * indicator's inner views through this field.
   */
  @NonNull
  public final ActivityIndicatorLayoutBinding baseRecyclerViewActivityIndicator;

  @NonNull
  public final ActivityIndicatorLayoutSmallBottomBinding baseRecyclerViewActivityIndicatorBottom;

  @NonNull
  public final FabSpeedDial baseRecyclerViewFAB;

  @NonNull
  public final GenericMessageInformationBinding baseRecyclerViewInformationMessage;

  @NonNull
  public final QuickReturnRecyclerView baseRecyclerViewLayout;

  @NonNull
  public final GenericMessageNoNetworkBinding baseRecyclerViewNoNetworkMessage;

  @NonNull
  public final SwipeRefreshLayout baseRecyclerViewSwipeContainer;

  private BaseRecyclerviewLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActivityIndicatorLayoutBinding baseRecyclerViewActivityIndicator,
      @NonNull ActivityIndicatorLayoutSmallBottomBinding baseRecyclerViewActivityIndicatorBottom,
      @NonNull FabSpeedDial baseRecyclerViewFAB,
      @NonNull GenericMessageInformationBinding baseRecyclerViewInformationMessage,
      @NonNull QuickReturnRecyclerView baseRecyclerViewLayout,
      @NonNull GenericMessageNoNetworkBinding baseRecyclerViewNoNetworkMessage,
      @NonNull SwipeRefreshLayout baseRecyclerViewSwipeContainer) {
    this.rootView = rootView;
    this.baseRecyclerViewActivityIndicator = baseRecyclerViewActivityIndicator;
    this.baseRecyclerViewActivityIndicatorBottom = baseRecyclerViewActivityIndicatorBottom;
    this.baseRecyclerViewFAB = baseRecyclerViewFAB;
    this.baseRecyclerViewInformationMessage = baseRecyclerViewInformationMessage;
    this.baseRecyclerViewLayout = baseRecyclerViewLayout;
    this.baseRecyclerViewNoNetworkMessage = baseRecyclerViewNoNetworkMessage;
    this.baseRecyclerViewSwipeContainer = baseRecyclerViewSwipeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with parent but never attached by the inflater. When attachToParent is
   * true, the root is added to parent with addView, so parent must not be null in that case.
   */
  @NonNull
  public static BaseRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_recyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before its lookup, so breaking out of this labeled block leaves id on the
    // view that was not found. The code after the block runs only through such a break, because
    // the block otherwise returns.
    missingId: {
      id = R.id.baseRecyclerViewActivityIndicator;
      View baseRecyclerViewActivityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (baseRecyclerViewActivityIndicator == null) {
        break missingId;
      }
      // Each include is located as a plain View and then passed to the included binding's own
      // bind. The rest of this method continues only after that call returns.
      ActivityIndicatorLayoutBinding binding_baseRecyclerViewActivityIndicator = ActivityIndicatorLayoutBinding.bind(baseRecyclerViewActivityIndicator);

      id = R.id.baseRecyclerViewActivityIndicatorBottom;
      View baseRecyclerViewActivityIndicatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (baseRecyclerViewActivityIndicatorBottom == null) {
        break missingId;
      }
      ActivityIndicatorLayoutSmallBottomBinding binding_baseRecyclerViewActivityIndicatorBottom = ActivityIndicatorLayoutSmallBottomBinding.bind(baseRecyclerViewActivityIndicatorBottom);

      id = R.id.baseRecyclerViewFAB;
      FabSpeedDial baseRecyclerViewFAB = ViewBindings.findChildViewById(rootView, id);
      if (baseRecyclerViewFAB == null) {
        break missingId;
      }

      id = R.id.baseRecyclerViewInformationMessage;
      View baseRecyclerViewInformationMessage = ViewBindings.findChildViewById(rootView, id);
      if (baseRecyclerViewInformationMessage == null) {
        break missingId;
      }
      GenericMessageInformationBinding binding_baseRecyclerViewInformationMessage = GenericMessageInformationBinding.bind(baseRecyclerViewInformationMessage);

      id = R.id.baseRecyclerViewLayout;
      // The declared QuickReturnRecyclerView type is enforced by a cast on this assignment. A
      // plain RecyclerView under this id would fail with ClassCastException instead of a
      // missing-id error.
      QuickReturnRecyclerView baseRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseRecyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.baseRecyclerViewNoNetworkMessage;
      View baseRecyclerViewNoNetworkMessage = ViewBindings.findChildViewById(rootView, id);
      if (baseRecyclerViewNoNetworkMessage == null) {
        break missingId;
      }
      GenericMessageNoNetworkBinding binding_baseRecyclerViewNoNetworkMessage = GenericMessageNoNetworkBinding.bind(baseRecyclerViewNoNetworkMessage);

      id = R.id.baseRecyclerViewSwipeContainer;
      SwipeRefreshLayout baseRecyclerViewSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseRecyclerViewSwipeContainer == null) {
        break missingId;
      }

      // The root cast assumes the layout's outermost element is a CoordinatorLayout, matching the
      // return type of getRoot.
      return new BaseRecyclerviewLayoutBinding((CoordinatorLayout) rootView,
          binding_baseRecyclerViewActivityIndicator, binding_baseRecyclerViewActivityIndicatorBottom,
          baseRecyclerViewFAB, binding_baseRecyclerViewInformationMessage, baseRecyclerViewLayout,
          binding_baseRecyclerViewNoNetworkMessage, baseRecyclerViewSwipeContainer);
    }
    // getResourceName gives the fully qualified package:type/entry name; for example, a failed
    // button lookup yields a name ending in id/baseRecyclerViewFAB. The message therefore
    // identifies the view by name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
