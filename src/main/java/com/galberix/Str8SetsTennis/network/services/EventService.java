/*
 * Declares the Retrofit calls for events: paged listing with optional age and gender filters,
 * following next-page URLs, pricing and joining an event, adding or withdrawing sessions on an
 * existing participation, reading one event, and joining or leaving its waitlist. Paths are
 * relative, so they resolve against the Retrofit base URL. The four listing methods hit the same
 * endpoint and differ only in which filter queries they add.
 */
package com.galberix.Str8SetsTennis.network.services;

import com.galberix.Str8SetsTennis.model.Event;
import com.galberix.Str8SetsTennis.model.EventJoin;
import com.galberix.Str8SetsTennis.model.EventJoinAdd;
import com.galberix.Str8SetsTennis.model.EventParticipant;
import com.galberix.Str8SetsTennis.model.EventWaitlist;
import com.galberix.Str8SetsTennis.network.request.EventSessionWithdraw;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.EventJoinPriceResponse;
import com.galberix.Str8SetsTennis.network.response.EventJoinResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface EventService {

    /**
     * Retrofit leaves String query values that are null out of the URL, while the primitive
     * boolean and long ones are always sent; page 2, for example, gives page=2.
     */
    @GET("event/")
    Single<ApiGenericResponse<Event>> getAllClinicsForPlayer(
            @Query("ttype") String type, @Query("status") String status,
            @Query("not_my_events") boolean notMyEvents, @Query("page_size") long pageSize, @Query("page") long page, @Query("from_date") String fromDate);

    @GET("event/")
    Single<ApiGenericResponse<Event>> getAllClinicsForPlayerFilterAge(
            @Query("ttype") String type, @Query("status") String status, @Query("age") String age,
            @Query("not_my_events") boolean notMyEvents, @Query("page_size") long pageSize, @Query("page") long page, @Query("from_date") String fromDate);

    @GET("event/")
    Single<ApiGenericResponse<Event>> getAllClinicsForPlayerFilterGender(
            @Query("ttype") String type, @Query("status") String status, @Query("allowed_gender") String gender,
            @Query("not_my_events") boolean notMyEvents, @Query("page_size") long pageSize, @Query("page") long page, @Query("from_date") String fromDate);

    /**
     * Adds both allowed_gender and age; with gender null this sends the same query as the age-only
     * variant.
     */
    @GET("event/")
    Single<ApiGenericResponse<Event>> getAllClinicsForPlayerFilterAgeAndGender(
            @Query("ttype") String type, @Query("status") String status,
            @Query("allowed_gender") String gender, @Query("age") String age,
            @Query("not_my_events") boolean notMyEvents, @Query("page_size") long pageSize, @Query("page") long page, @Query("from_date") String fromDate);

    @GET("event/")
    Single<ApiGenericResponse<Event>> getPlayerClinics(
            @Query("ttype") String type, @Query("status") String status,
            @Query("player") long playerId, @Query("page_size") long pageSize, @Query("page") long page, @Query("from_date") String fromDate);

    /**
     * The URL is used as given: an absolute link replaces the base URL and the event/ path, so it
     * must carry every query the next page needs.
     */
    @GET
    Single<ApiGenericResponse<Event>> getClinicsNext(@Url String url);

    /**
     * Sends the same request as postClinicJoin for equal arguments; only the class the response is
     * parsed into differs.
     */
    @POST("event/{ID}/join/")
    Single<EventJoinPriceResponse> getClinicJoinPrice(
            @Path("ID") long id,
            @Body EventJoin clinicJoin);

    @POST("event/{ID}/join/")
    Single<EventJoinResponse> postClinicJoin(
            @Path("ID") long id,
            @Body EventJoin clinicJoin);

    /**
     * Keyed by the participant id rather than the event id; this pair, too, sends identical
     * requests and differs only in the parsed response type.
     */
    @POST("eventparticipant/{ID}/add_sessions/")
    Single<EventJoinPriceResponse> getClinicJoinPriceAddSessions(
            @Path("ID") long id,
            @Body EventJoinAdd eventJoinAdd);

    @POST("eventparticipant/{ID}/add_sessions/")
    Single<EventJoinResponse> postClinicJoinAddSessions(
            @Path("ID") long id,
            @Body EventJoinAdd eventJoinAdd);

    @POST("eventparticipant/{ID}/withdraw/")
    Single<EventParticipant> withdrawFromClinicSessions(
            @Path("ID") long id,
            @Body EventSessionWithdraw data);

    @GET("event/{ID}/")
    Single<Event> getClinic(@Path("ID") long clinicId);

    @POST("eventwaitlist/")
    Single<EventWaitlist> postEventWaitlist(
            @Body EventWaitlist eventWaitlist);

    /**
     * Wrapping in Response means an HTTP error status arrives as an emission with isSuccessful()
     * false rather than as an error.
     */
    @POST("eventwaitlist/{ID}/cancel/")
    Single<Response<Void>> cancelEventWaitlist(
            @Path("ID") long eventWaitlistId);
}
