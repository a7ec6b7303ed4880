/*
 * Turns a club admin JSON value into a ClubAdmin, taking a bare number as the id alone and
 * otherwise reading a full object. In object form id is required, and each other key is copied
 * only when present and not JSON null, so absent keys leave the model's defaults. The nested
 * player is decoded by the app-wide Gson from ApplicationManager, and the role is stored as raw
 * JSON text.
 */
package com.galberix.Str8SetsTennis.network.deserializers;

import com.galberix.Str8SetsTennis.model.ClubAdmin;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ClubAdminDeserializer implements JsonDeserializer<ClubAdmin> {

    @Override
    public ClubAdmin deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        ClubAdmin clubAdmin = new ClubAdmin();

        if (json.isJsonPrimitive()) {
            // just an ID
            clubAdmin.setId(json.getAsLong());
            return clubAdmin;
        }

        JsonObject jobject = json.getAsJsonObject();
        // id has no presence check: JsonObject.get returns null for a missing key, so an object
        // without id throws here.
        clubAdmin.setId(jobject.get("id").getAsLong());

        // The club is either its ID or the club itself
        JsonElement club = jobject.get("club");
        // Only the club id is kept, e.g. {"club":7} and {"club":{"id":7}} both give club 7.
        if (club != null && !club.isJsonNull())
            clubAdmin.setClub(club.isJsonPrimitive() ? club.getAsLong() : club.getAsJsonObject().get("id").getAsLong());

        JsonElement player = jobject.get("player");
        if (player != null && !player.isJsonNull())
            clubAdmin.setPlayer(ApplicationManager.getGson().fromJson(player, Player.class));

        JsonElement access = jobject.get("access");
        if (access != null && !access.isJsonNull())
            clubAdmin.setAccess(access.getAsString());
        JsonElement status = jobject.get("status");
        if (status != null && !status.isJsonNull())
            clubAdmin.setStatus(status.getAsString());
        JsonElement role = jobject.get("role");
        if (role != null && !role.isJsonNull())
            clubAdmin.setRoleJson(role.toString());

        return clubAdmin;
    }

}
