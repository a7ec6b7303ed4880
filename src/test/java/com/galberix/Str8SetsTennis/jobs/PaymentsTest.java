/*
 * Drives the payment screens end to end against the test server from AppTest. Each test logs in,
 * walks the UI with clicks and taps, then checks both the screen text and the records the server
 * holds. The Stripe class's static sConfirmSucceeds flag decides whether a card or charge
 * confirmation goes through, so tests that change it set it just before the step that needs it.
 * The membership test turns the flag on to save a card and off again, so the later charge fails.
 */
package com.galberix.Str8SetsTennis.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.galberix.Str8SetsTennis.AppTest;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.activities.ClubDetailActivity;
import com.stripe.android.Stripe;

import org.junit.Test;

/** Premium status, saving a card, payment history, recurring payments, a club membership payment. */
public class PaymentsTest extends AppTest {

    /** The profile's floating button: "My account", "My payments", ... */
    private static BaseActivity fab(BaseActivity screen, int labelId) {
        ((ViewGroup) screen.findViewById(R.id.myProfileFAB)).getChildAt(1).performClick();
        // The first step clicks the FAB group's child at index 1 to show its options. tap then
        // picks the option with the given label, and next returns the screen that option started.
        tap(screen, screen.getString(labelId));
        return next(BaseActivity.class);
    }

    @Test
    public void statusShowsThePackagesAndAPurchaseEndsUnpaid() {
        BaseActivity status = fab(openProfile(logIn()), R.string.MyAccount);
        await("the packages", () -> screenText(status).contains("All Str8Sets features, billed yearly"));
        assertTrue(screenText(status).contains("All Str8Sets features, billed monthly"));
        assertTrue(screenText(status).contains(status.getString(R.string.Str8SetsStandardUser)));
        assertReadable(status);

        // The purchase is expected to end in the error toast, with the user still standard and no
        // POST sent to any google_receipt path.
        shownView(status, R.id.productAvailableButton).performClick();
        assertEquals(status.getString(R.string.InAppPurchaseError), latestToast());
        assertTrue(screenText(status).contains(status.getString(R.string.Str8SetsStandardUser)));
        assertFalse(server.requests().stream().anyMatch(r -> r.method().equals("POST") && r.path().startsWith("google_receipt")));
    }

    @Test
    public void savingACardEndsUnconfirmedUnlessStripeConfirmsIt() {
        BaseActivity profile = openProfile(logIn());
        // The first save runs with the Stripe flag as it stands and is expected to be refused: the
        // retry toast shows and the stripecustomer record has no payment_method_id.
        saveCard(profile);
        assertEquals(profile.getString(R.string.CreditCardAuthorisationTryAgain), latestToast());
        assertNull(server.get("stripecustomer", 1).get("payment_method_id"));

        Stripe.sConfirmSucceeds = true;
        // The card form is found as the fragment whose view holds the save button, so the second
        // attempt reuses the form still on screen rather than opening a new one.
        View card = profile.getSupportFragmentManager().getFragments().stream().filter(f -> f.getView() != null && f.getView().findViewById(R.id.cardInputSaveButton) != null)
                .findFirst().get().getView();
        assertReadable(card.getRootView());
        card.findViewById(R.id.cardInputSaveButton).performClick();
        stripeAnswers(profile);
        await("the saved card", () -> screenText(profile).contains("4242"));
        assertTrue(screenText(profile).contains("12/2030"));
        assertReadable(profile);
        // The stored id starts with the brand, last four digits and expiry, as in
        // pm_visa_4242_12_2030_, so it matches the card the screen shows.
        assertTrue(server.get("stripecustomer", 1).get("payment_method_id").getAsString().startsWith("pm_visa_4242_12_2030_"));
    }

    @Test
    public void paymentHistoryListsTheSeededTransactions() {
        BaseActivity payments = fab(openProfile(logIn()), R.string.MyPayments);
        await("the payments", () -> screenText(payments).contains("GBP 240.00"));
        assertTrue(screenText(payments).contains(payments.getString(R.string.ClubMembershipFeePayment) + "\nAdult membership"));
        assertReadable(payments);
    }

    @Test
    public void cancelARecurringPayment() {
        BaseActivity profile = openProfile(logIn());
        await("the recurring payment", () -> screenText(profile).contains(profile.getString(R.string.ClubMembershipFee)));
        assertTrue(screenText(profile).contains("You have 1 recurring payment"));
        // The row's icon opens a menu whose cancel item raises a Yes/No alert, and the cancel goes
        // through after Yes.
        View icon = shownView(profile, R.id.recurringPaymentCardIcon);
        assertReadable(profile);
        icon.performClick();
        tapMenuItem(R.id.recurringPaymentCardMenuCancelRecurringPayment);
        assertReadable(appAlert(profile));
        appAlert(profile).findViewById(R.id.alertDialogButtonYes).performClick();

        assertEquals(profile.getString(R.string.RecurringPaymentCancelled), latestToast());
        // Cancelling leaves the subscription record in place with status U, and the row then
        // leaves the screen.
        assertEquals("U", server.get("subscription", 1).get("status").getAsString());
        await("the row removed", () -> shownView(profile, R.id.recurringPaymentCardIcon) == null);
    }

    @Test
    public void aMembershipPaymentNeedsACardAndThenFollowsTheServersAnswer() {
        // Sets subscription 1 to U, the status the cancel test leaves behind, before the club
        // screen loads.
        server.get("subscription", 1).addProperty("status", "U");
        BaseActivity clubs = open(logIn(), R.id.homeButtonClubs);
        await("the clubs", () -> screenText(clubs).contains("Riverside Tennis Club"));
        clubs.findViewById(R.id.clubCardFollowingClubName).performClick();
        ClubDetailActivity club = next(ClubDetailActivity.class);
        await("the membership", () -> screenText(club).contains(club.getString(R.string.AddCreditCardForClubMembership)));
        // Without a saved card, the club shows the add-card prompt and no payment button.
        assertNull(shownView(club, R.id.clubDetailMembershipDetailsPaymentButton));
        assertReadable(club);

        // The flag is on only while the card is saved and then off, so the card save succeeds but
        // the later charge confirmation fails.
        Stripe.sConfirmSucceeds = true;
        saveCard(club);
        Stripe.sConfirmSucceeds = false;
        await("the payment button", () -> shownView(club, R.id.clubDetailMembershipDetailsPaymentButton) != null);
        assertReadable(club);
        shownView(club, R.id.clubDetailMembershipDetailsPaymentButton).performClick();
        assertReadable(appAlert(club));
        assertTrue(screenText(appAlert(club)), screenText(appAlert(club)).contains("You will be charged GBP"));
        appAlert(club).findViewById(R.id.alertDialogButtonYes).performClick();

        // With confirmation failing, the charge is expected to be cancelled: the failure toast
        // shows and transaction 2 ends in status D, still carrying the membership's kind,
        // description and billing cycle.
        stripeAnswers(club);
        awaitToast(club.getString(R.string.TransactionAuthorisationFailedAndCancelled));
        await("the charge cancelled", () -> "D".equals(server.get("transaction", 2).get("status").getAsString()));
        assertEquals("M", server.get("transaction", 2).get("kind").getAsString());
        assertEquals("Adult membership", server.get("transaction", 2).get("desc").getAsString());
        assertEquals("A", server.get("transaction", 2).get("billing_cycle").getAsString());
    }
}
