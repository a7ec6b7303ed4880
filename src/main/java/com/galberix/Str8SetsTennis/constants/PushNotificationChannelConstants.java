/*
 * Lower-case push notification channel identifiers; SLAM_FAN's value drops the underscore.
 */
package com.galberix.Str8SetsTennis.constants;

public interface PushNotificationChannelConstants {
    String MATCHA = "matcha";
    String SLAM_FAN = "slamfan";
    String MESSAGE = "message";
    String FILLIN = "fillin";
    String DEFAULT = "default";
}
