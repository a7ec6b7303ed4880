package com.galberix.Str8SetsTennis.network.services;

import com.galberix.Str8SetsTennis.model.Coach;
import com.galberix.Str8SetsTennis.model.CoachSetToAdd;
import com.galberix.Str8SetsTennis.model.CoachToAdd;
import com.galberix.Str8SetsTennis.model.StudentSetToAdd;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CoachService {

    // Gets a list of all the coaches for a (club) id
    @GET("coach/")
    Single<ApiGenericResponse<Coach>>
    getClubCoaches(@Query("club") long clubId
    );

    // Gets a coach for id
    @GET("coach/{ID}/")
    Single<Coach>
    getCoach(@Path("ID") long coachId
    );

    // Adds a coach (into the system)
    @POST("coach/")
    Single<Coach>
    postCoach(@Body CoachToAdd coach
    );

    // Updates the player's coach set by adding in the given coaches
    @PATCH("player/{ID}/")
    Single<ApiGenericResponse<Coach>> updatePlayerCoachSet(@Path("ID")long id,
                                                @Body CoachSetToAdd coachSet);

    // Updates the coach's student set by adding in the given player
    @PATCH("coach/{ID}/")
    Single<Coach>
    updateCoachStudentSet(@Path("ID")long coach_id,
                          @Body StudentSetToAdd coachSet);

    // Deletes a coach
    @DELETE("coach/{ID}/")
    Single<Response<Void>>
    deleteCoach(@Path("ID") long coachId
    );
}
