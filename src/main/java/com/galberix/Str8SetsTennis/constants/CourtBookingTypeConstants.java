/*
 * Single-letter codes for court booking types; some letters differ from the name, such as
 * nonmember "O" and competition "T".
 */
package com.galberix.Str8SetsTennis.constants;

public interface CourtBookingTypeConstants {
    static final String MATCHA = "M";
    static final String PLAYER = "P";
    static final String NONMEMBER = "O";
    static final String COMPETITION = "T";
    static final String COACHING = "C";
    static final String CLINIC = "L"; // Learning
    static final String BLOCKING = "B";
}
