/*
 * Single-letter status codes for a club administrator; pending approval is "V", because "P" marks
 * pending payment.
 */
package com.galberix.Str8SetsTennis.constants;

public interface ClubAdminStatusConstants {
    static final String ACTIVE = "A";
    static final String PENDING_PAYMENT = "P";
    static final String SUSPENDED = "S";
    static final String PENDING_APPROVAL = "V";
    static final String REJECTED = "R";
}
