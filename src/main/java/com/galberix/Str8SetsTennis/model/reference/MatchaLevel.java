/*
 * Describes a Matcha level from JSON and DBFlow storage: an id, a name, a number, a description
 * and a points band read from min_points and max_points. Every member is a plain getter or setter
 * except the display label built from number and name.
 */
package com.galberix.Str8SetsTennis.model.reference;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class MatchaLevel extends BaseModel {
    @Expose
    private long id;
    @Expose
    private String name;
    @Expose
    private int number;
    @Expose
    private String description;
    @Expose
    @SerializedName("min_points")
    private int minPoints;
    @Expose
    @SerializedName("max_points")
    private int maxPoints;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getMinPoints() {
        return minPoints;
    }

    public void setMinPoints(int minPoints) {
        this.minPoints = minPoints;
    }

    public int getMaxPoints() {
        return maxPoints;
    }

    public void setMaxPoints(int maxPoints) {
        this.maxPoints = maxPoints;
    }

    /**
     * Joins number and name with a spaced dash, so number 3 and name Advanced give "3 - Advanced";
     * a null name gives "3 - null".
     */
    public String getNameWithNumber() {
        return number + " - " + name;
    }
}
