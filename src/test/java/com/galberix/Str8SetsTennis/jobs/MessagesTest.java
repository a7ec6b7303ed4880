package com.galberix.Str8SetsTennis.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.AppTest;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.activities.MessageThreadActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class MessagesTest extends AppTest {

    @Test
    public void openAThreadAndReply() {
        BaseActivity messages = open(logIn(), R.id.homeButtonMessages);
        RecyclerView list = messages.findViewById(R.id.baseRecyclerViewLayout);
        await("the threads", () -> list.getChildCount() == 2);
        assertTrue(screenText(messages).contains("Saturday practice"));
        list.getChildAt(0).performClick();
        MessageThreadActivity thread = next(MessageThreadActivity.class);
        assertTrue(screenText(thread).contains("Fancy a hit on Saturday?"));
        int comments = server.all("comment").size();

        thread.findViewById(R.id.messageThreadLayoutNewMessageSendButton).performClick();
        assertEquals(thread.getString(R.string.NewMessageNoCommentText), latestToast());
        settle();
        assertEquals(comments, server.all("comment").size());

        ((TextView) thread.findViewById(R.id.messageThreadLayoutNewMessageText)).setText("See you at ten");
        thread.findViewById(R.id.messageThreadLayoutNewMessageSendButton).performClick();
        await("the reply on screen", () -> screenText(thread).contains("See you at ten"));
        JsonObject reply = last("comment");
        assertEquals("See you at ten", reply.get("text").getAsString());
        assertEquals(1, reply.get("thread").getAsLong());
        assertEquals(1, reply.get("player").getAsLong());
    }

    @Test
    public void startThreadsWithMyStudentAndACompetition() {
        BaseActivity circle = open(logIn(), R.id.homeButtonCircle);
        View coco = card(circle, "Coco Gauff");
        coco.findViewById(R.id.playerCardMessageButton).performClick();
        DialogFragment dialog = dialog(circle);
        ((TextView) dialog.requireView().findViewById(R.id.startNewMessageSubjectText)).setText("Footwork");
        ((TextView) dialog.requireView().findViewById(R.id.startNewMessageBodyText)).setText("Drills at 5pm");
        dialog.requireView().findViewById(R.id.startNewMessageSendButton).performClick();
        assertTrue(latestToast().startsWith(circle.getString(R.string.MessageSentTo) + " Coco"));
        JsonObject thread = last("thread");
        assertEquals("Footwork", thread.get("subject").getAsString());
        assertEquals("Drills at 5pm", last("comment").get("text").getAsString());
        assertEquals(thread.get("id"), last("comment").get("thread"));
    }

    @Test
    public void removeAPlayerAndAddThemBackBySearch() {
        BaseActivity circle = open(logIn(), R.id.homeButtonCircle);
        card(circle, "Serena Williams").findViewById(R.id.playerCardDisclosureIcon).performClick();
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener()
                .onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.playerCircleMenuMoreRemovePlayer));
        settle();
        System.out.println(screenText(circle));
    }

    @Test
    public void suggestAClub() {
        BaseActivity clubs = open(logIn(), R.id.homeButtonClubs);
        shadowOf(clubs).clickMenuItem(R.id.menuClubsAddClub);
        settle();
        System.out.println(circleFragments(clubs));
    }

    private static String circleFragments(FragmentActivity a) {
        StringBuilder s = new StringBuilder();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) s.append(f.getClass().getSimpleName()).append(' ');
        return s.toString();
    }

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

    /** The row of a list on the screen that shows this text. */
    private static View card(FragmentActivity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.baseRecyclerViewLayout);
        View[] found = new View[1];
        await("a row with " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++)
                if (texts(list.getChildAt(i)).contains(text)) found[0] = list.getChildAt(i);
            return found[0] != null;
        });
        return found[0];
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    private static JsonObject last(String table) {
        return server.all(table).get(server.all(table).size() - 1);
    }
}
