/*
 * Single-letter codes for four emotion reactions, each the initial of the reaction's name.
 */
package com.galberix.Str8SetsTennis.constants;

public interface EmotionReactionConstants {
    static final String SAD = "S";
    static final String HAHA = "H";
    static final String WOW = "W";
    static final String LOVE = "L";
}
