/*
 * Mixed-case strings naming inter-club and intra-club competition fixtures.
 */
package com.galberix.Str8SetsTennis.constants;

public interface CompetitionFixtureConstants {
    static final String INTER_CLUB = "InterClub";
    static final String INTRA_CLUB = "IntraClub";
}
