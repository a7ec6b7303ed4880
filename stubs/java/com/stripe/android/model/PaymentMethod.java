// Stand-in for Stripe's Android SDK model (com.stripe.android.model), which can't reach Stripe here: a saved payment method.
package com.stripe.android.model;

public class PaymentMethod {

    public final String id;
    public final Card card;

    public PaymentMethod(String id, Card card) {
        this.id = id;
        this.card = card;
    }

    public static class Card {
    }

    // the name and email typed in go no further than Stripe, which the stand-in doesn't reach
    public static class BillingDetails {

        public static class Builder {

            public Builder setName(String name) {
                return this;
            }

            public Builder setEmail(String email) {
                return this;
            }

            public BillingDetails build() {
                return new BillingDetails();
            }
        }
    }
}
