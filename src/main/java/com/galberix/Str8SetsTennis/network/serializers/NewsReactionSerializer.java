/*
 * Encodes a NewsReaction as a flat JSON object of news id, reaction and the reacting player's id,
 * sending the player only as a reference.
 */
package com.galberix.Str8SetsTennis.network.serializers;

import com.galberix.Str8SetsTennis.model.NewsReaction;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class NewsReactionSerializer implements JsonSerializer<NewsReaction> {

    @Override
    public JsonElement serialize(NewsReaction src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();

        // Add the single value fields
        jsonObject.addProperty("news", src.getNewsId());
        jsonObject.addProperty("reaction", src.getReaction());
        // A null getPlayer() throws NullPointerException before anything is returned.
        jsonObject.add("player", context.serialize(src.getPlayer().getId()));

        return jsonObject;
    }
}
