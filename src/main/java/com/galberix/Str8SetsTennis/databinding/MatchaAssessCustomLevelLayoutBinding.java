/*
 * Holds typed references to the views of the matcha_assess_custom_level_layout layout, a
 * RelativeLayout root with a toolbar include, headings, images, a progress bar, a text field and a
 * spinner. Both inflate methods end in bind, which resolves each child ID in a fixed order, wraps
 * the toolbar include in its own binding, and throws on the first ID it cannot find. The private
 * constructor then stores the results in final fields, and the object keeps no other state.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.galberix.Str8SetsTennis.R;

/**
 * View binding for R.layout.matcha_assess_custom_level_layout.
 */
public final class MatchaAssessCustomLevelLayoutBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the view given to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding for the included toolbar layout, built from the view found at
     * R.id.main_toolbar_include, not a view itself.
     */
    @NonNull
    public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;
    @NonNull
    public final ImageView matchaMyLevelBackgroundImage;
    @NonNull
    public final TextView matchaMyLevelFinishSetupButton;
    @NonNull
    public final TextView matchaMyLevelHeading;
    @NonNull
    public final TextView matchaMyLevelInfoText;
    @NonNull
    public final TextView matchaMyLevelMainHeading;
    @NonNull
    public final ImageView matchaMyLevelMainImage;
    /**
     * Typed as RoundCornerProgressBar from the com.akexorcist library, so the view at this ID has
     * to be that class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final RoundCornerProgressBar matchaMyLevelProgress;
    @NonNull
    public final TextView matchaMyLevelRankLabel;
    @NonNull
    public final LinearLayout matchaMyLevelRankLayout;
    @NonNull
    public final EditText matchaMyLevelTextField;
    @NonNull
    public final Spinner matchaMyLevelUSTADropdown;

    /**
     * Private, so instances come only from bind, which calls it after all lookups have returned
     * non-null views.
     */
    private MatchaAssessCustomLevelLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull MainToolbarLayoutLightIconsBinding mainToolbarInclude,
            @NonNull ImageView matchaMyLevelBackgroundImage,
            @NonNull TextView matchaMyLevelFinishSetupButton,
            @NonNull TextView matchaMyLevelHeading,
            @NonNull TextView matchaMyLevelInfoText,
            @NonNull TextView matchaMyLevelMainHeading,
            @NonNull ImageView matchaMyLevelMainImage,
            @NonNull RoundCornerProgressBar matchaMyLevelProgress,
            @NonNull TextView matchaMyLevelRankLabel,
            @NonNull LinearLayout matchaMyLevelRankLayout,
            @NonNull EditText matchaMyLevelTextField,
            @NonNull Spinner matchaMyLevelUSTADropdown) {
        this.rootView = rootView;
        this.mainToolbarInclude = mainToolbarInclude;
        this.matchaMyLevelBackgroundImage = matchaMyLevelBackgroundImage;
        this.matchaMyLevelFinishSetupButton = matchaMyLevelFinishSetupButton;
        this.matchaMyLevelHeading = matchaMyLevelHeading;
        this.matchaMyLevelInfoText = matchaMyLevelInfoText;
        this.matchaMyLevelMainHeading = matchaMyLevelMainHeading;
        this.matchaMyLevelMainImage = matchaMyLevelMainImage;
        this.matchaMyLevelProgress = matchaMyLevelProgress;
        this.matchaMyLevelRankLabel = matchaMyLevelRankLabel;
        this.matchaMyLevelRankLayout = matchaMyLevelRankLayout;
        this.matchaMyLevelTextField = matchaMyLevelTextField;
        this.matchaMyLevelUSTADropdown = matchaMyLevelUSTADropdown;
    }

    /**
     * Returns the root as RelativeLayout instead of View, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attaching, so layout parameters on the root element of the layout are
     * not applied until a caller adds the view to a container.
     */
    @NonNull
    public static MatchaAssessCustomLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchaAssessCustomLevelLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the root receive layout
        // parameters from the parent without being added, so the branch below is the only place it
        // gets attached.
        View root = inflater.inflate(R.layout.matcha_assess_custom_level_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view passed in must be the root of this layout, since the final step casts it to
     * RelativeLayout and a different class throws ClassCastException.
     */
    @NonNull
    public static MatchaAssessCustomLevelLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The ID is main_toolbar_include while the field is mainToolbarInclude, so a search for
        // the field name will not find the layout ID.
        id = R.id.main_toolbar_include;
        View mainToolbarIncludeRoot = ViewBindings.findChildViewById(rootView, id);
        if (mainToolbarIncludeRoot == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }
        // The nested bind performs its own lookups, so a view missing inside the toolbar layout
        // throws from that binding rather than from here.
        MainToolbarLayoutLightIconsBinding mainToolbarInclude =
                MainToolbarLayoutLightIconsBinding.bind(mainToolbarIncludeRoot);

        id = R.id.matchaMyLevelBackgroundImage;
        ImageView matchaMyLevelBackgroundImage = ViewBindings.findChildViewById(rootView, id);
        if (matchaMyLevelBackgroundImage == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchaMyLevelFinishSetupButton;
        TextView matchaMyLevelFinishSetupButton = ViewBindings.findChildViewById(rootView, id);
        if (matchaMyLevelFinishSetupButton == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchaMyLevelHeading;
        TextView matchaMyLevelHeading = ViewBindings.findChildViewById(rootView, id);
        if (matchaMyLevelHeading == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchaMyLevelInfoText;
        TextView matchaMyLevelInfoText = ViewBindings.findChildViewById(rootView, id);
        if (matchaMyLevelInfoText == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchaMyLevelMainHeading;
        TextView matchaMyLevelMainHeading = ViewBindings.findChildViewById(rootView, id);
        if (matchaMyLevelMainHeading == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchaMyLevelMainImage;
        ImageView matchaMyLevelMainImage = ViewBindings.findChildViewById(rootView, id);
        if (matchaMyLevelMainImage == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        // The generic lookup casts to the declared type on the left, so a view of another class at
        // this ID throws ClassCastException instead of returning null.
        id = R.id.matchaMyLevelProgress;
        RoundCornerProgressBar matchaMyLevelProgress = ViewBindings.findChildViewById(rootView, id);
        if (matchaMyLevelProgress == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchaMyLevelRankLabel;
        TextView matchaMyLevelRankLabel = ViewBindings.findChildViewById(rootView, id);
        if (matchaMyLevelRankLabel == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchaMyLevelRankLayout;
        LinearLayout matchaMyLevelRankLayout = ViewBindings.findChildViewById(rootView, id);
        if (matchaMyLevelRankLayout == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchaMyLevelTextField;
        EditText matchaMyLevelTextField = ViewBindings.findChildViewById(rootView, id);
        if (matchaMyLevelTextField == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        // The last lookup; lookups stop at the first failure, so only the earliest missing ID in
        // this order is reported.
        id = R.id.matchaMyLevelUSTADropdown;
        Spinner matchaMyLevelUSTADropdown = ViewBindings.findChildViewById(rootView, id);
        if (matchaMyLevelUSTADropdown == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        // The root is cast only after every child was found, so a root of the wrong class surfaces
        // only when all IDs are present.
        return new MatchaAssessCustomLevelLayoutBinding(
                (RelativeLayout) rootView,
                mainToolbarInclude,
                matchaMyLevelBackgroundImage,
                matchaMyLevelFinishSetupButton,
                matchaMyLevelHeading,
                matchaMyLevelInfoText,
                matchaMyLevelMainHeading,
                matchaMyLevelMainImage,
                matchaMyLevelProgress,
                matchaMyLevelRankLabel,
                matchaMyLevelRankLayout,
                matchaMyLevelTextField,
                matchaMyLevelUSTADropdown);
    }

    /**
     * Returns the exception for callers to throw, with a message of the form Missing required view
     * with ID: package:id/name built from Resources.getResourceName.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull String resourceName) {
        return new NullPointerException("Missing required view with ID: "
                .concat(resourceName));
    }
}
