/*
 * Covers the competitions section: the player's competitions, a draw's match group (entering a
 * score, substituting a player, cancelling its matches), the ladder, the rules, messaging members,
 * fill-in requests and the refusal of an unverified user. competitions logs in and opens the
 * section, shown waits for a view to become visible, and matchGroup goes from the draw through the
 * group list to one group's matches. Tests log in as other users where the outcome depends on who
 * is asking, and check stored match, fillin and comment records as well as the screen.
 */
package com.galberix.Str8SetsTennis.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galberix.Str8SetsTennis.AppTest;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.activities.CompetitionRulesActivity;
import com.galberix.Str8SetsTennis.activities.DrawMatchActivity;
import com.galberix.Str8SetsTennis.activities.DrawMatchChangePlayerActivity;
import com.galberix.Str8SetsTennis.activities.DrawMatchGroupsActivity;
import com.galberix.Str8SetsTennis.activities.FillInRequestActivity;
import com.galberix.Str8SetsTennis.activities.LadderActivity;
import com.galberix.Str8SetsTennis.activities.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

public class CompetitionsTest extends AppTest {

    /**
     * Logs in as the given user, opens Competitions and waits until the league that every test
     * here expects is listed.
     */
    private static BaseActivity competitions(String user, String password) {
        BaseActivity section = open(logIn(user, password), R.id.homeButtonCompetitions);
        await("my competitions", () -> screenText(section).contains("Riverside Summer League"));
        assertReadable(section);
        return section;
    }

    /** The first view with this id that the user can see, once it shows. */
    private static View shown(Activity activity, int id) {
        // A one-element array lets the lambda keep the view it found, since a lambda cannot assign
        // a local variable.
        View[] found = new View[1];
        // The id's resource entry name goes into the wait's description, so it names the view
        // being waited for.
        await("a view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id),
                () -> (found[0] = shownView(activity, id)) != null);
        return found[0];
    }

    /**
     * Draw button, then the first visible match group card, then that group's matches, waiting at
     * each step for the next screen and its content.
     */
    private static DrawMatchActivity matchGroup(BaseActivity section) {
        shown(section, R.id.competitionRowDrawButton).performClick();
        DrawMatchGroupsActivity draw = next(DrawMatchGroupsActivity.class);
        View group = shown(draw, R.id.drawMatchGroupRowCard);
        assertReadable(draw);
        group.performClick();
        DrawMatchActivity match = next(DrawMatchActivity.class);
        await("the match group's matches", () -> screenText(match).contains("Serena Williams"));
        assertReadable(match);
        return match;
    }

    @Test
    public void listsMyCompetitions() {
        String screen = screenText(competitions(USER, PASSWORD));
        assertTrue(screen, screen.contains("Aces"));
    }

    @Test
    public void entersAScoreInTheDraw() {
        // The score is entered by the serena account, not the default user the other draw tests
        // use.
        DrawMatchActivity match = matchGroup(competitions("serena", "grass-court-2"));
        shown(match, R.id.matchPlayedEnterScoreButton).performClick();
        shown(match, R.id.matchEnterScoreAddSetButton).performClick();
        View enterScore = shown(match, R.id.matchPlayedEnterScoreLayout);
        // Two sets, 6-3 and 6-4, are stored flat as [6,3,6,4]; the card then shows 2 sets and 12
        // games, from 6 plus 6.
        setScore(enterScore, 6, 3, 6, 4);
        assertReadable(match);
        shown(match, R.id.matchEnterScoreSubmitButton).performClick();
        await("the score stored", () -> server.get("match", 2).get("sets").toString().equals("[6,3,6,4]"));
        await("the score shown", () -> screenText(match).contains("2 Sets, 12 Games"));
        assertReadable(match);
    }

    @Test
    public void substitutesAPlayer() {
        DrawMatchActivity match = matchGroup(competitions(USER, PASSWORD));
        shown(match, R.id.drawMatchesHeadingChangePlayerButton).performClick();
        DrawMatchChangePlayerActivity change = next(DrawMatchChangePlayerActivity.class);
        AutoCompleteTextView name = (AutoCompleteTextView) shown(change, R.id.addPlayerAndContactName);
        name.setText("Coco Gauff");
        // The wait ends once the field's adapter offers at least one suggestion for the typed
        // name.
        await("Coco offered", () -> name.getAdapter().getCount() > 0);
        // Instead of tapping the drop-down, a ListView gets the field's adapter and the item click
        // listener is called directly with position 0, the first suggestion.
        ListView dropDown = new ListView(change);
        dropDown.setAdapter(name.getAdapter());
        name.getOnItemClickListener().onItemClick(dropDown, null, 0, 0);
        // the replaced player's matches show under the form, each with its own Apply
        shown(change, R.id.drawMatchChangePlayerButtonLayout);
        assertReadable(change);
        shown(change, R.id.matchChangePlayerRowApplyChangeButton).performClick();
        // Player 3 now stands alone on side 0 of match 2, so the substitution reached the stored
        // match.
        await("the substitute stored", () -> server.get("match", 2).get("matchside_set").getAsJsonArray().get(0)
                .getAsJsonObject().get("player_set").toString().equals("[3]"));
        assertEquals(change.getString(R.string.PlayerHasBeenChanged), latestToast());
    }

