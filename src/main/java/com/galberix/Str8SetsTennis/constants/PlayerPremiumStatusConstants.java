/*
 * Three premium-status strings, each value spelling out its constant's name in upper case.
 */
package com.galberix.Str8SetsTennis.constants;

public interface PlayerPremiumStatusConstants {
    String BASIC = "BASIC";
    String PREMIUM_SUBSCRIBED = "PREMIUM_SUBSCRIBED";
    String PREMIUM_CLUB_MATCHA = "PREMIUM_CLUB_MATCHA";
}
