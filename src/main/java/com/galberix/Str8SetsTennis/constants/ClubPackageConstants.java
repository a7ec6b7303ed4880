/*
 * Lowercase string names for the gold, silver and platinum club packages.
 */
package com.galberix.Str8SetsTennis.constants;

public interface ClubPackageConstants {
    static final String GOLD = "gold";
    static final String SILVER = "silver";
    static final String PLATINUM = "platinum";
}
