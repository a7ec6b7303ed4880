/*
 * One-letter tournament status codes, each distinct within this interface.
 */
package com.galberix.Str8SetsTennis.constants;

public interface SlamTournamentStatusConstants {
    String READY_FOR_REGISTRATION = "R";
    String DRAW_PUBLISHED = "P";
    String IN_PROGRESS = "I";
    String FINISHED = "F";
}
