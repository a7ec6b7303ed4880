/*
 * Integer states 1 to 5 describing a court time slot, including two distinct not-bookable reasons.
 */
package com.galberix.Str8SetsTennis.constants;

public interface CourtBookingTimeSlotTypeConstants {
    static final int BOOKABLE = 1;
    static final int BOOKED = 2;
    static final int CLOSED = 3;
    static final int NOT_BOOKABLE_ADVANCE_DAYS = 4;
    static final int NOT_BOOKABLE_COURT = 5;
}