    @Test
    public void cancelsAllMatchesOfAGroup() {
        DrawMatchActivity match = matchGroup(competitions(USER, PASSWORD));
        shown(match, R.id.drawMatchesHeadingCancelAllMatchesButton).performClick();
        assertReadable(appAlert(match));
        appAlert(match).findViewById(R.id.alertDialogButtonYes).performClick();
        // Match 2 must be stored as cancelled, and its card must then show the cancelled label.
        await("the match cancelled", () -> server.get("match", 2).get("cancelled").getAsBoolean());
        await("its card marked cancelled", () -> screenText(match).contains(match.getString(R.string.Cancelled)));
        assertReadable(match);
    }

    @Test
    public void showsTheLadder() {
        shown(competitions(USER, PASSWORD), R.id.competitionRowLadderButton).performClick();
        LadderActivity ladder = next(LadderActivity.class);
        await("the players' ladder", () -> screenText(ladder).contains("Williams"));
        // The first child of the ladder pager's first child is read as the players' ladder page.
        View players = ((ViewGroup) ((ViewGroup) ladder.findViewById(R.id.ladderPager)).getChildAt(0)).getChildAt(0);
        assertTrue(screenText(players), screenText(players).contains("12/7") && screenText(players).contains("7/12")); // games of the scored match
        assertReadable(ladder);
        // The overall filter switches to the teams' ladder, recognised by the team name.
        ladder.findViewById(R.id.ladderFilterOverallButton).performClick();
        await("the teams' ladder", () -> screenText(ladder).contains("Volleyers"));
        assertReadable(ladder);
    }

    @Test
    public void readsTheRules() {
        shown(competitions(USER, PASSWORD), R.id.competitionRowLayout).performClick();
        // The view-rules item sits in the menu opened by tapping the competition row.
        tapMenuItem(R.id.competitionActiveMenuMoreViewRules);
        CompetitionRulesActivity rules = next(CompetitionRulesActivity.class);
        assertReadable(rules);
        // The rule fields show the competition's stored settings as plain numbers.
        assertEquals("2", ((TextView) rules.findViewById(R.id.competitionRulesNumberOfTeamsText)).getText().toString());
        assertEquals("6", ((TextView) rules.findViewById(R.id.competitionRulesSetsUpToText)).getText().toString());
    }

    @Test
    public void messagesTheMembers() {
        BaseActivity section = competitions(USER, PASSWORD);
        shown(section, R.id.competitionRowMessageAllButton).performClick();
        settle();
        // The send-message dialog is found by its tag after settle has let it attach.
        DialogFragment dialog = (DialogFragment) section.getSupportFragmentManager().findFragmentByTag("KEY_SEND_MESSAGE");
        assertNotNull(dialog);
        // The dialog's root view is checked, so everything in its window counts toward
        // readability.
        assertReadable(dialog.requireView().getRootView());
        ((TextView) dialog.requireView().findViewById(R.id.startNewMessageBodyText)).setText("Round 2 starts next week");
        dialog.requireView().findViewById(R.id.startNewMessageSendButton).performClick();
        // The comment must be stored with the typed text and thread 2; matching on both keeps
        // other comments from satisfying the wait.
        await("the comment stored", () -> server.all("comment").stream().anyMatch(c ->
                c.get("text").getAsString().equals("Round 2 starts next week") && c.get("thread").getAsLong() == 2));
    }

