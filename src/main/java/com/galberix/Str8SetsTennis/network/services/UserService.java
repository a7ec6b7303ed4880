/*
 * Retrofit endpoints for the user's account: inviting a player by email, reading and patching the
 * user record, and deleting the player account. Each returns an RxJava Single.
 */
package com.galberix.Str8SetsTennis.network.services;

import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.request.AccountDelete;
import com.galberix.Str8SetsTennis.network.request.InviteUser;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserService {
    @POST("inviteplayer/")
    Single<Response<Void>> inviteUserByEmail(@Body InviteUser invite);

    /**
     * The user endpoint is read through the generic list wrapper, so the user arrives inside that
     * wrapper rather than as a bare User.
     */
    @GET("user/")
    Single<ApiGenericResponse<User>> getUser();

    @PATCH("user/{ID}/")
    Single<User> updateUser(@Path("ID") long id, @Body User data);

    @POST("player/{ID}/delete_account/")
    Single<Response<Void>> deleteAccount(@Path("ID") long id, @Body AccountDelete accountDelete);
}
