/*
 * One-letter codes for what a payment transaction pays for.
 */
package com.galberix.Str8SetsTennis.constants;

public interface TransactionKindConstants {
    String COURT_BOOKING = "C";
    String CLUB_MEMBERSHIP = "M";
    String CLUB_PACKAGE = "S";
}
