/*
 * Short lower-case identifiers for the four Grand Slam championships, not display names.
 */
package com.galberix.Str8SetsTennis.constants;

public interface SlamChampionshipNameConstants {
    String US_OPEN = "uso";

    String AUSTRALIAN_OPEN = "ausopen";

    String FRENCH_OPEN = "french";

    String WIMBLEDON = "wimbledon";
}
