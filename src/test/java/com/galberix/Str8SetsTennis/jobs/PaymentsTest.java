package com.galberix.Str8SetsTennis.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.galberix.Str8SetsTennis.AppTest;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.activities.ClubDetailActivity;
import com.galberix.Str8SetsTennis.activities.MainActivity;
import com.galberix.Str8SetsTennis.local.DataController;
import com.galberix.Str8SetsTennis.local.manage.ClubManager;
import com.stripe.android.Stripe;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

/** B4, K1-K5: premium status, saving a card, payment history, recurring payments, a club membership payment. */
public class PaymentsTest extends AppTest {

    /** A new start of the app: the data and club managers (singletons that live as long as the process) begin anew. */
    @Before
    public void newManagers() throws Exception {
        for (Class<?> manager : new Class<?>[]{ClubManager.class, DataController.class}) {
            Field instance = manager.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @After
    public void resetStripe() {
        Stripe.sConfirmSucceeds = false;
    }

    private static void tapPopupItem(int itemId) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }

    private static BaseActivity profile(MainActivity home) {
        home.findViewById(R.id.homeMoreMenu).performClick();
        tapPopupItem(R.id.homeMenuProfile);
        return next(BaseActivity.class);
    }

    /** The profile's floating button: "My account", "My payments", ... */
    private static BaseActivity fab(BaseActivity screen, int labelId) {
        ((ViewGroup) screen.findViewById(R.id.myProfileFAB)).getChildAt(1).performClick();
        tap(screen, screen.getString(labelId));
        return next(BaseActivity.class);
    }

    @Test
    public void statusShowsThePackagesAndAPurchaseEndsUnpaid() {
        BaseActivity status = fab(profile(logIn()), R.string.MyAccount);
        await("the packages", () -> screenText(status).contains("All Str8Sets features, billed yearly"));
        assertTrue(screenText(status).contains("All Str8Sets features, billed monthly"));
        assertTrue(screenText(status).contains(status.getString(R.string.Str8SetsStandardUser)));

        shownView(status, R.id.productAvailableButton).performClick();
        assertEquals(status.getString(R.string.InAppPurchaseError), latestToast());
        assertTrue(screenText(status).contains(status.getString(R.string.Str8SetsStandardUser)));
        assertFalse(server.requests().stream().anyMatch(r -> r.method().equals("POST") && r.path().startsWith("google_receipt")));
    }

    @Test
    public void savingACardEndsUnconfirmedUnlessStripeConfirmsIt() {
        BaseActivity profile = profile(logIn());
        saveCard(profile);
        assertEquals(profile.getString(R.string.CreditCardAuthorisationTryAgain), latestToast());
        assertNull(server.get("stripecustomer", 1).get("payment_method_id"));

        Stripe.sConfirmSucceeds = true;
        profile.getSupportFragmentManager().getFragments().stream().filter(f -> f.getView() != null && f.getView().findViewById(R.id.cardInputSaveButton) != null)
                .findFirst().get().getView().findViewById(R.id.cardInputSaveButton).performClick();
        stripeAnswers(profile);
        await("the saved card", () -> screenText(profile).contains("4242"));
        assertTrue(screenText(profile).contains("12/2030"));
        assertTrue(server.get("stripecustomer", 1).get("payment_method_id").getAsString().startsWith("pm_visa_4242_12_2030_"));
    }

    @Test
    public void paymentHistoryListsTheSeededTransactions() {
        BaseActivity payments = fab(profile(logIn()), R.string.MyPayments);
        await("the payments", () -> screenText(payments).contains("GBP 240.00"));
        assertTrue(screenText(payments).contains("Adult membership\n" + payments.getString(R.string.ClubMembershipFeePayment)));
    }

    @Test
    public void cancelARecurringPayment() {
        BaseActivity profile = profile(logIn());
        await("the recurring payment", () -> screenText(profile).contains(profile.getString(R.string.ClubMembershipFee)));
        shownView(profile, R.id.recurringPaymentCardIcon).performClick();
        tapPopupItem(R.id.recurringPaymentCardMenuCancelRecurringPayment);
        appAlert(profile).findViewById(R.id.alertDialogButtonYes).performClick();

        assertEquals(profile.getString(R.string.RecurringPaymentCancelled), latestToast());
        assertEquals("U", server.get("subscription", 1).get("status").getAsString());
    }

    @Test
    public void aMembershipPaymentNeedsACardAndThenFollowsTheServersAnswer() {
        server.get("subscription", 1).addProperty("status", "U");
        BaseActivity clubs = open(logIn(), R.id.homeButtonClubs);
        await("the clubs", () -> screenText(clubs).contains("Riverside Tennis Club"));
        clubs.findViewById(R.id.clubCardFollowingClubName).performClick();
        ClubDetailActivity club = next(ClubDetailActivity.class);
        await("the membership", () -> screenText(club).contains(club.getString(R.string.AddCreditCardForClubMembership)));
        assertNull(shownView(club, R.id.clubDetailMembershipDetailsPaymentButton));

        Stripe.sConfirmSucceeds = true;
        saveCard(club);
        Stripe.sConfirmSucceeds = false;
        await("the payment button", () -> shownView(club, R.id.clubDetailMembershipDetailsPaymentButton) != null);
        shownView(club, R.id.clubDetailMembershipDetailsPaymentButton).performClick();
        appAlert(club).findViewById(R.id.alertDialogButtonYes).performClick();

        stripeAnswers(club);
        awaitToast(club.getString(R.string.TransactionAuthorisationFailedAndCancelled));
        await("the charge cancelled", () -> "D".equals(server.get("transaction", 2).get("status").getAsString()));
        assertEquals("M", server.get("transaction", 2).get("kind").getAsString());
    }
}
