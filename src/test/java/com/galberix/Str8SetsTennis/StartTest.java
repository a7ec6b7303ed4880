package com.galberix.Str8SetsTennis;

import static org.junit.Assert.assertTrue;

import com.galberix.Str8SetsTennis.activities.MainActivity;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void logInReachesHome() {
        MainActivity home = logIn();
        String screen = screenText(home);
        assertTrue(screen, screen.contains("Rafa Nadal"));
    }
}
