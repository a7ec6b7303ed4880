/*
 * Lists matches as cards for swapping a player. Wherever the chosen old player appears, the name
 * is highlighted and can be replaced with the new-player text. setOldPlayer and setNewPlayerText
 * set state that is read on every bind. The apply button on a card posts a
 * DrawMatchChangePlayerForMatchEvent for that card's match on the default EventBus. replaceMatches
 * merges updated matches by id and re-sorts them by Match.ComparatorMatchDate, while getHeight
 * estimates the list height in pixels from the match formats. None of the setters or
 * replaceMatches notify the RecyclerView, so the caller must refresh it.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.MatchChangePlayerRowCardBinding;
import com.galberix.Str8SetsTennis.events.DrawMatchChangePlayerForMatchEvent;
import com.galberix.Str8SetsTennis.model.Match;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.Str8SetsUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MatchesChangePlayerListAdapter extends RecyclerView.Adapter<MatchesChangePlayerListAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final MatchChangePlayerRowCardBinding binding;

        ViewHolder(MatchChangePlayerRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


            binding.matchChangePlayerRowApplyChangeButton.setOnClickListener(view -> applyChangeButtonClick());
        }


        void applyChangeButtonClick() {

            // The position is read at click time, so the event refers to the match currently shown
            // in this row.
            final int pos = getAdapterPosition();
            final Match matchToProcess = mAllMatches.get(pos);

            // A null entry at this position posts nothing.
            if (matchToProcess == null) {
                return;
            }

            // Now publish the event
            DrawMatchChangePlayerForMatchEvent drawEvent = new DrawMatchChangePlayerForMatchEvent(matchToProcess);
            EventBus.getDefault().post(drawEvent);
        }

    }

    private final Context mContext;
    private final SimpleDateFormat mDateStampFormat;
    private List<Match> mAllMatches;

    private String mNewPlayerText;
    /**
     * Id of the player to highlight, compared with each listed player's id in dressChangedPlayer;
     * it is 0 until setOldPlayer is called.
     */
    private long mOldPlayer;

    public MatchesChangePlayerListAdapter(List<Match> allMatches, Context context) {

        mContext = context;
        mAllMatches = allMatches;
        // Built once and passed to Str8SetsUtils.getDateForMatch on every bind.
        mDateStampFormat = DateTimeUtils.getSimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                MatchChangePlayerRowCardBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false));
    }

    /**
     * The list must hold a non-null match at any position asked for here, since getId is called on
     * it directly.
     */
    @Override
    public long getItemId(int position) {
        // The item id is the id of the match at this position
        Match match = mAllMatches.get(position);
        return match.getId();
    }

    @Override
    public int getItemCount() {

        if (mAllMatches == null) {
            return 0;
        }

        return mAllMatches.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Match match = mAllMatches.get(position);
        if (match == null) {
            return;
        }

        // Make sure the text colour is as default.
        holder.binding.matchChangePlayerRowTeam1Player1Text.setTextColor(ContextCompat.getColor(mContext, R.color.textPrimary));
        // All four names are reset because holders are reused; a row that once showed the old
        // player would otherwise keep the green highlight.
        holder.binding.matchChangePlayerRowTeam1Player2Text.setTextColor(ContextCompat.getColor(mContext, R.color.textPrimary));
        holder.binding.matchChangePlayerRowTeam2Player1Text.setTextColor(ContextCompat.getColor(mContext, R.color.textPrimary));
        holder.binding.matchChangePlayerRowTeam2Player2Text.setTextColor(ContextCompat.getColor(mContext, R.color.textPrimary));

        // If the old player is on this match, use a different text colour to highlight it.
        final Player team1Player1 = match.getTeam1Player1();
        // Both first players are passed to dressChangedPlayer without a null check, and it reads
        // their name and id, so every match must have them.
        final Player team2Player1 = match.getTeam2Player1();

        dressChangedPlayer(holder.binding.matchChangePlayerRowTeam1Player1Text, team1Player1, mNewPlayerText);
        dressChangedPlayer(holder.binding.matchChangePlayerRowTeam2Player1Text, team2Player1, mNewPlayerText);

        // The heading shows the match date
        String dateStamp = Str8SetsUtils.getDateForMatch(mContext, mDateStampFormat, match);
        holder.binding.matchChangePlayerRowHeading.setText(dateStamp);

        // Deal with court surface.
        if (match.getSurface() == null) {
            // With no surface the icon is hidden entirely, so it takes no space.
            holder.binding.matchChangePlayerRowSurfaceIcon.setVisibility(View.GONE);
        } else {
            // Set output dependent on surface type
            holder.binding.matchChangePlayerRowSurfaceIcon.setVisibility(View.VISIBLE);
            final Drawable matchSurface = Str8SetsUtils.getDrawableForMatchSurface(mContext, match);
            holder.binding.matchChangePlayerRowSurfaceIcon.setImageDrawable(matchSurface);
        }

        // Hide unneeded if needed.
        if (match.getFormat().getName().equalsIgnoreCase("singles")) {
            // The format name is compared ignoring case, so "Singles" and "SINGLES" both hide the
            // second player row of each team.
            holder.binding.matchChangePlayerRowTeam1Player2Text.setVisibility(View.GONE);
            holder.binding.matchChangePlayerRowTeam2Player2Text.setVisibility(View.GONE);
            holder.binding.matchChangePlayerRowIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_singles_dark));

        } else {

            // Any non-singles format shows the second rows again, since a reused holder may have
            // hidden them.
            holder.binding.matchChangePlayerRowTeam1Player2Text.setVisibility(View.VISIBLE);
            holder.binding.matchChangePlayerRowTeam2Player2Text.setVisibility(View.VISIBLE);
            // Doubles and mixeddoubles share the doubles icon; any other format name leaves
            // whatever icon the holder last showed.
            if (match.getFormat().getName().equalsIgnoreCase("doubles")) {
                holder.binding.matchChangePlayerRowIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_doubles_dark));
            } else if (match.getFormat().getName().equalsIgnoreCase("mixeddoubles")) {
                holder.binding.matchChangePlayerRowIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_doubles_dark));
            }

            // A missing second player leaves that row visible with whatever text it already had.
            if (match.getTeam1Player2() != null) {
                final Player team1Player2 = match.getTeam1Player2();
                dressChangedPlayer(holder.binding.matchChangePlayerRowTeam1Player2Text, team1Player2, mNewPlayerText);

            }
            if (match.getTeam2Player2() != null) {
                final Player team2Player2 = match.getTeam2Player2();
                dressChangedPlayer(holder.binding.matchChangePlayerRowTeam2Player2Text, team2Player2, mNewPlayerText);
            }
        }
    }

    /**
     * Shows the player's name, and when the player's id equals mOldPlayer, colours the row green
     * and shows the given text instead, provided that text is non-empty. For example, with
     * mOldPlayer 42, player 42 appears in green with the new-player text, or with their own name
     * if that text is null.
     */
    private void dressChangedPlayer(TextView playerTextView, Player playerToLookFor, String text) {

        playerTextView.setText(playerToLookFor.getName());
        if (playerToLookFor.getId() == mOldPlayer) {

            playerTextView.setTextColor(ContextCompat.getColor(mContext, R.color.str8Green));
            if (text != null && !text.isEmpty()) {
                playerTextView.setText(text);
            }
        }

    }


    public void setMatches(List<Match> matches) {
        mAllMatches = matches;
    }

    /**
     * Each incoming match overwrites every cached entry with the same id, or is appended if none
     * matches, and the list is then re-sorted by date. For example, cached ids 1 and 2 with
     * incoming ids 2 and 5 give 1, the updated 2, and 5. mAllMatches must be non-null and mutable.
     */
    public void replaceMatches(List<Match> matchesToReplace) {
        if (matchesToReplace == null) {
            return;
        }

        // We need to apply these
        for (Match match : matchesToReplace) {

            boolean bMatchFound = false;
            // Try to find it
            for (int i = 0; i < mAllMatches.size(); i++) {

                Match cachedMatch = mAllMatches.get(i);
                if (cachedMatch.getId() == match.getId()) {
                    // The loop does not break, so duplicate ids in the cached list are all
                    // replaced.
                    mAllMatches.set(i, match);
                    bMatchFound = true;
                }
            }

            if (!bMatchFound) {
                mAllMatches.add(match);
            }
        }

        Collections.sort(mAllMatches, Match.ComparatorMatchDate);

    }

    public void setNewPlayerText(String newPlayerText) {
        mNewPlayerText = newPlayerText;
    }

    public void setOldPlayer(long oldPlayer) {
        mOldPlayer = oldPlayer;
    }

    /** To make the list work if in a scrolling view, we'll need to tell the parent list the height of this control.
     *
     *
     */
    public int getHeight() {

        // The height is built in dp: a base of 30, plus 115 per singles match and 145 per other
        // match. For example, one singles and two doubles give 30 + 115 + 290 = 435 dp, which is
        // then converted to pixels for the screen density.
        float totalHeight = 30.0f;
        for (Match match : mAllMatches) {

            if (match.isMatchSingles()) {
                totalHeight += 115.0f;
            } else {
                totalHeight += 145.0f;
            }
        }


        // The cast to int drops any fractional pixel.
        return (int) UserInterfaceUtils.convertDpToPixel(totalHeight, mContext);
    }

}
