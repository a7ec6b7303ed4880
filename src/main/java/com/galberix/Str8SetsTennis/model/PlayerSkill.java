/*
 * Refers to the rated player and the rating player by id. The skill is a nested object and the
 * level is a float.
 */
package com.galberix.Str8SetsTennis.model;

import com.galberix.Str8SetsTennis.model.reference.Skill;
import com.google.gson.annotations.Expose;

// A rating of a player's skill; source is the rating player
public class PlayerSkill {
    @Expose private int id;
    @Expose private long player;
    @Expose private long source;
    @Expose private Skill skill;
    @Expose private float level;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getPlayer() {
        return player;
    }

    public void setPlayer(long player) {
        this.player = player;
    }

    public long getSource() {
        return source;
    }

    public void setSource(long source) {
        this.source = source;
    }

    /**
     * Returns only the skill's id, or 0 when no skill is set, instead of the Skill object.
     */
    public long getSkillId() {
        return skill != null ? skill.getId() : 0;
    }

    public void setSkill(Skill skill) {
        this.skill = skill;
    }

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }
}
