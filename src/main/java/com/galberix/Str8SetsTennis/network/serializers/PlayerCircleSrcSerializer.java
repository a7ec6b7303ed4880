/*
 * Encodes a PlayerCircleSrc as a JSON object of its id, its stored player id as player_dst, and a
 * player_src value.
 */
package com.galberix.Str8SetsTennis.network.serializers;

import com.galberix.Str8SetsTennis.model.PlayerCircleSrc;
import com.galberix.Str8SetsTennis.model.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class PlayerCircleSrcSerializer implements JsonSerializer<PlayerCircleSrc> {

    @Override
    public JsonElement serialize(PlayerCircleSrc src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();

        // Add the core fields
        jsonObject.addProperty("id", src.getId());
        jsonObject.addProperty("player_dst", src.getThePlayerId());
        // Read from User.getAppPlayer() rather than from src, so that player must be set before
        // serializing, and the value reflects it at call time.
        jsonObject.addProperty("player_src", User.getAppPlayer().getId());

        return jsonObject;
    }
}
