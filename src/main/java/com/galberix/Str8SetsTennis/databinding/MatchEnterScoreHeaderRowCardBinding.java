package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galberix.Str8SetsTennis.R;

// Generated from res/layout/match_enter_score_header_row_card.xml (do not edit)
public final class MatchEnterScoreHeaderRowCardBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final LinearLayout matchEnterScoreAddRemoveSetLayout;

    public final ImageView matchEnterScoreAddSetButton;

    public final TextView matchEnterScoreCancelButton;

    public final TextView matchEnterScoreDividerLine;

    public final TextView matchEnterScoreHeaderHeading;

    public final ImageView matchEnterScoreHeaderIcon;

    public final ImageView matchEnterScoreHeaderSurfaceCarpetIcon;

    public final ImageView matchEnterScoreHeaderSurfaceClayIcon;

    public final TextView matchEnterScoreHeaderSurfaceDividerLine;

    public final ImageView matchEnterScoreHeaderSurfaceGrassIcon;

    public final ImageView matchEnterScoreHeaderSurfaceHardcourtIcon;

    public final ImageView matchEnterScoreHeaderSurfaceIcon;

    public final RelativeLayout matchEnterScoreHeaderSurfaceSelectionLayout;

    public final TextView matchEnterScoreHeaderSurfaceText;

    public final TextView matchEnterScoreHeaderTeam1Text;

    public final TextView matchEnterScoreHeaderTeam2Text;

    public final ImageView matchEnterScoreHeaderVersusImage;

    public final ImageView matchEnterScoreRemoveSetButton;

    public final LinearLayout matchEnterScoreSetsInsertPoint;

    public final TextView matchEnterScoreSubmitButton;

    private MatchEnterScoreHeaderRowCardBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout matchEnterScoreAddRemoveSetLayout,
            @NonNull ImageView matchEnterScoreAddSetButton,
            @NonNull TextView matchEnterScoreCancelButton,
            @NonNull TextView matchEnterScoreDividerLine,
            @NonNull TextView matchEnterScoreHeaderHeading,
            @NonNull ImageView matchEnterScoreHeaderIcon,
            @NonNull ImageView matchEnterScoreHeaderSurfaceCarpetIcon,
            @NonNull ImageView matchEnterScoreHeaderSurfaceClayIcon,
            @NonNull TextView matchEnterScoreHeaderSurfaceDividerLine,
            @NonNull ImageView matchEnterScoreHeaderSurfaceGrassIcon,
            @NonNull ImageView matchEnterScoreHeaderSurfaceHardcourtIcon,
            @NonNull ImageView matchEnterScoreHeaderSurfaceIcon,
            @NonNull RelativeLayout matchEnterScoreHeaderSurfaceSelectionLayout,
            @NonNull TextView matchEnterScoreHeaderSurfaceText,
            @NonNull TextView matchEnterScoreHeaderTeam1Text,
            @NonNull TextView matchEnterScoreHeaderTeam2Text,
            @NonNull ImageView matchEnterScoreHeaderVersusImage,
            @NonNull ImageView matchEnterScoreRemoveSetButton,
            @NonNull LinearLayout matchEnterScoreSetsInsertPoint,
            @NonNull TextView matchEnterScoreSubmitButton) {
        this.rootView = rootView;
        this.matchEnterScoreAddRemoveSetLayout = matchEnterScoreAddRemoveSetLayout;
        this.matchEnterScoreAddSetButton = matchEnterScoreAddSetButton;
        this.matchEnterScoreCancelButton = matchEnterScoreCancelButton;
        this.matchEnterScoreDividerLine = matchEnterScoreDividerLine;
        this.matchEnterScoreHeaderHeading = matchEnterScoreHeaderHeading;
        this.matchEnterScoreHeaderIcon = matchEnterScoreHeaderIcon;
        this.matchEnterScoreHeaderSurfaceCarpetIcon = matchEnterScoreHeaderSurfaceCarpetIcon;
        this.matchEnterScoreHeaderSurfaceClayIcon = matchEnterScoreHeaderSurfaceClayIcon;
        this.matchEnterScoreHeaderSurfaceDividerLine = matchEnterScoreHeaderSurfaceDividerLine;
        this.matchEnterScoreHeaderSurfaceGrassIcon = matchEnterScoreHeaderSurfaceGrassIcon;
        this.matchEnterScoreHeaderSurfaceHardcourtIcon = matchEnterScoreHeaderSurfaceHardcourtIcon;
        this.matchEnterScoreHeaderSurfaceIcon = matchEnterScoreHeaderSurfaceIcon;
        this.matchEnterScoreHeaderSurfaceSelectionLayout = matchEnterScoreHeaderSurfaceSelectionLayout;
        this.matchEnterScoreHeaderSurfaceText = matchEnterScoreHeaderSurfaceText;
        this.matchEnterScoreHeaderTeam1Text = matchEnterScoreHeaderTeam1Text;
        this.matchEnterScoreHeaderTeam2Text = matchEnterScoreHeaderTeam2Text;
        this.matchEnterScoreHeaderVersusImage = matchEnterScoreHeaderVersusImage;
        this.matchEnterScoreRemoveSetButton = matchEnterScoreRemoveSetButton;
        this.matchEnterScoreSetsInsertPoint = matchEnterScoreSetsInsertPoint;
        this.matchEnterScoreSubmitButton = matchEnterScoreSubmitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchEnterScoreHeaderRowCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchEnterScoreHeaderRowCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.match_enter_score_header_row_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchEnterScoreHeaderRowCardBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.matchEnterScoreAddRemoveSetLayout;
            LinearLayout matchEnterScoreAddRemoveSetLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreAddRemoveSetLayout == null) {
                break missingId;
            }

            id = R.id.matchEnterScoreAddSetButton;
            ImageView matchEnterScoreAddSetButton = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreAddSetButton == null) {
                break missingId;
            }

            id = R.id.matchEnterScoreCancelButton;
            TextView matchEnterScoreCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreCancelButton == null) {
                break missingId;
            }

            id = R.id.matchEnterScoreDividerLine;
            TextView matchEnterScoreDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreDividerLine == null) {
                break missingId;
            }

            id = R.id.matchEnterScoreHeaderHeading;
            TextView matchEnterScoreHeaderHeading = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreHeaderHeading == null) {
                break missingId;
            }

            id = R.id.matchEnterScoreHeaderIcon;
            ImageView matchEnterScoreHeaderIcon = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreHeaderIcon == null) {
                break missingId;
            }

            id = R.id.matchEnterScoreHeaderSurfaceCarpetIcon;
            ImageView matchEnterScoreHeaderSurfaceCarpetIcon = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreHeaderSurfaceCarpetIcon == null) {
                break missingId;
            }

            id = R.id.matchEnterScoreHeaderSurfaceClayIcon;
            ImageView matchEnterScoreHeaderSurfaceClayIcon = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreHeaderSurfaceClayIcon == null) {
                break missingId;
            }

            id = R.id.matchEnterScoreHeaderSurfaceDividerLine;
            TextView matchEnterScoreHeaderSurfaceDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreHeaderSurfaceDividerLine == null) {
                break missingId;
            }

            id = R.id.matchEnterScoreHeaderSurfaceGrassIcon;
            ImageView matchEnterScoreHeaderSurfaceGrassIcon = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreHeaderSurfaceGrassIcon == null) {
                break missingId;
            }

            id = R.id.matchEnterScoreHeaderSurfaceHardcourtIcon;
            ImageView matchEnterScoreHeaderSurfaceHardcourtIcon = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreHeaderSurfaceHardcourtIcon == null) {
                break missingId;
            }

            id = R.id.matchEnterScoreHeaderSurfaceIcon;
            ImageView matchEnterScoreHeaderSurfaceIcon = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreHeaderSurfaceIcon == null) {
                break missingId;
            }

            id = R.id.matchEnterScoreHeaderSurfaceSelectionLayout;
            RelativeLayout matchEnterScoreHeaderSurfaceSelectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreHeaderSurfaceSelectionLayout == null) {
                break missingId;
            }

            id = R.id.matchEnterScoreHeaderSurfaceText;
            TextView matchEnterScoreHeaderSurfaceText = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreHeaderSurfaceText == null) {
                break missingId;
            }

            id = R.id.matchEnterScoreHeaderTeam1Text;
            TextView matchEnterScoreHeaderTeam1Text = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreHeaderTeam1Text == null) {
                break missingId;
            }

            id = R.id.matchEnterScoreHeaderTeam2Text;
            TextView matchEnterScoreHeaderTeam2Text = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreHeaderTeam2Text == null) {
                break missingId;
            }

            id = R.id.matchEnterScoreHeaderVersusImage;
            ImageView matchEnterScoreHeaderVersusImage = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreHeaderVersusImage == null) {
                break missingId;
            }

            id = R.id.matchEnterScoreRemoveSetButton;
            ImageView matchEnterScoreRemoveSetButton = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreRemoveSetButton == null) {
                break missingId;
            }

            id = R.id.matchEnterScoreSetsInsertPoint;
            LinearLayout matchEnterScoreSetsInsertPoint = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreSetsInsertPoint == null) {
                break missingId;
            }

            id = R.id.matchEnterScoreSubmitButton;
            TextView matchEnterScoreSubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (matchEnterScoreSubmitButton == null) {
                break missingId;
            }

            return new MatchEnterScoreHeaderRowCardBinding((LinearLayout) rootView,
                    matchEnterScoreAddRemoveSetLayout, matchEnterScoreAddSetButton,
                    matchEnterScoreCancelButton, matchEnterScoreDividerLine,
                    matchEnterScoreHeaderHeading, matchEnterScoreHeaderIcon,
                    matchEnterScoreHeaderSurfaceCarpetIcon, matchEnterScoreHeaderSurfaceClayIcon,
                    matchEnterScoreHeaderSurfaceDividerLine, matchEnterScoreHeaderSurfaceGrassIcon,
                    matchEnterScoreHeaderSurfaceHardcourtIcon, matchEnterScoreHeaderSurfaceIcon,
                    matchEnterScoreHeaderSurfaceSelectionLayout, matchEnterScoreHeaderSurfaceText,
                    matchEnterScoreHeaderTeam1Text, matchEnterScoreHeaderTeam2Text,
                    matchEnterScoreHeaderVersusImage, matchEnterScoreRemoveSetButton,
                    matchEnterScoreSetsInsertPoint, matchEnterScoreSubmitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
