/*
 * Runs the app's entry screen: it either resumes a signed-in session or shows the onboarding forms
 * for login, sign-up, skipping sign-up and password reset. onCreate calls loadApp, which waits
 * briefly and then checks the stored API token. With a token it goes loadUser, then
 * loadUserFromServer, then MainActivity; without one it calls displayOnBoarding. The button
 * handlers call LoginApi with RxJava, doing network work on the io scheduler and handling results
 * on the main thread. A successful login saves the token and calls loadApp again, which now takes
 * the token path. The shared `state` field decides which form fields getUserLoginData reads, so
 * each handler sets it before reading input.
 */
package com.galberix.Str8SetsTennis.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentManager;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.databinding.SplashLoginLayoutBinding;
import com.galberix.Str8SetsTennis.dialogs.CustomActivityIndicatorDialog;
import com.galberix.Str8SetsTennis.dialogs.CustomAlertDialogFragment;
import com.galberix.Str8SetsTennis.local.DataController;
import com.galberix.Str8SetsTennis.local.database.DiskCacheProvider;
import com.galberix.Str8SetsTennis.local.filesystem.SharedPreferencesManager;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.network.ApiTokenManager;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.api.LoginApi;
import com.galberix.Str8SetsTennis.network.api.PlayerApi;
import com.galberix.Str8SetsTennis.network.api.UserApi;
import com.galberix.Str8SetsTennis.network.request.LoginUser;
import com.galberix.Str8SetsTennis.network.request.SignupUser;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.LoginResponse;
import com.galberix.Str8SetsTennis.notifications.firebase.MyFirebaseMessagingService;
import com.galberix.Str8SetsTennis.utilities.CoachUtils;
import com.galberix.Str8SetsTennis.utilities.CoreUtils;
import com.galberix.Str8SetsTennis.utilities.LocationUtils;
import com.galberix.Str8SetsTennis.utilities.PlayerAndContactUtils;
import com.galberix.Str8SetsTennis.utilities.UserInterfaceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Response;

public class SplashOnBoardingActivity extends AppCompatActivity {

    /**
     * State codes kept in `state`: SIGNUP_STATE makes getUserLoginData read the sign-up email and
     * password fields, LOGIN_STATE makes it read the login fields, and SKIP_SIGNUP matches no case
     * there, so that method returns null.
     */
    private static final int SIGNUP_STATE = 1;
    private static final int LOGIN_STATE = 2;
    private static final int SKIP_SIGNUP = 3;

    /**
     * Assigned only in displayOnBoarding, as is loginApi, so the click handlers that use them
     * depend on the onboarding layout having been shown first.
     */
    private ProgressDialog progressDialog;
    private LoginApi loginApi;
    private Context mContext;
    /**
     * Starts at 0, which matches no case in getUserLoginData, so that method returns null until a
     * handler has set a state.
     */
    private int state;
    private SplashLoginLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate so this activity's views are inflated in the day theme
        // from the start.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);

        binding = SplashLoginLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mContext = this;

        Log.v("Str8_Splash", "loadApp from onCreate");
        // loadApp only schedules a timer task, and that task posts its work back to the main
        // thread, so the listeners below are attached before either branch runs, even when the
        // delay is 0.
        loadApp();

