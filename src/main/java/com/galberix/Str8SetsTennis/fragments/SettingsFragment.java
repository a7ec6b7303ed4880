/*
 * Builds the app settings screen from a preference XML resource and wires listeners that open
 * activities, dialogs and system screens, or record setting changes. onCreatePreferences first
 * loads the current player's PlayerSettings, refreshes them from the system's notification state
 * through PlayerApi and pushes them with updateSettings(false), and only then inflates the
 * preferences and attaches the listeners. The email toggles write into the shared playerSettings
 * object and raise updateOnClose. The activity falls back to getActivity(), but packageName and
 * version are only read here, so the host assigns them.
 */
package com.galberix.Str8SetsTennis.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.DropDownPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.AppSettingsContactUsActivity;
import com.galberix.Str8SetsTennis.callbacks.DialogResultCallback;
import com.galberix.Str8SetsTennis.controls.FABSpeedDialController;
import com.galberix.Str8SetsTennis.dialogs.AccountDeleteDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.dialogs.CustomViewBlurDialogFragment;
import com.galberix.Str8SetsTennis.local.database.DiskCacheProvider;
import com.galberix.Str8SetsTennis.local.filesystem.FileNames;
import com.galberix.Str8SetsTennis.local.filesystem.SharedPreferencesManager;
import com.galberix.Str8SetsTennis.model.PlayerSettings;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.api.PlayerApi;
import com.galberix.Str8SetsTennis.utilities.GooglePlayUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.github.kobakei.materialfabspeeddial.FabSpeedDial;

import java.util.Objects;

public class SettingsFragment extends PreferenceFragmentCompat{

    /**
     * Host-assigned activity; when null at creation the attached activity is used, and every
     * resource lookup and startActivity call below goes through it.
     */
    public FragmentActivity activity;
    /**
     * Passed as EXTRA_APP_PACKAGE when the system notification settings screen is opened.
     */
    public String packageName;
    /**
     * Replaced on every onCreatePreferences with the current player's settings; the email change
     * listeners mutate this same object.
     */
    public PlayerSettings playerSettings;
    /**
     * Shown as the title of the version preference.
     */
    public String version;
    /**
     * Set to true by each email notification listener and cleared twice during
     * onCreatePreferences, so it only reflects changes the user makes after the screen is built.
     */
    public boolean updateOnClose = false;

    // region LIFE_CYCLE

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

        if( activity == null) {
            activity = this.getActivity();
        }

        // load the floating action buttons
        FabSpeedDial floatingActionButton = null;
        // The speed-dial button is optional; without an activity or that view the screen still
        // builds, just without it.
        if( activity != null) {
            floatingActionButton = activity.findViewById(R.id.app_settings_FAB);
        }

        if( floatingActionButton != null) {
            FABSpeedDialController fabSpeedDialController = new FABSpeedDialController(getContext(), floatingActionButton);
            UserInterfaceUtils.setupFloatingActionButtonProfileView(getContext(), fabSpeedDialController, "SETTINGS");
        }

        // update the PlayerSettings values with settings from the phone
        this.playerSettings = User.getAppPlayer().getSettings();

        // The system refresh runs before updateSettings so the settings pushed with
        // registerInterest false already carry the phone's current notification state.
        this.updateNotificationSettingsFromSystem();

        this.updateSettings(false);

        updateOnClose = false;

        // next populate the screen
        setPreferencesFromResource(R.xml.app_settings, rootKey);

        // load the main prefs screen
        PreferenceScreen preferenceScreen = (PreferenceScreen) findPreference(this.activity.getResources().getString(R.string.APPSETTINGKEY_PreferencesScreen));

        // remove the Push notifications settings on Android 8.0 and lower
        if( Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            // The check is <= O, so API 26 itself also loses the push notification category;
            // requireNonNull throws if the root screen key is absent from the XML.
            PreferenceCategory preferenceCategory = findPreference(this.activity.getResources().getString(R.string.APPSETTINGKEY_PushNotificationSettingsHeader));
            Objects.requireNonNull(preferenceScreen).removePreference((preferenceCategory));
        }

        // display the version in the UI
        Objects.requireNonNull(this.<Preference>findPreference(this.getResources().getString(R.string.APPSETTINGKEY_Version))).setTitle(this.version);

        // One Preference variable is reused for each clickable item below; every lookup is
        // null-checked so a key missing from the XML simply gets no listener.
        Preference contactUsPreference = findPreference(this.activity.getResources().getString(R.string.APPSETTINGKEY_ViewContactUs));
        if (contactUsPreference != null) {
            contactUsPreference.setOnPreferenceClickListener(preference -> {
                Intent contactUsActivity = new Intent(this.activity, AppSettingsContactUsActivity.class);
                this.activity.startActivity(contactUsActivity);
                return true;
            });
        }

