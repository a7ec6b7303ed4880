/*
 * Builds a MessageGroup from a JSON object, copying id, type, name, response flag and player count
 * when each is present and non-null. The club arrives as a numeric id and is resolved into a club
 * model through the ClubManager singleton, so the result depends on what that manager returns for
 * the id.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.local.manage.ClubManager;
import com.galberix.Str8SetsTennis.model.MessageGroup;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class MessageGroupDeserializer implements JsonDeserializer<MessageGroup> {

    public MessageGroup deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        MessageGroup messageGroup = new MessageGroup();
        JsonElement je;

        JsonObject jobject = json.getAsJsonObject();

        je = jobject.get("id");
        if(je != null && !je.isJsonNull()) messageGroup.setId(je.getAsLong());

        je = jobject.get("ttype");
        if(je != null && !je.isJsonNull()) messageGroup.setTtype(je.getAsString());

        je = jobject.get("name");
        if(je != null && !je.isJsonNull()) messageGroup.setName(je.getAsString());

        // getAsBoolean accepts a JSON boolean or a string. For a string, any text other than
        // "true" (case ignored) gives false.
        je = jobject.get("allow_response");
        if(je != null && !je.isJsonNull()) messageGroup.setAllowResponse(je.getAsBoolean());

        je = jobject.get("num_players");
        if(je != null && !je.isJsonNull()) messageGroup.setNumberOfPlayers(je.getAsLong());

        je = jobject.get("club");
        if(je != null && !je.isJsonNull()) {
            messageGroup.setClub(ClubManager.getInstance().getClubById(je.getAsLong(), true));
        }

        return messageGroup;
    }
}
