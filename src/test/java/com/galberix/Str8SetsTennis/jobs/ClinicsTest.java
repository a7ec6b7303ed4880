package com.galberix.Str8SetsTennis.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.galberix.Str8SetsTennis.AppTest;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.activities.ClinicDetailActivity;
import com.galberix.Str8SetsTennis.dialogs.ClinicSessionWaitlistDialog;
import com.google.gson.JsonObject;
import com.stripe.android.Stripe;

import org.junit.Test;

/** Browse clinics, open one, join it, withdraw from a session, join and leave a waitlist. */
public class ClinicsTest extends AppTest {

    /**
     * With mine true it taps the My clinics filter and waits for a clinic that the default list
     * leaves out; with false it waits for a clinic of the default list. Either way the returned
     * screen has its first list loaded.
     */
    private static BaseActivity clinics(boolean mine) {
        BaseActivity clinics = open(logIn(), R.id.homeButtonClinics);
        if (mine) clinics.findViewById(R.id.clinicsFilterMyClinics).performClick();
        await("the clinics", () -> screenText(clinics).contains(mine ? "Tuesday Drills Clinic" : "Grass Serve Masterclass"));
        return clinics;
    }

    /**
     * The row is tapped by its visible text, so the name must already be on screen. Waiting for
     * the schedule list's view makes sure the detail layout exists before callers look for session
     * rows in it.
     */
    private static ClinicDetailActivity openClinic(BaseActivity clinics, String name) {
        tap(clinics, name);
        ClinicDetailActivity detail = next(ClinicDetailActivity.class);
        await("the clinic's sessions", () -> detail.findViewById(R.id.clinicDetailScheduleRecyclerView) != null);
        return detail;
    }

    @Test
    public void browseClinicsWithAGenderFilter() {
        BaseActivity clinics = clinics(false);
        String all = screenText(clinics);
        assertTrue(all, all.contains("Ladies Doubles Clinic"));
        assertFalse("joined clinics are under My clinics", all.contains("Tuesday Drills Clinic"));

        clinics.findViewById(R.id.clinicsShowFiltersButton).performClick();
        // The spinner sits inside the filter's included layout under the shared id
        // spinnerWhiteCircular. Index 1 is taken as the men's choice, which the next lines confirm
        // through the allowed_gender=M query.
        Spinner gender = clinics.findViewById(R.id.clinicsFilterGender).findViewById(R.id.spinnerWhiteCircular);
        gender.setSelection(1);
        await("the men's clinics", () -> !screenText(clinics).contains("Ladies Doubles Clinic") && screenText(clinics).contains("Grass Serve Masterclass"));
        // The filter must reach the server as a query on the event list, not only hide rows on the
        // phone.
        assertTrue(server.requests().stream().anyMatch(r -> r.path().startsWith("event/?") && r.path().contains("allowed_gender=M")));
        // screenText joins the texts with newlines, so this checks that the two labels show one
        // right after the other.
        assertTrue(screenText(clinics).contains("Male\nAny age"));
        assertReadable(clinics);
    }

    @Test
    public void openAClinic() {
        ClinicDetailActivity detail = openClinic(clinics(false), "Grass Serve Masterclass");
        await("the clinic", () -> screenText(detail).contains("Serving on grass"));
        String screen = screenText(detail);
        assertTrue(screen, screen.contains("Hilltop Lawn Tennis Club"));
        assertTrue(screen, screen.contains("Clinic non member price: GBP 40 (2 Clinic sessions)"));
        assertTrue(shownView(detail, R.id.clinicDetailJoinClinicButton) != null);
        assertReadable(detail);
    }

