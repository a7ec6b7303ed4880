package com.galberix.Str8SetsTennis.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.galberix.Str8SetsTennis.AppTest;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.activities.MatchAddActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class MatchesTest extends AppTest {

    @Test
    public void myMatchesShowTheSeededMatchesAndFilterByFormat() {
        BaseActivity matches = open(logIn(), R.id.homeButtonMatches);
        await("the matches list", () -> screenText(matches).contains("Showing 2 matches"));
        String screen = screenText(matches);
        assertTrue(screen, screen.contains("Coco Gauff") && screen.contains("Serena Williams"));

        matches.findViewById(R.id.matchesFilterDoublesButton).performClick();
        await("no doubles", () -> screenText(matches).contains("No doubles matches found"));
        assertFalse(screenText(matches).contains("Coco Gauff"));

        matches.findViewById(R.id.matchesFilterSinglesButton).performClick();
        await("the singles", () -> screenText(matches).contains("Showing 2 singles matches"));
        assertTrue(screenText(matches).contains("Coco Gauff"));
    }

    @Test
    public void approvingAMatchAndEnteringItsScorePatchThem() {
        BaseActivity matches = open(logIn("serena", "grass-court-2"), R.id.homeButtonMatches);
        await("coco's match", () -> card(matches, "Coco Gauff") != null);
        card(matches, "Coco Gauff").findViewById(R.id.matchPlayedConfirmScoreButton).performClick();
        await("the approval stored", () -> server.get("match", 4).toString().contains("{\"match\":4,\"player\":2,\"approved\":true"));

        card(matches, "Coco Gauff").findViewById(R.id.matchPlayedMoreButton).performClick();
        PopupMenu more = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(more).getOnMenuItemClickListener().onMenuItemClick(more.getMenu().findItem(R.id.matchMenuMoreEditScore));
        View card = card(matches, "Coco Gauff");
        card.findViewById(R.id.matchEnterScoreAddSetButton).performClick();
        setScore(card, 3, 6, 4, 6);
        card.findViewById(R.id.matchEnterScoreSubmitButton).performClick();
        awaitToast("Score submitted");
        JsonObject stored = server.get("match", 4);
        assertEquals("[3,6,4,6]", stored.get("sets").toString());
        assertEquals(2, stored.get("winner").getAsInt());
        await("coco's new score shown", () -> screenText(matches).contains("3 4"));
    }

    @Test
    public void addingAMatchShowsItInTheListAndAnEmptyOpponentIsRefused() {
        BaseActivity matches = open(logIn("serena", "grass-court-2"), R.id.homeButtonMatches);
        await("the matches list", () -> screenText(matches).contains("Showing 2 matches"));
        shadowOf(matches).clickMenuItem(R.id.menuAddMatch);
        MatchAddActivity add = next(MatchAddActivity.class);
        add.findViewById(R.id.addMatchClayButton).performClick();
        setScore(add.findViewById(R.id.addMatchSetsInsertPoint), 6, 3, 6, 4);
        add.findViewById(R.id.addMatchSubmitButton).performClick();
        awaitToast("Please provide player name");
        settle();
        assertEquals(4, server.all("match").size());

        AutoCompleteTextView opponent = add.findViewById(R.id.addMatchPlayerPlayingAgainst1).findViewById(R.id.addPlayerAndContactName);
        opponent.setText("Raf");
        await("the circle player offered", () -> opponent.getAdapter().getCount() == 1);
        opponent.showDropDown(); // the window has no focus under Robolectric, so the list is opened by hand
        settle();
        ((ListPopupWindow) ReflectionHelpers.getField(opponent, "mPopup")).performItemClick(0);
        assertEquals("Rafa Nadal", opponent.getText().toString());
        add.findViewById(R.id.addMatchSubmitButton).performClick();
        awaitToast("Match added");
        JsonObject added = server.get("match", 5);
        assertEquals("[6,3,6,4]", added.get("sets").toString());
        assertTrue(added.get("matchside_set").toString(), added.get("matchside_set").toString().matches(".*\\[2].*\\[1].*"));
        await("the new match in the list", () -> screenText(matches).contains("Showing 3 matches"));
        assertTrue(screenText(matches).contains("Rafa Nadal"));
    }

    private static void awaitToast(String text) {
        await("the toast \"" + text + "\"", () -> ShadowToast.showedCustomToast(text, R.id.toastBody));
    }

    private static View card(BaseActivity activity, String player) {
        ViewGroup list = activity.findViewById(R.id.baseRecyclerViewLayout);
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            if (player.contentEquals(((TextView) card.findViewById(R.id.matchPlayedTeam1Player1Text)).getText())
                    || player.contentEquals(((TextView) card.findViewById(R.id.matchPlayedTeam2Player1Text)).getText())) return card;
        }
        return null;
    }

    /** Turns the score wheels of each set: games of side 1, then of side 2, set by set. */
    private static void setScore(View form, int... games) {
        for (int set = 0; set < games.length / 2; set++) {
            View row = form.findViewById(1201 + set);
            ((NumberPicker) row.findViewById(R.id.matchEnterScoreSetTeam1)).setValue(games[2 * set]);
            ((NumberPicker) row.findViewById(R.id.matchEnterScoreSetTeam2)).setValue(games[2 * set + 1]);
        }
    }
}
