/*
 * Logs in, waits for the skill, match format and club managers to fill the local tables, checks
 * that clubs can be found by search string and by id, then clears the named database's tables and
 * expects them empty.
 */
package com.galberix.Str8SetsTennis.local.database;

import static org.junit.Assert.assertEquals;

import com.galberix.Str8SetsTennis.AppTest;
import com.galberix.Str8SetsTennis.local.manage.ClubManager;
import com.galberix.Str8SetsTennis.local.manage.MatchFormatManager;
import com.galberix.Str8SetsTennis.local.manage.SkillManager;

import com.galberix.Str8SetsTennis.model.reference.Skill;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;

/** The local cache (DBFlow on SQLite): the managers store what the server sends at start and read it back. */
public class CacheTest extends AppTest {

    @Test
    public void managersCacheTheServersDataUntilTheTablesAreCleared() {
        logIn();
        // Skills arrive asynchronously, so the test polls until five are cached; match formats are
        // then asserted without waiting, so they are expected to be stored no later than the
        // skills.
        await("the reference data cached", () -> SkillManager.getInstance().getSkills().size() == 5);
        assertEquals(3, MatchFormatManager.getInstance().getMatchFormats().size());
        await("the clubs cached", () -> ClubManager.getInstance().getCountOfClubs() == 2);
        assertEquals("Riverside Tennis Club", ClubManager.getInstance().getClubsForSearchString("River").get(0).getName());
        assertEquals("Riverside Tennis Club", ClubManager.getInstance().getClubById(1, true).getName());

        // The count is checked both with a raw DBFlow query on the skill table and through
        // ClubManager, so the manager's club count must drop to zero with the table rather than
        // come from memory.
        DiskCacheProvider.clearTables(DiskCacheProvider.NAME);
        assertEquals(0, SQLite.selectCountOf().from(Skill.class).count());
        assertEquals(0, ClubManager.getInstance().getCountOfClubs());
    }
}
