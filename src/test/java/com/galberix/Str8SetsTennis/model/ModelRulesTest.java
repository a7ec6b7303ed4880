/*
 * Checks model rules on JSON read with the app's Gson: when a player package counts as valid
 * premium, how a player's association to a club is shown, that a club round-tripped through the
 * local-storage Gson keeps its court booking settings, and how server date strings are parsed. The
 * club tests log in and wait until two clubs are cached before reading them.
 */
package com.galberix.Str8SetsTennis.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galberix.Str8SetsTennis.AppTest;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.MainActivity;
import com.galberix.Str8SetsTennis.constants.ClubAssociationConstants;
import com.galberix.Str8SetsTennis.local.manage.ClubManager;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

public class ModelRulesTest extends AppTest {

    /**
     * Builds a Premium package whose expires date lies daysFromToday days from now, sent as a date
     * only; for example -1 gives yesterday's date.
     */
    private static PlayerPackage pack(int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, daysFromToday);
        // Locale.US keeps the digits of the date string ASCII whatever the device's default locale
        // is.
        String expires = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
        return ApplicationManager.getGson().fromJson("{\"id\": 1, \"package\": {\"id\": 1, \"name\": \"Premium\"}, \"expires\": \"" + expires + "\"}", PlayerPackage.class);
    }

    @Test
    public void premiumIsValidToTheEndOfItsLastDay() {
        assertTrue(pack(30).isPremiumAndValid());
        // A package expiring today must still be valid while one that expired yesterday is not, so
        // expiry runs to the end of the expiry day rather than to its midnight start.
        assertTrue(pack(0).isPremiumAndValid());
        assertFalse(pack(-1).isPremiumAndValid());
        // Without a package name or an expires field the package is not valid premium.
        assertFalse(ApplicationManager.getGson().fromJson("{\"id\": 1, \"package\": {\"id\": 1}}", PlayerPackage.class).isPremiumAndValid());
        logIn();
        // The logged-in test player is expected not to be a valid premium user.
        assertFalse(User.getAppPlayer().isValidPremiumUser());
    }

    @Test
    public void clubsCarryThePlayersAssociation() {
        MainActivity home = logIn();
        await("the clubs cached", () -> ClubManager.getInstance().getCountOfClubs() == 2);
        Player rafa = User.getAppPlayer();
        // Rafa coaches at Riverside and is a member of it: the coach's association stands, and his membership still gives member prices
        assertEquals(home.getString(R.string.ClubCoach), rafa.getPlayerAssociationToClubString(home, ClubManager.getInstance().getClubById(1, true)));
        assertTrue(rafa.getClubFromAssociationDictionary(1).getPlayerIsActiveMember());
        // Club 2 holds no association for this player, so the non-member string is shown.
        assertEquals(home.getString(R.string.NonMember), rafa.getPlayerAssociationToClubString(home, ClubManager.getInstance().getClubById(2, true)));
    }

    @Test
    public void aClubSavedWithItsScreenKeepsItsCourtBookingRules() {
        logIn();
        await("the clubs cached", () -> ClubManager.getInstance().getCountOfClubs() == 2);
        // as the club and court booking screens save their club when Android recreates them
        Gson gson = ApplicationManager.getGsonForLocalStorage();
        // The path under test is getGsonForLocalStorage writing and reading the club, not the
        // server Gson; the court booking settings must survive it.
        Club hilltop = gson.fromJson(gson.toJson(ClubManager.getInstance().getClubById(2, true)), Club.class);
        assertTrue(hilltop.isCourtBookingFeatureEnabled());
        // Court booking is expected to be open to a player whose association with this club is
        // only FOLLOWING.
        assertTrue(hilltop.isCourtBookingFeatureAvailableForPlayer(ClubAssociationConstants.FOLLOWING));
    }

    @Test
    public void serverDatesAreRead() {
        // A bare date read with true is expected to land at 23 o'clock on 1 March, late in that
        // day rather than at its start.
        Date end = DateTimeUtils.getDateFromFormatDate("2026-03-01", true, null);
        Calendar c = Calendar.getInstance();
        c.setTime(end);
        assertEquals(Calendar.MARCH, c.get(Calendar.MONTH));
        assertEquals(23, c.get(Calendar.HOUR_OF_DAY));
        // The pattern quotes the literal T of the stamp; reading minute 30 shows the time part was
        // parsed, not only the date.
        Date stamp = DateTimeUtils.getDateFromDateStamp("2026-03-01T10:30:00", DateTimeUtils.getSimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"));
        c.setTime(stamp);
        assertEquals(30, c.get(Calendar.MINUTE));
    }
}
