/*
 * Template activity for showing the phone's contacts. onCreate first has the subclass set its
 * layout, then loads at once if READ_CONTACTS is already held, or asks for it and loads from the
 * permission callback. Loading asks the subclass for a cursor over the contacts URI and hands a
 * non-null one back to layoutCursor. The activity keeps that cursor until onDestroy closes it. A
 * refusal finishes the activity.
 */
package com.galberix.Str8SetsTennis.thirdparty.controls.oVContacts;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * An activity that lays out a cursor over the phone's contacts: the subclass sets the layout, queries the cursor
 * and binds it. Asks for the contacts permission first; without it the activity closes.
 */
public abstract class OVCursorActivity extends AppCompatActivity {
    private static final int READ_CONTACTS_REQUEST = 1;

    private Cursor mCursor;

    protected abstract void setActivityLayout();

    protected abstract Cursor getManagedCursorForData(Uri contactData);

    protected abstract void layoutCursor(Cursor managedCursor);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any loading, so layoutCursor can rely on the subclass's views
        // already existing.
        setActivityLayout();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            // The answer arrives in onRequestPermissionsResult under READ_CONTACTS_REQUEST, and no
            // cursor exists until then.
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, READ_CONTACTS_REQUEST);
        }
    }

    private void loadContacts() {
        mCursor = getManagedCursorForData(ContactsContract.Contacts.CONTENT_URI);
        // A null cursor skips layout silently: the activity stays open with nothing bound.
        if (mCursor != null) {
            layoutCursor(mCursor);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == READ_CONTACTS_REQUEST) {
            // Android gives an empty result array when the request is interrupted, and that counts
            // as a refusal, so the activity closes.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadContacts();
            } else {
                finish();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The action bar's Up arrow just closes this screen and does no other navigation.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Only the cursor stored by loadContacts is closed; it is still null if permission never
        // came.
        if (mCursor != null) {
            mCursor.close();
        }
        super.onDestroy();
    }
}
