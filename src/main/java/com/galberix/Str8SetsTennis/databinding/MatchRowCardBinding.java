/*
 * Holds typed references to the views of the match_row_card layout that bind looks up: a CardView
 * root with a swipe layout, team, player and score texts, icons, buttons and two included
 * sub-layouts. Callers either inflate the layout through one of the two inflate methods, both of
 * which end in bind, or pass an already inflated root straight to bind. bind resolves each child
 * ID in a fixed order, wraps the two included layouts in their own binding objects, and throws on
 * the first ID it cannot find. Only after every lookup succeeds does the private constructor store
 * all references in final fields, and the object keeps no other state.
 */
package com.galberix.Str8SetsTennis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.galberix.Str8SetsTennis.R;

/**
 * View binding for R.layout.match_row_card.
 */
public final class MatchRowCardBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object bind received, cast to
     * CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView matchBestOfSetsTv;
    @NonNull
    public final GenericBadgeLayoutBinding matchPlayedAwaitingScoreLabel;
    @NonNull
    public final LinearLayout matchPlayedBottomWrapper;
    @NonNull
    public final LinearLayout matchPlayedCompetitionLayout;
    @NonNull
    public final RelativeLayout matchPlayedCompetitionMainLayout;
    @NonNull
    public final Space matchPlayedCompetitionSpace;
    @NonNull
    public final TextView matchPlayedCompetitionTeamHeading;
    @NonNull
    public final TextView matchPlayedConfirmScoreButton;
    @NonNull
    public final TextView matchPlayedDividerLine;
    @NonNull
    public final TextView matchPlayedDividerLineShort;
    @NonNull
    public final TextView matchPlayedEnterScoreButton;
    /**
     * Also a nested binding rather than a view, built by MatchEnterScoreHeaderRowCardBinding.bind
     * from the view found at this ID.
     */
    @NonNull
    public final MatchEnterScoreHeaderRowCardBinding matchPlayedEnterScoreLayout;
    @NonNull
    public final TextView matchPlayedHeading;
    @NonNull
    public final ImageView matchPlayedIcon;
    @NonNull
    public final ImageButton matchPlayedMoreButton;
    @NonNull
    public final RelativeLayout matchPlayedResultColour;
    @NonNull
    public final LinearLayout matchPlayedScoreLayout;
    @NonNull
    public final ImageView matchPlayedSurfaceIcon;
    @NonNull
    public final TextView matchPlayedSwipeLabel;
    /**
     * Typed as the SwipeLayout from the com.daimajia.swipe library, so the view at this ID in the
     * layout has to be that class or a subclass for bind to assign it.
     */
    @NonNull
    public final SwipeLayout matchPlayedSwipeLayout;
    @NonNull
    public final TextView matchPlayedTeam1Player1Text;
    @NonNull
    public final TextView matchPlayedTeam1Player2Text;
    @NonNull
    public final TextView matchPlayedTeam1ScoreText;
    @NonNull
    public final ImageView matchPlayedTeam1Tick;
    @NonNull
    public final TextView matchPlayedTeam2Player1Text;
    @NonNull
    public final TextView matchPlayedTeam2Player2Text;
    @NonNull
    public final TextView matchPlayedTeam2ScoreText;
    @NonNull
    public final ImageView matchPlayedTeam2Tick;
    @NonNull
    public final TextView matchRankingPlayersTv;

    private MatchRowCardBinding(
            @NonNull CardView rootView,
            @NonNull TextView matchBestOfSetsTv,
            @NonNull GenericBadgeLayoutBinding matchPlayedAwaitingScoreLabel,
            @NonNull LinearLayout matchPlayedBottomWrapper,
            @NonNull LinearLayout matchPlayedCompetitionLayout,
            @NonNull RelativeLayout matchPlayedCompetitionMainLayout,
            @NonNull Space matchPlayedCompetitionSpace,
            @NonNull TextView matchPlayedCompetitionTeamHeading,
            @NonNull TextView matchPlayedConfirmScoreButton,
            @NonNull TextView matchPlayedDividerLine,
            @NonNull TextView matchPlayedDividerLineShort,
            @NonNull TextView matchPlayedEnterScoreButton,
            @NonNull MatchEnterScoreHeaderRowCardBinding matchPlayedEnterScoreLayout,
            @NonNull TextView matchPlayedHeading,
            @NonNull ImageView matchPlayedIcon,
            @NonNull ImageButton matchPlayedMoreButton,
            @NonNull RelativeLayout matchPlayedResultColour,
            @NonNull LinearLayout matchPlayedScoreLayout,
            @NonNull ImageView matchPlayedSurfaceIcon,
            @NonNull TextView matchPlayedSwipeLabel,
            @NonNull SwipeLayout matchPlayedSwipeLayout,
            @NonNull TextView matchPlayedTeam1Player1Text,
            @NonNull TextView matchPlayedTeam1Player2Text,
            @NonNull TextView matchPlayedTeam1ScoreText,
            @NonNull ImageView matchPlayedTeam1Tick,
            @NonNull TextView matchPlayedTeam2Player1Text,
            @NonNull TextView matchPlayedTeam2Player2Text,
            @NonNull TextView matchPlayedTeam2ScoreText,
            @NonNull ImageView matchPlayedTeam2Tick,
            @NonNull TextView matchRankingPlayersTv) {
        this.rootView = rootView;
        this.matchBestOfSetsTv = matchBestOfSetsTv;
        this.matchPlayedAwaitingScoreLabel = matchPlayedAwaitingScoreLabel;
        this.matchPlayedBottomWrapper = matchPlayedBottomWrapper;
        this.matchPlayedCompetitionLayout = matchPlayedCompetitionLayout;
        this.matchPlayedCompetitionMainLayout = matchPlayedCompetitionMainLayout;
        this.matchPlayedCompetitionSpace = matchPlayedCompetitionSpace;
        this.matchPlayedCompetitionTeamHeading = matchPlayedCompetitionTeamHeading;
        this.matchPlayedConfirmScoreButton = matchPlayedConfirmScoreButton;
        this.matchPlayedDividerLine = matchPlayedDividerLine;
        this.matchPlayedDividerLineShort = matchPlayedDividerLineShort;
        this.matchPlayedEnterScoreButton = matchPlayedEnterScoreButton;
        this.matchPlayedEnterScoreLayout = matchPlayedEnterScoreLayout;
        this.matchPlayedHeading = matchPlayedHeading;
        this.matchPlayedIcon = matchPlayedIcon;
        this.matchPlayedMoreButton = matchPlayedMoreButton;
        this.matchPlayedResultColour = matchPlayedResultColour;
        this.matchPlayedScoreLayout = matchPlayedScoreLayout;
        this.matchPlayedSurfaceIcon = matchPlayedSurfaceIcon;
        this.matchPlayedSwipeLabel = matchPlayedSwipeLabel;
        this.matchPlayedSwipeLayout = matchPlayedSwipeLayout;
        this.matchPlayedTeam1Player1Text = matchPlayedTeam1Player1Text;
        this.matchPlayedTeam1Player2Text = matchPlayedTeam1Player2Text;
        this.matchPlayedTeam1ScoreText = matchPlayedTeam1ScoreText;
        this.matchPlayedTeam1Tick = matchPlayedTeam1Tick;
        this.matchPlayedTeam2Player1Text = matchPlayedTeam2Player1Text;
        this.matchPlayedTeam2Player2Text = matchPlayedTeam2Player2Text;
        this.matchPlayedTeam2ScoreText = matchPlayedTeam2ScoreText;
        this.matchPlayedTeam2Tick = matchPlayedTeam2Tick;
        this.matchRankingPlayersTv = matchRankingPlayersTv;
    }

    /**
     * Narrows the ViewBinding return type from View to CardView, so callers get the card without
     * casting.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so any layout parameters declared on the root
     * element of the layout are not applied until the caller adds the view to a container.
     */
    @NonNull
    public static MatchRowCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Both inflate overloads end in bind, so a layout missing any expected ID fails here with the
     * same exception bind throws.
     */
    @NonNull
    public static MatchRowCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets LayoutInflater build layout
        // parameters for the root from the parent without adding it, so the view is attached at
        // most once, by the step below.
        View root = inflater.inflate(R.layout.match_row_card, parent, false);
        // Only this branch touches parent, which makes attachToParent the single switch deciding
        // whether the returned root already sits in a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view passed in must be the root of match_row_card itself, not a container around it,
     * because the final step casts it to CardView and a different class would throw
     * ClassCastException.
     */
    @NonNull
    public static MatchRowCardBinding bind(@NonNull View rootView) {
        // One id variable is reassigned before each lookup so the throw in every branch can
        // resolve the resource name of the ID that just failed.
        int id;
        // findChildViewById is generic, so the declared type on the left is what the found view is
        // cast to; a view of another class at this ID would fail with ClassCastException rather
        // than return null.
        id = R.id.matchBestOfSetsTv;
        TextView matchBestOfSetsTv = ViewBindings.findChildViewById(rootView, id);
        if (matchBestOfSetsTv == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        // For an included layout only a plain View is looked up first, because the null check has
        // to pass before that view can be handed to the nested binding.
        id = R.id.matchPlayedAwaitingScoreLabel;
        View matchPlayedAwaitingScoreLabelRoot = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedAwaitingScoreLabelRoot == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }
        // The nested bind runs its own lookups on the included view, so a missing ID inside the
        // badge layout throws from there rather than from this method.
        GenericBadgeLayoutBinding matchPlayedAwaitingScoreLabel =
                GenericBadgeLayoutBinding.bind(matchPlayedAwaitingScoreLabelRoot);

        id = R.id.matchPlayedBottomWrapper;
        LinearLayout matchPlayedBottomWrapper = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedBottomWrapper == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchPlayedCompetitionLayout;
        LinearLayout matchPlayedCompetitionLayout = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedCompetitionLayout == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchPlayedCompetitionMainLayout;
        RelativeLayout matchPlayedCompetitionMainLayout = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedCompetitionMainLayout == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchPlayedCompetitionSpace;
        Space matchPlayedCompetitionSpace = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedCompetitionSpace == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchPlayedCompetitionTeamHeading;
        TextView matchPlayedCompetitionTeamHeading = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedCompetitionTeamHeading == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchPlayedConfirmScoreButton;
        TextView matchPlayedConfirmScoreButton = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedConfirmScoreButton == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchPlayedDividerLine;
        TextView matchPlayedDividerLine = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedDividerLine == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchPlayedDividerLineShort;
        TextView matchPlayedDividerLineShort = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedDividerLineShort == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchPlayedEnterScoreButton;
        TextView matchPlayedEnterScoreButton = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedEnterScoreButton == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        // Same two-step pattern as the badge label: find the root of the included score header,
        // check it, then wrap it.
        id = R.id.matchPlayedEnterScoreLayout;
        View matchPlayedEnterScoreLayoutRoot = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedEnterScoreLayoutRoot == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }
        MatchEnterScoreHeaderRowCardBinding matchPlayedEnterScoreLayout =
                MatchEnterScoreHeaderRowCardBinding.bind(matchPlayedEnterScoreLayoutRoot);

        id = R.id.matchPlayedHeading;
        TextView matchPlayedHeading = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedHeading == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchPlayedIcon;
        ImageView matchPlayedIcon = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedIcon == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchPlayedMoreButton;
        ImageButton matchPlayedMoreButton = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedMoreButton == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchPlayedResultColour;
        RelativeLayout matchPlayedResultColour = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedResultColour == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchPlayedScoreLayout;
        LinearLayout matchPlayedScoreLayout = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedScoreLayout == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchPlayedSurfaceIcon;
        ImageView matchPlayedSurfaceIcon = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedSurfaceIcon == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchPlayedSwipeLabel;
        TextView matchPlayedSwipeLabel = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedSwipeLabel == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        // Lookups run in a fixed order and stop at the first failure, so when several IDs are
        // missing only the earliest one in this sequence is named in the exception.
        id = R.id.matchPlayedSwipeLayout;
        SwipeLayout matchPlayedSwipeLayout = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedSwipeLayout == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchPlayedTeam1Player1Text;
        TextView matchPlayedTeam1Player1Text = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedTeam1Player1Text == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchPlayedTeam1Player2Text;
        TextView matchPlayedTeam1Player2Text = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedTeam1Player2Text == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchPlayedTeam1ScoreText;
        TextView matchPlayedTeam1ScoreText = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedTeam1ScoreText == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchPlayedTeam1Tick;
        ImageView matchPlayedTeam1Tick = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedTeam1Tick == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchPlayedTeam2Player1Text;
        TextView matchPlayedTeam2Player1Text = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedTeam2Player1Text == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchPlayedTeam2Player2Text;
        TextView matchPlayedTeam2Player2Text = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedTeam2Player2Text == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchPlayedTeam2ScoreText;
        TextView matchPlayedTeam2ScoreText = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedTeam2ScoreText == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.matchPlayedTeam2Tick;
        ImageView matchPlayedTeam2Tick = ViewBindings.findChildViewById(rootView, id);
        if (matchPlayedTeam2Tick == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        // The last lookup; reaching the constructor below means every required view, including
        // both nested bindings, was found.
        id = R.id.matchRankingPlayersTv;
        TextView matchRankingPlayersTv = ViewBindings.findChildViewById(rootView, id);
        if (matchRankingPlayersTv == null) {
            throw missingId(rootView.getResources().getResourceName(id));
        }

        // The root cast happens only here, after all lookups, so a root of the wrong class is
        // reported only when every child ID was present.
        return new MatchRowCardBinding(
                (CardView) rootView,
                matchBestOfSetsTv,
                matchPlayedAwaitingScoreLabel,
                matchPlayedBottomWrapper,
                matchPlayedCompetitionLayout,
                matchPlayedCompetitionMainLayout,
                matchPlayedCompetitionSpace,
                matchPlayedCompetitionTeamHeading,
                matchPlayedConfirmScoreButton,
                matchPlayedDividerLine,
                matchPlayedDividerLineShort,
                matchPlayedEnterScoreButton,
                matchPlayedEnterScoreLayout,
                matchPlayedHeading,
                matchPlayedIcon,
                matchPlayedMoreButton,
                matchPlayedResultColour,
                matchPlayedScoreLayout,
                matchPlayedSurfaceIcon,
                matchPlayedSwipeLabel,
                matchPlayedSwipeLayout,
                matchPlayedTeam1Player1Text,
                matchPlayedTeam1Player2Text,
                matchPlayedTeam1ScoreText,
                matchPlayedTeam1Tick,
                matchPlayedTeam2Player1Text,
                matchPlayedTeam2Player2Text,
                matchPlayedTeam2ScoreText,
                matchPlayedTeam2Tick,
                matchRankingPlayersTv);
    }

    /**
     * Builds the exception rather than throwing it, so each caller writes throw itself and the
     * compiler sees that branch end.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull String resourceName) {
        // The name comes from Resources.getResourceName, which has the form package:type/entry, so
        // a missing heading would read Missing required view with ID:
        // com.galberix.Str8SetsTennis:id/matchPlayedHeading.
        return new NullPointerException("Missing required view with ID: "
                .concat(resourceName));
    }
}
