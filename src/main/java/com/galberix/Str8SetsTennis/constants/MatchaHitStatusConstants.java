/*
 * Integer hit states; each of available, pending and confirmed has a private variant one higher,
 * and -1 signals an error.
 */
package com.galberix.Str8SetsTennis.constants;

public interface MatchaHitStatusConstants {
    static final int ERROR = -1;
    static final int AVAILABLE_HIT = 1;
    static final int AVAILABLE_HIT_PRIVATE = 2;
    static final int PENDING = 3;
    static final int PENDING_PRIVATE = 4;
    static final int CONFIRMED = 5;
    static final int CONFIRMED_PRIVATE = 6;

}
