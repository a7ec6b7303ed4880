/*
 * Encodes a TeamMember as a JSON object of player id, tournament and gender, adding team and rank
 * only when they are positive.
 */
package com.galberix.Str8SetsTennis.network.serializers;

import com.galberix.Str8SetsTennis.model.TeamMember;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class TeamMemberSerializer implements JsonSerializer<TeamMember> {

    @Override
    public JsonElement serialize(TeamMember src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("player", src.getPlayer().getId());
        jsonObject.addProperty("tournament", src.getTournament());
        // Values of zero or below are left out entirely, so team 0 yields no team key while team 2
        // yields "team": 2; rank follows the same rule below.
        if (src.getTeam() > 0){
            jsonObject.addProperty("team", src.getTeam());
        }
        if (src.getRank() > 0){
            jsonObject.addProperty("rank", src.getRank());
        }
        jsonObject.addProperty("gender", src.getGender());

        return jsonObject;
    }
}
