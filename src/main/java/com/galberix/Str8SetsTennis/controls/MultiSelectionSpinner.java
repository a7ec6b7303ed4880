/*
 * Provides a spinner that lets the user tick several items. Tapping it opens a multi-choice dialog
 * over the names of the items given to setItems, and each tick updates a parallel boolean array.
 * The spinner's own single-entry adapter is then refilled with the newline-joined names of the
 * ticked items, so the closed spinner shows them. setItems must run before setSelection, because
 * that is where the selection array is created, and setAdapter throws so this internal adapter
 * stays the only one.
 */
package com.galberix.Str8SetsTennis.controls;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.model.util.MultiSelectItem;

import java.util.ArrayList;
import java.util.Arrays;

public class MultiSelectionSpinner extends AppCompatSpinner implements
        DialogInterface.OnMultiChoiceClickListener {

    /**
     * After setItems this holds a single entry, the display string, which is rebuilt after each
     * change.
     */
    private final ArrayAdapter<String> adapter;
    private ArrayList<MultiSelectItem> items = null;
    private boolean[] selection = null;

    public MultiSelectionSpinner(Context context) {
        super(context);
        adapter = new ArrayAdapter<>(context, R.layout.spinner_multiline_item_layout);
        super.setAdapter(adapter);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ArrayAdapter<>(context, R.layout.spinner_multiline_item_layout);
        super.setAdapter(adapter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // Rejects a click that arrives before setItems or for a position past the list by throwing
        // rather than ignoring it.
        if (selection == null || which >= selection.length) {
            throw new IllegalArgumentException(
                    "Argument 'which' is out of bounds.");
        }
        selection[which] = isChecked;

        adapter.clear();
        adapter.add(buildSelectedItemString());
    }

    @Override
    public boolean performClick() {
        // Without items there is nothing to show, so the click is consumed and no dialog opens.
        if(items == null) return true;

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        String[] itemStrings = new String[items.size()];

        for(int i = 0; i < items.size(); i++) {
            itemStrings[i] = items.get(i).getName();
        }

        // Passing the selection array gives the dialog its initial ticks; later ticks come back
        // through onClick on this object.
        builder.setMultiChoiceItems(itemStrings, selection, this);

        // The OK listener does nothing beyond the button's default dismiss, since selection is
        // already updated on each tick.
        builder.setPositiveButton("OK", (dialog, which) -> {
        });

        builder.show();

        return true;
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        throw new RuntimeException(
                "setAdapter is not supported by MultiSelectSpinner.");
    }

    /**
     * Replaces the list and clears every tick; the display entry becomes an empty string.
     */
    public void setItems(ArrayList<MultiSelectItem> items) {
        this.items = items;
        selection = new boolean[this.items.size()];
        adapter.clear();
        adapter.add("");
        Arrays.fill(selection, false);
    }

    /**
     * Clears earlier ticks, then matches by id, so every item sharing an id with an entry is
     * ticked and ids not in the list are ignored.
     */
    public void setSelection(ArrayList<MultiSelectItem> newSelection) {
        Arrays.fill(selection, false);

        for (MultiSelectItem item : newSelection) {
            for (int j = 0; j < this.items.size(); j++) {
                if (this.items.get(j).getId() == item.getId()) {
                    selection[j] = true;
                }
            }
        }

        adapter.clear();
        adapter.add(buildSelectedItemString());
    }

    /**
     * For example, ticks on items 0 and 2 named A and C give A and C on separate lines; no ticks
     * give an empty string.
     */
    private String buildSelectedItemString() {
        StringBuilder sb = new StringBuilder();
        boolean foundOne = false;

        for (int i = 0; i < items.size(); ++i) {
            if (selection[i]) {
                if (foundOne) {
                    sb.append("\n");
                }
                foundOne = true;

                sb.append(items.get(i).getName());
            }
        }
        return sb.toString();
    }

    /**
     * Returns an empty list before setItems, otherwise the ticked items in list order.
     */
    public ArrayList<MultiSelectItem> getSelectedItems() {
        ArrayList<MultiSelectItem> selectedItems = new ArrayList<>();

        if(items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (selection[i]) {
                    selectedItems.add(items.get(i));
                }
            }
        }

        return selectedItems;
    }

    public boolean areAnyItemsSelected() {
        return !getSelectedItems().isEmpty();
    }

    /**
     * Scans the selected items linearly, rebuilding that list on each call.
     */
    public boolean isItemSelected(long id) {
        for (MultiSelectItem item : getSelectedItems()) {
            if (item.getId() == id) {
                return true;
            }
        }

        return false;
    }
}
