// Stand-in for Stripe's Android SDK (com.stripe.android), which can't reach Stripe here: the outcome of a payment.
package com.stripe.android;

import com.stripe.android.model.PaymentIntent;

public class PaymentIntentResult {

    private final PaymentIntent mIntent;

    PaymentIntentResult(PaymentIntent intent) {
        mIntent = intent;
    }

    public PaymentIntent getIntent() {
        return mIntent;
    }
}
