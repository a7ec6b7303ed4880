/*
 * Wraps the view tree of R.layout.matches_layout so callers reach fifteen child views and one
 * nested binding through final fields instead of repeated lookups. Every path to an instance runs
 * through bind, because both inflate overloads build the tree with LayoutInflater and pass its
 * root there. bind looks up each required child by id in a fixed order. It then calls the private
 * constructor with all of them, or throws NullPointerException naming the first id it could not
 * find. Nothing is reassigned after construction, so each field keeps pointing at the same view
 * for the object's lifetime.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

import eightbitlab.com.blurview.BlurView;

/**
 * Implementing ViewBinding lets code that handles bindings generically reach the root through
 * getRoot. The class is final and its constructor private, so instances come only from bind or the
 * inflate methods.
 */
public final class MatchesLayoutBinding implements ViewBinding {
    /**
     * Kept private and typed as FrameLayout because bind casts the view it is given to that class;
     * getRoot is the only way to read it.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds a binding object rather than a view: bind finds the child with this id and hands it to
     * BaseRecyclerviewLayoutBinding.bind, so views inside that part of the layout are reached
     * through this field.
     */
    @NonNull
    public final BaseRecyclerviewLayoutBinding matchesBaseRecyclerViewLayout;

    /**
     * This and every public view field below refer to the child whose id has the same name. The
     * non-null annotation holds because bind never calls the constructor while any lookup has
     * returned null.
     */
    @NonNull
    public final ImageButton matchesCourtFilterAllButton;

    @NonNull
    public final ImageButton matchesCourtFilterCarpetButton;

    @NonNull
    public final ImageButton matchesCourtFilterClayButton;

    @NonNull
    public final ImageButton matchesCourtFilterGrassButton;

    @NonNull
    public final ImageButton matchesCourtFilterHardcourtButton;

    @NonNull
    public final LinearLayout matchesCourtFilterLayout;

    @NonNull
    public final TextView matchesCourtSelectionLabel;

    @NonNull
    public final LinearLayout matchesCourtSelectionLayout;

    @NonNull
    public final TextView matchesCourtSelectionText;

    @NonNull
    public final ImageButton matchesFilterDoublesButton;

    @NonNull
    public final TextView matchesFilterShowingText;

    @NonNull
    public final ImageButton matchesFilterSinglesAndDoublesButton;

    @NonNull
    public final ImageButton matchesFilterSinglesButton;

    /**
     * Typed as the library class BlurView rather than a platform widget, so the layout must
     * declare that class, or a subclass, for this id.
     */
    @NonNull
    public final BlurView matchesTopQuickReturnBlurView;

    @NonNull
    public final LinearLayout matchesTopQuickReturnLayout;

    /**
     * Only stores references and does no lookups or checks. Most parameters share a type with
     * others (eight ImageButtons, three TextViews, three LinearLayouts), so the argument order in
     * bind must match this list exactly. A swapped pair would still compile and leave two fields
     * pointing at each other's views.
     */
    private MatchesLayoutBinding(@NonNull FrameLayout rootView,
                                 @NonNull BaseRecyclerviewLayoutBinding matchesBaseRecyclerViewLayout,
                                 @NonNull ImageButton matchesCourtFilterAllButton,
                                 @NonNull ImageButton matchesCourtFilterCarpetButton,
                                 @NonNull ImageButton matchesCourtFilterClayButton,
                                 @NonNull ImageButton matchesCourtFilterGrassButton,
                                 @NonNull ImageButton matchesCourtFilterHardcourtButton,
                                 @NonNull LinearLayout matchesCourtFilterLayout,
                                 @NonNull TextView matchesCourtSelectionLabel,
                                 @NonNull LinearLayout matchesCourtSelectionLayout,
                                 @NonNull TextView matchesCourtSelectionText,
                                 @NonNull ImageButton matchesFilterDoublesButton,
                                 @NonNull TextView matchesFilterShowingText,
                                 @NonNull ImageButton matchesFilterSinglesAndDoublesButton,
                                 @NonNull ImageButton matchesFilterSinglesButton,
                                 @NonNull BlurView matchesTopQuickReturnBlurView,
                                 @NonNull LinearLayout matchesTopQuickReturnLayout) {
        this.rootView = rootView;
        this.matchesBaseRecyclerViewLayout = matchesBaseRecyclerViewLayout;
        this.matchesCourtFilterAllButton = matchesCourtFilterAllButton;
        this.matchesCourtFilterCarpetButton = matchesCourtFilterCarpetButton;
        this.matchesCourtFilterClayButton = matchesCourtFilterClayButton;
        this.matchesCourtFilterGrassButton = matchesCourtFilterGrassButton;
        this.matchesCourtFilterHardcourtButton = matchesCourtFilterHardcourtButton;
        this.matchesCourtFilterLayout = matchesCourtFilterLayout;
        this.matchesCourtSelectionLabel = matchesCourtSelectionLabel;
        this.matchesCourtSelectionLayout = matchesCourtSelectionLayout;
        this.matchesCourtSelectionText = matchesCourtSelectionText;
        this.matchesFilterDoublesButton = matchesFilterDoublesButton;
        this.matchesFilterShowingText = matchesFilterShowingText;
        this.matchesFilterSinglesAndDoublesButton = matchesFilterSinglesAndDoublesButton;
        this.matchesFilterSinglesButton = matchesFilterSinglesButton;
        this.matchesTopQuickReturnBlurView = matchesTopQuickReturnBlurView;
        this.matchesTopQuickReturnLayout = matchesTopQuickReturnLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout that was passed to bind, which is the top of the bound tree.
        return rootView;
    }

