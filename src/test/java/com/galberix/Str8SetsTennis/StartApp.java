package com.galberix.Str8SetsTennis;

import android.app.Activity;

import org.junit.Test;

/**
 * The README's start command (not part of the test run): starts the app at its launcher inside Robolectric against the
 * stand-in server and prints what the screen shows; with -Dstr8sets.username/-Dstr8sets.password it logs in and prints Home.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        String username = System.getProperty("str8sets.username"), password = System.getProperty("str8sets.password");
        // Only the username decides: a password given without a username is ignored and the
        // launcher is shown.
        Activity screen = username == null ? onBoarding() : logIn(username, password);
        System.out.println("== " + screen.getClass().getSimpleName() + " (server " + server.baseUrl() + ")\n" + screenText(screen));
    }
}
