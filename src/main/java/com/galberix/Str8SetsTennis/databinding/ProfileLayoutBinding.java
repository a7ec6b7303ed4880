/*
 * Wraps the profile screen's layout in one object that holds a typed reference to each of its
 * views, so callers use fields instead of repeated id lookups. The inflate overloads build the
 * view tree from R.layout.profile_layout, optionally add it to a parent, and hand the root to
 * bind. Bind looks up every required id beneath that root in a fixed order. It wraps the three
 * included sub-layouts in their own binding objects and passes everything to the private
 * constructor. If any lookup comes back null, no object is built and a NullPointerException names
 * the first missing id.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

import io.github.kobakei.materialfabspeeddial.FabSpeedDial;

/**
 * Instances are immutable holders: every field is final and is set once by the private
 * constructor. The only ways to get one are bind or the inflate overloads that call it. getRoot is
 * the one method the ViewBinding interface requires.
 */
public final class ProfileLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its CoordinatorLayout type comes from the cast
   * in bind, so the layout's root element must be that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * None of these public fields can be null in a constructed instance, because bind stops before
   * the constructor as soon as any lookup fails.
   */
  @NonNull
  public final ImageView myProfileDOBButton;

  @NonNull
  public final LinearLayout myProfileDOBHeading;

  @NonNull
  public final TextView myProfileDOBLabel;

  @NonNull
  public final TextView myProfileEmailLabel;

  @NonNull
  public final LinearLayout myProfileEmailLayout;

  @NonNull
  public final ImageView myProfileEmailVerifiedImage;

  /**
   * Typed as the speed-dial widget from the kobakei library, so the layout must declare that exact
   * class (or a subclass) for this id, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FabSpeedDial myProfileFAB;

  @NonNull
  public final EditText myProfileFirstNameTextField;

  @NonNull
  public final ImageButton myProfileFormatDoublesButton;

  @NonNull
  public final LinearLayout myProfileFormatHeading;

  @NonNull
  public final ImageButton myProfileFormatSinglesButton;

  @NonNull
  public final TextView myProfileFormatText;

  @NonNull
  public final ImageButton myProfileGenderFemaleButton;

  @NonNull
  public final LinearLayout myProfileGenderHeading;

  @NonNull
  public final ImageButton myProfileGenderMaleButton;

  @NonNull
  public final TextView myProfileGenderText;

  @NonNull
  public final CheckBox myProfileIHaveACoachCheck;

  @NonNull
  public final CheckBox myProfileImCoachCheck;

  @NonNull
  public final EditText myProfileLastNameTextField;

  @NonNull
  public final TextView myProfileMatchSurfaceText;

  /**
   * Declared as a TextView despite its name, so click handling goes through the plain View
   * listener API.
   */
  @NonNull
  public final TextView myProfileMatchaCalculateRankingButton;

  @NonNull
  public final ImageView myProfileMatchaDoublesImage;

  /**
   * Holds a binding object rather than a View: the badge's inner views are reached through this
   * binding's own fields. The doubles and singles chips use the same binding type but are two
   * separate instances, each bound to its own include root.
   */
  @NonNull
  public final MatchaLevelsBadgeLayoutBinding myProfileMatchaDoublesRankingChip;

  @NonNull
  public final TextView myProfileMatchaDoublesRankingHeading;

  @NonNull
  public final LinearLayout myProfileMatchaDoublesRankingHeadingLayout;

  @NonNull
  public final TextView myProfileMatchaRankingDoublesGoalText;

  @NonNull
  public final TextView myProfileMatchaRankingHaveText;

  @NonNull
  public final RelativeLayout myProfileMatchaRankingLayout;

  @NonNull
  public final TextView myProfileMatchaRankingSinglesGoalText;

  @NonNull
  public final ImageView myProfileMatchaSinglesImage;

  @NonNull
  public final MatchaLevelsBadgeLayoutBinding myProfileMatchaSinglesRankingChip;

  @NonNull
  public final TextView myProfileMatchaSinglesRankingHeading;

  @NonNull
  public final LinearLayout myProfileMatchaSinglesRankingHeadingLayout;

  @NonNull
  public final TextView myProfileMobileLabel;

  @NonNull
  public final LinearLayout myProfileMobileLayout;

  @NonNull
  public final LinearLayout myProfileMyCreditCardHeading;

  /**
   * Another nested binding, built from the view found under myProfileMyCreditCardLayout; the
   * card's inner views live on this object, not on the outer class.
   */
  @NonNull
  public final CreditCardDisplayWidgetBinding myProfileMyCreditCardLayout;

  @NonNull
  public final EditText myProfilePasswordTextField;

  @NonNull
  public final ImageView myProfilePhoneVerifiedImage;

  /**
   * Only the view is captured here; no adapter or layout manager is attached, so whatever uses the
   * binding must configure the list before items appear.
   */
  @NonNull
  public final RecyclerView myProfileRecurringPaymentsRecycler;

  @NonNull
  public final TextView myProfileRecurringPaymentsText;

  @NonNull
  public final ScrollView myProfileScrollView;

  @NonNull
  public final ImageButton myProfileSurfaceCarpetButton;

  @NonNull
  public final ImageButton myProfileSurfaceClayButton;

  @NonNull
  public final ImageButton myProfileSurfaceGrassButton;

  @NonNull
  public final ImageButton myProfileSurfaceHardcourtButton;

  @NonNull
  public final LinearLayout myProfileSurfaceHeading;

  /**
   * A LinearLayout used under a button-like name; tap handling must be attached with View-level
   * listeners.
   */
  @NonNull
  public final LinearLayout myProfileViewPublicProfileButton;

  /**
   * Private so that instances come only from bind, after every view is known to exist. Many
   * parameters share a type (TextView, LinearLayout, ImageButton), so swapping two of them here or
   * in the call from bind would still compile and would silently point fields at the wrong views;
   * the parameter order and the argument order in bind must change together.
   */
  private ProfileLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView myProfileDOBButton, @NonNull LinearLayout myProfileDOBHeading,
      @NonNull TextView myProfileDOBLabel, @NonNull TextView myProfileEmailLabel,
      @NonNull LinearLayout myProfileEmailLayout, @NonNull ImageView myProfileEmailVerifiedImage,
      @NonNull FabSpeedDial myProfileFAB, @NonNull EditText myProfileFirstNameTextField,
      @NonNull ImageButton myProfileFormatDoublesButton,
      @NonNull LinearLayout myProfileFormatHeading,
      @NonNull ImageButton myProfileFormatSinglesButton, @NonNull TextView myProfileFormatText,
      @NonNull ImageButton myProfileGenderFemaleButton, @NonNull LinearLayout myProfileGenderHeading,
      @NonNull ImageButton myProfileGenderMaleButton, @NonNull TextView myProfileGenderText,
      @NonNull CheckBox myProfileIHaveACoachCheck, @NonNull CheckBox myProfileImCoachCheck,
      @NonNull EditText myProfileLastNameTextField, @NonNull TextView myProfileMatchSurfaceText,
      @NonNull TextView myProfileMatchaCalculateRankingButton,
      @NonNull ImageView myProfileMatchaDoublesImage,
      @NonNull MatchaLevelsBadgeLayoutBinding myProfileMatchaDoublesRankingChip,
      @NonNull TextView myProfileMatchaDoublesRankingHeading,
      @NonNull LinearLayout myProfileMatchaDoublesRankingHeadingLayout,
      @NonNull TextView myProfileMatchaRankingDoublesGoalText,
      @NonNull TextView myProfileMatchaRankingHaveText,
      @NonNull RelativeLayout myProfileMatchaRankingLayout,
      @NonNull TextView myProfileMatchaRankingSinglesGoalText,
      @NonNull ImageView myProfileMatchaSinglesImage,
      @NonNull MatchaLevelsBadgeLayoutBinding myProfileMatchaSinglesRankingChip,
      @NonNull TextView myProfileMatchaSinglesRankingHeading,
      @NonNull LinearLayout myProfileMatchaSinglesRankingHeadingLayout,
      @NonNull TextView myProfileMobileLabel, @NonNull LinearLayout myProfileMobileLayout,
      @NonNull LinearLayout myProfileMyCreditCardHeading,
      @NonNull CreditCardDisplayWidgetBinding myProfileMyCreditCardLayout,
      @NonNull EditText myProfilePasswordTextField, @NonNull ImageView myProfilePhoneVerifiedImage,
      @NonNull RecyclerView myProfileRecurringPaymentsRecycler,
      @NonNull TextView myProfileRecurringPaymentsText, @NonNull ScrollView myProfileScrollView,
      @NonNull ImageButton myProfileSurfaceCarpetButton,
      @NonNull ImageButton myProfileSurfaceClayButton,
      @NonNull ImageButton myProfileSurfaceGrassButton,
      @NonNull ImageButton myProfileSurfaceHardcourtButton,
      @NonNull LinearLayout myProfileSurfaceHeading,
      @NonNull LinearLayout myProfileViewPublicProfileButton) {
    // Plain assignments in the same order as the parameters; no copying or validation happens here
    // because bind has already null-checked each argument.
    this.rootView = rootView;
    this.myProfileDOBButton = myProfileDOBButton;
    this.myProfileDOBHeading = myProfileDOBHeading;
    this.myProfileDOBLabel = myProfileDOBLabel;
    this.myProfileEmailLabel = myProfileEmailLabel;
    this.myProfileEmailLayout = myProfileEmailLayout;
    this.myProfileEmailVerifiedImage = myProfileEmailVerifiedImage;
    this.myProfileFAB = myProfileFAB;
    this.myProfileFirstNameTextField = myProfileFirstNameTextField;
    this.myProfileFormatDoublesButton = myProfileFormatDoublesButton;
    this.myProfileFormatHeading = myProfileFormatHeading;
    this.myProfileFormatSinglesButton = myProfileFormatSinglesButton;
    this.myProfileFormatText = myProfileFormatText;
    this.myProfileGenderFemaleButton = myProfileGenderFemaleButton;
    this.myProfileGenderHeading = myProfileGenderHeading;
    this.myProfileGenderMaleButton = myProfileGenderMaleButton;
    this.myProfileGenderText = myProfileGenderText;
    this.myProfileIHaveACoachCheck = myProfileIHaveACoachCheck;
    this.myProfileImCoachCheck = myProfileImCoachCheck;
    this.myProfileLastNameTextField = myProfileLastNameTextField;
    this.myProfileMatchSurfaceText = myProfileMatchSurfaceText;
    this.myProfileMatchaCalculateRankingButton = myProfileMatchaCalculateRankingButton;
    this.myProfileMatchaDoublesImage = myProfileMatchaDoublesImage;
    // Stores the nested binding object, not the raw include view; the raw View itself is not kept
    // as a field.
    this.myProfileMatchaDoublesRankingChip = myProfileMatchaDoublesRankingChip;
    this.myProfileMatchaDoublesRankingHeading = myProfileMatchaDoublesRankingHeading;
    this.myProfileMatchaDoublesRankingHeadingLayout = myProfileMatchaDoublesRankingHeadingLayout;
    this.myProfileMatchaRankingDoublesGoalText = myProfileMatchaRankingDoublesGoalText;
    this.myProfileMatchaRankingHaveText = myProfileMatchaRankingHaveText;
    this.myProfileMatchaRankingLayout = myProfileMatchaRankingLayout;
    this.myProfileMatchaRankingSinglesGoalText = myProfileMatchaRankingSinglesGoalText;
    this.myProfileMatchaSinglesImage = myProfileMatchaSinglesImage;
    this.myProfileMatchaSinglesRankingChip = myProfileMatchaSinglesRankingChip;
    this.myProfileMatchaSinglesRankingHeading = myProfileMatchaSinglesRankingHeading;
    this.myProfileMatchaSinglesRankingHeadingLayout = myProfileMatchaSinglesRankingHeadingLayout;
    this.myProfileMobileLabel = myProfileMobileLabel;
    this.myProfileMobileLayout = myProfileMobileLayout;
    this.myProfileMyCreditCardHeading = myProfileMyCreditCardHeading;
    this.myProfileMyCreditCardLayout = myProfileMyCreditCardLayout;
    this.myProfilePasswordTextField = myProfilePasswordTextField;
    this.myProfilePhoneVerifiedImage = myProfilePhoneVerifiedImage;
    this.myProfileRecurringPaymentsRecycler = myProfileRecurringPaymentsRecycler;
    this.myProfileRecurringPaymentsText = myProfileRecurringPaymentsText;
    this.myProfileScrollView = myProfileScrollView;
    this.myProfileSurfaceCarpetButton = myProfileSurfaceCarpetButton;
    this.myProfileSurfaceClayButton = myProfileSurfaceClayButton;
    this.myProfileSurfaceGrassButton = myProfileSurfaceGrassButton;
    this.myProfileSurfaceHardcourtButton = myProfileSurfaceHardcourtButton;
    this.myProfileSurfaceHeading = myProfileSurfaceHeading;
    this.myProfileViewPublicProfileButton = myProfileViewPublicProfileButton;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, so the caller that places the layout on
   * screen uses this view and not a freshly inflated one.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root element's layout_ attributes
   * against, so those attributes on the root are not applied; use the three-argument form when a
   * container is known.
   */
  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent only for layout-parameter resolution and attaches manually afterward.
   * Calling with attachToParent true requires a non-null parent, since addView is invoked on it
   * directly.
   */
  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters: with true, LayoutInflater returns the parent instead of the
    // inflated root, and bind would then search from the wrong view and cast the parent to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.profile_layout, parent, false);
    // Attaching happens before bind, so if a required view is missing the inflated tree has
    // already been added to the parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure surfaces here as the NullPointerException from bind, or a ClassCastException if
    // a view's declared class does not match its field type.
    return bind(root);
  }

  /**
   * Works on a view tree that is already inflated from this layout, not only on trees built by
   * inflate. The argument must be the layout's root and must be a CoordinatorLayout, or the cast
   * before construction throws.
   */
  @NonNull
  public static ProfileLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error code
    // below, while id still holds the id that failed. The method therefore either returns a
    // complete binding or throws; it never returns a partly filled one.
    missingId: {
      id = R.id.myProfileDOBButton;
      // findChildViewById is generic in its return type, so the target type is inferred from the
      // local variable. A layout element of a different class for this id fails with a
      // ClassCastException at this assignment, before the null check runs.
      ImageView myProfileDOBButton = ViewBindings.findChildViewById(rootView, id);
      if (myProfileDOBButton == null) {
        // Leaves the block on the first miss. For example, if the DOB heading existed but
        // myProfileDOBLabel did not, id would equal R.id.myProfileDOBLabel at the break, and that
        // is the name reported; later ids are never checked.
        break missingId;
      }

      id = R.id.myProfileDOBHeading;
      // Lookups search the whole hierarchy beneath rootView, so views nested inside the scroll
      // view or other containers are found directly from the root without first looking up their
      // parents.
      LinearLayout myProfileDOBHeading = ViewBindings.findChildViewById(rootView, id);
      if (myProfileDOBHeading == null) {
        break missingId;
      }

      id = R.id.myProfileDOBLabel;
      TextView myProfileDOBLabel = ViewBindings.findChildViewById(rootView, id);
      if (myProfileDOBLabel == null) {
        break missingId;
      }

      id = R.id.myProfileEmailLabel;
      TextView myProfileEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (myProfileEmailLabel == null) {
        break missingId;
      }

      id = R.id.myProfileEmailLayout;
      LinearLayout myProfileEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (myProfileEmailLayout == null) {
        break missingId;
      }

      id = R.id.myProfileEmailVerifiedImage;
      ImageView myProfileEmailVerifiedImage = ViewBindings.findChildViewById(rootView, id);
      if (myProfileEmailVerifiedImage == null) {
        break missingId;
      }

      id = R.id.myProfileFAB;
      // The check is the same as for plain widgets, but the speed-dial class must be on the
      // classpath and match the layout tag, or inflation fails before bind is reached.
      FabSpeedDial myProfileFAB = ViewBindings.findChildViewById(rootView, id);
      if (myProfileFAB == null) {
        break missingId;
      }

      id = R.id.myProfileFirstNameTextField;
      EditText myProfileFirstNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (myProfileFirstNameTextField == null) {
        break missingId;
      }

      id = R.id.myProfileFormatDoublesButton;
      ImageButton myProfileFormatDoublesButton = ViewBindings.findChildViewById(rootView, id);
      if (myProfileFormatDoublesButton == null) {
        break missingId;
      }

      id = R.id.myProfileFormatHeading;
      LinearLayout myProfileFormatHeading = ViewBindings.findChildViewById(rootView, id);
      if (myProfileFormatHeading == null) {
        break missingId;
      }

      id = R.id.myProfileFormatSinglesButton;
      ImageButton myProfileFormatSinglesButton = ViewBindings.findChildViewById(rootView, id);
      if (myProfileFormatSinglesButton == null) {
        break missingId;
      }

      id = R.id.myProfileFormatText;
      TextView myProfileFormatText = ViewBindings.findChildViewById(rootView, id);
      if (myProfileFormatText == null) {
        break missingId;
      }

      id = R.id.myProfileGenderFemaleButton;
      ImageButton myProfileGenderFemaleButton = ViewBindings.findChildViewById(rootView, id);
      if (myProfileGenderFemaleButton == null) {
        break missingId;
      }

      id = R.id.myProfileGenderHeading;
      LinearLayout myProfileGenderHeading = ViewBindings.findChildViewById(rootView, id);
      if (myProfileGenderHeading == null) {
        break missingId;
      }

      id = R.id.myProfileGenderMaleButton;
      ImageButton myProfileGenderMaleButton = ViewBindings.findChildViewById(rootView, id);
      if (myProfileGenderMaleButton == null) {
        break missingId;
      }

      id = R.id.myProfileGenderText;
      TextView myProfileGenderText = ViewBindings.findChildViewById(rootView, id);
      if (myProfileGenderText == null) {
        break missingId;
      }

      id = R.id.myProfileIHaveACoachCheck;
      CheckBox myProfileIHaveACoachCheck = ViewBindings.findChildViewById(rootView, id);
      if (myProfileIHaveACoachCheck == null) {
        break missingId;
      }

      id = R.id.myProfileImCoachCheck;
      CheckBox myProfileImCoachCheck = ViewBindings.findChildViewById(rootView, id);
      if (myProfileImCoachCheck == null) {
        break missingId;
      }

      id = R.id.myProfileLastNameTextField;
      EditText myProfileLastNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (myProfileLastNameTextField == null) {
        break missingId;
      }

      id = R.id.myProfileMatchSurfaceText;
      TextView myProfileMatchSurfaceText = ViewBindings.findChildViewById(rootView, id);
      if (myProfileMatchSurfaceText == null) {
        break missingId;
      }

      id = R.id.myProfileMatchaCalculateRankingButton;
      // The inferred TextView type means the layout element for this id must be a TextView or a
      // subclass.
      TextView myProfileMatchaCalculateRankingButton = ViewBindings.findChildViewById(rootView, id);
      if (myProfileMatchaCalculateRankingButton == null) {
        break missingId;
      }

      id = R.id.myProfileMatchaDoublesImage;
      ImageView myProfileMatchaDoublesImage = ViewBindings.findChildViewById(rootView, id);
      if (myProfileMatchaDoublesImage == null) {
        break missingId;
      }

      id = R.id.myProfileMatchaDoublesRankingChip;
      // The include root is fetched as a plain View because only the nested binding knows its
      // concrete type; the null check here covers only the include itself, not the views inside
      // it.
      View myProfileMatchaDoublesRankingChip = ViewBindings.findChildViewById(rootView, id);
      if (myProfileMatchaDoublesRankingChip == null) {
        break missingId;
      }
      // The nested bind runs immediately, before later ids are looked up, so any exception it
      // throws propagates out of this method and skips the remaining lookups and the final error
      // message.
      MatchaLevelsBadgeLayoutBinding binding_myProfileMatchaDoublesRankingChip = MatchaLevelsBadgeLayoutBinding.bind(myProfileMatchaDoublesRankingChip);

      id = R.id.myProfileMatchaDoublesRankingHeading;
      TextView myProfileMatchaDoublesRankingHeading = ViewBindings.findChildViewById(rootView, id);
      if (myProfileMatchaDoublesRankingHeading == null) {
        break missingId;
      }

      id = R.id.myProfileMatchaDoublesRankingHeadingLayout;
      LinearLayout myProfileMatchaDoublesRankingHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (myProfileMatchaDoublesRankingHeadingLayout == null) {
        break missingId;
      }

      id = R.id.myProfileMatchaRankingDoublesGoalText;
      TextView myProfileMatchaRankingDoublesGoalText = ViewBindings.findChildViewById(rootView, id);
      if (myProfileMatchaRankingDoublesGoalText == null) {
        break missingId;
      }

      id = R.id.myProfileMatchaRankingHaveText;
      TextView myProfileMatchaRankingHaveText = ViewBindings.findChildViewById(rootView, id);
      if (myProfileMatchaRankingHaveText == null) {
        break missingId;
      }

      id = R.id.myProfileMatchaRankingLayout;
      // Looked up as a RelativeLayout, so the layout must keep this id on a RelativeLayout
      // element; changing the container type in the layout means changing this type as well.
      RelativeLayout myProfileMatchaRankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (myProfileMatchaRankingLayout == null) {
        break missingId;
      }

      id = R.id.myProfileMatchaRankingSinglesGoalText;
      TextView myProfileMatchaRankingSinglesGoalText = ViewBindings.findChildViewById(rootView, id);
      if (myProfileMatchaRankingSinglesGoalText == null) {
        break missingId;
      }

      id = R.id.myProfileMatchaSinglesImage;
      ImageView myProfileMatchaSinglesImage = ViewBindings.findChildViewById(rootView, id);
      if (myProfileMatchaSinglesImage == null) {
        break missingId;
      }

      id = R.id.myProfileMatchaSinglesRankingChip;
      // The singles chip is looked up separately from the doubles chip above; the two ids must
      // both exist, even though they share one included layout.
      View myProfileMatchaSinglesRankingChip = ViewBindings.findChildViewById(rootView, id);
      if (myProfileMatchaSinglesRankingChip == null) {
        break missingId;
      }
      // A second, independent binding of the same badge layout; it shares no views with the
      // doubles chip binding because each bind starts from its own include root.
      MatchaLevelsBadgeLayoutBinding binding_myProfileMatchaSinglesRankingChip = MatchaLevelsBadgeLayoutBinding.bind(myProfileMatchaSinglesRankingChip);

      id = R.id.myProfileMatchaSinglesRankingHeading;
      TextView myProfileMatchaSinglesRankingHeading = ViewBindings.findChildViewById(rootView, id);
      if (myProfileMatchaSinglesRankingHeading == null) {
        break missingId;
      }

      id = R.id.myProfileMatchaSinglesRankingHeadingLayout;
      LinearLayout myProfileMatchaSinglesRankingHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (myProfileMatchaSinglesRankingHeadingLayout == null) {
        break missingId;
      }

      id = R.id.myProfileMobileLabel;
      TextView myProfileMobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (myProfileMobileLabel == null) {
        break missingId;
      }

      id = R.id.myProfileMobileLayout;
      LinearLayout myProfileMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (myProfileMobileLayout == null) {
        break missingId;
      }

      id = R.id.myProfileMyCreditCardHeading;
      LinearLayout myProfileMyCreditCardHeading = ViewBindings.findChildViewById(rootView, id);
      if (myProfileMyCreditCardHeading == null) {
        break missingId;
      }

      id = R.id.myProfileMyCreditCardLayout;
      // Fetched as a plain View for the same reason as the badge chips: its concrete type is
      // settled inside the nested binding.
      View myProfileMyCreditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (myProfileMyCreditCardLayout == null) {
        break missingId;
      }
      // Built before the password field and later views are checked, so an exception from inside
      // the card binding leaves those later ids unchecked.
      CreditCardDisplayWidgetBinding binding_myProfileMyCreditCardLayout = CreditCardDisplayWidgetBinding.bind(myProfileMyCreditCardLayout);

      id = R.id.myProfilePasswordTextField;
      EditText myProfilePasswordTextField = ViewBindings.findChildViewById(rootView, id);
      if (myProfilePasswordTextField == null) {
        break missingId;
      }

      id = R.id.myProfilePhoneVerifiedImage;
      ImageView myProfilePhoneVerifiedImage = ViewBindings.findChildViewById(rootView, id);
      if (myProfilePhoneVerifiedImage == null) {
        break missingId;
      }

      id = R.id.myProfileRecurringPaymentsRecycler;
      // Only presence and type are checked; an empty or unconfigured list is still a valid result.
      RecyclerView myProfileRecurringPaymentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myProfileRecurringPaymentsRecycler == null) {
        break missingId;
      }

      id = R.id.myProfileRecurringPaymentsText;
      TextView myProfileRecurringPaymentsText = ViewBindings.findChildViewById(rootView, id);
      if (myProfileRecurringPaymentsText == null) {
        break missingId;
      }

      id = R.id.myProfileScrollView;
      ScrollView myProfileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (myProfileScrollView == null) {
        break missingId;
      }

      id = R.id.myProfileSurfaceCarpetButton;
      ImageButton myProfileSurfaceCarpetButton = ViewBindings.findChildViewById(rootView, id);
      if (myProfileSurfaceCarpetButton == null) {
        break missingId;
      }

      id = R.id.myProfileSurfaceClayButton;
      ImageButton myProfileSurfaceClayButton = ViewBindings.findChildViewById(rootView, id);
      if (myProfileSurfaceClayButton == null) {
        break missingId;
      }

      id = R.id.myProfileSurfaceGrassButton;
      ImageButton myProfileSurfaceGrassButton = ViewBindings.findChildViewById(rootView, id);
      if (myProfileSurfaceGrassButton == null) {
        break missingId;
      }

      id = R.id.myProfileSurfaceHardcourtButton;
      ImageButton myProfileSurfaceHardcourtButton = ViewBindings.findChildViewById(rootView, id);
      if (myProfileSurfaceHardcourtButton == null) {
        break missingId;
      }

      id = R.id.myProfileSurfaceHeading;
      LinearLayout myProfileSurfaceHeading = ViewBindings.findChildViewById(rootView, id);
      if (myProfileSurfaceHeading == null) {
        break missingId;
      }

      id = R.id.myProfileViewPublicProfileButton;
      LinearLayout myProfileViewPublicProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (myProfileViewPublicProfileButton == null) {
        // Last required id; once this passes, every local is non-null and construction can
        // proceed.
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed, so a missing view is reported
      // before a wrong root type would be.
      return new ProfileLayoutBinding((CoordinatorLayout) rootView, myProfileDOBButton,
          myProfileDOBHeading, myProfileDOBLabel, myProfileEmailLabel, myProfileEmailLayout,
          myProfileEmailVerifiedImage, myProfileFAB, myProfileFirstNameTextField,
          myProfileFormatDoublesButton, myProfileFormatHeading, myProfileFormatSinglesButton,
          myProfileFormatText, myProfileGenderFemaleButton, myProfileGenderHeading,
          myProfileGenderMaleButton, myProfileGenderText, myProfileIHaveACoachCheck,
          myProfileImCoachCheck, myProfileLastNameTextField, myProfileMatchSurfaceText,
          myProfileMatchaCalculateRankingButton, myProfileMatchaDoublesImage,
          binding_myProfileMatchaDoublesRankingChip, myProfileMatchaDoublesRankingHeading,
          myProfileMatchaDoublesRankingHeadingLayout, myProfileMatchaRankingDoublesGoalText,
          myProfileMatchaRankingHaveText, myProfileMatchaRankingLayout,
          myProfileMatchaRankingSinglesGoalText, myProfileMatchaSinglesImage,
          binding_myProfileMatchaSinglesRankingChip, myProfileMatchaSinglesRankingHeading,
          myProfileMatchaSinglesRankingHeadingLayout, myProfileMobileLabel, myProfileMobileLayout,
          myProfileMyCreditCardHeading, binding_myProfileMyCreditCardLayout, myProfilePasswordTextField,
          myProfilePhoneVerifiedImage, myProfileRecurringPaymentsRecycler,
          myProfileRecurringPaymentsText, myProfileScrollView, myProfileSurfaceCarpetButton,
          myProfileSurfaceClayButton, myProfileSurfaceGrassButton, myProfileSurfaceHardcourtButton,
          myProfileSurfaceHeading, myProfileViewPublicProfileButton);
    }
    // Reached only through a break, with id set to the failed lookup's id. getResourceName returns
    // the fully qualified "package:type/entry" form, such as the package name followed by
    // "id/myProfileDOBLabel".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, which keeps the @NonNull return
    // contract and puts the missing id's name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
