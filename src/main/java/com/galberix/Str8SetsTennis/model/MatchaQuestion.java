/*
 * Holds a read-only question text tied to a skill and a level; with no setters, only
 * deserialization fills it.
 */
package com.galberix.Str8SetsTennis.model;

import com.galberix.Str8SetsTennis.model.reference.Skill;
import com.google.gson.annotations.Expose;

public class MatchaQuestion {
    @Expose private Skill skill;
    @Expose private double level;
    @Expose private String question;

    public Skill getSkill() {
        return skill;
    }

    public double getLevel() {
        return level;
    }

    public String getQuestion() {
        return question;
    }
}
