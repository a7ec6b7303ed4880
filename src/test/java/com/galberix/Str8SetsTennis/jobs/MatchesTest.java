/*
 * Robolectric tests of the matches screens, run against the server object from AppTest: each test
 * logs in, opens a screen from home or the circle, acts on its views, then checks both what the
 * screen shows and what the server stored. The tests rely on seeded data by id: Serena is player
 * 2, Coco is player 3, and four matches exist before any is added. The card and row helpers find a
 * list row by its exact text, so buttons inside that row can be tapped. PhoneContacts answers the
 * app's contact queries when an opponent is picked from the phone.
 */
package com.galberix.Str8SetsTennis.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.AppTest;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.activities.MatchAddActivity;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.thirdparty.controls.oVContacts.OVContactsActivity;
import com.galberix.Str8SetsTennis.events.NetworkStatusHasChangedEvent;
import com.galberix.Str8SetsTennis.fragments.MatchesFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

public class MatchesTest extends AppTest {

    @Test
    public void myMatchesShowTheSeededMatchesAndFilterByFormat() {
        // The seeded list for this user holds two matches, both singles, so the doubles filter
        // below empties it and the singles filter keeps both.
        BaseActivity matches = open(logIn(), R.id.homeButtonMatches);
        await("the matches list", () -> screenText(matches).contains("Showing 2 matches"));
        String screen = screenText(matches);
        assertTrue(screen, screen.contains("Coco Gauff") && screen.contains("Serena Williams"));
        assertReadable(matches);

        matches.findViewById(R.id.matchesFilterDoublesButton).performClick();
        await("no doubles", () -> screenText(matches).contains("No doubles matches found"));
        assertFalse(screenText(matches).contains("Coco Gauff"));
        assertReadable(matches);

        matches.findViewById(R.id.matchesFilterSinglesButton).performClick();
        await("the singles", () -> screenText(matches).contains("Showing 2 singles matches"));
        assertTrue(screenText(matches).contains("Coco Gauff"));

        // turned, the screen keeps its filters and says so
        matches.findViewById(R.id.matchesCourtSelectionLayout).performClick();
        // Opening the court selection and choosing hard court narrows the two singles to one, Coco
        // Gauff's, as the turned screen must show again.
        matches.findViewById(R.id.matchesCourtFilterHardcourtButton).performClick();
        await("the singles on hard courts", () -> screenText(matches).contains("Showing 1 singles match"));
        // From here only the returned activity is checked, since the filters must survive into the
        // recreated screen.
        BaseActivity turned = turn(matches);
        await("the filtered list again", () -> screenText(turned).contains("Showing 1 singles match") && screenText(turned).contains("Coco Gauff"));
        assertTrue(turned.findViewById(R.id.matchesFilterSinglesButton).isSelected() && turned.findViewById(R.id.matchesCourtFilterHardcourtButton).isSelected());
        assertEquals("Hardcourt", ((TextView) turned.findViewById(R.id.matchesCourtSelectionText)).getText().toString());

        // pulled down, the list shows what changed on the server meanwhile: I confirmed the score on another phone
        assertTrue(screenText(turned).contains("Confirm score"));
        // Approves the first player entry of match 3 on the server, the score the card still
        // offers to confirm.
        server.get("match", 3).getAsJsonArray("playermatch_set").get(0).getAsJsonObject().addProperty("approved", true);
        // The modified stamp is set to now, in whole seconds and ISO local form, so the server
        // copy of match 3 is newer than the one the list loaded.
        server.get("match", 3).addProperty("modified", LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        // A pull to refresh needs the swipe container enabled, so that is checked before onRefresh
        // is called directly, as a pull would call it.
        assertTrue(turned.findViewById(R.id.baseRecyclerViewSwipeContainer).isEnabled());
        ((MatchesFragment) turned.getSupportFragmentManager().findFragmentById(R.id.baseActivityMainLayout)).onRefresh();
        await("the score confirmed", () -> screenText(turned).contains("Coco Gauff") && !screenText(turned).contains("Confirm score"));
    }

    @Test
    public void approvingAMatchAndEnteringItsScorePatchThem() {
        // Serena is player 2, so her confirmation of Coco's match 4 is stored under player 2.
        BaseActivity matches = open(logIn("serena", "grass-court-2"), R.id.homeButtonMatches);
        await("coco's match", () -> card(matches, "Coco Gauff") != null);
        card(matches, "Coco Gauff").findViewById(R.id.matchPlayedConfirmScoreButton).performClick();
        // The stored match text must hold match 4's entry for player 2 with approved true, with
        // the fields in that order.
        await("the approval stored", () -> server.get("match", 4).toString().contains("{\"match\":4,\"player\":2,\"approved\":true"));
        // Either hidden or gone passes; the button only has to leave the visible state.
        await("the approval shown", () -> card(matches, "Coco Gauff").findViewById(R.id.matchPlayedConfirmScoreButton).getVisibility() != View.VISIBLE);

        card(matches, "Coco Gauff").findViewById(R.id.matchPlayedMoreButton).performClick();
        tapMenuItem(R.id.matchMenuMoreEditScore);
        // The card is fetched after the menu item is tapped, so the score form's views are
        // searched in the current row.
        View card = card(matches, "Coco Gauff");
        // Adding a set first gives the two sets that setScore fills.
        card.findViewById(R.id.matchEnterScoreAddSetButton).performClick();
        // Read set by set this is 3-6, then 4-6, so one side wins both sets: the server stores
        // sets [3,6,4,6] and winner 2, and Coco's row then shows her games as 3 4.
        setScore(card, 3, 6, 4, 6);
        settle();
        assertReadable(matches);
        card.findViewById(R.id.matchEnterScoreSubmitButton).performClick();
        awaitToast("Score submitted");
        JsonObject stored = server.get("match", 4);
        assertEquals("[3,6,4,6]", stored.get("sets").toString());
        assertEquals(2, stored.get("winner").getAsInt());
        await("coco's new score shown", () -> screenText(matches).contains("3 4"));
    }

    @Test
    public void addingAMatchShowsItInTheListAndAnEmptyOpponentIsRefused() {
        // The doubles filter is switched on before adding, so the new singles match is hidden from
        // the list that is showing.
        BaseActivity matches = open(logIn("serena", "grass-court-2"), R.id.homeButtonMatches);
        await("the matches list", () -> screenText(matches).contains("Showing 2 matches"));
        matches.findViewById(R.id.matchesFilterDoublesButton).performClick();
        await("no doubles", () -> screenText(matches).contains("No doubles matches found"));
        shadowOf(matches).clickMenuItem(R.id.menuAddMatch);
        MatchAddActivity add = next(MatchAddActivity.class);
        add.findViewById(R.id.addMatchClayButton).performClick();
        // 6-3, 6-4 on clay, entered before any opponent is named.
        setScore(add.findViewById(R.id.addMatchSetsInsertPoint), 6, 3, 6, 4);
        assertReadable(add);
        add.findViewById(R.id.addMatchSubmitButton).performClick();
        // With no opponent name the submit is refused by a toast, and the server still holds the
        // four seeded matches, so the next match gets id 5.
        awaitToast("Please provide player name");
        settle();
        assertEquals(4, server.all("match").size());

        AutoCompleteTextView opponent = add.findViewById(R.id.addMatchPlayerPlayingAgainst1).findViewById(R.id.addPlayerAndContactName);
        opponent.setText("Raf");
        // Typing Raf must narrow the suggestions to a single circle player before the dropdown is
        // opened.
        await("the circle player offered", () -> opponent.getAdapter().getCount() == 1);
        opponent.showDropDown(); // the window has no focus under Robolectric, so the list is opened by hand
        settle();
        ((ListPopupWindow) ReflectionHelpers.getField(opponent, "mPopup")).performItemClick(0);
        assertEquals("Rafa Nadal", opponent.getText().toString());
        settle();
        assertReadable(add);
        add.findViewById(R.id.addMatchSubmitButton).performClick();
        awaitToast("Match added");
        JsonObject added = server.get("match", 5);
        assertEquals("[6,3,6,4]", added.get("sets").toString());
        // The sides are read from the stored text: a side holding player 2, Serena, must come
        // before a side holding player 1.
        assertTrue(added.get("matchside_set").toString(), added.get("matchside_set").toString().matches(".*\\[2].*\\[1].*"));
        // added under the doubles filter, the singles match joins the whole list, which the filter had hidden
        matches.findViewById(R.id.matchesFilterSinglesAndDoublesButton).performClick();
        await("the new match in the list", () -> screenText(matches).contains("Showing 3 matches"));
        assertTrue(screenText(matches).contains("Rafa Nadal"));
    }

    @Test
    public void myStudentsMatchesOpenFromTheCircleButAnotherPlayersNeedPremium() {
        BaseActivity circle = open(logIn(), R.id.homeButtonCircle);
        await("the circle", () -> card(circle, "Coco Gauff") != null);
        // Serena's matches button only raises the app's alert: a dialog fragment tagged ALERT is
        // shown and no activity is started.
        card(circle, "Serena Williams").findViewById(R.id.playerCardMatchesButton).performClick();
        settle();
        assertTrue(circle.getSupportFragmentManager().findFragmentByTag("ALERT") instanceof CustomAlertDialogFragment);
        assertReadable(appAlert(circle));
        assertNull(shadowOf(circle).getNextStartedActivity());

        // Coco's button starts a plain BaseActivity that lists her two matches.
        card(circle, "Coco Gauff").findViewById(R.id.playerCardMatchesButton).performClick();
        BaseActivity matches = next(BaseActivity.class);
        await("coco's matches", () -> screenText(matches).contains("Showing 2 matches"));
        String screen = screenText(matches);
        assertTrue(screen, screen.contains("Rafa Nadal") && screen.contains("Serena Williams"));
        assertReadable(matches);
        // The list was fetched for Coco as player 3, with more query parameters after the
        // ampersand.
        assertTrue(server.requests().stream().anyMatch(r -> r.path().startsWith("match/?player=3&")));
    }

    /** Coco has played no match yet. Turned while her matches reload, the screen drops the answer meant for the screen that is gone, and shows hers again. */
    @Test
    public void aStudentWithoutMatchesTurnedWhileTheyReload() {
        // Each match side that lists Coco (3) gets Serena (2) in her place, so Coco is in no match
        // before the app loads anything.
        for (JsonObject match : server.all("match"))
            for (JsonElement side : match.getAsJsonArray("matchside_set"))
                if (side.getAsJsonObject().getAsJsonArray("player_set").remove(new JsonPrimitive(3))) side.getAsJsonObject().getAsJsonArray("player_set").add(2);
        BaseActivity circle = open(logIn(), R.id.homeButtonCircle);
        await("the circle", () -> card(circle, "Coco Gauff") != null);
        card(circle, "Coco Gauff").findViewById(R.id.playerCardMatchesButton).performClick();
        BaseActivity matches = next(BaseActivity.class);
        await("coco's list, empty", () -> screenText(matches).contains("No matches found"));
        EventBus.getDefault().post(new NetworkStatusHasChangedEvent(true)); // back online, the screen reloads her matches
        // The turn follows the reload trigger at once, so that reload's answer arrives for the
        // destroyed screen.
        BaseActivity turned = turn(matches);
        await("coco's list again", () -> screenText(turned).contains("No matches found"));
        // After every pending answer has arrived, Serena Williams, who now sits on Coco's former
        // sides, must still be absent from Coco's empty list.
        awaitAnswers();
        assertFalse(screenText(turned).contains("Serena Williams"));
    }

    @Test
    public void anOpponentPickedFromThePhoneContactsIsAddedAsANewPlayer() {
        // Registers PhoneContacts under the contacts authority so the app's contact queries reach
        // it, and grants the permission those queries need.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        BaseActivity matches = open(logIn("serena", "grass-court-2"), R.id.homeButtonMatches);
        await("the matches list", () -> screenText(matches).contains("Showing 2 matches"));
        shadowOf(matches).clickMenuItem(R.id.menuAddMatch);
        MatchAddActivity add = next(MatchAddActivity.class);
        add.findViewById(R.id.addMatchClayButton).performClick();
        setScore(add.findViewById(R.id.addMatchSetsInsertPoint), 7, 5, 6, 2);

        // The find-player button starts the contacts picker for a result; that intent is taken
        // from the add screen and used to build the picker here.
        add.findViewById(R.id.addMatchPlayerPlayingAgainst1).findViewById(R.id.addPlayerAndContactFindPlayerButton).performClick();
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        OVContactsActivity contacts = Robolectric.buildActivity(OVContactsActivity.class, pick).setup().get();
        ListView list = contacts.findViewById(R.id.ovcontacts_main_contacts_list);
        // The list fills from PhoneContacts; one contact plus its letter heading gives a count
        // above zero.
        await("the phone's contacts", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertReadable(contacts);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1); // under its letter heading
        // The picker's result code and intent are handed back to the add screen, as Android would
        // do on return.
        shadowOf(add).receiveResult(pick, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        TextView opponent = add.findViewById(R.id.addMatchPlayerPlayingAgainst1).findViewById(R.id.addPlayerAndContactName);
        assertEquals("Iga Swiatek", opponent.getText().toString());
        settle();
        assertReadable(add);

        add.findViewById(R.id.addMatchSubmitButton).performClick();
        awaitToast("Match added");
        // Submitting creates the contact as a player first: a player/bulk/ request carries the
        // email that the emails query returned.
        assertTrue(server.requests().stream().anyMatch(r -> r.path().startsWith("player/bulk/") && r.body().contains("iga@example.com")));
        await("the new match in the list", () -> screenText(matches).contains("Iga Swiatek"));
    }

    /** The phone's contacts, as the contacts provider answers the app's queries: one contact with a phone and an email. */
    public static class PhoneContacts extends ContentProvider {
        /**
         * Answers any table with at most one row, filling only the columns that the caller
         * projects.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // When selection args are given, only the lookup key iga-1 matches and any other first
            // arg gets an empty cursor; a query with no args always gets the row.
            if (args != null && !"iga-1".equals(args[0])) return cursor;
            // The emails table is told apart by its URI, so data1 holds the address there and the
            // phone number for any other URI.
            boolean email = uri.toString().contains("emails");
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case "_id": row[i] = 1; break;
                    case "lookup": row[i] = "iga-1"; break;
                    case "display_name": row[i] = "Iga Swiatek"; break;
                    case "data1": row[i] = email ? "iga@example.com" : "+447700900001"; break;
                    default: row[i] = null;
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        /**
         * The provider needs no setup and never stores anything: insert, delete and update change
         * nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The card of a list (a RecyclerView's row) that shows this text. */
    private static View card(Activity activity, String text) {
        // Only this activity's window is searched, from its decor view, so rows in dialogs are not
        // found.
        return row(activity.getWindow().getDecorView(), text);
    }

    /**
     * Depth first, children in order: finds the first shown TextView whose text equals the given
     * text exactly and returns its ancestor that is a direct child of a RecyclerView; returns null
     * when none matches.
     */
    private static View row(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            View row = view;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            // A match outside any RecyclerView is not a row, so the search goes on into this
            // view's children.
            if (row.getParent() instanceof RecyclerView) return row;
        }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View row = row(((ViewGroup) view).getChildAt(i), text);
            if (row != null) return row;
        }
        return null;
    }

    /** Turns the score wheels of each set: games of side 1, then of side 2, set by set. */}
