/*
 * Names the matcha premium feature as a lowercase word rather than a letter code.
 */
package com.galberix.Str8SetsTennis.constants;

public interface ClubPremiumFeatureConstants {
    static final String MATCHA = "matcha";
}
