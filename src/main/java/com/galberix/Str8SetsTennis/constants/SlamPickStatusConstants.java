/*
 * One-letter outcome codes for a pick; "C" here means CORRECT, not completed.
 */
package com.galberix.Str8SetsTennis.constants;

public interface SlamPickStatusConstants {
    String PENDING = "P";
    String CORRECT = "C";
    String WRONG = "W";
}
