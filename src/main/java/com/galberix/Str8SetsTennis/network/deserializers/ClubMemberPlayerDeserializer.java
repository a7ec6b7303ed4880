/*
 * Reads a club member's player into ClubMemberPlayer. A bare number gives just the id; an object
 * gives the id plus optional names, the user flag and two level values. Optional keys are skipped
 * when missing or JSON null, and both levels are decoded as MatchaLevel by the shared Gson.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.ClubMemberPlayer;
import com.galberix.Str8SetsTennis.model.reference.MatchaLevel;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ClubMemberPlayerDeserializer implements JsonDeserializer<ClubMemberPlayer> {

    @Override
    public ClubMemberPlayer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        ClubMemberPlayer player = new ClubMemberPlayer();

        if (json.isJsonPrimitive()) {
            // just an ID
            player.setId(json.getAsLong());
            return player;
        }

        Gson gson = ApplicationManager.getGson();
        JsonElement je;

        JsonObject jobject = json.getAsJsonObject();
        // id is mandatory in object form; without it the call throws.
        player.setId(jobject.get("id").getAsLong());

        je = jobject.get("first_name");
        if (je != null && !je.isJsonNull())
            player.setFirstName(je.getAsString());
        je = jobject.get("last_name");
        if (je != null && !je.isJsonNull())
            player.setLastName(je.getAsString());
        je = jobject.get("is_user");
        if (je != null && !je.isJsonNull())
            player.setIsUser(je.getAsBoolean());
        je = jobject.get("matcha_level");
        // The singles and doubles levels are decoded the same way but guarded separately, so
        // either may be present without the other.
        if (je != null && !je.isJsonNull())
            player.setMatchaLevel(gson.fromJson(je, MatchaLevel.class));
        je = jobject.get("matcha_doubles_level");
        if (je != null && !je.isJsonNull())
            player.setMatchaDoublesLevel(gson.fromJson(je, MatchaLevel.class));

        return player;
    }

}
