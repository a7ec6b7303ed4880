package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;

// A match score: games per set and sets won per side
public class Sets {
    @Expose private int[] sets;
    @Expose private int[] score;

    public int[] getSets() {
        return sets;
    }

    public void setSets(int[] sets) {
        this.sets = sets;
    }

    public int[] getScore() {
        return score;
    }

    public void setScore(int[] score) {
        this.score = score;
    }
}
