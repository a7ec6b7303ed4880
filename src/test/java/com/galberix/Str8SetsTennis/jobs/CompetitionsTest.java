package com.galberix.Str8SetsTennis.jobs;

import static org.junit.Assert.assertTrue;

import com.galberix.Str8SetsTennis.AppTest;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.BaseActivity;

import org.junit.Test;

public class CompetitionsTest extends AppTest {

    private BaseActivity competitions() {
        BaseActivity section = open(logIn(), R.id.homeButtonCompetitions);
        await("my competitions", () -> screenText(section).contains("Riverside Summer League"));
        return section;
    }

    @Test
    public void listsMyCompetitions() {
        String screen = screenText(competitions());
        assertTrue(screen, screen.contains("Aces"));
    }
}
