// Stand-in for Stripe's Android SDK model (com.stripe.android.model), which can't reach Stripe here: a card setup's intent.
package com.stripe.android.model;

public class SetupIntent implements StripeIntent {

    private final Status mStatus;
    private final PaymentMethod mPaymentMethod;

    public SetupIntent(Status status, PaymentMethod paymentMethod) {
        mStatus = status;
        mPaymentMethod = paymentMethod;
    }

    @Override
    public Status getStatus() {
        return mStatus;
    }

    @Override
    public String getPaymentMethodId() {
        return mPaymentMethod != null ? mPaymentMethod.id : null;
    }

    // The app reads the payment method through the data-class accessor
    public PaymentMethod component7() {
        return mPaymentMethod;
    }
}
