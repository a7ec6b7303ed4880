/*
 * Lets the user edit one type of the app player's contacts, chosen by the CONTACT_TYPE intent
 * extra, and save them to the server. onCreate picks a source list and setupContacts filters it by
 * type into the adapter. The save menu item runs saveContacts. It validates the rows, posts each
 * contact that has no id through addNewPlayerContact, and after every reply sends the merged list
 * through updateContacts. A successful update rebuilds the adapter from the player the server
 * returns. On destroy, a sticky event asks listeners to refresh email or mobile contacts if the
 * flags or the row count show a change.
 */
package com.galberix.Str8SetsTennis.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.adapters.PhoneEmailListAdapter;
import com.galberix.Str8SetsTennis.databinding.PhoneEmailEditLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.events.RefreshProfileContactsEvent;
import com.galberix.Str8SetsTennis.model.Contact;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.api.PlayerApi;
import com.galberix.Str8SetsTennis.utilities.CoreUtils;
import com.galberix.Str8SetsTennis.utilities.Str8SetsUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class PhoneEmailEditActivity extends AppCompatActivity {
    /**
     * Intent extra key read by setupContacts. Because the extras bundle passes through
     * requireNonNull, starting this activity with no extras throws.
     */
    public final static String CONTACT_TYPE = "contact_type";
    /**
     * Rows of the shown type only, in adapter order. onActivityResult uses a returned position as
     * an index into this list.
     */
    private List<Contact> contactsByType;
    /**
     * Full contact list of every type. getContactsFromUserInterface takes the non-edited types
     * from here when building the list to save.
     */
    private List<Contact> contactsAll;
    private PhoneEmailListAdapter mAdapter;
    private String showType;
    /**
     * Filtered row count at the last setupContacts call. onDestroy compares it with the adapter
     * count to detect added or removed rows. It is reset after each successful server update.
     */
    private int contactsByTypeInitialCount;
    private boolean somethingWasChanged = false;
    private boolean resultOK = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final PhoneEmailEditLayoutBinding binding = PhoneEmailEditLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.mainToolbarInclude.mainToolbar.setTitle(getResources().getString(R.string.EmptyString));
        UserInterfaceUtils.setToolbarColour(binding.mainToolbarInclude.mainToolbar, R.color.toolbarProfile, android.R.color.white, android.R.color.white, this, this, false);
        setSupportActionBar(binding.mainToolbarInclude.mainToolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        RecyclerView phoneEmailLayout = binding.phoneEmailLayout;
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        phoneEmailLayout.setLayoutManager(mLayoutManager);
        phoneEmailLayout.setItemAnimator(new DefaultItemAnimator());
        final List<Contact> contactsIncoming;
        // Source priority: VerificationCodeActivity's static list first, then the app player's
        // contact set, else an empty list so the filtering below always gets a non-null list.
        if (VerificationCodeActivity.contactsList != null) {
            contactsIncoming = VerificationCodeActivity.contactsList;
        } else if (User.getAppPlayer().getContactSet() != null) {
            contactsIncoming = User.getAppPlayer().getContactSet();
        } else {
            contactsIncoming = new ArrayList<>();
        }
        contactsAll = contactsIncoming;
        setupContacts(contactsIncoming);
        phoneEmailLayout.setAdapter(mAdapter);
    }

    private void setupContacts(final List<Contact> contactsIncoming) {
        contactsAll = contactsIncoming;
        Bundle extras = getIntent().getExtras();
        showType = Objects.requireNonNull(extras).getString(CONTACT_TYPE);
        contactsByType = Str8SetsUtils.getContactsByType(contactsAll, showType);
        // A null result from getContactsByType counts as zero rows.
        contactsByTypeInitialCount = (contactsByType != null) ? contactsByType.size() : 0;
        // The first call creates the adapter. Later calls, after a successful save, swap its data
        // so the RecyclerView keeps the same adapter instance.
        if (mAdapter == null) {
            mAdapter = new PhoneEmailListAdapter(contactsByType, showType, this);
        } else {
            mAdapter.updateContacts(contactsByType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UserInterfaceUtils.hideKeyboard(this, 200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Refresh if the activity is finishing after a verification result, if any flagged edit
        // happened, or if the row count moved. For example, 2 rows at start plus one added gives
        // 3, which differs from 2. mAdapter is non-null here because onCreate always creates it.
        if ((isFinishing() && resultOK) || somethingWasChanged || (contactsByTypeInitialCount != mAdapter.getItemCount())) {
            refreshContacts();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.contact_add_menu, menu);
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            super.onBackPressed();
            UserInterfaceUtils.hideKeyboard(this);
            return true;
        } else if (itemId == R.id.menuContactSave) {
            return saveContacts();
        } else if (itemId == R.id.menuContactAdd) {
            // Appends a blank row at position getItemCount(), the end of the list, then forces the
            // soft keyboard open for typing into it.
            mAdapter.addItem(mAdapter.getItemCount());
            final InputMethodManager inputMethod = (InputMethodManager) Objects.requireNonNull(getSystemService(INPUT_METHOD_SERVICE));
            inputMethod.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            somethingWasChanged = true;
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled. The "PositionId" extra must be a valid
        // index into contactsByType, and that row is then marked verified.
        if ((requestCode == 1) && (resultCode == RESULT_OK)) {
            int index = Objects.requireNonNull(data.getExtras()).getInt("PositionId");
            contactsByType.get(index).setVerified(true);
            mAdapter.notifyItemChanged(index);
            resultOK = true;
            somethingWasChanged = true;
        }
    }

    // Edited contacts plus every contact of another type (and all "G" contacts) from the full list
    private List<Contact> getContactsFromUserInterface() {
        final List<Contact> contactsUI = mAdapter.getContacts();
        for (int i = 0; i < contactsAll.size(); i++) {
            final Contact contact = contactsAll.get(i);
            if (contact.getType().equalsIgnoreCase("G")) {
                contactsUI.add(contact);
            } else if (!contact.getType().equalsIgnoreCase(showType)) {
                contactsUI.add(contact);
            }
        }
        return contactsUI;
    }

    private boolean saveContacts() {
        final List<Contact> contacts = getContactsFromUserInterface();
        // Nothing to save: toast and report the menu item as unhandled.
        if (contacts == null || contacts.isEmpty()) {
            UserInterfaceUtils.showToast(getResources().getString(R.string.ContactsSavedNone));
            return false;
        }
        final HashSet<Contact> updateSet = new HashSet<>();
        for (Contact contact : contacts) {
            final String value = contact.getValue();
            // A null value aborts the whole save silently, with no toast.
            if (value == null) {
                return false;
            }
            // "M" rows need a non-blank value and "E" rows a non-blank, valid email format. An "M"
            // row also reaches the else branch below and is added a second time, but the set keeps
            // the same instance only once.
            if (contact.getType().equalsIgnoreCase("M")) {
                if (value.trim().isEmpty()) {
                    UserInterfaceUtils.showToast(getResources().getString(R.string.PleaseEnterAValidMobileNumber));
                    return false;
                }
                updateSet.add(contact);
            }
            if (contact.getType().equalsIgnoreCase("E")) {
                if (value.trim().isEmpty() || !CoreUtils.isValidFormatEmail(value)) {
                    UserInterfaceUtils.showToast(getResources().getString(R.string.PleaseEnterAValidEmailAddress));
                    return false;
                }
                updateSet.add(contact);
            } else {
                updateSet.add(contact);
            }
        }
        final ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(PhoneEmailEditActivity.this);
        progressDialog.show();
        // Iteration order of the HashSet is unspecified, so the saved list order need not match
        // the screen order.
        final List<Contact> contactList = new ArrayList<>(updateSet);
        // The local player's contacts are replaced before any server call, so they stay replaced
        // even if the calls below fail.
        User.getAppPlayer().setContactSet(contactList);
        final List<Contact> newContacts = new ArrayList<>();
        final List<Contact> existContacts = new ArrayList<>();
        for (Contact contact : contactList) {
            // A null id marks a contact the server has not stored yet. Each one must be created
            // before the bulk update.
            if (contact.getId() == null) {
                newContacts.add(contact);
            } else {
                existContacts.add(contact);
            }
        }
        // With no new contacts, go straight to the bulk update with no failure flag.
        if (newContacts.isEmpty()) {
            progressDialog.dismiss();
            updateContacts(existContacts, false);
        } else {
            final int contactsToProcess = newContacts.size();
            // Single-element arrays let the anonymous observers change shared counters, since
            // captured locals must be effectively final. Every callback runs on the main thread,
            // so the counts are not updated concurrently.
            final int[] contactsProcessed = {0};
            final boolean[] addFailed = {false};
            for (int i = 0; i < newContacts.size(); i++) {
                final Contact contact = newContacts.get(i);
                PlayerApi.getAPI()
                        .addNewPlayerContact(User.getAppPlayer(), contact)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Contact>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                            }

                            @Override
                            public void onSuccess(Contact newContact) {
                                // Whichever callback brings the count to the total triggers the
                                // update. For example, with 3 new contacts, 2 successes and 1
                                // error, the last callback sends the existing contacts plus the 2
                                // returned ones with addFailed true. The failed contact is left
                                // out.
                                contactsProcessed[0]++;
                                existContacts.add(newContact);
                                if (contactsProcessed[0] == contactsToProcess) {
                                    progressDialog.dismiss();
                                    updateContacts(existContacts, addFailed[0]);
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                contactsProcessed[0]++;
                                addFailed[0] = true;
                                if (contactsProcessed[0] == contactsToProcess) {
                                    progressDialog.dismiss();
                                    updateContacts(existContacts, addFailed[0]);
                                }
                            }
                        });
            }
        }
        // Returns as soon as the requests are started, before any result arrives.
        return true;
    }

    private void updateContacts(final List<Contact> contacts, final boolean addFailed) {
        final ProgressDialog progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(PhoneEmailEditActivity.this);
        progressDialog.show();
        PlayerApi.getAPI()
                .updatePlayerContacts(User.getAppPlayer(), contacts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Player>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(Player addedPlayer) {
                        progressDialog.dismiss();
                        // Rebuild the list from the server's copy so rows carry server ids. This
                        // also resets contactsByTypeInitialCount.
                        setupContacts(addedPlayer.getContactSet());
                        User.setAppPlayer(addedPlayer);
                        // A partial add failure still reports the save-again message, even though
                        // the update itself succeeded.
                        UserInterfaceUtils.showToast(getResources().getString(addFailed ? R.string.PleaseSaveYourProfileContactsChanged : R.string.ContactsSavedSuccessfully));
                    }

                    @Override
                    public void onError(Throwable error) {
                        progressDialog.dismiss();
                        // Neither the adapter nor User's player is refreshed from the server here.
                        UserInterfaceUtils.showToast(getResources().getString(R.string.PleaseSaveYourProfileContactsChanged));
                    }
                });
    }

    private void refreshContacts() {
        final RefreshProfileContactsEvent event = new RefreshProfileContactsEvent();
        // Only "E" selects email; any other type, including null, refreshes mobile contacts.
        // postSticky keeps the event for subscribers that register after it is posted.
        if ("E".equals(showType)) {
            event.setRefreshEmailContacts(true);
        } else {
            event.setRefreshMobileContacts(true);
        }
        EventBus.getDefault().postSticky(event);
    }
}
