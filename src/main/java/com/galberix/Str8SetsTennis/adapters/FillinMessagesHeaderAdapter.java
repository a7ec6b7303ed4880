package com.galberix.Str8SetsTennis.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.BaseRecyclerviewHeaderLayoutBinding;
import com.galberix.Str8SetsTennis.model.Fillin;
import com.eowise.recyclerview.stickyheaders.StickyHeadersAdapter;

import java.util.List;

public class FillinMessagesHeaderAdapter implements StickyHeadersAdapter<FillinMessagesHeaderAdapter.ViewHolder> {

    private static final int constIdMyFillins = 0;
    private static final int constIdCompetitionFillins = 1;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final BaseRecyclerviewHeaderLayoutBinding binding;
        ViewHolder(BaseRecyclerviewHeaderLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final List<Fillin> mFillins;
    private final Context mContext;

    public FillinMessagesHeaderAdapter(List<Fillin> fillins, Context context) {
        this.mFillins = fillins;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(BaseRecyclerviewHeaderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mFillins == null || mFillins.get(position) == null) {
            return;
        }

        holder.binding.baseRecyclerViewHeaderText.setTextColor(ContextCompat.getColor(mContext, R.color.headerLightFont));
        holder.binding.baseRecyclerViewHeaderBackground.setBackgroundColor(ContextCompat.getColor(mContext, R.color.str8Green));
        if (getHeaderId(position) == constIdMyFillins) {
            holder.binding.baseRecyclerViewHeaderText.setText(mContext.getString(R.string.MyFillinRequests));
            holder.binding.baseRecyclerViewHeaderImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_profile));
        } else {
            holder.binding.baseRecyclerViewHeaderText.setText(mContext.getString(R.string.CompetitionFillinRequests));
            holder.binding.baseRecyclerViewHeaderImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_competition));
        }
    }

    @Override
    public long getHeaderId(int position) {
        // the fragment lists the player's own fill-ins first, then the other ones of the competitions
        return mFillins.get(position).isCompetitionFillin() ? constIdCompetitionFillins : constIdMyFillins;
    }
}
