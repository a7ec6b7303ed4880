/*
 * Turns a MessageThread into a JSON object that sends its player only as an id, while its comment,
 * tournament, player and club sets go through the Gson context, so each set is encoded by whatever
 * adapters Gson holds for its elements.
 */
package com.galberix.Str8SetsTennis.network.serializers;

import com.galberix.Str8SetsTennis.model.MessageThread;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class MessageThreadSerializer implements JsonSerializer<MessageThread> {

    @Override
    public JsonElement serialize(MessageThread src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("subject", src.getSubject());
        // A null getPlayer() throws NullPointerException here.
        jsonObject.addProperty("player", src.getPlayer().getId());
        jsonObject.add("comment_set", context.serialize(src.getCommentSet()));
        jsonObject.add("tournament_set", context.serialize(src.getTournamentSet()));
        jsonObject.add("player_set", context.serialize(src.getPlayerSet()));
        jsonObject.add("club_set", context.serialize(src.getClubSet()));

        return jsonObject;
    }
}
