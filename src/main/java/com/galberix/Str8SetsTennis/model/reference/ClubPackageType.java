/*
 * A reference record of a club package type, with id, name and description, that Gson maps under
 * the fields' own names.
 */
package com.galberix.Str8SetsTennis.model.reference;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Extending DBFlow's BaseModel gives it that library's save, update and delete methods.
 */
public class ClubPackageType extends BaseModel {
    @Expose
    private long id;
    @Expose
    private String name;
    @Expose
    private String description;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
