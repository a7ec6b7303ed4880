package com.galberix.Str8SetsTennis.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.activities.SlamPastWinnersDetailActivity;
import com.galberix.Str8SetsTennis.databinding.SlamPastWinnersTournamentsRowCardBinding;
import com.galberix.Str8SetsTennis.events.PassSlamFanDataEvent;
import com.galberix.Str8SetsTennis.model.SlamTournament;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.galberix.Str8SetsTennis.utilities.SlamUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SlamPastWinnersTournamentsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private List<SlamTournament> mSlamTournaments;

    /**
     * constructor
     *
     * @param context context
     */
    public SlamPastWinnersTournamentsListAdapter(Context context) {
        this.mContext = context;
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
        SlamPastWinnersTournamentsRowCardBinding itemBinding = SlamPastWinnersTournamentsRowCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    /**
     * Works with the ViewHolder to provide data to be
     * displayed by the view.
     *
     * @param holder   ViewHolder
     * @param position int
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // ensure the list has been set
        if (mSlamTournaments == null) {
            return;
        }

        // get the tournament from the list
        SlamTournament slamTournament = mSlamTournaments.get(position);

        // get the view holder for the row
        ViewHolder castHolder = (ViewHolder) holder;

        // set the tournament name
        castHolder.binding.slamPastWinnersChampionshipCardName.setText(slamTournament.getDescription());

        // set the logo background for the tournament card
        int drawableResource = SlamUtils.getLogoForChampionship(slamTournament.getSlamChampionship().getName(), true);
        castHolder.binding.slamPastWinnersChampionshipCardIcon.setBackgroundResource(drawableResource);

        // get the date range for the slamTournament
        String dateRange = DateTimeUtils.getFormattedDateRangeWithYear(mContext, slamTournament.getDrawPublishDate(), slamTournament.getEndDate());

        // set the date range for the tournament
        castHolder.binding.slamPastWinnersChampionshipCardDates.setText(dateRange);
    }

    /**
     * get count of items in the list
     *
     * @return the number of items in the list of slam tournaments
     */
    @Override
    public int getItemCount() {
        if (mSlamTournaments == null) {
            return 0;
        }
        return mSlamTournaments.size();
    }

    /**
     * stores a list of slam tournaments
     *
     * @param slamTournaments List<SlamTournament>
     */
    public void setSlamTournaments(List<SlamTournament> slamTournaments) {
        this.mSlamTournaments = slamTournaments;
    }

    /**
     * View holder caches binding reference.
     * Adds onclick functionality to trigger a
     * display of detailed tournament information.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final SlamPastWinnersTournamentsRowCardBinding binding;

        ViewHolder(SlamPastWinnersTournamentsRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.slamPastWinnersRowCardLayout.setOnClickListener(v -> showTournament());
            binding.slamPastWinnersChampionshipCardIcon.setOnClickListener(v -> showTournament());
            binding.slamPastWinnersChampionshipCardName.setOnClickListener(v -> showTournament());
            binding.slamPastWinnersChampionshipCardDates.setOnClickListener(v -> showTournament());
        }

        @Override
        public void onClick(View view) {
            showTournament();
        }

        private void showTournament() {

            // get the position of the current clicked tournament
            int position = getAdapterPosition();

            // create intent - to pass data to the activity
            Intent intent = new Intent(mContext, SlamPastWinnersDetailActivity.class);

            // get slamTournament for the specified position
            SlamTournament slamTournament = mSlamTournaments.get(position);

            // pass data to the activity
            PassSlamFanDataEvent passSlamFanDataEvent = new PassSlamFanDataEvent();

            // add the slamTournament to the pojo event
            passSlamFanDataEvent.setSlamTournament(slamTournament);

            // set pojo sticky so that it persists after being consumed.
            EventBus.getDefault().postSticky(passSlamFanDataEvent);

            mContext.startActivity(intent);
        }
    }
}
