/*
 * Exercises messaging and circle management on the app's screens against the server object from
 * AppTest. The tests cover reading and replying in a thread, starting threads with a student and
 * with a competition, removing and re-adding a circle member, taking a coach, student links and
 * suggesting a club. Each test drives the views directly, then waits on or reads the server's
 * stored JSON tables to check what the app sent. The private helpers find the shown dialog
 * fragment, the list row containing a text and the newest row of a server table. Unlike the
 * helpers in MatchesTest, row waits for a match and accepts a substring of the row's combined
 * text.
 */
package com.galberix.Str8SetsTennis.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.AppTest;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.activities.MainActivity;
import com.galberix.Str8SetsTennis.activities.MessageThreadActivity;
import com.galberix.Str8SetsTennis.dialogs.StartNewMessageThreadDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MessagesTest extends AppTest {

    @Test
    public void openAThreadAndReply() {
        // The default login is player 1, as the stored reply's player shows, and its list must
        // hold exactly two threads.
        BaseActivity messages = open(logIn(), R.id.homeButtonMessages);
        RecyclerView list = messages.findViewById(R.id.baseRecyclerViewLayout);
        await("the threads", () -> list.getChildCount() == 2);
        String screen = screenText(messages);
        assertTrue(screen, screen.contains("Saturday practice") && screen.contains("Serena Williams") && screen.contains("Riverside Summer League"));
        assertFalse(screen, screen.contains(" Players"));
        assertReadable(messages);
        // Child 0 is the first attached thread row; tapping it opens the thread screen, whose
        // first message must be visible at once.
        list.getChildAt(0).performClick();
        MessageThreadActivity thread = next(MessageThreadActivity.class);
        assertTrue(screenText(thread).contains("Fancy a hit on Saturday?"));
        assertReadable(thread);
        // The comment count is saved so that an empty send can be shown to store nothing.
        int comments = server.all("comment").size();

        thread.findViewById(R.id.messageThreadLayoutNewMessageSendButton).performClick();
        // The refusal toast comes straight from the click, so it is checked before settle; settle
        // then gives any request time to arrive before the counts are compared.
        assertEquals(thread.getString(R.string.NewMessageNoCommentText), latestToast());
        settle();
        assertEquals(comments, server.all("comment").size());

        TextView box = thread.findViewById(R.id.messageThreadLayoutNewMessageText);
        box.setText("See you at ten");
        thread.findViewById(R.id.messageThreadLayoutNewMessageSendButton).performClick();
        // The box is cleared once the reply is sent, which is the signal to read the server.
        await("the reply sent", () -> box.getText().length() == 0);
        assertTrue(screenText(thread).contains("See you at ten"));
        assertReadable(thread);
        JsonObject reply = last("comment");
        assertEquals("See you at ten", reply.get("text").getAsString());
        // The reply must belong to thread 1, the one opened, and to player 1.
        assertEquals(1, reply.get("thread").getAsLong());
        assertEquals(1, reply.get("player").getAsLong());
    }

    @Test
    public void startThreadsWithMyStudentAndACompetition() {
        MainActivity home = logIn();
        BaseActivity circle = open(home, R.id.homeButtonCircle);
        // "message all" is in the circle's menu; a coach picks the students in a popup anchored on "add player"
        assertNotNull(((Toolbar) circle.findViewById(R.id.main_toolbar)).getMenu().findItem(R.id.menuMessageAllPlayerCircle));
        // The menu item opens a popup; tapping its students entry shows the start-message dialog
        // addressed to all students, which is then dismissed by its tap-away view.
        shadowOf(circle).clickMenuItem(R.id.menuMessageAllPlayerCircle);
        tapMenuItem(R.id.menuSendMessageToStudents);
        View toStudents = dialog(circle).requireView();
        assertTrue(screenText(toStudents).contains(circle.getString(R.string.AllYourStudents)));
        assertReadable(toStudents.getRootView());
        toStudents.findViewById(R.id.startNewMessageTapDismiss).performClick();
        settle();

        // For a player who is not a student, the message button must open no dialog, which is read
        // through the dialog class's static active flag.
        card(circle, "Serena Williams").findViewById(R.id.playerCardMessageButton).performClick();
        settle();
        assertFalse("unpaid: no message to a player who is not my student", StartNewMessageThreadDialog.startNewMessageDialogActive);
        View coco = card(circle, "Coco Gauff");
        assertReadable(circle);
        // For the student, the dialog must show a subject field, because no thread with that
        // player exists yet.
        coco.findViewById(R.id.playerCardMessageButton).performClick();
        DialogFragment dialog = dialog(circle);
        assertTrue("no thread with Coco yet: a subject to type", dialog.requireView().findViewById(R.id.startNewMessageSubjectText).isShown());
        assertReadable(dialog.getDialog().getWindow().getDecorView());
        ((TextView) dialog.requireView().findViewById(R.id.startNewMessageSubjectText)).setText("Footwork");
        ((TextView) dialog.requireView().findViewById(R.id.startNewMessageBodyText)).setText("Drills at 5pm");
        dialog.requireView().findViewById(R.id.startNewMessageSendButton).performClick();
        // The toast text begins with the MessageSentTo string followed by the player's first name.
        await("the sent toast", () -> latestToast().startsWith(circle.getString(R.string.MessageSentTo) + " Coco"));
        JsonObject thread = last("thread");
        assertEquals("Footwork", thread.get("subject").getAsString());
        assertEquals("Drills at 5pm", last("comment").get("text").getAsString());
        // The new comment must point at the new thread, whose player_set lists only player 3.
        assertEquals(thread.get("id"), last("comment").get("thread"));
        assertEquals("[3]", thread.getAsJsonArray("player_set").toString());

        BaseActivity competitions = open(home, R.id.homeButtonCompetitions);
        // A competition row's message-all button opens the same kind of dialog with only a body to
        // fill; the comment is expected in thread 2.
        card(competitions, "Riverside Summer League").findViewById(R.id.competitionRowMessageAllButton).performClick();
        DialogFragment toAll = dialog(competitions);
        assertReadable(toAll.getDialog().getWindow().getDecorView());
        ((TextView) toAll.requireView().findViewById(R.id.startNewMessageBodyText)).setText("Round 2 starts Monday");
        toAll.requireView().findViewById(R.id.startNewMessageSendButton).performClick();
        // The test waits on the comment text rather than on a count, since last reads whichever
        // row is newest when polled.
        await("the message stored", () -> last("comment").get("text").getAsString().equals("Round 2 starts Monday"));
        assertEquals(2, last("comment").get("thread").getAsLong());
        await("the sent toast", () -> latestToast().contains("Riverside Summer League"));
    }

    @Test
    public void removeAPlayerFromMyCircleAndAddThemBackBySearch() {
        BaseActivity circle = open(logIn(), R.id.homeButtonCircle);
        // The disclosure icon opens the player's menu. Removing marks circle row 1 as deleted
        // rather than dropping it, and re-adding flips that same row back.
        card(circle, "Serena Williams").findViewById(R.id.playerCardDisclosureIcon).performClick();
        tapMenuItem(R.id.playerCircleMenuMoreRemovePlayer);
        await("the removal stored", () -> server.get("circle", 1).get("deleted").getAsBoolean());
        await("Serena gone from the circle", () -> !screenText(circle).contains("Serena Williams"));

        shadowOf(circle).clickMenuItem(R.id.menuAddPlayerToCircle);
        DialogFragment search = dialog(circle);
        ((TextView) search.requireView().findViewById(R.id.playerSearchTextEdit)).setText("Serena");
        search.requireView().findViewById(R.id.playerSearchButton).performClick();
        // row searches the dialog's own list here, so the found row comes from the search results.
        View found = row(search.requireView(), "Serena Williams");
        assertReadable(search.getDialog().getWindow().getDecorView());
        found.findViewById(R.id.playerIdentityCardAddToCircleButton).performClick();
        await("the player back in the circle", () -> !server.get("circle", 1).get("deleted").getAsBoolean());
        // card is called only for its wait: it returns once the re-added player's row is back in
        // the circle list.
        card(circle, "Serena Williams");

        // by email: a player found, and an invite for an address that has none
        shadowOf(circle).clickMenuItem(R.id.menuAddPlayerToCircle);
        // The same search dialog takes an email: a known address lists the player, and an unknown
        // one shows an invite button whose send stores an invitation for that address.
        View byEmail = dialog(circle).requireView();
        ((TextView) byEmail.findViewById(R.id.playerSearchTextEdit)).setText("coco@example.com");
        byEmail.findViewById(R.id.playerSearchButton).performClick();
        // row is again used only to wait until the found player's row appears.
        row(byEmail, "Coco Gauff");
        ((TextView) byEmail.findViewById(R.id.playerSearchTextEdit)).setText("iga@example.com");
        byEmail.findViewById(R.id.playerSearchButton).performClick();
        // shownView is polled because the invite card appears only after the search answer.
        await("the invite card", () -> shownView(byEmail, R.id.playerSearchInviteSendButton) != null);
        assertReadable(byEmail.getRootView());
        shownView(byEmail, R.id.playerSearchInviteSendButton).performClick();
        await("the invite sent", () -> server.all("invitation").stream().anyMatch(i -> i.get("email").getAsString().equals("iga@example.com")));
    }

    @Test
    public void acceptMyCoach() {
        BaseActivity circle = open(logIn("serena", "grass-court-2"), R.id.homeButtonCircle);
        // Player 2 logs in; the coach checkbox on the coach's card starts unchecked, and ticking
        // it must store player 1 as the only entry of player 2's coach_set.
        CheckBox myCoach = card(circle, "Rafa Nadal").findViewById(R.id.playerCardMyCoachCheckbox);
        assertTrue(myCoach.isShown());
        assertReadable(circle);
        assertFalse(myCoach.isChecked());
        myCoach.performClick();
        await("the coach stored", () -> server.get("player", 2).getAsJsonArray("coach_set").size() == 1);
        assertEquals(1, server.get("player", 2).getAsJsonArray("coach_set").get(0).getAsLong());
    }

    /** Serena, who took Rafa as her coach, is among his students; Coco, removed from his circle, no longer has him as coach. */
    @Test
    public void myStudentsAreThePlayersWhoTookMeAsCoach() {
        // Giving player 2 a coach_set of [1] before login makes player 2 a student of the default
        // login, player 1, so the student marker must show on that card.
        server.get("player", 2).add("coach_set", JsonParser.parseString("[1]"));
        BaseActivity circle = open(logIn(), R.id.homeButtonCircle);
        await("Serena among Rafa's students", () -> card(circle, "Serena Williams").findViewById(R.id.playerCardIsStudent).isShown());
        card(circle, "Coco Gauff").findViewById(R.id.playerCardDisclosureIcon).performClick();
        tapMenuItem(R.id.playerCircleMenuMoreRemovePlayer);
        // This removal asks for confirmation through the app alert; after Yes, player 3's
        // coach_set must be emptied.
        appAlert(circle).findViewById(R.id.alertDialogButtonYes).performClick();
        await("Coco no longer coached by Rafa", () -> server.get("player", 3).getAsJsonArray("coach_set").isEmpty());
    }

    @Test
    public void suggestAClub() {
        BaseActivity clubs = open(logIn(), R.id.homeButtonClubs);
        // The club count is taken first so that both the refusal and the success can be checked
        // against it.
        int clubsBefore = server.all("club").size();
        shadowOf(clubs).clickMenuItem(R.id.menuClubsAddClub);
        settle();
        // The add-club menu item first shows a plain dialog, and its Yes opens the club form
        // fragment.
        assertReadable(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        ShadowDialog.getLatestDialog().findViewById(R.id.alertDialogButtonYes).performClick();
        DialogFragment add = dialog(clubs);
        RecyclerView fields = add.requireView().findViewById(R.id.baseRecyclerViewLayout);
        // The form's fields are rows of a RecyclerView, at least three once they are bound.
        await("the club fields", () -> fields.getChildCount() >= 3);
        assertReadable(add.requireView().getRootView());
        // Rows 1 and 2 are filled and row 0 is left empty, so the submit must be refused with the
        // compulsory-fields toast and no club stored.
        type(fields, 1, "3 Park Road");
        type(fields, 2, "Leeds");
        add.requireView().findViewById(R.id.clubAddSubmitButton).performClick();
        assertEquals(clubs.getString(R.string.PleaseProvideDataForAllCompulsoryFields), latestToast());
        settle();
        assertEquals(clubsBefore, server.all("club").size());

        // Filling row 0 completes the form; the stored name and city show that row 0 holds the
        // name and row 2 the city.
        type(fields, 0, "Park Tennis Club");
        add.requireView().findViewById(R.id.clubAddSubmitButton).performClick();
        await("the club stored", () -> server.all("club").size() == clubsBefore + 1);
        JsonObject club = last("club");
        assertEquals("Park Tennis Club", club.get("name").getAsString());
        assertEquals("Leeds", club.get("city").getAsString());
        await("the thanks", () -> latestToast().equals(clubs.getString(R.string.YourSubmissionNewClubSuccess)));
    }

    /**
     * Sets the entry field of the list's row-th attached child, which is the row-th bound row on
     * screen rather than an adapter position.
     */
    private static void type(RecyclerView fields, int row, String text) {
        ((TextView) fields.getChildAt(row).findViewById(R.id.genericTextEntryItemTextField)).setText(text);
    }

    /**
     * Waits until the activity's fragment manager holds a DialogFragment whose view exists,
     * keeping the last such fragment in list order, then settles. The one-element array lets the
     * lambda hand the result out.
     */
    private static DialogFragment dialog(FragmentActivity activity) {
        DialogFragment[] found = new DialogFragment[1];
        await("a dialog", () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f instanceof DialogFragment && f.getView() != null) found[0] = (DialogFragment) f;
            return found[0] != null;
        });
        settle();
        return found[0];
    }

    /** The row of the screen's list that shows this text. */
    private static View card(FragmentActivity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    /**
     * Looks up the baseRecyclerViewLayout list inside screen and waits until one of its attached
     * children contains text in its combined TextView text; the last matching child is returned.
     * contains is a substring test, so "Saturday" matches a row reading "Saturday practice".
     */
    private static View row(View screen, String text) {
        RecyclerView list = screen.findViewById(R.id.baseRecyclerViewLayout);
        View[] found = new View[1];
        await("a row with " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++)
                if (texts(list.getChildAt(i)).contains(text)) found[0] = list.getChildAt(i);
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Joins the text of every TextView under v, each followed by a newline, in child order.
     * Visibility is not checked, so hidden views count, and buttons and checkboxes add their
     * labels as TextViews. A row with TextViews "Footwork" and "Drills" gives
     * "Footwork\nDrills\n".
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    private static JsonObject last(String table) {
        List<JsonObject> rows = server.all(table); // once: the app may be adding to it meanwhile
        // The table must hold at least one row, or the index is -1.
        return rows.get(rows.size() - 1);
    }
}
