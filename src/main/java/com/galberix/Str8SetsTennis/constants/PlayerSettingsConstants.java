/*
 * Setting keys pairing a feature with push or email delivery; names are mixed case while each
 * value is upper case with an underscore.
 */
package com.galberix.Str8SetsTennis.constants;

public interface PlayerSettingsConstants {
    String FillinPush = "FILLIN_PUSH";
    String FillinEmail = "FILLIN_EMAIL";
    String MatchaPush = "MATCHA_PUSH";
    String MatchaEmail = "MATCHA_EMAIL";
    String MessagePush = "MESSAGE_PUSH";
    String MessageEmail = "MESSAGE_EMAIL";
}
