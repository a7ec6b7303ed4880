// Stand-in for Stripe's Android SDK model (com.stripe.android.model), which can't reach Stripe here: what confirms a payment.
package com.stripe.android.model;

public class ConfirmPaymentIntentParams {

    public final String paymentMethodId;
    public final String clientSecret;

    private ConfirmPaymentIntentParams(String paymentMethodId, String clientSecret) {
        this.paymentMethodId = paymentMethodId;
        this.clientSecret = clientSecret;
    }

    public static ConfirmPaymentIntentParams createWithPaymentMethodId(String paymentMethodId, String clientSecret) {
        return new ConfirmPaymentIntentParams(paymentMethodId, clientSecret);
    }
}
