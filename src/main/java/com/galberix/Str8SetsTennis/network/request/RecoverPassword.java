/*
 * Request body carrying the email address used for password recovery.
 */
package com.galberix.Str8SetsTennis.network.request;

import com.google.gson.annotations.Expose;

public class RecoverPassword {

    @Expose
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }

}
