package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

// Generated from res/layout/match_change_player_row_card.xml (do not edit)
public final class MatchChangePlayerRowCardBinding implements ViewBinding {

    private final CardView rootView;

    public final TextView matchChangePlayerRowApplyChangeButton;

    public final TextView matchChangePlayerRowDividerLine;

    public final TextView matchChangePlayerRowHeading;

    public final ImageView matchChangePlayerRowIcon;

    public final ImageView matchChangePlayerRowSurfaceIcon;

    public final TextView matchChangePlayerRowTeam1Player1Text;

    public final TextView matchChangePlayerRowTeam1Player2Text;

    public final LinearLayout matchChangePlayerRowTeam1ScoreLayout;

    public final TextView matchChangePlayerRowTeam2Player1Text;

    public final TextView matchChangePlayerRowTeam2Player2Text;

    public final LinearLayout matchChangePlayerRowTeam2ScoreLayout;

    private MatchChangePlayerRowCardBinding(@NonNull CardView rootView,
            @NonNull TextView matchChangePlayerRowApplyChangeButton,
            @NonNull TextView matchChangePlayerRowDividerLine,
            @NonNull TextView matchChangePlayerRowHeading,
            @NonNull ImageView matchChangePlayerRowIcon,
            @NonNull ImageView matchChangePlayerRowSurfaceIcon,
            @NonNull TextView matchChangePlayerRowTeam1Player1Text,
            @NonNull TextView matchChangePlayerRowTeam1Player2Text,
            @NonNull LinearLayout matchChangePlayerRowTeam1ScoreLayout,
            @NonNull TextView matchChangePlayerRowTeam2Player1Text,
            @NonNull TextView matchChangePlayerRowTeam2Player2Text,
            @NonNull LinearLayout matchChangePlayerRowTeam2ScoreLayout) {
        this.rootView = rootView;
        this.matchChangePlayerRowApplyChangeButton = matchChangePlayerRowApplyChangeButton;
        this.matchChangePlayerRowDividerLine = matchChangePlayerRowDividerLine;
        this.matchChangePlayerRowHeading = matchChangePlayerRowHeading;
        this.matchChangePlayerRowIcon = matchChangePlayerRowIcon;
        this.matchChangePlayerRowSurfaceIcon = matchChangePlayerRowSurfaceIcon;
        this.matchChangePlayerRowTeam1Player1Text = matchChangePlayerRowTeam1Player1Text;
        this.matchChangePlayerRowTeam1Player2Text = matchChangePlayerRowTeam1Player2Text;
        this.matchChangePlayerRowTeam1ScoreLayout = matchChangePlayerRowTeam1ScoreLayout;
        this.matchChangePlayerRowTeam2Player1Text = matchChangePlayerRowTeam2Player1Text;
        this.matchChangePlayerRowTeam2Player2Text = matchChangePlayerRowTeam2Player2Text;
        this.matchChangePlayerRowTeam2ScoreLayout = matchChangePlayerRowTeam2ScoreLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchChangePlayerRowCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchChangePlayerRowCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.match_change_player_row_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchChangePlayerRowCardBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.matchChangePlayerRowApplyChangeButton;
            TextView matchChangePlayerRowApplyChangeButton = ViewBindings.findChildViewById(rootView, id);
            if (matchChangePlayerRowApplyChangeButton == null) {
                break missingId;
            }

            id = R.id.matchChangePlayerRowDividerLine;
            TextView matchChangePlayerRowDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (matchChangePlayerRowDividerLine == null) {
                break missingId;
            }

            id = R.id.matchChangePlayerRowHeading;
            TextView matchChangePlayerRowHeading = ViewBindings.findChildViewById(rootView, id);
            if (matchChangePlayerRowHeading == null) {
                break missingId;
            }

            id = R.id.matchChangePlayerRowIcon;
            ImageView matchChangePlayerRowIcon = ViewBindings.findChildViewById(rootView, id);
            if (matchChangePlayerRowIcon == null) {
                break missingId;
            }

            id = R.id.matchChangePlayerRowSurfaceIcon;
            ImageView matchChangePlayerRowSurfaceIcon = ViewBindings.findChildViewById(rootView, id);
            if (matchChangePlayerRowSurfaceIcon == null) {
                break missingId;
            }

            id = R.id.matchChangePlayerRowTeam1Player1Text;
            TextView matchChangePlayerRowTeam1Player1Text = ViewBindings.findChildViewById(rootView, id);
            if (matchChangePlayerRowTeam1Player1Text == null) {
                break missingId;
            }

            id = R.id.matchChangePlayerRowTeam1Player2Text;
            TextView matchChangePlayerRowTeam1Player2Text = ViewBindings.findChildViewById(rootView, id);
            if (matchChangePlayerRowTeam1Player2Text == null) {
                break missingId;
            }

            id = R.id.matchChangePlayerRowTeam1ScoreLayout;
            LinearLayout matchChangePlayerRowTeam1ScoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchChangePlayerRowTeam1ScoreLayout == null) {
                break missingId;
            }

            id = R.id.matchChangePlayerRowTeam2Player1Text;
            TextView matchChangePlayerRowTeam2Player1Text = ViewBindings.findChildViewById(rootView, id);
            if (matchChangePlayerRowTeam2Player1Text == null) {
                break missingId;
            }

            id = R.id.matchChangePlayerRowTeam2Player2Text;
            TextView matchChangePlayerRowTeam2Player2Text = ViewBindings.findChildViewById(rootView, id);
            if (matchChangePlayerRowTeam2Player2Text == null) {
                break missingId;
            }

            id = R.id.matchChangePlayerRowTeam2ScoreLayout;
            LinearLayout matchChangePlayerRowTeam2ScoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchChangePlayerRowTeam2ScoreLayout == null) {
                break missingId;
            }

            return new MatchChangePlayerRowCardBinding((CardView) rootView,
                    matchChangePlayerRowApplyChangeButton, matchChangePlayerRowDividerLine,
                    matchChangePlayerRowHeading, matchChangePlayerRowIcon,
                    matchChangePlayerRowSurfaceIcon, matchChangePlayerRowTeam1Player1Text,
                    matchChangePlayerRowTeam1Player2Text, matchChangePlayerRowTeam1ScoreLayout,
                    matchChangePlayerRowTeam2Player1Text, matchChangePlayerRowTeam2Player2Text,
                    matchChangePlayerRowTeam2ScoreLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
