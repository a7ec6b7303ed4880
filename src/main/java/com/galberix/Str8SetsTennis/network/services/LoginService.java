/*
 * Declares Retrofit calls for authentication: email login, social login, sign-up, password
 * recovery by email, and fetching the user with an explicit Authorization header. Each wraps its
 * body in Response, so callers get the status and headers even when the server rejects the
 * request.
 */
package com.galberix.Str8SetsTennis.network.services;

import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.request.LoginUser;
import com.galberix.Str8SetsTennis.network.request.RecoverPassword;
import com.galberix.Str8SetsTennis.network.request.SignupUser;
import com.galberix.Str8SetsTennis.network.request.SocialLoginUserRequest;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.LoginResponse;
import com.galberix.Str8SetsTennis.network.response.SocialLoginResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LoginService {
    /**
     * The header value is sent exactly as passed, so any scheme prefix must already be part of
     * auth.
     */
    @GET("user/")
    Single<Response<ApiGenericResponse<User>>> skipSignup(
            @Header("Authorization") String auth);

    @POST("social_login/")
    Single<Response<SocialLoginResponse>> socialLoginUser(
            @Body SocialLoginUserRequest socialLoginUserRequest);

    @POST("login/")
    Single<Response<LoginResponse>> loginUser(
            @Body LoginUser loginUser);

    @POST("signup/")
    Single<Response<ApiGenericResponse<User>>> signupUser(
            @Body SignupUser signupUser
    );

    @POST("recover/")
    Single<Response<Void>> resetPasswordByEmail(
            @Body RecoverPassword recoverPassword);
}
