/*
 * Request body for a login with a username and password; both fields are exposed to Gson and can
 * be read back after setting.
 */
package com.galberix.Str8SetsTennis.network.request;

import com.google.gson.annotations.Expose;

public class LoginUser {

    @Expose
    private String username;

    @Expose
    private String password;

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
