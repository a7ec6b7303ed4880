/*
 * Holds the Stripe publishable key privately and exposes it only through the static getStripeKey
 * method.
 */
package com.galberix.Str8SetsTennis.constants;

public class StripePublishableKey {

    private static final String PROD_PUBLISHABLE_KEY = "YOUR_STRIPE_PUBLISHABLE_KEY";
    public static String getStripeKey() {
        return PROD_PUBLISHABLE_KEY;
    }
}
