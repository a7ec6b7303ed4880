/*
 * Exercises court bookings from the bookings list: listing, detail, adding, checking, cancelling,
 * removing oneself and editing. Each test checks the outcome against the fake server's
 * courtbookingseries, courtbookinginstance and courtbookingperson records. openBookings logs in
 * and waits for the "Showing" count, and openAddForm and openEditForm go on from that list to a
 * form. row scrolls a card into existence before it is read or tapped. pickSlot opens the
 * availability dialog, steps one day forward and taps a cell that withTag finds by its tag prefix.
 * Some tests first edit server records so that the list holds a different mix of bookings.
 */
package com.galberix.Str8SetsTennis.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.AppTest;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.activities.CourtBookingAddActivity;
import com.galberix.Str8SetsTennis.activities.CourtBookingDetailActivity;
import com.galberix.Str8SetsTennis.activities.CourtBookingEditActivity;
import com.galberix.Str8SetsTennis.dialogs.CourtAvailabilityDialog;

import com.google.gson.JsonParser;

import org.junit.Test;

public class CourtBookingsTest extends AppTest {

    private static BaseActivity openBookings(String user, String password) {
        BaseActivity bookings = open(logIn(user, password), R.id.homeButtonCourtBookings);
        await("my bookings", () -> screenText(bookings).contains("Showing"));
        return bookings;
    }

    /** Opens the new booking form from the list's menu and waits for the player's club in it. */
    private static CourtBookingAddActivity openAddForm(String user, String password, String club) {
        // The add action sits in the list's options menu, so it is triggered through the
        // Robolectric shadow rather than by a view click.
        shadowOf(openBookings(user, password)).clickMenuItem(R.id.menuCourtBookingsAddNewBooking);
        CourtBookingAddActivity add = next(CourtBookingAddActivity.class);
        await("the club", () -> screenText(add).contains(club));
        return add;
    }

    /** Opens the edit form of Rafa's first booking and waits for the booking on it. */
    private static CourtBookingEditActivity openEditForm() {
        // findViewById returns the first view with this id in the tree. The wait in this helper
        // confirms that the form opened on the Court 1 booking.
        openBookings(USER, PASSWORD).findViewById(R.id.courtBookingRowCardEdit).performClick();
        CourtBookingEditActivity edit = next(CourtBookingEditActivity.class);
        await("the booking", () -> screenText(edit).contains("You booked Court 1"));
        return edit;
    }

    /** Taps the n-th booking card of the list (0 = the first). */
    private static CourtBookingDetailActivity openBooking(BaseActivity bookings, int n) {
        row(bookings, n).performClick();
        return next(CourtBookingDetailActivity.class);
    }

    /** Scrolls the list to its n-th booking card and returns it. */
    private static View row(BaseActivity bookings, int n) {
        RecyclerView list = bookings.findViewById(R.id.baseRecyclerViewLayout);
        // A RecyclerView holds view holders only for laid-out positions, so the list is scrolled
        // first. Without the scroll, cards beyond the screen would give a null holder. n must be
        // within the adapter's count, or the wait never succeeds.
        list.scrollToPosition(n);
        await("booking card " + n, () -> list.findViewHolderForAdapterPosition(n) != null);
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    /** Answers "yes" (or "OK") on the app's alert on this screen. */
    private static void answer(FragmentActivity activity, int button) {
        // The alert's readability is checked before the tap. settle afterwards lets the work the
        // answer starts run before the caller asserts on it.
        assertReadable(appAlert(activity));
        appAlert(activity).findViewById(button).performClick();
        settle();
    }

    /** Picks a free slot on a court, the day after the one the availability table opens on. */
    private static void pickSlot(FragmentActivity booking, int viewAvailability, long court) {
        booking.findViewById(viewAvailability).performClick();
        // The availability table is shown as a dialog fragment, so the test waits until the
        // fragment manager holds one.
        await("the court availability", () -> booking.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CourtAvailabilityDialog));
        // get() cannot come up empty here, because the wait above saw a CourtAvailabilityDialog
        // among the fragments.
        Dialog table = ((DialogFragment) booking.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CourtAvailabilityDialog).findFirst().get()).getDialog();
        // Slot cells carry tags that start with the court id and a comma. The comma keeps court
        // 2's prefix "2," from matching a tag such as "20,…".
        await("the day's slots", () -> withTag(table.getWindow().getDecorView(), court + ",") != null);
        // The first cell's tag for the opening day is remembered, so the next wait can tell when
        // the grid has been replaced by the next day's.
        Object today = withTag(table.getWindow().getDecorView(), court + ",").getTag();
        table.findViewById(R.id.courtAvailabilityDateForward).performClick();
        // the day's grid stays until the next day's answer replaces it
        await("the next day's slots", () -> withTag(table.getWindow().getDecorView(), court + ",") != null
                && !today.equals(withTag(table.getWindow().getDecorView(), court + ",").getTag()));
        // the grid stays unchecked: CourtAvailabilityTableController builds it in Java, unlabelled colour cells that scroll sideways past the window
        withTag(table.getWindow().getDecorView(), court + ",").performClick();
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order. It
     * returns the first view whose tag text starts with the prefix, or null when none does.
     */
    private static View withTag(View v, String tagStart) {
        if (v.getTag() != null && v.getTag().toString().startsWith(tagStart)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withTag(((ViewGroup) v).getChildAt(i), tagStart);
            if (found != null) return found;
        }
        return null;
    }

