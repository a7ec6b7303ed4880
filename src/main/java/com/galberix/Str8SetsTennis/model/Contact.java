/*
 * One contact entry for JSON, pairing a type code with its value and a verified flag. id is boxed
 * and has no setter, so it stays null unless parsing sets it.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;

public class Contact {
    @Expose private Long id;
    // E email, M mobile, G other
    @Expose private String type;
    @Expose private String value;
    /**
     * Primitive, so false when the key is absent.
     */
    @Expose private boolean verified;

    public Long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }
}
