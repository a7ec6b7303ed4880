/*
 * Binds a ranked row card made of three text views: name, points and rank value. inflate builds
 * the row from its layout resource and passes the root to bind, which finds the three views in
 * order. bind either returns a binding with all three set or throws naming the first one missing.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

public final class SlamPlayerWithScoreWithRankRowCardBinding implements ViewBinding {
    /**
     * Root of the row, returned by getRoot; bind casts the incoming root to RelativeLayout only
     * after every child is found.
     */
    private final RelativeLayout rootView;
    public final TextView slamPlayerWithScoreWithRankRowCardName;
    public final TextView slamPlayerWithScoreWithRankRowCardPoints;
    public final TextView slamPlayerWithScoreWithRankRowCardRankValue;

    private SlamPlayerWithScoreWithRankRowCardBinding(RelativeLayout rootView, TextView slamPlayerWithScoreWithRankRowCardName, TextView slamPlayerWithScoreWithRankRowCardPoints, TextView slamPlayerWithScoreWithRankRowCardRankValue) {
        this.rootView = rootView;
        this.slamPlayerWithScoreWithRankRowCardName = slamPlayerWithScoreWithRankRowCardName;
        this.slamPlayerWithScoreWithRankRowCardPoints = slamPlayerWithScoreWithRankRowCardPoints;
        this.slamPlayerWithScoreWithRankRowCardRankValue = slamPlayerWithScoreWithRankRowCardRankValue;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static SlamPlayerWithScoreWithRankRowCardBinding inflate(LayoutInflater inflater) {
        // Without a parent, nothing is attached and root layout attributes have no container to
        // resolve against.
        return inflate(inflater, null, false);
    }

    public static SlamPlayerWithScoreWithRankRowCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; addView attaches afterwards, so bind
        // always receives the row's own root. A null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.slam_player_with_score_with_rank_row_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The three lookups are nested so they run in order and stop at the first null result.
     */
    public static SlamPlayerWithScoreWithRankRowCardBinding bind(View rootView) {
        // Tracks the id currently being looked up, so a failure reports that exact view.
        int id = R.id.slamPlayerWithScoreWithRankRowCardName;
        TextView slamPlayerWithScoreWithRankRowCardName = (TextView) ViewBindings.findChildViewById(rootView, R.id.slamPlayerWithScoreWithRankRowCardName);
        if (slamPlayerWithScoreWithRankRowCardName != null) {
            id = R.id.slamPlayerWithScoreWithRankRowCardPoints;
            TextView slamPlayerWithScoreWithRankRowCardPoints = (TextView) ViewBindings.findChildViewById(rootView, R.id.slamPlayerWithScoreWithRankRowCardPoints);
            if (slamPlayerWithScoreWithRankRowCardPoints != null) {
                id = R.id.slamPlayerWithScoreWithRankRowCardRankValue;
                TextView slamPlayerWithScoreWithRankRowCardRankValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.slamPlayerWithScoreWithRankRowCardRankValue);
                if (slamPlayerWithScoreWithRankRowCardRankValue != null) {
                    // Reached only when name, points and rank value were all found.
                    return new SlamPlayerWithScoreWithRankRowCardBinding((RelativeLayout) rootView, slamPlayerWithScoreWithRankRowCardName, slamPlayerWithScoreWithRankRowCardPoints, slamPlayerWithScoreWithRankRowCardRankValue);
                }
            }
        }
        // Example: if the name is found but the points text is not, id is
        // R.id.slamPlayerWithScoreWithRankRowCardPoints, and the message ends with that resource's
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
