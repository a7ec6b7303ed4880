package com.galberix.Str8SetsTennis.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.SlamPlayerWithScoreRowCardBinding;
import com.galberix.Str8SetsTennis.model.SlamPlayerTournament;
import com.galberix.Str8SetsTennis.utilities.FormattingUtils;

import java.util.List;
import java.util.Objects;

public class SlamPlayersTopListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final boolean mAddMargin;
    private final String mSlamTournamentStatus;
    private List<SlamPlayerTournament> mSlamPlayerTournaments;

    /**
     * constructor
     *
     * @param context                context
     * @param slamTournamentStatus   String
     * @param addMargin              boolean
     */
    public SlamPlayersTopListAdapter(Context context, String slamTournamentStatus, boolean addMargin) {
        this.mContext = context;
        this.mAddMargin = addMargin;
        this.mSlamTournamentStatus = slamTournamentStatus;
    }

    /**
     * Creates viewholder
     *
     * @param parent   ViewGroup
     * @param viewType int
     * @return ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SlamPlayerWithScoreRowCardBinding itemBinding = SlamPlayerWithScoreRowCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    /**
     * Binds appopriate data to viewholder
     *
     * @param holder   an instance of ViewHolder
     * @param position int
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // ensure the list has been set
        if (mSlamPlayerTournaments != null) {
            // get the current player tournament
            SlamPlayerTournament slamPlayerTournament = mSlamPlayerTournaments.get(position);

            // get the view holder for the row
            ViewHolder castHolder = (ViewHolder) holder;

            // initially hide the trophy view
            castHolder.binding.slamPlayerWithScoreRowCardTrophyIcon.setVisibility(View.GONE);

            // set player name abbreviated
            castHolder.binding.slamPlayerWithScoreRowCardName.setText(slamPlayerTournament.getPlayer().getNameAbbv());

            // set the slamPlayerTournament's points which is a float
            castHolder.binding.slamPlayerWithScoreRowCardPoints.setText(FormattingUtils.roundFloat(slamPlayerTournament.getTotalPoints()));

            // get the status for the tournament and if final display the trophy
            if (slamPlayerTournament.getRank() == 1) {

                // display gold trophy for the position 1 player
                if (Objects.equals(mSlamTournamentStatus, "F")) {
                    castHolder.binding.slamPlayerWithScoreRowCardTrophyIcon.setVisibility(View.VISIBLE);
                }
            }

            // if margin true then apply it
            if (mAddMargin) {
                // get padding from resources
                int spaceInPixels = (int) mContext.getResources().getDimension(R.dimen.const_slamSpaceTwoUnit);

                // add margin
                castHolder.binding.slamPlayerWithScoreRowCardLayout.setPadding(spaceInPixels, 0, spaceInPixels, 0);
            }
        }
    }

    /**
     * get count of items in the list
     *
     * @return the number of items in the list of slams rankings
     */
    @Override
    public int getItemCount() {
        if (mSlamPlayerTournaments == null) {
            return 0;
        }
        return mSlamPlayerTournaments.size();
    }

    /**
     * stores a list of SlamPlayerTournaments
     *
     * @param slamPlayerTournaments List<SlamPlayerTournament>
     */
    public void setSlamPlayerTournaments(List<SlamPlayerTournament> slamPlayerTournaments) {
        this.mSlamPlayerTournaments = slamPlayerTournaments;
        notifyDataSetChanged();
    }

    /**
     * ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final SlamPlayerWithScoreRowCardBinding binding;

        ViewHolder(SlamPlayerWithScoreRowCardBinding mBinding) {
            super(mBinding.getRoot());

            this.binding = mBinding;
        }
    }
}
