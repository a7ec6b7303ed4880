/*
 * Declares Retrofit calls for hit requests: listing with caller-built filters, posting and
 * deleting requests, accepting a request and withdrawing that acceptance, reading levels and
 * questions, and storing preferences with their locations and skills. Creation uses POST on a
 * collection path and removal uses DELETE on an item path with a numeric id. The delete calls
 * return Response<Void>, so a failed status comes as an emission to test with isSuccessful().
 */
package com.galberix.Str8SetsTennis.network.services;

import com.galberix.Str8SetsTennis.model.MatchaHit;
import com.galberix.Str8SetsTennis.model.MatchaHitResponse;
import com.galberix.Str8SetsTennis.model.MatchaPlayerSkill;
import com.galberix.Str8SetsTennis.model.MatchaPrefLongLat;
import com.galberix.Str8SetsTennis.model.MatchaPreferences;
import com.galberix.Str8SetsTennis.model.MatchaQuestion;
import com.galberix.Str8SetsTennis.model.reference.MatchaLevel;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface MatchaService {

    /**
     * Each map entry becomes one query parameter; Retrofit rejects a null map, key or value with
     * an exception.
     */
    @GET("matchahitrequest/")
    Single<ApiGenericResponse<MatchaHit>> getHitRequests(
            @QueryMap Map<String, String> options
    );

    @POST("matchahitrequest/")
    Single<MatchaHit> postMatchaHitRequest(
            @Body MatchaHit matchaHitRequest
    );

    @DELETE("matchahitrequest/{ID}/")
    Single<Response<Void>> cancelMatchaHitRequest(@Path("ID") long id);

    /**
     * Accepting posts to the response collection and returns a page of hit requests, not the
     * single created response.
     */
    @POST("matchahitresponse/")
    Single<ApiGenericResponse<MatchaHit>> acceptMatchaHitRequest(
            @Body MatchaHitResponse matchaHitResponse
    );

    @DELETE("matchahitresponse/{ID}/")
    Single<Response<Void>> cancelMatchaHitAcceptance(@Path("ID") long id);

    @GET("matchalevel/")
    Single<ApiGenericResponse<MatchaLevel>> getMatchaLevels();

    @GET("matchaquestion/")
    Single<Response<ApiGenericResponse<MatchaQuestion>>> getMatchaQuestions();

    @POST("matchapreference/")
    Single<MatchaPreferences> postMatchaPreferences(
            @Body MatchaPreferences matchaPreferences);

    @PATCH("matchapreference/{ID}/")
    Single<MatchaPreferences> patchMatchaPreferences(
            @Path("ID") long id,
            @Body MatchaPreferences matchaPreferences);

    @POST("matchapreflonglat/")
    Single<MatchaPrefLongLat> postMatchaPreferencesLongLat(
            @Body MatchaPrefLongLat longlat);

    /**
     * These two deletes use Maybe where the other deletes use Single.
     */
    @DELETE("matchapreflonglat/{ID}/")
    Maybe<Response<Void>> deleteMatchaPreferencesLongLat(@Path("ID") long longLatId);

    @POST("matchaplayerskill/")
    Single<MatchaPlayerSkill> postPlayerSkill(@Body MatchaPlayerSkill playerSkill);

    @DELETE("matchaplayerskill/{ID}/")
    Maybe<Response<Void>> deletePlayerSkill(@Path("ID") long playerSkillId);
}
