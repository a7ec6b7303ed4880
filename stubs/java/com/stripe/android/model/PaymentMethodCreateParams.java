// Stand-in for Stripe's Android SDK model (com.stripe.android.model), which can't reach Stripe here: the card and billing details
// typed in for a new payment method.
package com.stripe.android.model;

public class PaymentMethodCreateParams {

    public final Card card;
    public final PaymentMethod.BillingDetails billingDetails;

    private PaymentMethodCreateParams(Card card, PaymentMethod.BillingDetails billingDetails) {
        this.card = card;
        this.billingDetails = billingDetails;
    }

    public static PaymentMethodCreateParams create(Card card, PaymentMethod.BillingDetails billingDetails) {
        return new PaymentMethodCreateParams(card, billingDetails);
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
