/*
 * Single-letter codes for message group types, with DEFAULT stored as "D".
 */
package com.galberix.Str8SetsTennis.constants;

public interface MessageGroupTypeConstants {
    static final String DEFAULT = "D";
    static final String CLINIC = "C";
    static final String PLAYER_SET = "P";
    static final String MEMBERSHIP = "M";
}
