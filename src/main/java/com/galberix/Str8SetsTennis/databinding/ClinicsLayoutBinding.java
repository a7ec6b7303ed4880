/*
 * Wraps the view tree of the clinics layout resource in one object whose final fields hold each
 * child view that has an ID, so callers reach those views without repeated lookups. Both inflate
 * overloads build the tree and hand its root to bind, which is the only place the fields are
 * filled. bind finds every required child in a fixed order and binds the two kinds of included
 * layout through their own binding classes. It returns an instance only when every lookup
 * succeeds; otherwise it throws, naming the first ID it could not find. Instances cannot change
 * once built.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

import eightbitlab.com.blurview.BlurView;

public final class ClinicsLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is the LinearLayout that bind casts the
   * passed view to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view, because this ID marks an included layout whose
   * children are reached through that binding's own fields.
   */
  @NonNull
  public final BaseRecyclerviewLayoutBinding clinicsBaseRecyclerviewLayout;

  @NonNull
  public final RadioGroup clinicsFilter;

  /**
   * The age and gender filters share one binding type, but each field holds a separate instance
   * over its own included subtree, so they share no views.
   */
  @NonNull
  public final SpinnerWhiteCircularLayoutBinding clinicsFilterAge;

  @NonNull
  public final RadioButton clinicsFilterAllClinics;

  @NonNull
  public final LinearLayout clinicsFilterButton;

  @NonNull
  public final SpinnerWhiteCircularLayoutBinding clinicsFilterGender;

  @NonNull
  public final LinearLayout clinicsFilterLayout;

  @NonNull
  public final RadioButton clinicsFilterMyClinics;

  @NonNull
  public final LinearLayout clinicsFilterView;

  @NonNull
  public final TextView clinicsShowFiltersButton;

  @NonNull
  public final TextView clinicsShowingText;

  @NonNull
  public final BlurView clinicsTopQuickReturnBlurView;

  @NonNull
  public final LinearLayout clinicsTopQuickReturnLayout;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null.
   */
  private ClinicsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRecyclerviewLayoutBinding clinicsBaseRecyclerviewLayout,
      @NonNull RadioGroup clinicsFilter, @NonNull SpinnerWhiteCircularLayoutBinding clinicsFilterAge,
      @NonNull RadioButton clinicsFilterAllClinics, @NonNull LinearLayout clinicsFilterButton,
      @NonNull SpinnerWhiteCircularLayoutBinding clinicsFilterGender,
      @NonNull LinearLayout clinicsFilterLayout, @NonNull RadioButton clinicsFilterMyClinics,
      @NonNull LinearLayout clinicsFilterView, @NonNull TextView clinicsShowFiltersButton,
      @NonNull TextView clinicsShowingText, @NonNull BlurView clinicsTopQuickReturnBlurView,
      @NonNull LinearLayout clinicsTopQuickReturnLayout) {
    this.rootView = rootView;
    this.clinicsBaseRecyclerviewLayout = clinicsBaseRecyclerviewLayout;
    this.clinicsFilter = clinicsFilter;
    this.clinicsFilterAge = clinicsFilterAge;
    this.clinicsFilterAllClinics = clinicsFilterAllClinics;
    this.clinicsFilterButton = clinicsFilterButton;
    this.clinicsFilterGender = clinicsFilterGender;
    this.clinicsFilterLayout = clinicsFilterLayout;
    this.clinicsFilterMyClinics = clinicsFilterMyClinics;
    this.clinicsFilterView = clinicsFilterView;
    this.clinicsShowFiltersButton = clinicsShowFiltersButton;
    this.clinicsShowingText = clinicsShowingText;
    this.clinicsTopQuickReturnBlurView = clinicsTopQuickReturnBlurView;
    this.clinicsTopQuickReturnLayout = clinicsTopQuickReturnLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and gets no layout parameters from a container
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the inflated root itself rather
    // than the parent. A given parent still supplies layout parameters for the root, and the
    // explicit add below performs the attachment.
    View root = inflater.inflate(R.layout.clinics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so its lookups search only the new tree.
    return bind(root);
  }

  @NonNull
  public static ClinicsLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when a lookup breaks out of the block, id still names the
    // view that was not found.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // throw below; a full pass returns from inside the block.
    missingId: {
      id = R.id.clinicsBaseRecyclerviewLayout;
      View clinicsBaseRecyclerviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicsBaseRecyclerviewLayout == null) {
        break missingId;
      }
      // The included view is turned into its own binding immediately. That runs the nested class's
      // bind over the subtree, which can throw for IDs missing there before the later lookups here
      // run.
      BaseRecyclerviewLayoutBinding binding_clinicsBaseRecyclerviewLayout = BaseRecyclerviewLayoutBinding.bind(clinicsBaseRecyclerviewLayout);

      id = R.id.clinicsFilter;
      RadioGroup clinicsFilter = ViewBindings.findChildViewById(rootView, id);
      if (clinicsFilter == null) {
        break missingId;
      }

      id = R.id.clinicsFilterAge;
      View clinicsFilterAge = ViewBindings.findChildViewById(rootView, id);
      if (clinicsFilterAge == null) {
        break missingId;
      }
      SpinnerWhiteCircularLayoutBinding binding_clinicsFilterAge = SpinnerWhiteCircularLayoutBinding.bind(clinicsFilterAge);

      id = R.id.clinicsFilterAllClinics;
      RadioButton clinicsFilterAllClinics = ViewBindings.findChildViewById(rootView, id);
      if (clinicsFilterAllClinics == null) {
        break missingId;
      }

      id = R.id.clinicsFilterButton;
      LinearLayout clinicsFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (clinicsFilterButton == null) {
        break missingId;
      }

      id = R.id.clinicsFilterGender;
      View clinicsFilterGender = ViewBindings.findChildViewById(rootView, id);
      if (clinicsFilterGender == null) {
        break missingId;
      }
      SpinnerWhiteCircularLayoutBinding binding_clinicsFilterGender = SpinnerWhiteCircularLayoutBinding.bind(clinicsFilterGender);

      id = R.id.clinicsFilterLayout;
      LinearLayout clinicsFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicsFilterLayout == null) {
        break missingId;
      }

      id = R.id.clinicsFilterMyClinics;
      RadioButton clinicsFilterMyClinics = ViewBindings.findChildViewById(rootView, id);
      if (clinicsFilterMyClinics == null) {
        break missingId;
      }

      id = R.id.clinicsFilterView;
      LinearLayout clinicsFilterView = ViewBindings.findChildViewById(rootView, id);
      if (clinicsFilterView == null) {
        break missingId;
      }

      id = R.id.clinicsShowFiltersButton;
      TextView clinicsShowFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (clinicsShowFiltersButton == null) {
        break missingId;
      }

      id = R.id.clinicsShowingText;
      TextView clinicsShowingText = ViewBindings.findChildViewById(rootView, id);
      if (clinicsShowingText == null) {
        break missingId;
      }

      id = R.id.clinicsTopQuickReturnBlurView;
      BlurView clinicsTopQuickReturnBlurView = ViewBindings.findChildViewById(rootView, id);
      if (clinicsTopQuickReturnBlurView == null) {
        break missingId;
      }

      id = R.id.clinicsTopQuickReturnLayout;
      LinearLayout clinicsTopQuickReturnLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicsTopQuickReturnLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast throws ClassCastException if the passed
      // view is not a LinearLayout, even when every child was found.
      return new ClinicsLayoutBinding((LinearLayout) rootView, binding_clinicsBaseRecyclerviewLayout,
          clinicsFilter, binding_clinicsFilterAge, clinicsFilterAllClinics, clinicsFilterButton,
          binding_clinicsFilterGender, clinicsFilterLayout, clinicsFilterMyClinics,
          clinicsFilterView, clinicsShowFiltersButton, clinicsShowingText,
          clinicsTopQuickReturnBlurView, clinicsTopQuickReturnLayout);
    }
    // Converts the numeric ID into its resource name, so the message ends in a readable name such
    // as id/clinicsFilter instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, since the lookups stop at the first miss. The
    // exception type is NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
