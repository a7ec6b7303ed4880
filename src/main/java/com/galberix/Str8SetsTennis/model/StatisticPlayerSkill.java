/*
 * Holds one named skill for a player as sent by the server: how many crowd ratings it has, their
 * average, a self rating and a description. It has plain accessors and no logic.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatisticPlayerSkill {

    @Expose private long id;
    @Expose private String name;
    /**
     * The keys crowd_count, crowd_avg, self_rate and desc map to differently named fields. The
     * average is stored as received and is never recomputed from the count here.
     */
    @Expose @SerializedName("crowd_count") private long crowdCount;
    @Expose @SerializedName("crowd_avg") private float crowdAverage;
    @Expose @SerializedName("self_rate") private float selfRating;
    @Expose @SerializedName("desc") private String description;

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

    public long getCrowdCount() {
        return crowdCount;
    }

    public void setCrowdCount(long crowdCount) {
        this.crowdCount = crowdCount;
    }

    public float getCrowdAverage() {
        return crowdAverage;
    }

    public void setCrowdAverage(float crowdAverage) {
        this.crowdAverage = crowdAverage;
    }

    public float getSelfRating() {
        return selfRating;
    }

    public void setSelfRating(float selfRating) {
        this.selfRating = selfRating;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
