/*
 * Status code for events; only the published state is defined here.
 */
package com.galberix.Str8SetsTennis.constants;

public interface EventStatusConstants {
    static final String PUBLISHED = "P";
}
