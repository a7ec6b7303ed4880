/*
 * Shows the device's visible contacts in a fast-scrolling list sorted by display name, and returns
 * the tapped contact's lookup key and label to the calling activity. Overridden base-class hooks
 * supply the layout, the contacts query and the adapter wiring. setActivityLayout must run before
 * layoutCursor, because layoutCursor uses the binding it creates. Picking an item sets RESULT_OK
 * with both extras and finishes the activity.
 */
package com.galberix.Str8SetsTennis.thirdparty.controls.oVContacts;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.OvcontactsMainLayoutBinding;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

/**
 * This activity displays loaded contact from application and allows
 * the user to pick one of them with finishing of activity.
 * LOOKUP_KEY should be used to obtain contact lookup key.
 */
public class OVContactsActivity extends OVCursorActivity
        implements AdapterView.OnItemClickListener {

    private OvcontactsMainLayoutBinding binding;

    /**
     * Public extra name under which the result intent carries the picked contact's lookup key.
     */
    public static final String LOOKUP_KEY = "LookupKey";

    /**
     * Extra name for the contact's label in the result. Because it is private, callers must use
     * the same literal string to read it.
     */
    private static final String LABEL = "Label";

    private OVContactsAlphabetListAdapter listAdapter;

    @Override
    protected void setActivityLayout() {
        binding = OvcontactsMainLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //Set the main toolbar
        Toolbar toolbar = binding.mainToolbarInclude.mainToolbar;
        toolbar.setTitle(getResources().getString(R.string.YourContacts));
        UserInterfaceUtils.setToolbarColour(toolbar, R.color.matchNotApproved,
                android.R.color.white,
                android.R.color.white,
                getBaseContext(), this, false);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        //Capability to fast scroll
        binding.ovcontactsMainContactsList.setFastScrollEnabled(true);
    }


    @Override
    protected Cursor getManagedCursorForData(Uri contactData) {
        String[] projection = new String[] {
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.LOOKUP_KEY,
                ContactsContract.Contacts.DISPLAY_NAME
        };

        // Keeps only contacts that belong to at least one visible group.
        String selection = ContactsContract.Contacts.IN_VISIBLE_GROUP + " = '1'";

        // LOCALIZED collation orders names by the device locale rather than by raw character
        // codes.
        String sortOrder = ContactsContract.Contacts.DISPLAY_NAME
                + " COLLATE LOCALIZED ASC";


        return getContentResolver().query(contactData, projection, selection, null, sortOrder);
    }

    @Override
    protected void layoutCursor(Cursor managedCursor) {
        //Setup adapter and use it in the list.
        String displayName = ContactsContract.Contacts.DISPLAY_NAME;
        // Binds each row's display name into the single text view of the stock one-line list item.
        // The display name column is also passed as the adapter's last argument.
        listAdapter = new OVContactsAlphabetListAdapter(this,
                android.R.layout.simple_list_item_1, managedCursor,
                 new String[]{ displayName },
                    new int[] { android.R.id.text1 }, displayName);

        binding.ovcontactsMainContactsList.setAdapter(listAdapter);
        // The click listener is attached only here, so onItemClick never runs before listAdapter
        // exists.
        binding.ovcontactsMainContactsList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> a, View v, int position, long id) {
        // Both values are looked up in the adapter by the clicked row's position.
        String key = listAdapter.getLookupKey(position);
        String label = listAdapter.getContactLabel(position);
        Intent resultIntent = new Intent();
        resultIntent.putExtra(LOOKUP_KEY, key);
        resultIntent.putExtra(LABEL, label);
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