    @Test
    public void requestsAFillin() {
        BaseActivity section = competitions(USER, PASSWORD);
        shown(section, R.id.competitionRowDrawButton).performClick();
        DrawMatchGroupsActivity draw = next(DrawMatchGroupsActivity.class);
        shown(draw, R.id.drawMatchGroupRequestFillinButton).performClick();
        FillInRequestActivity request = next(FillInRequestActivity.class);
        assertReadable(request);
        // Counting first keeps the check independent of how many fill-ins exist beforehand; the
        // new record is the one at that index.
        int before = server.all("fillin").size();
        request.findViewById(R.id.fillinRequestSendMessage).performClick();
        // An empty message is refused with a toast before anything is sent.
        assertEquals(request.getString(R.string.PleaseEnterAMessage), latestToast());
        ((TextView) request.findViewById(R.id.fillinRequestMessageInput)).setText("I am away that week");
        request.findViewById(R.id.fillinRequestSendMessage).performClick();
        await("the request stored", () -> server.all("fillin").size() == before + 1);
        JsonObject fillin = server.all("fillin").get(before);
        assertEquals(2, fillin.get("matchgroup").getAsLong());
        assertEquals(1, fillin.get("tournament").getAsLong());
        // endsWith allows the stored text to carry more before the typed message.
        assertTrue(fillin.get("text").getAsString().endsWith("I am away that week"));
    }

    @Test
    public void acceptsARequestAndWithdrawsMine() {
        BaseActivity section = competitions(USER, PASSWORD);
        shown(section, R.id.competitionsFillinsCardLayout).performClick();
        BaseActivity fillins = next(BaseActivity.class);
        await("the requests", () -> screenText(fillins).contains("Can anyone fill in for me"));
        assertReadable(fillins);
        shown(fillins, R.id.fillinPeopleRequestingButtonAccept).performClick();
        // filled_player stays null until the request is accepted; afterwards it holds player 1.
        await("the acceptance stored", () -> !server.get("fillin", 1).get("filled_player").isJsonNull());
        assertEquals(1, server.get("fillin", 1).get("filled_player").getAsLong());
        await("the accepted request gone", () -> !screenText(fillins).contains("Can anyone fill in for me") && screenText(fillins).contains("Who can play for Aces"));
        assertReadable(fillins);

        shown(fillins, R.id.fillinMyRequestsDisclosureIcon).performClick();
        // The disclosure icon opens a popup menu; its first item is clicked through the shadow's
        // listener, which raises the confirmation dialog.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertReadable(confirm.getWindow().getDecorView());
        confirm.findViewById(R.id.alertDialogButtonYes).performClick();
        // Withdrawing deletes fillin 2 on the server, so get returns null, and the request leaves
        // the list.
        await("my request withdrawn", () -> server.get("fillin", 2) == null && !screenText(fillins).contains("Who can play for Aces"));
    }

    /** Coco does not see Serena's request that now asks Rafa only, and Rafa's request that she declines stays away. */
    @Test
    public void requestsForOthersAndDeclinedOnesAreNotListed() {
        // Setting target_player_set to [1] limits fillin 1 to player 1, so the coco account must
        // not see it.
        server.get("fillin", 1).add("target_player_set", JsonParser.parseString("[1]"));
        BaseActivity section = competitions("coco", "hard-court-3");
        shown(section, R.id.competitionsFillinsCardLayout).performClick();
        BaseActivity fillins = next(BaseActivity.class);
        await("Rafa's request", () -> screenText(fillins).contains("Who can play for Aces"));
        assertFalse(screenText(fillins).contains("Can anyone fill in for me"));
        View row = textView(fillins.getWindow().getDecorView(), "Who can play for Aces");
        while (row.findViewById(R.id.fillinPeopleRequestingButtonDecline) == null) row = (View) row.getParent();
        row.findViewById(R.id.fillinPeopleRequestingButtonDecline).performClick();
        await("the request declined", () -> !screenText(fillins).contains("Who can play for Aces"));
        fillins.finish();
        // Counting list requests before reopening lets the test wait for the new screen's own
        // fill-in query rather than judge from earlier results.
        long lists = fillinLists();
        shown(section, R.id.competitionsFillinsCardLayout).performClick();
        BaseActivity again = next(BaseActivity.class);
        await("the requests again", () -> fillinLists() > lists);
        awaitAnswers();
        assertFalse(screenText(again).contains("Who can play for Aces"));
    }

    /**
     * Counts requests for the fill-in list, whatever their query.
     */
    private static long fillinLists() {
        return server.requests().stream().filter(r -> r.path().startsWith("fillin/?")).count();
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text contains the given
     * text, returning null when none does.
     */
    private static View textView(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void anUnverifiedUserIsRefused() {
        // The user's first contact record is made unverified before logging in.
        server.get("contact", 1).addProperty("verified", false);
        MainActivity main = logIn();
        main.findViewById(R.id.homeButtonCompetitions).performClick();
        settle();
        // The refusal is a dialog over Home; no started activity means Competitions never opened.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        assertReadable(alert.getWindow().getDecorView());
        assertTrue(((TextView) alert.findViewById(R.id.alertDialogHeaderHeadingText)).getText().toString()
                .equals(main.getString(R.string.VerificationRequired)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
