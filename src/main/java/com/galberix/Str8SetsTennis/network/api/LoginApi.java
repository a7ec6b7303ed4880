/*
 * Wraps the login, social login, signup and password reset endpoints of a Retrofit-generated
 * LoginService as RxJava Singles. Unlike the event and fill-in wrappers, its service comes from
 * the rest adapter without authorization, and getAPI looks up its type among the no-authorization
 * API types. Most calls return the whole Retrofit Response, so callers can read the status code as
 * well as the body.
 */
package com.galberix.Str8SetsTennis.network.api;

import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.ApiBase;
import com.galberix.Str8SetsTennis.network.ApiTypesNoAuthorization;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.request.LoginUser;
import com.galberix.Str8SetsTennis.network.request.RecoverPassword;
import com.galberix.Str8SetsTennis.network.request.SignupUser;
import com.galberix.Str8SetsTennis.network.request.SocialLoginUserRequest;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.LoginResponse;
import com.galberix.Str8SetsTennis.network.response.SocialLoginResponse;
import com.galberix.Str8SetsTennis.network.services.LoginService;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;

public class LoginApi extends ApiBase {

  private final LoginService service;
  /**
   * Created once on the first getAPI call and returned on every later call.
   */
  private static LoginApi instance = null;

  public static LoginApi getAPI() {
    if (instance == null) {
      LoginApi api = new LoginApi();
      ApplicationManager
          .getInstance()
          .getApiOfTypeNoAuthorization(ApiTypesNoAuthorization.LOGIN_API)
          .getClass()
          .cast(api);
      instance = api;
    }
    return instance;
  }

  public LoginApi() {
    service = ApplicationManager.getRestAdapterNoAuthorization().create(LoginService.class);
  }

  public Single<Response<LoginResponse>> loginUser(LoginUser loginUser) {
    return service.loginUser(loginUser);
  }

  public Single<Response<SocialLoginResponse>> socialLoginUser(SocialLoginUserRequest socialLoginUser) {
    return service.socialLoginUser(socialLoginUser);
  }

  public Single<Response<ApiGenericResponse<User>>> signupUser(SignupUser signupUser) {
    return service.signupUser(signupUser);
  }

  public Single<Response<ApiGenericResponse<User>>> skipSignup(String facebookId){
    return service.skipSignup(facebookId);
  }

  public Single<Response<Void>> resetPassword(String email) {
    // The email is wrapped in a RecoverPassword body because the service method takes that object
    // rather than a bare string.
    RecoverPassword recoverPassword = new RecoverPassword();
    recoverPassword.setEmail(email);
    return service.resetPasswordByEmail(recoverPassword);
  }

}
