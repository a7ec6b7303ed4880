/*
 * Integer options 0 to 3 for keyboard dismissal: none, up and down, up only, or down only.
 */
package com.galberix.Str8SetsTennis.constants;

public interface KeyboardDismissConstants {
    static final int NONE = 0;
    static final int UP_AND_DOWN = 1;
    static final int UP = 2;
    static final int DOWN = 3;
}
