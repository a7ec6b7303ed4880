/*
 * Single-letter codes for contact channels; Android is "G", not "A".
 */
package com.galberix.Str8SetsTennis.constants;

public interface ContactTypeConstants {
    static final String MOBILE = "M";
    static final String ANDROID = "G";
    static final String EMAIL = "E";
}
