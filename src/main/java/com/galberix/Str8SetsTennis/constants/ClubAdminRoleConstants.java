/*
 * Single-letter codes for club admin roles; MEMBERSHIP_FEES and MATCHA both hold "M", so that code
 * matches either.
 */
package com.galberix.Str8SetsTennis.constants;

public interface ClubAdminRoleConstants {
    static final String COURT_BOOKINGS = "C";
    static final String MEMBERSHIP_FEES = "M";
    static final String COMMUNICATIONS = "N";
    static final String MATCHA = "M"; //Not MATCHA, Club
    static final String AGENT = "A";
}
