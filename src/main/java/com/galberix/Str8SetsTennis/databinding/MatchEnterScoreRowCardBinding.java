package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

import net.simonvt.numberpicker.NumberPicker;

// Generated from res/layout/match_enter_score_row_card.xml (do not edit)
public final class MatchEnterScoreRowCardBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final LinearLayout matchEnterScoreMiddleLayout;

    public final TextView matchEnterScoreSetNumber;

    public final NumberPicker matchEnterScoreSetTeam1;

    public final NumberPicker matchEnterScoreSetTeam2;

    public final LinearLayout matchEnterScoreSimpleHeadingLayout;

    private MatchEnterScoreRowCardBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout matchEnterScoreMiddleLayout,
            @NonNull TextView matchEnterScoreSetNumber, @NonNull NumberPicker matchEnterScoreSetTeam1,
            @NonNull NumberPicker matchEnterScoreSetTeam2,
            @NonNull LinearLayout matchEnterScoreSimpleHeadingLayout) {
        this.rootView = rootView;
        this.matchEnterScoreMiddleLayout = matchEnterScoreMiddleLayout;
        this.matchEnterScoreSetNumber = matchEnterScoreSetNumber;
        this.matchEnterScoreSetTeam1 = matchEnterScoreSetTeam1;
        this.matchEnterScoreSetTeam2 = matchEnterScoreSetTeam2;
        this.matchEnterScoreSimpleHeadingLayout = matchEnterScoreSimpleHeadingLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchEnterScoreRowCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchEnterScoreRowCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.match_enter_score_row_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchEnterScoreRowCardBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.matchEnterScoreMiddleLayout;
            LinearLayout matchEnterScoreMiddleLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreMiddleLayout == null) {
                break missingId;
            }

            id = R.id.matchEnterScoreSetNumber;
            TextView matchEnterScoreSetNumber = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreSetNumber == null) {
                break missingId;
            }

            id = R.id.matchEnterScoreSetTeam1;
            NumberPicker matchEnterScoreSetTeam1 = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreSetTeam1 == null) {
                break missingId;
            }

            id = R.id.matchEnterScoreSetTeam2;
            NumberPicker matchEnterScoreSetTeam2 = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreSetTeam2 == null) {
                break missingId;
            }

            id = R.id.matchEnterScoreSimpleHeadingLayout;
            LinearLayout matchEnterScoreSimpleHeadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreSimpleHeadingLayout == null) {
                break missingId;
            }

            return new MatchEnterScoreRowCardBinding((RelativeLayout) rootView,
                    matchEnterScoreMiddleLayout, matchEnterScoreSetNumber, matchEnterScoreSetTeam1,
                    matchEnterScoreSetTeam2, matchEnterScoreSimpleHeadingLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