        binding.splashLoginScreenExistingUserButton.setOnClickListener(v -> onClickExistingUserButton());
        binding.splashLoginScreenNewUserButton.setOnClickListener(v -> onClickNewUserButton());
        binding.splashLoginScreenSignupSignupButton.setOnClickListener(v -> onClickSignupButton());
        binding.splashLoginScreenLoginButton.setOnClickListener(v -> onClickLoginButton());
        binding.splashLoginScreenSignupSkipSignupButton.setOnClickListener(v -> onClickSkipSignupButton());
        binding.splashLoginScreenForgotPassword.setOnClickListener(v -> onClickForgotPasswordButton());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Resets the screen to the logo-only splash, then picks a route from the stored token. It runs
     * from onCreate and again from LoginSuccessful after a token has been saved, and in that
     * second call it takes the token branch.
     */
    private void loadApp() {
        String token = ApiTokenManager.getToken();

        // Scrolls to the top, collapses the spacer and hides every form, so the logo stands alone;
        // on the LoginSuccessful path this also hides the form the user just submitted.
        binding.splashLoginScreenMainScrollView.scrollTo(0, 0);
        hideSpace();
        UserInterfaceUtils.hideKeyboard(this);
        binding.splashLoginScreenLoginLayout.setVisibility(View.GONE);
        binding.splashLoginScreenSignupLayout.setVisibility(View.GONE);
        binding.splashLoginScreenActionLayout.setVisibility(View.GONE);
        binding.splashLoginScreenMainLogoLayout.setVisibility(View.VISIBLE);

        /*
         * No "splash" period for existing users, a longer "splash" period for new users
         */
        long delay = token == null ? 2000 : 0;

        // TimerTask.run executes on the Timer's own background thread, so all view changes and the
        // follow-up calls are posted to the main thread through runOnUiThread.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    if (token != null) {
                        /*
                         * Load user information from server
                         */
                        ApplicationManager.getInstance().silentlyReturnFromBackground = false;
                        Context context = ApplicationManager.getContext();
                        // Local data validity and the disk cache are prepared before loadUser,
                        // which then checks for a cached app user and player.
                        DataController.getInstance().manageLocalDataValidity(context);
                        DiskCacheProvider.createDiskCache(context, false);
                        loadUser();
                    } else {
                        ApplicationManager.getInstance().silentlyReturnFromBackground = true;
                        // With no token, the preferences are cleared before the onboarding buttons
                        // are shown.
                        SharedPreferencesManager.clearSharePreferences();
                        displayOnBoarding();
                    }
                });
            }
        };
        // Each loadApp call creates its own Timer and schedules exactly one task on it.
        Timer timer = new Timer();
        timer.schedule(task, delay);
    }

    private void loadUser() {
        /*
         * If the user and player are already cached we can load them in the background
         * (e.g. quietly).  Otherwise, we load them in the foreground and only close the splash
         * screen when we have succeeded in receiving them from the server
         */
        if (User.getAppUser() != null && User.getAppPlayer() != null) {
            Log.v("Str8_Splash", "Loading user from server in background");
            loadUserFromServer(true,false);
        } else {
            Log.v("Str8_Splash", "Loading user from server in foreground");
            loadUserFromServer(false,true);
        }
    }

    /**
     * Fetches the signed-in user on the io scheduler and delivers the result on the main thread.
     * On success it stores the first result as the app user, runs the player, coach, cache and
     * notification refreshes, and opens MainActivity. On failure, weAlreadyHaveALocalUser chooses
     * between MainActivity and onboarding, and showMessages controls the toast.
     */
    private void loadUserFromServer(boolean weAlreadyHaveALocalUser, boolean showMessages) {
        UserApi.getAPI()
            .getUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<ApiGenericResponse<User>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    /* no-op */
                }

                @Override
                public void onSuccess(@NonNull ApiGenericResponse<User> response) {

                    Log.v("Str8_Splash", "User successfully loaded from server");

                    // Only the first element of the results list becomes the app user, and the
                    // player used for notification setup below is read through User.getAppPlayer
                    // after this assignment.
                    User.setAppUser(response.getResults().get(0));
                    PlayerAndContactUtils.patchPlayerCountryIfRequired();
                    CoachUtils.refreshThisPlayerCoachInformation();
                    DataController.getInstance().getAndCachePlayerData();
                    MyFirebaseMessagingService.setupNotifications(User.getAppPlayer().getContactSet(), null);
                    closeAndDisplayMainActivity();
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    if (showMessages) {
                        UserInterfaceUtils.showToast("Failed to load player from server, please check your connection and try again.");
                    }
                    Log.e("Str8_Splash","User failed to load from server");
                    Log.e("Str8_Splash","EXCEPTION- " + e.getMessage());
                    if (weAlreadyHaveALocalUser) {
                        closeAndDisplayMainActivity();
                    } else {
                        displayOnBoarding();
                    }
                }
            });
        // Reference data is requested right after the user request is subscribed, without waiting
        // for that request to finish.
        DataController.getInstance().getAndCacheReferenceData();
    }

    private void closeAndDisplayMainActivity() {
        Log.v("Str8_Splash", "Closing splash and launching main activity");
        Intent intent = new Intent(this, MainActivity.class);
        // No transition animation, so the hand-off from the splash looks direct; finish removes
        // the splash so Back from MainActivity does not return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

    /**
     * Sets the spacer height to zero so the logo is not pushed down; displayOnBoarding changes the
     * same params back to a fraction of the screen height.
     */
    private void hideSpace() {
        ViewGroup.LayoutParams params = binding.splashLoginScreenSpacer.getLayoutParams();
        params.height = 0;
    }

    /**
     * Replaces the logo with the action buttons and creates the progress dialog and LoginApi that
     * every click handler uses.
     */
    private void displayOnBoarding() {
        binding.splashLoginScreenMainLogoLayout.setVisibility(View.GONE);
        binding.splashLoginScreenActionLayout.setVisibility(View.VISIBLE);

        progressDialog = CustomActivityIndicatorDialog.getCustomActivityIndicator(mContext);
        loginApi = LoginApi.getAPI();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Example: a display 2340 px tall gives a spacer of 1872 px (2340 × 0.8, truncated by the
        // int cast).
        int height = size.y;

        ViewGroup.LayoutParams params = binding.splashLoginScreenSpacer.getLayoutParams();
        params.height = (int)(height * 0.8);
        binding.splashLoginScreenMainScrollView.scrollTo(0, 0);
    }

    public void onClickExistingUserButton() {
        binding.splashLoginScreenNewUserButton.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE, so the hidden button keeps its space and the layout does not
        // shift while the two forms are switched.
        binding.splashLoginScreenExistingUserButton.setVisibility(View.INVISIBLE);
        binding.splashLoginScreenLoginLayout.setVisibility(View.VISIBLE);
        binding.splashLoginScreenSignupLayout.setVisibility(View.GONE);
    }

    public void onClickNewUserButton() {
        binding.splashLoginScreenNewUserButton.setVisibility(View.INVISIBLE);
        binding.splashLoginScreenExistingUserButton.setVisibility(View.VISIBLE);
        binding.splashLoginScreenExistingUserButton.setText(R.string.ExistingUser);
        binding.splashLoginScreenLoginLayout.setVisibility(View.GONE);
        binding.splashLoginScreenSignupLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Validates the sign-up form, creates the account and expects status 201, then logs in and
     * calls LoginSuccessful with the returned token. state is set first so the login request built
     * in between reads the sign-up email and password.
     */
    public void onClickSignupButton() {
        state = SIGNUP_STATE;
        // getUserSignUpData shows its own toast for invalid input, so this method returns without
        // one; the same fields are read again when the request body is built below.
        if (getUserSignUpData() == null) {
            return;
        }
        progressDialog.show();
        loginApi.signupUser(getUserSignUpData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<ApiGenericResponse<User>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        /* no-op */
                    }

                    @Override
                    public void onSuccess(@NonNull Response<ApiGenericResponse<User>> response) {
                        // Only 201 counts as an account created. Any other status shows the
                        // server's error body text when there is one, or the generic sign-up
                        // failure message otherwise.
                        if (response.code() == 201) {
                            ApiGenericResponse<User> responseBody = response.body();
                            if (responseBody == null) {
                                return;
                            }
                            User.setAppUser(responseBody.getResults().get(0));
                            // state is still SIGNUP_STATE here, so the login credentials come from
                            // the sign-up email and password fields.
                            loginApi.loginUser(getUserLoginData())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SingleObserver<Response<LoginResponse>>() {
                                        @Override
                                        public void onSubscribe(@NonNull Disposable d) {
                                            /* no-op */
                                        }

                                        @Override
                                        public void onSuccess(@NonNull Response<LoginResponse> responseLogin) {
                                            // From here state is LOGIN_STATE, so every later
                                            // getUserLoginData call, including the one inside
                                            // LoginSuccessful, reads the login form's fields.
                                            state = LOGIN_STATE;
                                            progressDialog.dismiss();
                                            // Only 200 is treated as authenticated; the token in
                                            // the body is handed to LoginSuccessful.
                                            if (responseLogin.code() == 200) {
                                                // server responded
                                                LoginResponse loginResponse = responseLogin.body();
                                                if (loginResponse == null) {
                                                    return;
                                                }

                                                LoginSuccessful(loginResponse.getToken());

                                            } else {
                                                UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.SignupFailed));
                                            }
                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) {
                                            progressDialog.dismiss();
                                            UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.SignupFailed));
                                        }
                                    });
                        } else {
                            progressDialog.dismiss();
                            String errorMsg = mContext.getResources().getString(R.string.SignupFailed);
                            // The error body is read as raw text and shown as it is; if reading it
                            // throws, the generic message set above is kept.
                            if (response.errorBody() != null) {
                                try {
                                    errorMsg = response.errorBody().string();
                                } catch (IOException e) {
                                    Log.e("Str8Sets", "Exception in onClickSignupButton()", e);
                                }
                            }
                            UserInterfaceUtils.showToast(errorMsg);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        progressDialog.dismiss();
                        UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.SignupFailed));
                    }
                });
    }

    /**
     * state is set before validation so getUserLoginData reads the login fields; a null result
     * means the email or password field is empty, and no request is sent.
     */
    public void onClickLoginButton() {
        state = LOGIN_STATE;
        if (getUserLoginData() == null) {
            UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.PleaseCompleteAllFields));
        } else {
            progressDialog.show();
            loginApi.loginUser(getUserLoginData())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<LoginResponse>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            /* no-op */
                        }

                        @Override
                        public void onSuccess(@NonNull Response<LoginResponse> response) {
                            progressDialog.dismiss();
                            if (response.code() == 200) {
                                // server responded
                                LoginResponse loginResponse = response.body();
                                if (loginResponse == null) {
                                    return;
                                }
                                LoginSuccessful(loginResponse.getToken());

                            } else {
                                // A non-200 reply, such as rejected credentials, gets a different
                                // message from onError below, which covers failures where no
                                // response arrived.
                                UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.LoginFailedPleaseCheck));
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            progressDialog.dismiss();
                            UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.LoginFailed));
                        }
                    });
        }
    }

    /**
     * Creates an account tied to the device id instead of an email. On status 200 the device token
     * is saved first, then the returned user becomes the app user, its player gets the local
     * country code and is updated on the server, and MainActivity opens only after that update
     * succeeds.
     */
    public void onClickSkipSignupButton() {
            state = SKIP_SIGNUP;
        progressDialog.show();
        // the device id is used as the user's token
        String deviceToken = ApiTokenManager.getDeviceIdToken(mContext);
        loginApi.skipSignup(deviceToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<ApiGenericResponse<User>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        /* no-op */
                    }

                    @Override
                    public void onSuccess(@NonNull Response<ApiGenericResponse<User>> response) {
                        if (response.code() == 200) {
                            // The device token is saved as soon as the status is 200, before the
                            // response body is checked.
                            ApiTokenManager.saveToken(deviceToken);
                            ApiGenericResponse<User> apiGenericResponse = response.body();
                            if (apiGenericResponse == null) {
                                progressDialog.dismiss();
                                UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.SignupSomethingWentWrong));
                                return;
                            }
                            User.setAppUser(apiGenericResponse.getResults().get(0));
                            // The country comes from LocationUtils and is stored on the app player
                            // before that player is sent with updatePlayer.
                            String country = LocationUtils.getCountryCode();
                            User.getAppPlayer().setCountry(country);
                            PlayerApi.getAPI().updatePlayer(User.getAppPlayer())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SingleObserver<Player>() {
                                        @Override
                                        public void onSubscribe(@NonNull Disposable d) {
                                            /* No-op */
                                        }

                                        @Override
                                        public void onSuccess(@NonNull Player player) {
                                            progressDialog.dismiss();
                                            Log.v("Str8_Splash", "Closing splash and launching main activity (sign-up)");
                                            Intent intent = new Intent(SplashOnBoardingActivity.this, MainActivity.class);
                                            // Unlike closeAndDisplayMainActivity, this launch adds
                                            // no NO_ANIMATION flag, so the normal transition
                                            // plays.
                                            startActivity(intent);
                                            finish();
                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) {
                                            progressDialog.dismiss();
                                            UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.SignupSomethingWentWrong));
                                        }
                                    });
                        } else {
                            progressDialog.dismiss();
                            UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.SignupSomethingWentWrong));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        progressDialog.dismiss();
                        UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.SignupSomethingWentWrong));
                    }
                });
    }

    /**
     * Uses the login form's email field. The progress dialog is shown before validation, so every
     * exit path has to dismiss it.
     */
    public void onClickForgotPasswordButton() {
        progressDialog.show();
        binding.splashLoginScreenLoginEmailTextField.getText();
        String email = binding.splashLoginScreenLoginEmailTextField.getText().toString();
        // A blank or badly formatted email is rejected here, without any network call.
        if (email.trim().isEmpty() || !CoreUtils.isValidFormatEmail(email)) {
            progressDialog.dismiss();
            UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.PleaseEnterAValidEmailAddress));
            return;
        }
        LoginApi.getAPI()
            .resetPassword(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<Response<Void>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    /* no-op */
                }

                @Override
                public void onSuccess(@NonNull Response<Void> response) {
                    progressDialog.dismiss();
                    CustomAlertDialogFragment dialogFragment = CustomAlertDialogFragment.newInstance(
                            getString(R.string.ForgotPassword),
                            Html.fromHtml(getResources().getString(R.string.Alert_EmailSentToResetPassword)),
                            false,
                            SplashOnBoardingActivity.this,null
                    );
                    // The alert is shown only while the fragment manager is not destroyed, which
                    // guards against the activity going away during the request;
                    // executePendingTransactions makes the show take effect at once.
                    dialogFragment.setRetainInstance(true);
                    FragmentManager fm = getSupportFragmentManager();
                    if (!fm.isDestroyed()) {
                        dialogFragment.show(fm, "ALERT");
                        fm.executePendingTransactions();
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    progressDialog.dismiss();
                    UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.ErrorCompletingAction));
                }
            });
    }

    /**
     * Builds login credentials from the fields chosen by state and returns null when the username
     * or password is empty. With state 0 or SKIP_SIGNUP, no case matches and the username stays
     * null, so the result is null.
     */
    private LoginUser getUserLoginData() {
        LoginUser loginUser = new LoginUser();
        String username = null;
        String password = null;
        switch (state) {
            case SIGNUP_STATE:
                username = binding.splashLoginScreenSignupEmailTextField.getText().toString();
                password = binding.splashLoginScreenSignupPasswordTextField.getText().toString();
                break;
            case LOGIN_STATE:
                username = binding.splashLoginScreenLoginEmailTextField.getText().toString();
                password = binding.splashLoginScreenLoginPasswordTextField.getText().toString();
                break;
        }
        if (username == null || username.isEmpty()) {
            return null;
        }
        // In both cases the password is assigned together with the username, so it is non-null
        // whenever this check is reached.
        if (password.isEmpty()) {
            return null;
        }
        loginUser.setPassword(password);
        loginUser.setUsername(username);
        return loginUser;
    }

    /**
     * Reads the four sign-up fields and returns null after showing a toast when input is invalid.
     * The email format check runs only for a non-empty email. For example, "abc" with every other
     * field filled shows the invalid-email toast, while an empty email falls through and shows the
     * complete-all-fields toast.
     */
    private SignupUser getUserSignUpData() {
        SignupUser signupUser = new SignupUser();
        String firstName = binding.splashLoginScreenSignupFirstNameTextField.getText().toString();
        String lastName = binding.splashLoginScreenSignupLastNameTextField.getText().toString();
        String email = binding.splashLoginScreenSignupEmailTextField.getText().toString();
        String password = binding.splashLoginScreenSignupPasswordTextField.getText().toString();
        boolean validFormat = CoreUtils.isValidFormatEmail(email);
        if (!email.isEmpty() && !validFormat) {
            UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.PleaseEnterAValidEmailAddress));
            return null;
        }

        if (firstName.isEmpty() || lastName.isEmpty() || password.isEmpty() || email.isEmpty()) {
            UserInterfaceUtils.showToast(mContext.getResources().getString(R.string.PleaseCompleteAllFields));
            return null;
        }
        signupUser.setFirstName(firstName);
        signupUser.setLastName(lastName);
        signupUser.setPassword(password);
        // The country is not a form field; it comes from LocationUtils when the request is built.
        signupUser.setCountry(LocationUtils.getCountryCode());
        signupUser.setEmail(email);
        return signupUser;
    }

    /**
     * Saves the token, then stores the username and password from getUserLoginData under the
     * "str8sets_cache_user" entries, each passed through CoreUtils.turnIn first. It then reruns
     * loadApp, which now finds the token, uses a 0 ms delay and loads the user from the server.
     */
    private void LoginSuccessful(String token) {
        ApiTokenManager.saveToken(token);
        LoginUser user = getUserLoginData();
        // getUserLoginData reads the form chosen by the current state and returns null if either
        // field is empty, in which case nothing is stored and only the token is kept.
        if (user != null) {
            SharedPreferencesManager.saveString("str8sets_cache_user", "GrandSlamGender",
                    CoreUtils.turnIn(user.getUsername()));
            SharedPreferencesManager.saveString("str8sets_cache_user", "GrandSlamName",
                    CoreUtils.turnIn(user.getPassword()));
        }
        Log.v("Str8_Splash", "loadApp from LoginSuccessful");
        loadApp();
    }
}
