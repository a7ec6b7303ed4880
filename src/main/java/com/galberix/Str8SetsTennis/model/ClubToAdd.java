/*
 * Request body for proposing a new club: callers fill it through setters and Gson writes the
 * @Expose fields, with streetAddress under "street_address". It has no getters, and the setters
 * store values as given, without trimming or checks, so fields never set stay null.
 */
package com.galberix.Str8SetsTennis.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClubToAdd {
    @Expose private String name;
    @Expose @SerializedName("street_address") private String streetAddress;
    @Expose private String city;
    @Expose private String state;
    @Expose private String postcode;
    @Expose private String country;
    @Expose private String phone;
    @Expose private String email;
    @Expose private String url;

    public void setName(String name) {
        this.name = name;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
