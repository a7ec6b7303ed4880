/*
 * Lowercase surface names; note that hard court is stored as "hard", not "hardcourt".
 */
package com.galberix.Str8SetsTennis.constants;

public interface MatchSurfaceConstants {
    static final String HARDCOURT = "hard";
    static final String CLAY = "clay";
    static final String GRASS = "grass";
    static final String CARPET = "carpet";
}
