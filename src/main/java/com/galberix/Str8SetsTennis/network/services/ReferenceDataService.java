/*
 * Declares Retrofit calls that fetch reference lists of postcodes, skills, match formats and
 * surfaces, each with the same request Cache-Control header.
 */
package com.galberix.Str8SetsTennis.network.services;

import com.galberix.Str8SetsTennis.model.reference.MatchFormat;
import com.galberix.Str8SetsTennis.model.reference.MatchSurface;
import com.galberix.Str8SetsTennis.model.reference.PostCode;
import com.galberix.Str8SetsTennis.model.reference.Skill;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface ReferenceDataService {
    /**
     * max-age=640000 seconds is about 7.4 days and max-stale=2419200 is 28 days, so if the OkHttp
     * client has a cache, it may answer from a stored copy up to 28 days past expiry.
     */
    @GET("postcode/")
    @Headers("Cache-Control: public, max-age=640000, s-maxage=640000 , max-stale=2419200")
    Single<ApiGenericResponse<PostCode>> getAllPostCodes();

    @GET("skill/")
    @Headers("Cache-Control: public, max-age=640000, s-maxage=640000 , max-stale=2419200")
    Single<ApiGenericResponse<Skill>> getAllSkills();

    @GET("format/")
    @Headers("Cache-Control: public, max-age=640000, s-maxage=640000 , max-stale=2419200")
    Single<ApiGenericResponse<MatchFormat>> getAllMatchFormats();

    @GET("surface/")
    @Headers("Cache-Control: public, max-age=640000, s-maxage=640000 , max-stale=2419200")
    Single<ApiGenericResponse<MatchSurface>> getAllSurfaces();
}
