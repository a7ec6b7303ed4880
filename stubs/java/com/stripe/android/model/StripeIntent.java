// Stand-in for Stripe's Android SDK model (com.stripe.android.model), which can't reach Stripe here: what a setup or payment
// intent says about itself.
package com.stripe.android.model;

public interface StripeIntent {

    enum Status { Canceled, Processing, RequiresAction, RequiresConfirmation, RequiresPaymentMethod, Succeeded, RequiresCapture }

    Status getStatus();

    String getPaymentMethodId();
}
