/*
 * One-letter codes telling men's singles draws apart from women's singles.
 */
package com.galberix.Str8SetsTennis.constants;

public interface SlamTournamentTypeConstants {
    String MENS_SINGLES = "M";
    String WOMENS_SINGLES = "F";
}