    /**
     * The server holds no card at first, so asking the cost only shows the add-card toast.
     */
    @Test
    public void joinUpToThePriceAndTheTermsWhereTheCardPaymentStaysUnpaid() {
        ClinicDetailActivity detail = openClinic(clinics(false), "Grass Serve Masterclass");
        detail.findViewById(R.id.clinicDetailJoinClinicButton).performClick();
        BaseActivity players = next(BaseActivity.class);
        tap(players, "Rafa Nadal");
        assertReadable(players);
        players.findViewById(R.id.clinicJoinPlayersButton).performClick();
        BaseActivity sessions = next(BaseActivity.class);

        sessions.findViewById(R.id.clinicJoinSessionsConfirmCostButton).performClick();
        assertEquals(sessions.getString(R.string.ClinicAddCreditCard), latestToast());

        // Confirmation succeeds only around saveCard, so the card is set up. Setting the flag back
        // to false right after means the later payment for the clinic is refused.
        Stripe.sConfirmSucceeds = true;
        saveCard(sessions);
        Stripe.sConfirmSucceeds = false;
        // The saved card shows its last four digits once the app has its answer.
        await("the saved card", () -> screenText(sessions).contains("4242"));
        sessions.findViewById(R.id.clinicJoinSessionsConfirmCostButton).performClick();
        TextView price = sessions.findViewById(R.id.clinicJoinSessionsConfirmCostText);
        await("the price", price::isShown);
        assertEquals("GBP 40", price.getText().toString());
        assertReadable(sessions);

        sessions.findViewById(R.id.clinicJoinSessionsProceedButton).performClick();
        BaseActivity terms = next(BaseActivity.class);
        String screen = screenText(terms);
        assertTrue(screen, screen.contains("Refunds up to 24 hours before a session.") && screen.contains("GBP 40"));
        assertReadable(terms);
        ((CheckBox) terms.findViewById(R.id.clinicJoinSessionsTermsAccept)).setChecked(true);
        terms.findViewById(R.id.clinicJoinSessionsProceedButton).performClick();
        assertReadable(appAlert(terms));
        appAlert(terms).findViewById(R.id.alertDialogButtonYes).performClick();

        // The refused payment ends in an alert titled PaymentIssue instead of a success toast.
        await("the payment issue", () -> terms.getString(R.string.PaymentIssue).equals(alertTitle(terms)));
        assertReadable(appAlert(terms));
        // Three is the seeded count of participants, so the refused payment enrolled nobody.
        assertEquals(3, server.all("eventparticipant").size());

        // paying again after the refusal is refused again: the price quoted still stands, and nobody is enrolled
        appAlert(terms).findViewById(R.id.alertDialogButtonOK).performClick();
        await("the alert closed", () -> alertTitle(terms) == null);
        terms.findViewById(R.id.clinicJoinSessionsProceedButton).performClick();
        appAlert(terms).findViewById(R.id.alertDialogButtonYes).performClick();
        await("the payment issue again", () -> terms.getString(R.string.PaymentIssue).equals(alertTitle(terms)));
        assertEquals(3, server.all("eventparticipant").size());

        // turned while paying again: the refusal comes back for a screen that is gone
        appAlert(terms).findViewById(R.id.alertDialogButtonOK).performClick();
        await("the alert closed", () -> alertTitle(terms) == null);
        terms.findViewById(R.id.clinicJoinSessionsProceedButton).performClick();
        appAlert(terms).findViewById(R.id.alertDialogButtonYes).performClick();
        // The screen is destroyed while the payment call still runs. awaitAnswers lets the call
        // end, and any crash that reaches RxJava's error handler then fails the test in endTheApp.
        turn(terms);
        awaitAnswers();
        assertEquals(3, server.all("eventparticipant").size());
    }

    /** A free clinic: asking its price enrols nobody; the join then succeeds and the clinic is listed under My clinics. */
    @Test
    public void joinAFreeClinic() {
        // The server's record is changed before the app loads it, so the clinic's non-member price
        // reads as zero.
        server.get("event", 2).addProperty("nonmember_clinic_price", 0);
        // With a card already stored, asking the cost goes on to the price instead of stopping at
        // the add-card toast.
        saveCardOnServer();
        BaseActivity clinics = clinics(false);
        ClinicDetailActivity detail = openClinic(clinics, "Grass Serve Masterclass");
        detail.findViewById(R.id.clinicDetailJoinClinicButton).performClick();
        BaseActivity players = next(BaseActivity.class);
        tap(players, "Rafa Nadal");
        players.findViewById(R.id.clinicJoinPlayersButton).performClick();
        BaseActivity sessions = next(BaseActivity.class);
        sessions.findViewById(R.id.clinicJoinSessionsConfirmCostButton).performClick();
        TextView price = sessions.findViewById(R.id.clinicJoinSessionsConfirmCostText);
        await("the price", price::isShown);
        // Still three: asking the price alone must not create a participant.
        assertEquals(3, server.all("eventparticipant").size());

        sessions.findViewById(R.id.clinicJoinSessionsProceedButton).performClick();
        BaseActivity terms = next(BaseActivity.class);
        ((CheckBox) terms.findViewById(R.id.clinicJoinSessionsTermsAccept)).setChecked(true);
        terms.findViewById(R.id.clinicJoinSessionsProceedButton).performClick();
        appAlert(terms).findViewById(R.id.alertDialogButtonYes).performClick();
        awaitToast(terms.getString(R.string.ClinicJoinedSuccess));
        // One more participant than the seeded three: the join enrolled exactly one.
        assertEquals(4, server.all("eventparticipant").size());
        clinics.findViewById(R.id.clinicsFilterMyClinics).performClick();
        await("the clinic under My clinics", () -> screenText(clinics).contains("Grass Serve Masterclass"));
    }

