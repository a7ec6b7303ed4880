/*
 * Shows a list of strings as RecyclerView rows, one text view per row, with optional text and
 * background colours. The colours from CustomiseTextListColours are only read when a row's holder
 * is built, so they must be set before the list first creates its rows; rows already made keep
 * their old colours. setData swaps the backing list without notifying the RecyclerView.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.databinding.GenericTextlistPopupListItemBinding;

import java.util.List;

public class GenericTextListPopupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder {

        private final GenericTextlistPopupListItemBinding binding;

        ViewHolder(GenericTextlistPopupListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // A value of 0, the int default when no colour was set, leaves the layout's own text
            // colour in place; the background check below works the same way.
            if (mListTextColour != 0) {
                binding.genericTextlistPopupListItemText.setTextColor(mListTextColour);
            }

            if (mBackgroundColour != 0) {
                binding.genericTextlistPopupListItemLayout.setBackgroundColor(mBackgroundColour);
            }
        }
    }

    private List<String> mListOfStrings;
    private int mListTextColour;
    private int mBackgroundColour;


    public GenericTextListPopupAdapter(List<String> listOfStrings) {
        mListOfStrings = listOfStrings;
    }

    public void CustomiseTextListColours(int listTextColour, int backgroundColour) {
        mListTextColour = listTextColour;
        mBackgroundColour = backgroundColour;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                GenericTextlistPopupListItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // A null list, or a position past the last index (e.g. position 3 with 3 items), returns
        // early and leaves the row's earlier text as it was.
        if (mListOfStrings == null || position > mListOfStrings.size() - 1) {
            return; // Error
        }

        // Get current text
        final String currentText = mListOfStrings.get(position);

        ((ViewHolder) holder).binding.genericTextlistPopupListItemText.setText(currentText);
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so the RecyclerView shows no rows.
        if (mListOfStrings == null) {
            return 0;
        }

        return mListOfStrings.size();
    }

    /**
     * No change notice is sent here, so the rows redraw only once the caller notifies the adapter.
     */
    public void setData(List<String> listOfStrings) {
        mListOfStrings = listOfStrings;
    }

}
