/*
 * Single-letter gender codes, with "U" standing for undefined.
 */
package com.galberix.Str8SetsTennis.constants;

public interface GenderTypeConstants {
    static final String MALE = "M";
    static final String FEMALE = "F";
    static final String UNDEFINED = "U";
}
