/*
 * Describes a match surface read by Gson and storable through DBFlow, with a nullable Long id, an
 * int sport value and a name, each with a getter and a setter.
 */
package com.galberix.Str8SetsTennis.model.reference;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class MatchSurface extends BaseModel {
    @Expose
    private Long id;
    @Expose
    private int sport;
    @Expose
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSport() {
        return sport;
    }

    public void setSport(int sport) {
        this.sport = sport;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
