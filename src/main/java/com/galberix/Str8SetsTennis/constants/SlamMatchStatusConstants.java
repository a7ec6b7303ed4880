/*
 * One-letter codes for a match's status, each distinct within this interface.
 */
package com.galberix.Str8SetsTennis.constants;

public interface SlamMatchStatusConstants {
    String NOT_STARTED = "N";
    String IN_PROGRESS = "I";
    String CANCELLED = "D";
    String COMPLETED = "C";
}
