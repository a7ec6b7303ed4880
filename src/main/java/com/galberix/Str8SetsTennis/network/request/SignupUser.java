/*
 * Request body for signing up, holding first and last name, email, password and country, all set
 * through write-only setters and exposed to Gson.
 */
package com.galberix.Str8SetsTennis.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignupUser {

    /**
     * SerializedName maps the camelCase fields to first_name and last_name in the JSON sent.
     */
    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @Expose
    private String email;

    @Expose
    private String password;

    @Expose
    private String country;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCountry(String country) {
        this.country = country;
    }

}
