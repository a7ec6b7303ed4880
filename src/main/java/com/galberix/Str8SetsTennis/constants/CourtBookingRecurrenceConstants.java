/*
 * Codes for how a court booking repeats: daily, weekly, monthly, custom, or none.
 */
package com.galberix.Str8SetsTennis.constants;

public interface CourtBookingRecurrenceConstants {
    static final String NONE = "";
    static final String DAILY = "D";
    static final String WEEKLY = "W";
    static final String MONTHLY = "M";
    static final String CUSTOM = "C";
}
