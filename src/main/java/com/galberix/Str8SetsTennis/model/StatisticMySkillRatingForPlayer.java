package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// The app player's own rating of a skill of the profiled player
public class StatisticMySkillRatingForPlayer {
    @Expose private int id;
    @Expose @SerializedName("skill") private long skillId;
    @Expose private float level;

    public int getId() {
        return id;
    }

    public long getSkillId() {
        return skillId;
    }

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }
}
