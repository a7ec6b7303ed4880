/*
 * Retrofit endpoints that check a contact's verification code and request a new one. Both put the
 * contact id in the path and report success only through the HTTP status in Response<Void>.
 */
package com.galberix.Str8SetsTennis.network.services;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface VerificationService {
    @POST("contact/{ID}/validate/")
    Single<Response<Void>> verifyContactWithCode(@Path("ID") long contactId, @Body JsonObject data);

    @POST("contact/{ID}/resend_validation/")
    Single<Response<Void>> resendVerificationCodeForContact(@Path("ID") long contactId, @Body String body);
}