        contactUsPreference = findPreference(this.activity.getResources().getString(R.string.APPSETTINGKEY_ShowInstructions));
        if (contactUsPreference != null) {
            contactUsPreference.setOnPreferenceClickListener(preference -> {
                // The static flag stops a second instructions dialog from stacking on top of one
                // already showing.
                if (!CustomViewBlurDialogFragment.customViewBlurDialogActive) {
                    // Create and show the dialog.
                    CustomViewBlurDialogFragment instructionsDialog = CustomViewBlurDialogFragment.newInstance(R.layout.instructions_page_one_layout);
                    Bundle args = new Bundle();
                    args.putInt("mLayoutId", R.layout.instructions_page_one_layout);
                    // setArguments replaces any bundle newInstance may have attached, so this
                    // bundle must carry the layout id itself.
                    instructionsDialog.setArguments(args);
                    instructionsDialog.show(this.activity.getSupportFragmentManager(), "AppHasBeenLoaded");
                }
                return true;
            });
        }

        contactUsPreference = findPreference(this.activity.getResources().getString(R.string.APPSETTINGKEY_ResetInstructions));
        if (contactUsPreference != null) {
            contactUsPreference.setOnPreferenceClickListener(preference -> {

                // reset display of "Flashes"
                SharedPreferencesManager.resetSharePreferencesForUser();

                // The toast tells the user to restart, because the shared preferences are cleared
                // and the Room database is dropped only after it, with no reload here.
                UserInterfaceUtils.showToast(this.activity.getResources().getString(R.string.InstructionsAppearRestart));

                // clear the shared preferences
                SharedPreferencesManager.clearSharePreferences();

                // now drop the room database to force a fresh start
                DiskCacheProvider.dropDatabase(ApplicationManager.getContext(), FileNames.databaseName);
                return true;
            });
        }

        contactUsPreference = findPreference(this.activity.getResources().getString(R.string.APPSETTINGKEY_RateStr8Sets));
        if (contactUsPreference != null) {
            contactUsPreference.setOnPreferenceClickListener(preference -> {
                GooglePlayUtils.rateStr8SetsInGoogleStore(this.activity);
                return true;
            });
        }

        // Preferences / Push Notifications / Push Notification Settings
        contactUsPreference = findPreference(this.activity.getResources().getString(R.string.APPSETTINGKEY_PushNotificationChannels));
        if (contactUsPreference != null) {
            contactUsPreference.setOnPreferenceClickListener(preference -> {
                // ACTION_APP_NOTIFICATION_SETTINGS exists only from API 26, so older devices treat
                // the click as handled and do nothing.
                if( Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true;

                return openSystemNotificationSettings();
            });
        }

        // Preferences / Email Notifications / Fill-ins
        contactUsPreference = findPreference(this.activity.getResources().getString(R.string.APPSETTINGKEY_EmailNotificationFillin));
        if (contactUsPreference != null) {
            // newValue is cast to Boolean, which assumes a two-state preference; returning true
            // lets the preference library persist the new value as well.
            contactUsPreference.setOnPreferenceChangeListener((preference, newValue) -> {

                // save the user change
                playerSettings.updateSetting("FILLIN_EMAIL", (Boolean) newValue);
                updateOnClose = true;

                return true;
            });
        }

        // Preferences / Email Notifications / Messages
        contactUsPreference = findPreference(this.activity.getResources().getString(R.string.APPSETTINGKEY_EmailNotificationMessages));
        if (contactUsPreference != null) {
            contactUsPreference.setOnPreferenceChangeListener((preference, newValue) -> {

                // save the user change
                playerSettings.updateSetting("MESSAGE_EMAIL", (Boolean) newValue);
                updateOnClose = true;

                return true;
            });
        }

        // Preferences / Email Notifications / Matcha Chats
        contactUsPreference = findPreference(this.activity.getResources().getString(R.string.APPSETTINGKEY_EmailNotificationMatcha));
        if (contactUsPreference != null) {
            contactUsPreference.setOnPreferenceChangeListener((preference, newValue) -> {

                // save the user change
                playerSettings.updateSetting("MATCHA_EMAIL", (Boolean) newValue);
                updateOnClose = true;

                return true;
            });
        }

        // Preferences / Language
        DropDownPreference languagePreference = (DropDownPreference) findPreference(this.activity.getResources().getString(R.string.APPSETTINGKEY_Language));
        // The names and values arrays are used as parallel lists, and the first value becomes the
        // default.
        if ( languagePreference != null) {
            String[] languagesNames = this.activity.getResources().getStringArray(R.array.languagesNames);
            String[] languagesValues = this.activity.getResources().getStringArray(R.array.languagesValues);

            languagePreference.setEntries(languagesNames);
            languagePreference.setEntryValues(languagesValues);
            languagePreference.setDefaultValue(languagesValues[0]);

            LocaleListCompat selectedLanguages = AppCompatDelegate.getApplicationLocales();
            // An empty application locale list means the app follows the system language, so a
            // fixed default summary is shown instead of a locale name.
            if (selectedLanguages.isEmpty()) {
                languagePreference.setSummary(this.activity.getResources().getString(R.string.languagesDefault));
            }
            else {
                languagePreference.setSummary(Objects.requireNonNull(selectedLanguages.get(0)).getDisplayName());
            }

            languagePreference.setOnPreferenceChangeListener((preference, newValue) -> {
                // The chosen value is read as a language tag list; onBackPressed then leaves the
                // page so the new language is shown.
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(newValue.toString()));

                // leave the page so the new Language is shown
                requireActivity().onBackPressed();

                return true;
            });
        }