    /**
     * With no parent, the root gets no LayoutParams from a container and is left unattached, so
     * the caller must place getRoot() into a hierarchy itself.
     */
    @NonNull
    public static MatchesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.matches_layout, using parent only to build the root's LayoutParams. It
     * always passes false to LayoutInflater so the call returns the layout's own root rather than
     * the parent, which is the view bind needs.
     */
    @NonNull
    public static MatchesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.matches_layout, parent, false);
        // Attaching here instead of inside LayoutInflater keeps root pointing at the layout's top
        // view; on this path parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already-inflated tree whose root is a FrameLayout containing these ids, not only
     * one made by inflate. Lookups run in field order and stop at the first one that returns null.
     */
    @NonNull
    public static MatchesLayoutBinding bind(@NonNull View rootView) {
        // Set to the id about to be looked up before each search, so after a failed search it
        // still holds the id of the missing view.
        int id;
        // Labelled block: success returns from its innermost branch, and a failed null check
        // simply lets control fall out past the closing braces. Code after the block therefore
        // runs only when some view is missing.
        missingId: {
            id = R.id.matchesBaseRecyclerViewLayout;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when none has the id; each null check below tests for that.
            View matchesBaseRecyclerViewLayout = ViewBindings.findChildViewById(rootView, R.id.matchesBaseRecyclerViewLayout);
            if (matchesBaseRecyclerViewLayout != null) {
                // The nested binding is built as soon as its root is found and before the
                // remaining lookups, so its own bind runs even if a later view here is missing.
                BaseRecyclerviewLayoutBinding binding_matchesBaseRecyclerViewLayout = BaseRecyclerviewLayoutBinding.bind(matchesBaseRecyclerViewLayout);
                id = R.id.matchesCourtFilterAllButton;
                ImageButton matchesCourtFilterAllButton = ViewBindings.findChildViewById(rootView, R.id.matchesCourtFilterAllButton);
                if (matchesCourtFilterAllButton != null) {
                    id = R.id.matchesCourtFilterCarpetButton;
                    ImageButton matchesCourtFilterCarpetButton = ViewBindings.findChildViewById(rootView, R.id.matchesCourtFilterCarpetButton);
                    if (matchesCourtFilterCarpetButton != null) {
                        id = R.id.matchesCourtFilterClayButton;
                        ImageButton matchesCourtFilterClayButton = ViewBindings.findChildViewById(rootView, R.id.matchesCourtFilterClayButton);
                        // Example: if the layout had no view with this id, id would still be
                        // R.id.matchesCourtFilterClayButton when the block exits. The grass,
                        // hardcourt and later lookups would never run, and the message would name
                        // only this view.
                        if (matchesCourtFilterClayButton != null) {
                            id = R.id.matchesCourtFilterGrassButton;
                            ImageButton matchesCourtFilterGrassButton = ViewBindings.findChildViewById(rootView, R.id.matchesCourtFilterGrassButton);
                            if (matchesCourtFilterGrassButton != null) {
                                id = R.id.matchesCourtFilterHardcourtButton;
                                ImageButton matchesCourtFilterHardcourtButton = ViewBindings.findChildViewById(rootView, R.id.matchesCourtFilterHardcourtButton);
                                if (matchesCourtFilterHardcourtButton != null) {
                                    id = R.id.matchesCourtFilterLayout;
                                    LinearLayout matchesCourtFilterLayout = ViewBindings.findChildViewById(rootView, R.id.matchesCourtFilterLayout);
                                    if (matchesCourtFilterLayout != null) {
                                        id = R.id.matchesCourtSelectionLabel;
                                        TextView matchesCourtSelectionLabel = ViewBindings.findChildViewById(rootView, R.id.matchesCourtSelectionLabel);
                                        if (matchesCourtSelectionLabel != null) {
                                            id = R.id.matchesCourtSelectionLayout;
                                            LinearLayout matchesCourtSelectionLayout = ViewBindings.findChildViewById(rootView, R.id.matchesCourtSelectionLayout);
                                            if (matchesCourtSelectionLayout != null) {
                                                id = R.id.matchesCourtSelectionText;
                                                TextView matchesCourtSelectionText = ViewBindings.findChildViewById(rootView, R.id.matchesCourtSelectionText);
                                                if (matchesCourtSelectionText != null) {
                                                    id = R.id.matchesFilterDoublesButton;
                                                    ImageButton matchesFilterDoublesButton = ViewBindings.findChildViewById(rootView, R.id.matchesFilterDoublesButton);
                                                    if (matchesFilterDoublesButton != null) {
                                                        id = R.id.matchesFilterShowingText;
                                                        TextView matchesFilterShowingText = ViewBindings.findChildViewById(rootView, R.id.matchesFilterShowingText);
                                                        if (matchesFilterShowingText != null) {
                                                            id = R.id.matchesFilterSinglesAndDoublesButton;
                                                            ImageButton matchesFilterSinglesAndDoublesButton = ViewBindings.findChildViewById(rootView, R.id.matchesFilterSinglesAndDoublesButton);
                                                            if (matchesFilterSinglesAndDoublesButton != null) {
                                                                id = R.id.matchesFilterSinglesButton;
                                                                ImageButton matchesFilterSinglesButton = ViewBindings.findChildViewById(rootView, R.id.matchesFilterSinglesButton);
                                                                if (matchesFilterSinglesButton != null) {
                                                                    id = R.id.matchesTopQuickReturnBlurView;
                                                                    // The generic lookup infers BlurView from the
                                                                    // variable, so a view of another class with this id
                                                                    // throws ClassCastException at this assignment
                                                                    // instead of returning null.
                                                                    BlurView matchesTopQuickReturnBlurView = ViewBindings.findChildViewById(rootView, R.id.matchesTopQuickReturnBlurView);
                                                                    if (matchesTopQuickReturnBlurView != null) {
                                                                        id = R.id.matchesTopQuickReturnLayout;
                                                                        LinearLayout matchesTopQuickReturnLayout = ViewBindings.findChildViewById(rootView, R.id.matchesTopQuickReturnLayout);
                                                                        if (matchesTopQuickReturnLayout != null) {
                                                                            // The cast ties bind to a FrameLayout root: with any
                                                                            // other root, a ClassCastException is thrown here
                                                                            // even after every child was found.
                                                                            return new MatchesLayoutBinding((FrameLayout) rootView,
                                                                                    binding_matchesBaseRecyclerViewLayout,
                                                                                    matchesCourtFilterAllButton,
                                                                                    matchesCourtFilterCarpetButton,
                                                                                    matchesCourtFilterClayButton,
                                                                                    matchesCourtFilterGrassButton,
                                                                                    matchesCourtFilterHardcourtButton,
                                                                                    matchesCourtFilterLayout,
                                                                                    matchesCourtSelectionLabel,
                                                                                    matchesCourtSelectionLayout,
                                                                                    matchesCourtSelectionText,
                                                                                    matchesFilterDoublesButton,
                                                                                    matchesFilterShowingText,
                                                                                    matchesFilterSinglesAndDoublesButton,
                                                                                    matchesFilterSinglesButton,
                                                                                    matchesTopQuickReturnBlurView,
                                                                                    matchesTopQuickReturnLayout);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded id into its full package:type/entry name; it throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported at bind time, so code using the fields never meets a null.
        // The thrown message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
