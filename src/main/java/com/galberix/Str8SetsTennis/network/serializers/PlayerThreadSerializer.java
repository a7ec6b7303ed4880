/*
 * Encodes a PlayerThread as a flat JSON object of its id, player, read-up-to value and the id of
 * its thread, so the thread is sent as a reference rather than nested.
 */
package com.galberix.Str8SetsTennis.network.serializers;

import com.galberix.Str8SetsTennis.model.PlayerThread;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class PlayerThreadSerializer implements JsonSerializer<PlayerThread> {
    @Override
    public JsonElement serialize(PlayerThread src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();

        // Add the core fields
        jsonObject.addProperty("id", src.getId());
        jsonObject.addProperty("player", src.getPlayer());
        jsonObject.addProperty("read_up_to", src.getReadUpTo());
        // getThread() must be non-null or this throws NullPointerException.
        jsonObject.addProperty("thread", src.getThread().getId());

        return jsonObject;
    }
}
