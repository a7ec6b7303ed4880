/*
 * Describes a skill from JSON and DBFlow storage: an id, a name, a description read from the key
 * desc, and a flag read from is_matcha_skill. The flag stays false when the key is absent, because
 * Gson leaves a missing primitive at its default; its setter is named setIsMatchaSkill.
 */
package com.galberix.Str8SetsTennis.model.reference;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Skill extends BaseModel {
    @Expose
    private long id;
    @Expose
    private String name;
    @Expose
    @SerializedName("desc")
    private String description;
    @Expose
    @SerializedName("is_matcha_skill")
    private boolean isMatchaSkill;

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

    public boolean isMatchaSkill() {
        return isMatchaSkill;
    }

    public void setIsMatchaSkill(boolean isMatchaSkill) {
        this.isMatchaSkill = isMatchaSkill;
    }
}