    private static void saveCardOnServer() {
        JsonObject card = server.get("stripecustomer", 1);
        card.addProperty("payment_method_id", "pm_visa_4242_12_2030_saved");
        card.addProperty("card_type", "V");
        card.addProperty("card_number", "4242");
        card.addProperty("card_expiry_month", 12);
        card.addProperty("card_expiry_year", 2030);
    }

    @Test
    public void withdrawFromASession() {
        // My clinics lists the clinics that the user has joined, so this clinic has sessions that
        // can be withdrawn from.
        ClinicDetailActivity detail = openClinic(clinics(true), "Tuesday Drills Clinic");
        await("a session to withdraw from", () -> shownView(detail, R.id.clinicSessionRowCardWithdraw) != null);
        assertReadable(detail);
        shownView(detail, R.id.clinicSessionRowCardWithdraw).performClick();
        assertReadable(appAlert(detail));
        appAlert(detail).findViewById(R.id.alertDialogButtonYes).performClick();

        assertEquals(detail.getString(R.string.ClinicWithdrawingSessionSuccess), latestToast());
        // Counts the sessions of participant 1 that are flagged as withdrawn; exactly one means
        // that the tap withdrew a single session.
        long withdrawn = server.get("eventparticipant", 1).getAsJsonArray("sessionparticipant_set").asList().stream()
                .filter(s -> s.getAsJsonObject().get("withdrawal").getAsBoolean()).count();
        assertEquals(1, withdrawn);
    }

    /** A member of the club (whose membership carries the club's package) sees the member price. */
    @Test
    public void joinAndLeaveAWaitlist() {
        saveCardOnServer();
        ClinicDetailActivity detail = openClinic(clinics(true), "Thursday Match Play");
        detail.findViewById(R.id.clinicDetailScheduleButton).performClick();
        BaseActivity sessions = next(BaseActivity.class);
        // The member price label must show on the sessions screen, not the non-member one.
        assertTrue(screenText(sessions).contains(sessions.getString(R.string.ClinicMemberPrice)));

        // The waitlist button shows only on a full session, so the wait also proves that the full
        // session was loaded.
        await("a full session", () -> shownView(sessions, R.id.clinicJoinSessionRowCardWaitlist) != null);
        shownView(sessions, R.id.clinicJoinSessionRowCardWaitlist).performClick();
        // settle lets the dialog fragment be added before it is looked up by its tag.
        settle();
        ClinicSessionWaitlistDialog dialog = (ClinicSessionWaitlistDialog) sessions.getSupportFragmentManager().findFragmentByTag("ClinicSessionWaitlistDialog");
        assertReadable(dialog.getView());
        dialog.getView().findViewById(R.id.clinicSessionRequestWaitlistSubmit).performClick();
        assertEquals(sessions.getString(R.string.ClinicRequestWaitlistSuccessCreated), latestToast());
        JsonObject waitlist = server.get("eventwaitlist", 1);
        // The request is stored against session 7 with status "W"; cancelling it later changes the
        // same record to "C" instead of deleting it.
        assertEquals(7, waitlist.get("session").getAsLong());
        assertEquals("W", waitlist.get("status").getAsString());

        await("the waitlisted session", () -> shownView(sessions, R.id.clinicJoinSessionRowCardCancelWaitlist) != null);
        assertReadable(sessions);
        shownView(sessions, R.id.clinicJoinSessionRowCardCancelWaitlist).performClick();
        await("the waitlist left", () -> sessions.getString(R.string.ClinicWaitlistCancelSuccess).equals(latestToast()));
        assertEquals("C", server.get("eventwaitlist", 1).get("status").getAsString());

        // turned while joining the waitlist again: the request still ends, and the form, recreated without its session, closes
        await("the session to waitlist", () -> shownView(sessions, R.id.clinicJoinSessionRowCardWaitlist) != null);
        shownView(sessions, R.id.clinicJoinSessionRowCardWaitlist).performClick();
        settle();
        ((ClinicSessionWaitlistDialog) sessions.getSupportFragmentManager().findFragmentByTag("ClinicSessionWaitlistDialog"))
                .getView().findViewById(R.id.clinicSessionRequestWaitlistSubmit).performClick();
        // The screen is turned while the second waitlist request is running. A second
        // eventwaitlist record shows that the request still reached the server, and the recreated
        // screen must not bring the form back.
        BaseActivity turned = turn(sessions);
        await("the waitlist joined again", () -> server.all("eventwaitlist").size() == 2);
        awaitAnswers();
        assertNull(turned.getSupportFragmentManager().findFragmentByTag("ClinicSessionWaitlistDialog"));
    }
}
