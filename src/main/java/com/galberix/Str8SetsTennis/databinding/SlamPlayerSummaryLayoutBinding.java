/*
 * Binds the player summary layout, resolving its name, ranking and score texts with their
 * headings, a total score text and a share icon into public fields once. inflate creates the view
 * tree from its layout resource and passes the root to bind. bind resolves the eight children by
 * id in a fixed order and throws on the first one missing, so any returned binding has every field
 * set.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamPlayerSummaryLayoutBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot. bind casts the incoming root to RelativeLayout, so
     * the layout must use that root type.
     */
    private final RelativeLayout rootView;
    public final TextView slamPlayerSummaryName;
    public final TextView slamPlayerSummaryRankingHeading;
    public final TextView slamPlayerSummaryRankingTotalPlayers;
    public final TextView slamPlayerSummaryRankingValue;
    public final TextView slamPlayerSummaryScoreHeading;
    public final TextView slamPlayerSummaryScoreValue;
    public final ImageView slamPlayerSummaryShareIcon;
    public final TextView slamPlayerSummaryTotalScore;

    /**
     * Only bind calls this, after all eight lookups have returned non-null views.
     */
    private SlamPlayerSummaryLayoutBinding(RelativeLayout rootView, TextView slamPlayerSummaryName, TextView slamPlayerSummaryRankingHeading, TextView slamPlayerSummaryRankingTotalPlayers, TextView slamPlayerSummaryRankingValue, TextView slamPlayerSummaryScoreHeading, TextView slamPlayerSummaryScoreValue, ImageView slamPlayerSummaryShareIcon, TextView slamPlayerSummaryTotalScore) {
        this.rootView = rootView;
        this.slamPlayerSummaryName = slamPlayerSummaryName;
        this.slamPlayerSummaryRankingHeading = slamPlayerSummaryRankingHeading;
        this.slamPlayerSummaryRankingTotalPlayers = slamPlayerSummaryRankingTotalPlayers;
        this.slamPlayerSummaryRankingValue = slamPlayerSummaryRankingValue;
        this.slamPlayerSummaryScoreHeading = slamPlayerSummaryScoreHeading;
        this.slamPlayerSummaryScoreValue = slamPlayerSummaryScoreValue;
        this.slamPlayerSummaryShareIcon = slamPlayerSummaryShareIcon;
        this.slamPlayerSummaryTotalScore = slamPlayerSummaryTotalScore;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and attaches nothing; the caller must place getRoot() in a
     * hierarchy.
     */
    public static SlamPlayerSummaryLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to give the root suitable layout params; adding happens through
     * addView, so the inflated root, not the parent, reaches bind. A true attachToParent with a
     * null parent fails at addView.
     */
    public static SlamPlayerSummaryLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slam_player_summary_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested in the previous success check, so the lookups run in order and stop at
     * the first missing view.
     */
    public static SlamPlayerSummaryLayoutBinding bind(View rootView) {
        // Updated before each lookup, so on failure it identifies the view that was not found.
        int id = R.id.slamPlayerSummaryName;
        TextView slamPlayerSummaryName = (TextView) ViewBindings.findChildViewById(rootView, R.id.slamPlayerSummaryName);
        if (slamPlayerSummaryName != null) {
            id = R.id.slamPlayerSummaryRankingHeading;
            TextView slamPlayerSummaryRankingHeading = (TextView) ViewBindings.findChildViewById(rootView, R.id.slamPlayerSummaryRankingHeading);
            if (slamPlayerSummaryRankingHeading != null) {
                id = R.id.slamPlayerSummaryRankingTotalPlayers;
                TextView slamPlayerSummaryRankingTotalPlayers = (TextView) ViewBindings.findChildViewById(rootView, R.id.slamPlayerSummaryRankingTotalPlayers);
                if (slamPlayerSummaryRankingTotalPlayers != null) {
                    id = R.id.slamPlayerSummaryRankingValue;
                    TextView slamPlayerSummaryRankingValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.slamPlayerSummaryRankingValue);
                    if (slamPlayerSummaryRankingValue != null) {
                        id = R.id.slamPlayerSummaryScoreHeading;
                        TextView slamPlayerSummaryScoreHeading = (TextView) ViewBindings.findChildViewById(rootView, R.id.slamPlayerSummaryScoreHeading);
                        if (slamPlayerSummaryScoreHeading != null) {
                            id = R.id.slamPlayerSummaryScoreValue;
                            TextView slamPlayerSummaryScoreValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.slamPlayerSummaryScoreValue);
                            if (slamPlayerSummaryScoreValue != null) {
                                id = R.id.slamPlayerSummaryShareIcon;
                                ImageView slamPlayerSummaryShareIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.slamPlayerSummaryShareIcon);
                                if (slamPlayerSummaryShareIcon != null) {
                                    id = R.id.slamPlayerSummaryTotalScore;
                                    TextView slamPlayerSummaryTotalScore = (TextView) ViewBindings.findChildViewById(rootView, R.id.slamPlayerSummaryTotalScore);
                                    if (slamPlayerSummaryTotalScore != null) {
                                        // Reached only after all eight children were found; the
                                        // root cast happens here.
                                        return new SlamPlayerSummaryLayoutBinding((RelativeLayout) rootView, slamPlayerSummaryName, slamPlayerSummaryRankingHeading, slamPlayerSummaryRankingTotalPlayers, slamPlayerSummaryRankingValue, slamPlayerSummaryScoreHeading, slamPlayerSummaryScoreValue, slamPlayerSummaryShareIcon, slamPlayerSummaryTotalScore);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the name, ranking heading and total players texts are found but the ranking
        // value is not, id is R.id.slamPlayerSummaryRankingValue, and the message names that id's
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here makes a layout that does not match this binding fail immediately, instead
        // of leaving a null field to fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
