package com.galberix.Str8SetsTennis.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galberix.Str8SetsTennis.AppTest;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.BaseActivity;

import org.junit.Test;

public class MatchesTest extends AppTest {

    @Test
    public void myMatchesShowTheSeededMatchesAndFilterByFormat() {
        BaseActivity matches = open(logIn(), R.id.homeButtonMatches);
        await("the matches list", () -> screenText(matches).contains("Coco Gauff"));
        String screen = screenText(matches);
        System.out.println(screen);
        assertTrue(screen, screen.contains("Serena Williams"));
        matches.findViewById(R.id.matchesFilterDoublesButton).performClick();
        await("no doubles", () -> !screenText(matches).contains("Coco Gauff"));
        System.out.println(screenText(matches));
        matches.findViewById(R.id.matchesFilterSinglesButton).performClick();
        await("the singles", () -> screenText(matches).contains("Coco Gauff"));
        System.out.println(screenText(matches));
    }
}
