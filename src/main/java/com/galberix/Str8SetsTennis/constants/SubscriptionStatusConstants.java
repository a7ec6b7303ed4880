/*
 * One-letter codes for whether a subscription is current, overdue or unsubscribed.
 */
package com.galberix.Str8SetsTennis.constants;

public interface SubscriptionStatusConstants {
    String CURRENT = "C";
    String OVERDUE = "O";
    String UNSUBSCRIBED = "U";
}
