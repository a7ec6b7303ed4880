/*
 * Binds a screen layout that combines an included toolbar, a header with a heading and two link
 * texts, and an included recycler layout. bind resolves the toolbar include first and hands it to
 * that layout's own binding class. It then resolves the remaining children, binding the recycler
 * include the same way. Included layouts therefore appear as binding objects rather than plain
 * views. The root LinearLayout is exposed both through getRoot and as slamCommentsListLayout.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamPlayersCommonLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * A binding object for the included toolbar, not a view; the toolbar's own children are
     * reached through its fields.
     */
    public final MainToolbarLayoutLightIconsBinding mainToolbarInclude;
    /**
     * Same object as rootView; bind assigns the cast root here instead of looking up a child.
     */
    public final LinearLayout slamCommentsListLayout;
    public final ConstraintLayout slamPlayersCommonLayoutHeaderLayout;
    public final TextView slamPlayersCommonLayoutHeading;
    /**
     * A binding for the included recycler layout; its views are reached through that binding's
     * fields.
     */
    public final BaseRecyclerviewLayoutBinding slamPlayersCommonLayoutRecycler;
    public final TextView slamPlayersCommonLayoutSecondLink;
    public final TextView slamPlayersCommonLayoutThirdLink;

    private SlamPlayersCommonLayoutBinding(LinearLayout rootView, MainToolbarLayoutLightIconsBinding mainToolbarInclude, LinearLayout slamCommentsListLayout, ConstraintLayout slamPlayersCommonLayoutHeaderLayout, TextView slamPlayersCommonLayoutHeading, BaseRecyclerviewLayoutBinding slamPlayersCommonLayoutRecycler, TextView slamPlayersCommonLayoutSecondLink, TextView slamPlayersCommonLayoutThirdLink) {
        this.rootView = rootView;
        this.mainToolbarInclude = mainToolbarInclude;
        this.slamCommentsListLayout = slamCommentsListLayout;
        this.slamPlayersCommonLayoutHeaderLayout = slamPlayersCommonLayoutHeaderLayout;
        this.slamPlayersCommonLayoutHeading = slamPlayersCommonLayoutHeading;
        this.slamPlayersCommonLayoutRecycler = slamPlayersCommonLayoutRecycler;
        this.slamPlayersCommonLayoutSecondLink = slamPlayersCommonLayoutSecondLink;
        this.slamPlayersCommonLayoutThirdLink = slamPlayersCommonLayoutThirdLink;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SlamPlayersCommonLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SlamPlayersCommonLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView attaches afterwards, so bind receives
        // this layout's root. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.slam_players_common_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SlamPlayersCommonLayoutBinding bind(View rootView) {
        // Declared before the nesting and assigned only on the branch where the recycler include
        // is found, which is the only branch that uses it.
        BaseRecyclerviewLayoutBinding slamPlayersCommonLayoutRecyclerBind;
        // id covers only the toolbar lookup. Every later lookup is tracked in childId, and each of
        // the two has its own throw below.
        int id = R.id.main_toolbar_include;
        View mainToolbarInclude = ViewBindings.findChildViewById(rootView, R.id.main_toolbar_include);
        if (mainToolbarInclude != null) {
            // The toolbar include is wrapped by its own binding class as soon as it is found,
            // before any other child is checked.
            MainToolbarLayoutLightIconsBinding mainToolbarIncludeBind = MainToolbarLayoutLightIconsBinding.bind(mainToolbarInclude);
            // A cast of the root itself, so a root that is not a LinearLayout fails here with a
            // ClassCastException.
            LinearLayout slamCommentsListLayout = (LinearLayout) rootView;
            int childId = R.id.slamPlayersCommonLayoutHeaderLayout;
            ConstraintLayout slamPlayersCommonLayoutHeaderLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.slamPlayersCommonLayoutHeaderLayout);
            if (slamPlayersCommonLayoutHeaderLayout != null) {
                childId = R.id.slamPlayersCommonLayoutHeading;
                TextView slamPlayersCommonLayoutHeading = (TextView) ViewBindings.findChildViewById(rootView, R.id.slamPlayersCommonLayoutHeading);
                if (slamPlayersCommonLayoutHeading != null) {
                    childId = R.id.slamPlayersCommonLayoutRecycler;
                    // Fetched as a plain View because it is an include; the next line wraps it in
                    // its own binding.
                    View slamPlayersCommonLayoutRecycler = ViewBindings.findChildViewById(rootView, R.id.slamPlayersCommonLayoutRecycler);
                    if (slamPlayersCommonLayoutRecycler != null) {
                        slamPlayersCommonLayoutRecyclerBind = BaseRecyclerviewLayoutBinding.bind(slamPlayersCommonLayoutRecycler);
                        childId = R.id.slamPlayersCommonLayoutSecondLink;
                        TextView slamPlayersCommonLayoutSecondLink = (TextView) ViewBindings.findChildViewById(rootView, R.id.slamPlayersCommonLayoutSecondLink);
                        if (slamPlayersCommonLayoutSecondLink != null) {
                            childId = R.id.slamPlayersCommonLayoutThirdLink;
                            TextView slamPlayersCommonLayoutThirdLink = (TextView) ViewBindings.findChildViewById(rootView, R.id.slamPlayersCommonLayoutThirdLink);
                            if (slamPlayersCommonLayoutThirdLink != null) {
                                // The root is passed twice, filling both rootView and
                                // slamCommentsListLayout.
                                return new SlamPlayersCommonLayoutBinding(slamCommentsListLayout, mainToolbarIncludeBind, slamCommentsListLayout, slamPlayersCommonLayoutHeaderLayout, slamPlayersCommonLayoutHeading, slamPlayersCommonLayoutRecyclerBind, slamPlayersCommonLayoutSecondLink, slamPlayersCommonLayoutThirdLink);
                            }
                        }
                    }
                }
            }
            // Reached when the toolbar was found but a later child was not. For example, a missing
            // heading leaves childId at R.id.slamPlayersCommonLayoutHeading, and the message names
            // that resource.
            String missingChildId = rootView.getResources().getResourceName(childId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
        }
        // Reached only when the toolbar include itself is missing, so the message names
        // main_toolbar_include and no other lookup was tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
