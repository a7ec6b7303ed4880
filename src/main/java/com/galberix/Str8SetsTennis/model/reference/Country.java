/*
 * Describes a country for Gson and DBFlow storage: a code, a name, a phone prefix read from
 * phone_prefix, and a timezones string. The code field is package-private and has no accessor
 * here, so only code in this package reads or sets it; the other three fields each have a getter
 * and a setter.
 */
package com.galberix.Str8SetsTennis.model.reference;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Country extends BaseModel {
    @Expose
    String code;
    @Expose
    private String name;
    @Expose
    @SerializedName("phone_prefix")
    private String phonePrefix;
    @Expose
    private String timezones;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

    public String getTimezones() {
        return timezones;
    }

    public void setTimezones(String timezones) {
        this.timezones = timezones;
    }
}
