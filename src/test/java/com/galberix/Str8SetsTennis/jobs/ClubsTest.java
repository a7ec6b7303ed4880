/*
 * Drives the clubs screen from the logged-in home screen and checks what it shows and what the
 * fake server stores afterwards. Each test starts from openClubs, which waits for the club the
 * default player already follows. The search helper retypes a query until the expected text
 * appears. Following and unfollowing are read back from player 1's club_set record on the server.
 * The detail test goes on from a club's detail to its full bookings list, then turns that screen
 * to check the count survives.
 */
package com.galberix.Str8SetsTennis.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.appcompat.widget.SearchView;

import com.galberix.Str8SetsTennis.AppTest;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.activities.ClubDetailActivity;
import com.google.gson.JsonParser;

import org.junit.Test;

public class ClubsTest extends AppTest {

    private BaseActivity openClubs() {
        BaseActivity clubs = open(logIn(), R.id.homeButtonClubs);
        // Waiting for the already followed club means the club data has arrived before any test
        // types a search or taps a card.
        await("my clubs", () -> screenText(clubs).contains("Riverside Tennis Club"));
        return clubs;
    }

    /** Types a search, and types it again while the clubs of the country are still arriving. */
    private static void search(BaseActivity clubs, String text, String expected) {
        SearchView search = clubs.findViewById(R.id.clubsLayoutSearch);
        // The lambda retypes only while the expected text is absent, and returns false after
        // retyping. Each time the condition is asked again, the search is sent anew, which covers
        // answers that are still arriving.
        await(expected, () -> {
            if (screenText(clubs).contains(expected)) return true;
            // Clearing before setting the text makes the query change, instead of leaving the same
            // text in place.
            search.setQuery("", false);
            search.setQuery(text, false);
            return false;
        });
    }

    @Test
    public void searchFollowAndUnfollowAClub() {
        BaseActivity clubs = openClubs();
        search(clubs, "Hill", "Hilltop Lawn Tennis Club");
        assertFalse(screenText(clubs).contains("Riverside"));
        assertReadable(clubs);

        clubs.findViewById(R.id.clubCardNotFollowingFollowButton).performClick();
        // club_set is compared as its JSON text, so contains("2") holds once club 2 is in the
        // array, e.g. "[1,2]".
        await("the club followed", () -> server.get("player", 1).get("club_set").toString().contains("2"));
        await("both clubs listed", () -> screenText(clubs).contains("Riverside Tennis Club") && screenText(clubs).contains("Hilltop"));
        assertReadable(clubs);

        clubs.findViewById(R.id.clubCardFollowingMoreButton).performClick();
        tapMenuItem(R.id.clubFollowedMenuMoreUnFollowClub);
        // equals("[1]") requires that only the originally followed club remains, not just that
        // club 2 is gone.
        await("the club unfollowed", () -> server.get("player", 1).get("club_set").toString().equals("[1]"));
        await("Hilltop gone", () -> !screenText(clubs).contains("Hilltop"));
    }

    @Test
    public void aSearchThatFindsNothingSaysSo() {
        BaseActivity clubs = openClubs();
        search(clubs, "Zzyzx", "Nothing found");
        assertReadable(clubs);
        assertFalse(screenText(clubs).contains("Riverside"));
        // A search that finds nothing must leave the player's follow list untouched on the server.
        assertEquals("[1]", server.get("player", 1).get("club_set").toString());
    }

    @Test
    public void aClubsDetailShowsMyNextBookings() {
        BaseActivity clubs = openClubs();
        clubs.findViewById(R.id.clubCardFollowingClubName).performClick();
        ClubDetailActivity detail = next(ClubDetailActivity.class);
        await("my next bookings", () -> screenText(detail).contains("Court 2 (Tennis)"));
        String screen = screenText(detail);
        assertTrue(screen, screen.contains("Riverside Tennis Club") && screen.contains("1 River Lane") && screen.contains("+442000000001"));
        assertTrue(screen, screen.contains("Adult") && screen.contains("Court 1 (Tennis)") && screen.contains("Centre Court (Tennis)"));
        assertReadable(detail);

        // all of the club's bookings, without the lesson that I coach at another club, also once the phone has turned
        server.get("courtbookingseries", 3).add("coach_set", JsonParser.parseString("[1]"));
        detail.findViewById(R.id.clubDetailCourtBookingsShowAllButton).performClick();
        BaseActivity bookings = next(BaseActivity.class);
        await("the club's bookings", () -> screenText(bookings).contains("Showing 4 court bookings"));
        BaseActivity turned = turn(bookings);
        // This wait only proves that the rebuilt screen shows a list. The exact count and the
        // absence of the other club are asserted after awaitAnswers.
        await("the club's bookings again", () -> screenText(turned).contains("Showing"));
        awaitAnswers();
        assertTrue(screenText(turned), screenText(turned).contains("Showing 4 court bookings") && !screenText(turned).contains("Hilltop"));
    }
}
