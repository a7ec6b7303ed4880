/*
 * Declares Retrofit calls for fill-in requests: creating, deleting, listing active ones from a
 * start date for everyone or for one player, and accepting or rejecting one. Methods returning
 * Response deliver HTTP error statuses as normal emissions to check with isSuccessful(); the
 * others signal them as errors.
 */
package com.galberix.Str8SetsTennis.network.services;

import com.galberix.Str8SetsTennis.model.Fillin;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FillinService {

    @POST("fillin/")
    Single<Response<Fillin>> postFillinRequest(
            @Body Fillin fillin
    );

    @DELETE("fillin/{FILLIN}/")
    Single<Response<Void>> deleteFillin(
            @Path("FILLIN") long fillinId
    );

    @GET("fillin/")
    Single<Response<ApiGenericResponse<Fillin>>> getActiveFillinsForTournament(
            @Query("datefrom") String startDate
    );

    @GET("fillin/")
    Single<Response<ApiGenericResponse<Fillin>>> getActiveFillinsForPlayer(
            @Query("player") long playerId,
            @Query("datefrom") String startDate
    );

    /**
     * The two ids fill FILLIN and ID in that order; the String body is encoded by the configured
     * converter.
     */
    @POST("fillin/{FILLIN}/reject/{ID}/")
    Single<Fillin> rejectFillin(
            @Path("FILLIN") long fillinId,
            @Path("ID") long id,
            @Body String rejectionReason
    );

    @POST("fillin/{FILLIN}/accept/{ID}/")
    Single<Fillin> acceptFillin(
            @Path("FILLIN") long fillinId,
            @Path("ID") long id,
            @Body String emptyJson
    );
}
