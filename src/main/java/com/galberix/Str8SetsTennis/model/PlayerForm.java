package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;

// A player's recent form: results of the last matches (see LastXMatchesController) and the period they cover
public class PlayerForm {
    @Expose private int[] form;
    @Expose private String start;
    @Expose private String end;

    public int[] getForm() {
        return form;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }
}
