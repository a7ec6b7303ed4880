/*
 * Request body carrying the reason given when an account is deleted.
 */
package com.galberix.Str8SetsTennis.network.request;

import com.google.gson.annotations.Expose;

public class AccountDelete {

    @Expose
    private String reason;

    public void setReason(String reason) {
        this.reason = reason;
    }

}
