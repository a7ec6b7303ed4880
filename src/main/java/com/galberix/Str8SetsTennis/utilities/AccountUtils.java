package com.galberix.Str8SetsTennis.utilities;

import android.util.Log;

import com.galberix.Str8SetsTennis.local.filesystem.SharedPreferencesManager;
import com.galberix.Str8SetsTennis.network.ApiTokenManager;
import com.galberix.Str8SetsTennis.network.api.LoginApi;
import com.galberix.Str8SetsTennis.network.request.LoginUser;
import com.galberix.Str8SetsTennis.network.response.LoginResponse;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Some utility stuff related to the player of the app on this device -- the players' account.
 */

public class AccountUtils {

    /**
     * The app on the device may start, but we would have the user already saved. If so, we need to refresh
     * the login, grab a token and place that in cache (share preferences).
     */
    public static void appStartLoginInBackground() {
        String userName = CoreUtils.turnOut(SharedPreferencesManager.getString(
                "str8sets_cache_user", "GrandSlamGender"));
        String userPassword = CoreUtils.turnOut(SharedPreferencesManager.getString(
                "str8sets_cache_user", "GrandSlamName"));

        if (userName != null && userPassword != null && !userName.isEmpty() && !userPassword.isEmpty()) {
            // Create a login object to send over the wire.
            LoginApi loginApi = LoginApi.getAPI();
            LoginUser loginUser = new LoginUser();
            loginUser.setPassword(userPassword);
            loginUser.setUsername(userName);
            Log.v("Str8_Utils", "Attempting login to Str8 Sets in background");

            loginApi.loginUser(loginUser).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new SingleObserver<Response<LoginResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(Response<LoginResponse> loginResponseResponse) {
                            if (loginResponseResponse.isSuccessful()) {
                                LoginResponse loginResponse = loginResponseResponse.body();
                                if (loginResponse != null) {
                                    // Save the token to the device
                                    ApiTokenManager.saveToken(loginResponse.getToken());
                                    Log.v("Str8_Utils", "Successfully saved token to device");
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("Str8_Utils", "FAILURE");
                        }
                    });
        }
    }

}
