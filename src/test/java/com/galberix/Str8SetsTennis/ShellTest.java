package com.galberix.Str8SetsTennis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.activities.MainActivity;
import com.galberix.Str8SetsTennis.fragments.*;

import org.junit.Test;

/** Home shows its ten tiles and the player whole, and opens every section in BaseActivity, with its fragment showing even where its data is empty. */
public class ShellTest extends AppTest {

    @Test
    public void homeTilesOpenTheirSections() {
        MainActivity home = logIn();
        // each section's count reaches Home's badges after log-in (rafa: a match to approve, a thread to read)
        await("the badges", () -> badge(home, R.id.homeButtonMatches).equals("1") && badge(home, R.id.homeButtonMessages).equals("1"));
        // Each row pairs a Home tile id with the fragment class its section must show.
        Object[][] tiles = {
                {R.id.homeButtonClubs, ClubsFragment.class}, {R.id.homeButtonMatcha, MatchaAssessFragment.class},
                {R.id.homeButtonCompetitions, CompetitionsFragment.class}, {R.id.homeButtonNews, NewsFragment.class},
                {R.id.homeButtonClinics, ClinicsFragment.class}, {R.id.homeButtonMatches, MatchesFragment.class},
                {R.id.homeButtonCircle, PlayerCircleFragment.class}, {R.id.homeButtonMessages, MessagesFragment.class},
                {R.id.homeButtonCourtBookings, CourtBookingsFragment.class}, {R.id.homeButtonSlamFan, SlamInGameFragment.class}};
        assertReadable(home);
        for (Object[] tile : tiles) {
            // The tile must be visible to the user, not just present in the layout.
            assertNotNull(shownView(home, (Integer) tile[0]));
            BaseActivity section = open(home, (Integer) tile[0]);
            Fragment shown = section.getSupportFragmentManager().findFragmentById(R.id.baseActivityMainLayout);
            assertEquals(tile[1], shown.getClass());
            // Resumed proves the fragment got through its lifecycle, even where its data is empty.
            assertEquals(true, shown.isResumed());
            // Finishing and settling returns to Home, so each tile is opened from Home and not
            // from the previous section.
            section.finish();
            settle();
        }
    }

    /**
     * The badge is the notification TextView inside the tile, not a view of its own id.
     */
    private static String badge(MainActivity home, int tileId) {
        return ((TextView) home.findViewById(tileId).findViewById(R.id.homeMenuButtonNotification)).getText().toString();
    }
}
