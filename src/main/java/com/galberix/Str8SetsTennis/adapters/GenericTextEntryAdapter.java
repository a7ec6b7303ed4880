/*
 * A RecyclerView adapter that shows one row per GenericTextEntry: a label, plus an editable field
 * whose text is trimmed and written back to that entry as the user types. The adapter keeps the
 * list it was given by reference and hands the same list back from getListOfEntryText, so a caller
 * reads the typed values straight from the entries. Each row's holder watches its own field and
 * keeps a pointer to the entry it is currently showing. onBindViewHolder swaps that pointer when a
 * recycled row is rebound.
 */
package com.galberix.Str8SetsTennis.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.databinding.GenericTextEntryRowLayoutBinding;
import com.galberix.Str8SetsTennis.model.GenericTextEntry;

import java.util.List;

public class GenericTextEntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    class ViewHolderEntry extends RecyclerView.ViewHolder implements TextWatcher {

        private final GenericTextEntryRowLayoutBinding binding;
        /**
         * The entry this row currently edits. It is null while onBindViewHolder refills the field,
         * so afterTextChanged has no entry to write to during that time.
         */
        private GenericTextEntry mEntry;

        ViewHolderEntry(GenericTextEntryRowLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is registered once, when the holder is created. Recycling a row only
            // changes mEntry, so one holder never gets two watchers.
            binding.genericTextEntryItemTextField.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Keep the entered text on the entry the row shows
            if (mEntry != null) {
                // Trimming means the stored value differs from what is on screen. For example,
                // typing "  Bob " stores "Bob".
                mEntry.setTextEntered(s.toString().trim());
            }
        }
    }

    private final List<GenericTextEntry> mEntries;

    public GenericTextEntryAdapter(List<GenericTextEntry> entries) {
        mEntries = entries;
    }

    public List<GenericTextEntry> getListOfEntryText() {
        return mEntries;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderEntry(GenericTextEntryRowLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolderEntry entryHolder = (ViewHolderEntry) holder;
        GenericTextEntry entry = mEntries.get(position);
        // Setting the field's text below fires afterTextChanged. Without this reset, the previous
        // entry shown in this recycled row would be overwritten with the new entry's text.
        entryHolder.mEntry = null;
        // Compulsory entries get a trailing marker, so a display name "Name" is shown as "Name *".
        entryHolder.binding.genericTextEntryItemText.setText(entry.isCompulsory() ? entry.getTextDisplayName() + " *" : entry.getTextDisplayName());
        entryHolder.binding.genericTextEntryItemTextField.setText(entry.getTextEntered());
        // The entry is attached only after the field holds its text, so only the user's later
        // edits reach it.
        entryHolder.mEntry = entry;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return mEntries == null ? 0 : mEntries.size();
    }
}
