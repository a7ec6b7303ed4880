/*
 * Single-letter codes that tell apart the two coach types, pro and coach.
 */
package com.galberix.Str8SetsTennis.constants;

public interface CoachTypeConstants {
    static final String PRO = "P";
    static final String COACH = "C";
}
