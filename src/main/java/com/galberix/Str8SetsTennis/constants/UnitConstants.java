/*
 * One-letter distance unit codes for miles and kilometres.
 */
package com.galberix.Str8SetsTennis.constants;

public interface UnitConstants {
    String MILE = "M";
    String KM = "K";
}
