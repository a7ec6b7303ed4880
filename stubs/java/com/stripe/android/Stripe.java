// Stand-in for Stripe's Android SDK (com.stripe.android): Stripe can't be reached here, so a card setup or payment is
// answered not succeeded (unpaid) unless a test sets sConfirmSucceeds. The answer comes back, as Stripe's does, through
// the caller's onActivityResult (via StripeConfirmActivity) and onSetupResult/onPaymentResult.
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.StripeIntent;

import java.util.UUID;

public class Stripe {

    public static boolean sConfirmSucceeds = false;

    private static final int PAYMENT_REQUEST_CODE = 50000;
    private static final int SETUP_REQUEST_CODE = 50001;
    private static final String EXTRA_STATUS = "stripe_status";
    private static final String EXTRA_PAYMENT_METHOD = "stripe_payment_method";
    private static final String EXTRA_CARD = "stripe_card";

    private final Context mContext;

    public Stripe(Context context, String publishableKey) {
        // The publishable key is ignored, whereas Stripe's constructor rejects a blank key or a
        // secret one.
        mContext = context.getApplicationContext();
    }

    public void confirmSetupIntent(Fragment fragment, ConfirmSetupIntentParams params) {
        PaymentMethodCreateParams.Card card = params.paymentMethodCreateParams.card;
        // the payment method id carries what Stripe would tell the server about the card: brand, last 4 digits and expiry
        String brand = card == null ? "" : card.number.startsWith("4") ? "visa" : card.number.matches("5[1-5].*") ? "mastercard" : card.number.matches("3[47].*") ? "amex" : "unknown";
        String cardFacts = card == null ? "" : brand + "_" + card.number.substring(card.number.length() - 4) + "_" + card.expMonth + "_" + card.expYear + "_";
        Intent intent = answer("pm_" + cardFacts + UUID.randomUUID().toString().replace("-", "").substring(0, 24), card != null);
        new Handler(Looper.getMainLooper()).post(() -> fragment.startActivityForResult(intent, SETUP_REQUEST_CODE));
    }

    public void confirmPayment(Activity activity, ConfirmPaymentIntentParams params) {
        Intent intent = answer(params.paymentMethodId, true);
        new Handler(Looper.getMainLooper()).post(() -> activity.startActivityForResult(intent, PAYMENT_REQUEST_CODE));
    }

    public void confirmPayment(Fragment fragment, ConfirmPaymentIntentParams params) {
        Intent intent = answer(params.paymentMethodId, true);
        new Handler(Looper.getMainLooper()).post(() -> fragment.startActivityForResult(intent, PAYMENT_REQUEST_CODE));
    }

    public boolean onSetupResult(int requestCode, Intent data, ApiResultCallback<SetupIntentResult> callback) {
        if (requestCode != SETUP_REQUEST_CODE || data == null || !data.hasExtra(EXTRA_STATUS)) {
            return false;
        }
        String paymentMethodId = data.getStringExtra(EXTRA_PAYMENT_METHOD);
        PaymentMethod paymentMethod = new PaymentMethod(paymentMethodId,
                data.getBooleanExtra(EXTRA_CARD, false) ? new PaymentMethod.Card() : null);
        // Only onSuccess is ever called; a confirmation that did not go through comes back as a
        // success carrying a non-succeeded status, never through onError.
        callback.onSuccess(new SetupIntentResult(new SetupIntent(status(data), paymentMethod)));
        return true;
    }

    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE || data == null || !data.hasExtra(EXTRA_STATUS)) {
            return false;
        }
        callback.onSuccess(new PaymentIntentResult(new PaymentIntent(status(data), data.getStringExtra(EXTRA_PAYMENT_METHOD))));
        return true;
    }

    // The intent that needs confirming: it waits on the customer's action with the payment method it was created with
    public PaymentIntent retrievePaymentIntentSynchronous(String clientSecret) {
        // Nothing is fetched: the status is always RequiresAction and the payment method id is
        // built from the client secret's prefix, unlike Stripe, which fetches the intent over the
        // network.
        return new PaymentIntent(StripeIntent.Status.RequiresAction, "pm_" + clientSecret.split("_secret_")[0]);
    }

    private Intent answer(String paymentMethodId, boolean hasCard) {
        StripeIntent.Status status = sConfirmSucceeds ? StripeIntent.Status.Succeeded : StripeIntent.Status.RequiresPaymentMethod;
        return new Intent(mContext, StripeConfirmActivity.class)
                .putExtra(EXTRA_STATUS, status.name())
                .putExtra(EXTRA_PAYMENT_METHOD, paymentMethodId)
                .putExtra(EXTRA_CARD, hasCard);
    }

    private static StripeIntent.Status status(Intent data) {
        return StripeIntent.Status.valueOf(data.getStringExtra(EXTRA_STATUS));
    }
}
