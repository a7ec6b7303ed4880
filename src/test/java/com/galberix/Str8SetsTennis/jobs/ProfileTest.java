/*
 * Robolectric tests of the own-profile screen, contact verification, another player's profile and
 * skill rating, and push notifications. Each test logs in, drives views, then checks screen text,
 * toasts and the records held by the server object. Seeded data is relied on: logIn() with no
 * arguments signs in player 1, whose first name is Rafa, and Serena is player 2. type fills a text
 * field by id, and rows forces a RecyclerView through measure and layout so its row views can be
 * read.
 */
package com.galberix.Str8SetsTennis.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.galberix.Str8SetsTennis.AppTest;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.activities.MainActivity;
import com.galberix.Str8SetsTennis.activities.MessageThreadActivity;
import com.galberix.Str8SetsTennis.activities.PhoneEmailEditActivity;
import com.galberix.Str8SetsTennis.activities.VerificationCodeActivity;
import com.galberix.Str8SetsTennis.fragments.MessagesFragment;
import com.galberix.Str8SetsTennis.local.filesystem.SharedPreferencesManager;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.notifications.firebase.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends AppTest {

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(BaseActivity screen, int fieldId, String text) {
        ((TextView) screen.findViewById(fieldId)).setText(text);
    }

    @Test
    public void editMyProfile() {
        BaseActivity profile = openProfile(logIn());
        assertReadable(profile);
        type(profile, R.id.myProfileFirstNameTextField, "Rafael");
        type(profile, R.id.myProfilePasswordTextField, "new-clay-court");
        // The gender, surface and format buttons toggle; after them the screen must list Clay,
        // Grass and Singles alone.
        profile.findViewById(R.id.myProfileGenderFemaleButton).performClick();
        profile.findViewById(R.id.myProfileSurfaceGrassButton).performClick();
        profile.findViewById(R.id.myProfileFormatDoublesButton).performClick();
        profile.findViewById(R.id.myProfileDOBButton).performClick();
        settle();
        DatePickerDialog picker = (DatePickerDialog) profile.getSupportFragmentManager().findFragmentByTag("fragment_date_picker_name");
        assertReadable(picker.getDialog().getWindow().getDecorView());
        // Months count from zero here, so 1990, 4, 12 is stored as 1990-05-12.
        picker.onDayOfMonthSelected(1990, 4, 12);
        // OK must be tapped for the picked date to reach the profile.
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        ((CheckBox) profile.findViewById(R.id.myProfileImCoachCheck)).performClick();
        assertReadable(appAlert(profile));
        ShadowDialog.getLatestDialog().findViewById(R.id.alertDialogButtonYes).performClick();
        String screen = screenText(profile);
        assertTrue(screen, screen.contains("Clay, Grass") && screen.contains("Singles") && !screen.contains("Doubles"));
        shadowOf(profile).clickMenuItem(R.id.menuSaveMyProfile);
        awaitToast(profile.getString(R.string.ProfileUpdatedWithPassword));
        // Coach record 1 is deleted, and the app's own player drops its coach as well.
        await("the coach to be removed", () -> server.get("coach", 1) == null && User.getAppPlayer().getCoach() == null);
        assertTrue(server.get("player", 1).get("coach").isJsonNull());

        JsonObject rafa = server.get("player", 1);
        assertEquals("Rafael", rafa.get("first_name").getAsString());
        assertEquals("F", rafa.get("gender").getAsString());
        assertEquals("1990-05-12", rafa.get("date_of_birth").getAsString());
        // Server ids for the chosen surfaces and format: Clay and Grass give two entries, Singles
        // gives one.
        assertEquals("[2,3]", rafa.get("preferred_surface_set").toString());
        assertEquals("[1]", rafa.get("preferred_format_set").toString());
        assertFalse(rafa.get("player_is_coach").getAsBoolean());
        // The new password is checked on user 1 as _password, not on player 1.
        await("the new password", () -> server.get("user", 1).get("_password").getAsString().equals("new-clay-court"));

        ((CheckBox) profile.findViewById(R.id.myProfileImCoachCheck)).performClick();
        shadowOf(profile).clickMenuItem(R.id.menuSaveMyProfile);
        await("a coach again", () -> server.all("coach").size() == 1);
        assertEquals(server.all("coach").get(0).get("id"), server.get("player", 1).get("coach"));

        // turned while a new password is saved: the answers come back for a screen that is gone, and still say so
        awaitAnswers();
        ShadowToast.reset();
        type(profile, R.id.myProfilePasswordTextField, "clay-court-again");
        shadowOf(profile).clickMenuItem(R.id.menuSaveMyProfile);
        // The screen is turned right after the save, and profile is now the old activity, yet the
        // toast must still appear and the password must still change.
        turn(profile);
        awaitToast(profile.getString(R.string.ProfileUpdatedWithPassword));
        assertEquals("clay-court-again", server.get("user", 1).get("_password").getAsString());
    }

    /** The rows of a list, laid out as the screen shows them. */
    private static RecyclerView rows(RecyclerView list) {
        // Lays the list out at a fixed 480 by 1600 pixels, because a RecyclerView binds its row
        // views during layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        // The same list is returned so the call can be chained.
        return list;
    }

    @Test
    public void addAndVerifyAnEmail() {
        BaseActivity profile = openProfile(logIn());
        profile.findViewById(R.id.myProfileEmailLayout).performClick();
        PhoneEmailEditActivity emails = next(PhoneEmailEditActivity.class);
        // Adding a contact puts a new, empty row after the existing one, hence two rows.
        shadowOf(emails).clickMenuItem(R.id.menuContactAdd);
        settle();
        assertReadable(emails);
        RecyclerView list = rows(emails.findViewById(R.id.phoneEmailLayout));
        assertEquals(2, list.getChildCount());
        ((TextView) list.getChildAt(1).findViewById(R.id.phoneEmailEditItemTextField)).setText("rafa@academy.example");
        shadowOf(emails).clickMenuItem(R.id.menuContactSave);
        awaitToast(emails.getString(R.string.ContactsSavedSuccessfully));
        // Picks the saved contact by its value; get() fails the test if none was saved.
        JsonObject added = server.all("contact").stream().filter(c -> c.get("value").getAsString().equals("rafa@academy.example")).findFirst().get();
        assertFalse(added.get("verified").getAsBoolean());
        assertEquals(1, added.get("player").getAsLong());

        // Laid out again, so that row 1 reflects the saved, unverified contact.
        View row = rows(emails.findViewById(R.id.phoneEmailLayout)).findViewHolderForAdapterPosition(1).itemView;
        assertEquals(emails.getString(R.string.PleaseVerifyThisContact), ((TextView) row.findViewById(R.id.phoneEmailEditVerifyLabel)).getText().toString());
        row.findViewById(R.id.phoneEmailEditVerifyLabel).performClick();
        VerificationCodeActivity verify = next(VerificationCodeActivity.class);
        assertReadable(verify);
        ((TextView) verify.findViewById(R.id.verificationCodeTextField)).setText("000000".equals(added.get("_code").getAsString()) ? "999999" : "000000");
        verify.findViewById(R.id.verificationCodeVerifyButton).performClick();
        awaitToast(verify.getString(R.string.VerificationFailedTryAgain));
        assertFalse(server.get("contact", added.get("id").getAsLong()).get("verified").getAsBoolean());

        ((TextView) verify.findViewById(R.id.verificationCodeTextField)).setText(added.get("_code").getAsString());
        verify.findViewById(R.id.verificationCodeVerifyButton).performClick();
        // The right code closes the verification screen and marks the contact verified.
        await("the verification screen to close", verify::isFinishing);
        assertTrue(server.get("contact", added.get("id").getAsLong()).get("verified").getAsBoolean());
        // The verification result is handed to the contacts screen, which must then label row 1 as
        // verified.
        shadowOf(emails).receiveResult(shadowOf(emails).getNextStartedActivityForResult().intent, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        row = rows(emails.findViewById(R.id.phoneEmailLayout)).findViewHolderForAdapterPosition(1).itemView;
        assertEquals(emails.getString(R.string.VerifiedContact), ((TextView) row.findViewById(R.id.phoneEmailEditVerifyLabel)).getText().toString());
    }

    @Test
    public void viewAPlayersProfileAndRateTheirSkills() {
        BaseActivity circle = open(logIn(), R.id.homeButtonCircle);
        await("the circle", () -> screenText(circle).contains("Serena Williams"));
        RecyclerView cards = rows(circle.findViewById(R.id.baseRecyclerViewLayout));
        // Checks each card and opens the one whose name contains Serena.
        for (int i = 0; i < cards.getChildCount(); i++)
            if (((TextView) cards.getChildAt(i).findViewById(R.id.playerCardPlayerName)).getText().toString().contains("Serena"))
                cards.getChildAt(i).findViewById(R.id.playerCardPlayerName).performClick();
        BaseActivity serena = next(BaseActivity.class);
        // Serena is player 2, so her profile is fetched at playerprofile/2/.
        await("Serena's profile", () -> server.requests().stream().anyMatch(r -> r.path().equals("playerprofile/2/")));
        awaitAnswers();
        assertTrue(screenText(serena).contains("Serena Williams"));
        serena.findViewById(R.id.mainContentLayout).scrollTo(0, 0); // as a phone in touch mode opens it (here focus scrolled it)
        assertReadable(serena);
        serena.findViewById(R.id.playerProfileSkillsRatePlayerText).performClick();
        settle();
        Dialog rate = ShadowDialog.getLatestDialog();
        String dialog = screenText(rate.getWindow().getDecorView());
        assertTrue(dialog, dialog.contains("Rate Serena Williams") && dialog.contains("PLAY AT THE NET:"));
        assertReadable(rate.getWindow().getDecorView());
        RecyclerView skills = rows(rate.findViewById(R.id.baseRecyclerViewLayout));
        ((SeekBar) skills.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.skillRatingAdjustValueSeek)).setProgress(14);
        ((SeekBar) skills.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.skillRatingAdjustValueSeek)).setProgress(9);
        rate.findViewById(R.id.playerRateSkillSubmitButton).performClick();
        awaitToast(serena.getString(R.string.YouHaveSuccessfullyRatedThisPlayer));
        // Rating triggers a second fetch of Serena's profile.
        await("Serena's profile to refresh", () -> server.requests().stream().filter(r -> r.path().equals("playerprofile/2/")).count() == 2);
        StringBuilder ratings = new StringBuilder();
        // Keeps only ratings of player 2 given by source 1, the signed-in player, in stored order.
        server.all("playerskill").stream().filter(r -> r.get("player").getAsLong() == 2 && r.get("source").getAsLong() == 1)
                .forEach(r -> ratings.append(r.get("skill")).append('=').append(r.get("level").getAsDouble()).append(' '));
        assertEquals("1=7.0 4=4.5 ", ratings.toString());
    }

    /** Matcha home takes no message pushes in itself, so one still shows after it was opened. */
    @Test
    public void aMessagePushShowsAfterMatchaHome() {
        open(logIn("serena", "grass-court-2"), R.id.homeButtonMatcha);
        // The app records its current screen in the str8sets_cache_user preferences; this waits
        // until Matcha home is recorded there.
        await("Matcha home", () -> "MatchaHomeFragment".equals(SharedPreferencesManager.getString("str8sets_cache_user", "UserIsOnThisView")));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The push is handed straight to the messaging service, in the form Firebase delivers.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage("str8sets",
                Map.of("type", "message", "title", "Rafa Nadal", "body", "The round 2 draw is out.", "id", "2"), null));
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void receiveAPushAndOpenIt() throws Exception {
        MainActivity home = logIn();
        NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // A message push for thread 1 must show one notification, with its title and text taken
        // from the payload.
        service.onMessageReceived(new RemoteMessage("str8sets",
                Map.of("type", "message", "title", "Serena Williams", "body", "Perfect, see you there.", "id", "1"), null));
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Serena Williams", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("Perfect, see you there.", shadowOf(shown.get(0)).getContentText().toString());

        // After the tap, home is finished and destroyed, so the content intent has to start a
        // fresh MainActivity.
        shown.get(0).contentIntent.send();
        home.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home);
        next(MainActivity.class);
        // the thread opens over the Messages section (the newest start is taken first)
        await("the thread to open", () -> {
            Intent newest = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return newest != null && newest.getComponent().getClassName().equals(MessageThreadActivity.class.getName());
        });
        MessageThreadActivity thread = next(MessageThreadActivity.class);
        await("the thread's messages", () -> screenText(thread).contains("Fancy a hit on Saturday?"));
        BaseActivity messages = next(BaseActivity.class);
        assertTrue(messages.getSupportFragmentManager().findFragmentById(R.id.baseActivityMainLayout) instanceof MessagesFragment);

        // a second push's tap opens its own thread
        service.onMessageReceived(new RemoteMessage("str8sets",
                Map.of("type", "message", "title", "Rafa Nadal", "body", "The round 2 draw is out.", "id", "2"), null));
        // The notification at index 0 must open the thread showing the second push's text, as the
        // await below checks.
        shadowOf(notifications).getAllNotifications().get(0).contentIntent.send();
        next(MainActivity.class);
        MessageThreadActivity second = next(MessageThreadActivity.class);
        await("the second thread's messages", () -> screenText(second).contains("The round 2 draw is out."));

        // A news push has no id, yet it still gets a notification, and that notification's channel
        // must exist.
        service.onMessageReceived(new RemoteMessage("str8sets", Map.of("type", "news", "title", "Str8Sets", "body", "New courts at Riverside"), null));
        assertNotNull("a push of another type goes to a channel that exists",
                notifications.getNotificationChannel(shadowOf(notifications).getAllNotifications().get(0).getChannelId()));
    }

    @Test
    public void aCoachSearchSaysWhenThePlayerFoundIsNoCoach() {
        MainActivity home = logIn("serena", "grass-court-2");
        assertReadable(home);
        BaseActivity profile = openProfile(home);
        profile.findViewById(R.id.myProfileIHaveACoachCheck).performClick();
        settle();
        View search = ((DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("KEY_PLAYER_SEARCH")).requireView();
        ((TextView) search.findViewById(R.id.playerSearchTextEdit)).setText("coco@example.com");
        search.findViewById(R.id.playerSearchButton).performClick();
        awaitToast(profile.getString(R.string.NoCoachWasFoundInSearch));
        assertReadable(search.getRootView());
    }

    @Test
    public void profileNeedsAFirstName() {
        BaseActivity profile = openProfile(logIn());
        // An empty first name is refused by a toast, and the server keeps Rafa.
        type(profile, R.id.myProfileFirstNameTextField, "");
        shadowOf(profile).clickMenuItem(R.id.menuSaveMyProfile);
        awaitToast(profile.getString(R.string.PleaseFillInFirstName));
        assertEquals("Rafa", server.get("player", 1).get("first_name").getAsString());
    }
}
