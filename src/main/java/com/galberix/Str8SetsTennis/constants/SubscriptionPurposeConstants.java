/*
 * One-letter purpose codes; "M" and "S" match the membership and package codes in
 * TransactionKindConstants.
 */
package com.galberix.Str8SetsTennis.constants;

public interface SubscriptionPurposeConstants {
    String CLUB_MEMBERSHIP = "M";
    String CLUB_SUBSCRIPTION = "S";
}
