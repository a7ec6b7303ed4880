/*
 * Section identifiers for navigation; each value equals its constant's name, so a section string
 * reads back as its constant directly.
 */
package com.galberix.Str8SetsTennis.constants;

public interface NavigationSectionsConstants {
    String CIRCLE = "CIRCLE";
    String PROFILE = "PROFILE";
    String COMPETITIONS = "COMPETITIONS";
    String CLINICS = "CLINICS";
    String COURT_BOOKINGS = "COURT_BOOKINGS";
    String CLUBS = "CLUBS";
    String MESSAGES = "MESSAGES";
    String MATCHES = "MATCHES";
    String FILLINS = "FILLINS";
    String MATCHA = "MATCHA";
    String NEWS = "NEWS";
    String SLAM_FAN = "SLAM_FAN";
    String PAYMENTS = "PAYMENTS";
    String SETTINGS = "SETTINGS";
    String STATUS = "STATUS";
    String HOME = "HOME";
}
