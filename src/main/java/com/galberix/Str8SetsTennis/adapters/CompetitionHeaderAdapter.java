/*
 * Provides section headers for a competitions RecyclerView through the sticky-headers library's
 * StickyHeadersAdapter. getHeaderId maps each position to 0 for a current competition or to 1 for
 * any other, and positions that share an id fall under one header. onBindViewHolder styles the
 * header from the same check: green with the competition icon for current competitions, and the
 * inactive color with the grey icon for past ones.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.BaseRecyclerviewHeaderLayoutBinding;
import com.galberix.Str8SetsTennis.model.Competition;
import com.eowise.recyclerview.stickyheaders.StickyHeadersAdapter;

import java.util.List;

public class CompetitionHeaderAdapter implements StickyHeadersAdapter<CompetitionHeaderAdapter.ViewHolder> {

    /**
     * These are the only two values getHeaderId returns, so there are at most two distinct header
     * ids.
     */
    private static final int constIdCurrentCompetition = 0;
    private static final int constIdPastCompetition = 1;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final BaseRecyclerviewHeaderLayoutBinding binding;
        ViewHolder(BaseRecyclerviewHeaderLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final List<Competition> mCompetitions;
    private final Context mContext;

    public CompetitionHeaderAdapter(List<Competition> competitions, Context context) {
        this.mCompetitions = competitions;
        this.mContext = context;
    }

    @Override
    public CompetitionHeaderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CompetitionHeaderAdapter.ViewHolder(
                BaseRecyclerviewHeaderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(CompetitionHeaderAdapter.ViewHolder holder, int position) {
        // Returns early for a null list or a null entry, leaving the header view as it was last
        // bound.
        if(mCompetitions == null || (mCompetitions.get(position)) == null) {
            return;
        }

        if(isCompetitionCurrent(position)) {
            holder.binding.baseRecyclerViewHeaderText.setText(mContext.getString(R.string.CurrentCompetitions));
            holder.binding.baseRecyclerViewHeaderText.setTextColor(ContextCompat.getColor(mContext, R.color.headerLightFont));
            holder.binding.baseRecyclerViewHeaderBackground.setBackgroundColor(ContextCompat.getColor(mContext, R.color.str8Green));
            holder.binding.baseRecyclerViewHeaderImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_competition));
        } else {
            holder.binding.baseRecyclerViewHeaderText.setText(mContext.getString(R.string.PastCompetitions));
            holder.binding.baseRecyclerViewHeaderText.setTextColor(ContextCompat.getColor(mContext, R.color.headerLightFont));
            holder.binding.baseRecyclerViewHeaderBackground.setBackgroundColor(ContextCompat.getColor(mContext, R.color.competitionsInactiveLight));
            holder.binding.baseRecyclerViewHeaderImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_competition_grey));
        }
    }

    @Override
    public long getHeaderId(int position) {
        // Example: competitions ordered current, current, past give the ids 0, 0, 1, so one
        // Current header covers the first two rows and one Past header covers the third.
        if(isCompetitionCurrent(position)) {
            return constIdCurrentCompetition;
        } else {
            return constIdPastCompetition;
        }
    }

    private boolean isCompetitionCurrent(int position) {
        // A null or empty list counts as not current, which gives the past id and the past
        // styling.
        return mCompetitions != null && !mCompetitions.isEmpty() && mCompetitions.get(position).isCompetitionCurrent();
    }

}
