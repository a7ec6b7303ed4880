/*
 * Links one competitor to one tournament together with that competitor's seeding and bracket
 * position, filled by Gson from the @Expose fields. The JSON keys tournament, competitor and
 * bracket_number map onto fields with different names, and both linked objects arrive as full
 * nested objects, not as ids.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlamCompetitorTournament {

    @Expose private long id;
    @Expose @SerializedName("tournament") private SlamTournament slamTournament;
    @Expose @SerializedName("competitor") private SlamCompetitor slamCompetitor;
    /**
     * Seeding is kept as the string sent in the JSON and is never parsed into a number.
     */
    @Expose private String seeding;
    @Expose @SerializedName("bracket_number") private int bracketNumber;

    public SlamCompetitorTournament() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public SlamTournament getSlamTournament() {
        return slamTournament;
    }

    public void setSlamTournament(SlamTournament slamTournament) {
        this.slamTournament = slamTournament;
    }

    public SlamCompetitor getSlamCompetitor() {
        return slamCompetitor;
    }

    public void setSlamCompetitor(SlamCompetitor slamCompetitor) {
        this.slamCompetitor = slamCompetitor;
    }

    public String getSeeding() {
        return seeding;
    }

    public void setSeeding(String seeding) {
        this.seeding = seeding;
    }

    public int getBracketNumber() {
        return bracketNumber;
    }

    public void setBracketNumber(int bracketNumber) {
        this.bracketNumber = bracketNumber;
    }
}
