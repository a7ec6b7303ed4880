/*
 * Describes a currency read by Gson and storable through DBFlow's BaseModel, with an id, a code, a
 * name and a decimals count. The id is a boxed Long, so it stays null when the JSON carries no id,
 * while the primitive decimals stays at 0 in that case.
 */
package com.galberix.Str8SetsTennis.model.reference;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Currency extends BaseModel {
    @Expose
    private Long id;
    @Expose
    private String code;
    @Expose
    private String name;
    @Expose
    private int decimals;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDecimals() {
        return decimals;
    }

    public void setDecimals(int decimals) {
        this.decimals = decimals;
    }
}
