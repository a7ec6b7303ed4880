/*
 * Screen-name strings, one per view, each value equal to its constant's name; interface fields are
 * implicitly static and final anyway.
 */
package com.galberix.Str8SetsTennis.constants;

public interface UserIsOnViewConstants {
    final static String MatchaHomeFragment = "MatchaHomeFragment";
    final static String MessagesFragment = "MessagesFragment";
    final static String MessageThreadActivity = "MessageThreadActivity";
    final static String SlamFanInGameFragment = "SlamFanInGameFragment";
}
