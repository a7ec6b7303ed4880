// Stand-in for Stripe's Android SDK model (com.stripe.android.model), which can't reach Stripe here: a payment's intent.
package com.stripe.android.model;

public class PaymentIntent implements StripeIntent {

    private final Status mStatus;
    private final String mPaymentMethodId;

    public PaymentIntent(Status status, String paymentMethodId) {
        mStatus = status;
        mPaymentMethodId = paymentMethodId;
    }

    @Override
    public Status getStatus() {
        return mStatus;
    }

    @Override
    public String getPaymentMethodId() {
        return mPaymentMethodId;
    }

    // The stand-in's intents carry no payment error
    public Error getLastPaymentError() {
        return null;
    }

    public static class Error {

        public PaymentMethod getPaymentMethod() {
            return null;
        }
    }
}
