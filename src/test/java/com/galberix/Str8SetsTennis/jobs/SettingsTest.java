/*
 * Tests the app settings screen, reached from the home overflow menu, by finding preference rows
 * by their shown title and tapping them. tapRow scrolls the preference RecyclerView one position
 * at a time and lays it out so off-screen rows get views. It uses shows to search each row's view
 * tree for a TextView with exactly that title. Dialogs are reached through ShadowDialog's latest
 * dialog, so each step acts on whichever dialog opened last.
 */
package com.galberix.Str8SetsTennis.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.galberix.Str8SetsTennis.AppTest;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.AppSettingsActivity;
import com.galberix.Str8SetsTennis.activities.AppSettingsContactUsActivity;
import com.galberix.Str8SetsTennis.activities.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SettingsTest extends AppTest {

    /**
     * Opens the home overflow menu and picks Settings; next returns the settings screen that
     * started.
     */
    private static AppSettingsActivity openSettings(MainActivity main) {
        main.findViewById(R.id.homeMoreMenu).performClick();
        tapMenuItem(R.id.homeMenuSettings);
        return next(AppSettingsActivity.class);
    }

    private static PreferenceFragmentCompat settingsList(AppSettingsActivity settings) {
        // The preference list is the fragment placed in app_settings_frame; the cast fails if
        // another kind of fragment sits there.
        return (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.app_settings_frame);
    }

    /** Taps the row of the settings list that shows this title. */
    private static void tapRow(AppSettingsActivity settings, String title) {
        RecyclerView list = settingsList(settings).getListView();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to and laid out at 480 by 800 so that rows beyond the
            // first screen get views. The first child showing the title is clicked, and the search
            // stops.
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            for (int c = 0; c < list.getChildCount(); c++)
                if (shows(list.getChildAt(c), title)) { list.getChildAt(c).performClick(); settle(); return; }
        }
        // Reaching here means no position showed the title; the error lists the screen text so the
        // failure shows what was there.
        throw new AssertionError("no row " + title + " in\n" + screenText(settings));
    }

    private static boolean shows(View view, String text) {
        // contentEquals compares characters with any CharSequence, so styled text still matches.
        // The match must be exact, not a substring.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        // Searches child views depth first and returns on the first match.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** The latest dialog, once a user can read and tap it whole. */
    private static View readableDialog() {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertReadable(dialog);
        return dialog;
    }

    private static void tapInLatestDialog(int viewId) {
        // Clicks the view in the dialog shown last, then settles so the dialog or screen it opens
        // is in place for the next step.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(viewId).performClick();
        settle();
    }

    @Test
    public void notificationSettingIsSavedOnCloseAndCacheReset() {
        MainActivity main = logIn();
        AppSettingsActivity settings = openSettings(main);
        assertReadable(settings);
        // The message email setting starts false on the server, and tapping the Messages row flips
        // it.
        assertFalse(server.get("settings", 1).get("message_email").getAsBoolean());
        tapRow(settings, "Messages");
        // The test expects the save when the screen closes: back, then an explicit pause, after
        // which the success toast and the server value are checked.
        settings.onBackPressed();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(settings);
        awaitToast(main.getString(R.string.PlayerSettingsUpdatedSuccess));
        assertTrue(server.get("settings", 1).get("message_email").getAsBoolean());

        settings = openSettings(main);
        // The cache database file exists before the reset and is gone after it.
        assertTrue(settings.getDatabasePath("str8sets_cache_data.db").exists());
        tapRow(settings, "Reset instructions");
        awaitToast(main.getString(R.string.InstructionsAppearRestart));
        assertFalse(settings.getDatabasePath("str8sets_cache_data.db").exists());
    }

    @Test
    public void clinicNoticeMustBeANumber() {
        AppSettingsActivity settings = openSettings(logIn());
        tapRow(settings, "Default clinic waitlist notice (hours)");
        // A wrong entry must not close the settings screen.
        assertFalse("settings closed itself", settings.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertReadable(dialog.getWindow().getDecorView());
        ((TextView) dialog.findViewById(android.R.id.edit)).setText("a day");
        // android.R.id.edit is the EditTextPreference dialog's input. A non-number is refused with
        // a toast, and the stored value stays 24.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitToast(settings.getString(R.string.PleaseEnterANumber));
        assertEquals("24", ((EditTextPreference) settingsList(settings).findPreference(settings.getString(R.string.APPSETTINGKEY_ClinicsDefaultNotice))).getText());
    }

    @Test
    public void contactUsOpensTheWebsite() {
        AppSettingsActivity settings = openSettings(logIn());
        tapRow(settings, "Contact us");
        AppSettingsContactUsActivity contactUs = next(AppSettingsContactUsActivity.class);
        assertReadable(contactUs);
        contactUs.findViewById(R.id.appSettingsContactUsWebsiteLayout).performClick();
        Uri website = shadowOf(contactUs).getNextStartedActivity().getData();
        assertEquals("https", website.getScheme());
        // Only the scheme and the .example ending of the host are checked, not the full address.
        assertTrue(website.getHost().endsWith(".example"));
    }

    @Test
    public void accountIsDeletedWithTheReason() {
        AppSettingsActivity settings = openSettings(logIn());
        tapRow(settings, "Delete account");
        View alert = readableDialog();
        // The first alert offers Yes and No, in that order, and has no OK button.
        assertTrue(screenText(alert), screenText(alert).contains("Yes\nNo\n") && shownView(alert, R.id.alertDialogButtonOK) == null);
        tapInLatestDialog(R.id.alertDialogButtonYes);
        // Yes opens a second dialog that asks for the reason.
        readableDialog();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.accountDeleteReasonTextField)).setText("Moving abroad");
        tapInLatestDialog(R.id.accountDeleteSubmitButton);
        // Deletion is awaited as the player record disappearing, and the reason is stored in an
        // accountdeletion record.
        await("the account to be deleted", () -> server.get("player", 1) == null);
        assertEquals("Moving abroad", server.all("accountdeletion").get(0).get("reason").getAsString());
        await("the thank-you alert", () -> ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertDialogHeaderHeadingText)).getText().toString().equals(settings.getString(R.string.DeleteAccountThankYou)));
        alert = readableDialog();
        // The thank-you alert shows OK with no Yes or No. Tapping OK clears the app's user data,
        // which is checked through the ActivityManager shadow.
        assertTrue(screenText(alert), screenText(alert).contains("OK\n") && shownView(alert, R.id.alertDialogButtonYes) == null && shownView(alert, R.id.alertDialogButtonNo) == null);
        tapInLatestDialog(R.id.alertDialogButtonOK);
        assertTrue(shadowOf((ActivityManager) settings.getSystemService(Context.ACTIVITY_SERVICE)).isApplicationUserDataCleared());
    }
}