        Preference clinicsNotice = findPreference(this.activity.getResources().getString(R.string.APPSETTINGKEY_ClinicsDefaultNotice));
        if (clinicsNotice != null) {
            // The cast assumes the clinics notice key refers to an EditTextPreference; the summary
            // starts from its stored text.
            EditTextPreference test = (EditTextPreference) clinicsNotice;

            clinicsNotice.setSummary( test.getText() );
            clinicsNotice.setOnPreferenceChangeListener((preference, newValue) -> {

                // Returning false rejects the edit, so nothing is stored.
                if( newValue == null) return false;

                // Example: "015" parses to 15, so the summary shows "15" while the stored text
                // stays "015"; "abc" throws NumberFormatException, shows the toast and is
                // rejected.
                try {
                    // try to make it a number
                    clinicsNotice.setSummary( Integer.toString( Integer.parseInt( newValue.toString())));
                }
                catch (Exception exception) {
                    UserInterfaceUtils.showToast(requireActivity().getString(R.string.PleaseEnterANumber));
                    return false;
                }

                return true;
            });
        }

        // Account / Delete Account
        contactUsPreference = findPreference(this.activity.getResources().getString(R.string.APPSETTINGKEY_DeleteAccount));
        if (contactUsPreference != null) {
            contactUsPreference.setOnPreferenceClickListener(preference -> {

                // Deleting takes two confirmations: this alert, then AccountDeleteDialog from
                // deleteAccountFinalConfirm when Yes or OK is pressed; No does nothing.
                CustomAlertDialogFragment dialogFragment = CustomAlertDialogFragment.newInstance(this.activity.getResources().getString(R.string.PleaseConfirm),
                        this.activity.getResources().getString(R.string.Alert_DeleteAccount01),
                        true,
                        requireActivity(), new DialogResultCallback() {
                    @Override
                    public void clickedYesOrOk() {
                        deleteAccountFinalConfirm();
                    }

                    @Override
                    public void clickedNo() {
                    }
                });

                dialogFragment.show(requireActivity().getSupportFragmentManager(), "ALERT");
                // Executing pending transactions makes the alert appear at once instead of after
                // the click handler returns.
                requireActivity().getSupportFragmentManager().executePendingTransactions();

                return true;
            });
        }

        // clear the flag
        updateOnClose = false;
    }

    // endregion

    // region ALTER_AND_UPDATE_SETTINGS

    private boolean openSystemNotificationSettings()
    {
        // Opens the system notification page for the app named by packageName; the click handler
        // only reaches this from API 26 up.
        Intent myIntent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        myIntent.putExtra(Settings.EXTRA_APP_PACKAGE, this.packageName);

        this.activity.startActivity(myIntent);
        return true;
    }

    private void deleteAccountFinalConfirm() {

        // The final dialog goes through the parent fragment manager; DialogFragment.show with a
        // transaction commits that transaction itself.
        FragmentTransaction fragmentTransaction = this.getParentFragmentManager().beginTransaction();
        AccountDeleteDialog cancelDialog = AccountDeleteDialog.newInstance();

        // show the dialog
        cancelDialog.show(fragmentTransaction, "");
    }

    /**
     * Returns PlayerApi's result so a caller can act on it; onCreatePreferences ignores it.
     */
    public boolean updateNotificationSettingsFromSystem()
    {
        return PlayerApi.getAPI().updateNotificationSettingsFromSystem( this.playerSettings);
    }

    /**
     * registerInterest is passed straight through to PlayerApi together with the current settings
     * and activity.
     */
    public void updateSettings(boolean registerInterest)
    {
        PlayerApi.getAPI().updatePlayerSettings( this.playerSettings, this.activity, registerInterest);
    }

    // endregion
}
