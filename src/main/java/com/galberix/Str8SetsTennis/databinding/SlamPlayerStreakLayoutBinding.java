/*
 * Wraps an inflated streak layout and holds typed references to its heading, five guidelines and
 * seven round icons, so callers can reach them without repeated lookups. Instances come only from
 * inflate or bind. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind looks up each child by id and either returns a fully populated binding or throws. All
 * references are fixed when the binding is built, so a binding stays tied to the one view tree it
 * was created from.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamPlayerStreakLayoutBinding implements ViewBinding {
    /**
     * Root of the view tree, exposed through getRoot. bind casts the root it receives to
     * RelativeLayout, so the layout's root element must be that type or binding fails with a
     * ClassCastException.
     */
    private final RelativeLayout rootView;
    /**
     * A constructed binding never holds null in any of these fields, because bind reaches the
     * constructor only after every lookup has succeeded.
     */
    public final Guideline slamPlayerStreakGuideQF;
    public final Guideline slamPlayerStreakGuideR2;
    public final Guideline slamPlayerStreakGuideR3;
    public final Guideline slamPlayerStreakGuideR4;
    public final Guideline slamPlayerStreakGuideSF;
    public final TextView slamPlayerStreakHeading;
    public final ImageView slamPlayerStreakIconRound1;
    public final ImageView slamPlayerStreakIconRound2;
    public final ImageView slamPlayerStreakIconRound3;
    public final ImageView slamPlayerStreakIconRound4;
    public final ImageView slamPlayerStreakIconRoundF;
    public final ImageView slamPlayerStreakIconRoundQF;
    public final ImageView slamPlayerStreakIconRoundSF;

    /**
     * Private, so bind is the only path to an instance, which preserves the non-null guarantee on
     * every field.
     */
    private SlamPlayerStreakLayoutBinding(RelativeLayout rootView, Guideline slamPlayerStreakGuideQF, Guideline slamPlayerStreakGuideR2, Guideline slamPlayerStreakGuideR3, Guideline slamPlayerStreakGuideR4, Guideline slamPlayerStreakGuideSF, TextView slamPlayerStreakHeading, ImageView slamPlayerStreakIconRound1, ImageView slamPlayerStreakIconRound2, ImageView slamPlayerStreakIconRound3, ImageView slamPlayerStreakIconRound4, ImageView slamPlayerStreakIconRoundF, ImageView slamPlayerStreakIconRoundQF, ImageView slamPlayerStreakIconRoundSF) {
        this.rootView = rootView;
        this.slamPlayerStreakGuideQF = slamPlayerStreakGuideQF;
        this.slamPlayerStreakGuideR2 = slamPlayerStreakGuideR2;
        this.slamPlayerStreakGuideR3 = slamPlayerStreakGuideR3;
        this.slamPlayerStreakGuideR4 = slamPlayerStreakGuideR4;
        this.slamPlayerStreakGuideSF = slamPlayerStreakGuideSF;
        this.slamPlayerStreakHeading = slamPlayerStreakHeading;
        this.slamPlayerStreakIconRound1 = slamPlayerStreakIconRound1;
        this.slamPlayerStreakIconRound2 = slamPlayerStreakIconRound2;
        this.slamPlayerStreakIconRound3 = slamPlayerStreakIconRound3;
        this.slamPlayerStreakIconRound4 = slamPlayerStreakIconRound4;
        this.slamPlayerStreakIconRoundF = slamPlayerStreakIconRoundF;
        this.slamPlayerStreakIconRoundQF = slamPlayerStreakIconRoundQF;
        this.slamPlayerStreakIconRoundSF = slamPlayerStreakIconRoundSF;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so root-level layout attributes get no container to resolve against
     * and nothing is attached; the caller must add getRoot() to a hierarchy itself.
     */
    public static SlamPlayerStreakLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root gets layout params suited to that
     * container. Attachment is done separately with addView, because inflating with attach set to
     * true would return the parent instead of the layout's own root, which is what bind needs. If
     * attachToParent is true, parent must be non-null, since addView is called on it directly.
     */
    public static SlamPlayerStreakLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slam_player_streak_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the thirteen required children in a fixed order. Each lookup is nested inside the
     * previous non-null check, so the first missing view stops the search and later ones are never
     * tried.
     */
    public static SlamPlayerStreakLayoutBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so when a result is null and control
        // falls out of the nesting, id names exactly the view that was missing.
        int id = R.id.slamPlayerStreakGuideQF;
        Guideline slamPlayerStreakGuideQF = (Guideline) ViewBindings.findChildViewById(rootView, R.id.slamPlayerStreakGuideQF);
        if (slamPlayerStreakGuideQF != null) {
            id = R.id.slamPlayerStreakGuideR2;
            Guideline slamPlayerStreakGuideR2 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.slamPlayerStreakGuideR2);
            if (slamPlayerStreakGuideR2 != null) {
                id = R.id.slamPlayerStreakGuideR3;
                Guideline slamPlayerStreakGuideR3 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.slamPlayerStreakGuideR3);
                if (slamPlayerStreakGuideR3 != null) {
                    id = R.id.slamPlayerStreakGuideR4;
                    Guideline slamPlayerStreakGuideR4 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.slamPlayerStreakGuideR4);
                    if (slamPlayerStreakGuideR4 != null) {
                        id = R.id.slamPlayerStreakGuideSF;
                        Guideline slamPlayerStreakGuideSF = (Guideline) ViewBindings.findChildViewById(rootView, R.id.slamPlayerStreakGuideSF);
                        if (slamPlayerStreakGuideSF != null) {
                            id = R.id.slamPlayerStreakHeading;
                            TextView slamPlayerStreakHeading = (TextView) ViewBindings.findChildViewById(rootView, R.id.slamPlayerStreakHeading);
                            if (slamPlayerStreakHeading != null) {
                                id = R.id.slamPlayerStreakIconRound1;
                                ImageView slamPlayerStreakIconRound1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.slamPlayerStreakIconRound1);
                                if (slamPlayerStreakIconRound1 != null) {
                                    id = R.id.slamPlayerStreakIconRound2;
                                    ImageView slamPlayerStreakIconRound2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.slamPlayerStreakIconRound2);
                                    if (slamPlayerStreakIconRound2 != null) {
                                        id = R.id.slamPlayerStreakIconRound3;
                                        ImageView slamPlayerStreakIconRound3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.slamPlayerStreakIconRound3);
                                        if (slamPlayerStreakIconRound3 != null) {
                                            id = R.id.slamPlayerStreakIconRound4;
                                            ImageView slamPlayerStreakIconRound4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.slamPlayerStreakIconRound4);
                                            if (slamPlayerStreakIconRound4 != null) {
                                                id = R.id.slamPlayerStreakIconRoundF;
                                                ImageView slamPlayerStreakIconRoundF = (ImageView) ViewBindings.findChildViewById(rootView, R.id.slamPlayerStreakIconRoundF);
                                                if (slamPlayerStreakIconRoundF != null) {
                                                    id = R.id.slamPlayerStreakIconRoundQF;
                                                    ImageView slamPlayerStreakIconRoundQF = (ImageView) ViewBindings.findChildViewById(rootView, R.id.slamPlayerStreakIconRoundQF);
                                                    if (slamPlayerStreakIconRoundQF != null) {
                                                        id = R.id.slamPlayerStreakIconRoundSF;
                                                        ImageView slamPlayerStreakIconRoundSF = (ImageView) ViewBindings.findChildViewById(rootView, R.id.slamPlayerStreakIconRoundSF);
                                                        if (slamPlayerStreakIconRoundSF != null) {
                                                            // Reached only when all thirteen lookups succeeded;
                                                            // the root is cast here, not checked earlier.
                                                            return new SlamPlayerStreakLayoutBinding((RelativeLayout) rootView, slamPlayerStreakGuideQF, slamPlayerStreakGuideR2, slamPlayerStreakGuideR3, slamPlayerStreakGuideR4, slamPlayerStreakGuideSF, slamPlayerStreakHeading, slamPlayerStreakIconRound1, slamPlayerStreakIconRound2, slamPlayerStreakIconRound3, slamPlayerStreakIconRound4, slamPlayerStreakIconRoundF, slamPlayerStreakIconRoundQF, slamPlayerStreakIconRoundSF);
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
        // Example: if all five guidelines are found but the heading is not, id still equals
        // R.id.slamPlayerStreakHeading, so the message ends with that id's full resource name, of
        // the form package:id/slamPlayerStreakHeading.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null makes a layout that no longer matches this binding
        // fail at bind time, rather than later at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
