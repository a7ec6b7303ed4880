package com.galberix.Str8SetsTennis.network.serializers;

import com.galberix.Str8SetsTennis.model.PlayerSkill;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Used when passing a player skill to the API - the 'player' id
 * is only sent when it is set
 */
public class PlayerSkillSerializer implements JsonSerializer<PlayerSkill> {

    @Override
    public JsonElement serialize(PlayerSkill src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("id", src.getId());
        jsonObject.addProperty("source", src.getSource());
        jsonObject.addProperty("level", src.getLevel());
        jsonObject.addProperty("skill", src.getSkillId());

        if (src.getPlayer() > 0){
            jsonObject.addProperty("player", src.getPlayer());
        }

        return jsonObject;
    }
}
