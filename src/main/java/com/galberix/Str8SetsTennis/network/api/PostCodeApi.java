/*
 * Looks up a postal code, or asks whether postal codes exist for a country, through the Retrofit
 * PostCodeService, using the same lazily created shared instance as the other API classes. Both
 * calls return the raw Retrofit Response, so callers can inspect the HTTP status as well as any
 * body.
 */
package com.galberix.Str8SetsTennis.network.api;

import com.galberix.Str8SetsTennis.model.reference.PostCode;
import com.galberix.Str8SetsTennis.network.ApiBase;
import com.galberix.Str8SetsTennis.network.ApiTypes;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.services.PostCodeService;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;

public class PostCodeApi extends ApiBase {
    private static PostCodeApi instance;

    private final PostCodeService service;

    /**
     * The instance is stored only after the check against the registered POSTCODE_API succeeds.
     */
    public static PostCodeApi getAPI() {
        if(PostCodeApi.instance == null) {
            PostCodeApi newInstance = new PostCodeApi();
            // fails fast if the registered API is missing or of another type
            ApplicationManager.getInstance().getApiOfType(ApiTypes.POSTCODE_API).getClass().cast(newInstance);
            PostCodeApi.instance = newInstance;
        }
        return PostCodeApi.instance;
    }

    public PostCodeApi() {
        this.service = ApplicationManager.getRestAdapter().create(PostCodeService.class);
    }

    /**
     * Leading and trailing whitespace is trimmed before sending. A null postCode throws a
     * NullPointerException here.
     */
    public Single<Response<ApiGenericResponse<PostCode>>> getPostcode(String postCode, String country)
    {
        postCode = postCode.trim();
        return this.service.getPostCode(postCode, country);
    }

    /**
     * No body is decoded, so the answer has to be read from the response status.
     */
    public Single<Response<Void>> havePostcodesForCountry(String country)
    {
        return this.service.havePostcodesForCountry(country);
    }
}
