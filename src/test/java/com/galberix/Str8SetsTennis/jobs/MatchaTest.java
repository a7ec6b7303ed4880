/*
 * Covers the Matcha part of the app: self-assessment leading to a ranking, browsing hits with
 * filters, requesting, accepting and cancelling hits, the free-hit limit, preferences and
 * blocking, and the level information screen. Most tests log in as "serena", player 2 on the fake
 * server, through matchaHome. Several first change server records such as num_free_hits,
 * matcha_level or matchapreference 1, which steers the app down a particular path. Taps on list
 * text go through card, which finds shown text with find and climbs to the nearest ancestor with a
 * click listener. Outcomes are read back from matchahitrequest, matchahitresponse,
 * matchaplayerskill and player records.
 */
package com.galberix.Str8SetsTennis.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.AppTest;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.activities.MainActivity;
import com.galberix.Str8SetsTennis.activities.MatchaAssessInitialClassificationActivity;
import com.galberix.Str8SetsTennis.activities.MatchaAddHitActivity;
import com.galberix.Str8SetsTennis.activities.MatchaAssessSkillStatementActivity;
import com.galberix.Str8SetsTennis.activities.MatchaHitDetailActivity;
import com.galberix.Str8SetsTennis.activities.MatchaLevelsInformationActivity;
import com.galberix.Str8SetsTennis.activities.MatchaPreferencesActivity;
import com.galberix.Str8SetsTennis.events.PassMatchaHitDetailsEvent;
import com.galberix.Str8SetsTennis.fragments.MatchaHomeFragment;
import com.galberix.Str8SetsTennis.fragments.StatusFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MatchaTest extends AppTest {

    /** Rafa has no ranking; he rates himself Intermediate, agrees with a statement per skill and gets a ranking. */
    @Test
    public void assessAndGetARanking() {
        MainActivity main = logIn();
        BaseActivity assess = open(main, R.id.homeButtonMatcha);
        assertReadable(assess);
        assess.findViewById(R.id.matchaWelcomeScreenSetupButton).performClick();
        MatchaAssessInitialClassificationActivity levels = next(MatchaAssessInitialClassificationActivity.class);
        RecyclerView list = levels.findViewById(R.id.baseRecyclerViewLayout);
        String screen = screenText(levels);
        assertTrue(screen, screen.contains("Intermediate"));
        assertReadable(levels);
        // The button of the row at adapter position 4 is the level chosen, and the stored
        // matcha_level checked at the end follows from that choice.
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.matchaInitialClassificationButton).performClick();
        MatchaAssessSkillStatementActivity skills = next(MatchaAssessSkillStatementActivity.class);
        await("the forehand statement", () -> screenText(skills).contains("I hit forehands with pace and direction"));
        assertReadable(skills);
        // There is one statement per skill, four in all. Each round waits for its heading, e.g. "3
        // / 4", before agreeing, so a tap never lands on the statement before.
        for (int skill = 1; skill <= 4; skill++) {
            String heading = skill + " / 4";
            await(heading, () -> screenText(skills).contains(heading));
            skills.findViewById(R.id.matchaSkillStatementAgreeButton).performClick();
        }
        // After the fourth agreement, the next screen must host MatchaHomeFragment in the main
        // layout.
        BaseActivity matcha = next(BaseActivity.class);
        assertTrue(matcha.getSupportFragmentManager().findFragmentById(R.id.baseActivityMainLayout) instanceof MatchaHomeFragment);
        // One matchaplayerskill record per agreed statement is stored for player 1, together with
        // matcha_level 2.
        assertEquals(4, server.all("matchaplayerskill").stream().filter(s -> s.get("player").getAsLong() == 1).count());
        assertEquals(2, server.get("player", 1).get("matcha_level").getAsLong());
        assertReadable(matcha);
    }

    /** Serena (Advanced) opens Matcha: the hits at her preferred club, then only her pending request, then no confirmed one. */
    @Test
    public void browseHitsNearMeWithAFilter() {
        BaseActivity matcha = matchaHome();
        TextView filterText = matcha.findViewById(R.id.matchaHomeFilterText);
        // The exact label text, including the count of 2, shows that the first answer has been
        // applied.
        await("the hits", () -> filterText.getText().toString().equals("Showing all hits, 2 Found"));
        String screen = screenText(matcha);
        assertTrue(screen, screen.contains("Rafa Nadal") && !screen.contains("Coco Gauff"));
        assertReadable(matcha);
        // The list request must carry inclubs=1, which ties the hits shown to the preferred club.
        assertTrue(server.requests().stream().anyMatch(r -> r.path().startsWith("matchahitrequest/?") && r.path().contains("inclubs=1")));
        matcha.findViewById(R.id.matchaHomeFilterPending).performClick();
        await("the pending hits", () -> filterText.getText().toString().equals("Showing pending hits, 1 Found"));
        screen = screenText(matcha);
        assertTrue(screen, screen.contains("You requested this hit") && !screen.contains("Rafa Nadal"));
        assertReadable(matcha);
        matcha.findViewById(R.id.matchaHomeFilterConfirmed).performClick();
        await("no confirmed hits", () -> filterText.getText().toString().equals("No confirmed hits found"));
        assertReadable(matcha);
    }

    /** Serena looks for women near her point in Manchester: her own hit and Coco's there, not Rafa's in London. */
    @Test
    public void browseHitsByGenderAndDistance() {
        // Preference 1 is set to gender F with its clubs emptied, so the clubs no longer narrow
        // the hits.
        JsonObject prefs = server.get("matchapreference", 1);
        prefs.addProperty("gender", "F");
        prefs.add("clubs", new JsonArray());
        BaseActivity matcha = matchaHome();
        TextView filterText = matcha.findViewById(R.id.matchaHomeFilterText);
        await("the hits", () -> filterText.getText().toString().equals("Showing all hits, 2 Found"));
        String screen = screenText(matcha);
        assertTrue(screen, screen.contains("Coco Gauff") && !screen.contains("Rafa Nadal"));
    }

    /** Serena asks Rafa, in her circle and ranked, for a hit: her Matcha home shows it waiting for him. */
    @Test
    public void requestAHitFromAPlayerInMyCircle() {
        // Player 1 needs a Matcha level and player 2 a free hit for the request to go through.
        server.get("player", 1).addProperty("matcha_level", 2);
        server.get("player", 2).addProperty("num_free_hits", 1);
        MainActivity main = logIn("serena", "grass-court-2");
        BaseActivity circle = open(main, R.id.homeButtonCircle);
        View row = card(circle, "Rafa Nadal");
        while (row.findViewById(R.id.playerCardMatchaHitButton) == null) row = (View) row.getParent();
        row.findViewById(R.id.playerCardMatchaHitButton).performClick();
        MatchaAddHitActivity add = next(MatchaAddHitActivity.class);
        add.findViewById(R.id.matchaArrangeHitSubmitButton).performClick();
        assertEquals("Matcha hit request sent", latestToast());
        // The seed holds three hit requests, so the new one is id 4, and it targets only player 1.
        assertEquals("[1]", server.get("matchahitrequest", 4).get("target_players_set").toString());
        BaseActivity matcha = open(main, R.id.homeButtonMatcha);
        await("the hit waiting for Rafa", () -> screenText(matcha).contains("Awaiting start Rafa Nadal"));
    }

    /** Serena accepts Rafa's hit, sees it confirmed, then cancels her acceptance. */
    @Test
    public void acceptAHitAndCancelTheAcceptance() {
        BaseActivity matcha = matchaHome();
        card(matcha, "Rafa Nadal").performClick();
        MatchaHitDetailActivity detail = next(MatchaHitDetailActivity.class);
        detail.findViewById(R.id.matchaHitDetailViewMainButton).performClick();
        assertReadable(detail);
        detail.findViewById(R.id.matchaHitDetailViewMainButton).performClick();
        assertEquals("Matcha hit accepted", latestToast());
        assertReadable(detail);
        // The first response must link request 2 to responder 2, who is the logged-in player.
        JsonObject response = server.all("matchahitresponse").get(0);
        assertEquals(2, response.get("matcha_hit_request").getAsLong());
        assertEquals(2, response.get("responder").getAsLong());
        await("the confirmed hit", () -> screenText(matcha).contains("Confirmed hit"));
        assertReadable(matcha);
        card(matcha, "Confirmed hit").performClick();
        MatchaHitDetailActivity confirmed = next(MatchaHitDetailActivity.class);
        assertReadable(confirmed);
        // made anew in a new process, which holds no sticky event any more, the screen has no hit to show: it closes
        EventBus.getDefault().removeStickyEvent(PassMatchaHitDetailsEvent.class);
        assertTrue(turn(confirmed).isFinishing());

        card(matcha, "Confirmed hit").performClick();
        confirmed = next(MatchaHitDetailActivity.class);
        confirmed.findViewById(R.id.matchaHitDetailViewWhoPlayer2Cancel).performClick();
        assertReadable(appAlert(confirmed));
        appAlert(confirmed).findViewById(R.id.alertDialogButtonYes).performClick();
        assertEquals("Matcha hit accept cancelled", latestToast());
        // Cancelling the acceptance deletes the response record on the server.
        assertTrue(server.all("matchahitresponse").isEmpty());
    }

    /** With a free hit left Serena requests a hit; the server counts the free hit as used. */
    @Test
    public void createAHitRequestWithAFreeHitLeft() {
        server.get("player", 2).addProperty("num_free_hits", 1);
        BaseActivity matcha = matchaHome();
        // With num_free_hits set to 1, the home screen shows the remaining-hit text before the
        // menu is used.
        assertTrue(screenText(matcha).contains("Hit left"));
        shadowOf(matcha).clickMenuItem(R.id.menuAddMatchaHit);
        MatchaAddHitActivity add = next(MatchaAddHitActivity.class);
        ((TextView) add.findViewById(R.id.matchaArrangeHitEnterAdditionalInfoEditText)).setText("Backhand drills");
        assertReadable(add);
        add.findViewById(R.id.matchaArrangeHitSubmitButton).performClick();
        assertEquals("Matcha hit request sent", latestToast());
        JsonObject hit = server.get("matchahitrequest", 4);
        assertEquals("Backhand drills", hit.get("comments").getAsString());
        assertEquals(2, hit.get("hit_creator").getAsLong());
        assertTrue("ends at the latest start time of the preferences (21:00)", hit.get("end_time_window").getAsString().contains("T21:00"));
        // The server decrements free hits from 1 to 0 when it stores the request.
        assertEquals(0, server.get("player", 2).get("num_free_hits").getAsInt());
        // The list count rises from 2 to 3 with the new request.
        await("the new hit in the list", () -> screenText(matcha).contains("Showing all hits, 3 Found"));
    }

    /** Serena has set no Matcha preferences yet: the add-hit screen opens with the default ones (singles). */
    @Test
    public void addAHitWithoutPreferences() {
        server.get("player", 2).addProperty("num_free_hits", 1);
        // Handing preference record 1 to player 3 leaves player 2 with no preferences, so the form
        // falls back to its defaults.
        server.get("matchapreference", 1).addProperty("player", 3);
        shadowOf(matchaHome()).clickMenuItem(R.id.menuAddMatchaHit);
        MatchaAddHitActivity add = next(MatchaAddHitActivity.class);
        assertTrue(add.findViewById(R.id.matchaArrangeHitSinglesButton).isSelected());
        assertReadable(add);
    }

    /** Serena's last free hit is used while she fills in a request: the server refuses the request. */
    @Test
    public void aHitWithNoFreeHitLeftIsRefused() {
        server.get("player", 2).addProperty("num_free_hits", 1);
        BaseActivity matcha = matchaHome();
        shadowOf(matcha).clickMenuItem(R.id.menuAddMatchaHit);
        MatchaAddHitActivity add = next(MatchaAddHitActivity.class);
        // The free hit is removed only after the form has opened, so the app's own check passed.
        // The server's refusal is what is tested, and player 2 keeps a single request.
        server.get("player", 2).addProperty("num_free_hits", 0);
        add.findViewById(R.id.matchaArrangeHitSubmitButton).performClick();
        assertEquals(add.getString(R.string.ErrorCompletingAction), latestToast());
        assertEquals(1, server.all("matchahitrequest").stream().filter(h -> h.get("hit_creator").getAsLong() == 2).count());
    }

    /** Serena has no free hits left and no premium: asking for a hit sends her to Status. */
    @Test
    public void noFreeHitsLeftSendsToStatus() {
        // In the seed, player 2 has no free hits, so the menu action goes straight to the Status
        // screen without creating a request.
        BaseActivity matcha = matchaHome();
        shadowOf(matcha).clickMenuItem(R.id.menuAddMatchaHit);
        assertEquals("Please subscribe to Str8Sets for Matcha", latestToast());
        BaseActivity status = next(BaseActivity.class);
        assertTrue(status.getSupportFragmentManager().findFragmentById(R.id.baseActivityMainLayout) instanceof StatusFragment);
        assertReadable(status);
        assertEquals(1, server.all("matchahitrequest").stream().filter(h -> h.get("hit_creator").getAsLong() == 2).count());
    }

    /** Serena adds a postcode and a club to her preferences and narrows the times. */
    @Test
    public void setPreferences() {
        Context app = RuntimeEnvironment.getApplication();
        // The network country is fixed before the preferences screen opens, so the UK postcode is
        // entered under the country "gb".
        shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkCountryIso("gb");
        BaseActivity matcha = matchaHome();
        matcha.findViewById(R.id.matchaHomePreferencesButton).performClick();
        MatchaPreferencesActivity prefs = next(MatchaPreferencesActivity.class);
        prefs.findViewById(R.id.matchaPreferencesPostcodeButton).performClick();
        prefs.findViewById(R.id.matchaPreferencesEnterPostcodeButton).performClick();
        ((TextView) prefs.findViewById(R.id.matchaPreferencesEnterPostcodeTextField)).setText("M1 1AE");
        settle();
        assertReadable(prefs);
        prefs.findViewById(R.id.matchaPreferencesUseThisPostcodeButton).performClick();
        await("the postcode", () -> screenText(prefs).contains("M1 1AE"));
        await("the postcode row", () -> shownView(prefs, R.id.postcodeCardPostcodeName) != null);
        assertReadable(prefs);
        prefs.findViewById(R.id.matchaPreferencesClubButton).performClick();
        prefs.findViewById(R.id.matchaPreferencesSearchForClubButton).performClick();
        BaseActivity clubs = next(BaseActivity.class);
        // This first call only waits until the club card is shown, so the screen is complete
        // before it is checked for readability.
        card(clubs, "Hilltop Lawn Tennis Club");
        assertReadable(clubs);
        card(clubs, "Hilltop Lawn Tennis Club").performClick();
        await("the club", () -> screenText(prefs).contains("Hilltop Lawn Tennis Club"));
        assertReadable(prefs);
        // Two increments move the earliest time. Both labels are captured so the reopened screen
        // can be compared against them.
        prefs.findViewById(R.id.matchaPreferencesTimeEarliestIncrement).performClick();
        prefs.findViewById(R.id.matchaPreferencesTimeEarliestIncrement).performClick();
        String earliest = ((TextView) prefs.findViewById(R.id.matchaPreferencesTimeEarliestLabel)).getText().toString();
        String latest = ((TextView) prefs.findViewById(R.id.matchaPreferencesTimeLatestLabel)).getText().toString();
        shadowOf(prefs).clickMenuItem(R.id.menuSavePrefs);
        assertEquals("Your preferences were saved", latestToast());
        JsonObject saved = server.get("matchapreference", 1);
        // Postcode record 2 is the one just entered, and club 2 is added to the already preferred
        // club 1.
        assertEquals("[2]", saved.get("postcode").toString());
        assertEquals("[1,2]", saved.get("clubs").toString());
        matcha.findViewById(R.id.matchaHomePreferencesButton).performClick();
        MatchaPreferencesActivity again = next(MatchaPreferencesActivity.class);
        assertEquals(earliest, ((TextView) again.findViewById(R.id.matchaPreferencesTimeEarliestLabel)).getText().toString());
        assertEquals(latest, ((TextView) again.findViewById(R.id.matchaPreferencesTimeLatestLabel)).getText().toString());
    }

    /** Serena finds a player by name to block in her preferences. */
    @Test
    public void blockAPlayerFoundBySearch() {
        BaseActivity matcha = matchaHome();
        matcha.findViewById(R.id.matchaHomePreferencesButton).performClick();
        MatchaPreferencesActivity prefs = next(MatchaPreferencesActivity.class);
        prefs.findViewById(R.id.matchaPreferencesBlockedPlayerAddButton).performClick();
        settle();
        // The search dialog is found by its fragment tag, and requireView fails at once if its
        // view is not yet created.
        View search = ((DialogFragment) prefs.getSupportFragmentManager().findFragmentByTag("KEY_PLAYER_CONNECTION_SEARCH")).requireView();
        ((TextView) search.findViewById(R.id.playerConnectionsSearchTextEdit)).setText("Coco");
        search.findViewById(R.id.playerConnectionsSearchButton).performClick();
        RecyclerView found = search.findViewById(R.id.baseRecyclerViewLayout);
        // Passing true for the list flag lets any shown TextView inside the results match the
        // name.
        await("Coco found", () -> find(found, "Coco Gauff", true) != null);
        assertReadable(search.getRootView());
        // The first child row of the results is tapped, and the wait below makes that row the
        // found player.
        found.getChildAt(0).findViewById(R.id.playerIdentityCardButton).performClick();
        await("Coco blocked", () -> find(prefs.findViewById(R.id.matchaPreferencesBlockedPlayersRecyclerView), "Coco Gauff", true) != null);
        assertReadable(prefs);
        shadowOf(prefs).clickMenuItem(R.id.menuSavePrefs);
        assertEquals("Your preferences were saved", latestToast());
        // Saving writes the found player, id 3, as the only blocked player.
        assertEquals("[3]", server.get("matchapreference", 1).get("blocked_players").toString());

        // turned, the search has lost its type and callback: it closes rather than search for nothing
        prefs.findViewById(R.id.matchaPreferencesBlockedPlayerAddButton).performClick();
        settle();
        MatchaPreferencesActivity turned = turn(prefs);
        await("the search closed", () -> turned.getSupportFragmentManager().findFragmentByTag("KEY_PLAYER_CONNECTION_SEARCH") == null);
    }

    /** Serena taps her ranking and reads what each Matcha level means. */
    @Test
    public void readTheLevelInformation() {
        BaseActivity matcha = matchaHome();
        matcha.findViewById(R.id.matchaHomeSinglesRankingHeading).performClick();
        MatchaLevelsInformationActivity levels = next(MatchaLevelsInformationActivity.class);
        String screen = screenText(levels);
        // Expert appearing before Beginner means the levels are listed from the highest down.
        assertTrue(screen, screen.contains("Plays with pace and spin") && screen.contains("400 - 549 Points")
                && screen.contains("New to the game") && screen.indexOf("Expert") < screen.indexOf("Beginner"));
        assertReadable(levels);
    }

    /**
     * Logs in as "serena" and opens Matcha, which starts most tests in this class.
     */
    private static BaseActivity matchaHome() {
        return open(logIn("serena", "grass-court-2"), R.id.homeButtonMatcha);
    }

    /** Where a tap on this text in a list lands: the text, or the nearest row part around it that takes taps. */
    private static View card(FragmentActivity activity, String text) {
        // A one-element array carries the result out of the lambda, because locals used in a
        // lambda must be effectively final.
        View[] found = new View[1];
        await("a card with " + text, () -> (found[0] = find(activity.getWindow().getDecorView(), text, false)) != null);
        View tap = found[0];
        while (!tap.hasOnClickListeners() && tap.getParent() instanceof View) tap = (View) tap.getParent();
        return tap;
    }

    /**
     * Depth-first and pruned at hidden views, so text under an invisible branch is never matched.
     * A TextView matches only when inList is true, which happens at or below a RecyclerView or
     * when the caller passes true. That restricts card to text inside lists. The match is a
     * substring test, and the first hit in child order wins.
     */
    private static View find(View view, String text, boolean inList) {
        if (!view.isShown()) return null;
        if (inList && view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, inList || view instanceof RecyclerView);
                if (found != null) return found;
            }
        return null;
    }
}
