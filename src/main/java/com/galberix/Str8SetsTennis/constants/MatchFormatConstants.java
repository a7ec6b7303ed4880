/*
 * Lowercase strings naming the singles, doubles and mixed doubles match formats.
 */
package com.galberix.Str8SetsTennis.constants;

public interface MatchFormatConstants {
    static final String SINGLES = "singles";
    static final String DOUBLES = "doubles";
    static final String MIXEDDOUBLES = "mixeddoubles";
}
