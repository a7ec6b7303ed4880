/*
 * Sends contact verification calls through VerificationService and returns each as a Single of a
 * bodiless Response, so callers judge success from the response status alone. Like the other API
 * wrappers, it keeps one lazily created shared instance reached through getAPI.
 */
package com.galberix.Str8SetsTennis.network.api;

import com.galberix.Str8SetsTennis.network.ApiBase;
import com.galberix.Str8SetsTennis.network.ApiTypes;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.services.VerificationService;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;

public class VerificationApi extends ApiBase {
    private static VerificationApi instance = null;
    private final VerificationService service;

    public static VerificationApi getAPI() {
        if (instance == null) {
            VerificationApi api = new VerificationApi();
            ApplicationManager.getInstance()
                    .getApiOfType(ApiTypes.VERIFICATION_API).getClass().cast(api);
            instance = api;
        }
        return instance;
    }

    public VerificationApi() {
        service = ApplicationManager.getRestAdapter().create(VerificationService.class);
    }

    /**
     * Wraps the code in a JSON object with one string property, e.g. code 1234 is sent as
     * {"code":"1234"} for the given contact id.
     */
    public Single<Response<Void>> verifyContactWithCode(long contactId, String code) {
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        return service.verifyContactWithCode(contactId, data);
    }

    /**
     * Asks the service to send a new code for the contact id; the caller sees only the response
     * status.
     */
    public Single<Response<Void>> resendVerificationCodeForContact(long contactId) {
        return service.resendVerificationCodeForContact(contactId, "");
    }
}