    /** My list holds the bookings I am on, the one I made for others and the lesson I coach. */
    @Test
    public void myBookingsAndOneInDetail() {
        // Moving booking persons 3 and 6 to other players and making player 1 a coach of series 3
        // builds the mix the test's comment describes. The list must then report 5 bookings.
        server.get("courtbookingperson", 3).addProperty("player", 2);
        server.get("courtbookingperson", 6).addProperty("player", 3);
        server.get("courtbookingseries", 3).add("coach_set", JsonParser.parseString("[1]"));
        BaseActivity bookings = openBookings(USER, PASSWORD);
        String screen = screenText(bookings);
        assertTrue(screen, screen.contains("Showing 5 court bookings"));
        assertTrue(screen, screen.contains("Court 1 (Tennis)"));
        // Rows 2 and 4 go through row so that cards below the visible part are scrolled in before
        // their text is read.
        assertTrue(screenText(row(bookings, 2)).contains("Hilltop Lawn Tennis Club"));
        assertTrue(screenText(row(bookings, 4)).contains("Court 2 (Tennis)"));
        assertReadable(bookings);

        CourtBookingDetailActivity detail = openBooking(bookings, 0);
        screen = screenText(detail);
        assertTrue(screen, screen.contains("Riverside Tennis Club") && screen.contains("Court 1") && screen.contains("Serena Williams"));
        assertReadable(detail);

        // turned, the question whether to cancel has lost its answer's callback: it closes rather than take an answer that goes nowhere
        detail.findViewById(R.id.courtBookingDetailViewCancelButton).performClick();
        // The cancel question must be on screen before the turn, so that the turn is tested with
        // the question open.
        appAlert(detail);
        CourtBookingDetailActivity turned = turn(detail);
        // The question lives under the fragment tag "ALERT", so a null lookup on the rebuilt
        // screen means it was closed.
        await("the question closed", () -> turned.getSupportFragmentManager().findFragmentByTag("ALERT") == null);
        assertTrue(screenText(turned).contains("Serena Williams"));
    }

