/*
 * Encodes a PlayerCircleDst as a JSON object holding only its id and its stored player id.
 */
package com.galberix.Str8SetsTennis.network.serializers;

import com.galberix.Str8SetsTennis.model.PlayerCircleDst;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class PlayerCircleDstSerializer implements JsonSerializer<PlayerCircleDst> {

    @Override
    public JsonElement serialize(PlayerCircleDst src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();

        // Add the core fields
        jsonObject.addProperty("id", src.getId());
        // The stored player id is written as the source side here, the reverse of
        // PlayerCircleSrcSerializer, which writes its stored id as player_dst.
        jsonObject.addProperty("player_src", src.getThePlayerId());

        return jsonObject;
    }
}
