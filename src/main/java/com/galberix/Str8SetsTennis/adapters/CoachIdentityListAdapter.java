/*
 * Lists coaches as RecyclerView cards, each with the coach's name and a coach-type chip. The
 * constructor sorts the supplied list in place with Coach.ComparatorCoachLastName, so the caller's
 * own list is reordered and the rows follow that order. Binding takes the name from the coach's
 * player, paints the chip background club orange and gets the chip text from CoachUtils.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.CoachIdentityRowCardBinding;
import com.galberix.Str8SetsTennis.model.Coach;
import com.galberix.Str8SetsTennis.utilities.CoachUtils;

import java.util.Collections;
import java.util.List;

public class CoachIdentityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Coach> mCoaches;
    private final Context mContext;

    public CoachIdentityListAdapter(List<Coach> coaches, Context context) {
        this.mContext = context;
        this.mCoaches = coaches;

        // Sorting happens only here, so later changes to the shared list are not re-sorted.
        Collections.sort(mCoaches, Coach.ComparatorCoachLastName);
    }

    @Override
    public int getItemCount() {
        return mCoaches == null ? 0 : mCoaches.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CoachIdentityListAdapter.ViewHolder(
                CoachIdentityRowCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Coach coachDetail = mCoaches.get(position);
        // A null entry leaves the recycled holder showing whatever it last displayed.
        if(coachDetail == null) {
            return;
        }

        ViewHolder myHolder = (ViewHolder) holder;
        myHolder.binding.coachIdentityCardName.setText(coachDetail.getPlayer().getName());

        // This cast requires the chip layout's background to be a GradientDrawable. setColor
        // replaces its fill, so every chip shows the same orange.
        GradientDrawable chipDrawable = (GradientDrawable) myHolder.binding.coachIdentityCardStatusChip.getRoot().getBackground();
        chipDrawable.setColor(ContextCompat.getColor(mContext, R.color.clubOrange));

        String coachTypeDescription = CoachUtils.getCoachTypeDescription(coachDetail.getCoachType(), mContext);
        myHolder.binding.coachIdentityCardStatusChip.getRoot().setText(coachTypeDescription);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final CoachIdentityRowCardBinding binding;

        ViewHolder(CoachIdentityRowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
