/*
 * Queries the contacts provider for one contact. getCursorPhone builds a loader over the phone
 * rows that match a lookup key. getContactInformation reads the first row of such a cursor into an
 * OVContactsContact, splits the display name, and runs a second query for email. The phone cursor
 * passed in is not closed here, while the email cursor is opened and closed inside the method. The
 * loader does no work until the caller starts it, and getContactInformation returns null for a
 * null or empty cursor.
 */
package com.galberix.Str8SetsTennis.thirdparty.controls.oVContacts;

import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.provider.ContactsContract;

/**
 * Class to handle different requests on the phones contacts list.
 */
public class OVContactsHelper {

    public static Loader<Cursor> getCursorPhone(Context context, String id) {
        String[] projection = new String[] {
                ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.Contacts.DISPLAY_NAME
        };

        // Selects phone rows whose lookup key equals the given key, so one contact can yield
        // several rows, one per number.
        return new CursorLoader(context, ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY +
                "= ?", new String[] { String.valueOf(id) }, null);
    }

    public static OVContactsContact getContactInformation(Context context, String lookupKey, Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        String displayName = null;
        String mobileNumber = null;
        String firstName = null;
        String secondName = null;
        String email = null;

        // Only the first row is read, so for a contact with several numbers only the first number
        // is kept.
        if (cursor.moveToFirst()) {
            try {
                int columnContactLabelIdx = cursor.getColumnIndex(
                        ContactsContract.Contacts.DISPLAY_NAME);
                // A missing column falls back to column 0. With getCursorPhone's projection, that
                // column is the row _ID.
                if (columnContactLabelIdx < 0) {
                    columnContactLabelIdx = 0;
                }

                // If getString throws IllegalStateException, the name fields stay null and reading
                // continues with the number.
                displayName = cursor.getString(columnContactLabelIdx);

                if (displayName != null) {
                    // Splits on runs of whitespace: 'Ana Maria Lopez' gives first name 'Ana' and
                    // second name 'Maria', and any further words are dropped.
                    String[] displayNameSplit = displayName.split("\\s+");

                    firstName = displayNameSplit[0];
                    if (displayNameSplit.length > 1) {
                        secondName = displayNameSplit[1];
                    }
                }
            } catch (IllegalStateException ex) {
            }

            try {
                int columnContactLabelIdx = cursor.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.NUMBER);
                if (columnContactLabelIdx < 0) {
                    columnContactLabelIdx = 0;
                }

                mobileNumber = cursor.getString(columnContactLabelIdx);
            } catch (IllegalStateException ex) {
            }

            //Now get the email information.
            String[] projection = new String[] {
                    ContactsContract.CommonDataKinds.Email._ID,
                    ContactsContract.CommonDataKinds.Email.DATA,
            };

            // Email addresses come from a separate query on the lookupKey argument, not from the
            // phone cursor.
            Cursor emailCur = context.getContentResolver().
                    query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, projection,
                    ContactsContract.CommonDataKinds.Email.LOOKUP_KEY + "= ?"
                    , new String[] { String.valueOf(lookupKey) }, null);

            while (emailCur != null && emailCur.moveToNext()) {
                try {
                    int columnContactLookUpIdx = emailCur.getColumnIndex(
                            ContactsContract.CommonDataKinds.Email.DATA);
                    if (columnContactLookUpIdx < 0) {
                        columnContactLookUpIdx = 0;
                    }

                    // Each row overwrites email, so when there are several addresses the last one
                    // returned is kept.
                    email = emailCur.getString(columnContactLookUpIdx);

                } catch(IllegalStateException ex){
                }
            }

            // The email cursor is closed only after all its rows have been read.
            if (emailCur != null ) {
                emailCur.close();
            }

            // Any field that could not be read is set as null.
            OVContactsContact contact = new OVContactsContact();
            contact.setContactLabel(displayName);
            contact.setFirstName(firstName);
            contact.setLastName(secondName);
            contact.setMobile(mobileNumber);
            contact.setEmail(email);

            return contact;

        }

        // An empty cursor yields null, the same as a null cursor.
        return null;
    }
}
