/*
 * Holds an id, a name and a boolean value for one entry of a multi-select list, set through plain
 * setters; unlike the model classes, it carries no Gson annotations.
 */
package com.galberix.Str8SetsTennis.model.util;

public class MultiSelectItem {
    private long id;
    private String name;
    private boolean value;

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

    public void setValue(boolean value) {
        this.value = value;
    }
}
