/*
 * Request body inviting someone by name and email address, both filled in through setters.
 */
package com.galberix.Str8SetsTennis.network.request;

import com.google.gson.annotations.Expose;

public class SlamInviteEmailRequest {

    @Expose
    private String name;

    @Expose
    private String email;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
