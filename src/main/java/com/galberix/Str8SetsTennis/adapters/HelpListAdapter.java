/*
 * Lists help entries in a RecyclerView, each row showing a Field's heading above its text. The
 * adapter keeps the list it is given and reads it on every bind, so changes to that list appear
 * only after the RecyclerView is notified. The list must not be null, since getItemCount and
 * onBindViewHolder use it directly.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.databinding.HelpDialogListviewBinding;
import com.galberix.Str8SetsTennis.help.model.Field;

import java.util.List;

public class HelpListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static class HelpFieldViewHolder extends RecyclerView.ViewHolder {

        private final HelpDialogListviewBinding binding;

        HelpFieldViewHolder(HelpDialogListviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // References
    private final List<Field> fields;

    public HelpListAdapter(List<Field> fields) {
        this.fields = fields;
    }

    @Override
    public HelpFieldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HelpFieldViewHolder(
                HelpDialogListviewBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The position comes from the RecyclerView and lies within getItemCount, so no range check
        // is made.
        Field field = fields.get(position);
        // The cast holds because onCreateViewHolder only builds HelpFieldViewHolder instances.
        HelpFieldViewHolder helpHolder = (HelpFieldViewHolder) holder;
        helpHolder.binding.helpDialogListHeader.setText(field.getHeading());
        helpHolder.binding.helpDialogListText.setText(field.getT());
    }

    @Override
    public int getItemCount() {
        return fields.size();
    }
}