    @Test
    public void bookAFreeCourt() {
        CourtBookingAddActivity add = openAddForm(USER, PASSWORD, "Riverside Tennis Club");
        // Rafa coaches at Riverside (and is a member there): he books as its coach, a coaching booking by default
        await("the booking type", () -> screenText(add).contains("Coaching"));
        assertTrue(screenText(add), screenText(add).contains("Club coach"));
        // Court 2 on the day after the table's first day.
        pickSlot(add, R.id.courtBookingAddViewAvailabilityButton, 2);
        await("the booking allowed", () -> screenText(add).contains("You selected Court 2 for this booking"));
        // The price line must show the app's zero-price text for this coaching booking.
        assertTrue(screenText(add).contains(add.getString(R.string.CourtBookingZeroPrice)));
        assertReadable(add);

        add.findViewById(R.id.courtBookingAddSubmitButton).performClick();
        answer(add, R.id.alertDialogButtonYes);
        // The seed holds three series, so the count reaching 4 marks the new one, and id 4 is used
        // to read it back.
        await("the booking stored", () -> server.all("courtbookingseries").size() == 4);
        assertEquals("[2]", server.get("courtbookingseries", 4).get("court_set").toString());
        await("the confirmation", () -> add.getSupportFragmentManager().findFragmentByTag("successDialog") != null);
        assertReadable(((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("successDialog")).getDialog().getWindow().getDecorView());
        // An instance pointing at series 4 shows that occurrences were created for the new
        // booking, not just the series record.
        assertTrue(server.all("courtbookinginstance").stream().anyMatch(i -> i.get("booking_series").getAsLong() == 4));
    }

    /** A check with no court chosen finds the club's free courts for the time, and the first is picked. */
    @Test
    public void checkABookingWithoutChoosingACourt() {
        CourtBookingAddActivity add = openAddForm(USER, PASSWORD, "Riverside Tennis Club");
        add.findViewById(R.id.courtBookingAddCheckAllowedButton).performClick();
        await("the first free court picked", () -> screenText(add).contains("You selected Court 1 for this booking"));
    }

    @Test
    public void aBookingWithACostNeedsACard() {
        CourtBookingAddActivity add = openAddForm("serena", "grass-court-2", "Hilltop Lawn Tennis Club");
        pickSlot(add, R.id.courtBookingAddViewAvailabilityButton, 3);
        await("the booking allowed", () -> screenText(add).contains("You selected Centre Court for this booking"));
        assertTrue(screenText(add).contains("GBP 7.50"));
        assertReadable(add);

        add.findViewById(R.id.courtBookingAddSubmitButton).performClick();
        answer(add, R.id.alertDialogButtonYes);
        // After the confirmation, a second alert must name the missing card.
        await("the card alert", () -> screenText(appAlert(add)).contains(add.getString(R.string.CreditCardMissing)));
        answer(add, R.id.alertDialogButtonOK);
        // The series count is still 3, so the refused booking was never stored.
        assertEquals(3, server.all("courtbookingseries").size());
    }

    @Test
    public void cancelOneOccurrenceThenTheSeries() {
        BaseActivity bookings = openBookings(USER, PASSWORD);
        CourtBookingDetailActivity detail = openBooking(bookings, 1);
        assertTrue(screenText(detail).contains("Weekly recurrence"));
        assertReadable(detail);
        detail.findViewById(R.id.courtBookingDetailViewCancelButton).performClick();
        answer(detail, R.id.alertDialogButtonYes);
        // Cancelling a single occurrence deletes only instance 2, and instance 3 of the same
        // weekly series must survive.
        await("the occurrence cancelled", () -> server.get("courtbookinginstance", 2) == null);
        assertNotNull(server.get("courtbookinginstance", 3));
        // The list must refresh to one booking fewer before the next card is opened by position.
        await("the list again", () -> screenText(bookings).contains("Showing 4"));

        // Position 2 of the refreshed list is the Court 2 booking. Cancelling its whole series
        // must remove both instance 3 and instance 4.
        detail = openBooking(bookings, 2);
        assertTrue(screenText(detail).contains("Court 2"));
        detail.findViewById(R.id.courtBookingDetailViewCancelSeriesButton).performClick();
        answer(detail, R.id.alertDialogButtonYes);
        await("the series cancelled", () -> server.get("courtbookinginstance", 3) == null && server.get("courtbookinginstance", 4) == null);
    }

    @Test
    public void removeMeFromABookingOfAnotherPlayer() {
        BaseActivity bookings = openBookings(USER, PASSWORD);
        CourtBookingDetailActivity detail = openBooking(bookings, 2);
        TextView button = detail.findViewById(R.id.courtBookingDetailViewCancelButton);
        // On a booking made by another player, the cancel button carries the remove-me text
        // instead of a cancel label.
        assertEquals(detail.getString(R.string.RemoveMeFromThisBooking), button.getText().toString());
        assertReadable(detail);
        button.performClick();
        answer(detail, R.id.alertDialogButtonYes);
        // Only the player's courtbookingperson record 6 is deleted. Instance 5 stays, so the
        // booking itself survives for the others.
        await("me removed", () -> server.get("courtbookingperson", 6) == null);
        assertNotNull(server.get("courtbookinginstance", 5));
    }

    @Test
    public void editASeries() {
        CourtBookingEditActivity edit = openEditForm();
        assertReadable(edit);
        // The start date before the edit is kept so the wait below can detect that the series
        // moved.
        String before = server.get("courtbookingseries", 1).get("start_date").getAsString();
        pickSlot(edit, R.id.courtBookingEditViewAvailabilityButton, 2);
        edit.findViewById(R.id.courtBookingEditSubmitButton).performClick();
        await("the series moved", () -> !server.get("courtbookingseries", 1).get("start_date").getAsString().equals(before));
        // Choosing a slot on court 2 must rewrite court_set to "[2]".
        assertEquals("a slot of another court moves the booking there", "[2]", server.get("courtbookingseries", 1).get("court_set").toString());
        String start = server.get("courtbookingseries", 1).get("start_date").getAsString();
        // The start must land on the picked slot's 07:00 time, and an instance of series 1 must
        // begin with exactly that start text.
        assertTrue(start, start.endsWith("T07:00:00"));
        assertTrue(server.all("courtbookinginstance").stream().anyMatch(i -> i.get("booking_series").getAsLong() == 1 && i.get("start").getAsString().startsWith(start)));
    }

    /** Turning the phone brings the edit form back with the booking (its sticky event is gone by then). */
    @Test
    public void theEditFormComesBackAfterTurningThePhone() {
        // The form is turned right after opening, so the rebuilt screen must load the booking
        // without the event that first fed it.
        CourtBookingEditActivity turned = turn(openEditForm());
        await("the booking again", () -> screenText(turned).contains("You booked Court 1"));
        assertReadable(turned);
    }
}
