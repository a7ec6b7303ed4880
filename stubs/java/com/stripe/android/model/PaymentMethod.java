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

    public static class BillingDetails {

        public final String name;
        public final String email;

        BillingDetails(String name, String email) {
            this.name = name;
            this.email = email;
        }

        public static class Builder {

            private String mName;
            private String mEmail;

            public Builder setName(String name) {
                mName = name;
                return this;
            }

            public Builder setEmail(String email) {
                mEmail = email;
                return this;
            }

            public BillingDetails build() {
                return new BillingDetails(mName, mEmail);
            }
        }
    }
}
