/*
 * Drives the launcher activity through log-in, a refused password, sign-up, skipping sign-up and
 * the password reset, and checks each outcome on screen and in the requests or records the server
 * holds. The server field, onBoarding, logIn, next and the toast and await helpers come from
 * AppTest. The type helper writes text straight into a field, with no key events.
 */
package com.galberix.Str8SetsTennis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.galberix.Str8SetsTennis.activities.MainActivity;
import com.galberix.Str8SetsTennis.activities.SplashOnBoardingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The launcher: log in, sign up, skip sign-up, forgot password. */
public class SplashTest extends AppTest {

    private static void type(SplashOnBoardingActivity splash, int field, String text) {
        ((TextView) splash.findViewById(field)).setText(text);
    }

    /** Home logs in again in the background with the credentials kept under the token: they stay readable at the next start. */
    @Test
    public void logInReachesHome() {
        MainActivity home = logIn();
        assertTrue(screenText(home), screenText(home).contains("Rafa Nadal"));
        // Two log-ins means one from logIn and one more from Home in the background; the third
        // comes only from the freshly built MainActivity, which shows the kept credentials still
        // work.
        await("home's log-in", () -> logIns() == 2);
        awaitAnswers();
        Robolectric.buildActivity(MainActivity.class).setup();
        await("the next start's log-in", () -> logIns() == 3);
    }

    private static long logIns() {
        // Counts every request to the log-in path made so far in this test, whichever screen sent
        // it.
        return server.requests().stream().filter(r -> r.path().equals("login/")).count();
    }

    @Test
    public void wrongPasswordIsRefused() {
        SplashOnBoardingActivity splash = onBoarding();
        splash.findViewById(R.id.splashLoginScreenExistingUserButton).performClick();
        type(splash, R.id.splashLoginScreenLoginEmailTextField, USER);
        // grass-court is not this user's password, so the attempt must end with the failure toast.
        type(splash, R.id.splashLoginScreenLoginPasswordTextField, "grass-court");
        splash.findViewById(R.id.splashLoginScreenLoginButton).performClick();
        assertEquals(splash.getString(R.string.LoginFailedPleaseCheck), latestToast());
        // A null next started activity proves the launcher never moved on to Home.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void signUpCreatesTheAccountAndReachesHome() {
        SplashOnBoardingActivity splash = onBoarding();
        splash.findViewById(R.id.splashLoginScreenNewUserButton).performClick();
        settle();
        assertReadable(splash);
        type(splash, R.id.splashLoginScreenSignupFirstNameTextField, "Iga");
        type(splash, R.id.splashLoginScreenSignupLastNameTextField, "Swiatek");
        type(splash, R.id.splashLoginScreenSignupEmailTextField, "iga@example.com");
        type(splash, R.id.splashLoginScreenSignupPasswordTextField, "roland-garros");
        splash.findViewById(R.id.splashLoginScreenSignupSignupButton).performClick();
        MainActivity home = next(MainActivity.class);
        assertTrue(screenText(home), screenText(home).contains("Iga Swiatek"));
        // The new account must exist among the server's user records, not only show its name on
        // Home.
        assertTrue(server.all("user").stream().anyMatch(u -> "iga@example.com".equals(u.get("email").getAsString())));
    }

    @Test
    public void skipSignUpUsesTheDevice() {
        SplashOnBoardingActivity splash = onBoarding();
        splash.findViewById(R.id.splashLoginScreenNewUserButton).performClick();
        splash.findViewById(R.id.splashLoginScreenSignupSkipSignupButton).performClick();
        next(MainActivity.class);
        // The last user record is taken as the one that skipping sign-up created.
        JsonObject deviceUser = server.all("user").get(server.all("user").size() - 1);
        assertTrue(deviceUser.toString(), deviceUser.has("_device"));
        // At least one request must carry a Device authorization header, which shows the app
        // authenticated as the device.
        assertTrue(server.requests().stream().anyMatch(r -> r.authorization() != null && r.authorization().startsWith("Device ")));
    }

    @Test
    public void forgotPasswordSendsTheResetEmail() {
        SplashOnBoardingActivity splash = onBoarding();
        splash.findViewById(R.id.splashLoginScreenExistingUserButton).performClick();
        // rafa is not a valid email address, so only the validation toast is expected here.
        type(splash, R.id.splashLoginScreenLoginEmailTextField, "rafa");
        splash.findViewById(R.id.splashLoginScreenForgotPassword).performClick();
        assertEquals(splash.getString(R.string.PleaseEnterAValidEmailAddress), latestToast());

        type(splash, R.id.splashLoginScreenLoginEmailTextField, "rafa@example.com");
        splash.findViewById(R.id.splashLoginScreenForgotPassword).performClick();
        await("the reset alert", () -> splash.getSupportFragmentManager().findFragmentByTag("ALERT") != null);
        // The reset request is matched both by its path prefix and by the address in its body.
        assertTrue(server.requests().stream().anyMatch(r -> r.path().startsWith("recover/") && r.body().contains("rafa@example.com")));
    }
}
