/*
 * Event type code; clinics is the only type defined, as the letter "C".
 */
package com.galberix.Str8SetsTennis.constants;

public interface EventTypeConstants {
    static final String CLINICS = "C";
}
