// Stand-in for Stripe's Android SDK model (com.stripe.android.model), which can't reach Stripe here: the card and billing details
// typed in for a new payment method.
package com.stripe.android.model;

public class PaymentMethodCreateParams {

    public final Card card;

    private PaymentMethodCreateParams(Card card) {
        this.card = card;
    }

    // the billing details go no further than Stripe, which the stand-in doesn't reach
    public static PaymentMethodCreateParams create(Card card, PaymentMethod.BillingDetails billingDetails) {
        return new PaymentMethodCreateParams(card);
    }

    public static class Card {

        public final String number;
        public final int expMonth;
        public final int expYear;
        public final String cvc;

        public Card(String number, int expMonth, int expYear, String cvc) {
            this.number = number;
            this.expMonth = expMonth;
            this.expYear = expYear;
            this.cvc = cvc;
        }
    }
}
