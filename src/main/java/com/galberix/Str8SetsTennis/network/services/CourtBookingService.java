/*
 * Declares Retrofit endpoints for court booking, each returning an RxJava Single that emits once:
 * checking club court availability and whether a booking is allowed, creating and editing booking
 * series, listing booking instances, and deleting or cancelling bookings. The four instance
 * listings all hit courtbookinginstance/ and differ only in whether club and player filters are
 * sent; each passes its limit argument as page_size and its offset argument as page, so offset is
 * sent as a page number. The method taking @Url requests a full URL, such as a next-page link,
 * instead of a relative path.
 */
package com.galberix.Str8SetsTennis.network.services;

import com.galberix.Str8SetsTennis.model.CourtBookingAllowed;
import com.galberix.Str8SetsTennis.model.CourtBookingInstance;
import com.galberix.Str8SetsTennis.model.CourtBookingSeries;
import com.galberix.Str8SetsTennis.network.request.CourtAvailability;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.CourtBookingCourtResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Methods returning Single<Response<...>> let the caller read the HTTP status and error body
 * itself, since Retrofit's RxJava adapter emits the Response instead of signalling an error for
 * non-2xx codes; the delete and cancel calls use Response<Void>, so no body is parsed and only the
 * status is available. Methods returning the bare body type, such as postCourtBookingSeries,
 * instead fail the Single on a non-2xx status. Path IDs are substituted into the relative URLs,
 * and isCourtBookingAllowed sends and receives the same CourtBookingAllowed type.
 */
public interface CourtBookingService {

    // Gets court availability for club (POST)
    @POST("club/{ID}/allcourts_dayview/")
    Single<ApiGenericResponse<CourtBookingCourtResponse>>
    getCourtAvailability(@Path("ID") long clubId,
                         @Body CourtAvailability availability);

    // Is booking allowed
    @POST("club/{ID}/booking_allowed/")
    Single<Response<CourtBookingAllowed>> isCourtBookingAllowed(@Path("ID")long clubId,
                              @Body CourtBookingAllowed courtBookingAllowed);



    // Posts court booking series
    @POST("courtbookingseries/")
    Single<CourtBookingSeries> postCourtBookingSeries(
            @Body CourtBookingSeries series);

    // Edits court booking series
    @POST("courtbookingseries/{ID}/edit_series/")
    Single<CourtBookingSeries> editCourtBookingSeries(@Path("ID")long seriesId,
                                                      @Body CourtBookingSeries series);

    // Gets future court bookings for player
    @GET("courtbookinginstance/")
    Single<ApiGenericResponse<CourtBookingInstance>>
    getFutureCourtBookingInstancesForPlayer(@Query("player")long playerId,
                                            @Query("start")String startDate,
                                            @Query("page_size")long limit,
                                            @Query("page")long offset
    );
    // Gets future court bookings for club and player
    @GET("courtbookinginstance/")
    Single<ApiGenericResponse<CourtBookingInstance>>
    getFutureCourtBookingInstancesForClubAndPlayer(@Query("club")long clubId,
                                            @Query("player")long playerId,
                                            @Query("start")String startDate,
                                            @Query("page_size")long limit,
                                            @Query("page")long offset
    );
    // Gets future court bookings for club
    @GET("courtbookinginstance/")
    Single<ApiGenericResponse<CourtBookingInstance>>
    getFutureCourtBookingInstancesForClub(@Query("club")long clubId,
                                                   @Query("start")String startDate,
                                                   @Query("page_size")long limit,
                                                   @Query("page")long offset
    );
    // Gets future court bookings
    @GET("courtbookinginstance/")
    Single<ApiGenericResponse<CourtBookingInstance>>
    getFutureCourtBookingInstances(@Query("start")String startDate,
                                          @Query("page_size")long limit,
                                          @Query("page")long offset
    );


    // The 'next' url - for court booking instances
    @GET
    Single<ApiGenericResponse<CourtBookingInstance>>
    getCourtBookingInstancesNext(@Url String url);



    // Deletes an individual court booking person object
    @DELETE("courtbookingperson/{ID}/")
    Single<Response<Void>> deleteCourtBookingPerson(@Path("ID")long personId);

    // Cancels a court booking series
    @POST("courtbookingseries/{ID}/cancel/")
    Single<Response<Void>>
    cancelCourtBookingSeries(@Path("ID") long seriesId
    );

    // Cancels a court booking instance
    @POST("courtbookinginstance/{ID}/cancel/")
    Single<Response<Void>>
    cancelCourtBookingInstance(@Path("ID") long instanceId
    );
}
