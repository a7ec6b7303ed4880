/*
 * Response from a login call carrying the token string the server returns.
 */
package com.galberix.Str8SetsTennis.network.response;

import com.google.gson.annotations.Expose;

public class LoginResponse {

    @Expose
    private String token;

    public String getToken() {
        return this.token;
    }

}
