/*
 * Builds the app player's full list of matcha skills from SkillManager's matcha skills and the
 * player's own MatchaPlayerSkill records.
 */
package com.galberix.Str8SetsTennis.local.manage;

import com.galberix.Str8SetsTennis.local.DataController;
import com.galberix.Str8SetsTennis.model.MatchaPlayerSkill;
import com.galberix.Str8SetsTennis.model.User;
import com.galberix.Str8SetsTennis.model.reference.Skill;

import java.util.ArrayList;
import java.util.List;

public class PlayerManager extends DataController {
    public static PlayerManager instance = null;

    public static PlayerManager getInstance() {
        if(instance == null) {
            instance = new PlayerManager();
        }
        return instance;
    }

    /**
     * The method gives one new entry per matcha skill. It takes the id of the player's record for
     * the same skill, or no id if the player has none. For example, matcha skills 3 and 5 with one
     * player record, id 40 for skill 5, give two entries, and only the second carries id 40. If
     * either source list is null, the result is an empty list.
     */
    public List<MatchaPlayerSkill> getAllMatchaSkillsForPlayer() {
        List<Skill> matchaSkills = SkillManager.getInstance().getMatchaSkills();
        List<MatchaPlayerSkill> playerMatchaSkills = User.getAppPlayer().getMatchaPlayerSkills();

        List<MatchaPlayerSkill> allMatchaSkillsForPlayer = new ArrayList<>();

        if(matchaSkills == null) {
            return allMatchaSkillsForPlayer;
        }

        if(playerMatchaSkills == null) {
            return new ArrayList<>();
        }

        for(Skill skill : matchaSkills) {
            MatchaPlayerSkill matchaSkillForPlayer = new MatchaPlayerSkill();
            for (MatchaPlayerSkill matchaPlayerSkill : playerMatchaSkills) {
                // Only the first player record with a matching skill id is used.
                if (matchaPlayerSkill.getSkill().getId() == skill.getId()) {
                    matchaSkillForPlayer.setId(matchaPlayerSkill.getId());
                    break;
                }
            }
            matchaSkillForPlayer.setSkill(skill);
            allMatchaSkillsForPlayer.add(matchaSkillForPlayer);
        }
        return allMatchaSkillsForPlayer;
    }
}
