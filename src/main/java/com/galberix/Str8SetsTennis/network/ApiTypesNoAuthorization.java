/*
 * Holds a single shared LoginApi client in an enum constant, returned as ApiBase and kept separate
 * from the clients in ApiTypes.
 */
package com.galberix.Str8SetsTennis.network;

import com.galberix.Str8SetsTennis.network.api.LoginApi;

public enum ApiTypesNoAuthorization {
    LOGIN_API(new LoginApi());

    private final ApiBase instance;

    ApiTypesNoAuthorization(ApiBase instance) {
        this.instance = instance;
    }

    public ApiBase getApiTypeNoAuthorization() {
        return instance;
    }
}
