/*
 * Links a player to a skill at a numeric level, with every field exposed to JSON. Unlike
 * PlayerSkill, the player here is a nested Player object and the level is a double.
 */
package com.galberix.Str8SetsTennis.model;

import com.galberix.Str8SetsTennis.model.reference.Skill;
import com.google.gson.annotations.Expose;

public class MatchaPlayerSkill {
    @Expose private int id;
    @Expose private Player player;
    @Expose private Skill skill;
    /**
     * Defaults to 0.0 when the JSON has no level.
     */
    @Expose private double level;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public Skill getSkill() {
        return skill;
    }

    public void setSkill(Skill skill) {
        this.skill = skill;
    }

    public double getLevel() {
        return level;
    }

    public void setLevel(double level) {
        this.level = level;
    }
}
