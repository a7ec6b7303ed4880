package com.galberix.Str8SetsTennis.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.galberix.Str8SetsTennis.AppTest;
import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.activities.BaseActivity;
import com.galberix.Str8SetsTennis.activities.MainActivity;
import com.galberix.Str8SetsTennis.activities.MatchaAssessInitialClassificationActivity;
import com.galberix.Str8SetsTennis.activities.MatchaAssessSkillStatementActivity;
import com.galberix.Str8SetsTennis.fragments.MatchaHomeFragment;

import org.junit.Test;

public class MatchaTest extends AppTest {

    /** G1: rafa has no ranking; he rates himself Intermediate, agrees with a statement per skill and gets a ranking. */
    @Test
    public void assessAndGetARanking() {
        MainActivity main = logIn();
        BaseActivity assess = open(main, R.id.homeButtonMatcha);
        assess.findViewById(R.id.matchaWelcomeScreenSetupButton).performClick();
        MatchaAssessInitialClassificationActivity levels = next(MatchaAssessInitialClassificationActivity.class);
        RecyclerView list = levels.findViewById(R.id.baseRecyclerViewLayout);
        String screen = screenText(levels);
        assertTrue(screen, screen.contains("Intermediate"));
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.matchaInitialClassificationButton).performClick();
        MatchaAssessSkillStatementActivity skills = next(MatchaAssessSkillStatementActivity.class);
        await("the forehand statement", () -> screenText(skills).contains("I hit forehands with pace and direction"));
        for (int skill = 1; skill <= 4; skill++) {
            String heading = skill + " / 4";
            await(heading, () -> screenText(skills).contains(heading));
            skills.findViewById(R.id.matchaSkillStatementAgreeButton).performClick();
        }
        BaseActivity matcha = next(BaseActivity.class);
        assertTrue(matcha.getSupportFragmentManager().findFragmentById(R.id.baseActivityMainLayout) instanceof MatchaHomeFragment);
        assertEquals(4, server.all("matchaplayerskill").stream().filter(s -> s.get("player").getAsLong() == 1).count());
        assertEquals(2, server.get("player", 1).get("matcha_level").getAsLong());
    }
}
