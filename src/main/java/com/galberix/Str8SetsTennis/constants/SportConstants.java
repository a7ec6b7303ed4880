/*
 * Numeric sport identifier; tennis, value 1, is the only sport defined.
 */
package com.galberix.Str8SetsTennis.constants;

public interface SportConstants {

    int TENNIS = 1;

}
