/*
 * Shows a contacts cursor as a list with a letter header before each non-empty alphabet section.
 * The constructor walks the AlphabetIndexer once and builds two maps. One maps each list position
 * to a descriptor holding its type, its section and the number of headers above it. The other maps
 * each section to its header's list position. Later calls look up the descriptor and subtract that
 * header count to reach the cursor row, so headers never read the cursor; getLookupKey and
 * getContactLabel move the shared cursor before reading it.
 */
package com.galberix.Str8SetsTennis.thirdparty.controls.oVContacts;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AlphabetIndexer;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.OvcontactsHeaderLayoutBinding;
import com.galberix.Str8SetsTennis.network.ApplicationManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Adapter, which display alphabet above each section, like
 * iOS.
 */
class OVContactsAlphabetListAdapter extends SimpleCursorAdapter
        implements SectionIndexer {

    private final Context localContext;
    private final Cursor contactsCursor;

    /**
     * A TreeMap keyed by list position, so its size is the full list length including headers.
     */
    private final Map<Integer, OVContactsItemListDescriptor> itemToPositionMap;
    /**
     * Maps each section 0 to 25 to the list position of its header; an empty section gets the
     * position where the next header will land.
     */
    private final Map<Integer, Integer> sectionToPositionMap;
    private final AlphabetIndexer indexer;

    private static final String alphabetString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final int ITEM_TYPE_CONTACT = 0;
    private static final int ITEM_TYPE_HEADER = 1;
    private static final int ITEM_TYPE_COUNT = 2;

    public OVContactsAlphabetListAdapter(Context context,
                                         int layout, Cursor cursor, String[] from, int[] to,
                                         String indexerColumnName) {

        // Flag 2 is CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER.
        super(context, layout, cursor, from, to, 2);
        localContext = context;
        contactsCursor = cursor;

        //Use cursor and indexer property to
        //obtain description of whole list.
        indexer = new AlphabetIndexer(cursor,
                cursor.getColumnIndexOrThrow(indexerColumnName),
                alphabetString);

        itemToPositionMap = new TreeMap<Integer, OVContactsItemListDescriptor>();
        sectionToPositionMap = new HashMap<Integer, Integer>();

        int cursorCount = cursor.getCount();

        // previousSectionIndex is the cursor row where the current section starts;
        // previousItemCount counts the headers placed so far.
        int previousSectionIndex = indexer.getPositionForSection(0);
        int previousItemCount = 0;

        int i;
        // Runs once per letter of alphabetString.
        for (i = 0; i < 26; i++) {
            int j = i + 1;

            int nextSectionIndex = indexer.getPositionForSection(j);

            // An empty section gets no header, only a section entry. With rows A, A, C, section B
            // maps to 3, where the C header lands.
            if (nextSectionIndex == previousSectionIndex) {
                sectionToPositionMap.put(i, previousSectionIndex + previousItemCount);

                if (i != 25) {
                    continue;
                }
            }

            //Header item.
            OVContactsItemListDescriptor item = new OVContactsItemListDescriptor(ITEM_TYPE_HEADER,
                    previousItemCount, i);

            // A header sits at its first cursor row plus the headers already placed; the C header
            // is at row 2 plus 1 header, which is position 3.
            itemToPositionMap.put(previousSectionIndex + previousItemCount, item);
            sectionToPositionMap.put(i, previousSectionIndex + previousItemCount);

            // The count goes up before the contacts are placed, so each contact also counts its
            // own section's header; the A rows 0 and 1 land at positions 1 and 2.
            previousItemCount += 1;

            for (int k = previousSectionIndex; k < nextSectionIndex; k++) {
                //Contact item.
                item = new OVContactsItemListDescriptor(ITEM_TYPE_CONTACT,
                        previousItemCount, i);
                itemToPositionMap.put(k + previousItemCount, item);
            }

            previousSectionIndex = nextSectionIndex;
        }

        // Rows from the last section start to the cursor end are added as contacts of section i -
        // 1, which is 25 once the loop has finished.
        for (int k = previousSectionIndex; k < cursorCount; k++) {
            //Contact item.
            OVContactsItemListDescriptor item = new OVContactsItemListDescriptor(ITEM_TYPE_CONTACT,
                    previousItemCount, i - 1);
            itemToPositionMap.put(k + previousItemCount, item);
        }
    }

    @Override
    public int getViewTypeCount() {
        return ITEM_TYPE_COUNT;
    }

    @Override
    public int getCount() {
        // An empty cursor shows no headers either.
        if (super.getCount() != 0) {
            return itemToPositionMap.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        OVContactsItemListDescriptor item = itemToPositionMap.get(position);
        if (item.getItemType() == ITEM_TYPE_CONTACT) {
            // Subtracting the header count gives the cursor row; headers have no cursor data and
            // return null.
            return super.getItem(position - item.getHeadersBeforeIt());
        }

        return null;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Headers are labels and cannot be selected or clicked.
        return (getItemViewType(position) != ITEM_TYPE_HEADER);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Only sections 0 to 25 have entries; any other index unboxes null and throws.
        return sectionToPositionMap.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return Objects.requireNonNull(itemToPositionMap.get(position)).getSection();
    }

    @Override
    public Object[] getSections() {
        return indexer.getSections();
    }

    @Override
    public int getItemViewType(int position) {
        return Objects.requireNonNull(itemToPositionMap.get(position)).getItemType();
    }

    @Override
    public View getView (int position, View convertView, ViewGroup parent) {

        // With two view types, ListView only passes a header view as convertView here, so binding
        // it is valid.
        if (Objects.requireNonNull(itemToPositionMap.get(position)).getItemType() == ITEM_TYPE_HEADER) {
            OvcontactsHeaderLayoutBinding binding = null;
            View newView = convertView;

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) localContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                binding = OvcontactsHeaderLayoutBinding.inflate(inflater);
                newView = binding.getRoot();
            } else {
                // Recycled header views must show the letter of their new section.
                binding = OvcontactsHeaderLayoutBinding.bind(convertView);
            }

            int sectionIndex = Objects.requireNonNull(itemToPositionMap.get(position)).getSection();

            // The section label is the single letter the indexer built from alphabetString.
            String itemString = indexer.getSections()[sectionIndex].toString();

            if (binding != null) {
                TextView holderLabel = binding.ovcontactsHeader.baseRecyclerViewHeaderText;
                ImageView imageView = binding.ovcontactsHeader.baseRecyclerViewHeaderImage;
                TextView holder = binding.ovcontactsHeader.baseRecyclerViewHeaderBackground;

                holderLabel.setText(itemString);
                holderLabel.setTextColor(ContextCompat.getColor(ApplicationManager.getContext(),
                        R.color.headerLightFont));

                holder.setBackgroundColor(ContextCompat.getColor(ApplicationManager.getContext(),
                        R.color.matchNotApproved));

                imageView.setImageDrawable(ContextCompat.getDrawable(ApplicationManager.getContext(),
                        R.drawable.ic_contact_phone));
            }

            return newView;
        }

        // Contact rows go to SimpleCursorAdapter with the cursor row instead of the list position.
        return super.getView(position - Objects.requireNonNull(itemToPositionMap.get(position)).getHeadersBeforeIt(),
                convertView, parent);
    }

    public String getLookupKey(int position) {
        // This moves the shared contactsCursor to the contact's row; position must refer to a
        // contact, not a header.
        contactsCursor.moveToPosition(position - Objects.requireNonNull(itemToPositionMap.get(position)).getHeadersBeforeIt());

        int columnContactLookUpIdx = contactsCursor.getColumnIndex(
                ContactsContract.Contacts.LOOKUP_KEY);
        // If there is no lookup-key column, the value is read from column 0.
        if (columnContactLookUpIdx < 0) {
            columnContactLookUpIdx = 0;
        }

        return contactsCursor.getString(columnContactLookUpIdx);
    }

    public String getContactLabel(int position) {
        contactsCursor.moveToPosition(position - Objects.requireNonNull(itemToPositionMap.get(position)).getHeadersBeforeIt());

        int columnContactLookUpIdx = contactsCursor.getColumnIndex(
                ContactsContract.Contacts.DISPLAY_NAME);
        // If there is no display-name column, the value is read from column 0.
        if (columnContactLookUpIdx < 0) {
            columnContactLookUpIdx = 0;
        }

        return contactsCursor.getString(columnContactLookUpIdx);
    }
}
