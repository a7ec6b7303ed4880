/*
 * Shows court-booking equipment as RecyclerView rows, each row a single text line with the
 * equipment name and its quantity. The list is fixed at construction, and a null list yields no
 * rows.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.databinding.ClubEquipmentRowCardBinding;
import com.galberix.Str8SetsTennis.model.CourtBookingEquipment;

import java.util.List;

public class ClubEquipmentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * The reference is final and never reassigned, so the rows follow only changes made to this
     * same list object.
     */
    private final List<CourtBookingEquipment> mEquipmentList;

    public ClubEquipmentListAdapter(List<CourtBookingEquipment> mList)
    {
        mEquipmentList = mList;
    }

    @Override
    public int getItemCount()
    {
        return mEquipmentList == null ? 0 : mEquipmentList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ClubEquipmentRowCardBinding binding = ClubEquipmentRowCardBinding.inflate(layoutInflater, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // No null check on the list is needed here, because a null list gives a count of 0 and
        // binding is then never called.
        CourtBookingEquipment courtBookingEquipment = mEquipmentList.get(position);
        if (courtBookingEquipment == null)
            return;

        // For example, equipment named "Balls" with quantity 2 reads "Balls (x 2)".
        String equipNameAndQuantity = courtBookingEquipment.getEquipment().getName() + " (x " + courtBookingEquipment.getQuantity() + ")";

        ((ViewHolder) holder).binding.clubEquipmentCardName.setText(equipNameAndQuantity);
    }

    /**
     * Static, so it holds no reference to the adapter. The cast during binding relies on
     * onCreateViewHolder always returning this type.
     */
    static class ViewHolder extends RecyclerView.ViewHolder
    {
        private final ClubEquipmentRowCardBinding binding;

        ViewHolder(ClubEquipmentRowCardBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
