/*
 * Binds a row card that shows a player's name, a points text and a trophy icon. inflate creates
 * the row from its layout resource, and bind resolves the three child views by id, throwing if any
 * is missing. The root RelativeLayout is exposed twice: through getRoot and through the layout
 * field.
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

public final class SlamPlayerWithScoreRowCardBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /**
     * Same object as rootView. bind casts the root itself instead of looking it up, so this field
     * can never be the cause of a missing-view failure.
     */
    public final RelativeLayout slamPlayerWithScoreRowCardLayout;
    public final TextView slamPlayerWithScoreRowCardName;
    public final TextView slamPlayerWithScoreRowCardPoints;
    public final ImageView slamPlayerWithScoreRowCardTrophyIcon;

    private SlamPlayerWithScoreRowCardBinding(RelativeLayout rootView, RelativeLayout slamPlayerWithScoreRowCardLayout, TextView slamPlayerWithScoreRowCardName, TextView slamPlayerWithScoreRowCardPoints, ImageView slamPlayerWithScoreRowCardTrophyIcon) {
        this.rootView = rootView;
        this.slamPlayerWithScoreRowCardLayout = slamPlayerWithScoreRowCardLayout;
        this.slamPlayerWithScoreRowCardName = slamPlayerWithScoreRowCardName;
        this.slamPlayerWithScoreRowCardPoints = slamPlayerWithScoreRowCardPoints;
        this.slamPlayerWithScoreRowCardTrophyIcon = slamPlayerWithScoreRowCardTrophyIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static SlamPlayerWithScoreRowCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SlamPlayerWithScoreRowCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done by addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.slam_player_with_score_row_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SlamPlayerWithScoreRowCardBinding bind(View rootView) {
        // The cast happens before any lookup, so a root that is not a RelativeLayout fails with a
        // ClassCastException before the child checks run.
        RelativeLayout slamPlayerWithScoreRowCardLayout = (RelativeLayout) rootView;
        // Holds the id being looked up, so the error below names the first missing child.
        int id = R.id.slamPlayerWithScoreRowCardName;
        TextView slamPlayerWithScoreRowCardName = (TextView) ViewBindings.findChildViewById(rootView, R.id.slamPlayerWithScoreRowCardName);
        if (slamPlayerWithScoreRowCardName != null) {
            id = R.id.slamPlayerWithScoreRowCardPoints;
            TextView slamPlayerWithScoreRowCardPoints = (TextView) ViewBindings.findChildViewById(rootView, R.id.slamPlayerWithScoreRowCardPoints);
            if (slamPlayerWithScoreRowCardPoints != null) {
                id = R.id.slamPlayerWithScoreRowCardTrophyIcon;
                ImageView slamPlayerWithScoreRowCardTrophyIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.slamPlayerWithScoreRowCardTrophyIcon);
                if (slamPlayerWithScoreRowCardTrophyIcon != null) {
                    // The root is passed twice, filling both rootView and the layout field.
                    return new SlamPlayerWithScoreRowCardBinding(slamPlayerWithScoreRowCardLayout, slamPlayerWithScoreRowCardLayout, slamPlayerWithScoreRowCardName, slamPlayerWithScoreRowCardPoints, slamPlayerWithScoreRowCardTrophyIcon);
                }
            }
        }
        // Example: if the name and points are found but the trophy icon is missing, id is
        // R.id.slamPlayerWithScoreRowCardTrophyIcon and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
