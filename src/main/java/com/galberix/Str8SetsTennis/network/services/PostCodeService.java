/*
 * Declares Retrofit calls to look up a postcode in a country and to ask whether a country has
 * postcodes.
 */
package com.galberix.Str8SetsTennis.network.services;

import com.galberix.Str8SetsTennis.model.reference.PostCode;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PostCodeService {
    @GET("postcode/")
    Single<Response<ApiGenericResponse<PostCode>>> getPostCode(@Query("postcode") String postcode, @Query("country") String country);

    /**
     * Only the status matters: with Response<Void> an error status arrives as an emission, not an
     * error.
     */
    @GET("postcodeincountry/{COUNTRY}")
    Single<Response<Void>> havePostcodesForCountry(@Path("COUNTRY") String country);
}
