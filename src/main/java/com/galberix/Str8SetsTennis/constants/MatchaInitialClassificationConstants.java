/*
 * Player classification labels held as readable text with capitals and spaces, unlike the
 * lowercase or single-letter codes in the other constant sets.
 */
package com.galberix.Str8SetsTennis.constants;

public interface MatchaInitialClassificationConstants {
    static final String BEGINNER = "Beginner";
    static final String INTERMEDIATE = "Intermediate";
    static final String ADVANCED = "Advanced";
    static final String NEWTOTENNIS = "New to Tennis";
    static final String PROFESSIONAL = "Professional";
    static final String ELITE = "Elite";
    static final String RECREATIONAL = "Recreational";
    static final String USTA = "USTA";
}
