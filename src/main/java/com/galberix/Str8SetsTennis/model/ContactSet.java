/*
 * Holds contacts for Gson to write under the JSON key contact_set; there is a setter but no
 * getter.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactSet {
    @Expose @SerializedName("contact_set") private List<Contact> contactSet;

    public void setContactSet(List<Contact> contactSet) {
        this.contactSet = contactSet;
    }
}
